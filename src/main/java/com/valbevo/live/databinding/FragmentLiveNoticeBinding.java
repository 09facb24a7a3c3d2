/*
 * Binds a notice layout rooted in a FrameLayout to eighteen typed views: an input field, a nested
 * FrameLayout, two images, two LinearLayouts and twelve text views, nine of which have tv_week_
 * ids. inflate builds the tree and passes it to bind. bind resolves each id in declaration order
 * and returns the binding only when every one is found; otherwise it throws with the first missing
 * id's name. All references are final and the constructor is private, so bind is the only path
 * that creates an instance.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentLiveNoticeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. flFramelayout is a separate reference obtained by id
   * lookup, not this root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as EditText, so a view of another class under et_input fails with ClassCastException at
   * bind's assignment.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flFramelayout;

  @NonNull
  public final ImageView ivCancelNotice;

  @NonNull
  public final ImageView ivWenhao;

  @NonNull
  public final LinearLayout llSetNotice;

  @NonNull
  public final LinearLayout llShowNotice;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * tvWeek1 through tvWeek7 are seven separate fields, each bound to its own numbered id,
   * tv_week_1 to tv_week_7.
   */
  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  @NonNull
  public final TextView tvWeekEveryday;

  @NonNull
  public final TextView tvWeekNoRepeat;

  /**
   * Receives the root and eighteen views in bind's lookup order and only stores them; it performs
   * no checks.
   */
  private FragmentLiveNoticeBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flFramelayout, @NonNull ImageView ivCancelNotice,
      @NonNull ImageView ivWenhao, @NonNull LinearLayout llSetNotice,
      @NonNull LinearLayout llShowNotice, @NonNull TextView tvCreate,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle, @NonNull TextView tvWeek1,
      @NonNull TextView tvWeek2, @NonNull TextView tvWeek3, @NonNull TextView tvWeek4,
      @NonNull TextView tvWeek5, @NonNull TextView tvWeek6, @NonNull TextView tvWeek7,
      @NonNull TextView tvWeekEveryday, @NonNull TextView tvWeekNoRepeat) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flFramelayout = flFramelayout;
    this.ivCancelNotice = ivCancelNotice;
    this.ivWenhao = ivWenhao;
    this.llSetNotice = llSetNotice;
    this.llShowNotice = llShowNotice;
    this.tvCreate = tvCreate;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
    this.tvWeekEveryday = tvWeekEveryday;
    this.tvWeekNoRepeat = tvWeekNoRepeat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attaching happens through addView. addView throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids are checked in field order and the first null ends the search, so later views are not
      // looked up.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_framelayout;
      FrameLayout flFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (flFramelayout == null) {
        break missingId;
      }

      id = R.id.iv_cancel_notice;
      ImageView ivCancelNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelNotice == null) {
        break missingId;
      }

      id = R.id.iv_wenhao;
      ImageView ivWenhao = ViewBindings.findChildViewById(rootView, id);
      if (ivWenhao == null) {
        break missingId;
      }

      id = R.id.ll_set_notice;
      LinearLayout llSetNotice = ViewBindings.findChildViewById(rootView, id);
      if (llSetNotice == null) {
        break missingId;
      }

      id = R.id.ll_show_notice;
      LinearLayout llShowNotice = ViewBindings.findChildViewById(rootView, id);
      if (llShowNotice == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // The seven numbered week views are checked in sequence. If tv_week_4 is absent, the first
      // twelve lookups succeed and the error names tv_week_4.
      id = R.id.tv_week_1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week_2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week_3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week_4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week_5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week_6;
      TextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_week_7;
      TextView tvWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek7 == null) {
        break missingId;
      }

      id = R.id.tv_week_everyday;
      TextView tvWeekEveryday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekEveryday == null) {
        break missingId;
      }

      // tv_week_no_repeat is the last lookup, so getting past it means every required id is
      // present.
      id = R.id.tv_week_no_repeat;
      TextView tvWeekNoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekNoRepeat == null) {
        break missingId;
      }

      // Reached only with all eighteen views found. The unchecked cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new FragmentLiveNoticeBinding((FrameLayout) rootView, etInput, flFramelayout,
          ivCancelNotice, ivWenhao, llSetNotice, llShowNotice, tvCreate, tvNoticeTime,
          tvNoticeTitle, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7,
          tvWeekEveryday, tvWeekNoRepeat);
    }
    // id still holds the resource whose lookup failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

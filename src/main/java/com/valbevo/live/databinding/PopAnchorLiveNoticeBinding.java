/*
 * Binds the pop_anchor_live_notice layout, whose root is a LinearLayout. inflate creates the tree
 * and passes its root to bind, which collects an input field, a frame, an icon, a create label and
 * nine day-selection labels. llSetNotice is not looked up; it is the root itself, so it and
 * getRoot refer to the same view. Lookups run in a fixed order, and the first missing one aborts
 * binding with a NullPointerException that carries its resource name.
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

public final class PopAnchorLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flFramelayout;

  @NonNull
  public final ImageView ivWenhao;

  /**
   * Same object as rootView. bind fills it from the cast root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llSetNotice;

  @NonNull
  public final TextView tvCreate;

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

  private PopAnchorLiveNoticeBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flFramelayout, @NonNull ImageView ivWenhao,
      @NonNull LinearLayout llSetNotice, @NonNull TextView tvCreate, @NonNull TextView tvWeek1,
      @NonNull TextView tvWeek2, @NonNull TextView tvWeek3, @NonNull TextView tvWeek4,
      @NonNull TextView tvWeek5, @NonNull TextView tvWeek6, @NonNull TextView tvWeek7,
      @NonNull TextView tvWeekEveryday, @NonNull TextView tvWeekNoRepeat) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flFramelayout = flFramelayout;
    this.ivWenhao = ivWenhao;
    this.llSetNotice = llSetNotice;
    this.tvCreate = tvCreate;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAnchorLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The returned tree is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnchorLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below performs the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_anchor_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnchorLiveNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first three lookups fail fast. If et_input is absent, none of the later views are
      // searched.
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

      id = R.id.iv_wenhao;
      ImageView ivWenhao = ViewBindings.findChildViewById(rootView, id);
      if (ivWenhao == null) {
        break missingId;
      }

      // No id is set for this step, so it can never be reported as missing. If the root is not a
      // LinearLayout, this cast throws ClassCastException after the first three lookups have
      // passed.
      LinearLayout llSetNotice = (LinearLayout) rootView;

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // The seven per-day labels are looked up in order tv_week_1 to tv_week_7, followed by the
      // everyday and no-repeat labels. A gap at tv_week_4 reports tv_week_4 even if later days are
      // also missing.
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

      id = R.id.tv_week_no_repeat;
      TextView tvWeekNoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekNoRepeat == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as llSetNotice, which keeps
      // the two fields pointing at one view.
      return new PopAnchorLiveNoticeBinding((LinearLayout) rootView, etInput, flFramelayout,
          ivWenhao, llSetNotice, tvCreate, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6,
          tvWeek7, tvWeekEveryday, tvWeekNoRepeat);
    }
    // id still holds the last lookup attempted, which is the failing one, because the llSetNotice
    // step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

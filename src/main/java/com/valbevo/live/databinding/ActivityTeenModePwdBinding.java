/*
 * Wraps the activity_teen_mode_pwd layout in an object whose final fields give typed access to its
 * fourteen child views, while getRoot returns the top LinearLayout. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an existing view
 * tree straight to bind. bind looks up each required ID once, in a fixed order. It either builds
 * the object with every view present or throws naming the first absent ID, so a constructed
 * binding never holds a missing view.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityTeenModePwdBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and reached only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInput1;

  @NonNull
  public final TextView tvInput2;

  @NonNull
  public final TextView tvInput3;

  @NonNull
  public final TextView tvInput4;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQdh;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null before calling this.
   */
  private ActivityTeenModePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llTips, @NonNull TextView tvDes,
      @NonNull TextView tvInput1, @NonNull TextView tvInput2, @NonNull TextView tvInput3,
      @NonNull TextView tvInput4, @NonNull TextView tvKefu, @NonNull TextView tvNickname,
      @NonNull TextView tvQdh, @NonNull TextView tvSubmit, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llAccount = llAccount;
    this.llTips = llTips;
    this.tvDes = tvDes;
    this.tvInput1 = tvInput1;
    this.tvInput2 = tvInput2;
    this.tvInput3 = tvInput3;
    this.tvInput4 = tvInput4;
    this.tvKefu = tvKefu;
    this.tvNickname = tvNickname;
    this.tvQdh = tvQdh;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenModePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the inflated LinearLayout itself rather than parent. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_teen_mode_pwd, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenModePwdBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block; id then holds that view's ID.
    int id;
    missingId: {
      // Each id assignment must come before its lookup. If a lookup ran ahead of its assignment, a
      // failure would report the previous view's ID instead of the one actually absent.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_input_1;
      TextView tvInput1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput1 == null) {
        break missingId;
      }

      id = R.id.tv_input_2;
      TextView tvInput2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput2 == null) {
        break missingId;
      }

      id = R.id.tv_input_3;
      TextView tvInput3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput3 == null) {
        break missingId;
      }

      id = R.id.tv_input_4;
      TextView tvInput4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput4 == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_qdh;
      TextView tvQdh = ViewBindings.findChildViewById(rootView, id);
      if (tvQdh == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This ID is read from the lib.wheelview R class rather than com.valbevo.live.R, so the
      // lookup uses whatever value that class assigns to tv_title.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; bind checks only the
      // children, never the root's type.
      return new ActivityTeenModePwdBinding((LinearLayout) rootView, etInput, llAccount, llTips,
          tvDes, tvInput1, tvInput2, tvInput3, tvInput4, tvKefu, tvNickname, tvQdh, tvSubmit,
          tvTips, tvTitle);
    }
    // Reached only through a break. Example: if et_input, ll_account and ll_tips are found but
    // tv_des is not, id still holds R.id.tv_des and the message ends in ":id/tv_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the LinearLayout root of the activity_rebind_mobile layout as a final typed field. It
 * also exposes two EditTexts, three TextViews and one ImageView from that layout the same way.
 * Callers either inflate the layout here or pass an existing root to bind. Both paths end in bind,
 * which checks that all six children exist before building the object.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityRebindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView areaCodeIv;

  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendYzm;

  /**
   * Argument order must match the call at the end of bind, since several parameters share a type
   * and a swap would still compile.
   */
  private ActivityRebindMobileBinding(@NonNull LinearLayout rootView, @NonNull ImageView areaCodeIv,
      @NonNull TextView areaCodeTv, @NonNull EditText etMobile, @NonNull EditText etYzm,
      @NonNull TextView tvNext, @NonNull TextView tvSendYzm) {
    this.rootView = rootView;
    this.areaCodeIv = areaCodeIv;
    this.areaCodeTv = areaCodeTv;
    this.etMobile = etMobile;
    this.etYzm = etYzm;
    this.tvNext = tvNext;
    this.tvSendYzm = tvSendYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so adding to parent is a separate step. That step runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_rebind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebindMobileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // Six lookups run in field order. For example, if et_yzm is absent after the first three
    // succeed, id still equals R.id.et_yzm when the break jumps past the return. The error then
    // names et_yzm, and tv_next and tv_send_yzm are never looked up.
    missingId: {
      id = R.id.area_code_iv;
      ImageView areaCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeIv == null) {
        break missingId;
      }

      id = R.id.area_code_tv;
      TextView areaCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeTv == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = ViewBindings.findChildViewById(rootView, id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_send_yzm;
      TextView tvSendYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvSendYzm == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityRebindMobileBinding((LinearLayout) rootView, areaCodeIv, areaCodeTv,
          etMobile, etYzm, tvNext, tvSendYzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

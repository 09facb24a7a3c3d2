/*
 * Inflates the activity_sms_verification layout and binds five required children, one EditText and
 * four TextViews, under a LinearLayout root. Callers get the views as final public fields. bind
 * builds the instance only when all five lookups succeed, and otherwise throws naming the first
 * absent id.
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

/**
 * 短信验证
 */
public final class ActivitySmsVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendYzm;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private ActivitySmsVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaCodeTv, @NonNull EditText etYzm, @NonNull TextView tvMobile,
      @NonNull TextView tvNext, @NonNull TextView tvSendYzm) {
    this.rootView = rootView;
    this.areaCodeTv = areaCodeTv;
    this.etYzm = etYzm;
    this.tvMobile = tvMobile;
    this.tvNext = tvNext;
    this.tvSendYzm = tvSendYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root, but attachment waits for the explicit
    // addView, which needs a non-null parent when attachToParent is true. bind then runs on the
    // already attached root.
    View root = inflater.inflate(R.layout.activity_sms_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go area_code_tv, et_yzm, tv_mobile, tv_next, tv_send_yzm. If et_yzm is missing, the
    // break leaves id at R.id.et_yzm and the last three are never searched.
    missingId: {
      id = R.id.area_code_tv;
      TextView areaCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeTv == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = ViewBindings.findChildViewById(rootView, id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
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

      return new ActivitySmsVerificationBinding((LinearLayout) rootView, areaCodeTv, etYzm,
          tvMobile, tvNext, tvSendYzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

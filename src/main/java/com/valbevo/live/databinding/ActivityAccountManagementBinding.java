/*
 * Binds the account management layout's root LinearLayout to three row containers (llMobile,
 * llSetPwd, llWx) and four TextViews (tvBindMobile, tvBindWx, tvMobile, tvWx). The inflate
 * overloads create the view tree and pass it to bind, which finds all seven children by id in a
 * fixed order and throws, naming the first one it cannot find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

/**
 * Unlike the two other bindings in this package, the root is a LinearLayout, so getRoot returns
 * that type.
 */
public final class ActivityAccountManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llSetPwd;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvBindMobile;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvWx;

  /**
   * Private; bind supplies every argument only after each lookup returned non-null.
   */
  private ActivityAccountManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMobile, @NonNull LinearLayout llSetPwd, @NonNull LinearLayout llWx,
      @NonNull TextView tvBindMobile, @NonNull TextView tvBindWx, @NonNull TextView tvMobile,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.llMobile = llMobile;
    this.llSetPwd = llSetPwd;
    this.llWx = llWx;
    this.tvBindMobile = tvBindMobile;
    this.tvBindWx = tvBindWx;
    this.tvMobile = tvMobile;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result is detached and the XML root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, which bind needs; with
    // true, inflate would return parent.
    View root = inflater.inflate(R.layout.activity_account_management, parent, false);
    if (attachToParent) {
      // Attaching only after inflating keeps the layout params built from parent on root; a null
      // parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this labeled block past the return, leaving id at the failing
    // id, e.g. R.id.ll_wx if only that row is absent.
    missingId: {
      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_set_pwd;
      LinearLayout llSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llSetPwd == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_bind_mobile;
      TextView tvBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobile == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      TextView tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; a root of any other view class throws ClassCastException.
      return new ActivityAccountManagementBinding((LinearLayout) rootView, llMobile, llSetPwd, llWx,
          tvBindMobile, tvBindWx, tvMobile, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

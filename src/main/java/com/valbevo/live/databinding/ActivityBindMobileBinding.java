/*
 * Holds typed references to the six required views of the activity_bind_mobile layout under a
 * LinearLayout root: an ImageView, two EditTexts and three TextViews. inflate creates the tree and
 * gives its root to bind. bind resolves each id in turn and returns an immutable holder only when
 * all six are found; otherwise it throws with the missing id's resource name.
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

public final class ActivityBindMobileBinding implements ViewBinding {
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

  private ActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull ImageView areaCodeIv,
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
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done below, since passing true
    // would make inflate return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the failing lookup's id, which the code after this block turns
    // into the error message.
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

      // If et_yzm is absent, the first three lookups succeed, id is R.id.et_yzm at the break, and
      // the exception names that resource. tv_next and tv_send_yzm are then never searched.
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

      // Casting requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindMobileBinding((LinearLayout) rootView, areaCodeIv, areaCodeTv,
          etMobile, etYzm, tvNext, tvSendYzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the about-us layout's root RelativeLayout and its fourteen required child views to final
 * fields. The inflate overloads build the view tree and hand it to bind, which looks up each child
 * by id and either returns a binding holding all of them or throws.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyretor.du.base.module.views.ResizableImageView;
import com.valbevo.live.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; kept private so it is read only through that
   * method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDqbb;

  @NonNull
  public final LinearLayout llLxwm;

  @NonNull
  public final LinearLayout llYhfwxy;

  @NonNull
  public final LinearLayout llYhysxy;

  @NonNull
  public final LinearLayout mLlAgreement3;

  @NonNull
  public final LinearLayout mLlAgreement4;

  @NonNull
  public final LinearLayout mLlAgreement5;

  @NonNull
  public final LinearLayout mLlAgreement6;

  @NonNull
  public final LinearLayout mLlAgreement7;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final LinearLayout mLlVip;

  /**
   * A ResizableImageView from the base module; a view of another class under id riv_bg fails with
   * a ClassCastException in bind.
   */
  @NonNull
  public final ResizableImageView rivBg;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to get an instance, and every field it sets has already been
   * checked for null.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDqbb, @NonNull LinearLayout llLxwm, @NonNull LinearLayout llYhfwxy,
      @NonNull LinearLayout llYhysxy, @NonNull LinearLayout mLlAgreement3,
      @NonNull LinearLayout mLlAgreement4, @NonNull LinearLayout mLlAgreement5,
      @NonNull LinearLayout mLlAgreement6, @NonNull LinearLayout mLlAgreement7,
      @NonNull LinearLayout mLlBottom, @NonNull LinearLayout mLlVip,
      @NonNull ResizableImageView rivBg, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llDqbb = llDqbb;
    this.llLxwm = llLxwm;
    this.llYhfwxy = llYhfwxy;
    this.llYhysxy = llYhysxy;
    this.mLlAgreement3 = mLlAgreement3;
    this.mLlAgreement4 = mLlAgreement4;
    this.mLlAgreement5 = mLlAgreement5;
    this.mLlAgreement6 = mLlAgreement6;
    this.mLlAgreement7 = mLlAgreement7;
    this.mLlBottom = mLlBottom;
    this.mLlVip = mLlVip;
    this.rivBg = rivBg;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes are not applied, as there is
    // no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent rather than the layout root, and bind needs the layout root; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return; id still holds the
    // id of the view that was not found, which the code after the block reports.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_dqbb;
      LinearLayout llDqbb = ViewBindings.findChildViewById(rootView, id);
      if (llDqbb == null) {
        break missingId;
      }

      id = R.id.ll_lxwm;
      LinearLayout llLxwm = ViewBindings.findChildViewById(rootView, id);
      if (llLxwm == null) {
        break missingId;
      }

      id = R.id.ll_yhfwxy;
      LinearLayout llYhfwxy = ViewBindings.findChildViewById(rootView, id);
      if (llYhfwxy == null) {
        break missingId;
      }

      id = R.id.ll_yhysxy;
      LinearLayout llYhysxy = ViewBindings.findChildViewById(rootView, id);
      if (llYhysxy == null) {
        break missingId;
      }

      id = R.id.mLlAgreement3;
      LinearLayout mLlAgreement3 = ViewBindings.findChildViewById(rootView, id);
      if (mLlAgreement3 == null) {
        break missingId;
      }

      id = R.id.mLlAgreement4;
      LinearLayout mLlAgreement4 = ViewBindings.findChildViewById(rootView, id);
      if (mLlAgreement4 == null) {
        break missingId;
      }

      id = R.id.mLlAgreement5;
      LinearLayout mLlAgreement5 = ViewBindings.findChildViewById(rootView, id);
      if (mLlAgreement5 == null) {
        break missingId;
      }

      id = R.id.mLlAgreement6;
      LinearLayout mLlAgreement6 = ViewBindings.findChildViewById(rootView, id);
      if (mLlAgreement6 == null) {
        break missingId;
      }

      id = R.id.mLlAgreement7;
      LinearLayout mLlAgreement7 = ViewBindings.findChildViewById(rootView, id);
      if (mLlAgreement7 == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      LinearLayout mLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mLlVip;
      LinearLayout mLlVip = ViewBindings.findChildViewById(rootView, id);
      if (mLlVip == null) {
        break missingId;
      }

      id = R.id.riv_bg;
      ResizableImageView rivBg = ViewBindings.findChildViewById(rootView, id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout whose top view is another class fails here with
      // ClassCastException, after all children were found.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, ivBack, llDqbb, llLxwm,
          llYhfwxy, llYhysxy, mLlAgreement3, mLlAgreement4, mLlAgreement5, mLlAgreement6,
          mLlAgreement7, mLlBottom, mLlVip, rivBg, tvVersion);
    }
    // Example: if ll_lxwm is absent, the break leaves id as R.id.ll_lxwm and the message ends with
    // that resource's full name, in the form package:id/ll_lxwm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

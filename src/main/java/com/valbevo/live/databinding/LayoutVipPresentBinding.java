/*
 * Holds typed references to the nine named child views of the layout_vip_present layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind. bind looks up each child by id
 * and builds the holder only after every lookup succeeds. Callers therefore either get an object
 * with all public fields set, or an exception that names the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valbevo.live.R;

public final class LayoutVipPresentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivMounth;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llZh;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null
   * there.
   */
  private LayoutVipPresentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivMounth, @NonNull ImageView ivOk,
      @NonNull ImageView ivTips, @NonNull LinearLayout llId, @NonNull LinearLayout llZh,
      @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivIcon = ivIcon;
    this.ivMounth = ivMounth;
    this.ivOk = ivOk;
    this.ivTips = ivTips;
    this.llId = llId;
    this.llZh = llZh;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's width and height attributes are dropped. Use the three-argument form when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by addView below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPresentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found. Checks run in the order listed, and views after a missing one are never
    // looked up.
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_mounth;
      ImageView ivMounth = ViewBindings.findChildViewById(rootView, id);
      if (ivMounth == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_zh;
      LinearLayout llZh = ViewBindings.findChildViewById(rootView, id);
      if (llZh == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutVipPresentBinding((ConstraintLayout) rootView, ivCenter, ivIcon, ivMounth,
          ivOk, ivTips, llId, llZh, tvId, tvName);
    }
    // Example: if iv_center is found but iv_icon is not, id still holds R.id.iv_icon and the
    // message ends with the full resource name of iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

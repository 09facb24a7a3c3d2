/*
 * Binds the item_family_layout layout: a RelativeLayout root with two image views and four text
 * views. Callers inflate through the two inflate methods or pass an existing root to bind, which
 * is where every path ends. bind resolves the six children in order and constructs the binding
 * only when all are present. A missing one stops it with an exception naming that id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemFamilyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFamilyImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvFamilyDes;

  @NonNull
  public final TextView tvFamilyLeader;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFamilyStatus;

  /**
   * Private; bind supplies all six children after checking each one.
   */
  private ItemFamilyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFamilyImg, @NonNull ImageView ivLevel, @NonNull TextView tvFamilyDes,
      @NonNull TextView tvFamilyLeader, @NonNull TextView tvFamilyName,
      @NonNull TextView tvFamilyStatus) {
    this.rootView = rootView;
    this.ivFamilyImg = ivFamilyImg;
    this.ivLevel = ivLevel;
    this.tvFamilyDes = tvFamilyDes;
    this.tvFamilyLeader = tvFamilyLeader;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyStatus = tvFamilyStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root for bind. The parent,
    // when given, only supplies layout params until the optional addView, which needs it non-null.
    View root = inflater.inflate(R.layout.item_family_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A null lookup breaks here with id naming the absent view. All six must succeed to reach the
    // return.
    missingId: {
      id = R.id.iv_family_img;
      ImageView ivFamilyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyImg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_family_des;
      TextView tvFamilyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDes == null) {
        break missingId;
      }

      id = R.id.tv_family_leader;
      TextView tvFamilyLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLeader == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_family_status;
      TextView tvFamilyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyStatus == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root stops being a RelativeLayout.
      return new ItemFamilyLayoutBinding((RelativeLayout) rootView, ivFamilyImg, ivLevel,
          tvFamilyDes, tvFamilyLeader, tvFamilyName, tvFamilyStatus);
    }
    // For example, with tv_family_status missing, the first five lookups pass and the last breaks,
    // so the message ends in tv_family_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

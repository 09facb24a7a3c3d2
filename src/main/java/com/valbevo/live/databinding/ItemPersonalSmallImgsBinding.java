/*
 * Holds typed references for an item_personal_small_imgs tree: the RelativeLayout root, an image
 * view and a second RelativeLayout found by id. Inflation through either overload ends in bind.
 * bind performs the lookups once and refuses to build the object if any required child is missing.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemPersonalSmallImgsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSmallImg;

  @NonNull
  public final RelativeLayout rlBound;

  private ItemPersonalSmallImgsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSmallImg, @NonNull RelativeLayout rlBound) {
    this.rootView = rootView;
    this.ivSmallImg = ivSmallImg;
    this.rlBound = rlBound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalSmallImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalSmallImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the layout params. addView below
    // attaches the root when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_personal_small_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalSmallImgsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides the error text: if both iv_small_img and rl_bound are missing, only
      // iv_small_img is named.
      id = R.id.iv_small_img;
      ImageView ivSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallImg == null) {
        break missingId;
      }

      id = R.id.rl_bound;
      // A view with id rl_bound that is not a RelativeLayout makes this assignment throw
      // ClassCastException rather than reach the null check.
      RelativeLayout rlBound = ViewBindings.findChildViewById(rootView, id);
      if (rlBound == null) {
        break missingId;
      }

      return new ItemPersonalSmallImgsBinding((RelativeLayout) rootView, ivSmallImg, rlBound);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

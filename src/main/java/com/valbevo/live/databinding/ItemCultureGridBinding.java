/*
 * Binds the item_culture_grid layout: a LinearLayout root with three children found by id, a
 * RatioImageView, an ImageView and a TextView. The inflate overloads build the tree and hand its
 * root to bind. bind returns a binding only when all three children are found, and otherwise
 * throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.RatioImageView;

public final class ItemCultureGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView ivThumbImg;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final TextView tvCultureTitle;

  private ItemCultureGridBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImageView ivThumbImg, @NonNull ImageView ivVideoImg,
      @NonNull TextView tvCultureTitle) {
    this.rootView = rootView;
    this.ivThumbImg = ivThumbImg;
    this.ivVideoImg = ivVideoImg;
    this.tvCultureTitle = tvCultureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCultureGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCultureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is the layout's own view;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_culture_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCultureGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_thumb_img;
      // A view with this id that is not a RatioImageView throws a ClassCastException on assignment
      // rather than being reported as missing.
      RatioImageView ivThumbImg = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbImg == null) {
        break missingId;
      }

      id = R.id.iv_video_img;
      ImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.tv_culture_title;
      TextView tvCultureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCultureTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is reached only after all three children were
      // found.
      return new ItemCultureGridBinding((LinearLayout) rootView, ivThumbImg, ivVideoImg,
          tvCultureTitle);
    }
    // id still holds the id of the lookup that failed. For example, if the first two views were
    // found, it holds tv_culture_title and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

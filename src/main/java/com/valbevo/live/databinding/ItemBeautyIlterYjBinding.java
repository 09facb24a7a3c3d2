/*
 * Inflates or binds the item_beauty_ilter_yj layout: a LinearLayout row with a title, an icon
 * inside a RelativeLayout, and three status or action images. inflate builds the tree, optionally
 * attaches it, and hands the root to bind. bind checks six required children in a fixed order and
 * fails on the first one absent. If all are found, it wraps them with the cast root in an
 * immutable holder.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valbevo.live.R;

public final class ItemBeautyIlterYjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDown;

  /**
   * Typed as ShapeableImageView from the Material library, so callers can change its shape and
   * stroke as well as its image.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Container found by id like the other children; ivIcon is looked up on its own, not through
   * this field.
   */
  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemBeautyIlterYjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDown, @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout rlIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.rlIcon = rlIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyIlterYjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyIlterYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params without attaching it. Attachment below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_beauty_ilter_yj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyIlterYjBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Lookup order is iv_delete, iv_down, iv_icon, iv_status, rl_icon, tv_title. If iv_icon and
    // tv_title are both missing, the message names iv_icon, since the search stops there.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      // This id comes from the lib.wheelview R class, not the app's. The lookup succeeds only if
      // the layout's title view carries that same integer id.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is done only here, after all six lookups succeed, so a missing child
      // is reported ahead of a wrong root type.
      return new ItemBeautyIlterYjBinding((LinearLayout) rootView, ivDelete, ivDown, ivIcon,
          ivStatus, rlIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the five views of layout_item_matter under its LinearLayout root: three ImageViews, an
 * SVGAImageView from the SVGA player library and a TextView. inflate builds the tree, optionally
 * with a parent for layout params and attachment. bind then looks up each id in a fixed order. It
 * either returns the filled holder or throws a NullPointerException naming the first id it could
 * not find.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

public final class LayoutItemMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgPic;

  @NonNull
  public final ImageView ivBgItem;

  @NonNull
  public final ImageView ivSuoItem;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final TextView tvItemName;

  private LayoutItemMatterBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgPic,
      @NonNull ImageView ivBgItem, @NonNull ImageView ivSuoItem, @NonNull SVGAImageView ivSvga,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.itemImgPic = itemImgPic;
    this.ivBgItem = ivBgItem;
    this.ivSuoItem = ivSuoItem;
    this.ivSvga = ivSvga;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMatterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets parent's layout params apply to the root.
    // Attachment, if requested, comes from the addView that follows, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_item_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMatterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Checks run in the order item_img_pic, iv_bg_item, iv_suo_item, iv_svga, tv_item_name; when
    // several views are missing, only the first in this order is named.
    missingId: {
      id = R.id.item_img_pic;
      ImageView itemImgPic = ViewBindings.findChildViewById(rootView, id);
      if (itemImgPic == null) {
        break missingId;
      }

      id = R.id.iv_bg_item;
      ImageView ivBgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBgItem == null) {
        break missingId;
      }

      id = R.id.iv_suo_item;
      ImageView ivSuoItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSuoItem == null) {
        break missingId;
      }

      id = R.id.iv_svga;
      // The generic lookup result is cast on assignment, so a view with id iv_svga that is not an
      // SVGAImageView makes bind throw ClassCastException here.
      SVGAImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails this cast, and only after all five
      // lookups have passed.
      return new LayoutItemMatterBinding((LinearLayout) rootView, itemImgPic, ivBgItem, ivSuoItem,
          ivSvga, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

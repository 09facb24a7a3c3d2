/*
 * Binds the item_head_prop layout: a LinearLayout root holding two ImageViews, an SVGAImageView
 * and a TextView, each exposed as a non-null field. inflate creates the tree from the layout
 * resource and passes it to bind. bind finds the four children in a fixed order and builds the
 * binding only when all are present; otherwise it throws, naming the first child it could not
 * find.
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

public final class ItemHeadPropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgItem;

  /**
   * The lookup in bind assigns its result straight to this type, so the view with ID iv_svga in
   * the layout must be an SVGAImageView or binding fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final ImageView mPicIv;

  @NonNull
  public final TextView tvItemName;

  private ItemHeadPropBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgItem,
      @NonNull SVGAImageView ivSvga, @NonNull ImageView mPicIv, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivBgItem = ivBgItem;
    this.ivSvga = ivSvga;
    this.mPicIv = mPicIv;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadPropBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.iv_bg_item;
      ImageView ivBgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBgItem == null) {
        break missingId;
      }

      id = R.id.iv_svga;
      SVGAImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      // The checks run in field order. If both mPicIv and tv_item_name are absent, the exception
      // names mPicIv, the first one missed.
      id = R.id.mPicIv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemHeadPropBinding((LinearLayout) rootView, ivBgItem, ivSvga, mPicIv, tvItemName);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the eleven child views of item_gift_list, under a FrameLayout root.
 * The children are three image views, a circular image view, four text views, a
 * GradientRoundSquare and two RelativeLayouts. Inflation passes through the three-argument inflate
 * into bind. bind finds each child by id in declaration order and hands all of them, with the cast
 * root, to the private constructor. The result is a set of final references that callers use to
 * read or change the views, with the root available from getRoot.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.GradientRoundSquare;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGiftListBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot; unlike the LinearLayout items, none of the public fields
   * aliases it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iglCornerImgIv;

  @NonNull
  public final TextView iglDescTv;

  @NonNull
  public final ImageView iglImgIv;

  @NonNull
  public final TextView iglPriceTv;

  @NonNull
  public final GradientRoundSquare iglSelectGrs;

  @NonNull
  public final ImageView mGiftLockIv;

  @NonNull
  public final CircleImageView mGuanmingUserIv;

  @NonNull
  public final TextView mGuanmingUserNameTv;

  /**
   * mGuanmingUserNameTv and mGuanmingUserRl each have a 2 variant with its own id. bind requires
   * both ids of each pair to be present in the layout.
   */
  @NonNull
  public final TextView mGuanmingUserNameTv2;

  @NonNull
  public final RelativeLayout mGuanmingUserRl;

  @NonNull
  public final RelativeLayout mGuanmingUserRl2;

  private ItemGiftListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iglCornerImgIv, @NonNull TextView iglDescTv, @NonNull ImageView iglImgIv,
      @NonNull TextView iglPriceTv, @NonNull GradientRoundSquare iglSelectGrs,
      @NonNull ImageView mGiftLockIv, @NonNull CircleImageView mGuanmingUserIv,
      @NonNull TextView mGuanmingUserNameTv, @NonNull TextView mGuanmingUserNameTv2,
      @NonNull RelativeLayout mGuanmingUserRl, @NonNull RelativeLayout mGuanmingUserRl2) {
    this.rootView = rootView;
    this.iglCornerImgIv = iglCornerImgIv;
    this.iglDescTv = iglDescTv;
    this.iglImgIv = iglImgIv;
    this.iglPriceTv = iglPriceTv;
    this.iglSelectGrs = iglSelectGrs;
    this.mGiftLockIv = mGiftLockIv;
    this.mGuanmingUserIv = mGuanmingUserIv;
    this.mGuanmingUserNameTv = mGuanmingUserNameTv;
    this.mGuanmingUserNameTv2 = mGuanmingUserNameTv2;
    this.mGuanmingUserRl = mGuanmingUserRl;
    this.mGuanmingUserRl2 = mGuanmingUserRl2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, addView does the
    // attaching, so the parent must not be null.
    View root = inflater.inflate(R.layout.item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in declaration order, each reassigning id first, and the first absent
    // view ends the block. For example, with only mGiftLockIv and mGuanmingUserRl2 missing, the
    // exception names mGiftLockIv.
    missingId: {
      id = R.id.igl_corner_img_iv;
      ImageView iglCornerImgIv = ViewBindings.findChildViewById(rootView, id);
      if (iglCornerImgIv == null) {
        break missingId;
      }

      id = R.id.igl_desc_tv;
      TextView iglDescTv = ViewBindings.findChildViewById(rootView, id);
      if (iglDescTv == null) {
        break missingId;
      }

      id = R.id.igl_img_iv;
      ImageView iglImgIv = ViewBindings.findChildViewById(rootView, id);
      if (iglImgIv == null) {
        break missingId;
      }

      id = R.id.igl_price_tv;
      TextView iglPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (iglPriceTv == null) {
        break missingId;
      }

      id = R.id.igl_select_grs;
      GradientRoundSquare iglSelectGrs = ViewBindings.findChildViewById(rootView, id);
      if (iglSelectGrs == null) {
        break missingId;
      }

      id = R.id.mGiftLockIv;
      ImageView mGiftLockIv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftLockIv == null) {
        break missingId;
      }

      id = R.id.mGuanmingUserIv;
      CircleImageView mGuanmingUserIv = ViewBindings.findChildViewById(rootView, id);
      if (mGuanmingUserIv == null) {
        break missingId;
      }

      id = R.id.mGuanmingUserNameTv;
      TextView mGuanmingUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mGuanmingUserNameTv == null) {
        break missingId;
      }

      id = R.id.mGuanmingUserNameTv2;
      TextView mGuanmingUserNameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mGuanmingUserNameTv2 == null) {
        break missingId;
      }

      id = R.id.mGuanmingUserRl;
      RelativeLayout mGuanmingUserRl = ViewBindings.findChildViewById(rootView, id);
      if (mGuanmingUserRl == null) {
        break missingId;
      }

      id = R.id.mGuanmingUserRl2;
      RelativeLayout mGuanmingUserRl2 = ViewBindings.findChildViewById(rootView, id);
      if (mGuanmingUserRl2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ItemGiftListBinding((FrameLayout) rootView, iglCornerImgIv, iglDescTv, iglImgIv,
          iglPriceTv, iglSelectGrs, mGiftLockIv, mGuanmingUserIv, mGuanmingUserNameTv,
          mGuanmingUserNameTv2, mGuanmingUserRl, mGuanmingUserRl2);
    }
    // If mGuanmingUserRl2 is absent, the message ends with "com.valbevo.live:id/mGuanmingUserRl2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

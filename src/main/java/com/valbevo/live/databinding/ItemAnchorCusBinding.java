/*
 * Holds typed references to the views of the item_anchor_cus layout: a RelativeLayout root with
 * one RImageView, two ImageViews and three TextViews. Callers either inflate the layout, which
 * then hands the tree to bind, or pass an already inflated root straight to bind. bind looks up
 * each child by id and throws on the first one it cannot find, so an instance only exists when all
 * six children were found.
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
import com.ruffian.library.widget.RImageView;

public final class ItemAnchorCusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RImageView mIvCover;

  @NonNull
  public final ImageView mIvLT;

  @NonNull
  public final ImageView mIvLiving;

  @NonNull
  public final TextView mTvLocation;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvRedu;

  private ItemAnchorCusBinding(@NonNull RelativeLayout rootView, @NonNull RImageView mIvCover,
      @NonNull ImageView mIvLT, @NonNull ImageView mIvLiving, @NonNull TextView mTvLocation,
      @NonNull TextView mTvName, @NonNull TextView mTvRedu) {
    this.rootView = rootView;
    this.mIvCover = mIvCover;
    this.mIvLT = mIvLT;
    this.mIvLiving = mIvLiving;
    this.mTvLocation = mTvLocation;
    this.mTvName = mTvName;
    this.mTvRedu = mTvRedu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and the view
    // is added by hand below. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_anchor_cus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorCusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order and stop at the first failure, so if both mIvCover and
    // mTvName are absent only mIvCover is reported and the later views are never searched.
    missingId: {
      id = R.id.mIvCover;
      RImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvLT;
      ImageView mIvLT = ViewBindings.findChildViewById(rootView, id);
      if (mIvLT == null) {
        break missingId;
      }

      id = R.id.mIvLiving;
      ImageView mIvLiving = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiving == null) {
        break missingId;
      }

      id = R.id.mTvLocation;
      TextView mTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (mTvLocation == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvRedu;
      TextView mTvRedu = ViewBindings.findChildViewById(rootView, id);
      if (mTvRedu == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ItemAnchorCusBinding((RelativeLayout) rootView, mIvCover, mIvLT, mIvLiving,
          mTvLocation, mTvName, mTvRedu);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

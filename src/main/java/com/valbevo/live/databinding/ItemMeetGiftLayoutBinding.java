/*
 * Binds a FrameLayout gift item containing an inner FrameLayout, an ImageView and three TextViews.
 * inflate makes the view from item_meet_gift_layout, attaches it to parent only on request, and
 * returns bind's result. bind checks the five children in field order. It either returns a binding
 * with every field set or throws NullPointerException naming the first id it failed to find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemMeetGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * mFlLayout is found by id under the root, so it is a separate view from the FrameLayout
   * returned by getRoot().
   */
  @NonNull
  public final FrameLayout mFlLayout;

  @NonNull
  public final ImageView mIvGift;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvDuration;

  @NonNull
  public final TextView mTvType;

  private ItemMeetGiftLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mFlLayout,
      @NonNull ImageView mIvGift, @NonNull TextView mTvDes, @NonNull TextView mTvDuration,
      @NonNull TextView mTvType) {
    this.rootView = rootView;
    this.mFlLayout = mFlLayout;
    this.mIvGift = mIvGift;
    this.mTvDes = mTvDes;
    this.mTvDuration = mTvDuration;
    this.mTvType = mTvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root parent's layout params without attaching
    // it. Attachment then happens exactly once, through addView, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_meet_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetGiftLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.mFlLayout;
      FrameLayout mFlLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFlLayout == null) {
        break missingId;
      }

      id = R.id.mIvGift;
      ImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvDuration;
      TextView mTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (mTvDuration == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = ViewBindings.findChildViewById(rootView, id);
      if (mTvType == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null, so every public field
      // of the result is set. The root cast assumes the layout's root is a FrameLayout.
      return new ItemMeetGiftLayoutBinding((FrameLayout) rootView, mFlLayout, mIvGift, mTvDes,
          mTvDuration, mTvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

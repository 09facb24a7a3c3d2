/*
 * Binds a layout with a LinearLayout root and eight required descendants, including a progress
 * bar, two image views and three text views. inflate builds the tree and passes the root to bind,
 * which looks children up one by one and builds the holder only after every lookup succeeds. No
 * public field refers to the root, so getRoot() is the only way to reach it. A missing child stops
 * the sequence and is reported by resource name in a NullPointerException.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemWishGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mContainerLayout;

  @NonNull
  public final ImageView mDeleteGiftIv;

  @NonNull
  public final LinearLayout mEmptyLayout;

  @NonNull
  public final TextView mGiftNameTv;

  @NonNull
  public final ImageView mGiftPicIv;

  @NonNull
  public final ProgressBar mProgressbar;

  @NonNull
  public final TextView mReceiveNumTv;

  @NonNull
  public final TextView mTotalNumTv;

  private ItemWishGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mContainerLayout, @NonNull ImageView mDeleteGiftIv,
      @NonNull LinearLayout mEmptyLayout, @NonNull TextView mGiftNameTv,
      @NonNull ImageView mGiftPicIv, @NonNull ProgressBar mProgressbar,
      @NonNull TextView mReceiveNumTv, @NonNull TextView mTotalNumTv) {
    this.rootView = rootView;
    this.mContainerLayout = mContainerLayout;
    this.mDeleteGiftIv = mDeleteGiftIv;
    this.mEmptyLayout = mEmptyLayout;
    this.mGiftNameTv = mGiftNameTv;
    this.mGiftPicIv = mGiftPicIv;
    this.mProgressbar = mProgressbar;
    this.mReceiveNumTv = mReceiveNumTv;
    this.mTotalNumTv = mTotalNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment is done manually next, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_wish_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishGiftLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each assignment to id precedes its null check, so whichever lookup fails first is the one
      // named; later children are skipped.
      RelativeLayout mContainerLayout = ViewBindings.findChildViewById(rootView, id = R.id.mContainerLayout);
      if (mContainerLayout == null) {
        break missingId;
      }

      ImageView mDeleteGiftIv = ViewBindings.findChildViewById(rootView, id = R.id.mDeleteGiftIv);
      if (mDeleteGiftIv == null) {
        break missingId;
      }

      LinearLayout mEmptyLayout = ViewBindings.findChildViewById(rootView, id = R.id.mEmptyLayout);
      if (mEmptyLayout == null) {
        break missingId;
      }

      TextView mGiftNameTv = ViewBindings.findChildViewById(rootView, id = R.id.mGiftNameTv);
      if (mGiftNameTv == null) {
        break missingId;
      }

      ImageView mGiftPicIv = ViewBindings.findChildViewById(rootView, id = R.id.mGiftPicIv);
      if (mGiftPicIv == null) {
        break missingId;
      }

      // ProgressBar is required like the others; a layout without mProgressbar fails here even
      // when the earlier five children exist.
      ProgressBar mProgressbar = ViewBindings.findChildViewById(rootView, id = R.id.mProgressbar);
      if (mProgressbar == null) {
        break missingId;
      }

      TextView mReceiveNumTv = ViewBindings.findChildViewById(rootView, id = R.id.mReceiveNumTv);
      if (mReceiveNumTv == null) {
        break missingId;
      }

      // If only mTotalNumTv is missing, all seven earlier lookups succeed and id ends as
      // R.id.mTotalNumTv.
      TextView mTotalNumTv = ViewBindings.findChildViewById(rootView, id = R.id.mTotalNumTv);
      if (mTotalNumTv == null) {
        break missingId;
      }

      // The root is cast here rather than at the top, so a root of the wrong type surfaces only
      // after all eight lookups succeeded.
      return new ItemWishGiftLayoutBinding((LinearLayout) rootView, mContainerLayout, mDeleteGiftIv,
          mEmptyLayout, mGiftNameTv, mGiftPicIv, mProgressbar, mReceiveNumTv, mTotalNumTv);
    }
    // id holds the first lookup that returned null, for example "com.valbevo.live:id/mProgressbar"
    // if only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

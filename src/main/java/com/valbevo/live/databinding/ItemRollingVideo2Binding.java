/*
 * Binds the item_rolling_video2 layout: a cover image, a TextureView, two RTextViews, an
 * RLinearLayout container and four text views. Callers get typed references instead of looking the
 * views up themselves. inflate builds the view tree and hands its root to bind. bind checks nine
 * ids one after another and stops at the first absent one. ItemRollingVideoBinding declares the
 * same members in the same order but inflates item_rolling_video, so code that fills one can be
 * mirrored for the other.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemRollingVideo2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvCover;

  @NonNull
  public final RLinearLayout mRllAutoInto;

  @NonNull
  public final RTextView mRtvDesButton;

  @NonNull
  public final RTextView mRtvInto;

  @NonNull
  public final TextureView mTextureView;

  @NonNull
  public final TextView mTvAutoBtn;

  @NonNull
  public final TextView mTvCancelTime;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvName;

  /**
   * Private, so a holder exists only after bind found all nine views, so no field is ever null.
   */
  private ItemRollingVideo2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvCover,
      @NonNull RLinearLayout mRllAutoInto, @NonNull RTextView mRtvDesButton,
      @NonNull RTextView mRtvInto, @NonNull TextureView mTextureView,
      @NonNull TextView mTvAutoBtn, @NonNull TextView mTvCancelTime, @NonNull TextView mTvDes,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvCover = mIvCover;
    this.mRllAutoInto = mRllAutoInto;
    this.mRtvDesButton = mRtvDesButton;
    this.mRtvInto = mRtvInto;
    this.mTextureView = mTextureView;
    this.mTvAutoBtn = mTvAutoBtn;
    this.mTvCancelTime = mTvCancelTime;
    this.mTvDes = mTvDes;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollingVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root has no parent-derived layout params and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollingVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when asked to attach, so the parent is used only for layout
    // params. When attachToParent is true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_rolling_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollingVideo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks below decides which id is reported when several are absent: a layout
    // lacking both mIvCover and mTvName reports mIvCover, because the block is left at the first
    // null.
    missingId: {
      id = R.id.mIvCover;
      ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mRllAutoInto;
      RLinearLayout mRllAutoInto = ViewBindings.findChildViewById(rootView, id);
      if (mRllAutoInto == null) {
        break missingId;
      }

      id = R.id.mRtvDesButton;
      RTextView mRtvDesButton = ViewBindings.findChildViewById(rootView, id);
      if (mRtvDesButton == null) {
        break missingId;
      }

      id = R.id.mRtvInto;
      RTextView mRtvInto = ViewBindings.findChildViewById(rootView, id);
      if (mRtvInto == null) {
        break missingId;
      }

      id = R.id.mTextureView;
      // Looked up like any other child, so a missing TextureView fails the whole bind instead of
      // leaving the field empty.
      TextureView mTextureView = ViewBindings.findChildViewById(rootView, id);
      if (mTextureView == null) {
        break missingId;
      }

      id = R.id.mTvAutoBtn;
      TextView mTvAutoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTvAutoBtn == null) {
        break missingId;
      }

      id = R.id.mTvCancelTime;
      TextView mTvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancelTime == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // every lookup succeeded.
      return new ItemRollingVideo2Binding((RelativeLayout) rootView, mIvCover, mRllAutoInto,
          mRtvDesButton, mRtvInto, mTextureView, mTvAutoBtn, mTvCancelTime, mTvDes, mTvName);
    }
    // Only a break leads here, so id holds the failing lookup and getResourceName turns it into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

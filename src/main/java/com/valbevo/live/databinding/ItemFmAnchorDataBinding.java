/*
 * Holds typed references to the views of one row layout: a LinearLayout root with a circular
 * avatar, two image views, a level view and three text views. The binding is built through the two
 * inflate overloads or through bind on a view that is already inflated. bind searches the children
 * in a fixed order and refuses to build an instance when any of them is missing, so every public
 * field is non-null and stays fixed after construction.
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
import com.valbevo.live.view.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFmAnchorDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mCivAvatar;

  @NonNull
  public final ImageView mIvGender;

  @NonNull
  public final ImageView mIvLiving;

  @NonNull
  public final LevelView mLevel;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTime;

  private ItemFmAnchorDataBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCivAvatar, @NonNull ImageView mIvGender,
      @NonNull ImageView mIvLiving, @NonNull LevelView mLevel, @NonNull TextView mTvDes,
      @NonNull TextView mTvName, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mCivAvatar = mCivAvatar;
    this.mIvGender = mIvGender;
    this.mIvLiving = mIvLiving;
    this.mLevel = mLevel;
    this.mTvDes = mTvDes;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmAnchorDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the new root is left detached and has only the
    // layout params from its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmAnchorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout params. When attachToParent is
    // true the root is added afterwards, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_fm_anchor_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmAnchorDataBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on a break it holds the first missing id. If
      // mTvDes is the first one absent, for instance, the message names it, and mTvName and
      // mTvTime are skipped.
      id = R.id.mCivAvatar;
      CircleImageView mCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mCivAvatar == null) {
        break missingId;
      }

      id = R.id.mIvGender;
      ImageView mIvGender = ViewBindings.findChildViewById(rootView, id);
      if (mIvGender == null) {
        break missingId;
      }

      id = R.id.mIvLiving;
      ImageView mIvLiving = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiving == null) {
        break missingId;
      }

      id = R.id.mLevel;
      LevelView mLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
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

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the root is a LinearLayout
      // and throws a ClassCastException otherwise.
      return new ItemFmAnchorDataBinding((LinearLayout) rootView, mCivAvatar, mIvGender, mIvLiving,
          mLevel, mTvDes, mTvName, mTvTime);
    }
    // The numeric id is turned into its resource name of the form package:id/name, so the error
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list-row layout whose LinearLayout root holds an avatar, two image views, a level view
 * and three text views, and exposes each one as a final field. inflate builds the view tree and
 * hands its root to bind. bind looks up all seven children by id in a fixed order and constructs
 * the object only when every one of them is found. Every field is set once, in the private
 * constructor, so a binding always refers to the views of a single inflated tree.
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

public final class ItemFmAnchorActiveBinding implements ViewBinding {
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

  private ItemFmAnchorActiveBinding(@NonNull LinearLayout rootView,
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
  public static ItemFmAnchorActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmAnchorActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that parent only supplies layout params; attaching happens below when
    // requested, which needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_fm_anchor_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmAnchorActiveBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before the lookup, so after a break id names the view that was missing.
      // For example, if mIvGender is absent the search stops there, and mIvLiving through mTvTime
      // are never looked up.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here, after every child has been found.
      return new ItemFmAnchorActiveBinding((LinearLayout) rootView, mCivAvatar, mIvGender,
          mIvLiving, mLevel, mTvDes, mTvName, mTvTime);
    }
    // getResourceName turns the int id into a name of the form package:id/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

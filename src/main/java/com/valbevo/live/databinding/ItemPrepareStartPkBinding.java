/*
 * Wraps the item_prepare_start_pk layout and exposes six children of its RRelativeLayout root: an
 * avatar, a tag image, a camp container with two camp text views, and a name text view. Inflation
 * follows the same path as the other item bindings, inflate then bind. bind is the only place the
 * fields are resolved, so a binding object exists only when all six were found.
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
import com.ruffian.library.widget.RRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPrepareStartPkBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final CircleImageView mCivAvatar;

  @NonNull
  public final ImageView mIvTag;

  @NonNull
  public final LinearLayout mLlCamp;

  @NonNull
  public final TextView mTvCamp1;

  @NonNull
  public final TextView mTvCamp2;

  @NonNull
  public final TextView mTvName;

  private ItemPrepareStartPkBinding(@NonNull RRelativeLayout rootView,
      @NonNull CircleImageView mCivAvatar, @NonNull ImageView mIvTag,
      @NonNull LinearLayout mLlCamp, @NonNull TextView mTvCamp1, @NonNull TextView mTvCamp2,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mCivAvatar = mCivAvatar;
    this.mIvTag = mIvTag;
    this.mLlCamp = mLlCamp;
    this.mTvCamp1 = mTvCamp1;
    this.mTvCamp2 = mTvCamp2;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepareStartPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepareStartPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching is done separately below, so a true
    // flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_prepare_start_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepareStartPkBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order and stop at the first null. Example: with mCivAvatar and
    // mIvTag present and mLlCamp absent, id is R.id.mLlCamp when the break jumps out. The error
    // then names that resource, and the remaining three ids are never searched.
    missingId: {
      id = R.id.mCivAvatar;
      CircleImageView mCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mCivAvatar == null) {
        break missingId;
      }

      id = R.id.mIvTag;
      ImageView mIvTag = ViewBindings.findChildViewById(rootView, id);
      if (mIvTag == null) {
        break missingId;
      }

      id = R.id.mLlCamp;
      LinearLayout mLlCamp = ViewBindings.findChildViewById(rootView, id);
      if (mLlCamp == null) {
        break missingId;
      }

      id = R.id.mTvCamp1;
      TextView mTvCamp1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCamp1 == null) {
        break missingId;
      }

      id = R.id.mTvCamp2;
      TextView mTvCamp2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvCamp2 == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the view handed to bind is not an
      // RRelativeLayout, even when every child id was found.
      return new ItemPrepareStartPkBinding((RRelativeLayout) rootView, mCivAvatar, mIvTag,
          mLlCamp, mTvCamp1, mTvCamp2, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

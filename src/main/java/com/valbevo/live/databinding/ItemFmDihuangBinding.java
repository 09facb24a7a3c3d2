/*
 * Binds a row layout with a LinearLayout root that holds an avatar, two image views, a level view
 * and three text views, one of them mTvAction. Each of these is kept as a public final field.
 * inflate creates the tree and passes it to bind. bind finds each child by id in a set order and
 * only then calls the private constructor, so no field can be null and none can change afterwards.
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

public final class ItemFmDihuangBinding implements ViewBinding {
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
  public final TextView mTvAction;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvName;

  private ItemFmDihuangBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCivAvatar, @NonNull ImageView mIvGender,
      @NonNull ImageView mIvLiving, @NonNull LevelView mLevel, @NonNull TextView mTvAction,
      @NonNull TextView mTvDes, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mCivAvatar = mCivAvatar;
    this.mIvGender = mIvGender;
    this.mIvLiving = mIvLiving;
    this.mLevel = mLevel;
    this.mTvAction = mTvAction;
    this.mTvDes = mTvDes;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmDihuangBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is not attached and receives no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmDihuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; parent only provides layout params. A
    // true attachToParent adds it below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fm_dihuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmDihuangBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before every lookup means the value left in id at a break is the first id that
      // was not found. For example, a missing mTvAction stops the search before mTvDes and
      // mTvName.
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

      id = R.id.mTvAction;
      TextView mTvAction = ViewBindings.findChildViewById(rootView, id);
      if (mTvAction == null) {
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

      // Built only after all seven children have been found; the cast requires the root to be a
      // LinearLayout and throws a ClassCastException otherwise.
      return new ItemFmDihuangBinding((LinearLayout) rootView, mCivAvatar, mIvGender, mIvLiving,
          mLevel, mTvAction, mTvDes, mTvName);
    }
    // Converts the failing int id into its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

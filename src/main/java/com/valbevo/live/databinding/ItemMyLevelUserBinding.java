/*
 * Binds the item_my_level_user layout, a RelativeLayout with three image views and two text views,
 * to typed fields. The one-argument inflate delegates to the three-argument form, which inflates
 * the tree and hands its root to bind. bind resolves the five ids one after another and returns a
 * holder whose fields all point into that one tree. If any id is absent, it throws instead.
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

public final class ItemMyLevelUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final ImageView ivItemLock;

  @NonNull
  public final TextView tvItemLevel;

  @NonNull
  public final TextView tvItemReceive;

  private ItemMyLevelUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivItemImg, @NonNull ImageView ivItemLock, @NonNull TextView tvItemLevel,
      @NonNull TextView tvItemReceive) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivItemImg = ivItemImg;
    this.ivItemLock = ivItemLock;
    this.tvItemLevel = tvItemLevel;
    this.tvItemReceive = tvItemReceive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLevelUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLevelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the item root. When attachToParent is true,
    // the root is added to parent here, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_level_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLevelUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at the break id still holds the one that
      // failed. If iv_cover exists but iv_item_lock does not, the message names iv_item_lock even
      // though tv_item_level might also be missing.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_item_img;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.iv_item_lock;
      ImageView ivItemLock = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLock == null) {
        break missingId;
      }

      id = R.id.tv_item_level;
      TextView tvItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_receive;
      TextView tvItemReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReceive == null) {
        break missingId;
      }

      return new ItemMyLevelUserBinding((RelativeLayout) rootView, ivCover, ivItemImg, ivItemLock,
          tvItemLevel, tvItemReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

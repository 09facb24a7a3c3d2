/*
 * Inflates item_dm_game_wanfa_layout, or wraps an existing view tree, and exposes its
 * ConstraintLayout root plus three children: an ImageView, an RImageView and an RView. Callers use
 * inflate when they need new views and bind when the tree already exists. Both paths run the same
 * three lookups, and the fields are final, so a binding stays tied to one fixed tree.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;

public final class ItemDmGameWanfaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final RImageView mRivIcon;

  @NonNull
  public final RView mSelect;

  private ItemDmGameWanfaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvSelect, @NonNull RImageView mRivIcon, @NonNull RView mSelect) {
    this.rootView = rootView;
    this.mIvSelect = mIvSelect;
    this.mRivIcon = mRivIcon;
    this.mSelect = mSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmGameWanfaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmGameWanfaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dm_game_wanfa_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmGameWanfaLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in field order and stop at the first null. If mIvSelect is present but mRivIcon
    // is absent, id still holds R.id.mRivIcon at the break, the exception names mRivIcon, and
    // mSelect is never looked up.
    missingId: {
      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      id = R.id.mRivIcon;
      RImageView mRivIcon = ViewBindings.findChildViewById(rootView, id);
      if (mRivIcon == null) {
        break missingId;
      }

      id = R.id.mSelect;
      RView mSelect = ViewBindings.findChildViewById(rootView, id);
      if (mSelect == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root class throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemDmGameWanfaLayoutBinding((ConstraintLayout) rootView, mIvSelect, mRivIcon,
          mSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_nearby_new layout, a ConstraintLayout holding a Material ShapeableImageView, a
 * plain image view and two text views, to typed fields. inflate creates the tree and passes its
 * root to bind. bind looks up the four ids in field order and returns a holder only when all
 * exist; otherwise it throws with the first missing id's name.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valbevo.live.R;

public final class ItemNearbyNewBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot() can return this narrower type, which the View return
   * type of ViewBinding allows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView mIvLiving;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNear;

  private ItemNearbyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull ImageView mIvLiving, @NonNull TextView tvName,
      @NonNull TextView tvNear) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.mIvLiving = mIvLiving;
    this.tvName = tvName;
    this.tvNear = tvNear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root. The root is added to parent
    // here only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_nearby_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This id keeps its mixed-case resource name, so the error message for it reads mIvLiving
      // rather than an underscore form.
      id = R.id.mIvLiving;
      ImageView mIvLiving = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiving == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = ViewBindings.findChildViewById(rootView, id);
      if (tvNear == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root of another type fails this cast with
      // ClassCastException.
      return new ItemNearbyNewBinding((ConstraintLayout) rootView, ivIcon, mIvLiving, tvName,
          tvNear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

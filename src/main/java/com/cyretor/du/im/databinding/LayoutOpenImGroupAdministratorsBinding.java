/*
 * Wraps a group administrator row with a ConstraintLayout root, exposing the user icon, user name
 * and remove text as typed fields. Inflation loads the layout and delegates to bind. bind casts
 * the root first, then finds the three children in order, building the binding or throwing a
 * NullPointerException that names the first missing ID. clRoot and getRoot return the same view.
 */
package com.cyretor.du.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyretor.du.im.R;

public final class LayoutOpenImGroupAdministratorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final TextView tvRemoveGroup;

  @NonNull
  public final TextView tvUserName;

  private LayoutOpenImGroupAdministratorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ShapeableImageView ivUserIcon,
      @NonNull TextView tvRemoveGroup, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivUserIcon = ivUserIcon;
    this.tvRemoveGroup = tvRemoveGroup;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenImGroupAdministratorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenImGroupAdministratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent supplying layout parameters but not attached. addView below attaches,
    // so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_open_im_group_administrators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenImGroupAdministratorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Unlike the lookups, this cast runs before id is assigned. A root that is not a
      // ConstraintLayout throws ClassCastException here, never the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_user_icon;
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // Checked only once the icon exists; with the icon and the remove text both absent, the
      // message names iv_user_icon.
      id = R.id.tv_remove_group;
      TextView tvRemoveGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveGroup == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutOpenImGroupAdministratorsBinding((ConstraintLayout) rootView, clRoot,
          ivUserIcon, tvRemoveGroup, tvUserName);
    }
    // id is the last ID assigned before the break, for example tv_user_name when only the name
    // text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

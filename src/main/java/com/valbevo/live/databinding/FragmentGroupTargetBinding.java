/*
 * Binds the fragment_group_target layout, whose root is a FrameLayout, and exposes its
 * RecyclerView and TextView as typed fields. inflate creates the view tree and hands it to bind.
 * bind returns a binding only when both views are found, and otherwise throws naming the missing
 * id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentGroupTargetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvGroupTarget;

  private FragmentGroupTargetBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvGroupTarget) {
    this.rootView = rootView;
    this.rvRecyclerview = rvRecyclerview;
    this.tvGroupTarget = tvGroupTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root that bind casts. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_group_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupTargetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_group_target;
      TextView tvGroupTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTarget == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentGroupTargetBinding((FrameLayout) rootView, rvRecyclerview, tvGroupTarget);
    }
    // If rv_recyclerview is missing, the break happens before tv_group_target is looked up, so the
    // message names rv_recyclerview even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

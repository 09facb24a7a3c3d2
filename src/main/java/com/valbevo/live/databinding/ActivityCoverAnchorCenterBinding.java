/*
 * Holds typed references to the activity_cover_anchor_center layout, whose root is a
 * NestedScrollView containing a RatioImageView and a TextView. inflate creates the tree and hands
 * the root to bind, which requires both views. It returns an immutable holder, or throws with the
 * missing id's resource name.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.RatioImageView;

public final class ActivityCoverAnchorCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RatioImageView ivImg;

  @NonNull
  public final TextView tvEditCover;

  private ActivityCoverAnchorCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull RatioImageView ivImg, @NonNull TextView tvEditCover) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvEditCover = tvEditCover;
  }

  /**
   * Typed as NestedScrollView, so callers can use its scrolling methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverAnchorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below, since passing true would
    // make inflate return the parent, not the root that bind expects.
    View root = inflater.inflate(R.layout.activity_cover_anchor_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverAnchorCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      // The generic lookup result is cast on assignment. A view with this id but of another type
      // fails with a ClassCastException, not with the missing-view error.
      RatioImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_edit_cover;
      TextView tvEditCover = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCover == null) {
        break missingId;
      }

      return new ActivityCoverAnchorCenterBinding((NestedScrollView) rootView, ivImg, tvEditCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

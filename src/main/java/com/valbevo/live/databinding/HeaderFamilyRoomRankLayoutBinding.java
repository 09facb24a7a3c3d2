/*
 * Wraps an inflated header_family_room_rank_layout tree, whose root is a LinearLayout, and keeps
 * typed references to seven of its child views. inflate builds the tree and hands it to bind. bind
 * finds each child by ID in declaration order and throws a NullPointerException naming the first
 * ID that is absent. Once built, an instance holds fixed references and adds no behaviour beyond
 * getRoot.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RImageView;

public final class HeaderFamilyRoomRankLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's root
   * must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final RImageView ivHeadView;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView tvIdView;

  @NonNull
  public final TextView tvItemTitleView;

  @NonNull
  public final TextView tvPointType;

  @NonNull
  public final TextView tvPointView;

  /**
   * Private. Every argument comes from bind after its null check has passed.
   */
  private HeaderFamilyRoomRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLayout, @NonNull RImageView ivHeadView,
      @NonNull LinearLayout pointLayout, @NonNull TextView tvIdView,
      @NonNull TextView tvItemTitleView, @NonNull TextView tvPointType,
      @NonNull TextView tvPointView) {
    this.rootView = rootView;
    this.idLayout = idLayout;
    this.ivHeadView = ivHeadView;
    this.pointLayout = pointLayout;
    this.tvIdView = tvIdView;
    this.tvItemTitleView = tvItemTitleView;
    this.tvPointType = tvPointType;
    this.tvPointView = tvPointView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFamilyRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given container-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFamilyRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. Attaching
    // happens separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_family_room_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFamilyRoomRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the ID that was missing and jumps past the block to the
    // throw. If both tv_id_view and tv_point_view are missing, for example, only tv_id_view is
    // reported, because it is checked first.
    missingId: {
      id = R.id.id_layout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      RImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.point_layout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.tv_id_view;
      TextView tvIdView = ViewBindings.findChildViewById(rootView, id);
      if (tvIdView == null) {
        break missingId;
      }

      id = R.id.tv_item_title_view;
      TextView tvItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitleView == null) {
        break missingId;
      }

      id = R.id.tv_point_type;
      TextView tvPointType = ViewBindings.findChildViewById(rootView, id);
      if (tvPointType == null) {
        break missingId;
      }

      id = R.id.tv_point_view;
      TextView tvPointView = ViewBindings.findChildViewById(rootView, id);
      if (tvPointView == null) {
        break missingId;
      }

      // Runs only after all seven lookups have succeeded.
      return new HeaderFamilyRoomRankLayoutBinding((LinearLayout) rootView, idLayout, ivHeadView,
          pointLayout, tvIdView, tvItemTitleView, tvPointType, tvPointView);
    }
    // Converts the integer ID into its "package:type/name" resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

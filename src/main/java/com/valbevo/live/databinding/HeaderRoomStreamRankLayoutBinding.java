/*
 * Binds the views of the header_room_stream_rank_layout resource to typed final fields: a
 * LinearLayout root holding two nested LinearLayouts, an image and three text views. Both inflate
 * methods end in bind, and callers can also call bind on a root that is already inflated. bind
 * looks up each child by resource id in a fixed order. It either builds the binding with all six
 * children found or throws, naming the first id it could not find.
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

public final class HeaderRoomStreamRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView tvIdView;

  @NonNull
  public final TextView tvPointView;

  @NonNull
  public final TextView tvTitleView;

  private HeaderRoomStreamRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLayout, @NonNull ImageView ivHeadView,
      @NonNull LinearLayout pointLayout, @NonNull TextView tvIdView,
      @NonNull TextView tvPointView, @NonNull TextView tvTitleView) {
    this.rootView = rootView;
    this.idLayout = idLayout;
    this.ivHeadView = ivHeadView;
    this.pointLayout = pointLayout;
    this.tvIdView = tvIdView;
    this.tvPointView = tvPointView;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRoomStreamRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRoomStreamRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent instead of the layout root that bind needs; the parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.header_room_stream_rank_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRoomStreamRankLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_layout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.iv_headView;
      ImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_point_view;
      TextView tvPointView = ViewBindings.findChildViewById(rootView, id);
      if (tvPointView == null) {
        break missingId;
      }

      id = R.id.tv_title_view;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind on a view of another type ends in
      // ClassCastException.
      return new HeaderRoomStreamRankLayoutBinding((LinearLayout) rootView, idLayout, ivHeadView,
          pointLayout, tvIdView, tvPointView, tvTitleView);
    }
    // If both iv_headView and tv_title_view are absent, id still holds iv_headView here, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

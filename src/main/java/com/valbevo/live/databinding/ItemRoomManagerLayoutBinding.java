/*
 * Binds the item_room_manager_layout row, rooted in a LinearLayout, to typed references for six
 * children: two LinearLayouts, one ImageView and three TextViews. The inflate overloads create the
 * row and pass it to bind, which looks up each id in a fixed order. bind then either constructs
 * the binding or throws with the name of the first missing id. The private constructor only stores
 * what bind found, so every instance has all six references set.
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

public final class ItemRoomManagerLayoutBinding implements ViewBinding {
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

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ItemRoomManagerLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemRoomManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the row comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout params; attachment, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomManagerLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The block is left early only through break, so the throw below always sees id set to the
    // lookup that failed.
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

      id = R.id.tv_idView;
      TextView tvIdView = ViewBindings.findChildViewById(rootView, id);
      if (tvIdView == null) {
        break missingId;
      }

      id = R.id.tv_pointView;
      TextView tvPointView = ViewBindings.findChildViewById(rootView, id);
      if (tvPointView == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root element is
      // another type.
      return new ItemRoomManagerLayoutBinding((LinearLayout) rootView, idLayout, ivHeadView,
          pointLayout, tvIdView, tvPointView, tvTitleView);
    }
    // Example: with id_layout and iv_headView present but point_layout absent, the third check
    // breaks and the message names point_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

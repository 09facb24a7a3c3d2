/*
 * Binds the views of the item_family_room_account_rank_layout resource to final fields so callers
 * can reach them without their own lookups. The layout has a LinearLayout root and seven required
 * child views. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * already inflated root to bind. Both paths end in bind, which looks up every child by id and
 * builds the instance only when all of them are found.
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

public final class ItemFamilyRoomAccountRankLayoutBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind casts it to LinearLayout, so a root of any
   * other type fails with ClassCastException before any field is set.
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

  private ItemFamilyRoomAccountRankLayoutBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemFamilyRoomAccountRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater, so the parent only supplies layout params, then adds
   * the root itself when asked. With attachToParent true, a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ItemFamilyRoomAccountRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_room_account_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in a fixed order and throws on the first one that
   * is absent, so when several are missing only the earliest is named. For example, a layout
   * without tv_point_type fails after the five lookups before it succeed.
   */
  @NonNull
  public static ItemFamilyRoomAccountRankLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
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

      return new ItemFamilyRoomAccountRankLayoutBinding((LinearLayout) rootView, idLayout,
          ivHeadView, pointLayout, tvIdView, tvItemTitleView, tvPointType, tvPointView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // XML id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

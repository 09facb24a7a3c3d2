/*
 * Binds layout_item_prop_zone: a LinearLayout root with an SVGAImageView, two ImageViews and a
 * TextView, each found by id. The inflate overloads create the tree and pass its root to bind.
 * bind performs the lookups in sequence and builds the holder only if all four views are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

public final class LayoutItemPropZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found view to this type, so a view of another class under iv_avatar_frame
   * causes a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SVGAImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivBgItem;

  @NonNull
  public final ImageView ivTopLift;

  @NonNull
  public final TextView tvItemName;

  private LayoutItemPropZoneBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView ivAvatarFrame, @NonNull ImageView ivBgItem,
      @NonNull ImageView ivTopLift, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivBgItem = ivBgItem;
    this.ivTopLift = ivTopLift;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPropZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPropZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even if attachToParent is true. parent, when given, only
    // shapes the root's layout params, and the addView below attaches it, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.layout_item_prop_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPropZoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookup order is iv_avatar_frame, iv_bg_item, iv_top_lift, tv_item_name. If iv_top_lift and
    // tv_item_name are both absent, the error names only iv_top_lift.
    missingId: {
      id = R.id.iv_avatar_frame;
      SVGAImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_bg_item;
      ImageView ivBgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBgItem == null) {
        break missingId;
      }

      id = R.id.iv_top_lift;
      ImageView ivTopLift = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLift == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes last, so it is reached only when all four ids
      // resolve.
      return new LayoutItemPropZoneBinding((LinearLayout) rootView, ivAvatarFrame, ivBgItem,
          ivTopLift, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

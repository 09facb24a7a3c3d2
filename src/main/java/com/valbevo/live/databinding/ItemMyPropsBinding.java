/*
 * Binds the item_my_props layout, a LinearLayout with a background image, an SVGA animation view
 * and five text views, to typed fields. inflate creates the tree and passes its root to bind,
 * which resolves all seven ids in field order. The holder is built only after every lookup
 * succeeds, and the first missing id is reported in the thrown exception.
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

public final class ItemMyPropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgItem;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final TextView mExpiredTimeDesTv;

  @NonNull
  public final TextView mExpiredTimeTv;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemMyPropsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgItem,
      @NonNull SVGAImageView ivSvga, @NonNull TextView mExpiredTimeDesTv,
      @NonNull TextView mExpiredTimeTv, @NonNull TextView tvItemName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBgItem = ivBgItem;
    this.ivSvga = ivSvga;
    this.mExpiredTimeDesTv = mExpiredTimeDesTv;
    this.mExpiredTimeTv = mExpiredTimeTv;
    this.tvItemName = tvItemName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so the inflater returns the item root. The root is
    // then added to parent only on request, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_my_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPropsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bg_item;
      ImageView ivBgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBgItem == null) {
        break missingId;
      }

      id = R.id.iv_svga;
      // findChildViewById is generic, so a view with this id that is not an SVGAImageView fails
      // with ClassCastException at this assignment rather than being reported as missing.
      SVGAImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.mExpiredTimeDesTv;
      TextView mExpiredTimeDesTv = ViewBindings.findChildViewById(rootView, id);
      if (mExpiredTimeDesTv == null) {
        break missingId;
      }

      id = R.id.mExpiredTimeTv;
      TextView mExpiredTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mExpiredTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // tv_time is checked last, so it is reported only when the six earlier views all exist.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All seven lookups must pass to reach here; a root that is not a LinearLayout still fails
      // this cast with ClassCastException.
      return new ItemMyPropsBinding((LinearLayout) rootView, ivBgItem, ivSvga, mExpiredTimeDesTv,
          mExpiredTimeTv, tvItemName, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

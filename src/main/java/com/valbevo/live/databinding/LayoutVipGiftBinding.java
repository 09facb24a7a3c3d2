/*
 * Gives typed access to the four ImageViews and three TextViews of layout_vip_gift, which sit
 * under a ConstraintLayout root. Either inflate overload builds the tree and sends its root to
 * bind. bind looks up the seven children in a fixed order and throws a NullPointerException naming
 * the first absent id, so a returned binding has no null fields.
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

import com.valbevo.live.R;

public final class LayoutVipGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvGiftTips;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only caller, and bind has already checked every view for null.
   */
  private LayoutVipGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivGift, @NonNull ImageView ivOk, @NonNull ImageView ivType,
      @NonNull TextView tvGiftTips, @NonNull TextView tvPrice, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivGift = ivGift;
    this.ivOk = ivOk;
    this.ivType = ivType;
    this.tvGiftTips = tvGiftTips;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only shapes the root's layout params. Attaching is done
    // afterwards when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bottom;
      // findChildViewById searches below rootView only. A match of a class other than ImageView
      // would fail the implied cast with ClassCastException rather than break out.
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_gift_tips;
      TextView tvGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTips == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutVipGiftBinding((ConstraintLayout) rootView, ivBottom, ivGift, ivOk, ivType,
          tvGiftTips, tvPrice, tvTips);
    }
    // id keeps the value that failed, so the message names the first missing view, for example one
    // ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

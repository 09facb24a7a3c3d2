/*
 * Holds typed references to the views of item_gift_knapsack_list: a FrameLayout root holding four
 * text views, an image view and a GradientRoundSquare. The inflate overloads create the tree and
 * call bind. bind looks up each of the six children by id, in the order the fields are declared,
 * and passes them to the private constructor once all are found. A missing child stops the lookups
 * and surfaces as a NullPointerException naming that id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.GradientRoundSquare;

public final class ItemGiftKnapsackListBinding implements ViewBinding {
  /**
   * A FrameLayout, which is why getRoot is declared to return that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView iglCountTv;

  @NonNull
  public final TextView iglDayTv;

  @NonNull
  public final TextView iglDescTv;

  @NonNull
  public final ImageView iglImgIv;

  @NonNull
  public final TextView iglPriceTv;

  /**
   * Custom view from the app's view package, found by id the same way as the platform widgets.
   */
  @NonNull
  public final GradientRoundSquare iglSelectGrs;

  private ItemGiftKnapsackListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView iglCountTv, @NonNull TextView iglDayTv, @NonNull TextView iglDescTv,
      @NonNull ImageView iglImgIv, @NonNull TextView iglPriceTv,
      @NonNull GradientRoundSquare iglSelectGrs) {
    this.rootView = rootView;
    this.iglCountTv = iglCountTv;
    this.iglDayTv = iglDayTv;
    this.iglDescTv = iglDescTv;
    this.iglImgIv = iglImgIv;
    this.iglPriceTv = iglPriceTv;
    this.iglSelectGrs = iglSelectGrs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftKnapsackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftKnapsackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_knapsack_list, parent, false);
    // parent.addView needs a non-null parent, so a caller passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftKnapsackListBinding bind(@NonNull View rootView) {
    int id;
    // With all six children present, bind returns normally. If igl_day_tv and igl_price_tv are
    // both absent, the exception names igl_day_tv, since the block exits at the first null and id
    // still holds that id.
    missingId: {
      id = R.id.igl_count_tv;
      TextView iglCountTv = ViewBindings.findChildViewById(rootView, id);
      if (iglCountTv == null) {
        break missingId;
      }

      id = R.id.igl_day_tv;
      TextView iglDayTv = ViewBindings.findChildViewById(rootView, id);
      if (iglDayTv == null) {
        break missingId;
      }

      id = R.id.igl_desc_tv;
      TextView iglDescTv = ViewBindings.findChildViewById(rootView, id);
      if (iglDescTv == null) {
        break missingId;
      }

      id = R.id.igl_img_iv;
      ImageView iglImgIv = ViewBindings.findChildViewById(rootView, id);
      if (iglImgIv == null) {
        break missingId;
      }

      id = R.id.igl_price_tv;
      TextView iglPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (iglPriceTv == null) {
        break missingId;
      }

      id = R.id.igl_select_grs;
      GradientRoundSquare iglSelectGrs = ViewBindings.findChildViewById(rootView, id);
      if (iglSelectGrs == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout. That check happens only
      // after all six lookups succeed, so a missing child is reported first.
      return new ItemGiftKnapsackListBinding((FrameLayout) rootView, iglCountTv, iglDayTv,
          iglDescTv, iglImgIv, iglPriceTv, iglSelectGrs);
    }
    // The resource name is package-qualified, e.g. "com.valbevo.live:id/igl_select_grs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

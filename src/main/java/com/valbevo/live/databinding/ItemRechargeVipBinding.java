/*
 * Holds typed references to the views of the R.layout.item_recharge_vip item, whose root is a
 * RelativeLayout. inflate creates the tree unattached, adds it to the parent only on request, then
 * calls bind. bind takes the root itself as clRoot and looks up the remaining children in a fixed
 * order. It then either builds the binding or throws, naming the first child it could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ItemRechargeVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipNowPrice;

  @NonNull
  public final TextView tvVipOldPrice;

  @NonNull
  public final TextView tvVipZk;

  private ItemRechargeVipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clRoot,
      @NonNull LinearLayout llContent, @NonNull TextView tvVipName,
      @NonNull TextView tvVipNowPrice, @NonNull TextView tvVipOldPrice,
      @NonNull TextView tvVipZk) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.llContent = llContent;
    this.tvVipName = tvVipName;
    this.tvVipNowPrice = tvVipNowPrice;
    this.tvVipOldPrice = tvVipOldPrice;
    this.tvVipZk = tvVipZk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the view given to bind is always the layout's own
    // root.
    View view = inflater.inflate(R.layout.item_recharge_vip, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw a NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemRechargeVipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // id is not set yet, but no break can occur before the first lookup assigns it, so the throw
      // never reads an unset id.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_now_price;
      TextView tvVipNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_old_price;
      TextView tvVipOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOldPrice == null) {
        break missingId;
      }

      // Example: if the four earlier lookups succeed and tv_vip_zk is absent, id holds
      // R.id.tv_vip_zk at the break and the exception names it.
      id = R.id.tv_vip_zk;
      TextView tvVipZk = ViewBindings.findChildViewById(rootView, id);
      if (tvVipZk == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast repeats the one at the top of
      // the block.
      return new ItemRechargeVipBinding((RelativeLayout) rootView, clRoot, llContent, tvVipName,
          tvVipNowPrice, tvVipOldPrice, tvVipZk);
    }
    // getResourceName converts the numeric id to its entry name so the failure can be traced to
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

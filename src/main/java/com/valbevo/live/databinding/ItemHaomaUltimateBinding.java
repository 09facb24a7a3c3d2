/*
 * Wraps the item_haoma_ultimate layout, giving typed access to its LinearLayout root and the
 * TextViews tv_haoma, tv_item_price and tv_status. The inflate overloads create the tree and pass
 * its root to bind. bind looks up each child once and returns a binding with all fields set, or
 * throws if the layout lacks one of them.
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

public final class ItemHaomaUltimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHaoma;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvStatus;

  private ItemHaomaUltimateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHaoma,
      @NonNull TextView tvItemPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvHaoma = tvHaoma;
    this.tvItemPrice = tvItemPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaomaUltimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container. The caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaomaUltimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_haoma_ultimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaomaUltimateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.tv_haoma;
      TextView tvHaoma = ViewBindings.findChildViewById(rootView, id);
      if (tvHaoma == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the root of the given tree to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all three children exist.
      return new ItemHaomaUltimateBinding((LinearLayout) rootView, tvHaoma, tvItemPrice, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_haoma layout so callers reach its LinearLayout root and three TextViews through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which finds every required child and fails at once if any is absent. bind can
 * also be called directly on a view tree that was inflated elsewhere.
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

public final class ItemHaomaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHaoma;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * three views is null.
   */
  private ItemHaomaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHaoma,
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
  public static ItemHaomaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters suited to that parent.
   * Attaching is done below by hand so that the root, not the parent, reaches bind. When
   * attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ItemHaomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_haoma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaomaBinding bind(@NonNull View rootView) {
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

      return new ItemHaomaBinding((LinearLayout) rootView, tvHaoma, tvItemPrice, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

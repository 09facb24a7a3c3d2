/*
 * Binds the views of popup_room_wish, a LinearLayout root holding a TextView and a RecyclerView,
 * to public final fields. Both inflate overloads end in bind. bind can also be used on a tree
 * inflated elsewhere, as long as that tree contains both ids.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class PopupRoomWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPopWish;

  @NonNull
  public final RecyclerView rlPopWish;

  private PopupRoomWishBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPopWish,
      @NonNull RecyclerView rlPopWish) {
    this.rootView = rootView;
    this.btnPopWish = btnPopWish;
    this.rlPopWish = rlPopWish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomWishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params on the root are not applied, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_room_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomWishBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in field order, btn_pop_wish before rl_pop_wish, so when both are absent the
    // error reports btn_pop_wish.
    missingId: {
      id = R.id.btn_pop_wish;
      TextView btnPopWish = ViewBindings.findChildViewById(rootView, id);
      if (btnPopWish == null) {
        break missingId;
      }

      id = R.id.rl_pop_wish;
      RecyclerView rlPopWish = ViewBindings.findChildViewById(rootView, id);
      if (rlPopWish == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a LinearLayout.
      return new PopupRoomWishBinding((LinearLayout) rootView, btnPopWish, rlPopWish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

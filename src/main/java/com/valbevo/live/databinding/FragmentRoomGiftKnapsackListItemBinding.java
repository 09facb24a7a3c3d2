/*
 * Wraps the fragment_room_gift_knapsack_list_item layout, a LinearLayout root around a single
 * RecyclerView exposed as frglRecyclerview. Either inflate overload feeds the inflated root to
 * bind, which resolves that one child or throws.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentRoomGiftKnapsackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView frglRecyclerview;

  private FragmentRoomGiftKnapsackListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView frglRecyclerview) {
    this.rootView = rootView;
    this.frglRecyclerview = frglRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGiftKnapsackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGiftKnapsackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached so that the addView below is the only attach step. Parent still
    // supplies layout parameters, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_room_gift_knapsack_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGiftKnapsackListItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means frgl_recyclerview was not found under the
    // root, and the message names it by resource name.
    missingId: {
      id = R.id.frgl_recyclerview;
      RecyclerView frglRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (frglRecyclerview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentRoomGiftKnapsackListItemBinding((LinearLayout) rootView, frglRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

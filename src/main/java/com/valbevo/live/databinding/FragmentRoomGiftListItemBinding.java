/*
 * Wraps the fragment_room_gift_list_item layout, a LinearLayout root with one RecyclerView exposed
 * as frglRecyclerview; both inflate overloads end in bind, which finds that child or throws.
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

public final class FragmentRoomGiftListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView frglRecyclerview;

  private FragmentRoomGiftListItemBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRoomGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added manually, so a true attachToParent requires a
    // non-null parent. The parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_room_gift_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGiftListItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so reaching the code after this block means frgl_recyclerview was
    // missing, and getResourceName turns R.id.frgl_recyclerview into the name shown in the
    // exception.
    missingId: {
      id = R.id.frgl_recyclerview;
      RecyclerView frglRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (frglRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRoomGiftListItemBinding((LinearLayout) rootView, frglRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

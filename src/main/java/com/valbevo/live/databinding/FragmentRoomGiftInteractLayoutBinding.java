/*
 * Wraps the fragment_room_gift_interact_layout layout, whose LinearLayout root is the only view it
 * exposes; both inflate overloads and bind produce a binding around that root.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.live.R;

public final class FragmentRoomGiftInteractLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentRoomGiftInteractLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGiftInteractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGiftInteractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added with addView only when attachToParent is true, so
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_gift_interact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGiftInteractLayoutBinding bind(@NonNull View rootView) {
    // No child views are looked up, so this check is the only guard against a null root. A root
    // that is not a LinearLayout instead fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRoomGiftInteractLayoutBinding((LinearLayout) rootView);
  }
}

/*
 * Gives typed access to the views of the fragment_live_room_family layout. inflate loads the
 * layout and passes its root to bind, which finds the RecyclerView and TextView by ID and builds
 * the binding only when both are present. Otherwise bind throws. getRoot returns the FrameLayout
 * the tree hangs from.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentLiveRoomFamilyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvFamily;

  @NonNull
  public final TextView tvCreateFamily;

  private FragmentLiveRoomFamilyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvFamily, @NonNull TextView tvCreateFamily) {
    this.rootView = rootView;
    this.rcvFamily = rcvFamily;
    this.tvCreateFamily = tvCreateFamily;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view, while still using parent to
    // build its layout params. Attaching happens separately below, so bind always gets that root
    // and never the parent.
    View root = inflater.inflate(R.layout.fragment_live_room_family, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id holding the
    // first missing view in this order.
    missingId: {
      id = R.id.rcvFamily;
      RecyclerView rcvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rcvFamily == null) {
        break missingId;
      }

      id = R.id.tvCreateFamily;
      TextView tvCreateFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFamily == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentLiveRoomFamilyBinding((FrameLayout) rootView, rcvFamily, tvCreateFamily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

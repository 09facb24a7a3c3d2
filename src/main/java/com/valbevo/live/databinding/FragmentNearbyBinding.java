/*
 * Binds the fragment_nearby layout, rooted in a FrameLayout, to a RecyclerView, a
 * SwipeRefreshLayout, a LinearLayout and a TextView. The inflate methods create the view tree and
 * pass it to bind. bind checks the four ids in order and builds the binding only when all are
 * present; otherwise it throws an exception naming the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentNearbyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView nbfRecyclerView;

  @NonNull
  public final SwipeRefreshLayout nbfSwipeRefresh;

  @NonNull
  public final LinearLayout noLocationLl;

  @NonNull
  public final TextView openLocationTv;

  /**
   * Private, so the four public fields are only ever set from views that bind has already found.
   */
  private FragmentNearbyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView nbfRecyclerView, @NonNull SwipeRefreshLayout nbfSwipeRefresh,
      @NonNull LinearLayout noLocationLl, @NonNull TextView openLocationTv) {
    this.rootView = rootView;
    this.nbfRecyclerView = nbfRecyclerView;
    this.nbfSwipeRefresh = nbfSwipeRefresh;
    this.noLocationLl = noLocationLl;
    this.openLocationTv = openLocationTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the root, but attaching is left to the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching happens first, a failed bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.nbf_recyclerView;
      RecyclerView nbfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nbfRecyclerView == null) {
        break missingId;
      }

      // Each later id is checked only if every earlier one was found. For example, a layout
      // missing both no_location_ll and open_location_tv reports only no_location_ll.
      id = R.id.nbf_swipe_refresh;
      SwipeRefreshLayout nbfSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (nbfSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.no_location_ll;
      LinearLayout noLocationLl = ViewBindings.findChildViewById(rootView, id);
      if (noLocationLl == null) {
        break missingId;
      }

      id = R.id.open_location_tv;
      TextView openLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (openLocationTv == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, after all four lookups succeed, and throws
      // ClassCastException for a root of another type.
      return new FragmentNearbyBinding((FrameLayout) rootView, nbfRecyclerView, nbfSwipeRefresh,
          noLocationLl, openLocationTv);
    }
    // Reached only through a break, so id names the first absent view, and getResourceName turns
    // it into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

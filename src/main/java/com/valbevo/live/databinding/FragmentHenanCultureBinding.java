/*
 * Holds typed references to the views of the fragment_henan_culture layout, whose root is a
 * LinearLayout. Callers get an instance in one of two ways: inflate, which inflates the layout and
 * then delegates to bind, or bind on a view that is already inflated. bind finds the four required
 * descendants by id and throws as soon as one is absent. Every field is final and set once, so a
 * binding always matches the view tree it was bound to.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentHenanCultureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView frRecyclerView;

  @NonNull
  public final SwipeRefreshLayout frSwipeRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvCultureType;

  private FragmentHenanCultureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView frRecyclerView, @NonNull SwipeRefreshLayout frSwipeRefresh,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvCultureType) {
    this.rootView = rootView;
    this.frRecyclerView = frRecyclerView;
    this.frSwipeRefresh = frSwipeRefresh;
    this.llEmpty = llEmpty;
    this.rvCultureType = rvCultureType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHenanCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHenanCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use parent to build the root's
    // layout params without adding the root to it. The add happens below, and only when asked, so
    // parent must be non-null whenever attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_henan_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHenanCultureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. findChildViewById searches descendants only, so each id must
      // belong to a child of the root, not to the root itself.
      id = R.id.fr_recyclerView;
      RecyclerView frRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frRecyclerView == null) {
        break missingId;
      }

      id = R.id.fr_swipe_refresh;
      SwipeRefreshLayout frSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (frSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_culture_type;
      RecyclerView rvCultureType = ViewBindings.findChildViewById(rootView, id);
      if (rvCultureType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout.
      return new FragmentHenanCultureBinding((LinearLayout) rootView, frRecyclerView,
          frSwipeRefresh, llEmpty, rvCultureType);
    }
    // Example: if ll_empty is absent, id still holds R.id.ll_empty when the block is left. The
    // message then reads "Missing required view with ID: " followed by the name in
    // package:id/ll_empty form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

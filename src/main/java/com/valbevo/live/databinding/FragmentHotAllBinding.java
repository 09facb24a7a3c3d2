/*
 * Wraps the fragment_hot_all layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, in an object with typed fields. inflate builds the tree and hands it to
 * bind. bind looks up both children and either returns the binding or throws if one is missing.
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

public final class FragmentHotAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fhaRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fhaSwipeRefresh;

  private FragmentHotAllBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fhaRecyclerView, @NonNull SwipeRefreshLayout fhaSwipeRefresh) {
    this.rootView = rootView;
    this.fhaRecyclerView = fhaRecyclerView;
    this.fhaSwipeRefresh = fhaSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no parent to resolve against.
    // Callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, which is what bind needs. The attach is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_hot_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If fha_recyclerView is absent, the swipe refresh lookup never runs, so only the first
      // missing id is reported even when both are gone.
      id = R.id.fha_recyclerView;
      RecyclerView fhaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fhaRecyclerView == null) {
        break missingId;
      }

      id = R.id.fha_swipe_refresh;
      SwipeRefreshLayout fhaSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fhaSwipeRefresh == null) {
        break missingId;
      }

      return new FragmentHotAllBinding((LinearLayout) rootView, fhaRecyclerView, fhaSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

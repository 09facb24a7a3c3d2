/*
 * Binds the fragment_henan_child_culture layout: a root LinearLayout with a RecyclerView, a
 * CustomSwipeRefreshLayout and a LinearLayout field named llEmpty. inflate builds the view tree
 * and hands it to bind. bind checks the three ids in order, then either returns a binding with all
 * fields non-null or throws for the first missing one.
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
import com.valbevo.live.view.CustomSwipeRefreshLayout;

public final class FragmentHenanChildCultureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView frRecyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout frSwipeRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The constructor is private, so bind is its only caller, and each argument has already passed a
   * null check.
   */
  private FragmentHenanChildCultureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView frRecyclerView,
      @NonNull CustomSwipeRefreshLayout frSwipeRefresh, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.frRecyclerView = frRecyclerView;
    this.frSwipeRefresh = frSwipeRefresh;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHenanChildCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHenanChildCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_henan_child_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHenanChildCultureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fr_recycler_view;
      RecyclerView frRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frRecyclerView == null) {
        break missingId;
      }

      id = R.id.fr_swipeRefresh;
      // The lookup's generic result is cast to CustomSwipeRefreshLayout on assignment. A view of
      // another class under fr_swipeRefresh therefore throws ClassCastException instead of the
      // missing-view message.
      CustomSwipeRefreshLayout frSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (frSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      return new FragmentHenanChildCultureBinding((LinearLayout) rootView, frRecyclerView,
          frSwipeRefresh, llEmpty);
    }
    // Reaching here means one lookup returned null. For a missing ll_empty, both earlier views
    // were found and the message names ll_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

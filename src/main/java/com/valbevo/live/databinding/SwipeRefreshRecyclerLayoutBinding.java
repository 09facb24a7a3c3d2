/*
 * Wraps the swipe_refresh_recycler_layout layout, whose root is itself the SwipeRefreshLayout
 * exposed as swipeRefreshView. No child lookup takes place, so bind cannot fail on a missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.live.R;

public final class SwipeRefreshRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private SwipeRefreshRecyclerLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeRefreshRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeRefreshRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation lets the flag below decide, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.swipe_refresh_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeRefreshRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this guard is what stops a binding from holding a null root.
    // The exception message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    SwipeRefreshLayout swipeRefreshView = (SwipeRefreshLayout) rootView;

    return new SwipeRefreshRecyclerLayoutBinding((SwipeRefreshLayout) rootView, swipeRefreshView);
  }
}

/*
 * Wraps the fragment_room_noble layout, a LinearLayout root containing a RelativeLayout, an
 * ImageView, a RecyclerView and a SwipeRefreshLayout, exposed as frnEmptyLl, frnNobleIv,
 * frnRecyclerView and frnSwipeRefresh. The inflate overloads inflate the layout and pass its root
 * to bind. bind resolves the four children in order and throws naming the first one it cannot
 * find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentRoomNobleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout frnEmptyLl;

  @NonNull
  public final ImageView frnNobleIv;

  @NonNull
  public final RecyclerView frnRecyclerView;

  /**
   * This is a descendant found by id, not the root, so getRoot() returns the enclosing
   * LinearLayout rather than this view.
   */
  @NonNull
  public final SwipeRefreshLayout frnSwipeRefresh;

  private FragmentRoomNobleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout frnEmptyLl, @NonNull ImageView frnNobleIv,
      @NonNull RecyclerView frnRecyclerView, @NonNull SwipeRefreshLayout frnSwipeRefresh) {
    this.rootView = rootView;
    this.frnEmptyLl = frnEmptyLl;
    this.frnNobleIv = frnNobleIv;
    this.frnRecyclerView = frnRecyclerView;
    this.frnSwipeRefresh = frnSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added by addView when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomNobleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If frn_recyclerView is missing, the first two lookups succeed,
    // the third breaks with id equal to R.id.frn_recyclerView, and frn_swipe_refresh is never
    // searched. The exception message then carries that resource name.
    missingId: {
      id = R.id.frn_empty_ll;
      RelativeLayout frnEmptyLl = ViewBindings.findChildViewById(rootView, id);
      if (frnEmptyLl == null) {
        break missingId;
      }

      id = R.id.frn_noble_iv;
      ImageView frnNobleIv = ViewBindings.findChildViewById(rootView, id);
      if (frnNobleIv == null) {
        break missingId;
      }

      id = R.id.frn_recyclerView;
      RecyclerView frnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frnRecyclerView == null) {
        break missingId;
      }

      id = R.id.frn_swipe_refresh;
      SwipeRefreshLayout frnSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (frnSwipeRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all four
      // children were found.
      return new FragmentRoomNobleBinding((LinearLayout) rootView, frnEmptyLl, frnNobleIv,
          frnRecyclerView, frnSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

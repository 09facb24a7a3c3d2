/*
 * Holds typed references for a layout whose root is itself a SwipeRefreshLayout that contains an
 * empty-state LinearLayout and a RecyclerView. inflate creates the tree and passes it to bind,
 * which type-checks the root first and then looks up the two children. The swipe field and
 * rootView hold the same object, so the root is exposed under two names. Nothing in the holder
 * changes after construction.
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

public final class FragmentRedPacketBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This is the root view itself rather than a child. findChildViewById never returns the view it
   * starts from, so bind gets this field from a cast instead.
   */
  @NonNull
  public final SwipeRefreshLayout frSwipeRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rcvRedList;

  private FragmentRedPacketBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout frSwipeRefresh, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rcvRedList) {
    this.rootView = rootView;
    this.frSwipeRefresh = frSwipeRefresh;
    this.llEmpty = llEmpty;
    this.rcvRedList = rcvRedList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root of another type throws ClassCastException
      // before ll_empty or rcv_red_list is checked.
      SwipeRefreshLayout frSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rcv_red_list;
      RecyclerView rcvRedList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRedList == null) {
        break missingId;
      }

      return new FragmentRedPacketBinding((SwipeRefreshLayout) rootView, frSwipeRefresh, llEmpty,
          rcvRedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

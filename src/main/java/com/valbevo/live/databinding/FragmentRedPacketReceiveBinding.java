/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a LinearLayout and a RecyclerView.
 * Either inflate overload ends in bind. bind casts the root, finds ll_empty and then rcv_red_list,
 * and returns a holder whose fields are final. frSwipeRefresh is not looked up; it is the root
 * itself, so only the two children can be reported missing.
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

public final class FragmentRedPacketReceiveBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The same object as rootView, kept as its own field so callers can reach the refresh layout by
   * its layout ID name.
   */
  @NonNull
  public final SwipeRefreshLayout frSwipeRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rcvRedList;

  private FragmentRedPacketReceiveBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root against it. addView below
    // performs the attach only on request.
    View root = inflater.inflate(R.layout.fragment_red_packet_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketReceiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // A ClassCastException here means the layout's root element is not a SwipeRefreshLayout.
      // Because this cast precedes the lookups, that error appears even when both children are
      // present.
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

      return new FragmentRedPacketReceiveBinding((SwipeRefreshLayout) rootView, frSwipeRefresh,
          llEmpty, rcvRedList);
    }
    // getResources().getResourceName turns the numeric id back into its package:type/entry name,
    // so the exception text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

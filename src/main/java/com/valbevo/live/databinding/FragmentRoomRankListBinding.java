/*
 * Binds the fragment_room_rank_list layout, whose root is itself a SwipeRefreshLayout, to a
 * RecyclerView and a TextView found by ID. inflate creates the tree and bind builds the binding
 * only when both children exist.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentRoomRankListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of looking it up by
   * ID.
   */
  @NonNull
  public final SwipeRefreshLayout frSwipeRefresh;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvRoomTimeValue;

  private FragmentRoomRankListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout frSwipeRefresh, @NonNull RecyclerView rvRecyclerview,
      @NonNull TextView tvRoomTimeValue) {
    this.rootView = rootView;
    this.frSwipeRefresh = frSwipeRefresh;
    this.rvRecyclerview = rvRecyclerview;
    this.tvRoomTimeValue = tvRoomTimeValue;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying only layout params; attaching is done by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankListBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a SwipeRefreshLayout throws
    // ClassCastException before a missing child could be reported.
    SwipeRefreshLayout frSwipeRefresh = (SwipeRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_room_time_value;
      TextView tvRoomTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTimeValue == null) {
        break missingId;
      }

      return new FragmentRoomRankListBinding((SwipeRefreshLayout) rootView, frSwipeRefresh,
          rvRecyclerview, tvRoomTimeValue);
    }
    // Reached after the first failed lookup; with rv_recyclerview present but tv_room_time_value
    // absent, id holds tv_room_time_value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

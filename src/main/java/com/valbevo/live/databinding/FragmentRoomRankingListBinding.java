/*
 * Binds the fragment_room_ranking_list layout, whose SwipeRefreshLayout root holds a LinearLayout,
 * a RecyclerView and two TextViews. inflate builds the tree and passes it to bind. bind looks up
 * the four children by id, takes the refresh layout from the root itself instead of by id, and
 * throws naming the first missing id. The holder exposes the root twice, once through getRoot and
 * once as frSwipeRefresh.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentRoomRankingListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Declared as LinearLayout, so the view with id fl_room_time must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout flRoomTime;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout frSwipeRefresh;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvRoomTimeDes;

  @NonNull
  public final TextView tvRoomTimeValue;

  private FragmentRoomRankingListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout flRoomTime, @NonNull SwipeRefreshLayout frSwipeRefresh,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvRoomTimeDes,
      @NonNull TextView tvRoomTimeValue) {
    this.rootView = rootView;
    this.flRoomTime = flRoomTime;
    this.frSwipeRefresh = frSwipeRefresh;
    this.rvRecyclerview = rvRecyclerview;
    this.tvRoomTimeDes = tvRoomTimeDes;
    this.tvRoomTimeValue = tvRoomTimeValue;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root the parent's layout params; addView
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankingListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.fl_room_time;
      LinearLayout flRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (flRoomTime == null) {
        break missingId;
      }

      // The root view itself is the swipe refresh layout.
      SwipeRefreshLayout frSwipeRefresh = (SwipeRefreshLayout) rootView;

      // The root cast just above runs after the fl_room_time lookup: if fl_room_time is missing
      // the NullPointerException comes first, otherwise a root of another class fails at the cast
      // even when every child exists.
      id = R.id.rvRecyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_room_time_des;
      TextView tvRoomTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTimeDes == null) {
        break missingId;
      }

      id = R.id.tv_room_time_value;
      TextView tvRoomTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTimeValue == null) {
        break missingId;
      }

      // Only bind calls the constructor, after all four lookups succeeded, so no field is null.
      return new FragmentRoomRankingListBinding((SwipeRefreshLayout) rootView, flRoomTime,
          frSwipeRefresh, rvRecyclerview, tvRoomTimeDes, tvRoomTimeValue);
    }
    // Only the break reaches here; e.g. a missing tv_room_time_value gives a message ending in
    // :id/tv_room_time_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_reward_rank layout, whose root is itself a SwipeRefreshLayout holding a
 * RecyclerView. Inflation leads to bind, which checks only for the RecyclerView and reuses the
 * root as the refresh layout.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class ActivityRewardRankBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private ActivityRewardRankBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvRecyclerview, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvRecyclerview = rvRecyclerview;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, addView does it and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_reward_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // With only one lookup, the only id that can ever be reported is rv_recyclerview.
    missingId: {
      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast directly, so a root of any other type throws
      // ClassCastException rather than the missing-view error.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      return new ActivityRewardRankBinding((SwipeRefreshLayout) rootView, rvRecyclerview,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

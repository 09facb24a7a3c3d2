/*
 * Binds the fragment_joined_love_group layout, whose root is a SwipeRefreshLayout that hosts a
 * RecyclerView. inflate builds the tree and passes it to bind. bind finds the RecyclerView by id
 * and reuses the root as the refresh field, so getRoot and srlRefresh return the same object.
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

public final class FragmentJoinedLoveGroupBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  /**
   * This is the same instance as rootView, set from it in bind rather than found by a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentJoinedLoveGroupBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentJoinedLoveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinedLoveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the SwipeRefreshLayout root itself rather than
    // parent, which bind requires for its casts.
    View root = inflater.inflate(R.layout.fragment_joined_love_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinedLoveGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only this one lookup can fail. findChildViewById skips the root itself, which is why the
      // refresh layout is taken from the root below instead.
      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      // The root itself is the refresh layout.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      // Both the root argument and srlRefresh come from casting the same view. A root that is not
      // a SwipeRefreshLayout therefore throws ClassCastException before construction.
      return new FragmentJoinedLoveGroupBinding((SwipeRefreshLayout) rootView, rvRecyclerview,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

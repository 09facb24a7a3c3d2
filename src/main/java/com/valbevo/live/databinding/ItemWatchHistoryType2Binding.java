/*
 * Binds a small swipe row: the SwipeLayout root plus two required text children, gathered by bind
 * after inflate builds the tree. Lookups stop at the first missing child and raise a
 * NullPointerException with that id's resource name.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.valbevo.live.R;

public final class ItemWatchHistoryType2Binding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final SwipeLayout mSwipeLayout;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvTime;

  private ItemWatchHistoryType2Binding(@NonNull SwipeLayout rootView,
      @NonNull SwipeLayout mSwipeLayout, @NonNull TextView mTvDelete, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mSwipeLayout = mSwipeLayout;
    this.mTvDelete = mTvDelete;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchHistoryType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchHistoryType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent set layout params without attaching; the following addView
    // attaches instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_watch_history_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchHistoryType2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before id is ever assigned; the break paths below all follow an assignment, keeping id
      // definitely assigned at the throw.
      SwipeLayout mSwipeLayout = (SwipeLayout) rootView;

      TextView mTvDelete = ViewBindings.findChildViewById(rootView, id = R.id.mTvDelete);
      if (mTvDelete == null) {
        break missingId;
      }

      // Reached only when mTvDelete was found; if mTvTime is then missing, id names mTvTime.
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id = R.id.mTvTime);
      if (mTvTime == null) {
        break missingId;
      }

      return new ItemWatchHistoryType2Binding((SwipeLayout) rootView, mSwipeLayout, mTvDelete,
          mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

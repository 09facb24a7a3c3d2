/*
 * Wraps the include_more_live_layout view tree, whose root must be a LinearLayout, and keeps
 * twelve of its descendants as final fields: image views, a horizontal scroller, two
 * RecyclerViews, an EditText, two SwipeRefreshLayouts and assorted layouts and text. Either
 * inflate overload builds the tree and hands its root to bind. bind searches for each descendant
 * by ID in the order the fields are declared and stops at the first one it cannot find. An
 * instance exists only when all twelve were found, so its public fields are non-null for as long
 * as it lives.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class IncludeMoreLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final HorizontalScrollView mHorScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView mSearchClearIv;

  @NonNull
  public final EditText mSearchEdit;

  @NonNull
  public final RecyclerView mSearchRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSearchRefreshView;

  @NonNull
  public final RelativeLayout mSearchRl;

  @NonNull
  public final TextView mSearchTv;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshView;

  @NonNull
  public final LinearLayout mTabDataLayout;

  @NonNull
  public final LinearLayout mTabLayout;

  private IncludeMoreLiveLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull HorizontalScrollView mHorScrollView, @NonNull RecyclerView mRecyclerView,
      @NonNull ImageView mSearchClearIv, @NonNull EditText mSearchEdit,
      @NonNull RecyclerView mSearchRecyclerView,
      @NonNull SwipeRefreshLayout mSearchRefreshView, @NonNull RelativeLayout mSearchRl,
      @NonNull TextView mSearchTv, @NonNull SwipeRefreshLayout mSwipeRefreshView,
      @NonNull LinearLayout mTabDataLayout, @NonNull LinearLayout mTabLayout) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mHorScrollView = mHorScrollView;
    this.mRecyclerView = mRecyclerView;
    this.mSearchClearIv = mSearchClearIv;
    this.mSearchEdit = mSearchEdit;
    this.mSearchRecyclerView = mSearchRecyclerView;
    this.mSearchRefreshView = mSearchRefreshView;
    this.mSearchRl = mSearchRl;
    this.mSearchTv = mSearchTv;
    this.mSwipeRefreshView = mSwipeRefreshView;
    this.mTabDataLayout = mTabDataLayout;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, not any of the twelve descendants found
    // beneath it.
    return rootView;
  }

  @NonNull
  public static IncludeMoreLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root while using
    // parent, when given, to build matching layout params. Attaching is a separate step that runs
    // only when attachToParent is true, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_more_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreLiveLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mHorScrollView;
      HorizontalScrollView mHorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mHorScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchClearIv;
      ImageView mSearchClearIv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchClearIv == null) {
        break missingId;
      }

      id = R.id.mSearchEdit;
      EditText mSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEdit == null) {
        break missingId;
      }

      id = R.id.mSearchRecyclerView;
      RecyclerView mSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRecyclerView == null) {
        break missingId;
      }

      // The two refresh containers, found here and at mSwipeRefreshView below, are separate views
      // with separate IDs, so one can be present while the other is missing.
      id = R.id.mSearchRefreshView;
      SwipeRefreshLayout mSearchRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRefreshView == null) {
        break missingId;
      }

      id = R.id.mSearchRl;
      RelativeLayout mSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRl == null) {
        break missingId;
      }

      id = R.id.mSearchTv;
      TextView mSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTv == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshView;
      SwipeRefreshLayout mSwipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshView == null) {
        break missingId;
      }

      id = R.id.mTabDataLayout;
      LinearLayout mTabDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabDataLayout == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      LinearLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      return new IncludeMoreLiveLayoutBinding((LinearLayout) rootView, mCloseIv, mHorScrollView,
          mRecyclerView, mSearchClearIv, mSearchEdit, mSearchRecyclerView, mSearchRefreshView,
          mSearchRl, mSearchTv, mSwipeRefreshView, mTabDataLayout, mTabLayout);
    }
    // Runs only after a break. getResourceName throws if the ID has no name in the root's
    // resources, so the message shows the full resource name, not the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

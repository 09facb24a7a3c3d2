/*
 * Binds a FrameLayout-rooted layout that contains an included empty-state block, a RecyclerView
 * and a SwipeRefreshLayout. The view found under mEmpty is wrapped in its own
 * LayoutEmptySearchBinding, so callers reach its children through that nested binding. bind looks
 * up mEmpty, mRv and mSrlRefresh in that order. The first null aborts with an exception naming
 * that id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class FragmentFollowNoLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is a nested binding, not a View; the included layout's root is reached through its
   * own getRoot().
   */
  @NonNull
  public final LayoutEmptySearchBinding mEmpty;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final SwipeRefreshLayout mSrlRefresh;

  private FragmentFollowNoLiveBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptySearchBinding mEmpty, @NonNull RecyclerView mRv,
      @NonNull SwipeRefreshLayout mSrlRefresh) {
    this.rootView = rootView;
    this.mEmpty = mEmpty;
    this.mRv = mRv;
    this.mSrlRefresh = mSrlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowNoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowNoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_follow_no_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowNoLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mEmpty;
      View mEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mEmpty == null) {
        break missingId;
      }
      // The view found for mEmpty is passed to the included layout's binding before the remaining
      // lookups, and that binding, not the raw view, is what gets stored.
      LayoutEmptySearchBinding binding_mEmpty = LayoutEmptySearchBinding.bind(mEmpty);

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mSrlRefresh;
      SwipeRefreshLayout mSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSrlRefresh == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException rather
      // than the missing-view exception.
      return new FragmentFollowNoLiveBinding((FrameLayout) rootView, binding_mEmpty, mRv,
          mSrlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

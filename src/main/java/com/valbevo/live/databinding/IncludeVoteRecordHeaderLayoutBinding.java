/*
 * Binds the include_vote_record_header_layout tree, a LinearLayout root with one required child,
 * mVoteEmptyLayout. inflate creates the tree and calls bind, which casts the root and looks up
 * that single child.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class IncludeVoteRecordHeaderLayoutBinding implements ViewBinding {
  /**
   * Same object as mRootView, since both come from the one rootView argument to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final LinearLayout mVoteEmptyLayout;

  private IncludeVoteRecordHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mRootView, @NonNull LinearLayout mVoteEmptyLayout) {
    this.rootView = rootView;
    this.mRootView = mRootView;
    this.mVoteEmptyLayout = mVoteEmptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoteRecordHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoteRecordHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters. A true
    // attachToParent then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_vote_record_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoteRecordHeaderLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails first, with
    // ClassCastException.
    LinearLayout mRootView = (LinearLayout) rootView;

    int id = R.id.mVoteEmptyLayout;
    LinearLayout mVoteEmptyLayout = ViewBindings.findChildViewById(rootView, id);
    // With only one child to find, the error is thrown in place instead of through a labelled
    // block. The message carries the resource name of R.id.mVoteEmptyLayout.
    if (mVoteEmptyLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new IncludeVoteRecordHeaderLayoutBinding((LinearLayout) rootView, mRootView,
        mVoteEmptyLayout);
  }
}

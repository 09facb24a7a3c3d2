/*
 * Binds the inflated popup to typed fields for its RLinearLayout root, three ImageViews, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and optionally attaches it, and
 * bind then resolves the five children in a fixed order. It stops at the first id that is missing
 * and reports it, so a constructed binding has every field set.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;

public final class PopviewVotingSetLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mFaqiVoteIv;

  @NonNull
  public final RecyclerView mRecyView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final ImageView mRuleIv;

  /**
   * Private; only bind constructs instances, after all five lookups succeed.
   */
  private PopviewVotingSetLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull ImageView mFaqiVoteIv,
      @NonNull RecyclerView mRecyView, @NonNull SwipeRefreshLayout mRefreshLayout,
      @NonNull ImageView mRuleIv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mFaqiVoteIv = mFaqiVoteIv;
    this.mRecyView = mRecyView;
    this.mRefreshLayout = mRefreshLayout;
    this.mRuleIv = mRuleIv;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewVotingSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewVotingSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popview_voting_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewVotingSetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any break lands after this block with id still set to the failing lookup.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mFaqiVoteIv;
      ImageView mFaqiVoteIv = ViewBindings.findChildViewById(rootView, id);
      if (mFaqiVoteIv == null) {
        break missingId;
      }

      id = R.id.mRecyView;
      RecyclerView mRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyView == null) {
        break missingId;
      }

      // Worked case: if mBackIv, mFaqiVoteIv and mRecyView are found but mRefreshLayout is not, id
      // is R.id.mRefreshLayout when the break runs, and mRuleIv is never looked up.
      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRuleIv;
      ImageView mRuleIv = ViewBindings.findChildViewById(rootView, id);
      if (mRuleIv == null) {
        break missingId;
      }

      // The root must be an RLinearLayout; a different root type fails this cast with
      // ClassCastException.
      return new PopviewVotingSetLayoutBinding((RLinearLayout) rootView, mBackIv, mFaqiVoteIv,
          mRecyView, mRefreshLayout, mRuleIv);
    }
    // Reached only by a break, so id identifies the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the include_more_live_head_layout view tree, whose root must be a LinearLayout, and keeps
 * nine views from it as final fields so callers need no repeated lookups. Both inflate overloads
 * build the tree and pass its root to bind. bind finds eight children by ID in a fixed order,
 * takes the ninth, mRootView, from the root itself, and builds the instance only when every child
 * is found; otherwise it throws.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.card.CardItemToutiaoLiveView;

public final class IncludeMoreLiveHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardItemToutiaoLiveView mFirstCardView;

  @NonNull
  public final HorizontalScrollView mHorScrollView;

  @NonNull
  public final TextView mNoFollowTipTv;

  @NonNull
  public final LinearLayout mRecomHeaderLayout;

  @NonNull
  public final TextView mRecommendLiveTv;

  /**
   * The same object that getRoot returns, taken from the root by a cast rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final CardItemToutiaoLiveView mSecondCardView;

  @NonNull
  public final CardItemToutiaoLiveView mThirdCardView;

  @NonNull
  public final LinearLayout mTouTiaoLayout;

  private IncludeMoreLiveHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardItemToutiaoLiveView mFirstCardView,
      @NonNull HorizontalScrollView mHorScrollView, @NonNull TextView mNoFollowTipTv,
      @NonNull LinearLayout mRecomHeaderLayout, @NonNull TextView mRecommendLiveTv,
      @NonNull LinearLayout mRootView, @NonNull CardItemToutiaoLiveView mSecondCardView,
      @NonNull CardItemToutiaoLiveView mThirdCardView, @NonNull LinearLayout mTouTiaoLayout) {
    this.rootView = rootView;
    this.mFirstCardView = mFirstCardView;
    this.mHorScrollView = mHorScrollView;
    this.mNoFollowTipTv = mNoFollowTipTv;
    this.mRecomHeaderLayout = mRecomHeaderLayout;
    this.mRecommendLiveTv = mRecommendLiveTv;
    this.mRootView = mRootView;
    this.mSecondCardView = mSecondCardView;
    this.mThirdCardView = mThirdCardView;
    this.mTouTiaoLayout = mTouTiaoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static IncludeMoreLiveHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreLiveHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // still return this layout's own root. The root is then attached by hand only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_more_live_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView, and rootView must be a LinearLayout or the casts below
   * throw ClassCastException. Example: if mFirstCardView is found but mHorScrollView is not, id is
   * left at R.id.mHorScrollView, control leaves the block, and the exception message ends with
   * that ID's full resource name.
   */
  @NonNull
  public static IncludeMoreLiveHeadLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.mFirstCardView;
      CardItemToutiaoLiveView mFirstCardView = ViewBindings.findChildViewById(rootView, id);
      if (mFirstCardView == null) {
        break missingId;
      }

      id = R.id.mHorScrollView;
      HorizontalScrollView mHorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mHorScrollView == null) {
        break missingId;
      }

      id = R.id.mNoFollowTipTv;
      TextView mNoFollowTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mNoFollowTipTv == null) {
        break missingId;
      }

      id = R.id.mRecomHeaderLayout;
      LinearLayout mRecomHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRecomHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mRecommendLiveTv;
      TextView mRecommendLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendLiveTv == null) {
        break missingId;
      }

      // No search is made here because the wanted view is the root itself, so this step cannot
      // fail and id keeps its previous value.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.mSecondCardView;
      CardItemToutiaoLiveView mSecondCardView = ViewBindings.findChildViewById(rootView, id);
      if (mSecondCardView == null) {
        break missingId;
      }

      id = R.id.mThirdCardView;
      CardItemToutiaoLiveView mThirdCardView = ViewBindings.findChildViewById(rootView, id);
      if (mThirdCardView == null) {
        break missingId;
      }

      id = R.id.mTouTiaoLayout;
      LinearLayout mTouTiaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTouTiaoLayout == null) {
        break missingId;
      }

      return new IncludeMoreLiveHeadLayoutBinding((LinearLayout) rootView, mFirstCardView,
          mHorScrollView, mNoFollowTipTv, mRecomHeaderLayout, mRecommendLiveTv, mRootView,
          mSecondCardView, mThirdCardView, mTouTiaoLayout);
    }
    // Reached only through a break out of missingId, since the path where every view is found
    // returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

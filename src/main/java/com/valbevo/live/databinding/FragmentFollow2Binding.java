/*
 * Binds fragment_follow2, whose root is a SwipeRefreshLayout wrapping two LinearLayouts, three
 * RecyclerViews and two TextViews, to public final fields. Both inflate overloads end in bind,
 * which finds the children by id in field order and builds the binding only when all are present.
 * The refresh field is not looked up at all: it is the root view cast to SwipeRefreshLayout, so
 * rootView and mSrlRefresh are the same object. A missing child stops the lookups and throws one
 * NullPointerException naming its id.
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

public final class FragmentFollow2Binding implements ViewBinding {
  /**
   * Root is a SwipeRefreshLayout here, not a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout mLlEmpty;

  @NonNull
  public final LinearLayout mLlRecentTitle;

  @NonNull
  public final RecyclerView mRvFollow;

  @NonNull
  public final RecyclerView mRvRecent;

  @NonNull
  public final RecyclerView mRvRecommend;

  /**
   * Refers to the same object as rootView, so refresh calls through either reference act on one
   * layout.
   */
  @NonNull
  public final SwipeRefreshLayout mSrlRefresh;

  @NonNull
  public final TextView mTvFollowLookAll;

  @NonNull
  public final TextView mTvRecentLookAll;

  private FragmentFollow2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout mLlEmpty, @NonNull LinearLayout mLlRecentTitle,
      @NonNull RecyclerView mRvFollow, @NonNull RecyclerView mRvRecent,
      @NonNull RecyclerView mRvRecommend, @NonNull SwipeRefreshLayout mSrlRefresh,
      @NonNull TextView mTvFollowLookAll, @NonNull TextView mTvRecentLookAll) {
    this.rootView = rootView;
    this.mLlEmpty = mLlEmpty;
    this.mLlRecentTitle = mLlRecentTitle;
    this.mRvFollow = mRvFollow;
    this.mRvRecent = mRvRecent;
    this.mRvRecommend = mRvRecommend;
    this.mSrlRefresh = mSrlRefresh;
    this.mTvFollowLookAll = mTvFollowLookAll;
    this.mTvRecentLookAll = mTvRecentLookAll;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the returned view the SwipeRefreshLayout root that
    // bind casts.
    View root = inflater.inflate(R.layout.fragment_follow2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollow2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id so a single throw reports it.
    int id;
    missingId: {
      // Lookups run in field order; if mLlEmpty is missing, no later child is checked and that id
      // is reported.
      id = R.id.mLlEmpty;
      LinearLayout mLlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mLlEmpty == null) {
        break missingId;
      }

      id = R.id.mLlRecentTitle;
      LinearLayout mLlRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLlRecentTitle == null) {
        break missingId;
      }

      id = R.id.mRvFollow;
      RecyclerView mRvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mRvFollow == null) {
        break missingId;
      }

      id = R.id.mRvRecent;
      RecyclerView mRvRecent = ViewBindings.findChildViewById(rootView, id);
      if (mRvRecent == null) {
        break missingId;
      }

      id = R.id.mRvRecommend;
      RecyclerView mRvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mRvRecommend == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than searched for among the
      // children, and this step cannot fail by a missing id.
      SwipeRefreshLayout mSrlRefresh = (SwipeRefreshLayout) rootView;

      // id is set again here because the previous step left it at R.id.mRvRecommend and did no
      // lookup.
      id = R.id.mTvFollowLookAll;
      TextView mTvFollowLookAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollowLookAll == null) {
        break missingId;
      }

      id = R.id.mTvRecentLookAll;
      TextView mTvRecentLookAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecentLookAll == null) {
        break missingId;
      }

      // Both casts require the view given to bind to be a SwipeRefreshLayout; otherwise
      // ClassCastException.
      return new FragmentFollow2Binding((SwipeRefreshLayout) rootView, mLlEmpty, mLlRecentTitle,
          mRvFollow, mRvRecent, mRvRecommend, mSrlRefresh, mTvFollowLookAll, mTvRecentLookAll);
    }
    // id is the lookup that returned null, e.g. R.id.mTvRecentLookAll when every earlier child was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

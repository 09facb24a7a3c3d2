/*
 * Binds the popup_dm_game_pk_search_anchor_layout layout, exposing eleven required children under
 * a RelativeLayout root. They are an EditText, two RecyclerViews, a SwipeRefreshLayout, an
 * RLinearLayout, a RelativeLayout, an ImageView, two RTextViews and two TextViews. inflate creates
 * and optionally attaches the tree, then bind looks up each child in a fixed order and passes all
 * of them to the private constructor. Any absent id stops binding with a NullPointerException
 * naming that id, so a constructed binding never holds a null field. The class only holds fields
 * and sets no listeners, adapters or other state on these views.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopupDmGamePkSearchAnchorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView mCancelClearTv;

  @NonNull
  public final TextView mCancelSearchTv;

  /**
   * A view inside the layout, separate from rootView even though both are RelativeLayouts; getRoot
   * returns the outer one.
   */
  @NonNull
  public final RelativeLayout mClearHistoryView;

  @NonNull
  public final ImageView mClearIv;

  /**
   * mHorRecyView and mRecView are two distinct RecyclerViews. Each needs its own adapter and
   * layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView mHorRecyView;

  @NonNull
  public final RLinearLayout mPkSearchLayout;

  @NonNull
  public final RecyclerView mRecView;

  @NonNull
  public final EditText mSearchEdit;

  @NonNull
  public final RTextView mSureClearTv;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshView;

  @NonNull
  public final TextView mTvDes;

  private PopupDmGamePkSearchAnchorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView mCancelClearTv, @NonNull TextView mCancelSearchTv,
      @NonNull RelativeLayout mClearHistoryView, @NonNull ImageView mClearIv,
      @NonNull RecyclerView mHorRecyView, @NonNull RLinearLayout mPkSearchLayout,
      @NonNull RecyclerView mRecView, @NonNull EditText mSearchEdit,
      @NonNull RTextView mSureClearTv, @NonNull SwipeRefreshLayout mSwipeRefreshView,
      @NonNull TextView mTvDes) {
    this.rootView = rootView;
    this.mCancelClearTv = mCancelClearTv;
    this.mCancelSearchTv = mCancelSearchTv;
    this.mClearHistoryView = mClearHistoryView;
    this.mClearIv = mClearIv;
    this.mHorRecyView = mHorRecyView;
    this.mPkSearchLayout = mPkSearchLayout;
    this.mRecView = mRecView;
    this.mSearchEdit = mSearchEdit;
    this.mSureClearTv = mSureClearTv;
    this.mSwipeRefreshView = mSwipeRefreshView;
    this.mTvDes = mTvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDmGamePkSearchAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDmGamePkSearchAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent. The addView below then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_dm_game_pk_search_anchor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDmGamePkSearchAnchorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The eleven checks run top to bottom and stop at the first miss, so lookup order decides
    // which id is reported. For example, if both mRecView and mTvDes are missing, the message
    // names mRecView, because its check comes seventh and mTvDes is never searched.
    missingId: {
      id = R.id.mCancelClearTv;
      RTextView mCancelClearTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelClearTv == null) {
        break missingId;
      }

      id = R.id.mCancelSearchTv;
      TextView mCancelSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelSearchTv == null) {
        break missingId;
      }

      id = R.id.mClearHistoryView;
      RelativeLayout mClearHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (mClearHistoryView == null) {
        break missingId;
      }

      id = R.id.mClearIv;
      ImageView mClearIv = ViewBindings.findChildViewById(rootView, id);
      if (mClearIv == null) {
        break missingId;
      }

      id = R.id.mHorRecyView;
      RecyclerView mHorRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mHorRecyView == null) {
        break missingId;
      }

      id = R.id.mPkSearchLayout;
      RLinearLayout mPkSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPkSearchLayout == null) {
        break missingId;
      }

      id = R.id.mRecView;
      RecyclerView mRecView = ViewBindings.findChildViewById(rootView, id);
      if (mRecView == null) {
        break missingId;
      }

      id = R.id.mSearchEdit;
      EditText mSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEdit == null) {
        break missingId;
      }

      id = R.id.mSureClearTv;
      RTextView mSureClearTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureClearTv == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshView;
      // findChildViewById returns the found view as the declared type, so the view with id
      // mSwipeRefreshView must be a SwipeRefreshLayout or the assignment throws
      // ClassCastException.
      SwipeRefreshLayout mSwipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshView == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      return new PopupDmGamePkSearchAnchorLayoutBinding((RelativeLayout) rootView, mCancelClearTv,
          mCancelSearchTv, mClearHistoryView, mClearIv, mHorRecyView, mPkSearchLayout, mRecView,
          mSearchEdit, mSureClearTv, mSwipeRefreshView, mTvDes);
    }
    // getResourceName yields the full package-qualified name of the missing id, so the message
    // shows which layout entry is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_vote_detail_layout layout: an RLinearLayout root with eight looked-up children,
 * including a CardVoteDetailSelectionView. The root is also exposed as mRootView. Both inflate
 * overloads pass the new tree to bind, which resolves the children in a fixed order and calls the
 * private constructor only when all are present. The first absent child stops bind with a
 * NullPointerException naming its resource, so every field of a returned binding is set.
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

import com.valbevo.live.R;
import com.valbevo.live.view.card.CardVoteDetailSelectionView;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemVoteDetailLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same root object here and to mRootView, so the two always refer
   * to one view.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout mAgainSendLayout;

  @NonNull
  public final CardVoteDetailSelectionView mDetailSelectionView;

  @NonNull
  public final TextView mDiamondNumTv;

  @NonNull
  public final RLinearLayout mPreFinishLayout;

  @NonNull
  public final RLinearLayout mRootView;

  @NonNull
  public final TextView mVoteStartTimeTv;

  @NonNull
  public final TextView mVoteTimeTv;

  @NonNull
  public final TextView mVoteTitleTv;

  @NonNull
  public final TextView mVoteTotalNumTv;

  private ItemVoteDetailLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout mAgainSendLayout,
      @NonNull CardVoteDetailSelectionView mDetailSelectionView,
      @NonNull TextView mDiamondNumTv, @NonNull RLinearLayout mPreFinishLayout,
      @NonNull RLinearLayout mRootView, @NonNull TextView mVoteStartTimeTv,
      @NonNull TextView mVoteTimeTv, @NonNull TextView mVoteTitleTv,
      @NonNull TextView mVoteTotalNumTv) {
    this.rootView = rootView;
    this.mAgainSendLayout = mAgainSendLayout;
    this.mDetailSelectionView = mDetailSelectionView;
    this.mDiamondNumTv = mDiamondNumTv;
    this.mPreFinishLayout = mPreFinishLayout;
    this.mRootView = mRootView;
    this.mVoteStartTimeTv = mVoteStartTimeTv;
    this.mVoteTimeTv = mVoteTimeTv;
    this.mVoteTitleTv = mVoteTitleTv;
    this.mVoteTotalNumTv = mVoteTotalNumTv;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate always passes false for attaching, so parent only supplies layout params. With
   * attachToParent true, the root is added through addView, so parent must be non-null.
   */
  @NonNull
  public static ItemVoteDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vote_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so the break leaves the id of the first missing view in it. For
   * example, if mDiamondNumTv is absent, mAgainSendLayout and mDetailSelectionView are found, id
   * equals R.id.mDiamondNumTv, and every later lookup is skipped.
   */
  @NonNull
  public static ItemVoteDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mAgainSendLayout;
      RLinearLayout mAgainSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAgainSendLayout == null) {
        break missingId;
      }

      id = R.id.mDetailSelectionView;
      CardVoteDetailSelectionView mDetailSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (mDetailSelectionView == null) {
        break missingId;
      }

      id = R.id.mDiamondNumTv;
      TextView mDiamondNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondNumTv == null) {
        break missingId;
      }

      id = R.id.mPreFinishLayout;
      RLinearLayout mPreFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPreFinishLayout == null) {
        break missingId;
      }

      // mRootView is not looked up; it is the root itself. The cast sits between lookups, so a
      // root of another type throws ClassCastException before mVoteStartTimeTv and the later ids
      // are checked.
      RLinearLayout mRootView = (RLinearLayout) rootView;

      id = R.id.mVoteStartTimeTv;
      TextView mVoteStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mVoteStartTimeTv == null) {
        break missingId;
      }

      id = R.id.mVoteTimeTv;
      TextView mVoteTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mVoteTimeTv == null) {
        break missingId;
      }

      id = R.id.mVoteTitleTv;
      TextView mVoteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mVoteTitleTv == null) {
        break missingId;
      }

      id = R.id.mVoteTotalNumTv;
      TextView mVoteTotalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mVoteTotalNumTv == null) {
        break missingId;
      }

      // The root is cast again for rootView, so it is the same object as mRootView.
      return new ItemVoteDetailLayoutBinding((RLinearLayout) rootView, mAgainSendLayout,
          mDetailSelectionView, mDiamondNumTv, mPreFinishLayout, mRootView, mVoteStartTimeTv,
          mVoteTimeTv, mVoteTitleTv, mVoteTotalNumTv);
    }
    // Only reached through a break; getResourceName maps the held id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popview_initiate_voting_layout tree, whose root is an RLinearLayout, and exposes
 * thirteen children. Among them are a NestedScrollView, a RecyclerView, an REditText and a
 * VoteSelectionLayoutView from the app's view package. The inflate overloads and bind follow one
 * path: inflate without attaching, optionally add to the parent, then resolve every child by id. A
 * holder is returned only when all thirteen lookups succeed, so every public field is non-null.
 * Otherwise bind throws with the name of the first missing id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.VoteSelectionLayoutView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Every field is final and assigned once by the private constructor, so a holder never points at a
 * different view later.
 */
public final class PopviewInitiateVotingLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RTextView mCommonVoteTv;

  @NonNull
  public final LinearLayout mContainerLayout;

  @NonNull
  public final RLinearLayout mDiamondChooseRl;

  @NonNull
  public final RTextView mDiamondVoteTv;

  @NonNull
  public final RLinearLayout mInitiateVoteLayout;

  @NonNull
  public final ImageView mRuleIv;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final RRelativeLayout mSelectTimeRl;

  @NonNull
  public final TextView mSelectTimeTv;

  @NonNull
  public final RecyclerView mVoteDiamondRecyView;

  /**
   * Typed as the app's own view class, so the layout must declare this id on that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final VoteSelectionLayoutView mVoteSeletionLayout;

  @NonNull
  public final REditText mVoteTitleEdit;

  /**
   * Parameters are positional, and several share a type: rootView, mDiamondChooseRl and
   * mInitiateVoteLayout are RLinearLayout; mCommonVoteTv and mDiamondVoteTv are RTextView; mBackIv
   * and mRuleIv are ImageView. Swapping two of the same type in the call from bind would still
   * compile but point fields at the wrong views.
   */
  private PopviewInitiateVotingLayoutBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull RTextView mCommonVoteTv,
      @NonNull LinearLayout mContainerLayout, @NonNull RLinearLayout mDiamondChooseRl,
      @NonNull RTextView mDiamondVoteTv, @NonNull RLinearLayout mInitiateVoteLayout,
      @NonNull ImageView mRuleIv, @NonNull NestedScrollView mScrollView,
      @NonNull RRelativeLayout mSelectTimeRl, @NonNull TextView mSelectTimeTv,
      @NonNull RecyclerView mVoteDiamondRecyView,
      @NonNull VoteSelectionLayoutView mVoteSeletionLayout, @NonNull REditText mVoteTitleEdit) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mCommonVoteTv = mCommonVoteTv;
    this.mContainerLayout = mContainerLayout;
    this.mDiamondChooseRl = mDiamondChooseRl;
    this.mDiamondVoteTv = mDiamondVoteTv;
    this.mInitiateVoteLayout = mInitiateVoteLayout;
    this.mRuleIv = mRuleIv;
    this.mScrollView = mScrollView;
    this.mSelectTimeRl = mSelectTimeRl;
    this.mSelectTimeTv = mSelectTimeTv;
    this.mVoteDiamondRecyView = mVoteDiamondRecyView;
    this.mVoteSeletionLayout = mVoteSeletionLayout;
    this.mVoteTitleEdit = mVoteTitleEdit;
  }

  /**
   * Returns the RLinearLayout root that bind received, so callers can add it to a window or
   * container without casting.
   */
  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static PopviewInitiateVotingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewInitiateVotingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and the optional attach is done by addView. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popview_initiate_voting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewInitiateVotingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The thirteen searches run in alphabetical order of field name, and the first null ends the
    // block. For example, if everything up to mScrollView is found but mSelectTimeRl is absent, id
    // holds R.id.mSelectTimeRl. In that case mSelectTimeTv and the later views are not searched.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCommonVoteTv;
      RTextView mCommonVoteTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommonVoteTv == null) {
        break missingId;
      }

      id = R.id.mContainerLayout;
      LinearLayout mContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContainerLayout == null) {
        break missingId;
      }

      id = R.id.mDiamondChooseRl;
      RLinearLayout mDiamondChooseRl = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondChooseRl == null) {
        break missingId;
      }

      id = R.id.mDiamondVoteTv;
      RTextView mDiamondVoteTv = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondVoteTv == null) {
        break missingId;
      }

      id = R.id.mInitiateVoteLayout;
      RLinearLayout mInitiateVoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInitiateVoteLayout == null) {
        break missingId;
      }

      id = R.id.mRuleIv;
      ImageView mRuleIv = ViewBindings.findChildViewById(rootView, id);
      if (mRuleIv == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mSelectTimeRl;
      RRelativeLayout mSelectTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (mSelectTimeRl == null) {
        break missingId;
      }

      id = R.id.mSelectTimeTv;
      TextView mSelectTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectTimeTv == null) {
        break missingId;
      }

      id = R.id.mVoteDiamondRecyView;
      RecyclerView mVoteDiamondRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mVoteDiamondRecyView == null) {
        break missingId;
      }

      id = R.id.mVoteSeletionLayout;
      // If a view with this id exists but is not a VoteSelectionLayoutView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      VoteSelectionLayoutView mVoteSeletionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mVoteSeletionLayout == null) {
        break missingId;
      }

      id = R.id.mVoteTitleEdit;
      REditText mVoteTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (mVoteTitleEdit == null) {
        break missingId;
      }

      // The cast to RLinearLayout throws ClassCastException if the root is another View type, even
      // when all children were found.
      return new PopviewInitiateVotingLayoutBinding((RLinearLayout) rootView, mBackIv,
          mCommonVoteTv, mContainerLayout, mDiamondChooseRl, mDiamondVoteTv,
          mInitiateVoteLayout, mRuleIv, mScrollView, mSelectTimeRl, mSelectTimeTv,
          mVoteDiamondRecyView, mVoteSeletionLayout, mVoteTitleEdit);
    }
    // Converts the id held at the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the popview_blessing_bag_set layout. The inflate overloads build the view tree, bind looks
 * up twenty-two child views by ID, and the private constructor stores them in final fields
 * alongside the root. Callers reach the children through the public fields and the root through
 * getRoot. Control always runs inflate, then bind, then the constructor, so a binding object
 * exists only once every lookup has succeeded. If any ID is absent from the tree, bind throws a
 * NullPointerException naming that resource instead of returning a partial binding.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopviewBlessingBagSetBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to RelativeLayout. It stays private and is exposed only
   * through getRoot, which returns the declared subtype rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. Because bind never constructs with
   * a null lookup, each one is non-null for the life of the binding, and each field name matches
   * the ID it was found under.
   */
  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final RTextView mCommonLineTv;

  @NonNull
  public final RelativeLayout mCommonTypeRl;

  @NonNull
  public final TextView mCommonTypeTv;

  /**
   * Typed as the library RLinearLayout, so the view under R.id.mCountDownRl must be that class or
   * a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RLinearLayout mCountDownRl;

  @NonNull
  public final TextView mCountDownTv;

  @NonNull
  public final TextView mDiamondTitleTv;

  @NonNull
  public final RLinearLayout mGrabConditionRl;

  @NonNull
  public final TextView mGrabConditionTv;

  @NonNull
  public final RTextView mLuckLineTv;

  @NonNull
  public final RelativeLayout mLuckTypeRl;

  @NonNull
  public final TextView mLuckTypeTv;

  @NonNull
  public final ImageView mMoreIv;

  @NonNull
  public final TextView mRecordTv;

  @NonNull
  public final RLinearLayout mRewardCountRl;

  @NonNull
  public final TextView mRewardCountTv;

  @NonNull
  public final RelativeLayout mRuleRl;

  @NonNull
  public final TextView mRuleTv;

  @NonNull
  public final ImageView mSendLuckBagBtnIv;

  @NonNull
  public final RLinearLayout mTotalCountRl;

  @NonNull
  public final TextView mTotalCountTipTv;

  @NonNull
  public final TextView mTotalCountTv;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind: many parameters share a type, and a swapped pair would still compile.
   */
  private PopviewBlessingBagSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull RTextView mCommonLineTv, @NonNull RelativeLayout mCommonTypeRl,
      @NonNull TextView mCommonTypeTv, @NonNull RLinearLayout mCountDownRl,
      @NonNull TextView mCountDownTv, @NonNull TextView mDiamondTitleTv,
      @NonNull RLinearLayout mGrabConditionRl, @NonNull TextView mGrabConditionTv,
      @NonNull RTextView mLuckLineTv, @NonNull RelativeLayout mLuckTypeRl,
      @NonNull TextView mLuckTypeTv, @NonNull ImageView mMoreIv, @NonNull TextView mRecordTv,
      @NonNull RLinearLayout mRewardCountRl, @NonNull TextView mRewardCountTv,
      @NonNull RelativeLayout mRuleRl, @NonNull TextView mRuleTv,
      @NonNull ImageView mSendLuckBagBtnIv, @NonNull RLinearLayout mTotalCountRl,
      @NonNull TextView mTotalCountTipTv, @NonNull TextView mTotalCountTv) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mCommonLineTv = mCommonLineTv;
    this.mCommonTypeRl = mCommonTypeRl;
    this.mCommonTypeTv = mCommonTypeTv;
    this.mCountDownRl = mCountDownRl;
    this.mCountDownTv = mCountDownTv;
    this.mDiamondTitleTv = mDiamondTitleTv;
    this.mGrabConditionRl = mGrabConditionRl;
    this.mGrabConditionTv = mGrabConditionTv;
    this.mLuckLineTv = mLuckLineTv;
    this.mLuckTypeRl = mLuckTypeRl;
    this.mLuckTypeTv = mLuckTypeTv;
    this.mMoreIv = mMoreIv;
    this.mRecordTv = mRecordTv;
    this.mRewardCountRl = mRewardCountRl;
    this.mRewardCountTv = mRewardCountTv;
    this.mRuleRl = mRuleRl;
    this.mRuleTv = mRuleTv;
    this.mSendLuckBagBtnIv = mSendLuckBagBtnIv;
    this.mTotalCountRl = mTotalCountRl;
    this.mTotalCountTipTv = mTotalCountTipTv;
    this.mTotalCountTv = mTotalCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view of the layout, which a caller attaches or shows; every child
    // field lives beneath it.
    return rootView;
  }

  @NonNull
  public static PopviewBlessingBagSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the root's XML layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewBlessingBagSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root from that parent's type, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.popview_blessing_bag_set, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewBlessingBagSetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being attempted. After a break it still names the view that was
    // not found, and the error message below uses it.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the constructor
    // call. Only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.mCloseIv;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // that ID. The result is cast to the declared type, so a view of another class raises
      // ClassCastException instead of the missing-ID error.
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mCommonLineTv;
      RTextView mCommonLineTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommonLineTv == null) {
        break missingId;
      }

      id = R.id.mCommonTypeRl;
      RelativeLayout mCommonTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTypeRl == null) {
        break missingId;
      }

      id = R.id.mCommonTypeTv;
      TextView mCommonTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTypeTv == null) {
        break missingId;
      }

      id = R.id.mCountDownRl;
      RLinearLayout mCountDownRl = ViewBindings.findChildViewById(rootView, id);
      if (mCountDownRl == null) {
        break missingId;
      }

      id = R.id.mCountDownTv;
      TextView mCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountDownTv == null) {
        break missingId;
      }

      id = R.id.mDiamondTitleTv;
      TextView mDiamondTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondTitleTv == null) {
        break missingId;
      }

      id = R.id.mGrabConditionRl;
      RLinearLayout mGrabConditionRl = ViewBindings.findChildViewById(rootView, id);
      if (mGrabConditionRl == null) {
        break missingId;
      }

      id = R.id.mGrabConditionTv;
      TextView mGrabConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (mGrabConditionTv == null) {
        break missingId;
      }

      id = R.id.mLuckLineTv;
      RTextView mLuckLineTv = ViewBindings.findChildViewById(rootView, id);
      if (mLuckLineTv == null) {
        break missingId;
      }

      id = R.id.mLuckTypeRl;
      RelativeLayout mLuckTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (mLuckTypeRl == null) {
        break missingId;
      }

      id = R.id.mLuckTypeTv;
      TextView mLuckTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mLuckTypeTv == null) {
        break missingId;
      }

      id = R.id.mMoreIv;
      ImageView mMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreIv == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so only one missing ID is
      // reported even if several are absent. For example, if mMoreIv exists but mRecordTv does
      // not, id holds R.id.mRecordTv at the break.
      id = R.id.mRecordTv;
      TextView mRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordTv == null) {
        break missingId;
      }

      id = R.id.mRewardCountRl;
      RLinearLayout mRewardCountRl = ViewBindings.findChildViewById(rootView, id);
      if (mRewardCountRl == null) {
        break missingId;
      }

      id = R.id.mRewardCountTv;
      TextView mRewardCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mRewardCountTv == null) {
        break missingId;
      }

      id = R.id.mRuleRl;
      RelativeLayout mRuleRl = ViewBindings.findChildViewById(rootView, id);
      if (mRuleRl == null) {
        break missingId;
      }

      id = R.id.mRuleTv;
      TextView mRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (mRuleTv == null) {
        break missingId;
      }

      id = R.id.mSendLuckBagBtnIv;
      ImageView mSendLuckBagBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (mSendLuckBagBtnIv == null) {
        break missingId;
      }

      id = R.id.mTotalCountRl;
      RLinearLayout mTotalCountRl = ViewBindings.findChildViewById(rootView, id);
      if (mTotalCountRl == null) {
        break missingId;
      }

      id = R.id.mTotalCountTipTv;
      TextView mTotalCountTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTotalCountTipTv == null) {
        break missingId;
      }

      id = R.id.mTotalCountTv;
      TextView mTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mTotalCountTv == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a root of another type throws
      // ClassCastException even when all twenty-two children exist.
      return new PopviewBlessingBagSetBinding((RelativeLayout) rootView, mCloseIv, mCommonLineTv,
          mCommonTypeRl, mCommonTypeTv, mCountDownRl, mCountDownTv, mDiamondTitleTv, mGrabConditionRl,
          mGrabConditionTv, mLuckLineTv, mLuckTypeRl, mLuckTypeTv, mMoreIv, mRecordTv,
          mRewardCountRl, mRewardCountTv, mRuleRl, mRuleTv, mSendLuckBagBtnIv, mTotalCountRl,
          mTotalCountTipTv, mTotalCountTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in something like ":id/mRecordTv" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

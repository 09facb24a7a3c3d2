/*
 * Binds the popview_blessing_bag_single_diamond_count_set layout, whose root is an RLinearLayout,
 * to nine child views including a RecyclerView and an EditText. Either inflate overload creates
 * the tree and hands it to bind. bind looks each child up by ID in a fixed order and calls the
 * private constructor only when all nine are found. A missing child ends in a NullPointerException
 * that names the first absent ID, and a view of the wrong class ends in ClassCastException.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PopviewBlessingBagSingleDiamondCountSetBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RecyclerView mCountDataRecyView;

  @NonNull
  public final TextView mDiamondTitleTipTv;

  @NonNull
  public final TextView mDiamondTitleTv;

  @NonNull
  public final RLinearLayout mEditNumLayout;

  @NonNull
  public final RLinearLayout mEmptyNumLayout;

  @NonNull
  public final EditText mNumEdit;

  @NonNull
  public final RTextView mSureTv;

  @NonNull
  public final TextView mTvCustomDiamondNum;

  /**
   * Only bind calls this, so every field it sets has already been checked to be non-null.
   */
  private PopviewBlessingBagSingleDiamondCountSetBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView mBackIv, @NonNull RecyclerView mCountDataRecyView,
      @NonNull TextView mDiamondTitleTipTv, @NonNull TextView mDiamondTitleTv,
      @NonNull RLinearLayout mEditNumLayout, @NonNull RLinearLayout mEmptyNumLayout,
      @NonNull EditText mNumEdit, @NonNull RTextView mSureTv,
      @NonNull TextView mTvCustomDiamondNum) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mCountDataRecyView = mCountDataRecyView;
    this.mDiamondTitleTipTv = mDiamondTitleTipTv;
    this.mDiamondTitleTv = mDiamondTitleTv;
    this.mEditNumLayout = mEditNumLayout;
    this.mEmptyNumLayout = mEmptyNumLayout;
    this.mNumEdit = mNumEdit;
    this.mSureTv = mSureTv;
    this.mTvCustomDiamondNum = mTvCustomDiamondNum;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewBlessingBagSingleDiamondCountSetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewBlessingBagSingleDiamondCountSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.popview_blessing_bag_single_diamond_count_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewBlessingBagSingleDiamondCountSetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the return and falls through to the error path, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCountDataRecyView;
      // The generic lookup casts its result to RecyclerView. A view of another type under this ID
      // would throw ClassCastException rather than reach the missing-ID branch.
      RecyclerView mCountDataRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mCountDataRecyView == null) {
        break missingId;
      }

      id = R.id.mDiamondTitleTipTv;
      TextView mDiamondTitleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondTitleTipTv == null) {
        break missingId;
      }

      id = R.id.mDiamondTitleTv;
      TextView mDiamondTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondTitleTv == null) {
        break missingId;
      }

      id = R.id.mEditNumLayout;
      RLinearLayout mEditNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEditNumLayout == null) {
        break missingId;
      }

      id = R.id.mEmptyNumLayout;
      RLinearLayout mEmptyNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyNumLayout == null) {
        break missingId;
      }

      id = R.id.mNumEdit;
      EditText mNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (mNumEdit == null) {
        break missingId;
      }

      id = R.id.mSureTv;
      RTextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.mTvCustomDiamondNum;
      TextView mTvCustomDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCustomDiamondNum == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be an RLinearLayout.
      return new PopviewBlessingBagSingleDiamondCountSetBinding((RLinearLayout) rootView, mBackIv,
          mCountDataRecyView, mDiamondTitleTipTv, mDiamondTitleTv, mEditNumLayout, mEmptyNumLayout,
          mNumEdit, mSureTv, mTvCustomDiamondNum);
    }
    // For example, if mNumEdit were absent, id would hold R.id.mNumEdit and the thrown message
    // would end with its resource name, ":id/mNumEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

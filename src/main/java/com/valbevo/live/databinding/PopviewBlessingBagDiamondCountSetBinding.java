/*
 * Binds the popview_blessing_bag_diamond_count_set layout to typed references for its
 * RLinearLayout root and nine child views. Callers either inflate the layout or hand an existing
 * view to bind, and both paths finish in bind. Bind resolves the children in a fixed order and
 * returns only when all nine are present. Otherwise it throws, naming the first absent id.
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

public final class PopviewBlessingBagDiamondCountSetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, so it is owned by whatever hierarchy
   * that view sits in.
   */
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
   * Reached only from bind after every lookup has succeeded, so each final field is non-null for
   * the life of the binding.
   */
  private PopviewBlessingBagDiamondCountSetBinding(@NonNull RLinearLayout rootView,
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
  public static PopviewBlessingBagDiamondCountSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, leaving the caller to attach getRoot
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewBlessingBagDiamondCountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent.
    // That root is what bind casts and searches.
    View root = inflater.inflate(R.layout.popview_blessing_bag_diamond_count_set, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewBlessingBagDiamondCountSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order, mBackIv first and mTvCustomDiamondNum last, and stop at the
    // first null. If both mNumEdit and mSureTv are absent, id is R.id.mNumEdit at the throw and
    // mSureTv is never searched.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCountDataRecyView;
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
      // The lookup's result type comes from the assignment target. An id that exists but belongs
      // to a non-EditText view fails with a ClassCastException rather than the missing-view error.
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

      // Casting here requires the bound root to be an RLinearLayout.
      return new PopviewBlessingBagDiamondCountSetBinding((RLinearLayout) rootView, mBackIv,
          mCountDataRecyView, mDiamondTitleTipTv, mDiamondTitleTv, mEditNumLayout, mEmptyNumLayout,
          mNumEdit, mSureTv, mTvCustomDiamondNum);
    }
    // Runs only after a break, so id names a real resource from R and getResourceName resolves it
    // to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the popview_gift_show_choose_layout view tree, whose root is an RRelativeLayout, and holds
 * typed references to six of its children. Both inflate overloads end in bind, which looks each
 * child up once by id and builds the holder only when all six are found. A returned object
 * therefore never has a null field, and callers read the public fields instead of calling
 * findViewById.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class PopviewGiftShowChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mLeftNumTv;

  @NonNull
  public final RLinearLayout mModifyRl;

  @NonNull
  public final RecyclerView mRecyView;

  @NonNull
  public final ImageView mRuleIv;

  @NonNull
  public final RelativeLayout mTitlelayout;

  private PopviewGiftShowChooseLayoutBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView mBackIv, @NonNull TextView mLeftNumTv, @NonNull RLinearLayout mModifyRl,
      @NonNull RecyclerView mRecyView, @NonNull ImageView mRuleIv,
      @NonNull RelativeLayout mTitlelayout) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mLeftNumTv = mLeftNumTv;
    this.mModifyRl = mModifyRl;
    this.mRecyView = mRecyView;
    this.mRuleIv = mRuleIv;
    this.mTitlelayout = mTitlelayout;
  }

  /**
   * Narrows the interface's View return type to RRelativeLayout, so callers can use that widget's
   * methods without a cast.
   */
  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and stays detached until
   * the caller places it.
   */
  @NonNull
  public static PopviewGiftShowChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewGiftShowChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so a given parent only supplies layout params. Attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popview_gift_show_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewGiftShowChooseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field-name order, so when several ids are absent the exception names the
    // earliest one. For example, if mBackIv is found and mLeftNumTv is not, id holds
    // R.id.mLeftNumTv at the break and the last four views are never searched.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mLeftNumTv;
      TextView mLeftNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftNumTv == null) {
        break missingId;
      }

      id = R.id.mModifyRl;
      RLinearLayout mModifyRl = ViewBindings.findChildViewById(rootView, id);
      if (mModifyRl == null) {
        break missingId;
      }

      id = R.id.mRecyView;
      RecyclerView mRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyView == null) {
        break missingId;
      }

      id = R.id.mRuleIv;
      ImageView mRuleIv = ViewBindings.findChildViewById(rootView, id);
      if (mRuleIv == null) {
        break missingId;
      }

      id = R.id.mTitlelayout;
      RelativeLayout mTitlelayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitlelayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an RRelativeLayout, even after all
      // six children were found.
      return new PopviewGiftShowChooseLayoutBinding((RRelativeLayout) rootView, mBackIv, mLeftNumTv,
          mModifyRl, mRecyView, mRuleIv, mTitlelayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the popview_gift_show_guanming_edit_layout view tree, whose root is an RRelativeLayout. It
 * uses the same six ids and view types as PopviewGiftShowChooseLayoutBinding but a different
 * layout resource. Either inflate overload ends in bind, which resolves every child once and
 * returns a holder only when none is missing. The fields are final, so they stay valid for as long
 * as the inflated tree is in use.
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

/**
 * Instances exist only through bind, because the constructor is private and takes views that bind
 * has already checked.
 */
public final class PopviewGiftShowGuanmingEditLayoutBinding implements ViewBinding {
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

  private PopviewGiftShowGuanmingEditLayoutBinding(@NonNull RRelativeLayout rootView,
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
   * Returns the root passed to bind, typed as RRelativeLayout for callers that attach or style it
   * directly.
   */
  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a container, which means no parent layout params and no
   * attaching.
   */
  @NonNull
  public static PopviewGiftShowGuanmingEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewGiftShowGuanmingEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater never attaches the root itself. Attaching is
    // left to the explicit addView, and a true attachToParent with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.popview_gift_show_guanming_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewGiftShowGuanmingEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so at any break id names the view that was not found.
    // Because the order is fixed, a layout missing both mRecyView and mTitlelayout reports only
    // mRecyView.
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

      // Throws ClassCastException instead of the missing-view exception when the root is some
      // other View type.
      return new PopviewGiftShowGuanmingEditLayoutBinding((RRelativeLayout) rootView, mBackIv,
          mLeftNumTv, mModifyRl, mRecyView, mRuleIv, mTitlelayout);
    }
    // Reached only through a break. The resource name in package:type/entry form replaces the raw
    // number in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

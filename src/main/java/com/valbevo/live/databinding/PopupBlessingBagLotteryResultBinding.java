/*
 * Inflates or wraps the popup_blessing_bag_lottery_result layout and keeps typed, final references
 * to its RelativeLayout root and eight child views. Both inflate overloads end in bind, which
 * looks up each required child by ID and builds the object only when all eight are found;
 * otherwise it throws, naming the first ID that is absent.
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

public final class PopupBlessingBagLotteryResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvNext;

  @NonNull
  public final ImageView mIvTop;

  @NonNull
  public final RelativeLayout mRlLayout;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvResultLose;

  /**
   * Typed as a RelativeLayout rather than a TextView, so it has no setText of its own.
   */
  @NonNull
  public final RelativeLayout mTvResultWin;

  @NonNull
  public final TextView mTvUnit;

  @NonNull
  public final TextView mTvValue;

  private PopupBlessingBagLotteryResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvNext, @NonNull ImageView mIvTop, @NonNull RelativeLayout mRlLayout,
      @NonNull TextView mTvDes, @NonNull TextView mTvResultLose,
      @NonNull RelativeLayout mTvResultWin, @NonNull TextView mTvUnit, @NonNull TextView mTvValue) {
    this.rootView = rootView;
    this.mIvNext = mIvNext;
    this.mIvTop = mIvTop;
    this.mRlLayout = mRlLayout;
    this.mTvDes = mTvDes;
    this.mTvResultLose = mTvResultLose;
    this.mTvResultWin = mTvResultWin;
    this.mTvUnit = mTvUnit;
    this.mTvValue = mTvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBlessingBagLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBlessingBagLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because true would make inflate
    // return the parent instead of the layout root; passing parent still lets the root's layout
    // attributes build its LayoutParams.
    View root = inflater.inflate(R.layout.popup_blessing_bag_lottery_result, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBlessingBagLotteryResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id holding the first
    // missing ID, and later IDs are not checked.
    missingId: {
      id = R.id.mIvNext;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the ID.
      ImageView mIvNext = ViewBindings.findChildViewById(rootView, id);
      if (mIvNext == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      ImageView mIvTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvTop == null) {
        break missingId;
      }

      id = R.id.mRlLayout;
      RelativeLayout mRlLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRlLayout == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvResultLose;
      TextView mTvResultLose = ViewBindings.findChildViewById(rootView, id);
      if (mTvResultLose == null) {
        break missingId;
      }

      id = R.id.mTvResultWin;
      RelativeLayout mTvResultWin = ViewBindings.findChildViewById(rootView, id);
      if (mTvResultWin == null) {
        break missingId;
      }

      id = R.id.mTvUnit;
      TextView mTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnit == null) {
        break missingId;
      }

      id = R.id.mTvValue;
      TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      return new PopupBlessingBagLotteryResultBinding((RelativeLayout) rootView, mIvNext, mIvTop,
          mRlLayout, mTvDes, mTvResultLose, mTvResultWin, mTvUnit, mTvValue);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the include_blessing_bag_detail_header_layout resource, a LinearLayout root with a
 * CardItemBlessingBagRecordView and a title TextView below it. Both inflate methods end in bind,
 * which finds the two children in order and fails with the name of the first missing id. The root
 * is exposed twice, privately for getRoot and publicly as mRootView, and both refer to the same
 * object.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.card.CardItemBlessingBagRecordView;

public final class IncludeBlessingBagDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardItemBlessingBagRecordView mCardBagRecordView;

  @NonNull
  public final TextView mRewardUserTitleTv;

  @NonNull
  public final LinearLayout mRootView;

  private IncludeBlessingBagDetailHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardItemBlessingBagRecordView mCardBagRecordView,
      @NonNull TextView mRewardUserTitleTv, @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.mCardBagRecordView = mCardBagRecordView;
    this.mRewardUserTitleTv = mRewardUserTitleTv;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBlessingBagDetailHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBlessingBagDetailHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; attaching to parent is done
    // explicitly below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_blessing_bag_detail_header_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBlessingBagDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCardBagRecordView;
      CardItemBlessingBagRecordView mCardBagRecordView = ViewBindings.findChildViewById(rootView, id);
      if (mCardBagRecordView == null) {
        break missingId;
      }

      id = R.id.mRewardUserTitleTv;
      TextView mRewardUserTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mRewardUserTitleTv == null) {
        break missingId;
      }

      // No lookup here: mRootView is the root view itself, so it can never be missing and is the
      // same object getRoot returns.
      LinearLayout mRootView = (LinearLayout) rootView;

      // Both the root argument and mRootView cast the same view, so a root that is not a
      // LinearLayout throws ClassCastException.
      return new IncludeBlessingBagDetailHeaderLayoutBinding((LinearLayout) rootView,
          mCardBagRecordView, mRewardUserTitleTv, mRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

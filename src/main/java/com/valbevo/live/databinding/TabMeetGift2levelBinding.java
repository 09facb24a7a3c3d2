/*
 * Binds the tab_meet_gift_2level layout: a FrameLayout root holding a FrameLayout mFlItem and an
 * ImageView mIv, both found by id. inflate builds the tree, adds it to parent if asked, and passes
 * its root to bind. bind returns the binding, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

public final class TabMeetGift2levelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id, unlike rootView, which is the bound view itself.
   */
  @NonNull
  public final FrameLayout mFlItem;

  @NonNull
  public final ImageView mIv;

  private TabMeetGift2levelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mFlItem,
      @NonNull ImageView mIv) {
    this.rootView = rootView;
    this.mFlItem = mFlItem;
    this.mIv = mIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMeetGift2levelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMeetGift2levelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching waits for addView below.
    View root = inflater.inflate(R.layout.tab_meet_gift_2level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMeetGift2levelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // mFlItem is checked first, so if both children are absent the message names mFlItem.
      id = R.id.mFlItem;
      FrameLayout mFlItem = ViewBindings.findChildViewById(rootView, id);
      if (mFlItem == null) {
        break missingId;
      }

      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new TabMeetGift2levelBinding((FrameLayout) rootView, mFlItem, mIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

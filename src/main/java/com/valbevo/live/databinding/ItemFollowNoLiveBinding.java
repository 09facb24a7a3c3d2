/*
 * Binds a row layout whose root is an RRelativeLayout from the ruffian widget library. The root
 * holds an RImageView, an RTextView and three plain text views, and each is exposed as a final
 * field. inflate creates the tree and calls bind. bind looks up the five children in a fixed order
 * and builds the object only if all of them exist, otherwise it throws with the name of the first
 * one missing.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemFollowNoLiveBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final RImageView mRiv;

  @NonNull
  public final RTextView mRtvHome;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final TextView mTvTime;

  private ItemFollowNoLiveBinding(@NonNull RRelativeLayout rootView, @NonNull RImageView mRiv,
      @NonNull RTextView mRtvHome, @NonNull TextView mTvName, @NonNull TextView mTvSign,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mRiv = mRiv;
    this.mRtvHome = mRtvHome;
    this.mTvName = mTvName;
    this.mTvSign = mTvSign;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowNoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps only its own XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowNoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; a true flag adds
    // the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_no_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowNoLiveBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first missing id. If mRtvHome
      // is absent, the search stops there and mTvName, mTvSign and mTvTime are never searched.
      id = R.id.mRiv;
      RImageView mRiv = ViewBindings.findChildViewById(rootView, id);
      if (mRiv == null) {
        break missingId;
      }

      id = R.id.mRtvHome;
      RTextView mRtvHome = ViewBindings.findChildViewById(rootView, id);
      if (mRtvHome == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = ViewBindings.findChildViewById(rootView, id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RRelativeLayout; any other root throws a
      // ClassCastException.
      return new ItemFollowNoLiveBinding((RRelativeLayout) rootView, mRiv, mRtvHome, mTvName,
          mTvSign, mTvTime);
    }
    // The int id is mapped to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

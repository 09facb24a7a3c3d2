/*
 * Binds a RelativeLayout-rooted layout to three RTextView children and one ImageView, with the
 * root also exposed as the public field rootView. bind checks the four children in order and
 * builds the binding only when all are present; otherwise it throws with the first missing id's
 * resource name. The private rootView_ field, returned by getRoot, and the public rootView are set
 * from two casts of the same view, so they are always the same object.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

public final class IncludeMainHomeUserRewardGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RTextView mCountDownTimeTv;

  @NonNull
  public final RTextView mGiftCountTv;

  @NonNull
  public final ImageView mUserTypeGiftIv;

  @NonNull
  public final RTextView mWaitReceiveTv;

  @NonNull
  public final RelativeLayout rootView;

  private IncludeMainHomeUserRewardGiftLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull RTextView mCountDownTimeTv, @NonNull RTextView mGiftCountTv,
      @NonNull ImageView mUserTypeGiftIv, @NonNull RTextView mWaitReceiveTv,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.mCountDownTimeTv = mCountDownTimeTv;
    this.mGiftCountTv = mGiftCountTv;
    this.mUserTypeGiftIv = mUserTypeGiftIv;
    this.mWaitReceiveTv = mWaitReceiveTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, not the public rootView field, though both refer to the same view.
    return rootView_;
  }

  @NonNull
  public static IncludeMainHomeUserRewardGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters declared on the root are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainHomeUserRewardGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false yields the root itself with parent-derived layout parameters. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_main_home_user_reward_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainHomeUserRewardGiftLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCountDownTimeTv;
      RTextView mCountDownTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountDownTimeTv == null) {
        break missingId;
      }

      id = R.id.mGiftCountTv;
      RTextView mGiftCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftCountTv == null) {
        break missingId;
      }

      id = R.id.mUserTypeGiftIv;
      ImageView mUserTypeGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserTypeGiftIv == null) {
        break missingId;
      }

      id = R.id.mWaitReceiveTv;
      RTextView mWaitReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (mWaitReceiveTv == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so none of them failed by this point. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      return new IncludeMainHomeUserRewardGiftLayoutBinding((RelativeLayout) rootView,
          mCountDownTimeTv, mGiftCountTv, mUserTypeGiftIv, mWaitReceiveTv, mRootView);
    }
    // When mGiftCountTv is absent, mCountDownTimeTv has already been found and the message names
    // mGiftCountTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

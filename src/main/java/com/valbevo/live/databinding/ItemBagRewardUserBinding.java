/*
 * Inflates or binds the item_bag_reward_user layout, a RelativeLayout row holding four TextViews
 * and a CircleImageView. inflate builds the tree, optionally attaches it, and passes the root to
 * bind. bind finds each required child in turn and stops at the first missing one. It then wraps
 * the root and children in an immutable holder whose public fields callers fill with data.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBagRewardUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mNickNameTv;

  @NonNull
  public final TextView mPositionTv;

  @NonNull
  public final TextView mRewardContentTv;

  @NonNull
  public final TextView mUserIdTv;

  @NonNull
  public final CircleImageView mUserPicIv;

  /**
   * Same RelativeLayout as rootView, assigned from the same cast in bind.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private ItemBagRewardUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mNickNameTv, @NonNull TextView mPositionTv,
      @NonNull TextView mRewardContentTv, @NonNull TextView mUserIdTv,
      @NonNull CircleImageView mUserPicIv, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.mNickNameTv = mNickNameTv;
    this.mPositionTv = mPositionTv;
    this.mRewardContentTv = mRewardContentTv;
    this.mUserIdTv = mUserIdTv;
    this.mUserPicIv = mUserPicIv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBagRewardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBagRewardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_bag_reward_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBagRewardUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Five lookups run in order: mNickNameTv, mPositionTv, mRewardContentTv, mUserIdTv,
    // mUserPicIv. Only the first one missing is reported. For example, if mUserIdTv and mUserPicIv
    // are both absent, the message names mUserIdTv, and mUserPicIv is never searched.
    missingId: {
      id = R.id.mNickNameTv;
      TextView mNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNickNameTv == null) {
        break missingId;
      }

      id = R.id.mPositionTv;
      TextView mPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (mPositionTv == null) {
        break missingId;
      }

      id = R.id.mRewardContentTv;
      TextView mRewardContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mRewardContentTv == null) {
        break missingId;
      }

      id = R.id.mUserIdTv;
      TextView mUserIdTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserIdTv == null) {
        break missingId;
      }

      id = R.id.mUserPicIv;
      // The generic lookup infers CircleImageView from this variable. A view with this id of
      // another type throws ClassCastException at the assignment, not the NullPointerException
      // below.
      CircleImageView mUserPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserPicIv == null) {
        break missingId;
      }

      // Runs only once all five children are found. A root that is not a RelativeLayout then
      // throws ClassCastException.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ItemBagRewardUserBinding((RelativeLayout) rootView, mNickNameTv, mPositionTv,
          mRewardContentTv, mUserIdTv, mUserPicIv, rlParent);
    }
    // Resolves the id kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

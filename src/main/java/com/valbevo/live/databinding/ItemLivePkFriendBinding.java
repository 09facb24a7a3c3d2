/*
 * Holds typed references to the views of the item_live_pk_friend layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which finds five children by ID one after
 * another and then builds the holder. rlParent is taken from the root rather than found by ID. If
 * any of the five children is absent, bind throws a NullPointerException naming the first missing
 * ID instead of returning.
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
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLivePkFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView mInviteTv;

  @NonNull
  public final CircleImageView mUserAvatorIv;

  @NonNull
  public final ImageView mUserGenderIv;

  @NonNull
  public final ImageView mUserLevelIv;

  @NonNull
  public final TextView mUserNameTv;

  /**
   * Set from the root view in bind, so rlParent is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private ItemLivePkFriendBinding(@NonNull RelativeLayout rootView, @NonNull RTextView mInviteTv,
      @NonNull CircleImageView mUserAvatorIv, @NonNull ImageView mUserGenderIv,
      @NonNull ImageView mUserLevelIv, @NonNull TextView mUserNameTv,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.mInviteTv = mInviteTv;
    this.mUserAvatorIv = mUserAvatorIv;
    this.mUserGenderIv = mUserGenderIv;
    this.mUserLevelIv = mUserLevelIv;
    this.mUserNameTv = mUserNameTv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePkFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePkFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; the root is attached separately below,
    // and only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_live_pk_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePkFriendBinding bind(@NonNull View rootView) {
    // id holds the view ID looked up last, reported if that view is missing.
    int id;
    // Lookups run in the order of the fields, and the first null breaks out with id still set to
    // that view's ID. A missing mUserGenderIv, for example, is reported even if mUserLevelIv is
    // also absent, because the search stops there.
    missingId: {
      id = R.id.mInviteTv;
      RTextView mInviteTv = ViewBindings.findChildViewById(rootView, id);
      if (mInviteTv == null) {
        break missingId;
      }

      id = R.id.mUserAvatorIv;
      CircleImageView mUserAvatorIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserAvatorIv == null) {
        break missingId;
      }

      id = R.id.mUserGenderIv;
      ImageView mUserGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserGenderIv == null) {
        break missingId;
      }

      id = R.id.mUserLevelIv;
      ImageView mUserLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserLevelIv == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      // Aliasing the root as rlParent needs no lookup, but the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ItemLivePkFriendBinding((RelativeLayout) rootView, mInviteTv, mUserAvatorIv,
          mUserGenderIv, mUserLevelIv, mUserNameTv, rlParent);
    }
    // Only a break reaches here; the ID is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

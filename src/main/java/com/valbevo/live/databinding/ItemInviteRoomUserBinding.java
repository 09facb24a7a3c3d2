/*
 * Binds the item_invite_room_user layout: a RelativeLayout root with two ImageViews, an RTextView,
 * a TextView and a CircleImageView, each held in a final field. Both inflate overloads create the
 * tree from the layout resource and route it through bind. bind checks the five children one at a
 * time and builds the binding only after all of them are found. The fields are set once in the
 * private constructor, so a binding never changes which views it refers to.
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

public final class ItemInviteRoomUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mGenderIv;

  /**
   * Declared with the RTextView type from its library, so the view with ID mInviteTv must be that
   * class for the lookup in bind to succeed without ClassCastException.
   */
  @NonNull
  public final RTextView mInviteTv;

  @NonNull
  public final ImageView mLevelIv;

  @NonNull
  public final TextView mUserNameTv;

  @NonNull
  public final CircleImageView mUserPicIv;

  private ItemInviteRoomUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mGenderIv, @NonNull RTextView mInviteTv, @NonNull ImageView mLevelIv,
      @NonNull TextView mUserNameTv, @NonNull CircleImageView mUserPicIv) {
    this.rootView = rootView;
    this.mGenderIv = mGenderIv;
    this.mInviteTv = mInviteTv;
    this.mLevelIv = mLevelIv;
    this.mUserNameTv = mUserNameTv;
    this.mUserPicIv = mUserPicIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_room_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRoomUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.mGenderIv;
      ImageView mGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (mGenderIv == null) {
        break missingId;
      }

      id = R.id.mInviteTv;
      RTextView mInviteTv = ViewBindings.findChildViewById(rootView, id);
      if (mInviteTv == null) {
        break missingId;
      }

      id = R.id.mLevelIv;
      ImageView mLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (mLevelIv == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      id = R.id.mUserPicIv;
      CircleImageView mUserPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserPicIv == null) {
        break missingId;
      }

      // At this point all five lookups have returned non-null views, which is what the @NonNull
      // fields promise.
      return new ItemInviteRoomUserBinding((RelativeLayout) rootView, mGenderIv, mInviteTv,
          mLevelIv, mUserNameTv, mUserPicIv);
    }
    // Example: if only mLevelIv is missing, the first two checks pass and id is set to the
    // mLevelIv ID. The third check then breaks out, and this line turns that ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a friend row whose root is a RelativeLayout holding an invite label, an avatar, two icons
 * and a name text, with the root also exposed as rlParent. inflate builds the tree from
 * item_live_dm_game_pk_friend and hands it to bind. bind finds the five children in a fixed order,
 * then casts the root and builds the object. If any child is absent, a NullPointerException naming
 * that id is thrown instead.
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

public final class ItemLiveDmGamePkFriendBinding implements ViewBinding {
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
   * Same view as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private ItemLiveDmGamePkFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView mInviteTv, @NonNull CircleImageView mUserAvatorIv,
      @NonNull ImageView mUserGenderIv, @NonNull ImageView mUserLevelIv,
      @NonNull TextView mUserNameTv, @NonNull RelativeLayout rlParent) {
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
  public static ItemLiveDmGamePkFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDmGamePkFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; a true attachToParent adds the view by hand
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_dm_game_pk_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDmGamePkFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each result is assigned to the declared view type, so a view that has the id but a different
    // class throws ClassCastException at that assignment. For example, a plain TextView with id
    // mInviteTv fails where RTextView is expected, before the null check.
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

      // The root cast comes after all five lookups. A missing child is therefore reported before a
      // root that is not a RelativeLayout would throw.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ItemLiveDmGamePkFriendBinding((RelativeLayout) rootView, mInviteTv, mUserAvatorIv,
          mUserGenderIv, mUserLevelIv, mUserNameTv, rlParent);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

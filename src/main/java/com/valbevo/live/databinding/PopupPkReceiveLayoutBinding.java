/*
 * Binds the views of the popup_pk_receive_layout resource to typed fields: agree and refuse
 * RTextView actions, a title image, a RelativeLayout under the id mInviteTitleTv, a tip text,
 * gender and level images, a name text, a CircleImageView picture and the LinearLayout root.
 * inflate builds the tree and passes it to bind, which checks nine children one by one and calls
 * the private constructor only when every one is present. The constructor is private, so within
 * this class bind is the only way to build an instance, and every field comes straight from those
 * lookups or the root.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupPkReceiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView mAgreePkTv;

  /**
   * The layout must place a RelativeLayout or a subclass under this id, because bind assigns the
   * lookup result to this type and any other class throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout mInviteTitleTv;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final RTextView mRefusePkTv;

  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final TextView mTeamInviteTipTv;

  @NonNull
  public final ImageView mUserGenderIv;

  @NonNull
  public final ImageView mUserLevelIv;

  @NonNull
  public final TextView mUserNameTv;

  /**
   * Typed as the CircleImageView class from the de.hdodenhof library, so the layout must declare
   * that class or a subclass under mUserPicIv.
   */
  @NonNull
  public final CircleImageView mUserPicIv;

  private PopupPkReceiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView mAgreePkTv, @NonNull RelativeLayout mInviteTitleTv,
      @NonNull ImageView mIvTitle, @NonNull RTextView mRefusePkTv,
      @NonNull LinearLayout mRootView, @NonNull TextView mTeamInviteTipTv,
      @NonNull ImageView mUserGenderIv, @NonNull ImageView mUserLevelIv,
      @NonNull TextView mUserNameTv, @NonNull CircleImageView mUserPicIv) {
    this.rootView = rootView;
    this.mAgreePkTv = mAgreePkTv;
    this.mInviteTitleTv = mInviteTitleTv;
    this.mIvTitle = mIvTitle;
    this.mRefusePkTv = mRefusePkTv;
    this.mRootView = mRootView;
    this.mTeamInviteTipTv = mTeamInviteTipTv;
    this.mUserGenderIv = mUserGenderIv;
    this.mUserLevelIv = mUserLevelIv;
    this.mUserNameTv = mUserNameTv;
    this.mUserPicIv = mUserPicIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPkReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pk_receive_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkReceiveLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mAgreePkTv;
      RTextView mAgreePkTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgreePkTv == null) {
        break missingId;
      }

      id = R.id.mInviteTitleTv;
      RelativeLayout mInviteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mInviteTitleTv == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mRefusePkTv;
      RTextView mRefusePkTv = ViewBindings.findChildViewById(rootView, id);
      if (mRefusePkTv == null) {
        break missingId;
      }

      // Taken between lookups, but it is only a cast of the root and needs no search, so its place
      // in the sequence does not change which id gets reported.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.mTeamInviteTipTv;
      TextView mTeamInviteTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTeamInviteTipTv == null) {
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

      id = R.id.mUserPicIv;
      CircleImageView mUserPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserPicIv == null) {
        break missingId;
      }

      return new PopupPkReceiveLayoutBinding((LinearLayout) rootView, mAgreePkTv, mInviteTitleTv,
          mIvTitle, mRefusePkTv, mRootView, mTeamInviteTipTv, mUserGenderIv, mUserLevelIv,
          mUserNameTv, mUserPicIv);
    }
    // id holds the last value assigned before the break; for example, with the gender image found
    // but the level image absent, it is R.id.mUserLevelIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

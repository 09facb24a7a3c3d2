/*
 * Binds the view_party_rank_top_three layout to eighteen final child fields under a RelativeLayout
 * root. inflate builds the view tree and gives its root to bind. bind finds each child by id in
 * field order and then constructs the binding, or it stops at the first absent id and throws with
 * that id's resource name. Most fields come in sets numbered 1 to 3 (mAvatarAndFrame, mLlDes,
 * mTvName, mTvValue, mVlvLiving), alongside llBottomDes, mIvBottomBg and mLlAvatar. The references
 * are final and assigned once by the private constructor.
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
import com.valbevo.live.view.UserAvatarUserFrameView;
import com.valbevo.live.view.VoiceLivingView;

public final class ViewPartyRankTopThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children it is not looked up by id but is the view passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id is ll_bottom_des, not the field name, so a missing-view message for it shows
   * ll_bottom_des.
   */
  @NonNull
  public final LinearLayout llBottomDes;

  /**
   * UserAvatarUserFrameView and VoiceLivingView fields are matched by class as well as id: a view
   * with the right id but another class makes bind throw ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public final UserAvatarUserFrameView mAvatarAndFrame1;

  @NonNull
  public final UserAvatarUserFrameView mAvatarAndFrame2;

  @NonNull
  public final UserAvatarUserFrameView mAvatarAndFrame3;

  @NonNull
  public final ImageView mIvBottomBg;

  @NonNull
  public final LinearLayout mLlAvatar;

  @NonNull
  public final LinearLayout mLlDes1;

  @NonNull
  public final LinearLayout mLlDes2;

  @NonNull
  public final LinearLayout mLlDes3;

  @NonNull
  public final TextView mTvName1;

  @NonNull
  public final TextView mTvName2;

  @NonNull
  public final TextView mTvName3;

  @NonNull
  public final TextView mTvValue1;

  @NonNull
  public final TextView mTvValue2;

  @NonNull
  public final TextView mTvValue3;

  @NonNull
  public final VoiceLivingView mVlvLiving1;

  @NonNull
  public final VoiceLivingView mVlvLiving2;

  @NonNull
  public final VoiceLivingView mVlvLiving3;

  private ViewPartyRankTopThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomDes, @NonNull UserAvatarUserFrameView mAvatarAndFrame1,
      @NonNull UserAvatarUserFrameView mAvatarAndFrame2,
      @NonNull UserAvatarUserFrameView mAvatarAndFrame3, @NonNull ImageView mIvBottomBg,
      @NonNull LinearLayout mLlAvatar, @NonNull LinearLayout mLlDes1, @NonNull LinearLayout mLlDes2,
      @NonNull LinearLayout mLlDes3, @NonNull TextView mTvName1, @NonNull TextView mTvName2,
      @NonNull TextView mTvName3, @NonNull TextView mTvValue1, @NonNull TextView mTvValue2,
      @NonNull TextView mTvValue3, @NonNull VoiceLivingView mVlvLiving1,
      @NonNull VoiceLivingView mVlvLiving2, @NonNull VoiceLivingView mVlvLiving3) {
    this.rootView = rootView;
    this.llBottomDes = llBottomDes;
    this.mAvatarAndFrame1 = mAvatarAndFrame1;
    this.mAvatarAndFrame2 = mAvatarAndFrame2;
    this.mAvatarAndFrame3 = mAvatarAndFrame3;
    this.mIvBottomBg = mIvBottomBg;
    this.mLlAvatar = mLlAvatar;
    this.mLlDes1 = mLlDes1;
    this.mLlDes2 = mLlDes2;
    this.mLlDes3 = mLlDes3;
    this.mTvName1 = mTvName1;
    this.mTvName2 = mTvName2;
    this.mTvName3 = mTvName3;
    this.mTvValue1 = mTvValue1;
    this.mTvValue2 = mTvValue2;
    this.mTvValue3 = mTvValue3;
    this.mVlvLiving1 = mVlvLiving1;
    this.mVlvLiving2 = mVlvLiving2;
    this.mVlvLiving3 = mVlvLiving3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartyRankTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartyRankTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attachToRoot stays
    // false and attaching is done below.
    View root = inflater.inflate(R.layout.view_party_rank_top_three, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartyRankTopThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before searching, so breaking out of this block leaves the absent
    // view's id in place for the message after it.
    missingId: {
      id = R.id.ll_bottom_des;
      // findChildViewById searches the root's children and their subtrees, never the root itself.
      LinearLayout llBottomDes = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDes == null) {
        break missingId;
      }

      id = R.id.mAvatarAndFrame1;
      UserAvatarUserFrameView mAvatarAndFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarAndFrame1 == null) {
        break missingId;
      }

      id = R.id.mAvatarAndFrame2;
      UserAvatarUserFrameView mAvatarAndFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarAndFrame2 == null) {
        break missingId;
      }

      id = R.id.mAvatarAndFrame3;
      UserAvatarUserFrameView mAvatarAndFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarAndFrame3 == null) {
        break missingId;
      }

      id = R.id.mIvBottomBg;
      ImageView mIvBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBottomBg == null) {
        break missingId;
      }

      id = R.id.mLlAvatar;
      LinearLayout mLlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mLlAvatar == null) {
        break missingId;
      }

      id = R.id.mLlDes1;
      LinearLayout mLlDes1 = ViewBindings.findChildViewById(rootView, id);
      if (mLlDes1 == null) {
        break missingId;
      }

      id = R.id.mLlDes2;
      LinearLayout mLlDes2 = ViewBindings.findChildViewById(rootView, id);
      if (mLlDes2 == null) {
        break missingId;
      }

      id = R.id.mLlDes3;
      LinearLayout mLlDes3 = ViewBindings.findChildViewById(rootView, id);
      if (mLlDes3 == null) {
        break missingId;
      }

      id = R.id.mTvName1;
      TextView mTvName1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvName1 == null) {
        break missingId;
      }

      id = R.id.mTvName2;
      TextView mTvName2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvName2 == null) {
        break missingId;
      }

      id = R.id.mTvName3;
      TextView mTvName3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvName3 == null) {
        break missingId;
      }

      id = R.id.mTvValue1;
      TextView mTvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue1 == null) {
        break missingId;
      }

      id = R.id.mTvValue2;
      TextView mTvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue2 == null) {
        break missingId;
      }

      id = R.id.mTvValue3;
      TextView mTvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue3 == null) {
        break missingId;
      }

      id = R.id.mVlvLiving1;
      VoiceLivingView mVlvLiving1 = ViewBindings.findChildViewById(rootView, id);
      if (mVlvLiving1 == null) {
        break missingId;
      }

      id = R.id.mVlvLiving2;
      VoiceLivingView mVlvLiving2 = ViewBindings.findChildViewById(rootView, id);
      if (mVlvLiving2 == null) {
        break missingId;
      }

      id = R.id.mVlvLiving3;
      VoiceLivingView mVlvLiving3 = ViewBindings.findChildViewById(rootView, id);
      if (mVlvLiving3 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every child was found, so missing
      // children are reported before a wrong root class is.
      return new ViewPartyRankTopThreeBinding((RelativeLayout) rootView, llBottomDes,
          mAvatarAndFrame1, mAvatarAndFrame2, mAvatarAndFrame3, mIvBottomBg, mLlAvatar, mLlDes1,
          mLlDes2, mLlDes3, mTvName1, mTvName2, mTvName3, mTvValue1, mTvValue2, mTvValue3,
          mVlvLiving1, mVlvLiving2, mVlvLiving3);
    }
    // getResourceName gives the full name; if mTvValue2 were the first absent view, the message
    // would end with id/mTvValue2, and any later gaps go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the item_voice_room_anchor_rank layout: a RelativeLayout root holding eight
 * required children, among them a CircleImageView. Both inflate overloads lead into bind, which
 * resolves the children one by one and only then calls the private constructor, so a returned
 * binding has no null field. A missing child ends bind with a NullPointerException that carries
 * the resource name of the first absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVoiceRoomAnchorRankBinding implements ViewBinding {
  /**
   * Returned by getRoot; set to the view that bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mRankTopIv;

  @NonNull
  public final TextView mSumPointTv;

  @NonNull
  public final TextView mTopIndexTv;

  @NonNull
  public final RelativeLayout mTopRl;

  @NonNull
  public final ImageView mUserGenderIv;

  @NonNull
  public final ImageView mUserLevelIv;

  @NonNull
  public final TextView mUserNameTv;

  @NonNull
  public final CircleImageView mUserPicIv;

  private ItemVoiceRoomAnchorRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mRankTopIv, @NonNull TextView mSumPointTv, @NonNull TextView mTopIndexTv,
      @NonNull RelativeLayout mTopRl, @NonNull ImageView mUserGenderIv,
      @NonNull ImageView mUserLevelIv, @NonNull TextView mUserNameTv,
      @NonNull CircleImageView mUserPicIv) {
    this.rootView = rootView;
    this.mRankTopIv = mRankTopIv;
    this.mSumPointTv = mSumPointTv;
    this.mTopIndexTv = mTopIndexTv;
    this.mTopRl = mTopRl;
    this.mUserGenderIv = mUserGenderIv;
    this.mUserLevelIv = mUserLevelIv;
    this.mUserNameTv = mUserNameTv;
    this.mUserPicIv = mUserPicIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent and no attaching.
   */
  @NonNull
  public static ItemVoiceRoomAnchorRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only shapes the layout params. The
   * later addView attaches the root when asked, which requires a non-null parent.
   */
  @NonNull
  public static ItemVoiceRoomAnchorRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_room_anchor_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup updates id first, so a null result breaks out with id naming the view that failed,
   * and the lookups after it are skipped. For example, with mTopRl absent, mRankTopIv, mSumPointTv
   * and mTopIndexTv are found, id equals R.id.mTopRl at the break, and the error names mTopRl.
   */
  @NonNull
  public static ItemVoiceRoomAnchorRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mRankTopIv;
      ImageView mRankTopIv = ViewBindings.findChildViewById(rootView, id);
      if (mRankTopIv == null) {
        break missingId;
      }

      id = R.id.mSumPointTv;
      TextView mSumPointTv = ViewBindings.findChildViewById(rootView, id);
      if (mSumPointTv == null) {
        break missingId;
      }

      id = R.id.mTopIndexTv;
      TextView mTopIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (mTopIndexTv == null) {
        break missingId;
      }

      id = R.id.mTopRl;
      RelativeLayout mTopRl = ViewBindings.findChildViewById(rootView, id);
      if (mTopRl == null) {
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

      // The root cast runs only after all children are found. A root of another type therefore
      // throws ClassCastException here rather than the missing-view error.
      return new ItemVoiceRoomAnchorRankBinding((RelativeLayout) rootView, mRankTopIv, mSumPointTv,
          mTopIndexTv, mTopRl, mUserGenderIv, mUserLevelIv, mUserNameTv, mUserPicIv);
    }
    // Only reached by a break from the labelled block; getResourceName maps the held id to its
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

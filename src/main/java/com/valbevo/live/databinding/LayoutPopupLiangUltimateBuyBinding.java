/*
 * Binds the layout_popup_liang_ultimate_buy popup to twelve typed view fields plus its
 * LinearLayout root. Inflation always goes through bind, which resolves each child id in a fixed
 * order, stops at the first absent one and throws a NullPointerException carrying its resource
 * name. The private constructor runs only when every lookup succeeds, so callers never see a
 * partly bound instance. The field set overlaps LayoutPopupLiangBuyBinding, but each class
 * inflates and checks only its own layout resource.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutPopupLiangUltimateBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogFriend;

  @NonNull
  public final TextView dialogFriendName;

  @NonNull
  public final CircleImageView dialogIvHead;

  @NonNull
  public final TextView dialogTvHaoma;

  @NonNull
  public final TextView dialogTvMine;

  @NonNull
  public final ImageView ivImgClose;

  @NonNull
  public final ImageView mIvImg1;

  @NonNull
  public final ImageView mIvImg2;

  @NonNull
  public final ImageView mIvRecharge;

  @NonNull
  public final TextView mTvBalance;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView tvMasonryBuy;

  private LayoutPopupLiangUltimateBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogFriend, @NonNull TextView dialogFriendName,
      @NonNull CircleImageView dialogIvHead, @NonNull TextView dialogTvHaoma,
      @NonNull TextView dialogTvMine, @NonNull ImageView ivImgClose, @NonNull ImageView mIvImg1,
      @NonNull ImageView mIvImg2, @NonNull ImageView mIvRecharge, @NonNull TextView mTvBalance,
      @NonNull TextView mTvDes, @NonNull TextView tvMasonryBuy) {
    this.rootView = rootView;
    this.dialogFriend = dialogFriend;
    this.dialogFriendName = dialogFriendName;
    this.dialogIvHead = dialogIvHead;
    this.dialogTvHaoma = dialogTvHaoma;
    this.dialogTvMine = dialogTvMine;
    this.ivImgClose = ivImgClose;
    this.mIvImg1 = mIvImg1;
    this.mIvImg2 = mIvImg2;
    this.mIvRecharge = mIvRecharge;
    this.mTvBalance = mTvBalance;
    this.mTvDes = mTvDes;
    this.tvMasonryBuy = tvMasonryBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLiangUltimateBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's own layout width and
    // height attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLiangUltimateBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and attaching is done separately. With a true flag
    // the inflater would return the parent, so this keeps bind receiving the new root as rootView.
    View root = inflater.inflate(R.layout.layout_popup_liang_ultimate_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLiangUltimateBuyBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Only the first failure is reported. If both mIvImg1 and mTvDes were absent, the exception
      // would name mIvImg1, and mTvDes would never be looked up.
      id = R.id.dialog_friend;
      LinearLayout dialogFriend = ViewBindings.findChildViewById(rootView, id);
      if (dialogFriend == null) {
        break missingId;
      }

      id = R.id.dialog_friend_name;
      TextView dialogFriendName = ViewBindings.findChildViewById(rootView, id);
      if (dialogFriendName == null) {
        break missingId;
      }

      id = R.id.dialog_iv_head;
      CircleImageView dialogIvHead = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvHead == null) {
        break missingId;
      }

      id = R.id.dialog_tv_haoma;
      TextView dialogTvHaoma = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvHaoma == null) {
        break missingId;
      }

      id = R.id.dialog_tv_mine;
      TextView dialogTvMine = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvMine == null) {
        break missingId;
      }

      id = R.id.iv_img_close;
      ImageView ivImgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivImgClose == null) {
        break missingId;
      }

      id = R.id.mIvImg1;
      ImageView mIvImg1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg1 == null) {
        break missingId;
      }

      id = R.id.mIvImg2;
      ImageView mIvImg2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg2 == null) {
        break missingId;
      }

      id = R.id.mIvRecharge;
      ImageView mIvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mIvRecharge == null) {
        break missingId;
      }

      id = R.id.mTvBalance;
      TextView mTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvBalance == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.tv_masonry_buy;
      TextView tvMasonryBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMasonryBuy == null) {
        break missingId;
      }

      // All twelve children exist at this point. The root cast can fail only if the layout's top
      // element is not a LinearLayout.
      return new LayoutPopupLiangUltimateBuyBinding((LinearLayout) rootView, dialogFriend,
          dialogFriendName, dialogIvHead, dialogTvHaoma, dialogTvMine, ivImgClose, mIvImg1, mIvImg2,
          mIvRecharge, mTvBalance, mTvDes, tvMasonryBuy);
    }
    // id still holds the last value assigned, which is the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

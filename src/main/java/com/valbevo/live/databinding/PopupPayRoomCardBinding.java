/*
 * Holds typed references to the views of the popup_pay_room_card layout, whose root is an
 * RRelativeLayout, along with its image views, a RelativeLayout and text views. Calls flow from
 * inflate to bind, then to the private constructor. inflate builds the tree, bind finds each
 * required child by ID in a fixed order, and the constructor stores them in public final fields. A
 * missing child stops bind with a NullPointerException naming that ID, so no partly filled binding
 * is returned. One ID constant comes from a library module's R class rather than the app's.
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
import com.ruffian.library.widget.RRelativeLayout;

public final class PopupPayRoomCardBinding implements ViewBinding {
  /**
   * Declared as RRelativeLayout, so getRoot returns that type, and bind's cast requires the root
   * view to be one.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSend2;

  @NonNull
  public final RelativeLayout mRlYuepiao;

  @NonNull
  public final TextView mTvMenpiaoOther;

  @NonNull
  public final TextView mTvYuepiaoOther;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftName2;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvGiftValue2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every argument has been checked non-null; it keeps the references
   * and performs no lookups.
   */
  private PopupPayRoomCardBinding(@NonNull RRelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivGift2, @NonNull ImageView ivSend, @NonNull ImageView ivSend2,
      @NonNull RelativeLayout mRlYuepiao, @NonNull TextView mTvMenpiaoOther,
      @NonNull TextView mTvYuepiaoOther, @NonNull TextView tvDes, @NonNull TextView tvDes2,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftName2, @NonNull TextView tvGiftValue,
      @NonNull TextView tvGiftValue2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivGift2 = ivGift2;
    this.ivSend = ivSend;
    this.ivSend2 = ivSend2;
    this.mRlYuepiao = mRlYuepiao;
    this.mTvMenpiaoOther = mTvMenpiaoOther;
    this.mTvYuepiaoOther = mTvYuepiaoOther;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvGiftName = tvGiftName;
    this.tvGiftName2 = tvGiftName2;
    this.tvGiftValue = tvGiftValue;
    this.tvGiftValue2 = tvGiftValue2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML's root layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done through addView below, so the view passed to bind is the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.popup_pay_room_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayRoomCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its ID in id.
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_send2;
      ImageView ivSend2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSend2 == null) {
        break missingId;
      }

      id = R.id.mRlYuepiao;
      RelativeLayout mRlYuepiao = ViewBindings.findChildViewById(rootView, id);
      // Typed as a plain RelativeLayout, unlike the root; the view under this ID must be a
      // RelativeLayout or a subclass.
      if (mRlYuepiao == null) {
        break missingId;
      }

      id = R.id.mTvMenpiaoOther;
      TextView mTvMenpiaoOther = ViewBindings.findChildViewById(rootView, id);
      if (mTvMenpiaoOther == null) {
        break missingId;
      }

      id = R.id.mTvYuepiaoOther;
      TextView mTvYuepiaoOther = ViewBindings.findChildViewById(rootView, id);
      if (mTvYuepiaoOther == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_name2;
      TextView tvGiftName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName2 == null) {
        break missingId;
      }

      id = R.id.tv_gift_value;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      id = R.id.tv_gift_value2;
      TextView tvGiftValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue2 == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID constant is read from lib.wheelview.R rather than the
      // app's R, and the layout's title view must carry that same ID to be found.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RRelativeLayout holds only when bind is given this layout's root; another view
      // type throws ClassCastException.
      return new PopupPayRoomCardBinding((RRelativeLayout) rootView, ivGift, ivGift2, ivSend,
          ivSend2, mRlYuepiao, mTvMenpiaoOther, mTvYuepiaoOther, tvDes, tvDes2, tvGiftName,
          tvGiftName2, tvGiftValue, tvGiftValue2, tvTitle);
    }
    // getResourceName turns the stored ID into a package:type/entry string; an ID unknown to these
    // resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

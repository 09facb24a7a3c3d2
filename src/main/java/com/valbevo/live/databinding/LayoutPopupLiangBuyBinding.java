/*
 * Holds typed references to the views of the layout_popup_liang_buy popup, so callers avoid
 * repeated id lookups. The inflate overloads create the tree from that layout and pass its root to
 * bind. bind resolves twelve descendants by id in a fixed order before building the instance
 * through the private constructor. The first id that finds no view stops the lookups and is
 * reported in a NullPointerException, so a returned binding has every field non-null. Fields are
 * final and set once, so a binding always reflects the tree it was bound to.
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

public final class LayoutPopupLiangBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogFriend;

  @NonNull
  public final TextView dialogFriendName;

  @NonNull
  public final CircleImageView dialogIvHead;

  @NonNull
  public final LinearLayout dialogIvImgClose;

  @NonNull
  public final LinearLayout dialogLayoutMasonry;

  @NonNull
  public final TextView dialogTvHaoma;

  @NonNull
  public final TextView dialogTvMine;

  @NonNull
  public final TextView dialogTvOne;

  @NonNull
  public final TextView dialogTvThree;

  @NonNull
  public final TextView dialogTvTwelve;

  @NonNull
  public final ImageView ivImgClose;

  @NonNull
  public final TextView tvMasonryBuy;

  private LayoutPopupLiangBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogFriend, @NonNull TextView dialogFriendName,
      @NonNull CircleImageView dialogIvHead, @NonNull LinearLayout dialogIvImgClose,
      @NonNull LinearLayout dialogLayoutMasonry, @NonNull TextView dialogTvHaoma,
      @NonNull TextView dialogTvMine, @NonNull TextView dialogTvOne,
      @NonNull TextView dialogTvThree, @NonNull TextView dialogTvTwelve,
      @NonNull ImageView ivImgClose, @NonNull TextView tvMasonryBuy) {
    this.rootView = rootView;
    this.dialogFriend = dialogFriend;
    this.dialogFriendName = dialogFriendName;
    this.dialogIvHead = dialogIvHead;
    this.dialogIvImgClose = dialogIvImgClose;
    this.dialogLayoutMasonry = dialogLayoutMasonry;
    this.dialogTvHaoma = dialogTvHaoma;
    this.dialogTvMine = dialogTvMine;
    this.dialogTvOne = dialogTvOne;
    this.dialogTvThree = dialogTvThree;
    this.dialogTvTwelve = dialogTvTwelve;
    this.ivImgClose = ivImgClose;
    this.tvMasonryBuy = tvMasonryBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLiangBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLiangBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root. The
    // addView below is what attaches it, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_popup_liang_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind finds the children by id in whatever tree it is given, so the same path also serves
    // trees inflated elsewhere and passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLiangBuyBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Because id is set before each lookup, it still holds the failing id after a break. For
      // example, if dialog_friend is found but dialog_friend_name is not, the message names
      // dialog_friend_name.
      id = R.id.dialog_friend;
      // findChildViewById is generic, so this assignment casts the found view. A view with this id
      // but another class throws ClassCastException rather than taking the null path.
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

      id = R.id.dialog_iv_img_close;
      LinearLayout dialogIvImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvImgClose == null) {
        break missingId;
      }

      id = R.id.dialog_layout_masonry;
      LinearLayout dialogLayoutMasonry = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayoutMasonry == null) {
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

      id = R.id.dialog_tv_one;
      TextView dialogTvOne = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvOne == null) {
        break missingId;
      }

      id = R.id.dialog_tv_three;
      TextView dialogTvThree = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvThree == null) {
        break missingId;
      }

      id = R.id.dialog_tv_twelve;
      TextView dialogTvTwelve = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTwelve == null) {
        break missingId;
      }

      id = R.id.iv_img_close;
      ImageView ivImgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivImgClose == null) {
        break missingId;
      }

      id = R.id.tv_masonry_buy;
      TextView tvMasonryBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMasonryBuy == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast because the private field
      // is typed to the layout's LinearLayout root.
      return new LayoutPopupLiangBuyBinding((LinearLayout) rootView, dialogFriend, dialogFriendName,
          dialogIvHead, dialogIvImgClose, dialogLayoutMasonry, dialogTvHaoma, dialogTvMine,
          dialogTvOne, dialogTvThree, dialogTvTwelve, ivImgClose, tvMasonryBuy);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_masonry_buy is reported
    // with a name ending in id/tv_masonry_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

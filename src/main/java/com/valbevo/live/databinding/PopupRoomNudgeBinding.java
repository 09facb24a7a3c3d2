/*
 * Binds the nine required children of the popup_room_nudge layout, whose root is a FrameLayout, to
 * public final fields. inflate loads the layout detached, adds it to the parent only on request,
 * and then hands the root to bind. bind resolves each ID in field order and builds the object only
 * when every child exists; the first missing ID in that order is the one reported. Nothing changes
 * after construction.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupRoomNudgeBinding implements ViewBinding {
  /**
   * The FrameLayout root; getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFollowNudge;

  @NonNull
  public final FrameLayout flMoneyNudge;

  @NonNull
  public final FrameLayout flNudge;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CircleImageView nudgeAvatar;

  @NonNull
  public final TextView tvMoney;

  /**
   * Takes only views that bind has already found, so every field is set to a non-null reference.
   */
  private PopupRoomNudgeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFollowNudge,
      @NonNull FrameLayout flMoneyNudge, @NonNull FrameLayout flNudge, @NonNull ImageView ivBg,
      @NonNull ImageView ivDelete, @NonNull ImageView ivGift, @NonNull LinearLayout llTop,
      @NonNull CircleImageView nudgeAvatar, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.flFollowNudge = flFollowNudge;
    this.flMoneyNudge = flMoneyNudge;
    this.flNudge = flNudge;
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.ivGift = ivGift;
    this.llTop = llTop;
    this.nudgeAvatar = nudgeAvatar;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root has no parent for its LayoutParams and is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.popup_room_nudge, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomNudgeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.fl_follow_nudge;
      FrameLayout flFollowNudge = ViewBindings.findChildViewById(rootView, id);
      if (flFollowNudge == null) {
        break missingId;
      }

      id = R.id.fl_money_nudge;
      FrameLayout flMoneyNudge = ViewBindings.findChildViewById(rootView, id);
      if (flMoneyNudge == null) {
        break missingId;
      }

      id = R.id.fl_nudge;
      FrameLayout flNudge = ViewBindings.findChildViewById(rootView, id);
      if (flNudge == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nudge_avatar;
      // The found view is assigned to the CircleImageView type, so a different view class under
      // nudge_avatar throws ClassCastException here rather than the missing-ID error.
      CircleImageView nudgeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (nudgeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; the root must be a FrameLayout,
      // otherwise the cast throws.
      return new PopupRoomNudgeBinding((FrameLayout) rootView, flFollowNudge, flMoneyNudge, flNudge,
          ivBg, ivDelete, ivGift, llTop, nudgeAvatar, tvMoney);
    }
    // The name comes from the last ID assigned before the break, e.g. iv_gift when fl_follow_nudge
    // through iv_delete were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

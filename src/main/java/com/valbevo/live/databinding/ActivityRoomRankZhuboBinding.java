/*
 * Binds the activity_room_rank_zhubo layout to a holder of its RelativeLayout root and eleven
 * views under it: a FrameLayout, a CircleImageView, an SVGAImageView, two further images, five
 * texts and a plain View. inflate creates the tree and delegates to bind, which resolves each id
 * in turn and throws on the first one absent, so a holder exists only when the whole set is
 * present. Fields are final and set once, so the holder is read-only after bind returns.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRoomRankZhuboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFramelayout;

  /**
   * Declared as CircleImageView, so the view carrying iv_rank_avatar must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivRankAvatar;

  @NonNull
  public final SVGAImageView ivRankAvatarFrame;

  @NonNull
  public final ImageView ivRankJuewei;

  @NonNull
  public final ImageView ivRankLiveImg;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankSort;

  @NonNull
  public final TextView tvRankStatus;

  @NonNull
  public final TextView tvRankValue;

  /**
   * Kept as a plain View, so any view class carrying v_blank satisfies its lookup.
   */
  @NonNull
  public final View vBlank;

  /**
   * Arguments follow bind's lookup order; only bind calls this constructor, and it does so only
   * after all eleven lookups returned a view, so no field is ever null.
   */
  private ActivityRoomRankZhuboBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFramelayout, @NonNull CircleImageView ivRankAvatar,
      @NonNull SVGAImageView ivRankAvatarFrame, @NonNull ImageView ivRankJuewei,
      @NonNull ImageView ivRankLiveImg, @NonNull TextView tvHelp, @NonNull TextView tvRankName,
      @NonNull TextView tvRankSort, @NonNull TextView tvRankStatus, @NonNull TextView tvRankValue,
      @NonNull View vBlank) {
    this.rootView = rootView;
    this.flFramelayout = flFramelayout;
    this.ivRankAvatar = ivRankAvatar;
    this.ivRankAvatarFrame = ivRankAvatarFrame;
    this.ivRankJuewei = ivRankJuewei;
    this.ivRankLiveImg = ivRankLiveImg;
    this.tvHelp = tvHelp;
    this.tvRankName = tvRankName;
    this.tvRankSort = tvRankSort;
    this.tvRankStatus = tvRankStatus;
    this.tvRankValue = tvRankValue;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomRankZhuboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomRankZhuboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while inflating; attaching happens only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_room_rank_zhubo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomRankZhuboBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // Lookups run top to bottom and the first null leaves the block; if fl_framelayout and v_blank
    // are both absent, only fl_framelayout is named. findChildViewById searches below rootView,
    // not the root itself.
    missingId: {
      id = R.id.fl_framelayout;
      FrameLayout flFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (flFramelayout == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar;
      CircleImageView ivRankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar_frame;
      // Typing this lookup as SVGAImageView ties the layout to that library's view class: a plain
      // ImageView with this id fails the assignment with ClassCastException.
      SVGAImageView ivRankAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRankAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_rank_juewei;
      ImageView ivRankJuewei = ViewBindings.findChildViewById(rootView, id);
      if (ivRankJuewei == null) {
        break missingId;
      }

      id = R.id.iv_rank_live_img;
      ImageView ivRankLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankLiveImg == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rank_sort;
      TextView tvRankSort = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSort == null) {
        break missingId;
      }

      id = R.id.tv_rank_status;
      TextView tvRankStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRankStatus == null) {
        break missingId;
      }

      id = R.id.tv_rank_value;
      TextView tvRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValue == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, the type getRoot returns.
      return new ActivityRoomRankZhuboBinding((RelativeLayout) rootView, flFramelayout,
          ivRankAvatar, ivRankAvatarFrame, ivRankJuewei, ivRankLiveImg, tvHelp, tvRankName,
          tvRankSort, tvRankStatus, tvRankValue, vBlank);
    }
    // Only the break reaches here; id holds the failed lookup, e.g. a missing tv_rank_status gives
    // a message ending in :id/tv_rank_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

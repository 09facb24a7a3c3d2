/*
 * Inflates item_dynamic_layout_type_1, or binds an existing tree, and holds final references to
 * its RelativeLayout root and 28 descendants. These mix platform widgets with library and app
 * views such as an SVGAImageView, a JzvdStdTikTok player, a VoiceLivingView, an RTextView and a
 * de.hdodenhof CircleImageView. One child, include_level_layout, is not stored as a view but
 * passed to LevelLayoutBinding.bind, and the resulting nested binding becomes a field. Both
 * inflate overloads funnel into bind, which checks the 28 ids one after another and builds the
 * binding only once every one is found. Any missing id aborts with a NullPointerException naming
 * that id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.CustomJzvd.JzvdStdTikTok;
import com.valbevo.live.view.VoiceLivingView;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDynamicLayoutType1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the de.hdodenhof CircleImageView, distinct from the com.valbevo.live.view.room.pk
   * CircleImageView used in ItemDownTimeLayoutBinding.
   */
  @NonNull
  public final CircleImageView civUserImg;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final FrameLayout flImgs;

  /**
   * Holds the binding that LevelLayoutBinding.bind built from the include_level_layout view rather
   * than that view itself, so that layout's contents are reached through this object.
   */
  @NonNull
  public final LevelLayoutBinding includeLevelLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final RelativeLayout mAvatarRl;

  @NonNull
  public final SVGAImageView mGifCircleIv;

  @NonNull
  public final VoiceLivingView mIvLiving;

  @NonNull
  public final RTextView mRtvFollow;

  @NonNull
  public final TextView mTvLocation;

  @NonNull
  public final FrameLayout playerLayout;

  /**
   * Typed as plain View, so the lookup accepts whatever class the player_view element uses, while
   * the other fields require their declared class.
   */
  @NonNull
  public final View playerView;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlTalk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTalkNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeView;

  @NonNull
  public final JzvdStdTikTok videoPlayer;

  /**
   * Private; instances come only from bind after every argument was found non-null, so the
   * constructor does no checks of its own.
   */
  private ItemDynamicLayoutType1Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUserImg, @NonNull CardView cvCard, @NonNull FrameLayout flImgs,
      @NonNull LevelLayoutBinding includeLevelLayout, @NonNull ImageView ivImg,
      @NonNull ImageView ivLike, @NonNull ImageView ivLiving, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSound, @NonNull ImageView ivTalk, @NonNull ImageView ivThree,
      @NonNull RelativeLayout mAvatarRl, @NonNull SVGAImageView mGifCircleIv,
      @NonNull VoiceLivingView mIvLiving, @NonNull RTextView mRtvFollow,
      @NonNull TextView mTvLocation, @NonNull FrameLayout playerLayout,
      @NonNull View playerView, @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlTalk,
      @NonNull TextView tvContent, @NonNull TextView tvLikeNum, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTalkNum, @NonNull TextView tvTime,
      @NonNull TextView tvTimeView, @NonNull JzvdStdTikTok videoPlayer) {
    this.rootView = rootView;
    this.civUserImg = civUserImg;
    this.cvCard = cvCard;
    this.flImgs = flImgs;
    this.includeLevelLayout = includeLevelLayout;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivLiving = ivLiving;
    this.ivPlay = ivPlay;
    this.ivSound = ivSound;
    this.ivTalk = ivTalk;
    this.ivThree = ivThree;
    this.mAvatarRl = mAvatarRl;
    this.mGifCircleIv = mGifCircleIv;
    this.mIvLiving = mIvLiving;
    this.mRtvFollow = mRtvFollow;
    this.mTvLocation = mTvLocation;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.rlLike = rlLike;
    this.rlTalk = rlTalk;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTalkNum = tvTalkNum;
    this.tvTime = tvTime;
    this.tvTimeView = tvTimeView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root the binding was built with; all 28 fields were found under
    // it.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params until a caller adds it
   * somewhere.
   */
  @NonNull
  public static ItemDynamicLayoutType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLayoutType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; attachment is decided by attachToParent and done by addView,
    // which needs a non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.item_dynamic_layout_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLayoutType1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each lookup writes id before searching, so at any break id holds the id that failed. For
    // example, if mRtvFollow is absent, the fourteen lookups before it succeed and id equals
    // R.id.mRtvFollow. The thirteen lookups after it never run, and the message ends with the
    // mRtvFollow resource name.
    missingId: {
      id = R.id.civ_user_img;
      CircleImageView civUserImg = ViewBindings.findChildViewById(rootView, id);
      if (civUserImg == null) {
        break missingId;
      }

      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.fl_imgs;
      FrameLayout flImgs = ViewBindings.findChildViewById(rootView, id);
      if (flImgs == null) {
        break missingId;
      }

      id = R.id.include_level_layout;
      // Typed as View because only its existence is checked here; the view is then handed to
      // LevelLayoutBinding.bind on the next step.
      View includeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown inside LevelLayoutBinding.bind
      // propagates out of this bind without reaching the checks from iv_img onward.
      LevelLayoutBinding binding_includeLevelLayout = LevelLayoutBinding.bind(includeLevelLayout);

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_talk;
      ImageView ivTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivTalk == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.mAvatarRl;
      RelativeLayout mAvatarRl = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarRl == null) {
        break missingId;
      }

      id = R.id.mGifCircleIv;
      // A view with this id that is not an SVGAImageView makes the inferred cast throw
      // ClassCastException rather than take the break.
      SVGAImageView mGifCircleIv = ViewBindings.findChildViewById(rootView, id);
      if (mGifCircleIv == null) {
        break missingId;
      }

      id = R.id.mIvLiving;
      VoiceLivingView mIvLiving = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiving == null) {
        break missingId;
      }

      id = R.id.mRtvFollow;
      RTextView mRtvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mRtvFollow == null) {
        break missingId;
      }

      id = R.id.mTvLocation;
      TextView mTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (mTvLocation == null) {
        break missingId;
      }

      id = R.id.player_layout;
      FrameLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      View playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_talk;
      RelativeLayout rlTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlTalk == null) {
        break missingId;
      }

      // This id is read from lib.wheelview.R instead of com.valbevo.live.R, so the lookup succeeds
      // only when the tv_content element in this layout carries the id value held there.
      id = lib.wheelview.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_talk_num;
      TextView tvTalkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_view;
      TextView tvTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeView == null) {
        break missingId;
      }

      id = R.id.video_player;
      // This is the last lookup; reaching the constructor below means all 28 ids resolved to views
      // of the expected types.
      JzvdStdTikTok videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; otherwise ClassCastException is thrown here
      // after all lookups have succeeded.
      return new ItemDynamicLayoutType1Binding((RelativeLayout) rootView, civUserImg, cvCard,
          flImgs, binding_includeLevelLayout, ivImg, ivLike, ivLiving, ivPlay, ivSound, ivTalk,
          ivThree, mAvatarRl, mGifCircleIv, mIvLiving, mRtvFollow, mTvLocation, playerLayout,
          playerView, rlLike, rlTalk, tvContent, tvLikeNum, tvName, tvStatus, tvTalkNum, tvTime,
          tvTimeView, videoPlayer);
    }
    // Reached only by a break, so id is one of this layout's 28 ids; getResourceName throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

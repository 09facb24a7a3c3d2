/*
 * Binds the live-watch layout, exposing its video player, gift and SVGA display views, avatar,
 * action icons, comment area and text labels as typed fields so callers skip id lookups. Each
 * inflate overload inflates the layout and passes the root to bind. bind looks up sixteen children
 * by id in the same order as the fields and hands them, with the root, to the private constructor.
 * The root must be a RelativeLayout, and the first child that cannot be found stops binding with
 * an exception naming its id.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbevo.live.R;
import com.valbevo.live.view.CustomJzvd.JzvdStdTikTok;
import com.valbevo.live.view.room.GiftRootDisplayView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.pk.CircleImageView;

public final class ActivityWatchLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GiftRootDisplayView giftRootDisplayView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final FrameLayout msPaintFl;

  @NonNull
  public final RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;

  @NonNull
  public final TextView tvComment;

  /**
   * Typed as an ImageView, the same type bind looks it up as, so TextView methods are not
   * available on it.
   */
  @NonNull
  public final ImageView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final JzvdStdTikTok videoplayer;

  private ActivityWatchLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull GiftRootDisplayView giftRootDisplayView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivFav, @NonNull ImageView ivLeft, @NonNull ImageView ivLiving,
      @NonNull ImageView ivMore, @NonNull LinearLayout layoutComments,
      @NonNull FrameLayout msPaintFl, @NonNull RoomSvgaPlayerShowView msRoomSvgaPlayerShowView,
      @NonNull TextView tvComment, @NonNull ImageView tvGift, @NonNull TextView tvName,
      @NonNull TextView tvPraise, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull JzvdStdTikTok videoplayer) {
    this.rootView = rootView;
    this.giftRootDisplayView = giftRootDisplayView;
    this.ivAvatar = ivAvatar;
    this.ivFav = ivFav;
    this.ivLeft = ivLeft;
    this.ivLiving = ivLiving;
    this.ivMore = ivMore;
    this.layoutComments = layoutComments;
    this.msPaintFl = msPaintFl;
    this.msRoomSvgaPlayerShowView = msRoomSvgaPlayerShowView;
    this.tvComment = tvComment;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when a parent is given, so the parent only supplies
    // layout params. It is added below when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_watch_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchLiveBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets every failed lookup leave through one break to the shared error path
    // below, instead of repeating the throw after each check.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the view that was
      // missing rather than an earlier one that was found.
      id = R.id.gift_root_display_view;
      GiftRootDisplayView giftRootDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (giftRootDisplayView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      LinearLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.ms_paint_fl;
      FrameLayout msPaintFl = ViewBindings.findChildViewById(rootView, id);
      if (msPaintFl == null) {
        break missingId;
      }

      id = R.id.ms_room_svga_player_show_view;
      RoomSvgaPlayerShowView msRoomSvgaPlayerShowView = ViewBindings.findChildViewById(rootView, id);
      if (msRoomSvgaPlayerShowView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      ImageView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // This id is read from the wheelview library's R class rather than the app's, so the lookup
      // matches the view in this layout that carries that library id.
      id = lib.wheelview.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStdTikTok videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // The casts happen only after all sixteen lookups succeed. A root that is not a
      // RelativeLayout fails here with a ClassCastException instead of the missing-id message.
      return new ActivityWatchLiveBinding((RelativeLayout) rootView, giftRootDisplayView, ivAvatar,
          ivFav, ivLeft, ivLiving, ivMore, layoutComments, msPaintFl, msRoomSvgaPlayerShowView,
          tvComment, tvGift, tvName, tvPraise, tvShare, tvTitle, videoplayer);
    }
    // With id left at, say, R.id.tv_share after that lookup returned null, getResourceName yields
    // com.valbevo.live:id/tv_share, and the message becomes Missing required view with ID:
    // com.valbevo.live:id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing is dereferenced, so catch
    // that type if a missing view must be handled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

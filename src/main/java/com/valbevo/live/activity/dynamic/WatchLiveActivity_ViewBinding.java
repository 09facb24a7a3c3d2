/*
 * Connects WatchLiveActivity to its layout. The constructor fills twelve activity fields, from the
 * video player to the gift and SVGA display views, and sends clicks on ten views to the activity's
 * single onClick through debouncing listeners. unbind clears those fields and listeners and can be
 * called only once. The constructor must run after the activity's content is set, because every
 * lookup here is required.
 */
package com.valbevo.live.activity.dynamic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevo.live.R;
import com.valbevo.live.view.CustomJzvd.JzvdStdTikTok;
import com.valbevo.live.view.room.GiftRootDisplayView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;

public class WatchLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; null is how a repeated unbind is detected.
   */
  private WatchLiveActivity target;

  /**
   * One reference per clickable view, kept only so unbind can remove its listener. Four of these
   * views (gift, left, more, comments) have no activity field.
   */
  private View ivAvatarView;

  private View ivFavView;

  private View tvPraiseView;

  private View tvCommentView;

  private View tvShareView;

  private View ivLivingView;

  private View tvGiftView;

  private View ivLeftView;

  private View ivMoreView;

  private View layoutCommentsView;

  @UiThread
  public WatchLiveActivity_ViewBinding(WatchLiveActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchLiveActivity_ViewBinding(final WatchLiveActivity target, View source) {
    this.target = target;

    View view;
    // The player is looked up under the id videoplayer but stored as jzvdStd. The quoted field
    // name appears in the exception raised if the id is missing or the view is not a
    // JzvdStdTikTok.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStdTikTok.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // This id comes from the R class in lib.wheelview, not from com.valbevo.live.R like every
    // other id here.
    target.tvTitle = Utils.findRequiredViewAsType(source, lib.wheelview.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both a field and a click target are found once, then cast, so the same View
    // object fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // All ten listeners call the same onClick, which receives only the clicked view, so that view
    // is all it has to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'ivFav' and method 'onClick'");
    target.ivFav = Utils.castView(view, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    ivFavView = view;
    // A click that lands before the main thread re-enables clicks after the previous one is
    // dropped, so a fast double tap on praise reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onClick'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    tvPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views: bound to fields but given no listener.
    target.giftRootDisplayView = Utils.findRequiredViewAsType(source, R.id.gift_root_display_view, "field 'giftRootDisplayView'", GiftRootDisplayView.class);
    target.msPaintFl = Utils.findRequiredViewAsType(source, R.id.ms_paint_fl, "field 'msPaintFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_living, "field 'ivLiving' and method 'onClick'");
    target.ivLiving = Utils.castView(view, R.id.iv_living, "field 'ivLiving'", ImageView.class);
    ivLivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msRoomSvgaPlayerShowView = Utils.findRequiredViewAsType(source, R.id.ms_room_svga_player_show_view, "field 'msRoomSvgaPlayerShowView'", RoomSvgaPlayerShowView.class);
    // Listener-only binding: the lookup text mentions just the method, and no cast is made.
    view = Utils.findRequiredView(source, R.id.tv_gift, "method 'onClick'");
    tvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_comments, "method 'onClick'");
    layoutCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchLiveActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields lets the activity outlive its views without pinning them.
    target.jzvdStd = null;
    target.tvName = null;
    target.tvTitle = null;
    target.ivAvatar = null;
    target.ivFav = null;
    target.tvPraise = null;
    target.tvComment = null;
    target.tvShare = null;
    target.giftRootDisplayView = null;
    target.msPaintFl = null;
    target.ivLiving = null;
    target.msRoomSvgaPlayerShowView = null;

    // Each listener is removed before its reference is dropped, so no view keeps an anonymous
    // listener that captures the activity.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    tvPraiseView.setOnClickListener(null);
    tvPraiseView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivLivingView.setOnClickListener(null);
    ivLivingView = null;
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    layoutCommentsView.setOnClickListener(null);
    layoutCommentsView = null;
  }
}

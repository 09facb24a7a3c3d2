/*
 * Binds a BaseLivingFragment to its inflated layout. The constructor looks up each required view
 * by resource id, casts it to the declared type, stores it in a fragment field, and attaches click
 * listeners that all forward to the fragment's single onClick(View) handler. Every view that gets
 * a listener is also kept in a private field here, so unbind can detach the listener later. unbind
 * reverses the constructor: it nulls the fragment fields, then clears each listener. A missing id
 * or a wrong view type ends binding with an exception that names the field.
 */
package com.valbevo.live.fragment.room;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.BlessingBagEnterView;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.PkHornFloatScreenView;
import com.valbevo.live.view.UserRewardGiftView;
import com.valbevo.live.view.room.BarrageOrHornView;
import com.valbevo.live.view.room.FloatingScreenView;
import com.valbevo.live.view.room.GiftRootDisplayView;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.MicShowView;
import com.valbevo.live.view.room.OfficalRoomAnchorCutdownView;
import com.valbevo.live.view.room.RoomHotScrollView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;
import com.valbevo.live.view.room.ScreenRecordView;
import com.valbevo.live.view.room.UserInFloatingScreenView;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import com.ruffian.library.widget.RTextView;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseLivingFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set in the constructor and cleared as the first step of unbind, so
   * its nullness shows whether the bindings are still live.
   */
  private BaseLivingFragment fragment;

  /**
   * Views that receive click listeners are held here, apart from the fragment's fields, because
   * unbind calls setOnClickListener(null) on them after the fragment fields are already nulled.
   * The last two (talkView, redPacketCloseView) have no fragment field at all, so this is the only
   * reference to them.
   */
  private View headPicView;

  private View lookPeopleCountView;

  private View closeView;

  private View moreView;

  private View lianmaiView;

  private View pkView;

  private View shareView;

  private View giftView;

  private View roomPwdView;

  private View sendView;

  private View redPacketView;

  private View redPacketNoticeView;

  private View guardIconView;

  private View talkView;

  private View redPacketCloseView;

  @UiThread
  public BaseLivingFragment_ViewBinding(final BaseLivingFragment target, View source) {
    this.fragment = target;

    // Reused for each view that needs both a field and a listener. It holds the uncast View so the
    // same object can be cast into the field, remembered for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not a RelativeLayout. The quoted string only names the field in that error
    // message.
    target.mantleSuspensionRl = Utils.findRequiredViewAsType(source, R.id.mantle_suspension_rl, "field 'mantleSuspensionRl'", RelativeLayout.class);
    // Views with a click handler are found untyped first and then cast with castView. The
    // description names both the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.ms_head_pic_iv, "field 'msHeadPicIv' and method 'onClick'");
    target.msHeadPicIv = Utils.castView(view, R.id.ms_head_pic_iv, "field 'msHeadPicIv'", CircleImageView.class);
    headPicView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the next
    // main-thread pass. Its guard is shared by all such listeners, so taps on two different
    // buttons in that window reach onClick once. Every listener here routes to the same
    // target.onClick(p0), which must tell buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the captured constructor parameter, not this.fragment. The listener therefore
        // keeps calling the fragment after unbind nulls that field, until the listener itself is
        // removed.
        target.onClick(p0);
      }
    });
    // Fields bound with findRequiredViewAsType, like this one, get no listener here. Any click
    // behaviour they have must be set elsewhere.
    target.mIvMute = Utils.findRequiredViewAsType(source, R.id.mIvMute, "field 'mIvMute'", ImageView.class);
    target.msHeadNameTv = Utils.findRequiredViewAsType(source, R.id.ms_head_name_tv, "field 'msHeadNameTv'", TextView.class);
    target.mRoomHotScrollView = Utils.findRequiredViewAsType(source, R.id.mRoomHotScrollView, "field 'mRoomHotScrollView'", RoomHotScrollView.class);
    target.msHeadFollowTv = Utils.findRequiredViewAsType(source, R.id.ms_head_follow_tv, "field 'msHeadFollowTv'", TextView.class);
    target.msHeadNumberPeopleRv = Utils.findRequiredViewAsType(source, R.id.ms_head_number_people_rv, "field 'msHeadNumberPeopleRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ms_head_look_people_count_tv, "field 'msHeadLookPeopleCountTv' and method 'onClick'");
    target.msHeadLookPeopleCountTv = Utils.castView(view, R.id.ms_head_look_people_count_tv, "field 'msHeadLookPeopleCountTv'", TextView.class);
    lookPeopleCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msRoomSvgaPlayerShowView = Utils.findRequiredViewAsType(source, R.id.ms_room_svga_player_show_view, "field 'msRoomSvgaPlayerShowView'", RoomSvgaPlayerShowView.class);
    target.msRoomSvgaPlayerShowView2 = Utils.findRequiredViewAsType(source, R.id.ms_room_svga_player_show_view2, "field 'msRoomSvgaPlayerShowView2'", RoomSvgaPlayerShowView2.class);
    target.leftGiftLayout = Utils.findRequiredViewAsType(source, R.id.left_gift_layout, "field 'leftGiftLayout'", RelativeLayout.class);
    target.leftGiftSvgView = Utils.findRequiredViewAsType(source, R.id.left_gift_svg_view, "field 'leftGiftSvgView'", LeftGiftSvgPlayerShowView.class);
    view = Utils.findRequiredView(source, R.id.ms_close_iv, "field 'msCloseIv' and method 'onClick'");
    target.msCloseIv = Utils.castView(view, R.id.ms_close_iv, "field 'msCloseIv'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLiveChatCommentView = Utils.findRequiredViewAsType(source, R.id.mLiveChatCommentView, "field 'mLiveChatCommentView'", LiveChatCommentView.class);
    target.mPkHornView = Utils.findRequiredViewAsType(source, R.id.mPkHornView, "field 'mPkHornView'", PkHornFloatScreenView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.mCommentLayout, "field 'mCommentLayout'", LinearLayout.class);
    // The field name differs from its id (comment_ll), so renaming either side means updating this
    // lookup. The id string, not the field name, must match the layout.
    target.mCommentLayoutContainer = Utils.findRequiredViewAsType(source, R.id.comment_ll, "field 'mCommentLayoutContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ms_more_iv, "field 'msMoreIv' and method 'onClick'");
    target.msMoreIv = Utils.castView(view, R.id.ms_more_iv, "field 'msMoreIv'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ms_lianmai_iv, "field 'msLianmaiIv' and method 'onClick'");
    target.msLianmaiIv = Utils.castView(view, R.id.ms_lianmai_iv, "field 'msLianmaiIv'", ImageView.class);
    lianmaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // GameLivingFragment hides this container right after binding. The id must still exist in its
    // layout, because the lookup is required and throws if the view is absent.
    target.mLianMaiRl = Utils.findRequiredViewAsType(source, R.id.mLianMaiRl, "field 'mLianMaiRl'", RelativeLayout.class);
    target.vLianmaiTips = Utils.findRequiredViewAsType(source, R.id.v_lianmai_tips, "field 'vLianmaiTips'", TextView.class);
    target.lianmaiApplyMessage = Utils.findRequiredViewAsType(source, R.id.iv_lianmai_apply_message, "field 'lianmaiApplyMessage'", ImageView.class);
    // Also hidden by GameLivingFragment after binding, yet it still needs the id in the layout and
    // still gets a listener.
    view = Utils.findRequiredView(source, R.id.ms_pk_iv, "field 'msPkIv' and method 'onClick'");
    target.msPkIv = Utils.castView(view, R.id.ms_pk_iv, "field 'msPkIv'", ImageView.class);
    pkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ms_share_iv, "field 'msShareIv' and method 'onClick'");
    target.msShareIv = Utils.castView(view, R.id.ms_share_iv, "field 'msShareIv'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ms_gift_iv, "field 'msGiftIv' and method 'onClick'");
    target.msGiftIv = Utils.castView(view, R.id.ms_gift_iv, "field 'msGiftIv'", ImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msBottomLl = Utils.findRequiredViewAsType(source, R.id.ms_bottom_ll, "field 'msBottomLl'", LinearLayout.class);
    target.msPaintFl = Utils.findRequiredViewAsType(source, R.id.ms_paint_fl, "field 'msPaintFl'", FrameLayout.class);
    target.msFloatingScreenView = Utils.findRequiredViewAsType(source, R.id.ms_floating_screen_view, "field 'msFloatingScreenView'", FloatingScreenView.class);
    target.msRoomRankTopView = Utils.findRequiredViewAsType(source, R.id.ms_room_rank_top_view, "field 'msRoomRankTopView'", RoomRankTopView.class);
    target.msUserInFloatingScreenView = Utils.findRequiredViewAsType(source, R.id.ms_user_in_floating_screen_view, "field 'msUserInFloatingScreenView'", UserInFloatingScreenView.class);
    target.msBarrageOrHornView = Utils.findRequiredViewAsType(source, R.id.ms_barrage_or_horn_view, "field 'msBarrageOrHornView'", BarrageOrHornView.class);
    target.giftRootDisplayView = Utils.findRequiredViewAsType(source, R.id.gift_root_display_view, "field 'giftRootDisplayView'", GiftRootDisplayView.class);
    // A container rather than an image gets the listener here. A click anywhere inside ll_room_pwd
    // that no child consumes reaches onClick with this LinearLayout as the view.
    view = Utils.findRequiredView(source, R.id.ll_room_pwd, "field 'llRoomPwd' and method 'onClick'");
    target.llRoomPwd = Utils.castView(view, R.id.ll_room_pwd, "field 'llRoomPwd'", LinearLayout.class);
    roomPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoomPwd = Utils.findRequiredViewAsType(source, R.id.tv_room_pwd, "field 'tvRoomPwd'", TextView.class);
    target.micShowView = Utils.findRequiredViewAsType(source, R.id.mic_show_view, "field 'micShowView'", MicShowView.class);
    view = Utils.findRequiredView(source, R.id.send_fl, "field 'sendFl' and method 'onClick'");
    target.sendFl = Utils.castView(view, R.id.send_fl, "field 'sendFl'", FrameLayout.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another field whose name differs from its id (prgss_count_down_tv).
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.prgss_count_down_tv, "field 'tvCountDown'", TextView.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    target.prcgTvMoney = Utils.findRequiredViewAsType(source, R.id.prcg_tv_money, "field 'prcgTvMoney'", TextView.class);
    target.svgaAvatar = Utils.findRequiredViewAsType(source, R.id.svga_avatar, "field 'svgaAvatar'", SVGAImageView.class);
    target.ll_bootom_right = Utils.findRequiredViewAsType(source, R.id.ll_bootom_right, "field 'll_bootom_right'", LinearLayout.class);
    target.hsv_scrollview = Utils.findRequiredViewAsType(source, R.id.hsv_scrollview, "field 'hsv_scrollview'", HorizontalScrollView.class);
    target.mBlessingBagEnterView = Utils.findRequiredViewAsType(source, R.id.mBlessingBagEnterView, "field 'mBlessingBagEnterView'", BlessingBagEnterView.class);
    // Both red-packet frames get listeners. The red-packet close button is bound at the end of the
    // constructor with no field.
    view = Utils.findRequiredView(source, R.id.fl_red_packet, "field 'flRedPacket' and method 'onClick'");
    target.flRedPacket = Utils.castView(view, R.id.fl_red_packet, "field 'flRedPacket'", FrameLayout.class);
    redPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRedPacketCount = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_count, "field 'tvRedPacketCount'", TextView.class);
    target.tvRedPacketDowntime = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_downtime, "field 'tvRedPacketDowntime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_red_packet_notice, "field 'flRedPacketNotice' and method 'onClick'");
    target.flRedPacketNotice = Utils.castView(view, R.id.fl_red_packet_notice, "field 'flRedPacketNotice'", FrameLayout.class);
    redPacketNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.redPacketImg = Utils.findRequiredViewAsType(source, R.id.red_packet_img, "field 'redPacketImg'", ImageView.class);
    target.srvLuping = Utils.findRequiredViewAsType(source, R.id.srv_luping, "field 'srvLuping'", ScreenRecordView.class);
    target.ivGuardAvatar = Utils.findRequiredViewAsType(source, R.id.iv_guard_avatar, "field 'ivGuardAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_guard_icon, "field 'ivGuardIcon' and method 'onClick'");
    target.ivGuardIcon = Utils.castView(view, R.id.iv_guard_icon, "field 'ivGuardIcon'", ImageView.class);
    guardIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLiveGuardFLayout = Utils.findRequiredViewAsType(source, R.id.mLiveGuardFLayout, "field 'mLiveGuardFLayout'", FrameLayout.class);
    target.mBvpL = Utils.findRequiredViewAsType(source, R.id.mBvpL, "field 'mBvpL'", BvpBannerView.class);
    target.mBvpR = Utils.findRequiredViewAsType(source, R.id.mBvpR, "field 'mBvpR'", BvpBannerView.class);
    target.mBvpB = Utils.findRequiredViewAsType(source, R.id.mBvpB, "field 'mBvpB'", BvpBannerView.class);
    target.mBVpBIndicator = Utils.findRequiredViewAsType(source, R.id.mBVpBIndicator, "field 'mBVpBIndicator'", IndicatorView.class);
    target.mRtvLtTips = Utils.findRequiredViewAsType(source, R.id.mRtvLtTips, "field 'mRtvLtTips'", RTextView.class);
    target.mIvNationalStarlight = Utils.findRequiredViewAsType(source, R.id.mIvNationalStarlight, "field 'mIvNationalStarlight'", ImageView.class);
    target.mUserRewardGiftView = Utils.findRequiredViewAsType(source, R.id.mUserRewardGiftView, "field 'mUserRewardGiftView'", UserRewardGiftView.class);
    target.mOfficialCutDownView = Utils.findRequiredViewAsType(source, R.id.mOfficialCutDownView, "field 'mOfficialCutDownView'", OfficalRoomAnchorCutdownView.class);
    // Bound as a plain View with no type check, so any view type under that id is accepted.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    target.mLlPayRoomIng = Utils.findRequiredViewAsType(source, R.id.mLlPayRoomIng, "field 'mLlPayRoomIng'", LinearLayout.class);
    target.ivLivingStatus = Utils.findRequiredViewAsType(source, R.id.iv_living_status, "field 'ivLivingStatus'", ImageView.class);
    target.mZhenAiIvRl = Utils.findRequiredViewAsType(source, R.id.mZhenAiIvRl, "field 'mZhenAiIvRl'", RelativeLayout.class);
    target.mZhenAiIv = Utils.findRequiredViewAsType(source, R.id.mZhenAiIv, "field 'mZhenAiIv'", TextView.class);
    // This view has a listener but no fragment field: the description names only the method.
    // Afterward it is reachable only through talkView, so onClick must identify it by id.
    view = Utils.findRequiredView(source, R.id.mRtvTalk, "method 'onClick'");
    talkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same method-only binding as mRtvTalk. The view is kept solely so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_red_packet_close, "method 'onClick'");
    redPacketCloseView = view;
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
    BaseLivingFragment target = this.fragment;
    // A second call finds fragment null and throws, so callers must unbind exactly once.
    // Subclasses run the same check on their own field before delegating here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which is what makes a repeated call hit the check above.
    this.fragment = null;

    // Nulling each field drops the fragment's references to the destroyed view tree. Fragment code
    // that runs afterward sees null, which is why GameLivingFragment null-checks its cover view
    // before loading into it.
    target.mantleSuspensionRl = null;
    target.msHeadPicIv = null;
    target.mIvMute = null;
    target.msHeadNameTv = null;
    target.mRoomHotScrollView = null;
    target.msHeadFollowTv = null;
    target.msHeadNumberPeopleRv = null;
    target.msHeadLookPeopleCountTv = null;
    target.msRoomSvgaPlayerShowView = null;
    target.msRoomSvgaPlayerShowView2 = null;
    target.leftGiftLayout = null;
    target.leftGiftSvgView = null;
    target.msCloseIv = null;
    target.mLiveChatCommentView = null;
    target.mPkHornView = null;
    target.mCommentLayout = null;
    target.mCommentLayoutContainer = null;
    target.msMoreIv = null;
    target.msLianmaiIv = null;
    target.mLianMaiRl = null;
    target.vLianmaiTips = null;
    target.lianmaiApplyMessage = null;
    target.msPkIv = null;
    target.msShareIv = null;
    target.msGiftIv = null;
    target.msBottomLl = null;
    target.msPaintFl = null;
    target.msFloatingScreenView = null;
    target.msRoomRankTopView = null;
    target.msUserInFloatingScreenView = null;
    target.msBarrageOrHornView = null;
    target.giftRootDisplayView = null;
    target.llRoomPwd = null;
    target.tvRoomPwd = null;
    target.micShowView = null;
    target.sendFl = null;
    target.tvCountDown = null;
    target.svgaImageView = null;
    target.prcgTvMoney = null;
    target.svgaAvatar = null;
    target.ll_bootom_right = null;
    target.hsv_scrollview = null;
    target.mBlessingBagEnterView = null;
    target.flRedPacket = null;
    target.tvRedPacketCount = null;
    target.tvRedPacketDowntime = null;
    target.flRedPacketNotice = null;
    target.redPacketImg = null;
    target.srvLuping = null;
    target.ivGuardAvatar = null;
    target.ivGuardIcon = null;
    target.mLiveGuardFLayout = null;
    target.mBvpL = null;
    target.mBvpR = null;
    target.mBvpB = null;
    target.mBVpBIndicator = null;
    target.mRtvLtTips = null;
    target.mIvNationalStarlight = null;
    target.mUserRewardGiftView = null;
    target.mOfficialCutDownView = null;
    target.v_status = null;
    target.mLlPayRoomIng = null;
    target.ivLivingStatus = null;
    target.mZhenAiIvRl = null;
    target.mZhenAiIv = null;

    // Each anonymous listener holds the fragment, so a listener left attached would keep the
    // fragment reachable from any view that outlives it. These calls dereference every remembered
    // view without a null check, so they rely on the constructor having completed.
    headPicView.setOnClickListener(null);
    headPicView = null;
    lookPeopleCountView.setOnClickListener(null);
    lookPeopleCountView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    lianmaiView.setOnClickListener(null);
    lianmaiView = null;
    pkView.setOnClickListener(null);
    pkView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    roomPwdView.setOnClickListener(null);
    roomPwdView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    redPacketView.setOnClickListener(null);
    redPacketView = null;
    redPacketNoticeView.setOnClickListener(null);
    redPacketNoticeView = null;
    guardIconView.setOnClickListener(null);
    guardIconView = null;
    talkView.setOnClickListener(null);
    talkView = null;
    // Last of the fifteen remembered views. Any listener binding added to the constructor needs a
    // matching field and a matching pair of lines here.
    redPacketCloseView.setOnClickListener(null);
    redPacketCloseView = null;
  }
}

/*
 * Looks up the live room activity's views by resource id, stores them in that activity's fields,
 * and connects twenty of those views to its single onClick(View) handler through debounced click
 * listeners. Binding starts in a constructor that must run on the UI thread once the activity's
 * layout is in place; every lookup is required, so an id that is missing or points to a view of
 * another type throws IllegalStateException during construction. unbind() undoes the work: it
 * nulls every field it set on the activity and detaches every listener it installed. It may run
 * only once per binding, because a second call throws.
 */
package com.valbevo.live.activity.room;

import android.view.TextureView;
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
import com.valbevo.live.view.DmGamePkView;
import com.valbevo.live.view.FastChatRecycleView;
import com.valbevo.live.view.FramelayoutContainer;
import com.valbevo.live.view.LiveRoomPraiseView;
import com.valbevo.live.view.MoreLiveDrawerLayout;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.PasterView;
import com.valbevo.live.view.PkHornFloatScreenView;
import com.valbevo.live.view.UserRewardGiftView;
import com.valbevo.live.view.room.BarrageOrHornView;
import com.valbevo.live.view.room.FloatingScreenView;
import com.valbevo.live.view.room.GiftRootDisplayView;
import com.valbevo.live.view.room.JumpPreLiveRommLayout;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.MicShowView;
import com.valbevo.live.view.room.MoreLiveNewView;
import com.valbevo.live.view.room.OfficalRoomBackView;
import com.valbevo.live.view.room.OfficalRoomProgramView;
import com.valbevo.live.view.room.RoomHotScrollView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;
import com.valbevo.live.view.room.SmallQView;
import com.valbevo.live.view.room.UserInFloatingScreenView;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import com.valbevo.live.view.room.voice.VoiceRoomView;
import com.ruffian.library.widget.RTextView;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds two kinds of state: the activity being bound, and a private reference to each view that
 * was given a click listener. Those private references exist because unbind() nulls the activity's
 * own fields before it detaches the listeners, and because two of the clickable views have no
 * activity field at all.
 */
public class LiveBroadcastRoomActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind(). unbind() sets it to null, and that
   * is how a second unbind() call is detected and rejected.
   */
  private LiveBroadcastRoomActivity targetActivity;

  /**
   * This field and the other View fields below each keep one view that received a
   * DebouncingOnClickListener, so unbind() can call setOnClickListener(null) on it. That call
   * still works after the matching activity field has already been cleared.
   */
  private View headPicView;

  private View headFollowView;

  private View zhenAiEnterView;

  private View headLookPeopleCountView;

  private View closeView;

  private View moreView;

  private View lianmaiView;

  private View giftView;

  private View rootView;

  private View sendView;

  private View redPacketView;

  private View redPacketNoticeView;

  private View guardIconView;

  private View shareView;

  private View micActionView;

  private View micMuteView;

  private View interactView;

  private View roomPwdView;

  /**
   * Only place the mRtvTalk view is kept, because the activity has no field for it. The view takes
   * part in binding solely to forward its clicks.
   */
  private View talkView;

  /**
   * Only place the iv_red_packet_close view is kept. Like talkView, it has no matching activity
   * field.
   */
  private View redPacketCloseView;

  /**
   * Convenience constructor that searches the whole window, using the decor view as the root of
   * every lookup.
   */
  @UiThread
  public LiveBroadcastRoomActivity_ViewBinding(LiveBroadcastRoomActivity target) {
    // getDecorView() returns the top of the window's view tree. It holds the content view only
    // after the activity has inflated its layout, so calling this constructor before that makes
    // the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view whose subtree holds all the ids below. Every lookup is required,
   * so the first absent id or mismatched type aborts construction with an IllegalStateException.
   * The listeners installed before that point stay attached.
   */
  @UiThread
  public LiveBroadcastRoomActivity_ViewBinding(
      final LiveBroadcastRoomActivity target, View source) {
    // Stored first so that unbind() can later reach the same activity instance to clear its
    // fields.
    this.targetActivity = target;

    // Scratch reference reused by each clickable view. It carries a single lookup result to three
    // places: the cast into the activity field, the private field kept for unbind(), and
    // setOnClickListener.
    View view;
    // findRequiredViewAsType finds the view by id and then casts it. If the view is absent or the
    // cast fails, it throws IllegalStateException with a message that includes the quoted text,
    // for example naming field 'albrTextureView'. That text is what a maintainer sees when a
    // layout change breaks binding.
    target.albrTextureView = Utils.findRequiredViewAsType(source,
        R.id.albr_TextureView, "field 'albrTextureView'", TextureView.class);
    target.mDmGamePkView = Utils.findRequiredViewAsType(source,
        R.id.mDmGamePkView, "field 'mDmGamePkView'", DmGamePkView.class);
    target.mantleBottomLl = Utils.findRequiredViewAsType(source,
        R.id.mantle_bottom_ll, "field 'mantleBottomLl'", FrameLayout.class);
    target.mantleTopLl = Utils.findRequiredViewAsType(source,
        R.id.mantle_top_ll, "field 'mantleTopLl'", FrameLayout.class);
    // Uses findRequiredView without a cast, so any View subclass satisfies this field. Only a
    // missing id can fail here.
    target.mantleTopBack = Utils.findRequiredView(source,
        R.id.mantle_top_back, "field 'mantleTopBack'");
    target.mantleBottomBgIv = Utils.findRequiredViewAsType(source,
        R.id.mantle_bottom_bg_iv, "field 'mantleBottomBgIv'", ImageView.class);
    target.mantleBottomBack = Utils.findRequiredView(source,
        R.id.mantle_bottom_back, "field 'mantleBottomBack'");
    target.currentBgIv = Utils.findRequiredViewAsType(source,
        R.id.current_bg_iv, "field 'currentBgIv'", ImageView.class);
    target.mantleCurrentLl = Utils.findRequiredViewAsType(source,
        R.id.mantle_current_ll, "field 'mantleCurrentLl'", FrameLayout.class);
    // The id and the field have the same short name, mLrpv. Changing the id in the layout means
    // changing it in this lookup and in its error text.
    target.mLrpv = Utils.findRequiredViewAsType(source,
        R.id.mLrpv, "field 'mLrpv'", LiveRoomPraiseView.class);
    target.mantleTopBgIv = Utils.findRequiredViewAsType(source,
        R.id.mantle_top_bg_iv, "field 'mantleTopBgIv'", ImageView.class);
    target.mantleSuspensionRl = Utils.findRequiredViewAsType(source,
        R.id.mantle_suspension_rl, "field 'mantleSuspensionRl'", RelativeLayout.class);
    // Clickable views are bound in two steps. The lookup uses a description that names both the
    // field and onClick, so a missing id reports both. castView then checks the type of the view
    // already found, so the id is resolved only once.
    view = Utils.findRequiredView(source,
        R.id.ms_head_pic_iv, "field 'msHeadPicIv' and method 'onClick'");
    // castView throws IllegalStateException if the view at ms_head_pic_iv is not a
    // CircleImageView. At that point the listener is not yet attached.
    target.msHeadPicIv = Utils.castView(view,
        R.id.ms_head_pic_iv, "field 'msHeadPicIv'", CircleImageView.class);
    // Saved here because target.msHeadPicIv is nulled at the start of unbind(), which runs before
    // the listener is removed.
    headPicView = view;
    // DebouncingOnClickListener forwards to doClick only while its shared enabled flag is set.
    // After a click it clears the flag and posts a reset to the main thread. A second tap on any
    // debounced view before that reset is dropped, so two quick taps on close and gift deliver
    // only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same onClick(View). p0 is the view that
        // was tapped, so the activity has to tell the cases apart by p0, usually by its id.
        target.onClick(p0);
      }
    });
    target.mIvMute = Utils.findRequiredViewAsType(source,
        R.id.mIvMute, "field 'mIvMute'", ImageView.class);
    target.msHeadNameTv = Utils.findRequiredViewAsType(source,
        R.id.ms_head_name_tv, "field 'msHeadNameTv'", TextView.class);
    target.mRoomHotScrollView = Utils.findRequiredViewAsType(source,
        R.id.mRoomHotScrollView, "field 'mRoomHotScrollView'", RoomHotScrollView.class);
    // Same lookup, cast, save and listen sequence as the avatar above. The follow text view
    // forwards its taps to onClick.
    view = Utils.findRequiredView(source,
        R.id.ms_head_follow_tv, "field 'msHeadFollowTv' and method 'onClick'");
    target.msHeadFollowTv = Utils.castView(view,
        R.id.ms_head_follow_tv, "field 'msHeadFollowTv'", TextView.class);
    headFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id mZhenAiIv is bound as a TextView, not an ImageView. The cast succeeds only if the
    // layout declares a TextView or a subclass of it at that id.
    target.mZhenAiEnterIv = Utils.findRequiredViewAsType(source,
        R.id.mZhenAiIv, "field 'mZhenAiEnterIv'", TextView.class);
    // The clickable view is the enclosing mZhenAiIvRl layout, not the mZhenAiIv view bound just
    // above. A tap on either one reaches onClick with the layout as p0, unless the inner view is
    // made clickable itself.
    view = Utils.findRequiredView(source,
        R.id.mZhenAiIvRl, "field 'mZhenAiEnterRl' and method 'onClick'");
    target.mZhenAiEnterRl = Utils.castView(view,
        R.id.mZhenAiIvRl, "field 'mZhenAiEnterRl'", RelativeLayout.class);
    zhenAiEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mZhenAiTipRlayout = Utils.findRequiredViewAsType(source,
        R.id.mZhenAiTipRlayout, "field 'mZhenAiTipRlayout'", RelativeLayout.class);
    target.mZhenAiTipTv = Utils.findRequiredViewAsType(source,
        R.id.mZhenAiTipTv, "field 'mZhenAiTipTv'", RTextView.class);
    target.mLlRoomnumber = Utils.findRequiredViewAsType(source,
        R.id.ll_roomnumber, "field 'mLlRoomnumber'", LinearLayout.class);
    target.msRoomNumberTv = Utils.findRequiredViewAsType(source,
        R.id.ms_roomnumber_tv, "field 'msRoomNumberTv'", TextView.class);
    target.mMoreLiveView = Utils.findRequiredViewAsType(source,
        R.id.mMoreLiveView, "field 'mMoreLiveView'", MoreLiveNewView.class);
    target.msHeadNumberPeopleRv = Utils.findRequiredViewAsType(source,
        R.id.ms_head_number_people_rv, "field 'msHeadNumberPeopleRv'", RecyclerView.class);
    // The viewer-count text is clickable, while the viewer list bound just above
    // (msHeadNumberPeopleRv) gets no listener here.
    view = Utils.findRequiredView(source,
        R.id.ms_head_look_people_count_tv, "field 'msHeadLookPeopleCountTv' and method 'onClick'");
    target.msHeadLookPeopleCountTv = Utils.castView(view,
        R.id.ms_head_look_people_count_tv, "field 'msHeadLookPeopleCountTv'", TextView.class);
    headLookPeopleCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msRoomSvgaPlayerShowView = Utils.findRequiredViewAsType(source,
        R.id.ms_room_svga_player_show_view, "field 'msRoomSvgaPlayerShowView'", RoomSvgaPlayerShowView.class);
    target.msRoomSvgaPlayerShowView2 = Utils.findRequiredViewAsType(source,
        R.id.ms_room_svga_player_show_view2, "field 'msRoomSvgaPlayerShowView2'", RoomSvgaPlayerShowView2.class);
    target.leftGiftSvgView = Utils.findRequiredViewAsType(source,
        R.id.left_gift_svg_view, "field 'leftGiftSvgView'", LeftGiftSvgPlayerShowView.class);
    target.leftGiftLayout = Utils.findRequiredViewAsType(source,
        R.id.left_gift_layout, "field 'leftGiftLayout'", RelativeLayout.class);
    // Close button. Its tap goes through the same debounce, so a double tap can't deliver onClick
    // twice within one main-thread cycle.
    view = Utils.findRequiredView(source,
        R.id.ms_close_iv, "field 'msCloseIv' and method 'onClick'");
    target.msCloseIv = Utils.castView(view,
        R.id.ms_close_iv, "field 'msCloseIv'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLiveChatCommentView = Utils.findRequiredViewAsType(source,
        R.id.mLiveChatCommentView, "field 'mLiveChatCommentView'", LiveChatCommentView.class);
    target.mPkHornView = Utils.findRequiredViewAsType(source,
        R.id.mPkHornView, "field 'mPkHornView'", PkHornFloatScreenView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source,
        R.id.mCommentLayout, "field 'mCommentLayout'", LinearLayout.class);
    // Field name and id differ: mCommentLayoutContainer is bound to comment_ll. Searching the
    // layout for the field name won't find it.
    target.mCommentLayoutContainer = Utils.findRequiredViewAsType(source,
        R.id.comment_ll, "field 'mCommentLayoutContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source,
        R.id.ms_more_iv, "field 'msMoreIv' and method 'onClick'");
    target.msMoreIv = Utils.castView(view,
        R.id.ms_more_iv, "field 'msMoreIv'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookup, cast, save and listen sequence for the ms_lianmai_iv view, kept in lianmaiView for
    // unbind().
    view = Utils.findRequiredView(source,
        R.id.ms_lianmai_iv, "field 'msLianmaiIv' and method 'onClick'");
    target.msLianmaiIv = Utils.castView(view,
        R.id.ms_lianmai_iv, "field 'msLianmaiIv'", ImageView.class);
    lianmaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.ms_gift_iv, "field 'msGiftIv' and method 'onClick'");
    target.msGiftIv = Utils.castView(view,
        R.id.ms_gift_iv, "field 'msGiftIv'", ImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain container with no listener. Only views bound with the 'and method' form take part in
    // click routing.
    target.msBottomLl = Utils.findRequiredViewAsType(source,
        R.id.ms_bottom_ll, "field 'msBottomLl'", LinearLayout.class);
    target.rlPaster = Utils.findRequiredViewAsType(source,
        2131365013, "field 'rlPaster'", PasterView.class);
    // rl_zego_montioring_play and the fourteen text views that follow are plain required lookups.
    // Each one must exist in the layout even if the activity never shows it, or construction
    // fails.
    target.rlZegoMontioringPlay = Utils.findRequiredViewAsType(source,
        R.id.rl_zego_montioring_play, "field 'rlZegoMontioringPlay'", RelativeLayout.class);
    target.tvUploadZegoLog = Utils.findRequiredViewAsType(source,
        R.id.tv_upload_zego_log, "field 'tvUploadZegoLog'", TextView.class);
    target.tvZego1 = Utils.findRequiredViewAsType(source,
        R.id.tv_zego_1, "field 'tvZego1'", TextView.class);
    target.tvZego2 = Utils.findRequiredViewAsType(source,
        R.id.tv_zego_2, "field 'tvZego2'", TextView.class);
    target.tvZego3 = Utils.findRequiredViewAsType(source,
        R.id.tv_zego_3, "field 'tvZego3'", TextView.class);
    target.tvZego4 = Utils.findRequiredViewAsType(source,
        R.id.tv_zego_4, "field 'tvZego4'", TextView.class);
    target.tvZego5 = Utils.findRequiredViewAsType(source,
        R.id.tv_zego_5, "field 'tvZego5'", TextView.class);
    target.tvZego6 = Utils.findRequiredViewAsType(source,
        R.id.tv_zego_6, "field 'tvZego6'", TextView.class);
    target.tvZego7 = Utils.findRequiredViewAsType(source,
        R.id.tv_zego_7, "field 'tvZego7'", TextView.class);
    target.tvZego8 = Utils.findRequiredViewAsType(source,
        R.id.tv_zego_8, "field 'tvZego8'", TextView.class);
    target.tvZego9 = Utils.findRequiredViewAsType(source,
        R.id.tv_zego_9, "field 'tvZego9'", TextView.class);
    target.tvZego10 = Utils.findRequiredViewAsType(source,
        R.id.tv_zego_10, "field 'tvZego10'", TextView.class);
    target.tvZego11 = Utils.findRequiredViewAsType(source,
        R.id.tv_zego_11, "field 'tvZego11'", TextView.class);
    target.tvZego12 = Utils.findRequiredViewAsType(source,
        R.id.tv_zego_12, "field 'tvZego12'", TextView.class);
    // Cast to MoreLiveDrawerLayout, so the layout must declare that class or a subclass of it at
    // mDrawerLayout.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source,
        R.id.mDrawerLayout, "field 'mDrawerLayout'", MoreLiveDrawerLayout.class);
    // Looked up through a different R class from the other views. Its id value must still be
    // present in this layout's tree for the lookup to succeed.
    view = Utils.findRequiredView(source,
        lib.wheelview.R.id.mRootView, "field 'mRootView' and method 'onClick'");
    target.mRootView = Utils.castView(view,
        lib.wheelview.R.id.mRootView, "field 'mRootView'", FramelayoutContainer.class);
    rootView = view;
    // The root container gets its own listener too, so taps that no clickable child consumes land
    // in onClick with the root as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLeftSlideGuideRl = Utils.findRequiredViewAsType(source,
        R.id.mLeftSlideGuideRl, "field 'mLeftSlideGuideRl'", RelativeLayout.class);
    target.mJumpPreLayout = Utils.findRequiredViewAsType(source,
        R.id.mJumpPreLayout, "field 'mJumpPreLayout'", JumpPreLiveRommLayout.class);
    target.iv_video_above = Utils.findRequiredViewAsType(source,
        R.id.iv_video_above, "field 'iv_video_above'", ImageView.class);
    target.tv_video_above = Utils.findRequiredViewAsType(source,
        R.id.tv_video_above, "field 'tv_video_above'", TextView.class);
    target.mOfficalBackView = Utils.findRequiredViewAsType(source,
        R.id.mOfficalBackView, "field 'mOfficalBackView'", OfficalRoomBackView.class);
    target.mOfficalRoomProgramView = Utils.findRequiredViewAsType(source,
        R.id.mOfficalRoomProgramView, "field 'mOfficalRoomProgramView'", OfficalRoomProgramView.class);
    target.npvPkView = Utils.findRequiredViewAsType(source,
        R.id.npv_pk_view, "field 'npvPkView'", NPKView.class);
    target.msPaintFl = Utils.findRequiredViewAsType(source,
        R.id.ms_paint_fl, "field 'msPaintFl'", FrameLayout.class);
    target.msFloatingScreenView = Utils.findRequiredViewAsType(source,
        R.id.ms_floating_screen_view, "field 'msFloatingScreenView'", FloatingScreenView.class);
    target.msRoomRankTopView = Utils.findRequiredViewAsType(source,
        R.id.ms_room_rank_top_view, "field 'msRoomRankTopView'", RoomRankTopView.class);
    target.msUserInFloatingScreenView = Utils.findRequiredViewAsType(source,
        R.id.ms_user_in_floating_screen_view, "field 'msUserInFloatingScreenView'", UserInFloatingScreenView.class);
    target.msBarrageOrHornView = Utils.findRequiredViewAsType(source,
        R.id.ms_barrage_or_horn_view, "field 'msBarrageOrHornView'", BarrageOrHornView.class);
    target.mantleBgIv = Utils.findRequiredViewAsType(source,
        R.id.mantle_bg_iv, "field 'mantleBgIv'", ImageView.class);
    target.giftRootDisplayView = Utils.findRequiredViewAsType(source,
        R.id.gift_root_display_view, "field 'giftRootDisplayView'", GiftRootDisplayView.class);
    target.flPwdLayout = Utils.findRequiredViewAsType(source,
        R.id.fl_pwd_layout, "field 'flPwdLayout'", FrameLayout.class);
    target.micShowView = Utils.findRequiredViewAsType(source,
        R.id.mic_show_view, "field 'micShowView'", MicShowView.class);
    // The three banner views use distinct ids but the same type, BvpBannerView. Each is checked
    // separately, so a mismatch on any one throws.
    target.mBvpL = Utils.findRequiredViewAsType(source,
        R.id.mBvpL, "field 'mBvpL'", BvpBannerView.class);
    target.mBvpR = Utils.findRequiredViewAsType(source,
        R.id.mBvpR, "field 'mBvpR'", BvpBannerView.class);
    target.mBvpB = Utils.findRequiredViewAsType(source,
        R.id.mBvpB, "field 'mBvpB'", BvpBannerView.class);
    target.mBVpBIndicator = Utils.findRequiredViewAsType(source,
        R.id.mBVpBIndicator, "field 'mBVpBIndicator'", IndicatorView.class);
    target.mIvNationalStarlight = Utils.findRequiredViewAsType(source,
        R.id.mIvNationalStarlight, "field 'mIvNationalStarlight'", ImageView.class);
    target.mUserRewardGiftView = Utils.findRequiredViewAsType(source,
        R.id.mUserRewardGiftView, "field 'mUserRewardGiftView'", UserRewardGiftView.class);
    // The send_fl container gets the listener, and its type check requires a FrameLayout.
    view = Utils.findRequiredView(source,
        R.id.send_fl, "field 'sendFl' and method 'onClick'");
    target.sendFl = Utils.castView(view,
        R.id.send_fl, "field 'sendFl'", FrameLayout.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvYuepiaoInlet = Utils.findRequiredViewAsType(source,
        R.id.mIvYuepiaoInlet, "field 'mIvYuepiaoInlet'", ImageView.class);
    target.button_auto_send_gift = Utils.findRequiredViewAsType(source,
        R.id.button_auto_send_gift, "field 'button_auto_send_gift'", ImageView.class);
    // Field tvCountDown is bound to id prgss_count_down_tv. The names differ, so a rename on
    // either side has to be matched by hand.
    target.tvCountDown = Utils.findRequiredViewAsType(source,
        R.id.prgss_count_down_tv, "field 'tvCountDown'", TextView.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source,
        R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    target.prcgTvMoney = Utils.findRequiredViewAsType(source,
        R.id.prcg_tv_money, "field 'prcgTvMoney'", TextView.class);
    target.svgaAvatar = Utils.findRequiredViewAsType(source,
        R.id.svga_avatar, "field 'svgaAvatar'", SVGAImageView.class);
    target.mRewardLeftTimeRl = Utils.findRequiredViewAsType(source,
        R.id.mRewardLeftTimeRl, "field 'mRewardLeftTimeRl'", RelativeLayout.class);
    target.mRewardLeftTimeTv = Utils.findRequiredViewAsType(source,
        R.id.mRewardLeftTimeTv, "field 'mRewardLeftTimeTv'", TextView.class);
    target.mRlTryWatch = Utils.findRequiredViewAsType(source,
        R.id.mRlTryWatch, "field 'mRlTryWatch'", RelativeLayout.class);
    target.mTvTryWatchTime = Utils.findRequiredViewAsType(source,
        R.id.mTvTryWatchTime, "field 'mTvTryWatchTime'", TextView.class);
    target.ll_bootom_right = Utils.findRequiredViewAsType(source,
        R.id.ll_bootom_right, "field 'll_bootom_right'", LinearLayout.class);
    target.hsv_scrollview = Utils.findRequiredViewAsType(source,
        R.id.hsv_scrollview, "field 'hsv_scrollview'", HorizontalScrollView.class);
    target.mBlessingBagEnterView = Utils.findRequiredViewAsType(source,
        R.id.mBlessingBagEnterView, "field 'mBlessingBagEnterView'", BlessingBagEnterView.class);
    // The red packet container is clickable, while the count and countdown texts bound just after
    // it are not. Taps on those texts reach onClick only if they fall through to this container.
    view = Utils.findRequiredView(source,
        R.id.fl_red_packet, "field 'flRedPacket' and method 'onClick'");
    target.flRedPacket = Utils.castView(view,
        R.id.fl_red_packet, "field 'flRedPacket'", FrameLayout.class);
    redPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRedPacketCount = Utils.findRequiredViewAsType(source,
        R.id.tv_red_packet_count, "field 'tvRedPacketCount'", TextView.class);
    target.tvRedPacketDowntime = Utils.findRequiredViewAsType(source,
        R.id.tv_red_packet_downtime, "field 'tvRedPacketDowntime'", TextView.class);
    // Second red packet view, kept in its own private field, so unbind() detaches it separately
    // from redPacketView.
    view = Utils.findRequiredView(source,
        R.id.fl_red_packet_notice, "field 'flRedPacketNotice' and method 'onClick'");
    target.flRedPacketNotice = Utils.castView(view,
        R.id.fl_red_packet_notice, "field 'flRedPacketNotice'", FrameLayout.class);
    redPacketNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.redPacketImg = Utils.findRequiredViewAsType(source,
        R.id.red_packet_img, "field 'redPacketImg'", ImageView.class);
    target.smallQView = Utils.findRequiredViewAsType(source,
        R.id.small_q_view, "field 'smallQView'", SmallQView.class);
    // Bound as a plain View with no type check, like mantleTopBack and v_status.
    target.smallQPlace = Utils.findRequiredView(source,
        R.id.small_q_place, "field 'smallQPlace'");
    target.ivGuardAvatar = Utils.findRequiredViewAsType(source,
        R.id.iv_guard_avatar, "field 'ivGuardAvatar'", ImageView.class);
    // The guard icon is clickable, while the guard avatar bound just above is not.
    view = Utils.findRequiredView(source,
        R.id.iv_guard_icon, "field 'ivGuardIcon' and method 'onClick'");
    target.ivGuardIcon = Utils.castView(view,
        R.id.iv_guard_icon, "field 'ivGuardIcon'", ImageView.class);
    guardIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLiveGuardFLayout = Utils.findRequiredViewAsType(source,
        R.id.mLiveGuardFLayout, "field 'mLiveGuardFLayout'", FrameLayout.class);
    target.rlMicMm = Utils.findRequiredViewAsType(source,
        R.id.rl_mic_mm, "field 'rlMicMm'", RelativeLayout.class);
    target.flPreMicMm = Utils.findRequiredViewAsType(source,
        R.id.fl_pre_mic_mm, "field 'flPreMicMm'", FrameLayout.class);
    // Second TextureView in the layout. It is bound separately from albrTextureView, and each
    // needs its own id.
    target.albrTextureViewMicMm = Utils.findRequiredViewAsType(source,
        R.id.albr_TextureView_mic_mm, "field 'albrTextureViewMicMm'", TextureView.class);
    target.flVideoMic = Utils.findRequiredViewAsType(source,
        R.id.fl_video_mic, "field 'flVideoMic'", FrameLayout.class);
    target.rvVideoMic = Utils.findRequiredViewAsType(source,
        R.id.rv_video_mic, "field 'rvVideoMic'", RecyclerView.class);
    target.mVideoLiveRootFl = Utils.findRequiredViewAsType(source,
        R.id.mVideoLiveRootFl, "field 'mVideoLiveRootFl'", FrameLayout.class);
    target.mLianMaiRl = Utils.findRequiredViewAsType(source,
        R.id.mLianMaiRl, "field 'mLianMaiRl'", RelativeLayout.class);
    // Field mShareIv is bound to id ms_share_iv. The private shareView keeps it for listener
    // removal.
    view = Utils.findRequiredView(source,
        R.id.ms_share_iv, "field 'mShareIv' and method 'onClick'");
    target.mShareIv = Utils.castView(view,
        R.id.ms_share_iv, "field 'mShareIv'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVoiceRoomView = Utils.findRequiredViewAsType(source,
        R.id.mVoiceRoomView, "field 'mVoiceRoomView'", VoiceRoomView.class);
    // Mic action text, the first of three consecutive clickable views (the others are mute and
    // interact). Each is saved in its own private field.
    view = Utils.findRequiredView(source,
        R.id.mMicActionTv, "field 'mMicActionTv' and method 'onClick'");
    target.mMicActionTv = Utils.castView(view,
        R.id.mMicActionTv, "field 'mMicActionTv'", TextView.class);
    micActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.mMicMuteIv, "field 'mMicMuteIv' and method 'onClick'");
    target.mMicMuteIv = Utils.castView(view,
        R.id.mMicMuteIv, "field 'mMicMuteIv'", ImageView.class);
    micMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.mInteractIv, "field 'mInteractIv' and method 'onClick'");
    target.mInteractIv = Utils.castView(view,
        R.id.mInteractIv, "field 'mInteractIv'", ImageView.class);
    interactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The room password row is clickable, while the password text tvRoomPwd bound below is a plain
    // lookup.
    view = Utils.findRequiredView(source,
        R.id.ll_room_pwd, "field 'llRoomPwd' and method 'onClick'");
    target.llRoomPwd = Utils.castView(view,
        R.id.ll_room_pwd, "field 'llRoomPwd'", LinearLayout.class);
    roomPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRtvLtTips = Utils.findRequiredViewAsType(source,
        R.id.mRtvLtTips, "field 'mRtvLtTips'", RTextView.class);
    target.mRtvLtTipsRoom = Utils.findRequiredViewAsType(source,
        R.id.mRtvLtTipsRoom, "field 'mRtvLtTipsRoom'", RTextView.class);
    target.tvRoomPwd = Utils.findRequiredViewAsType(source,
        R.id.tv_room_pwd, "field 'tvRoomPwd'", TextView.class);
    target.mFastChatRecyView = Utils.findRequiredViewAsType(source,
        R.id.mFastChatRecyView, "field 'mFastChatRecyView'", FastChatRecycleView.class);
    // Plain View bound without a cast, so any view type at v_status satisfies it.
    target.v_status = Utils.findRequiredView(source,
        R.id.v_status, "field 'v_status'");
    // The description names only the method, because the activity has no field for this view.
    // talkView becomes the sole reference to it after construction.
    view = Utils.findRequiredView(source,
        R.id.mRtvTalk, "method 'onClick'");
    talkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last clickable view, again with no activity field. Its listener calls the same onClick as
    // the rest.
    view = Utils.findRequiredView(source,
        R.id.iv_red_packet_close, "method 'onClick'");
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
    // Copied to a local so the activity can still be reached after targetActivity is nulled on the
    // next lines.
    LiveBroadcastRoomActivity target = targetActivity;
    // A second call finds targetActivity already null and fails with this exception instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, which marks this binding as spent as soon as the guard
    // passes.
    targetActivity = null;

    // Each field the constructor assigned is set back to null here, in the same order, from
    // albrTextureView down to v_status. Activity code that reads these fields after unbind() gets
    // null.
    target.albrTextureView = null;
    target.mDmGamePkView = null;
    target.mantleBottomLl = null;
    target.mantleTopLl = null;
    target.mantleTopBack = null;
    target.mantleBottomBgIv = null;
    target.mantleBottomBack = null;
    target.currentBgIv = null;
    target.mantleCurrentLl = null;
    target.mLrpv = null;
    target.mantleTopBgIv = null;
    target.mantleSuspensionRl = null;
    target.msHeadPicIv = null;
    target.mIvMute = null;
    target.msHeadNameTv = null;
    target.mRoomHotScrollView = null;
    target.msHeadFollowTv = null;
    target.mZhenAiEnterIv = null;
    target.mZhenAiEnterRl = null;
    target.mZhenAiTipRlayout = null;
    target.mZhenAiTipTv = null;
    target.mLlRoomnumber = null;
    target.msRoomNumberTv = null;
    target.mMoreLiveView = null;
    target.msHeadNumberPeopleRv = null;
    target.msHeadLookPeopleCountTv = null;
    target.msRoomSvgaPlayerShowView = null;
    target.msRoomSvgaPlayerShowView2 = null;
    target.leftGiftSvgView = null;
    target.leftGiftLayout = null;
    target.msCloseIv = null;
    target.mLiveChatCommentView = null;
    target.mPkHornView = null;
    target.mCommentLayout = null;
    target.mCommentLayoutContainer = null;
    target.msMoreIv = null;
    target.msLianmaiIv = null;
    target.msGiftIv = null;
    target.msBottomLl = null;
    target.rlPaster = null;
    target.rlZegoMontioringPlay = null;
    target.tvUploadZegoLog = null;
    target.tvZego1 = null;
    target.tvZego2 = null;
    target.tvZego3 = null;
    target.tvZego4 = null;
    target.tvZego5 = null;
    target.tvZego6 = null;
    target.tvZego7 = null;
    target.tvZego8 = null;
    target.tvZego9 = null;
    target.tvZego10 = null;
    target.tvZego11 = null;
    target.tvZego12 = null;
    target.mDrawerLayout = null;
    // mRootView is nulled here, while its listener stays attached until rootView is handled
    // further down.
    target.mRootView = null;
    target.mLeftSlideGuideRl = null;
    target.mJumpPreLayout = null;
    target.iv_video_above = null;
    target.tv_video_above = null;
    target.mOfficalBackView = null;
    target.mOfficalRoomProgramView = null;
    target.npvPkView = null;
    target.msPaintFl = null;
    target.msFloatingScreenView = null;
    target.msRoomRankTopView = null;
    target.msUserInFloatingScreenView = null;
    target.msBarrageOrHornView = null;
    target.mantleBgIv = null;
    target.giftRootDisplayView = null;
    target.flPwdLayout = null;
    target.micShowView = null;
    target.mBvpL = null;
    target.mBvpR = null;
    target.mBvpB = null;
    target.mBVpBIndicator = null;
    target.mIvNationalStarlight = null;
    target.mUserRewardGiftView = null;
    target.sendFl = null;
    target.mIvYuepiaoInlet = null;
    target.button_auto_send_gift = null;
    target.tvCountDown = null;
    target.svgaImageView = null;
    target.prcgTvMoney = null;
    target.svgaAvatar = null;
    target.mRewardLeftTimeRl = null;
    target.mRewardLeftTimeTv = null;
    target.mRlTryWatch = null;
    target.mTvTryWatchTime = null;
    target.ll_bootom_right = null;
    target.hsv_scrollview = null;
    target.mBlessingBagEnterView = null;
    target.flRedPacket = null;
    target.tvRedPacketCount = null;
    target.tvRedPacketDowntime = null;
    target.flRedPacketNotice = null;
    target.redPacketImg = null;
    target.smallQView = null;
    target.smallQPlace = null;
    target.ivGuardAvatar = null;
    target.ivGuardIcon = null;
    target.mLiveGuardFLayout = null;
    target.rlMicMm = null;
    target.flPreMicMm = null;
    target.albrTextureViewMicMm = null;
    target.flVideoMic = null;
    target.rvVideoMic = null;
    target.mVideoLiveRootFl = null;
    target.mLianMaiRl = null;
    target.mShareIv = null;
    target.mVoiceRoomView = null;
    target.mMicActionTv = null;
    target.mMicMuteIv = null;
    target.mInteractIv = null;
    target.llRoomPwd = null;
    target.mRtvLtTips = null;
    target.mRtvLtTipsRoom = null;
    target.tvRoomPwd = null;
    target.mFastChatRecyView = null;
    // Last activity field. From here on, the private fields are the only path to the clickable
    // views.
    target.v_status = null;

    // Each anonymous listener captured target, the constructor's final parameter. Setting the
    // listener to null breaks that link, so a view that outlives the binding no longer calls
    // onClick on this activity.
    headPicView.setOnClickListener(null);
    // Dropping the private reference means the binding itself no longer holds the view.
    headPicView = null;
    headFollowView.setOnClickListener(null);
    headFollowView = null;
    zhenAiEnterView.setOnClickListener(null);
    zhenAiEnterView = null;
    headLookPeopleCountView.setOnClickListener(null);
    headLookPeopleCountView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    lianmaiView.setOnClickListener(null);
    lianmaiView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    // Removes the root container's listener. Taps that land on the root after this point no longer
    // reach onClick.
    rootView.setOnClickListener(null);
    rootView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    redPacketView.setOnClickListener(null);
    redPacketView = null;
    redPacketNoticeView.setOnClickListener(null);
    redPacketNoticeView = null;
    guardIconView.setOnClickListener(null);
    guardIconView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    micActionView.setOnClickListener(null);
    micActionView = null;
    micMuteView.setOnClickListener(null);
    micMuteView = null;
    interactView.setOnClickListener(null);
    interactView = null;
    roomPwdView.setOnClickListener(null);
    roomPwdView = null;
    // The talk view is reachable only through this field, so this is the only place its listener
    // can be detached.
    talkView.setOnClickListener(null);
    talkView = null;
    // Final detach. After this line the binding holds no activity and no views, and calling
    // unbind() again throws at the guard.
    redPacketCloseView.setOnClickListener(null);
    redPacketCloseView = null;
  }
}

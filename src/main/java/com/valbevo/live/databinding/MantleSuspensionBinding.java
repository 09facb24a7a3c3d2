/*
 * Binds the views of the R.layout.mantle_suspension layout to typed final fields, so callers reach
 * each child without doing their own id lookups. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up every required child by id in a fixed
 * order and, only when all are found, passes them by position to the private constructor. A
 * missing child stops bind at the first absent id and throws a NullPointerException naming it, so
 * a binding either has every field set or is never created. The root must be a RelativeLayout, and
 * it is exposed both through getRoot and as mantleSuspensionRl.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.BlessingBagEnterView;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.FastChatRecycleView;
import com.valbevo.live.view.PkHornFloatScreenView;
import com.valbevo.live.view.UserRewardGiftView;
import com.valbevo.live.view.room.BarrageOrHornView;
import com.valbevo.live.view.room.FloatingScreenView;
import com.valbevo.live.view.room.GiftRootDisplayView;
import com.valbevo.live.view.room.JumpPreLiveRommLayout;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.MicShowView;
import com.valbevo.live.view.room.OfficalRoomAnchorCutdownView;
import com.valbevo.live.view.room.OfficalRoomProgramView;
import com.valbevo.live.view.room.RoomHotScrollView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.ScreenRecordView;
import com.valbevo.live.view.room.SmallQView;
import com.valbevo.live.view.room.UserInFloatingScreenView;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference to the root and one to each required child of the layout. Instances
 * come only from bind, because the constructor is private and both inflate overloads end by
 * calling bind.
 */
public final class MantleSuspensionBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot as the ViewBinding interface requires; it
   * is the same object that mantleSuspensionRl holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.button_auto_send_gift. Like every public field here it is final and set once
   * in the constructor, and it is never null because bind throws before construction whenever a
   * lookup fails.
   */
  @NonNull
  public final ImageView buttonAutoSendGift;

  /**
   * Bound from R.id.comment_ll, which is a different id from R.id.mCommentLayout even though both
   * fields are LinearLayouts.
   */
  @NonNull
  public final LinearLayout commentLl;

  /**
   * Bound from R.id.fl_red_packet. flRedPacketNotice has the same FrameLayout type, so swapping
   * the two in the constructor call would still compile and would silently bind each field to the
   * other's view.
   */
  @NonNull
  public final FrameLayout flRedPacket;

  /**
   * Bound from R.id.fl_red_packet_notice; see flRedPacket about keeping the two arguments in
   * order.
   */
  @NonNull
  public final FrameLayout flRedPacketNotice;

  /**
   * Bound from R.id.gift_root_display_view. The lookup result is cast to GiftRootDisplayView, so a
   * different view class under this id fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final GiftRootDisplayView giftRootDisplayView;

  /**
   * Bound from R.id.hsv_scrollview as a HorizontalScrollView; the binding only stores it and adds
   * no children or scroll state.
   */
  @NonNull
  public final HorizontalScrollView hsvScrollview;

  /**
   * Bound from R.id.iv_guard_avatar as the CircleImageView type from the circleimageview library,
   * not as a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivGuardAvatar;

  @NonNull
  public final ImageView ivGuardIcon;

  /**
   * Like the other plain ImageView fields, its id is the snake_case form of the field name:
   * ivLianmaiApplyMessage comes from R.id.iv_lianmai_apply_message.
   */
  @NonNull
  public final ImageView ivLianmaiApplyMessage;

  @NonNull
  public final ImageView ivLivingStatus;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivRedPacketClose;

  /**
   * Bound from R.id.left_gift_layout as a RelativeLayout; leftGiftSvgView is looked up separately
   * and is not assumed to be inside it.
   */
  @NonNull
  public final RelativeLayout leftGiftLayout;

  /**
   * Bound from R.id.left_gift_svg_view and cast to LeftGiftSvgPlayerShowView when it is assigned
   * in bind.
   */
  @NonNull
  public final LeftGiftSvgPlayerShowView leftGiftSvgView;

  @NonNull
  public final LinearLayout llBanner;

  /**
   * Bound from R.id.ll_bootom_right. The field name and the id spelling must stay in step, because
   * bind refers to the id by exactly this name.
   */
  @NonNull
  public final LinearLayout llBootomRight;

  /**
   * Bound from R.id.ll_room_pwd; tvRoomPwd is bound on its own, from R.id.tv_room_pwd.
   */
  @NonNull
  public final LinearLayout llRoomPwd;

  /**
   * Bound from R.id.mBVpBIndicator, one of the ids written in camelCase. For these ids the field
   * name equals the id name instead of being converted from snake_case.
   */
  @NonNull
  public final IndicatorView mBVpBIndicator;

  @NonNull
  public final BlessingBagEnterView mBlessingBagEnterView;

  /**
   * mBvpB, mBvpL and mBvpR share the BvpBannerView type and sit next to each other in the
   * constructor. Their argument order in bind is the only thing that ties each field to
   * R.id.mBvpB, R.id.mBvpL or R.id.mBvpR respectively.
   */
  @NonNull
  public final BvpBannerView mBvpB;

  /**
   * Bound from R.id.mBvpL; a mistake in its position relative to mBvpB and mBvpR would not be
   * caught by the compiler.
   */
  @NonNull
  public final BvpBannerView mBvpL;

  /**
   * Bound from R.id.mBvpR, the last of the three banner fields passed to the constructor.
   */
  @NonNull
  public final BvpBannerView mBvpR;

  /**
   * Bound from R.id.mCommentLayout, separate from commentLl even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout mCommentLayout;

  /**
   * Bound from R.id.mFastChatRecyView as FastChatRecycleView; the binding sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final FastChatRecycleView mFastChatRecyView;

  /**
   * Bound from R.id.mFollowUserRlayout as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mFollowUserRlayout;

  @NonNull
  public final LinearLayout mHeaderLayout;

  @NonNull
  public final ImageView mInteractIv;

  @NonNull
  public final ImageView mIvMute;

  @NonNull
  public final ImageView mIvNationalStarlight;

  @NonNull
  public final ImageView mIvYuepiaoInlet;

  /**
   * Bound from R.id.mJumpPreLayout, but typed as JumpPreLiveRommLayout; the field name and the
   * type name differ.
   */
  @NonNull
  public final JumpPreLiveRommLayout mJumpPreLayout;

  @NonNull
  public final LinearLayout mLftRedRewardLayout;

  @NonNull
  public final RelativeLayout mLianMaiRl;

  @NonNull
  public final LiveChatCommentView mLiveChatCommentView;

  /**
   * Bound from R.id.mLiveGuardFLayout as a FrameLayout; ivGuardAvatar and ivGuardIcon are looked
   * up directly by their own ids, not through this container.
   */
  @NonNull
  public final FrameLayout mLiveGuardFLayout;

  @NonNull
  public final LinearLayout mLlPayRoomIng;

  /**
   * Bound from R.id.mMicActionTv as RTextView from the ruffian widget library, so it is cast to
   * that class rather than to the platform TextView.
   */
  @NonNull
  public final RTextView mMicActionTv;

  @NonNull
  public final ImageView mMicMuteIv;

  @NonNull
  public final OfficalRoomProgramView mOfficalRoomProgramView;

  @NonNull
  public final OfficalRoomAnchorCutdownView mOfficialCutDownView;

  @NonNull
  public final PkHornFloatScreenView mPkHornView;

  /**
   * Bound from R.id.mRedPacketTimeRl as RRelativeLayout from the same widget library as RTextView.
   */
  @NonNull
  public final RRelativeLayout mRedPacketTimeRl;

  @NonNull
  public final TextView mRewardDesTv;

  @NonNull
  public final RelativeLayout mRewardLeftTimeRl;

  @NonNull
  public final TextView mRewardLeftTimeTv;

  /**
   * Bound from R.id.mRlTryWatch; mTvTryWatchTime is a separate field bound from
   * R.id.mTvTryWatchTime.
   */
  @NonNull
  public final RelativeLayout mRlTryWatch;

  @NonNull
  public final RoomHotScrollView mRoomHotScrollView;

  @NonNull
  public final RTextView mRtvLtTips;

  @NonNull
  public final RTextView mRtvTalk;

  @NonNull
  public final TextView mTvTryWatchTime;

  @NonNull
  public final UserRewardGiftView mUserRewardGiftView;

  /**
   * Looked up as a TextView from R.id.mZhenAiIv, so code using it gets TextView methods, not
   * ImageView ones.
   */
  @NonNull
  public final TextView mZhenAiIv;

  @NonNull
  public final RelativeLayout mZhenAiIvRl;

  @NonNull
  public final RelativeLayout mZhenAiTipRlayout;

  @NonNull
  public final RTextView mZhenAiTipTv;

  /**
   * Not found by id: bind assigns it the root view itself, so it and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mantleSuspensionRl;

  /**
   * Bound from R.id.mic_show_view, the first lookup after the root is captured in bind.
   */
  @NonNull
  public final MicShowView micShowView;

  /**
   * Bound from R.id.ms_barrage_or_horn_view and cast to BarrageOrHornView.
   */
  @NonNull
  public final BarrageOrHornView msBarrageOrHornView;

  @NonNull
  public final LinearLayout msBottomLl;

  @NonNull
  public final ImageView msCloseIv;

  @NonNull
  public final FloatingScreenView msFloatingScreenView;

  @NonNull
  public final ImageView msGiftIv;

  @NonNull
  public final TextView msHeadFollowTv;

  @NonNull
  public final TextView msHeadLookPeopleCountTv;

  @NonNull
  public final TextView msHeadNameTv;

  /**
   * A plain RecyclerView from R.id.ms_head_number_people_rv. The binding sets no adapter or layout
   * manager on it, so the code that uses it must provide both.
   */
  @NonNull
  public final RecyclerView msHeadNumberPeopleRv;

  @NonNull
  public final CircleImageView msHeadPicIv;

  @NonNull
  public final ImageView msLianmaiIv;

  @NonNull
  public final ImageView msMoreIv;

  @NonNull
  public final ImageView msPkIv;

  /**
   * Bound from R.id.ms_room_rank_top_view as RoomRankTopView; rankTopPositionView is a separate
   * LinearLayout with its own id.
   */
  @NonNull
  public final RoomRankTopView msRoomRankTopView;

  @NonNull
  public final ImageView msShareIv;

  @NonNull
  public final ImageView msTalkIv;

  @NonNull
  public final LinearLayout msTopLl;

  /**
   * Bound from R.id.ms_user_in_floating_screen_view, which is distinct from msFloatingScreenView's
   * R.id.ms_floating_screen_view.
   */
  @NonNull
  public final UserInFloatingScreenView msUserInFloatingScreenView;

  @NonNull
  public final TextView prcgTvMoney;

  @NonNull
  public final TextView prgssCountDownTv;

  /**
   * Bound from R.id.rank_top_position_view as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rankTopPositionView;

  @NonNull
  public final CircleImageView redPacketImg;

  @NonNull
  public final FrameLayout sendFl;

  /**
   * Typed as plain View, so any view class under R.id.small_q_place passes the lookup without a
   * cast failure; only its presence is checked.
   */
  @NonNull
  public final View smallQPlace;

  /**
   * Bound from R.id.small_q_view and cast to SmallQView; smallQPlace is a separate view with its
   * own id.
   */
  @NonNull
  public final SmallQView smallQView;

  /**
   * Bound from R.id.srv_luping and cast to ScreenRecordView.
   */
  @NonNull
  public final ScreenRecordView srvLuping;

  /**
   * svgaAvatar and svgaImageView are both SVGAImageView from the svgaplayer library. They are
   * bound from R.id.svga_avatar and R.id.svgaImageView, one snake_case id and one camelCase id.
   */
  @NonNull
  public final SVGAImageView svgaAvatar;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvRedPacketCount;

  /**
   * Bound from R.id.tv_red_packet_downtime as RTextView, while tvRedPacketCount next to it is a
   * platform TextView.
   */
  @NonNull
  public final RTextView tvRedPacketDowntime;

  @NonNull
  public final TextView tvRoomPwd;

  @NonNull
  public final TextView unreadTv;

  /**
   * Bound from R.id.v_lianmai_tips and looked up as a TextView.
   */
  @NonNull
  public final TextView vLianmaiTips;

  /**
   * Bound from R.id.v_status as plain View. It is the last lookup in bind, so it is reported
   * missing only when every earlier view is present.
   */
  @NonNull
  public final View vStatus;

  /**
   * Stores each view argument in the field of the same name. It is private, so the only way to get
   * an instance is through bind, which has already checked every argument for null.
   */
  private MantleSuspensionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonAutoSendGift, @NonNull LinearLayout commentLl,
      @NonNull FrameLayout flRedPacket, @NonNull FrameLayout flRedPacketNotice,
      @NonNull GiftRootDisplayView giftRootDisplayView,
      @NonNull HorizontalScrollView hsvScrollview, @NonNull CircleImageView ivGuardAvatar,
      @NonNull ImageView ivGuardIcon, @NonNull ImageView ivLianmaiApplyMessage,
      @NonNull ImageView ivLivingStatus, @NonNull ImageView ivRedPacket,
      @NonNull ImageView ivRedPacketClose, @NonNull RelativeLayout leftGiftLayout,
      @NonNull LeftGiftSvgPlayerShowView leftGiftSvgView, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llBootomRight, @NonNull LinearLayout llRoomPwd,
      @NonNull IndicatorView mBVpBIndicator, @NonNull BlessingBagEnterView mBlessingBagEnterView,
      @NonNull BvpBannerView mBvpB, @NonNull BvpBannerView mBvpL, @NonNull BvpBannerView mBvpR,
      @NonNull LinearLayout mCommentLayout, @NonNull FastChatRecycleView mFastChatRecyView,
      @NonNull RelativeLayout mFollowUserRlayout, @NonNull LinearLayout mHeaderLayout,
      @NonNull ImageView mInteractIv, @NonNull ImageView mIvMute,
      @NonNull ImageView mIvNationalStarlight, @NonNull ImageView mIvYuepiaoInlet,
      @NonNull JumpPreLiveRommLayout mJumpPreLayout,
      @NonNull LinearLayout mLftRedRewardLayout, @NonNull RelativeLayout mLianMaiRl,
      @NonNull LiveChatCommentView mLiveChatCommentView,
      @NonNull FrameLayout mLiveGuardFLayout, @NonNull LinearLayout mLlPayRoomIng,
      @NonNull RTextView mMicActionTv, @NonNull ImageView mMicMuteIv,
      @NonNull OfficalRoomProgramView mOfficalRoomProgramView,
      @NonNull OfficalRoomAnchorCutdownView mOfficialCutDownView,
      @NonNull PkHornFloatScreenView mPkHornView, @NonNull RRelativeLayout mRedPacketTimeRl,
      @NonNull TextView mRewardDesTv, @NonNull RelativeLayout mRewardLeftTimeRl,
      @NonNull TextView mRewardLeftTimeTv, @NonNull RelativeLayout mRlTryWatch,
      @NonNull RoomHotScrollView mRoomHotScrollView, @NonNull RTextView mRtvLtTips,
      @NonNull RTextView mRtvTalk, @NonNull TextView mTvTryWatchTime,
      @NonNull UserRewardGiftView mUserRewardGiftView, @NonNull TextView mZhenAiIv,
      @NonNull RelativeLayout mZhenAiIvRl, @NonNull RelativeLayout mZhenAiTipRlayout,
      @NonNull RTextView mZhenAiTipTv, @NonNull RelativeLayout mantleSuspensionRl,
      @NonNull MicShowView micShowView, @NonNull BarrageOrHornView msBarrageOrHornView,
      @NonNull LinearLayout msBottomLl, @NonNull ImageView msCloseIv,
      @NonNull FloatingScreenView msFloatingScreenView, @NonNull ImageView msGiftIv,
      @NonNull TextView msHeadFollowTv, @NonNull TextView msHeadLookPeopleCountTv,
      @NonNull TextView msHeadNameTv, @NonNull RecyclerView msHeadNumberPeopleRv,
      @NonNull CircleImageView msHeadPicIv, @NonNull ImageView msLianmaiIv,
      @NonNull ImageView msMoreIv, @NonNull ImageView msPkIv,
      @NonNull RoomRankTopView msRoomRankTopView, @NonNull ImageView msShareIv,
      @NonNull ImageView msTalkIv, @NonNull LinearLayout msTopLl,
      @NonNull UserInFloatingScreenView msUserInFloatingScreenView,
      @NonNull TextView prcgTvMoney, @NonNull TextView prgssCountDownTv,
      @NonNull LinearLayout rankTopPositionView, @NonNull CircleImageView redPacketImg,
      @NonNull FrameLayout sendFl, @NonNull View smallQPlace, @NonNull SmallQView smallQView,
      @NonNull ScreenRecordView srvLuping, @NonNull SVGAImageView svgaAvatar,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView tvRedPacketCount,
      @NonNull RTextView tvRedPacketDowntime, @NonNull TextView tvRoomPwd,
      @NonNull TextView unreadTv, @NonNull TextView vLianmaiTips, @NonNull View vStatus) {
    // bind passes the arguments by position. Adding a view therefore needs five matching changes:
    // a field, a parameter, an assignment here, a lookup in bind and an argument in the same slot
    // of bind's constructor call.
    this.rootView = rootView;
    this.buttonAutoSendGift = buttonAutoSendGift;
    this.commentLl = commentLl;
    this.flRedPacket = flRedPacket;
    this.flRedPacketNotice = flRedPacketNotice;
    this.giftRootDisplayView = giftRootDisplayView;
    this.hsvScrollview = hsvScrollview;
    this.ivGuardAvatar = ivGuardAvatar;
    this.ivGuardIcon = ivGuardIcon;
    this.ivLianmaiApplyMessage = ivLianmaiApplyMessage;
    this.ivLivingStatus = ivLivingStatus;
    this.ivRedPacket = ivRedPacket;
    this.ivRedPacketClose = ivRedPacketClose;
    this.leftGiftLayout = leftGiftLayout;
    this.leftGiftSvgView = leftGiftSvgView;
    this.llBanner = llBanner;
    this.llBootomRight = llBootomRight;
    this.llRoomPwd = llRoomPwd;
    this.mBVpBIndicator = mBVpBIndicator;
    this.mBlessingBagEnterView = mBlessingBagEnterView;
    this.mBvpB = mBvpB;
    this.mBvpL = mBvpL;
    this.mBvpR = mBvpR;
    this.mCommentLayout = mCommentLayout;
    this.mFastChatRecyView = mFastChatRecyView;
    this.mFollowUserRlayout = mFollowUserRlayout;
    this.mHeaderLayout = mHeaderLayout;
    this.mInteractIv = mInteractIv;
    this.mIvMute = mIvMute;
    this.mIvNationalStarlight = mIvNationalStarlight;
    this.mIvYuepiaoInlet = mIvYuepiaoInlet;
    this.mJumpPreLayout = mJumpPreLayout;
    this.mLftRedRewardLayout = mLftRedRewardLayout;
    this.mLianMaiRl = mLianMaiRl;
    this.mLiveChatCommentView = mLiveChatCommentView;
    this.mLiveGuardFLayout = mLiveGuardFLayout;
    this.mLlPayRoomIng = mLlPayRoomIng;
    this.mMicActionTv = mMicActionTv;
    this.mMicMuteIv = mMicMuteIv;
    this.mOfficalRoomProgramView = mOfficalRoomProgramView;
    this.mOfficialCutDownView = mOfficialCutDownView;
    this.mPkHornView = mPkHornView;
    this.mRedPacketTimeRl = mRedPacketTimeRl;
    this.mRewardDesTv = mRewardDesTv;
    this.mRewardLeftTimeRl = mRewardLeftTimeRl;
    this.mRewardLeftTimeTv = mRewardLeftTimeTv;
    this.mRlTryWatch = mRlTryWatch;
    this.mRoomHotScrollView = mRoomHotScrollView;
    this.mRtvLtTips = mRtvLtTips;
    this.mRtvTalk = mRtvTalk;
    this.mTvTryWatchTime = mTvTryWatchTime;
    this.mUserRewardGiftView = mUserRewardGiftView;
    this.mZhenAiIv = mZhenAiIv;
    this.mZhenAiIvRl = mZhenAiIvRl;
    this.mZhenAiTipRlayout = mZhenAiTipRlayout;
    this.mZhenAiTipTv = mZhenAiTipTv;
    // Receives the same object as rootView, because bind passes the cast root in both parameter
    // slots.
    this.mantleSuspensionRl = mantleSuspensionRl;
    this.micShowView = micShowView;
    this.msBarrageOrHornView = msBarrageOrHornView;
    this.msBottomLl = msBottomLl;
    this.msCloseIv = msCloseIv;
    this.msFloatingScreenView = msFloatingScreenView;
    this.msGiftIv = msGiftIv;
    this.msHeadFollowTv = msHeadFollowTv;
    this.msHeadLookPeopleCountTv = msHeadLookPeopleCountTv;
    this.msHeadNameTv = msHeadNameTv;
    this.msHeadNumberPeopleRv = msHeadNumberPeopleRv;
    this.msHeadPicIv = msHeadPicIv;
    this.msLianmaiIv = msLianmaiIv;
    this.msMoreIv = msMoreIv;
    this.msPkIv = msPkIv;
    this.msRoomRankTopView = msRoomRankTopView;
    this.msShareIv = msShareIv;
    this.msTalkIv = msTalkIv;
    this.msTopLl = msTopLl;
    this.msUserInFloatingScreenView = msUserInFloatingScreenView;
    this.prcgTvMoney = prcgTvMoney;
    this.prgssCountDownTv = prgssCountDownTv;
    this.rankTopPositionView = rankTopPositionView;
    this.redPacketImg = redPacketImg;
    this.sendFl = sendFl;
    this.smallQPlace = smallQPlace;
    this.smallQView = smallQView;
    this.srvLuping = srvLuping;
    this.svgaAvatar = svgaAvatar;
    this.svgaImageView = svgaImageView;
    this.tvRedPacketCount = tvRedPacketCount;
    this.tvRedPacketDowntime = tvRedPacketDowntime;
    this.tvRoomPwd = tvRoomPwd;
    this.unreadTv = unreadTv;
    this.vLianmaiTips = vLianmaiTips;
    // Final assignment. The constructor does nothing but store references, so it cannot fail once
    // bind has reached it.
    this.vStatus = vStatus;
  }

  /**
   * Returns the stored root with the return type narrowed from View to RelativeLayout, so callers
   * can use layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater creates no
   * LayoutParams for the root, so a caller that adds getRoot() to a container later must supply
   * them or accept addView's defaults.
   */
  @NonNull
  public static MantleSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the combination of the three-argument
    // form that never calls addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.mantle_suspension, adds it to parent on request and binds it. A non-null
   * parent supplies LayoutParams for the root even when attachToParent is false.
   */
  @NonNull
  public static MantleSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // instead of the layout's own top view, and bind would then cast the parent and search the
    // wrong tree.
    View root = inflater.inflate(R.layout.mantle_suspension, parent, false);
    // Attaching is done by hand so that root stays the inflated view. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated. rootView must be a RelativeLayout, or
   * the casts throw ClassCastException, and every listed id must be found beneath it, or the
   * method throws a NullPointerException naming the first missing id.
   */
  @NonNull
  public static MantleSuspensionBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set for the error message.
    int id;
    // The labeled block gives every failed lookup a single exit. Each break jumps past the block
    // to the error path, and full success leaves through the return inside, so the code after the
    // block runs only after a break.
    missingId: {
      // id is set before each lookup, so at any break it names the view just searched for. For
      // example, if R.id.comment_ll and R.id.v_status are both absent, the break happens at
      // comment_ll, and the message names comment_ll, not v_status.
      id = R.id.button_auto_send_gift;
      // findChildViewById takes its return type from the local variable, so the result is cast to
      // ImageView at this assignment. A view of an unrelated class under this id throws
      // ClassCastException here instead of taking the break.
      ImageView buttonAutoSendGift = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView; breaking here skips
      // every later lookup.
      if (buttonAutoSendGift == null) {
        break missingId;
      }

      id = R.id.comment_ll;
      LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.fl_red_packet;
      FrameLayout flRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (flRedPacket == null) {
        break missingId;
      }

      id = R.id.fl_red_packet_notice;
      FrameLayout flRedPacketNotice = ViewBindings.findChildViewById(rootView, id);
      if (flRedPacketNotice == null) {
        break missingId;
      }

      // For project view types such as GiftRootDisplayView, the cast at this assignment is the
      // only type check.
      id = R.id.gift_root_display_view;
      GiftRootDisplayView giftRootDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (giftRootDisplayView == null) {
        break missingId;
      }

      id = R.id.hsv_scrollview;
      HorizontalScrollView hsvScrollview = ViewBindings.findChildViewById(rootView, id);
      if (hsvScrollview == null) {
        break missingId;
      }

      id = R.id.iv_guard_avatar;
      CircleImageView ivGuardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardAvatar == null) {
        break missingId;
      }

      id = R.id.iv_guard_icon;
      ImageView ivGuardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardIcon == null) {
        break missingId;
      }

      id = R.id.iv_lianmai_apply_message;
      ImageView ivLianmaiApplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivLianmaiApplyMessage == null) {
        break missingId;
      }

      id = R.id.iv_living_status;
      ImageView ivLivingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingStatus == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_close;
      ImageView ivRedPacketClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketClose == null) {
        break missingId;
      }

      id = R.id.left_gift_layout;
      RelativeLayout leftGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftGiftLayout == null) {
        break missingId;
      }

      id = R.id.left_gift_svg_view;
      LeftGiftSvgPlayerShowView leftGiftSvgView = ViewBindings.findChildViewById(rootView, id);
      if (leftGiftSvgView == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_bootom_right;
      LinearLayout llBootomRight = ViewBindings.findChildViewById(rootView, id);
      if (llBootomRight == null) {
        break missingId;
      }

      id = R.id.ll_room_pwd;
      LinearLayout llRoomPwd = ViewBindings.findChildViewById(rootView, id);
      if (llRoomPwd == null) {
        break missingId;
      }

      // From here the ids are camelCase and match the field names exactly, so search for the field
      // name itself when looking for the id.
      id = R.id.mBVpBIndicator;
      IndicatorView mBVpBIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mBVpBIndicator == null) {
        break missingId;
      }

      id = R.id.mBlessingBagEnterView;
      BlessingBagEnterView mBlessingBagEnterView = ViewBindings.findChildViewById(rootView, id);
      if (mBlessingBagEnterView == null) {
        break missingId;
      }

      // The three BvpBannerView lookups use different ids but the same type; the argument list of
      // the final constructor call must keep them in this order.
      id = R.id.mBvpB;
      BvpBannerView mBvpB = ViewBindings.findChildViewById(rootView, id);
      if (mBvpB == null) {
        break missingId;
      }

      id = R.id.mBvpL;
      BvpBannerView mBvpL = ViewBindings.findChildViewById(rootView, id);
      if (mBvpL == null) {
        break missingId;
      }

      id = R.id.mBvpR;
      BvpBannerView mBvpR = ViewBindings.findChildViewById(rootView, id);
      if (mBvpR == null) {
        break missingId;
      }

      id = R.id.mCommentLayout;
      LinearLayout mCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCommentLayout == null) {
        break missingId;
      }

      id = R.id.mFastChatRecyView;
      FastChatRecycleView mFastChatRecyView = ViewBindings.findChildViewById(rootView, id);
      if (mFastChatRecyView == null) {
        break missingId;
      }

      id = R.id.mFollowUserRlayout;
      RelativeLayout mFollowUserRlayout = ViewBindings.findChildViewById(rootView, id);
      if (mFollowUserRlayout == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      LinearLayout mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mInteractIv;
      ImageView mInteractIv = ViewBindings.findChildViewById(rootView, id);
      if (mInteractIv == null) {
        break missingId;
      }

      id = R.id.mIvMute;
      ImageView mIvMute = ViewBindings.findChildViewById(rootView, id);
      if (mIvMute == null) {
        break missingId;
      }

      id = R.id.mIvNationalStarlight;
      ImageView mIvNationalStarlight = ViewBindings.findChildViewById(rootView, id);
      if (mIvNationalStarlight == null) {
        break missingId;
      }

      id = R.id.mIvYuepiaoInlet;
      ImageView mIvYuepiaoInlet = ViewBindings.findChildViewById(rootView, id);
      if (mIvYuepiaoInlet == null) {
        break missingId;
      }

      id = R.id.mJumpPreLayout;
      JumpPreLiveRommLayout mJumpPreLayout = ViewBindings.findChildViewById(rootView, id);
      if (mJumpPreLayout == null) {
        break missingId;
      }

      id = R.id.mLftRedRewardLayout;
      LinearLayout mLftRedRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLftRedRewardLayout == null) {
        break missingId;
      }

      id = R.id.mLianMaiRl;
      RelativeLayout mLianMaiRl = ViewBindings.findChildViewById(rootView, id);
      if (mLianMaiRl == null) {
        break missingId;
      }

      id = R.id.mLiveChatCommentView;
      LiveChatCommentView mLiveChatCommentView = ViewBindings.findChildViewById(rootView, id);
      if (mLiveChatCommentView == null) {
        break missingId;
      }

      id = R.id.mLiveGuardFLayout;
      FrameLayout mLiveGuardFLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLiveGuardFLayout == null) {
        break missingId;
      }

      id = R.id.mLlPayRoomIng;
      LinearLayout mLlPayRoomIng = ViewBindings.findChildViewById(rootView, id);
      if (mLlPayRoomIng == null) {
        break missingId;
      }

      // Cast to RTextView, so a plain TextView under R.id.mMicActionTv would fail the cast at this
      // assignment.
      id = R.id.mMicActionTv;
      RTextView mMicActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mMicActionTv == null) {
        break missingId;
      }

      id = R.id.mMicMuteIv;
      ImageView mMicMuteIv = ViewBindings.findChildViewById(rootView, id);
      if (mMicMuteIv == null) {
        break missingId;
      }

      id = R.id.mOfficalRoomProgramView;
      OfficalRoomProgramView mOfficalRoomProgramView = ViewBindings.findChildViewById(rootView, id);
      if (mOfficalRoomProgramView == null) {
        break missingId;
      }

      id = R.id.mOfficialCutDownView;
      OfficalRoomAnchorCutdownView mOfficialCutDownView = ViewBindings.findChildViewById(rootView, id);
      if (mOfficialCutDownView == null) {
        break missingId;
      }

      id = R.id.mPkHornView;
      PkHornFloatScreenView mPkHornView = ViewBindings.findChildViewById(rootView, id);
      if (mPkHornView == null) {
        break missingId;
      }

      // Cast to RRelativeLayout, which is the ruffian library type and not the platform
      // RelativeLayout.
      id = R.id.mRedPacketTimeRl;
      RRelativeLayout mRedPacketTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketTimeRl == null) {
        break missingId;
      }

      id = R.id.mRewardDesTv;
      TextView mRewardDesTv = ViewBindings.findChildViewById(rootView, id);
      if (mRewardDesTv == null) {
        break missingId;
      }

      id = R.id.mRewardLeftTimeRl;
      RelativeLayout mRewardLeftTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (mRewardLeftTimeRl == null) {
        break missingId;
      }

      id = R.id.mRewardLeftTimeTv;
      TextView mRewardLeftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mRewardLeftTimeTv == null) {
        break missingId;
      }

      id = R.id.mRlTryWatch;
      RelativeLayout mRlTryWatch = ViewBindings.findChildViewById(rootView, id);
      if (mRlTryWatch == null) {
        break missingId;
      }

      id = R.id.mRoomHotScrollView;
      RoomHotScrollView mRoomHotScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomHotScrollView == null) {
        break missingId;
      }

      id = R.id.mRtvLtTips;
      RTextView mRtvLtTips = ViewBindings.findChildViewById(rootView, id);
      if (mRtvLtTips == null) {
        break missingId;
      }

      id = R.id.mRtvTalk;
      RTextView mRtvTalk = ViewBindings.findChildViewById(rootView, id);
      if (mRtvTalk == null) {
        break missingId;
      }

      id = R.id.mTvTryWatchTime;
      TextView mTvTryWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTryWatchTime == null) {
        break missingId;
      }

      id = R.id.mUserRewardGiftView;
      UserRewardGiftView mUserRewardGiftView = ViewBindings.findChildViewById(rootView, id);
      if (mUserRewardGiftView == null) {
        break missingId;
      }

      // Assigned to a TextView; a view under R.id.mZhenAiIv that is not a TextView fails with
      // ClassCastException here.
      id = R.id.mZhenAiIv;
      TextView mZhenAiIv = ViewBindings.findChildViewById(rootView, id);
      if (mZhenAiIv == null) {
        break missingId;
      }

      id = R.id.mZhenAiIvRl;
      RelativeLayout mZhenAiIvRl = ViewBindings.findChildViewById(rootView, id);
      if (mZhenAiIvRl == null) {
        break missingId;
      }

      id = R.id.mZhenAiTipRlayout;
      RelativeLayout mZhenAiTipRlayout = ViewBindings.findChildViewById(rootView, id);
      if (mZhenAiTipRlayout == null) {
        break missingId;
      }

      id = R.id.mZhenAiTipTv;
      RTextView mZhenAiTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mZhenAiTipTv == null) {
        break missingId;
      }

      // The root is not looked up by id; rootView itself is cast. A root of another class throws
      // ClassCastException here, but only after every earlier id has been found, so a missing
      // earlier view is reported first.
      RelativeLayout mantleSuspensionRl = (RelativeLayout) rootView;

      // Lookups resume after the root is captured; from here on id names are snake_case again
      // except svgaImageView.
      id = R.id.mic_show_view;
      MicShowView micShowView = ViewBindings.findChildViewById(rootView, id);
      if (micShowView == null) {
        break missingId;
      }

      id = R.id.ms_barrage_or_horn_view;
      BarrageOrHornView msBarrageOrHornView = ViewBindings.findChildViewById(rootView, id);
      if (msBarrageOrHornView == null) {
        break missingId;
      }

      id = R.id.ms_bottom_ll;
      LinearLayout msBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (msBottomLl == null) {
        break missingId;
      }

      id = R.id.ms_close_iv;
      ImageView msCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (msCloseIv == null) {
        break missingId;
      }

      id = R.id.ms_floating_screen_view;
      FloatingScreenView msFloatingScreenView = ViewBindings.findChildViewById(rootView, id);
      if (msFloatingScreenView == null) {
        break missingId;
      }

      id = R.id.ms_gift_iv;
      ImageView msGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (msGiftIv == null) {
        break missingId;
      }

      id = R.id.ms_head_follow_tv;
      TextView msHeadFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (msHeadFollowTv == null) {
        break missingId;
      }

      id = R.id.ms_head_look_people_count_tv;
      TextView msHeadLookPeopleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (msHeadLookPeopleCountTv == null) {
        break missingId;
      }

      id = R.id.ms_head_name_tv;
      TextView msHeadNameTv = ViewBindings.findChildViewById(rootView, id);
      if (msHeadNameTv == null) {
        break missingId;
      }

      // Only presence and the RecyclerView type are checked; nothing about its adapter is set or
      // verified.
      id = R.id.ms_head_number_people_rv;
      RecyclerView msHeadNumberPeopleRv = ViewBindings.findChildViewById(rootView, id);
      if (msHeadNumberPeopleRv == null) {
        break missingId;
      }

      id = R.id.ms_head_pic_iv;
      CircleImageView msHeadPicIv = ViewBindings.findChildViewById(rootView, id);
      if (msHeadPicIv == null) {
        break missingId;
      }

      id = R.id.ms_lianmai_iv;
      ImageView msLianmaiIv = ViewBindings.findChildViewById(rootView, id);
      if (msLianmaiIv == null) {
        break missingId;
      }

      id = R.id.ms_more_iv;
      ImageView msMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (msMoreIv == null) {
        break missingId;
      }

      id = R.id.ms_pk_iv;
      ImageView msPkIv = ViewBindings.findChildViewById(rootView, id);
      if (msPkIv == null) {
        break missingId;
      }

      id = R.id.ms_room_rank_top_view;
      RoomRankTopView msRoomRankTopView = ViewBindings.findChildViewById(rootView, id);
      if (msRoomRankTopView == null) {
        break missingId;
      }

      id = R.id.ms_share_iv;
      ImageView msShareIv = ViewBindings.findChildViewById(rootView, id);
      if (msShareIv == null) {
        break missingId;
      }

      id = R.id.ms_talk_iv;
      ImageView msTalkIv = ViewBindings.findChildViewById(rootView, id);
      if (msTalkIv == null) {
        break missingId;
      }

      id = R.id.ms_top_ll;
      LinearLayout msTopLl = ViewBindings.findChildViewById(rootView, id);
      if (msTopLl == null) {
        break missingId;
      }

      id = R.id.ms_user_in_floating_screen_view;
      UserInFloatingScreenView msUserInFloatingScreenView = ViewBindings.findChildViewById(rootView, id);
      if (msUserInFloatingScreenView == null) {
        break missingId;
      }

      id = R.id.prcg_tv_money;
      TextView prcgTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (prcgTvMoney == null) {
        break missingId;
      }

      id = R.id.prgss_count_down_tv;
      TextView prgssCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (prgssCountDownTv == null) {
        break missingId;
      }

      id = R.id.rank_top_position_view;
      LinearLayout rankTopPositionView = ViewBindings.findChildViewById(rootView, id);
      if (rankTopPositionView == null) {
        break missingId;
      }

      id = R.id.red_packet_img;
      CircleImageView redPacketImg = ViewBindings.findChildViewById(rootView, id);
      if (redPacketImg == null) {
        break missingId;
      }

      id = R.id.send_fl;
      FrameLayout sendFl = ViewBindings.findChildViewById(rootView, id);
      if (sendFl == null) {
        break missingId;
      }

      // The target type is plain View, so only absence can make this step fail; the assignment
      // cannot throw ClassCastException.
      id = R.id.small_q_place;
      View smallQPlace = ViewBindings.findChildViewById(rootView, id);
      if (smallQPlace == null) {
        break missingId;
      }

      id = R.id.small_q_view;
      SmallQView smallQView = ViewBindings.findChildViewById(rootView, id);
      if (smallQView == null) {
        break missingId;
      }

      id = R.id.srv_luping;
      ScreenRecordView srvLuping = ViewBindings.findChildViewById(rootView, id);
      if (srvLuping == null) {
        break missingId;
      }

      id = R.id.svga_avatar;
      SVGAImageView svgaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (svgaAvatar == null) {
        break missingId;
      }

      // The same SVGAImageView type as svgaAvatar just above; only the id tells the two apart.
      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_count;
      TextView tvRedPacketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketCount == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_downtime;
      RTextView tvRedPacketDowntime = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketDowntime == null) {
        break missingId;
      }

      id = R.id.tv_room_pwd;
      TextView tvRoomPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPwd == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      id = R.id.v_lianmai_tips;
      TextView vLianmaiTips = ViewBindings.findChildViewById(rootView, id);
      if (vLianmaiTips == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every required view has been found and the return below is
      // reached.
      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // parameter, and mantleSuspensionRl repeats the same object in its own slot, so this list
      // must follow the constructor's parameter order exactly.
      return new MantleSuspensionBinding((RelativeLayout) rootView, buttonAutoSendGift, commentLl,
          flRedPacket, flRedPacketNotice, giftRootDisplayView, hsvScrollview, ivGuardAvatar,
          ivGuardIcon, ivLianmaiApplyMessage, ivLivingStatus, ivRedPacket, ivRedPacketClose,
          leftGiftLayout, leftGiftSvgView, llBanner, llBootomRight, llRoomPwd, mBVpBIndicator,
          mBlessingBagEnterView, mBvpB, mBvpL, mBvpR, mCommentLayout, mFastChatRecyView,
          mFollowUserRlayout, mHeaderLayout, mInteractIv, mIvMute, mIvNationalStarlight,
          mIvYuepiaoInlet, mJumpPreLayout, mLftRedRewardLayout, mLianMaiRl, mLiveChatCommentView,
          mLiveGuardFLayout, mLlPayRoomIng, mMicActionTv, mMicMuteIv, mOfficalRoomProgramView,
          mOfficialCutDownView, mPkHornView, mRedPacketTimeRl, mRewardDesTv, mRewardLeftTimeRl,
          mRewardLeftTimeTv, mRlTryWatch, mRoomHotScrollView, mRtvLtTips, mRtvTalk, mTvTryWatchTime,
          mUserRewardGiftView, mZhenAiIv, mZhenAiIvRl, mZhenAiTipRlayout, mZhenAiTipTv,
          mantleSuspensionRl, micShowView, msBarrageOrHornView, msBottomLl, msCloseIv,
          msFloatingScreenView, msGiftIv, msHeadFollowTv, msHeadLookPeopleCountTv, msHeadNameTv,
          msHeadNumberPeopleRv, msHeadPicIv, msLianmaiIv, msMoreIv, msPkIv, msRoomRankTopView,
          msShareIv, msTalkIv, msTopLl, msUserInFloatingScreenView, prcgTvMoney, prgssCountDownTv,
          rankTopPositionView, redPacketImg, sendFl, smallQPlace, smallQView, srvLuping, svgaAvatar,
          svgaImageView, tvRedPacketCount, tvRedPacketDowntime, tvRoomPwd, unreadTv, vLianmaiTips,
          vStatus);
    }
    // Only a break reaches this line, so id holds the identifier that failed. getResourceName
    // turns it into the package:type/entry form, a name ending in id/comment_ll for example, which
    // is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resolved name appended. It propagates through inflate
    // to the caller, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

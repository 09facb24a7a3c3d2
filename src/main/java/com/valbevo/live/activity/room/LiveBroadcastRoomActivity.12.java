package com.valbevo.live.activity.room;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.netclient.BaseModel;
import com.cyretor.du.base.module.netclient.MyDisposableObserver;
import com.cyretor.du.base.module.netclient.RetrofitManager;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.valbevo.live.R;
import com.valbevo.live.adapter.MicVideoAdapter;
import com.valbevo.live.adapter.RoomBannerAdapter;
import com.valbevo.live.adapter.RoomBannerAdapter2;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.OfficalRoomInfo;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomBvpBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.event.GiftEvent;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.WatchTimeManager;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.AutoSendGiftManager;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.FastChatRecycleView;
import com.valbevo.live.view.MoreLiveDrawerLayout;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.UserRewardGiftView;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RoomLookUsersPopup;
import com.valbevo.live.view.room.JumpPreLiveRommLayout;
import com.valbevo.live.view.room.MoreLiveNewView;
import com.valbevo.live.view.room.OfficalRoomBackView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import com.valbevo.live.view.room.voice.VoiceRoomView;
import com.valbevo.umeng.Platform;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;
import es.dmoral.toasty.Toasty;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observer;

import app.live.api.GiftApi;
import app.live.api.LiveRoomApi;

import mvp.FormContract;
import org.jetbrains.anko.DimensionsKt;
import v2.HttpCallback;

public class LiveBroadcastRoomActivity extends BaseLiveActivity
        implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>,
        PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener,
        com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {

    /**
     * Holds the activity only through WeakHandler's owner reference, so queued messages do not
     * keep it alive; every message is dropped once the owner is gone.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        public RoomMessageHandler(LiveBroadcastRoomActivity owner) {
            super(owner);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The inherited dispatch runs before the owner check, so it still runs when the
            // activity is gone.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity activity = getOwnerRef();
            // The owner is null once the weak reference is cleared; in that case, or when the
            // activity is gone, the views below may already be released.
            if (activity == null || activity.isActivityGone()) {
                return;
            }

            int what = msg.what;
            if (what == 4001) {
                activity.refreshRankTopView();
            } else if (what == 4004) {
                activity.setScrollable(true);
            } else if (what == 4002) {
                activity.showFirstPayPopup();
            } else if (what == 4003) {
                // 4003 reads "tips" and "code" from the message's Bundle; a missing key comes
                // through as null.
                if (msg.getData() != null) {
                    activity.showVersionWarning(
                        msg.getData().getString("tips"),
                        msg.getData().getString("code")
                    );
                }
            } else if (what == 4005) {
                activity.showMantleCovers();
            } else if (what == 4006) {
                activity.updateRewardCountdown();
            }
        }
    }

    @BindView(R.id.comment_ll)
    LinearLayout mCommentLayoutContainer;
    @BindView(R.id.mMicMuteIv)
    ImageView mMicMuteIv;

    @BindView(R.id.mBvpL)
    BvpBannerView<RoomBvpBean> mBvpL;
    @BindView(R.id.mBvpR)
    BvpBannerView<RoomBvpBean> mBvpR;
    @BindView(R.id.mBvpB)
    BvpBannerView<RoomBvpBean> mBvpB;
    @BindView(R.id.mBVpBIndicator)
    IndicatorView mBVpBIndicator;
    @BindView(R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;
    @BindView(R.id.ms_head_pic_iv)
    CircleImageView msHeadPicIv;
    @BindView(R.id.ms_head_name_tv)
    TextView msHeadNameTv;
    @BindView(R.id.tv_video_above)
    TextView tv_video_above;
    @BindView(R.id.iv_video_above)
    ImageView iv_video_above;
    @BindView(R.id.mLiveGuardFLayout)
    FrameLayout mLiveGuardFLayout;
    @BindView(R.id.mVoiceRoomView)
    VoiceRoomView mVoiceRoomView;
    @BindView(R.id.mRlTryWatch)
    RelativeLayout mRlTryWatch;
    @BindView(R.id.svga_avatar)
    SVGAImageView svgaAvatar;
    @BindView(R.id.mLiveChatCommentView)
    LiveChatCommentView mLiveChatCommentView;
    @BindView(R.id.mFastChatRecyView)
    FastChatRecycleView mFastChatRecyView;
    @BindView(R.id.mDrawerLayout)
    MoreLiveDrawerLayout mDrawerLayout;
    @BindView(R.id.mMoreLiveView)
    MoreLiveNewView mMoreLiveView;
    @BindView(R.id.mOfficalBackView)
    OfficalRoomBackView mOfficalBackView;
    @BindView(R.id.mJumpPreLayout)
    JumpPreLiveRommLayout mJumpPreLayout;
    @BindView(R.id.mLianMaiRl)
    RelativeLayout mLianMaiRl;
    @BindView(R.id.mUserRewardGiftView)
    UserRewardGiftView mUserRewardGiftView;
    @BindView(R.id.npv_pk_view)
    NPKView npvPkView;
    @BindView(R.id.send_fl)
    FrameLayout sendFl;
    @BindView(R.id.hsv_scrollview)
    HorizontalScrollView hsv_scrollview;
    @BindView(R.id.mRewardLeftTimeRl)
    RelativeLayout mRewardLeftTimeRl;
    @BindView(R.id.mCommentLayout)
    LinearLayout mCommentLayout;

    /**
     * Created lazily by createRoomHelper; the first showGiftPanel call only creates it and does
     * not show the panel.
     */
    private GiftPanelManager roomHelper;
    /**
     * 房间用户列表popup
     */
    private BasePopupView giftPanelPopup;

    private RoomBannerAdapter2 giftAdapterLeft; //轮播左侧

    private RoomBannerAdapter2 giftAdapterRight; //轮播右侧

    private AutoSendGiftManager autoGiftView; //长按礼物

    private ArrayList<UserMicBean> micUserList;

    private boolean isTryWatching = false;

    public boolean canShowGiftPanel = false;

    private LiveTimeInfo liveTimeInfo2;

    private Handler delayHandler2;
    private String enterPassword;
    private OfficalRoomInfo officalRoomInfo;
    private String pendingRoomId;
    private Boolean isFollowed;
    private Config config2;

    //连麦的用户
    private List<UserMicBean> lianmaiMicList;

    public RoomInfo roomInfo2;

    private ZegoUser zegoUser;
    private ZegoCanvas zegoCanvas;
    private MicVideoAdapter micAdapter;

    /** 处理房间内消息的 Handler */
    @SuppressLint({"SetTextI18n", "HandlerLeak"})
    private final Handler uiHandler;

    private void hideRoomOverlays() {
        msRoomRankTopView.setZhenaiTuanVisiable(View.GONE);
        ViewUtils.setViewVisibility(mLiveGuardFLayout, View.GONE);//隐藏广告位
        ViewUtils.setViewVisibility(mLianMaiRl, View.GONE); //隐藏连麦位
        OfficalRoomInfo officalRoomInfo = this.officalRoomInfo;
        if (officalRoomInfo != null) {
            TextUtils.isEmpty(officalRoomInfo.getRoomnumber());
        }
    }

    /**
     * 播放官方直播间
     */
    private void playOfficalRoom() {
        //播放官方直播间
        ZegoEngineUtils engineUtils = ZegoEngineUtils.INSTANCE;
        // The stream under voiceRoomHostId is stopped before the official room's stream is
        // started, so the two do not overlap.
        engineUtils.stopPlayingStream(BaseLiveActivity.voiceRoomHostId);
        ViewUtils.setViewVisibility(mOfficalBackView, View.GONE);
        ViewUtils.setViewVisibility(tv_video_above, View.GONE);
        ViewUtils.setViewVisibility(iv_video_above, View.GONE);
        // Without a user id or play URL there is nothing to play; the back view shows its initial
        // tip and the video overlays stay hidden.
        if (officalRoomInfo == null || TextUtils.isEmpty(officalRoomInfo.getUserid())
                || TextUtils.isEmpty(officalRoomInfo.getPlay_url())) {
            if (mOfficalBackView != null) mOfficalBackView.showInitTip(null);
            return;
        }

        String playUrl = AppStateManager.getInstance()
                .buildLiveUrl(false, officalRoomInfo.getPlay_url());
        // zegoCanvas must already exist here; ASPECT_FILL fills the whole canvas and crops the
        // edges instead of letterboxing.
        zegoCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        ZegoPlayerConfig config = engineUtils.createPlayerConfig(playUrl);
        engineUtils.loginRoom(BaseLiveActivity.voiceRoomHostId, zegoUser);
        playStreamWithoutVolume(officalRoomInfo.getUserid(), zegoCanvas, config);
    }

    // 初始化轮播UI
    private void initBanners() {
        giftAdapterLeft = new RoomBannerAdapter2(this);
        giftAdapterRight = new RoomBannerAdapter2(this);
        // The side banners rotate on a 10000 interval, slower than the 3000 used by the bottom
        // banner.
        mBvpL.setup(giftAdapterLeft, 10000, (view, integer) -> onBvpLeftItemClick(view, integer))
                .startLoop();
        mBvpR.setup(giftAdapterRight, 10000, (view, integer) -> onBvpRightItemClick(view, integer))
                .startLoop();

        // 初始化底部广播+indicator
        n4.b_2 ibo = new n4.b_2();
        ibo.B(2.0F);
        ibo.C(6.0F);
        ibo.A(2.0F);
        mBVpBIndicator.setIndicatorOptions(ibo);
        // The dots use #80ffffff (alpha 0x80 = 128 of 255, about half transparent white) for the
        // other pages and opaque white for the current page.
        mBvpB.setupWithIndicator(new RoomBannerAdapter(this), 3000, mBVpBIndicator,
                        Color.parseColor("#80ffffff"), Color.parseColor("#ffffff"),
                        (view, integer) -> onBvpBottomItemClick(view, integer))
                .startLoop();
    }

    /**
     * 分享房间
     */
    private void shareRoom(int shareType) {
        if (isActivityGone()) {
            return;
        }
        // Only types 0 to 3 and 6 act; any other value does nothing.
        switch (shareType) {
            case 0:
                shareToPlatform(Platform.QQ);
                break;
            case 1:
                shareToPlatform(Platform.QZONE);
                break;
            case 2:
                shareToPlatform(Platform.WECHAT);
                break;
            case 3:
                shareToPlatform(Platform.CIRCLE);
                break;
            case 6:
                // Needs roomInfo and config2 set. Room 123 gives the share address followed by
                // "/live/123".
                String roomNum = "/live/" + roomInfo.getRoomnumber();
                ClipboardManager cm = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", config2.room_share_address + roomNum);
                cm.setPrimaryClip(mClipData);
                Toasty.G(MyApplication.getAppContext(), getResources().getString(R.string.text_fzcg)).show();
                break;
        }
    }

    private void showGiftPanel(boolean jumpPay) {
        // The panel stays closed until canShowGiftPanel has been set.
        if (!canShowGiftPanel) return;

        if (roomHelper == null) {
            createRoomHelper();
        } else {
            boolean isPkShowing = npvPkView.isPkShowing();
            boolean play = roomHelper.showGiftPopup(roomInfo, isPkShowing, jumpPay);
            // The popup setup below runs only when showGiftPopup reports that the panel was shown.
            if (play) {
                if (roomHelper.getGiftPopup() != null) {
                    roomHelper.getGiftPopup().setLiveTimeInfo(liveTimeInfo2);

                    if (!isVoiceRoom()) {
                        roomHelper.getGiftPopup().setLongTouchSendGift(sendFl);  //长按触发底部送礼面板
                        if (autoGiftView != null) {
                            roomHelper.getGiftPopup().setAutoSendGiftViewManager(autoGiftView);
                        }
                    }
                }
                uiHandler.removeMessages(1254);
                ViewUtils.setViewVisibility(sendFl, View.GONE);
                // During try-watch the try-watch bar is shown instead of refreshing the banners.
                if (isTryWatching) {
                    ViewUtils.setViewVisibility(mRlTryWatch, View.VISIBLE);
                }else {
                    refreshBvpBanner();
                }
                updateGiftDisplayMargin();
            }
        }
        // The reward countdown row is hidden on every call, even when the panel does not open.
        mRewardLeftTimeRl.setVisibility(View.GONE);
    }

    private void resetScrollPosition() {
        // post defers the scroll to a later message, so it runs after the pending layout and sees
        // the final content width.
        hsv_scrollview.post(this::scrollToEnd);
    }

    private void refreshPanels() {
        refreshHelperIfChanged();
        showFirstNotice();
    }

    private void scheduleDelayedRefresh() {
        // delayHandler2 must be set before this call; checkRechargeGuide runs 2000 ms later.
        delayHandler2.postDelayed(this::checkRechargeGuide, 2000);
    }

    private void showInteractPanel() {
        GiftEvent e = new GiftEvent();
        e.setType("show_interact_panel");
        onGiftEvent(e);
    }

    private void toggleMicMute() {
        // The button is disabled while the request is pending so repeated taps cannot start
        // overlapping requests; both callbacks enable it again.
        mMicMuteIv.setEnabled(false);
        mVoiceRoomView.bindSeatStream("", new HttpCallback() {
            @Override
            public void onSuccess(@Nullable String s) {
                mMicMuteIv.setEnabled(true);
            }

            @Override
            public void onError(@Nullable String s) {
                mMicMuteIv.setEnabled(true);
                // A generic failure text is used when no message comes back.
                if (TextUtils.isEmpty(s)) {
                    s = getString(R.string.s_deal_fail);
                }
                ToastKt.showContextToast(LiveBroadcastRoomActivity.this, s);
            }
        });
    }

    private void adjustCommentLayout(String liveStatusType) {
        if (isActivityGone()) {
            return;
        }
        // The default height is 210dp, kept whenever no branch below applies.
        int maxH = DimensionsKt.dip(this, 210);
        // This is the bottom edge of the comment container plus a 40dp margin.
        int chatRoomBottomY = mCommentLayoutContainer.getBottom() + DimensionsKt.dip(this, 40);
        if (isVoiceRoom()) {
            int maxHeight = DimensionsKt.dip(this, 465);
            // The comment area takes the space below 465dp, minus a 10dp gap. For example, a
            // bottom at 700dp gives 700 - 465 - 10 = 225dp.
            if (chatRoomBottomY > maxHeight) {
                maxH = chatRoomBottomY - maxHeight - DimensionsKt.dip(this, 10);
            }
        } else {
            if ("type_pk".equals(liveStatusType)) {
                if (npvPkView != null) {
                    int dyn = npvPkView.getPkContainerBottomtoTop();
                    // A PK bottom of 0 or less (not laid out yet), or one below the chat bottom,
                    // leaves the 210dp default.
                    if (dyn > 0 && chatRoomBottomY > dyn) {
                        maxH = chatRoomBottomY - dyn - DimensionsKt.dip(this, 5);
                    }
                }
            } else if ("type_lianmai".equals(liveStatusType)) {
                // This is two thirds of the h_2.t value, scaled by 165/125. For example, 1080
                // gives 720, then 720 * 1.32 = 950.4, truncated to 950.
                int lianmaiVideoH = (int)(com.lxj.xpopup.util.h_2.t(this) / 3.0 * 2.0 * 165.0 / 125.0);
                int dynTopY = DimensionsKt.dip(this, 125) + lianmaiVideoH;
                if (chatRoomBottomY > dynTopY) {
                    maxH = chatRoomBottomY - dynTopY - DimensionsKt.dip(this, 15);
                    // The height is capped at 250dp. With one or two linked mics it is then raised
                    // to at least 210dp, so it ends between 210dp and 250dp.
                    maxH = Math.min(DimensionsKt.dip(this, 250), maxH);
                    if (lianmaiMicList != null && lianmaiMicList.size() > 0) {
                        if (lianmaiMicList.size() < 3) {
                            maxH = Math.max(maxH, DimensionsKt.dip(this, 210));
                        }
                    }
                }
            }
        }
        // The lambda below needs an effectively final copy of maxH.
        final int fMaxH = maxH;
        mLiveChatCommentView.setCommentHeight(mCommentLayout, fMaxH);
        // Below 170dp the fast chat list is passed null.
        if (fMaxH < DimensionsKt.dip(this, 170)) {
            mFastChatRecyView.updateMessages(null);
        }
        // The margin is adjusted after the new comment height has been laid out.
        mJumpPreLayout.post(() -> adjustJumpLayoutMargin(fMaxH));
    }

    private void loadRewardGiftData() {
        if (TextUtils.isEmpty(currentRoomNumber)) {
            return;
        }
        final String roomNo = currentRoomNumber;
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "room");
        map.put("roomnumber", roomNo);
        RetrofitManager.INSTANCE.getData(
            RetrofitManager.INSTANCE.retrofit().create(GiftApi.class).getActivities(map),
            new MyDisposableObserver<BaseModel<List<RoomInfo.ImgListBean>>>() {
        
                @Override
                public void onSuccess(BaseModel<List<RoomInfo.ImgListBean>> result) {
                    // The response can arrive after the activity is gone; it is dropped then.
                    if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                        return;
                    }
                    if (result == null || result.getData() == null) {
                        return;
                    }
                    RoomInfo.ImgListBean target = null;
                    List<RoomInfo.ImgListBean> normalItems = new ArrayList<>();

                    // If several items are marked affiliate, the last one wins.
                    for (RoomInfo.ImgListBean item : result.getData()) {
                        if (item.isAffiliate()) {
                            target = item;
                        } else {
                            normalItems.add(item);
                        }
                    }
                    // The watch timer starts only when an affiliate item exists.
                    if (target != null) {
                        mUserRewardGiftView.setRewardGiftData(target);
                        WatchTimeManager.INSTANCE.startTimer();
                    }
                }

                @Override
                public void onError(@Nullable String msg) {
                }
            });
    }

    private void confirmJumpToRoom(final String nextRoom, final boolean isOfficialRoom) {
        if (TextUtils.isEmpty(nextRoom)) {
            return;
        }
        PopupHelper.getPopBuilder(this)
                .M(false)
                .N(false)
                .r(new ConfirmPopup.Builder(
                        this,
                        getString(R.string.s_warm_tips),
                        getString(R.string.s_jump_ta_live_tip))
                        .setCancelText(getString(R.string.s_action_cancel))
                        .setConfirmText(getString(R.string.s_action_sure))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {
                            }

                            @Override
                            public void onRight() {
                                jumpToRoom(nextRoom, isOfficialRoom);
                            }
                        })
                        .build())
                .show();

    }

    /**
     * 房间类型或官方状态变化时重置礼物面板
     */
    private void refreshHelperIfChanged() {
        // Nothing is reset before the helper and its popup exist.
        if (roomHelper == null) return;
        if (roomHelper.getGiftPopup() == null || roomInfo == null) return;

        // The panel resets when the official state differs from isFollowed, or when enterPassword
        // is empty or differs from the room's room type.
        boolean changeOfficial = isOfficialRoom() != isFollowed;
        boolean roomTypeChanged =
                TextUtils.isEmpty(enterPassword) || !enterPassword.equals(roomInfo.getRoom_type());
        if (roomTypeChanged || changeOfficial) {
            roomHelper.reset();
        }
    }

    private void loadOfficalRoomInfo() {
        // The request is sent only once roomInfo is loaded and a room number is known.
        if (roomInfo != null && !TextUtils.isEmpty(currentRoomNumber)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("roomnumber", currentRoomNumber);
            RetrofitManager.INSTANCE.getData(
                RetrofitManager.INSTANCE.retrofit().create(LiveRoomApi.class).getOfficialRoomInfo(map),
                new MyDisposableObserver<BaseModel<OfficalRoomInfo>>() {
                    @Override
                    public void onSuccess(BaseModel<OfficalRoomInfo> baseModel) {
                        if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                            return;
                        }
                        if (baseModel == null || baseModel.getData() == null) {
                            return;
                        }
                        // This must be stored first, because playOfficalRoom and hideRoomOverlays
                        // both read it.
                        officalRoomInfo = baseModel.getData();
                        playOfficalRoom();
                        hideRoomOverlays();
                        showOfficalRuleTip();
                        refreshProgramView();
                    }

                    @Override
                    public void onError(@Nullable String msg) {
                    }
                }
            );
        }
    }

    private void showRoomLookUsers(boolean showGuardTab) {
        if (roomInfo == null) return;

        // giftPanelPopup keeps this popup. showGuardTab is passed on as "1" or "0".
        giftPanelPopup = PopupHelper.getBasePopBuilder2(this)
                .t0(PartyPopupManager.getInstance().getPopupListener())
                .r(
                        new RoomLookUsersPopup(
                                this,
                                currentRoomNumber,
                                roomInfo.getUserid(),
                                roomInfo.getNickname(),
                                showGuardTab ? "1" : "0"));
        giftPanelPopup.show();
    }

    private void updateHeaderInfo() {
        if (isVoiceRoom()) {
            // Voice rooms show the title and uploaded cover. A null title falls back to the
            // default room name, and a null cover is replaced by an empty string.
            msHeadNameTv.setText(roomInfo.getTitle() == null ? getString(R.string.s_qiandu_voice_room) : roomInfo.getTitle());
            String upCover = roomInfo.getUpload_cover() == null ? "" : roomInfo.getUpload_cover();
            ImageLoader.getInstance().loadUrlResized(this,
                    ApiUrls.getStaticUrl(upCover), msHeadPicIv, 0, 0);
            // The SVGA avatar is shown only in non-voice rooms, where loadResource decides its
            // visibility.
            ViewUtils.setViewVisibility(svgaAvatar, View.GONE);
            return;
        }
        msHeadNameTv.setText(roomInfo.getNickname());
        ImageLoader.getInstance().loadUrlResized(this,
                ApiUrls.getAvatarUrl(roomInfo.getUserid(), null), msHeadPicIv, 0, 0);
        GiftResourceManager.getInstance().loadResource(this, svgaAvatar,
                roomInfo.getUser_head_id(), visible -> setSvgaAvatarVisible(visible));
    }

    private void initMoreLiveView(){
        mMoreLiveView.bindDrawerLayout(mDrawerLayout, new MoreLiveNewView.MoreLiveListener() {
            @Override
            public void onDrawerOpened() {
                onMoreLiveDrawerOpened();
            }

            @Override
            public void onRoomSelected(@Nullable String roomId) {
                if (TextUtils.isEmpty(roomId)) {
                    return;
                }
                // Choosing the current room shows a tip and keeps the drawer open.
                if (roomId.equals(currentRoomNumber)) {
                    Toasty.G(MyApplication.getAppContext(), getString(R.string.s_has_in_room_tip)).show();
                    return;
                }
                mMoreLiveView.closeDrawerIfOpen();
                // The jump waits 500 ms so the drawer can finish closing first.
                mMoreLiveView.postDelayed(() -> jumpRoom(roomId), 500);
            }

            private void jumpRoom(final String roomId) {
                jumpToRoom(roomId, true);
            }
        });
    }

    private void refreshRoomLayout() {
        initAudioEngine();

        // Exactly one of the room content and the voice room view is visible.
        if (isVoiceRoom()) {
            setRoomContentVisible(false);
            setVoiceRoomVisible(true);
        } else {
            setRoomContentVisible(true);
            setVoiceRoomVisible(false);
        }

        initRoomWidgets();
        updateHeaderInfo();
    }

    private void createRoomHelper() {
        // Only one helper is ever made. The room number is handed over only when it is created, so
        // later room changes do not reach it here.
        if (roomHelper == null) {
            roomHelper = new GiftPanelManager(this, this);
            roomHelper.processRoomNumber(currentRoomNumber);
        }
    }

}

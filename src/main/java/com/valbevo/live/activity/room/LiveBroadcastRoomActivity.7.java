package com.valbevo.live.activity.room;

import callback.ActivityEventListener;
import callback.ActivityLifecycleListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.Unbinder;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceRoomEvent;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.queue.MessageQueue;
import com.valbevo.live.R;
import com.valbevo.live.adapter.RoomBannerAdapter2;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomBvpBean;
import com.valbevo.live.bean.RoomBvpInitData;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.event.ZegoBackEvent;
import com.valbevo.live.ttsdk.BeautyManager;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.LiveMessageHelper;
import com.valbevo.live.util.TimeFormatter;
import com.valbevo.live.util.ViewAnimator;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.WatchTimeManager;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.FastChatRecycleView;
import com.valbevo.live.view.LiveRoomPraiseView;
import com.valbevo.live.view.popup.RoomTrueLovePopup;
import com.valbevo.live.view.popup.UserDetailsPopup;
import com.valbevo.live.view.popup.voice.PartyRoomSettingPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.FloatingScreenView;
import com.valbevo.live.view.room.GiftRootDisplayView;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.RoomHotScrollView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;
import com.valbevo.live.view.room.UserInFloatingScreenView;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.PkState;
import com.valbevo.live.view.room.helper.VoiceRoomManager;
import com.valbevo.live.view.room.voice.VoiceRoomView;
import com.valbevo.live.viewmodel.LiveRankViewModel;
import com.ruffian.library.widget.RTextView;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.ExecutorService;

import lib.util.CountDownHelper;

import mvp.FormContract;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.anko.DimensionsKt;

import game.GameManager;

/**
 * Room screen for a live or voice room. It receives the room's network results through FormView,
 * plus permission, lifecycle, app-status, gift-panel and Observer callbacks. Delayed UI work goes
 * through RoomMessageHandler, so queued messages cannot act on a gone activity.
 */
public class LiveBroadcastRoomActivity extends BaseLiveActivity implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>, PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {
    /**
     * Static, so it is shared by every instance. releaseRoomResources resets it to 0.
     */
    public static int instanceCounter = 0;
    @BindView(R.id.ms_room_svga_player_show_view)
    RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;
    @BindView(R.id.ms_room_svga_player_show_view2)
    RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2;
    @BindView(R.id.left_gift_svg_view)
    LeftGiftSvgPlayerShowView leftGiftSvgView;
    @BindView(R.id.ms_floating_screen_view)
    FloatingScreenView msFloatingScreenView;
    @BindView(R.id.ms_user_in_floating_screen_view)
    UserInFloatingScreenView msUserInFloatingScreenView;
    @BindView(R.id.gift_root_display_view)
    GiftRootDisplayView giftRootDisplayView;
    @BindView(R.id.mBVpBIndicator)
    IndicatorView mBVpBIndicator;
    @BindView(R.id.mBvpB)
    BvpBannerView<RoomBvpBean> mBvpB;
    @BindView(R.id.mBvpL)
    BvpBannerView<RoomBvpBean> mBvpL;
    @BindView(R.id.mBvpR)
    BvpBannerView<RoomBvpBean> mBvpR;
    @BindView(R.id.mFastChatRecyView)
    FastChatRecycleView mFastChatRecyView;
    @BindView(R.id.mIvNationalStarlight)
    ImageView mIvNationalStarlight;
    @BindView(R.id.mLrpv)
    LiveRoomPraiseView mLrpv;
    @BindView(R.id.mRoomHotScrollView)
    RoomHotScrollView mRoomHotScrollView;
    @BindView(R.id.mVoiceRoomView)
    VoiceRoomView mVoiceRoomView;
    @BindView(R.id.mZhenAiIv)
    TextView mZhenAiEnterIv;
    @BindView(R.id.mZhenAiIvRl)
    RelativeLayout mZhenAiEnterRl;
    @BindView(R.id.mZhenAiTipRlayout)
    RelativeLayout mZhenAiTipRlayout;
    @BindView(R.id.mZhenAiTipTv)
    RTextView mZhenAiTipTv;
    @BindView(R.id.ms_head_follow_tv)
    TextView msHeadFollowTv;
    @BindView(R.id.ms_head_name_tv)
    TextView msHeadNameTv;
    @BindView(R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;

    private Unbinder unbinder;

    private LiveRankViewModel roomViewModel;

    private RoomMessageHandler messageHandler;

    private GameManager gameManager;

    private LiveMessageHelper messageHelper;

    private ArrayList<GiftInfo> giftInfoList;

    private CountDownHelper cancelableTask;

    private boolean hasEntered;
    private String pendingRoomId;

    private BasePopupView bottomPopup;
    private ArrayList<String> menuTitles;

    private PartyRoomSettingPopup partyRoomSettingPopup;

    private CountDownTimer countDownTimer;

    private RoomBannerAdapter2 giftAdapterLeft;
    private RoomBannerAdapter2 giftAdapterRight;
    private GiftPanelManager roomHelper;
    private UserDetailsPopup userDetailsPopup;


    private PayLiveEvent payLiveEvent;
    private List<UserMicBean> micList;
    private CountDownTimer alertTimer;

    int bannerIndex = 0;
    boolean bannerVisible = false;

    private List<RoomBvpBean> bvpList;
    private static final int MSG_UPDATE_RANK_TOP = 4001;
    private static final int MSG_FIRST_PAY_POP_POPUP = 4002;
    private static final int MSG_VERSION_WARNING = 4003;
    private static final int MSG_SCROLL_BOTTOM = 4004;
    private static final int MSG_SHOW_MANTLE = 4005;
    private static final int MSG_UPDATE_REWARD_COUNTDOWN = 4006;

    private Handler mainHandler;
    private Handler delayHandler;
    private Handler delayHandler2;
    @SuppressLint({"SetTextI18n", "HandlerLeak"})
    private final Handler uiHandler;
    private Handler uiHandler2;

    ObjectAnimator animatorA;
    ObjectAnimator animatorB;
    private ExecutorService executorService;

    private ArrayList<RoomBvpBean> bvpListA;
    private ArrayList<RoomBvpBean> bvpBottomList;
    private ArrayList<RoomBvpBean> bvpBannerList;
    private ArrayList<RoomBvpBean> bvpBeanList;
    private long rewardLeftTimeMillis;

    /**
     * Schedules a one-off tip l seconds later, keyed by room and installed version code. For room
     * 8001 on version 57 the key is "roomNumber8001currentcode57". If the preference already holds
     * that same key, nothing is queued.
     */
    private void scheduleVersionWarning(final long l, final String code) {
        int versionCode = 0;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final String versionCodeAndRoomNumber = "roomNumber" + currentRoomNumber + "currentcode" + versionCode;
        String versionCodeWarm = PrefsHelper.getStringPref("VersionCodeWarmPrompt", "", versionCodeAndRoomNumber);
        if (!versionCodeWarm.equals(versionCodeAndRoomNumber) && messageHandler != null) {
            Message msg = new Message();
            msg.what = MSG_VERSION_WARNING;
            Bundle b = new Bundle();
            b.putString("tips", code);
            b.putString("code", versionCodeAndRoomNumber);
            msg.setData(b);
            // l is in seconds, so l = 5 posts after 5000 ms.
            messageHandler.sendMessageDelayed(msg, l * 1000);
        }
    }

    /**
     * Holds the activity weakly, so pending delayed messages do not keep a finished room alive.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        public RoomMessageHandler(LiveBroadcastRoomActivity owner) {
            super(owner);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity activity = getOwner();
            // Drops the message if the activity was collected or is already gone, since every case
            // below touches live views.
            if (activity == null || activity.isActivityGone()) {
                return;
            }
            switch (msg.what) {
                case MSG_UPDATE_RANK_TOP:
                    activity.refreshRankTopView();
                    break;
                case MSG_SCROLL_BOTTOM:
                    activity.setScrollable(true);
                    break;
                case MSG_FIRST_PAY_POP_POPUP:
                    activity.showFirstPayPopup();
                    break;
                case MSG_VERSION_WARNING:
                    // "tips" and "code" are the keys written by scheduleVersionWarning.
                    if (msg.getData() != null) {
                        Bundle b = msg.getData();
                        activity.showVersionWarning(b.getString("tips"), b.getString("code"));
                    }
                    break;
                case MSG_SHOW_MANTLE:
                    activity.showMantleCovers();
                    break;
                case MSG_UPDATE_REWARD_COUNTDOWN:
                    activity.updateRewardCountdown();
                    break;
            }
        }
    }

    /**
     * Splits banner entries by location. Entries without config are left out of bvpList and of the
     * top1, top2 and bottom lists, but left_top entries are kept whatever their config. An empty
     * list only clears bvpList and leaves every banner view unchanged.
     */
    private void applyBannerData(@NonNull RoomBvpInitData bvpInitData) {
        List<RoomBvpBean> list = bvpInitData.getData();
        bvpList.clear();

        for (int i = 0; i < list.size(); i++) {
            RoomBvpBean a = list.get(i);
            if (a.getConfig() != null) {
                bvpList.add(a);
            } else {
                logBannerConfig();
            }
        }

        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                RoomBvpBean roomBannerListBean = list.get(i);
                if ("top1".equals(roomBannerListBean.getLoc())) {
                    if (roomBannerListBean.getConfig() != null) {
                        bvpListA.add(roomBannerListBean);
                    }
                } else if ("top2".equals(roomBannerListBean.getLoc())) {
                    if (roomBannerListBean.getConfig() != null) {
                        bvpBottomList.add(roomBannerListBean);
                    }
                } else if ("bottom".equals(roomBannerListBean.getLoc())) {
                    if (roomBannerListBean.getConfig() != null) {
                        bvpBannerList.add(roomBannerListBean);
                    }
                } else if ("left_top".equals(roomBannerListBean.getLoc())) {
                    bvpBeanList.add(roomBannerListBean);
                }
            }

            // top2 entries feed the left banner, and top1 entries feed the right one.
            mBvpL.setVisibility(bvpBottomList.isEmpty() ? View.GONE : View.VISIBLE);
            mBvpR.setVisibility(bvpListA.isEmpty() ? View.GONE : View.VISIBLE);

            // During a PK the bottom banner and its indicator stay hidden even when there is data.
            if (PkState.INSTANCE.isInPk()) {
                mBvpB.setVisibility(View.GONE);
                mBVpBIndicator.setVisibility(View.GONE);
            } else {
                mBvpB.setVisibility(bvpBannerList.isEmpty() ? View.GONE : View.VISIBLE);
                mBVpBIndicator.setVisibility(bvpBannerList.isEmpty() ? View.GONE : View.VISIBLE);
            }

            mIvNationalStarlight.setVisibility(bvpBeanList.isEmpty() ? View.GONE : View.VISIBLE);

            mBvpL.setData(bvpBottomList);
            mBvpR.setData(bvpListA);
            mBvpB.setData(bvpBannerList);
            bindBvpIcon(mIvNationalStarlight, bvpBeanList);
        }
    }

    private void onTipClick(View rl) {
        refreshMoreLiveView();
    }

    /**
     * If the tip is hidden, only the "+" entry state is set. Otherwise the header name and hot
     * list are hidden while the tip slides in and pulses its colour. They are restored afterwards
     * and the true-love entry is shown.
     */
    private void showZhenAiTip() {
        final ValueAnimator animator;
        if (isTrueLoveTipHidden()) {
            ViewUtils.setViewVisibility(msHeadFollowTv, View.GONE);
            ViewUtils.setViewVisibility(mZhenAiEnterRl, View.GONE);
            mZhenAiEnterIv.setText("+");
            mZhenAiEnterIv.setTextSize(12);
        } else {
            ViewUtils.setViewVisibility(msHeadFollowTv, View.GONE);
            ViewUtils.setViewVisibility(mZhenAiEnterRl, View.INVISIBLE);
            ViewUtils.setViewVisibility(mZhenAiTipRlayout, View.VISIBLE);
            ViewUtils.setViewVisibility(mRoomHotScrollView, View.GONE);
            ViewUtils.setViewVisibility(msHeadNameTv, View.INVISIBLE);
            // Slides in from a 75dp offset with a fade over 400 ms.
            animatorA = ViewAnimator.INSTANCE.slideFadeIn(mZhenAiTipTv, 0, 1f, 400L, DimensionsKt.dip(this, 75));
            animator = ValueAnimator.ofObject(new ArgbEvaluator(), Color.parseColor("#FF4DE1"),
                    Color.parseColor("#FF256E"), Color.parseColor("#FF4461"));
            // The animation runs 1400 ms forward plus one reversed repeat, about 2800 ms in all,
            // before onAnimationEnd runs once.
            animator.setDuration(1400);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    try {
                        // The animator can outlive the activity, so updates after it becomes
                        // invalid are ignored. Any exception from the view helper is swallowed.
                        if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                            return;
                        }
                        mZhenAiTipTv.getHelper().i0((Integer) valueAnimator.getAnimatedValue());
                    } catch (Exception e) {
                    }
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                        return;
                    }
                    ViewUtils.setViewVisibility(mZhenAiEnterRl, View.VISIBLE);
                    // Members see their level in smaller 9sp text, and others see "+" at 12sp.
                    if (roomInfo.getIs_love_group_user() == 1) {
                        mZhenAiEnterIv.setText(roomInfo.getLove_group_user_level());
                        mZhenAiEnterIv.setTextSize(9);
                    } else {
                        mZhenAiEnterIv.setText("+");
                        mZhenAiEnterIv.setTextSize(12);
                    }
                    animatorB = ViewAnimator.INSTANCE.scaleBounce(mZhenAiEnterIv, 0.8f, 1f, 20, 500L);
                    ViewUtils.setViewVisibility(mZhenAiTipRlayout, View.GONE);
                    ViewUtils.setViewVisibility(mRoomHotScrollView, View.VISIBLE);
                    ViewUtils.setViewVisibility(msHeadNameTv, View.VISIBLE);
                }
            });
            animator.setRepeatCount(1);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
        }
    }

    /**
     * Applies room control events. An empty or unknown event name does nothing.
     */
    private void handleVoiceRoomEvent(VoiceRoomEvent event) {
        if (TextUtils.isEmpty(event.event)) {
            return;
        }
        if ("clear_point".equals(event.event)) {
            // An empty value releases every seat. Otherwise only the seat named by the value is
            // reset to state "0".
            if (TextUtils.isEmpty(event.event_value)) {
                mVoiceRoomView.releaseSeats();
            } else {
                mVoiceRoomView.updateSeatState(event.event_value, "0");
            }
        } else if ("no_talking".equals(event.event)) {
            // The new state is stored first, and every isNoTalking() call below reads it.
            setNoTalking(event.event_value);
            if (isNoTalking()) {
                ToastKt.showContextToast(this, getString(R.string.s_manager_start_forbid_all));
            } else {
                ToastKt.showContextToast(this, getString(R.string.s_manager_start_unforbid_all));
            }

            if (partyRoomSettingPopup != null && partyRoomSettingPopup.isShow()) {
                partyRoomSettingPopup.updateMuteItem(isNoTalking());
            }

            mFastChatRecyView.setNoTalking(isNoTalking());

            // When talking is turned off for all, an open bottom popup is closed.
            if (isNoTalking() && bottomPopup != null && bottomPopup.isShow()) {
                bottomPopup.dismiss();
            }
        } else if ("clear_screen".equals(event.event)) {
            if (messageHelper != null) {
                messageHelper.clearComments();
            }
        }
    }

    /**
     * "after" loads the top 10 hourly rank for the hour 11 minutes ago. Any other tab loads the
     * host rank, with type "2" for voice rooms and "1" otherwise.
     */
    private void requestHistoryMessages(String tab) {
        if ("after".equals(tab)) {
            TimeFormatter formatter = TimeFormatter.INSTANCE;
            // Example: at 14:05 the time used is 13:54, so "…13" is sent and the previous hour is
            // ranked. From 14:11 on, "…14" is sent.
            String time = formatter.formatTimestamp(System.currentTimeMillis() - 11 * 60 * 1000L, "yyyyMMddHH");
            if (isVoiceRoom()) {
                roomViewModel.loadUserRanks("1", "hours", time, "10");
            } else {
                roomViewModel.loadPeriodRanks("1", "hours", time, "10");
            }
        } else {
            roomViewModel.loadZhuboRank(voiceRoomHostId, isVoiceRoom() ? "2" : "1");
        }
    }

    /**
     * Tears down everything the room started. Views are used throughout, so unbinding them stays
     * the last step. When voiceRoomClosing is set, room logout, socket close, VoiceRoomManager
     * reset and engine destruction are all skipped.
     */
    private void releaseRoomResources() {
        if (gameManager != null) {
            gameManager.O();
        }
        giftAdapterLeft.release();
        giftAdapterRight.release();
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        mLrpv.stop();
        bannerIndex = 0;
        instanceCounter = 0;
        bannerVisible = false;
        WatchTimeManager.INSTANCE.stopTimer();
        if (delayHandler2 != null) {
            delayHandler2.removeCallbacksAndMessages(null);
        }
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            // Nulled so that scheduleVersionWarning no longer queues anything after teardown.
            messageHandler = null;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (roomViewModel != null) {
            roomViewModel.clear();
        }
        stopLiveHelper();
        if (cancelableTask != null) {
            cancelableTask.cancel();
            cancelableTask = null;
        }
        if (popupStateHolder != null) {
            unbindService(popupStateHolder);
        }
        partyRoomSettingPopup = null;
        BeautyManager.getInstance().destroy();
        AppStateManager.getInstance().setFlagM(false);

        msRoomSvgaPlayerShowView.stopAll();
        msRoomSvgaPlayerShowView2.stopAll();
        leftGiftSvgView.stopSvga();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (alertTimer != null) {
            alertTimer.cancel();
            alertTimer = null;
        }
        AppStateManager.getInstance().setLivingOther(false);
        if (!isVoiceRoom()) {
            // The engine is created when missing because the push restore and the play stops below
            // go through it.
            if (ZegoEngineUtils.INSTANCE.isEngineNull()) {
                ZegoEngineUtils.INSTANCE.createEngine(1);
            }
            // The mic entry whose user number matches the current user's haoma gets its push
            // restored. Every other mic user's stream stops playing.
            if (micList != null && micList.size() > 0) {
                for (int i = 0; i < micList.size(); i++) {
                    UserMicBean userMicBean = micList.get(i);
                    String haoma = currentUser.getHaoma();
                    String usernumber = userMicBean.getUsernumber();
                    String userid = userMicBean.getUserid();
                    if (!TextUtils.isEmpty(haoma) && haoma.equals(usernumber)) {
                        //恢复推流
                        restorePushStream();
                    } else {
                        //停止拉流
                        stopStreamPlay(userid);
                    }
                }
            }
        }

        PermissionHelper.getInstance().clearCallback();
        AppUtils.unregisterAppStatusChangedListener(this);
        if (roomHelper != null) {
            roomHelper.destroy();
        }

        if (userDetailsPopup != null) {
            userDetailsPopup.onDestroy();
        }
        if (msRoomRankTopView != null) {
            msRoomRankTopView.stopRankFlipping();
            msRoomRankTopView.stopWishFlipping();
        }

        if (this.msFloatingScreenView != null) {
            msFloatingScreenView.release();
        }

        if (this.msUserInFloatingScreenView != null) {
            msUserInFloatingScreenView.release();
        }

        if (this.giftRootDisplayView != null) {
            giftRootDisplayView.release();
        }

        if (isVoiceRoom()) {
            if (!voiceRoomClosing) {
                VoiceRoomManager.getInstance().applySeatUsers();
            }
            if (mVoiceRoomView != null) {
                mVoiceRoomView.resetSeats();
            }
        }

        if (this.uiHandler != null) {
            this.uiHandler.removeMessages(1254);
        }
        stopLogCapture();
        hideMicList();

        AppStateManager.getInstance().setFlag(false);


        if (!voiceRoomClosing) {
            ZegoEngineUtils.INSTANCE.setEventHandler(null);
            ZegoEngineUtils.INSTANCE.logoutRoom();
            LogUtils2.debug("YYYZZZ", "看播：logoutRoom");

            // While the floating window is active the socket stays open.
            if (!floatWindowActive) {
                WebSocketUtils.getInstance().closeSocket();
            }
        }

        new MessageQueue().clear();
        if (this.giftRootDisplayView != null) {
            this.giftRootDisplayView.release();
        }
        // It is unregistered before posting, so this activity does not receive its own
        // ZegoBackEvent.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new ZegoBackEvent(true, 0));

        if (uiHandler2 != null) {
            uiHandler2.removeCallbacksAndMessages(null);
        }

        if (executorService != null) {
            executorService.shutdown();
            // shutdownNow also drops queued tasks and interrupts running ones.
            executorService.shutdownNow();
        }

        currentRoomNumber = "";
        voiceRoomHostId = "";
        currentSeat = null;

        if (!voiceRoomClosing) {
            VoiceRoomManager.getInstance().reset();
            ZegoEngineUtils.destroyEngine();
        }

        if (messageHelper != null) {
            messageHelper.unbind();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Opens the true-love popup for the room's user. It does nothing without room info, or while
     * the activity is invalid or finishing.
     */
    private void showTrueLovePopup() {
        if (AppStateManager.getInstance().isActivityInvalid(this) || roomInfo == null) {
            return;
        }
        if (this.isFinishing()) {
            return;
        }
        trueLovePopup = PopupHelper.getBasePopBuilder2(this).t0(PartyPopupManager.getInstance().getPopupListener()).O(false).j0(Boolean.FALSE).r(new RoomTrueLovePopup(this, roomInfo.getUserid(), roomInfo.getLove_group_user_num())).show();
    }

}

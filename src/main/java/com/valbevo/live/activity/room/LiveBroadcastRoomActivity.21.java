package com.valbevo.live.activity.room;

import a3.ActivityEventListener;
import a3.ActivityLifecycleListener;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PopupUtils;
import com.cyretor.du.base.module.utils.queue.MessageQueue;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UAAEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateBalanceEvent;
import com.cyretor.du.im.util.OpenImJumpUtil;
import com.cyretor.du.im.util.observable.OpenImMessageUnreadChangeObservable;
import com.valbevo.live.R;
import com.valbevo.live.activity.voice.VoiceRoomUserManagerActivity;
import com.valbevo.live.adapter.MicVideoAdapter;
import com.valbevo.live.bean.BottomMenuBean;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomBackPic;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.event.ZegoBackEvent;
import com.valbevo.live.presenter.LiveRoomPresenter2;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.AutoSendGiftManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PayLivePopup;
import com.valbevo.live.view.popup.PayRoomCardPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RoomChatTextSizePopup;
import com.valbevo.live.view.popup.RoomLookMoreH5Popup;
import com.valbevo.live.view.popup.SendRedPacketPopup;
import com.valbevo.live.view.popup.belssingbag.BlessingBagSetPopView;
import com.valbevo.live.view.popup.voice.PartyBackgroundPopup;
import com.valbevo.live.view.popup.voice.PartyRoomManagerPopView;
import com.valbevo.live.view.popup.voice.PartyRoomSettingPopup;
import com.valbevo.live.view.room.GiftRootDisplayView;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import com.valbevo.live.view.room.voice.VoiceRoomView;
import com.valbevo.live.viewmodel.LiveRankViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ExecutorService;

import mvp.FormContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/******直播 娱乐间*************/
public class LiveBroadcastRoomActivity extends BaseLiveActivity implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>,  String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>, PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer{

    private boolean isTryWatching;
    private String extraText;
    private String extraValue;
    private String extraKey;
    BasePopupView popupView;
    private ArrayList<GiftInfo> giftInfoList;
    @BindView(R.id.albr_TextureView)
    TextureView albrTextureView;
    @BindView(R.id.gift_root_display_view)
    GiftRootDisplayView giftRootDisplayView;
    private PartyRoomSettingPopup partyRoomSettingPopup;
    @BindView(R.id.mIvYuepiaoInlet)
    ImageView mIvYuepiaoInlet;
    @BindView(R.id.mLiveChatCommentView)
    LiveChatCommentView mLiveChatCommentView;
    @BindView(R.id.mRlTryWatch)
    RelativeLayout mRlTryWatch;
    @BindView(R.id.mTvTryWatchTime)
    TextView mTvTryWatchTime;
    @BindView(R.id.mVoiceRoomView)
    VoiceRoomView mVoiceRoomView;
    @BindView(R.id.prcg_tv_money)
    TextView prcgTvMoney;
    private AutoSendGiftManager autoGiftView;
    @BindView(R.id.rl_mic_mm)
    RelativeLayout rlMicMm;
    private LiveTimeInfo liveTimeInfo;
    @BindView(R.id.send_fl)
    FrameLayout sendFl;
    private MicVideoAdapter micVideoAdapter;
    private int currentIndex;
    private LiveRankViewModel roomViewModel;
    private PayLiveEvent payLiveEvent;
    private Handler uiHandler2;
    private BasePopupView bottomPopupView;
    private PayLivePopup payLivePopup;
    private CountDownTimer countDownTimer;
    private BasePopupView cardPopupView;
    private PayRoomCardPopup payRoomCardPopup;

    /**
     * Holds the activity only weakly. Messages that arrive after the activity is collected or gone
     * are dropped instead of touching dead views.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {

        public RoomMessageHandler(LiveBroadcastRoomActivity activity) {
            super(activity);//指定Activity为它的弱引用持有者
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs first, so any posted callback or handleMessage still fires
            // even when the activity check below fails.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity activity = getOwnerRef();
            // Every code from 4001 to 4006 needs a live activity. Codes outside that range are
            // ignored.
            if (activity != null && !activity.isActivityGone()) {
                switch (msg.what) {
                    case 4001:
                        activity.refreshRankTopView();
                        break;
                    case 4002:
                        activity.showFirstPayPopup();
                        break;
                    case 4003:
                        if (msg.getData() != null) {
                            // Expects "tips" and "code" in the bundle. A missing key reaches
                            // showVersionWarning as null.
                            activity.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                        }
                        break;
                    case 4004:
                        activity.setScrollable(true);
                        break;
                    case 4005:
                        activity.showMantleCovers();
                        break;
                    case 4006:
                        activity.updateRewardCountdown();
                        break;
                }
            }
        }
    }


    /**
     * Shows the permission prompt for the given key and does nothing for any other key. On "1"
     * (live permission) and "3" (required mic/camera), declining closes the room. On "2" (optional
     * mic/camera), declining only dismisses the prompt. Each accept path sets its own flag before
     * opening the app details settings page, so the three cases stay distinguishable when the user
     * comes back.
     */
    @Override
    public void showSettingDialog(String key) {
        if("1".equals(key)){
            PopupHelper.getPopBuilder(this).M(false).N(false)
                    .r(new ConfirmPopup.Builder(this,getString(R.string.s_permission_apply_tip),getString(R.string.s_set_apply_scan_live_permission))
                            .setConfirmText(getString(R.string.s_goto_open))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onLeft() {
                                    //拒绝
                                    closeLiveRoom();
                                }
                                @Override
                                public void onRight() {
                                    openedLivePermissionSetting=true;
                                    Intent intentPermission = new Intent();
                                    intentPermission.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intentPermission.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intentPermission);
                                }
                            }).build())
                    .show();
        }else if("2".equals(key)){//麦克风、摄像头
            PopupHelper.getPopBuilder(this).M(false).N(false)
                    .r(new ConfirmPopup.Builder(this,getString(R.string.s_permission_apply_tip),getString(R.string.s_set_voice_camera_permission))
                            .setConfirmText(getString(R.string.s_goto_open))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onRight() {
                                    openedMicCameraSetting=true;
                                    Intent intentPermission = new Intent();
                                    intentPermission.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intentPermission.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intentPermission);
                                }
                                @Override
                                public void onLeft() {}
                            }).build())
                    .show();
        }else if("3".equals(key)){//麦克风、摄像头
            PopupHelper.getPopBuilder(this).M(false).N(false)
                    .r(new ConfirmPopup.Builder(this,getString(R.string.s_permission_apply_tip),getString(R.string.s_set_voice_camera_permission))
                            .setConfirmText(getString(R.string.s_goto_open))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onLeft() {
                                    //拒绝
                                    closeLiveRoom();
                                }
                                @Override
                                public void onRight() {
                                    openedRequiredMicCameraSetting=true;
                                    Intent intentPermission = new Intent();
                                    intentPermission.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intentPermission.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intentPermission);
                                }
                            }).build())
                    .show();
        }
    }

    @BindView(R.id.mantle_suspension_rl)
    RelativeLayout mantleSuspensionRl;

    /**
     * Hides the mic area, shows the suspension layer and stops the local camera preview before
     * showing mic video applications.
     */
    public void showSuspensionView() {
        ViewUtils.setViewVisibility(rlMicMm, View.GONE);
        ViewUtils.setViewVisibility(mantleSuspensionRl, View.VISIBLE);
        ZegoEngineUtils.INSTANCE.stopPreview();
        showMicVideoApply();
    }

    /**
     * Runs when this account is kicked. It closes the socket, detaches the engine's event handler,
     * leaves the room, stops gift display and pending handler work, and only then shows the
     * notice. The room itself closes only when the notice is confirmed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountKicked(UAAEvent event) {
        WebSocketUtils.getInstance().closeSocket();
        new MessageQueue().clear();
        ZegoEngineUtils.INSTANCE.setEventHandler(null);
        //关闭房间
        ZegoEngineUtils.INSTANCE.logoutRoom();
        giftRootDisplayView.release();
        EventBus.getDefault().post(new ZegoBackEvent(true, 0));
       clearHandlerCallbacks();
        if (uiHandler2 != null) {
            uiHandler2.removeCallbacksAndMessages(null);
        }
        // shutdownNow after shutdown also drops queued tasks and interrupts running ones, instead
        // of letting them finish.
        if (executorService != null){
            executorService.shutdown();
            executorService.shutdownNow();
        }
        // The left button does nothing, so confirming is the only way out of this notice.
        PopupHelper.getPopBuilder(this)
                .M(false).N(false)
                .t0(PartyPopupManager.getInstance().getPopupListener())
                .r(new ConfirmPopup.Builder(this, getString(R.string.s_warm_tips),
                        getString(R.string.s_account_room_kick_tip), true)
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            //当前的弹窗不做任何处理，只做被踢之后退出房间
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {
                                //关闭房间
                                closeLiveRoom();
                            }
                        }).build())
                .show();
    }

    /**
     * A non-empty URL takes precedence over the key and opens the H5 popup. Keys not listed do
     * nothing. In every case the settings popup is dismissed afterwards, so it must already exist.
     */
    @Override
    public void onBottomMenuClick(int position, @NotNull BottomMenuBean item) {
        if (!TextUtils.isEmpty(item.getUrl())) {//跳转H5链接
            PopupHelper.getPopBuilder(this).S(false).r(new RoomLookMoreH5Popup(this, item, currentRoomNumber, value -> noopIntHandler(value))).show();
        } else {
            switch (item.getKey()) {
                case "0"://转发
                    forwardRoomAction();
                    break;
                case "1"://禁言
                    toggleNoTalking();
                    break;
                case "2"://清空心值
                    clearHeartValue();
                    break;
                case "3"://私聊：打开聊天
                    // Uses the logged-in user's id. roomInfo must be non-null here, unlike the
                    // report case, which checks it.
                    OpenImJumpUtil.INSTANCE.showConversation(this, AppStateManager.getInstance().getUserInfo().getId(), roomInfo.getRoom_type(), PartyPopupManager.getInstance().getPopupListener());
                    break;
                case "4"://房务管理
                    PopupHelper.showPopup(this, new PartyRoomManagerPopView(this, null), PartyPopupManager.getInstance().getPopupListener(), true);
                    break;
                case "5"://房间密码
                    // Sends "1" when the room has no password (empty or null) and "2" when one is
                    // set.
                    String type = "2";
                    if (TextUtils.isEmpty(roomInfo.getPwd())) {
                        type = "1";
                    }
                    roomViewModel.loadRoomPwdInfo(roomInfo.getRoomnumber(), type);
                    break;
                case "6"://用户列表
                    VoiceRoomUserManagerActivity.start(this, currentRoomNumber, 0);
                    break;
                case "7"://房间背景
                    // Selecting only previews the background. Applying it goes through a separate
                    // call.
                    PopupHelper.showPopup(this, new PartyBackgroundPopup(this, currentRoomNumber, new v2.RoomBackPicListener() {
                        @Override
                        public void onBackPicSelected(@Nullable RoomBackPic item) {
                            mVoiceRoomView.loadRoomBackPic(item);
                        }

                        @Override
                        public void onBackPicApplied(@NotNull RoomBackPic item) {
                            mVoiceRoomView.applyRoomBackPic(item);
                        }
                    }), PartyPopupManager.getInstance().getPopupListener(), true);
                    break;
                case "8"://设置评论（聊天）文字大小
                    PopupHelper.showPopup(this, new RoomChatTextSizePopup(this, this::setCommentOffset), PartyPopupManager.getInstance().getPopupListener(), true);
                    break;
                case "9"://开启/关闭语音播报
                    toggleVoiceBroadcast();
                    break;
                case "report"://举报
                    if (roomInfo != null) {
                        PopupHelper.showUserReportPopup(this, roomInfo.getUserid(), true);
                    }
                    break;
                case "paster"://贴纸配置
                    showPasterPopup();
                    break;
                case "message_set"://消息配置
                    showMaskMessagePopup();
                    break;
                case "luck_bag"://祝福袋
                    PopupUtils.createDialogBuilder(this).j0(false).r(new BlessingBagSetPopView(this, currentRoomNumber)).show();
                    break;
                case "red_packet"://发红包
                    PopupHelper.showPopup(this, new SendRedPacketPopup(this, currentRoomNumber, roomInfo.getNickname()), PartyPopupManager.getInstance().getPopupListener(), true);
                    break;
            }
        }
        partyRoomSettingPopup.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceUpdated(UpdateBalanceEvent event) {
        // The balance is formatted for display. The auto-gift view gets the raw value and is
        // optional.
        prcgTvMoney.setText(CountFormatUtils.formatBillionWan(event.balance));

        if (autoGiftView != null) {
            autoGiftView.setBalanceText(event.balance);
        }
    }

    private ExecutorService executorService;

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof OpenImMessageUnreadChangeObservable) {
            refreshUnreadStatus();
        }
    }


    /****************房间付费********************************/
    private boolean openedLivePermissionSetting;
    private boolean openedMicCameraSetting;
    private boolean openedRequiredMicCameraSetting;
    private int maxWidthValue;
    private List<RoomGiftListBean> giftListData = new ArrayList<>();
    private LiveRoomPresenter2 presenter2;
    public RoomInfo roomInfo2;
    private boolean isShowPayRoomDialog,isPaidRoom,isMonthPayOpen;

    /**
     * Switches the room into pay mode and decides whether this viewer gets a free trial. Any open
     * room card popup is closed and dropped first. A new event always cancels the previous
     * countdown and starts a fresh one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePayLive(PayLiveEvent payLiveMsg) {
        roomInfo.setIsPayMode("1");
        payLiveEvent = payLiveMsg;
        if (cardPopupView != null || payRoomCardPopup != null) {
            if (cardPopupView != null && cardPopupView.isShow()) {
                cardPopupView.dismiss();
            }
            payRoomCardPopup = null;
            cardPopupView = null;
        }
        // The pay model must be present. The month entry may be null, in which case only the
        // single payment flag counts.
        RoomInfo.PayModelDTO payModelDTO = roomInfo.getPayModelDTO();
        RoomInfo.MonthDTO monthDTO = payModelDTO.getMonth();
        String is_pay = payModelDTO.getIs_pay();
        String is_pay_month = "";
        if (monthDTO != null) {
            is_pay_month = monthDTO.is_pay;
        }
        // The room counts as paid when either the single or the month payment flag is "1".
        // isPaidRoom is only ever set to true here, never cleared.
        if ("1".equals(is_pay) || "1".equals(is_pay_month)) {
            isPaidRoom = true;//已付费
        }
       if (payLiveMsg != null) {
            isMonthPayOpen = payLiveMsg.isMonthPayOpen();//月票开关是否开启
            if (isPaidRoom) {//已付费
                isShowPayRoomDialog = false;
                LogUtils2.debug("pay_room", "已付费标记-" + "isShowPayRoomDialog=" + isShowPayRoomDialog);
                // The month ticket entrance shows only when access was not bought by month and the
                // month pay switch is on.
                int show = "1".equals(is_pay_month) ? View.GONE : View.VISIBLE;
                mIvYuepiaoInlet.setVisibility(show);
                if (!isMonthPayOpen) {
                    mIvYuepiaoInlet.setVisibility(View.GONE);
                }
            } else {
                // Unpaid managers watch without a trial banner. Unpaid non-managers get the trial
                // banner, and the send area is hidden.
                if (isCurrentUserManage()) {
                    isShowPayRoomDialog = false;
                    LogUtils2.debug("pay_room", "管理员标记-" + "isShowPayRoomDialog=" + isShowPayRoomDialog);
                } else {
                    isShowPayRoomDialog = true;
                    LogUtils2.debug("pay_room", "非管理员-" + "isShowPayRoomDialog=" + isShowPayRoomDialog);
                    isTryWatching = true;
                    ViewUtils.setViewVisibility(mRlTryWatch, View.VISIBLE);
                    mRlTryWatch.setOnClickListener(v -> onPayClick(v));

                    ViewUtils.setViewVisibility(sendFl, View.GONE);
                }
            }
        }
        // free_time is whole seconds as a string, and a non-numeric value throws. The millisecond
        // product is computed in int, so it is exact only up to 2147483 seconds. For example, "60"
        // gives a 60000 ms timer ticking every 1000 ms.
        int free_time = Integer.parseInt(payLiveMsg.free_time);
        // Cancelled first so only one timer updates the banner and only one onFinish can fire.
        if (countDownTimer != null) {//关闭旧倒计时
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(free_time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 59999 ms left shows as "59s".
                long seconds = millisUntilFinished / 1000;
                LogUtils2.debug("pay_room", "付费房倒计时：剩余" + seconds + "秒");
                if (mTvTryWatchTime != null) {
                    mTvTryWatchTime.setText(getString(R.string.s_try_watch_ing) + seconds + "s");
                }
            }

            @Override
            public void onFinish() {
                // The trial ends here whether or not payment happened. The banner and send area
                // are hidden in both cases.
                isTryWatching = false;
                ViewUtils.setViewVisibility(mRlTryWatch, View.GONE);
                refreshBvpBanner();
                ViewUtils.setViewVisibility(sendFl, View.GONE);
                if (cardPopupView != null || payRoomCardPopup != null) {
                    if (cardPopupView != null && cardPopupView.isShow()) {
                        cardPopupView.dismiss();
                    }
                    payRoomCardPopup = null;
                    cardPopupView = null;
                }
                // Re-reads the pay flags from roomInfo at finish time, so a payment made during
                // the countdown still counts.
                RoomInfo.PayModelDTO payModelDTO = roomInfo.getPayModelDTO();
                RoomInfo.MonthDTO monthDTO = payModelDTO.getMonth();
                String is_pay = payModelDTO.getIs_pay();
                String is_pay_month = "";
                if (monthDTO != null) {
                    is_pay_month = monthDTO.is_pay;
                }
                if ("1".equals(is_pay) || "1".equals(is_pay_month)) {
                    isPaidRoom = true;//已付费
                }
                if (payLiveMsg != null) {
                    if ("1".equals(is_pay) || "1".equals(is_pay_month)) {
                        isPaidRoom = true;//已付费
                    }
                    if (isPaidRoom) {//已付费
                        isShowPayRoomDialog = false;
                        LogUtils2.debug("pay_room", "已付费标记-" + "isShowPayRoomDialog=" + isShowPayRoomDialog);
                    } else {
                        if (isCurrentUserManage()) {
                            isShowPayRoomDialog = false;
                            LogUtils2.debug("pay_room", "管理员标记-" + "isShowPayRoomDialog=" + isShowPayRoomDialog);
                        } else {
                            isShowPayRoomDialog = true;
                            LogUtils2.debug("pay_room", "非管理员-" + "isShowPayRoomDialog=" + isShowPayRoomDialog);
                        }
                    }
                }
                LogUtils2.debug("pay_room", "付费房倒计时完毕。isShowPayRoomDialog=" + isShowPayRoomDialog);
                // Only unpaid non-managers reach this block. The stream is stopped first and then
                // muted. Both calls are keyed by the room owner's user id. After that, the video
                // and comments are hidden.
                if (isShowPayRoomDialog) {
                   //1. 停止拉流
                    ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
                  engine.stopPlayingStream(roomInfo.getUserid());
                    //2. 将流音量置0
                    engine.setPlayVolume(roomInfo.getUserid(), 0);
                    // 3. 隐藏播放控件
                    ViewUtils.setViewVisibility(albrTextureView, View.GONE); // 隐藏控件，停止渲染
                    ViewUtils.setViewVisibility(mLiveChatCommentView, View.GONE); // 隐藏弹幕

                    LogUtils2.debug("pay_room", "停止拉流，流声音置为0，播放控件隐藏");
                    // Any earlier pay popup is closed and dropped, so only one is ever on screen.
                    if (bottomPopupView != null || payLivePopup != null) {
                        if (bottomPopupView != null && bottomPopupView.isShow()) {
                            bottomPopupView.dismiss();
                        }
                        payLivePopup = null;
                        bottomPopupView = null;
                    }
                    // Built from the event and roomInfo as they stand when the trial ends.
                    payLivePopup = new PayLivePopup(LiveBroadcastRoomActivity.this, payLiveMsg, LiveBroadcastRoomActivity.this.roomInfo);
                    bottomPopupView = PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this).N(false).M(false).r(payLivePopup);
                    bottomPopupView.show();
                    LogUtils2.debug("pay_room", "旧弹框销毁，新弹框展示");
                }
            }
        };
        countDownTimer.start();
    }


}

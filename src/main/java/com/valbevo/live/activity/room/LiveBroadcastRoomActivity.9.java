package com.valbevo.live.activity.room;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.valbevo.live.R;
import com.valbevo.live.adapter.MicVideoAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.NpivTagBean;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.BlessingBagEnterView;
import com.valbevo.live.view.DmGamePkView;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.AutoSendGiftManager;
import com.valbevo.live.view.room.JumpPreLiveRommLayout;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;
import com.valbevo.live.view.room.UserInFloatingScreenView;
import com.valbevo.live.view.room.helper.FloatWindowManager;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.LiveFloatWindowManager;
import com.valbevo.live.view.room.helper.PkState;
import com.ruffian.library.widget.RTextView;
import es.dmoral.toasty.Toasty;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import lib.util.CountDownHelper;

import mvp.FormContract;
import org.jetbrains.anko.DimensionsKt;

public class LiveBroadcastRoomActivity extends BaseLiveActivity
        implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String,String, FamilyBean,ResultBean,RoomInfo,RedPacketStatusBean>, PermissionHelper.PermissionCallback,
        ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {

    private ZegoVideoConfig videoConfig;
    private List<UserMicBean> micList;
    //当前正在麦上推流对应的adapter中的position
    private int adapterPosition;
    //上麦用户列表
    private ArrayList<UserMicBean> micUserList;

    private MicVideoAdapter micAdapter;


    private ArrayList<GiftInfo> giftInfoList;

    private LiveTimeInfo liveTimeInfo;

    private String pendingRoomId;
    private boolean isShowPayRoomDialog;

    private boolean hasEntered;

    private final int maxMicCount;
    private CountDownTimer alertTimer;

    private String downloadVideoAdd;

    private int countDownSeconds;

    private CountDownTimer countDownTimer;

    private boolean isTryWatching;

    private int maxWidthValue;

    private String currentPushAddress;

    private CountDownHelper cancelableTask;

    String micStatus;

    private String lianmaiType;

    private boolean giftAnimationEnabled;

    private Handler delayHandler2;
    private PayLiveEvent payLiveEvent;
    private BasePopupView popupView2;
    private boolean roomCleared;

    private boolean isPaidRoom;

    /**
     * 自动赠送礼物
     */
    private AutoSendGiftManager autoGiftView;

    private boolean roomResetDone;
    private long rewardLeftTimeMillis;
    @BindView(R.id.send_fl)
    FrameLayout sendFl;

    @BindView(R.id.mantle_suspension_rl)
    RelativeLayout mantleSuspensionRl;




    @BindView(R.id.ms_paint_fl)
    FrameLayout msPaintFl;

    @BindView(R.id.mBlessingBagEnterView)
    BlessingBagEnterView mBlessingBagEnterView;

    @BindView(R.id.ms_room_svga_player_show_view)
    RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;

    @BindView(R.id.ms_room_svga_player_show_view2)
    RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2;

    @BindView(R.id.left_gift_layout)
    RelativeLayout leftGiftLayout;

    @BindView(R.id.left_gift_svg_view)
    LeftGiftSvgPlayerShowView leftGiftSvgView;

    //红包
    @BindView(R.id.fl_red_packet)
    FrameLayout flRedPacket;
    @BindView(R.id.mIvYuepiaoInlet)//悦票入口
            ImageView mIvYuepiaoInlet;

    @BindView(R.id.fl_red_packet_notice)
    FrameLayout flRedPacketNotice;

    //免费试看
    @BindView(R.id.mRlTryWatch)
    RelativeLayout mRlTryWatch;

    @BindView(R.id.mRewardLeftTimeRl)
    RelativeLayout mRewardLeftTimeRl;

    @BindView(R.id.mRtvLtTipsRoom)
            RTextView mRtvLtTipsRoom;

    @BindView(R.id.ms_user_in_floating_screen_view)
    UserInFloatingScreenView msUserInFloatingScreenView;


    @BindView(R.id.albr_TextureView)
    TextureView albrTextureView;
    @BindView(R.id.npv_pk_view)
    NPKView npvPkView;

    @BindView(R.id.mDmGamePkView)
    DmGamePkView mDmGamePkView;

    @BindView(R.id.mJumpPreLayout)
    JumpPreLiveRommLayout mJumpPreLayout;

    /**
     * Holds the activity weakly through WeakHandler, so queued messages never keep a finished room
     * alive. Each message is dropped once the activity is gone. Codes: 4001 rank refresh, 4002
     * first-pay popup, 4003 version warning (reads "tips" and "code" from the data bundle), 4004
     * re-enable scrolling, 4005 mantle covers, 4006 one reward countdown tick.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        public RoomMessageHandler(LiveBroadcastRoomActivity activity) {
            super(activity);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs first, so Runnables posted to this handler still execute
            // before the 4001 to 4006 codes are checked.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity ins = getOwnerRef();
            if (ins != null && !ins.isActivityGone()) {
                if (msg.what == 4001) {
                    ins.refreshRankTopView();
                } else if (msg.what == 4004) {
                    ins.setScrollable(true);
                } else if (msg.what == 4002) {
                    ins.showFirstPayPopup();
                } else if (msg.what == 4003) {
                    if (msg.getData() != null) {
                        ins.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                    }
                } else if (msg.what == 4005) {
                    ins.showMantleCovers();
                } else if (msg.what == 4006) {
                    ins.updateRewardCountdown();
                }
            }
        }
    }


    /**
     * 重置各浮层视图的位置与可见性
     */
    private void resetViews() {
        // 是否已经被销毁
        if (AppStateManager.getInstance().isActivityInvalid(this)) return;

        // 停止显示版本警告
        removeHandlerMessages(4003);

        if (mantleSuspensionRl != null) {
            mantleSuspensionRl.setTranslationX(0);
            // Cleared with the mantle offset so the entrance handling can run again.
            hasEntered = false;
            mRtvLtTipsRoom.setVisibility(View.GONE);
        }

        if (msRoomSvgaPlayerShowView != null) {
            msRoomSvgaPlayerShowView.setTranslationX(0);
        }

        if (msRoomSvgaPlayerShowView2 != null) {
            msRoomSvgaPlayerShowView2.setTranslationX(0);
        }

        if (leftGiftSvgView != null) {
            leftGiftSvgView.setTranslationX(0);
        }

        if (msPaintFl != null) {
            msPaintFl.setTranslationX(0);
        }

        if (albrTextureView != null) {
            ViewUtils.setViewVisibility(albrTextureView, View.GONE);
        }

        //取消倒计时
        if (alertTimer != null) {
            alertTimer.cancel();
            alertTimer = null;
        }
        if (flRedPacketNotice != null) {
            ViewUtils.setViewVisibility(flRedPacketNotice, View.GONE);
        }
        if (flRedPacket != null) {
            ViewUtils.setViewVisibility(flRedPacket, View.GONE);
        }

        if (mBlessingBagEnterView != null) {
            mBlessingBagEnterView.hide();
        }
        msUserInFloatingScreenView.hide();
    }

    private void startPullStream(UserMicBean bean) {
        // Runs only when lianmaiType is "1". It publishes with the camera off, using the bean's
        // user id as the stream ID and its push address for the CDN config.
        if (null == bean || !"1".equals(lianmaiType)) return;
        pendingRoomId =bean.getUserid();
        currentPushAddress =bean.getPush_address();
        String url = AppStateManager.getInstance().buildPushUrl(currentPushAddress);

        ZegoEngineUtils zegoEngineUtils = ZegoEngineUtils.INSTANCE;
        zegoEngineUtils.enablePublishDirectToCdn(false, zegoEngineUtils.createCdnConfig(url));
        zegoEngineUtils.enableCamera(false);
        zegoEngineUtils.startPublishingStream(pendingRoomId);
        // Marks the global state as pushing so other screens see an active publish.
        // resetRoomState2 clears this flag.
        AppStateManager.getInstance().setPushingStream(true);
    }

    /**
     * 处理麦位变化的逻辑
     *
     * @param newMicList 新的麦位更新数据
     **/
    private void updateMicList(final List<UserMicBean> newMicList) {
        // Diffs the incoming mic list against micList, the previous update. When both lists are
        // non-empty, it starts streams for current entries and then stops those that left. When
        // micList is empty, this is the first connection: micStatus becomes "3" and every entry
        // starts. When the new list is null or empty, micStatus becomes "0" and every old entry is
        // torn down.
        String currHaoma = "";
        //新数据是否有上麦的数据
        boolean isContainNewBean = false;
        //是否包含当前用户的麦上数据
        boolean contains = false;
        if (null != newMicList && newMicList.size() > 0) {
            if (null != micList && micList.size() > 0) {
                for (int i = 0; i < micUserList.size(); i++) {
                    final UserMicBean userMicBean = micUserList.get(i);
                    if (null != userMicBean) {
                        String userId = userMicBean.getUserid();
                        String excel = userMicBean.getUsernumber();
                        //房间自己
                        if (!TextUtils.isEmpty(excel) && roomInfo.getUsernumber().equals(excel)) {
                            ZegoPlayerConfig roomPlayerConfig = null;
                            ZegoCanvas roomCanvas = ZegoEngineUtils.INSTANCE.createCanvas((TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic), null);
                            playStreamWithoutVolume(userId, roomCanvas, roomPlayerConfig);
                        } else {
                            currHaoma = currentUser.getHaoma();
                            // Both branches start publishing (for the current user) or playing
                            // (for others). When containsNewMicUser returns true, the preview is
                            // also attached first and the mute flag is applied.
                            isContainNewBean = containsNewMicUser(micList, userMicBean);
                            if (!isContainNewBean) {
                                if (!TextUtils.isEmpty(currHaoma) && currHaoma.equals(excel)) {
                                    startPublishing(userMicBean, (TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                                    adapterPosition = i;
                                    updateMicStatus(userMicBean, i);
                                } else {
                                    startMicPlayWithView(userMicBean, (TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                                    updateMicStatus(userMicBean, i);
                                }
                            } else {
                                if (!TextUtils.isEmpty(currHaoma) && currHaoma.equals(excel)) {
                                    setPreviewView((TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                                    startPublishing(userMicBean, (TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                                    adapterPosition = i;
                                    updateMicStatus(userMicBean, i);
                                } else {
                                    startMicPlayWithView(userMicBean, (TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                                    updateMicStatus(userMicBean, i);
                                }
                                String mute = userMicBean.getMute();
                                // The mute flag only changes room volume for the current user's
                                // own entry: "0" gives 100, any other value gives 0.
                                if (!TextUtils.isEmpty(currHaoma) && currHaoma.equals(excel)) {
                                    setRoomVolume("0".equals(mute) ? 100 : 0);
                                }
                            }
                        }
                    }
                }
                // Entries from the previous update that are absent now have left the mic. For the
                // current user, restorePushStream runs; for anyone else, only their play stream
                // stops.
                for (int i = 0; i < micList.size(); i++) {
                    final UserMicBean userMicBean = micList.get(i);
                    contains = containsCurrentMicUser(newMicList, userMicBean);
                    if (!contains) {
                        currHaoma = currentUser.getHaoma();
                        String excel = userMicBean.getUsernumber();
                        String userId = userMicBean.getUserid();

                        if (!TextUtils.isEmpty(currHaoma) && currHaoma.equals(excel)) {
                            restorePushStream();
                        } else {
                            stopStreamPlay(userId);
                        }
                    }
                }
            } else {
                micStatus = "3";
                AppStateManager.getInstance().setMicConnected(true);
                currHaoma = currentUser.getHaoma();
                for (int i = 0; i < micUserList.size(); i++) {
                    final UserMicBean userMicBean = micUserList.get(i);
                    if (null == userMicBean) continue;
                    String userId = userMicBean.getUserid();
                    String excel = userMicBean.getUsernumber();
                    if (!TextUtils.isEmpty(excel) && roomInfo.getUsernumber().equals(excel)) {
                        ZegoPlayerConfig roomPlayerConfig = null;
                        ZegoCanvas roomCanvas = ZegoEngineUtils.INSTANCE.createCanvas((TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic), null);
                        playStreamWithoutVolume(userId, roomCanvas, roomPlayerConfig);
                    } else {
                        if (!TextUtils.isEmpty(currHaoma) && currHaoma.equals(excel)) {
                            startPublishing(userMicBean, (TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                            adapterPosition = i;
                            updateMicStatus(userMicBean, i);
                        } else {
                            startMicPlayWithView(userMicBean, (TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                            updateMicStatus(userMicBean, i);
                        }
                    }
                }
            }
        } else {
            micStatus = "0";
            AppStateManager.getInstance().setMicConnected(false);
            if (null != micList && micList.size() > 0) {
                for (int i = 0; i < micList.size(); i++) {
                    final UserMicBean userMicBean = micList.get(i);
                    contains = containsCurrentMicUser(newMicList, userMicBean);
                    if (!contains) {
                        currHaoma = currentUser.getHaoma();
                        String excel = userMicBean.getUsernumber();
                        String userId = userMicBean.getUserid();
                        if (!TextUtils.isEmpty(currHaoma) && currHaoma.equals(excel)) {
                            restorePushStream();
                        } else {
                            stopStreamPlay(userId);
                        }
                    }
                }
            }
            //房间自己
            if (null != micUserList && micUserList.size() > 0) {
                String url = AppStateManager.getInstance().buildLiveUrl(false, downloadVideoAdd);
                ZegoPlayerConfig roomPlayerConfig = ZegoEngineUtils.INSTANCE.createPlayerConfig(url);
                ZegoCanvas roomCanvas = ZegoEngineUtils.INSTANCE.createCanvas(albrTextureView, null);
                playStream(roomInfo.getUserid(), roomCanvas, roomPlayerConfig, 100);
            }
        }
        // micList is replaced, not merged. The next call diffs against exactly this update, and a
        // null or empty update leaves it empty.
        micList.clear();
        if (null != newMicList && newMicList.size() > 0) {
            micList.addAll(newMicList);
        }
    }

    /**
     * 调整 mJumpPreLayout 的上边距
     *
     * @param top
     */
    private void adjustJumpLayoutMargin(int top) {
        // The layout may arrive after the activity is finishing, so nothing is touched then.
        if (isActivityGone()) {
            return;
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mJumpPreLayout.getLayoutParams();
        int topMargin = top;
        // The margin is top minus 210dp plus 20dp, with a 20dp floor. Example at density 2: top
        // 500px gives 500 - 420 + 40 = 120px, while top 300px gives 40px.
        topMargin -= DimensionsKt.dip(this, + 210);
        int defaultTopMargin = DimensionsKt.dip(this, 20);

        if (topMargin > 0) {
            params.topMargin = topMargin + defaultTopMargin;
        } else {
            params.topMargin = defaultTopMargin;
        }

        mJumpPreLayout.setLayoutParams(params);
    }

    private void resetRoomState2() {
        // Drops delayed tasks queued for the previous room so none of them fire after the switch.
        if (delayHandler2 != null) {
            delayHandler2.removeCallbacksAndMessages(null);
        }

        roomCleared = true;
        payLiveEvent = null;
        mIvYuepiaoInlet.setVisibility(View.GONE);


        if (cancelableTask != null) {
            cancelableTask.cancel();
            cancelableTask = null;
        }
        if (popupView2 != null && popupView2.isShow()) {
            popupView2.dismiss();
        }

        mDmGamePkView.resetViews();
        // PkState is a shared singleton and outlives this room, so it is cleared explicitly here.
        PkState.INSTANCE.reset();
        clearLiveState();
        roomResetDone = true;
        AppStateManager.getInstance().setPushingStream(false);
        AppStateManager.getInstance().setMicConnected(false);
        if (msRoomSvgaPlayerShowView != null) {
            msRoomSvgaPlayerShowView.stopAll();
            msRoomSvgaPlayerShowView.hideClickView();
        }
        if (msRoomSvgaPlayerShowView2 != null) {
            msRoomSvgaPlayerShowView2.stopAll();
            msRoomSvgaPlayerShowView2.hideClickView();
        }
        if (leftGiftSvgView != null) {
            leftGiftSvgView.stopSvga();
        }
        isShowPayRoomDialog = false;
        isPaidRoom = false;
        LogUtils2.debug("pay_room", "默认-isShowPayRoomDialog=" + (isShowPayRoomDialog));

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        isTryWatching = false;
        ViewUtils.setViewVisibility(mRlTryWatch, View.GONE);
        ViewUtils.setViewVisibility(sendFl, View.GONE);
        // Gift animations are turned back on by default for the next room.
        giftAnimationEnabled =true;
        if (autoGiftView != null) {
            autoGiftView.stopAutoSend();
        }
    }

    private void startPublishing(UserMicBean userMicBean, TextureView textureView) {
        // Runs only when lianmaiType is "2". The camera and preview are enabled before publishing,
        // and the user id again serves as the stream ID.
        if ("2".equals(lianmaiType)) {
            ZegoEngineUtils zegoEngineUtils = ZegoEngineUtils.INSTANCE;
            zegoEngineUtils.enableCamera(true);
            setPreviewView(textureView);
            pendingRoomId =userMicBean.getUserid();
            currentPushAddress =userMicBean.getPush_address();
            String url = AppStateManager.getInstance().buildPushUrl(currentPushAddress);
            zegoEngineUtils.enablePublishDirectToCdn(false, zegoEngineUtils.createCdnConfig(url));
            zegoEngineUtils.startPublishingStream(pendingRoomId);
            AppStateManager.getInstance().setPushingStream(true);
        }
    }

    /**
     * 从红包列表中查找插入位置
     */
    private int findRedPacketInsertIndex(RoomRedPacketBean redPacketBean, List<RoomRedPacketBean> list) {
        // Returns the index of the first packet with a strictly later start time, so packets with
        // equal start times keep arrival order. Example: start times [10, 20, 20, 30] and a new 20
        // gives index 3. An empty list, or no later packet, gives the end of the list.
        int index = 0;
        if (list.size() == 0) {
            return index;
        }

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RoomRedPacketBean item = list.get(i);

                if (item.getStart_time() > redPacketBean.getStart_time()) {
                    return i;
                }
            }
        }

        return list.size();
    }


    private void onSecondRoomClick(View view) {
        boolean svgaLeftIsJump = msRoomSvgaPlayerShowView2.isJumpEnabled();
        if (svgaLeftIsJump && !TextUtils.isEmpty(msRoomSvgaPlayerShowView2.getRoomNumber())) {
            // Jumping to the room that is already open only shows a toast.
            if (voiceRoomHostId.equals(msRoomSvgaPlayerShowView2.getRoomUserId())) {
                Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_has_in_room_tip)).show();
            } else {
                if (msRoomSvgaPlayerShowView2 != null) {
                    confirmJumpToRoom(msRoomSvgaPlayerShowView2.getRoomNumber(), true);
                }
            }
        }
    }

    /**
     * 初始化视频配置
     */
    private void initVideoConfig() {
        // 配置视频编码的分辨率、帧率、码率等参数。
        if (null == videoConfig) {
            // The preset is built once from maxWidthValue, and later calls reapply the same config
            // object.
            videoConfig = ZegoEngineUtils.INSTANCE.getVideoConfigPreset(maxWidthValue);
        }
        ZegoEngineUtils.INSTANCE.setVideoConfig(videoConfig, null);
        // 设置预览画面的镜像。
        ZegoEngineUtils.INSTANCE.setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR);
    }

    /**
     * 开启/关闭静音
     *
     * @param streamID
     */
    private void updatePkStreamMute(String streamID) {
        TextureView tv = npvPkView.getTextureViewForUser(streamID);
        if (tv != null) {
            ViewUtils.setViewVisibility(tv, View.VISIBLE);
        }

        View view = npvPkView.findNpivByUserId(streamID);
        if (view != null) {
            NpivTagBean tag = (NpivTagBean) view.getTag();
            if (tag != null) {
                // A tag mute of "1" silences this PK stream; any other value plays it at 100.
                ZegoEngineUtils.INSTANCE.setPlayVolume(streamID, "1".equals(tag.mute) ? 0 : 100);
            }
        }
        npvPkView.showAllTempLeave();
    }

    private void onRoomClick(View view) {
        boolean svgaLeftIsJump = msRoomSvgaPlayerShowView.isJumpEnabled();
        if (svgaLeftIsJump && !TextUtils.isEmpty(msRoomSvgaPlayerShowView.getRoomNumber())) {
            // Same guard as onSecondRoomClick, but for the first SVGA banner.
            if (voiceRoomHostId.equals(msRoomSvgaPlayerShowView.getRoomUserId())) {
                Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_has_in_room_tip)).show();
            } else {
                if (null != msRoomSvgaPlayerShowView) {
                    confirmJumpToRoom(msRoomSvgaPlayerShowView.getRoomNumber(), true);
                }
            }
        }
    }

    private void refreshRewardTimer() {
        try {
            // The room host never shows the reward countdown.
            if (isVoiceRoomHost()) return;

            // A countdown already running is only shown again, not recomputed from user info.
            if (rewardLeftTimeMillis > 0) {
                mRewardLeftTimeRl.setVisibility(View.VISIBLE);
                return;
            }

            String expireMillis = AppStateManager.getInstance().getUserInfo().getDouble_exp_expire();

            if (TextUtils.isEmpty(expireMillis)) {
                rewardLeftTimeMillis = 0;
            } else {
                // The expiry is read as epoch seconds. Multiplying by 1000L keeps the math in
                // long. Example: now = 5,000,000 ms and expiry "5100" gives 5,100,000 - 5,000,000
                // = 100,000 ms left.
                rewardLeftTimeMillis = (Integer.parseInt(expireMillis) * 1000L) - System.currentTimeMillis();

                // 已经过期
                if (rewardLeftTimeMillis <= 0) {
                    rewardLeftTimeMillis = 0;
                } else {
                    mRewardLeftTimeRl.setVisibility(View.VISIBLE);
                }
            }

            updateRewardCountdown();
        } catch (Exception e) {
            rewardLeftTimeMillis = 0;
        }
    }

    public static void startLiveRoom(Context context) {
        // Opens the current user's own room, with its haoma as the room number. The floating
        // window closes only after the activity is started.
        LiveFloatWindowManager.canSwitchRoom(AppStateManager.getInstance().getUserInfo().getHaoma());
        Intent intent = new Intent(context, LiveBroadcastRoomActivity.class);
        intent.putExtra("roomNumber", AppStateManager.getInstance().getUserInfo().getHaoma());
        context.startActivity(intent);
        FloatWindowManager.close(true);
    }

    private String getLinkQualityText(int quality) {
        // Quality codes 0 to 4 map to very good through abnormal. Any other value reads as
        // unknown.
        if (0 == quality) {
            return getString(R.string.s_very_good);
        } else if (1 == quality) {
            return getString(R.string.s_good);
        } else if (2 == quality) {
            return getString(R.string.s_zhengchang);
        } else if (3 == quality) {
            return getString(R.string.s_cha);
        } else if (4 == quality) {
            return getString(R.string.s_yichang);
        }
        return getString(R.string.s_weizhi);
    }

    private void updateGiftLayout() {
        int width = (int) getResources().getDimension(R.dimen.d_54);
        int height = (int) getResources().getDimension(R.dimen.d_74);
        // A fresh LayoutParams replaces every earlier rule. Voice rooms pin the gift view to the
        // top end; other rooms place it below mLftRedRewardLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        if (isVoiceRoom()) {
            int top = (int) getResources().getDimension(R.dimen.dp_120);
            int right = (int) getResources().getDimension(R.dimen.dp_6);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.setMargins(0, top, right, 0);
        } else {
            params.addRule(RelativeLayout.BELOW, R.id.mLftRedRewardLayout);
        }
        leftGiftLayout.setLayoutParams(params);
    }

    private void stopStreamPlay(String userId) {
        // While the voice room is closing, play streams are left to the close path and are not
        // stopped one by one.
        if (BaseLiveActivity.voiceRoomClosing) {
            return;
        }
        ZegoEngineUtils.INSTANCE.stopPlayingStream(userId);
    }
}

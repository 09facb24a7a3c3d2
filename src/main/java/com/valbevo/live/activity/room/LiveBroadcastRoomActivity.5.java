package com.valbevo.live.activity.room;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateBalanceEvent;
import com.cyretor.du.im.util.openim.OpenImUnreadMsgCountUtil;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.FileDownloader;
import com.valbevo.live.util.StoragePaths;
import com.valbevo.live.util.TimeFormatter;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RoomH5Popup;
import com.valbevo.live.view.popup.RoomMaskMessagePopup;
import com.valbevo.live.view.popup.voice.PartyRoomSettingPopup;
import com.valbevo.live.view.room.JumpPreLiveRommLayout;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import com.valbevo.live.viewmodel.LiveViewModel;
import game.GameManager;
import im.zego.zegoexpress.entity.ZegoUser;

import io.openim.android.sdk.listener.OnBase;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.util.AudioManagerUtil;
import lib.util.FileUtil;
import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;

import mvp.FormContract;

import org.greenrobot.eventbus.EventBus;

public class LiveBroadcastRoomActivity extends BaseLiveActivity implements
        PermissionHelper.PermissionCallback,
        ActivityEventListener,
        ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener,
        Observer, FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean> {

    private boolean hasEntered;

    @BindView(R.id.ms_room_svga_player_show_view)
    RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;

    @BindView(R.id.ms_room_svga_player_show_view2)
    RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2;

    @BindView(R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;

    @BindView(R.id.left_gift_svg_view)
    LeftGiftSvgPlayerShowView leftGiftSvgView;

    @BindView(R.id.tv_video_above)
    TextView tv_video_above;

    @BindView(R.id.albr_TextureView)
    TextureView albrTextureView;

    @BindView(R.id.iv_video_above)
    ImageView iv_video_above;

    protected @BindView(R.id.mIvMute)
    ImageView mIvMute;

    @BindView(R.id.npv_pk_view)
    NPKView npvPkView;

    @BindView(R.id.mIvYuepiaoInlet)
    ImageView mIvYuepiaoInlet;

    @BindView(R.id.hsv_scrollview)
    HorizontalScrollView hsv_scrollview;


    @BindView(R.id.mJumpPreLayout)
    JumpPreLiveRommLayout mJumpPreLayout;

    @BindView(R.id.mLiveChatCommentView)
    LiveChatCommentView mLiveChatCommentView;
    @BindView(R.id.svga_avatar)
    SVGAImageView svgaAvatar;


    private Boolean isFollowed;

    private String pendingRoomId;

    private GameManager gameManager;

    // 右下状态
    @BindView(R.id.v_status)
    View v_status;


    private ExecutorService executorService;

    BasePopupView popupView;

    private PartyRoomSettingPopup partyRoomSettingPopup;

    private LiveTimeInfo liveTimeInfo2;

    private ZegoUser zegoUser;

    public RoomInfo roomInfo2;

    String micStatus;

    private int micCount;

    private int micPosition;

    private List<UserMicBean> micList;

    private List<UserMicBean> cachedMicList;

    private boolean isShowPayRoomDialog;
    private boolean isPaidRoom; // 是否已付费
    private boolean isMonthPayOpen;

    private LiveViewModel roomViewModel;

    private Config config2;

    private PayLiveEvent payLiveEvent;

    private Handler delayHandler2;

    // 没有游戏正在下载或打开时为 true
    private boolean canLoadGame;

    // 弱引用持有 Activity 的消息处理
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        public RoomMessageHandler(LiveBroadcastRoomActivity liveBroadcastRoomActivity) {
            super(liveBroadcastRoomActivity);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // super runs first so any posted Runnable still executes. The weak owner may already
            // be cleared, and nothing is done for a gone activity. Codes not listed are ignored.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity activity = getOwnerRef();
            if(activity == null || activity.isActivityGone()) return;
            int what = msg.what;
            if (what == 4001) {
                activity.refreshRankTopView();
            } else if (what == 4004) {
                activity.setScrollable(true);
            } else if(what == 4002){
                activity.showFirstPayPopup();
            }else if(what == 4003){
                // 4003 expects a Bundle with "tips" and "code"; a message without data is dropped.
                if (msg.getData() != null) {
                    activity.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                }
            } else if(what == 4005){
                activity.showMantleCovers();
            } else if(what == 4006){
                activity.updateRewardCountdown();
            }
        }
    }

    private void checkOfficialLive() {
        // Without room info nothing is shown. In a non-official room the back view appears only
        // when official_live carries a room number.
        if(roomInfo == null) {
            return;
        }
        if(isOfficialRoom()) {
            loadOfficalRoomInfo();
        }else{
            if(roomInfo.getOfficial_live() != null && !TextUtils.isEmpty(roomInfo.getOfficial_live().getRoomnumber())) {
                showOfficalBackView(roomInfo.getOfficial_live().getAlert_msg(), roomInfo.getOfficial_live().getRoomnumber());
            }
        }
    }




    private boolean isSpeedRoom(String speed_room) {
        // Only a whole number above 0 marks a speed room. Empty, "0", negative or non-numeric
        // values give false.
        if(TextUtils.isEmpty(speed_room))
            return false;
        try{
            int value = Integer.parseInt(speed_room);
            return value > 0;
        }catch (Exception e){
            return false;
        }
    }


    private void initRoomData() {
        if(!AppStateManager.getInstance().isOfficialAgent(roomInfo.getAgentid())) {
            long alertTime = 0;
            try {
                // The value is in seconds. A missing config, a null value or a non-number falls
                // back to 0, which posts the recharge check with no delay. Official-agent rooms
                // never get the check.
                alertTime = Long.parseLong(config2.liveroom_alert_time);
            } catch (Exception e) {
                alertTime = 0;
            }

            // 检查充值指引
            delayHandler2.postDelayed( () -> checkRechargeGuide(), alertTime * 1000);
        }
        ZegoEngineUtils instance = ZegoEngineUtils.INSTANCE;
        // Leave any room joined before, then join this anchor's room, then pull the anchor's
        // stream. The volume is set only after the stream is started.
        instance.logoutRoom();
        instance.loginRoom(roomInfo.getUserid(), zegoUser);
        startPlayStream();
        instance.setPlayVolume(roomInfo.getUserid(), 100);
        ViewUtils.setViewVisibility(mLiveChatCommentView, View.VISIBLE);
        // initSocket reads the nickname and haoma from currentUser, so it is filled from the app
        // state first.
        if (currentUser == null) {
            currentUser = AppStateManager.getInstance().getUserInfo();
        }
        WebSocketUtils.getInstance().initSocket(BaseLiveActivity.currentRoomNumber, currentUser.getNickname(), getUserToken(), currentUser.getHaoma(), getCachedUserId(), "live");
        refreshLeftSlideGuide();
        updateMuteVisibility();
        updateJumpPreLayout();
        refreshPanels();
        // 11 分钟前所在小时的榜单
        String roomNumber = TimeFormatter.instance.formatTimestamp(System.currentTimeMillis() - 660000L, "yyyyMMddHH");
        if (isVoiceRoom()) {
          roomViewModel.loadRanks("1", "hours", roomNumber, "10");
        }else {
          roomViewModel.loadPeriodRanks("1", "hours", roomNumber, "10");
        }
        if(!TextUtils.isEmpty(roomInfo.getUserid())) {
            roomViewModel.loadZhuboRank(roomInfo.getUserid(), isVoiceRoom() ? "2": "1");
        }
        loadRewardGiftData();
        refreshRewardTimer();
        checkOfficialLive();
        updateRecordingFlag(roomInfo.getIs_recording());
        // 月度会员开关
        isMonthPayOpen = roomInfo.isMonthPayOpen();
        // 付费房间
        if("1".equals(roomInfo.getIsPayMode())){
            RoomInfo.PayModelDTO payModel = roomInfo.getPayModelDTO();
            if (payModel != null) {
                String is_pay = payModel.getIs_pay();
                String month_is_pay = "";
                payLiveEvent = new PayLiveEvent();
                payLiveEvent.free_time = payModel.getFree_time();
                payLiveEvent.giftid = payModel.getGiftid();
                payLiveEvent.giftimage = payModel.getGiftimage();
                payLiveEvent.giftname = payModel.getGiftname();
                payLiveEvent.giftnum = payModel.getGiftnum();
                payLiveEvent.giftprice = payModel.getPay_price();
                payLiveEvent.pay_price = payModel.getPay_price();

                RoomInfo.MonthDTO monthDTO = payModel.getMonth();

                if (monthDTO != null) {
                    month_is_pay = monthDTO.is_pay;
                    PayLiveEvent.MonthDTO monthDTO2 = new PayLiveEvent.MonthDTO(
                            monthDTO.gift_info,
                            monthDTO.giftnum,
                            monthDTO.giftid,
                            monthDTO.giftname,
                            monthDTO.giftimage,
                            monthDTO.giftprice
                    );
                    payLiveEvent.month = monthDTO2;
                }

                // 已经付费:天付 或 月付,不弹窗
                if ("1".equals(is_pay) || "1".equals(month_is_pay)) {
                    isPaidRoom = true;
                }

                if (isPaidRoom) {
                    isShowPayRoomDialog = false;
                    LogUtils2.debug("pay_room", "已付费标记（房间信息接口）-isShowPayRoomDialog="+ isShowPayRoomDialog);
                    // The month-ticket entry is hidden when the month is already paid or month
                    // payment is switched off.
                    mIvYuepiaoInlet.setVisibility("1".equals(month_is_pay) ? View.GONE: View.VISIBLE);
                    if(!isMonthPayOpen) mIvYuepiaoInlet.setVisibility(View.GONE);
                } else {
                    // Admins get no pay dialog, but handlePayLive still runs for every unpaid
                    // viewer.
                    if (isAdmin()) {
                        isShowPayRoomDialog = false;
                        LogUtils2.debug("pay_room", "管理员标记-isShowPayRoomDialog=" + isShowPayRoomDialog);
                    } else {
                        isShowPayRoomDialog = true;
                        LogUtils2.debug("pay_room", "非管理员-isShowPayRoomDialog=" + isShowPayRoomDialog);
                    }
                    handlePayLive(payLiveEvent);
                }
            }
        }else{
            // Any pay mode other than "1", including null, is treated as a free room.
            isShowPayRoomDialog = false;
            LogUtils2.debug("pay_room", "非付费房间-isShowPayRoomDialog=" + isShowPayRoomDialog);
        }
    }

    /**
     * True if any entry has the same usernumber as the given user. A null user or an empty list
     * gives false, and the whole list is always scanned.
     */
    private boolean containsCurrentMicUser(List<UserMicBean> newMicList, UserMicBean curr_userMicBean) {
        boolean isExist = false;
        for (int j = 0; j < newMicList.size(); j++) {
            UserMicBean item = newMicList.get(j);
            if (curr_userMicBean != null && curr_userMicBean.getUsernumber().equals(item.getUsernumber())) {
                isExist = true;
            }
        }
        return isExist;
    }


    private boolean isSelfVoiceRoom(RoomInfo tempRoomInfo){
        boolean flag2 = (
                tempRoomInfo != null
                        && tempRoomInfo.isVoiceRoomType()
                        && !TextUtils.isEmpty(tempRoomInfo.getUserid())
                        && tempRoomInfo.getUserid().equals(currentUser.getId()));
        return flag2;
    }

    private void downloadAndShowGame(String containerName, String version, String url, double ratio) {
        // canLoadGame lets only one game load at a time. Each path that ends here sets it back to
        // true, including the IOException from prepare.
        if(!canLoadGame) return;
        canLoadGame = false;
        // The install check is only that the unzip directory exists: if it does, nothing is
        // downloaded and the game opens at once. A partly unpacked directory would count as
        // installed too.
        File outPutDir = new File(StoragePaths.getFilesRoot() + File.separator + "QdGames/" + File.separator + containerName),
                // 下载资源
            outPutFile = new File(StoragePaths.getFilesRoot() + File.separator + "QdGames/" + File.separator  + containerName + File.separator + version + ".zip"),
                // 下载解压目录
                unzipFile = new File(StoragePaths.getFilesRoot() + File.separator + "QdGames/" + File.separator  + containerName + File.separator + version);

        if (unzipFile.exists()) {
                try {
                    if(!gameManager.isReady()){
                        gameManager.prepare();
                    }
                    // Popup height as a share of c(): the game is ratio wide-to-high at the width
                    // from d(). For example, d() 1080 and ratio 1.5 give 720; with c() 2160 the
                    // factor is 0.333.
                    double realWidth = ScreenUtils.getAppScreenWidth();
                    double realHeight = realWidth / ratio;
                    double factor = realHeight / ScreenUtils.getAppScreenHeight();

                    // The page URL mirrors the unzip path, QdGames/containerName/version, on the
                    // loopback host, so the same name and version must be used for both.
                    showH5Popup2(AppStateManager.getInstance().appendParams("http://127.0.0.1:7717/QdGames/" + containerName + "/" + version+"/index.html"), factor);
                    canLoadGame = true;

                } catch (IOException e) {
                    canLoadGame = true;
                    e.printStackTrace();
                }
            return;
        }


        FileUtils.delete(outPutDir);
        FileDownloader.Companion.getInstance().downloadFile("", "", url, outPutFile.getParent(), outPutFile.getName(), new FileDownloader.DownloadListener<File>() {
            @Override
            public void onError() {
                canLoadGame = true;
            }
            @Override
            public void onSuccess(@Nullable File file, @NonNull String id, @NonNull String pwd) {
                // The download may finish after the room is closed, so unzipping is skipped then.
                // The pool is created on first use, and nothing more is submitted once it is shut
                // down.
                if(AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) return;
                if (executorService != null && executorService.isShutdown()) return;
                if (executorService == null) {
                    executorService = Executors.newCachedThreadPool();
                }
                // 解压游戏
                executorService.submit(() -> {
                   unzipAndShow(outPutFile, unzipFile, containerName, version, ratio,outPutDir);
                });
            }

            private void unzipAndShow(File outPutFile, File unzipFile, String containerName, String version, double ratio, File outPutDir) {
                try{
                        boolean state = FileUtil.unzip(outPutFile, unzipFile.getAbsolutePath(), "", false);
                        if (state) {
                            // 删除zip包
                            FileUtils.delete(outPutFile);
                            try {
                                if(!gameManager.isReady()){
                                    gameManager.prepare();
                                }
                                double realWidth2 = ScreenUtils.getAppScreenWidth();
                                double realHeight2 = realWidth2 / ratio;
                                double factor2 = realHeight2 / ScreenUtils.getAppScreenHeight();

                                showH5Popup2(AppStateManager.getInstance().appendParams("http://127.0.0.1:7717/QdGames/" + containerName + "/" + version+"/index.html"), factor2);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            LogUtils2.verbose("LogTask", "unzip fail");
                            FileUtils.delete(outPutDir);
                        }
                }catch (Exception ex){
                    FileUtils.delete(outPutDir);
                }

                // This runs after success, a failed unzip or an exception, so a bad archive does
                // not block later game loads.
                canLoadGame = true;
            }
        });
    }

    private void scrollToEnd() {
        if(isActivityGone()) return;
        hsv_scrollview.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
        resetRoomState3();
    }

    private void updateJumpPreLayout() {
        // The countdown is stopped only if the layout was visible. Otherwise, the previous
        // anchor's avatar is shown.
        if(roomInfo2 == null) {
            if(mJumpPreLayout.getVisibility() == View.VISIBLE) {
                // 隐藏时终止
                ViewUtils.setViewVisibility(mJumpPreLayout, View.GONE);
                mJumpPreLayout.stopCountDown();
            }

        }else {
            String url =ApiUrls.getAvatarUrl(roomInfo2.getUserid(), null);
            ViewUtils.setViewVisibility(mJumpPreLayout, View.VISIBLE);
            mJumpPreLayout.showPreLiveUser(url);
        }
    }

    private void updateBalance(String fromuserid, String frombalance, String touserid, String tobalance, String topoint) {
        // Only the sender's balance is kept locally and posted on the bus. The rank view gets new
        // points only when the receiver is this room's anchor and topoint is not empty.
        if (fromuserid.equals(currentUserId)) {
            AppStateManager.getInstance().getUserInfo().setBalance(frombalance);
            EventBus.getDefault().post(new UpdateBalanceEvent(frombalance));
        } else {
            touserid.equals(currentUserId);
        }
        RoomInfo info = roomInfo;
        if (info != null && touserid.equals(info.getUserid()) && !TextUtils.isEmpty(topoint)) {
            msRoomRankTopView.updatePoint(topoint);
        }
    }

    private void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        resetRoomState3();
    }

    private void setSvgaAvatarVisible(boolean state) {
        if(state) {
            ViewUtils.setViewVisibility(svgaAvatar, View.VISIBLE);
        }else{
            ViewUtils.setViewVisibility(svgaAvatar, View.GONE);
        }
    }

    private void showH5Popup2(String url, double height){
            PopupHelper.getPopBuilder(this).S(Boolean.FALSE).asCustom(new RoomH5Popup(this, url, height, new RoomH5Popup.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Tells the game manager the popup closed, if one has been set.
                    if(gameManager !=null){
                        gameManager.notifyPopupDismissed();
                    }
                }
            })).show();
    }


    private void showMaskMessagePopup() {
        String isShowPk = "0";
        // "1" is passed only when no PK is on screen and the room is not a normal room.
        if (!npvPkView.isPkShowing() && !isNormalRoom()) {
            isShowPk = "1";
        } else {
            isShowPk = "0";
        }
        RoomMaskMessagePopup roomSettingPopup = new RoomMaskMessagePopup(this, isShowPk, false);
        roomSettingPopup.setListener(new RoomMaskMessagePopup.MaskSwitchListener() {
            @Override
            public void onVideoToggle(Boolean bol) {
                // Video off shows the tip text in place of the texture and stops pulling the
                // anchor's stream. Video on starts the stream again and hides both overlays.
                if (!bol) {
                    tv_video_above.setText(getResources().getString(R.string.ROOM_tip_16));
                    ViewUtils.setViewVisibility(tv_video_above, View.VISIBLE);
                    ViewUtils.setViewVisibility(albrTextureView, View.GONE);
                    // 停止拉流
                    ZegoEngineUtils.INSTANCE.stopPlayingStream(roomInfo.getUserid());
                } else {
                    startPlayStream();
                    ViewUtils.setViewVisibility(tv_video_above, View.INVISIBLE);

                    ViewUtils.setViewVisibility(iv_video_above, View.INVISIBLE);
                }
            }

            @Override
            public void onPlatformToggle(Boolean bol) {
                if (bol) {
                    ViewUtils.setViewVisibility(msRoomSvgaPlayerShowView2, View.VISIBLE);
                    es.dmoral.toasty.b_2.G(MyApplication.getGlobalContext(), getResources().getString(R.string.ROOM_tip_32)).show();
                } else {
                    ViewUtils.setViewVisibility(msRoomSvgaPlayerShowView2, View.GONE);
                    es.dmoral.toasty.b_2.G(MyApplication.getGlobalContext(), getResources().getString(R.string.ROOM_tip_33)).show();
                }
            }

            @Override
            public void onGiftToggle(Boolean bol) {
                if (bol) {
                    ViewUtils.setViewVisibility(msRoomSvgaPlayerShowView, View.VISIBLE);
                    es.dmoral.toasty.b_2.G(MyApplication.getGlobalContext(), getResources().getString(R.string.ROOM_tip_13)).show();
                } else {
                    ViewUtils.setViewVisibility(msRoomSvgaPlayerShowView, View.GONE);
                    es.dmoral.toasty.b_2.G(MyApplication.getGlobalContext(), getResources().getString(R.string.ROOM_tip_14)).show();
                }
            }

            @Override
            public void onGiftVoiceToggle(Boolean bol) {
                if (bol) {
                    // 礼物声音开启
                    msRoomSvgaPlayerShowView.resumeVideo();
                    msRoomSvgaPlayerShowView2.resumeVideo();
                    if (leftGiftSvgView != null) {
                        leftGiftSvgView.resumeVideo();
                    }
                    AudioManagerUtil instance = AudioManagerUtil.getInstance();
                    instance.setVolume(1.0f);
                } else {
                    // 礼物声音关闭
                    msRoomSvgaPlayerShowView.pauseVideo();
                    msRoomSvgaPlayerShowView2.pauseVideo();
                    if (leftGiftSvgView != null) {
                        leftGiftSvgView.resumeVideo();
                    }
                    AudioManagerUtil instance = AudioManagerUtil.getInstance();
                    instance.setVolume(0f);
                }
            }

        });
        PopupHelper.getBasePopBuilder2(this).t0(PartyPopupManager.getInstance().getPopupListener()).asCustom(roomSettingPopup).show();
    }


    private void updateMuteVisibility() {
        boolean isOfficialAgent = AppStateManager.getInstance().isOfficialAgent(roomInfo.getAgentid());
        // Official-agent rooms never show the mute icon, and in the user's own voice room it is
        // left as it is. In other rooms the icon and a toast show when mute is "1".
        if (isOfficialAgent) {
            mIvMute.setVisibility(View.GONE);
        } else {
            if(isSelfVoiceRoom(roomInfo)){

            }else{
                mIvMute.setVisibility(roomInfo.getMute().equals("1") ? View.VISIBLE : View.GONE);
                if (roomInfo.getMute().equals("1")) {
                    es.dmoral.toasty.b_2.G(MyApplication.getGlobalContext(), ResourceUtils.getString(R.string.s_anchor_mute_has_closed)).show();
                }
            }
        }
    }

    private void clearMicUsers2() {
        // Marks the mic as off before the streams are changed.
        micStatus = "0";
        AppStateManager.getInstance().setFlagN(false);
        if (micList != null && micList.size() > 0) {
            for (int i = 0; i < micList.size(); i++) {
                UserMicBean item = micList.get(i);
                String selfIdentifier = currentUser.getHaoma();
                String userIdentifier = item.getUsernumber();
                String userId = item.getUserid();
                // A seat is ours only when haoma is non-empty and equals the seat's usernumber;
                // with an empty haoma every seat counts as someone else's.
                if (!TextUtils.isEmpty(selfIdentifier) && selfIdentifier.equals(userIdentifier)) {
                    // 下麦我 恢复流、下麦其他人 停止流
                    restorePushStream();
                } else {
                    stopStreamPlay(userId);
                }
            }
        }
        // The anchor's stream is stopped as well, not just the streams of mic users.
        if(roomInfo != null)
            stopStreamPlay(roomInfo.getUserid());
    }


    /**
     * Same check as containsCurrentMicUser with the lists swapped: true if the new user's
     * usernumber is already in the current list.
     */
    private boolean containsNewMicUser(List<UserMicBean> currentMicList, UserMicBean new_userMicBean) {
        boolean isExist = false;
        for (int j = 0; j < currentMicList.size(); j++) {
            UserMicBean item = currentMicList.get(j);
            if (new_userMicBean != null && new_userMicBean.getUsernumber().equals(item.getUsernumber())) {
                isExist = true;
            }
        }
        return isExist;
    }

    private void refreshUnreadStatus() {
        OpenImUnreadMsgCountUtil.INSTANCE.getUnreadCount(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onSuccess(String data) {
                // The count may arrive after the activity has closed. An empty reply is ignored,
                // and the dot shows only for a count above 0.
                if(AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) return;
                if (TextUtils.isEmpty(data)) return;
                int value = Integer.parseInt(data);
                View vStatus = v_status;
                if (vStatus == null) return;
                if (value > 0) {
                    vStatus.setVisibility(View.VISIBLE);
                } else {
                    vStatus.setVisibility(View.GONE);
                }
            }
        });
    }

}

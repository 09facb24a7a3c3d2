package com.valbevo.live.activity.room;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.BaseApplication;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetMicStatusEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetMicTypeEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.KickOutEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.NudgeEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.OpenLoveGroupEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PasterEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayRoomCloseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayRoomCloseMonthEvent;
import com.valbevo.live.activity.live.QuicklyBrowseRoomsActivity2;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.DmGamePkView;
import com.valbevo.live.view.PasterView;
import com.valbevo.live.view.popup.PayLivePopup;
import com.valbevo.live.view.popup.PayRoomCardPopup;
import com.valbevo.live.view.popup.RoomNudgePopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.PkState;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import java.net.URL;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import es.dmoral.toasty.Toasty;
import lib.util.DisplayUtil;
import mvp.FormContract;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间
 */
public class LiveBroadcastRoomActivity extends BaseLiveActivity implements
        FormContract.View<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>,
        PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {

    @BindView(com.valbevo.live.R.id.albr_TextureView)
    TextureView albrTextureView;

    private static final int MSG_APPEND_COMMENT = 4001;
    private static final int MSG_REFRESH_MEMBERS = 4002;
    private static final int MSG_REWARD_COUNTDOWN = 4003;
    private static final int MSG_SCROLLER = 4004;
    private static final int MSG_SHOW_MANTLE = 4005;
    private static final int MSG_SHOW_FIRST = 4006;
    private String pendingRoomId;
    private List<UserMicBean> micList;
    private List<UserMicBean> lianmaiMicList;
    private String lianmaiType;
    private String cachedValue;
    private boolean cachedFlag;
    @BindView(com.valbevo.live.R.id.fl_video_mic)
    FrameLayout flVideoMic;
    @BindView(com.valbevo.live.R.id.ms_paint_fl)
    FrameLayout msPaintFl;
    @BindView(com.valbevo.live.R.id.send_fl)
    FrameLayout sendFl;

    private Config config2;
    String micStatus;
    private CountDownTimer countDownTimer;
    private boolean giftAnimationEnabled;
    @BindView(com.valbevo.live.R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;
    //********************** 其它人员 ******************************

    @BindView(com.valbevo.live.R.id.mZhenAiIv)
    TextView mZhenAiEnterIv;
    private SVGAParser svgaParser;

    @BindView(com.valbevo.live.R.id.mDmGamePkView)
    DmGamePkView mDmGamePkView;
    @BindView(com.valbevo.live.R.id.mIvYuepiaoInlet)
    ImageView mIvYuepiaoInlet;
    @BindView(com.valbevo.live.R.id.mLiveChatCommentView)
    LiveChatCommentView mLiveChatCommentView;
    @BindView(com.valbevo.live.R.id.mRlTryWatch)
    RelativeLayout mRlTryWatch;

    // 付费房间弹窗
    private BasePopupView bottomPopupView;
    private PayLivePopup payLivePopup;
    private BasePopupView cardPopupView;
    private PayRoomCardPopup payRoomCardPopup;
    private boolean isShowPayRoomDialog;
    private boolean isMonthPayOpen;
    private boolean isTryWatching;
    private PayLiveEvent payLiveEvent;

    /**
     * Holds the activity only weakly, so queued messages do not keep a closed room alive. Each
     * code's action comes from the branch below it, not from the constant's name.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        public RoomMessageHandler(LiveBroadcastRoomActivity cls) {
            super(cls);
        }
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs before the owner check. Only the branches below are skipped
            // once the activity is gone.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity rf = getOwnerRef();
            if (rf == null || rf.isActivityGone()) {
                return;
            }
            if (msg.what == MSG_APPEND_COMMENT) {
                rf.refreshRankTopView();
            } else if (msg.what == MSG_SCROLLER) {
                rf.setScrollable(true);
            } else if (msg.what == MSG_REFRESH_MEMBERS) {
                rf.showFirstPayPopup();
            } else if (msg.what == MSG_REWARD_COUNTDOWN) {
                // getData() creates an empty Bundle when none was set, so this check always
                // passes. A message without data reaches showVersionWarning with null tips and
                // code.
                if (msg.getData() != null) {
                    rf.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                }
            } else if (msg.what == MSG_SHOW_MANTLE) {
                rf.showMantleCovers();
            } else if (msg.what == MSG_SHOW_FIRST) {
                rf.updateRewardCountdown();
            }
        }
    }

    // 隐藏视频连麦头像
    public void hideMicList() {
        if (flVideoMic != null) {
            ViewUtils.setViewVisibility(flVideoMic, View.GONE);
        }
        // Mic users are cleared even when flVideoMic is null, so hiding the list always resets the
        // mic state.
        clearMicUsers2();
        if (micList != null) {
            micList.clear();
        }
    }


    // ---------------- 礼物队列 ----------------
    private ExecutorService executorService;
    List<SGGInfo> paintGiftQueue;
    /**
     * 全服礼物
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendAllGift(GetSendAllGiftEvent event) {
        // Events can still arrive while the activity is finishing, so they are dropped before any
        // animation is started.
        if (isActivityGone()) {
            return;
        }
        if (event == null) {
            return;
        }
        // AppStateManager decides per message type whether this user sees server-wide gifts. Filtered
        // events play nothing.
        if (AppStateManager.getInstance().shouldShowMsg(event.getMsgtype())) {
            String tempGiftId = event.getGiftid();
            playGiftSvga(tempGiftId, event);
        }
    }

    /**
     * 踢出房间的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickOut(KickOutEvent event) {
        // The server's message is shown on the application context, so the toast stays visible
        // after the room closes.
        String msg = event.kickOutInfo.getMsg();
        Toasty.G(MyApplication.getGlobalContext(), msg).show();
        closeLiveRoom();
    }

    @Override
    public void reconnectLive() {
        // Players are refreshed only while a PK is running. Otherwise a reconnect does nothing
        // here.
        if (PkState.INSTANCE.isInPk()) {
            mDmGamePkView.refreshPlayers();
        }
    }

    /**
     * 麦的状态改变时调用
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMicStatus(GetMicStatusEvent event) {
        if (event == null) {
            return;
        }
        // lianmaiType comes only from onMicType. Any value other than "1" or "2", including null
        // before the first type event, ignores mic status updates.
        if ("1".equals(lianmaiType)) {
            // An empty or null list means everyone from the previous list has left the mic.
            List<UserMicBean> info = event.getInfo();
            // size > 0 表示有麦上有人
            if (info == null || info.size() <= 0) {
                micStatus = "0";
                // 上次麦上有人, 这次没人
                if (micList != null && micList.size() > 0) {
                    // 清理上次连麦的人的视频流
                    for (int i = 0; i < micList.size(); i++) {
                        UserMicBean bean = micList.get(i);
                        boolean b = containsCurrentMicUser(info, bean);
                        // 上次麦上的人, 这次不在麦上
                        if (!b) {
                            //判断是否是自己
                            String haoma = currentUser.getHaoma();
                            String usernumber = bean.getUsernumber();
                            String userid = bean.getUserid();
                            // 是自己
                            if (!TextUtils.isEmpty(haoma) && haoma.equals(usernumber)) {
                                // When the departing entry is the current user, their own push
                                // stream is restored rather than a pulled stream being stopped.
                                restorePushStream();
                            } else {
                                // 不是自己
                                stopStreamPlay(userid);
                            }
                        }
                    }
                }
            } else {

                // 只播放新增加的连麦用户, 减少流
                // 上次麦上有人
                if (micList != null && micList.size() > 0) {
                    // 对于新人进行拉流, 对于旧人更新音量
                    for (int i = 0; i < info.size(); ++i) {
                        // Diffing against the previous micList starts streams only for new mic
                        // users. Users already on the mic keep their streams and only get a volume
                        // update.
                        UserMicBean bean = info.get(i);
                        boolean b = containsNewMicUser(this.micList, bean);
                        if (!b) {//  新加入的主播
                            // 播放视频
                            String haoma = currentUser.getHaoma();
                            if (bean != null) {
                                String usernumber = bean.getUsernumber();
                                if (!TextUtils.isEmpty(haoma) && haoma.equals(usernumber)) {
                                    startPullStream(bean);
                                } else {
                                    playMicVideo(bean);
                                }
                            }
                        } else { // 连麦用户
                            String mute = bean.getMute();
                            String usernumber = bean.getUsernumber();
                            String haoma = currentUser.getHaoma();
                            if (!TextUtils.isEmpty(haoma) && haoma.equals(usernumber)) {
                                // Only the current user's own entry sets the room volume. A mute
                                // value of "0" gives 100; any other value, including null, gives
                                // 0.
                                setRoomVolume("0".equals(mute) ? 100 : 0);
                            }

                        }
                    }

                    // 对之前有, 现在没有的人关闭视频显示
                    for (int i = 0; i < micList.size(); ++i) {
                        // This second pass walks the previous list. Anyone no longer in the new
                        // list has their stream stopped, or their push restored if it is the
                        // current user.
                        UserMicBean bean = micList.get(i);
                        boolean b = containsCurrentMicUser(info, bean);
                        if (!b) {
                            // 上次麦上的人, 这次不在麦上
                            String haoma = currentUser.getHaoma();
                            String usernumber = bean.getUsernumber();
                            String userid = bean.getUserid();
                            if (!TextUtils.isEmpty(haoma) && haoma.equals(usernumber)) {
                                restorePushStream();
                            } else {
                                // 停止拉流
                                stopStreamPlay(userid);
                            }
                        }
                    }
                } else { // 播放所有的连麦用户
                    // micStatus becomes "3" only when the previous list was empty and the new one
                    // is not. It becomes "0" when the new list is empty, and stays as it was when
                    // both lists have users.
                    micStatus = "3";
                    String haoma = currentUser.getHaoma();
                    for (int i = 0; i < info.size(); i++) {
                        UserMicBean bean = info.get(i);
                        if (bean != null) {
                            String usernumber = bean.getUsernumber();
                            if (!TextUtils.isEmpty(haoma) && haoma.equals(usernumber)) {
                                startPullStream(bean);
                            } else {
                                playMicVideo(bean);
                            }
                        }
                    }
                }
            }
            //刷新麦的显示
            refreshMicShow(info);
            // 刷新list
            micList.clear();
            // micList is replaced only after both diff passes, because they compare against the
            // previous contents. Refilling it earlier would make every user look unchanged.
            if (info != null && info.size() > 0) {
                micList.addAll(info);
            }
        } else if ("2".equals(lianmaiType)) {
            // In type "2" the list is rebuilt from each event rather than diffed, so every update
            // redraws the whole video mic list.
            lianmaiMicList.clear();
            lianmaiMicList.addAll(event.getInfo());

            if (lianmaiMicList != null && lianmaiMicList.size() > 0) {
                ViewUtils.setViewVisibility(flVideoMic, View.VISIBLE);
                refreshVideoMicList(lianmaiMicList);
            } else {
                // 不是视频连麦隐藏
                ViewUtils.setViewVisibility(flVideoMic, View.GONE);
                updateMicList(this.lianmaiMicList);
            }

            // The comment area layout follows the same emptiness test: "type_lianmai" while anyone
            // is on the video mic, "type_normal" otherwise.
            if (lianmaiMicList != null && lianmaiMicList.size() > 0) {
                adjustCommentLayout("type_lianmai");
            } else {
                adjustCommentLayout("type_normal");
            }

        }
    }

    /**
     * Paint gifts play one queue entry at a time. Each entry's last point schedules the next call
     * to this method, and that chain is what drains the queue.
     */
    public void playPaintQueue() { // 这里要进行播放, 除非播放结束
        //如果activity已毁灭,直接停止消息处理循环
        if (isActivityGone()) {
            return;
        }
        // Once the executor has been shut down, no further paint gifts are drawn, even if entries
        // remain queued.
        if (executorService != null && executorService.isShutdown()) {
            return;
        }
        if (paintGiftQueue.size() <= 0) {
            return;
        }
        // The frame is shown before the worker starts, so points appear as they are added.
        ViewUtils.setViewVisibility(msPaintFl, View.VISIBLE);
        if (executorService == null) {
            // The pool is created on first use and reused by later calls.
            executorService = Executors.newCachedThreadPool();
        }
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                int i;
                for (i = 0; i < paintGiftQueue.size(); i++) {
                    SGGInfo sggInfo = paintGiftQueue.get(i);
                    // The entry is removed as soon as it is taken, so a later call does not paint
                    // it again.
                    paintGiftQueue.remove(i);// 取出后从队列中删除
                    if (sggInfo != null) {
                        final SGGInfo giftInfo = sggInfo;
                        try {
                            if (giftInfo.gift_ext == null || giftInfo.gift_ext.size() == 0) {
                                return;
                            }
                            for (int k = 0; k < giftInfo.gift_ext.size(); k++) {
                                try {
                                    // The worker thread sleeps 40 ms between points, about 25
                                    // points per second. A 50-point gift takes roughly 2 s to
                                    // draw. Views themselves are only created on the UI thread
                                    // below.
                                    Thread.sleep(40);
                                } catch (InterruptedException e) {
                                }
                                final int index = k;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ImageView imageView = new ImageView(LiveBroadcastRoomActivity.this);
                                        // The size is in raw pixels, not dp, so the icon looks
                                        // smaller on denser screens.
                                        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(70, 70);
                                        imageView.setLayoutParams(relParams);
                                        String giftImg = ApiUrls.getGiftUrl(giftInfo.getGiftimg());
                                        ImageLoader.getInstance().loadUrlResized(LiveBroadcastRoomActivity.this, giftImg, imageView, 0, 0);
                                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(layoutParams);
                                        // Each gift_ext point is [x, y] as fractions. y scales by
                                        // content height and x by screen width. For example, 0.5
                                        // and 0.25 on a 1080 px wide screen with 1920 px of
                                        // content give left 540 and top 480.
                                        margin.topMargin = (int) (Float.parseFloat(giftInfo.gift_ext.get(index).get(1)) * DisplayUtil.getContentHeight(LiveBroadcastRoomActivity.this));
                                        margin.leftMargin = (int) (Float.parseFloat(giftInfo.gift_ext.get(index).get(0)) * DisplayUtil.getDisplayMetrics(LiveBroadcastRoomActivity.this).widthPixels);
                                        imageView.setLayoutParams(margin);
                                        // 判断是否已死掉
                                        if (msPaintFl != null) {
                                            msPaintFl.addView(imageView);
                                        }
                                        // Only the last point schedules the cleanup. After 3000 ms
                                        // the drawn icons are cleared, the frame is hidden and the
                                        // next queued entry starts.
                                        if (index == giftInfo.gift_ext.size() - 1) {
                                            //播放完成后等待3s
                                            if (msPaintFl != null) {
                                                msPaintFl.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // 如果activity已毁灭，直接停止消息处理循环
                                                        if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                                                            // The delayed runnable can fire after the activity
                                                            // is gone. In that case nothing is cleared and the
                                                            // chain stops here.
                                                            return;
                                                        }
                                                        if (msPaintFl != null) {
                                                            msPaintFl.removeAllViews();
                                                            ViewUtils.setViewVisibility(msPaintFl, View.GONE);
                                                            playPaintQueue();
                                                        }
                                                    }
                                                }, 3000);
                                            }
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        break;
                    }
                }
            }
        });
    }

    /**
     * 连麦类型改变的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMicType(GetMicTypeEvent event) {
        if (event != null) {
            lianmaiType = event.getLianmai_type();
        }
    }

    /**
     * 戳一戳的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNudge(NudgeEvent event) {
        // A nudge that arrives while the activity is finishing shows no popup.
        if (isFinishing()) {
            return;
        }
        PopupHelper.newPopBuilder(this)
                .t0(PartyPopupManager.getInstance().getPopupOption())
                .r(new RoomNudgePopup(this, roomInfo, event.img, event.money))
                .show();
    }

    /**
     * 开通爱情团的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenLoveGroup(OpenLoveGroupEvent event) {
        //更新视图
        String userid = event.userid;
        String love_group_user_num = event.love_group_user_num;
        String love_group_user_level = event.love_group_user_level;
        String point = event.point;
        // 自己才更新
        if (userid.equals(BaseApplication.getInstance().getCachedUserId())) {
            // Only the current user's own roomInfo is marked as a member. The entry label and both
            // rank counts below update for anyone's opening.
            roomInfo.setIs_love_group_user(1);
            roomInfo.setLove_group_user_num(love_group_user_num);
            roomInfo.setLove_group_user_level(love_group_user_level);
        }
        mZhenAiEnterIv.setText(love_group_user_level);
        mZhenAiEnterIv.setTextSize(9f);
        // The fan count takes the event's point, and the focus count takes the group member
        // number.
        msRoomRankTopView.setFanCount(point);
        msRoomRankTopView.setFocusCount(love_group_user_num);
    }

    @Override
    public String getRoomTag() {
        // The room tag is the user token, not a room id.
        return getUserToken();
    }

    @Override
    public void closeLiveRoom() {
        // 退房之前记录一下, 是否为视频房间
        boolean isVideoRoom = isVideoRoom();
        boolean isSpeedRoom = false;
        if (config2 != null) {
            isSpeedRoom = isSpeedRoom(config2.speed_room);
        }
        finish();
        if (isSpeedRoom && AppStateManager.getInstance().shouldShowFirstNoUser("quicklyBrowse")) {
            // Quick browse opens only for speed rooms, only the first time for the "quicklyBrowse"
            // key, and only when the check passes against the stored ShowQuicklyBrowseRoomsTime,
            // which defaults to 0.
            long time = PrefsHelper.getLongPref("ShowQuicklyBrowseRoomsTime", 0L, "time");
            if (TimeUtils.getNowMills() > time) {
                if (isVideoRoom) {
                    Intent intent = new Intent(LiveBroadcastRoomActivity.this, QuicklyBrowseRoomsActivity2.class);
                    intent.putExtra("roomnumber", roomInfo.getRoomnumber());
                    startActivity(intent);
                    // The key is saved only after the activity actually starts. A non-video speed
                    // room leaves it unset, so a later video room can still show quick browse.
                    AppStateManager.getInstance().saveNoUserFirst("quicklyBrowse");
                }
            }
        }
    }

    @BindView(com.valbevo.live.R.id.rlPaster)
    PasterView rlPaster;

    // ---------------- 直播间通知贴纸 ----------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaster(PasterEvent pasterEvent) {
        // img字段为空是删除
        if (StringUtils.isNullOrEmpty(pasterEvent.img)) {
            // An empty img means the paster identified by type and tid is removed, not added.
            rlPaster.removePaster(pasterEvent.type, pasterEvent.tid);
        } else {
            ViewUtils.setViewVisibility(rlPaster, View.VISIBLE);
            // Only the room owner gets a touch-enabled paster, tied to the room's show id.
            if (isRoomOwner()) {
                rlPaster.addPasterWithTouch(pasterEvent.img, pasterEvent.type, pasterEvent.pos, pasterEvent.text,pasterEvent.tid,roomInfo.getShowid());
            } else {
                rlPaster.addPaster(pasterEvent.img,pasterEvent.type,pasterEvent.pos,pasterEvent.text,pasterEvent.tid);
            }
        }

    }


    /**
     * 付费房间关闭的事件
     *
     * @param monthEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayRoomClose(PayRoomCloseEvent monthEvent) {
        // activity已销毁则不处理
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        // 更新原有数据
        roomInfo.setIsPayMode("0");
        // 取消倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Both references are cleared even when the popup is not showing, so any later pay popup
        // is built from scratch.
        if (bottomPopupView != null || payLivePopup != null) {
            if (bottomPopupView != null && bottomPopupView.isShow()) {
                bottomPopupView.dismiss();
            }
            payLivePopup = null;
            bottomPopupView = null;
        }

        mIvYuepiaoInlet.setVisibility(View.GONE);
        payLiveEvent = null;
        isTryWatching = false;
        ViewUtils.setViewVisibility(mRlTryWatch, View.GONE);
        showDialog();

        ViewUtils.setViewVisibility(sendFl, View.GONE);

        if (cardPopupView != null || payRoomCardPopup != null) {
            if (cardPopupView != null && cardPopupView.isShow()) {
                cardPopupView.dismiss();
            }
            payRoomCardPopup = null;
            cardPopupView = null;
        }
        // Video playback restarts only outside voice rooms, with the host's stream at full volume,
        // since the paid wall no longer applies.
        if (!isVoiceRoom()) {
            startPlayStream();
            ZegoEngineUtils.INSTANCE.setPlayVolume(roomInfo.getUserid(),100);
            ViewUtils.setViewVisibility(albrTextureView, View.VISIBLE);
        }
        ViewUtils.setViewVisibility(mLiveChatCommentView, View.VISIBLE);
    }

    public void playSvgaFromUrl(URL url, String nickName, final SVGAImageView ivGift) {
        svgaParser.K(url, new SVGAParser.c_2() {
            @Override
            public void b(SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(20);

                dynamicEntity.B(nickName, textPaint, "03");

                //通过视频资源和前面创建的文字资源创建要给Drawable
                SVGADrawable drawable = new SVGADrawable(
                        videoItem,        //资源
                        dynamicEntity       //文字资源
                );
                ivGift.setImageDrawable(drawable); //交给内部ImageView
                ivGift.z();
            }

            @Override
            public void a() {

            }
        });
    }

    /**
     * 按月付费房间关闭的事件, 弹框正在显示时换成新的弹框
     *
     * @param monthEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayRoomCloseMonth(PayRoomCloseMonthEvent monthEvent) {
        // activity已销毁则不处理
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        if (monthEvent != null) {
            payLiveEvent = monthEvent.payLiveEvent;
            // The new pay event replaces the stored one, and the month ticket entry and card popup
            // are removed in every case.
            isMonthPayOpen = false;
            // 关闭月票开关
            mIvYuepiaoInlet.setVisibility(View.GONE);
            // 价格标签关闭
            if (cardPopupView != null || payRoomCardPopup != null) {
                if (cardPopupView != null && cardPopupView.isShow()) {
                    cardPopupView.dismiss();
                }
                payRoomCardPopup = null;
                cardPopupView = null;
            }

            // The pay popup is swapped only when it is currently showing. Otherwise the new event
            // is only stored.
            if (isShowPayRoomDialog) {
                if (payLivePopup != null && payLivePopup.isShow()) {
                    // 老弹框销毁
                    if (bottomPopupView != null || payLivePopup != null) {
                        if (bottomPopupView != null && bottomPopupView.isShow()) {
                            bottomPopupView.dismiss();
                        }
                        payLivePopup = null;
                        bottomPopupView = null;
                    }

                    // The replacement popup is built from the new event, not the old payLiveEvent.
                    payLivePopup = new PayLivePopup(this, monthEvent.payLiveEvent, roomInfo);
                    bottomPopupView = PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this)
                            .N(false)
                            .M(false)
                            .r(payLivePopup);
                    bottomPopupView.show();
                    LogUtils2.debug("pay_room", "旧弹框销毁，新弹框展示");
                }
            }
        }
    }

    @Override
    public void continueLogic(String tag) {
        // Tags other than "1", "2" and "3" are ignored.
        if ("1".equals(tag)) {
            initViews();
        } else if ("2".equals(tag)) {
            showLianmaiConfirm();
        } else if ("3".equals(tag)) {
            applyRoomInfo(roomInfo);
        }
    }


}

/*
 * Shows one feed post as a looping full-screen video with its author's details and like, comment,
 * share, follow, report and gift actions, while a websocket joined with the author's haoma
 * delivers gift broadcasts. The post comes from a serialized intent extra read in applyThemeMode,
 * which starts playback, opens the socket and asks RoomGiftPresenter for room data. The presenter
 * answers through the ReviewView callbacks, and onRoomInfo stores the room that the gift panel and
 * the live-room jump wait for. Socket and app events arrive on the main thread through EventBus
 * subscribers. A weak-reference handler reopens the socket after resume or a close event, and
 * worker threads draw gifts that carry point coordinates, one point at a time, from a synchronized
 * queue. onDestroy stops the players, socket, workers and pending messages.
 */
package com.valbevo.live.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.bean.eventbus.EventBusMessage;
import com.cyretor.du.base.module.bean.eventbus.PostLikeMessage;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetGiftEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RechargeLackEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateBalanceEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateGiftPopEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateKnapsackGiftCountEvent;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FollowDynamicBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.SimpleGiftBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.RoomGiftPresenter;
import com.valbevo.live.util.RoomRechargeManager;
import com.valbevo.live.util.ShareHelper;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.view.CustomJzvd.JzvdStdTikTok;
import com.valbevo.live.view.CustomJzvd.ExoMediaInterface;
import com.valbevo.live.view.AutoSendGiftManager;
import com.valbevo.live.view.popup.CommentPopup;
import com.valbevo.live.view.popup.LiveCommentPopup;
import com.valbevo.live.view.popup.ShareVideoPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.GiftRootDisplayView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.helper.FloatWindowManager;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.LiveFloatWindowManager;
import com.valbevo.live.viewmodel.LiveRankViewModel;
import com.valbevo.umeng.Platform;
import com.valbevo.umeng.ShareBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.util.ScreenUtils;

import mvp.ReviewContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v2.EffectManager;

/**
 * Serves as the presenter's view: onRoomInfo, onPraiseSuccess, onUnlikeResult and onFollowResult
 * turn results into state and UI, while the gift label, list and knapsack callbacks take no action
 * here.
 */
public class WatchLiveActivity extends BasicImmerseTitleActivity implements ReviewContract.ReviewView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String> {

    @BindView(R.id.videoplayer)

    JzvdStdTikTok jzvdStd;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_fav)
    ImageView ivFav;
    @BindView(R.id.iv_living)
    ImageView ivLiving;
    @BindView(R.id.ms_paint_fl)
    FrameLayout msPaintFl;
    @BindView(R.id.ms_room_svga_player_show_view)
    RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;
    @BindView(R.id.gift_root_display_view)
    GiftRootDisplayView giftRootDisplayView;
    private Unbinder unbinder;
    /**
     * Read from the "dynamicbean" intent extra in applyThemeMode; it is null when the extra is
     * absent, which is why most uses check it first.
     */
    private FollowDynamicBean.Data dynamicData;
    /**
     * Null until onRoomInfo runs; the gift panel, the gift helper and the jump to the live room
     * all do nothing while it is unset.
     */
    private @Nullable
    RoomInfo roomInfo;
    private UserInfo user;
    /**
     * Created in applyThemeMode; its requests for gifts, room, likes and follows report back
     * through this activity's ReviewView callbacks.
     */
    private RoomGiftPresenter dynamicPresenter;
    private ReviewContract.ReviewPresenter viewPresenter;
    /**
     * Created on the first call to playGiftQueue and shut down in onDestroy.
     */
    private @Nullable
    ExecutorService executor;
    /**
     * The handler's message code for a socket reconnect, paired with DELAY_MILLIS, the 600 ms wait
     * before that reconnect runs.
     */
    private static final int MSG_INIT_SOCKET = 10001;
    private static final int DELAY_MILLIS = 600;
    /**
     * Created in onCreate, so it exists before onResume and the close_socket_event subscriber
     * schedule reconnects on it.
     */
    private WatchHandler handler;

    /**
     * Reaches the activity through WeakHandler's owner reference, so a queued delayed message does
     * not keep a finished activity alive.
     */
    private static final class WatchHandler extends WeakHandler<WatchLiveActivity> {

        public WatchHandler(WatchLiveActivity watchLiveActivity) {
            super(watchLiveActivity);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);

            WatchLiveActivity activity = getOwnerRef();
            // A delayed message can fire after the owner is collected or has started finishing; in
            // either case it is dropped.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_INIT_SOCKET:
                    activity.connectSocket();
                    break;
                default:
            }
        }
    }

    @Nullable
    @Override
    public String getToken() {
        return getUserToken();
    }

    /**
     * Only the current user's own balance is tracked: when that user is the sender, the stored
     * balance is set to frombalance and an UpdateBalanceEvent is posted, which onUpdateBalance
     * shows in the auto-send view. For example, fromuserid "7" and current user "7" store
     * frombalance. fromuserid must not be null, since equals is called on it.
     */
    private void updateBalance(String fromuserid, String frombalance, String touserid, String tobalance) {
        String userid = AppStateManager.getInstance().getUserInfo().getId();
        if (fromuserid.equals(userid)) {
            AppStateManager.getInstance().getUserInfo().setBalance(frombalance);
            EventBus.getDefault().post(new UpdateBalanceEvent(frombalance));
        } else if (touserid.equals(userid)) {
        }

    }

    /**
     * Run by the handler 600 ms after onResume or a socket close event. It passes the same
     * arguments as the first connect in applyThemeMode, and it relies on user having been set
     * there.
     */
    private void connectSocket() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (dynamicData != null && dynamicData.getUser() != null) {
            WebSocketUtils.getInstance().initSocket(dynamicData.getUser().getHaoma(), user.getNickname(), getUserToken(),
                    user.getHaoma(), getCachedUserId(), "video");
        }
    }

    /**
     * Created in startAutoSendGift only after liveTimeInfo and the gift popup both exist; it stays
     * null until then.
     */
    private @Nullable
    AutoSendGiftManager autoSendGiftManager;

    private void stopAutoSendGift() {
        if (autoSendGiftManager != null) {
            autoSendGiftManager.stopAutoSend();
        }
    }

    /**
     * Does nothing until the dynamic has been read from the intent, or when it has no user. The
     * share callbacks ignore every outcome.
     */
    private void shareToPlatform(Platform platform) {
        if (dynamicData == null || dynamicData.getUser() == null) {
            return;
        }
        // Passes the author's nickname, an empty string, the post's video id and the post text to
        // the share helper.
        ShareHelper.shareWebLink(this,
                platform,
                dynamicData.getUser().getNickname(),
                "",
                dynamicData.getVod_id(),
                dynamicData.getContent(),
                new ShareBuilder.ShareCallback() {
                    @Override
                    public void onStart(Platform platform) {
                    }

                    @Override
                    public void onError(Platform platform, Throwable t) {
                    }

                    @Override
                    public void onCancel(Platform platform) {
                    }
                });
    }

    private @Nullable
    GiftPanelManager roomGiftHelper;
    /**
     * Loads LiveTimeInfo; the observer registered in applyThemeMode copies each result into
     * liveTimeInfo.
     */
    private LiveRankViewModel viewModel = new LiveRankViewModel();

    /**
     * Builds at most one GiftPanelManager per activity and gives it the room number. Once it
     * exists, later calls keep it and its first room number.
     */
    private void initRoomGiftHelper() {

        if (roomInfo == null) {
            return;
        }
        if (roomGiftHelper == null) {
            roomGiftHelper = new GiftPanelManager(this, null);
            roomGiftHelper.processRoomNumber(roomInfo.getRoomnumber());
        }

    }

    /**
     * Closes any floating window first, then starts the intent only when
     * LiveFloatWindowManager.canLeaveRoom returns true; otherwise the intent is not started. A
     * null context returns at once.
     */
    public static void startLiveActivity(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        FloatWindowManager.close(true);
        if (LiveFloatWindowManager.canLeaveRoom()) {
            context.startActivity(intent);
        }
    }

    /**
     * Null until the view model's observer delivers a value; startAutoSendGift and showGiftPanel
     * both read it.
     */
    private LiveTimeInfo liveTimeInfo;

    private void setLiveTimeInfo(LiveTimeInfo liveTimeInfo) {
        this.liveTimeInfo = liveTimeInfo;
    }

    /**
     * Works in two steps: with no liveTimeInfo yet, it only asks the view model to load it, and
     * the dialog opens on a later START_AUTO_SEND_GIFT once the observer has stored a value. With
     * a value, it needs the gift helper and its popup, creates the manager once, links it to the
     * popup and shows the dialog.
     */
    private void startAutoSendGift() {
        if (liveTimeInfo == null) {
            viewModel.loadLiveTimeInfo();
        } else {
            if (roomGiftHelper != null && roomGiftHelper.getGiftPopup() != null) {
                if (autoSendGiftManager == null) {
                    autoSendGiftManager = new AutoSendGiftManager(this);
                    if (roomGiftHelper.getGiftPopup() != null) {
                        roomGiftHelper.getGiftPopup().setAutoSendGiftViewManager(autoSendGiftManager);
                    }
                }
                autoSendGiftManager.showAutoSendDialog(liveTimeInfo, null, roomGiftHelper.getGiftPopup(), null);
            }
        }
    }

    /**
     * On START_AUTO_SEND_GIFT, nothing happens while finishing or while ActivityUtils.getTopActivity() returns some other
     * object. On close_socket_event, a reconnect is scheduled DELAY_MILLIS (600 ms) later, so
     * repeated closes each queue one attempt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage<Object> message) {
        if ("START_AUTO_SEND_GIFT".equals(message.getType())) {
            if (isFinishing() || com.blankj.utilcode.util.ActivityUtils.getTopActivity() != this) {
                return;
            }
            startAutoSendGift();
        } else if ("send_gift_fail".equals(message.getType())) {
            // A failed send stops auto-sending, so no further automatic sends follow a failure.
            stopAutoSendGift();
        } else if ("close_socket_event".equals(message.getType())) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(MSG_INIT_SOCKET, DELAY_MILLIS);
            }
        }
    }

    /**
     * Listens for plain Message objects posted on the bus; for what codes 23 and 24 the balance is
     * fetched again, but only while this activity is on top and not finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessage(Message message) {
        if (message.what == 23 || message.what == 24) {
            if (isFinishing() || com.blankj.utilcode.util.ActivityUtils.getTopActivity() != this) {
                return;
            }
            AppStateManager.getInstance().fetchBalance(this);
        }
    }

    /**
     * Each gift broadcast takes up to four paths in order: local name and image replace the
     * server's, balances and the sender's own counters update, gifts with points join the drawing
     * queue, and gifts with a flash value containing "swf" or that pass isValiedGift get a
     * full-screen animation or a banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetGiftEvent(GetGiftEvent event) {
        if (event.sggInfo == null) {
            return;
        }

        SGGInfo sggInfo = event.sggInfo;
        //用本地配置的礼物图片和名称替换服务器下发的
        SimpleGiftBean giftBean = AppStateManager.getInstance().getGiftBean(sggInfo.getGiftid());
        if (!TextUtils.isEmpty(giftBean.getGiftImg())) {
            sggInfo.setGiftimg(giftBean.getGiftImg());
        }
        if (!TextUtils.isEmpty(giftBean.getName())) {
            sggInfo.setGiftname(giftBean.getName());
        }

        updateBalance(sggInfo.getReallyFromid(), sggInfo.getFromyue(), sggInfo.getToid(), sggInfo.getToyue());
        // Only the sender's own client updates the backpack count (for bag gifts) and the
        // experience and level shown in the gift popup.
        if (sggInfo.getReallyFromid().equals(getCachedUserId())) {
            if (sggInfo.getIsBag()) {
                EventBus.getDefault().post(new UpdateKnapsackGiftCountEvent(sggInfo.getGiftid()));
            }
            EventBus.getDefault().post(new UpdateGiftPopEvent(sggInfo.getJingyan(), sggInfo.getFromlevel()));
        }
        //带有坐标数据的礼物，加入队列逐个绘制
        if (sggInfo.gift_ext != null && sggInfo.gift_ext.size() > 0) {
            pendingGifts.add(sggInfo);
            // Each call submits a new worker; workers and the main thread share pendingGifts, and
            // items are removed under its lock so each gift is taken by a single worker.
            playGiftQueue();
        }

        //全屏礼物动画
        if (!TextUtils.isEmpty(sggInfo.getGiftflash()) && sggInfo.getGiftflash().contains("swf")) {
            msRoomSvgaPlayerShowView.showWelcome(sggInfo.getGiftid(), new GetSendAllGiftEvent(), false);
        }


        //展示普通，有附加动效的礼物的
        if (sggInfo.isValiedGift()) {
            String costumImg = "";
            float costumImgh = 0f;
            // Runs before the banner is shown, so the banner sits 370 dp up while the gift popup
            // is open and 280 dp up otherwise.
            adjustGiftRootMargin();
            giftRootDisplayView.setRootGiftShow(sggInfo);
            if (!TextUtils.isEmpty(sggInfo.getImg())) {
                costumImg = sggInfo.getImg();
                // imgh is parsed only when a custom image is present, and it must be a numeric
                // string or Float.valueOf throws.
                costumImgh = Float.valueOf(sggInfo.getImgh());
            }
            String nickname = sggInfo.getFromname();
            String userId = sggInfo.getFromid();
            String reallyFromId = sggInfo.getReallyFromid();
            String level = sggInfo.getFromlevel();

            RoomMsgItem msgItem = new RoomMsgItem();
            msgItem.type = 4;
            msgItem.giftNickname = nickname;
            msgItem.giftToNickname = sggInfo.getToname();
            msgItem.giftCount = sggInfo.getGiftcount();
            msgItem.gift_Name = sggInfo.getGiftname();
            msgItem.costumImg = costumImg;
            msgItem.costumImgh = costumImgh;
            msgItem.level = level;
            msgItem.userid = userId;
            msgItem.reallyFromid = reallyFromId;
            msgItem.toid = sggInfo.getToid();
            msgItem.giftid = sggInfo.getGiftid();
            msgItem.giftTypeId = sggInfo.getGiftTypeId();
            // roomInfo is nullable, so roomUserId stays unset until onRoomInfo has run.
            if (roomInfo != null) {
                msgItem.roomUserId = roomInfo.getUserid();
            }
            if (sggInfo.love_group != null && !TextUtils.isEmpty(sggInfo.love_group.img)) {
                msgItem.group_img = sggInfo.love_group.img;
                msgItem.group_name = sggInfo.love_group.name;
                msgItem.group_level = sggInfo.love_group.level;
            }
            msgItem.timeTag = System.currentTimeMillis();
            // giftCount must be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException.
            msgItem.s3CountTag = Integer.parseInt(msgItem.giftCount);

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeLack(RechargeLackEvent event) {
        // Any recharge-shortage event opens the recharge dialog on this activity, with no
        // top-activity check.
        RoomRechargeManager.getInstance().showRechargeDialog(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBalance(UpdateBalanceEvent event) {
        if (autoSendGiftManager != null) {
            autoSendGiftManager.setBalanceText(event.balance);
        }
    }

    @Override
    public void onRoomInfo(RoomInfo roomInfo) {
        // The result is discarded when the activity is no longer valid, since the request may
        // finish after the screen closes.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }

        // Stored before initRoomGiftHelper, which reads roomInfo and returns early while it is
        // null.
        this.roomInfo = roomInfo;
        initRoomGiftHelper();
        //初始化房间信息
        if (!TextUtils.isEmpty(this.roomInfo.getChat_ws_server())) {
            AppConfig.chatSocketUrl = this.roomInfo.getChat_ws_server();
        } else {
            Config config = AppStateManager.getInstance().getConfigForContext(this);
            if (config != null) {
                if (!TextUtils.isEmpty(config.chat_ws_server)) {
                    AppConfig.chatSocketUrl = config.chat_ws_server;
                }
            }
        }
    }

    @Override
    public void onPraiseSuccess(String s) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }

        // dynamicData is set here because likes are only requested from onClick after its null
        // check. The count goes up by one, so "12" becomes "13"; like_num must be an integer
        // string. The new state is then posted on the bus as a type "10001" message carrying the
        // post id and "1".
        dynamicData.setIszan("1");
        dynamicData.setLike_num(String.valueOf(Integer.parseInt(dynamicData.getLike_num()) + 1));
        tvPraise.setSelected(true);
        tvPraise.setText(dynamicData.getLike_num());
        PostLikeMessage postLikeMessage = new PostLikeMessage(dynamicData.getId(), "1");
        EventBusMessage eventBusMessage = new EventBusMessage<>("10001", postLikeMessage);
        EventBus.getDefault().post(eventBusMessage);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Performs the page setup; it uses the views bound in initData, so those views must be
        // bound first.
        dynamicData = (FollowDynamicBean.Data) getIntent().getSerializableExtra("dynamicbean");
        user = AppStateManager.getInstance().getUserInfo();
        // The presenter is created before the three gift loads; their callbacks take no action in
        // this class.
        dynamicPresenter = new RoomGiftPresenter(this, this);
        dynamicPresenter.loadGiftLabels();
        dynamicPresenter.loadGiftList();
        dynamicPresenter.loadKnapsack();
        if (dynamicData != null) {
            if (dynamicData.getUser() != null) {
                // First socket connect; onResume later schedules connectSocket with the same
                // arguments after 600 ms.
                WebSocketUtils.getInstance().initSocket(dynamicData.getUser().getHaoma(), user.getNickname(), getUserToken(),
                        user.getHaoma(), getCachedUserId(), "video");
                // The author's haoma identifies the room, and the answer arrives through
                // onRoomInfo.
                dynamicPresenter.loadRoomInfo(dynamicData.getUser().getHaoma(), "", "");

            }

            // getUser() is checked again before each use below.
            JZDataSource source = new JZDataSource(dynamicData.getVod_id());
            // Clears the shared mute flag so this player starts with sound; the source loops, and
            // the media interface is set before startVideo.
            ExoMediaInterface.isMuted = false;
            source.looping = true;
            jzvdStd.setUp(source, 1);
            jzvdStd.setMediaInterface(ExoMediaInterface.class);
            jzvdStd.startVideo();
            if (dynamicData.getUser() != null) {
                ImageLoader.getInstance().loadImageResized(WatchLiveActivity.this, dynamicData.getUser().getLive_banner(), jzvdStd.posterImageView, 0, 0);
                tvName.setText(dynamicData.getUser().getNickname());
            }
            tvTitle.setText(dynamicData.getContent());

            if (dynamicData.getUser() != null) {
                ImageLoader.getInstance().loadImageResized(WatchLiveActivity.this, dynamicData.getUser().getAvatar(), ivAvatar, 0, 0);
            }
            // The follow button is hidden only when is_follow is "1"; it stays visible when the
            // author is missing.
            if (dynamicData.getUser() != null && "1".equals(dynamicData.getUser().getIs_follow())) {
                ivFav.setVisibility(View.GONE);
            } else {
                ivFav.setVisibility(View.VISIBLE);
            }
            tvPraise.setSelected("1".equals(dynamicData.getIszan()));
            tvPraise.setText(dynamicData.getLike_num());
            tvComment.setText(dynamicData.getComment_num());

            // The live badge is loaded and shown only when is_live is 1; otherwise ivLiving keeps
            // the visibility it has in the layout.
            if (dynamicData.getUser() != null && dynamicData.getUser().getIs_live() == 1) {
                Glide.with(this).load(R.mipmap.icon_living).into(ivLiving);
                ivLiving.setVisibility(View.VISIBLE);
            }
        }
        // Bound to this activity's lifecycle, so values arrive only while it is active and stop
        // once it is destroyed.
        viewModel.getLiveTimeInfo().observe(this, liveTimeInfo -> setLiveTimeInfo(liveTimeInfo));
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * Shared by the main thread, which adds gifts, and the executor workers, which take them out;
     * compound steps lock the list itself.
     */
    private List<SGGInfo> pendingGifts = Collections.synchronizedList(new ArrayList<>());

    /**
     * Returns when the queue is empty; otherwise it shows the drawing layer and submits a worker.
     * The layer is cleared 3000 ms after a gift's last point, and that step calls this method
     * again to draw the next queued gift.
     */
    public void playGiftQueue() {
        if (pendingGifts.size() <= 0) {
            return;
        }
        msPaintFl.setVisibility(View.VISIBLE);
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < pendingGifts.size(); i++) {
                    final SGGInfo g;
                    synchronized (pendingGifts) {
                        // Size is checked again under the lock because another worker may have
                        // removed items since the loop condition ran.
                        if (i >= pendingGifts.size()) {
                            break;
                        }
                        g = pendingGifts.remove(i);
                    }
                    if (g != null) {
                        try {
                            // Gifts are queued in onGetGiftEvent only when they have points, so
                            // this exit is a guard, and it ends the whole worker.
                            if (g.gift_ext == null || g.gift_ext.size() == 0) {
                                return;
                            }
                            for (int j = 0; j < g.gift_ext.size(); j++) {
                                try {

                                    // This pause staggers the points. An interrupt, for example
                                    // from shutdownNow in onDestroy, ends the worker.
                                    Thread.sleep(40);
                                } catch (InterruptedException e) {
                                    return;
                                }
                                // The loop index is copied into a final local so the UI runnable
                                // can read it after j changes.
                                final int m = j;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Each point becomes a 70 by 70 px image placed by
                                        // fractional coordinates: index 0 scales the screen width
                                        // and index 1 scales the content height. For example,
                                        // ("0.5", "0.25") on a 1080 px width and 2000 px height
                                        // gives leftMargin 540 and topMargin 500.
                                        ImageView iv = new ImageView(WatchLiveActivity.this);
                                        int dx = 70;
                                        int dy = 70;
                                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dx, dy);
                                        iv.setLayoutParams(lp);
                                        ImageLoader.getInstance().loadUrlResized(WatchLiveActivity.this, ApiUrls.getGiftUrl(g.getGiftimg()), iv, 0, 0);
                                        //根据礼物中的附加参数设定位置
                                        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                                        // Copying the 70 by 70 params into MarginLayoutParams
                                        // keeps the size while adding the margins.
                                        ViewGroup.MarginLayoutParams viewGroup = new ViewGroup.MarginLayoutParams(layoutParams);
                                        viewGroup.topMargin = (int) (Float.parseFloat(g.gift_ext.get(m).get(1)) * (ScreenUtils.getContentHeight(WatchLiveActivity.this)));
                                        viewGroup.leftMargin = (int) (Float.parseFloat(g.gift_ext.get(m).get(0)) * (ScreenUtils.getDisplayMetrics3(WatchLiveActivity.this).widthPixels));
                                        iv.setLayoutParams(viewGroup);
                                        if (msPaintFl != null) {
                                            msPaintFl.addView(iv);
                                        }
                                        // Only the gift's last point starts the 3000 ms
                                        // clear-and-continue step, so all of its points stay
                                        // visible together until then.
                                        if (m == g.gift_ext.size() - 1) {
                                            if (msPaintFl != null) {
                                                msPaintFl.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The delayed runnable can outlive the activity, so
                                                        // it stops before touching views or starting the
                                                        // next gift.
                                                        if (AppStateManager.getInstance().isActivityInvalid(WatchLiveActivity.this)) {
                                                            return;
                                                        }
                                                        if (msPaintFl != null) {
                                                            msPaintFl.removeAllViews();
                                                            msPaintFl.setVisibility(View.GONE);
                                                            playGiftQueue();
                                                        }
                                                    }
                                                }, 3000);
                                            }
                                        }

                                    }
                                });

                            }
                        } catch (Exception e) {
                            // Only exceptions thrown on the worker thread reach this catch; code
                            // in the posted UI runnables runs later on the main thread, outside
                            // it.
                            e.printStackTrace();
                        }
                    } else {
                        return;
                    }
                }
            }
        });
    }


    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setPresenter(ReviewContract.ReviewPresenter presenter) {
        // Only stored; no other code in this class reads viewPresenter.
        viewPresenter = presenter;
    }

    @Override
    public void onGiftLabelsLoaded(List<RoomGiftLabelBean> roomGiftLabelBeans) {

    }

    @Override
    public void onGiftListLoaded(List<RoomGiftListBean> roomGiftListBeans) {

    }

    @Override
    public void onKnapsackLoaded(List<RoomGiftKnapsackBean> roomGiftKnapsackBeans) {

    }

    @Override
    public void onUnlikeResult(String s) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }

        // Reverses onPraiseSuccess: iszan becomes "0", the count drops by one ("13" becomes "12"),
        // and a type "10001" bus message carries the post id and "0".
        dynamicData.setIszan("0");
        dynamicData.setLike_num(String.valueOf(Integer.parseInt(dynamicData.getLike_num()) - 1));
        tvPraise.setSelected(false);
        tvPraise.setText(dynamicData.getLike_num());
        PostLikeMessage postLikeMessage = new PostLikeMessage(dynamicData.getId(), "0");
        EventBusMessage eventBusMessage = new EventBusMessage<>("10001", postLikeMessage);
        EventBus.getDefault().post(eventBusMessage);
    }

    @Override
    public void onFollowResult(String s) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }

        // A success toast and a hidden follow button follow only from a non-empty JSON response
        // with api_code 200; any other response leaves the UI unchanged, and malformed JSON makes
        // Gson throw.
        if (!TextUtils.isEmpty(s)) {
            ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
            if (resultBean != null && resultBean.getApi_code() == 200) {
                es.dmoral.toasty.Toasty.normal(this, getString(R.string.s_attention_success)).show();

                ivFav.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_live;
    }

    @Override
    protected void initData() {
        // Hides the title bar, binds the views, registers on EventBus (undone in onDestroy) and
        // starts the first LiveTimeInfo load.
        setTitleAndLeftVisible("", false);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        viewModel.loadLiveTimeInfo();
    }

    /**
     * This id comes from lib.wheelview's R class, not the app's.
     */
    @BindView(lib.wheelview.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_share)
    TextView tvShare;


    @Override
    protected void initListeners() {

    }

    @Override
    public void onBackPressed() {
        // The player's backPress result is not checked, so super.onBackPressed runs on every back
        // press.
        Jzvd.backPress();
        super.onBackPressed();
    }

    /**
     * Branches that open popups first check isFinishing and isDestroyed, since a popup needs a
     * live window.
     */
    @OnClick({R.id.iv_fav, R.id.iv_living, R.id.tv_share, R.id.tv_gift, R.id.tv_comment, R.id.tv_praise, R.id.layout_comments,R.id.iv_more, R.id.iv_left, R.id.iv_avatar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_gift:
                showGiftPanel();
                break;
            case R.id.tv_praise:
                // The request depends on the current like state: "1" calls loadAckDetail and
                // anything else calls loadAckStatus; the UI changes only when the presenter's
                // callback arrives.
                if (dynamicData != null) {
                    if ("1".equals(dynamicData.getIszan())) {
                        dynamicPresenter.loadAckDetail(dynamicData.getId());
                    } else {
                        dynamicPresenter.loadAckStatus(dynamicData.getId());
                    }

                }
                break;
            case R.id.layout_comments:
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (dynamicData != null) {

                    PopupHelper.getPopBuilder(this)
                            .asCustom(new LiveCommentPopup(this, dynamicData.getId(), new LiveCommentPopup.CommentListener() {
                                @Override
                                public void onCommentTotal(String count) {
                                    String strComment = tvComment.getText().toString().trim();
                                    // A count of "0" or an empty count shows the text_pinglun
                                    // placeholder instead of a number. No update is made when the
                                    // shown text already matches, for example count "0" while the
                                    // placeholder is shown, or "5" while "5" is shown.
                                    if (("0".equals(count) && strComment.equals(getResources().getString(R.string.text_pinglun)))) {
                                        return;
                                    }
                                    if (strComment.equals(count)) {
                                        return;
                                    }
                                    tvComment.setText((!TextUtils.isEmpty(count) && !"0".equals(count)) ? count : getResources().getString(R.string.text_pinglun));
                                    dynamicData.setComment_num(count);
                                }
                            }))
                            .show();
                }
                break;
            case R.id.tv_comment:
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (dynamicData != null) {
                    PopupHelper.getPopBuilder(this)
                            .asCustom(new CommentPopup(this, dynamicData.getId(), new CommentPopup.CommentListener() {
                                @Override
                                public void onTotalCount(String count) {
                                    String strComment = tvComment.getText().toString().trim();

                                    // Same rule as the other comment popup: "0" or empty shows the
                                    // text_pinglun placeholder, and text that already matches is
                                    // left as it is.
                                    if (("0".equals(count) && strComment.equals(getResources().getString(R.string.text_pinglun)))) {
                                        return;
                                    }
                                    if (strComment.equals(count)) {
                                        return;
                                    }
                                    tvComment.setText((!TextUtils.isEmpty(count) && !"0".equals(count)) ? count : getResources().getString(R.string.text_pinglun));
                                    dynamicData.setComment_num(count);
                                }
                            }))
                            .show();
                }
                break;
            case R.id.tv_share:
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                PopupHelper.getPopBuilder(this).asCustom(new ShareVideoPopup(this)
                        .setPopInterface(new EffectManager() {
                            @Override
                            public void onItemClick(int type) {
                                // Indexes 0 to 3 each pick one of the four platforms; any other
                                // index does nothing.
                                switch (type) {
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
                                    default:
                                }
                            }
                        })).show();

                break;
            case R.id.iv_fav:
                if (dynamicData != null && dynamicData.getUser() != null) {
                    // The follow request uses the author's user id, and onFollowResult hides the
                    // button when it succeeds.
                    dynamicPresenter.loadDetail(dynamicData.getUser().getId());
                }
                break;
            case R.id.iv_more:
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (dynamicData != null && dynamicData.getUser() != null) {
                    PopupHelper.showUserReportPopup(this, dynamicData.getUser().getId(), false);
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_avatar:
                // The profile screen opens even when the author is missing; it then gets no userid
                // extra.
                Intent intent = new Intent(this, PersonalHomePageActivity.class);
                if (dynamicData != null && dynamicData.getUser() != null) {
                    intent.putExtra("userid", dynamicData.getUser().getId());
                }
                startActivity(intent);
                break;
            case R.id.iv_living:

                // When the teen-mode popup is shown, the jump to the live room does not happen.
                if (AppStateManager.getInstance().tryTeenModePopup(this)) {
                    return;
                }

                if (roomInfo != null) {
                    LiveBroadcastRoomActivity.startRoom(this, roomInfo.getRoomnumber(), roomInfo.getUpload_cover());
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate and before any onResume, so the reconnect scheduling always
        // has a handler.
        handler = new WatchHandler(this);

    }

    @Override
    protected void onDestroy() {
        msRoomSvgaPlayerShowView.stopAll();
        stopAutoSendGift();
        if (autoSendGiftManager != null) {
            autoSendGiftManager.stopAutoSend();
        }
        if (roomGiftHelper != null) {
            roomGiftHelper.release();
        }
        // The socket is closed after the gift helper is released and before the videos and view
        // bindings go.
        WebSocketUtils.getInstance().closeSocket();
        Jzvd.releaseAllVideos();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);

        if (executor != null) {
            executor.shutdown();
            // shutdownNow interrupts running workers, which then exit at their 40 ms sleep.
            executor.shutdownNow();
        }
        if (handler != null) {
            // Passing null removes every pending message, including a queued reconnect.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player and any auto-sending while the screen is hidden; onResume
        // restarts playback.
        Jzvd.goOnPlayOnPause();
        if (autoSendGiftManager != null) {
            autoSendGiftManager.pauseAutoSend();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
        if (handler != null) {
            // Each resume schedules a reconnect 600 ms later; onStop removes pending messages, so
            // stopping within that window cancels it.
            handler.sendEmptyMessageDelayed(MSG_INIT_SOCKET, DELAY_MILLIS);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (autoSendGiftManager != null) {
            autoSendGiftManager.pauseAutoSend();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The cast requires the display view's parent to be a RelativeLayout. The bottom margin is 370
     * dp while the gift popup is open and 280 dp otherwise.
     */
    private void adjustGiftRootMargin() {
        if (giftRootDisplayView == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) giftRootDisplayView.getLayoutParams();
        if (roomGiftHelper != null && roomGiftHelper.isGiftPopupShowing()) {
            layoutParams.bottomMargin = CommonUtils.dpToPx(this, 370.0F);
        } else {
            layoutParams.bottomMargin = CommonUtils.dpToPx(this, 280.0F);
        }
        giftRootDisplayView.setLayoutParams(layoutParams);
    }

    /**
     * With a room but no helper yet, the first tap only creates the helper, and the popup opens on
     * a later tap. When the popup is shown, it gets the current liveTimeInfo, which may still be
     * null.
     */
    private void showGiftPanel() {
        if (roomInfo == null || isFinishing() || isDestroyed()) {
            return;
        }
        if (roomGiftHelper == null) {
            initRoomGiftHelper();
        } else {
            boolean hasGiftPopup = roomGiftHelper.showGiftPopup(roomInfo, false, false);
            if (hasGiftPopup && roomGiftHelper.getGiftPopup() != null) {
                roomGiftHelper.getGiftPopup().setLiveTimeInfo(liveTimeInfo);
            }
        }
    }
}

package com.valbevo.live.activity.room;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import callback.ActivityEventListener;
import callback.ActivityLifecycleListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.PublicMsg;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomUser;
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.PublicMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RechargeLackEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RocketPositionEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RoomSwishEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RoomUserEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ScreenBottomWinCardEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPKCloseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateBalanceEvent;
import com.cyretor.du.im.util.observable.OpenImMessageUnreadChangeObservable;
import com.valbevo.live.R;
import com.valbevo.live.adapter.MicVideoAdapter;
import com.valbevo.live.adapter.RoomUserAdapter;
import com.valbevo.live.bean.BottomMenuBean;
import com.valbevo.live.bean.BottomMenuData;
import com.valbevo.live.bean.BottomMenuInfo;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.event.RoomAtUserEvent;
import com.valbevo.live.event.RoomLookUserEvent;
import com.valbevo.live.presenter.LiveRoomPresenter2;
import com.valbevo.live.presenter.ResultListener;
import com.valbevo.live.service.DownTimeService;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.LiveMessageHelper;
import com.valbevo.live.util.RoomRechargeManager;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.popup.RoomLookUsersPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;
import com.valbevo.live.view.room.SmallQView;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import com.valbevo.live.view.room.voice.VoiceRoomView;
import com.valbevo.live.viewmodel.LiveRankViewModel;
import com.tencent.mmkv.MMKV;

import holder.PopupStateHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mvp.FormContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class LiveBroadcastRoomActivity extends BaseLiveActivity implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>,
        PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {

    private ArrayList<String> menuTitles;
    private ArrayList<String> menuKeys;
    private ArrayList<Integer> menuIcons;

    @BindView(R.id.current_bg_iv)
    ImageView currentBgIv;
    @BindView(R.id.ms_room_svga_player_show_view)
    RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;

    /***
     * 第二个
     */
    @BindView(R.id.ms_room_svga_player_show_view2)
    RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2;


    @BindView(R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;

    private ExecutorService executorService;

    @BindView(R.id.mantle_top_ll)
    FrameLayout mantleTopLl;
    @BindView(R.id.mantle_bottom_ll)
    FrameLayout mantleBottomLl;

    private int countDownSeconds;

    @BindView(R.id.ms_head_number_people_rv)
    RecyclerView msHeadNumberPeopleRv;
    private LiveRankViewModel roomViewModel;

    /**
     * 底部功能区菜单
     */
    private BottomMenuData bottomMenuData;
    private List<BottomMenuBean> bottomMenuBeans;

    private List<BottomMenuData> bottomMenuList;


    @BindView(R.id.left_gift_svg_view)
    LeftGiftSvgPlayerShowView leftGiftSvgView;
    @BindView(R.id.small_q_place)
    View smallQPlace;
    @BindView(R.id.small_q_view)
    SmallQView smallQView;
    @BindView(R.id.send_fl)
    FrameLayout sendFl;
    @BindView(R.id.prgss_count_down_tv)
    TextView tvCountDown;
    @BindView(R.id.mLiveChatCommentView)
    LiveChatCommentView mLiveChatCommentView;
    @BindView(R.id.mVoiceRoomView)
    VoiceRoomView mVoiceRoomView;
    private Unbinder unbinder;
    @SuppressLint({"SetTextI18n", "HandlerLeak"})
    private final Handler uiHandler;

    private MicVideoAdapter micAdapter;

    /**
     * 为 true 时隐藏 0 号麦位的离开标记
     */
    private boolean hideHostLeaveMark;
    @BindView(R.id.npv_pk_view)
    NPKView npvPkView;

    private BasePopupView giftPanelPopup;
    private String coverUrl;
    private String currentRoomId;
    private String fromId;
    private LiveMessageHelper messageHelper;
    private String extraInfo;
    private LiveRoomPresenter2 presenter2;
    public RoomInfo liveRoomInfo;
    private PopupStateHolder popupStateHolder;

    /**
     * Each code must stay distinct, because RoomMessageHandler switches on msg.what.
     */
    private static final int MSG_REFRESH_RANK = 4001;
    private static final int SEAT_VIEW_HANDLE = 4004;
    private static final int MSG_CONTROL_GIFT_DIALOG_BTN = 4002;
    private static final int MSG_WARNING_VERSION_TIP = 4003;

    private static final int MSG_MANTLE_VIEW = 4005;
    private static final int REWARD_COUNT_DOWN_TIME = 4006;

    /**
     * Holds the activity only weakly. Every message is dropped once the owner is collected or the
     * activity is gone, so delayed messages may safely outlive the screen.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {

        public RoomMessageHandler(LiveBroadcastRoomActivity owner) {
            super(owner);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity myActivity = getOwnerRef();
            if (myActivity == null || myActivity.isActivityGone()) {
                return;
            }
            switch (msg.what) {
                case MSG_REFRESH_RANK:
                    myActivity.refreshRankTopView();
                    break;
                case SEAT_VIEW_HANDLE:
                    myActivity.setScrollable(true);
                    break;
                case MSG_CONTROL_GIFT_DIALOG_BTN:
                    myActivity.showFirstPayPopup();
                    break;
                case MSG_WARNING_VERSION_TIP:
                    // Expects "tips" and "code" string extras in the message bundle.
                    if (msg.getData() != null) {
                        myActivity.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                    }
                    break;
                case MSG_MANTLE_VIEW:
                    myActivity.showMantleCovers();
                    break;
                case REWARD_COUNT_DOWN_TIME:
                    myActivity.updateRewardCountdown();
                    break;
            }
        }
    }


    @Override
    protected void initData() {
        OpenImMessageUnreadChangeObservable.Companion.getInstance().addObserver(this);
        AppStateManager.getInstance().setLivingOther(true);

        initMoreMenuItems();
        unbinder = ButterKnife.bind(this);
        // 注册 EventBus
        EventBus.getDefault().register(this);

        // popupStateHolder is the ServiceConnection. BIND_AUTO_CREATE starts the service if it is
        // not running.
        bindService(new Intent(LiveBroadcastRoomActivity.this, DownTimeService.class), popupStateHolder,
                Service.BIND_AUTO_CREATE);
        startTime = System.currentTimeMillis();
        msRoomRankTopView.setLiveBroadcastRoomActivity(LiveBroadcastRoomActivity.this);
        msRoomRankTopView.setFragmentManager(getSupportFragmentManager());
        msRoomRankTopView.setGroupLoveTrueListener(this::onDrawerCloseClick);
        msRoomRankTopView.setMoreLiveListener(this::onTipClick);
        msRoomRankTopView.setRoomRankTopClickListener(this::requestHistoryMessages);
        ViewUtils.setViewVisibility(smallQPlace, View.GONE);
        ViewUtils.setViewVisibility(smallQView, View.GONE);
        coverUrl = getIntent().getStringExtra("roomCover");
        currentRoomId = getIntent().getStringExtra("_from");
        fromId = getIntent().getStringExtra("_from_id");
        // With no cover extra, the background image is left as laid out.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader.getInstance().loadImage(this, coverUrl, currentBgIv);
        }

        // Posted so each cover is shown after the current init pass, once the frame has had a
        // chance to lay out.
        mantleTopLl.post(this::showTopMantle);
        mantleBottomLl.post(this::showBottomMantle);
        initMoreLiveView();

        msHeadNumberPeopleRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        lookUserAdapter = new RoomUserAdapter(R.layout.item_look_user, null, this);
        msHeadNumberPeopleRv.setAdapter(lookUserAdapter);
        lookUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(
                    @NonNull
                    @NotNull BaseQuickAdapter<?, ?> adapter,
                    @NonNull
                    @NotNull View view, int position) {
                // showUserDetails takes a null seat here because the tap comes from the viewer
                // list, not a mic seat.
                final RoomUser item = lookUserAdapter.getData().get(position);
                showUserDetails(item.userid, null);
            }
        });
        npvPkView.initWithActivity(this);

        roomViewModel.loadLiveTimeInfo();
    }

    private LiveTimeInfo liveTimeInfo2;


    /***
     * 有消息增加
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublicMessage(PublicMessageEvent event) {
        if (event != null) {
            PublicMsg publicMsg = event.publicMsg;
            if (publicMsg != null) {
                // The balance is updated only for a non-empty value. It is written to the cached
                // user info first, then broadcast, so subscribers read the new value.
                if (publicMsg.getBalance() != null && !TextUtils.isEmpty(publicMsg.getBalance())) {
                    AppStateManager.getInstance().getUserInfo().setBalance(publicMsg.getBalance());
                    EventBus.getDefault().post(new UpdateBalanceEvent(publicMsg.getBalance()));
                }
            }
            // The helper gets the event even when publicMsg is null.
            if (messageHelper != null) {
                messageHelper.handlePublicMessage(event);
            }
            if (publicMsg != null) {
                // Seat emoji playback applies only in voice rooms.
                if (isVoiceRoom()) {
                    mVoiceRoomView.setSeatPlayUrl(publicMsg.getEmoji_url(), publicMsg.getFromid());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeLack(RechargeLackEvent event) {
        RoomRechargeManager.getInstance().showRechargeDialog(LiveBroadcastRoomActivity.this);
    }

    /**
     * The value is passed unchanged as the capture volume.
     */
    public void setRoomVolume(int result) {
        ZegoEngineUtils.INSTANCE.setCaptureVolume(result);
    }

    @Override
    public void onAfterInit() {
        super.onAfterInit();
        // Drops any queued message with that code before the countdown restarts.
        uiHandler.removeMessages(1254);
        // The countdown shows "30" and the send frame is hidden until it is needed.
        countDownSeconds = 30;
        tvCountDown.setText(countDownSeconds + "");
        ViewUtils.setViewVisibility(sendFl, View.GONE);
        refreshBvpBanner();

    }

    /**
     * Marks a seat's leave state. Null input and the room owner's own mic are ignored.
     */
    public void updateMicStatus(UserMicBean userMicBean, int position) {
        if (null == userMicBean) {
            return;
        }
        if (userMicBean.getUserid().equals(roomInfo.getUserid())) {
            return;
        }
        // A background value of "1" shows the leave mark. Any other value hides it.
        // getViewByPosition gives null for items not bound on screen, hence the checks.
        if ("1".equals(userMicBean.getBackground())) {
            if (micAdapter.getViewByPosition(position, R.id.fl_likai) != null) {
                micAdapter.getViewByPosition(position, R.id.fl_likai).setVisibility(View.VISIBLE);
            }
        } else {
            if (micAdapter.getViewByPosition(position, R.id.fl_likai) != null) {
                micAdapter.getViewByPosition(position, R.id.fl_likai).setVisibility(View.GONE);
            }
        }
        // Seat 0's mark follows hideHostLeaveMark alone, whatever position was updated.
        if (hideHostLeaveMark) {
            if (micAdapter.getViewByPosition(0, R.id.fl_likai) != null) {
                ViewUtils.setViewVisibility(micAdapter.getViewByPosition(0, R.id.fl_likai), View.GONE);
            }
        } else {
            if (micAdapter.getViewByPosition(0, R.id.fl_likai) != null) {
                ViewUtils.setViewVisibility(micAdapter.getViewByPosition(0, R.id.fl_likai), View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRocketPosition(RocketPositionEvent event) {
        GetSendAllGiftEvent event1 = new GetSendAllGiftEvent();
        event1.setUserid(event.roomuserid);
        event1.setCountdown(event.countdown);
        event1.setRoomNumber(event.roomnumber);
        event1.setIs_jump(event.isJump);
        // Later entries of the same type overwrite earlier ones, so only the last "text" and the
        // last "img" entry take effect.
        for (RocketPositionEvent.KeyListDTO dto : event.keyList) {
            if ("text".equals(dto.type)) {
                event1.setAnimationKey(dto.key);
                event1.setAnimationText(dto.value);
            }
            if ("img".equals(dto.type)) {
                event1.setAnimationImageKey(dto.key);
                event1.setAnimationImageUrl(dto.value);
            }
        }
        // "center" draws at 12sp. Gift ids known to containsId go to the second player view, the
        // rest to the first. "left" draws at 8sp and is queued. Any other position is dropped.
        if ("center".equals(event.position)) {
            event1.setTextSize(getResources().getDimension(R.dimen.text_size_sp_12));
            if (AppStateManager.getInstance().containsId(event.giftid)) {
                msRoomSvgaPlayerShowView2.showGiftAnimation(event.giftid, event1, this::onSecondRoomClick);
            } else {
                msRoomSvgaPlayerShowView.showGiftAnimation(event.giftid, event1, this::onRoomClick);
            }
        } else if ("left".equals(event.position)) {
            event1.setTextSize(getResources().getDimension(R.dimen.text_size_sp_8));
            leftGiftSvgView.enqueueGift(event.giftid, event1, false);
        }
    }

    /**
     * menuTitles, menuIcons and menuKeys are parallel lists read by the same index. They must stay
     * equal in length, or get() throws past the shortest one.
     */
    public void refreshBottomMenu(boolean isInit) {
        initMoreMenuItems();
        bottomMenuBeans.clear();
        for (int i = 0; i < menuTitles.size(); i++) {
            BottomMenuBean bean = new BottomMenuBean();
            bean.setText(menuTitles.get(i));
            bean.setIcon("" + String.valueOf(menuIcons.get(i)));
            bean.setKey(menuKeys.get(i));
            bottomMenuBeans.add(bean);
        }
        bottomMenuData.setList(bottomMenuBeans);
        if (isInit) {
            if (roomInfo != null) {
                // The fetch runs only when roomInfo is set. On error the list keeps its previous
                // contents.
                presenter2.fetchBottomMenu(currentRoomNumber, new ResultListener<BottomMenuInfo>() {
                    @Override
                    public void onSuccess(BottomMenuInfo bottomMenuInfo) {
                        bottomMenuList.clear();
                        bottomMenuList.addAll(bottomMenuInfo.getData());
                        // Only non-voice rooms get the local menu at index 0. Voice rooms show the
                        // fetched entries alone.
                        if (!isVoiceRoom()) {
                            if (bottomMenuList != null) {
                                bottomMenuList.add(0, bottomMenuData);
                            }
                        }

                    }

                    @Override
                    public void onError(@Nullable String msg) {

                    }
                });
            }
        } else {
            // Assumes slot 0 already holds the local menu from an earlier init call. On an empty
            // list, set(0, ...) throws IndexOutOfBoundsException.
            if (!isVoiceRoom()) {
                if (bottomMenuList != null) {
                    bottomMenuList.set(0, bottomMenuData);
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomAtUser(RoomAtUserEvent event) {
        if (event != null) {
            showChatPopup(event.nickname, "");
        }
    }

    /***
     * 点击一个人物信息
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLookUser(RoomLookUserEvent event) {
        if (event != null) {
            showUserDetails(event.userid, event.seat);
        }
    }

    /**
     * Skipped while finishing, since a popup there would attach to a window that is closing. The
     * new popup replaces the reference in giftPanelPopup.
     */
    public void showLookUsersPopup(Seat seat) {
        if (isFinishing()) {
            return;
        }
        if (roomInfo != null) {
            giftPanelPopup = PopupHelper.getBasePopBuilder2(this).t0(PartyPopupManager.getInstance().
                            getPopupListener()).
                    r(new RoomLookUsersPopup(this, currentRoomNumber, roomInfo.getUserid(), roomInfo.getNickname(), seat));
            giftPanelPopup.show();
        }
    }

    private RoomUserAdapter lookUserAdapter;

    /***
     * 更新人物列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUserUpdate2(RoomUserEvent event) {
        // Updates arriving after teardown are ignored.
        if (isActivityGone()) {
            return;
        }
        if (event != null) {
            // setList swaps in the new data. The full notify then redraws every row.
            lookUserAdapter.setList(event.data);
            lookUserAdapter.notifyDataSetChanged();
        }
    }

    /***
     * 按条件代码执行对应操作
     * @param condition
     * @param pwd
     */
    public void handleRoomCondition(String condition, String pwd) {
        if (TextUtils.isEmpty(condition)) {
            return;
        }
        if ("2".equals(condition)) {
            if (roomInfo != null) {
                showUserDetails(roomInfo.getUserid(), null);
            }
        } else if ("3".equals(condition)) {
            showFansGroupPopup();
        } else if ("4".equals(condition)) {
            showTrueLovePopup();
        } else if ("5".equals(condition)) {
            // Code "5" needs a non-empty pwd, which is passed to the chat popup.
            if (TextUtils.isEmpty(pwd)) {
                return;
            }
            showChatPopup("", pwd);
        } else if ("6".equals(condition)) {
            showGiftPanel(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomSwish(RoomSwishEvent event) {
        ArrayList<GiftInfo> giftInfos = event.giftInfos;
        // The existing list is cleared and refilled in place, so holders of this reference see the
        // new gifts.
        giftInfoList.clear();
        giftInfoList.addAll(giftInfos);
        msRoomRankTopView.setGiftList(giftInfos, false);
    }

    private ArrayList<GiftInfo> giftInfoList;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenBottomWinCard(ScreenBottomWinCardEvent event) {
        // While games can be shown, win cards are skipped.
        if (AppStateManager.getInstance().canShowGames()) {
            return;
        }
        // The card shows unless "wincard_sb" has been stored as false, since a missing key
        // defaults to true.
        if (MMKV.defaultMMKV().decodeBool("wincard_sb", true)) {
            if (mLiveChatCommentView != null) {
                mLiveChatCommentView.handleWinCardEvent(event);
            }
        }
    }

    /***
     * 在后台线程处理礼物压缩包
     * @param zipFile 需要解压的文件
     * @param id      礼物id
     * @param pwd
     */
    void runZipTask(File zipFile, String id, @NonNull String pwd) {
        if (isActivityGone()) {
            return;
        }
        if (executorService != null && executorService.isShutdown()) {
            return;
        }
        // Created lazily, on the first gift archive.
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool();
        }

        executorService.submit(() -> {
            handleUnzippedGift(pwd, zipFile, id);
        });
    }

    /***
     * 取得pk信息
     */
    public String getPkFirstBloodLabel() {
        if (roomInfo == null) {
            return null;
        }
        return roomInfo.getPk_first_blood_label();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPKClose(ShowPKCloseEvent event) {
        // The PK view is closed before the stream is restarted.
        closePkView();
        startPlayStream();
    }
}

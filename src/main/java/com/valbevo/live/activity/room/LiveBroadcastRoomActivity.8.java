package com.valbevo.live.activity.room;

import callback.ActivityEventListener;
import callback.ActivityLifecycleListener;
import android.annotation.SuppressLint;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.valbevo.live.R;
import com.valbevo.live.adapter.MicVideoAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.BottomMenuBean;
import com.valbevo.live.bean.BottomMenuData;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.MsgNoticeKeySonBean;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomBvpBean;
import com.valbevo.live.bean.RoomBvpInitData;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.presenter.LiveRoomPresenter2;
import com.valbevo.live.util.GaobaiHelper;
import com.valbevo.live.util.StoragePaths;
import com.valbevo.live.util.UrlHelper;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.AutoSendGiftManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.MicVideoControlPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.SmallQView;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.viewmodel.LiveRankViewModel;
import com.valbevo.live.viewmodel.BvpConfigRepository;
import es.dmoral.toasty.Toasty;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observer;

import kotlin.Unit;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import mvp.RoomFormContract;

/**
 * 房间页
 */
public class LiveBroadcastRoomActivity extends BaseLiveActivity implements RoomFormContract.RoomView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>, PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {
    @BindView(R.id.albr_TextureView)
    TextureView albrTextureView;
    @BindView(R.id.npv_pk_view)
    NPKView npvPkView;
    @BindView(R.id.rv_video_mic)
    RecyclerView rvVideoMic;
    @BindView(R.id.small_q_view)
    SmallQView smallQView;
    @BindView(R.id.tv_upload_zego_log)
    TextView tvUploadZegoLog;
    @BindView(R.id.rl_zego_montioring_play)
    RelativeLayout rlZegoMontioringPlay;
    @BindView(R.id.send_fl)
    FrameLayout sendFl;
    @BindView(R.id.hsv_scrollview)
    HorizontalScrollView hsv_scrollview;
    @BindView(R.id.mBvpB)
    BvpBannerView<RoomBvpBean> mBvpB;
    @BindView(R.id.mBvpL)
    BvpBannerView<RoomBvpBean> mBvpL;
    @BindView(R.id.mBvpR)
    BvpBannerView<RoomBvpBean> mBvpR;
    @BindView(R.id.ll_roomnumber)
    LinearLayout mLlRoomnumber;
    @BindView(R.id.mantle_bottom_back)
    View mantleBottomBack;
    @BindView(R.id.mantle_bottom_ll)
    FrameLayout mantleBottomLl;
    @BindView(R.id.mantle_top_back)
    View mantleTopBack;
    @BindView(R.id.mantle_top_ll)
    FrameLayout mantleTopLl;

    private MicVideoAdapter micAdapter;
    public RoomInfo liveRoomInfo;
    private Config config2;

    private RoomMessageHandler messageHandler;
    /**
     * Holds the activity weakly, so a message that arrives after the activity is collected or gone
     * is dropped instead of touching dead views.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        public RoomMessageHandler(LiveBroadcastRoomActivity owner) {
            super(owner);
        }
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity activity = getOwnerRef();
            // Every case below needs a live activity, so this check must stay ahead of the switch.
            if (activity == null || activity.isActivityGone()) return;
            switch (msg.what) {
                case 4001:
                    activity.refreshRankTopView();
                    break;
                case 4002:
                    activity.showFirstPayPopup();
                    break;
                // The sender must put "tips" and "code" in the message bundle; a message without a
                // bundle is ignored.
                case 4003:
                    if (msg.getData() != null) {
                        activity.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                    }
                    break;
                case 4004:
                    activity.setScrollable(true);
                    break;
                // Codes not listed here are passed to the base handler only and trigger nothing in
                // the activity.
                case 4005:
                    activity.showMantleCovers();
                    break;
                case 4006:
                    activity.updateRewardCountdown();
                    break;
            }
        }
    }

    private ZegoUser zegoUser;
    private ZegoCanvas zegoCanvas;

    private LiveRoomPresenter2 presenter2;
    private LiveTimeInfo liveTimeInfo2;

    private String currentRoomId;
    private String fromId;
    private String downloadVideoAdd;
    private String roomTag;
    private List<BottomMenuBean> bottomMenuBeans;
    private BottomMenuData bottomMenuData;
    private AutoSendGiftManager autoGiftView;

    private ArrayList<GiftInfo> giftInfoList;

    File logFile;
    File cacheFile;

    private GiftPanelManager roomHelper;
    private List<UserMicBean> micList;

    private String liveName;

    private int countDownSeconds;
    private long rewardLeftTimeMillis;

    private String lianmaiType;

    private List<UserMicBean> lianmaiMicList;

    private LiveRankViewModel roomViewModel;
    private BvpConfigRepository bvpVersionManager;
    private PayLiveEvent payLiveEvent;

    private ArrayList<RoomBvpBean> bvpListA;
    private ArrayList<RoomBvpBean> bvpBottomList;
    private ArrayList<RoomBvpBean> bvpBannerList;
    private ArrayList<RoomBvpBean> bvpBeanList;

    // Opens the notice's jump target as a web popup when its type is "url"
    private void openNoticeJump(RoomMsgItem roomMsgItem) {
        // Nothing opens unless the notice key resolves to a bean of type "url"; other types are
        // ignored.
        if (roomMsgItem != null) {
            MsgNoticeKeySonBean bean = AppStateManager.getInstance().getNoticeKeyBean(roomMsgItem.jumpkey);
            if (bean != null) {
                String type = bean.getType();
                double height = bean.getHeight();
                String value = bean.getValue();
                if ("url".equals(type)) {
                    String urlKey = roomMsgItem.urlKey;
                    // urlKey is appended as raw text to the bean's value, so it must already be in
                    // the form that value expects.
                    if (urlKey != null && !TextUtils.isEmpty(urlKey)) {
                        value = value + roomMsgItem.urlKey;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    // This reads the inherited roomInfo; without it the URL gets no "roomnumber"
                    // parameter.
                    RoomInfo info = roomInfo;
                    if (info != null) {
                        map.put("roomnumber", info.getRoomnumber());
                    }
                    showWebDialog(UrlHelper.getInstance().appendParams(value, map), height);
                }
            }
        }
    }

    private void showTopMantle() {
        ViewUtils.setViewVisibility(mantleTopLl, View.VISIBLE);
        // The top cover is placed above its origin by the value from h_2.A; showBottomMantle uses
        // the same value downward, so the two covers start mirrored.
        mantleTopLl.setY(-com.lxj.xpopup.util.h_2.A(this));
        mantleTopBack.setBackgroundColor(getResources().getColor(R.color.mid_trans));
    }

    private void clearHandlerCallbacks() {
        if (messageHandler != null) {
            // A null token removes every pending callback and message, including the countdown
            // ticks.
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    private void refreshAutoGiftView() {
        // Runs only while this activity is the one ActivityUtils.getTopActivity() returns, so a call from a covered or
        // finished room shows nothing.
        if (isActivityGone() || com.blankj.utilcode.util.ActivityUtils.getTopActivity() != this) return;
        if (liveTimeInfo2 == null) {
            // Without time info it only requests a load and shows no dialog; a later call is
            // needed once the info is set.
            roomViewModel.loadLiveTimeInfo();
        } else if (roomHelper != null && roomHelper.getGiftPopup() != null) {
            // The manager is created once and attached to the gift popup, so later calls reuse the
            // same instance.
            if (autoGiftView == null) {
                autoGiftView = new AutoSendGiftManager(this);
                roomHelper.getGiftPopup().setAutoSendGiftViewManager(autoGiftView);
            }
            autoGiftView.showAutoSendDialog(liveTimeInfo2, sendFl, roomHelper.getGiftPopup(), PartyPopupManager.getInstance().getPopupListener());
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {

        hsv_scrollview.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY));

        initSvgaPlayers();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        giftInfoList = new ArrayList<>();

        config2 = AppStateManager.getInstance().getConfigForContext(this);
        liveName = config2.lucky_gift_message;
        currentUser = AppStateManager.getInstance().getUserInfo();
        String filesRoot = StoragePaths.getFilesRoot() + File.separator;
        logFile = new File(filesRoot + "roomtemp/");
        cacheFile = new File(filesRoot + "room/");
        if (!logFile.exists()) {
            logFile.mkdirs();
        }
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }
        // The old socket is closed before the room info request, so messages from a previous room
        // cannot reach this one.
        WebSocketUtils.getInstance().closeSocket();

        // currentRoomNumber must be set from the intent before loadRoomInfo below, which reads it.
        BaseLiveActivity.currentRoomNumber = getIntent().getStringExtra("roomNumber");
        downloadVideoAdd = getIntent().getStringExtra("download_video_add");
        createRoomHelper();


        zegoUser = ZegoEngineUtils.INSTANCE.currentZegoUser();
        zegoCanvas = ZegoEngineUtils.INSTANCE.createCanvas(albrTextureView, null);
        // Leaves any Zego room still joined before the new room info is loaded.
        ZegoEngineUtils.INSTANCE.logoutRoom();

        presenter2 = new LiveRoomPresenter2(this, this);
        presenter2.loadRoomInfo(BaseLiveActivity.currentRoomNumber, currentRoomId, fromId);
        AppStateManager.getInstance().getConfigForContext(this);

        bottomMenuData = new BottomMenuData();
        bottomMenuData.setName(getString(R.string.s_tools));
        bottomMenuBeans = new ArrayList<>();
        albrTextureView.setDrawingCacheEnabled(false);

        rvVideoMic.setLayoutManager(new GridLayoutManager(this, 2));
        rvVideoMic.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));


        micAdapter = new MicVideoAdapter(this, R.layout.item_mic_video, null);
        rvVideoMic.setAdapter(micAdapter);
        LogUtils2.debug("LLL", "addOnLayoutChangeListener: ");
        // Every layout pass of the grid re-applies lianmaiMicList, which may still be null at that
        // point.
        rvVideoMic.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                updateMicList(lianmaiMicList);
            }
        });
        micAdapter.addChildClickViewIds(R.id.rl_bottom);
        micAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rl_bottom) {
                    List<UserMicBean> data = micAdapter.getData();
                    if (data != null) {
                        // position comes from the adapter and must index the current data list.
                        UserMicBean item = data.get(position);
                        // A tap on the host's own tile opens the host's details instead of the mic
                        // control popup.
                        if (!TextUtils.isEmpty(roomInfo.getUserid()) && roomInfo.getUserid().equals(item.getUserid())) {
                            // 主播
                            showUserDetails(roomInfo.getUserid(), null);
                            return;
                        }
                        // item的点击
                        if (item != null) {
                            PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this).r(new MicVideoControlPopup(LiveBroadcastRoomActivity.this, item, roomInfo.getUserid())).show();
                        }
                    }
                }
            }
        });
        micList = new ArrayList<>();


        mLlRoomnumber.setOnClickListener(v -> toggleZegoPanel(v));

        mLlRoomnumber.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Toggles the monitoring panel, but the log upload button is only ever shown here,
                // never hidden.
                rlZegoMontioringPlay.setVisibility(rlZegoMontioringPlay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                tvUploadZegoLog.setVisibility(View.VISIBLE);


                // Returning true consumes the long press, so the click listener does not also run.
                return true;
            }
        });

        tvUploadZegoLog.setOnClickListener(v -> startLogReport(v));

        smallQView.refreshState();
    }

    private void showBottomMantle() {
        ViewUtils.setViewVisibility(mantleBottomLl, View.VISIBLE);
        mantleBottomLl.setY(com.lxj.xpopup.util.h_2.A(this));
        mantleBottomBack.setBackgroundColor(getResources().getColor(R.color.mid_trans));
    }

    private void removeHandlerMessages(int what) {
        if (messageHandler != null) {
            messageHandler.removeMessages(what);
        }
    }

    private List<String> fillEmptyDynamicData(List<String> ori_dynamic_data, List<String> new_dynamic_data) {
        // ori_dynamic_data must have at least as many entries as new_dynamic_data, or get(i)
        // throws. Empty entries are filled from the same index, e.g. new ["", "b"] with ori ["a",
        // "x"] gives ["a", "b"]. The new list is changed in place and returned.
        for (int i = 0; i < new_dynamic_data.size(); i++) {
            String data = new_dynamic_data.get(i);
            if (TextUtils.isEmpty(data)) {
                new_dynamic_data.set(i, ori_dynamic_data.get(i));
            }
        }
        return new_dynamic_data;
    }

    /**
     * Returns null because the Kotlin callback expects Unit. The size check only covers an empty
     * banner; p must still be a valid index.
     */
    private Unit onBvpBottomItemClick(View v, Integer p) {
        if (mBvpB.getData().size() > 0) {
            handleBvpClick(mBvpB.getData().get(p));
        }
        return null;
    }

    private Unit onBvpLeftItemClick(View v, Integer p) {
        if (mBvpL.getData().size() > 0) {
            handleBvpClick(mBvpL.getData().get(p));
        }
        return null;
    }

    private Unit onBvpRightItemClick(View v, Integer p) {
        if (mBvpR.getData().size() > 0) {
            handleBvpClick(mBvpR.getData().get(p));
        }
        return null;
    }

    private void loadBvpData() {
        // All lists are cleared and the banners refreshed before the request, so old entries do
        // not stay visible while it runs, or after it fails.
        bvpListA.clear();
        bvpBottomList.clear();
        bvpBannerList.clear();
        bvpBeanList.clear();
        mBvpR.refresh();
        mBvpL.refresh();
        mBvpB.refresh();
        bvpVersionManager.loadBvpInit(roomInfo.getUserid(), new RetrofitRxSubscribe<RoomBvpInitData>() {
            private Unit applyIfVersionMatches(String last_version, RoomBvpInitData roomBvpInitData) {
                // Runs after the config fetch. If the versions still differ, nothing is applied
                // and the banners stay empty.
                if (!TextUtils.isEmpty(last_version) && bvpVersionManager.getCachedVersion().equals(last_version)) {
                    applyBannerData(roomBvpInitData);
                }
                return null;
            }

            @Override
            protected void onSuccess(@Nullable RoomBvpInitData roomBvpInitData) {
                if (roomBvpInitData != null) {
                    try {
                        String last_version = roomBvpInitData.getLast_version();
                        // Data is applied at once only when the server's last_version equals the
                        // cached one. An empty last_version always goes through the fetch and then
                        // never matches.
                        if (!TextUtils.isEmpty(last_version) && bvpVersionManager.getCachedVersion().equals(last_version)) {
                            applyBannerData(roomBvpInitData);
                        } else {
                            bvpVersionManager.fetchConfig(() -> applyIfVersionMatches(last_version, roomBvpInitData));
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    private void playMicVideo(UserMicBean item) {
        if (item != null) {
            String userid = item.getUserid();
            String usernumber = item.getUsernumber();
            String play_address = item.getPlay_address();
            String s = AppStateManager.getInstance().buildLiveUrl(false, play_address);
            ZegoPlayerConfig zegoPlayerConfig = ZegoEngineUtils.INSTANCE.createPlayerConfig(s);
            // Passes no canvas, unlike startMicPlayWithView, which renders into the given
            // TextureView.
            playStream(userid, null, zegoPlayerConfig, 100);
        }
    }

    private void checkRechargeGuide() {
        // The recharge guide starts only in a room without a password and not in pay mode "1", for
        // a user who is not the host and whose is_chongzhi is "0".
        if (roomInfo != null && !roomInfo.isPwdRoom() && !"1".equals(roomInfo.getIsPayMode()) && currentUser != null && !AppStateManager.getInstance().isSelf(voiceRoomHostId) && "0".equals(currentUser.getIs_chongzhi())) {
            GaobaiHelper helper = new GaobaiHelper();
            helper.start(this, () -> showRocketPopup());
        }
    }

    private void resetLiveState() {
        // The pending 4006 tick is removed before the time is zeroed, so a queued tick cannot run
        // the countdown again after the reset.
        removeHandlerMessages(4006);
        rewardLeftTimeMillis = 0L;
        refreshRewardTimer();
    }

    private void startMicPlayWithView(UserMicBean item, TextureView textrueView) {
        if (item != null) {
            String userid = item.getUserid();
            String usernumber = item.getUsernumber();
            String play_address = item.getPlay_address();
            String s = AppStateManager.getInstance().buildLiveUrl(false, play_address);
            ZegoEngineUtils zegoEngineUtils = ZegoEngineUtils.INSTANCE;
            ZegoPlayerConfig zegoPlayerConfig = zegoEngineUtils.createPlayerConfig(s);
            playStream(userid, zegoEngineUtils.createCanvas(textrueView, null), zegoPlayerConfig, 100);
        }
    }

    private void showLianmaiConfirm() {
        // "1" is voice, "2" is video, "0" refuses with a toast; any other value does nothing.
        if ("1".equals(lianmaiType)) {
            PopupHelper.getPopBuilder(this).r(new ConfirmPopup.Builder(this, getString(R.string.s_warm_tips), getString(R.string.s_lianmai_anchor_for_voice_tip)).setListener(new ConfirmPopup.ConfirmListener() {

                @Override
                public void onRight() {
                    // lianmaiType is checked again on confirm because it can change while the
                    // dialog is open.
                    if (!"1".equals(lianmaiType)) {
                        Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_andrhor_has_change_lianmai_type_retry)).show();
                        return;
                    }
                    if (AppStateManager.getInstance().isFlagM()) {
                        Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_has_lianmai_status)).show();
                    } else {
                        // The request goes out only when the user is not already in lianmai state;
                        // the last argument marks it as the voice type.
                        WebSocketUtils.getInstance().sendMicMessage(currentUser.getHaoma(), roomInfo.getApp_platform(), roomInfo.getApp_version(), "1");
                    }
                }

                @Override
                public void onLeft() {

                }
            }).build()).show();


        } else if ("2".equals(lianmaiType)) {
            // 视频连麦
            PopupHelper.getPopBuilder(this).r(new ConfirmPopup.Builder(this, getString(R.string.s_warm_tips), getString(R.string.s_lianmai_anchor_for_video_tip)).setListener(new ConfirmPopup.ConfirmListener() {
                @Override
                public void onRight() {
                    // Video lianmai is blocked while resources are unzipping, while a PK is
                    // showing, or when the user is already in lianmai; the apply popup opens only
                    // after all three checks pass.
                    if (AppStateManager.getInstance().isUnzipping()) {
                        Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_meiyan_res_prepare_tip)).show();
                        return;
                    }
                    if (npvPkView.isPkShowing()) {
                        Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_anchor_pking_cannot_lianmai)).show();
                        return;
                    }
                    if (AppStateManager.getInstance().isFlagM()) {
                        Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_has_lianmai_status)).show();
                        return;
                    }
                    showMicVideoApply();
                }

                @Override
                public void onLeft() {

                }
            }).build()).show();
        } else if ("0".equals(lianmaiType)) {
            Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_forbid_lianmai)).show();
        }

    }

}

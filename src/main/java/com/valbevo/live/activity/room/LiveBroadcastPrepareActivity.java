/*
 * Runs an anchor's broadcast from the go-live form to the live room. Camera and microphone
 * permission leads to initLiveEngine, which starts the Zego video engine and a beauty-processed
 * preview. enterLiveView then swaps the prepare fragment for GeneralLivingFragment. loginRoom
 * joins a room named by the user id, publishes to the CDN on CONNECTED and reports push_success
 * once publishing. Main-thread EventBus subscribers drive PK state through NPKView, PkPopupHelper
 * and the liveStatus code, and handle mic lists by lianmaiType by diffing against currentMicList.
 * Foreground and background callbacks pause and resume the camera and send set_leave, while finish
 * and onDestroy tear the engine down.
 */
package com.valbevo.live.activity.room;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.LocationHelper;
import com.cyretor.du.base.module.utils.LogUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.queue.MessageQueue;
import com.cyretor.du.base.module.utils.websocket.ShowPkStageEvent;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.PkUserBean;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkStartEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetMicStatusEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetMicTypeEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PasterEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayRoomCloseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RechargeLackEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPKCloseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPKMatchingEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkDataEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkEndEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkEventMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkInviteEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkRefuseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkStartEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkUserEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkValueEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.StickerGiftEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VideoPauseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VideoRestartEvent;
import com.cyretor.du.im.util.observable.OpenImPictureObservable;
import com.valbevo.live.R;
import com.valbevo.live.adapter.MicVideoAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.MomoFaceNumBean;
import com.valbevo.live.bean.NpivTagBean;
import com.valbevo.live.bean.PersonalHomeBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.bean.pk.PkLiveAnchor;
import com.valbevo.live.event.EventMessage;
import com.valbevo.live.event.ZegoBackEvent;
import com.valbevo.live.fragment.room.GeneralLivingFragment;
import com.valbevo.live.fragment.room.PrepareLiveFragment;
import com.valbevo.live.presenter.StickerGiftPresenter;
import com.valbevo.live.service.ScreenRecordService;
import com.valbevo.live.ttsdk.BeautyManager;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter.EffectAdapter;
import com.valbevo.live.util.CacheHelper;
import com.valbevo.live.util.GiftRewardEffect;
import com.valbevo.live.util.KeepAliveManager;
import com.valbevo.live.util.PkApi;
import com.valbevo.live.util.RoomRechargeManager;
import com.valbevo.live.util.TimeFormatter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.DmGamePkView;
import com.valbevo.live.view.FramelayoutContainer;
import com.valbevo.live.view.LiveRoomPraiseView;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.PasterView;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.MicVideoControlPopup;
import com.valbevo.live.view.popup.OutdoorInstructionPopup;
import com.valbevo.live.view.popup.PkFailStickerTipsPopup;
import com.valbevo.live.view.popup.PkRankPopView;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RoomH5Popup;
import com.valbevo.live.view.popup.RoomUserInfoMysteryPopup;
import com.valbevo.live.view.room.helper.FloatWindowManager;
import com.valbevo.live.view.room.helper.LiveFloatWindowManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.PkPopupHelper;
import com.valbevo.live.view.room.helper.PkState;
import com.valbevo.live.view.room.helper.VoiceRoomManager;
import com.valbevo.live.viewmodel.PkViewModel;
import com.ruffian.library.widget.RTextView;

import es.dmoral.toasty.Toasty;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import lib.util.CountDownHelper;

import kotlin.jvm.functions.Function0;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Implements four callback contracts. The search view methods are mostly empty, and only
 * getKeyword has real work. PermissionCallback runs through continueLogic, showApplyDialog,
 * showSettingDialog and onRefuse, keyed by tag "1" (camera and microphone), "2" (location) or "3"
 * (recording). The app status listener drives onForeground and onBackground, and the network
 * listener drives onConnected and onDisconnected.
 */
public class LiveBroadcastPrepareActivity extends BaseStartLiveActivity implements SearchContract.SearchView<String>, PermissionHelper.PermissionCallback, Utils.OnAppStatusChangedListener, NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * The three frames are shown and hidden together: showPrepareLayout, showLivingLayout and
     * hidePreviewLayout each set the visibility of all of them, so only one of prepare or living
     * is visible at a time.
     */
    @BindView(com.valbevo.live.R.id.fl_framelayout_prepare)
    FrameLayout flFramelayoutPrepare;
    @BindView(com.valbevo.live.R.id.fl_framelayout_mm)
    FrameLayout flFramelayoutMm;
    @BindView(com.valbevo.live.R.id.fl_framelayout_living)
    FrameLayout flFramelayoutLiving;

    /**
     * Publish-quality panel. Tapping the room number toggles it, and a long press toggles it with
     * the log-upload button shown. Its text views are filled only while it is VISIBLE, from
     * onPublisherQualityUpdate.
     */
    @BindView(com.valbevo.live.R.id.rl_zego_montioring)
    RelativeLayout rlZegoMontioring;
    /**
     * Filled with the room owner's user id on each quality callback while the panel is open.
     */
    @BindView(com.valbevo.live.R.id.tv_zego_1)
    TextView tvZego1;
    @BindView(com.valbevo.live.R.id.tv_zego_2)
    TextView tvZego2;  //本地摄像头采集帧率
    @BindView(com.valbevo.live.R.id.tv_zego_3)
    TextView tvZego3;  //编码帧率
    @BindView(com.valbevo.live.R.id.tv_zego_4)
    TextView tvZego4;  //视频发送帧率
    @BindView(com.valbevo.live.R.id.tv_zego_5)
    TextView tvZego5;  //视频码率
    @BindView(com.valbevo.live.R.id.tv_zego_6)
    TextView tvZego6;  //本地麦克风采集帧率
    @BindView(com.valbevo.live.R.id.tv_zego_7)
    TextView tvZego7;  //音频发送帧率
    @BindView(com.valbevo.live.R.id.tv_zego_8)
    TextView tvZego8;  //音频码率
    @BindView(com.valbevo.live.R.id.tv_zego_9)
    TextView tvZego9;   //网络质量
    @BindView(com.valbevo.live.R.id.tv_zego_10)
    TextView tvZego10;  //硬编标识:1：硬编,0：软编
    @BindView(com.valbevo.live.R.id.tv_zego_11)
    TextView tvZego11;  //视频采集分辨率
    @BindView(com.valbevo.live.R.id.tv_zego_12)
    TextView tvZego12;   //网络时间

    @BindView(com.valbevo.live.R.id.ll_roomnumber)
    LinearLayout llRoomnumber;

    @BindView(com.valbevo.live.R.id.mRtvLtTipsRoom)
    RTextView mRtvLtTipsRoom;

    @BindView(com.valbevo.live.R.id.ms_roomnumber_tv)
    TextView msRoomNumberTv;

    @BindView(com.valbevo.live.R.id.room_layout)
    RelativeLayout roomviewRL;  //直播间整个背景布局

    @BindView(com.valbevo.live.R.id.ll_titlebar)
    RelativeLayout llTitlebar;   //标题栏

    //练麦多人view
    @BindView(com.valbevo.live.R.id.npv_pk_view)
    NPKView npvPkView;
    @BindView(com.valbevo.live.R.id.mDmGamePkView)
    DmGamePkView mDmGamePkView;    // dm游戏pk页
    @BindView(com.valbevo.live.R.id.mFcRootView)
    FramelayoutContainer mFcRootView;  //根view,点赞在这里
    @BindView(com.valbevo.live.R.id.mLrpv)
    LiveRoomPraiseView mLrpv;   //点赞view
    @BindView(com.valbevo.live.R.id.fl_video_mic)
    FrameLayout flVideoMic; //视频麦上的人
    @BindView(com.valbevo.live.R.id.rv_video_mic)
    RecyclerView rvVideoMic;

    @BindView(com.valbevo.live.R.id.tv_upload_zego_log)
    TextView tvUploadZegoLog;

    @BindView(R.id.tvLocation)
    TextView tvLocation;

    @BindView(R.id.video_preview)
    TextureView videoPreview;  //预览View

    @BindView(R.id.rl_paster)
    PasterView rlPaster;

    @BindView(R.id.iv_switch_screen)
    ImageView ivSwitchScreen;

    /**
     * 点赞数
     */
    int praiseCount = 0;
    /**
     * 点赞开启延时
     */
    boolean praisePending = false;

    /**
     * Batches double-tap praise. Message 1011 fires 2 s after the first counted praise and sends
     * the accumulated praiseCount over the socket in one call. Message 1010 fires 250 ms after a
     * single tap and resets praiseClickCount if no second tap arrived. Both are posted by
     * setupPraiseListener and removed in onDestroy.
     */
    private Handler praiseHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1011:
                    // Sends the whole batch and then clears it. praisePending returns to false, so
                    // the next counted tap schedules a new 2 s flush.
                    WebSocketUtils.getInstance().sendLikeUp(userInfo.getHaoma(), praiseCount);
                    praiseCount = 0;
                    praisePending = false;
                    break;
                case 1010:
                    // Example: one tap sets the count to 1 and posts 1010. If no second tap comes
                    // within 250 ms, the count drops back to 0 and nothing is shown. Once the
                    // count reaches 2 it is not reset here, so each later tap counts as praise
                    // until onDestroy clears it.
                    if (praiseClickCount < 2) {
                        praiseClickCount = 0;
                    }
                    break;
            }
        }
    };
    /**
     * Main-looper handler used only for the delayed onSocketConnected in onConnected. All its
     * messages are removed in onDestroy.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Static, so it is shared across every instance of this activity. onDestroy sets it back to 0.
     */
    public static int praiseClickCount;

    /**
     * Assigned from outside through setRoomInfo. Many handlers dereference it (owner id, room
     * number, show id), so they rely on it being set before mic, PK or paster events arrive.
     */
    private RoomInfo roomInfo;

    private String userId;
    private UserInfo userInfo;
    private String userHaoma;
    private String userNickname; //用户昵称
    /**
     * Camera and microphone, requested under tag "1" at setup and again from onResume after a
     * visit to the settings screen.
     */
    private String[] cameraPermissions = PermissionUtils.mergePermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    /**
     * Requested under tag "2". A grant lets continueLogic fill the location label and start
     * LocationHelper.
     */
    private String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Requested under tag "3" from ensureLiveToken. A grant leads to the screen-recording
     * confirmation.
     */
    private String[] recordPermissions = PermissionUtils.mergePermissions(Manifest.permission.RECORD_AUDIO);
    private EffectAdapter effectAdapter;

    /**
     * 前置摄像头标志
     */
    private boolean beautyEnabled = true;

    /**
     * Set only by enterLiveView. Before going live it is null, which is why most of its uses are
     * guarded.
     */
    private GeneralLivingFragment livingFragment2;
    /**
     * Created in applyThemeMode and used by onStickerGift to load sticker resources by path and
     * id.
     */
    private StickerGiftPresenter stickerPresenter;

    /**
     * Each sticker event cancels and replaces the running timer. onDestroy cancels and nulls both
     * timers.
     */
    private CountDownHelper stickerTimer; //贴纸的计数器
    private CountDownHelper blackFaceTimer;  //黑脸贴纸的计数器

    /**
     * Taken from the engine in loginRoom and reused for the automatic re-login on a lost session.
     */
    private ZegoUser zegoUser;
    private MomoFaceNumBean faceNumBean;  //人脸检测的标志对象
    /**
     * Plain holder exposed through getShowId and setShowId. It starts as an empty string.
     */
    private String showId = "";
    private Unbinder unbinder;  //butterknife解除绑定
    /**
     * Last config fetched by setVideoPreset, applyVideoConfig or switchTo360Preset, so it may hold
     * the temporary 360p config during PK or co-hosting.
     */
    private ZegoVideoConfig videoConfig;
    /**
     * One of 360, 540, 720 or 1080, chosen in applyThemeMode. switchTo360Preset does not change
     * it, so applyVideoConfig can restore the pre-PK quality later.
     */
    private int videoPreset = 540;
    /**
     * Becomes "1" when PK data arrives and "0" in restartPkPublishTips. Read by others through
     * getPkStatusFlag.
     */
    private String pkStatusFlag = "0";
    /**
     * isPkStarted and isInLianmai read it. After a successful publish it chooses which
     * push_success message is sent, and "3" sends none.
     */
    String liveMode = "0"; //0空闲,1 PK中,2 PK结束后,3连麦中
    /**
     * PK UI state given to setLiveStatus and read by onPkIconClick. As used here: 0 is idle, 1
     * means PK data arrived without a running PK, 2 and 3 are single and team matching, 4 and 5
     * follow a PK end, 7 is a running PK, and 8 and 9 are matching during a running PK (9 for a
     * double invite).
     */
    private int liveStatus = 0;
    /**
     * Set to "video" or "voice" when the first mic user appears and cleared when the list empties.
     * Only written here.
     */
    private String mediaType = ""; //连麦类型：video视频，voice语音，空为无
    private boolean mirrorEnabled = false;  //摄像头镜像状态
    /**
     * Counts re-logins after a lost room session and is reset on CONNECTED. With the check "> 3",
     * four re-logins (counts 0 to 3) are tried, and the fifth disconnect finishes the activity.
     */
    private int reconnectCount = 0;  //重新连接的次数记录
    /**
     * Limits scheduled re-publishes to three. Each retry increments it, and a PUBLISHING callback
     * resets it to 0.
     */
    private int publishRetryCount = 0;  // 推流重试次数
    /**
     * Holds at most one pending retry: each retry run clears the queue before publishing.
     * onDestroy empties it.
     */
    private Handler publishRetryHandler = new Handler(Looper.getMainLooper());  // 用于延迟重试
    /**
     * Previous publisher state, kept so onPublisherStateUpdate can see a drop from PUBLISHING back
     * to PUBLISH_REQUESTING before it records the new state.
     */
    private ZegoPublisherState publisherState = ZegoPublisherState.NO_PUBLISH; //推流的状态

    /**
     * Snapshot of the last applied mic list. New lists are diffed against it by user number to
     * decide which streams to start or stop, and it is replaced at the end of updateMicViews and
     * of the voice branch of onGetMicStatus.
     */
    private List<UserMicBean> currentMicList;
    /**
     * "1" means voice co-hosting and "2" means video co-hosting, as set by GetMicTypeEvent.
     * onGetMicStatus, playPushStream and the praise listener branch on it.
     */
    private String lianmaiType = "1";
    private MicVideoAdapter micVideoAdapter;
    /**
     * Last list from a video mic status event. The RecyclerView layout listener passes it to
     * updateMicViews again on every layout change.
     */
    private List<UserMicBean> videoMicList;  //视频麦adapter数据

    /**
     * 连麦视频列表数据
     */
    private ArrayList<UserMicBean> micVideoItems = new ArrayList<>();

    /**
     * The latest PK data and user events. getPkUserEvent derives the user event from the data
     * event when it is missing, and onPkClose clears both.
     */
    private ShowPkDataEvent pkDataEvent;
    private ShowPkUserEvent pkUserEvent;

    /**
     * Each flag is set just before the app settings screen opens, so that onResume repeats the
     * matching permission request once on return and then clears the flag.
     */
    private boolean pendingSettingsCheck = false;  //权限检查标志
    private boolean pendingLocationCheck = false;  //权限检查标志
    private boolean pendingRecordCheck = false;  //权限检查标志
    /**
     * Read for the PK guess page URL and height. It may be null, which the stop handler checks.
     */
    private Config liveConfig; //默认设置
    /**
     * Last face count seen, so onFaceNumChanged can tell a change from a repeat.
     */
    private int detectedFaceNum = 0; //检测到的人脸数量
    /**
     * Limits the overlay-permission prompt to the first two foreground returns (counts 0 and 1).
     */
    private int overlayRequestCount = 0;

    /**
     * Created lazily by getPkLiveControl. Direct uses of the field are null-checked.
     */
    private PkPopupHelper pkLiveControl;

    /**
     * False after a VideoPauseEvent outside PK, true after a restart. It decides whether tile 0's
     * leave overlay shows.
     */
    boolean videoPlaying = true;

    /**
     * True after a return to the foreground and false after going to the background. onConnected
     * announces the return only while it is true, and then clears it.
     */
    public boolean netErrorFlag = false;

    /**
     * Sends PK events while PkState is active. Otherwise PkApi or WebSocketUtils are used.
     */
    private PkViewModel roomSocketViewModel = new PkViewModel();

    /**
     * The search view callbacks have no body here. getSearchType returns null, and getKeyword
     * supplies the user token.
     */
    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {

    }

    @Override
    public void showResults(String results) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getSearchType() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_broadcast_pre;
    }

    /**
     * Marks a live start as pending and resets the engine before launching. If
     * LiveFloatWindowManager refuses to leave the current room, the flag and reset still happen
     * but no activity opens.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        FloatWindowManager.setStartingLive(true);
        ZegoEngineUtils.INSTANCE.resetEngine();
        if (LiveFloatWindowManager.canLeaveRoom()) {
            context.startActivity(new Intent(context, LiveBroadcastPrepareActivity.class));
        }
    }

    /**
     * Shows the PK rule tip at most once, controlled by the "preparetip" preference. The
     * preference is cleared even when the fragment or its PK icon is missing, so in that case the
     * tip is skipped for good.
     */
    private void showPrepareTip() {
        if (PrefsHelper.getBoolean("preparetip", true, "preparetip")) {
            getPkLiveControl().dismissTip();
            if (livingFragment2 != null && livingFragment2.getPkIcon() != null) {
                getPkLiveControl().showPkRuleTip(livingFragment2.getPkIcon()); //指向PK按钮提示
            }
            PrefsHelper.putBoolean("preparetip", false, "preparetip");
        }
    }

    /**
     * A socket event reporting low balance opens the recharge dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeLack(RechargeLackEvent event) {
        RoomRechargeManager.getInstance().showRechargeDialog(this);
    }

    /**
     * The video engine is initialised before super.onCreate, so it already exists when the setup
     * that super starts runs. Gift sounds are preloaded afterwards.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ZegoEngineUtils.INSTANCE.initEngine(ZegoEngineUtils.TYPE_VIDEO);
        super.onCreate(savedInstanceState);
        //加载资源
        GiftRewardEffect.INSTANCE.loadSounds();
    }

    /**
     * Fills the room number and reveals its row. The row's click and long click toggle the quality
     * panel.
     */
    public void showRoomNumber(String roomnumber) {
        msRoomNumberTv.setText(roomnumber);
        llRoomnumber.setVisibility(View.VISIBLE);
    }

    /**
     * 是否自己
     */
    public boolean isSelf(String loc_id) {
        // An empty own id makes every comparison false, even against an empty loc_id.
        if (!TextUtils.isEmpty(this.userId)) {
            return this.userId.equals(loc_id);
        } else {
            return false;
        }
    }

    /**
     * 是否使用前置摄像头
     */
    public boolean isBeautyEnabled() {
        // This flag is the one onSwitchCamera flips and passes to useFrontCamera, and it starts
        // true.
        return beautyEnabled;
    }

    /**
     * True only while liveMode is "3", which the mic handlers set when the first mic user appears.
     */
    public boolean isInLianmai() {
        return "3".equals(liveMode);
    }

    /** The PK invite popups' name for isInLianmai: the stream is shared with a co-host. */
    public boolean isScreenShareMode() {
        return isInLianmai();
    }

    /**
     * Teardown order matters. The praise handler is emptied first, so no pending 1011 sends a like
     * after the user data is gone. The other handlers follow, then the listeners and flags, the
     * screen-record service, the cache and the timers. leaveRoom logs out before destroyEngine
     * releases the engine, and EventBus is unregistered before the fragment-side state is reset.
     */
    @Override
    protected void onDestroy() {
        if (praiseHandler != null) {
            praiseHandler.removeCallbacksAndMessages(null); // 移除延时消息队列中所有未执行的消息
        }

        // Clears any praise animation still running in the view along with the counters below.
        mLrpv.reset();
        praiseCount = 0;
        praiseClickCount = 0;
        praisePending = false;

        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null); // 移除延时消息队列中所有未执行的消息
        }
        if (publishRetryHandler != null) {
            publishRetryHandler.removeCallbacksAndMessages(null); // 移除延时消息队列中所有未执行的消息
        }

        // Both flags must be false after the broadcast so other screens do not think a mic or
        // co-host session is still open.
        AppStateManager.getInstance().setFlagN(false);
        BeautyManager.getInstance().destroy();  // 释放美颜资源

        //解绑
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(this);

        AppStateManager.getInstance().setFlagM(false); // 关闭直播后麦位标识关闭

        // Despite its name, restartPkPublish only stops ScreenRecordService here.
        restartPkPublish();

        // A stored live path belongs to this broadcast. Its cache is cleared and the path
        // forgotten, so ensureLiveToken asks again next time.
        String path = AppStateManager.getInstance().getLivePath();
        if (!TextUtils.isEmpty(path)) {
            CacheHelper.clear(path);
            AppStateManager.getInstance().clearLivePath();
        }
        // Turns the camera off before the engine is destroyed below.
        ZegoEngineUtils.INSTANCE.enableCamera(false);
        if (stickerTimer != null) {
            stickerTimer.cancel();
            stickerTimer = null;
        }
        if (blackFaceTimer != null) {
            blackFaceTimer.cancel();
            blackFaceTimer = null;
        }
        AppStateManager.getInstance().setLiving(false);
        PermissionHelper.getInstance().release();

        // leaveRoom logs out and drops the event handler only when the engine still exists. finish
        // may already have destroyed it through releaseLiveResources.
        leaveRoom();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Unregistered here and not earlier, so subscriber events can arrive until this point of
        // teardown.
        EventBus.getDefault().unregister(this);
        if (pkLiveControl != null) {
            pkLiveControl.dismissAll();
        }
        VoiceRoomManager.getInstance().reset();

        ZegoEngineUtils.destroyEngine();
        AppStateManager.getInstance().reportLive("action-4");
        super.onDestroy();
    }

    /**
     * Called from finish, before the activity is torn down. It clears the capture handler and
     * event handler before destroying the engine, so no SDK callback reaches this activity after
     * the release.
     */
    private void releaseLiveResources() {
        // 美颜资源释放
        BeautyManager.getInstance().destroy();
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
        engine.enableCamera(false);
        engine.setCustomVideoCaptureHandler(null);
        // 登出房间
        engine.logoutRoom();
        // 取消事件监听
        engine.setEventHandler(null);
        // 释放 engine
        ZegoEngineUtils.destroyEngine();
    }

    /**
     * Resources are released before super.finish, so leaving through any finish path (back,
     * timeout, refused permission) stops capture at once rather than waiting for onDestroy.
     */
    @Override
    public void finish() {
        releaseLiveResources();
        AppStateManager.getInstance().reportLive("action-2");
        super.finish();
    }

    /**
     * Asks for the recording permission only while no live path is stored. A grant reaches
     * continueLogic with tag "3", which offers screen capture.
     */
    public void ensureLiveToken() {
        if (TextUtils.isEmpty(AppStateManager.getInstance().getLivePath())) {
            PermissionHelper.getInstance().request(this, recordPermissions, "3", this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Turning the camera off and then on restarts capture after returning from settings or
        // another screen.
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
        engine.enableCamera(false);
        engine.enableCamera(true);

        // Only one pending check runs per flag, because each flag is cleared before its request.
        if (pendingSettingsCheck) {
            pendingSettingsCheck = false;
            PermissionHelper.getInstance().request(this, cameraPermissions, "1", this);
        }
        if (pendingLocationCheck) {
            pendingLocationCheck = false;
            PermissionHelper.getInstance().request(this, locationPermissions, "2", this);
        }
        if (pendingRecordCheck) {
            pendingRecordCheck = false;
            PermissionHelper.getInstance().request(this, recordPermissions, "3", this);
        }
    }

    /**
     * Only delegates to super.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void initData() {
        // ButterKnife binding must happen before any field view is used. The unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this);
        // Looks the paster view up directly, replacing the instance ButterKnife bound to the same
        // id.
        rlPaster = findViewById(R.id.rl_paster);
        // A single-line marquee scrolls only while the view is selected, so selected and focusable
        // are set together for long city names.
        tvLocation.setSingleLine();
        tvLocation.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvLocation.setSelected(true);
        tvLocation.setFocusable(true);
        tvLocation.setFocusableInTouchMode(true);
    }

    @Override
    protected void initListeners() {
        mRtvLtTipsRoom.setOnClickListener(this::onOutdoorClick);
    }

    /**
     * Main setup, run after the layout exists. If beauty resources are still being prepared, the
     * activity shows a tip and finishes before any listener, EventBus registration or engine work
     * is done.
     */
    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Returning straight after finish keeps every later step, including EventBus.register,
        // from running for a closing activity.
        if (AppStateManager.getInstance().isBeautyResourcePending())  //美颜资源未准备好
        {
            Toasty.normal(MyApplication.getInstance(), getString(R.string.s_meiyan_res_prepare_tip)).show();
            finish();
            return;
        }

        // The PK view needs the activity before any PK event arrives.
        npvPkView.init(this);
        NetworkUtils.registerNetworkStatusChangedListener(this);
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(this);
        // Starts with no co-host session and no stored live path, so ensureLiveToken will request
        // recording.
        AppStateManager.getInstance().setFlagN(false);  // 初始化连麦标志为 false
        AppStateManager.getInstance().clearLivePath();

        //获取不同环境对应的清晰度
        int quality = AppStateManager.getInstance().getSavedQingxiDu();
        // A saved level wins: 1→360, 2→540, 3→720, 4→1080. With none saved (-1), the server
        // default applies, and parseVideoSize falls back to 360 in outdoor mode or 540 otherwise
        // when the setting is not "1" to "4".
        if (-1 != quality) {
            if (1 == quality) {
                videoPreset = 360;
            } else if (2 == quality) {
                videoPreset = 540;
            } else if (3 == quality) {
                videoPreset = 720;
            } else if (4 == quality) {
                videoPreset = 1080;
            }
        } else {
            // Example: outdoor mode with default_outdoor_video_size "3" gives 720, and with an
            // empty value gives 360.
            if (AppStateManager.getInstance().isOutdoorMode()) {
                videoPreset = parseVideoSize(AppStateManager.getInstance().getSettings().default_outdoor_video_size, 360);
            } else {
                videoPreset = parseVideoSize(AppStateManager.getInstance().getSettings().default_video_size, 540);
            }
        }

        //保持屏幕不休眠
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registered before the fragment is added, so events the prepare fragment triggers reach
        // these subscribers.
        EventBus.getDefault().register(this);
        showPrepareLayout();

        // userInfo must be non-null here. Its id and number serve as the room id, the stream id
        // and the "self" test in mic handling.
        userInfo = AppStateManager.getInstance().getUserInfo();
        userId = userInfo.getId();  //我本身的ID
        userHaoma = userInfo.getHaoma();  //我本身的号码
        userNickname = userInfo.getNickname();//直播间主播昵称
        userInfo.getPush_video_add();
        // commitNow adds the prepare fragment synchronously. The permission request that follows
        // leads, on tag "1", to the location request and initLiveEngine, which start the preview
        // behind that fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_framelayout_prepare, new PrepareLiveFragment());
        fragmentTransaction.commitNow();

        //检测所需权限，权限通过继续处理
        PermissionHelper.getInstance().request(this, cameraPermissions, "1", this);

        stickerPresenter = new StickerGiftPresenter(this, this);

        // Two columns to begin with. updateVideoMicList switches to three columns once there are
        // more than two tiles.
        rvVideoMic.setLayoutManager(new GridLayoutManager(this, 2));
        rvVideoMic.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
        micVideoAdapter = new MicVideoAdapter(this, R.layout.item_mic_video, null);
        rvVideoMic.setAdapter(micVideoAdapter);
        // Stream binding needs the tile TextureViews, which exist only after layout. Every layout
        // pass therefore re-applies updateMicViews with the last video mic list.
        rvVideoMic.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                updateMicViews(videoMicList);
            }
        });
        // Only taps on the tile's bottom bar are reported to the child click listener.
        micVideoAdapter.addChildClickViewIds(R.id.rl_bottom);
        // The room owner's tile opens their profile. Any other tile opens the mic control popup
        // for that user.
        micVideoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rl_bottom) {
                    List data = micVideoAdapter.getData();
                    if (data != null) {
                        UserMicBean userMicBean = (UserMicBean) data.get(position);
                        if (!TextUtils.isEmpty(roomInfo.getUserid()) && roomInfo.getUserid().equals(userMicBean.getUserid())) {
                            openUserInfo(roomInfo.getUserid());
                        } else {
                            if (userMicBean != null) {
                                PopupHelper.getPopBuilder(LiveBroadcastPrepareActivity.this).asCustom(new MicVideoControlPopup(LiveBroadcastPrepareActivity.this, userMicBean, roomInfo.getUserid())).show();
                            }
                        }
                    }
                }
            }
        });
        // Starts empty, so the first non-empty mic list takes the "first user appears" branch.
        currentMicList = new ArrayList<>();
        llRoomnumber.setOnClickListener(this::onRoomNumberClick);
        llRoomnumber.setOnLongClickListener(this::onRoomNumberLongClick);
        tvUploadZegoLog.setOnClickListener(this::onUploadLogClick);
        // Config for this context. It supplies the PK guess URL and height used later.
        liveConfig = AppStateManager.getInstance().getConfigForContext(this);
    }

    /**
     * A long press opens the panel with the log-upload button, and returns true so no click
     * follows.
     */
    private boolean onRoomNumberLongClick(View v) {
        toggleZegoMonitor(true);
        return true;
    }

    /**
     * A plain click toggles the panel and keeps the upload button hidden.
     */
    private void onRoomNumberClick(View v) {
        toggleZegoMonitor(false);
    }

    /**
     * The panel flips between VISIBLE and GONE, while the upload button follows the argument
     * whatever the panel's new state.
     */
    public void toggleZegoMonitor(boolean showUpdate) {
        rlZegoMontioring.setVisibility(rlZegoMontioring.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        tvUploadZegoLog.setVisibility(showUpdate ? View.VISIBLE : View.GONE);
    }

    /**
     * Ignored for an invalid activity or a repeated fast tap. An engine is created if none exists
     * so uploadLog has one to act on.
     */
    private void onUploadLogClick(View v) {
        if (AppStateManager.getInstance().isActivityInvalid(this))
            return;

        if (ClickUtils.isFastClick())
            return;

        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;

        if (engine.isEngineNull()) {
            engine.createEngine(ZegoEngineUtils.TYPE_VIDEO);
        }
        engine.uploadLog();
        tvUploadZegoLog.setVisibility(View.GONE);

        Toasty.normal(MyApplication.getInstance(), getString(R.string.s_live_log_start_report_tip)).show();
    }

    /**
     * 户外指南
     */
    private void onOutdoorClick(View view) {
        if (ClickUtils.isFastClick())  //是否短时间内重复点击
            return;
        // The outdoor guide cannot be dismissed by touching outside or pressing back, only from
        // inside the popup.
        PopupHelper.getPopBuilder(this)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .asCustom(new OutdoorInstructionPopup(2, this)).show();
    }

    /**
     * Closes the socket and releases the message queue in all cases. The engine is touched only if
     * it exists, where the capture handler is cleared before logout and the event handler after
     * it. ZegoBackEvent is posted last in every case.
     */
    public void leaveRoom() {
        WebSocketUtils.getInstance().closeSocket();
        new MessageQueue().release();

        // The engine may already be gone when finish ran releaseLiveResources first.
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
        if (!engine.isEngineNull()) {
            engine.setCustomVideoCaptureHandler(null);
            LogUtils.logD("YYYZZZ", "开播：logoutRoom=" + userId);
            engine.logoutRoom();
            AppStateManager.getInstance().reportLive("action-3");
            engine.setEventHandler(null);
        }

        // Posted even when no engine existed, so listeners always learn that the broadcast room
        // was left.
        EventBus.getDefault().post(new ZegoBackEvent(true, 0));
    }

    /**
     * The room id and the published stream id are both the user's own id. The push address is
     * captured once here for the callbacks below.
     */
    public void loginRoom() {
        String localid = userId;
        String zegosacchanel = userInfo.getPush_video_add();
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;

        // The same ZegoUser is reused for automatic re-logins after a lost session.
        zegoUser = engine.currentZegoUser();
        if (engine.isEngineNull()) {
            engine.createEngine(ZegoEngineUtils.TYPE_VIDEO);
        }
        LogUtils.logD("YYYZZZ", "开播：loginRoom=" + userId);
        engine.loginRoom(userId, zegoUser);

        // Replaces any earlier handler. leaveRoom and releaseLiveResources set it back to null.
        engine.setEventHandler(new IZegoEventHandler() {

            // Fetches a fresh video token asynchronously, and renewTokenFor applies it to the room
            // named by the user id.
            @Override
            public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
                super.onRoomTokenWillExpire(roomID, remainTimeInSecond);
                engine.requestVideoToken(token -> renewTokenFor(token));
            }

            private Unit renewTokenFor(String token) {
                ZegoEngineUtils.INSTANCE.renewToken(userId, token);
                return Unit.INSTANCE;
            }

            // Only two states are handled. A disconnect with error 1002053 (room session missing)
            // triggers a re-login, and CONNECTED starts publishing. Other states and error codes
            // are only logged.
            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
                LogUtils.logD("YYYZZZ", "开播：onRoomStateUpdate: errorcode:" + errorCode + ", state:" + state.value());
                if (state.equals(ZegoRoomState.DISCONNECTED)) {
                    if (errorCode == 1002053) {  //Room session login did not exist
                        // Example: disconnects with counts 0, 1, 2 and 3 each re-log in, and the
                        // fifth, at count 4, shows the timeout tip and finishes.
                        if (reconnectCount > 3) {
                            String tipString = getString(R.string.s_live_room_connect_retry_timeout_tip);
                            Toasty.normal(MyApplication.getInstance(), tipString).show();
                            finish();
                        } else {
                            ZegoEngineUtils.INSTANCE.loginRoom(userId, zegoUser);
                            reconnectCount++;
                        }
                    }
                } else if (state.equals(ZegoRoomState.CONNECTED)) {
                    // A successful connection resets the counter, so only consecutive failures
                    // count toward the limit.
                    reconnectCount = 0;
                    String fullSacUrl = AppStateManager.getInstance().appendToken(zegosacchanel);
                    ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
                    // This path always publishes directly to the CDN. publishStream instead
                    // follows isDirectPublish.
                    engine.enablePublishDirectToCdn(true, engine.createCdnConfig(fullSacUrl));
                    LogUtils.logD("YYYZZZ", "开播：startPublishingStream=" + localid);
                    engine.startPublishingStream(localid);
                }
            }

            // The new state is recorded only after the retry check, because the check compares the
            // previous publisherState with the incoming one.
            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
                LogUtils.logD("YYYYHHHH", "开播：onPublisherStateUpdate: errorcode:" + errorCode + ", streamID:" + streamID + ", state:" + state.value());
                if (errorCode != 0) {
                    // Retries only when the app was recently in the background, the stream had
                    // been PUBLISHING and is now back at PUBLISH_REQUESTING with an error. At most
                    // three retries are scheduled, each 3 s later.
                    if (AppStateManager.getInstance().isRecentlyAway() && publisherState == ZegoPublisherState.PUBLISHING && state == ZegoPublisherState.PUBLISH_REQUESTING) {
                        LogUtils.logD("YYYYHHHH", "引擎内部重试失败：当前次数=" + (publishRetryCount + 1));
                        if (publishRetryCount < 3) {
                            // 间隔3秒后重新推流
                            publishRetryHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing the queue first means overlapping failure callbacks
                                    // result in one publish attempt, not several.
                                    publishRetryHandler.removeCallbacksAndMessages(null);
                                    publishStream();
                                    publishRetryCount++;
                                }
                            }, 3000L);
                        }
                    }
                    updatePublishState(state);
                } else {
                    // A successful update also records the state, so the next error compares
                    // against it.
                    updatePublishState(state);
                    // Once publishing succeeds, the retry count is reset, the own tile in the PK
                    // view is shown, the CDN URL is attached, and push_success is sent over the
                    // channel matching the current mode. liveMode "3" matches none of them.
                    if (state == ZegoPublisherState.PUBLISHING) {
                        LogUtils.logD("YYNPV", "NPV主播端-推流成功：userid=" + userId);
                        publishRetryCount = 0;//重置重试
                        View textureView = npvPkView.getTextureViewForUser(userId);
                        if (textureView != null) {
                            LogUtils.logD("YYYHHH", "推流成功-->streamID=" + streamID + ",textureView=" + textureView.toString());
                            textureView.setVisibility(View.VISIBLE);
                        }
                        String fullSacUrl = AppStateManager.getInstance().appendToken(zegosacchanel);
                        ZegoEngineUtils.INSTANCE.addPublishCdnUrl(userId, fullSacUrl, null);

                        // An active PkState takes precedence over liveMode. Then "1" goes through
                        // PkApi with the PK view's id, and "0" or "2" send a plain live event.
                        if (PkState.INSTANCE.isActive()) {
                            roomSocketViewModel.sendPkEvent(PkState.INSTANCE.getPkId(), "push_success", "", PkState.INSTANCE.getSelfId(), null);
                        } else if ("1".equals(liveMode)) {
                            PkApi.sendPkEvent(LiveBroadcastPrepareActivity.this, npvPkView.getPkId(), "push_success", userId, "", null);
                        } else if ("2".equals(liveMode) || "0".equals(liveMode)) {
                            PkApi.sendLiveEvent(LiveBroadcastPrepareActivity.this, "push_success", null);
                        }
                    }
                }
            }

            // Only PLAYING matters, and only during PK. The co-anchor's tile becomes visible and
            // its volume follows the mute flag stored on its tag ("1" mutes to 0, anything else
            // plays at 100).
            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
                LogUtils.logD("YYYZZZ", "开播：onPlayerStateUpdate-->streamID-->" + streamID + "--state-->" + state + "--errorCode-->" + errorCode + "--extendedData-->" + extendedData);
                if (state == ZegoPlayerState.PLAYING) {
                    if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastPrepareActivity.this))
                        return;
                    if (npvPkView.isInPk()) {
                        View textureView = npvPkView.getTextureViewForUser(streamID);
                        if (textureView != null) {
                            LogUtils.logD("YYYHHH", "拉流成功-->streamID=" + streamID + ",textureView=" + textureView.toString());
                        }
                        if (textureView != null) {
                            textureView.setVisibility(View.VISIBLE);
                        }
                        // The tag of the user's container holds the mute choice made earlier
                        // through onAnchorResult.
                        View npivView = npvPkView.findNpivByUserId(streamID);
                        if (null != npivView) {
                            NpivTagBean npivTagBean = (NpivTagBean) npivView.getTag();
                            if (null != npivTagBean) {
                                ZegoEngineUtils.INSTANCE.setPlayVolume(streamID, "1".equals(npivTagBean.mute) ? 0 : 100);
                            }
                        }
                        // Runs on every PLAYING callback in PK, refreshing the temporary-leave
                        // state of all tiles.
                        npvPkView.showAllTempLeave();
                    }
                }
            }

            @Override
            public void onPlayerRenderVideoFirstFrame(String streamID) {
                super.onPlayerRenderVideoFirstFrame(streamID);
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
            }

            // Maps the quality level to the living status icon, using -1 when no level is present.
            // The panel texts are filled only when roomInfo is set and the panel is open. Any
            // exception in this body is caught and ignored.
            @Override
            public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
                super.onPublisherQualityUpdate(streamID, quality);
                try {
                    if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastPrepareActivity.this))
                        return;
                    if (quality != null && quality.level != null) {
                        livingFragment2.setLivingStatusImage(getLivingStatusIcon(quality.level.value()));
                    } else {
                        livingFragment2.setLivingStatusImage(-1);
                    }

                    if (roomInfo == null) {
                        return;
                    }
                    if (quality != null) {

                        if (rlZegoMontioring.getVisibility() == View.VISIBLE) {
                            tvZego1.setText(roomInfo.getUserid());
                            tvZego2.setText(NumberUtils.format(quality.videoCaptureFPS, 2) + " f/s");
                            tvZego3.setText(NumberUtils.format(quality.videoEncodeFPS, 2) + " f/s");
                            tvZego4.setText(NumberUtils.format(quality.videoSendFPS, 2) + " f/s");
                            tvZego5.setText(NumberUtils.format(quality.videoKBPS, 2) + " kbps");
                            tvZego6.setText(NumberUtils.format(quality.audioCaptureFPS, 2) + " f/s");
                            tvZego7.setText(NumberUtils.format(quality.audioSendFPS, 2) + " f/s");
                            tvZego8.setText(NumberUtils.format(quality.audioKBPS, 2) + " kbps");

                            if (quality.level != null) {
                                tvZego9.setText(getQualityText(quality.level.value()));
                            }

                            tvZego10.setText(quality.isHardwareEncode ? "1" : "0");
                            ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
                            // The capture resolution comes from the engine's current config, not
                            // from the preset field.
                            ZegoVideoConfig config = engine.getVideoConfig2();
                            tvZego11.setText(config.captureWidth + "x" +
                                    config.captureHeight);

                            // Engine network time, formatted as month.day hour:minute:second.
                            tvZego12.setText(TimeFormatter.INSTANCE.formatTimestamp(engine.getNetworkTimeInfo2().timestamp, "MM.dd HH:mm:ss"));
                        }
                    }
                } catch (Exception e) {
                }
            }

        });
    }

    /**
     * SDK values 1 and 2 map to PUBLISH_REQUESTING and PUBLISHING, and every other value,
     * including 0, becomes NO_PUBLISH.
     */
    private void updatePublishState(ZegoPublisherState state) {
        switch (state.value()) {
            case 1:
                publisherState = ZegoPublisherState.PUBLISH_REQUESTING;
                break;
            case 2:
                publisherState = ZegoPublisherState.PUBLISHING;
                break;
            default:
                publisherState = ZegoPublisherState.NO_PUBLISH;
                break;
        }
    }

    /**
     * Levels 0 and 1 share the first icon, and 2 and 3 get their own. Level 4, -1 and anything
     * else fall through to the fourth icon.
     */
    private int getLivingStatusIcon(int level) {
        int defaultResId = R.mipmap.img_living_status_4;
        if (0 == level || 1 == level) {
            defaultResId = R.mipmap.img_living_status_1;
        } else if (2 == level) {
            defaultResId = R.mipmap.img_living_status_2;
        } else if (3 == level) {
            defaultResId = R.mipmap.img_living_status_3;
        }
        return defaultResId;
    }

    /**
     * Levels 0 to 4 map to quality labels from best to worst. Any other value keeps the "unknown"
     * label.
     */
    private String getQualityText(int level) {
        String value = getString(R.string.s_weizhi);
        if (0 == level) {
            value = getString(R.string.s_very_good);
        } else if (1 == level) {
            value = getString(R.string.s_good);
        } else if (2 == level) {
            value = getString(R.string.s_zhengchang);
        } else if (3 == level) {
            value = getString(R.string.s_cha);
        } else if (4 == level) {
            value = getString(R.string.s_yichang);
        }
        return value;
    }

    /**
     * Rebuilds the tokenised push URL on each call. The direct-to-CDN flag comes from
     * isDirectPublish, and the stream id is the user's id, matching the CONNECTED path.
     */
    public void publishStream() {
        String zegosacchanel = userInfo.getPush_video_add();
        String fullSacUrl = AppStateManager.getInstance().appendToken(zegosacchanel);
        ZegoCDNConfig cdnConfig = ZegoEngineUtils.INSTANCE.createCdnConfig(fullSacUrl);
        ZegoEngineUtils.INSTANCE.enablePublishDirectToCdn(ZegoEngineUtils.INSTANCE.isDirectPublish(), cdnConfig);
        ZegoEngineUtils.INSTANCE.startPublishingStream(userInfo.getId());
    }

    /**
     * Publishing starts before the preview is bound to the main TextureView.
     */
    public void publishAndPreview() {
        publishStream();
        startPreview(videoPreview);
    }

    /**
     * Marks the app as living with teen mode off, swaps to the living layout, adds the living
     * fragment and starts listening for praise taps.
     */
    public void enterLiveView() {
        AppStateManager.getInstance().setTeenModeOpen(false);
        AppStateManager.getInstance().setLiving(true);

        //隐藏预热界面
        showLivingLayout();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        livingFragment2 = new GeneralLivingFragment();
        fragmentTransaction.add(R.id.fl_framelayout_living, livingFragment2);
        // Allows the commit after the state was saved, so a late start does not throw.
        fragmentTransaction.commitAllowingStateLoss();
        setLivingFragment(livingFragment2);
        // Registered only after going live. Before that, touches on the root view do not count as
        // praise.
        setupPraiseListener();
    }

    //监听PK事件消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkEventMessage(ShowPkEventMessageEvent event) {
        // push_success from another anchor restarts playback of that anchor's stream. set_leave
        // shows or hides that anchor's tile.
        if (event == null) {
            return;
        }
        String event_name = event.event;
        String userId = event.userid;
        // The own push_success is ignored, because this device publishes that stream and does not
        // play it.
        if ("push_success".equals(event_name)) {
            if (this.userId.equals(userId)) {
                return;
            }
            ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
            // Stopping first lets a stream that was already playing be bound again to the current
            // TextureView.
            engine.stopPlayingStream(userId);
            LogUtils.logD("YYYHHH", "onShowPkEventMessageEvent=====stopPlayingStream-userid=" + userId);
            TextureView textureView = npvPkView.getTextureViewForUser(userId);
            if (textureView != null) {
                LogUtils.logD("YYYHHH", "push_success>>开始去拉流=====streamId=" + userId + ",textureView=" + textureView.toString());
                engine.startPlayingStream(userId, engine.createCanvas(textureView, null), null);
                engine.setPlayVolume(userId, 100);
            }
        } else if ("set_leave".equals(event_name)) {
            // eventValue "1" means the anchor left, so the tile hides. Any other value shows it
            // again.
            if ("1".equals(event.eventValue)) {//离开
                View textureView = npvPkView.getTextureViewForUser(event.userid);
                if (textureView != null) {
                    textureView.setVisibility(View.GONE);
                }
            } else {//返回
                View textureView = npvPkView.getTextureViewForUser(event.userid);
                if (textureView != null) {
                    textureView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Each PK data event stores the data, passes a fresh listener to the PK view, switches the
     * comment layout, realigns the team data, updates the PK status, hides stickers and marks PK
     * as started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkDataEvent(ShowPkDataEvent event) {
        if (event != null) {
            pkDataEvent = event;
            NPKView.PkListener pkListener = new NPKView.PkListener() {
                @Override
                public void onAnchorResult(String userId, String status) {
                    if (ClickUtils.isFastClick())
                        return;
                    // Status "0" mutes that anchor locally and tells the others with mute "1". Any
                    // other status restores volume 100 and sends mute "0". Nothing happens when no
                    // engine exists.
                    if ("0".equals(status)) {//静音主播
                        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
                        if (!engine.isEngineNull()) {
                            engine.setPlayVolume(userId, 0);
                            npvPkView.setNpivLevel(userId, 1, true);
                            PkApi.sendPkEvent(LiveBroadcastPrepareActivity.this, npvPkView.getPkId(), "mute", userId, "1", null);
                            Toasty.normal(MyApplication.getInstance(), getString(R.string.s_room_forbid_anchor_voice)).show();
                        }
                    } else {//恢复主播
                        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
                        if (!engine.isEngineNull()) {
                            engine.setPlayVolume(userId, 100);
                            npvPkView.setNpivLevel(userId, 0, true);
                            PkApi.sendPkEvent(LiveBroadcastPrepareActivity.this, npvPkView.getPkId(), "mute", userId, "0", null);
                            Toasty.normal(MyApplication.getInstance(), getString(R.string.s_room_restore_anchor_voice)).show();
                        }
                    }
                }

                @Override
                public void onPrepareEnd() {
                    EventBus.getDefault().post(new EventMessage("pk_start_tip_dialog", ""));
                }

                @Override
                public void onStop() {
                    if (ClickUtils.isFastClick())
                        return;
                    if (liveConfig != null && !TextUtils.isEmpty(liveConfig.pk_guess_url)) {
                        // Query string built from the PK id, the room number and the user token,
                        // for example "?pk_id=…&roomnumber=…&token=…".
                        String url = liveConfig.pk_guess_url + "?pk_id=" + npvPkView.getPkId() + "&roomnumber=" + roomInfo.getRoomnumber() + "&token=" + getUserToken();
                        float rate = liveConfig.pk_guess_height;
                        PopupHelper.getPopBuilder(LiveBroadcastPrepareActivity.this).hasShadowBg(Boolean.FALSE).enableDrag(false).asCustom(new RoomH5Popup(LiveBroadcastPrepareActivity.this, url, rate)).show();
                    }
                }

                @Override
                public void onStageChange(@NonNull String loc, int pkRankType) {
                    showPkRankPopup(loc, pkRankType, null);
                }

                @Override
                public void onInteractionStart() {
                    EventBus.getDefault().post(new EventMessage("pk_revenge_dialog", ""));
                }

                @Override
                public void onUserRemoved(String uid) {
                    ZegoEngineUtils.INSTANCE.stopPlayingStream(uid);
                }

                // Type 3 opens the rank popup in its PK-start form with the opponent anchor's
                // name.
                @Override
                public void onPkStart(@NonNull String loc, @NonNull String anchorName) {
                    showPkRankPopup(loc, 3, anchorName);
                }

                @Override
                public void onPkResult(String streamId, String video_add, String status) {
                    // For the own stream, publishing restarts at 360p without direct CDN, and the
                    // preview moves into the PK tile. For any other stream, playback restarts into
                    // that user's tile. Nothing happens without roomInfo.
                    if (roomInfo != null) {
                        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
                        if (roomInfo.getUserid().equals(streamId)) {  //自己的流
                            String fullSacUrl = AppStateManager.getInstance().appendToken(userInfo.getPush_video_add());
                            // The CDN URL is removed after publishing stops and before the preset
                            // changes, so the republish below starts without the old URL.
                            engine.stopPublishingStream();
                            engine.removePublishCdnUrl(userId, fullSacUrl);
                            switchTo360Preset();
                            ZegoCDNConfig config = engine.createCdnConfig(fullSacUrl);
                            engine.enablePublishDirectToCdn(false, config);
                            engine.startPublishingStream(userId);
                            TextureView textureView = npvPkView.getTextureViewByUserId(streamId);
                            if (textureView != null) {
                                engine.startPreview(engine.createCanvas(textureView, null));
                            }
                        } else {
                            engine.stopPlayingStream(streamId);
                            LogUtils.logD("YYYHHH", "onGetStreamId=====stopPlayingStream-streamId=" + streamId);
                            TextureView textureView = npvPkView.getTextureViewByUserId(streamId);
                            if (textureView != null) {
                                engine.startPlayingStream(streamId, engine.createCanvas(textureView, null), null);
                            }
                        }
                    }
                }

                @Override
                public void onUserClick(String pkId) {
                    getPkLiveControl().showQuitPk(npvPkView.getPkId());
                }

                @Override
                public void onPkIdChange(String userid) {
                    // Opens the profile only for a non-empty id other than the room owner's.
                    if (roomInfo != null && !TextUtils.isEmpty(userid) && !roomInfo.getUserid().equals(userid)) {
                        openUserInfo(userid);
                    }
                }

                @Override
                public void onTimeOut(int leaveTag, String userId) {
                    if (!TextUtils.isEmpty(userId)) {
                        openUserInfo(userId);
                    }
                }

                @Override
                public void onPkPrepare() {

                }

                @Override
                public void onStatusChange(int status) {
                }
            };
            // roomInfo must already be set. Its owner id and room number go to the PK view with
            // the listener.
            npvPkView.receivePkData(pkDataEvent, roomInfo.getUserid(), roomInfo.getRoomnumber(), pkListener);
            // Posted, so it runs after the PK view has laid out. While the view is still bound,
            // the comment area switches to the PK layout.
            npvPkView.post(new Runnable() {
                @Override
                public void run() {
                    if (npvPkView != null) {
                        if (livingFragment2 != null) {
                            livingFragment2.adjustCommentLayout("type_pk", 0);
                        }
                    } else {
                        if (livingFragment2 != null) {
                            livingFragment2.adjustCommentLayout("type_normal", 0);
                        }
                    }
                }
            });
            // Runs only if a user event already exists. It copies the new data's PK id and users
            // into that event so the team formation matches.
            refreshPkState();
            handlePkDataEvent(event);
            rlPaster.setVisibility(View.GONE);
            // These flags are set last, after the popups and status were updated from the previous
            // state.
            liveMode = "1";
            pkStatusFlag = "1";
        }
    }

    /**
     * Drag is disabled for the rank popup. Tapping a user in it opens that user's profile.
     */
    private void showPkRankPopup(String loc, int pkRankType, String targetAnchorName) {
        PopupHelper.getPopBuilder(this).enableDrag(false)
                .asCustom(new PkRankPopView(this, npvPkView.getPkId(), loc, pkRankType, targetAnchorName, new PkRankPopView.OnUserClickListener() {
                    @Override
                    public void onUserClick(@NonNull String userid) {
                        if (!TextUtils.isEmpty(userid)) {
                            openUserInfo(userid);
                        }
                    }
                })).show();
    }

    /**
     * 跳转到用户信息
     */
    public void openUserInfo(String userId) {
        // Needs the living fragment. The id "1024" opens the mystery-user popup instead of the
        // normal details.
        if (livingFragment2 != null) {
            if ("1024".equals(userId)) {
                PopupHelper.getPopBuilder(this).hasShadowBg(Boolean.FALSE).isDestroyOnDismiss(true).setPopupCallback(PartyPopupManager.getInstance().getPopupListener()).asCustom(new RoomUserInfoMysteryPopup(this)).show();
                return;
            }
            livingFragment2.showUserDetails(userId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkEnd(ShowPkEndEvent event) {
        if (event != null) {
            // The winner data is applied first, so getAnchorPkResult below reads the updated
            // result.
            npvPkView.updateWinResult(event.winLoc, event.mvpUserid, event.mvpNickname);
            // Result "0" sets status 4, and any other result sets status 5. Result "2" also shows
            // the sticker tip.
            if ("0".equals(npvPkView.getAnchorPkResult())) {
                setLiveStatus(4); //赢
            } else {
                setLiveStatus(5);
            }
            if ("2".equals(npvPkView.getAnchorPkResult())) {
                showPkFailTip();
            }
        }
    }

    // 用户是否在当前麦上列表中
    private boolean isUserInCurrentMics(List<UserMicBean> currentMicList, UserMicBean new_userMicBean) {
        // Compares by user number and scans the whole list without stopping early. A null
        // candidate is never found.
        boolean isUserIn = false;

        for (int i = 0; i < currentMicList.size(); i++) {
            UserMicBean curr_userMicBean = currentMicList.get(i);
            if (new_userMicBean != null && new_userMicBean.getUsernumber().equals(curr_userMicBean.getUsernumber())) {
                isUserIn = true;
            }
        }

        return isUserIn;
    }

    // 用户是否在新上麦的用户列表中
    private boolean isUserInNewMics(List<UserMicBean> newMicList, UserMicBean curr_userMicBean) {
        // A null new list counts as "not present", so every current user is treated as having
        // left.
        boolean isUserIn = false;
        if (newMicList == null) {
            return isUserIn;
        }

        for (int i = 0; i < newMicList.size(); i++) {
            UserMicBean new_userMicBean = newMicList.get(i);
            if (curr_userMicBean != null && curr_userMicBean.getUsernumber().equals(new_userMicBean.getUsernumber())) {
                isUserIn = true;
            }
        }

        return isUserIn;
    }

    /**
     * Plays the user's CDN stream into the given TextureView at full volume. The play address is
     * turned into a URL by buildLiveUrl, and the stream id is the user id.
     */
    private void pullVideoStream(UserMicBean userMicBean, TextureView textureView) {
        if (userMicBean != null) {
            String userId = userMicBean.getUserid();
            // The result of this call is discarded.
            userMicBean.getUsernumber();
            String playAddress = userMicBean.getPlay_address();
            String zegosacchanel = AppStateManager.getInstance().buildLiveUrl(false, playAddress);
            ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
            ZegoPlayerConfig config = engine.createPlayerConfig(zegosacchanel);
            engine.startPlayingStream(userId, engine.createCanvas(textureView, null), config);
            engine.setPlayVolume(userId, 100);
        }
    }

    /**
     * The null canvas plays the stream as audio only.
     */
    private void pullVoiceStream(UserMicBean userMicBean) {
        if (userMicBean != null) {
            String userId = userMicBean.getUserid();
            String playAddress = userMicBean.getPlay_address();
            String zegosacchanel = AppStateManager.getInstance().buildLiveUrl(false, playAddress);
            ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
            engine.startPlayingStream(userId, null, engine.createPlayerConfig(zegosacchanel));
            engine.setPlayVolume(userId, 100);
        }
    }

    private void playPushStream(UserMicBean userMicBean, TextureView textureView) {
        // Does nothing unless lianmaiType is "2" (video). The own stream then moves into the mic
        // tile at 360p.
        if ("2".equals(lianmaiType)) {
            switchTo360Preset();
            startPreview(textureView);
            String userId = userMicBean.getUserid();
            String pushAddress = userMicBean.getPush_address();
            String zegosacchanel = AppStateManager.getInstance().appendToken(pushAddress);
            ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
            // Direct CDN is off here, unlike the solo broadcast, and the push address comes from
            // the mic bean rather than from userInfo.
            engine.enablePublishDirectToCdn(false, engine.createCdnConfig(zegosacchanel));
            engine.startPublishingStream(userId);
        }
    }

    /**
     * Binds the engine preview to the given view, replacing any earlier preview target.
     */
    private void startPreview(TextureView textureView) {
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
        engine.startPreview(engine.createCanvas(textureView, null));
    }

    /**
     * Skips the room owner's own entry. Other tiles show the leave overlay when background is "1".
     * Tile 0's overlay is then set from videoPlaying on every call.
     */
    public void updateMicBackground(UserMicBean userMicBean, int position) {
        if (userMicBean != null && !userMicBean.getUserid().equals(roomInfo.getUserid())) {
            // getViewByPosition returns null for tiles not yet laid out, so each access is
            // guarded.
            if ("1".equals(userMicBean.getBackground())) {
                if (micVideoAdapter.getViewByPosition(position, R.id.fl_likai) != null) {
                    micVideoAdapter.getViewByPosition(position, R.id.fl_likai).setVisibility(View.VISIBLE);
                }
            } else {
                if (micVideoAdapter.getViewByPosition(position, R.id.fl_likai) != null) {
                    micVideoAdapter.getViewByPosition(position, R.id.fl_likai).setVisibility(View.GONE);
                }
            }
            if (videoPlaying) {
                if (micVideoAdapter.getViewByPosition(0, R.id.fl_likai) != null) {
                    micVideoAdapter.getViewByPosition(0, R.id.fl_likai).setVisibility(View.GONE);
                }
            } else {
                if (micVideoAdapter.getViewByPosition(0, R.id.fl_likai) != null) {
                    micVideoAdapter.getViewByPosition(0, R.id.fl_likai).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Ignored during PK. Outside PK it only records the pause, and updateMicBackground applies it
     * to tile 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPause(VideoPauseEvent event) {
        if (!npvPkView.isInPk()) {
            videoPlaying = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoRestart(VideoRestartEvent event) {
        if (!npvPkView.isInPk()) {
            videoPlaying = true;
            // When co-hosting is active, tile 0's leave overlay hides right away.
            if (AppStateManager.getInstance().isFlagN() && micVideoAdapter.getViewByPosition(0, R.id.fl_likai) != null) {
                micVideoAdapter.getViewByPosition(0, R.id.fl_likai).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies a video mic list in one of three cases. A list following a non-empty list rebinds
     * each tile and stops streams of users who left. The first non-empty list switches to co-host
     * mode and moves the own publish into a tile. An empty or null list leaves co-host mode, stops
     * old streams and, if tiles remain, republishes the main stream.
     */
    private void updateMicViews(List<UserMicBean> micList) {
        if (micList != null && micList.size() > 0) {
            if (currentMicList != null && currentMicList.size() > 0) {
                // Iterates micVideoItems, whose indexes match adapter positions, so
                // getViewByPosition finds each user's TextureView.
                for (int i = 0; i < micVideoItems.size(); i++) {
                    UserMicBean userMicBean = micVideoItems.get(i);
                    if (userMicBean != null) {
                        String showId = userMicBean.getUsernumber();
                        // This local showId hides the field of the same name. An entry matching
                        // the room owner's number is the own stream and is published, not played.
                        if (!TextUtils.isEmpty(showId) && roomInfo.getUsernumber().equals(showId)) {
                            TextureView textureView = (TextureView) micVideoAdapter.getViewByPosition(i, R.id.textureview_mic);
                            playPushStream(userMicBean, textureView);
                        } else {
                            // youId is this user's own number. Streams are played only for others,
                            // and for the own entry only the microphone volume is set.
                            String youId = userInfo.getHaoma();
                            // Users already present and new users both rebind playback, because
                            // layout passes can recreate the TextureViews.
                            if (isUserInCurrentMics(currentMicList, userMicBean)) {
                                if (TextUtils.isEmpty(youId) || !youId.equals(showId)) {
                                    TextureView textureView = (TextureView) micVideoAdapter.getViewByPosition(i, R.id.textureview_mic);
                                    pullVideoStream(userMicBean, textureView);
                                    updateMicBackground(userMicBean, i);
                                }
                                String mute = userMicBean.getMute();
                                if (!TextUtils.isEmpty(youId) && youId.equals(showId)) {
                                    // The own mute flag sets capture volume: "0" gives 100,
                                    // anything else gives 0.
                                    int volume = "0".equals(mute) ? 100 : 0;
                                    setVoiceVolume(volume);
                                }
                            } else {
                                if (TextUtils.isEmpty(youId) || !youId.equals(showId)) {
                                    TextureView textureView = (TextureView) micVideoAdapter.getViewByPosition(i, R.id.textureview_mic);
                                    pullVideoStream(userMicBean, textureView);
                                    updateMicBackground(userMicBean, i);
                                }
                            }
                        }
                    }
                }

                // Any user in the previous snapshot but missing from the new list has their stream
                // stopped, except this user's own.
                for (int i = 0; i < currentMicList.size(); i++) {
                    UserMicBean curr_userMicBean = currentMicList.get(i);
                    if (!isUserInNewMics(micList, curr_userMicBean)) {
                        String youId = userInfo.getHaoma();
                        String userId = curr_userMicBean.getUserid();
                        String showId = curr_userMicBean.getUsernumber();
                        if (TextUtils.isEmpty(youId) || !youId.equals(showId)) {
                            stopPlayingStream(userId);
                        }
                    }
                }
            } else {
                // First list after none: co-host mode "3" with media type video, and the co-host
                // flag is set for the rest of the app.
                liveMode = "3";
                mediaType = "video";
                AppStateManager.getInstance().setFlagN(true);
                String youId = userInfo.getHaoma();
                for (int i = 0; i < micVideoItems.size(); i++) {
                    UserMicBean userMicBean = micVideoItems.get(i);
                    if (userMicBean != null) {
                        String showId = userMicBean.getUsernumber();
                        if (!TextUtils.isEmpty(showId) && roomInfo.getUsernumber().equals(showId)) {
                            ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
                            // The solo publish and its CDN URL are removed before playPushStream
                            // republishes into the tile.
                            engine.stopPublishingStream();
                            String fullSacUrl = AppStateManager.getInstance().appendToken(userInfo.getPush_video_add());
                            engine.removePublishCdnUrl(userId, fullSacUrl);
                            TextureView textureView = (TextureView) micVideoAdapter.getViewByPosition(i, R.id.textureview_mic);
                            playPushStream(userMicBean, textureView);
                        } else if (TextUtils.isEmpty(youId) || !youId.equals(showId)) {
                            TextureView textureView = (TextureView) micVideoAdapter.getViewByPosition(i, R.id.textureview_mic);
                            pullVideoStream(userMicBean, textureView);
                            updateMicBackground(userMicBean, i);
                        }
                    }
                }

            }
        } else {
            // An empty or null list returns to mode "0" and clears the co-host flag.
            liveMode = "0";
            mediaType = "";
            AppStateManager.getInstance().setFlagN(false);
            if (currentMicList != null && currentMicList.size() > 0) {
                for (int i = 0; i < currentMicList.size(); i++) {
                    UserMicBean curr_userMicBean = currentMicList.get(i);
                    if (!isUserInNewMics(micList, curr_userMicBean)) {
                        String youId = userInfo.getHaoma();
                        String userId = curr_userMicBean.getUserid();
                        String showId = curr_userMicBean.getUsernumber();
                        // For this user's own entry the publish is stopped and its CDN URL
                        // removed. For any other user, playback stops.
                        if (!TextUtils.isEmpty(youId) && youId.equals(showId)) {
                            ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
                            engine.stopPublishingStream();
                            String fullSacUrl = AppStateManager.getInstance().appendToken(userInfo.getPush_video_add());
                            engine.removePublishCdnUrl(userId, fullSacUrl);
                        } else {
                            stopPlayingStream(userId);
                        }
                    }
                }
            }

            // micVideoItems is not cleared here, so while it still holds entries the main preview
            // and direct-CDN publish resume at the saved preset.
            if (micVideoItems != null && micVideoItems.size() > 0) {
                setVideoPreset(videoPreset);
                startPreview(videoPreview);
                String fullSacUrl = AppStateManager.getInstance().appendToken(userInfo.getPush_video_add());
                ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
                engine.enablePublishDirectToCdn(true, engine.createCdnConfig(fullSacUrl));
                engine.startPublishingStream(userInfo.getId());
            }
        }

        // The snapshot is replaced on every call, so the next list is diffed against this one.
        currentMicList.clear();
        if (micList != null && micList.size() > 0) {
            currentMicList.addAll(micList);
        }
    }

    private void stopPlayingStream(String userId) {
        ZegoEngineUtils.INSTANCE.stopPlayingStream(userId);
    }

    /**
     * 设置麦克风音量
     */
    public void setVoiceVolume(int volume) {
        // Sets the capture volume of the local microphone, not the playback volume of other users.
        ZegoEngineUtils.INSTANCE.setCaptureVolume(volume);
    }

    /**
     * The single helper instance is created on first use. onDestroy dismisses its popups only if
     * it was created.
     */
    public PkPopupHelper getPkLiveControl() {
        if (pkLiveControl == null) {
            pkLiveControl = new PkPopupHelper(this);
        }
        return pkLiveControl;
    }

    // 由PK数据生成PK用户事件
    private ShowPkUserEvent getPkUserEvent() {
        // Built once from the PK data and then cached. It stays null until PK data exists.
        if (pkUserEvent == null && pkDataEvent != null) {
            pkUserEvent = new ShowPkUserEvent();
            pkUserEvent.pk_id = pkDataEvent.pkId;
            pkUserEvent.pk_type = pkDataEvent.pkType;
            if (pkDataEvent.locData != null) {
                ArrayList<PkUserBean> beans = new ArrayList<>();
                for (ShowPkDataEvent.LocDataDTO locDataDTO : pkDataEvent.locData) {
                    PkUserBean bean = new PkUserBean();
                    bean.userid = locDataDTO.userid;
                    bean.nickname = locDataDTO.nickname;
                    bean.loc = locDataDTO.loc;
                    beans.add(bean);
                }
                pkUserEvent.user = beans;
            }
        }
        return pkUserEvent;
    }

    private void refreshPkState() {
        if (pkUserEvent == null) {
            return;
        }
        if (pkDataEvent != null && pkDataEvent.locData != null && !pkDataEvent.locData.isEmpty()) {
            //防止数据不对齐
            pkUserEvent.pk_id = pkDataEvent.pkId;
            ArrayList<PkUserBean> beans = new ArrayList<>();
            for (ShowPkDataEvent.LocDataDTO locDataDTO : pkDataEvent.locData) {
                PkUserBean bean = new PkUserBean();
                bean.userid = locDataDTO.userid;
                bean.nickname = locDataDTO.nickname;
                bean.loc = locDataDTO.loc;
                beans.add(bean);
            }
            pkUserEvent.user = beans;
            // The team-formation popup is refreshed only when the data has users.
            getPkLiveControl().updateTeamFormation(pkUserEvent);
        }
    }

    //匹配成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkMatching(ShowPKMatchingEvent event) {
        // Acts only for a match reported for this user while single matching (status 2) is in
        // progress, returning to idle.
        if (event != null && !TextUtils.isEmpty(event.userid) && event.userid.equals(AppStateManager.getInstance().getUserInfo().getId()) && liveStatus == 2) {
            getPkLiveControl().dismissCancel();
            setLiveStatus(0);
        }
    }

    /**
     * Restores the solo broadcast, dismisses the tracked PK popups and returns to idle. Both PK
     * events are dropped, so the next PK starts from fresh data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkClose(ShowPKCloseEvent event) {
        restartPkPublishTips();

        getPkLiveControl().dismissTracked(); //关闭pk弹窗
        setLiveStatus(0);
        pkUserEvent = null;
        pkDataEvent = null;
    }

    /**
     * Only stops the screen-recording service. onDestroy calls it during teardown.
     */
    public void restartPkPublish() {
        stopScreenRecord();
    }

    //恢复开始pk之前的清晰度和推流
    public void restartPkPublishTips() {
        // Restores the pre-PK broadcast: stickers back, mode "2", co-anchor streams stopped, PK
        // view closed and comments normal. The publish then restarts at the saved preset with
        // direct CDN and a preview on the main view. Any exception ends the method silently.
        try {
            rlPaster.setVisibility(View.VISIBLE);
            liveMode = "2";
            pkStatusFlag = "0";
            ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
            if (engine.isEngineNull()) {
                engine.createEngine(ZegoEngineUtils.TYPE_VIDEO);
            }
            // The ids must be read before closePK, since they come from the PK view's tiles.
            ArrayList<String> hadTextureViewUserIdList = npvPkView.getPullUseridList();//先停止拉取其他主播的流，再关闭pk模式
            if (hadTextureViewUserIdList != null) {
                for (int k = 0; k < hadTextureViewUserIdList.size(); k++) {
                    String uid = hadTextureViewUserIdList.get(k);
                    ZegoEngineUtils.INSTANCE.stopPlayingStream(uid);
                    LogUtils.logD("YYYHHH", "newPkInterrupt=====stopPlayingStream-uid=" + uid);
                }
            }
            npvPkView.closePK();
            livingFragment2.hideRoomPwdPopup();

            if (livingFragment2 != null) {
                livingFragment2.adjustCommentLayout("type_normal", 0);
            }

            String fullSacUrl = AppStateManager.getInstance().appendToken(userInfo.getPush_video_add());
            engine.stopPublishingStream();
            engine.removePublishCdnUrl(userId, fullSacUrl);
            // Restores videoPreset, which switchTo360Preset left unchanged, and resets the mirror
            // mode.
            applyVideoConfig();

            engine.enablePublishDirectToCdn(true, engine.createCdnConfig(fullSacUrl));
            engine.startPublishingStream(userId);
            // The preview returns to the main TextureView from the PK tile.
            engine.startPreview(engine.createCanvas(videoPreview, null));
        } catch (Exception e) {
        }
    }

    /**
     * The PK mode is set first, because both popups read it. A mic invite goes to the invite
     * handler, while any other invite shows the receive dialog with the sender's details, invite
     * type, id and countdown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkInvite(ShowPkInviteEvent event) {
        if (event != null) {
            npvPkView.setPkModeFromString(event.pkType);  //设置pk类型
            if ("show_pk_mic_invite".equals(event.action2)) {
                // A restart-type invite first removes the tip that was pointing at the PK button.
                if (event.isReStartPkType()) {
                    getPkLiveControl().dismissTip();
                }
                getPkLiveControl().handleInviteEvent(event);
            } else {
                PkLiveAnchor pkLiveAnchor = new PkLiveAnchor();
                pkLiveAnchor.setUserid(event.userid);
                pkLiveAnchor.setNickname(event.nickname);
                pkLiveAnchor.setStarlevel(event.level);
                pkLiveAnchor.setGender(event.gender);
                getPkLiveControl().showReceivePk(npvPkView.getPkMode(), pkLiveAnchor, event.inviteType, event.inviteId, event.countdown);
            }
        }
    }

    /**
     * pkDataEvent status "0" is treated as a running PK throughout this activity.
     */
    private boolean isPkRunning() {
        return pkDataEvent != null && "0".equals(pkDataEvent.status);
    }

    /**
     * A running PK (status "0") goes to status 7 unless matching (8 or 9) is under way, and from
     * single matching (2) the cancel control is closed first. Otherwise statuses 4 and 5 are
     * re-applied, status 3 becomes 1, and anything else becomes 1 with the cancel control closed.
     */
    private void handlePkDataEvent(ShowPkDataEvent event) {
        // The PK is on: the sheets she invited from (and their search) close.
        getPkLiveControl().dismissStartInvite();
        getPkLiveControl().dismissTeamInvite();
        if ("0".equals(event.status)) {
            if (liveStatus == 8 || liveStatus == 9) {
                //匹配中不处理
                return;
            }
            // The one-time PK rule tip can appear here, once a PK is running and no match is in
            // progress.
            showPrepareTip();
            if (liveStatus == 2) {
                getPkLiveControl().dismissCancel();
            }
            setLiveStatus(7);
        } else {
            getPkLiveControl().dismissTip();
            // Re-applying 4 or 5 keeps the post-PK icon while stopping the animation and
            // countdown.
            if (liveStatus == 5 || liveStatus == 4) {
                setLiveStatus(liveStatus);
            } else if (liveStatus == 3) {
                setLiveStatus(1);
            } else {
                setLiveStatus(1);
                getPkLiveControl().dismissCancel();
            }
        }
    }

    /**
     * The title bar hides only when going live. showPrepareLayout does not restore it.
     */
    public void showLivingLayout() {
        flFramelayoutPrepare.setVisibility(View.GONE);
        flFramelayoutMm.setVisibility(View.GONE);
        llTitlebar.setVisibility(View.GONE);
        flFramelayoutLiving.setVisibility(View.VISIBLE);
    }

    public void showPrepareLayout() {
        flFramelayoutPrepare.setVisibility(View.VISIBLE);
        flFramelayoutMm.setVisibility(View.GONE);
        flFramelayoutLiving.setVisibility(View.GONE);
    }

    /**
     * Hides both frames while the beauty dialog is open. onEffectEnabled or onEffectDisabled
     * restores the right frame afterwards.
     */
    public void hidePreviewLayout() {
        flFramelayoutPrepare.setVisibility(View.GONE);
        BeautyManager.getInstance().showBeautyDialog(this, this);
        flFramelayoutLiving.setVisibility(View.GONE);
    }

    private void showPkFailTip() {
        // At most once per 2 s, only in PK, and only while the "pk_fail_tips" preference is still
        // true.
        if (ClickUtils.checkClickInterval(2000) && npvPkView.isInPk() && PrefsHelper.getBoolean("pk_fail_tips", true, "pk")) {
            PopupHelper.getPopBuilder(this).asCustom(new PkFailStickerTipsPopup(this)).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10077 is the screen-capture request started by requestScreenCapture. On OK, the result
        // code and intent go to ScreenRecordService and the living fragment starts recording, and
        // on any other result a refusal toast shows.
        if (requestCode == 10077) {
            if (resultCode == RESULT_OK) {
                try {
                    // resultCode: MediaProjection授权的结果
                    Intent fgIntent = new Intent(this, ScreenRecordService.class);
                    fgIntent.putExtra("resultCode", resultCode);
                    fgIntent.putExtra("data", data);
                    startService(fgIntent);
                    if (livingFragment2 != null) {
                        livingFragment2.startScreenRecord();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.normal(MyApplication.getInstance(), getString(R.string.s_refuse_screen_record)).show();
            }
        } else if (resultCode == Activity.RESULT_OK && (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST)) {
            // Gallery results use the compressed path and camera results the cut path. Only the
            // first selected item is used, and a non-empty path is forwarded to the IM picture
            // observer.
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            LocalMedia localMedia = result.get(0);
            if (localMedia == null) {
                return;
            }
            String url = "";
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                url = localMedia.getCompressPath();
            } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
                url = localMedia.getCutPath();
            }

            if (!TextUtils.isEmpty(url)) {
                OpenImPictureObservable.Companion.getInstance().onActivityResult(url);
            }

        }
    }

    /**
     * Handles three clicks: the first numeric id closes the beauty frame or finishes, the switch
     * icon flips camera and mirror, and the second numeric id toggles location hiding.
     */
    @OnClick({2131362831, 2131365000, R.id.iv_switch_screen})
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131362831) {
            // When the beauty frame is visible, this click returns to the prepare layout instead
            // of leaving.
            if (flFramelayoutMm.getVisibility() == View.VISIBLE) {
                showPrepareLayout();
                return;
            }
            finish();
        } else if (id == R.id.iv_switch_screen) {
            // Both flags flip together, so each camera switch also inverts the mirror setting.
            onSwitchCamera();
            toggleMirror();
        } else if (id == 2131365000) {
            // When hidden, the label holds the placeholder text. A tap then restores the saved
            // city and coordinates, or asks for location if no city was ever saved. When shown, a
            // tap hides it and stores "," as the tag.
            String locationText = tvLocation.getText().toString().trim();
            if (getString(R.string.s_mars).equals(locationText)) {
                String latCity = PrefsHelper.getString("latCity", getString(R.string.s_mars), "location");
                String latitude = PrefsHelper.getString("latitude", "", "location");
                String longitude = PrefsHelper.getString("longitude", "", "location");
                tvLocation.setText(latCity);
                tvLocation.setTag(longitude + "," + latitude);
                // Example: no saved city, so the placeholder comes back and location permission is
                // requested under tag "2".
                if (getString(R.string.s_mars).equals(latCity)) {
                    PermissionHelper.getInstance().request(this, locationPermissions, "2", this);
                } else {
                    AppStateManager.getInstance().setHideLocation(false);
                }
            } else {
                //隐藏位置
                tvLocation.setText(getString(R.string.s_mars));
                // "," keeps the tag in "longitude,latitude" form with both parts empty.
                tvLocation.setTag(",");
                AppStateManager.getInstance().setHideLocation(true);
            }
        }
    }

    /**
     * Longitude and latitude from the location tag ("longitude,latitude"; both empty when hidden),
     * sent with the start request by PrepareLiveFragment.
     */
    public String[] getPushAddresses() {
        // The -1 limit keeps trailing empty parts: "12.5,3.25" gives ["12.5","3.25"], "," gives
        // ["",""], and a null tag gives an empty array.
        Object tag = tvLocation.getTag();
        return tag == null ? new String[0] : String.valueOf(tag).split(",", -1);
    }

    /**
     * Passes the live score update straight to the PK view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkValue(ShowPkValueEvent event) {
        npvPkView.updatePkValues(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkStage(ShowPkStageEvent event) {
        npvPkView.onPkStageEvent(event);
    }

    /**
     * Four socket actions: start shows the pre-start dialog, fail closes popups and shows the
     * message to other users, matching start (only during a running PK) sets status 8 or 9, and
     * cancel, timeout or finish closes the cancel control.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkStart(ShowPkStartEvent event) {
        if (event != null) {
            if ("show_pk_start".equals(event.action2)) {//开始pk
                getPkLiveControl().dismissAll();
                getPkLiveControl().showPrepare2StartPk(npvPkView.getPkMode(), event);
            } else if ("start_pk_fail".equals(event.action2)) {//开始pk失败
                // The failure message is shown only when it came from another user.
                getPkLiveControl().dismissAll();
                if (!TextUtils.isEmpty(event.msg)) {
                    if (!isSelf(event.userid)) {
                        ToastKt.showToast(this, event.msg);
                    }
                }
            } else if ("show_pk_matching_start".equals(event.action2)) {//匹配中
                if (isPkRunning()) {
                    // A double invite marks matching as 9, otherwise 8. Both keep the running PK's
                    // context.
                    int status = 8;
                    if (event.isDoubleInvite()) {
                        status = 9;
                    }
                    // The initiator gets the cancel control, while others get a toast anchored at
                    // the PK icon.
                    if (isSelf(event.userid)) {
                        getPkLiveControl().dismissTip();
                        getPkLiveControl().showCancelPk(status);
                    } else {
                        if (livingFragment2 != null && livingFragment2.getPkIcon() != null) {
                            getPkLiveControl().showRandomMatchToast(livingFragment2.getPkIcon(), event.nickname, status);
                        }
                    }
                    setLiveStatus(status);
                }
            } else if ("show_pk_matching_cancel".equals(event.action2) || "show_pk_matching_timeout".equals(event.action2) || "show_pk_matching_finish".equals(event.action2)) {
                // When matching ends during a running PK, the status returns to 7. Otherwise
                // liveStatus is left unchanged.
                getPkLiveControl().dismissCancel();
                getPkLiveControl().dismissCancel(); //关闭【取消】提示控件
                if (isPkRunning()) {
                    setLiveStatus(7);
                }
            }
        }
    }

    /**
     * Vertical gestures and refresh have no effect on this screen.
     */
    @Override
    public void onVerticalMove() {

    }

    @Override
    public void onVerticalRelease(float startY, float endY) {

    }

    @Override
    public void refresh() {
    }

    @Override
    public void onSwipeRight() {
        // Slides the living overlay right by its own width, uncovering the video. The outdoor tip
        // appears only for outdoor agents, so roomInfo must be set.
        if (flFramelayoutLiving == null)
            return;
        flFramelayoutLiving.animate().translationX(flFramelayoutLiving.getWidth()).setDuration(150);
        if (AppStateManager.getInstance().isOutdoorAgent(roomInfo.getAgentid())) {
            mRtvLtTipsRoom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSwipeLeft() {
        if (flFramelayoutLiving == null)
            return;
        // Brings the overlay back and always hides the outdoor tip.
        flFramelayoutLiving.animate().translationX(0).setDuration(150);
        mRtvLtTipsRoom.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkUserEvent(ShowPkUserEvent event) {
        // Stores the newer user event and refreshes the team-formation popup with it.
        if (event != null) {
            npvPkView.setPkModeFromString(event.pk_type);  //设置pk类型
            pkUserEvent = event;
            getPkLiveControl().updateTeamFormation(pkUserEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkRefused(ShowPkRefuseEvent event) {
        if (event != null) {
            // System users get no toast. After a PK end (4 or 5) the text reads as a refused new
            // PK, otherwise as a refused request. The invite list is refreshed in both cases.
            if (!AppStateManager.getInstance().isSystemUser(event.userid)) {  //不是系统消息
                if (liveStatus == 5 || liveStatus == 4) {
                    Toasty.normal(MyApplication.getInstance(), event.nickname + getString(R.string.s_refused_new_pk_apply)).show();
                } else {
                    Toasty.normal(MyApplication.getInstance(), event.nickname + getString(R.string.s_refused_your_pk_apply)).show();
                }
            }
            getPkLiveControl().updateTeamInvite();
        }
    }

    /**
     * @param active 主播的PK状态
     */
    private void setLiveStatus(int active) {
        // Stores the status before the UI reacts, so the helpers read the new value.
        liveStatus = active;
        //如果是退出了匹配,那么也要停止动画和倒计时
        if (active != 3 && active != 2) {
            // Only the matching states 2 and 3 keep the animation and countdown running.
            getPkLiveControl().stopPkAnimation();
            getPkLiveControl().stopCountdown();
        }
        // Statuses 1 and 7 bring back the PK button.
        if (active == 1 || active == 7) {
            getPkLiveControl().showPkButton();
        }
        if (livingFragment2 != null) {
            livingFragment2.updatePkIcon(active);
        }
    }

    private void requestOverlayPermission() {
        // Asks only when overlay permission is missing. Choosing the right button opens the
        // overlay settings with request code 10000.
        if (!Settings.canDrawOverlays(MyApplication.getInstance())) {
            PopupHelper.getPopBuilder(this).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_warm_tips), getString(R.string.s_open_float_window_tip))
                    .setListener(new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onLeft() {
                        }

                        @Override
                        public void onRight() {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 10000);
                        }
                    }).build()).show();
        }
    }

    // 系统贴纸：id为0时清除黑脸贴纸，否则保存资源名并刷新特效
    private void applySystemSticker(String isSys, String id, String zipUrl) {
        // Acts only for system stickers. Id "0" clears the saved resource name and posts message
        // 79. Otherwise the resource name is the last path segment without ".zip", for example
        // "a/b/face01.zip" gives "face01".
        if ("1".equals(isSys)) {
            if ("0".equals(id)) {
                PrefsHelper.putString("key_black_face", "", "black_face");
                Message message = new Message();
                message.what = 79;
                EventBus.getDefault().post(message);
            } else if (!TextUtils.isEmpty(zipUrl)) {
                // Splitting on "/" gives at least one element for a non-empty string, so the
                // length check is met.
                String[] parts = zipUrl.split("\\/");
                if (parts.length > 0) {
                    PrefsHelper.putString("key_black_face", parts[parts.length - 1].replace(".zip", ""), "black_face");
                    BeautyManager.getInstance().applyBlackFaceSetting();
                    showPkFailTip();
                }
            }
        }
    }

    /**
     * Posts isHaveFace only when it matters. Any change in count posts at once. A repeated count
     * posts, while living, only when the face countdown state disagrees: no face with no countdown
     * starts it, and a face with a countdown running stops it.
     */
    private void onFaceNumChanged(int faceNum) {
        LogUtils.logD("TTFaceNum", "人脸数量检测结果：" + faceNum);
        // Example: counts 1 then 0 post isHaveFace=false. Another 0 while living posts again only
        // if no countdown is running.
        if (detectedFaceNum != faceNum) {
            detectedFaceNum = faceNum;
            if (faceNum == 0) {
                LogUtils.logD("TTFaceNum", "数量发生变化======重置时间，并开始倒计时---Event");
                // faceNumBean is replaced by the face listener before each call, so posting it
                // here sends a fresh object.
                if (faceNumBean != null) {
                    faceNumBean.isHaveFace = false;
                    EventBus.getDefault().post(faceNumBean);
                }
            } else {
                LogUtils.logD("TTFaceNum", "数量发生变化======关闭倒计时---Event");
                if (faceNumBean != null) {
                    faceNumBean.isHaveFace = true;
                    EventBus.getDefault().post(faceNumBean);
                }
            }
        } else if (AppStateManager.getInstance().isLiving()) {
            if (faceNum == 0) {
                if (!AppStateManager.getInstance().isFaceCountdownRunning()) {
                    LogUtils.logD("TTFaceNum", "数量未变化，无人脸======重置时间，并开始倒计时---Event");
                    if (faceNumBean != null) {
                        faceNumBean.isHaveFace = false;
                        EventBus.getDefault().post(faceNumBean);
                    }
                }
            } else if (AppStateManager.getInstance().isFaceCountdownRunning()) {
                LogUtils.logD("TTFaceNum", "数量未变化，有人脸======关闭倒计时---Event");
                if (faceNumBean != null) {
                    faceNumBean.isHaveFace = true;
                    EventBus.getDefault().post(faceNumBean);
                }
            }
        }
    }

    public void onSwitchCamera() {
        // The XOR flips the flag. The engine and the beauty manager are told of the new camera in
        // that order.
        beautyEnabled ^= true;
        ZegoEngineUtils.INSTANCE.useFrontCamera(beautyEnabled);
        BeautyManager.getInstance().onCameraSwitched();
    }

    public void toggleMirror() {
        // true maps to NO_MIRROR and false to BOTH_MIRROR. applyVideoConfig resets it to false
        // with BOTH_MIRROR.
        mirrorEnabled ^= true;
        ZegoEngineUtils.INSTANCE.setVideoMirrorMode(mirrorEnabled ? ZegoVideoMirrorMode.NO_MIRROR : ZegoVideoMirrorMode.BOTH_MIRROR);
    }

    /**
     * Turns root-view touches into praise, except during PK, during video co-hosting ("2") and in
     * rooms that are not video rooms.
     */
    private void setupPraiseListener() {
        mFcRootView.setTouchListener(new FramelayoutContainer.ContainerTouchListener() {
            @Override
            public void onContainerTouch(@NotNull View v, float x, float y) {
                if (isPkStarted()) {
                    return;
                }
                if ("2".equals(lianmaiType)) {
                    return;
                }
                if (roomInfo != null && !roomInfo.isVideoRoomType()) {
                    return;
                }
                LogUtils.logD("praise", "start-----------------");
                // The first tap of a pair only schedules the 250 ms reset. From the second tap on,
                // each tap draws a heart at the touch point, and the first counted tap schedules
                // the 2 s send.
                ++praiseClickCount;
                if (praiseClickCount >= 2) {
                    ++praiseCount;
                    float[] loc = new float[]{x, y};
                    mLrpv.showPraise(loc);
                    if (!praisePending) {
                        praisePending = true;  //开启一个延时发送的任务
                        praiseHandler.sendEmptyMessageDelayed(1011, 2000L);
                    }
                } else {
                    praiseHandler.sendEmptyMessageDelayed(1010, 250L);
                }
            }
        });
    }

    /**
     * Stores the preset, applies the engine's matching config and saves the quality level (1 to 4)
     * for next time.
     */
    public void setVideoPreset(int videoConfigPreset) {
        this.videoPreset = videoConfigPreset;
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
        videoConfig = engine.getVideoConfigPreset(videoConfigPreset);
        engine.setVideoConfig(videoConfig, null);
        applyPresetToSdk(videoConfigPreset);
    }

    public String getLianmaiType() {
        return lianmaiType;
    }

    public void setLianmaiType(String lianmaiType) {
        this.lianmaiType = lianmaiType;
    }

    /**
     * True only while liveMode is "1", set when PK data arrives.
     */
    public boolean isPkStarted() {
        return "1".equals(liveMode);
    }

    public int getPkContainerBottomToTop() {
        return npvPkView.getPkContainerBottomtoTop();
    }

    /**
     * Must be called before mic, PK or paster events are handled, since those handlers read the
     * owner's id and number from it.
     */
    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showid) {
        this.showId = showid;
    }

    public DmGamePkView getDmGamePkView() {
        return mDmGamePkView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationReceived(@Nullable AMapLocation aMapLocation) {
        // Each fix stops location updates, so one fix arrives per start.
        LocationHelper.getInstance().stop();

        String latitudeCity = aMapLocation.getCity();
        double lat = aMapLocation.getLatitude();
        double lng = aMapLocation.getLongitude();
        String latlng = lng + "," + lat;
        LogUtils.logI("TAG", "city=" + latitudeCity + ",latitude=" + lat + ",longitude=" + lng);
        // City and coordinates are saved even when location is hidden, so un-hiding can restore
        // them without a new fix.
        PrefsHelper.putString("latCity", aMapLocation.getCity(), "location");
        PrefsHelper.putString("latitude", String.valueOf(lat), "location");
        PrefsHelper.putString("longitude", String.valueOf(lng), "location");

        // An empty city shows the placeholder with tag ",". Hiding does the same whatever the fix.
        if (TextUtils.isEmpty(latitudeCity)) {
            latitudeCity = getString(R.string.s_mars);
            latlng = ",";
        }

        if (AppStateManager.getInstance().isHideLocation()) {
            tvLocation.setText(getString(R.string.s_mars));
            latlng = ",";
        } else {
            tvLocation.setText(latitudeCity);
        }
        tvLocation.setTag(latlng);
    }

    @Override
    public void continueLogic(String Tag) {
        // Tag "1" (camera and microphone granted) requests location and starts the engine and
        // preview. Tag "2" shows the saved city or the placeholder and starts location. Tag "3"
        // offers screen recording.
        if ("1".equals(Tag)) {
            PermissionHelper.getInstance().request(this, locationPermissions, "2", this); //请求位置信息权限
            initLiveEngine();
        } else if ("2".equals(Tag)) {
            String latCity = PrefsHelper.getString("latCity", this.getString(R.string.s_mars), "location");
            String latitude = PrefsHelper.getString("latitude", "", "location");
            String longitude = PrefsHelper.getString("longitude", "", "location");
            if (AppStateManager.getInstance().isHideLocation()) {
                tvLocation.setText(getString(R.string.s_mars));
            } else {
                tvLocation.setText(latCity);
            }
            // Example: hiding off with saved longitude 12.5 and latitude 3.25 gives the tag
            // "12.5,3.25".
            tvLocation.setTag(AppStateManager.getInstance().isHideLocation() ? "," : longitude + "," + latitude);
            LocationHelper.getInstance().start();
        } else if ("3".equals(Tag)) {
            PopupHelper.getPopBuilder(this).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_screen_record_title), getString(R.string.s_screen_record_tip))
                    .setRightText(getString(R.string.s_start_screen_record)).setListener(new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onLeft() {
                        }

                        @Override
                        public void onRight() {
                            requestScreenCapture();
                        }
                    }).build()).show();
        }
    }

    /**
     * Uses request code 10077, which onActivityResult forwards to ScreenRecordService.
     */
    public void requestScreenCapture() {
        MediaProjectionManager projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        startActivityForResult(projectionManager.createScreenCaptureIntent(), 10077);
    }

    //后台切前台
    @Override
    public void onForeground(Activity activity) {
        LogUtils2.log("home 来前台了");
        // A finishing activity ignores the foreground change.
        if (isFinishing()) {
            return;
        }

        // Lets the next onConnected announce the return once.
        netErrorFlag = true;

        // Asks for overlay permission on at most two foreground returns.
        if (overlayRequestCount <= 1) {
            ++overlayRequestCount;
            requestOverlayPermission();
        }
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
        if (engine.isEngineNull()) {
            engine.createEngine(ZegoEngineUtils.TYPE_VIDEO);
        }
        engine.enableCamera(true);

        // While living, the keep-alive service stops and the others are told the anchor is back.
        if (AppStateManager.getInstance().isLiving()) {
            KeepAliveManager.INSTANCE.stopService();
            onSocketConnected();
        }
        LogUtils.logD("lifeCycle", "主播端============告诉后台,恢复直播");
    }

    /**
     * Mirrors onBackground: in PK, set_leave "0" goes through PkApi, with an active PkState it
     * goes through the view model, and otherwise playback resumes through the socket.
     */
    public void onSocketConnected() {
        LogUtils.logD("onConnected", "主播端发送'我回来了'的socket");
        if (npvPkView.isInPk()) {
            PkApi.sendPkEvent(LiveBroadcastPrepareActivity.this, npvPkView.getPkId(), "set_leave", userId, "0", null);
        } else {
            if (PkState.INSTANCE.isActive()) {
                roomSocketViewModel.sendPkEvent(PkState.INSTANCE.getPkId(), "set_leave", "0", PkState.INSTANCE.getSelfId(), null);
            } else {
                WebSocketUtils.getInstance().restartPlay();
            }
        }
    }

    /**
     * 告诉后台,暂停直播
     */
    @Override
    public void onBackground(Activity activity) {
        // The camera turns off. While living, the keep-alive service runs if overlays are allowed,
        // and set_leave "1" or a pause is sent on the channel matching the PK state.
        LogUtils2.log("home 切后台了");
        if (isFinishing()) {
            return;
        }
        netErrorFlag = false;
        ZegoEngineUtils.INSTANCE.enableCamera(false);
        if (AppStateManager.getInstance().isLiving()) {
            if (Settings.canDrawOverlays(MyApplication.getInstance())) {
                KeepAliveManager.INSTANCE.restartService();
            }
            if (npvPkView.isInPk()) {
                PkApi.sendPkEvent(LiveBroadcastPrepareActivity.this, npvPkView.getPkId(), "set_leave", userId, "1", null);
            } else {
                if (PkState.INSTANCE.isActive()) {
                    roomSocketViewModel.sendPkEvent(PkState.INSTANCE.getPkId(), "set_leave", "1", PkState.INSTANCE.getSelfId(), null);
                } else {
                    WebSocketUtils.getInstance().pausePlay();
                }
            }
            LogUtils.logD("lifeCycle", "主播端============告诉后台,暂停直播");
        }
    }

    /**
     * Handles commands posted as Android Messages: 116 sets an admin, 117 switches chat, 118 kicks
     * a user, and 119 shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSocketMessage(Message message) {
        switch (message.what) {
            case 116:
                String adminstr = String.valueOf(message.obj);
                WebSocketUtils.getInstance().setadmin(adminstr);
                break;
            case 117:
                String founduserid = String.valueOf(message.obj);
                WebSocketUtils.getInstance().switchChat(founduserid);
                break;
            case 118:
                PersonalHomeBean info = (PersonalHomeBean) message.obj;
                // parseInt throws on a non-numeric value. Levels 5 and 6 cannot be kicked.
                int noble_level = Integer.parseInt(info.getGuizhu());
                if (noble_level > 4 && noble_level < 7) {
                    Toasty.normal(MyApplication.getInstance(), getString(R.string.s_cannot_kick_noble)).show();
                    return;
                }
                String kickUserId = info.getId();
                WebSocketUtils.getInstance().kickOut(kickUserId);
                break;
            case 119:
                String string = String.valueOf(message.obj);
                Toasty.normal(MyApplication.getInstance(), string).show();
                break;
        }
    }

    /**
     * Explains a permission before asking. Declining the camera and microphone request (tag "1")
     * finishes the activity, and accepting asks the system with code 101 for tag "1" or "3" and
     * 102 for tag "2". The results come back through onRequestPermissionsResult.
     */
    @Override
    public void showApplyDialog(String Tag) {
        if ("1".equals(Tag)) {
            PopupHelper.getPopBuilder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_title), getString(R.string.s_apply_start_live_permission))
                    .setListener(new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onLeft() {
                            finish();
                        }

                        @Override
                        public void onRight() {
                            ActivityCompat.requestPermissions(LiveBroadcastPrepareActivity.this, cameraPermissions, 101);
                        }
                    }).build()).show();
        } else if ("2".equals(Tag)) {
            PopupHelper.getPopBuilder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_title), getString(R.string.s_apply_live_location_permission))
                    .setListener(new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onLeft() {
                        }

                        @Override
                        public void onRight() {
                            ActivityCompat.requestPermissions(LiveBroadcastPrepareActivity.this, locationPermissions, 102);
                        }
                    }).build()).show();
        } else if ("3".equals(Tag)) {
            PopupHelper.getPopBuilder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_title), getString(R.string.s_apply_screen_record_permission))
                    .setListener(new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onLeft() {
                        }

                        @Override
                        public void onRight() {
                            ActivityCompat.requestPermissions(LiveBroadcastPrepareActivity.this, recordPermissions, 101);
                        }
                    }).build()).show();
        }
    }

    /**
     * For denied permissions, each right button sets the matching pending flag before opening the
     * app settings, so onResume asks again. Declining tag "1" finishes.
     */
    @Override
    public void showSettingDialog(String Tag) {
        if ("1".equals(Tag)) {
            PopupHelper.getPopBuilder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_tip), getString(R.string.s_set_apply_start_live_permission)).setRightText(getString(R.string.s_goto_open)).setListener(new ConfirmPopup.ConfirmListener() {
                @Override
                public void onLeft() {
                    finish();
                }

                @Override
                public void onRight() {
                    pendingSettingsCheck = true;
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            }).build()).show();
        } else if ("2".equals(Tag)) {
            PopupHelper.getPopBuilder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_tip), getString(R.string.s_set_apply_live_location_permission)).setRightText(getString(R.string.s_goto_open)).setListener(new ConfirmPopup.ConfirmListener() {
                @Override
                public void onLeft() {
                }

                @Override
                public void onRight() {
                    pendingLocationCheck = true;
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            }).build()).show();
        } else if ("3".equals(Tag)) {
            PopupHelper.getPopBuilder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_tip), getString(R.string.s_set_apply_screen_record_permission)).setRightText(getString(R.string.s_goto_open)).setListener(new ConfirmPopup.ConfirmListener() {
                @Override
                public void onLeft() {
                }

                @Override
                public void onRight() {
                    pendingRecordCheck = true;
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            }).build()).show();
        }
    }

    /**
     * Only the camera and microphone tag ends the broadcast. A refused location or recording
     * leaves it running.
     */
    @Override
    public void onRefuse(String Tag) {
        if ("1".equals(Tag)) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerGift(StickerGiftEvent event) {
        if (event != null) {
            String time = event.getTime();
            // System stickers use the black-face timer and other stickers the regular one. Both
            // post message 79 when they expire.
            if ("1".equals(event.getIs_sys())) {
                startBlackFaceTimer(time);
            } else {
                startStickerTimer(time);
            }
            StickerGiftEvent.PasterDTO paster = event.getPaster();
            // A non-empty resource path is loaded first, then system stickers are saved or
            // cleared.
            String resourcePath = paster.getResourc_path();
            if (!TextUtils.isEmpty(resourcePath)) {
                stickerPresenter.loadStickerGift(resourcePath, paster.getId());
            }
            applySystemSticker(event.getIs_sys(), paster.getId(), resourcePath);
        }
    }

    private void startBlackFaceTimer(String time) {
        // A non-numeric time counts as 0. The old timer is cancelled in any case, and with 0
        // seconds no new one starts.
        int seconds = 0;
        try {
            seconds = Integer.parseInt(time);
        } catch (NumberFormatException e) {
        }
        if (blackFaceTimer != null) {
            blackFaceTimer.cancel();
            blackFaceTimer = null;
        }
        if (seconds == 0) {
            return;
        }
        // Example: "15" gives a 15000 ms countdown with 1 s ticks. At the end it clears the saved
        // resource and posts message 79.
        blackFaceTimer = new CountDownHelper(1000L * seconds, 1000L) {
            @Override
            public void onFinish() {
                PrefsHelper.putString("key_black_face", "", "black_face");
                Message message = new Message();
                message.what = 79;
                EventBus.getDefault().post(message);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        blackFaceTimer.start();
    }

    private void startStickerTimer(String time) {
        // Unlike the black-face timer, a zero or unparsable time still creates and starts a timer
        // with zero duration.
        int seconds = 0;
        try {
            seconds = Integer.parseInt(time);
        } catch (Exception e) {
        }
        if (stickerTimer != null) {
            stickerTimer.cancel();
            stickerTimer = null;
        }
        stickerTimer = new CountDownHelper(1000L * seconds, 1000L) {
            @Override
            public void onFinish() {
                Message message = new Message();
                message.what = 79;
                EventBus.getDefault().post(message);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        stickerTimer.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPasterEvent(PasterEvent event) {
        // An empty image removes the sticker with that type and id. Otherwise the sticker is added
        // with touch handling, which needs roomInfo for the show id.
        if (StringUtils.isEmpty(event.img)) {
            rlPaster.removePaster(event.type, event.tid);
        } else {
            rlPaster.addPasterWithTouch(event.img, event.type, event.pos, event.text, event.tid, roomInfo.getShowid());
        }
    }

    /**
     * Stores the co-host type that later mic status events branch on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMicType(GetMicTypeEvent event) {
        if (event != null) {
            lianmaiType = event.getLianmai_type();
        }
    }

    /**
     * Runs after camera and microphone are granted. It creates the engine if needed, logs out of
     * any earlier room, reports the start, applies the saved preset, picks the camera, installs
     * the beauty processor and starts the preview.
     */
    private void initLiveEngine() {
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
        if (engine.isEngineNull()) {
            engine.createEngine(ZegoEngineUtils.TYPE_VIDEO);
        }
        engine.logoutRoom();

        AppStateManager.getInstance().reportLive("action-1");

        //读取上次选择的分辨率
        applyVideoConfig();

        engine.useFrontCamera(beautyEnabled);

        // 设置美颜处理器
        engine.setCustomVideoProcessHandler(BeautyManager.getInstance().createVideoEffectProcessor());

        startPreview(videoPreview);
        // Each face-count callback creates a new bean before onFaceNumChanged reads and posts it.
        BeautyManager.getInstance().setFaceCountListener(new BeautyManager.FaceCountListener() {
            @Override
            public void onFaceCountChanged(int faceStatus) {
                faceNumBean = new MomoFaceNumBean();
                onFaceNumChanged(faceStatus);
            }
        });
    }

    /**
     * The beauty dialog closed with the effects on: the preview goes through the effect processor.
     */
    public void onEffectEnabled() {
        // Re-installs the effect processor that initLiveEngine set up, then shows the layout that
        // was hidden.
        ZegoEngineUtils.INSTANCE.setCustomVideoProcessHandler(BeautyManager.getInstance().createVideoEffectProcessor());
        showLayoutAfterBeauty();
    }

    /**
     * The beauty dialog closed with the effects off: the preview is sent unprocessed.
     */
    public void onEffectDisabled() {
        // Removes beauty processing so raw camera frames are sent, then restores the layout.
        ZegoEngineUtils.INSTANCE.disableBeautyProcessing();
        showLayoutAfterBeauty();
    }

    /** Brings back what hidePreviewLayout hid, as MmFragment's cancel does: the live room while living, else the go-live form. */
    private void showLayoutAfterBeauty() {
        // isLiving is set in enterLiveView, so the same dialog returns to whichever screen opened
        // it.
        if (AppStateManager.getInstance().isLiving()) {
            showLivingLayout();
        } else {
            showPrepareLayout();
        }
    }

    private void applyVideoConfig() {
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
        // The config is fetched before any engine creation and applied after. The mirror is reset
        // so toggleMirror starts from a known state.
        videoConfig = engine.getVideoConfigPreset(videoPreset);
        if (engine.isEngineNull()) {
            engine.createEngine(ZegoEngineUtils.TYPE_VIDEO);
        }
        engine.setVideoConfig(videoConfig, null);
        applyPresetToSdk(videoPreset);
        engine.setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR);
        mirrorEnabled = false;
    }

    private int parseVideoSize(String sizeType, int defaultValue) {
        // Maps "1" to "4" to 360, 540, 720 and 1080. Anything else, including null, returns the
        // given default.
        int value = defaultValue;
        if ("1".equals(sizeType)) {
            value = 360;
        } else if ("2".equals(sizeType)) {
            value = 540;
        } else if ("3".equals(sizeType)) {
            value = 720;
        } else if ("4".equals(sizeType)) {
            value = 1080;
        }
        return value;
    }

    private void applyPresetToSdk(int qingxidu) {
        // Saves the level that applyThemeMode reads next time: 360→1, 540→2, 720→3, 1080→4. Any
        // other value leaves the saved level unchanged.
        if (qingxidu == 360) {//标清360*640
            AppStateManager.getInstance().setQingxiDu(1);
        } else if (qingxidu == 540) {//高清540*960
            AppStateManager.getInstance().setQingxiDu(2);
        } else if (qingxidu == 720) {//超清720*1280
            AppStateManager.getInstance().setQingxiDu(3);
        } else if (qingxidu == 1080) {//原画1080*1920
            AppStateManager.getInstance().setQingxiDu(4);
        }
    }

    public void switchTo360Preset() {
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
        // Leaves videoPreset and the saved level untouched, so applyVideoConfig restores the
        // earlier quality.
        videoConfig = engine.getVideoConfigPreset(ZegoEngineUtils.RESOLUTION_360P);
        engine.setVideoConfig(videoConfig, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so the Activity's own onKeyDown handling is skipped
        // for every key.
        return false;
    }

    /**
     * The search contract's keyword is the user token here.
     */
    @Override
    public String getKeyword() {
        return getUserToken();
    }

    public String getPkStatusFlag() {
        return pkStatusFlag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes results to the helper, which calls continueLogic, showSettingDialog or onRefuse
        // with the right tag.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onDisconnected() {
        LogUtils.logD("netnet", "主播端-监听手机网络============onDisconnected网络已断开连接");
    }

    /**
     * Announces the return only after a foreground change with the socket running. The flag is
     * cleared first, so it happens once, and a null network type waits 1 s first.
     */
    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        LogUtils.logD("netnet", "主播端-监听手机网络============onConnected网络已连接");
        LogUtils.logD("onConnected", "netErrorBackForegroundTag=" + netErrorFlag + ",socketIsIng=" + WebSocketUtils.getInstance().socketIsIng + ",isNetConnectOk=" + NetworkUtils.isConnected());
        if (netErrorFlag && WebSocketUtils.getInstance().socketIsIng) {
            netErrorFlag = false;
            if (networkType == null) {
                uiHandler.postDelayed(this::onSocketConnected, 1000L);
            } else {
                onSocketConnected();
            }
        }
    }

    public String getLocationText() {
        return tvLocation.getText().toString().trim();
    }

    public void stopScreenRecord() {
        Intent fgIntent = new Intent(this, ScreenRecordService.class);
        stopService(fgIntent);
    }

    /**
     * Voice mode ("1") diffs the list against the snapshot, plays new users' audio and stops those
     * who left, then updates the fragment and the snapshot. Video mode ("2") stores the list,
     * shows or hides the tile area and adjusts the comment layout by tile count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMicStatus(GetMicStatusEvent event) {
        if (event != null) {
            if ("1".equals(lianmaiType)) {
                List<UserMicBean> micList = event.getInfo();

                // Any non-empty list sets the mic flag.
                if (micList != null && micList.size() > 0) {
                    AppStateManager.getInstance().setFlagM(true);

                    // With a previous snapshot, only newcomers start playback, and everyone else
                    // keeps the stream they already have.
                    if (currentMicList != null && currentMicList.size() > 0) {
                        for (int i = 0; i < micList.size(); i++) {
                            UserMicBean new_userMicBean = micList.get(i);
                            if (!isUserInCurrentMics(currentMicList, new_userMicBean)) { // 新上麦用户
                                String youId = userInfo.getHaoma();
                                if (new_userMicBean != null) {
                                    String usernumber = new_userMicBean.getUsernumber();
                                    if (TextUtils.isEmpty(youId) || !youId.equals(usernumber)) {
                                        pullVoiceStream(new_userMicBean);
                                    }
                                }
                            }
                        }

                        for (int i = 0; i < currentMicList.size(); i++) {
                            UserMicBean curr_userMicBean = currentMicList.get(i);
                            if (!isUserInNewMics(micList, curr_userMicBean)) {
                                String youId = userInfo.getHaoma();
                                String userId = curr_userMicBean.getUserid();
                                String showId = curr_userMicBean.getUsernumber();
                                if (TextUtils.isEmpty(youId) || !youId.equals(showId)) {
                                    stopPlayingStream(userId);
                                }
                            }
                        }
                    } else {
                        // The first list after none switches to co-host mode "3" with voice and
                        // plays every user except this one.
                        liveMode = "3";
                        mediaType = "voice";

                        String youId = userInfo.getHaoma();
                        for (int i = 0; i < micList.size(); i++) {
                            UserMicBean new_userMicBean = micList.get(i);
                            if (new_userMicBean != null) {
                                String usernumber = new_userMicBean.getUsernumber();
                                if (TextUtils.isEmpty(youId) || !youId.equals(usernumber)) {
                                    pullVoiceStream(new_userMicBean);
                                }
                            }
                        }
                    }
                } else {
                    // An empty or null list clears the mic flag and mode, and stops every previous
                    // user's playback except this user's own.
                    AppStateManager.getInstance().setFlagM(false);
                    liveMode = "0";
                    mediaType = "";
                    if (currentMicList != null && currentMicList.size() > 0) {
                        for (int i = 0; i < currentMicList.size(); i++) {
                            UserMicBean curr_userMicBean = currentMicList.get(i);
                            if (!isUserInNewMics(micList, curr_userMicBean)) {
                                String youId = userInfo.getHaoma();
                                String userId = curr_userMicBean.getUserid();
                                String showId = curr_userMicBean.getUsernumber();
                                if (TextUtils.isEmpty(youId) || !youId.equals(showId)) {
                                    stopPlayingStream(userId);
                                }
                            }
                        }
                    }
                }

                // The fragment gets the raw list, which may be null, before the snapshot is
                // replaced.
                updateLianmaiList(micList);
                currentMicList.clear();
                if (micList != null && micList.size() > 0) {
                    currentMicList.addAll(micList);
                }
            } else if ("2".equals(lianmaiType)) {
                // Stored so the RecyclerView layout listener can re-apply it once the tiles exist.
                videoMicList = event.getInfo();
                if (videoMicList != null && videoMicList.size() > 0) {
                    AppStateManager.getInstance().setFlagM(true); // 有人上麦标志为 true
                    flVideoMic.setVisibility(View.VISIBLE);
                    // A non-empty list fills the adapter, and the layout listener then binds
                    // streams. An empty list goes straight to updateMicViews to leave co-host
                    // mode.
                    updateVideoMicList(videoMicList);
                } else {
                    AppStateManager.getInstance().setFlagM(false); // 没人上麦标志为 false
                    flVideoMic.setVisibility(View.GONE);
                    updateMicViews(videoMicList);
                }

                if (livingFragment2 != null) {
                    if (videoMicList != null && videoMicList.size() > 0) {
                        livingFragment2.adjustCommentLayout("type_lianmai", videoMicList.size());
                    } else {
                        livingFragment2.adjustCommentLayout("type_normal", 0);
                    }
                }
            }
        }
    }

    /**
     * Tile 0 is always the room owner, built from roomInfo, unmuted at voice 100, followed by the
     * mic users. More than two tiles use three columns: one user gives 2 tiles and 2 columns, and
     * two users give 3 tiles and 3 columns.
     */
    private void updateVideoMicList(List<UserMicBean> micList) {
        if ("2".equals(lianmaiType)) {
            micVideoItems.clear();
            UserMicBean userMicBean = new UserMicBean();
            userMicBean.setMute("0");
            userMicBean.setNickname(roomInfo.getNickname());
            userMicBean.setUserid(roomInfo.getUserid());
            userMicBean.setAvatar_update_time(null);
            userMicBean.setUsernumber(roomInfo.getUsernumber());
            userMicBean.setVoice("100");
            micVideoItems.add(userMicBean);
            micVideoItems.addAll(micList);
            if (micVideoItems.size() > 2) {
                rvVideoMic.setLayoutManager(new GridLayoutManager(this, 3));
                rvVideoMic.addItemDecoration(new GridSpacingItemDecoration(3, 0, false));
            } else {
                rvVideoMic.setLayoutManager(new GridLayoutManager(this, 2));
                rvVideoMic.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
            }
            // setList replaces the adapter data, and the next layout pass binds the streams.
            micVideoAdapter.setList(micVideoItems);
        }
    }

    /**
     * Does nothing before going live.
     */
    private void updateLianmaiList(List<UserMicBean> micList) {
        if (livingFragment2 != null) {
            livingFragment2.updateMicList(micList);
        }
    }

    /**
     * Called directly, not through EventBus. The left and right sides open the profiles of this
     * anchor and the opponent, and the voice button sends mute "0" when voice is off or "1"
     * otherwise, aimed at the opponent.
     */
    public void onDmPkStart(DmPkStartEvent event) {
        mDmGamePkView.startPk(event, roomInfo.getUserid());
        mDmGamePkView.setClickListener(new DmGamePkView.ClickListener() {
            @Override
            public void onLeftClick() {
                openUserInfo(PkState.INSTANCE.getSelfId());
            }

            @Override
            public void onRightClick() {
                openUserInfo(PkState.INSTANCE.getOpponentId());
            }

            @Override
            public void onVoiceClick() {
                String isMute = mDmGamePkView.isVoiceOff() ? "0" : "1";
                roomSocketViewModel.sendPkEvent(
                        PkState.INSTANCE.getPkId(),
                        "mute",
                        isMute,
                        PkState.INSTANCE.getOpponentId(),
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                Toasty.normal(LiveBroadcastPrepareActivity.this, "操作成功").show();
                                return null;
                            }
                        }
                );
            }
        });
    }

    public void resetDmGamePk() {
        mDmGamePkView.resetViews();
    }

    /**
     * Returns null until roomInfo is set.
     */
    public String getPkFirstBloodLabel() {
        if (roomInfo == null) {
            return null;
        }
        return roomInfo.getPk_first_blood_label();
    }

    /**
     * 获取经纬度
     */
    public String[] getLocationTags() {
        // split without a limit drops trailing empty parts: "12.5,3.25" gives two values, ","
        // gives an empty array, and a null tag becomes "null", which gives ["null"].
        try {
            String tag = String.valueOf(tvLocation.getTag());
            return tag.split(",");
        } catch (Exception e) {
            return new String[0];
        }
    }

    // 点击PK图标时按当前PK状态打开对应弹窗
    public void onPkIconClick() {
        // Status 1 or 3 opens the team invite, with the cached user event or the PK view's users,
        // and 3 marks a team match. Status 4 or 5 offers a restart, 0 the start invite, 2 cancel
        // only before any PK count, 8 or 9 cancel, and 7 the PK progress.
        int status = liveStatus;
        if (status == 1) {
            if (pkUserEvent != null) {
                getPkLiveControl().showTeamInvite(npvPkView.getPkMode(), npvPkView.getPkId(), PkLiveAnchor.getLiveAnchors(pkUserEvent.user), false);
            } else {
                getPkLiveControl().showTeamInvite(npvPkView.getPkMode(), npvPkView.getPkId(), PkLiveAnchor.getLiveAnchors(npvPkView.getAllPkUserList()), false);
            }
        } else if (status == 4 || status == 5) {
            String pkId = npvPkView.getPkId();
            getPkLiveControl().showReStartPk(pkId);
        } else if (status == 0) {
            getPkLiveControl().showStartInvite();
        } else if (status == 2) {
            // Cancel is offered only while the PK view reports no PK yet.
            if (npvPkView.getPkNum() == 0) {
                getPkLiveControl().showCancelPk(liveStatus);
            }
        } else if (status == 8 || status == 9) {
            getPkLiveControl().showCancelPk(liveStatus);
        } else if (status == 3) {
            if (pkUserEvent != null) {
                getPkLiveControl().showTeamInvite(npvPkView.getPkMode(), npvPkView.getPkId(), PkLiveAnchor.getLiveAnchors(pkUserEvent.user), true);
            } else {
                getPkLiveControl().showTeamInvite(npvPkView.getPkMode(), npvPkView.getPkId(), PkLiveAnchor.getLiveAnchors(npvPkView.getAllPkUserList()), true);
            }
        } else if (status == 7 && npvPkView != null) {
            getPkLiveControl().showPkProgress(npvPkView.getPkId(), npvPkView.getPkNum());
        }
    }

    /**
     * EventMessage types: cancelling or starting a match changes the PK status. Exchange opens
     * team formation, or shows an error when there are no users, and the start-tip and revenge
     * types open their popups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        if (event == null) {
            return;
        }
        if ("cancel_team_pk_match".equals(event.getType())) {
            if (liveStatus == 3) {
                setLiveStatus(1);
            }
        } else if ("cancel_single_pk_match".equals(event.getType())) {
            // Cancelling a single match during a running PK returns to 7, and otherwise to idle.
            if (isPkRunning()) {
                setLiveStatus(7);
            } else {
                setLiveStatus(0);
            }
        } else if ("start_single_pk_match".equals(event.getType())) {
            setLiveStatus(2);
        } else if ("start_team_pk_match".equals(event.getType())) {
            setLiveStatus(3);
        } else if ("pk_user_exchange_dialog".equals(event.getType())) {
            // Uses the cached user event or builds one from the PK data. The popup opens only when
            // there are users.
            ShowPkUserEvent userEvent = getPkUserEvent();
            if (userEvent != null) {
                ArrayList<PkUserBean> user = userEvent.user;
                if (user != null && !user.isEmpty()) {
                    getPkLiveControl().showTeamFormation(userEvent);
                    return;
                }
            }
            ToastKt.showToast(this, getString(R.string.s_user_data_error));
        } else if ("pk_start_tip_dialog".equals(event.getType())) {
            getPkLiveControl().showStartTip();
        } else if ("pk_revenge_dialog".equals(event.getType())) {
            getPkLiveControl().showReStartRevenge();
        }
    }

    /**
     * Shows the paid-room marker in the living fragment, which must already exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayLive(PayLiveEvent event) {
        livingFragment2.setPayRoomVisible(true);
    }

    /**
     * Skipped for an invalid activity. Otherwise the paid-room marker is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayRoomClose(PayRoomCloseEvent event) {
        if (AppStateManager.getInstance().isActivityInvalid(this))
            return;
        livingFragment2.setPayRoomVisible(false);
    }
}

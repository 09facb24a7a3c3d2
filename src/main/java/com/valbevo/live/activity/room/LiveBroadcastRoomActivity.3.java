package com.valbevo.live.activity.room;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.BottomMenuData;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomBvpBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.TempFloatingScreenBean;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.RoomCommands;
import com.valbevo.live.util.TimeFormatter;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.AutoGiftView;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.popup.UserDetailsPopup;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.helper.DmPkPopHelper;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.voice.VoiceRoomView;
import com.valbevo.live.viewmodel.LiveViewModel;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;

import kotlin.Unit;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;
import listener.CountdownListener;
import mvp.FormContract;
import org.json.JSONObject;
import timer.CountdownTimer;

/**
 * Room screen for watching or hosting a live or voice room. It wires Zego engine callbacks,
 * websocket likes, the gift countdown and the rank panel rotation onto the bound views. Most
 * callbacks return early once the activity is gone, because they can arrive after the views are
 * released.
 */
public class LiveBroadcastRoomActivity extends BaseLiveActivity implements
        FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>,
                List<RoomGiftListBean>, List<RoomGiftKnapsackBean>,
                String, String, String,
                FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>,
        PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener,
        com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {
    /**
     * This field is static, so its value is shared by every instance of this activity.
     */
    public static int instanceCounter;
    private BasePopupView bottomPopupView;
    private RoomHandler messageHandler;
    private ArrayList<GiftInfo> giftInfoList;
    private BasePopupView dialogPopupView;
    @BindView(R.id.albr_TextureView)
    TextureView albrTextureView;
    private long lastTime;
    private String pendingRoomId;
    private String currentPushAddress;
    @BindView(R.id.mRlTryWatch)
    RelativeLayout mRlTryWatch;
    @BindView(R.id.mVoiceRoomView)
    VoiceRoomView mVoiceRoomView;
    @BindView(R.id.mantle_bg_iv)
    ImageView mantleBgIv;
    @BindView(R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;
    @BindView(R.id.npv_pk_view)
    NPKView npvPkView;
    private AutoGiftView autoGiftView;
    @BindView(R.id.rl_zego_montioring_play)
    RelativeLayout rlZegoMontioringPlay;
    private LiveTimeInfo liveTimeInfo;
    @BindView(R.id.send_fl)
    FrameLayout sendFl;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(R.id.prgss_count_down_tv)
    TextView tvCountDown;
    @BindView(R.id.tv_zego_1)
    TextView tvZego1;
    @BindView(R.id.tv_zego_2)
    TextView tvZego2;
    @BindView(R.id.tv_zego_3)
    TextView tvZego3;
    @BindView(R.id.tv_zego_4)
    TextView tvZego4;
    @BindView(R.id.tv_zego_5)
    TextView tvZego5;
    @BindView(R.id.tv_zego_6)
    TextView tvZego6;
    @BindView(R.id.tv_zego_7)
    TextView tvZego7;
    @BindView(R.id.tv_zego_8)
    TextView tvZego8;
    @BindView(R.id.tv_zego_9)
    TextView tvZego9;
    @BindView(R.id.tv_zego_10)
    TextView tvZego10;
    @BindView(R.id.tv_zego_11)
    TextView tvZego11;
    @BindView(R.id.tv_zego_12)
    TextView tvZego12;
    private ZegoUser zegoUser;
    public RoomInfo roomInfo2;
    /**
     * Must match the literal 1254 used by uiHandler's message checks.
     */
    private final int countDownWhat = 1254;
    /**
     * Countdown start value in seconds; uiHandler decrements it once per tick.
     */
    private int countDownSeconds = 30;
    private int currentIndex = 0;
    private List<BottomMenuData> bottomMenuList = new ArrayList<>();
    private ArrayList<String> labelList = new ArrayList<>();
    private ArrayList<String> valueList = new ArrayList<>();
    private ArrayList<Integer> numberList = new ArrayList<>();
    List<SGGInfo> paintGiftQueue = new ArrayList<>();
    private UserDetailsPopup userDetailsPopup = null;
    String micStatus = "0";
    private boolean isFirst = true;
    private String liveType = "1";
    private int lastIndex = 0;
    private int micCount = 0;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at NO_PUBLISH, so the reconnect retry cannot fire before a first successful publish
     * has been stored.
     */
    private ZegoPublisherState publisherState = ZegoPublisherState.NO_PUBLISH;
    private int maxWidthValue = 360;
    private final int requestCode = 101;
    private ArrayList<UserMicBean> micUserList = new ArrayList<>();
    private List<UserMicBean> currentUsers = new ArrayList<>();
    private String[] defaultPermissions = PermissionUtils.getDefaultPermissions();
    private String[] cameraAudioPermissions = PermissionUtils.getPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    private boolean isInitialized = false;
    private boolean isJoined = false;
    private boolean isPaused = false;
    private boolean isShowPayRoomDialog = false;
    private boolean isMuted = false;
    private boolean isFollowed = false;
    private boolean isLinking = false;
    private boolean isTryWatching = false;
    private boolean isFirstShow = true;
    private int page = 1;
    public boolean isFloating = false;
    private boolean isPlaying2 = false;
    private LiveViewModel liveViewModel = new LiveViewModel();
    private PayLiveEvent payLiveEvent = null;
    int likeCount = 0;
    boolean isLikePending = false;

    // what 1 resets the counter, what 2 sends the collected likes
    private Handler likeHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // instanceCounter is reset only when it is below 2; values of 2 or more are left
                // unchanged.
                if (instanceCounter < 2) {
                    instanceCounter = 0;
                }
            } else if (msg.what == 2) {
                // All likes gathered since the last send go out in one websocket call. likeCount
                // and isLikePending are cleared only after the send, so likes added before this
                // message land in this batch.
                WebSocketUtils.getInstance().sendLikeUp(BaseLiveActivity.currentRoomNumber, likeCount);
                likeCount = 0;
                isLikePending = false;
            }
        }
    };
    private Handler delayHandler2 = new Handler();
    BasePopupView giftPopupView = null;
    private List<RoomBvpBean> bvpBannerList = new ArrayList<>();
    private ArrayList<RoomBvpBean> pendingBvpList = new ArrayList<>();
    private ArrayList<RoomBvpBean> shownBvpList = new ArrayList<>();
    private ArrayList<RoomBvpBean> leftBvpList = new ArrayList<>();
    private ArrayList<RoomBvpBean> rightBvpList = new ArrayList<>();
    ObjectAnimator animatorA = null;
    ObjectAnimator animatorB = null;
    ValueAnimator valueAnimator = null;
    boolean animEnabled = true;
    private boolean firstShow = true;
    private DmPkPopHelper dmPkPopHelper = new DmPkPopHelper(this);
    StringBuilder logBuilder = new StringBuilder();
    IZegoEventHandler zegoEventHandler = new IZegoEventHandler() {
        private Unit onVideoTokenReceived(String token) {
            if (!isVoiceRoom()) {
                ZegoEngineUtils.INSTANCE.renewToken(BaseLiveActivity.voiceRoomHostId, token);
            }
            return Unit.INSTANCE;
        }

        private Unit onVoiceTokenReceived(String token) {
            if (isVoiceRoom()) {
                ZegoEngineUtils.INSTANCE.renewToken(BaseLiveActivity.voiceRoomHostId, token);
            }
            return Unit.INSTANCE;
        }

        @Override
        public void onCapturedSoundLevelUpdate(float soundLevel) {
            // A voice room shows the local mic level on the seat of the current user.
            super.onCapturedSoundLevelUpdate(soundLevel);
            if (isActivityGone()) return;
            if (isVoiceRoom()) {
                mVoiceRoomView.setSeatVoiceLevel(soundLevel, currentUser.getId());
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
            super.onPlayerQualityUpdate(streamID, quality);
            try {
                if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                    return;
                }
                if (roomInfo == null || currentUser == null) {
                    return;
                }
                if (quality == null) return;
                // Stats are written only while the monitor panel is visible and only for the
                // host's stream. Any exception is swallowed, so a bad sample just skips one
                // update.
                if (rlZegoMontioringPlay.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (!roomInfo.getUserid().equals(streamID)) {
                    return;
                }
                tvZego1.setText(roomInfo.getUserid());
                tvZego2.setText(currentUser.getId());
                tvZego3.setText(NumberUtils.format(quality.videoDecodeFPS, 2) + " f/s");//解码帧率
                tvZego4.setText(NumberUtils.format(quality.videoRenderFPS, 2) + " f/s");//渲染帧率
                tvZego5.setText(NumberUtils.format(quality.videoKBPS, 2) + " kbps");//码率
                tvZego6.setText(NumberUtils.format(quality.audioDecodeFPS, 2) + " f/s");//音频解码fps
                tvZego7.setText(NumberUtils.format(quality.audioRenderFPS, 2) + " f/s");//音频渲染fps
                tvZego8.setText(NumberUtils.format(quality.audioKBPS, 2) + " kbps");//音频码率
                ZegoStreamQualityLevel streamQualityLevel = quality.level;
                if (streamQualityLevel != null) {
                    tvZego9.setText(getLinkQualityText(streamQualityLevel.value()));
                }

                tvZego10.setText(quality.isHardwareDecode ? "1" : "0");//视频是否硬件解码

                tvZego12.setText(TimeFormatter.INSTANCE.formatTimestamp(ZegoEngineUtils.INSTANCE.getNetworkTimeInfo2().timestamp
                        , "MM.dd HH:mm:ss"));//时间戳

            } catch (Exception e2) {
            }


        }

        @Override
        public void onPlayerRenderVideoFirstFrame(String streamID) {
            super.onPlayerRenderVideoFirstFrame(streamID);
            if (isActivityGone()) {
                return;
            }
            // During a PK, removeUseridAndCount returns how many PK streams have not yet rendered.
            // At 0 all have shown a frame, and isPlaying2 is cleared. Mute is updated for every
            // stream as its first frame arrives.
            if (npvPkView.isPkShowing()) {
                if (isPlaying2) {
                    LogUtils2.debug("zegozego", "onPlayerRenderVideoFirstFrame------1111");
                    int countPK = npvPkView.removeUseridAndCount(streamID);
                    if (countPK == 0) {
                        LogUtils2.debug("zegozego", "onPlayerRenderVideoFirstFrame------2222");
                        isPlaying2 = false;
                    }
                    updatePkStreamMute(streamID);
                }
            } else {
                if (albrTextureView != null) {
                    // The video surface stays hidden only when the pay-room dialog flag is set and
                    // bottomPopupView exists and is showing. Every other case makes it visible.
                    if (!isShowPayRoomDialog) {
                        ViewUtils.setViewVisibility(albrTextureView, View.VISIBLE);
                    } else {
                        if (bottomPopupView == null) {
                            ViewUtils.setViewVisibility(albrTextureView, View.VISIBLE);
                        } else {
                            if (!bottomPopupView.isShow()) {
                                ViewUtils.setViewVisibility(albrTextureView, View.VISIBLE);
                            } else {
                                ViewUtils.setViewVisibility(albrTextureView, View.GONE);
                            }
                        }
                    }
                }
            }

        }

        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            LogUtils2.debug("ZZZHHH", "onPlayerStateUpdate:streamID=" + streamID + ",ZegoPlayerState=" + state);
            if (isActivityGone()) {
                return;
            }
            if (state == ZegoPlayerState.PLAYING) {
                LogUtils2.debug("YYYZZZ", "看播：onPlayerStateUpdate-->streamID-->" + streamID + "--state-->"
                        + state + "--errorCode-->" + errorCode);
                // Mute is updated on PLAYING only while isPlaying2 is false. While it is true, the
                // first-frame callback handles the mute instead.
                if (!isPlaying2) {
                    if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                        return;
                    }
                    if (npvPkView.isPkShowing()) {
                        LogUtils2.debug("zegozego", "onPlayerStateUpdate------0000");
                    }
                    updatePkStreamMute(streamID);
                }
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onPlayerVideoSizeChanged(String streamID, int width, int height) {
            super.onPlayerVideoSizeChanged(streamID, width, height);
            if (isActivityGone()) {
                return;
            }
            // Only the host's stream (its id equals the room owner's userid) updates the
            // resolution label. The layout below is applied for any stream id.
            if (!TextUtils.isEmpty(streamID) && streamID.equals(roomInfo.getUserid())) {
                tvZego11.setText(width + "x" + height);//分辨率
            }
            FrameLayout.LayoutParams layoutParams
                    = (FrameLayout.LayoutParams) albrTextureView.getLayoutParams();
            if (width > height) {
                // Play type "8" fills the screen for a landscape stream and forces landscape if
                // the device is in portrait. A portrait stream in the same room type switches back
                // to portrait below.
                if ("8".equals(roomInfo.getPlay_games())) {
                    layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.topMargin = CommonUtils.dpToPx(LiveBroadcastRoomActivity.this, 0.0F);
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.topMargin = CommonUtils.dpToPx(LiveBroadcastRoomActivity.this, 0.0F);
                    ViewUtils.setViewVisibility(mantleBgIv, View.GONE);
                } else {
                    // landscape stream in a portrait room: scale to screen width, below the top bar
                    layoutParams.height = ScreenUtils.getScreenWidth() * height / width;
                    layoutParams.topMargin = CommonUtils.dpToPx(LiveBroadcastRoomActivity.this, 160.0F);
                    ViewUtils.setViewVisibility(mantleBgIv, View.VISIBLE);
                    if (mantleBgIv != null) {
                        mantleBgIv.setImageResource(R.drawable.room_newpk_bg);
                    }
                }
            } else {
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.topMargin = CommonUtils.dpToPx(LiveBroadcastRoomActivity.this, 0.0F);
                ViewUtils.setViewVisibility(mantleBgIv, View.GONE);
                if ("8".equals(roomInfo.getPlay_games())
                        && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
            albrTextureView.setLayoutParams(layoutParams);
        }

        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
            super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);
            if (isActivityGone()) {
                return;
            }
            // Retries run only when the publish error follows a recent leave-and-return: the last
            // stored state was PUBLISHING and the engine has fallen back to PUBLISH_REQUESTING.
            // publisherState is read here, before mapPublisherState(state) below, so it still
            // holds the value from before this callback.
            if (errorCode != 0) {
                if (AppStateManager.getInstance().isRecentlyAway()
                        && publisherState == ZegoPublisherState.PUBLISHING
                        && state == ZegoPublisherState.PUBLISH_REQUESTING) {
                    LogUtils2.debug("YYYYHHHH", "引擎内部重试失败：当前次数=" + (micCount + 1));
                    // At most three delayed retries are scheduled, each 3 s apart. The first retry
                    // runs with micCount 0 and the third with micCount 2. A successful PUBLISHING
                    // resets micCount to 0, so a later drop gets three more attempts.
                    if (micCount < 3) {
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // This clears every pending callback on mainHandler, including any
                                // other queued retry. Overlapping failures therefore collapse into
                                // a single retry.
                                mainHandler.removeCallbacksAndMessages(null);
                                retryPushStream();
                                micCount++;
                            }
                        }, 3000L);
                    }
                }
                mapPublisherState(state);
            } else {
                mapPublisherState(state);
                if (state == ZegoPublisherState.PUBLISHING) {
                    micCount = 0;
                    if (isVoiceRoom()) {
                        // In a voice room, the CDN relay is keyed by the current user's id and
                        // push address. pushSuccess is sent only if the room has a non-empty room
                        // number.
                        String addstreamAndCDN = AppStateManager.getInstance().buildPushUrl(currentUser.getPush_video_add());
                        ZegoEngineUtils.INSTANCE.addPublishCdnUrl(currentUser.getId(), addstreamAndCDN, null);
                        RoomInfo currentRoom = roomInfo;//当前房间
                        if (currentRoom != null && !TextUtils.isEmpty(currentRoom.getRoomnumber())) {
                            RoomCommands.pushSuccess(LiveBroadcastRoomActivity.this, BaseLiveActivity.currentRoomNumber, null);
                        }
                    } else {
                        // Outside voice rooms, the relay uses pendingRoomId and
                        // currentPushAddress. The mic-join success is reported only when micStatus
                        // is "3".
                        String addstreamAndCDN = AppStateManager.getInstance().buildPushUrl(currentPushAddress);
                        ZegoEngineUtils.INSTANCE.addPublishCdnUrl(pendingRoomId, addstreamAndCDN, null);
                        if ("3".equals(micStatus)) {
                            WebSocketUtils.getInstance().joinMicChatSuccess(currentUser.getHaoma());
                        }
                    }
                }
            }
        }

        @Override
        public void onPublisherVideoSizeChanged(int width, int height, ZegoPublishChannel channelIndex) {
            super.onPublisherVideoSizeChanged(width, height, channelIndex);
        }

        @Override
        public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
            super.onRemoteSoundLevelUpdate(soundLevels);
            if (isActivityGone()) return;
            if (isVoiceRoom()) {
                for (Map.Entry<String, Float> stringFloatEntry : soundLevels.entrySet()) {
                    mVoiceRoomView.setSeatVoiceLevel(stringFloatEntry.getValue(), stringFloatEntry.getKey());
                }
            }
        }

        @Override
        public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode,
                                      JSONObject extendedData) {
            if (isActivityGone()) {
                return;
            }
            LogUtils2.debug("YYYZZZ", "看播：onRoomStateUpdate-->roomID-->"
                    + roomID + "--state-->" + state + "--errorCode-->" + errorCode);
            // This debounces message 4005. Every error-free state change cancels the pending one
            // and re-arms it 800 ms later, so a burst of updates yields one message.
            if (errorCode == 0) {
                if (messageHandler != null) {
                    removeHandlerMessages(4005);
                    messageHandler.sendEmptyMessageDelayed(4005, 800L);
                }
            }
            if (state.equals(ZegoRoomState.DISCONNECTED)) {
                // Only disconnects with code 1002053 trigger a re-login; other codes are ignored.
                // lastIndex counts attempts: logins are retried while it is 0..3 (four tries), and
                // the fifth such disconnect shows the timeout toast and closes the room. Reaching
                // CONNECTED resets the count.
                if (errorCode == 1002053) {
                    if (lastIndex > 3) {
                        es.dmoral.toasty.b_2.G(MyApplication.getGlobalContext(),
                                getString(R.string.s_live_room_connect_retry_timeout_tip)).show();
                        closeLiveRoom();
                    } else {
                        ZegoEngineUtils.INSTANCE.loginRoom(BaseLiveActivity.voiceRoomHostId, zegoUser);
                        lastIndex++;
                    }
                }
            } else if (state.equals(ZegoRoomState.CONNECTING)) {
            } else if (state.equals(ZegoRoomState.CONNECTED)) {
                lastIndex = 0;
            }
        }


        @Override
        public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
            super.onRoomTokenWillExpire(roomID, remainTimeInSecond);
            // Both tokens are requested on every expiry warning. Each callback renews only when
            // the room type matches (video for non-voice rooms, voice for voice rooms), so exactly
            // one renewal is applied.
            ZegoEngineUtils engineUtils = ZegoEngineUtils.INSTANCE;
            engineUtils.requestVideoToken(token -> onVideoTokenReceived(token));
            engineUtils.requestVoiceToken(token -> onVoiceTokenReceived(token));
        }

        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, final ArrayList<ZegoStream> streamList, JSONObject extendedData) {

        }

        @Override
        public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {

        }
    };
    List<TempFloatingScreenBean> floatingScreenList = new ArrayList<>();

    @SuppressLint({"SetTextI18n", "HandlerLeak"})
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // One tick per second. The count is decremented before display, so starting from 30
            // the label shows 29 down to 1. The 30th message ends the countdown.
            if (msg.what == 1254) {
                --countDownSeconds;
                if (countDownSeconds > 0) {
                    if (autoGiftView != null) {
                        autoGiftView.setReady(true);
                    }
                    uiHandler.sendEmptyMessageDelayed(1254, 1000L);
                    tvCountDown.setText("" + countDownSeconds);
                } else {
                    if (autoGiftView != null) {
                        autoGiftView.setReady(false);
                    }
                    // This drops any duplicate tick still queued, so the countdown cannot restart
                    // after reaching 0.
                    uiHandler.removeMessages(1254);
                    ViewUtils.setViewVisibility(sendFl, View.GONE);
                    // When the countdown ends, the try-watch overlay is shown while in trial mode;
                    // otherwise the banner is refreshed.
                    if (isTryWatching) {
                        ViewUtils.setViewVisibility(mRlTryWatch, View.VISIBLE);
                    } else {
                        refreshBvpBanner();
                    }
                    svgaImageView.F();
                }
            }
        }
    };

    private Handler uiHandler2 = new Handler();

    /**
     * Panel indexes 0, 1 and 2 map to the first, second and third callbacks. The view is
     * null-checked because the timer may fire when the view is not bound.
     */
    private CountdownTimer popupStateHolder = new CountdownTimer(new CountdownListener() {
        @Override
        public void onShowSecondPanel(@Nullable String time) {
            if (msRoomRankTopView != null) {
                msRoomRankTopView.switchPanel(1, time);
            }
        }

        @Override
        public void onShowFirstPanel(@Nullable String time) {
            if (msRoomRankTopView != null) {
                msRoomRankTopView.switchPanel(0, time);
            }
        }

        @Override
        public void onShowThirdPanel(@Nullable String time) {
            if (msRoomRankTopView != null) {
                msRoomRankTopView.switchPanel(2, time);
            }
        }
    });

    public LiveBroadcastRoomActivity() {
        super();

    }
}

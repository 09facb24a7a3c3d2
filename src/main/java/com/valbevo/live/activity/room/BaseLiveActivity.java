/*
 * Base screen for live video and voice party rooms: it holds the current room, user and stream
 * state, and decides how a room is left, either straight to a finish screen or by moving playback
 * into a floating window. Subclasses supply closeLiveRoom and reconnectLive, and this class calls
 * them from its close and resume paths. Room info is taken from intents and saved instance state
 * under "mRoomInfo". Anchor stream details are cached in playStream so resumeLiveStream can replay
 * them after the float window closes. Float window choices and one-time prompt flags persist in
 * MMKV, and the seat and voice room fields are static, so every instance shares them.
 */
package com.valbevo.live.activity.room;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat;
import com.cyretor.du.base.module.utils.websocket.socket_event.HomeLogoutEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.HomeTipsEvent;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.RoomLiveFinishForAnchorActivity;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.PasterBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.live.PlayStreamBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.GiftRewardEffect;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.RoomCommands;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.FloatWindowSetPopView;
import com.valbevo.live.view.popup.PasterPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.ShowLivePwdPopup;
import com.valbevo.live.view.popup.voice.PartyCloseSelectPopView;
import com.valbevo.live.view.popup.voice.PartyFloatCloseSelectPopView;
import com.valbevo.live.view.room.helper.FloatWindowManager;
import com.valbevo.live.view.room.helper.LiveFloatWindowManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.PkState;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import v2.HttpCallback;

public abstract class BaseLiveActivity extends BaseTouchScrollActivity {

    public static final int ACTIVITY_CODE_1 = 4001;
    public static final int ACTIVITY_CODE_2 = 4002;
    public static final int ACTIVITY_CODE_3 = 4003;
    public static final int ACTIVITY_CODE_4 = 4004;
    public static final int ACTIVITY_CODE_5 = 4005;
    public static final int ACTIVITY_CODE_6 = 4006;

    public boolean floatWindowActive;
    public UserInfo currentUser;
    public RoomInfo roomInfo;
    public Config config;
    public long startTime;
    public String tipsMessage;  // 提示文本信息
    /**
     * Read once when the activity object is built, so AppStateManager must already hold a
     * logged-in user at that point.
     */
    public String currentUserId = AppStateManager.getInstance().getUserInfo().getId();
    public boolean pendingTipsExit = false; // 退出时发送提示事件
    public boolean pendingLogoutExit = false; // 退出时发送登出事件
    /**
     * Set to false before a system alert window permission request. While it is false,
     * showFloatWindowOnHome does nothing and promptHomeFloatWindow skips its prompt;
     * promptHomeFloatWindow sets it back to true when it reaches its end.
     */
    private boolean realBackPressed = true;  // 是否为真实返回事件，请求悬浮窗权限前置为false

    /**
     * Reused buffer holding the x and y screen ratios of a paster; sendPaster clears it before
     * each send.
     */
    public ArrayList<String> pasterCoordinates = new ArrayList<>();

    // 房间信息:当前麦位, 当前语音房号, 当前语音房主UserId
    public static Seat currentSeat;
    /**
     * Static, so these values outlive a single activity instance and are visible to every room
     * screen.
     */
    public static String currentRoomNumber;
    public static String voiceRoomHostId;
    /**
     * Set by closeVoiceRoomToFloat just before closeLiveRoom runs, so closing code can tell a move
     * to the float window from a normal exit; onCreate resets it for each new room screen.
     */
    public static boolean voiceRoomClosing;

    /**
     * Cached only for the anchor's stream, where the stream ID equals the room's user ID; other
     * streams are never stored here.
     */
    private PlayStreamBean playStream;

    /**
     * When the shared current seat is muted, sends a muteSeat command for it with "1";
     * kickCurrentSeat calls it only after a successful applySeat, once currentSeat has already
     * been checked for null.
     */
    private void unmuteSelfIfMuted() {
        if (currentSeat.isMute()) {
            RoomCommands.muteSeat(this, currentRoomNumber, "1", "", null);
        }
    }

    /**
     * Leave paths are checked in a fixed order: a pending logout first, then a pending tips
     * message, then the anchor finish screen. Each flag is cleared before its event is posted, so
     * a later call cannot post it again. The isFinishing guard keeps a repeated call from starting
     * a second finish screen.
     */
    private void exitRoom() {
        if (isFinishing()) {
            return;
        }
        if (pendingLogoutExit) {
            pendingLogoutExit = false;
            EventBus.getDefault().post(new HomeLogoutEvent());
            this.finish();
            return;
        }
        if (pendingTipsExit) {
            pendingTipsExit = false;
            EventBus.getDefault().post(new HomeTipsEvent(tipsMessage));
            this.finish();
            return;
        }
        // 直播间
        if (null != roomInfo) {
            // The finish screen gets the show ID, the anchor ID and startTime so it can show a
            // summary of the session that just ended.
            Intent intent = new Intent(this, RoomLiveFinishForAnchorActivity.class);
            intent.putExtra("showid", roomInfo.getShowid());
            intent.putExtra("anchorid", roomInfo.getUserid());
            intent.putExtra("startTime", startTime);
            startActivity(intent);
        }
        this.finish();
    }

    /**
     * Defaults to true when the PowerManager lookup throws, so a failed lookup does not block the
     * float window.
     */
    private boolean isScreenOn() {
        boolean isScreenOn = true;
        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            isScreenOn = pm.isInteractive();
        } catch (Exception e) {
        }
        return isScreenOn;
    }

    /**
     * Used by callbacks that arrive after a network request, so they do not show toasts on a
     * screen that is closing or already destroyed.
     */
    protected boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public boolean isNoTalking() {
        return roomInfo != null && "1".equals(roomInfo.getNo_talking());
    }

    public boolean isOfficialRoom() {
        return roomInfo != null && roomInfo.isOfficalRoomType();
    }

    public boolean isRoomOwner() {
        return AppStateManager.getInstance().isSelf(getRoomUserId());
    }

    /**
     * roomInfo is non-null here, because isVoiceRoomHost can only return true after isVoiceRoom
     * has checked it.
     */
    public boolean isPersonalVoiceRoom() {
        return isVoiceRoomHost() && roomInfo.isPersonalVoiceRoomType();
    }

    public boolean isPublicVoiceRoom() {
        return isVoiceRoomHost() && roomInfo.isPubliceVoiceRoomType();
    }

    public boolean isVideoRoom() {
        return roomInfo != null && roomInfo.isVideoRoomType();
    }

    /**
     * Compares the static voiceRoomHostId with currentUser, so currentUser must be set whenever a
     * voice room has a non-empty host ID.
     */
    public boolean isVoiceRoomHost() {
        return isVoiceRoom() && !TextUtils.isEmpty(voiceRoomHostId) && voiceRoomHostId.equals(currentUser.getId());
    }

    public boolean isVoiceRoom() {
        return roomInfo != null && roomInfo.isVoiceRoomType();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The popup flag is cleared before super.onCreate, so any code the base class runs during
        // setup already sees that no popup is showing.
        PartyPopupManager.getInstance().setPopupShowing(false);
        super.onCreate(savedInstanceState);
        // Static state can remain from a previous room screen, so it is reset here for this one.
        voiceRoomClosing = false;
        GiftRewardEffect.INSTANCE.loadSounds();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // A RoomInfo in the new intent replaces the current one; if the extra is missing or
            // the cast fails, the old roomInfo is kept, because the exception is swallowed.
            Serializable roomInfo = intent.getSerializableExtra("mRoomInfo");
            if (roomInfo != null) {
                this.roomInfo = (RoomInfo) roomInfo;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (null != savedInstanceState) {
            try {
                Serializable roomInfo = savedInstanceState.getSerializable("mRoomInfo");
                if (roomInfo != null) {
                    this.roomInfo = (RoomInfo) roomInfo;
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // RoomInfo is stored as a Serializable under the same "mRoomInfo" key that
            // onRestoreInstanceState and onNewIntent read.
            outState.putSerializable("mRoomInfo", roomInfo);
        } catch (Exception e) {
        }
    }

    // 拉流播放
    public void playStreamWithoutVolume(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        playStream(streamID, canvas, config, -1);
    }

    /**
     * Requires roomInfo and a non-empty streamID, otherwise nothing happens. For the anchor
     * stream, the stream ID, canvas and config are cached first. If the float window is showing,
     * the anchor stream goes to the float window's view through playRoomVideo and the given canvas
     * is not used. Any other stream, or the anchor stream with no float window, plays into the
     * given canvas, and the volume is set only when it is 0 or more.
     */
    public void playStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config, int volume) {
        if (roomInfo == null || TextUtils.isEmpty(streamID)) {
            return;
        }
        if (streamID.equals(roomInfo.getUserid())) {
            if (playStream == null) {
                playStream = new PlayStreamBean();
            }
            playStream.setStreamId(streamID);
            playStream.setCanvas(canvas);
            playStream.setZegoConfig(config);
        }
        if (FloatWindowManager.isShowing() && streamID.equals(roomInfo.getUserid())) {
            playRoomVideo();
            return;
        }
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
        engine.startPlayingStream(streamID, canvas, config);
        if (volume > -1) {
            engine.setPlayVolume(streamID, volume);
        }
    }

    /**
     * Sends the endshow action, with the token as both a query parameter and the Authorization
     * header. A failed request still leaves the room through exitRoom, while a successful one
     * leaves only when the response has a body.
     */
    public void endShowRequest() {
        String url = ApiUrls.indexUrl;
        HttpParams params = new HttpParams();
        params.put("action", "endshow");
        params.put("token", getUserToken());
        OkGo.<String>get(url).headers("Authorization", getUserToken())
                .params(params).execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        exitRoom();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null && response.body() != null) {
                            exitRoom();
                        }
                    }
                });
    }

    /**
     * Applies the volume to every playing stream, unlike the per-stream volume that playStream
     * sets.
     */
    public void setPlayVolume(int volume) {
        ZegoEngineUtils.INSTANCE.setAllPlayStreamVolume(volume);
    }

    public void setRealBackPressed(boolean rbp) {
        realBackPressed = rbp;
    }

    /**
     * Moves a non-voice room into the float window while the activity stays alive
     * (enterFloatWindow(false)). All of these must hold: the float feature is on in config, the
     * screen is interactive, the last back event was a real one, the overlay permission is
     * granted, and the user has turned on "live_home_float_set".
     */
    public void showFloatWindowOnHome() {
        if (!AppStateManager.getInstance().getConfig().isFloatOpen()) {
            return;
        }
        if (isScreenOn() && realBackPressed) {
            if (!isVoiceRoom()) {
                boolean hasPermission = XXPermissions.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW);
                boolean isOpen = MMKV.defaultMMKV().decodeBool("live_home_float_set");
                if (hasPermission && isOpen) {
                    enterFloatWindow(false);
                }
            }
        }
    }

    /**
     * Shown when the float feature is off in config for a voice room. Choosing the float window
     * asks for the overlay permission first; choosing close leaves through the subclass's
     * closeLiveRoom.
     */
    public void showPartyFloatCloseSelectPopup() {
        PopupHelper.showPopup(this, new PartyFloatCloseSelectPopView(this, new PartyFloatCloseSelectPopView.PartyFloatCloseSelectListener() {
            @Override
            public void onFloatWindowClick() {
                requestFloatWindowPermission();
            }

            @Override
            public void onClosePartyClick() {
                closeLiveRoom();
            }
        }), PartyPopupManager.getInstance().getPopupListener(), true);
    }

    /**
     * The flag passed to the settings view is true for every room type except voice rooms.
     */
    public void showFloatWindowSettings() {
        PopupHelper.builder(this)
                .asCustom(new FloatWindowSetPopView(this, !isVoiceRoom())).show();
    }

    /**
     * For a personal room, closing the party ends the show at once. For any other room it first
     * asks for confirmation through showCloseVoiceRoomConfirm. Quitting only leaves the room and
     * does not end the show.
     */
    public void showPartyCloseSelectPopup(boolean isPersonal) {
        PopupHelper.showPopup(this, new PartyCloseSelectPopView(this, isPersonal, new PartyCloseSelectPopView.PartyCloseSelectListener() {
            @Override
            public void onFloatWindowClick() {
                requestFloatWindowPermission();
            }

            @Override
            public void onClosePartyClick() {
                if (isPersonal) {
                    endShowRequest();
                } else {
                    showCloseVoiceRoomConfirm();
                }
            }

            @Override
            public void onQuitPartyClick() {
                closeLiveRoom();
            }
        }), PartyPopupManager.getInstance().getPopupListener(), true);
    }

    /**
     * Only the room owner can open the paster picker; a picked paster is sent through sendPaster.
     */
    public void showPasterPopup() {
        if (isRoomOwner()) {
            BaseLiveActivity activity = this;
            PopupHelper.createBuilder(this)
                    .setPopupCallback(PartyPopupManager.getInstance().getPopupListener())
                    .asCustom(new PasterPopup(this, bean -> activity.sendPaster(bean))).show();
        }
    }

    /**
     * Only the right button acts, ending the show through endShowRequest; the left button just
     * dismisses the dialog.
     */
    public void showCloseVoiceRoomConfirm() {
        PopupHelper.builder(this).asCustom(new ConfirmPopup.ConfirmPopupBuilder(this, getString(R.string.s_warm_tips), getString(R.string.s_close_voice_room_tip))
                .setListener(new ConfirmPopup.ConfirmListener() {
                    @Override
                    public void onRight() {
                        endShowRequest();
                    }

                    @Override
                    public void onLeft() {

                    }
                })
                .build()
        ).show();
    }

    /**
     * Shown only when the room has a password. It is trimmed after the empty check, so a password
     * of spaces, such as "  ", passes the check and becomes "". The popup cannot be dismissed by
     * touching outside or by pressing back, and its share listener callbacks do nothing.
     */
    public void showLivePasswordPopup() {

        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getPwd())) {
            String pwd = roomInfo.getPwd();
            pwd = pwd.trim();

            String title;
            if (TextUtils.isEmpty(roomInfo.getShowtitle())) {
                title = "";
            } else {
                title = roomInfo.getShowtitle();
            }
            PopupHelper.builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                    .animationDuration(400)
                    .asCustom(new ShowLivePwdPopup(this, pwd, title, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    })).show();
        }

    }

    // 拉流主播流
    public void resumeLiveStream(boolean forcePlay) {
        // Acts only when the float window is showing or forcePlay is true. The anchor stream is
        // stopped first, so playback can start again in the main view. During a PK the subclass
        // rebuilds the connection through reconnectLive; otherwise the cached anchor stream is
        // replayed at volume 100.
        if (FloatWindowManager.isShowing() || forcePlay) {
            // playStream checks FloatWindowManager.isShowing() to decide where the anchor stream
            // goes, so the float window is closed before the replay.
            FloatWindowManager.close(false);
            if (roomInfo != null) {
                ZegoEngineUtils.INSTANCE.stopPlayingStream(roomInfo.getUserid());
            }

            if (PkState.INSTANCE.isInPk()) {
                reconnectLive();
            } else {
                if (playStream != null) {
                    playStream(playStream.getStreamId(), playStream.getCanvas(), playStream.getZegoConfig(), 100);
                }
            }
        }
    }

    /**
     * Only updates the local roomInfo; toggleNoTalking sends the change to the server but does not
     * call this.
     */
    public void setNoTalking(String notalking) {
        if (roomInfo != null) {
            // 0=>可正常发言；1=>禁言状态
            roomInfo.setNo_talking(notalking);
        }
    }

    /**
     * Decides how the room is left. An official room closes right away. With the float feature on
     * and the tip already shown, the room goes to the float window only if permission is granted
     * and "live_close_float_set" is true; otherwise it closes. For example, a video room with both
     * of those set calls enterFloatWindow(true), which shows the float window and then closes the
     * room. With the float feature off, a voice room shows the party close options and any other
     * room closes.
     */
    public void handleCloseRequest() {
        // 官方直播间
        if (isOfficialRoom()) {
            closeLiveRoom();
            return;
        }
        if (AppStateManager.getInstance().getConfig().isFloatOpen()) {
            // 是否设置过退出提示
            boolean setTipTips = MMKV.defaultMMKV().decodeBool("live_close_set_tip");
            boolean hasPermission = XXPermissions.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW);
            boolean isOpen = MMKV.defaultMMKV().decodeBool("live_close_float_set");
            if (setTipTips) {
                if (hasPermission && isOpen) {
                    if (isVoiceRoom()) {
                        closeVoiceRoomToFloat();
                    } else {
                        enterFloatWindow(true);
                    }
                } else {
                    closeLiveRoom();
                }
            } else {
                // The tip is marked as shown before the dialog appears, so the user sees it only
                // once, even if the dialog is dismissed without a choice.
                MMKV.defaultMMKV().encode("live_close_set_tip", true);
                PopupHelper.builder(this).asCustom(new ConfirmPopup(this,
                        new ConfirmPopup.ConfirmPopupBuilder(this, "", getString(R.string.live_close_float_tip))
                                .setLeftText(getString(R.string.s_temp_no_use))
                                .setRightText(getString(R.string.s_liji_kaiqi))
                                .setListener(new ConfirmPopup.ConfirmListener() {
                                    @Override
                                    public void onRight() {
                                        // hasPermission was captured when the dialog was built, so
                                        // a permission granted elsewhere while the dialog is open
                                        // is not seen here.
                                        if (hasPermission) {
                                            MMKV.defaultMMKV().encode("live_close_float_set", true);
                                            if (isVoiceRoom()) {
                                                closeVoiceRoomToFloat();
                                            } else {
                                                enterFloatWindow(true);
                                            }
                                        } else {
                                            // The permission request can send the activity to the
                                            // background, and this flag keeps that from being
                                            // handled as a real leave.
                                            realBackPressed = false;
                                            XXPermissions.with(BaseLiveActivity.this)
                                                    .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                                                    .request(new OnPermissionCallback() {
                                                        @Override
                                                        public void onDenied(List<String> permissions, boolean never) {

                                                        }

                                                        @Override
                                                        public void onGranted(List<String> permissions, boolean all) {
                                                            MMKV.defaultMMKV().encode("live_close_float_set", true);
                                                            if (isVoiceRoom()) {
                                                                closeVoiceRoomToFloat();
                                                            } else {
                                                                enterFloatWindow(true);
                                                            }
                                                        }
                                                    });
                                        }
                                    }

                                    @Override
                                    public void onLeft() {
                                        // Saves the "not now" choice, so later close requests skip
                                        // the float window and close straight away.
                                        MMKV.defaultMMKV().encode("live_close_float_set", false);
                                        closeLiveRoom();
                                    }
                                }))
                ).show();
            }
        } else {
            if (isVoiceRoom()) {
                showPartyFloatCloseSelectPopup();
            } else {
                closeLiveRoom();
            }
        }
    }

    /**
     * When permission is granted it always takes the voice room path, since only the party close
     * popups call it; when it is denied it shows a toast and the room stays open.
     */
    public void requestFloatWindowPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastKt.showContextToast(BaseLiveActivity.this, getString(R.string.s_refused_float_window_tip));
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        closeVoiceRoomToFloat();
                    }
                });
    }

    /**
     * The flag is set before closeLiveRoom runs so the subclass's close code can read it, and the
     * voice float window is shown after the room has closed.
     */
    private void closeVoiceRoomToFloat() {
        // 在关闭语音房时标记状态
        voiceRoomClosing = true;
        closeLiveRoom();
        LiveFloatWindowManager.obtain().show2();
    }

    /**
     * With finish true the room closes once the float window is shown. With false the activity
     * stays alive, and the anchor video is moved into the float window's view.
     */
    private void enterFloatWindow(boolean finish) {
        floatWindowActive = true;
        FloatWindowManager.getOrCreate().show(roomInfo, finish);
        if (finish) {
            closeLiveRoom();
        } else {
            playRoomVideo();
        }
    }

    /**
     * Plays the anchor stream into the float window's TextureView, using a player config built
     * from the room's download address. It does nothing without a user ID, a non-empty live URL, a
     * video view and a live engine. The current anchor playback is stopped first so the same
     * stream ID can start again on the new canvas, at volume 100.
     */
    private void playRoomVideo() {
        if (roomInfo == null || TextUtils.isEmpty(roomInfo.getUserid())) {
            return;
        }
        TextureView textureView = FloatWindowManager.getOrCreate().getVideoView();
        String downloadUrl = AppStateManager.getInstance().buildLiveUrl(false, roomInfo.getDownload_video_add());
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        if (textureView != null) {
            ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
            if (!engine.isEngineNull()) {
                engine.stopPlayingStream(roomInfo.getUserid());
                ZegoPlayerConfig config = engine.createPlayerConfig(downloadUrl);
                ZegoCanvas canvas = engine.createCanvas(textureView, null);
                engine.startPlayingStream(roomInfo.getUserid(), canvas, config);
                engine.setPlayVolume(roomInfo.getUserid(), 100);
            }
        }
    }

    /**
     * Only the host of a personal voice room sees the password popup.
     */
    public void showPersonalVoicePassword() {
        if (isPersonalVoiceRoom()) {
            showLivePasswordPopup();
        }
    }

    /**
     * Sends a clearScreen command for the current room number; failures are shown through
     * commonCallback.
     */
    public void forwardRoomAction() {
        if (roomInfo != null) {
            RoomCommands.clearScreen(this, roomInfo.getRoomnumber(), commonCallback);
        }
    }

    /**
     * The success toast is shown without the isActivityGone check that the error path makes.
     */
    public void clearHeartValue() {
        if (roomInfo != null) {
            RoomCommands.clearPoint(this, roomInfo.getRoomnumber(), null, new HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    ToastKt.showContextToast(BaseLiveActivity.this, getString(R.string.s_heart_value_has_clear));
                }

                @Override
                public void onError(String errorMessage) {
                    if (isActivityGone()) {
                        return;
                    }
                    String message = TextUtils.isEmpty(errorMessage) ? getString(R.string.s_deal_fail) : errorMessage;
                    ToastKt.showContextToast(BaseLiveActivity.this, message);
                }
            });
        }
    }

    /**
     * Flips the current state: a room with "1" sends "0", and any other value sends "1". roomInfo
     * is not changed here, so the local state changes only when setNoTalking is called.
     */
    public void toggleNoTalking() {
        if (roomInfo != null) {
            // 0 公聊开启可发送消息 1公聊不可发送消息
            String notalking = isNoTalking() ? "0" : "1";
            RoomCommands.setNoTalking(this, roomInfo.getRoomnumber(), notalking, commonCallback);
        }
    }

    /**
     * Returns "" when there is no room, so isRoomOwner then compares the current user against an
     * empty ID.
     */
    public String getRoomUserId() {
        if (roomInfo == null) {
            return "";
        }
        return roomInfo.getUserid();
    }

    /**
     * Called by every leave path in this class, including the float window paths after the float
     * window has been shown.
     */
    public abstract void closeLiveRoom();

    /**
     * Called by resumeLiveStream instead of replaying the cached stream while a PK is in progress.
     */
    public abstract void reconnectLive();

    /**
     * Runs for viewers of non-voice rooms when the float feature is on. If "live_home_set_tip" is
     * already set, it only resumes the anchor stream, which does something only while the float
     * window is showing. Otherwise, on a real back event, it marks the tip as shown and offers a
     * one-time choice that saves "live_home_float_set".
     */
    public void promptHomeFloatWindow() {
        if (!AppStateManager.getInstance().getConfig().isFloatOpen()) {
            return;
        }
        if (roomInfo != null && !AppStateManager.getInstance().isSelf(roomInfo.getUserid())) {
            if (!isVoiceRoom()) {
                boolean isOpen = MMKV.defaultMMKV().decodeBool("live_home_set_tip");
                boolean hasPermission = XXPermissions.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW);
                if (isOpen) {
                    resumeLiveStream(false);
                } else {
                    if (realBackPressed) {
                        MMKV.defaultMMKV().encode("live_home_set_tip", true);
                        PopupHelper.builder(this).asCustom(new ConfirmPopup(this,
                                new ConfirmPopup.ConfirmPopupBuilder(this, "", getString(R.string.live_home_float_tip))
                                        .setLeftText(getString(R.string.s_temp_no_use))
                                        .setRightText(getString(R.string.s_liji_kaiqi))
                                        .setListener(new ConfirmPopup.ConfirmListener() {
                                            @Override
                                            public void onRight() {
                                                // hasPermission is a snapshot from before the dialog
                                                // was shown; if it was missing, the setting is saved
                                                // only once the system grants the permission.
                                                if (hasPermission) {
                                                    MMKV.defaultMMKV().encode("live_home_float_set", true);
                                                    ToastKt.showContextToast(BaseLiveActivity.this, getString(R.string.s_kaiqi_success));
                                                } else {
                                                    realBackPressed = false;
                                                    XXPermissions.with(BaseLiveActivity.this)
                                                            .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                                                            .request(new OnPermissionCallback() {
                                                                @Override
                                                                public void onDenied(List<String> permissions, boolean never) {

                                                                }

                                                                @Override
                                                                public void onGranted(List<String> permissions, boolean all) {
                                                                    MMKV.defaultMMKV().encode("live_home_float_set", true);
                                                                    ToastKt.showContextToast(BaseLiveActivity.this, getString(R.string.s_kaiqi_success));
                                                                }
                                                            });
                                                }
                                            }

                                            @Override
                                            public void onLeft() {
                                                MMKV.defaultMMKV().encode("live_home_float_set", false);
                                            }
                                        }))
                        ).show();
                    }
                }
            }
        }
        // Reset here so the next leave is treated as real again, after any permission request has
        // changed the flag.
        realBackPressed = true;
    }

    /**
     * Both coordinates are ratios of the screen rather than pixels. width / 2 / width always gives
     * 0.5, and height / 3 / height gives about 0.33 (as a float string, "0.33333334"). So for a
     * nonzero width and height, each paster is placed at the horizontal center, one third of the
     * way down. A bean type of "1" is sent as "1" and every other type as "2", together with the
     * image and the room's show ID.
     */
    private void sendPaster(PasterBean.DataBean.TuanBean bean) {
        pasterCoordinates.clear();
        // x坐标：贴纸中心在屏幕的x比例   y坐标：贴纸中心在屏幕的y比例
        // 默认x(宽度的一半)，默认y(以1/3的居中显示)
        pasterCoordinates.add(ScreenUtils.getDisplayMetrics3(BaseLiveActivity.this).widthPixels / 2f / ScreenUtils.getDisplayMetrics3(BaseLiveActivity.this).widthPixels + "");
        pasterCoordinates.add(ScreenUtils.getContentHeight(BaseLiveActivity.this) / 3f / ScreenUtils.getContentHeight(BaseLiveActivity.this) + "");
        if (bean.getType().equals("1")) {
            WebSocketUtils.getInstance().sendPasterInfo(pasterCoordinates, bean.getImg(), "", "1", roomInfo.getShowid());
        }
        else {
            WebSocketUtils.getInstance().sendPasterInfo(pasterCoordinates, bean.getImg(), "", "2", roomInfo.getShowid());
        }
    }

    /**
     * Acts only in a voice room when the shared currentSeat belongs to the current user. It sends
     * applySeat for that seat with an empty second argument, and unmuteSelfIfMuted runs only after
     * that request succeeds.
     */
    public void kickCurrentSeat() {
        if (isVoiceRoom() && null != currentSeat) {
            if (AppStateManager.getInstance().isSelf(currentSeat.userid)) {
                RoomCommands.applySeat(this, currentRoomNumber, "", currentSeat.id, new HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        unmuteSelfIfMuted();
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        }
    }

    /**
     * Shared by the room commands in this class. Success is ignored; an error shows the server
     * message, or a generic failure text when the message is empty, unless the activity is
     * finishing or destroyed.
     */
    HttpCallback commonCallback = new HttpCallback() {
        @Override
        public void onSuccess(String data) {

        }

        @Override
        public void onError(String errorMessage) {
            if (isActivityGone()) {
                return;
            }
            String message = TextUtils.isEmpty(errorMessage) ? getString(R.string.s_deal_fail) : errorMessage;
            ToastKt.showContextToast(BaseLiveActivity.this, message);
        }
    };

}

package com.valbevo.live.activity.room;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.queue.MessageQueue;
import com.cyretor.du.base.module.utils.websocket.ShowPkStageEvent;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkValueEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.SmallQEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.SysMessageEvent;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.TrueLoveGroupActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.MsgNoticeKeySonBean;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.event.GiftEvent;
import com.valbevo.live.presenter.LiveRoomPresenter2;
import com.valbevo.live.util.LiveMessageHelper;
import com.valbevo.live.util.ShopGiftCache;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.view.FramelayoutContainer;
import com.valbevo.live.view.LiveRoomPraiseView;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.AutoSendGiftManager;
import com.valbevo.live.view.popup.BlessBagWinningListPopup;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.JumpPreLiveRommLayout;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.OfficalRoomBackView;
import com.valbevo.live.view.room.OfficalRoomProgramView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import com.valbevo.live.view.room.voice.VoiceRoomView;
import com.ruffian.library.widget.RTextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import es.dmoral.toasty.Toasty;

import lib.util.CountDownHelper;

import mvp.FormContract;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveBroadcastRoomActivity extends BaseLiveActivity implements
        FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>,
                List<RoomGiftKnapsackBean>, String, String, String,
                FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>,
        com.cyretor.du.base.module.utils.PermissionHelper.PermissionCallback,
        ActivityEventListener,
        ActivityLifecycleListener,
        Utils.OnAppStatusChangedListener,
        GiftPanelManager.GiftPopupListener,
        Observer {

    public static int instanceCounter;
    private LiveRoomPresenter2 presenter2;
    @BindView(R.id.rl_mic_mm)
    RelativeLayout rlMicMm;
    public RoomInfo roomInfo2;
    private String pendingRoomId;
    private String enterPassword;
    private String currentRoomId;
    private static final int CAMERA_AUDIO_CALL_REQUEST_CODE = 101;
    private static final int GRANT_CAMERA_AUDIO_REQUEST_CODE = 102;
    private final int maxMicCount;
    private Boolean isFollowed;
    private String fromId;
    private CountDownHelper cancelableTask;
    private ArrayList<GiftInfo> giftInfoList;
    private BasePopupView popupView2;

    private AutoSendGiftManager autoGiftView;
    @BindView(R.id.left_gift_svg_view)
    LeftGiftSvgPlayerShowView leftGiftSvgView;
    @BindView(R.id.button_auto_send_gift)
    ImageView button_auto_send_gift;
    private LiveMessageHelper messageHelper;
    private GiftPanelManager roomHelper;

    @BindView(R.id.rl_zego_montioring_play)
    RelativeLayout rlZegoMontioringPlay;
    @BindView(R.id.mantle_bg_iv)
    ImageView mantleBgIv;
    @BindView(R.id.mLrpv)
    LiveRoomPraiseView mLrpv;
    @BindView(R.id.mantle_top_bg_iv)
    ImageView mantleTopBgIv;
    @BindView(R.id.mantle_top_ll)
    FrameLayout mantleTopLl;
    @BindView(R.id.mantle_bottom_bg_iv)
    ImageView mantleBottomBgIv;
    @BindView(R.id.mantle_bottom_ll)
    FrameLayout mantleBottomLl;

    @BindView(R.id.mantle_suspension_rl)
    RelativeLayout mantleSuspensionRl;

    @BindView(R.id.mLiveChatCommentView)
    LiveChatCommentView mLiveChatCommentView;
    @BindView(R.id.mOfficalRoomProgramView)
    OfficalRoomProgramView mOfficalRoomProgramView;
    @BindView(R.id.mRtvLtTips)
    RTextView mRtvLtTips;
    @BindView(R.id.mRtvLtTipsRoom)
    RTextView mRtvLtTipsRoom;
    @BindView(R.id.mIvNationalStarlight)
    ImageView mIvNationalStarlight;
    @BindView(R.id.mIvYuepiaoInlet)
    ImageView mIvYuepiaoInlet;

    @BindView(R.id.npv_pk_view)
    NPKView npvPkView;

    @BindView(R.id.mOfficalBackView)
    OfficalRoomBackView mOfficalBackView;
    @BindView(R.id.mJumpPreLayout)
    JumpPreLiveRommLayout mJumpPreLayout;

    @BindView(lib.wheelview.R.id.mRootView)
    FramelayoutContainer mRootView;

    @BindView(R.id.mVoiceRoomView)
    VoiceRoomView mVoiceRoomView;

    private String[] cameraPermissions;
    private String[] cameraAudioPermissions;

    private String lianmaiType;
    @BindView(R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;

    public boolean canShowGiftPanel;
    int bannerIndex;
    boolean bannerVisible;
    private final static int WHAT_PRAISE_300 = 1;
    private final static int WHAT_HIDE_B = 2;
    private Handler delayHandler;

    /**
     * Runs the numbered room messages against the activity. It fetches the owner again for each
     * message and drops the message when the owner is null or already gone, so messages posted
     * before the room closed do nothing.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {

        public RoomMessageHandler(LiveBroadcastRoomActivity owner) {
            super(owner);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs before the owner check, so it runs even when the owner is
            // gone.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity host = getOwnerRef();
            if (host == null || host.isActivityGone()) {
                return;
            }
            switch (msg.what) {
                case 4001:
                    host.refreshRankTopView();
                    break;
                case 4004:
                    host.setScrollable(true);
                    break;
                case 4002:
                    host.showFirstPayPopup();
                    break;
                case 4003:
                    // getData() creates an empty bundle when none was set, so a message without
                    // extras still gets here and passes null for both tips and code.
                    if (msg.getData() != null) {
                        host.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                    }
                    break;
                case 4005:
                    host.showMantleCovers();
                    break;
                case 4006:
                    host.updateRewardCountdown();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListeners() {

        // Rows without a jumpkey open user details, but only for types 0, 4, 7 and 8 and only when
        // canclick is set. Rows with a jumpkey are routed by key, and unknown keys go to
        // handleJumpMessage.
        mLiveChatCommentView.getMCommentAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (isActivityGone()) {
                    return;
                }
                // Repeated fast taps on the same row are dropped, so one tap cannot open the same
                // popup twice.
                if (ClickUtils.isViewFastClick(view)) {
                    return;
                }
                RoomMsgItem roomMsgItem = mLiveChatCommentView.getMCommentAdapter().getData().get(position);
                if (TextUtils.isEmpty(roomMsgItem.jumpkey)) {
                    int type = roomMsgItem.type;
                    if (type == 0
                            || type == 4
                            || type == 7
                            || type == 8) {
                        if (roomMsgItem.canclick) {
                            showUserDetails(roomMsgItem.userid, null);
                        }
                    }
                } else {
                    switch (roomMsgItem.jumpkey) {
                        case "guard_home":
                            MsgNoticeKeySonBean bean = AppStateManager.getInstance().getMsgNoticeKey(roomMsgItem.jumpkey);
                            if (bean == null) {
                                return;
                            }
                            bean.getType();
                            double height = bean.getHeight();
                            String value = bean.getValue();
                            // value holds three parts separated by "|"
                            if (value.contains("|")) {
                                // split takes a regex, so the pipe must be escaped. An unescaped
                                // "|" would split between every character.
                                String[] tmps = value.split("\\|");
                                // Fewer than three parts does nothing, and parts after the third
                                // are ignored. For example, "a|b|c|d" gives gameName "a", code "b"
                                // and url "c".
                                if (tmps.length > 2) {
                                    String gameName = tmps[0];
                                    String code = tmps[1];
                                    String url = tmps[2];
                                    downloadAndShowGame(gameName, code, url, height);

                                }
                            }
                            break;
                        case "join_guard":
                            showGuardPanel(false);
                            break;
                        case "voting"://显示投票
                            showVotingPopup();
                            break;
                        case "fav"://直播间关注
                            // Follows only when isfav is exactly "0". Any other value, including
                            // null, leaves the tap without effect.
                            if ("0".equals(roomInfo.getIsfav())) {
                                WebSocketUtils.getInstance().send_follow();
                                showZhenAiTip();
                            }
                            break;
                        case "send_gift"://送礼物
                            String urlKey = roomMsgItem.urlKey;
                            // The gift id is the part after the first "_". For example, "a_12"
                            // selects gift "12". A key like "abc_" splits to one part because
                            // trailing empty strings are dropped, so it does nothing and does not
                            // open the panel either. An empty key or a key without "_" opens the
                            // full gift panel.
                            if (!TextUtils.isEmpty(urlKey) && urlKey.contains("_")) {
                                String tmps[] = urlKey.split("_");
                                if (tmps.length > 1) {
                                    GiftEvent giftEvent = new GiftEvent();
                                    giftEvent.setGiftId(tmps[1]);
                                    giftEvent.setType("show_select_gift_id");
                                    onGiftEvent(giftEvent);
                                }
                            } else {
                                showGiftPanel(false);
                            }
                            break;
                        case "prank"://恶趣味
                            showPrankPopup();
                            break;
                        case "share":
                            showShareDialog();
                            break;
                        case "bless_bag"://福袋
                            // urlKey is passed to the popup as it is, even when empty.
                            String urlKey1 = roomMsgItem.urlKey;
                            PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this)
                                    .asCustom(new BlessBagWinningListPopup(LiveBroadcastRoomActivity.this, urlKey1))
                                    .show();
                            break;
                        case "join_group":
                            Intent intent = new Intent(LiveBroadcastRoomActivity.this, TrueLoveGroupActivity.class);
                            startActivity(intent);
                            break;
                        default:
                            handleJumpMessage(roomMsgItem);
                            break;
                    }
                }
            }
        });

        mIvYuepiaoInlet.setOnClickListener(this::onPayCardClicked);
        leftGiftSvgView.setOnClickListener(this::onLeftGiftSvgClicked);
        mJumpPreLayout.getPreLayout().setOnClickListener(this::onJumpPreLayoutClicked);
        button_auto_send_gift.setOnClickListener(this::onRoomReloadClicked);
        mRtvLtTips.setOnClickListener(this::onOutdoorInstructionTapped);
        mRtvLtTipsRoom.setOnClickListener(this::onOutdoorInstructionClicked);
        mIvNationalStarlight.setOnClickListener(this::onBvpBannerClicked);
        // Every touch on the root closes the rank panels. Praise is handled only while the
        // suspension panel is visible, praise is not blocked, lianmaiType is not "2", and the room
        // is a video room or not loaded yet.
        mRootView.setContainerTouchListener(new FramelayoutContainer.ContainerTouchListener() {
            @Override
            public void onTouch(@NonNull View v, float x, float y) {
                if (msRoomRankTopView != null) {
                    msRoomRankTopView.hidePanels();
                }
                if (mantleSuspensionRl.getVisibility() == View.VISIBLE) {
                    if (isPraiseBlocked()
                            || "2".equals(lianmaiType)
                    ) {
                        return;
                    }
                    if (roomInfo == null || roomInfo.isVideoRoomType()) {
                        LogUtils2.debug("praise", "start-----------------");
                        // instanceCounter is static, so taps are counted across all instances of
                        // this activity.
                        instanceCounter++;
                        // from the second tap on, praise is shown at the touch point
                        if (instanceCounter >= 2) {
                            bannerIndex++;
                            float[] location = new float[]{x, y};
                            mLrpv.showPraise(location);
                            // Only the first praise in a run schedules WHAT_HIDE_B, 2000 ms later.
                            // Taps made while bannerVisible is true do not post more hide
                            // messages.
                            if (!bannerVisible) {
                                bannerVisible = true;
                                delayHandler.sendEmptyMessageDelayed(WHAT_HIDE_B, 2000);
                            }
                        } else {
                            // The first tap only posts WHAT_PRAISE_300 after 250 ms and draws no
                            // praise at the touch point.
                            delayHandler.sendEmptyMessageDelayed(WHAT_PRAISE_300, 250);
                        }
                    }
                }
            }
        });
        AppUtils.registerAppStatusChangedListener(this);
        // The result comes back through the PermissionCallback this activity implements.
        PermissionHelper.getInstance().requestPermissions(this, cameraPermissions, "1", this);
    }


    /**
     * MAIN thread mode delivers these events on the UI thread, so the handlers can update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPkStageEvent(ShowPkStageEvent showPkStageEvent) {
        npvPkView.onPkStageEvent(showPkStageEvent);
    }

    /**
     * Swaps the top and bottom mantle frames for the suspension panel. A cover image is loaded
     * only when its path is non-empty; otherwise the image view keeps what it had.
     */
    public void showMantleCovers() {
        if (isActivityGone()) {
            return;
        }
        com.valbevo.live.util.ViewUtils.setViewVisibility(mantleTopLl, View.GONE);
        com.valbevo.live.util.ViewUtils.setViewVisibility(mantleBottomLl, View.GONE);
        com.valbevo.live.util.ViewUtils.setViewVisibility(mantleSuspensionRl, View.VISIBLE);
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoom_top_upload_cover())) {
            ImageLoader.getInstance().loadImage(this, ApiUrls.getStaticUrl(roomInfo.getRoom_top_upload_cover()), mantleTopBgIv);
        }
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoom_bottom_upload_cover())) {
            ImageLoader.getInstance().loadImage(this, ApiUrls.getStaticUrl(roomInfo.getRoom_bottom_upload_cover()), mantleBottomBgIv);
        }
    }

    /**
     * Leaves the current room and loads roomNumber. A voice room host is stopped with a toast
     * before any teardown starts. Any exception ends the switch at that step without a message,
     * and the steps after it do not run.
     */
    public void jumpToRoom(String roomNumber, boolean needRecorid) {
        try {
            if (isVoiceRoomHost()) {
                ToastKt.showContextToast(this, getString(R.string.s_living_cannor_jump_room));
                return;
            }
            ZegoEngineUtils.INSTANCE.refreshTokensIfExpired();
            com.valbevo.live.util.ViewUtils.setViewVisibility(mOfficalBackView, View.GONE);
            com.valbevo.live.util.ViewUtils.setViewVisibility(mOfficalRoomProgramView, View.GONE);
            if (mOfficalRoomProgramView != null) {
                mOfficalRoomProgramView.dismissDialog();
            }
            // These are copied from the room being left, before teardown. When roomInfo is null
            // they keep their previous values.
            if (roomInfo != null) {
                enterPassword = roomInfo.getRoom_type();
                isFollowed = isOfficialRoom();
            }
            // roomInfo2 keeps the room being left only when needRecorid is true; otherwise it is
            // cleared.
            if (needRecorid) {
                roomInfo2 = roomInfo;
            } else {
                roomInfo2 = null;
            }
            messageHelper.clearComments();
            com.valbevo.live.util.ViewUtils.setViewVisibility(mantleBgIv, View.GONE);
            com.valbevo.live.util.ViewUtils.setViewVisibility(rlZegoMontioringPlay, View.GONE);
            // Warns that auto-sending ends with the switch. The sent count itself is reset further
            // down.
            if (autoGiftView != null && autoGiftView.isAutoSending()) {
                Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_change_room_finish_liansong)).show();
            }
            stopLiveHelper();
            resetViews();
            clearMicUsers();
            hideMicList();
            resetRoomState();
            // Voice rooms clear their seats and other rooms stop the host stream. Both happen
            // before logoutRoom.
            if (isVoiceRoom()) {
                mVoiceRoomView.resetSeats();
            } else {
                ZegoEngineUtils.INSTANCE.stopPlayingStream(voiceRoomHostId);
            }
            ZegoEngineUtils.INSTANCE.logoutRoom();
            ShopGiftCache.fetchGiftList(roomNumber);
            // Nulled after cancel so later code sees no countdown left over from the old room.
            if (cancelableTask != null) {
                cancelableTask.cancel();
                cancelableTask = null;
            }
            if (popupView2 != null && popupView2.isShow()) {
                popupView2.dismiss();
            }
            // The gift panel stays blocked from here through the load of the new room.
            canShowGiftPanel = false;

            if (autoGiftView != null) {
                autoGiftView.resetSentCount();
            }
            if (roomHelper != null && roomHelper.getGiftPopup() != null) {
                roomHelper.getGiftPopup().clearSelection();
                roomHelper.getGiftPopup().resetPanel();
            }

            // The load is given the new room number together with currentRoomId and fromId.
            if (presenter2 != null) {
                presenter2.loadRoomInfo(roomNumber, currentRoomId, fromId);
            }
            if (mantleBottomLl != null) {
                if (mantleBottomLl.animate() != null) {
                    mantleBottomLl.animate().setListener(null);
                }
            }
            new MessageQueue().clear();
            // The socket is closed last, after the new room load has been started.
            WebSocketUtils.getInstance().closeSocket();
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPkValueEvent(ShowPkValueEvent showPkValueEvent) {
        npvPkView.updatePkValues(showPkValueEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmallQEvent(SmallQEvent smallQEvent) {
        if (messageHelper != null) {
            messageHelper.onSmallQ(smallQEvent);
        }
    }

    @Override
    public void onRecommendResult(String result) {
        // Results that arrive after the activity is no longer valid are ignored.
        if (AppStateManager.getInstance().isInvalid(this)) {
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
            if (resultBean != null) {
                int api_code = resultBean.getApi_code();
                String api_msg = resultBean.getApi_msg();
                // A non-empty server message always wins, whatever the code. Without one, code 200
                // shows the success text and any other code shows the retry text.
                if (!TextUtils.isEmpty(api_msg)) {
                    Toasty.G(MyApplication.getGlobalContext(), api_msg).show();
                } else {
                    if (api_code == 200) {
                        Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_recom_success)).show();
                    } else {
                        Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_sorry_retry)).show();
                    }
                }
            }
        }
    }


    /**
     * Hides the mic panel while showing the suspension panel.
     */
    public void showSuspensionPanel() {
        com.valbevo.live.util.ViewUtils.setViewVisibility(rlMicMm, View.GONE);
        com.valbevo.live.util.ViewUtils.setViewVisibility(mantleSuspensionRl, View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSysMessageEvent(SysMessageEvent sysMessageEvent) {
        if (messageHelper != null) {
            messageHelper.onSysMessage(sysMessageEvent);
        }
    }

    /**
     * Shows a permission prompt for type "1", "2" or "3"; any other value shows nothing. Types "1"
     * and "3" close the room when the left button is used. Type "2" leaves the room open on the
     * left button.
     */
    @Override
    public void showApplyDialog(String type) {
        if ("1".equals(type)) {
            PopupHelper.getPopBuilder(this)
                    .M(false)
                    .N(false)
                    .asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_title), getString(R.string.s_apply_scan_live_permission))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onLeft() {
                                    closeLiveRoom();
                                }

                                @Override
                                public void onRight() {
                                    // Only cameraPermissions are asked for here, but the result
                                    // still arrives under GRANT_CAMERA_AUDIO_REQUEST_CODE.
                                    ActivityCompat.requestPermissions(LiveBroadcastRoomActivity.this, cameraPermissions, GRANT_CAMERA_AUDIO_REQUEST_CODE);
                                }
                            }).build()).show();
        } else if ("2".equals(type)) {
            PopupHelper.getPopBuilder(this)
                    .M(false)
                    .N(false)
                    .asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_title), getString(R.string.s_apply_voice_camera_permission))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onRight() {
                                    // This is the only branch that reports under
                                    // CAMERA_AUDIO_CALL_REQUEST_CODE.
                                    ActivityCompat.requestPermissions(LiveBroadcastRoomActivity.this, cameraAudioPermissions, CAMERA_AUDIO_CALL_REQUEST_CODE);
                                }

                                @Override
                                public void onLeft() {

                                }
                            }).build()).show();
        } else if ("3".equals(type)) {
            PopupHelper.getPopBuilder(this)
                    .M(false)
                    .N(false)
                    .asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_title), getString(R.string.s_apply_voice_camera_permission))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onLeft() {
                                    closeLiveRoom();
                                }

                                @Override
                                public void onRight() {
                                    // Uses the same text as type "2" but the GRANT request code,
                                    // and the left button closes the room.
                                    ActivityCompat.requestPermissions(LiveBroadcastRoomActivity.this, cameraAudioPermissions, GRANT_CAMERA_AUDIO_REQUEST_CODE);
                                }
                            }).build()).show();
        }
    }


}

package com.valbevo.live.activity.room;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import action.OnPopupActionListener;
import butterknife.BindView;
import callback.ResultCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.bean.eventbus.EventBusMessage;
import com.cyretor.du.base.module.utils.LogUtils;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.CostumFlyMsgExtra;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SFMInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo;
import com.cyretor.du.base.module.utils.websocket.socket_event.EventMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.FloatingScreenEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetGiftEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateGiftPopEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateKnapsackGiftCountEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceRoomEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceRoomInfoEvent;
import com.valbevo.live.R;
import com.valbevo.live.adapter.MicVideoAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.PersonalHomeBean;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.ShowLiveStatusBean;
import com.valbevo.live.bean.SimpleGiftBean;
import com.valbevo.live.presenter.LiveRoomPresenter2;
import com.valbevo.live.ttsdk.BeautyManager;
import com.valbevo.live.util.HomePopupShowUtils;
import com.valbevo.live.util.LiveMessageHelper;
import com.valbevo.live.util.ShopGiftCache;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RoomPrankPopup;
import com.valbevo.live.view.popup.RoomWishPopup;
import com.valbevo.live.view.popup.voice.PartyVoiceHourRankPopup;
import com.valbevo.live.view.room.BarrageOrHornView;
import com.valbevo.live.view.room.FloatingScreenView;
import com.valbevo.live.view.room.GiftRootDisplayView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.VoiceRoomManager;
import com.valbevo.live.view.room.voice.VoiceRoomView;
import es.dmoral.toasty.Toasty;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mvp.FormContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveBroadcastRoomActivity extends BaseLiveActivity implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>, PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {
    /**
     * Message code for the send countdown on uiHandler. A long press resets the count to 30 and
     * removes any pending tick; releasing the press posts this code again.
     */
    private static final int COUNT_DOWN_CY = 1254;

    private BasePopupView roomPopupView;
    private String enterPassword;
    private String fromId;
    private Config config2;
    private String liveName;
    private ExecutorService executorService;
    RoomPrankPopup prankPopup;
    private LiveMessageHelper messageHelper;
    private ArrayList<GiftInfo> giftInfoList;
    private String extraRoomData;
    private GiftPanelManager roomHelper;
    @BindView(R.id.fl_pwd_layout)
    FrameLayout flPwdLayout;
    @BindView(R.id.gift_root_display_view)
    GiftRootDisplayView giftRootDisplayView;
    private String extraUserData;
    private PartyVoiceHourRankPopup partyRankPopup;
    @BindView(R.id.mIvMute)
    protected ImageView mIvMute;
    @BindView(R.id.mVoiceRoomView)
    VoiceRoomView mVoiceRoomView;
    @BindView(R.id.mantle_suspension_rl)
    RelativeLayout mantleSuspensionRl;
    private LiveTimeInfo liveTimeInfo;
    @BindView(R.id.send_fl)
    FrameLayout sendFl;
    @BindView(R.id.prgss_count_down_tv)
    TextView tvCountDown;
    private MicVideoAdapter micVideoAdapter;
    private LiveRoomPresenter2 presenter2;
    public RoomInfo latestRoomInfo;
    private int countDownSeconds;

    List<SGGInfo> paintGiftQueue;
    private boolean giftAnimationEnabled;
    private String[] cameraAudioPermissions;
    BasePopupView giftPopupView;

    @BindView(R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;
    @BindView(R.id.ms_barrage_or_horn_view)
    BarrageOrHornView msBarrageOrHornView;
    @BindView(R.id.ms_floating_screen_view)
    FloatingScreenView msFloatingScreenView;
    @SuppressLint({"SetTextI18n", "HandlerLeak"})
    private final Handler uiHandler;

    /**
     * Holds the activity only through WeakHandler, so queued messages cannot keep a finished room
     * alive. Each what code maps to exactly one activity call, and unknown codes are ignored.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        private static final int WHAT_EXIT_ROOM = 4001;
        private static final int WHAT_SET_SCROLLABLE = 4004;
        private static final int WHAT_CLOSE_LIVE = 4002;
        private static final int WHAT_SHOW_VERSION_WARNING = 4003;
        private static final int WHAT_VOICE_ROOM_VERSION_CHECK = 4005;
        private static final int WHAT_VOICE_ROOM_MUTE = 4006;

        public RoomMessageHandler(LiveBroadcastRoomActivity owner) {
            super(owner);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs first, so a Message callback still runs even when the owner
            // is gone. Only the what-code handling below is skipped.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity activity = getOwnerRef();
            if (activity == null || activity.isActivityDestroyed()) {
                return;
            }
            if (msg.what == WHAT_EXIT_ROOM) {
                activity.refreshRankTopView();
                return;
            }
            if (msg.what == WHAT_SET_SCROLLABLE) {
                activity.setScrollable(true);
                return;
            }
            if (msg.what == WHAT_CLOSE_LIVE) {
                activity.showFirstPayPopup();
                return;
            }
            if (msg.what == WHAT_SHOW_VERSION_WARNING) {
                // If the "tips" or "code" key is absent, the warning receives null for that
                // argument.
                if (msg.getData() != null) {
                    activity.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                }
                return;
            }
            if (msg.what == WHAT_VOICE_ROOM_MUTE) {
                activity.updateRewardCountdown();
                return;
            }
            if (msg.what == WHAT_VOICE_ROOM_VERSION_CHECK) {
                activity.showMantleCovers();
            }
        }
    }

    /**
     * Routes voice room socket actions by their action string. The whole body is wrapped in a
     * catch that swallows everything, so a payload of the wrong type or a null obj drops that one
     * event silently. One bad event cannot take the room down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceRoomEvent(VoiceRoomEvent voiceRoomEvent) {
        if (isActivityDestroyed() || voiceRoomEvent == null) {
            return;
        }
        try {
        if ("voice_room_init".equals(voiceRoomEvent.action)) {
            // The obj is expected to be the seat list. The raw cast is only checked when the seat
            // view uses the elements.
            mVoiceRoomView.initSeats((ArrayList) voiceRoomEvent.obj);
            onVoiceRoomInit();
        } else if ("voice_room_update".equals(voiceRoomEvent.action)) {
            mVoiceRoomView.updateSeats((ArrayList) voiceRoomEvent.obj);
            // Valid gifts are recomputed only while the gift UI is visible, either the send bar or
            // the popup. A hidden panel picks the change up the next time it is shown.
            if (isVoiceRoom() && roomHelper != null && roomHelper.getGiftPopup() != null && roomHelper.getGiftPopup() != null && ((sendFl != null && sendFl.getVisibility() == View.VISIBLE) || roomHelper.getGiftPopup().isShow())) {
                roomHelper.getGiftPopup().refreshValidGifts();
            }
        } else if ("voice_room_on_line_status".equals(voiceRoomEvent.action)) {
            Boolean isOnLine = (Boolean) voiceRoomEvent.obj;
            updateMicOnlineUi(isOnLine);
        } else if ("voice_room_mute_status".equals(voiceRoomEvent.action)) {
            // Unboxing a null obj throws here, and the outer catch absorbs it.
            boolean isMute = (Boolean) voiceRoomEvent.obj;
            updateMicMuteIcon(isMute);
        } else if ("voice_invite_apply".equals(voiceRoomEvent.action)) {
            // The anchor never gets invite prompts, and a user never gets a prompt for their own
            // application.
            if (AppStateManager.getInstance().isSelf(getAnchorId())) {
                return;
            }
            VoiceRoomInfoEvent voiceInviteApplyObj = (VoiceRoomInfoEvent) voiceRoomEvent.obj;
            if (voiceInviteApplyObj != null) {
                if (AppStateManager.getInstance().isSelf(voiceInviteApplyObj.userid)) {
                    return;
                }
                PartyPopupManager.getInstance().showMicInvite(this, voiceInviteApplyObj, PartyPopupManager.getInstance().getPopupListener());
            }
        } else if ("setadminadd".equals(voiceRoomEvent.action)) {
            VoiceRoomManager.getInstance().addAdmin(voiceRoomEvent.event_value);
        } else if ("setadmindel".equals(voiceRoomEvent.action)) {
            VoiceRoomManager.getInstance().removeAdmin(voiceRoomEvent.event_value);
        } else if ("voice_event".equals(voiceRoomEvent.action)) {
            handleVoiceRoomEvent(voiceRoomEvent);
        } else if ("change_bg_img_success".equals(voiceRoomEvent.action)) {
            if (!TextUtils.isEmpty(voiceRoomEvent.event_value)) {
                mVoiceRoomView.setRoomBackImg(voiceRoomEvent.event_value);
            }
        } else if ("type_voice_room_select_gift".equals(voiceRoomEvent.action)) {
            if (roomHelper != null) {
                mVoiceRoomView.showGiftTargets(roomHelper.getSelectedTargets(), roomHelper.getSelectedGift());
            }
        } else if ("room_cover".equals(voiceRoomEvent.action)) {
            // Both the activity's roomInfo and the VoiceRoomManager copy are updated before the
            // header is redrawn. This keeps the two copies from disagreeing.
            roomInfo.setUpload_cover(voiceRoomEvent.event_value);
            if (VoiceRoomManager.getInstance().getRoomInfo() != null) {
                VoiceRoomManager.getInstance().getRoomInfo().setUpload_cover(voiceRoomEvent.event_value);
            }
            updateHeaderInfo();
        } else if ("room_title".equals(voiceRoomEvent.action)) {
            roomInfo.setTitle(voiceRoomEvent.event_value);
            if (VoiceRoomManager.getInstance().getRoomInfo() != null) {
                VoiceRoomManager.getInstance().getRoomInfo().setTitle(voiceRoomEvent.event_value);
            }
            updateHeaderInfo();
        }
        } catch (Exception ignored) {

        }
    }

    @BindView(R.id.rl_mic_mm)
    RelativeLayout rlMicMm;
    @BindView(R.id.fl_pre_mic_mm)
    FrameLayout flPreMicMm;

    /**
     * Hides the mic layouts and the mantle overlay, opens the beauty dialog, and clears the
     * session flag.
     */
    public void releaseRoomViews() {

        ViewUtils.setViewVisibility(rlMicMm, View.GONE);
        ViewUtils.setViewVisibility(flPreMicMm, View.GONE);
        BeautyManager.getInstance().showBeautyDialog(this, this);
        ViewUtils.setViewVisibility(mantleSuspensionRl, View.GONE);
        AppStateManager.getInstance().setFlag(false);
    }


    /**
     * Dispatches on the message type string. Unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage<Object> eventBusMessage) {
        if ("CLOSE_HOUR_POP".equals(eventBusMessage.getType())) {
            if (partyRankPopup != null) {
                partyRankPopup.dismiss();
            }
        } else if ("START_DOU_YIN".equals(eventBusMessage.getType())) {
            Intent intent = new Intent();
            // The data must be a non-null URI string. NEW_TASK lets the target open in its own
            // task.
            intent.setData(Uri.parse((String) eventBusMessage.getData()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if ("START_AUTO_SEND_GIFT".equals(eventBusMessage.getType())) {
            refreshAutoGiftView();
        } else if ("send_gift_fail".equals(eventBusMessage.getType())) {
            stopLiveHelper();
        } else if ("start_long_click_send".equals(eventBusMessage.getType())) {
            // Starting a long press freezes the countdown at 30. The matching
            // "end_long_click_send" restarts it.
            countDownSeconds = 30;
            tvCountDown.setText("" + countDownSeconds);
            uiHandler.removeMessages(COUNT_DOWN_CY);
        } else if ("end_long_click_send".equals(eventBusMessage.getType())) {
            uiHandler.sendEmptyMessage(COUNT_DOWN_CY);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessageEvent eventMessageEvent) {
        if (eventMessageEvent != null) {
            // In a voice room only push_success matters. It starts playback of another user's
            // stream, and pushes by the current user are skipped. Mute events are not handled
            // there.
            if (isVoiceRoom()) {
                if ("push_success".equals(eventMessageEvent.event)) {
                    if (!AppStateManager.getInstance().isSelf(eventMessageEvent.userid)) {
                        mVoiceRoomView.playUserStream(eventMessageEvent.userid);
                    }
                }
                return;
            }

            if ("mute".equals(eventMessageEvent.event)) {
                // In rooms of an official agent the mute icon stays hidden and no toast is shown.
                // Otherwise "1" shows the icon with the "closed" toast, and any other value hides
                // it with the "opened" toast. eventValue must be non-null.
                if (!AppStateManager.getInstance().isOfficialAgent(roomInfo.getAgentid())) {
                    mIvMute.setVisibility(eventMessageEvent.eventValue.equals("1") ? View.VISIBLE : View.GONE);
                    Toasty.G(MyApplication.getGlobalContext(),
                            ResourceUtils.getString(eventMessageEvent.eventValue.equals("1") ?
                                    R.string.s_anchor_mute_has_closed :
                                    R.string.s_anchor_mute_has_opened)
                    ).show();
                } else {
                    mIvMute.setVisibility(View.GONE);
                }
            } else if ("push_success".equals(eventMessageEvent.event)) {
                startPlayStream();
            }
        }
    }

    /**
     * Handles android Messages posted on EventBus, not on a Handler. The what code selects the
     * action and obj carries its argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(Message message) {
        switch (message.what) {
            case 110:
                showGiftPanel(false);
                break;
            case 112:
                showGiftPanel(true);
                break;
            case 130:
                if (roomHelper != null) {
                    roomHelper.refreshGiftPanel();
                }
                break;
            case 135:
                ShopGiftCache.requestGiftList(BaseLiveActivity.currentRoomNumber, true);
                break;
            case 145:
                HomePopupShowUtils.instance.checkBindMobile(this);
                break;
            case 23:
            case 24:
                if (roomHelper != null) {
                    roomHelper.refreshGiftPanel();
                }
                // Only the activity on top fetches the balance. Rooms left in the back stack still
                // refresh their gift panels.
                if (ActivityUtils.getTopActivity() == this) {
                    AppStateManager.getInstance().fetchBalance(this);
                }
                break;
            case 120://webSocket
                // Shown when the socket drops. Left leaves the room; right checks live status and
                // then restarts the socket.
                XPopup.Builder builder = PopupHelper.getPopBuilder(this)
                        .M(Boolean.FALSE)
                        .N(Boolean.FALSE)
                        .t0(PartyPopupManager.getInstance().getPopupListener());

                builder.asCustom(
                        new ConfirmPopup
                                .Builder(LiveBroadcastRoomActivity.this, getString(R.string.s_warm_tips), getString(R.string.s_connect_disconnected_need_retry))
                                .setListener(
                                        new ConfirmPopup.ConfirmListener() {
                                            @Override
                                            public void onLeft() {
                                                LiveBroadcastRoomActivity.this.closeLiveRoom();
                                            }

                                            @Override
                                            public void onRight() {
                                                // 重新连接
                                                if (currentUser != null) {
                                                    // The socket is restarted on both success and error,
                                                    // so a failed status query still reconnects. Without
                                                    // a current user, the right button does nothing.
                                                    presenter2.loadShowLiveStatus(currentUser.getHaoma(), new ResultCallback<ShowLiveStatusBean>() {
                                                        @Override
                                                        public void onSuccess(ShowLiveStatusBean result) {
                                                            if (isActivityDestroyed()) {
                                                                return;
                                                            }

                                                            if (result.data != null) {
                                                                String isShow = result.data.isShow;
                                                                // An isPk of "0" means the PK state is closed
                                                                // locally before reconnecting.
                                                                if ("0".equals(result.data.isPk)) {
                                                                    onShowPKClose(null);
                                                                }
                                                            }
                                                            WebSocketUtils.getInstance().startSocket();
                                                        }

                                                        @Override
                                                        public void onError() {
                                                            WebSocketUtils.getInstance().startSocket();
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                )
                                .build()
                )
                        .show();
                break;
            case 123:
                String roomnumber = String.valueOf(message.obj);
                // Jumping to the room already open only shows a toast.
                if (!TextUtils.isEmpty(roomInfo.getRoomnumber()) && roomInfo.getRoomnumber().equals(roomnumber)) {
                    Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_has_in_room_tip)).show();
                } else {
                    jumpToRoom(roomnumber, true);
                }
                break;
            case 119:
                String name = String.valueOf(message.obj);
                Toasty.G(MyApplication.getGlobalContext(), name).show();
                break;
            case 116:
                String userId = String.valueOf(message.obj);
                WebSocketUtils.getInstance().setadmin(userId);
                break;
            case 117:
                String roomId = String.valueOf(message.obj);
                WebSocketUtils.getInstance().switchChat(roomId);
                break;
            case 121:
                closeLiveRoom();
                break;
            case 124:
                // If the wish popup reports action 0, it posts what 110, which opens the gift
                // panel through showGiftPanel(false).
                RoomWishPopup roomWishPopup = new RoomWishPopup(this, giftInfoList);
                roomWishPopup.setActionListener(
                        new OnPopupActionListener() {
                            @Override
                            public void onAction(int type) {
                                if (type == 0) {
                                    Message message = new Message();
                                    message.what = 110;
                                    EventBus.getDefault().post(message);
                                }
                            }
                        }
                );
                PopupHelper.getPopBuilder(this)
                        .Z(true)
                        .t0(PartyPopupManager.getInstance().getPopupListener())
                        .asCustom(roomWishPopup)
                        .show();
                break;
            case 125:
                if (roomPopupView != null) {
                    roomPopupView.dismiss();
                }
                break;
            case 111:
                ViewUtils.setViewVisibility(flPwdLayout, View.GONE);
                // Hides the password prompt, then reloads the room with the stored password and
                // the fromId it was entered from.
                presenter2.refreshRoomInfo(BaseLiveActivity.currentRoomNumber, enterPassword, fromId);
                break;
            case 118:
                PersonalHomeBean homeBean = (PersonalHomeBean) message.obj;
                // guizhu must be a numeric string, or parseInt throws. Only 5 and 6 are refused:
                // "5" shows the toast, "4" or "7" sends the kick.
                int guizhu = Integer.parseInt(homeBean.getGuizhu());
                if (guizhu > 4 && guizhu < 7) {
                    Toasty.G(MyApplication.getGlobalContext(), getString(R.string
                            .s_cannot_kick_noble)).show();
                } else {
                    String lastUserId = homeBean.getId();
                    WebSocketUtils.getInstance().kickOut(lastUserId);
                }
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatingScreenEvent(final FloatingScreenEvent floatingScreenEvent) {
        // 校验数据
        if (floatingScreenEvent == null || floatingScreenEvent.sfmInfo == null || isActivityDestroyed()) {
            return;
        }

        final SFMInfo sfmInfo = floatingScreenEvent.sfmInfo;
        final CostumFlyMsgExtra extra = floatingScreenEvent.extra;

        // 提取公共数据
        CostumFlyMsgExtra.welcomeSfx welcomeSfx = extra.getWelcome_sfx();
        String sfmType = extra.getSfm_type();
        // The receiver id is only known when the message targets this room. For another room an
        // empty id is passed.
        String toUserId = (roomInfo != null && roomInfo.getRoomnumber() != null
                && roomInfo.getRoomnumber().equals(sfmInfo.getRoomnumber()))
                ? roomInfo.getUserid() : "";

        // 更新用户余额
        if (sfmInfo.getExtra() != null && !sfmInfo.getExtra().getType().equals("2")
                && !TextUtils.isEmpty(sfmInfo.getFromyue())) {
            updateUserBalance(
                    sfmInfo.getFromid(),
                    sfmInfo.getFromyue(),
                    toUserId,
                    sfmInfo.getToyue(),
                    sfmInfo.getTopoint()
            );
        }

        // 检查消息类型是否需要显示
        if (!AppStateManager.getInstance().shouldShowMsg(sfmInfo.getMsgtype())) {
            return;
        }

        // 欢迎特效处理
        if (welcomeSfx != null) {
            if (executorService == null) {
                executorService = Executors.newCachedThreadPool();
            }
            executorService.submit(new GiftResourceLoader(this, welcomeSfx, sfmInfo, extra));
            return;
        }

        // 根据消息类型处理
        if (TextUtils.isEmpty(sfmType)) {
            msFloatingScreenView.show(sfmInfo, extra);
        } else {
            msBarrageOrHornView.showBarrage(sfmInfo, extra);

            boolean shouldSetJumpListener = !"dm".equals(sfmType)
                    && !TextUtils.isEmpty(extra.getToroomnumber())
                    && !extra.getToroomnumber().equals(BaseLiveActivity.currentRoomNumber);

            msBarrageOrHornView.setJumpListener(shouldSetJumpListener, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current room is checked again on click, since it can change after the
                    // listener is set.
                    if (extra.getToroomnumber().equals(BaseLiveActivity.currentRoomNumber)) {
                        return;
                    }
                    jumpToRoom(extra.getToroomnumber(), true);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetGiftEvent(GetGiftEvent getGiftEvent) {
        final SGGInfo sggInfo = getGiftEvent.sggInfo;
        if (sggInfo == null) {
            return;
        }
        // When the current user sends the configured alert gift, the gift popup is dismissed.
        if (currentUser != null && config2 != null) {
            // 送礼人是自己
            if (currentUser.getId().equals(sggInfo.getFromid()) && sggInfo.getGiftid().equals(config2.liveroom_alert_giftid)) {
                if (giftPopupView != null) {
                    giftPopupView.dismiss();
                }
            }
        }
        // 补全礼物图片和名称
        SimpleGiftBean giftBean = AppStateManager.getInstance().getGiftBean(sggInfo.getGiftid());
        if (!TextUtils.isEmpty(giftBean.getGiftImg())) {
            sggInfo.setGiftimg(giftBean.getGiftImg());
        }

        if (!TextUtils.isEmpty(giftBean.getName())) {
            sggInfo.setGiftname(giftBean.getName());
        }

        // 更新用户余额
        updateUserBalance(
                sggInfo.getReallyFromid(),
                sggInfo.getFromyue(),
                sggInfo.getToid(),
                sggInfo.getToyue(),
                sggInfo.getTopoint()
        );

        // 如果是送礼物的是自己
        if (sggInfo.getReallyFromid().equals(getCachedUserId())) {
            // 从背包中赠送礼物
            if (sggInfo.getIsBag()) {
                EventBus.getDefault().post(new UpdateKnapsackGiftCountEvent(sggInfo.getGiftid()));
            }

            // 更新等级进度条
            EventBus.getDefault().post(new UpdateGiftPopEvent(sggInfo.getJingyan(), sggInfo.getFromlevel()));
        }

        // 处理人体画
        if (sggInfo.gift_ext != null && sggInfo.gift_ext.size() > 0) {
            paintGiftQueue.add(sggInfo);
            playPaintQueue();
        }

        // 更新礼物进度、礼物列表
        msRoomRankTopView.updateGiftProgress(sggInfo);

        // 播放礼物动画
        if (sggInfo.isValiedGift()) {
            if (this.giftAnimationEnabled) {
                updateGiftDisplayMargin();
                giftRootDisplayView.setRootGiftShow(sggInfo);
            }

            if (!TextUtils.isEmpty(sggInfo.getGiftflash()) && sggInfo.getGiftflash().contains("swf")) {
                LogUtils.logVerbose("giftId111 = " + sggInfo.getGiftid());
                playGiftSvga(sggInfo.getGiftid(), new GetSendAllGiftEvent());
            }

            if (isVoiceRoom()) {
                mVoiceRoomView.updateSeatState(sggInfo.getToid(), sggInfo.getMic_piao());
            }

            // Type "7" gifts stop here when liveName is "0" or lucky chat messages are off.
            // Animation and seat votes have already been applied, but the seat image and the chat
            // message are skipped.
            if ("7".equals(sggInfo.getGiftTypeId())) {
                boolean showLuckyChatMsg = MyApplication.getInstance2().isShowLuckyChatMsg();
                if ("0".equals(liveName) || !showLuckyChatMsg) {
                    return;
                }
            }

            if (isVoiceRoom()) {
                if (!"7".equals(sggInfo.getGiftTypeId())) {
                    // Type "7" gifts never replace a seat's gift image.
                    mVoiceRoomView.setSeatGiftUrl(sggInfo.getToid(), sggInfo.getGiftimg());
                }
            }

            if (messageHelper != null) {
                messageHelper.onGetGift(getGiftEvent);
            }
        }
    }
}

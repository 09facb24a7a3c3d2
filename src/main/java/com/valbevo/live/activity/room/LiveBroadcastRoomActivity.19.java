package com.valbevo.live.activity.room;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import callback.ResultCallback;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PopupUtils;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean;
import com.cyretor.du.im.util.OpenImJumpUtil;
import com.cyretor.du.im.util.observable.OpenImMessageUnreadChangeObservable;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.BottomMenuBean;
import com.valbevo.live.bean.BottomMenuData;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.presenter.ApiDataCallback;
import com.valbevo.live.presenter.LiveRoomPresenter2;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.view.FramelayoutContainer;
import com.valbevo.live.view.TxtProgressBar;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.RedPacketPopup;
import com.valbevo.live.view.popup.RoomChatTextSizePopup;
import com.valbevo.live.view.popup.RoomLookMorePopup;
import com.valbevo.live.view.popup.SendRedPacketPopup;
import com.valbevo.live.view.popup.belssingbag.BlessingBagSetPopView;
import com.valbevo.live.view.popup.voice.PartyRoomSettingPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.MoreLiveNewView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.voice.LiveChatCommentView;

import game.GameManager;
import de.hdodenhof.circleimageview.CircleImageView;
import es.dmoral.toasty.Toasty;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.ExecutorService;

import lib.util.CountDownHelper;

import mvp.FormContract;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class LiveBroadcastRoomActivity extends BaseLiveActivity implements

        FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>,
        PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {

    private String roomCode;
    private boolean isPlaying;
    private Config config;
    private ExecutorService executorService;
    private RoomMessageHandler messageHandler;
    private GameManager gameManager;
    private CountDownHelper cancelableTask;
    private GiftPanelManager roomHelper;

    @BindView(R.id.fl_pwd_layout)
    FrameLayout flPwdLayout;
    private PartyRoomSettingPopup partyRoomSettingPopup;
    @BindView(R.id.mInteractIv)
    ImageView mInteractIv;
    @BindView(R.id.mLiveChatCommentView)
    LiveChatCommentView mLiveChatCommentView;
    @BindView(R.id.mMicActionTv)
    TextView mMicActionTv;
    @BindView(R.id.mMicMuteIv)
    ImageView mMicMuteIv;
    @BindView(R.id.mMoreLiveView)
    MoreLiveNewView mMoreLiveView;
    @BindView(lib.wheelview.R.id.mRootView)
    FramelayoutContainer mRootView;
    @BindView(R.id.ms_head_pic_iv)
    CircleImageView msHeadPicIv;
    @BindView(R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(R.id.prgss_count_down_tv)
    TextView tvCountDown;

    private FormContract.FormPresenter presenter;
    private LiveRoomPresenter2 presenter2;
    public RoomInfo roomInfo2;

    private List<RoomRedPacketBean> redPacketList = new ArrayList<>();
    private int countDownSeconds;
    private List<BottomMenuData> bottomMenuList;
    private String[] cameraPermissions;
    private String[] cameraAudioPermissions;

    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {

        public RoomMessageHandler(LiveBroadcastRoomActivity ref) {
            super(ref);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity get = getOwnerRef();
            // The base dispatch runs before this check, so a posted Runnable or handleMessage
            // still runs after the activity is gone. Only the room-specific cases below are
            // skipped when the owner reference is null or the activity is gone.
            if (null == get || get.isActivityGone()) {
                return;
            }
            // Unlisted what codes fall through and are ignored.
            switch (msg.what) {
                case 4001:
                    get.refreshRankTopView();
                    break;
                case 4004:
                    get.setScrollable(true);
                    break;
                case 4002:
                    get.showFirstPayPopup();
                    break;
                case 4003:
                    // Case 4003 reads "tips" and "code" from the message data. A missing key
                    // reaches showVersionWarning as null.
                    if (msg.getData() != null) {
                        String tips = msg.getData().getString("tips");
                        String code = msg.getData().getString("code");
                        get.showVersionWarning(tips, code);
                    }
                    break;
                case 4005:
                    get.showMantleCovers();
                    break;
                case 4006:
                    get.updateRewardCountdown();
                    break;
            }

        }
    }

    // Permission requests deferred to onResume, by request tag
    private boolean pendingPermissionTag1, pendingPermissionTag2, pendingPermissionTag3;
    @SuppressLint({"SetTextI18n", "HandlerLeak"})
    private final Handler uiHandler;

    @OnClick({R.id.ms_share_iv, R.id.ms_head_pic_iv, R.id.ms_head_follow_tv, R.id.ms_head_look_people_count_tv,
            R.id.ll_room_pwd, R.id.fl_red_packet, R.id.mRtvTalk, R.id.ms_more_iv,
            R.id.send_fl, R.id.ms_lianmai_iv, R.id.ms_gift_iv, R.id.mZhenAiIvRl,
            R.id.ms_close_iv, lib.wheelview.R.id.mRootView, R.id.mMicMuteIv, R.id.mMicActionTv,
            R.id.mInteractIv, R.id.iv_guard_icon, R.id.fl_red_packet_notice, R.id.iv_red_packet_close})
    public void onClick(View view) {
        // Every click is dropped until roomInfo is loaded and after the activity is gone. The
        // cases below can therefore dereference roomInfo without their own check.
        if (isActivityGone() || roomInfo == null) return;
        switch (view.getId()) {
            case lib.wheelview.R.id.mRootView:
                // 点击空白区域
                if (msRoomRankTopView != null) {
                    msRoomRankTopView.hidePanels();
                }
                break;

            case R.id.ms_gift_iv:
                showGiftPanel(false);
                break;

            case R.id.mRtvTalk:
                showChatPopup("", "");
                break;

            case R.id.mMicMuteIv:
                toggleMicMute();
                break;

            case R.id.mMicActionTv:
                requestMicAction();
                break;

            case R.id.mInteractIv:
                showInteractPanel();
                break;

            case R.id.mZhenAiIvRl:
                showTrueLovePopup();
                break;

            case R.id.ms_head_pic_iv:
                // Fast repeat taps on the avatar are ignored.
                if (ClickUtils.isViewFastClick(msHeadPicIv))
                    return;
                // Voice rooms show party info by room number. Other rooms show the host's user
                // details.
                if (isVoiceRoom()) {
                    PartyPopupManager.getInstance().showPartyInfo(this, roomInfo.getRoomnumber());
                } else {
                    showUserDetails(roomInfo.getUserid(), null);
                }
                break;

            case R.id.ms_head_follow_tv:
                // Any pending task is cancelled and cleared before following, so it cannot fire
                // after the follow and is never cancelled twice.
                if (cancelableTask != null) {
                    cancelableTask.cancel();
                    cancelableTask = null;
                }
                WebSocketUtils.getInstance().send_follow();
                showZhenAiTip();
                break;

            case R.id.ms_close_iv:
                // Personal and public voice rooms use the same close popup with a different flag.
                // Other rooms close directly.
                if(isPersonalVoiceRoom()){
                    showPartyCloseSelectPopup(true);
                }else if (isPublicVoiceRoom()){
                    showPartyCloseSelectPopup(false);
                }else {
                    handleCloseRequest();
                }
                break;

            case R.id.ms_head_look_people_count_tv:
                showLookUsersPopup(null);
                break;

            case R.id.iv_guard_icon:
                showRoomLookUsers(true);
                break;

            case R.id.ms_more_iv:
                if (isFinishing()) return;
                if (isVoiceRoom()) {
                    // A new settings popup is built on every tap, and the field holds the latest
                    // one.
                    partyRoomSettingPopup = new PartyRoomSettingPopup(this, roomInfo, this);
                    PopupHelper.getBasePopBuilder2(this).S(false).t0(PartyPopupManager.getInstance().getPopupListener()).r(partyRoomSettingPopup).show();
                } else if(bottomMenuList!=null){
                    PopupHelper.getPopBuilder(this).S(false).t0(PartyPopupManager.getInstance().getPopupListener()).r(new RoomLookMorePopup(this, roomInfo.getRoomnumber(), bottomMenuList, new RoomLookMorePopup.OnMenuClickListener() {
                        @Override
                        public void onMenuClick(View view, BottomMenuBean item) {
                            String key = item.getKey();
                            if ("sixin".equals(key)) {//消息列表
                                OpenImJumpUtil.INSTANCE.showConversation(LiveBroadcastRoomActivity.this, AppStateManager.getInstance().getUserInfo().getId(), roomInfo.getRoom_type(), PartyPopupManager.getInstance().getPopupListener());
                            } else if ("luck_bag".equals(key)) {//福袋
                                PopupUtils.createDialogBuilder(LiveBroadcastRoomActivity.this).j0(false).r(new BlessingBagSetPopView(LiveBroadcastRoomActivity.this, currentRoomNumber)).show();
                            } else if ("game".equals(key)) {//启动游戏
                                // A second game launch from the same item within 2000 ms is
                                // ignored.
                                if (ClickUtils.isViewFastClickWithin(view, 2000L))
                                    return;
                                downloadAndShowGame(item.getGame_key(), item.getGame_ver(), item.getUrl(), item.getHeight());
                            } else if ("dihuangtuijian".equals(key)) {
                                presenter2.loadRoomSummary(currentRoomNumber);
                            } else if ("jiazutuijian".equals(key)) {//家族推荐
                                presenter2.loadRoomText(currentRoomNumber);
                            } else if ("report".equals(key)) {//举报
                                if(roomInfo != null)
                                    PopupHelper.showUserReportPopup(LiveBroadcastRoomActivity.this, roomInfo.getUserid(), true);
                            } else if ("message_set".equals(key)) {//消息屏蔽
                                showMaskMessagePopup();
                            } else if ("text_size".equals(key)) {//大小字
                                PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this).t0(PartyPopupManager.getInstance().getPopupListener()).r(new RoomChatTextSizePopup(LiveBroadcastRoomActivity.this,new TxtProgressBar.OnItemClickListener() {
                                    @Override
                                    public void onItemSelected(int position) {
                                        if(mLiveChatCommentView != null){
                                            mLiveChatCommentView.removeCommentAt(position);
                                        }
                                    }
                                })).show();
                            } else if ("float_set".equals(key)) {//设置浮窗
                                showFloatWindowSettings();
                            } else if ("mystery_set".equals(key)) {//神秘开关
                                // Turning mystery mode off needs no confirmation. Turning it on
                                // needs the confirm popup first.
                                if (AppStateManager.getInstance().isMystery()) {
                                    presenter2.setRoomStatus(false, new ResultCallback<ResultBean>() {
                                        @Override
                                        public void onFailure() {
                                            Toasty.G(LiveBroadcastRoomActivity.this, LiveBroadcastRoomActivity.this.getString(R.string.s_net_work_error)).show();
                                        }

                                        @Override
                                        public void onSuccess(ResultBean result) {
                                            // The result may arrive after the activity is closed,
                                            // so UI work stops here in that case.
                                            if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this))
                                                return;
                                            // A null result shows no toast and leaves the saved
                                            // flag unchanged.
                                            if (result != null) {
                                                if (result.getApi_code() == 200) {
                                                    // An empty api_msg falls back to the local success
                                                    // string. The failure branch falls back to the
                                                    // network error string in the same way.
                                                    Toasty.G(LiveBroadcastRoomActivity.this, TextUtils.isEmpty(result.getApi_msg()) ? LiveBroadcastRoomActivity.this.getString(R.string.s_deal_success) : result.getApi_msg()).show();
                                                    // The local "mystery" flag only changes after
                                                    // api_code 200, so a failed request keeps the local
                                                    // and server state matching.
                                                    AppStateManager.getInstance().saveUserField("mystery","0");
                                                    refreshBottomMenu(false);
                                                } else {
                                                    Toasty.G(LiveBroadcastRoomActivity.this, TextUtils.isEmpty(result.getApi_msg()) ? LiveBroadcastRoomActivity.this.getString(R.string.s_net_work_error) : result.getApi_msg()).show();
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    PopupHelper.getBasePopBuilder2(LiveBroadcastRoomActivity.this).t0(PartyPopupManager.getInstance().getPopupListener()).r(new ConfirmPopup.Builder(LiveBroadcastRoomActivity.this, getString(R.string.s_open_mystery_status), getString(R.string.s_open_mystery_tip), false).setListener(new ConfirmPopup.ConfirmListener() {
                                        @Override
                                        public void onRight() {
                                            presenter2.setRoomStatus(true, new ResultCallback<ResultBean>() {
                                                @Override
                                                public void onFailure() {
                                                    Toasty.G(LiveBroadcastRoomActivity.this, LiveBroadcastRoomActivity.this.getString(R.string.s_net_work_error)).show();
                                                }

                                                @Override
                                                public void onSuccess(ResultBean result) {
                                                    if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this))
                                                        return;
                                                    if (result != null) {
                                                        if (result.getApi_code() == 200) {
                                                            AppStateManager.getInstance().saveUserField("mystery","1");
                                                            Toasty.G(LiveBroadcastRoomActivity.this, TextUtils.isEmpty(result.getApi_msg()) ? LiveBroadcastRoomActivity.this.getString(R.string.s_deal_success) : result.getApi_msg()).show();
                                                            refreshBottomMenu(false);
                                                        } else {
                                                            Toasty.G(LiveBroadcastRoomActivity.this, TextUtils.isEmpty(result.getApi_msg()) ? LiveBroadcastRoomActivity.this.getString(R.string.s_net_work_error) : result.getApi_msg()).show();
                                                        }
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void onLeft() {

                                        }
                                    }).build()).show();
                                }
                            } else if ("red_packet".equals(key)) {//发送红包
                                PopupHelper.getBasePopBuilder2(LiveBroadcastRoomActivity.this).S(true).t0(PartyPopupManager.getInstance().getPopupListener()).r(new SendRedPacketPopup(LiveBroadcastRoomActivity.this, currentRoomNumber, roomInfo.getNickname())).show();
                            }
                        }
                    })).show();
                }
                break;

            case R.id.ms_share_iv:
                showSharePopup();
                break;

            case R.id.fl_red_packet://点击红包
                // The popup always opens the head of redPacketList. After a successful grab,
                // showNextRedPacket runs.
                PopupHelper.getBasePopBuilder2(LiveBroadcastRoomActivity.this).S(true).t0(PartyPopupManager.getInstance().getPopupListener()).r(new RedPacketPopup(LiveBroadcastRoomActivity.this, currentRoomNumber, redPacketList.get(0), new RedPacketPopup.OnGrabListener() {
                    @Override
                    public void onGrabbed() {
                        showNextRedPacket();
                    }
                })).show();
                break;
            case R.id.fl_red_packet_notice:
                // The notice checks the status of the head packet only.
                RoomRedPacketBean roomRedPacketBean = redPacketList.get(0);
                if (roomRedPacketBean != null) {
                    presenter2.loadRedPacketStatus(roomRedPacketBean.getId());
                }
                break;

            case R.id.ll_room_pwd:
                showLivePasswordPopup();
                break;

            case R.id.send_fl:
                // Taps are throttled by config.send_gift_limit_time. A tap inside that window does
                // nothing: no animation, no countdown reset and no send.
                if (ClickUtils.isClickWithin(config.send_gift_limit_time))
                    return;

                svgaImageView.z();
                // Pending 1254 ticks are cleared before a new one is queued, so only one chain of
                // once-per-second ticks runs. Without this, repeated taps would stack chains and
                // the 30 second countdown would run down faster.
                uiHandler.removeMessages(1254);
                countDownSeconds = 30;
                tvCountDown.setText("" + countDownSeconds);
                uiHandler.sendEmptyMessageDelayed(1254, 1000L);
                if (roomHelper != null && roomHelper.getGiftPopup() != null)
                    roomHelper.getGiftPopup().sendGift();
                break;

            case R.id.ms_lianmai_iv:
                String isBindMobile = AppStateManager.getInstance().getUserInfo().getIs_bind_mobile();
                // An empty is_bind_mobile or "0" counts as unbound. Only a bound user gets the
                // permission request with tag "2".
                if (!TextUtils.isEmpty(isBindMobile) && !"0".equals(isBindMobile)) {
                    // 已绑定手机，申请权限
                    PermissionHelper.getInstance().requestPermissions(this, cameraAudioPermissions, "2", this);
                } else {
                    // 未绑定手机
                    Message msg = new Message();
                    // The unbound case is left to whatever subscribes to message 145 on the
                    // EventBus.
                    msg.what = 145;
                    EventBus.getDefault().post(msg);
                }
                break;

            case R.id.iv_red_packet_close:
                // The close button only acts when a packet is queued. If the request fails, the
                // current packet stays shown.
                if (redPacketList.size() > 0) {
                    RoomRedPacketBean item = redPacketList.get(0);
                    if (item != null) {
                        // The next packet is shown only after the server accepts the open.
                        presenter2.openRedPacket(item.getId(), roomInfo.getRoomnumber(), new ApiDataCallback<ResultBean>() {
                            @Override
                            public void onSuccess(ResultBean resultBean) {
                                showNextRedPacket();
                            }

                            @Override
                            public void onError(@Nullable String msg) {
                            }
                        });
                    }
                }
                break;

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler and game manager exist only after super.onCreate returns.
        messageHandler = new RoomMessageHandler(this);
        gameManager = new GameManager(this);
    }


    @Override
    protected void onDestroy() {
        // Room resources are released and requests tagged with indexUrl are cancelled before
        // super.onDestroy. The unread observer is removed last.
        releaseRoomResources();
        OkGo.getInstance().cancelTag(ApiUrls.indexUrl);
        super.onDestroy();
        OpenImMessageUnreadChangeObservable.Companion.getInstance().deleteObserver(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The checks run in priority order and each one stops the rest: open drawer, showing
        // popup, personal voice room, public voice room, float window off, back-again
        // confirmation, then the real close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Closing the drawer returns without calling super, so the room stays open.
            if (mMoreLiveView.isDrawerOpen()) {
                mMoreLiveView.closeDrawerIfOpen();
                return false;
            } else if (PartyPopupManager.getInstance().isPopupShowing()) {
                return super.onKeyDown(keyCode, event);
            } else if (isPersonalVoiceRoom()) {
                showPartyCloseSelectPopup(true);
                return false;
            } else if (isPublicVoiceRoom()) {
                showPartyCloseSelectPopup(false);
                return false;
            } else if (!AppStateManager.getInstance().getConfig().isFloatOpen() && isVoiceRoom()&&(flPwdLayout == null || flPwdLayout.getVisibility() != View.VISIBLE)) {
                showPartyFloatCloseSelectPopup();
                return false;
            } else if (!PartyPopupManager.getInstance().isPopupShowing() && !ClickUtils.isMidClick()) {
                Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_again_back_quit_live_room)).show();
                return false;
            } else {
                // With the float window on and no password layout visible, leaving goes through
                // handleCloseRequest instead of finishing the activity directly.
                if (AppStateManager.getInstance().getConfig().isFloatOpen()&&(flPwdLayout == null || flPwdLayout.getVisibility() != View.VISIBLE)) {
                    handleCloseRequest();
                    return false;
                }
                return super.onKeyDown(keyCode, event);
            }
        }
        // Keys other than back return false without reaching super.onKeyDown.
        return false;
    }

    @Override
    public void onRefuse(String binbStr) {
        // Refusal of tag "1" or "3" closes the room. Refusal of tag "2", the mic-link request,
        // leaves the user in the room. Any other tag does nothing.
        if ("1".equals(binbStr)) {
            closeLiveRoom();
        } else if (!"2".equals(binbStr) && "3".equals(binbStr)) {
            closeLiveRoom();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on to PermissionHelper so it can call back onRefuse or the grant path
        // for the matching tag.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Deferred requests run in the order tag 2, 1, 3. Each flag is cleared before its request,
        // so a later onResume does not ask again for the same tag.
        if (pendingPermissionTag2) {
            pendingPermissionTag2 = false;
            PermissionHelper.getInstance().requestPermissions(this, cameraAudioPermissions, "2", this);
        }
        if (pendingPermissionTag1) {
            pendingPermissionTag1 = false;
            // Tag "1" asks for camera permissions only. Tags "2" and "3" ask for camera and audio.
            PermissionHelper.getInstance().requestPermissions(this, cameraPermissions, "1", this);
        }
        if (pendingPermissionTag3) {
            pendingPermissionTag3 = false;
            PermissionHelper.getInstance().requestPermissions(this, cameraAudioPermissions, "3", this);
        }
    }


}

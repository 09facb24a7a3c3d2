package com.valbevo.live.activity.room;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.LogUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean;
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveSuccessEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateBalanceEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateRedPacketInfoEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateTemperatureEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateUserInfoEvent;
import com.valbevo.live.R;
import com.valbevo.live.adapter.MicVideoAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomBvpBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.AutoSendGiftManager;
import com.valbevo.live.view.BlessingBagEnterView;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.popup.MicVideoApplyPopup;
import com.valbevo.live.view.popup.PayRoomCardPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RoomChatPopup;
import com.valbevo.live.view.popup.RoomUserInfoMysteryPopup;
import com.valbevo.live.view.popup.UserDetailsPopup;
import com.valbevo.live.view.popup.voice.PartyVoiceHourRankPopup;
import com.valbevo.live.view.room.MoreLiveNewView;
import com.valbevo.live.view.room.RoomHotScrollView;
import com.valbevo.live.view.room.SmallQView;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import com.zhpan.indicator.IndicatorView;
import es.dmoral.toasty.Toasty;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;

import mvp.FormContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 房间直播
 */
public class LiveBroadcastRoomActivity extends BaseLiveActivity implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>, PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener,
        com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {
    /**
     * Kept in display order; the head is the packet on screen and the size feeds tvRedPacketCount.
     */
    private List<RoomRedPacketBean> redPacketList = new ArrayList<>();
    /**
     * 播放直播流
     */

    @BindView(R.id.albr_TextureView)
    TextureView albrTextureView;

    @BindView(R.id.prgss_count_down_tv)
    TextView tvCountDown;

    @BindView(R.id.mBlessingBagEnterView)
    BlessingBagEnterView mBlessingBagEnterView;
    @BindView(R.id.mRlTryWatch)
    RelativeLayout mRlTryWatch;
    @BindView(R.id.mZhenAiIv)
    TextView mZhenAiEnterIv;
    @BindView(R.id.mIvYuepiaoInlet)
    ImageView mIvYuepiaoInlet;
    @BindView(R.id.mLiveChatCommentView)
    LiveChatCommentView mLiveChatCommentView;
    @BindView(R.id.button_auto_send_gift)
    ImageView button_auto_send_gift;
    @BindView(R.id.send_fl)
    FrameLayout sendFl;

    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;//动画
    private SVGAParser svgaParser;//动画


    /**
     * Seconds left on the gift countdown, seeded from onItemSelected and shown in tvCountDown.
     */
    private int countDown = 0;
    private UserDetailsPopup userDetailsPopup;//用户资料弹窗

    private XPopup.Builder popupBuilder;
    private SVGADrawable defaultSvgaDrawable;
    private SVGADrawable alternateSvgaDrawable;
    @BindView(R.id.mMoreLiveView)
    MoreLiveNewView mMoreLiveView;

    @BindView(R.id.mBvpB)
    BvpBannerView<RoomBvpBean> mBvpB;
    @BindView(R.id.mBVpBIndicator)
    IndicatorView mBVpBIndicator;
    @BindView(R.id.mRoomHotScrollView)
    RoomHotScrollView mRoomHotScrollView;
    @BindView(R.id.small_q_view)
    SmallQView smallQView;


    @BindView(R.id.tv_red_packet_count)
    TextView tvRedPacketCount;

    private BasePopupView bottomPopupView;//付费房间底部付费对话框
    private boolean isShowPayRoomDialog;//是否显示了付费房间对话框

    private boolean isPaidRoom;
    public RoomInfo roomInfo2;
    private PartyVoiceHourRankPopup partyRankPopup;//小时榜
    /**
     * 付费房间开通包月是否开启
     */
    private boolean isMonthPayOpen;
    private GiftPanelManager roomHelper;
    private BasePopupView bottomPopup;
    private BasePopupView cardPopupView;
    private PayRoomCardPopup payRoomCardPopup;
    private AutoSendGiftManager autoGiftView;
    private MicVideoAdapter micAdapter;
    private int adapterPosition;
    private String extraInfo;

    /**
     * 是否正在试看
     */
    private boolean isTryWatching;//是否正在试看
    private String lianmaiType;

    @SuppressLint({"SetTextI18n", "HandlerLeak"})
    private final Handler uiHandler;

    /**
     * 小时榜
     */
    @Override
    public void showPartyVoiceRank(@NotNull String type) {
        // The popup is built once. Its type, owner id and room kind ("2" voice, "1" otherwise) are
        // fixed at first creation; later calls only refresh fragments and switch page.
        if (partyRankPopup == null) {
            partyRankPopup = new PartyVoiceHourRankPopup(this, type, roomInfo.getUserid(), isVoiceRoom() ? "2" : "1", getSupportFragmentManager());
        } else {
            partyRankPopup.refreshFragments();
        }
        partyRankPopup.setViewPagerPosition(type);
        PopupHelper.getPopBuilder(this)
                .Z(false)
                .t0(PartyPopupManager.getInstance().getPopupListener())
                .r(partyRankPopup)
                .show();
    }

    /**
     * 房间是否可以滑动切换
     */
    @Override
    public boolean canTouchScroll() {
        //房间底部抽屉展开了，不允许滑动切换，只能关闭它
        return mMoreLiveView != null
                && mMoreLiveView.isDrawerIdleClosed()
                && !PartyPopupManager.getInstance().isPopupShowing()
                && getScrollable();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayLiveSuccess(PayLiveSuccessEvent event) {//游客支付成功后的事件
        isShowPayRoomDialog = false;
        isPaidRoom = true;
        LogUtils2.debug("pay_room", "游客支付成功后的事件-isShowPayRoomDialog=" + isShowPayRoomDialog);
        if (bottomPopupView != null && bottomPopupView.isShow()) {
            bottomPopupView.dismiss();
        }
        if ("1".equals(event.type)) {
            mIvYuepiaoInlet.setVisibility(View.VISIBLE);
        } else if ("2".equals(event.type)) {
            mIvYuepiaoInlet.setVisibility(View.GONE);
        }
        // This must run after the type check: with monthly pay closed the entry stays hidden even
        // for type "1". Types other than "1" and "2" leave its visibility unchanged.
        if (!isMonthPayOpen) {
            mIvYuepiaoInlet.setVisibility(View.GONE);
        }
        isTryWatching = false;
        ViewUtils.setViewVisibility(mRlTryWatch, View.GONE);
        refreshBvpBanner();
        ViewUtils.setViewVisibility(sendFl, View.GONE);
        // Both references are cleared so the next card purchase builds a new popup. One that is
        // not showing is dropped without dismiss.
        if (cardPopupView != null || payRoomCardPopup != null) {
            if (cardPopupView != null && cardPopupView.isShow()) {
                cardPopupView.dismiss();
            }
            payRoomCardPopup = null;
            cardPopupView = null;
        }
        // Payment ends try-watch: playback restarts at full volume for the room owner's stream,
        // and the video and chat views are shown again.
        startPlayStream();
        ZegoEngineUtils.INSTANCE.setPlayVolume(roomInfo.getUserid(), 100);
        ViewUtils.setViewVisibility(albrTextureView, View.VISIBLE);
        ViewUtils.setViewVisibility(mLiveChatCommentView, View.VISIBLE);
    }

    @Override
    public void onItemSelected(int time) {
        // Nothing changes unless time is positive and a gift popup exists; zero or negative times
        // leave the countdown untouched.
        if (roomHelper != null && roomHelper.getGiftPopup() != null && time > 0) {
            if (roomHelper.getGiftPopup().isSelectedGiftAvailable() && !isVoiceRoom()) {
                ViewUtils.setViewVisibility(button_auto_send_gift, View.VISIBLE);
            } else {
                ViewUtils.setViewVisibility(button_auto_send_gift, View.GONE);
            }
            svgaImageView.F();
            if (roomHelper.getGiftPopup().isSelectedGiftSpecial() && !isVoiceRoom()) {
                svgaImageView.setImageDrawable(alternateSvgaDrawable);
            } else {
                svgaImageView.setImageDrawable(defaultSvgaDrawable);
            }
            svgaImageView.z();
            // While the floating window runs, the banner is refreshed instead of showing the send
            // frame; otherwise the send frame replaces the banner and its indicator.
            if (autoGiftView != null && autoGiftView.isFloatWindowRunning()) {//悬浮窗口正在显示
                refreshBvpBanner();
            } else {
                ViewUtils.setViewVisibility(sendFl, View.VISIBLE);
                ViewUtils.setViewVisibility(mBvpB, View.GONE);
                ViewUtils.setViewVisibility(mBVpBIndicator, View.GONE);
            }
            ViewUtils.setViewVisibility(mRlTryWatch, View.GONE);
            countDown = time;
            tvCountDown.setText(countDown + "");
            // Clearing pending 1254 messages first keeps a single tick in flight. Reselecting
            // while counting restarts from the new time rather than adding a second per-second
            // tick.
            uiHandler.removeMessages(1254);
            uiHandler.sendEmptyMessageDelayed(1254, 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedPacketInfoUpdate(UpdateRedPacketInfoEvent event) {
        if (event != null) {
            if (event.isBlessingBag()) {
                mBlessingBagEnterView.updateRedPackets(BaseLiveActivity.currentRoomNumber, event);
            } else {
                // A non-null list replaces the whole queue. An empty list clears it without
                // changing the displayed packet, and the counter then reads 0.
                if (event.beans != null) {
                    redPacketList.clear();
                    redPacketList.addAll(event.beans);
                    if (!redPacketList.isEmpty()) {
                        updateRedPacket(redPacketList.get(0));
                    }
                } else if (event.value != null) {
                    // The insert position is computed before the add, so index 0 means the new
                    // packet sorts ahead of every one already held. Only then, or when the list is
                    // empty, does it become the displayed packet. Others are queued silently.
                    int index = findRedPacketInsertIndex(event.value, redPacketList);
                    if (this.redPacketList.size() == 0 || index == 0) {
                        updateRedPacket(event.value);
                    }
                    this.redPacketList.add(index, event.value);
                }
                this.tvRedPacketCount.setText(this.redPacketList.size() + "");
            }
        }
    }

    /**
     * 显示用户资料弹窗
     */
    public void showUserDetails(String clickUserId, Seat clickSeat) {

        // User id "1024" opens the mystery popup and returns before the shared details popup is
        // created or reloaded.
        if ("1024".equals(clickUserId)) {
            PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this).S(Boolean.FALSE)
                    .Z(true)
                    .t0(PartyPopupManager.getInstance().getPopupListener())
                    .r(new RoomUserInfoMysteryPopup(LiveBroadcastRoomActivity.this))
                    .show();
            return;
        }
        // One details popup is reused. Later clicks reload it with the current room and user, and
        // the seat is set on every call, including null.
        if (userDetailsPopup == null) {
            userDetailsPopup = new UserDetailsPopup(this, roomInfo, clickUserId, clickSeat == null ? "" : clickSeat.id);
            userDetailsPopup.setClickSeat(clickSeat);
        } else {
            userDetailsPopup.setClickSeat(clickSeat);
            userDetailsPopup.reloadWithRoom(roomInfo, clickUserId);
        }
        // The builder is created once and reused, so every details popup shows with the same
        // options and listener.
        if (popupBuilder == null) {
            popupBuilder = PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this).S(Boolean.FALSE)
                    .Z(false)
                    .t0(PartyPopupManager.getInstance().getPopupListener());
        }
        if (popupBuilder != null) {
            popupBuilder.r(userDetailsPopup).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTemperatureUpdate(UpdateTemperatureEvent event) {
        if (roomInfo != null) {
            String hot = event.liveTemperature;
            String liveTemp = event.temperature;
            // A "0" or empty reading never overwrites the stored value. E.g. liveTemperature "0"
            // with stored show_redu "523" still displays "523"; a non-zero reading is saved first
            // so later zero updates fall back to it.
            if ("0".equals(hot) || TextUtils.isEmpty(hot)) {
                hot = roomInfo.getShow_redu();
            } else {
                roomInfo.setShow_redu(hot);
            }
            if ("0".equals(liveTemp) || TextUtils.isEmpty(liveTemp)) {
                liveTemp = roomInfo.getRedu();
            } else {
                roomInfo.setRedu(liveTemp);
            }
            mRoomHotScrollView.setHotValues(hot, liveTemp, roomInfo.getRedu_show_type());
        }
    }

    /**
     * 显示连麦申请弹窗
     */
    public void showMicVideoApply() {
        PopupHelper.getPopBuilder(this)
                .r(new MicVideoApplyPopup(this, new MicVideoApplyPopup.MicVideoApplyListener() {
                    @Override
                    public void onMicOpen() {
                        AppStateManager.getInstance().setFlag(true);
                        showMicMode();
                        //连麦
                        refreshMicTexture();
                    }

                    @Override
                    public void onVideoApply() {
                        // A video request is sent only while the link type is "2"; otherwise the
                        // user is told to retry and nothing is sent.
                        if (!"2".equals(lianmaiType)) {
                            Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_andrhor_has_change_lianmai_type_retry)).show();
                            return;
                        }
                        WebSocketUtils.getInstance().sendMicMessage(currentUser.getHaoma(), roomInfo.getApp_platform(), roomInfo.getApp_version(), "2");
                    }
                }))
                .show();
    }


    private int micForegroundState;

    private void resetRoomState3() {
    }

    @Override
    public void onForeground(Activity activity) {
        LogUtils.logVerbose("home 来前台了");
        // Foreground callbacks arriving after the activity is gone are ignored.
        if (isActivityGone()) {
            return;
        }
        if (!isVoiceRoom()) {
            promptHomeFloatWindow();
            // Only for a video-link user returning to the foreground: the camera comes back on and
            // the server is sent "0". The away marker on this user's tile is hidden 300 ms later
            // if that view exists.
            if (AppStateManager.getInstance().isFlagM() && "2".equals(lianmaiType)) {//看播端告诉后台,连麦者恢复直播
                ZegoEngineUtils.INSTANCE.enableCamera(true);
                WebSocketUtils.getInstance().videoMicSwitchBg("0");
                LogUtils2.debug("lifeCycle", "看播端============告诉后台,连麦者恢复直播");
                micForegroundState = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (micAdapter.getChildView(adapterPosition, R.id.fl_likai) != null) {
                            ViewUtils.setViewVisibility(micAdapter.getChildView(adapterPosition, R.id.fl_likai), View.GONE);
                        }
                    }
                }, 300);

            }
        }

    }

    /**
     * Static entry that routes touch events into the activity's own handler.
     */
    public static boolean dispatchRoomTouch(LiveBroadcastRoomActivity activity, View view, MotionEvent event) {
        return activity.onRoomTouch(view, event);
    }

    private void resetPendingState() {
    }

    private static void noopIntHandler(int what) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_broadcast_room;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onTipsReceived(String tips) {
    }

    @Override
    public void onGiftLabelsLoaded(List<RoomGiftLabelBean> data) {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onFamilyLoaded(FamilyBean familyBean) {
    }

    @Override
    public void onKnapsackLoaded(List<RoomGiftKnapsackBean> data) {
    }

    @Override
    public void showLoading() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdate(UpdateUserInfoEvent event) {
        if (event == null) {
            return;
        }
        // Every branch runs inside this try. A null value, a failed parse or a failed cast stops
        // that branch quietly instead of reaching the event bus thread.
        try {
            if ("balance".equals(event.type)) {
                AppStateManager.getInstance().saveBalance(event.value);
                EventBus.getDefault().post(new UpdateBalanceEvent(event.value));
            } else if ("smallq".equals(event.type)) {
                smallQView.setSmallQ(event.value);
                AppStateManager.getInstance().setSmallq(event.value);
            } else if ("love_group".equals(event.type)) {//房间信令-真爱团
                String loveGroup = event.value;
                // Value format is "ownerId|text". The text is applied only when the id matches
                // this room's owner, e.g. "10086|12" shows "12" in room 10086 and is ignored
                // elsewhere.
                if (loveGroup.contains("|")) {
                    String[] split = loveGroup.split("\\|");
                    if (split.length > 1 && roomInfo.getUserid().equals(split[0])) {
                        mZhenAiEnterIv.setText(split[1]);
                        mZhenAiEnterIv.setTextSize(9);
                    }
                }
            } else if ("noble_barrage".equals(event.type)) {//房间信令-贵族弹幕
                String barrage = event.value;
                if (!TextUtils.isEmpty(barrage) && barrage.contains("|")) {
                    String[] split = barrage.split("\\|");
                    if (split != null && split.length == 2 && roomInfo != null) {
                        // Expects exactly "a|b" with both parts integers, e.g. "3|1" sets
                        // noble_barrage 3 and user_noble_barrage 1. If the second part fails to
                        // parse, the first has already been stored and the popup is not refreshed.
                        roomInfo.setNoble_barrage(Integer.parseInt(split[0]));
                        roomInfo.setUser_noble_barrage(Integer.parseInt(split[1]));
                        // bottomPopup is expected to hold the chat popup here; it is updated only
                        // while showing.
                        if (bottomPopup != null && bottomPopup.isShow()) {
                            ((RoomChatPopup) bottomPopup).updateNobleBarrage(roomInfo.getNoble_barrage(), roomInfo.getUser_noble_barrage());
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showApiMessage(ResultBean resultBean) {
        // A toast appears only for a non-empty message.
        if (resultBean != null && !TextUtils.isEmpty(resultBean.getApi_msg())) {
            Toasty.G(MyApplication.getGlobalContext(), resultBean.getApi_msg()).show();
        }
    }

    /**
     * The activity is reached only through WeakHandler's owner reference. Messages arriving after
     * it is cleared or gone are dropped.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        public RoomMessageHandler(LiveBroadcastRoomActivity owner) {
            super(owner);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs before the switch, so any Message callback still fires even
            // when the activity is gone.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity activity = getOwnerRef();
            if (activity == null || activity.isActivityGone()) {
                return;
            }
            switch (msg.what) {
                case 4001 -> activity.refreshRankTopView();
                case 4004 -> activity.setScrollable(true);
                case 4002 -> activity.showFirstPayPopup();
                case 4003 -> {
                    if (msg.getData() != null) {
                        activity.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                    }
                }
                case 4005 -> activity.showMantleCovers();
                case 4006 -> activity.updateRewardCountdown();
                default -> {
                }
            }
        }
    }


}

package com.valbevo.live.activity.room;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lxj.xpopup.XPopup;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.netclient.RetrofitManager;
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PopupUtils;
import com.cyretor.du.base.module.utils.WanYiFormatUtils;
import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;
import com.cyretor.du.base.module.utils.websocket.socket_bean.ByeInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.cyretor.du.base.module.utils.websocket.socket_bean.VotingResultSocketBean;
import com.cyretor.du.base.module.utils.websocket.socket_bean.VotingStartSocketBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.BannerDynamicDataEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.BeClosedLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.BeLockedLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.BeWarnedLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.BlessingBagResultEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ByeEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.HomeLogoutEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VideoPauseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VideoRestartEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.WelcomeNewData;
import com.cyretor.du.base.module.utils.websocket.socket_event.WelcomeNewEvent;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.RoomLiveFinishForGuestActivity;
import com.valbevo.live.adapter.MicVideoAdapter;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.OfficalRoomInfo;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomBvpBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.VotingDetailBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.util.LiveMessageHelper;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.DmGamePkView;
import com.valbevo.live.view.FastChatRecycleView;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.PasterView;
import com.valbevo.live.view.PkHornFloatScreenView;
import com.valbevo.live.view.popup.BeWarnedLivePopup;
import com.valbevo.live.view.popup.BlessBagLotteryResultPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.ShareWebPopup;
import com.valbevo.live.view.popup.voice.PartyRoomSettingPopup;
import com.valbevo.live.view.popup.wanfa.AudiencePlayFucPopView;
import com.valbevo.live.view.popup.wanfa.PlayFucVoteResultPopup;
import com.valbevo.live.view.popup.wanfa.PlayFucVoteStartPopup;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.MoreLiveNewView;
import com.valbevo.live.view.room.OfficalRoomBackView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.PkState;
import com.valbevo.live.view.room.helper.VoiceRoomManager;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import com.ruffian.library.widget.RTextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import app.live.api.GiftApi2;

import es.dmoral.toasty.Toasty;

import mvp.FormContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveBroadcastRoomActivity extends BaseLiveActivity implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>
    , List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>, PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {

    @BindView(R.id.send_fl)
    FrameLayout sendFl;
    @BindView(R.id.tv_video_above)
    TextView tv_video_above;
    @BindView(R.id.iv_video_above)
    ImageView iv_video_above;
    @BindView(R.id.ll_bootom_right)
    LinearLayout ll_bootom_right;
    @BindView(R.id.ms_room_svga_player_show_view)
    RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;
    @BindView(R.id.ms_room_svga_player_show_view2)
    RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2;
    @BindView(R.id.left_gift_svg_view)
    LeftGiftSvgPlayerShowView leftGiftSvgView;
    @BindView(R.id.mPkHornView)
    PkHornFloatScreenView mPkHornView;
    @BindView(R.id.mBvpL)
    BvpBannerView<RoomBvpBean> mBvpL;
    @BindView(R.id.mBvpR)
    BvpBannerView<RoomBvpBean> mBvpR;
    @BindView(R.id.mBvpB)
    BvpBannerView<RoomBvpBean> mBvpB;
    @BindView(R.id.mOfficalBackView)
    OfficalRoomBackView mOfficalBackView;
    @BindView(R.id.mDmGamePkView)
    DmGamePkView mDmGamePkView;

    @BindView(R.id.mMoreLiveView)
    MoreLiveNewView mMoreLiveView;
    @BindView(R.id.mLiveChatCommentView)
    LiveChatCommentView mLiveChatCommentView;

    @BindView(R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;

    @BindView(R.id.ms_head_number_people_rv)
    RecyclerView msHeadNumberPeopleRv;
    @BindView(R.id.ms_head_look_people_count_tv)
    TextView msHeadLookPeopleCountTv;
    @BindView(R.id.mFastChatRecyView)
    FastChatRecycleView mFastChatRecyView;

    @BindView(R.id.mIvMute)
    protected ImageView mIvMute;

    @BindView(R.id.mRtvLtTipsRoom)
    RTextView mRtvLtTipsRoom;
    @BindView(R.id.rl_paster)
    PasterView rlPaster;
    @BindView(R.id.mantle_suspension_rl)
    RelativeLayout mantleSuspensionRl;
    @BindView(R.id.ms_paint_fl)
    FrameLayout msPaintFl;
    @BindView(R.id.npv_pk_view)
    NPKView npvPkView;

    private final int maxMicCount;


    private MicVideoAdapter micAdapter;
    private List<UserMicBean> micUserList;

    private List<RoomBvpBean> bvpList;
    private ArrayList<RoomBvpBean> bvpListA;
    private ArrayList<RoomBvpBean> bvpBottomList;
    private ArrayList<RoomBvpBean> bvpBannerList;
    private LiveTimeInfo liveTimeInfo2;
    /**
     * A string code checked with equals, so null matches none of "1", "2" or "3". enterPasterMode
     * sets "2".
     */
    String micStatus;
    private FormContract.FormPresenter presenter;
    private LiveMessageHelper messageHelper;

    public RoomInfo roomInfo2;
    private ArrayList<GiftInfo> giftInfoList;
    private boolean micVideoPlaying;
    private String pendingRoomId;
    private boolean hasEntered;
    private OfficalRoomInfo officalRoomInfo;
    private PayLiveEvent payLiveEvent;

    private String enterPassword;
    private PartyRoomSettingPopup partyRoomSettingPopup;

    /**
     * Holds the activity weakly, so queued messages don't keep a finished room alive. Message
     * codes not listed in the switch are ignored.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        public RoomMessageHandler(LiveBroadcastRoomActivity activity) {
            super(activity);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch, including any posted callback, runs before the activity check.
            // Only the switch below is skipped for a gone activity.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity activity = getOwnerRef();
            if (activity == null || activity.isActivityGone()) {
                return;
            }
            switch (msg.what) {
                case 4001:
                    activity.refreshRankTopView();
                    break;
                case 4004:
                    activity.setScrollable(true);
                    break;
                case 4002:
                    activity.showFirstPayPopup();
                    break;
                case 4003:
                    // Message.getData() builds an empty Bundle when none was set. Missing "tips"
                    // or "code" keys therefore reach showVersionWarning as null.
                    if (msg.getData() != null) {
                        activity.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                    }
                    break;
                case 4005:
                    activity.showMantleCovers();
                    break;
                case 4006:
                    activity.updateRewardCountdown();
                    break;
            }
        }
    }


    /**
     * Looks up the vote for the room's host and opens the audience vote panel only while
     * voting_status is "1".
     */
    private void checkVotingDetail() {
        RetrofitManager manager = RetrofitManager.INSTANCE;
        GiftApi2 apiServer = manager.retrofit().create(GiftApi2.class);
        manager.getData(apiServer.getVotingDetail(roomInfo.getUserid()), new RetrofitRxSubscribe<VotingDetailBean>() {
            @Override
            protected void onSuccess(@Nullable VotingDetailBean votingDetailBean) {
                // A null response shows nothing. Any status other than "1" shows the no-vote
                // toast.
                if (votingDetailBean != null){
                    if ("1".equals(votingDetailBean.getVoting_status())){
                        // what 140 is posted on the EventBus, not to RoomMessageHandler.
                        // onVotingStart posts the same message before opening the same panel, so
                        // keep the two in step.
                        Message message = new Message();
                        message.what = 140;
                        EventBus.getDefault().post(message);
                        PopupUtils.createDialogBuilder(LiveBroadcastRoomActivity.this)
                                .f0(true)
                                .O(false)
                                .r(new AudiencePlayFucPopView(LiveBroadcastRoomActivity.this, roomInfo,"vote"))
                                .show();
                    } else {
                        Toasty.G(LiveBroadcastRoomActivity.this,"当前没有投票活动哦").show();
                    }
                }
            }
        });
    }

    /**
     * Ignored while the PK view is showing. Otherwise this either stops the host stream for a lone
     * viewer or marks mic video as stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPause(VideoPauseEvent videoStartEvent) {
        if (npvPkView.isPkShowing()) {
            return;
        }
        // A null micUserList falls through to the delayed branch below, the same as being on the
        // mic. Only an empty list with the viewer off the mic stops the host stream.
        if (!AppStateManager.getInstance().isOnMic() && micUserList != null && micUserList.size() == 0) {
            // Only a pause for the current room's number stops playback. Pauses for other users
            // are ignored here.
            if (videoStartEvent.userid.equals(currentRoomNumber)) {//停止播流
                if (isOfficialRoom()) {
                    if (mOfficalBackView != null) {
                        mOfficalBackView.showInitTip(null);
                    }
                    if (officalRoomInfo != null && !TextUtils.isEmpty(officalRoomInfo.getUserid())) {
                        ZegoEngineUtils.INSTANCE.stopPlayingStream(officalRoomInfo.getUserid());
                    }
                }
                // In PK state 2 the official stream is already stopped above, but the host stream
                // keeps playing and the paused tip is not shown.
                if (PkState.INSTANCE.getState() == 2) {
                    return;
                }
                tv_video_above.setText(getResources().getString(R.string.ROOM_tip_15));
                ViewUtils.setViewVisibility(tv_video_above, View.VISIBLE);
                ViewUtils.setViewVisibility(iv_video_above, View.VISIBLE);

                ZegoEngineUtils.INSTANCE.stopPlayingStream(roomInfo.getUserid());
            }
        } else {
            // The Handler is created on the main thread because this subscriber runs on MAIN. The
            // runnable holds the activity for 400 ms, so it checks isActivityGone before touching
            // views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isActivityGone()) {
                        return;
                    }
                    if (micAdapter.getViewByPosition(0, R.id.fl_likai) != null) {
                        ViewUtils.setViewVisibility(micAdapter.getViewByPosition(0, R.id.fl_likai), View.VISIBLE);
                    }
                    micVideoPlaying = false;
                }
            }, 400);
        }
    }

    /**
     * Returns true when the point lies in any of these interactive views. A view missing from this
     * list yields false for points inside it, and the checks stop at the first hit.
     */
    @Override
    public boolean dispatchTouchToChildren(int x, int y) {
        return CommonUtils.isPointInView(mLiveChatCommentView, x, y) ||
                CommonUtils.isPointInView(mDmGamePkView.getFlRightView(), x, y) ||
                CommonUtils.isPointInView(mDmGamePkView.getFlLeftView(), x, y) ||
                CommonUtils.isPointInView(mBvpL, x, y) ||
                CommonUtils.isPointInView(mBvpR, x, y) ||
                CommonUtils.isPointInView(mBvpB, x, y) ||
                CommonUtils.isPointInView(sendFl, x, y) ||
                CommonUtils.isPointInView(mFastChatRecyView, x, y) ||
                CommonUtils.isPointInView(ll_bootom_right, x, y) ||
                CommonUtils.isPointInView(msHeadNumberPeopleRv, x, y) ||
                CommonUtils.isPointInView(msRoomRankTopView.topRankRecyclerView, x, y);
    }

    /**
     * Mirrors onVideoPause. On the mic the leave overlay is hidden at once rather than after 400
     * ms. Unlike pause, this branch checks only isOnMic, not the mic list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoRestart(VideoRestartEvent videoStartEvent) {
        if (npvPkView.isPkShowing()) {
            return;
        }

        if (AppStateManager.getInstance().isOnMic()) {
            if (micAdapter.getViewByPosition(0, R.id.fl_likai) != null) {
                ViewUtils.setViewVisibility(micAdapter.getViewByPosition(0, R.id.fl_likai), View.GONE);
            }
            micVideoPlaying = true;
        } else {
            if (isOfficialRoom()) {
                playOfficalRoom();
            } else {
                // In PK state 2 the PK players are refreshed instead of the single host stream,
                // and the paused tip is left as it is.
                if (PkState.INSTANCE.getState() == 2) {
                    mDmGamePkView.refreshPlayers();
                } else {
                    startPlayStream();
                    ViewUtils.setViewVisibility(tv_video_above, View.INVISIBLE);
                    ViewUtils.setViewVisibility(iv_video_above, View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void setPresenter(FormContract.FormPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Does nothing once the activity is gone or in a voice room. Otherwise it sets micStatus to
     * "2", stops the PK and host streams, closes the PK and horn views, and restores the normal
     * comment layout.
     */
    public void enterPasterMode() {
        if (isActivityGone()) {
            return;
        }
        if (isVoiceRoom()) {
            return;
        }
        ViewUtils.setViewVisibility(rlPaster, View.VISIBLE);
        micStatus = "2";
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
        // The engine has to exist before any stopPlayingStream call below, so it is created with
        // mode 1 on demand.
        if (engine.isEngineNull()) {
            engine.createEngine(1);
        }
        ArrayList<String> userIds = npvPkView.getPullUseridList();
        // The host stream is stopped only inside this block, so with a null pull list it keeps
        // playing while the PK view is closed.
        if (userIds != null) {
            for (int j = 0; j < userIds.size(); j++) {
                String userid = userIds.get(j);
                ZegoEngineUtils.INSTANCE.stopPlayingStream(userid);
            }
            if (roomInfo != null) {
                ZegoEngineUtils.INSTANCE.stopPlayingStream(roomInfo.getUserid());
            }
        }

        npvPkView.closePk();
        mPkHornView.stop();
        adjustCommentLayout("type_normal");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVotingResult(VotingResultSocketBean bean) {
        PopupUtils.createDialogBuilder(this)
                .f0(true)
                .r(new PlayFucVoteResultPopup(this, bean, new PlayFucVoteResultPopup.VoteResultListener() {
                    @Override
                    public void onConfirm() {
                    }
                }))
                .show();
    }



    /**
     * A null event shows no popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlessingBagResult(BlessingBagResultEvent event) {
        if (event == null) {
            return;
        }

        PopupHelper.getPopBuilder(this)
                .j0(false)
                .r(new BlessBagLotteryResultPopup(this, event))
                .show();
    }

    /**
     * On confirm this repeats checkVotingDetail's sequence: post what 140, then open the vote
     * panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVotingStart(VotingStartSocketBean bean) {
        PopupUtils.createDialogBuilder(this)
                .f0(true)
                .r(new PlayFucVoteStartPopup(this, new PlayFucVoteStartPopup.VoteStartListener() {
                    @Override
                    public void onConfirm() {
                        Message message = new Message();
                        message.what = 140;
                        EventBus.getDefault().post(message);
                        PopupUtils.createDialogBuilder(LiveBroadcastRoomActivity.this)
                                .f0(true)
                                .O(false)
                                .r(new AudiencePlayFucPopView(LiveBroadcastRoomActivity.this, roomInfo,"vote"))
                                .show();
                    }
                }))
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannerDynamicData(BannerDynamicDataEvent bannerDynamicDataEvent) {
        // The loc value picks the banner: top1 goes to the right banner with bvpListA, top2 to the
        // left banner with bvpBottomList, and bottom to the bottom banner. Any other loc changes
        // nothing.
        if ("top1".equals(bannerDynamicDataEvent.getLoc())) {
            updateBvpBanner(bannerDynamicDataEvent, mBvpR, bvpListA);
        } else if ("top2".equals(bannerDynamicDataEvent.getLoc())) {
            updateBvpBanner(bannerDynamicDataEvent, mBvpL, bvpBottomList);
        } else if ("bottom".equals(bannerDynamicDataEvent.getLoc())) {
            // luckbox updates are dropped only when bvpList is non-empty and has no luckbox entry.
            // An empty list lets them through.
            if ("luckbox".equals(bannerDynamicDataEvent.getUnique_id())) {
                if (bvpList.size() > 0) {
                    boolean flag = false;
                    for (int i = 0; i < bvpList.size(); i++) {
                        if ("luckbox".equals(bvpList.get(i).getUnique_id())) {
                            flag = true;
                        }
                    }
                    if (!flag) {
                        return;//无锦鲤宝箱 消息不处理
                    }
                }
            }
            updateBvpBanner(bannerDynamicDataEvent, mBvpB, bvpBannerList);
        } else if ("left_top".equals(bannerDynamicDataEvent.getLoc())) {
            // left_top banners are not handled here
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWelcomeNew(WelcomeNewEvent welcomeNewEvent) {
        if (welcomeNewEvent != null) {
            WelcomeNewData welcomeData = welcomeNewEvent.getWelcomeData();
            if (welcomeData != null) {
                WelcomeNewData.Userinfo userinfo = welcomeData.getUserinfo();
                // This return leaves the whole handler, so the viewer count and guard avatar are
                // not refreshed for an entry without a userid. When welcomeData is null they still
                // are.
                if (TextUtils.isEmpty(userinfo.getUserid())) {
                    return;
                }
                if (getCachedUserId().equals(userinfo.getUserid())) {
                    if (!TextUtils.isEmpty(userinfo.getBalance())) {
                        AppStateManager.getInstance().getUserInfo().setBalance(userinfo.getBalance());
                    }
                }
                boolean flag = true;
                // When the room's host enters, the paused tip and mute icon are cleared and a
                // VideoRestartEvent is posted so playback resumes.
                if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getUserid()) && roomInfo.getUserid().equals(userinfo.getUserid())) {
                    flag = false;
                    ViewUtils.setViewVisibility(tv_video_above, View.INVISIBLE);
                    ViewUtils.setViewVisibility(iv_video_above, View.INVISIBLE);
                    ViewUtils.setViewVisibility(mIvMute, View.GONE);
                    EventBus.getDefault().post(new VideoRestartEvent());
                    // The welcome animation and message are suppressed only for a host whose agent
                    // is official. Any other host is welcomed like a viewer.
                    if (!AppStateManager.getInstance().isOfficialAgent(roomInfo.getAgentid())) {
                        flag = true;
                    }
                }
                if (flag) {
                    WelcomeNewData.Car car = welcomeData.getCar();
                    if (car != null && !TextUtils.isEmpty(car.getGiftname())) {
                        msRoomSvgaPlayerShowView.showWelcome(car.getGiftid(), new GetSendAllGiftEvent(), true);
                    }
                    messageHelper.onWelcome(welcomeNewEvent);
                }
                // This runs for every entry with a userid, whether or not the welcome was shown.
                showWelcomeForbidTip(userinfo.getUserid());
            }

            if (msHeadLookPeopleCountTv != null) {
                msHeadLookPeopleCountTv.setText(WanYiFormatUtils.formatRawWanYi(welcomeNewEvent.getTotalpeople()));
            }

            refreshGuardAvatar(welcomeNewEvent.getGuard_userid());
        }
    }

    /**
     * False when there is no current user or the user id is empty.
     */
    public boolean isCurrentUserAdmin() {
        if (currentUser != null && !TextUtils.isEmpty(currentUser.getId())) {
            return VoiceRoomManager.getInstance().isAdmin(currentUser.getId());
        } else {
            return false;
        }
    }

    /**
     * Only a voice room host reacts. The remark and pendingTipsExit are stored before
     * endShowRequest so they are in place when the show ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeClosedLive(BeClosedLiveEvent liveEvent) {
        if (isVoiceRoomHost()) {
            tipsMessage = liveEvent.remark;
            pendingTipsExit = true;
            endShowRequest();
        }
    }

    public boolean isMicStatusThree() {
        return "3".equals(micStatus);
    }

    /**
     * A host ends the show with pendingLogoutExit set. Anyone else logs out and leaves the room at
     * once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeLockedLive(BeLockedLiveEvent liveEvent) {
        if (isVoiceRoomHost()) {
            pendingLogoutExit = true;
            endShowRequest();
        } else {
            EventBus.getDefault().post(new HomeLogoutEvent());
            finish();
        }
    }

    public boolean isMicStatusOne() {
        return "1".equals(micStatus);
    }

    /**
     * Only a voice room host sees the warning. The show ends when its countdown finishes, and
     * other users ignore this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeWarnedLive(BeWarnedLiveEvent liveEvent) {
        if (isVoiceRoomHost()) {
            XPopup.Builder popupBuilder = PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this);
            Boolean dismissFlag = Boolean.FALSE;
            popupBuilder.M(dismissFlag).N(dismissFlag).r(new BeWarnedLivePopup(LiveBroadcastRoomActivity.this, liveEvent.remark, liveEvent.time, new BeWarnedLivePopup.OnFinishListener() {
                @Override
                public void onCountDownFinished() {
                    endShowRequest();
                }
            }))
                    .show();
        }
    }


    public void showSharePopup() {
        PopupHelper.getPopBuilder(this)
                .t0(PartyPopupManager.getInstance().getPopupListener())
                .r(new ShareWebPopup(this).setPopInterface(type -> {
                    LiveBroadcastRoomActivity.this.shareRoom(type);
                }))
                .show();
    }

    /**
     * While entered, sliding back waits until the drawer is idle and closed. It then slides the
     * overlays back to x = 0 over 150 ms and clears hasEntered.
     */
    @Override
    public void onSlideBack() {
        if (hasEntered) {
            if (!mMoreLiveView.isDrawerIdleClosed()) {
                return;
            }
            mantleSuspensionRl.animate().translationX(0).setDuration(150);
            mRtvLtTipsRoom.setVisibility(View.GONE);
            msRoomSvgaPlayerShowView.animate().translationX(0).setDuration(150);
            msRoomSvgaPlayerShowView2.animate().translationX(0).setDuration(150);
            leftGiftSvgView.animate().translationX(0).setDuration(150);
            msPaintFl.animate().translationX(0).setDuration(150);
            hasEntered = false;
        } else {
            // When not entered, this only hides the slide guide and refreshes the more-live list.
            hideLeftSlideGuide();
            refreshMoreLiveView();
        }
    }

    /**
     * A null event, null bye info or missing room info is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBye(ByeEvent byeEvent) {
        if (byeEvent == null) {
            return;
        }
        ByeInfo byeInfo = byeEvent.byeInfo;
        if (byeInfo == null) {
            return;
        }
        if (roomInfo == null) {
            return;
        }
        String usernumber = byeInfo.getUsernumber();
        String userid = byeInfo.getUserid();
        String userid2 = roomInfo.getUserid();
        String usernumber2 = roomInfo.getUsernumber();
        LogUtils2.verbose( "endshow","onByeEvent----userid=" +byeInfo.getUserid());
        // Both userid and usernumber must match the room's host. A bye from anyone else only
        // refreshes the guard avatar and count.
        if (!TextUtils.isEmpty(userid) && userid2.equals(userid) && usernumber2.equals(usernumber)) {
            closeLiveRoom();
            // Returns early, so the viewer count is not updated once the room closes.
            RoomLiveFinishForGuestActivity.launch(LiveBroadcastRoomActivity.this, roomInfo);
            return;
        }
        refreshGuardAvatar(byeInfo.getGuard_userid());
        if (msHeadLookPeopleCountTv != null) {
            msHeadLookPeopleCountTv.setText(WanYiFormatUtils.formatRawWanYi(byeInfo.getTotalpeople()));
        }
    }
}

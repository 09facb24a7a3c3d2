package com.valbevo.live.activity.room;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;

import android.animation.Animator;
import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.LogUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.FollowUser;
import com.cyretor.du.base.module.utils.websocket.socket_event.DayRankEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkEndEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkStartEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.EndShowEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.OfficalRoomEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceDayRankEvent;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.RoomLiveFinishForGuestActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.OfficalRoomInfo;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomBvpBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.event.EventMessage;
import com.valbevo.live.event.GiftEvent;
import com.valbevo.live.event.JsCallToAppSendGiftEvent;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.AutoSendGiftManager;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.DmGamePkView;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.MoreLiveNewView;
import com.valbevo.live.view.room.OfficalRoomBackView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;
import com.valbevo.live.view.room.helper.DmPkPopHelper;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.PkState;
import com.valbevo.live.view.room.helper.VoiceRoomManager;
import com.ruffian.library.widget.RTextView;
import com.zhpan.indicator.IndicatorView;
import es.dmoral.toasty.Toasty;
import im.zego.zegoexpress.entity.ZegoCanvas;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import mvp.FormContract;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveBroadcastRoomActivity extends BaseLiveActivity implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>,
        List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>, PermissionHelper.PermissionCallback,
        ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {

    @BindView(R.id.left_gift_svg_view)
    LeftGiftSvgPlayerShowView leftGiftSvgView;
    @BindView(R.id.mBVpBIndicator)
    IndicatorView mBVpBIndicator;
    @BindView(R.id.mBvpB)
    BvpBannerView<RoomBvpBean> mBvpB;
    @BindView(R.id.mDmGamePkView)
    DmGamePkView mDmGamePkView;
    @BindView(R.id.mMoreLiveView)
    MoreLiveNewView mMoreLiveView;
    @BindView(R.id.mOfficalBackView)
    OfficalRoomBackView mOfficalBackView;
    @BindView(R.id.mRtvLtTipsRoom)
    RTextView mRtvLtTipsRoom;
    @BindView(R.id.mantle_bottom_ll)
    FrameLayout mantleBottomLl;
    @BindView(R.id.mantle_suspension_rl)
    RelativeLayout mantleSuspensionRl;
    @BindView(R.id.mantle_top_ll)
    FrameLayout mantleTopLl;
    @BindView(R.id.ms_paint_fl)
    FrameLayout msPaintFl;
    @BindView(R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;
    @BindView(R.id.ms_room_svga_player_show_view)
    RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;
    @BindView(R.id.ms_room_svga_player_show_view2)
    RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2;
    private String roomCode; // 记录上一个房间号
    private String bottomRoomNumber; // 下滑切换房间,记录下一个房间号
    private BasePopupView giftPanelPopup; // 打开礼物面板前关闭的 popup
    private BasePopupView giftEventPopup; // 收到礼物事件时关闭的 popup
    private RoomMessageHandler messageHandler;
    private GiftPanelManager roomHelper;
    private boolean hasEntered; // 是否已经右滑隐藏了悬浮层
    private OfficalRoomInfo officalRoomInfo; // 官方后台挂播
    public RoomInfo roomInfoBean;
    private List<RoomGiftListBean> giftListData = new ArrayList<>();
    private String lianmaiType;
    private int linkMicState;
    private ArrayList<RoomBvpBean> bvpBannerList;
    private DmPkPopHelper dmPkPopHelper;

    @Override
    public void onRecommendResult(String json) {
        if (AppStateManager.getInstance().isActivityInvalid(this))
            return;
        // A server message is shown as is; without one the code picks the text, 200 for success
        // and any other code for retry.
        if (!TextUtils.isEmpty(json)) {
            ResultBean  resultBean = new Gson().fromJson(json,ResultBean.class);
            if(resultBean != null){
                int code = resultBean.getApi_code() ;
                String msg = resultBean.getApi_msg() ;
                if(!TextUtils.isEmpty(msg)){
                    Toasty.G(MyApplication.getGlobalContext(),msg).show();
                }else{
                    if(code == 200){
                        Toasty.G(MyApplication.getGlobalContext(),getString(R.string.s_recom_success)).show();
                    }else{
                        Toasty.G(MyApplication.getGlobalContext(),getString(R.string.s_sorry_retry)).show();
                    }
                }
            }
        }
    }

    private ZegoCanvas zegoCanvas;

    /**
     * Holds the activity only weakly, so delayed messages can outlive it; each message code maps
     * to one UI action on the owner.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        public RoomMessageHandler(LiveBroadcastRoomActivity view) {
            super(view);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity activity = getOwnerRef();
            // Messages that arrive after the owner is collected or finishing are dropped rather
            // than touching dead views.
            if (activity == null || activity.isActivityGone())
                return;
            if (msg.what == 4001) {
                activity.refreshRankTopView();
            } else if (msg.what == 4004) {
                // 恢复可滑动
                activity.setScrollable(true);
            } else if (msg.what == 4002) {
                //首次支付成功引导弹框
                activity.showFirstPayPopup();
            } else if (msg.what == 4003) {
                //版本不一致
                if (null != msg.getData()) {
                    // Message 4003 carries "tips" and "code" in its bundle and is skipped when no
                    // bundle is attached.
                    String showCode = msg.getData().getString("tips");
                    String room_r1_code = msg.getData().getString("code");
                    activity.showVersionWarning(showCode, room_r1_code);
                }
            } else if (msg.what == 4005) {
                activity.showMantleCovers();
            } else if (msg.what == 4006) {
                //双倍积分结束回调
                activity.updateRewardCountdown();
            }
        }
    }

    /**
     * 右滑隐藏悬浮层、礼物动画等view
     */
    @Override
    public void onSwipeRight() {
        // The overlays slide out only once; this method only sets hasEntered to true.
        if (!hasEntered) {
            // While the more-live drawer is open or moving, the swipe is ignored and hasEntered
            // stays false.
            if (!mMoreLiveView.isDrawerIdleClosed())
                return;
            mantleSuspensionRl.animate().translationX(mantleSuspensionRl.getWidth()).setDuration(150);
            if (null != mRoomInfo && AppStateManager.getInstance().isOfficialAgent(mRoomInfo.getAgentid())){
                mRtvLtTipsRoom.setVisibility(View.VISIBLE);
            }
            msRoomSvgaPlayerShowView.animate().translationX(msRoomSvgaPlayerShowView.getWidth()).setDuration(150);
            msRoomSvgaPlayerShowView2.animate().translationX(msRoomSvgaPlayerShowView2.getWidth()).setDuration(150);
            leftGiftSvgView.animate().translationX(msRoomSvgaPlayerShowView.getWidth()).setDuration(150);
            msPaintFl.animate().translationX(msPaintFl.getWidth()).setDuration(150);
            hasEntered = true;
        }
    }

    /**
     * 日榜排名
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDayRank(DayRankEvent dayRankEvent) {
        // Voice rooms take their ranks from VoiceDayRankEvent instead; an empty rank keeps the
        // shown value.
        if(isVoiceRoom()){//语音房返回
            return;
        }
        String dayRank = dayRankEvent.dayRank;
        String hoursRank = dayRankEvent.hoursRank;
        if (!TextUtils.isEmpty(dayRank)) {
            msRoomRankTopView.updateDayRank(dayRank);
        }
        if (!TextUtils.isEmpty(hoursRank)) {
            msRoomRankTopView.updateHourRank(hoursRank);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        if (event == null) {
            return;
        }
        if ("open_zhenai_task".equals(event.getType())) {
            showTrueLovePopup();
        } else if ("open_gift_pannel".equals(event.getType())) {
            // The tracked popup is dismissed before the gift panel opens over it.
            if (giftPanelPopup != null) {
                giftPanelPopup.dismiss();
            }
            showGiftPanel(false);
        }else if("update_double_integral_left_time".equals(event.getType())){
            resetLiveState();
        }
    }

    /**
     * 房间信息更新
     */
    @Override
    public void onRoomInfoUpdated(RoomInfo roomInfo) {
        if (AppStateManager.getInstance().isActivityInvalid(this))
            return;
        // A null result keeps the previous room info, but the room data is still initialised
        // again.
        if (roomInfo != null) {
            mRoomInfo = roomInfo;
        }
        initRoomData();
    }

    /**
     * 竖直方向滑动
     */
    @Override
    public void onVerticalMove() {
        if(isVoiceRoom()){//语音房返回
            return;
        }
        ViewUtils.setViewVisibility(mantleTopLl, View.VISIBLE);
        ViewUtils.setViewVisibility(mantleBottomLl, View.VISIBLE);
        // Each cover starts one own height outside the screen and follows the finger. With a
        // height of 800 and a drag down of 300, the top cover sits at 300 - 800 = -500 and the
        // bottom cover at 300 + 800 = 1100.
        mantleBottomLl.setTranslationY(getMoveRawY() - getRawDownY() + mantleBottomLl.getHeight());
        mantleTopLl.setTranslationY(getMoveRawY() - getRawDownY() - mantleTopLl.getHeight());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceDayRank(VoiceDayRankEvent voiceDayRank) {
        if(isVoiceRoom()){
            String dayRank = voiceDayRank.dayRank;
            String hoursRank = voiceDayRank.hoursRank;
            if (!TextUtils.isEmpty(dayRank)) {
                msRoomRankTopView.updateDayRank(dayRank);
            }
            if (!TextUtils.isEmpty(hoursRank)) {
                msRoomRankTopView.updateHourRank(hoursRank);
            }
        }

    }


    /**
     * 关注状态更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUser(FollowUser followUser) {
        if (mRoomInfo != null && null != followUser) {
            if (!TextUtils.isEmpty(followUser.getUid()) && followUser.getUid().equals(mRoomInfo.getUserid())) {
                if (followUser.isFollowed()) {
                    // The follow flag is stored as the string "1" or "0".
                    mRoomInfo.setIsfav("1");
                } else {
                    mRoomInfo.setIsfav("0");
                }
                updateFollowState();
                // The shared voice room info is set once; after that only its follow flag is
                // copied across.
                if(VoiceRoomManager.getInstance().getRoomInfo() == null){
                    VoiceRoomManager.getInstance().setRoomInfo(mRoomInfo);
                }else{
                    VoiceRoomManager.getInstance().getRoomInfo().setIsfav(mRoomInfo.getIsfav());
                }
            }
        }
    }


    @Override
    public void onGiftListLoaded(List<RoomGiftListBean> roomGiftList) {
        // A null list is ignored; an empty list clears the local copy but leaves the saved list in
        // the application untouched.
        if (roomGiftList != null) {
            giftListData.clear();
            giftListData.addAll(roomGiftList);
            if (giftListData.size() > 0) {
                // The cast holds because giftListData is always created as an ArrayList.
                MyApplication.getInstance2().saveGiftList((ArrayList<RoomGiftListBean>) giftListData);
            }
        }
    }

    /**
     * 上下滑动抬起
     */
    @Override
    public void onVerticalRelease(float firstY, float lastY) {
        if (!getScrollable() || isVoiceRoom())
            return;
        // The finger moving up (firstY > lastY) goes to the next room in bottomRoomNumber; moving
        // down goes back to the previous room in roomCode.
        boolean result = false;//false 下一个房间，true上一个房间
        if (firstY > lastY) {
            result = false;
        } else {
            result = true;
        }
        if (result) {//上
            // A switch needs a drag longer than one seventh of the content height or a fast fling;
            // with a content height of 2100 px the drag must exceed 300 px.
            if (Math.abs(lastY - firstY) > (ScreenUtils.getContentHeight(this) / 7.0) || isFastFling()) {
                // An empty roomCode means there is no earlier room: the covers slide back out and
                // scrolling stays enabled.
                if (TextUtils.isEmpty(roomCode)) {
                    Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_has_at_top)).show();
                    // The animator of a view keeps its listener for later animations, so the
                    // switch listener is cleared first; otherwise this snap-back would still end
                    // in jumpToRoom.
                    mantleTopLl.animate().setListener(null);
                    mantleBottomLl.animate().setListener(null);
                    mantleBottomLl.animate().translationY(mantleBottomLl.getHeight()).setDuration(150);
                    mantleTopLl.animate().translationY(-mantleTopLl.getHeight()).setDuration(150);
                    return;
                }
                // Scrolling stays off until message 4004 turns it back on 1200 ms after the
                // covering animation ends, so a second release cannot start another switch
                // meanwhile.
                setScrollable(false);
                mantleTopLl.animate().translationY(0).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The animation can end after the activity is gone; returning here also
                        // skips the 4004 message, so scrolling is not turned back on.
                        if(isActivityGone()){
                            return;
                        }
                        if (messageHandler != null) {
                            // Scrolling is turned back on 1200 ms after the cover has fully slid
                            // in.
                            messageHandler.sendEmptyMessageDelayed(4004, 1200);
                        }
                        jumpToRoom(roomCode, false);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            } else {//如果切换距离不够或者速度不快不切换且自动回位
                mantleTopLl.animate().setListener(null);
                mantleBottomLl.animate().setListener(null);
                mantleBottomLl.animate().translationY(mantleBottomLl.getHeight()).setDuration(150);
                mantleTopLl.animate().translationY(-mantleTopLl.getHeight()).setDuration(150);
            }
        } else {//下
            if (Math.abs(lastY - firstY) > (ScreenUtils.getContentHeight(this) / 7.0) || isFastFling()) {
                //切换下一个房间
                if (TextUtils.isEmpty(bottomRoomNumber)) {
                    Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_has_at_bottom)).show();
                    mantleTopLl.animate().setListener(null);
                    mantleBottomLl.animate().setListener(null);
                    mantleTopLl.animate().translationY(-mantleTopLl.getHeight()).setDuration(150);
                    mantleBottomLl.animate().translationY(mantleBottomLl.getHeight()).setDuration(150);
                    return;
                }
                LogUtils2.verbose("CCC", "event滑动结果--------------result---下一个房间");
                setScrollable(false);
                mantleBottomLl.animate().translationY(0).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if(isActivityGone()){
                            return;
                        }
                        if (messageHandler != null) {
                            messageHandler.sendEmptyMessageDelayed(4004, 1200);
                        }
                        jumpToRoom(bottomRoomNumber, false);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            } else {
                mantleTopLl.animate().setListener(null);
                mantleBottomLl.animate().setListener(null);
                mantleTopLl.animate().translationY(-mantleTopLl.getHeight()).setDuration(150);
                mantleBottomLl.animate().translationY(mantleBottomLl.getHeight()).setDuration(150);
            }
        }
    }


    /**
     * dm 当前主播结束PK
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDmPkEnd(DmPkEndEvent dmPkEndEvent) {
        // A second end event inside the fast-click window is ignored, so the result popup and
        // stream restart run once.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The banner comes back only when there are banner items; during a PK it is hidden.
        mBvpB.setVisibility(bvpBannerList.isEmpty() ? View.GONE : View.VISIBLE);
        mBVpBIndicator.setVisibility(bvpBannerList.isEmpty() ? View.GONE : View.VISIBLE);
        dmPkPopHelper.reset();
        // The popup gets the PK type read before the state is set back to 0 on the next line.
        dmPkPopHelper.showResultPopup(false, dmPkEndEvent.getPkid(), PkState.INSTANCE.getType());
        PkState.INSTANCE.setState(0);
        mDmGamePkView.resetViews();
        startPlayStream();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftEvent(GiftEvent giftEvent) {
        if (null != giftEventPopup)
            giftEventPopup.dismiss();
        if (null != roomHelper) {
            // Taken before showGiftPanel runs, so it tells whether the gift popup existed before
            // this event.
            boolean isFlag = roomHelper.getGiftPopup() == null;
            showGiftPanel(false);
            roomHelper.handleGiftEvent(giftEvent,isFlag);
        }
    }


    /**
     *  前台切后台
     */
    @Override
    public void onBackground(Activity activity) {
        LogUtils.logVerbose("home 去后台了");
        if(isActivityGone()){
            return;
        }
        if(isVoiceRoom()){
            return;
        }
        // Runs only for non-voice rooms and only while the activity is alive.
        showFloatWindowOnHome();
        //连麦者切后台
        if (AppStateManager.getInstance().isFlagM() && "2".equals(lianmaiType)) {
            //挂播逻辑
            ZegoEngineUtils.INSTANCE.enableCamera(false);
            WebSocketUtils.getInstance().videoMicSwitchBg("1");
            LogUtils2.debug("lifeCycle", "看播端============告诉后台,连麦者暂停直播");
            linkMicState = 0;
        }
    }


    /**
     *  开启DM pk
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDmPkStart(DmPkStartEvent dmPkStartEvent) {
        mBvpB.setVisibility(View.GONE);
        mBVpBIndicator.setVisibility(View.GONE);
        dmPkPopHelper.reset();
        // mRoomInfo must be set here; the PK is keyed to the current anchor's user id.
        PkState.INSTANCE.start(dmPkStartEvent,mRoomInfo.getUserid());
        PkState.INSTANCE.setState(2);
        mDmGamePkView.startPk(dmPkStartEvent,mRoomInfo.getUserid());
        mDmGamePkView.setClickListener(new DmGamePkView.ClickListener() {
            @Override
            public void onRightClick() {
                // Right side shows the own anchor, left side the opponent.
                showUserDetails(PkState.INSTANCE.getSelfUserId(),null);
            }

            @Override
            public void onLeftClick() {
                showUserDetails(PkState.INSTANCE.getOpponentUserId(),null);
            }

            @Override
            public void onVoiceClick() {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDmPkMessage(DmPkMessageEvent event) {
        if ("push_success".equals(event.getEvent())) {
            mDmGamePkView.playAnchor(event.getSet_userid());
        } else if ("mute".equals(event.getEvent())) {
            mDmGamePkView.updateVoiceState(event.getEvent_value(), event.getSet_userid());
        } else if ("set_leave".equals(event.getEvent())) {
            mDmGamePkView.setLeaveState(event.getEvent_value(), event.getSet_userid());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsCallToAppSendGift(JsCallToAppSendGiftEvent jsCallToAppSendGiftEvent) {
        // js调用app发送礼物，通过这个eventbus通知这个activity发送礼物
        try {
            // A num that is not an integer throws inside the try and no gift is sent; the same
            // count is passed for both count arguments.
            if (jsCallToAppSendGiftEvent != null && mRoomInfo != null && mUserInfo != null) {
                WebSocketUtils.getInstance().sendGift(jsCallToAppSendGiftEvent.getGiftid(),
                        Integer.parseInt(jsCallToAppSendGiftEvent.getNum()),
                        Integer.parseInt(jsCallToAppSendGiftEvent.getNum()), mRoomInfo.getUserid(),
                        mRoomInfo.getNickname(), mUserInfo.getId(),
                        mUserInfo.getNickname(), "", mRoomInfo.getShowid(),
                        mRoomInfo.getRoomnumber(), mRoomInfo.getRoom_type(),"0");
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfficalRoomEvent(OfficalRoomEvent officalRoomEvent) {
        if (officalRoomEvent == null || TextUtils.isEmpty(officalRoomEvent.type)) {
            return;
        }
        if ("start_live".equals(officalRoomEvent.type)) {
            //官方开播
            //若主播是官方 不接受这条指令
            if (!isOfficialRoom()) {
                showOfficalBackView(officalRoomEvent.alert_msg, officalRoomEvent.usernumber);
            }
        } else if ("end_live".equals(officalRoomEvent.type)) {
            //结束直播
            if (!isOfficialRoom()) {
                //隐藏后台展示
                ViewUtils.setViewVisibility(mOfficalBackView, View.GONE);
            }
        } else if ("anchor_switch".equals(officalRoomEvent.type)) {
            //官方切换主播信息
            if (isOfficialRoom()) {
                AutoSendGiftManager.getInstance(this).pauseAutoSend();
                // Without cached info the whole official room info is loaded again; otherwise it
                // is updated in place from the event.
                if (officalRoomInfo == null) {
                    loadOfficalRoomInfo();
                } else {
                    // The old stream is stopped while officalRoomInfo still holds the previous
                    // user id, before that id is overwritten below.
                    ZegoEngineUtils.INSTANCE.stopPlayingStream(officalRoomInfo.getUserid());
                    officalRoomInfo.setUserid(officalRoomEvent.userid);
                    officalRoomInfo.setNickname(officalRoomEvent.nickname);
                    officalRoomInfo.setRoomnumber(officalRoomEvent.usernumber);
                    officalRoomInfo.setTime_length(officalRoomEvent.time_length);
                    officalRoomInfo.setPlay_url(officalRoomEvent.play_url);
                    officalRoomInfo.setRank_list(officalRoomEvent.rank_list);
                    playOfficalRoom();
                    hideRoomOverlays();
                    refreshProgramView();
                }

            }
        } else if ("anchor_exit".equals(officalRoomEvent.type)) {
            //主播退出直播
            if (isOfficialRoom()) {
                if (null != mOfficalBackView) {
                    mOfficalBackView.showInitTip(null);
                }
                AutoSendGiftManager.getInstance(this).pauseAutoSend();
                if (officalRoomInfo != null) {
                    ZegoEngineUtils.INSTANCE.stopPlayingStream(officalRoomInfo.getUserid());
                    // The object is kept with empty fields instead of being dropped, so the next
                    // anchor_switch updates it in place rather than reloading.
                    officalRoomInfo.setUserid("");
                    officalRoomInfo.setNickname("");
                    officalRoomInfo.setRoomnumber("");
                    officalRoomInfo.setTime_length(0);
                    officalRoomInfo.setPlay_url("");
                }
                refreshProgramView();
            }
        }
    }

    /**
     * 当前主播下播，非房主退出房间
     *
     * @param event 下播事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndShow(EndShowEvent event) {

        if (event == null) {
            return;
        }
        String uid = event.getUserid();
        String roomnumber = event.getRoomnumber();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        /**
         * 不是当前主播 不是当前房间 不负责处理
         */
        if (!BaseLiveActivity.voiceRoomHostId.equals(uid) ||
                !BaseLiveActivity.currentRoomNumber.equals(roomnumber)) {
            return;
        }

        /**
         * 房主 不负责处理
         */
        if (VoiceRoomManager.getInstance().isSelfRoomOwner()) {
            return;
        }

        // The room is closed first, then the guest finish screen opens with the last room info.
        closeLiveRoom();
        RoomLiveFinishForGuestActivity.launch(this,mRoomInfo);
    }

}

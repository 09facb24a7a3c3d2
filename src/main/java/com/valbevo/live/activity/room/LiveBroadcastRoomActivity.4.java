package com.valbevo.live.activity.room;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CrashReporter;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.OfficalRoomInfo;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomBvpBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.FastChatRecycleView;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.popup.OfficalRoomFirstTipPopView;
import com.valbevo.live.view.popup.PkRankPopView;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RoomH5Popup;
import com.valbevo.live.view.popup.RoomPrankPopup;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.MoreLiveNewView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;
import com.valbevo.live.view.room.helper.FloatWindowManager;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.LiveFloatWindowManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.PkState;
import com.tencent.mmkv.MMKV;
import com.zhpan.indicator.IndicatorView;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import lib.util.AudioManagerUtil;

import mvp.FormContract;
import org.jetbrains.annotations.NotNull;

/**
 * Room screen for a live or voice broadcast; it serves as the form view for room, gift, family and
 * red-packet data and also listens for permissions, lifecycle and gift-panel events.
 */
public class LiveBroadcastRoomActivity extends BaseLiveActivity
        implements
        FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>, PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener,
        GiftPanelManager.GiftPopupListener, Observer {
    @BindView(R.id.mBVpBIndicator)
    IndicatorView mBVpBIndicator;

    @BindView(R.id.mMoreLiveView)
    MoreLiveNewView mMoreLiveView;

    @BindView(R.id.mLeftSlideGuideRl)
    RelativeLayout mLeftSlideGuideRl;

    @BindView(R.id.mFastChatRecyView)
    FastChatRecycleView mFastChatRecyView;

    String micStatus;

    private List<UserMicBean> micList;

    @BindView(R.id.mBvpB)
    BvpBannerView<RoomBvpBean> mBvpB;

    @BindView(R.id.npv_pk_view)
    NPKView npvPkView;

    private ArrayList<RoomBvpBean> bvpBannerList;
    private OfficalRoomInfo officalRoomInfo;

    @BindView(R.id.left_gift_svg_view)
    LeftGiftSvgPlayerShowView leftGiftSvgView;

    @BindView(R.id.ms_room_svga_player_show_view)
    RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;

    @BindView(R.id.ms_room_svga_player_show_view2)
    RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2;

    private ArrayList<GiftInfo> giftInfoList;
    private SVGADrawable alternateSvgaDrawable;
    private SVGADrawable defaultSvgaDrawable;
    private SVGAParser svgaParser;

    @BindView(R.id.fl_red_packet)
    FrameLayout flRedPacket;

    @BindView(R.id.fl_red_packet_notice)
    FrameLayout flRedPacketNotice;

    @BindView(R.id.red_packet_img)
    ImageView redPacketImg;

    private LiveTimeInfo liveTimeInfo2;

    @BindView(R.id.tv_red_packet_downtime)
    TextView tvRedPacketDowntime;

    private CountDownTimer alertTimer;
    private String extraInfo;
    private ZegoUser zegoUser;
    public RoomInfo liveRoomInfo;
    private final int modeFlag;
    private int positionIndex;
    private int countValue;
    IZegoEventHandler zegoEventHandler;

    private RoomMessageHandler messageHandler;
    /**
     * Holds the activity weakly, so a pending delayed message does not keep a finished room alive.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        public RoomMessageHandler(LiveBroadcastRoomActivity owner) {
            super(owner);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs before the owner check, so it is not skipped when the
            // activity is gone.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity activity = getOwnerRef();
            // Messages that arrive after the activity is cleared or finishing are dropped here,
            // including the 5000 ms delayed 4002.
            if (activity == null || activity.isActivityGone()) return;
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
                    // Missing "tips" or "code" keys come through as null strings.
                    if (msg.getData() != null) {
                        activity.showVersionWarning(
                                msg.getData().getString("tips"),
                                msg.getData().getString("code"));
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
     * The banner and its indicator always change together: shown only when there is at least one
     * item and no PK is running.
     */
    private void refreshBvpBanner(){
        if(bvpBannerList != null && bvpBannerList.size()>0){
            if(PkState.INSTANCE.isInPk()){
                ViewUtils.setViewVisibility(mBvpB, View.GONE);
                ViewUtils.setViewVisibility(mBVpBIndicator, View.GONE);
            }else{
                ViewUtils.setViewVisibility(mBvpB, View.VISIBLE);
                ViewUtils.setViewVisibility(mBVpBIndicator, View.VISIBLE);
            }
        }else{
            ViewUtils.setViewVisibility(mBvpB, View.GONE);
            ViewUtils.setViewVisibility(mBVpBIndicator, View.GONE);
        }
    }



    private void initSvgaPlayers() {
        // An empty setting shows the player; any other value hides it. The same rule applies to
        // the platform player below.
        if (MyApplication.getInstance2().getGiftAnimate().equals("")) {
            ViewUtils.setViewVisibility(msRoomSvgaPlayerShowView, View.VISIBLE);
        } else {
            ViewUtils.setViewVisibility(msRoomSvgaPlayerShowView, View.GONE);
        }

        if (MyApplication.getInstance2().getPlatformAnimate().equals("")) {
            ViewUtils.setViewVisibility(msRoomSvgaPlayerShowView2, View.VISIBLE);
        } else {
            ViewUtils.setViewVisibility(msRoomSvgaPlayerShowView2, View.GONE);
        }

        // An empty music setting resumes all three players at full volume; any other value pauses
        // them and sets the volume to 0.
        if (MyApplication.getInstance2().getGiftMusic().equals("")) {
            this.msRoomSvgaPlayerShowView.resumeVideo();
            this.msRoomSvgaPlayerShowView2.resumeVideo();
            this.leftGiftSvgView.resumeVideo();

            AudioManagerUtil.getInstance().setVolume(1.0f);
        } else {
            this.msRoomSvgaPlayerShowView.pauseVideo();
            this.msRoomSvgaPlayerShowView2.pauseVideo();
            this.leftGiftSvgView.pauseVideo();
            AudioManagerUtil.getInstance().setVolume(0.0f);
        }
        // Parsing completes through callbacks, so both drawables stay null until their completion
        // runs, and a parse error leaves them null.
        svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.decodeFromAssets("lianji.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {

            }

            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // Both drawables make the same "img_10" layer clickable.
                dynamicEntity.setClickArea("img_10");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                defaultSvgaDrawable = drawable;
            }
        },null);
        svgaParser.decodeFromAssets("long_click_lianji.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {

            }

            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setClickArea("img_10");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                alternateSvgaDrawable = drawable;
            }
        },null);
    }

    RoomPrankPopup prankPopup;


    /**
     * Sends a diagnostic line such as "loginUsernumber=…。loginUserid=…。roomUserId=…" to the crash
     * reporter. Any exception, including a null current user, is swallowed so the caller is never
     * interrupted.
     */
    private void logBannerConfig(){
        try {
            String bannerConfig = MMKV.defaultMMKV().decodeString("getBannerConfig");//右下轮播配置
            String bannerInitData = MMKV.defaultMMKV().decodeString("getBannerInitData");//右下轮播
            CrashReporter instance = CrashReporter.INSTANCE;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("loginUsernumber=");
            stringBuilder.append(currentUser.getHaoma());
            stringBuilder.append("。loginUserid=");
            stringBuilder.append(currentUserId);
            stringBuilder.append("。roomUserId=");
            stringBuilder.append(BaseLiveActivity.voiceRoomHostId);
            stringBuilder.append("。右下轮播配置=");
            stringBuilder.append(bannerConfig);
            stringBuilder.append("。右下轮播入口=");
            stringBuilder.append(bannerInitData);
            instance.reportException(stringBuilder.toString());
        } catch (Exception e) {
        }
    }

    BasePopupView popupView;

    private Config config2;
    private PayLiveEvent payLiveEvent;
    private void showOfficalRuleTip(){
        if(officalRoomInfo!=null && !TextUtils.isEmpty(officalRoomInfo.getRule())){
            MMKV preferences = MMKV.defaultMMKV();
            // An absent key reads as false, so the rule popup appears once. The flag is written
            // before the popup is shown, so a failed show is not retried.
            boolean firstShow = preferences.decodeBool("show_offical_rule");
            if(!firstShow){
                MMKV.defaultMMKV().encode("show_offical_rule",true);
                OfficalRoomFirstTipPopView view = new OfficalRoomFirstTipPopView(LiveBroadcastRoomActivity.this,officalRoomInfo.getRule());
                PopupHelper.getPopBuilder(this).N(false).r(view).show();
            }

        }
    }

    private void refreshFastChat(){
        // Quick phrases appear only when the switch is "1". A null room or any other value clears
        // the list, and the no-talking state is applied either way.
        if (roomInfo!=null&&"1".equals(roomInfo.getChat_words_switch())){
            mFastChatRecyView.updateMessages(roomInfo.getChat_words());
        } else {
            mFastChatRecyView.updateMessages(null);
        }
        mFastChatRecyView.setNoTalking(isNoTalking());

    }

    private void initAudioEngine() {
        if (isVoiceRoom()) {
            // Voice rooms use engine type 2 at bitrate 64 and skip the camera and beauty setup
            // that video rooms get.
            ZegoEngineUtils.INSTANCE.switchEngineType(2);
            ZegoEngineUtils.INSTANCE.setAudioBitrate(64);
        } else {
            ZegoEngineUtils.INSTANCE.switchEngineType(1);
            initEffects();
        }

        if (!ZegoEngineUtils.INSTANCE.isEngineNull()) {
            // Clearing the handler first ensures only the current handler receives events before
            // login. Login needs a non-null roomInfo and is skipped when no engine exists.
            ZegoEngineUtils.INSTANCE.setEventHandler(null);
            ZegoEngineUtils.INSTANCE.setEventHandler(zegoEventHandler);
            ZegoEngineUtils.INSTANCE.loginRoom(roomInfo.getUserid(),zegoUser);
        }
    }


    private void clearMicUsers(){
        micStatus = "0";
        // micList must already be non-null.
        micList.clear();
    }

    private void showPkRankPopup(String loc,int pkRankType,String targetAnchorName){
        PkRankPopView pkRankPopView = new PkRankPopView(this, npvPkView.getPkId(),loc,pkRankType,targetAnchorName, new PkRankPopView.OnUserClickListener() {
            @Override
            public void onUserClick(@NonNull String userid) {
                if (!TextUtils.isEmpty(userid)) {
                    showUserDetails(userid,null);
                }
            }
        });
        PopupHelper.getPopBuilder(this).O(false).r(pkRankPopView).show();
    }

    private void showFirstChargeHint() {
        // The host never sees the first-charge hint. Others see it only when is_chongzhi is "0"
        // and the one-time check allows it, 5 s later.
        if (AppStateManager.getInstance().isSelf(voiceRoomHostId)) {
            return;
        }
        if (currentUser != null && "0".equals(currentUser.getIs_chongzhi())) {
            if (AppStateManager.getInstance().shouldShowFirstNoUser("shouchong")) {
                if (messageHandler != null) {
                    messageHandler.sendEmptyMessageDelayed(4002, 5000L);
                }
            }
        }
    }



    private void initEffects() {
        initVideoConfig();
        ZegoEngineUtils.INSTANCE.useFrontCamera(true);
        ZegoEngineUtils.INSTANCE.setVideoProcessor(com.valbevo.live.ttsdk.BeautyManager.getInstance().createVideoEffectProcessor());
    }


    private void showPrankPopup() {
        // Built once from config2, which must be non-null on the first call. The room info is
        // refreshed on every call.
        if(prankPopup==null){
            prankPopup = new RoomPrankPopup(this, config2.prank_rule);
        }
        prankPopup.setRoomInfo(roomInfo);
        // The wrapper is also built once and keeps showing the same prankPopup instance.
        if(popupView==null){
            popupView = PopupHelper.getBasePopBuilder2(this).Z(false).t0(PartyPopupManager.getInstance().getPopupListener()).r(prankPopup);
        }
        popupView.show();
    }

    public static void startRoom(Context context, String roomNumber, String roomCover) {
        // A null context or an empty room number does nothing.
        if (TextUtils.isEmpty(roomNumber) || context == null) return;

        // The seat is looked up before the switch check, so it is updated even when the switch is
        // refused.
        currentSeat = LiveFloatWindowManager.findSeat(roomNumber);
        if (!LiveFloatWindowManager.canSwitchRoom(roomNumber)) return;

        ZegoEngineUtils.INSTANCE.refreshTokensIfExpired();

        Intent intent = new Intent(context, LiveBroadcastRoomActivity.class);
        intent.putExtra("roomNumber", roomNumber);
        intent.putExtra("roomCover", roomCover);
        context.startActivity(intent);
        // The floating window is closed only after the new room has been launched.
        FloatWindowManager.close(true);
    }

    private void updateRedPacket(RoomRedPacketBean action) {
        if (action != null) {
            // A packet from another room needs both roomnumber and roomuserid non-empty; it shows
            // the sender's avatar as a notice. If either is empty, the packet is treated as
            // belonging to this room.
            if (!BaseLiveActivity.currentRoomNumber.equals(action.getRoomnumber())
                    && !TextUtils.isEmpty(action.getRoomnumber())
                    && !TextUtils.isEmpty(action.getRoomuserid())) {
                ViewUtils.setViewVisibility(flRedPacket, View.GONE);
                ViewUtils.setViewVisibility(flRedPacketNotice, View.VISIBLE);

                ImageLoader.getInstance().loadImageResized(this,
                        ApiUrls.getAvatarUrl(action.getUserid(), ""),
                        redPacketImg,
                        R.mipmap.default_occupy_bitmap,
                        R.mipmap.default_occupy_bitmap);

            } else {
                ViewUtils.setViewVisibility(flRedPacket, View.VISIBLE);
                ViewUtils.setViewVisibility(flRedPacketNotice, View.GONE);

                long currentDate = System.currentTimeMillis();

                // start_time is in seconds. For example, a start 90 s ahead gives a countdown
                // starting at 01:30.
                long nowDate = action.getStart_time() * 1000L;

                if (nowDate > currentDate) {
                    ViewUtils.setViewVisibility(tvRedPacketDowntime, View.VISIBLE);

                    long downtime = DateUtils2.getTimeDifference(nowDate, currentDate);

                    // Only one countdown may drive the text, so any earlier timer is stopped
                    // first.
                    if (alertTimer != null) {
                        alertTimer.cancel();
                    }

                    // The difference is treated as whole seconds and scaled to milliseconds.
                    long millisInFuture = downtime * 1000L;
                    alertTimer = new CountDownTimer(millisInFuture, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Example: 125400 ms left gives 5 s and 2 min, shown as "02:05".
                            // Minutes are not capped, so 3725000 ms shows "62:05".
                            long d_miao = millisUntilFinished % (1000 * 60) / 1000;
                            long d_fen = (long) Math.floor(millisUntilFinished / (60 * 1000));

                            // The label is hidden instead of showing "00:00".
                            if (d_fen == 0 && d_miao == 0) {
                                if (tvRedPacketDowntime != null)
                                    ViewUtils.setViewVisibility(tvRedPacketDowntime, View.GONE);
                                return;
                            }
                            String miao;
                            String fen;
                            if (d_miao < 10) {
                                miao = "0" + d_miao;
                            } else {
                                miao = d_miao + "";
                            }
                            if (d_fen < 10) {
                                fen = "0" + d_fen;
                            } else {
                                fen = d_fen + "";
                            }
                            if (tvRedPacketDowntime != null)
                                tvRedPacketDowntime.setText(fen + ":" + miao);
                        }

                        @Override
                        public void onFinish() {
                            if (tvRedPacketDowntime != null)
                                ViewUtils.setViewVisibility(tvRedPacketDowntime, View.GONE);
                        }
                    };

                    alertTimer.start();
                } else {
                    // A start time that is already reached shows no countdown.
                    ViewUtils.setViewVisibility(tvRedPacketDowntime, View.GONE);
                }

            }
        }
    }

    // 刷新左滑引导的显示状态
    private void refreshLeftSlideGuide() {
        // The guide is only for viewers of non-voice rooms and defaults to shown when the
        // preference is unset. For the host or a voice room, the visibility is left unchanged.
        if (!AppStateManager.getInstance().isSelf(voiceRoomHostId)) {
            if (!isVoiceRoom()) {
                if (PrefsHelper.getBooleanPref("showLeftSlideGuide", true, "showLeftSlideGuide")) {
                    ViewUtils.setViewVisibility(mLeftSlideGuideRl, View.VISIBLE);
                } else {
                    ViewUtils.setViewVisibility(mLeftSlideGuideRl, View.GONE);
                }
            }
        }
    }

    /**
     * Works like startRoom and also records the entry source. "_from_id" is added only when
     * non-empty, so the receiver sees it absent rather than blank.
     */
    public static void startRoomFromSource(Context context, String roomNumber, String roomCover, String _from, String _from_id) {
        if (TextUtils.isEmpty(roomNumber) || context == null) return;

        currentSeat = LiveFloatWindowManager.findSeat(roomNumber);
        if (!LiveFloatWindowManager.canSwitchRoom(roomNumber)) return;

        ZegoEngineUtils.INSTANCE.refreshTokensIfExpired();

        Intent intent = new Intent(context, LiveBroadcastRoomActivity.class);
        intent.putExtra("roomNumber", roomNumber);
        intent.putExtra("roomCover", roomCover);
        intent.putExtra("_from", _from);
        if (!TextUtils.isEmpty(_from_id)) {
            intent.putExtra("_from_id", _from_id);
        }
        context.startActivity(intent);
        FloatWindowManager.close(true);
    }

    private void showH5Popup(String url,double height){
        PopupHelper.getPopBuilder(this).S(false).r(new RoomH5Popup(this,url,height)).show();
    }

    private void updateRecordingFlag(String luping){
        // "0" blocks screenshots and screen recording of this window
        if("0".equals(luping)){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }else{
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private void refreshMoreLiveView() {
        // The host never opens the more-live view.
        if (isVoiceRoomHost()) {
            return;
        }

        if (mMoreLiveView == null) {
            return;
        }
        if (roomInfo == null) {
            return;
        }

        // Null or empty fields are replaced with "" on roomInfo itself, so openRoom never receives
        // null.
        if (TextUtils.isEmpty(roomInfo.getRoomnumber())) {
            roomInfo.setRoomnumber("");
        }
        if (TextUtils.isEmpty(roomInfo.getShow_family_name())) {
            roomInfo.setShow_family_name("");
        }
        if (TextUtils.isEmpty(roomInfo.getShow_family_icon())) {
            roomInfo.setShow_family_icon("");
        }
        if (TextUtils.isEmpty(roomInfo.getAgentid())) {
            roomInfo.setAgentid("");
        }
        if (TextUtils.isEmpty(roomInfo.getShow_family_users())) {
            roomInfo.setShow_family_users("");
        }

        mMoreLiveView.openRoom(roomInfo.getRoomnumber(), roomInfo.getShow_family_name(), roomInfo.getShow_family_icon(),
                roomInfo.getAgentid(), roomInfo.getShow_family_users());

    }

}

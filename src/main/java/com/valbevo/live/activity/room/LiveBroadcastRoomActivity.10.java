package com.valbevo.live.activity.room;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import v2.HttpCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ScreenBottomMsg;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.RoomLiveFinishForGuestActivity;
import com.valbevo.live.activity.live.TrueLoveGroupActivity;
import com.valbevo.live.adapter.RoomListAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.MsgNoticeKeySonBean;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomBvpBean;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.SetPwdRoomBean;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.BottomWinCardHelper;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.util.LiveMessageHelper;
import com.valbevo.live.util.RoomCommands;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.PasterView;
import com.valbevo.live.view.popup.BottomFollowPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.voice.PartyRoomSettingPopup;
import com.valbevo.live.view.room.GiftRootDisplayView;
import com.valbevo.live.view.room.MicShowView;
import com.valbevo.live.view.room.OfficalRoomBackView;
import com.valbevo.live.view.room.RoomHotScrollView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.SmallQView;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.VoiceRoomManager;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import com.ruffian.library.widget.RTextView;
import com.tencent.mmkv.MMKV;

import mvp.FormContract;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observer;

import lib.util.CountDownHelper;

import lib.util.FileUtil;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;

public class LiveBroadcastRoomActivity extends BaseLiveActivity implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean> , PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {
    private String roomCode;
    private String bottomRoomNumber;
    private String coverUrl;
    File logFile;
    File cacheFile;
    String liveTimeInfo2;
    private Config config2;
    private LiveMessageHelper messageHelper;
    private ArrayList<GiftInfo> giftInfoList;
    private BasePopupView popupView2;
    @BindView(R.id.albr_TextureView_mic_mm)
    TextureView albrTextureViewMicMm;
    private CountDownHelper cancelableTask;
    @BindView(R.id.current_bg_iv)
    ImageView currentBgIv;
    private GiftPanelManager roomHelper;
    private boolean roomFlag;
    @BindView(R.id.fl_pwd_layout)
    FrameLayout flPwdLayout;
    @BindView(R.id.gift_root_display_view)
    GiftRootDisplayView giftRootDisplayView;
    private String extraInfo;
    private PartyRoomSettingPopup partyRoomSettingPopup;
    @BindView(R.id.ll_room_pwd)
    LinearLayout llRoomPwd;
    @BindView(R.id.mLiveChatCommentView)
    LiveChatCommentView mLiveChatCommentView;
    @BindView(R.id.mMicActionTv)
    TextView mMicActionTv;
    @BindView(R.id.mMicMuteIv)
    ImageView mMicMuteIv;
    @BindView(R.id.mOfficalBackView)
    OfficalRoomBackView mOfficalBackView;
    @BindView(R.id.mRoomHotScrollView)
    RoomHotScrollView mRoomHotScrollView;
    @BindView(R.id.mRtvLtTips)
    RTextView mRtvLtTips;
    @BindView(R.id.mic_show_view)
    MicShowView micShowView;
    @BindView(R.id.ms_roomnumber_tv)
    TextView msRoomNumberTv;
    @BindView(R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;
    @BindView(R.id.rl_paster)
    PasterView rlPaster;
    private LiveTimeInfo liveTimeInfo;
    @BindView(R.id.send_fl)
    FrameLayout sendFl;
    @BindView(R.id.small_q_view)
    SmallQView smallQView;
    @BindView(R.id.tv_room_pwd)
    TextView tvRoomPwd;
    private RoomListAdapter roomAdapter;
    private String downloadVideoAdd;
    public RoomInfo currentRoomInfo;
    private final int initialMode;
    private String lianmaiType;
    public boolean canShowGiftPanel;
    private boolean isPlaying2;
    private PayLiveEvent payLiveEvent;
    @SuppressLint({"SetTextI18n", "HandlerLeak"})
    private final Handler uiHandler;

    /**
     * Routes room UI refreshes posted by message code. It holds the activity only weakly, so a
     * pending message cannot keep a closed room alive.
     */
    private final static class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {

        public RoomMessageHandler(@NonNull LiveBroadcastRoomActivity owner) {
            super(owner);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs first, so any callback or default handling still happens even
            // when the owner is already gone.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity activity = getOwnerRef();
            // Messages that arrive after the activity is collected or finishing are dropped, so no
            // view is touched after teardown.
            if (activity == null || activity.isActivityGone()) {
                return;
            }
            final int what = msg.what;
            if (what == 4001) {
                activity.refreshRankTopView();
            } else if (what == 4004) {
                activity.refreshRoomState(true);
            } else if (what == 4002) {
                activity.showFirstPayPopup();
            } else if (what == 4003) {
                // Code 4003 needs a bundle carrying "tips" and "code". Without one the message is
                // ignored.
                if (msg.getData() != null) {
                    activity.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                }
            } else if (what == 4005) {
                activity.showMantleCovers();
            } else if (what == 4006) {
                activity.updateRewardCountdown();
            }
        }
    }

    private void onRoomInfoReady(RoomInfo roomInfo) {
        // The limited-emulator check applies only when the config flag is "1", the room's agent is
        // official and the viewer is not the room owner.
        if ("1".equals(config2.is_limit_emulator) && AppStateManager.getInstance().isOfficialAgent(roomInfo.getAgentid())) {
            if (!currentUser.getId().equals(roomInfo.getUserid())) {
                if (AppStateManager.getInstance().isEmulator(this)) {
                    Toasty.G(MyApplication.getAppContext(), getString(R.string.text_dqsbycbkjrzbj_)).show();
                    closeLiveRoom();
                    return;
                }
            }
        }
        // A missing "checkIT" key counts as true, so this emulator check runs unless the flag was
        // stored as false.
        if (MMKV.defaultMMKV().decodeBool("checkIT", true)) {
            if (AppStateManager.getInstance().isEmulator(this)) {
                Toasty.G(MyApplication.getAppContext(), getString(R.string.text_dqsbyc_)).show();
                closeLiveRoom();
                return;
            }
        }
        if (AppStateManager.getInstance().isOfficialAgent(roomInfo2.getAgentid())) {
            mRtvLtTips.setVisibility(View.VISIBLE);
        }else {
            mRtvLtTips.setVisibility(View.GONE);
        }
        if (roomHelper != null) {
            roomHelper.setRoomInfo(roomInfo2);
        }
        canShowGiftPanel = true;
        isPlaying2 = true;
        VoiceRoomManager.getInstance().updateRoomInfo(roomInfo);
        AppStateManager.getInstance().setRoomNumber(roomInfo2.getRoomnumber());

        msRoomRankTopView.setUserid(roomInfo2.getUserid());
        loadBvpData();
        if (mLiveChatCommentView != null) {
            mLiveChatCommentView.bindWinCardInfo(roomInfo, new BottomWinCardHelper.OnCardClickListener() {
                @Override
                public void onCardClick(@NonNull ScreenBottomMsg bean) {
                    if (bean != null) {
                        try {
                            MsgNoticeKeySonBean msgNoticeKey = AppStateManager.getInstance().getMsgNoticeKey(bean.getKey());
                            if (msgNoticeKey != null ){
                                double height = msgNoticeKey.getHeight();
                                String type = msgNoticeKey.getType();
                                String value = msgNoticeKey.getValue();
                                if ("url".equals(type)){
                                    HashMap<String, String> map = null;
                                    if (roomInfo2 != null) {
                                        map = new HashMap<>();
                                        map.put("roomnumber", roomInfo2.getRoomnumber());
                                    }
                                    showH5Popup(GiftResourceManager.getInstance().buildUrlWithParams(value, map),height);
                                }else if ("game".equals(type)){
                                    if (value.contains("|")){
                                        String[] split = value.split("\\|");
                                        // The value must look like "a|b|c". With fewer than three
                                        // parts nothing happens, and parts after the third are
                                        // ignored.
                                        if (split.length > 2){
                                            downloadAndShowGame(split[0] , split[1] , split[2] , height);
                                        }
                                    }
                                }else if ("fav".equals(value)){
                                    if ("0".equals(roomInfo2.getIsfav())){
                                        WebSocketUtils.getInstance().send_follow();
                                        showZhenAiTip();
                                    }
                                }else if ("prank".equals(value)){
                                    showPrankPopup();
                                }else if ("send_gift".equals(value)){
                                    showGiftPanel(false);
                                }else if ("share".equals(value)){
                                    showShare();
                                }else if ("join_group".equals(value)){
                                    startActivity(new Intent(LiveBroadcastRoomActivity.this , TrueLoveGroupActivity.class));
                                }else if ("join_guard".equals(value)){
                                    showRoomLookUsers(false);
                                }else if (!"bless_bag".equals(value) && "voting".equals(value)){
                                    showVoting();
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        // The room's own chat server wins. The context config is the fallback, and if both are
        // empty the previous socket URL is kept.
        if (!TextUtils.isEmpty(roomInfo2.getChat_ws_server())){
            AppConfig.chatSocketUrl = roomInfo2.getChat_ws_server();
        }else {
            Config configForContext = AppStateManager.getInstance().getConfigForContext(this);
            if (configForContext != null && !TextUtils.isEmpty(configForContext.chat_ws_server)){
                AppConfig.chatSocketUrl = configForContext.chat_ws_server;
            }
        }

        long alert_tips_time = roomInfo.getAlert_tips_time();
        String alert_tips = roomInfo.getAlert_tips();
        // The alert shows only when both a non-zero time and a non-empty text are present.
        if (alert_tips_time != 0 && !StringUtils.isNullOrEmpty(alert_tips)){
            showAlertTips(alert_tips_time , alert_tips);
        }

        // Pending 1254 messages are cancelled and the send panel is hidden before the room is
        // rebuilt, so stale state from an earlier room does not leak in.
        uiHandler.removeMessages(1254);
        ViewUtils.setViewVisibility(sendFl, View.GONE);

        if (roomHelper != null) {
            // The gift tab resets to the first entry before the layout is recomputed.
            roomHelper.setSelectedIndex(0);
        }
        updateGiftLayout();
        // A non-empty end time means the broadcast is over. The viewer is sent to the finish
        // screen and none of the room setup below runs.
        if (!TextUtils.isEmpty(this.roomInfo2.getEndtime())) {
            closeLiveRoom();
            RoomLiveFinishForGuestActivity.launch(this, this.roomInfo2);
            return;
        }
        // Old pasters are cleared first, so calling this again for a refreshed room does not stack
        // duplicates.
        rlPaster.clearPasters();
        if (this.roomInfo2.getTiezhi_arr() != null && this.roomInfo2.getTiezhi_arr().size() > 0) {
            ViewUtils.setViewVisibility(rlPaster, View.VISIBLE);

            List<RoomInfo.PasterData> tiezhiArr = this.roomInfo2.getTiezhi_arr();
            for (int i = 0; i < tiezhiArr.size(); i++) {
                // Each paster position is a JSON array of strings. The owner gets draggable
                // pasters tied to the show id, and everyone else gets fixed ones.
                ArrayList<String> locationList = new Gson().fromJson(tiezhiArr.get(i).getPosition(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (isRoomOwner()) {
                    rlPaster.addPasterWithTouch(tiezhiArr.get(i).getImg(), tiezhiArr.get(i).getType(), locationList, tiezhiArr.get(i).getText(), tiezhiArr.get(i).getTid(), roomInfo2.getShowid());
                } else {
                    rlPaster.addPaster(tiezhiArr.get(i).getImg(), tiezhiArr.get(i).getType(), locationList, tiezhiArr.get(i).getText(), tiezhiArr.get(i).getTid());
                }
            }
        } else {
            ViewUtils.setViewVisibility(rlPaster, View.GONE);
        }
        lianmaiType = this.roomInfo2.getLianmai_type();

        micShowView.setAnchorId(roomInfo2.getUserid());

        // The message helper is created once and rebound on every call, so its chat view binding
        // survives room refreshes.
        if (messageHelper == null) {
            messageHelper = new LiveMessageHelper(mLiveChatCommentView);
        }
        messageHelper.bind(this, roomInfo2);

        // The assignment inside the condition stores the new cover before loading it. The field is
        // cleared right after, so it never carries a cover into the next call.
        if (TextUtils.isEmpty(coverUrl) && !TextUtils.isEmpty(coverUrl = roomInfo.getUpload_cover())) {
            ImageLoader.getInstance().loadImage(this, coverUrl, currentBgIv);
        }
        coverUrl = "";

        mRoomHotScrollView.setHotValues(roomInfo.getShow_redu(), roomInfo.getRedu() , roomInfo.getRedu_show_type());
        int dayRank = roomInfo.getDay_rank();
        int hourRank = roomInfo.getHours_rank();
        String totalPoint = roomInfo.getTotalpoint();
        currentRoomNumber = roomInfo.getRoomnumber();
        voiceRoomHostId = roomInfo.getUserid();
        msRoomNumberTv.setText(currentRoomNumber);
        updateFollowState();

        String userid = roomInfo.getUserid();
        String loveGroupName = roomInfo.getLove_group_name();
        String loveGroupUserNum = roomInfo.getLove_group_user_num();
        giftInfoList = (ArrayList<GiftInfo>) roomInfo.getWish_gifts();
        msRoomRankTopView.setIsVoiceRoomType(isVoiceRoom());
        msRoomRankTopView.setRankViewClickListener(this);
        msRoomRankTopView.setRankData(dayRank, hourRank, totalPoint, userid, loveGroupName, loveGroupUserNum);
        msRoomRankTopView.setGiftList(giftInfoList, isVoiceRoomHost());



        downloadVideoAdd = roomInfo.getDownload_video_add();
        LogUtils2.debug("LiveSafe", "000===" + downloadVideoAdd);
        downloadVideoAdd = AppStateManager.getInstance().buildLiveUrl(false, downloadVideoAdd);
        LogUtils2.debug("LiveSafe", "555===" + downloadVideoAdd);




        roomCode = roomInfo.getRoom_top();
        bottomRoomNumber = roomInfo.getRoom_bottom();
        smallQView.setShowId(roomInfo.getShowid());
        refreshBottomMenu(true);

        // Block level must be a numeric string, because parseInt throws on null or non-digits. A
        // level of 1 closes the room, and a level above 1 only warns and keeps the viewer in.
        int blocklevel = Integer.parseInt(this.roomInfo2.getBlocklevel());
        if (blocklevel == 1) {//1 你已经被踢出
            Toasty.G(MyApplication.getAppContext(), getString(R.string.s_you_kicked_by_manager)).show();
            closeLiveRoom();
            return;
        } else if (blocklevel > 1) {//2 已被管理员禁止观看直播
            Toasty.G(MyApplication.getAppContext(), getString(R.string.s_you_fobid_by_manager)).show();
        }
        refreshRoomLayout();
        adjustCommentLayout("type_normal");

        // The host just sees the current password. Other users hit the password gate, and while it
        // is shown the method returns before initRoomData, so room data loads only after the gate
        // is passed.
        if (isVoiceRoomHost()) {
            if (!TextUtils.isEmpty(roomInfo.getPwd())) {
                ViewUtils.setViewVisibility(llRoomPwd, View.VISIBLE);
                tvRoomPwd.setText(roomInfo.getPwd());
            } else {
                ViewUtils.setViewVisibility(llRoomPwd, View.GONE);
            }
        } else {
            if (showPwdFragment(roomInfo.getPwd())) {
                ViewUtils.setViewVisibility(flPwdLayout, View.VISIBLE);
                return;
            }
            ViewUtils.setViewVisibility(flPwdLayout, View.GONE);
        }
        initRoomData();
        showPersonalVoicePassword();
    }

    private void setCommentOffset(int offset) {
        if (mLiveChatCommentView != null) {
            mLiveChatCommentView.removeCommentAt(offset);
        }
    }

    /**
     * This only acts when an engine exists. Preview and publishing stop before the CDN URL is
     * detached, and the push flag is then cleared.
     */
    private void restorePushStream() {
        if (!ZegoEngineUtils.INSTANCE.isEngineNull()) {
            ZegoEngineUtils.INSTANCE.stopPreview();
            ZegoEngineUtils.INSTANCE.stopPublishingStream();
            String buildPushUrl = AppStateManager.getInstance().buildPushUrl(currentUser.getPush_video_add());
            ZegoEngineUtils.INSTANCE.removePublishCdnUrl(currentUser.getId(), buildPushUrl);
            AppStateManager.getInstance().setFlagM(false);
        }
    }

    private void onPayClick(View v) {
        showPayRoomCardPopup(payLiveEvent,false);
    }

    /**
     * This has an effect only in voice rooms. The mute icon follows the online state, and the mic
     * action button is never shown to the room's own user.
     */
    private void updateMicOnlineUi(boolean onLine) {
        if (!isVoiceRoom()) {
            return;
        }
        if (onLine) {
            ViewUtils.setViewVisibility(mMicMuteIv, View.VISIBLE);
            if (AppStateManager.getInstance().isSelf(roomInfo2.getUserid())) {
                ViewUtils.setViewVisibility(mMicActionTv, View.GONE);
            } else {
                ViewUtils.setViewVisibility(mMicActionTv, View.VISIBLE);
            }
        } else {
            ViewUtils.setViewVisibility(mMicMuteIv, View.GONE);
            ViewUtils.setViewVisibility(mMicActionTv, View.GONE);
        }
    }

    private void refreshMicTexture() {
        setPreviewView(albrTextureViewMicMm);
    }

    private void onBvpItemClick(ArrayList beans, RoomBvpBean roomBvpBean, View v) {
        // An empty list is ignored, so the click handler only runs when there are items.
        if (beans.size() > 0) {
            handleBvpClick(roomBvpBean);
        }
    }

    private void updateMicMuteIcon(boolean isMute) {
        if (!isVoiceRoom()) {
            return;
        }
        if (isMute) {
            mMicMuteIv.setImageResource(R.mipmap.ic_voice_mic_off);
        } else {
            mMicMuteIv.setImageResource(R.mipmap.ic_voice_mic_on);
        }
    }

    /**
     * For show id "123" this removes the directory <cacheFile>/123 and the file <logFile>/123.zip.
     * Missing paths are skipped, and delete results are not checked.
     */
    final void deleteDownloadedFiles(String showId) {
        File textFile = new File(cacheFile + File.separator + showId);
        if (textFile.exists()) {
            FileUtil.deleteDirectory(textFile);
        }


        File logsFile = new File(this.logFile + File.separator + showId + ".zip");
        if (logsFile.exists()) {
            logsFile.delete();
        }
    }

    private void setLiveTimeInfo3(LiveTimeInfo liveTimeInfo) {
        this.liveTimeInfo = liveTimeInfo;
    }

    private void onRoomPwdSet(SetPwdRoomBean.DataDTO dataDTO) {
        // A null or empty password is stored as "", so later checks see one consistent "no
        // password" value.
        if (!TextUtils.isEmpty(dataDTO.getPasswd())) {
            roomInfo2.setPwd(dataDTO.getPasswd());
        } else {
            roomInfo2.setPwd("");
        }

        if (!TextUtils.isEmpty(roomInfo2.getPwd())) {
            ViewUtils.setViewVisibility(llRoomPwd, View.VISIBLE);
            tvRoomPwd.setText(roomInfo2.getPwd());
            Toasty.G(MyApplication.getAppContext(), getString(R.string.s_room_pwd_set_success)).show();
        } else {
            ViewUtils.setViewVisibility(llRoomPwd, View.GONE);
            Toasty.G(MyApplication.getAppContext(), getString(R.string.s_room_pwd_unset_success)).show();
        }

        // partyRoomSettingPopup must already exist here. The lock item receives true when the room
        // has no password.
        partyRoomSettingPopup.updateRoomLockItem(TextUtils.isEmpty(roomInfo2.getPwd()));
    }

    private void showOfficalBackView(String alertMsg, String officalRoomNum) {
        if (mOfficalBackView != null) {
            mOfficalBackView.showJumpTip(alertMsg, v -> onRoomNumberClicked(officalRoomNum, v));
        }
    }

    private void updateGiftDisplayMargin() {
        if (giftRootDisplayView == null) {
            return;
        }
        // The view's parent must be a RelativeLayout for this cast to succeed. The gift animation
        // sits higher (370dp rather than 280dp) while the gift popup covers the bottom.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) giftRootDisplayView.getLayoutParams();
        if (roomHelper != null && roomHelper.isGiftPopupShowing()) {
            params.bottomMargin = CommonUtils.dpToPx(this, 370.0F);
        } else {
            params.bottomMargin = CommonUtils.dpToPx(this, 280.0F);
        }
        giftRootDisplayView.setLayoutParams(params);
    }

    private void requestMicAction() {
        // The button is disabled until the request returns, which blocks repeated leave-seat
        // requests. Both callbacks re-enable it.
        mMicActionTv.setEnabled(false);
        RoomCommands.downSeat(this, currentRoomNumber, "", new HttpCallback() {
            @Override
            public void onFailure(@Nullable String error) {
                mMicActionTv.setEnabled(true);
                // An empty server error is replaced with a generic failure text, so the toast is
                // never blank.
                if (TextUtils.isEmpty(error)) {
                    error = getString(R.string.s_deal_fail);
                }
                ToastKt.showContextToast(LiveBroadcastRoomActivity.this, error);
            }

            @Override
            public void onSuccess(@Nullable String response) {
                mMicActionTv.setEnabled(true);
            }
        });
    }

    private void setRankDownTimeList(List liList) {
        if (isActivityGone()) return;
        if (liList == null) return;
        // The list must be an ArrayList at runtime, or this cast throws.
        msRoomRankTopView.setDownTimeList((ArrayList) liList);
    }

    private void startFollowCountdown() {
        // Once the follow popup has been built, no new countdown starts, so the prompt appears at
        // most once per activity.
        if (popupView2 != null) {
            return;
        }
        // The countdown runs for 15s and ticks every 1s.
        cancelableTask = new CountDownHelper(15000, 1000) {
            @Override
            public void onStart() {
            }

            @Override
            public void onTick(long remainingMillis) {
                // The prompt fires when about 5s remain, which is roughly 10s after the start.
                if ((int) (remainingMillis / 1000) == 5) {
                    // The prompt appears only if the user has not followed, the room has a host
                    // id, and the P() call returns this activity.
                    if (roomInfo2 != null && !"1".equals(roomInfo2.getIsfav()) && !TextUtils.isEmpty(roomInfo2.getUserid()) && com.blankj.utilcode.util.ActivityUtils.getTopActivity() == LiveBroadcastRoomActivity.this) {
                        LiveBroadcastRoomActivity.this.popupView2 = PopupHelper.getBasePopBuilder2(LiveBroadcastRoomActivity.this)
                                .f0(false)
                                .asCustom(new BottomFollowPopup(
                                        LiveBroadcastRoomActivity.this,
                                        roomInfo2.getUserid(),
                                        roomInfo2.getUser_head_id(),
                                        roomInfo2.getNickname(),
                                        new BottomFollowPopup.OnFollowListener() {
                                            @Override
                                            public void onFollowClick() {
                                                WebSocketUtils.getInstance().send_follow();
                                                showZhenAiTip();
                                            }
                                        }));
                        LiveBroadcastRoomActivity.this.popupView2.show();
                    }
                }
            }

            @Override
            public void onFinish() {
                // The prompt is removed when the countdown ends, if it is still showing.
                if (LiveBroadcastRoomActivity.this.popupView2 != null && LiveBroadcastRoomActivity.this.popupView2.isShow()) {
                    LiveBroadcastRoomActivity.this.popupView2.dismiss();
                }
            }
        };
        cancelableTask.start();
    }

}

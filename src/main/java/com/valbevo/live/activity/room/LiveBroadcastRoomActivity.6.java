package com.valbevo.live.activity.room;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.PopupUtils;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.CostumFlyMsgExtra;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SFMInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FamilyBean;
import com.valbevo.live.bean.LiveTimeInfo;
import com.valbevo.live.bean.RedPacketStatusBean;
import com.valbevo.live.bean.RoomBvpBean;
import com.valbevo.live.bean.RoomBvpConfigDataX;
import com.valbevo.live.bean.RoomBvpConfigShare;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftLabelBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.TempFloatingScreenBean;
import com.valbevo.live.fragment.room.RoomPwdInputFragment;
import com.valbevo.live.fragment.talent.util.TalentDialogs;
import com.valbevo.live.ttsdk.BeautyManager;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.UrlUtils;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.LiveRoomPraiseView;
import com.valbevo.live.view.MoreLiveDrawerLayout;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.RoomViewController;
import com.valbevo.live.view.popup.ConfessionRocketPopup;
import com.valbevo.live.view.popup.RoomH5Popup;
import com.valbevo.live.view.popup.WarmPromptPopup;
import com.valbevo.live.view.popup.wanfa.AudiencePlayFucPopView;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.GiftRootDisplayView;
import com.valbevo.live.view.room.MicShowView;
import com.valbevo.live.view.room.RoomHotScrollView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.voice.VoiceRoomView;
import com.zhpan.indicator.IndicatorView;

import kotlin.jvm.functions.Function0;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import kotlin.Unit;

import lib.util.FileUtil;

import mvp.FormContract;

import org.greenrobot.eventbus.EventBus;

public class LiveBroadcastRoomActivity extends BaseLiveActivity implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>, PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {
    public static int INSTANCE_COUNT;
    File giftUnzipDir;
    private Config config2;
    private RoomMessageHandler messageHandler;

    @BindView(R.id.fl_pre_mic_mm)
    FrameLayout flPreMicMm;

    @BindView(R.id.gift_root_display_view)
    GiftRootDisplayView giftRootDisplayView;

    private String pendingRoomId;

    @BindView(R.id.iv_video_above)
    ImageView iv_video_above;

    @BindView(R.id.mBVpBIndicator)
    IndicatorView mBVpBIndicator;

    @BindView(R.id.mBvpB)
    BvpBannerView<RoomBvpBean> mBvpB;

    @BindView(R.id.mBvpL)
    BvpBannerView<RoomBvpBean> mBvpL;

    @BindView(R.id.mBvpR)
    BvpBannerView<RoomBvpBean> mBvpR;

    @BindView(R.id.mDrawerLayout)
    MoreLiveDrawerLayout mDrawerLayout;

    @BindView(R.id.mInteractIv)
    ImageView mInteractIv;

    @BindView(R.id.mLianMaiRl)
    RelativeLayout mLianMaiRl;

    @BindView(R.id.mLiveGuardFLayout)
    FrameLayout mLiveGuardFLayout;

    @BindView(R.id.mLrpv)
    LiveRoomPraiseView mLrpv;

    @BindView(R.id.mMicActionTv)
    TextView mMicActionTv;

    @BindView(R.id.mMicMuteIv)
    ImageView mMicMuteIv;

    @BindView(R.id.mRoomHotScrollView)
    RoomHotScrollView mRoomHotScrollView;

    @BindView(R.id.ms_share_iv)
    ImageView mShareIv;

    @BindView(R.id.mVideoLiveRootFl)
    FrameLayout mVideoLiveRootFl;

    @BindView(R.id.mVoiceRoomView)
    VoiceRoomView mVoiceRoomView;

    @BindView(R.id.mZhenAiIv)
    TextView mZhenAiEnterIv;

    @BindView(R.id.mZhenAiIvRl)
    RelativeLayout mZhenAiEnterRl;

    @BindView(R.id.mZhenAiTipRlayout)
    RelativeLayout mZhenAiTipRlayout;

    @BindView(R.id.mantle_suspension_rl)
    RelativeLayout mantleSuspensionRl;

    @BindView(R.id.mic_show_view)
    MicShowView micShowView;

    @BindView(R.id.ms_head_follow_tv)
    TextView msHeadFollowTv;

    @BindView(R.id.ms_head_name_tv)
    TextView msHeadNameTv;

    @BindView(R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;

    @BindView(R.id.npv_pk_view)
    NPKView npvPkView;

    private RoomViewController roomViewController;

    @BindView(R.id.rl_mic_mm)
    RelativeLayout rlMicMm;

    @BindView(R.id.rl_zego_montioring_play)
    RelativeLayout rlZegoMontioringPlay;

    private LiveTimeInfo liveTimeInfo2;

    @BindView(R.id.tv_upload_zego_log)
    TextView tvUploadZegoLog;

    @BindView(R.id.tv_video_above)
    TextView tv_video_above;

    private final int maxWidthValue;
    private boolean giftAnimationEnabled;
    private int countDownTime;
    int bannerIndex;
    boolean bannerVisible;
    private Handler delayHandler;
    BasePopupView giftPopupView;
    ObjectAnimator animatorA, animatorB;
    ValueAnimator valueAnimator;
    private Handler uiHandler2;

    /**
     * Holds the activity only weakly, so queued delayed messages do not keep a closed room alive.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        public RoomMessageHandler(LiveBroadcastRoomActivity owner) {
            super(owner);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // Base dispatch runs before the owner check, so it still happens after the activity is
            // gone.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity activity = getOwnerRef();
            // Delayed messages can arrive after the room has closed or finished; they are ignored
            // then.
            if (activity == null || activity.isActivityGone()) {
                return;
            }
            int what = msg.what;
            if (what == 4001) {
                activity.refreshRankTopView();
            } else if (what == 4004) {
                activity.setScrollable(true);
            } else if (what == 4002) {
                activity.showFirstPayPopup();
            } else if (what == 4003) {
                // 4003 needs a Bundle carrying "tips" and "code"; showVersionWarning ignores it if
                // either is empty.
                if (msg.getData() != null)
                    activity.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
            } else if (what == 4005) {
                activity.showMantleCovers();
            } else if (what == 4006) {
                activity.updateRewardCountdown();
            }
        }
    }

    /**
     * Returns false only for an empty title. A non-empty title returns true even when the commit
     * throws and the room is closed.
     */
    private boolean showPwdFragment(String title) {
        if (TextUtils.isEmpty(title)) return false;
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            RoomPwdInputFragment pwdFragment = new RoomPwdInputFragment(title);
            // replace() keeps at most one password fragment in fl_pwd_layout across repeated
            // calls.
            transaction.replace(R.id.fl_pwd_layout, pwdFragment);
            // commit() can throw once the activity state has been saved; the catch closes the room
            // instead.
            transaction.commit();
        } catch (Exception e) {
            closeLiveRoom();
        }
        return true;
    }

    /**
     * Returning false leaves the touch unconsumed, so the view still handles it after the reset.
     */
    private boolean onRoomTouch(View v, MotionEvent event) {
        resetRoomState3();
        return false;
    }

    /**
     * Hiding leaves the drawer lock mode unchanged; only showing unlocks it.
     */
    private void setRoomContentVisible(boolean visible) {
        ViewUtils.setViewVisibility(mVideoLiveRootFl, visible ? View.VISIBLE : View.GONE);
        ViewUtils.setViewVisibility(mLianMaiRl, visible ? View.VISIBLE : View.GONE);
        ViewUtils.setViewVisibility(mShareIv, visible ? View.VISIBLE : View.GONE);
        msRoomRankTopView.setZhenaiTuanVisiable(visible ? View.VISIBLE : View.GONE);
        ViewUtils.setViewVisibility(mLiveGuardFLayout, visible ? View.VISIBLE : View.GONE);
        if (visible) {
            resetScrollPosition();
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    // Remembers up to three hosts whose notice was already shown.
    private void showFirstNotice() {
        if (!isVoiceRoom()) return;
        if (AppStateManager.getInstance().isSelf(voiceRoomHostId)) return;
        String firstNoticeContainer = PrefsHelper.getStringPref("firstNotice", "", "firstNotice");
        // Wrapping the id in underscores makes contains() match whole ids only, so "_12_" is not
        // found inside "_123_". Entries are joined by commas, e.g. "_12_,_34_".
        String temp = "_" + voiceRoomHostId + "_";
        if (TextUtils.isEmpty(firstNoticeContainer)) {
            PrefsHelper.putStringPref("firstNotice", temp, "firstNotice");
            if (messageHandler != null)
                messageHandler.sendEmptyMessageDelayed(4001, 1000L);
            return;
        }
        // A single stored entry has no comma and skips this check. Once three entries are stored
        // (split gives 3), no host is added and no rank refresh is scheduled.
        if (firstNoticeContainer.contains(",") && firstNoticeContainer.split(",").length >= 3) {
            return;
        }
        if (!firstNoticeContainer.contains(temp)) {
            PrefsHelper.putStringPref("firstNotice", firstNoticeContainer + "," + temp, "firstNotice");
            if (messageHandler != null)
                messageHandler.sendEmptyMessageDelayed(4001, 1000L);
        }
    }

    /**
     * Flips the monitoring panel's visibility; the upload-log label is hidden either way.
     */
    private void toggleZegoPanel(View destView) {
        if (rlZegoMontioringPlay.getVisibility() == View.VISIBLE) {
            rlZegoMontioringPlay.setVisibility(View.GONE);
        } else {
            rlZegoMontioringPlay.setVisibility(View.VISIBLE);
        }
        tvUploadZegoLog.setVisibility(View.GONE);
    }

    private void stopLogCapture() {
        ZegoEngineUtils.INSTANCE.stopPreview();
    }

    private void startLogReport(View destView) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        // Repeated taps within the fast-click window are ignored, so one tap starts one upload.
        if (ClickUtils.isFastClick()) return;

        ZegoEngineUtils engineUtils = ZegoEngineUtils.INSTANCE;
        // An engine is created when none exists, so the upload can run before any stream has
        // started.
        if (engineUtils.isEngineNull()) {
            engineUtils.createEngine(1);
        }
        engineUtils.uploadLog();
        tvUploadZegoLog.setVisibility(View.GONE);
        Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_live_log_start_report_tip)).show();
    }

    /**
     * Pending handler messages are cleared first, so no delayed task runs against views being
     * reset.
     */
    private void resetRoomState() {
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        mLrpv.reset();
        bannerIndex = 0;
        // INSTANCE_COUNT is static, so this resets it for every instance of the activity.
        INSTANCE_COUNT = 0;
        bannerVisible = false;
        resetAnimations();
        mBvpL.setVisibility(View.GONE);
        mBvpR.setVisibility(View.GONE);
        mBvpB.setVisibility(View.GONE);
        mBVpBIndicator.setVisibility(View.GONE);
        if (micShowView != null) {
            micShowView.setMicList(null);
        }
        giftAnimationEnabled = false;
        if (giftRootDisplayView != null)
            giftRootDisplayView.hideAll();
        // The video-above overlays stay visible while a PK is showing. INVISIBLE keeps their
        // layout space.
        if (!npvPkView.isPkShowing()) {
            if (tv_video_above != null)
                ViewUtils.setViewVisibility(tv_video_above, View.INVISIBLE);
            if (iv_video_above != null)
                ViewUtils.setViewVisibility(iv_video_above, View.INVISIBLE);
        }
        if (uiHandler2 != null) {
            uiHandler2.removeCallbacksAndMessages(null);
        }
    }

    private void showVideoMic() {
        ZegoEngineUtils.INSTANCE.enableCamera(true);
        ViewUtils.setViewVisibility(rlMicMm, View.VISIBLE);
        ViewUtils.setViewVisibility(flPreMicMm, View.VISIBLE);
        BeautyManager.getInstance().showBeautyDialog(this, this);
        ViewUtils.setViewVisibility(mantleSuspensionRl, View.GONE);
    }

    private void releaseRoomViewController() {
        if (roomViewController != null) {
            roomViewController.release();
        }
    }

    /**
     * Returns null to satisfy the Unit return type. The confirm callback sends gift
     * config2.liveroom_alert_giftid to the host with both counts set to 1.
     */
    private Unit showRocketPopup() {
        giftPopupView = PopupHelper.getPopBuilder(this)
                .N(false)
                .M(false)
                .r(new ConfessionRocketPopup(this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        String gid = config2.liveroom_alert_giftid;

                        WebSocketUtils.getInstance()
                                .sendGift(gid, 1, 1, roomInfo.getUserid(), roomInfo.getNickname(), currentUser.getId(), currentUser.getNickname(),
                                        "", roomInfo.getShowid(), roomInfo.getRoomnumber(), roomInfo.getRoom_type(), "0");
                        return null;
                    }
                }))
                .show();
        return null;
    }

    // Shows the first enabled entry's icon; hides the view while entries are disabled.
    private void bindBvpIcon(ImageView ivBvp, ArrayList<RoomBvpBean> list) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RoomBvpBean bean = list.get(i);
                if ("0".equals(bean.getStatus())) {
                    ivBvp.setVisibility(View.GONE);
                } else {
                    RoomBvpConfigDataX model = bean.getConfig();
                    if (model != null && model.getConfig() != null && !TextUtils.isEmpty(model.getConfig().getIcon())) {
                        ImageLoader.getInstance().loadUrlResized(LiveBroadcastRoomActivity.this, model.getConfig().getIcon(), ivBvp, 0, 0);
                    }
                    // The click handler gets the whole list and the chosen entry.
                    ivBvp.setOnClickListener(view -> onBvpItemClick(list, bean, view));
                    ivBvp.setVisibility(View.VISIBLE);
                    return;
                }
            }
        } else {
            ivBvp.setVisibility(View.GONE);
        }
    }

    /**
     * Mic mute and mic action controls are hidden in both states.
     */
    private void setVoiceRoomVisible(boolean visible) {
        ViewUtils.setViewVisibility(mVoiceRoomView, visible ? View.VISIBLE : View.GONE);
        ViewUtils.setViewVisibility(mInteractIv, visible ? View.VISIBLE : View.GONE);
        ViewUtils.setViewVisibility(mMicMuteIv, View.GONE);
        ViewUtils.setViewVisibility(mMicActionTv, View.GONE);
        if (visible) {
            resetScrollPosition();
            // The host's drawer is locked closed; other users can open it.
            if (isVoiceRoomHost()) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            mVoiceRoomView.setRoomBackImg(roomInfo.getBg_img());
        }
    }

    /**
     * Restores the header to its default follow state: "关注" label, "+" at 12sp, and the true-love
     * views hidden.
     */
    private void resetAnimations() {
        try {
            if (animatorA != null) {
                animatorA.cancel();
            }
            if (animatorB != null) {
                animatorB.cancel();
            }
            if (valueAnimator != null) {
                valueAnimator.cancel();
                // Update listeners are removed after cancel, so a later start of the same animator
                // does not drive the old listeners.
                valueAnimator.removeAllUpdateListeners();
            }

            ViewUtils.setViewVisibility(mRoomHotScrollView, View.VISIBLE);
            ViewUtils.setViewVisibility(msHeadNameTv, View.VISIBLE);
            msHeadFollowTv.setText("关注");
            ViewUtils.setViewVisibility(mZhenAiTipRlayout, View.GONE);
            ViewUtils.setViewVisibility(msHeadFollowTv, View.VISIBLE);
            ViewUtils.setViewVisibility(mZhenAiEnterRl, View.GONE);
            mZhenAiEnterIv.setText("+");
            mZhenAiEnterIv.setTextSize(12);
        } catch (Exception e) {

        }
    }

    // Unzips a downloaded floating-screen resource, then shows the message waiting for it.
    private void handleUnzippedGift(String folderName, File targetFolder, String giftId) {
        boolean res;
        try {
            // A folderName of "1" or "2" selects its own archive password; any other value uses
            // the default one. Output goes to giftUnzipDir/giftId.
            if (folderName.equals("1")) {
                res = FileUtil.unzipWithPassword(targetFolder, giftUnzipDir + File.separator + giftId, "ZIP_PASSWORD_TYPE_1", false);
            } else if (folderName.equals("2")) {
                res = FileUtil.unzipWithPassword(targetFolder, giftUnzipDir + File.separator + giftId, "ZIP_PASSWORD_TYPE_2", false);
            } else {
                res = FileUtil.unzipWithPassword(targetFolder, giftUnzipDir + File.separator + giftId, "ZIP_PASSWORD_DEFAULT", false);
            }
            if (res) {
                if (floatingScreenList.size() > 0) {
                    for (int i = 0; i < floatingScreenList.size(); i++) {
                        TempFloatingScreenBean bean = floatingScreenList.get(i);
                        if (giftId.equals(bean.getGiftid())) {
                            final SFMInfo info = bean.getSfmInfo();
                            final CostumFlyMsgExtra extra = bean.getExtra();
                            // runOnUiThread lets the view update happen on the main thread
                            // whatever thread calls this method.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    msUserInFloatingScreenView.showFloatingMessage(info, extra);
                                }
                            });

                            // Breaking right after remove(i) avoids skipping the entry that shifts
                            // into index i.
                            floatingScreenList.remove(i);
                            break;
                        }
                    }
                }
            } else {
                LogUtils2.verbose("LogTask", "unzip fail");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Only lianmaiType "1" updates micShowView; other types leave it unchanged.
     */
    private void refreshMicShow(List<UserMicBean> list) {
        if ("1".equals(lianmaiType)) {
            micShowView.setMicList(list);
        }
    }

    /**
     * Both tips and code are required; nothing is shown or stored otherwise.
     */
    private void showVersionWarning(String tips, String _code) {
        if (TextUtils.isEmpty(tips) || TextUtils.isEmpty(_code)) {
            return;
        }
        PopupHelper.getPopBuilder(this)
                .t0(PartyPopupManager.getInstance().getPopupListener())
                .r(new WarmPromptPopup(this, tips, () -> {
                    scheduleDelayedRefresh();
                }))
                .show();
        // The code is stored as soon as the popup is shown, without waiting for it to be
        // dismissed.
        PrefsHelper.putStringPref("VersionCodeWarmPrompt", _code, _code);
    }

    private void handleBvpClick(RoomBvpBean model) {
        RoomBvpConfigDataX v = model.getConfig();
        if (v == null) {
            return;
        }
        String type = v.getOpen_type();
        String orientation = v.getOpen_height();
        // Falls back to half height when open_height is null or not a number, because
        // Double.valueOf throws in both cases and the exception is ignored.
        double height = 0.5d;
        try {
            height = Double.valueOf(orientation);
        } catch (Exception e) {

        }

        if ("native".equals(type)) {
            // Unknown unique ids fall through and do nothing. "talent" and "dmpk_rank" also do
            // nothing while roomInfo is null.
            switch (model.getUnique_id()) {
                case "love_group":
                    PopupUtils.createDialogBuilder(this)
                            .f0(true)
                            .O(false)
                            .r(new AudiencePlayFucPopView(this, roomInfo, "love_group"))
                            .show();
                    break;
                case "talent":
                    if (roomInfo != null)
                        TalentDialogs.instance.showMainPopupWithCallback(this, "1", roomInfo, PartyPopupManager.getInstance().getPopupListener());
                    break;
                case "vote":
                    PopupUtils.createDialogBuilder(this)
                            .f0(true)
                            .O(false)
                            .r(new AudiencePlayFucPopView(this, roomInfo, "vote"))
                            .show();
                    break;
                case "wish":
                    PopupUtils.createDialogBuilder(this)
                            .f0(true)
                            .O(false)
                            .r(new AudiencePlayFucPopView(this, roomInfo, "wish"))
                            .show();
                    break;
                case "gift_exhibition":
                    // Message 140 is posted on the EventBus before the gift wall page opens, so
                    // subscribers see it first.
                    Message m = new Message();
                    m.what = 140;
                    EventBus.getDefault().post(m);

                    PopupUtils.createDialogBuilder(this)
                            .f0(true)
                            .O(false)
                            .r(new AudiencePlayFucPopView(this, roomInfo, "gift_wall"))
                            .show();
                    break;
                case "dmpk_rank":
                    if (roomInfo != null)
                        dmPkPopHelper.showRankPopup();
                    break;
                default:
                    break;
            }

        } else if ("h5".equals(type)) {
            String jumpLink = v.getOpen_item();
            RoomBvpConfigShare share = v.getShare();
            // An open_height of 1 or more opens a full-screen WebViewActivity. Anything lower
            // opens a RoomH5Popup sized by that fraction: "0.6" gives a popup, "1" gives the
            // activity.
            if (height >= 1) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", UrlUtils.appendToken(jumpLink, getUserToken()) + "&roomnumber=" + BaseLiveActivity.currentRoomNumber);
                // Share extras are added only when a share URL is present; title and icon are
                // passed as they come, even if empty.
                if (share != null && !TextUtils.isEmpty(share.getUrl())) {
                    intent.putExtra("title", share.getTitle());
                    intent.putExtra("sharepic", share.getIcon());
                    intent.putExtra("shareurl", UrlUtils.appendParam(share.getUrl(), "roomnumber", BaseLiveActivity.currentRoomNumber));
                }
                startActivity(intent);
            } else {
                PopupHelper.getPopBuilder(this)
                        .M(true)
                        .N(true)
                        .Z(true)
                        .r(new RoomH5Popup(this, UrlUtils.appendParam(jumpLink, "roomnumber", BaseLiveActivity.currentRoomNumber), height))
                        .show();
            }
        }
    }

    private void onDrawerCloseClick(View view) {
        showTrueLovePopup();
    }

    // The host comes first, followed by the users on the mic.
    private void refreshVideoMicList(List<UserMicBean> newMicList) {
        // Only lianmaiType "2" fills the video mic grid; type "1" goes to micShowView in
        // refreshMicShow.
        if ("2".equals(lianmaiType)) {
            micUserList.clear();
            // The host's entry is built from roomInfo, not from the server list: unmuted ("0"),
            // voice "100", and playing the room's download video address.
            UserMicBean bean = new UserMicBean();
            bean.setMute("0");
            bean.setNickname(roomInfo.getNickname());
            bean.setUserid(roomInfo.getUserid());
            bean.setAvatar_update_time(null);
            bean.setUsernumber(roomInfo.getUsernumber());
            bean.setVoice("100");
            bean.setPlay_address(roomInfo.getDownload_video_add());
            micUserList.add(bean);
            micUserList.addAll(newMicList);
            // Three or more entries (host plus two guests) use a 3-column grid; host plus one
            // guest uses 2 columns.
            if (micUserList.size() > 2) {
                rvVideoMic.setLayoutManager(new GridLayoutManager(this, 3));
                rvVideoMic.addItemDecoration(new GridSpacingItemDecoration(3, 0, false));
            } else {
                rvVideoMic.setLayoutManager(new GridLayoutManager(this, 2));
                rvVideoMic.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
            }
            micAdapter.updateMicList(micUserList);
            LogUtils2.debug("LLL", "setVideoList: micVideoListTemp.size=" + micUserList.size());
        }
    }

}

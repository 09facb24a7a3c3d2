package com.valbevo.live.activity.room;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import callback.PopupListener;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.core.BasePopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.BannerDynamicDataEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.cyretor.du.base.module.utils.PrefsHelper;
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
import com.valbevo.live.bean.RoomRankZhuboBean;
import com.valbevo.live.presenter.LiveRoomPresenter2;
import com.valbevo.live.util.ShareHelper;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.popup.FirstPayPopupNew;
import com.valbevo.live.view.popup.OutdoorInstructionPopup;
import com.valbevo.live.view.popup.PayRoomCardPopup;
import com.valbevo.live.view.popup.RoomChatPopup;
import com.valbevo.live.view.popup.RoomChatTipsPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.JumpPreLiveRommLayout;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.OfficalRoomProgramView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.umeng.Platform;
import com.valbevo.umeng.ShareBuilder;
import es.dmoral.toasty.Toasty;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import mvp.FormContract;

/**
 * 继承 BaseLiveActivity，扩展 Banner、红包等能力
 */
public class LiveBroadcastRoomActivity extends BaseLiveActivity
        implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>, List<RoomGiftListBean>,
        List<RoomGiftKnapsackBean>, String, String,
        String, FamilyBean, ResultBean,
        RoomInfo, RedPacketStatusBean>, PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {
    private OfficalRoomInfo officalRoomInfo;

    /**
     * Reloads the avatar only when the guard id changes, so repeated updates with the same id do
     * not refetch the image. An empty or null id resets the cached id to "" and shows the
     * placeholder icon.
     */
    private void refreshGuardAvatar(String guardUserId) {
        if (isActivityGone()) return;
        if (TextUtils.isEmpty(guardUserId)) {
            this.guardUserId = "";
            ivGuardIcon.setImageResource(R.mipmap.icon_guard_place);
        } else {
            if (!guardUserId.equals(this.guardUserId)) {
                this.guardUserId = guardUserId;
                ivGuardIcon.setImageResource(R.mipmap.icon_gurad_user);
                // The second URL argument is the start of the current day, so the same guard gives
                // the same avatar URL for the whole day.
                ImageLoader.getInstance().loadUrlResized(this, ApiUrls.getAvatarUrl(guardUserId, String.valueOf(DateUtils2.getTodayStartMillis())), ivGuardAvatar, 0, 0);
            }
        }
    }

    private void updateRankDownTimeList(List homeXianrunList) {
        if (isActivityGone()) return;
        if (homeXianrunList == null) return;
        // The raw list must actually be an ArrayList, otherwise this cast throws. A null list is
        // ignored.
        msRoomRankTopView.setDownTimeList((ArrayList) homeXianrunList);
    }

    private BasePopupView cardPopupView;

    private PayRoomCardPopup payRoomCardPopup;

    /**
     * Any existing card popup is dismissed and dropped before a new one is built, so at most one
     * is held at a time. A null event only clears the old popup and shows nothing.
     */
    private void showPayRoomCardPopup(PayLiveEvent payLiveEvent, boolean isFromMonthInlet) {
        if (cardPopupView != null || payRoomCardPopup != null) {
            if (cardPopupView != null && cardPopupView.isShow()) {
                cardPopupView.dismiss();
            }
            payRoomCardPopup = null;
            cardPopupView = null;
        }
        if (payLiveEvent == null) return;
        payRoomCardPopup = new PayRoomCardPopup(this, payLiveEvent, roomInfo, isFromMonthInlet);
        cardPopupView = PopupHelper.getPopBuilder(this).r(payRoomCardPopup);
        cardPopupView.show();
    }

    /**
     * Holds the activity weakly. Every message checks that the owner still exists and is not gone
     * before touching views.
     */
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        public RoomMessageHandler(LiveBroadcastRoomActivity ref) {
            super(ref);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs first, so Runnable callbacks posted to this handler still
            // execute; the switch then handles the known "what" codes.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity room = getOwnerRef();
            if (room == null || room.isActivityGone()) return;
            switch (msg.what) {
                case LiveBroadcastRoomActivity.MSG_RANK_REFRESH:
                    room.refreshRankTopView();
                    break;
                case LiveBroadcastRoomActivity.MSG_ALLOW_SCROLL:
                    room.setScrollable(true);
                    break;
                case LiveBroadcastRoomActivity.MSG_FIRST_PAY_POPUP:
                    room.showFirstPayPopup();
                    break;
                case LiveBroadcastRoomActivity.MSG_WARNING_TIP:
                    // The warning data must carry "tips" and "code" strings under those exact
                    // keys.
                    if (msg.getData() != null) {
                        room.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                    }
                    break;
                case LiveBroadcastRoomActivity.MSG_PAY_CARD:
                    room.showMantleCovers();
                    break;
                case LiveBroadcastRoomActivity.MSG_REWARD_LEFT_TIME:
                    room.updateRewardCountdown();
                    break;
            }
        }
    }

    /**
     * These codes are the handler's "what" values and must stay distinct. They are not in numeric
     * order.
     */
    private static final int MSG_RANK_REFRESH = 4001;
    private static final int MSG_ALLOW_SCROLL = 4004;
    private static final int MSG_FIRST_PAY_POPUP = 4002;
    private static final int MSG_WARNING_TIP = 4003;
    private static final int MSG_PAY_CARD = 4005;
    private static final int MSG_REWARD_LEFT_TIME = 4006;
    private ZegoUser zegoUser;
    private ZegoCanvas zegoCanvas;
    private String guardUserId;
    private String streamKey;
    public RoomInfo roomInfo2;
    private PayLiveEvent payLiveEvent;
    private List<RoomRedPacketBean> redPacketList = new ArrayList<>();

    private final int maxMicCount;
    private ArrayList<String> menuTitles;
    private ArrayList<String> menuKeys;
    private ArrayList<Integer> menuIcons;
    private BasePopupView bottomPopup;
    private ArrayList<RoomBvpBean> bvpBeanList;
    private ArrayList<GiftInfo> giftInfoList;
    private ZegoPublisherState publisherState;
    private FormContract.FormPresenter presenter;
    private LiveRoomPresenter2 presenter2;
    private Config config2;
    private LiveTimeInfo liveTimeInfo;
    private int maxWidthValue;
    private int micCount;

    /**
     * Needs roomInfo to be non-null. An isfav of "1" hides the follow button. The love-group entry
     * then shows the member's level at 9sp, or "+" at 12sp for non-members. Every branch resets
     * the text and size, so no stale level is left behind.
     */
    private void refreshFollowState() {
        if ("1".equals(roomInfo.getIsfav())) {
            msHeadFollowTv.setText("已关注");
            ViewUtils.setViewVisibility(msHeadFollowTv, View.GONE);
            if (isLoveGroupEntryHidden()) {
                ViewUtils.setViewVisibility(mZhenAiEnterRl, View.GONE);
                mZhenAiEnterIv.setText("+");
                mZhenAiEnterIv.setTextSize(12.0F);
            } else {
                ViewUtils.setViewVisibility(mZhenAiEnterRl, View.VISIBLE);
                if (roomInfo.getIs_love_group_user() == 1) {
                    mZhenAiEnterIv.setText(roomInfo.getLove_group_user_level());
                    mZhenAiEnterIv.setTextSize(9.0F);
                } else {
                    mZhenAiEnterIv.setText("+");
                    mZhenAiEnterIv.setTextSize(12.0F);
                }
            }
        } else {
            ViewUtils.setViewVisibility(mZhenAiEnterRl, View.GONE);
            mZhenAiEnterIv.setText("+");
            mZhenAiEnterIv.setTextSize(12.0F);
            // When the follow button is hidden, the love-group entry is shown even though the user
            // has not followed.
            if (isFollowButtonHidden()) {
                ViewUtils.setViewVisibility(msHeadFollowTv, View.GONE);
                ViewUtils.setViewVisibility(mZhenAiEnterRl, View.VISIBLE);
                if (roomInfo.getIs_love_group_user() == 1) {
                    mZhenAiEnterIv.setText(roomInfo.getLove_group_user_level());
                    mZhenAiEnterIv.setTextSize(9.0F);
                } else {
                    mZhenAiEnterIv.setText("+");
                    mZhenAiEnterIv.setTextSize(12.0F);
                }
            } else {
                msHeadFollowTv.setText("关注");
                ViewUtils.setViewVisibility(msHeadFollowTv, View.VISIBLE);
                ViewUtils.setViewVisibility(mZhenAiEnterRl, View.GONE);
                mZhenAiEnterIv.setText("+");
                mZhenAiEnterIv.setTextSize(12.0F);
                // The follow guide appears only in the branch where the follow button is visible.
                showFollowGuide();
            }
        }
    }

    private void updateUserRank(RoomRankZhuboBean.DataDTO rankBean) {
        if (isActivityGone()) return;
        if (msRoomRankTopView != null) {
            msRoomRankTopView.setUserRankInfo(rankBean);
        }
    }

    private void showChatPopup(String atNickName, String commondStr) {
        if (isFinishing()) {
            return;
        }
        // A muted user gets the toast only when no @ nickname was passed. The popup is skipped
        // either way.
        if (isNoTalking()) {
            if (TextUtils.isEmpty(atNickName))
                ToastKt.showContextToast(this, getString(R.string.s_forbid_status));
            return;
        }
        bottomPopup = PopupHelper.getBasePopBuilder2(this)
                .I(true)
                .O(false)
                .t0(PartyPopupManager.getInstance().getPopupListener())
                .r(new RoomChatPopup(this, roomInfo, atNickName, commondStr, false, new RoomChatPopup.OnChatActionListener() {
                    @Override
                    public void onChatTypeSelected(int type, boolean autoSend) {
                        PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this).t0(new PopupListener() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                if (autoSend) KeyboardUtils.showSoftInput(popupView);
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {

                            }
                        }).r(new RoomChatTipsPopup(LiveBroadcastRoomActivity.this, type, new RoomChatTipsPopup.OnTipsClickListener() {
                            @Override
                            public void onSelect(int type) {
                            }
                        })).show();
                    }
                }));
        bottomPopup.show();
    }

    private void refreshProgramView() {
        if (mOfficalRoomProgramView != null) {
            mOfficalRoomProgramView.bindRoomInfo(officalRoomInfo);
        }
    }

    private void onOutdoorInstructionClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        PopupHelper.getPopBuilder(this)
                .N(false)
                .M(false)
                .r(new OutdoorInstructionPopup(2, this)).show();
    }

    /**
     * Maps by raw value. 1 means requesting and 2 means publishing; any other value, including 0,
     * becomes NO_PUBLISH.
     */
    private void mapPublisherState(ZegoPublisherState state) {
        switch (state.value()) {
            default:
                publisherState = ZegoPublisherState.NO_PUBLISH;
                break;
            case 1:
                publisherState = ZegoPublisherState.PUBLISH_REQUESTING;
                break;
            case 2:
                publisherState = ZegoPublisherState.PUBLISHING;
                break;
        }
    }

    /**
     * Only the first banner entry reacts to a click.
     */
    private void onBvpBannerClicked(View view) {
        if (bvpBeanList.size() > 0) {
            handleBvpClick((bvpBeanList.get(0)));
        }
    }

    @BindView(R.id.fl_red_packet)
    FrameLayout flRedPacket;

    @BindView(R.id.fl_red_packet_notice)
    FrameLayout flRedPacketNotice;

    @BindView(R.id.tv_red_packet_count)
    TextView tvRedPacketCount;

    @BindView(R.id.mLeftSlideGuideRl)
    RelativeLayout mLeftSlideGuideRl;

    @BindView(R.id.mOfficalRoomProgramView)
    OfficalRoomProgramView mOfficalRoomProgramView;

    @BindView(R.id.mZhenAiIv)
    TextView mZhenAiEnterIv;

    @BindView(R.id.mZhenAiIvRl)
    RelativeLayout mZhenAiEnterRl;

    @BindView(R.id.ms_head_follow_tv)
    TextView msHeadFollowTv;

    @BindView(R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;

    @BindView(R.id.ms_room_svga_player_show_view)
    RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;

    @BindView(R.id.ms_room_svga_player_show_view2)
    RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2;

    /**
     * The head of redPacketList is the packet on screen. This drops it and shows the next one. The
     * count label shows how many remain: with 3 packets, one call leaves 2 and shows "2". When the
     * list becomes empty, both packet views are hidden.
     */
    private void showNextRedPacket() {
        if (redPacketList.size() > 0) {
            redPacketList.remove(0);
        }
        if (redPacketList.size() > 0) {
            updateRedPacket(redPacketList.get(0));
            tvRedPacketCount.setText(redPacketList.size() + "");
        } else {
            ViewUtils.setViewVisibility(flRedPacket, View.GONE);
            ViewUtils.setViewVisibility(flRedPacketNotice, View.GONE);
        }
    }

    @BindView(R.id.iv_guard_icon)
    ImageView ivGuardIcon;

    @BindView(R.id.iv_guard_avatar)
    ImageView ivGuardAvatar;

    private void onPayCardClicked(View view) {
        showPayRoomCardPopup(payLiveEvent, true);
    }

    @BindView(R.id.left_gift_svg_view)
    LeftGiftSvgPlayerShowView leftGiftSvgView;

    /**
     * Entries are matched by unique_id. mBvp and bvpBeanList are changed at the same index, so
     * they must stay in step. Status "0" removes the entry; any other status merges the dynamic
     * data and refreshes that item. An id with no match is appended at the end.
     */
    private void updateBvpBanner(BannerDynamicDataEvent event, BvpBannerView<RoomBvpBean> mBvp, ArrayList<RoomBvpBean> bvpBeanList) {
        for (int i = 0; i < bvpBeanList.size(); i++) {
            RoomBvpBean bvpBean = bvpBeanList.get(i);
            if (bvpBean.getUnique_id().equals(event.getUnique_id())) {
                if ("0".equals(event.getStatus())) {
                    mBvp.removeItem(i);
                    bvpBeanList.remove(i);
                    // Hides the banner once its last entry is removed.
                    mBvp.setVisibility(bvpBeanList.size() <= 0 ? View.GONE : View.VISIBLE);
                } else {
                    bvpBean.setDynamic_data(fillEmptyDynamicData(bvpBean.getDynamic_data(), event.getDynamic_data()));
                    bvpBean.setStatus(event.getStatus());
                    mBvp.notifyItemChanged2(i);
                    bvpBeanList.set(i, bvpBean);
                }
                return;
            }
        }
        RoomBvpBean bean = new RoomBvpBean(event.getDynamic_data(), event.getLoc(), event.getStatus(), event.getUnique_id());
        mBvp.addItem(bvpBeanList.size(), bean);
        bvpBeanList.add(bean);
        mBvp.setVisibility(bvpBeanList.size() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Title and description fall back to the nickname plus the default share text. The
     * "[nickname]" and "[title]" placeholders are then replaced.
     */
    private void shareRoom(Platform platform) {
        if (isActivityGone() || roomInfo == null) return;
        String shareTitle = roomInfo.getRoom_share_name();
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = roomInfo.getNickname() + getResources().getString(R.string.Share_default);
        }
        String showTitle = roomInfo.getShowtitle();
        if (TextUtils.isEmpty(showTitle)) {
            // An empty show title becomes "" so that the "[title]" replacement never receives
            // null.
            showTitle = "";
        }
        shareTitle = shareTitle.replace("[nickname]", roomInfo.getNickname()).replace("[title]", showTitle);
        String desc = roomInfo.getRoom_share_des();
        if (TextUtils.isEmpty(desc)) {
            desc = roomInfo.getNickname() + getResources().getString(R.string.Share_default);
        }
        desc = desc.replace("[nickname]", roomInfo.getNickname()).replace("[title]", showTitle);
        // The link is the configured share address plus "/live/" and the room number; room 123
        // gives "<address>/live/123". A successful share reloads the show details.
        ShareHelper.shareWebLink(this,
                platform,
                shareTitle,
                ApiUrls.getAvatarUrl(roomInfo.getUserid(), null),
                config2.room_share_address + "/live/" + roomInfo.getRoomnumber(),
                desc,
                new ShareBuilder.ShareCallback() {
                    @Override
                    public void onResult(Platform platform) {
                        presenter2.loadShowDetail(roomInfo.getRoomnumber(), roomInfo.getShowid());
                    }

                    @Override
                    public void onCancel(Platform platform) {

                    }

                    @Override
                    public void onError(Platform platform, Throwable throwable) {

                    }
                });
    }

    private void onLeftGiftSvgClicked(View view) {
        if (!TextUtils.isEmpty(leftGiftSvgView.getRoomNumber())) {
            // If the gift banner points to the room already open, the user gets a toast and the
            // animation stops instead of a jump.
            if (roomUserId.equals(leftGiftSvgView.getRoomUserId())) {
                Toasty.G(MyApplication.getGlobalContext(), getString(R.string.s_has_in_room_tip)).show();
                leftGiftSvgView.stopSvga();
                return;
            }
            if (leftGiftSvgView != null)
                confirmJumpToRoom(leftGiftSvgView.getRoomNumber(), true);
        }
    }

    private void refreshRankTopView() {
        if (!isActivityGone() && msRoomRankTopView != null) {
            msRoomRankTopView.showRankPopup();
        }
    }

    /**
     * The three menu lists run in parallel: index i in each describes one entry, so every add must
     * touch all three in the same order. Optional entries go after the four fixed ones.
     */
    private void initMoreMenuItems() {
        menuTitles.clear();
        menuKeys.clear();
        menuIcons.clear();

        menuTitles.add(getString(R.string.s_sixin));
        menuTitles.add(getString(R.string.s_dihuang_recom));
        menuTitles.add(getString(R.string.s_family_recom));
        menuTitles.add(getString(R.string.s_font_size));

        menuKeys.add("sixin");
        menuKeys.add("dihuangtuijian");
        menuKeys.add("jiazutuijian");
        menuKeys.add("text_size");

        menuIcons.add(R.mipmap.room_more_private_letter_icon);
        menuIcons.add(R.mipmap.room_more_emperor_icon);
        menuIcons.add(R.mipmap.room_more_family_icon);
        menuIcons.add(R.mipmap.icon_text_size);
        if (AppStateManager.getInstance().getConfig().isFloatOpen()) {
            menuTitles.add(getString(R.string.s_small_window_play));
            menuKeys.add("float_set");
            menuIcons.add(R.mipmap.ic_float_set);
        }
        // Both mystery states use the key "mystery_set". Only the title and icon show the current
        // state.
        if (AppStateManager.getInstance().isGuizhu7()) {
            if (AppStateManager.getInstance().isMystery()) {
                menuTitles.add(getString(R.string.s_close_mystery));
                menuKeys.add("mystery_set");
                menuIcons.add(R.mipmap.icon_mystery_status_1);
            } else {
                menuTitles.add(getString(R.string.s_open_mystery));
                menuKeys.add("mystery_set");
                menuIcons.add(R.mipmap.icon_mystery_status_2);
            }
        }
    }

    @BindView(R.id.mJumpPreLayout)
    JumpPreLiveRommLayout mJumpPreLayout;

    private void onJumpPreLayoutClicked(View view) {
        if (roomInfo2 != null) {
            // Resets the jump layout before switching to the stored room.
            mJumpPreLayout.reset();
            jumpToRoom(roomInfo2.getRoomnumber(), false);
        }
    }

    private void showFirstPayPopup() {
        if (isActivityGone()) return;
        PopupHelper.getPopBuilder(this).t0(PartyPopupManager.getInstance().getPopupListener()).r(new FirstPayPopupNew(this)).show();
        // Records the "shouchong" key after the popup is shown.
        AppStateManager.getInstance().saveNoUserFirst("shouchong");
    }

    /**
     * Starts a preview on the given view, with null as the second canvas argument.
     */
    private void setPreviewView(TextureView textureView) {
        ZegoEngineUtils.INSTANCE.startPreview(ZegoEngineUtils.INSTANCE.createCanvas(textureView, null));
    }

    private void showWelcomeForbidTip(String userId) {
        // The tip is added only for the current user, and only while that user is muted.
        if (AppStateManager.getInstance().isSelf(userId) && isNoTalking()) {
            RoomMsgItem msgItem = new RoomMsgItem();
            msgItem.type = 1;
            msgItem.content = getString(R.string.s_room_fobid_status);
            onRoomMsgItem(msgItem);
        }
    }

    private void hideLeftSlideGuide() {
        if (ViewUtils.isVisible(mLeftSlideGuideRl)) {
            // The preference is written only when the guide is visible, so repeated calls do
            // nothing.
            PrefsHelper.putBooleanPref("showLeftSlideGuide", false, "showLeftSlideGuide");
            ViewUtils.setViewVisibility(mLeftSlideGuideRl, View.GONE);
        }
    }

    private void onRoomReloadClicked(View view) {
        refreshAutoGiftView();
    }

    /**
     * Publishes again using the user id as the stream id. The log reports micCount + 1 as the
     * retry number.
     */
    private void retryPushStream() {
        String streamTag = currentUser.getPush_video_add();
        String url = AppStateManager.getInstance().buildPushUrl(streamTag);
        ZegoCDNConfig config = ZegoEngineUtils.INSTANCE.createCdnConfig(url);
        ZegoEngineUtils.INSTANCE.enablePublishDirectToCdn(ZegoEngineUtils.INSTANCE.isDirectPublish(), config);
        ZegoEngineUtils.INSTANCE.startPublishingStream(currentUser.getId());
        LogUtils2.debug("YYYYHHHH", "引擎内部重试失败，主播重新推流：url=" + url + "，StreamId=" + currentUser.getId() + "，重推次数=" + (micCount + 1));
    }

    private void onOutdoorInstructionTapped(View view) {
        if (ClickUtils.isFastClick()) return;
        PopupHelper.getPopBuilder(this)
                .N(false)
                .M(false)
                .r(new OutdoorInstructionPopup(2, this)).show();
    }

    private void startPlayStream() {
        // Clears any pending first-pay popup message before the early return, so it is removed
        // even for voice rooms or a missing roomInfo.
        removeHandlerMessages(MSG_FIRST_PAY_POPUP);

        if (isVoiceRoom() || roomInfo == null)
            return;
        // Play_games "8" fits the whole video inside the view; every other value fills the view
        // and crops.
        if ("8".equals(roomInfo.getPlay_games())) {
            zegoCanvas.viewMode = ZegoViewMode.ASPECT_FIT;
        } else {
            zegoCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        }
        String playUrl = AppStateManager.getInstance().buildLiveUrl(false, streamKey);
        ZegoPlayerConfig playerConfig = ZegoEngineUtils.INSTANCE.createPlayerConfig(playUrl);
        // The room login comes before playback starts.
        ZegoEngineUtils.INSTANCE.loginRoom(roomUserId, zegoUser);
        playStreamWithoutVolume(roomUserId, zegoCanvas, playerConfig);
    }

    private void onRoomNumberClicked(String str, View view) {
        jumpToRoom(str, false);
    }

    private void playGiftSvga(String giftId, GetSendAllGiftEvent event) {
        // Gift ids known to AppStateManager play in the second SVGA view; all others play in the
        // first.
        if (AppStateManager.getInstance().containsId(giftId))
            msRoomSvgaPlayerShowView2.showWelcome(giftId, event, false);
        else
            msRoomSvgaPlayerShowView.showWelcome(giftId, event, false);
    }
}

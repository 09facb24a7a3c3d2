/*
 * Drives the anchor's room overlay: it asks a presenter for the room's info, then fills the
 * header, rank panel and chat list from each reply. On the first reply it also builds the
 * more-menu, makes the gift panel and joins the room's socket. EventBus events are handled on the
 * main thread and passed on to the chat helper, rank panel, viewer count and PK helper, and some
 * go on to the host activity when it is the video live screen. Taps are routed by view ID through
 * onClick to popups for sharing, mic applies, red packets, the password and user cards. Gift
 * effect archives are unpacked on a background pool, which releases the floating screens queued
 * for them.
 */
package com.valbevo.live.fragment.room;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.WanYiFormatUtils;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.utils.websocket.socket_event.ByeEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DayRankEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkEndEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkInviteEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkStartEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetGiftEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PublicMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.SmallQEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.SysMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateRedPacketInfoEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceDayRankEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.WelcomeNewEvent;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.valbevo.live.activity.live.RoomLiveFinishForAnchorActivity;
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity;
import com.valbevo.live.bean.login.UserInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.MicApplyBean;
import com.cyretor.du.im.util.OpenImJumpUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.BottomMenuBean;
import com.valbevo.live.bean.BottomMenuData;
import com.valbevo.live.bean.BottomMenuInfo;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.PasterBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.SetPwdRoomBean;
import com.valbevo.live.event.EventMessage;
import com.valbevo.live.event.RoomLookUserEvent;
import com.valbevo.live.bean.TempFloatingScreenBean;
import com.valbevo.live.presenter.ApiDataCallback;
import com.valbevo.live.presenter.LiveRoomPresenter2;
import com.valbevo.live.presenter.StatusUpdatePresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.LiveMessageHelper;
import com.valbevo.live.util.RoomBottomMenuHelper;
import com.valbevo.live.util.RoomCommands;
import com.valbevo.live.util.ShareHelper;
import com.valbevo.live.util.StoragePaths;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.BlessingBagEnterView;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.PkHornFloatScreenView;
import com.valbevo.live.view.TxtProgressBar;
import com.valbevo.live.view.UserRewardGiftView;
import com.valbevo.live.view.popup.MicApplyListPopup;
import com.valbevo.live.view.popup.PasterPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RoomChatPopup;
import com.valbevo.live.view.popup.RoomChatTextSizePopup;
import com.valbevo.live.view.popup.RoomH5Popup;
import com.valbevo.live.view.popup.RoomLookUsersPopup;
import com.valbevo.live.view.popup.RoomMaskMessagePopup;
import com.valbevo.live.view.popup.SendRedPacketPopup;
import com.valbevo.live.view.popup.ShareWebPopup;
import com.valbevo.live.view.popup.UserDetailsPopup;
import com.valbevo.live.view.room.BarrageOrHornView;
import com.valbevo.live.view.room.FloatingScreenView;
import com.valbevo.live.view.room.GiftRootDisplayView;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.MicShowView;
import com.valbevo.live.view.room.OfficalRoomAnchorCutdownView;
import com.valbevo.live.view.room.RoomHotScrollView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;
import com.valbevo.live.view.room.ScreenRecordView;
import com.valbevo.live.view.room.UserInFloatingScreenView;
import com.valbevo.live.view.room.helper.DmPkPopHelper;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.PkState;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import com.valbevo.live.viewmodel.LiveRankViewModel;
import com.valbevo.umeng.Platform;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;
import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.util.FileUtil;
import mvp.FormContract;
import mvp.ReviewContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The room overlay an anchor sees while broadcasting (header, comments, gift effects, bottom bar),
 * shared by the general and the game layouts. The host activity holds the stream; this fragment
 * holds the room's views, its more-menu and the gift effect files.
 */
public abstract class BaseLivingFragment extends BaseFragment2 {

    // Views bound by BaseLivingFragment_ViewBinding.
    RelativeLayout mantleSuspensionRl;
    CircleImageView msHeadPicIv;
    ImageView mIvMute;
    TextView msHeadNameTv;
    RoomHotScrollView mRoomHotScrollView;
    TextView msHeadFollowTv;
    RecyclerView msHeadNumberPeopleRv;
    TextView msHeadLookPeopleCountTv;
    RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;
    RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2;
    RelativeLayout leftGiftLayout;
    LeftGiftSvgPlayerShowView leftGiftSvgView;
    ImageView msCloseIv;
    LiveChatCommentView mLiveChatCommentView;
    PkHornFloatScreenView mPkHornView;
    LinearLayout mCommentLayout;
    LinearLayout mCommentLayoutContainer;
    ImageView msMoreIv;
    ImageView msLianmaiIv;
    RelativeLayout mLianMaiRl;
    TextView vLianmaiTips;
    ImageView lianmaiApplyMessage;
    ImageView msPkIv;
    ImageView msShareIv;
    ImageView msGiftIv;
    LinearLayout msBottomLl;
    FrameLayout msPaintFl;
    FloatingScreenView msFloatingScreenView;
    RoomRankTopView msRoomRankTopView;
    UserInFloatingScreenView msUserInFloatingScreenView;
    BarrageOrHornView msBarrageOrHornView;
    GiftRootDisplayView giftRootDisplayView;
    LinearLayout llRoomPwd;
    TextView tvRoomPwd;
    MicShowView micShowView;
    FrameLayout sendFl;
    TextView tvCountDown;
    SVGAImageView svgaImageView;
    TextView prcgTvMoney;
    SVGAImageView svgaAvatar;
    LinearLayout ll_bootom_right;
    HorizontalScrollView hsv_scrollview;
    BlessingBagEnterView mBlessingBagEnterView;
    FrameLayout flRedPacket;
    TextView tvRedPacketCount;
    TextView tvRedPacketDowntime;
    FrameLayout flRedPacketNotice;
    ImageView redPacketImg;
    ScreenRecordView srvLuping;
    ImageView ivGuardAvatar;
    ImageView ivGuardIcon;
    FrameLayout mLiveGuardFLayout;
    BvpBannerView mBvpL;
    BvpBannerView mBvpR;
    BvpBannerView mBvpB;
    IndicatorView mBVpBIndicator;
    RTextView mRtvLtTips;
    ImageView mIvNationalStarlight;
    UserRewardGiftView mUserRewardGiftView;
    OfficalRoomAnchorCutdownView mOfficialCutDownView;
    View v_status;
    LinearLayout mLlPayRoomIng;
    ImageView ivLivingStatus;
    RelativeLayout mZhenAiIvRl;
    TextView mZhenAiIv;

    /**
     * onDestroyView unbinds it and then drops the reference, so a second call does nothing.
     */
    protected Unbinder unbinder;
    /** The broadcasting activity this fragment sits in. */
    protected Activity liveActivity;
    /**
     * Null until the first info arrives; onRoomInfo uses that null to tell its first run, and many
     * handlers and taps do nothing while it is null.
     */
    protected RoomInfo roomInfo;
    /** The anchor's own room: its number is the anchor's haoma, as the host's room messages name it. */
    protected String roomNumber;

    protected ReviewContract.ReviewPresenter presenter;
    protected LiveRoomPresenter2 livePresenter;
    protected LiveRankViewModel roomViewModel;
    /**
     * Made only when the concrete fragment implements ReviewContract.ReviewView; otherwise it
     * stays null.
     */
    protected StatusUpdatePresenter auxPresenter;
    protected DmPkPopHelper dmPkPopHelper;

    /** The more-menu: the local entries (menuTitles/menuKeys/menuIcons in step) first, then the server's. */
    protected List<BottomMenuData> bottomMenuDataList;
    /**
     * All three start empty, and refreshMenuItems then falls back to the common room menu. When
     * they are filled they must be as long as menuKeys, since the loop indexes all of them by its
     * length.
     */
    protected String[] menuTitles = new String[0];
    protected String[] menuKeys = new String[0];
    protected int[] menuIcons = new int[0];

    protected MicApplyListPopup micApplyListPopup;
    /**
     * Handed to MicApplyListPopup when that popup is first made.
     */
    protected ArrayList<MicApplyBean> micApplyList = new ArrayList<>();
    /** Hides the new-apply banner a few seconds after it shows. */
    protected CountDownTimer lianmaiTimer = new CountDownTimer(5000, 1000) {
        // Ticks every second for five seconds, but only the finish does anything.
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Guards against the banner view being unset when the timer ends.
            if (lianmaiApplyMessage != null) {
                lianmaiApplyMessage.setVisibility(View.GONE);
            }
        }
    };

    // Gift effect files (GiftSfxTask): unpacked under roomDir/<giftId>, downloaded to tempDir.
    List<RoomGiftListBean> giftListBeans;
    String tempGiftId;
    String roomDir;
    File tempDir;
    String zipType = "0";
    /**
     * Floating screens that wait for a gift's effect files; the unzip task locks on this list
     * itself while it searches and removes.
     */
    final List<TempFloatingScreenBean> tempFloatingScreenBeans = new ArrayList<>();
    /**
     * Created on the first unzip and shut down in onDestroy.
     */
    private ExecutorService unzipExecutor;
    private UserDetailsPopup userDetailsPopup;
    /** The room's gift panel (made when the room's info first comes, so its lists are in by the first tap). */
    private GiftPanelManager giftPanel;
    /** Her room's chat list (made and bound when the room's info comes, as the viewers' room does). */
    private LiveMessageHelper messageHelper;

    /**
     * Opened by the more button; each concrete layout shows its own menu.
     */
    public abstract void showMoreMenu();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept here, so the fragment holds on to the activity it was created in.
        liveActivity = getActivity();
        String filesRoot = StoragePaths.getFilesRoot() + File.separator;
        roomDir = filesRoot + "room";
        tempDir = new File(filesRoot + "roomtemp");
        // Both gift folders are made up front; mkdirs does nothing when they already exist.
        new File(roomDir).mkdirs();
        tempDir.mkdirs();
        // Checked first, because registering an already registered subscriber throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // The bus refuses a class that subscribes to no event.
            }
        }
    }

    @Override
    protected void initData2() {
        // The presenter reports back through RoomFormView, which forwards each RoomInfo to
        // onRoomInfo.
        livePresenter = new LiveRoomPresenter2(new RoomFormView(), getContext());
        roomViewModel = new ViewModelProvider(this).get(LiveRankViewModel.class);
        // Password changes asked for by the ll_room_pwd tap come back through this LiveData,
        // observed for the fragment's lifecycle.
        roomViewModel.getRoomPwdInfo().observe(this, this::onRoomPwdSet);
        if (this instanceof ReviewContract.ReviewView) {
            auxPresenter = new StatusUpdatePresenter((ReviewContract.ReviewView) this, getContext());
        }
        dmPkPopHelper = new DmPkPopHelper(getContext());
        // The anchor's own haoma serves as the room number, so the first info request is for her
        // room.
        refreshRoomInfo(AppStateManager.getInstance().getUserInfo().getHaoma());
    }

    /**
     * Asks the server for the room's current info; the header, cover and password line follow
     * when it arrives.
     */
    public void refreshRoomInfo(String roomNumber) {
        // Stored even before the presenter exists; in that case only the request itself is
        // skipped.
        this.roomNumber = roomNumber;
        if (livePresenter != null) {
            livePresenter.refreshRoomInfo(roomNumber, "", "");
        }
    }

    private void onRoomInfo(RoomInfo info) {
        // Replies are dropped once the activity is invalid, so no view is touched after the screen
        // closes.
        if (info == null || AppStateManager.getInstance().isActivityInvalid(getActivity())) return;
        // Taken before roomInfo is replaced: only the very first info sets up the menu, gift panel
        // and socket.
        boolean first = roomInfo == null;
        roomInfo = info;
        // An empty room number in the reply keeps the one that was asked for.
        if (!TextUtils.isEmpty(info.getRoomnumber())) {
            roomNumber = info.getRoomnumber();
        }
        // The name view stands for the whole header block; when it is not bound, none of the
        // header views are touched.
        if (msHeadNameTv != null) {
            msHeadNameTv.setText(info.getNickname());
            Glide.with(MyApplication.getGlobalContext()).load(info.getAvatar()).into(msHeadPicIv);
            llRoomPwd.setVisibility(TextUtils.isEmpty(info.getPwd()) ? View.GONE : View.VISIBLE);
            tvRoomPwd.setText(info.getPwd());
        }
        if (liveActivity instanceof LiveBroadcastPrepareActivity) {
            ((LiveBroadcastPrepareActivity) liveActivity).setRoomInfo(info);
        }
        // Made once and rebound on every info, so the chat list follows the latest room.
        if (messageHelper == null) {
            messageHelper = new LiveMessageHelper(mLiveChatCommentView);
        }
        messageHelper.bind(getActivity(), info);
        // Her rank panel, as the viewers' room sets it up from its info (her own room: no MORE).
        if (msRoomRankTopView != null) {
            msRoomRankTopView.setIsVoiceRoomType(info.isVoiceRoomType());
            msRoomRankTopView.setRankData(info.getDay_rank(), info.getHours_rank(), info.getTotalpoint(), info.getUserid(), info.getLove_group_name(), info.getLove_group_user_num());
            msRoomRankTopView.setGiftList((ArrayList<GiftInfo>) info.getWish_gifts(), true);
        }
        if (first) {
            // Passes true, so the server's entries are asked for now that the room number is
            // known.
            refreshMenuItems(true);
            // The gift panel needs a BasicActivity host; with any other host it stays null, and
            // the gift and combo taps do nothing.
            if (liveActivity instanceof BasicActivity) giftPanel = new GiftPanelManager((BasicActivity) liveActivity, null);
            // The anchor joins the room's socket (chat, PK and mic events), as a viewer does on entering.
            UserInfo me = AppStateManager.getInstance().getUserInfo();
            // Runs once, with the room number the info has just confirmed and the anchor's own
            // nickname, token, haoma and ID.
            WebSocketUtils.getInstance().initSocket(roomNumber, me.getNickname(), AppStateManager.getInstance().getUserToken(), me.getHaoma(), me.getId(), "live");
        }
    }

    /**
     * Rebuilds the local menu entries and, when asked, fetches the server's entries behind them.
     */
    public void refreshMenuItems(boolean fetch) {
        // This local group always goes in at index 0 of bottomMenuDataList, and the server's
        // groups follow it.
        BottomMenuData local = new BottomMenuData();
        List<BottomMenuBean> beans = new ArrayList<>();
        for (int i = 0; i < menuKeys.length; i++) {
            BottomMenuBean bean = new BottomMenuBean();
            bean.setText(menuTitles[i]);
            // The icon is kept as the resource ID's decimal text, e.g. an ID of 2131230720 becomes
            // "2131230720".
            bean.setIcon(String.valueOf(menuIcons[i]));
            bean.setKey(menuKeys[i]);
            beans.add(bean);
        }
        // With no local keys, the common menu's entries are used instead.
        if (menuKeys.length == 0) {
            // The video room's own entries: the common room menu, its microphone entry showing the mic's state.
            RoomBottomMenuHelper common = new RoomBottomMenuHelper();
            for (int i = 0; i < common.getBottomMenus().size(); i++) {
                // Only the entry keyed maikefeng is updated, passing true when the microphone is
                // not muted.
                if ("maikefeng".equals(common.getBottomMenus().get(i).getKey())) {
                    common.updateMaikefengItem(i, !ZegoEngineUtils.INSTANCE.isMicrophoneMuted());
                }
            }
            beans.addAll(common.getBottomMenus());
        }
        local.setList(beans);
        if (bottomMenuDataList == null) {
            bottomMenuDataList = new ArrayList<>();
        }
        // Replacing index 0 keeps any server groups already fetched behind it.
        if (bottomMenuDataList.isEmpty()) {
            bottomMenuDataList.add(local);
        } else {
            bottomMenuDataList.set(0, local);
        }
        // A list holding only the local group has no server entries yet, so it fetches even when
        // fetch is false; e.g. a rebuild with fetch false after a fetch left three groups skips
        // the request. The presenter and a room number are both needed to ask.
        if ((fetch || bottomMenuDataList.size() == 1) && livePresenter != null && roomNumber != null) {
            livePresenter.fetchBottomMenu(roomNumber, new ApiDataCallback<BottomMenuInfo>() {
                @Override
                public void onSuccess(BottomMenuInfo info) {
                    if (info == null || bottomMenuDataList == null) return;
                    // The local group is kept and everything after it is replaced, so repeated
                    // fetches do not pile up server groups.
                    BottomMenuData first = bottomMenuDataList.get(0);
                    bottomMenuDataList.clear();
                    bottomMenuDataList.add(first);
                    bottomMenuDataList.addAll(info.getData());
                }

                @Override
                public void onError(@Nullable String msg) {
                }
            });
        }
    }

    private void onRoomPwdSet(SetPwdRoomBean.DataDTO data) {
        // Ignored before the first room info arrives.
        if (roomInfo == null || data == null) return;
        // A null or empty password becomes "", which hides the password line below.
        roomInfo.setPwd(TextUtils.isEmpty(data.getPasswd()) ? "" : data.getPasswd());
        boolean hasPwd = !TextUtils.isEmpty(roomInfo.getPwd());
        llRoomPwd.setVisibility(hasPwd ? View.VISIBLE : View.GONE);
        tvRoomPwd.setText(roomInfo.getPwd());
        // The toast says whether a password was set or removed, judged from the password now
        // stored.
        Toasty.normal(MyApplication.getAppContext(), getString(hasPwd ? R.string.s_room_pwd_set_success : R.string.s_room_pwd_unset_success)).show();
    }

    /** Hides the password line (the room leaves password mode, e.g. when a PK ends). */
    public void hideRoomPwdPopup() {
        if (llRoomPwd != null) {
            llRoomPwd.setVisibility(View.GONE);
        }
    }

    /**
     * Routed by view ID; several branches also need roomInfo or the gift panel and do nothing
     * until those exist.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ms_more_iv) {
            showMoreMenu();
        } else if (id == R.id.ms_close_iv) {
            // The broadcasting anchor leaves: the show ends on the server, then the live screen closes.
            RoomCommands.quitLive();
            // The record screen opens only over the video live screen and once the room info is
            // known; quitLive above runs in every case.
            if (liveActivity instanceof LiveBroadcastPrepareActivity && roomInfo != null) {
                // The video live's record of the show, as BaseLiveActivity.exitRoom opens it for a room's host.
                Intent record = new Intent(liveActivity, RoomLiveFinishForAnchorActivity.class);
                record.putExtra("showid", roomInfo.getShowid());
                record.putExtra("anchorid", roomInfo.getUserid());
                // starttime is in seconds and the extra is in milliseconds, so "1200" becomes
                // 1200000; with no start time the current time is sent.
                record.putExtra("startTime", TextUtils.isEmpty(roomInfo.getStarttime()) ? System.currentTimeMillis() : Long.parseLong(roomInfo.getStarttime()) * 1000);
                liveActivity.startActivity(record);
            }
            // Runs for every host, after the record screen has been started.
            liveActivity.onBackPressed();
        } else if (id == R.id.ms_head_pic_iv) {
            if (roomInfo != null) showUserDetails(roomInfo.getUserid());
        } else if (id == R.id.ms_share_iv) {
            showSharePopup();
        } else if (id == R.id.ms_lianmai_iv) {
            showMicApplyList();
        } else if (id == R.id.ms_pk_iv) {
            if (liveActivity instanceof LiveBroadcastPrepareActivity) {
                // The PK icon shows the video live's PK state (updatePkIcon): its tap opens that state's PK popup;
                // the danmaku-game PK is the menu's game_pk.
                ((LiveBroadcastPrepareActivity) liveActivity).onPkIconClick();
            } else {
                dmPkPopHelper.showInvitePopup();
            }
        } else if (id == R.id.ll_room_pwd) {
            if (roomInfo != null && roomNumber != null) {
                // Sends "1" when the room has no password and "2" when it has one; the reply comes
                // back through onRoomPwdSet.
                roomViewModel.loadRoomPwdInfo(roomNumber, TextUtils.isEmpty(roomInfo.getPwd()) ? "1" : "2");
            }
        } else if (id == R.id.fl_red_packet || id == R.id.fl_red_packet_notice) {
            showSendRedPacketPopup();
        } else if (id == R.id.iv_red_packet_close) {
            flRedPacketNotice.setVisibility(View.GONE);
        } else if (id == R.id.mRtvTalk && roomInfo != null) {
            // The room's chat bar, as a viewer's Chat opens it (an anchor's has no whisper).
            PopupHelper.getBasePopBuilder2(liveActivity).autoOpenSoftInput(true).enableDrag(false).setPopupCallback(PartyPopupManager.getInstance().getPopupListener())
                    .asCustom(new RoomChatPopup(liveActivity, roomInfo, "", "", true, (type, autoSend) -> { })).show();
        } else if (id == R.id.ms_gift_iv && giftPanel != null) {
            giftPanel.showGiftPopup(roomInfo, false, false);
        } else if ((id == R.id.ms_head_look_people_count_tv || id == R.id.iv_guard_icon) && roomInfo != null) {
            // The room's audience; the guard icon opens its Guards tab.
            PopupHelper.getBasePopBuilder2(liveActivity).setPopupCallback(PartyPopupManager.getInstance().getPopupListener())
                    .asCustom(new RoomLookUsersPopup(liveActivity, roomNumber, roomInfo.getUserid(), roomInfo.getNickname(), id == R.id.iv_guard_icon ? "1" : "0")).show();
        } else if (id == R.id.send_fl && giftPanel != null && giftPanel.getGiftPopup() != null) {
            // Reached only once the gift popup has been made.
            giftPanel.getGiftPopup().sendLongPressGift(); // the chosen gift once more (the combo's send)
        }
    }

    private void showMicApplyList() {
        // Built once and kept (isDestroyOnDismiss false), so the same popup and its list are shown
        // on every opening.
        if (micApplyListPopup == null) {
            micApplyListPopup = new MicApplyListPopup(getContext(), micApplyList, new MicApplyListPopup.MicApplyListener() {
                @Override
                public void onAgree(MicApplyBean bean) {
                    // "1" agrees and "0" refuses for the applicant's user ID and mic type; the
                    // entry then leaves the popup.
                    WebSocketUtils.getInstance().sendAgreeStatusMessage(bean.fUserid, "1", bean.lianmai_type);
                    micApplyListPopup.removeApply(bean);
                }

                @Override
                public void onRefuse(MicApplyBean bean) {
                    WebSocketUtils.getInstance().sendAgreeStatusMessage(bean.fUserid, "0", bean.lianmai_type);
                    micApplyListPopup.removeApply(bean);
                }
            });
        }
        // Opening the list clears the unread count, hides the new-apply banner and cancels its
        // timer.
        vLianmaiTips.setText("0");
        vLianmaiTips.setVisibility(View.GONE);
        lianmaiApplyMessage.setVisibility(View.GONE);
        lianmaiTimer.cancel();
        PopupHelper.getPopBuilder(getContext()).isDestroyOnDismiss(false).asCustom(micApplyListPopup).show();
    }

    public void showUserDetails(String userId) {
        // Returns without a FragmentActivity host or without a user ID.
        if (!(liveActivity instanceof FragmentActivity) || TextUtils.isEmpty(userId)) return;
        // One popup serves every user; later calls reload it with the current room and the new
        // user ID.
        if (userDetailsPopup == null) {
            userDetailsPopup = new UserDetailsPopup((FragmentActivity) liveActivity, roomInfo, userId, "");
        } else {
            userDetailsPopup.reloadWithRoom(roomInfo, userId);
        }
        PopupHelper.getPopBuilder(liveActivity).hasShadowBg(Boolean.FALSE).isDestroyOnDismiss(false)
                .setPopupCallback(PartyPopupManager.getInstance().getPopupListener()).asCustom(userDetailsPopup).show();
    }

    /** The private letters (the anchor's conversations). */
    public void showPrivateChat() {
        // A missing room or room type sends an empty type.
        String roomType = roomInfo == null || roomInfo.getRoom_type() == null ? "" : roomInfo.getRoom_type();
        OpenImJumpUtil.INSTANCE.showConversation((FragmentActivity) liveActivity, AppStateManager.getInstance().getUserInfo().getId(), roomType, PartyPopupManager.getInstance().getPopupListener());
    }

    public void openPrivateLetter() {
        showPrivateChat();
    }

    /** A game of the more-menu: its page in the room's H5 popup, height as a share of the width. */
    public void openGameH5(String gameKey, String gameVer, String url, double height) {
        // An empty URL opens nothing.
        if (TextUtils.isEmpty(url)) return;
        PopupHelper.getPopBuilder(getContext()).asCustom(new RoomH5Popup(getContext(), url, height)).show();
    }

    public void showMaskMessagePopup() {
        PopupHelper.getPopBuilder(liveActivity).asCustom(new RoomMaskMessagePopup(liveActivity, "0", true)).show();
    }

    /** Another anchor invites this one to a danmaku-game PK: the accept popup (DmPkPopHelper). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDmPkInvite(DmPkInviteEvent event) {
        dmPkPopHelper.showAcceptPopup(event);
    }

    /** The danmaku-game PK starts: its state and its view on the live screen, as the viewers' room does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDmPkStart(DmPkStartEvent event) {
        // Ignored until the room info is known, since the PK is started with the anchor's user ID.
        if (roomInfo == null) return;
        dmPkPopHelper.reset();
        PkState.INSTANCE.start(event, roomInfo.getUserid());
        // State 2 is set right after start; onDmPkEnd puts it back to 0.
        PkState.INSTANCE.setState(2);
        if (liveActivity instanceof LiveBroadcastPrepareActivity) {
            ((LiveBroadcastPrepareActivity) liveActivity).onDmPkStart(event);
        }
    }

    /** The danmaku-game PK ended: its result, and the live screen without it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDmPkEnd(DmPkEndEvent event) {
        dmPkPopHelper.reset();
        // The PK type is read for the result popup before the state goes back to 0.
        dmPkPopHelper.showResultPopup(true, event.getPkid(), PkState.INSTANCE.getType());
        PkState.INSTANCE.setState(0);
        if (liveActivity instanceof LiveBroadcastPrepareActivity) {
            ((LiveBroadcastPrepareActivity) liveActivity).getDmGamePkView().resetViews();
        }
    }

    /** The room's chat, gifts, welcomes, small-Q and system lines in her chat list, as the viewers' room feeds its own. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublicMessage(PublicMessageEvent event) {
        if (messageHelper != null) messageHelper.handlePublicMessage(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetGift(GetGiftEvent event) {
        if (messageHelper != null) messageHelper.onGetGift(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWelcomeNew(WelcomeNewEvent event) {
        if (messageHelper != null) messageHelper.onWelcome(event);
        // Each welcome carries the room's total, so the count is replaced rather than incremented.
        if (msHeadLookPeopleCountTv != null) msHeadLookPeopleCountTv.setText(WanYiFormatUtils.formatRawWanYi(event.getTotalpeople()));
    }

    /** One leaves her room: her viewer count, as the viewers' room sets its own. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBye(ByeEvent event) {
        if (event.byeInfo != null && msHeadLookPeopleCountTv != null) {
            msHeadLookPeopleCountTv.setText(WanYiFormatUtils.formatRawWanYi(event.byeInfo.getTotalpeople()));
        }
    }

    /** Her places today and this hour moved: her rank panel's entries, as the viewers' room sets them (a voice room's come as VoiceDayRankEvent). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDayRank(DayRankEvent event) {
        // Each room type takes only its own event: a voice room ignores DayRankEvent and a video
        // room ignores VoiceDayRankEvent.
        if (roomInfo != null && !roomInfo.isVoiceRoomType()) updateRanks(event.dayRank, event.hoursRank);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceDayRank(VoiceDayRankEvent event) {
        if (roomInfo != null && roomInfo.isVoiceRoomType()) updateRanks(event.dayRank, event.hoursRank);
    }

    /** An empty rank keeps the shown one. */
    private void updateRanks(String dayRank, String hoursRank) {
        // Day and hour are updated separately, so an event with only one of them leaves the other
        // as shown.
        if (!TextUtils.isEmpty(dayRank)) msRoomRankTopView.updateDayRank(dayRank);
        if (!TextUtils.isEmpty(hoursRank)) msRoomRankTopView.updateHourRank(hoursRank);
    }

    /** A row of her viewers list (audience, guards, nobles): that user's card. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLookUser(RoomLookUserEvent event) {
        // Opens the same reused card popup as a tap on the header avatar.
        showUserDetails(event.userid);
    }

    /** The viewers list's Send gift: her gift panel, as her Gift button opens it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        // Other message types are ignored here, as is this one before the gift panel exists.
        if ("open_gift_pannel".equals(event.getType()) && giftPanel != null) {
            giftPanel.showGiftPopup(roomInfo, false, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmallQ(SmallQEvent event) {
        if (messageHelper != null) messageHelper.onSmallQ(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSysMessage(SysMessageEvent event) {
        if (messageHelper != null) messageHelper.onSysMessage(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onRoomMsgItem(RoomMsgItem item) {
        if (messageHelper != null) messageHelper.addMessage(item);
    }

    /** A blessing bag set up in her room: its entry, as the viewers' room shows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedPacketInfoUpdate(UpdateRedPacketInfoEvent event) {
        // Only blessing bag updates reach the entry view; other red packet updates are ignored
        // here.
        if (event.isBlessingBag()) mBlessingBagEnterView.updateRedPackets(roomNumber, event);
    }

    public void showPasterPopup() {
        PopupHelper.getPopBuilder(getContext()).asCustom(new PasterPopup(getContext(), this::sendPaster)).show();
    }

    /** The paster goes out at the default spot: the middle of the width, a third down. */
    private void sendPaster(PasterBean.DataBean.TuanBean bean) {
        if (roomInfo == null) return;
        ArrayList<String> coordinates = new ArrayList<>();
        // Coordinates are shares of the view, sent as text: x "0.5" and y "0.33333334".
        coordinates.add(String.valueOf(0.5f));
        coordinates.add(String.valueOf(1f / 3f));
        // Type "1" is sent as "1" and any other type as "2".
        WebSocketUtils.getInstance().sendPasterInfo(coordinates, bean.getImg(), "", "1".equals(bean.getType()) ? "1" : "2", roomInfo.getShowid());
    }

    public void showTextSizePopup() {
        PopupHelper.getPopBuilder(getContext()).asCustom(new RoomChatTextSizePopup(getContext(), new TxtProgressBar.OnItemClickListener() {
            @Override
            public void onItemSelected(int position) {
                if (mLiveChatCommentView != null) {
                    // The chosen position becomes the chat list's text size level.
                    mLiveChatCommentView.setTextSizeLevel(position);
                }
            }
        })).show();
    }

    public void showSendRedPacketPopup() {
        String nickname = roomInfo == null ? "" : roomInfo.getNickname();
        // The popup gets an empty nickname before the room info is known.
        PopupHelper.getBasePopBuilder2(getContext()).hasShadowBg(true).asCustom(new SendRedPacketPopup(getContext(), roomNumber, nickname)).show();
    }

    public void showSharePopup() {
        PopupHelper.getPopBuilder(getContext()).asCustom(new ShareWebPopup(getContext()).setPopInterface(type -> shareRoom(type))).show();
    }

    /** 0 QQ, 1 QZone, 2 WeChat, 3 Moments, 6 copies the room link; other types do nothing. */
    private void shareRoom(int shareType) {
        // Nothing is shared before the room info is known or once the activity is invalid.
        if (roomInfo == null || AppStateManager.getInstance().isActivityInvalid(liveActivity)) return;
        Config config = AppStateManager.getInstance().getConfig();
        // The link is the configured share address plus "/live/" and the room number, e.g. room
        // 123 ends in "/live/123"; with no config it is "/live/123" alone.
        String link = (config == null ? "" : config.room_share_address) + "/live/" + roomInfo.getRoomnumber();
        Platform platform;
        switch (shareType) {
            case 0: platform = Platform.QQ; break;
            case 1: platform = Platform.QZONE; break;
            case 2: platform = Platform.WECHAT; break;
            case 3: platform = Platform.CIRCLE; break;
            // Copies the link and returns before any platform share.
            case 6:
                ClipboardManager cm = (ClipboardManager) liveActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", link));
                Toasty.normal(MyApplication.getAppContext(), getString(R.string.text_fzcg)).show();
                return;
            default:
                return;
        }
        // The anchor's nickname followed by the default share text, passed twice to the share call
        // along with her avatar URL.
        String title = roomInfo.getNickname() + getString(R.string.Share_default);
        ShareHelper.INSTANCE.shareWebLink(liveActivity, platform, title, ApiUrls.getAvatarUrl(roomInfo.getUserid(), null), link, title, null);
    }

    /** The living-quality icon beside the header; -1 hides it. */
    public void setLivingStatusImage(int resId) {
        if (ivLivingStatus == null) return;
        // Any other value is taken as a drawable resource and shown.
        if (resId == -1) {
            ivLivingStatus.setVisibility(View.GONE);
        } else {
            ivLivingStatus.setImageResource(resId);
            ivLivingStatus.setVisibility(View.VISIBLE);
        }
    }

    public void setPayRoomVisible(boolean visible) {
        if (mLlPayRoomIng != null) {
            mLlPayRoomIng.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Slides the overlay out of the way (show false) or back in. */
    public void slideMantleViews(boolean show) {
        if (mantleSuspensionRl == null) return;
        // Hiding moves it right by its own width over 150 ms, and showing brings it back to 0.
        mantleSuspensionRl.animate().translationX(show ? 0 : mantleSuspensionRl.getWidth()).setDuration(150).start();
    }

    /** The bottom bar is laid out, so swipes can be told apart from its taps. */
    public boolean areBottomViewsReady() {
        // A height of 0 means the bar has not been laid out yet.
        return msBottomLl != null && msBottomLl.getHeight() > 0;
    }

    /** Whether a touch at screen x, y falls on a view that scrolls or takes taps itself. */
    public boolean isTouchInRoomViews(int x, int y) {
        // Null and non-visible views are skipped below.
        View[] views = {msBottomLl, mLiveChatCommentView, msHeadNumberPeopleRv, hsv_scrollview, mBvpL, mBvpR, mBvpB, micShowView};
        int[] location = new int[2];
        for (View v : views) {
            if (v == null || v.getVisibility() != View.VISIBLE) continue;
            v.getLocationOnScreen(location);
            // Edges count as inside; e.g. a view at y 1800 and 120 tall takes y from 1800 through
            // 1920.
            if (x >= location[0] && x <= location[0] + v.getWidth() && y >= location[1] && y <= location[1] + v.getHeight()) {
                return true;
            }
        }
        return false;
    }

    /** Removes a gift's unpacked folder and its downloaded archive. */
    void deleteGiftFiles(String giftId) {
        // The paths used by unzipInBackground: the folder roomDir/giftId and the archive
        // tempDir/giftId.zip.
        File folder = new File(roomDir + File.separator + giftId);
        if (folder.exists()) {
            FileUtil.deleteDirectory(folder);
        }
        File zip = new File(tempDir + File.separator + giftId + ".zip");
        if (zip.exists()) {
            zip.delete();
        }
    }

    /**
     * Unpacks a downloaded gift archive off the UI thread (the password by the gift's type), then
     * shows the floating screens that waited for it.
     */
    void unzipInBackground(File zipFile, String giftId, String type) {
        if (unzipExecutor == null) {
            // A cached pool gives each archive its own thread when no idle one is left.
            unzipExecutor = Executors.newCachedThreadPool();
        }
        unzipExecutor.submit(() -> {
            String password = "1".equals(type) ? "ZIP_PASSWORD_TYPE_1" : "2".equals(type) ? "ZIP_PASSWORD_TYPE_2" : "ZIP_PASSWORD_DEFAULT";
            // A failed unzip returns without releasing any waiting screen.
            if (!FileUtil.unzipWithPassword(zipFile, roomDir + File.separator + giftId, password, false)) return;
            // Locked on the list while searching and removing, so the scan and the removal happen
            // together.
            synchronized (tempFloatingScreenBeans) {
                for (int i = 0; i < tempFloatingScreenBeans.size(); i++) {
                    TempFloatingScreenBean bean = tempFloatingScreenBeans.get(i);
                    if (giftId.equals(bean.getGiftid())) {
                        // Only the first waiting entry for this gift is released per unzip; later
                        // ones for the same gift stay queued.
                        tempFloatingScreenBeans.remove(i);
                        // Showing goes back to the UI thread, because views can't be touched from
                        // a pool thread.
                        liveActivity.runOnUiThread(() -> msUserInFloatingScreenView.showUser(bean.getSfmInfo(), bean.getExtra()));
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner timer before the views go away.
        lianmaiTimer.cancel();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unzipExecutor != null) {
            // shutdown lets unzips already submitted finish but takes no new ones.
            unzipExecutor.shutdown();
        }
        if (dmPkPopHelper != null) {
            dmPkPopHelper.dismissAll();
        }
        if (giftPanel != null) {
            giftPanel.release();
        }
        if (messageHelper != null) {
            messageHelper.unbind();
        }
    }

    /** Takes the room presenter's replies. */
    private class RoomFormView implements FormContract.FormView<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
        @Override
        public void setPresenter(FormContract.FormPresenter presenter) {
        }

        @Override
        public void showRoomInfo(Object data) {
            // The first and the refreshed info replies both go to onRoomInfo; payloads of any
            // other type are ignored.
            if (data instanceof RoomInfo) onRoomInfo((RoomInfo) data);
        }

        @Override
        public void showRefreshedRoomInfo(Object data) {
            if (data instanceof RoomInfo) onRoomInfo((RoomInfo) data);
        }
    }
}

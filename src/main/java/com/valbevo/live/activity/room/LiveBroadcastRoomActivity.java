package com.valbevo.live.activity.room;

import listener.ActivityEventListener;
import listener.ActivityLifecycleListener;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.PermissionHelper;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UserMicBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkDataEvent;
import com.valbevo.live.adapter.MicVideoAdapter;
import com.valbevo.live.adapter.RoomBannerAdapter2;
import com.valbevo.live.adapter.RoomUserAdapter;
import com.valbevo.live.bean.BottomMenuBean;
import com.valbevo.live.bean.BottomMenuData;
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
import com.valbevo.live.presenter.LiveRoomPresenter2;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter.EffectAdapter;
import com.valbevo.live.util.LiveMessageHelper;
import com.valbevo.live.util.WeakHandler;
import com.valbevo.live.view.BlessingBagEnterView;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.DmGamePkView;
import com.valbevo.live.view.FastChatRecycleView;
import com.valbevo.live.view.FramelayoutContainer;
import com.valbevo.live.view.LiveRoomPraiseView;
import com.valbevo.live.view.MoreLiveDrawerLayout;
import com.valbevo.live.view.NPKView;
import com.valbevo.live.view.PasterView;
import com.valbevo.live.view.PkHornFloatScreenView;
import com.valbevo.live.view.UserRewardGiftView;
import com.valbevo.live.view.AutoSendGiftManager;
import com.valbevo.live.view.popup.PayLivePopup;
import com.valbevo.live.view.popup.PayRoomCardPopup;
import com.valbevo.live.view.popup.RoomPrankPopup;
import com.valbevo.live.view.popup.UserDetailsPopup;
import com.valbevo.live.view.popup.voice.PartyRoomSettingPopup;
import com.valbevo.live.view.popup.voice.PartyVoiceHourRankPopup;
import com.valbevo.live.view.room.BarrageOrHornView;
import com.valbevo.live.view.room.FloatingScreenView;
import com.valbevo.live.view.room.GiftRootDisplayView;
import com.valbevo.live.view.room.JumpPreLiveRommLayout;
import com.valbevo.live.view.room.LeftGiftSvgPlayerShowView;
import com.valbevo.live.view.room.MicShowView;
import com.valbevo.live.view.room.MoreLiveNewView;
import com.valbevo.live.view.room.OfficalRoomBackView;
import com.valbevo.live.view.room.OfficalRoomProgramView;
import com.valbevo.live.view.room.RoomHotScrollView;
import com.valbevo.live.view.room.RoomRankTopView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView2;
import com.valbevo.live.view.room.SmallQView;
import com.valbevo.live.view.room.UserInFloatingScreenView;
import com.valbevo.live.view.room.helper.GiftPanelManager;
import com.valbevo.live.view.room.voice.LiveChatCommentView;
import com.valbevo.live.view.room.voice.VoiceRoomView;
import com.valbevo.live.viewmodel.BvpConfigRepository;
import com.ruffian.library.widget.RTextView;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.ExecutorService;

import lib.util.CountDownHelper;

import mvp.FormContract;

import game.GameManager;

/**
 * The type arguments bind by position to FormView's parameters, so swapping two of them changes
 * which callback receives which bean; RoomInfo appears twice, in the first and tenth places.
 */
public class LiveBroadcastRoomActivity extends BaseLiveActivity implements FormContract.FormView<RoomInfo, List<RoomGiftLabelBean>,
        List<RoomGiftListBean>, List<RoomGiftKnapsackBean>, String, String, String, FamilyBean, ResultBean, RoomInfo, RedPacketStatusBean>, PermissionHelper.PermissionCallback, ActivityEventListener, ActivityLifecycleListener, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener, GiftPanelManager.GiftPopupListener, Observer {

    // Runs the delayed room actions only while the activity is still alive.
    private static final class RoomMessageHandler extends WeakHandler<LiveBroadcastRoomActivity> {
        /**
         * As a static nested class it holds no hidden reference to the enclosing activity, so
         * queued messages do not keep it reachable. The activity is reached only through
         * getOwnerRef, which may return null.
         */
        public RoomMessageHandler(LiveBroadcastRoomActivity referencedObject) {
            super(referencedObject);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The base dispatch runs before the liveness check below, so whatever it does still
            // happens after the activity has gone. Only the switch on msg.what is guarded.
            super.dispatchMessage(msg);
            LiveBroadcastRoomActivity activity = getOwnerRef();
            // Messages that arrive after the owner was collected or has gone are dropped silently.
            // They are not retried.
            if (activity == null || activity.isActivityGone()) return;
            // Any what value outside 4001 to 4006 does nothing here.
            switch (msg.what) {
                case 4001:
                    activity.refreshRankTopView();
                    break;
                case 4002:
                    activity.showFirstPayPopup();
                    break;
                case 4003:
                    // The tips and code values are read by key. A missing key yields null from
                    // getString, and that null is passed on to showVersionWarning unchanged.
                    if (msg.getData() != null) {
                        activity.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                    }
                    break;
                case 4004:
                    // This message only ever turns scrolling on, never off.
                    activity.setScrollable(true);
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
     * Static, so one counter is shared by every instance of this activity and outlives any single
     * one while the class stays loaded.
     */
    public static int instanceCounter;
    private String currentRoomId;
    private String liveName;
    private RoomUserAdapter lookUserAdapter;
    private boolean hasEntered;
    private Unbinder unbinder;
    private BasePopupView cardPopupView;
    private String lastChange;
    private PayLivePopup payLivePopup;
    private CountDownTimer alertTimer;
    private BottomMenuData bottomMenuData;
    private BasePopupView giftPanelPopup;
    private BasePopupView bottomPopup;
    private String coverUrl;
    private BasePopupView giftEventPopup;
    private String giftGroup;
    private PayRoomCardPopup payRoomCardPopup;
    private String lianmaiType;
    ArrayList<RoomGiftListBean> giftList;
    private EffectAdapter effectAdapter;
    File logFile;
    File cacheFile;
    private int countDownSeconds;
    String pkId;
    String liveTime;
    private BasePopupView giftGoldPopup;
    private Config config;
    private ShowPkDataEvent pkDataEvent;
    private String fromId;
    private CountDownTimer countDownTimer;
    private ExecutorService executorService;
    /**
     * Used for the delayed messages 4001 to 4006 handled above. Each one runs only if the activity
     * is still present when it is dispatched.
     */
    private RoomMessageHandler roomHandler;
    BasePopupView popupView;
    private XPopup.Builder popupBuilder;
    private GameManager gameManager;
    RoomPrankPopup prankPopup;
    private LiveMessageHelper messageHelper;
    private ArrayList<GiftInfo> giftInfoList;
    private BasePopupView bottomPopupView;
    @BindView(com.valbevo.live.R.id.albr_TextureView)
    TextureView albrTextureView;
    @BindView(com.valbevo.live.R.id.albr_TextureView_mic_mm)
    TextureView albrTextureViewMicMm;
    private String filePath;
    private CountDownHelper countDownHelper;
    @BindView(com.valbevo.live.R.id.button_auto_send_gift)
    ImageView button_auto_send_gift;
    @BindView(com.valbevo.live.R.id.current_bg_iv)
    ImageView currentBgIv;
    /**
     * Boxed, so it has three states, and it is null until assigned. Unboxing it in a condition
     * before then throws NullPointerException.
     */
    private Boolean isFollowed;
    private GiftPanelManager giftPanelManager;
    private boolean giftAnimationEnabled;
    private long lastActionTime;
    private List<BottomMenuBean> bottomMenuBeans;
    @BindView(com.valbevo.live.R.id.fl_pre_mic_mm)
    FrameLayout flPreMicMm;
    @BindView(com.valbevo.live.R.id.fl_pwd_layout)
    FrameLayout flPwdLayout;
    @BindView(com.valbevo.live.R.id.fl_red_packet)
    FrameLayout flRedPacket;
    @BindView(com.valbevo.live.R.id.fl_red_packet_notice)
    FrameLayout flRedPacketNotice;
    @BindView(com.valbevo.live.R.id.fl_video_mic)
    FrameLayout flVideoMic;
    private List<UserMicBean> lianmaiMicList;
    private OfficalRoomInfo officalRoomInfo;
    @BindView(com.valbevo.live.R.id.gift_root_display_view)
    GiftRootDisplayView giftRootDisplayView;
    private boolean isOfficalRoom;
    @BindView(com.valbevo.live.R.id.hsv_scrollview)
    HorizontalScrollView hsv_scrollview;
    private String memberCode;
    @BindView(com.valbevo.live.R.id.iv_guard_avatar)
    ImageView ivGuardAvatar;
    @BindView(com.valbevo.live.R.id.iv_guard_icon)
    ImageView ivGuardIcon;
    @BindView(com.valbevo.live.R.id.iv_video_above)
    ImageView iv_video_above;
    private String userId;
    private PartyRoomSettingPopup partyRoomSettingPopup;
    private PartyVoiceHourRankPopup partyRankPopup;
    @BindView(com.valbevo.live.R.id.left_gift_layout)
    RelativeLayout leftGiftLayout;
    @BindView(com.valbevo.live.R.id.left_gift_svg_view)
    LeftGiftSvgPlayerShowView leftGiftSvgView;
    @BindView(com.valbevo.live.R.id.ll_room_pwd)
    LinearLayout llRoomPwd;
    @BindView(com.valbevo.live.R.id.ll_bootom_right)
    LinearLayout ll_bootom_right;
    private BvpConfigRepository bvpConfigRepository;
    @BindView(com.valbevo.live.R.id.mBVpBIndicator)
    IndicatorView mBVpBIndicator;
    @BindView(com.valbevo.live.R.id.mBlessingBagEnterView)
    BlessingBagEnterView mBlessingBagEnterView;
    @BindView(com.valbevo.live.R.id.mBvpB)
    BvpBannerView<RoomBvpBean> mBvpB;
    @BindView(com.valbevo.live.R.id.mBvpL)
    BvpBannerView<RoomBvpBean> mBvpL;
    @BindView(com.valbevo.live.R.id.mBvpR)
    BvpBannerView<RoomBvpBean> mBvpR;
    @BindView(com.valbevo.live.R.id.mCommentLayout)
    LinearLayout mCommentLayout;
    @BindView(com.valbevo.live.R.id.comment_ll)
    LinearLayout mCommentLayoutContainer;
    @BindView(com.valbevo.live.R.id.mDmGamePkView)
    DmGamePkView mDmGamePkView;
    @BindView(com.valbevo.live.R.id.mDrawerLayout)
    MoreLiveDrawerLayout mDrawerLayout;
    @BindView(com.valbevo.live.R.id.mFastChatRecyView)
    FastChatRecycleView mFastChatRecyView;
    @BindView(com.valbevo.live.R.id.mInteractIv)
    ImageView mInteractIv;
    /**
     * Protected rather than package-private, so subclasses in other packages can reach the mute
     * icon.
     */
    @BindView(com.valbevo.live.R.id.mIvMute)
    protected ImageView mIvMute;
    @BindView(com.valbevo.live.R.id.mIvNationalStarlight)
    ImageView mIvNationalStarlight;
    @BindView(com.valbevo.live.R.id.mIvYuepiaoInlet)
    ImageView mIvYuepiaoInlet;
    @BindView(com.valbevo.live.R.id.mJumpPreLayout)
    JumpPreLiveRommLayout mJumpPreLayout;
    @BindView(com.valbevo.live.R.id.mLeftSlideGuideRl)
    RelativeLayout mLeftSlideGuideRl;
    @BindView(com.valbevo.live.R.id.mLianMaiRl)
    RelativeLayout mLianMaiRl;
    @BindView(com.valbevo.live.R.id.mLiveChatCommentView)
    LiveChatCommentView mLiveChatCommentView;
    @BindView(com.valbevo.live.R.id.mLiveGuardFLayout)
    FrameLayout mLiveGuardFLayout;
    @BindView(com.valbevo.live.R.id.ll_roomnumber)
    LinearLayout mLlRoomnumber;
    @BindView(com.valbevo.live.R.id.mLrpv)
    LiveRoomPraiseView mLrpv;
    @BindView(com.valbevo.live.R.id.mMicActionTv)
    TextView mMicActionTv;
    @BindView(com.valbevo.live.R.id.mMicMuteIv)
    ImageView mMicMuteIv;
    @BindView(com.valbevo.live.R.id.mMoreLiveView)
    MoreLiveNewView mMoreLiveView;
    @BindView(com.valbevo.live.R.id.mOfficalBackView)
    OfficalRoomBackView mOfficalBackView;
    @BindView(com.valbevo.live.R.id.mOfficalRoomProgramView)
    OfficalRoomProgramView mOfficalRoomProgramView;
    @BindView(com.valbevo.live.R.id.mPkHornView)
    PkHornFloatScreenView mPkHornView;
    @BindView(com.valbevo.live.R.id.mRewardLeftTimeRl)
    RelativeLayout mRewardLeftTimeRl;
    @BindView(com.valbevo.live.R.id.mRewardLeftTimeTv)
    TextView mRewardLeftTimeTv;
    @BindView(com.valbevo.live.R.id.mRlTryWatch)
    RelativeLayout mRlTryWatch;
    @BindView(com.valbevo.live.R.id.mRoomHotScrollView)
    RoomHotScrollView mRoomHotScrollView;
    /**
     * The id comes from the lib.wheelview module's R class. The binding succeeds only if a view
     * with that id exists in this activity's layout.
     */
    @BindView(lib.wheelview.R.id.mRootView)
    FramelayoutContainer mRootView;
    @BindView(com.valbevo.live.R.id.mRtvLtTips)
    RTextView mRtvLtTips;
    @BindView(com.valbevo.live.R.id.mRtvLtTipsRoom)
    RTextView mRtvLtTipsRoom;
    @BindView(com.valbevo.live.R.id.ms_share_iv)
    ImageView mShareIv;
    @BindView(com.valbevo.live.R.id.mTvTryWatchTime)
    TextView mTvTryWatchTime;
    @BindView(com.valbevo.live.R.id.mUserRewardGiftView)
    UserRewardGiftView mUserRewardGiftView;
    @BindView(com.valbevo.live.R.id.mVideoLiveRootFl)
    FrameLayout mVideoLiveRootFl;
    @BindView(com.valbevo.live.R.id.mVoiceRoomView)
    VoiceRoomView mVoiceRoomView;
    @BindView(com.valbevo.live.R.id.mZhenAiIv)
    TextView mZhenAiEnterIv;
    @BindView(com.valbevo.live.R.id.mZhenAiIvRl)
    RelativeLayout mZhenAiEnterRl;
    @BindView(com.valbevo.live.R.id.mZhenAiTipRlayout)
    RelativeLayout mZhenAiTipRlayout;
    @BindView(com.valbevo.live.R.id.mZhenAiTipTv)
    RTextView mZhenAiTipTv;
    @BindView(com.valbevo.live.R.id.mantle_bg_iv)
    ImageView mantleBgIv;
    @BindView(com.valbevo.live.R.id.mantle_bottom_back)
    View mantleBottomBack;
    @BindView(com.valbevo.live.R.id.mantle_bottom_bg_iv)
    ImageView mantleBottomBgIv;
    @BindView(com.valbevo.live.R.id.mantle_bottom_ll)
    FrameLayout mantleBottomLl;
    @BindView(com.valbevo.live.R.id.mantle_current_ll)
    FrameLayout mantleCurrentLl;
    @BindView(com.valbevo.live.R.id.mantle_suspension_rl)
    RelativeLayout mantleSuspensionRl;
    @BindView(com.valbevo.live.R.id.mantle_top_back)
    View mantleTopBack;
    @BindView(com.valbevo.live.R.id.mantle_top_bg_iv)
    ImageView mantleTopBgIv;
    @BindView(com.valbevo.live.R.id.mantle_top_ll)
    FrameLayout mantleTopLl;
    @BindView(com.valbevo.live.R.id.mic_show_view)
    MicShowView micShowView;
    @BindView(com.valbevo.live.R.id.ms_barrage_or_horn_view)
    BarrageOrHornView msBarrageOrHornView;
    @BindView(com.valbevo.live.R.id.ms_bottom_ll)
    LinearLayout msBottomLl;
    @BindView(com.valbevo.live.R.id.ms_close_iv)
    ImageView msCloseIv;
    @BindView(com.valbevo.live.R.id.ms_floating_screen_view)
    FloatingScreenView msFloatingScreenView;
    @BindView(com.valbevo.live.R.id.ms_gift_iv)
    ImageView msGiftIv;
    @BindView(com.valbevo.live.R.id.ms_head_follow_tv)
    TextView msHeadFollowTv;
    @BindView(com.valbevo.live.R.id.ms_head_look_people_count_tv)
    TextView msHeadLookPeopleCountTv;
    @BindView(com.valbevo.live.R.id.ms_head_name_tv)
    TextView msHeadNameTv;
    @BindView(com.valbevo.live.R.id.ms_head_number_people_rv)
    RecyclerView msHeadNumberPeopleRv;
    @BindView(com.valbevo.live.R.id.ms_head_pic_iv)
    CircleImageView msHeadPicIv;
    @BindView(com.valbevo.live.R.id.ms_lianmai_iv)
    ImageView msLianmaiIv;
    @BindView(com.valbevo.live.R.id.ms_more_iv)
    ImageView msMoreIv;
    @BindView(com.valbevo.live.R.id.ms_paint_fl)
    FrameLayout msPaintFl;
    @BindView(com.valbevo.live.R.id.ms_roomnumber_tv)
    TextView msRoomNumberTv;
    @BindView(com.valbevo.live.R.id.ms_room_rank_top_view)
    RoomRankTopView msRoomRankTopView;
    @BindView(com.valbevo.live.R.id.ms_room_svga_player_show_view)
    RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;
    @BindView(com.valbevo.live.R.id.ms_room_svga_player_show_view2)
    RoomSvgaPlayerShowView2 msRoomSvgaPlayerShowView2;
    @BindView(com.valbevo.live.R.id.ms_user_in_floating_screen_view)
    UserInFloatingScreenView msUserInFloatingScreenView;
    private RoomBannerAdapter2 giftAdapterRight;
    @BindView(com.valbevo.live.R.id.npv_pk_view)
    NPKView npvPkView;
    private SVGAParser svgaParser;
    private RoomBannerAdapter2 giftAdapterLeft;
    private com.opensource.svgaplayer.e_2 defaultSvgaDrawable;
    @BindView(com.valbevo.live.R.id.prcg_tv_money)
    TextView prcgTvMoney;
    private com.opensource.svgaplayer.e_2 alternateSvgaDrawable;
    private AutoSendGiftManager autoSendGiftManager;
    @BindView(com.valbevo.live.R.id.red_packet_img)
    ImageView redPacketImg;
    @BindView(com.valbevo.live.R.id.rl_mic_mm)
    RelativeLayout rlMicMm;
    /**
     * Bound by a literal integer rather than an R constant, so it resolves only while the
     * generated resource id keeps exactly this value.
     */
    @BindView(2131365013)
    PasterView rlPaster;
    @BindView(com.valbevo.live.R.id.rl_zego_montioring_play)
    RelativeLayout rlZegoMontioringPlay;
    @BindView(com.valbevo.live.R.id.rv_video_mic)
    RecyclerView rvVideoMic;
    private LiveTimeInfo liveTimeInfo;
    @BindView(com.valbevo.live.R.id.send_fl)
    FrameLayout sendFl;
    @BindView(com.valbevo.live.R.id.small_q_place)
    View smallQPlace;
    @BindView(com.valbevo.live.R.id.small_q_view)
    SmallQView smallQView;
    @BindView(com.valbevo.live.R.id.svga_avatar)
    SVGAImageView svgaAvatar;
    @BindView(com.valbevo.live.R.id.svgaImageView)
    SVGAImageView svgaImageView;
    /**
     * Holds the stream encoding settings. The value is null until assigned.
     */
    private ZegoVideoConfig videoConfig;
    @BindView(com.valbevo.live.R.id.prgss_count_down_tv)
    TextView tvCountDown;
    @BindView(com.valbevo.live.R.id.tv_red_packet_count)
    TextView tvRedPacketCount;
    @BindView(com.valbevo.live.R.id.tv_red_packet_downtime)
    TextView tvRedPacketDowntime;
    @BindView(com.valbevo.live.R.id.tv_room_pwd)
    TextView tvRoomPwd;
    @BindView(com.valbevo.live.R.id.tv_upload_zego_log)
    TextView tvUploadZegoLog;
    @BindView(com.valbevo.live.R.id.tv_zego_1)
    TextView tvZego1;
    @BindView(com.valbevo.live.R.id.tv_zego_10)
    TextView tvZego10;
    @BindView(com.valbevo.live.R.id.tv_zego_11)
    TextView tvZego11;
    @BindView(com.valbevo.live.R.id.tv_zego_12)
    TextView tvZego12;
    @BindView(com.valbevo.live.R.id.tv_zego_2)
    TextView tvZego2;
    @BindView(com.valbevo.live.R.id.tv_zego_3)
    TextView tvZego3;
    @BindView(com.valbevo.live.R.id.tv_zego_4)
    TextView tvZego4;
    @BindView(com.valbevo.live.R.id.tv_zego_5)
    TextView tvZego5;
    @BindView(com.valbevo.live.R.id.tv_zego_6)
    TextView tvZego6;
    @BindView(com.valbevo.live.R.id.tv_zego_7)
    TextView tvZego7;
    @BindView(com.valbevo.live.R.id.tv_zego_8)
    TextView tvZego8;
    @BindView(com.valbevo.live.R.id.tv_zego_9)
    TextView tvZego9;
    @BindView(com.valbevo.live.R.id.tv_video_above)
    TextView tv_video_above;
    private ZegoUser zegoUser;
    private ZegoCanvas zegoCanvas;
    private MicVideoAdapter micAdapter;
    @BindView(com.valbevo.live.R.id.v_status)
    View v_status;
    private String uid;
    /**
     * Held as the raw FormPresenter type, so calls through it are not checked against the FormView
     * type arguments above.
     */
    private FormContract.FormPresenter presenter;
    private LiveRoomPresenter2 presenter2;
    /**
     * Public, so code outside this class can read and replace the current room info directly.
     */
    public RoomInfo roomInfo;
    /**
     * Both lists start empty rather than null, so they can be iterated or cleared before any
     * server data arrives.
     */
    private List<RoomRedPacketBean> redPacketList = new ArrayList<>();
    private List<RoomGiftListBean> giftListData = new ArrayList<>();
    /**
     * Final with no initializer here, so every constructor must assign it exactly once, or the
     * class does not compile.
     */
    private final int maxWidthValue;
    private int micCount;
    private int adapterPosition;
    private List<BottomMenuData> bottomMenuList;
    private ArrayList<String> menuTitles;
    private ArrayList<String> menuKeys;
    private ArrayList<Integer> menuIcons;
    List<SGGInfo> sggInfoList;
    private UserDetailsPopup userDetailsPopup;
    String enterPassword;
    private boolean isMonthPayOpen;
    private String redPacketUserName;
    private int mode;
    private int lastIndex;
    private Handler mainHandler;
    /**
     * Holds the last publisher state seen. It is null until one has been recorded.
     */
    private ZegoPublisherState publisherState;
    private int channelId;
    /**
     * Final like maxWidthValue, so it is fixed for the life of the instance once the constructor
     * has run.
     */
    private final int maxMicCount;
    private ArrayList<UserMicBean> micUserList;
    private List<UserMicBean> seatMicList;
    private String[] menuTextArray;
    private String[] menuValueArray;
    private boolean isShowPayRoomDialog;
    private boolean isPaidRoom;
    private boolean isLianMai;
    private boolean isRecording;
    private boolean isPlaying;
    private boolean isClickInfo;
    private boolean hasContest;
    private boolean showAutoBtn;
    private boolean isStartChat;
    /**
     * Defaults to 0, like every int field without an initializer, until a value is assigned.
     */
    private int roomNumberMode;
}

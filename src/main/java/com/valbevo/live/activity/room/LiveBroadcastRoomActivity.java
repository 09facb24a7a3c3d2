package com.valbevo.live.activity.room;

import android.provider.Settings;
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
import com.zhpan.indicator.option.IndicatorOptions;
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
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.valbevo.live.bean.TempFloatingScreenBean;
import com.valbevo.live.view.room.helper.DmPkPopHelper;
import com.valbevo.live.viewmodel.LiveRankViewModel;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.RoomCommands;
import com.valbevo.live.util.TimeFormatter;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.util.ZegoEngineUtils;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoStream;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import listener.CountdownListener;
import org.json.JSONObject;
import timer.CountdownTimer;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CrashReporter;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.view.popup.OfficalRoomFirstTipPopView;
import com.valbevo.live.view.popup.PkRankPopView;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RoomH5Popup;
import com.valbevo.live.view.room.helper.FloatWindowManager;
import com.valbevo.live.view.room.helper.LiveFloatWindowManager;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.PkState;
import com.tencent.mmkv.MMKV;
import lib.util.AudioManagerUtil;
import org.jetbrains.annotations.NotNull;
import com.blankj.utilcode.util.FileUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateBalanceEvent;
import com.cyretor.du.im.util.openim.OpenImUnreadMsgCountUtil;
import com.valbevo.live.util.FileDownloader;
import com.valbevo.live.util.StoragePaths;
import com.valbevo.live.view.popup.RoomMaskMessagePopup;
import io.openim.android.sdk.listener.OnBase;
import java.io.IOException;
import java.util.concurrent.Executors;
import lib.util.FileUtil;
import org.greenrobot.eventbus.EventBus;
import android.view.MotionEvent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.PopupUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.CostumFlyMsgExtra;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SFMInfo;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.bean.RoomBvpConfigDataX;
import com.valbevo.live.bean.RoomBvpConfigShare;
import com.valbevo.live.fragment.room.RoomPwdInputFragment;
import com.valbevo.live.fragment.talent.util.TalentDialogs;
import com.valbevo.live.ttsdk.BeautyManager;
import com.valbevo.live.util.UrlUtils;
import com.valbevo.live.view.RoomViewController;
import com.valbevo.live.view.popup.ConfessionRocketPopup;
import com.valbevo.live.view.popup.WarmPromptPopup;
import com.valbevo.live.view.popup.wanfa.AudiencePlayFucPopView;
import kotlin.jvm.functions.Function0;
import es.dmoral.toasty.Toasty;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceRoomEvent;
import com.cyretor.du.base.module.utils.queue.MessageQueue;
import com.valbevo.live.bean.RoomBvpInitData;
import com.valbevo.live.event.ZegoBackEvent;
import com.valbevo.live.util.ViewAnimator;
import com.valbevo.live.util.WatchTimeManager;
import com.valbevo.live.view.popup.RoomTrueLovePopup;
import com.valbevo.live.view.room.helper.VoiceRoomManager;
import org.jetbrains.anko.DimensionsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.valbevo.live.bean.MsgNoticeKeySonBean;
import com.valbevo.live.util.GaobaiHelper;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.MicVideoControlPopup;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valbevo.live.bean.NpivTagBean;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import android.app.Activity;
import v2.HttpCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.websocket.socket_event.ScreenBottomMsg;
import com.valbevo.live.activity.live.RoomLiveFinishForGuestActivity;
import com.valbevo.live.activity.live.TrueLoveGroupActivity;
import com.valbevo.live.adapter.RoomListAdapter;
import com.valbevo.live.bean.SetPwdRoomBean;
import com.valbevo.live.util.BottomWinCardHelper;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.view.popup.BottomFollowPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.blankj.utilcode.util.KeyboardUtils;
import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.BannerDynamicDataEvent;
import com.valbevo.live.bean.RoomRankZhuboBean;
import com.valbevo.live.util.ShareHelper;
import com.valbevo.live.view.popup.FirstPayPopupNew;
import com.valbevo.live.view.popup.OutdoorInstructionPopup;
import com.valbevo.live.view.popup.RoomChatPopup;
import com.valbevo.live.view.popup.RoomChatTipsPopup;
import com.valbevo.umeng.Platform;
import com.valbevo.umeng.ShareBuilder;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import android.content.ClipData;
import android.content.ClipboardManager;
import com.cyretor.du.base.module.netclient.BaseModel;
import com.cyretor.du.base.module.netclient.MyDisposableObserver;
import com.cyretor.du.base.module.netclient.RetrofitManager;
import com.valbevo.live.adapter.RoomBannerAdapter;
import com.valbevo.live.event.GiftEvent;
import com.valbevo.live.view.popup.RoomLookUsersPopup;
import app.live.api.GiftApi;
import app.live.api.LiveRoomApi;
import com.cyretor.du.base.module.utils.WanYiFormatUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.ByeInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.VotingResultSocketBean;
import com.cyretor.du.base.module.utils.websocket.socket_bean.VotingStartSocketBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.BeClosedLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.BeLockedLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.BeWarnedLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.BlessingBagResultEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ByeEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.HomeLogoutEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VideoPauseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VideoRestartEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.WelcomeNewData;
import com.cyretor.du.base.module.utils.websocket.socket_event.WelcomeNewEvent;
import com.valbevo.live.bean.VotingDetailBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.view.popup.BeWarnedLivePopup;
import com.valbevo.live.view.popup.BlessBagLotteryResultPopup;
import com.valbevo.live.view.popup.ShareWebPopup;
import com.valbevo.live.view.popup.wanfa.PlayFucVoteResultPopup;
import com.valbevo.live.view.popup.wanfa.PlayFucVoteStartPopup;
import app.live.api.GiftApi2;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.cyretor.du.base.module.utils.LogUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.FollowUser;
import com.cyretor.du.base.module.utils.websocket.socket_event.DayRankEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkEndEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkStartEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.EndShowEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.OfficalRoomEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceDayRankEvent;
import com.valbevo.live.event.EventMessage;
import com.valbevo.live.event.JsCallToAppSendGiftEvent;
import android.net.Uri;
import action.OnPopupActionListener;
import callback.ResultCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.cyretor.du.base.module.bean.eventbus.EventBusMessage;
import com.cyretor.du.base.module.utils.websocket.socket_event.EventMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.FloatingScreenEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetGiftEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateGiftPopEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateKnapsackGiftCountEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceRoomInfoEvent;
import com.valbevo.live.bean.PersonalHomeBean;
import com.valbevo.live.bean.ShowLiveStatusBean;
import com.valbevo.live.bean.SimpleGiftBean;
import com.valbevo.live.util.HomePopupShowUtils;
import com.valbevo.live.util.ShopGiftCache;
import com.valbevo.live.view.popup.RoomWishPopup;
import android.text.TextPaint;
import android.view.ViewGroup;
import com.blankj.utilcode.util.TimeUtils;
import com.cyretor.du.base.module.BaseApplication;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetMicStatusEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetMicTypeEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.KickOutEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.NudgeEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.OpenLoveGroupEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PasterEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayRoomCloseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayRoomCloseMonthEvent;
import com.valbevo.live.activity.live.QuicklyBrowseRoomsActivity2;
import com.valbevo.live.view.popup.RoomNudgePopup;
import java.net.URL;
import android.app.Service;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.ButterKnife;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyretor.du.base.module.utils.websocket.socket_bean.PublicMsg;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomUser;
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat;
import com.cyretor.du.base.module.utils.websocket.socket_event.PublicMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RechargeLackEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RocketPositionEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RoomSwishEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RoomUserEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ScreenBottomWinCardEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPKCloseEvent;
import com.cyretor.du.im.util.observable.OpenImMessageUnreadChangeObservable;
import com.valbevo.live.bean.BottomMenuInfo;
import com.valbevo.live.event.RoomAtUserEvent;
import com.valbevo.live.event.RoomLookUserEvent;
import com.valbevo.live.presenter.ResultListener;
import com.valbevo.live.service.DownTimeService;
import com.valbevo.live.util.RoomRechargeManager;
import android.Manifest;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkEndEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkEventMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkHornEvent;
import com.cyretor.du.im.util.observable.OpenImPictureObservable;
import com.valbevo.live.view.popup.RedPacketNoticePopup;
import com.valbevo.live.view.popup.RedPacketResultNothingPopup;
import com.valbevo.umeng.ShareDispatcher;
import android.view.KeyEvent;
import butterknife.OnClick;
import com.lzy.okgo.OkGo;
import com.cyretor.du.im.util.OpenImJumpUtil;
import com.valbevo.live.presenter.ApiDataCallback;
import com.valbevo.live.view.TxtProgressBar;
import com.valbevo.live.view.popup.RedPacketPopup;
import com.valbevo.live.view.popup.RoomChatTextSizePopup;
import com.valbevo.live.view.popup.RoomLookMorePopup;
import com.valbevo.live.view.popup.SendRedPacketPopup;
import com.valbevo.live.view.popup.belssingbag.BlessingBagSetPopView;
import androidx.core.app.ActivityCompat;
import com.cyretor.du.base.module.utils.websocket.ShowPkStageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkValueEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.SmallQEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.SysMessageEvent;
import com.valbevo.live.view.popup.BlessBagWinningListPopup;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.websocket.socket_event.UAAEvent;
import com.valbevo.live.activity.voice.VoiceRoomUserManagerActivity;
import com.valbevo.live.bean.RoomBackPic;
import com.valbevo.live.view.popup.RoomLookMoreH5Popup;
import com.valbevo.live.view.popup.voice.PartyBackgroundPopup;
import com.valbevo.live.view.popup.voice.PartyRoomManagerPopView;
import java.util.Observable;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveSuccessEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateRedPacketInfoEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateTemperatureEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateUserInfoEvent;
import com.valbevo.live.view.popup.MicVideoApplyPopup;
import com.valbevo.live.view.popup.RoomUserInfoMysteryPopup;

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
            // Any other what value does nothing here.
            switch (msg.what) {
                case MSG_UPDATE_RANK_TOP:
                    activity.refreshRankTopView();
                    break;
                case MSG_FIRST_PAY_POP_POPUP:
                    activity.showFirstPayPopup();
                    break;
                case MSG_VERSION_WARNING:
                    // The tips and code values are read by key. A missing key yields null from
                    // getString, and that null is passed on to showVersionWarning unchanged.
                    if (msg.getData() != null) {
                        activity.showVersionWarning(msg.getData().getString("tips"), msg.getData().getString("code"));
                    }
                    break;
                case MSG_SCROLL_BOTTOM:
                    // This message only ever turns scrolling on, never off.
                    activity.setScrollable(true);
                    break;
                case MSG_SHOW_MANTLE:
                    activity.showMantleCovers();
                    break;
                case MSG_UPDATE_REWARD_COUNTDOWN:
                    activity.updateRewardCountdown();
                    break;
            }
        }
    }
    /**
     * Static, so it is shared by every instance. releaseRoomResources resets it to 0.
     */
    public static int instanceCounter = 0;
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
    /**
     * Countdown start value in seconds; uiHandler decrements it once per tick.
     */
    private int countDownSeconds = 30;
    String pkId;
    String liveTime;
    private BasePopupView giftGoldPopup;
    private BasePopupView trueLovePopup;
    private Config config;
    private ShowPkDataEvent pkDataEvent;
    private String fromId;
    private CountDownTimer countDownTimer;
    private ExecutorService executorService;
    /**
     * Used for the delayed MSG_ messages handled above. Each one runs only if the activity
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
    private boolean isFollowed = false;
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
    private List<UserMicBean> lianmaiMicList = new ArrayList<>();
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
    private SVGADrawable defaultSvgaDrawable;
    @BindView(com.valbevo.live.R.id.prcg_tv_money)
    TextView prcgTvMoney;
    private SVGADrawable alternateSvgaDrawable;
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
     * Both lists start empty rather than null, so they can be iterated or cleared before any
     * server data arrives.
     */
    private List<RoomRedPacketBean> redPacketList = new ArrayList<>();
    private List<RoomGiftListBean> giftListData = new ArrayList<>();
    private int maxWidthValue = 360;
    private int micCount = 0;
    private int adapterPosition;
    private List<BottomMenuData> bottomMenuList = new ArrayList<>();
    private ArrayList<String> menuTitles = new ArrayList<>();
    private ArrayList<String> menuKeys = new ArrayList<>();
    private ArrayList<Integer> menuIcons = new ArrayList<>();
    List<SGGInfo> sggInfoList;
    private UserDetailsPopup userDetailsPopup = null;
    String enterPassword;
    private boolean isMonthPayOpen;
    private String redPacketUserName;
    private int mode;
    private int lastIndex = 0;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at NO_PUBLISH, so the reconnect retry cannot fire before a first successful publish
     * has been stored.
     */
    private ZegoPublisherState publisherState = ZegoPublisherState.NO_PUBLISH;
    private int channelId;
    /**
     * Final like maxWidthValue, so it is fixed for the life of the instance once the constructor
     * has run.
     */
    private int maxMicCount;
    private ArrayList<UserMicBean> micUserList = new ArrayList<>();
    private List<UserMicBean> seatMicList;
    private String[] menuTextArray;
    private String[] menuValueArray;
    private boolean isShowPayRoomDialog = false;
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

    /**
     * Panel indexes 0, 1 and 2 map to the first, second and third callbacks. The view is
     * null-checked because the timer may fire when the view is not bound.
     */
    private CountdownTimer popupStateHolder = new CountdownTimer(new CountdownListener() {
        @Override
        public void onShowSecondPanel(@Nullable String time) {
            if (msRoomRankTopView != null) {
                msRoomRankTopView.switchPanel(1, time);
            }
        }

        @Override
        public void onShowFirstPanel(@Nullable String time) {
            if (msRoomRankTopView != null) {
                msRoomRankTopView.switchPanel(0, time);
            }
        }

        @Override
        public void onShowThirdPanel(@Nullable String time) {
            if (msRoomRankTopView != null) {
                msRoomRankTopView.switchPanel(2, time);
            }
        }
    });
    List<TempFloatingScreenBean> floatingScreenList = new ArrayList<>();

    public boolean isRoomActive;
    private boolean isInitialized = false;
    private PayLiveEvent payLiveEvent = null;
    int stateCode;
    private boolean isPaused = false;
    private Handler delayHandler;
    private Handler taskHandler;
    private List<RoomBvpBean> bvpList = new ArrayList<>();
    private ArrayList<RoomBvpBean> pendingBvpList = new ArrayList<>();
    private ArrayList<RoomBvpBean> shownBvpList = new ArrayList<>();
    private ArrayList<RoomBvpBean> waitingBvpList;
    private ArrayList<RoomBvpBean> tempBvpList;
    ObjectAnimator enterAnimator;
    ObjectAnimator exitAnimator;
    ValueAnimator valueAnimator = null;
    boolean isAnimating;
    StringBuilder textBuilder;
    IZegoEventHandler zegoEventHandler = new IZegoEventHandler() {
        private Unit onVideoTokenReceived(String token) {
            if (!isVoiceRoom()) {
                ZegoEngineUtils.INSTANCE.renewToken(BaseLiveActivity.voiceRoomHostId, token);
            }
            return Unit.INSTANCE;
        }

        private Unit onVoiceTokenReceived(String token) {
            if (isVoiceRoom()) {
                ZegoEngineUtils.INSTANCE.renewToken(BaseLiveActivity.voiceRoomHostId, token);
            }
            return Unit.INSTANCE;
        }

        @Override
        public void onCapturedSoundLevelUpdate(float soundLevel) {
            // A voice room shows the local mic level on the seat of the current user.
            super.onCapturedSoundLevelUpdate(soundLevel);
            if (isActivityGone()) return;
            if (isVoiceRoom()) {
                mVoiceRoomView.setSeatVoiceLevel(soundLevel, currentUser.getId());
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
            super.onPlayerQualityUpdate(streamID, quality);
            try {
                if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                    return;
                }
                if (roomInfo == null || currentUser == null) {
                    return;
                }
                if (quality == null) return;
                // Stats are written only while the monitor panel is visible and only for the
                // host's stream. Any exception is swallowed, so a bad sample just skips one
                // update.
                if (rlZegoMontioringPlay.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (!roomInfo.getUserid().equals(streamID)) {
                    return;
                }
                tvZego1.setText(roomInfo.getUserid());
                tvZego2.setText(currentUser.getId());
                tvZego3.setText(NumberUtils.format(quality.videoDecodeFPS, 2) + " f/s");//解码帧率
                tvZego4.setText(NumberUtils.format(quality.videoRenderFPS, 2) + " f/s");//渲染帧率
                tvZego5.setText(NumberUtils.format(quality.videoKBPS, 2) + " kbps");//码率
                tvZego6.setText(NumberUtils.format(quality.audioDecodeFPS, 2) + " f/s");//音频解码fps
                tvZego7.setText(NumberUtils.format(quality.audioRenderFPS, 2) + " f/s");//音频渲染fps
                tvZego8.setText(NumberUtils.format(quality.audioKBPS, 2) + " kbps");//音频码率
                ZegoStreamQualityLevel streamQualityLevel = quality.level;
                if (streamQualityLevel != null) {
                    tvZego9.setText(getLinkQualityText(streamQualityLevel.value()));
                }

                tvZego10.setText(quality.isHardwareDecode ? "1" : "0");//视频是否硬件解码

                tvZego12.setText(TimeFormatter.INSTANCE.formatTimestamp(ZegoEngineUtils.INSTANCE.getNetworkTimeInfo2().timestamp
                        , "MM.dd HH:mm:ss"));//时间戳

            } catch (Exception e2) {
            }


        }

        @Override
        public void onPlayerRenderVideoFirstFrame(String streamID) {
            super.onPlayerRenderVideoFirstFrame(streamID);
            if (isActivityGone()) {
                return;
            }
            // During a PK, removeUseridAndCount returns how many PK streams have not yet rendered.
            // At 0 all have shown a frame, and isPlaying2 is cleared. Mute is updated for every
            // stream as its first frame arrives.
            if (npvPkView.isPkShowing()) {
                if (isPlaying2) {
                    LogUtils2.debug("zegozego", "onPlayerRenderVideoFirstFrame------1111");
                    int countPK = npvPkView.removeUseridAndCount(streamID);
                    if (countPK == 0) {
                        LogUtils2.debug("zegozego", "onPlayerRenderVideoFirstFrame------2222");
                        isPlaying2 = false;
                    }
                    updatePkStreamMute(streamID);
                }
            } else {
                if (albrTextureView != null) {
                    // The video surface stays hidden only when the pay-room dialog flag is set and
                    // bottomPopupView exists and is showing. Every other case makes it visible.
                    if (!isShowPayRoomDialog) {
                        ViewUtils.setViewVisibility(albrTextureView, View.VISIBLE);
                    } else {
                        if (bottomPopupView == null) {
                            ViewUtils.setViewVisibility(albrTextureView, View.VISIBLE);
                        } else {
                            if (!bottomPopupView.isShow()) {
                                ViewUtils.setViewVisibility(albrTextureView, View.VISIBLE);
                            } else {
                                ViewUtils.setViewVisibility(albrTextureView, View.GONE);
                            }
                        }
                    }
                }
            }

        }

        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            LogUtils2.debug("ZZZHHH", "onPlayerStateUpdate:streamID=" + streamID + ",ZegoPlayerState=" + state);
            if (isActivityGone()) {
                return;
            }
            if (state == ZegoPlayerState.PLAYING) {
                LogUtils2.debug("YYYZZZ", "看播：onPlayerStateUpdate-->streamID-->" + streamID + "--state-->"
                        + state + "--errorCode-->" + errorCode);
                // Mute is updated on PLAYING only while isPlaying2 is false. While it is true, the
                // first-frame callback handles the mute instead.
                if (!isPlaying2) {
                    if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                        return;
                    }
                    if (npvPkView.isPkShowing()) {
                        LogUtils2.debug("zegozego", "onPlayerStateUpdate------0000");
                    }
                    updatePkStreamMute(streamID);
                }
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onPlayerVideoSizeChanged(String streamID, int width, int height) {
            super.onPlayerVideoSizeChanged(streamID, width, height);
            if (isActivityGone()) {
                return;
            }
            // Only the host's stream (its id equals the room owner's userid) updates the
            // resolution label. The layout below is applied for any stream id.
            if (!TextUtils.isEmpty(streamID) && streamID.equals(roomInfo.getUserid())) {
                tvZego11.setText(width + "x" + height);//分辨率
            }
            FrameLayout.LayoutParams layoutParams
                    = (FrameLayout.LayoutParams) albrTextureView.getLayoutParams();
            if (width > height) {
                // Play type "8" fills the screen for a landscape stream and forces landscape if
                // the device is in portrait. A portrait stream in the same room type switches back
                // to portrait below.
                if ("8".equals(roomInfo.getPlay_games())) {
                    layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.topMargin = CommonUtils.dpToPx(LiveBroadcastRoomActivity.this, 0.0F);
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.topMargin = CommonUtils.dpToPx(LiveBroadcastRoomActivity.this, 0.0F);
                    ViewUtils.setViewVisibility(mantleBgIv, View.GONE);
                } else {
                    // landscape stream in a portrait room: scale to screen width, below the top bar
                    layoutParams.height = ScreenUtils.getScreenWidth() * height / width;
                    layoutParams.topMargin = CommonUtils.dpToPx(LiveBroadcastRoomActivity.this, 160.0F);
                    ViewUtils.setViewVisibility(mantleBgIv, View.VISIBLE);
                    if (mantleBgIv != null) {
                        mantleBgIv.setImageResource(R.drawable.room_newpk_bg);
                    }
                }
            } else {
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.topMargin = CommonUtils.dpToPx(LiveBroadcastRoomActivity.this, 0.0F);
                ViewUtils.setViewVisibility(mantleBgIv, View.GONE);
                if ("8".equals(roomInfo.getPlay_games())
                        && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
            albrTextureView.setLayoutParams(layoutParams);
        }

        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
            super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);
            if (isActivityGone()) {
                return;
            }
            // Retries run only when the publish error follows a recent leave-and-return: the last
            // stored state was PUBLISHING and the engine has fallen back to PUBLISH_REQUESTING.
            // publisherState is read here, before mapPublisherState(state) below, so it still
            // holds the value from before this callback.
            if (errorCode != 0) {
                if (AppStateManager.getInstance().isRecentlyAway()
                        && publisherState == ZegoPublisherState.PUBLISHING
                        && state == ZegoPublisherState.PUBLISH_REQUESTING) {
                    LogUtils2.debug("YYYYHHHH", "引擎内部重试失败：当前次数=" + (micCount + 1));
                    // At most three delayed retries are scheduled, each 3 s apart. The first retry
                    // runs with micCount 0 and the third with micCount 2. A successful PUBLISHING
                    // resets micCount to 0, so a later drop gets three more attempts.
                    if (micCount < 3) {
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // This clears every pending callback on mainHandler, including any
                                // other queued retry. Overlapping failures therefore collapse into
                                // a single retry.
                                mainHandler.removeCallbacksAndMessages(null);
                                retryPushStream();
                                micCount++;
                            }
                        }, 3000L);
                    }
                }
                mapPublisherState(state);
            } else {
                mapPublisherState(state);
                if (state == ZegoPublisherState.PUBLISHING) {
                    micCount = 0;
                    if (isVoiceRoom()) {
                        // In a voice room, the CDN relay is keyed by the current user's id and
                        // push address. pushSuccess is sent only if the room has a non-empty room
                        // number.
                        String addstreamAndCDN = AppStateManager.getInstance().buildPushUrl(currentUser.getPush_video_add());
                        ZegoEngineUtils.INSTANCE.addPublishCdnUrl(currentUser.getId(), addstreamAndCDN, null);
                        RoomInfo currentRoom = roomInfo;//当前房间
                        if (currentRoom != null && !TextUtils.isEmpty(currentRoom.getRoomnumber())) {
                            RoomCommands.pushSuccess(LiveBroadcastRoomActivity.this, BaseLiveActivity.currentRoomNumber, null);
                        }
                    } else {
                        // Outside voice rooms, the relay uses pendingRoomId and
                        // currentPushAddress. The mic-join success is reported only when micStatus
                        // is "3".
                        String addstreamAndCDN = AppStateManager.getInstance().buildPushUrl(currentPushAddress);
                        ZegoEngineUtils.INSTANCE.addPublishCdnUrl(pendingRoomId, addstreamAndCDN, null);
                        if ("3".equals(micStatus)) {
                            WebSocketUtils.getInstance().joinMicChatSuccess(currentUser.getHaoma());
                        }
                    }
                }
            }
        }

        @Override
        public void onPublisherVideoSizeChanged(int width, int height, ZegoPublishChannel channelIndex) {
            super.onPublisherVideoSizeChanged(width, height, channelIndex);
        }

        @Override
        public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
            super.onRemoteSoundLevelUpdate(soundLevels);
            if (isActivityGone()) return;
            if (isVoiceRoom()) {
                for (Map.Entry<String, Float> stringFloatEntry : soundLevels.entrySet()) {
                    mVoiceRoomView.setSeatVoiceLevel(stringFloatEntry.getValue(), stringFloatEntry.getKey());
                }
            }
        }

        @Override
        public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode,
                                      JSONObject extendedData) {
            if (isActivityGone()) {
                return;
            }
            LogUtils2.debug("YYYZZZ", "看播：onRoomStateUpdate-->roomID-->"
                    + roomID + "--state-->" + state + "--errorCode-->" + errorCode);
            // This debounces message MSG_SHOW_MANTLE. Every error-free state change cancels the pending one
            // and re-arms it 800 ms later, so a burst of updates yields one message.
            if (errorCode == 0) {
                if (messageHandler != null) {
                    removeHandlerMessages(MSG_SHOW_MANTLE);
                    messageHandler.sendEmptyMessageDelayed(MSG_SHOW_MANTLE, 800L);
                }
            }
            if (state.equals(ZegoRoomState.DISCONNECTED)) {
                // Only disconnects with code 1002053 trigger a re-login; other codes are ignored.
                // lastIndex counts attempts: logins are retried while it is 0..3 (four tries), and
                // the fifth such disconnect shows the timeout toast and closes the room. Reaching
                // CONNECTED resets the count.
                if (errorCode == 1002053) {
                    if (lastIndex > 3) {
                        Toasty.normal(MyApplication.getGlobalContext(),
                                getString(R.string.s_live_room_connect_retry_timeout_tip)).show();
                        closeLiveRoom();
                    } else {
                        ZegoEngineUtils.INSTANCE.loginRoom(BaseLiveActivity.voiceRoomHostId, zegoUser);
                        lastIndex++;
                    }
                }
            } else if (state.equals(ZegoRoomState.CONNECTING)) {
            } else if (state.equals(ZegoRoomState.CONNECTED)) {
                lastIndex = 0;
            }
        }


        @Override
        public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
            super.onRoomTokenWillExpire(roomID, remainTimeInSecond);
            // Both tokens are requested on every expiry warning. Each callback renews only when
            // the room type matches (video for non-voice rooms, voice for voice rooms), so exactly
            // one renewal is applied.
            ZegoEngineUtils engineUtils = ZegoEngineUtils.INSTANCE;
            engineUtils.requestVideoToken(token -> onVideoTokenReceived(token));
            engineUtils.requestVoiceToken(token -> onVoiceTokenReceived(token));
        }

        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, final ArrayList<ZegoStream> streamList, JSONObject extendedData) {

        }

        @Override
        public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {

        }
    };
    private Handler refreshHandler;

    @SuppressLint({"SetTextI18n", "HandlerLeak"})
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // One tick per second. The count is decremented before display, so starting from 30
            // the label shows 29 down to 1. The 30th message ends the countdown.
            if (msg.what == COUNT_DOWN_CY) {
                --countDownSeconds;
                if (countDownSeconds > 0) {
                    if (autoGiftView != null) {
                        autoGiftView.setReady(true);
                    }
                    uiHandler.sendEmptyMessageDelayed(COUNT_DOWN_CY, 1000L);
                    tvCountDown.setText("" + countDownSeconds);
                } else {
                    if (autoGiftView != null) {
                        autoGiftView.setReady(false);
                    }
                    // This drops any duplicate tick still queued, so the countdown cannot restart
                    // after reaching 0.
                    uiHandler.removeMessages(COUNT_DOWN_CY);
                    ViewUtils.setViewVisibility(sendFl, View.GONE);
                    // When the countdown ends, the try-watch overlay is shown while in trial mode;
                    // otherwise the banner is refreshed.
                    if (isTryWatching) {
                        ViewUtils.setViewVisibility(mRlTryWatch, View.VISIBLE);
                    } else {
                        refreshBvpBanner();
                    }
                    svgaImageView.stopAnimation();
                }
            }
        }
    };

    private LiveRankViewModel rankViewModel;
    private DmPkPopHelper dmPkPopHelper = new DmPkPopHelper(this);

    private long rewardLeftTimeMillis;
    private RoomMessageHandler messageHandler;
    private BasePopupView dialogPopupView;
    private long lastTime;
    private String pendingRoomId;
    private String currentPushAddress;
    private AutoSendGiftManager autoGiftView;
    public RoomInfo roomInfo2;
    private int currentIndex = 0;
    private ArrayList<String> labelList = new ArrayList<>();
    private ArrayList<String> valueList = new ArrayList<>();
    private ArrayList<Integer> numberList = new ArrayList<>();
    List<SGGInfo> paintGiftQueue = new ArrayList<>();
    String micStatus = "0";
    private boolean isFirst = true;
    private String liveType = "1";
    private final int requestCode = 101;
    private List<UserMicBean> currentUsers = new ArrayList<>();
    private String[] defaultPermissions = PermissionUtils.getStoragePermissions();
    private String[] cameraAudioPermissions = PermissionUtils.mergePermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    private boolean isJoined = false;
    private boolean isMuted = false;
    private boolean isLinking = false;
    private boolean isTryWatching = false;
    private boolean isFirstShow = true;
    private int page = 1;
    public boolean isFloating = false;
    private boolean isPlaying2 = false;
    private LiveRankViewModel liveViewModel = new LiveRankViewModel();
    int likeCount = 0;
    boolean isLikePending = false;

    // what 1 resets the counter, what 2 sends the collected likes
    private Handler likeHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // instanceCounter is reset only when it is below 2; values of 2 or more are left
                // unchanged.
                if (instanceCounter < 2) {
                    instanceCounter = 0;
                }
            } else if (msg.what == 2) {
                // All likes gathered since the last send go out in one websocket call. likeCount
                // and isLikePending are cleared only after the send, so likes added before this
                // message land in this batch.
                WebSocketUtils.getInstance().sendLikeUp(BaseLiveActivity.currentRoomNumber, likeCount);
                likeCount = 0;
                isLikePending = false;
            }
        }
    };
    private Handler delayHandler2 = new Handler();
    BasePopupView giftPopupView = null;
    private List<RoomBvpBean> bvpBannerList = new ArrayList<>();
    private ArrayList<RoomBvpBean> leftBvpList = new ArrayList<>();
    private ArrayList<RoomBvpBean> rightBvpList = new ArrayList<>();
    ObjectAnimator animatorA = null;
    ObjectAnimator animatorB = null;
    boolean animEnabled = true;
    private boolean firstShow = true;
    StringBuilder logBuilder = new StringBuilder();

    private Handler uiHandler2 = new Handler();

    public LiveBroadcastRoomActivity() {
        super();

    }

    private List<UserMicBean> micList;

    private LiveTimeInfo liveTimeInfo2;
    private String extraInfo;
    public RoomInfo liveRoomInfo;
    private int modeFlag;
    private int positionIndex;
    private int countValue;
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

    private Config config2;
    private void showOfficalRuleTip(){
        if(officalRoomInfo!=null && !TextUtils.isEmpty(officalRoomInfo.getRule())){
            MMKV preferences = MMKV.defaultMMKV();
            // An absent key reads as false, so the rule popup appears once. The flag is written
            // before the popup is shown, so a failed show is not retried.
            boolean firstShow = preferences.decodeBool("show_offical_rule");
            if(!firstShow){
                MMKV.defaultMMKV().encode("show_offical_rule",true);
                OfficalRoomFirstTipPopView view = new OfficalRoomFirstTipPopView(LiveBroadcastRoomActivity.this,officalRoomInfo.getRule());
                PopupHelper.getPopBuilder(this).dismissOnTouchOutside(false).asCustom(view).show();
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
            // Voice rooms use the voice engine at bitrate 64 and skip the camera and beauty setup
            // that video rooms get.
            ZegoEngineUtils.INSTANCE.switchEngineType(ZegoEngineUtils.TYPE_VOICE);
            ZegoEngineUtils.INSTANCE.setAudioBitrate(64);
        } else {
            ZegoEngineUtils.INSTANCE.switchEngineType(ZegoEngineUtils.TYPE_VIDEO);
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
        PopupHelper.getPopBuilder(this).enableDrag(false).asCustom(pkRankPopView).show();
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
                    messageHandler.sendEmptyMessageDelayed(MSG_FIRST_PAY_POP_POPUP, 5000L);
                }
            }
        }
    }



    private void initEffects() {
        initVideoConfig();
        ZegoEngineUtils.INSTANCE.useFrontCamera(true);
        ZegoEngineUtils.INSTANCE.setVideoProcessor(com.valbevo.live.ttsdk.BeautyManager.getInstance().createVideoEffectProcessor());
    }

    /** The beauty dialog closed with the room's effects on: the camera goes through the effect processor. */
    public void onEffectEnabled() {
        ZegoEngineUtils.INSTANCE.setVideoProcessor(com.valbevo.live.ttsdk.BeautyManager.getInstance().createVideoEffectProcessor());
    }

    /** The beauty dialog closed with the room's effects off: the camera is sent unprocessed. */
    public void onEffectDisabled() {
        ZegoEngineUtils.INSTANCE.disableBeautyProcessing();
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
            popupView = PopupHelper.getBasePopBuilder2(this).isDestroyOnDismiss(false).setPopupCallback(PartyPopupManager.getInstance().getPopupListener()).asCustom(prankPopup);
        }
        popupView.show();
    }

    /** startRoom under the names other screens call it. */
    public static void start(Context context, String roomNumber, String roomCover) {
        startRoom(context, roomNumber, roomCover);
    }

    public static void enterRoom(Context context, String roomNumber, String roomCover) {
        startRoom(context, roomNumber, roomCover);
    }

    /** The room's id for the PK task view: the anchor's user id, as the room logs in to it. */
    public String getRoomId() {
        return getRoomUserId();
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
        PopupHelper.getPopBuilder(this).hasShadowBg(false).asCustom(new RoomH5Popup(this,url,height)).show();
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

    private int micPosition;

    private List<UserMicBean> cachedMicList;

    private LiveRankViewModel roomViewModel;

    // 没有游戏正在下载或打开时为 true
    private boolean canLoadGame;

    private void checkOfficialLive() {
        // Without room info nothing is shown. In a non-official room the back view appears only
        // when official_live carries a room number.
        if(roomInfo == null) {
            return;
        }
        if(isOfficialRoom()) {
            loadOfficalRoomInfo();
        }else{
            if(roomInfo.getOfficial_live() != null && !TextUtils.isEmpty(roomInfo.getOfficial_live().getRoomnumber())) {
                showOfficalBackView(roomInfo.getOfficial_live().getAlert_msg(), roomInfo.getOfficial_live().getRoomnumber());
            }
        }
    }




    private boolean isSpeedRoom(String speed_room) {
        // Only a whole number above 0 marks a speed room. Empty, "0", negative or non-numeric
        // values give false.
        if(TextUtils.isEmpty(speed_room))
            return false;
        try{
            int value = Integer.parseInt(speed_room);
            return value > 0;
        }catch (Exception e){
            return false;
        }
    }


    private void initRoomData() {
        if(!AppStateManager.getInstance().isOfficialAgent(roomInfo.getAgentid())) {
            long alertTime = 0;
            try {
                // The value is in seconds. A missing config, a null value or a non-number falls
                // back to 0, which posts the recharge check with no delay. Official-agent rooms
                // never get the check.
                alertTime = Long.parseLong(config2.liveroom_alert_time);
            } catch (Exception e) {
                alertTime = 0;
            }

            // 检查充值指引
            delayHandler2.postDelayed( () -> checkRechargeGuide(), alertTime * 1000);
        }
        ZegoEngineUtils instance = ZegoEngineUtils.INSTANCE;
        // Leave any room joined before, then join this anchor's room, then pull the anchor's
        // stream. The volume is set only after the stream is started.
        instance.logoutRoom();
        instance.loginRoom(roomInfo.getUserid(), zegoUser);
        startPlayStream();
        instance.setPlayVolume(roomInfo.getUserid(), 100);
        ViewUtils.setViewVisibility(mLiveChatCommentView, View.VISIBLE);
        // initSocket reads the nickname and haoma from currentUser, so it is filled from the app
        // state first.
        if (currentUser == null) {
            currentUser = AppStateManager.getInstance().getUserInfo();
        }
        WebSocketUtils.getInstance().initSocket(BaseLiveActivity.currentRoomNumber, currentUser.getNickname(), getUserToken(), currentUser.getHaoma(), getCachedUserId(), "live");
        refreshLeftSlideGuide();
        updateMuteVisibility();
        updateJumpPreLayout();
        refreshPanels();
        // 11 分钟前所在小时的榜单
        String roomNumber = TimeFormatter.INSTANCE.formatTimestamp(System.currentTimeMillis() - 660000L, "yyyyMMddHH");
        if (isVoiceRoom()) {
          liveViewModel.loadRanks("1", "hours", roomNumber, "10");
        }else {
          liveViewModel.loadPeriodRanks("1", "hours", roomNumber, "10");
        }
        if(!TextUtils.isEmpty(roomInfo.getUserid())) {
            liveViewModel.loadZhuboRank(roomInfo.getUserid(), isVoiceRoom() ? "2": "1");
        }
        loadRewardGiftData();
        refreshRewardTimer();
        checkOfficialLive();
        updateRecordingFlag(roomInfo.getIs_recording());
        // 月度会员开关
        isMonthPayOpen = roomInfo.isMonthPayOpen();
        // 付费房间
        if("1".equals(roomInfo.getIsPayMode())){
            RoomInfo.PayModelDTO payModel = roomInfo.getPayModelDTO();
            if (payModel != null) {
                String is_pay = payModel.getIs_pay();
                String month_is_pay = "";
                payLiveEvent = new PayLiveEvent();
                payLiveEvent.free_time = payModel.getFree_time();
                payLiveEvent.giftid = payModel.getGiftid();
                payLiveEvent.giftimage = payModel.getGiftimage();
                payLiveEvent.giftname = payModel.getGiftname();
                payLiveEvent.giftnum = payModel.getGiftnum();
                payLiveEvent.giftprice = payModel.getPay_price();
                payLiveEvent.pay_price = payModel.getPay_price();

                RoomInfo.MonthDTO monthDTO = payModel.getMonth();

                if (monthDTO != null) {
                    month_is_pay = monthDTO.is_pay;
                    PayLiveEvent.MonthDTO monthDTO2 = new PayLiveEvent.MonthDTO(
                            monthDTO.gift_info,
                            monthDTO.giftnum,
                            monthDTO.giftid,
                            monthDTO.giftname,
                            monthDTO.giftimage,
                            monthDTO.giftprice
                    );
                    payLiveEvent.month = monthDTO2;
                }

                // 已经付费:天付 或 月付,不弹窗
                if ("1".equals(is_pay) || "1".equals(month_is_pay)) {
                    isPaidRoom = true;
                }

                if (isPaidRoom) {
                    isShowPayRoomDialog = false;
                    LogUtils2.debug("pay_room", "已付费标记（房间信息接口）-isShowPayRoomDialog="+ isShowPayRoomDialog);
                    // The month-ticket entry is hidden when the month is already paid or month
                    // payment is switched off.
                    mIvYuepiaoInlet.setVisibility("1".equals(month_is_pay) ? View.GONE: View.VISIBLE);
                    if(!isMonthPayOpen) mIvYuepiaoInlet.setVisibility(View.GONE);
                } else {
                    // Admins get no pay dialog, but handlePayLive still runs for every unpaid
                    // viewer.
                    if (isCurrentUserAdmin()) {
                        isShowPayRoomDialog = false;
                        LogUtils2.debug("pay_room", "管理员标记-isShowPayRoomDialog=" + isShowPayRoomDialog);
                    } else {
                        isShowPayRoomDialog = true;
                        LogUtils2.debug("pay_room", "非管理员-isShowPayRoomDialog=" + isShowPayRoomDialog);
                    }
                    handlePayLive(payLiveEvent);
                }
            }
        }else{
            // Any pay mode other than "1", including null, is treated as a free room.
            isShowPayRoomDialog = false;
            LogUtils2.debug("pay_room", "非付费房间-isShowPayRoomDialog=" + isShowPayRoomDialog);
        }
    }

    /**
     * True if any entry has the same usernumber as the given user. A null user or an empty list
     * gives false, and the whole list is always scanned.
     */
    private boolean containsCurrentMicUser(List<UserMicBean> newMicList, UserMicBean curr_userMicBean) {
        boolean isExist = false;
        for (int j = 0; j < newMicList.size(); j++) {
            UserMicBean item = newMicList.get(j);
            if (curr_userMicBean != null && curr_userMicBean.getUsernumber().equals(item.getUsernumber())) {
                isExist = true;
            }
        }
        return isExist;
    }


    private boolean isSelfVoiceRoom(RoomInfo tempRoomInfo){
        return tempRoomInfo != null
                && tempRoomInfo.isVoiceRoomType()
                && !TextUtils.isEmpty(tempRoomInfo.getUserid())
                && tempRoomInfo.getUserid().equals(currentUser.getId());
    }

    private void downloadAndShowGame(String containerName, String version, String url, double ratio) {
        // canLoadGame lets only one game load at a time. Each path that ends here sets it back to
        // true, including the IOException from prepare.
        if(!canLoadGame) return;
        canLoadGame = false;
        // The install check is only that the unzip directory exists: if it does, nothing is
        // downloaded and the game opens at once. A partly unpacked directory would count as
        // installed too.
        File outPutDir = new File(StoragePaths.getFilesRoot() + File.separator + "QdGames/" + File.separator + containerName),
                // 下载资源
            outPutFile = new File(StoragePaths.getFilesRoot() + File.separator + "QdGames/" + File.separator  + containerName + File.separator + version + ".zip"),
                // 下载解压目录
                unzipFile = new File(StoragePaths.getFilesRoot() + File.separator + "QdGames/" + File.separator  + containerName + File.separator + version);

        if (unzipFile.exists()) {
                try {
                    if(!gameManager.isReady()){
                        gameManager.prepare();
                    }
                    // Popup height as a share of the screen height: the game is ratio wide-to-high at
                    // the screen width. For example, width 1080 and ratio 1.5 give 720; with height
                    // 2160 the factor is 0.333.
                    double realWidth = ScreenUtils.getAppScreenWidth();
                    double realHeight = realWidth / ratio;
                    double factor = realHeight / ScreenUtils.getAppScreenHeight();

                    // The page URL mirrors the unzip path, QdGames/containerName/version, on the
                    // loopback host, so the same name and version must be used for both.
                    showH5Popup2(AppStateManager.getInstance().appendParams("http://127.0.0.1:7717/QdGames/" + containerName + "/" + version+"/index.html"), factor);
                    canLoadGame = true;

                } catch (IOException e) {
                    canLoadGame = true;
                    e.printStackTrace();
                }
            return;
        }


        FileUtils.delete(outPutDir);
        FileDownloader.Companion.getInstance().downloadFile("", "", url, outPutFile.getParent(), outPutFile.getName(), new FileDownloader.DownloadListener<File>() {
            @Override
            public void onError() {
                canLoadGame = true;
            }
            @Override
            public void onSuccess(@Nullable File file, @NonNull String id, @NonNull String pwd) {
                // The download may finish after the room is closed, so unzipping is skipped then.
                // The pool is created on first use, and nothing more is submitted once it is shut
                // down.
                if(AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) return;
                if (executorService != null && executorService.isShutdown()) return;
                if (executorService == null) {
                    executorService = Executors.newCachedThreadPool();
                }
                // 解压游戏
                executorService.submit(() -> {
                   unzipAndShow(outPutFile, unzipFile, containerName, version, ratio,outPutDir);
                });
            }

            private void unzipAndShow(File outPutFile, File unzipFile, String containerName, String version, double ratio, File outPutDir) {
                try{
                        boolean state = FileUtil.unzip(outPutFile, unzipFile.getAbsolutePath(), "", false);
                        if (state) {
                            // 删除zip包
                            FileUtils.delete(outPutFile);
                            try {
                                if(!gameManager.isReady()){
                                    gameManager.prepare();
                                }
                                double realWidth2 = ScreenUtils.getAppScreenWidth();
                                double realHeight2 = realWidth2 / ratio;
                                double factor2 = realHeight2 / ScreenUtils.getAppScreenHeight();

                                showH5Popup2(AppStateManager.getInstance().appendParams("http://127.0.0.1:7717/QdGames/" + containerName + "/" + version+"/index.html"), factor2);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            LogUtils2.verbose("LogTask", "unzip fail");
                            FileUtils.delete(outPutDir);
                        }
                }catch (Exception ex){
                    FileUtils.delete(outPutDir);
                }

                // This runs after success, a failed unzip or an exception, so a bad archive does
                // not block later game loads.
                canLoadGame = true;
            }
        });
    }

    private void scrollToEnd() {
        if(isActivityGone()) return;
        hsv_scrollview.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
        resetRoomState3();
    }

    private void updateJumpPreLayout() {
        // The countdown is stopped only if the layout was visible. Otherwise, the previous
        // anchor's avatar is shown.
        if(roomInfo2 == null) {
            if(mJumpPreLayout.getVisibility() == View.VISIBLE) {
                // 隐藏时终止
                ViewUtils.setViewVisibility(mJumpPreLayout, View.GONE);
                mJumpPreLayout.stopCountDown();
            }

        }else {
            String url =ApiUrls.getAvatarUrl(roomInfo2.getUserid(), null);
            ViewUtils.setViewVisibility(mJumpPreLayout, View.VISIBLE);
            mJumpPreLayout.showPreLiveUser(url);
        }
    }

    private void updateBalance(String fromuserid, String frombalance, String touserid, String tobalance, String topoint) {
        // Only the sender's balance is kept locally and posted on the bus. The rank view gets new
        // points only when the receiver is this room's anchor and topoint is not empty.
        if (fromuserid.equals(currentUserId)) {
            AppStateManager.getInstance().getUserInfo().setBalance(frombalance);
            EventBus.getDefault().post(new UpdateBalanceEvent(frombalance));
        } else {
            touserid.equals(currentUserId);
        }
        RoomInfo info = roomInfo;
        if (info != null && touserid.equals(info.getUserid()) && !TextUtils.isEmpty(topoint)) {
            msRoomRankTopView.updatePoint(topoint);
        }
    }

    private void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        resetRoomState3();
    }

    private void setSvgaAvatarVisible(boolean state) {
        if(state) {
            ViewUtils.setViewVisibility(svgaAvatar, View.VISIBLE);
        }else{
            ViewUtils.setViewVisibility(svgaAvatar, View.GONE);
        }
    }

    private void showH5Popup2(String url, double height){
            PopupHelper.getPopBuilder(this).hasShadowBg(Boolean.FALSE).asCustom(new RoomH5Popup(this, url, height, new RoomH5Popup.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Tells the game manager the popup closed, if one has been set.
                    if(gameManager !=null){
                        gameManager.notifyPopupDismissed();
                    }
                }
            })).show();
    }


    private void showMaskMessagePopup() {
        String isShowPk = "0";
        // "1" is passed only when no PK is on screen and the room is not a normal room.
        if (!npvPkView.isPkShowing() && !isVideoRoom()) {
            isShowPk = "1";
        } else {
            isShowPk = "0";
        }
        RoomMaskMessagePopup roomSettingPopup = new RoomMaskMessagePopup(this, isShowPk, false);
        roomSettingPopup.setListener(new RoomMaskMessagePopup.MaskSwitchListener() {
            @Override
            public void onVideoToggle(Boolean bol) {
                // Video off shows the tip text in place of the texture and stops pulling the
                // anchor's stream. Video on starts the stream again and hides both overlays.
                if (!bol) {
                    tv_video_above.setText(getResources().getString(R.string.ROOM_tip_16));
                    ViewUtils.setViewVisibility(tv_video_above, View.VISIBLE);
                    ViewUtils.setViewVisibility(albrTextureView, View.GONE);
                    // 停止拉流
                    ZegoEngineUtils.INSTANCE.stopPlayingStream(roomInfo.getUserid());
                } else {
                    startPlayStream();
                    ViewUtils.setViewVisibility(tv_video_above, View.INVISIBLE);

                    ViewUtils.setViewVisibility(iv_video_above, View.INVISIBLE);
                }
            }

            @Override
            public void onPlatformToggle(Boolean bol) {
                if (bol) {
                    ViewUtils.setViewVisibility(msRoomSvgaPlayerShowView2, View.VISIBLE);
                    Toasty.normal(MyApplication.getGlobalContext(), getResources().getString(R.string.ROOM_tip_32)).show();
                } else {
                    ViewUtils.setViewVisibility(msRoomSvgaPlayerShowView2, View.GONE);
                    Toasty.normal(MyApplication.getGlobalContext(), getResources().getString(R.string.ROOM_tip_33)).show();
                }
            }

            @Override
            public void onGiftToggle(Boolean bol) {
                if (bol) {
                    ViewUtils.setViewVisibility(msRoomSvgaPlayerShowView, View.VISIBLE);
                    Toasty.normal(MyApplication.getGlobalContext(), getResources().getString(R.string.ROOM_tip_13)).show();
                } else {
                    ViewUtils.setViewVisibility(msRoomSvgaPlayerShowView, View.GONE);
                    Toasty.normal(MyApplication.getGlobalContext(), getResources().getString(R.string.ROOM_tip_14)).show();
                }
            }

            @Override
            public void onGiftVoiceToggle(Boolean bol) {
                if (bol) {
                    // 礼物声音开启
                    msRoomSvgaPlayerShowView.resumeVideo();
                    msRoomSvgaPlayerShowView2.resumeVideo();
                    if (leftGiftSvgView != null) {
                        leftGiftSvgView.resumeVideo();
                    }
                    AudioManagerUtil instance = AudioManagerUtil.getInstance();
                    instance.setVolume(1.0f);
                } else {
                    // 礼物声音关闭
                    msRoomSvgaPlayerShowView.pauseVideo();
                    msRoomSvgaPlayerShowView2.pauseVideo();
                    if (leftGiftSvgView != null) {
                        leftGiftSvgView.resumeVideo();
                    }
                    AudioManagerUtil instance = AudioManagerUtil.getInstance();
                    instance.setVolume(0f);
                }
            }

        });
        PopupHelper.getBasePopBuilder2(this).setPopupCallback(PartyPopupManager.getInstance().getPopupListener()).asCustom(roomSettingPopup).show();
    }


    private void updateMuteVisibility() {
        boolean isOfficialAgent = AppStateManager.getInstance().isOfficialAgent(roomInfo.getAgentid());
        // Official-agent rooms never show the mute icon, and in the user's own voice room it is
        // left as it is. In other rooms the icon and a toast show when mute is "1".
        if (isOfficialAgent) {
            mIvMute.setVisibility(View.GONE);
        } else {
            if(isSelfVoiceRoom(roomInfo)){

            }else{
                mIvMute.setVisibility(roomInfo.getMute().equals("1") ? View.VISIBLE : View.GONE);
                if (roomInfo.getMute().equals("1")) {
                    Toasty.normal(MyApplication.getGlobalContext(), ResourceUtils.getString(R.string.s_anchor_mute_has_closed)).show();
                }
            }
        }
    }

    private void clearMicUsers2() {
        // Marks the mic as off before the streams are changed.
        micStatus = "0";
        AppStateManager.getInstance().setFlagN(false);
        if (micList != null && micList.size() > 0) {
            for (int i = 0; i < micList.size(); i++) {
                UserMicBean item = micList.get(i);
                String selfIdentifier = currentUser.getHaoma();
                String userIdentifier = item.getUsernumber();
                String userId = item.getUserid();
                // A seat is ours only when haoma is non-empty and equals the seat's usernumber;
                // with an empty haoma every seat counts as someone else's.
                if (!TextUtils.isEmpty(selfIdentifier) && selfIdentifier.equals(userIdentifier)) {
                    // 下麦我 恢复流、下麦其他人 停止流
                    restorePushStream();
                } else {
                    stopStreamPlay(userId);
                }
            }
        }
        // The anchor's stream is stopped as well, not just the streams of mic users.
        if(roomInfo != null)
            stopStreamPlay(roomInfo.getUserid());
    }

    private void refreshUnreadStatus() {
        OpenImUnreadMsgCountUtil.INSTANCE.getUnreadCount(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onSuccess(String data) {
                // The count may arrive after the activity has closed. An empty reply is ignored,
                // and the dot shows only for a count above 0.
                if(AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) return;
                if (TextUtils.isEmpty(data)) return;
                int value = Integer.parseInt(data);
                View vStatus = v_status;
                if (vStatus == null) return;
                if (value > 0) {
                    vStatus.setVisibility(View.VISIBLE);
                } else {
                    vStatus.setVisibility(View.GONE);
                }
            }
        });
    }
    public static int INSTANCE_COUNT;
    File giftUnzipDir;

    private RoomViewController roomViewController;
    private int countDownTime;

    int bannerIndex = 0;
    boolean bannerVisible = false;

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
                messageHandler.sendEmptyMessageDelayed(MSG_UPDATE_RANK_TOP, 1000L);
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
                messageHandler.sendEmptyMessageDelayed(MSG_UPDATE_RANK_TOP, 1000L);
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
            engineUtils.createEngine(ZegoEngineUtils.TYPE_VIDEO);
        }
        engineUtils.uploadLog();
        tvUploadZegoLog.setVisibility(View.GONE);
        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_live_log_start_report_tip)).show();
    }

    /**
     * Pending handler messages are cleared first, so no delayed task runs against views being
     * reset.
     */
    private void resetRoomState() {
        if (likeHandler != null) {
            likeHandler.removeCallbacksAndMessages(null);
        }
        mLrpv.reset();
        likeCount = 0;
        // instanceCounter is static, so this resets it for every instance of the activity.
        instanceCounter = 0;
        isLikePending = false;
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
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new ConfessionRocketPopup(this, new Function0<Unit>() {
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
                                    msUserInFloatingScreenView.showUser(info, extra);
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
                .setPopupCallback(PartyPopupManager.getInstance().getPopupListener())
                .asCustom(new WarmPromptPopup(this, tips, () -> {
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
                            .isViewMode(true)
                            .enableDrag(false)
                            .asCustom(new AudiencePlayFucPopView(this, roomInfo, "love_group"))
                            .show();
                    break;
                case "talent":
                    if (roomInfo != null)
                        TalentDialogs.INSTANCE.showMainPopupWithCallback(this, "1", roomInfo, PartyPopupManager.getInstance().getPopupListener());
                    break;
                case "vote":
                    PopupUtils.createDialogBuilder(this)
                            .isViewMode(true)
                            .enableDrag(false)
                            .asCustom(new AudiencePlayFucPopView(this, roomInfo, "vote"))
                            .show();
                    break;
                case "wish":
                    PopupUtils.createDialogBuilder(this)
                            .isViewMode(true)
                            .enableDrag(false)
                            .asCustom(new AudiencePlayFucPopView(this, roomInfo, "wish"))
                            .show();
                    break;
                case "gift_exhibition":
                    // Message 140 is posted on the EventBus before the gift wall page opens, so
                    // subscribers see it first.
                    Message m = new Message();
                    m.what = 140;
                    EventBus.getDefault().post(m);

                    PopupUtils.createDialogBuilder(this)
                            .isViewMode(true)
                            .enableDrag(false)
                            .asCustom(new AudiencePlayFucPopView(this, roomInfo, "gift_wall"))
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
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new RoomH5Popup(this, UrlUtils.appendParam(jumpLink, "roomnumber", BaseLiveActivity.currentRoomNumber), height))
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
            micAdapter.replaceItems(micUserList);
            LogUtils2.debug("LLL", "setVideoList: micVideoListTemp.size=" + micUserList.size());
        }
    }

    private CountDownHelper cancelableTask;
    private GiftPanelManager roomHelper;
    /** The what values of RoomMessageHandler's messages: each must stay distinct. */
    private static final int MSG_UPDATE_RANK_TOP = 4001;
    private static final int MSG_FIRST_PAY_POP_POPUP = 4002;
    private static final int MSG_VERSION_WARNING = 4003;
    private static final int MSG_SCROLL_BOTTOM = 4004;
    private static final int MSG_SHOW_MANTLE = 4005;
    private static final int MSG_UPDATE_REWARD_COUNTDOWN = 4006;

    private ArrayList<RoomBvpBean> bvpListA;
    private ArrayList<RoomBvpBean> bvpBottomList;
    private ArrayList<RoomBvpBean> bvpBeanList = new ArrayList<>();

    /**
     * Schedules a one-off tip l seconds later, keyed by room and installed version code. For room
     * 8001 on version 57 the key is "roomNumber8001currentcode57". If the preference already holds
     * that same key, nothing is queued.
     */
    private void scheduleVersionWarning(final long l, final String code) {
        int versionCode = 0;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final String versionCodeAndRoomNumber = "roomNumber" + currentRoomNumber + "currentcode" + versionCode;
        String versionCodeWarm = PrefsHelper.getStringPref("VersionCodeWarmPrompt", "", versionCodeAndRoomNumber);
        if (!versionCodeWarm.equals(versionCodeAndRoomNumber) && messageHandler != null) {
            Message msg = new Message();
            msg.what = MSG_VERSION_WARNING;
            Bundle b = new Bundle();
            b.putString("tips", code);
            b.putString("code", versionCodeAndRoomNumber);
            msg.setData(b);
            // l is in seconds, so l = 5 posts after 5000 ms.
            messageHandler.sendMessageDelayed(msg, l * 1000);
        }
    }

    /**
     * Splits banner entries by location. Entries without config are left out of bvpList and of the
     * top1, top2 and bottom lists, but left_top entries are kept whatever their config. An empty
     * list only clears bvpList and leaves every banner view unchanged.
     */
    private void applyBannerData(@NonNull RoomBvpInitData bvpInitData) {
        List<RoomBvpBean> list = bvpInitData.getData();
        bvpList.clear();

        for (int i = 0; i < list.size(); i++) {
            RoomBvpBean a = list.get(i);
            if (a.getConfig() != null) {
                bvpList.add(a);
            } else {
                logBannerConfig();
            }
        }

        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                RoomBvpBean roomBannerListBean = list.get(i);
                if ("top1".equals(roomBannerListBean.getLoc())) {
                    if (roomBannerListBean.getConfig() != null) {
                        rightBvpList.add(roomBannerListBean);
                    }
                } else if ("top2".equals(roomBannerListBean.getLoc())) {
                    if (roomBannerListBean.getConfig() != null) {
                        leftBvpList.add(roomBannerListBean);
                    }
                } else if ("bottom".equals(roomBannerListBean.getLoc())) {
                    if (roomBannerListBean.getConfig() != null) {
                        bvpBannerList.add(roomBannerListBean);
                    }
                } else if ("left_top".equals(roomBannerListBean.getLoc())) {
                    bvpBeanList.add(roomBannerListBean);
                }
            }

            // top2 entries feed the left banner, and top1 entries feed the right one.
            mBvpL.setVisibility(leftBvpList.isEmpty() ? View.GONE : View.VISIBLE);
            mBvpR.setVisibility(rightBvpList.isEmpty() ? View.GONE : View.VISIBLE);

            // During a PK the bottom banner and its indicator stay hidden even when there is data.
            if (PkState.INSTANCE.isInPk()) {
                mBvpB.setVisibility(View.GONE);
                mBVpBIndicator.setVisibility(View.GONE);
            } else {
                mBvpB.setVisibility(bvpBannerList.isEmpty() ? View.GONE : View.VISIBLE);
                mBVpBIndicator.setVisibility(bvpBannerList.isEmpty() ? View.GONE : View.VISIBLE);
            }

            mIvNationalStarlight.setVisibility(bvpBeanList.isEmpty() ? View.GONE : View.VISIBLE);

            mBvpL.setData(leftBvpList);
            mBvpR.setData(rightBvpList);
            mBvpB.setData(bvpBannerList);
            bindBvpIcon(mIvNationalStarlight, bvpBeanList);
        }
    }

    private void onTipClick(View rl) {
        refreshMoreLiveView();
    }

    /**
     * If the tip is hidden, only the "+" entry state is set. Otherwise the header name and hot
     * list are hidden while the tip slides in and pulses its colour. They are restored afterwards
     * and the true-love entry is shown.
     */
    private void showZhenAiTip() {
        final ValueAnimator animator;
        if (isOfficialRoom()) {
            ViewUtils.setViewVisibility(msHeadFollowTv, View.GONE);
            ViewUtils.setViewVisibility(mZhenAiEnterRl, View.GONE);
            mZhenAiEnterIv.setText("+");
            mZhenAiEnterIv.setTextSize(12);
        } else {
            ViewUtils.setViewVisibility(msHeadFollowTv, View.GONE);
            ViewUtils.setViewVisibility(mZhenAiEnterRl, View.INVISIBLE);
            ViewUtils.setViewVisibility(mZhenAiTipRlayout, View.VISIBLE);
            ViewUtils.setViewVisibility(mRoomHotScrollView, View.GONE);
            ViewUtils.setViewVisibility(msHeadNameTv, View.INVISIBLE);
            // Slides in from a 75dp offset with a fade over 400 ms.
            animatorA = ViewAnimator.Companion.slideFadeIn(mZhenAiTipTv, 0, 1f, 400L, DimensionsKt.dip(this, 75));
            animator = ValueAnimator.ofObject(new ArgbEvaluator(), Color.parseColor("#FF4DE1"),
                    Color.parseColor("#FF256E"), Color.parseColor("#FF4461"));
            // The animation runs 1400 ms forward plus one reversed repeat, about 2800 ms in all,
            // before onAnimationEnd runs once.
            animator.setDuration(1400);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    try {
                        // The animator can outlive the activity, so updates after it becomes
                        // invalid are ignored. Any exception from the view helper is swallowed.
                        if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                            return;
                        }
                        mZhenAiTipTv.getHelper().setBackgroundColorNormal((Integer) valueAnimator.getAnimatedValue());
                    } catch (Exception e) {
                    }
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                        return;
                    }
                    ViewUtils.setViewVisibility(mZhenAiEnterRl, View.VISIBLE);
                    // Members see their level in smaller 9sp text, and others see "+" at 12sp.
                    if (roomInfo.getIs_love_group_user() == 1) {
                        mZhenAiEnterIv.setText(roomInfo.getLove_group_user_level());
                        mZhenAiEnterIv.setTextSize(9);
                    } else {
                        mZhenAiEnterIv.setText("+");
                        mZhenAiEnterIv.setTextSize(12);
                    }
                    animatorB = ViewAnimator.Companion.scaleBounce(mZhenAiEnterIv, 0.8f, 1f, 20, 500L);
                    ViewUtils.setViewVisibility(mZhenAiTipRlayout, View.GONE);
                    ViewUtils.setViewVisibility(mRoomHotScrollView, View.VISIBLE);
                    ViewUtils.setViewVisibility(msHeadNameTv, View.VISIBLE);
                }
            });
            animator.setRepeatCount(1);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
        }
    }

    /**
     * Applies room control events. An empty or unknown event name does nothing.
     */
    private void handleVoiceRoomEvent(VoiceRoomEvent event) {
        if (TextUtils.isEmpty(event.event)) {
            return;
        }
        if ("clear_point".equals(event.event)) {
            // An empty value releases every seat. Otherwise only the seat named by the value is
            // reset to state "0".
            if (TextUtils.isEmpty(event.event_value)) {
                mVoiceRoomView.releaseSeats();
            } else {
                mVoiceRoomView.updateSeatState(event.event_value, "0");
            }
        } else if ("no_talking".equals(event.event)) {
            // The new state is stored first, and every isNoTalking() call below reads it.
            setNoTalking(event.event_value);
            if (isNoTalking()) {
                ToastKt.showContextToast(this, getString(R.string.s_manager_start_forbid_all));
            } else {
                ToastKt.showContextToast(this, getString(R.string.s_manager_start_unforbid_all));
            }

            if (partyRoomSettingPopup != null && partyRoomSettingPopup.isShow()) {
                partyRoomSettingPopup.updateMuteItem(isNoTalking());
            }

            mFastChatRecyView.setNoTalking(isNoTalking());

            // When talking is turned off for all, an open bottom popup is closed.
            if (isNoTalking() && bottomPopup != null && bottomPopup.isShow()) {
                bottomPopup.dismiss();
            }
        } else if ("clear_screen".equals(event.event)) {
            if (messageHelper != null) {
                messageHelper.clearComments();
            }
        }
    }

    /**
     * "after" loads the top 10 hourly rank for the hour 11 minutes ago. Any other tab loads the
     * host rank, with type "2" for voice rooms and "1" otherwise.
     */
    private void requestHistoryMessages(String tab) {
        if ("after".equals(tab)) {
            TimeFormatter formatter = TimeFormatter.INSTANCE;
            // Example: at 14:05 the time used is 13:54, so "…13" is sent and the previous hour is
            // ranked. From 14:11 on, "…14" is sent.
            String time = formatter.formatTimestamp(System.currentTimeMillis() - 11 * 60 * 1000L, "yyyyMMddHH");
            if (isVoiceRoom()) {
                liveViewModel.loadUserRanks("1", "hours", time, "10");
            } else {
                liveViewModel.loadPeriodRanks("1", "hours", time, "10");
            }
        } else {
            liveViewModel.loadZhuboRank(voiceRoomHostId, isVoiceRoom() ? "2" : "1");
        }
    }

    /**
     * Tears down everything the room started. Views are used throughout, so unbinding them stays
     * the last step. When voiceRoomClosing is set, room logout, socket close, VoiceRoomManager
     * reset and engine destruction are all skipped.
     */
    private void releaseRoomResources() {
        if (gameManager != null) {
            gameManager.notifyRoomClosed();
        }
        giftAdapterLeft.clearCallbacks();
        giftAdapterRight.clearCallbacks();
        if (likeHandler != null) {
            likeHandler.removeCallbacksAndMessages(null);
        }
        mLrpv.stop();
        likeCount = 0;
        instanceCounter = 0;
        isLikePending = false;
        WatchTimeManager.INSTANCE.stopTimer();
        if (delayHandler2 != null) {
            delayHandler2.removeCallbacksAndMessages(null);
        }
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            // Nulled so that scheduleVersionWarning no longer queues anything after teardown.
            messageHandler = null;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (liveViewModel != null) {
            liveViewModel.release();
        }
        stopLiveHelper();
        if (cancelableTask != null) {
            cancelableTask.cancel();
            cancelableTask = null;
        }
        if (popupStateHolder != null) {
            unbindService(popupStateHolder);
        }
        partyRoomSettingPopup = null;
        BeautyManager.getInstance().destroy();
        AppStateManager.getInstance().setFlagM(false);

        msRoomSvgaPlayerShowView.stopAll();
        msRoomSvgaPlayerShowView2.stopAll();
        leftGiftSvgView.stopSvga();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (alertTimer != null) {
            alertTimer.cancel();
            alertTimer = null;
        }
        AppStateManager.getInstance().setLivingOther(false);
        if (!isVoiceRoom()) {
            // The engine is created when missing because the push restore and the play stops below
            // go through it.
            if (ZegoEngineUtils.INSTANCE.isEngineNull()) {
                ZegoEngineUtils.INSTANCE.createEngine(ZegoEngineUtils.TYPE_VIDEO);
            }
            // The mic entry whose user number matches the current user's haoma gets its push
            // restored. Every other mic user's stream stops playing.
            if (micList != null && micList.size() > 0) {
                for (int i = 0; i < micList.size(); i++) {
                    UserMicBean userMicBean = micList.get(i);
                    String haoma = currentUser.getHaoma();
                    String usernumber = userMicBean.getUsernumber();
                    String userid = userMicBean.getUserid();
                    if (!TextUtils.isEmpty(haoma) && haoma.equals(usernumber)) {
                        //恢复推流
                        restorePushStream();
                    } else {
                        //停止拉流
                        stopStreamPlay(userid);
                    }
                }
            }
        }

        PermissionHelper.getInstance().clearCallback();
        AppUtils.unregisterAppStatusChangedListener(this);
        if (roomHelper != null) {
            roomHelper.release();
        }

        if (userDetailsPopup != null) {
            userDetailsPopup.onDestroy();
        }
        if (msRoomRankTopView != null) {
            msRoomRankTopView.stopRankFlipping();
            msRoomRankTopView.stopWishFlipping();
        }

        if (this.msFloatingScreenView != null) {
            msFloatingScreenView.release();
        }

        if (this.msUserInFloatingScreenView != null) {
            msUserInFloatingScreenView.release();
        }

        if (this.giftRootDisplayView != null) {
            giftRootDisplayView.release();
        }

        if (isVoiceRoom()) {
            if (!voiceRoomClosing) {
                VoiceRoomManager.getInstance().applySeatUsers();
            }
            if (mVoiceRoomView != null) {
                mVoiceRoomView.resetSeats();
            }
        }

        if (this.uiHandler != null) {
            this.uiHandler.removeMessages(COUNT_DOWN_CY);
        }
        stopLogCapture();
        hideMicList();

        AppStateManager.getInstance().setFlag(false);


        if (!voiceRoomClosing) {
            ZegoEngineUtils.INSTANCE.setEventHandler(null);
            ZegoEngineUtils.INSTANCE.logoutRoom();
            LogUtils2.debug("YYYZZZ", "看播：logoutRoom");

            // While the floating window is active the socket stays open.
            if (!floatWindowActive) {
                WebSocketUtils.getInstance().closeSocket();
            }
        }

        new MessageQueue().clear();
        if (this.giftRootDisplayView != null) {
            this.giftRootDisplayView.release();
        }
        // It is unregistered before posting, so this activity does not receive its own
        // ZegoBackEvent.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new ZegoBackEvent(true, 0));

        if (uiHandler2 != null) {
            uiHandler2.removeCallbacksAndMessages(null);
        }

        if (executorService != null) {
            executorService.shutdown();
            // shutdownNow also drops queued tasks and interrupts running ones.
            executorService.shutdownNow();
        }

        currentRoomNumber = "";
        voiceRoomHostId = "";
        currentSeat = null;

        if (!voiceRoomClosing) {
            VoiceRoomManager.getInstance().reset();
            ZegoEngineUtils.destroyEngine();
        }

        if (messageHelper != null) {
            messageHelper.unbind();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Opens the true-love popup for the room's user. It does nothing without room info, or while
     * the activity is invalid or finishing.
     */
    private void showTrueLovePopup() {
        if (AppStateManager.getInstance().isActivityInvalid(this) || roomInfo == null) {
            return;
        }
        if (this.isFinishing()) {
            return;
        }
        trueLovePopup = PopupHelper.getBasePopBuilder2(this).setPopupCallback(PartyPopupManager.getInstance().getPopupListener()).enableDrag(false).moveUpToKeyboard(Boolean.FALSE).asCustom(new RoomTrueLovePopup(this, roomInfo.getUserid(), roomInfo.getLove_group_user_num())).show();
    }
    private String downloadVideoAdd;
    private String roomTag;
    private BvpConfigRepository bvpVersionManager;

    // Opens the notice's jump target as a web popup when its type is "url"
    private void openNoticeJump(RoomMsgItem roomMsgItem) {
        // Nothing opens unless the notice key resolves to a bean of type "url"; other types are
        // ignored.
        if (roomMsgItem != null) {
            MsgNoticeKeySonBean bean = AppStateManager.getInstance().getNoticeKeyBean(roomMsgItem.jumpkey);
            if (bean != null) {
                String type = bean.getType();
                double height = bean.getHeight();
                String value = bean.getValue();
                if ("url".equals(type)) {
                    String urlKey = roomMsgItem.urlKey;
                    // urlKey is appended as raw text to the bean's value, so it must already be in
                    // the form that value expects.
                    if (urlKey != null && !TextUtils.isEmpty(urlKey)) {
                        value = value + roomMsgItem.urlKey;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    // This reads the inherited roomInfo; without it the URL gets no "roomnumber"
                    // parameter.
                    RoomInfo info = roomInfo;
                    if (info != null) {
                        map.put("roomnumber", info.getRoomnumber());
                    }
                    showH5Popup(GiftResourceManager.getInstance().buildUrlWithParams(value, map), height);
                }
            }
        }
    }

    private void showTopMantle() {
        ViewUtils.setViewVisibility(mantleTopLl, View.VISIBLE);
        // The top cover is placed above its origin by the value from XPopupUtils.getScreenHeight; showBottomMantle uses
        // the same value downward, so the two covers start mirrored.
        mantleTopLl.setY(-com.lxj.xpopup.util.XPopupUtils.getScreenHeight(this));
        mantleTopBack.setBackgroundColor(getResources().getColor(R.color.mid_trans));
    }

    private void clearHandlerCallbacks() {
        if (messageHandler != null) {
            // A null token removes every pending callback and message, including the countdown
            // ticks.
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    private void refreshAutoGiftView() {
        // Runs only while this activity is the one ActivityUtils.getTopActivity() returns, so a call from a covered or
        // finished room shows nothing.
        if (isActivityGone() || com.blankj.utilcode.util.ActivityUtils.getTopActivity() != this) return;
        if (liveTimeInfo2 == null) {
            // Without time info it only requests a load and shows no dialog; a later call is
            // needed once the info is set.
            liveViewModel.loadLiveTimeInfo();
        } else if (roomHelper != null && roomHelper.getGiftPopup() != null) {
            // The manager is created once and attached to the gift popup, so later calls reuse the
            // same instance.
            if (autoGiftView == null) {
                autoGiftView = new AutoSendGiftManager(this);
                roomHelper.getGiftPopup().setAutoSendGiftViewManager(autoGiftView);
            }
            autoGiftView.showAutoSendDialog(liveTimeInfo2, sendFl, roomHelper.getGiftPopup(), PartyPopupManager.getInstance().getPopupListener());
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {

        hsv_scrollview.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY));

        initSvgaPlayers();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        giftInfoList = new ArrayList<>();

        config2 = AppStateManager.getInstance().getConfigForContext(this);
        liveName = config2.lucky_gift_message;
        currentUser = AppStateManager.getInstance().getUserInfo();
        String filesRoot = StoragePaths.getFilesRoot() + File.separator;
        logFile = new File(filesRoot + "roomtemp/");
        cacheFile = new File(filesRoot + "room/");
        if (!logFile.exists()) {
            logFile.mkdirs();
        }
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }
        // The old socket is closed before the room info request, so messages from a previous room
        // cannot reach this one.
        WebSocketUtils.getInstance().closeSocket();

        // currentRoomNumber must be set from the intent before loadRoomInfo below, which reads it.
        BaseLiveActivity.currentRoomNumber = getIntent().getStringExtra("roomNumber");
        downloadVideoAdd = getIntent().getStringExtra("download_video_add");
        createRoomHelper();


        zegoUser = ZegoEngineUtils.INSTANCE.currentZegoUser();
        zegoCanvas = ZegoEngineUtils.INSTANCE.createCanvas(albrTextureView, null);
        // Leaves any Zego room still joined before the new room info is loaded.
        ZegoEngineUtils.INSTANCE.logoutRoom();

        presenter2 = new LiveRoomPresenter2(this, this);
        presenter2.loadRoomInfo(BaseLiveActivity.currentRoomNumber, currentRoomId, fromId);
        AppStateManager.getInstance().getConfigForContext(this);

        bottomMenuData = new BottomMenuData();
        bottomMenuData.setName(getString(R.string.s_tools));
        bottomMenuBeans = new ArrayList<>();
        albrTextureView.setDrawingCacheEnabled(false);

        rvVideoMic.setLayoutManager(new GridLayoutManager(this, 2));
        rvVideoMic.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));


        micAdapter = new MicVideoAdapter(this, R.layout.item_mic_video, null);
        rvVideoMic.setAdapter(micAdapter);
        LogUtils2.debug("LLL", "addOnLayoutChangeListener: ");
        // Every layout pass of the grid re-applies lianmaiMicList, which may still be null at that
        // point.
        rvVideoMic.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                updateMicList(lianmaiMicList);
            }
        });
        micAdapter.addChildClickViewIds(R.id.rl_bottom);
        micAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rl_bottom) {
                    List<UserMicBean> data = micAdapter.getData();
                    if (data != null) {
                        // position comes from the adapter and must index the current data list.
                        UserMicBean item = data.get(position);
                        // A tap on the host's own tile opens the host's details instead of the mic
                        // control popup.
                        if (!TextUtils.isEmpty(roomInfo.getUserid()) && roomInfo.getUserid().equals(item.getUserid())) {
                            // 主播
                            showUserDetails(roomInfo.getUserid(), null);
                            return;
                        }
                        // item的点击
                        if (item != null) {
                            PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this).asCustom(new MicVideoControlPopup(LiveBroadcastRoomActivity.this, item, roomInfo.getUserid())).show();
                        }
                    }
                }
            }
        });
        micList = new ArrayList<>();


        mLlRoomnumber.setOnClickListener(v -> toggleZegoPanel(v));

        mLlRoomnumber.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Toggles the monitoring panel, but the log upload button is only ever shown here,
                // never hidden.
                rlZegoMontioringPlay.setVisibility(rlZegoMontioringPlay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                tvUploadZegoLog.setVisibility(View.VISIBLE);


                // Returning true consumes the long press, so the click listener does not also run.
                return true;
            }
        });

        tvUploadZegoLog.setOnClickListener(v -> startLogReport(v));

        smallQView.refreshState();
    }

    private void showBottomMantle() {
        ViewUtils.setViewVisibility(mantleBottomLl, View.VISIBLE);
        mantleBottomLl.setY(com.lxj.xpopup.util.XPopupUtils.getScreenHeight(this));
        mantleBottomBack.setBackgroundColor(getResources().getColor(R.color.mid_trans));
    }

    private void removeHandlerMessages(int what) {
        if (messageHandler != null) {
            messageHandler.removeMessages(what);
        }
    }

    private List<String> fillEmptyDynamicData(List<String> ori_dynamic_data, List<String> new_dynamic_data) {
        // ori_dynamic_data must have at least as many entries as new_dynamic_data, or get(i)
        // throws. Empty entries are filled from the same index, e.g. new ["", "b"] with ori ["a",
        // "x"] gives ["a", "b"]. The new list is changed in place and returned.
        for (int i = 0; i < new_dynamic_data.size(); i++) {
            String data = new_dynamic_data.get(i);
            if (TextUtils.isEmpty(data)) {
                new_dynamic_data.set(i, ori_dynamic_data.get(i));
            }
        }
        return new_dynamic_data;
    }

    /**
     * Returns null because the Kotlin callback expects Unit. The size check only covers an empty
     * banner; p must still be a valid index.
     */
    private Unit onBvpBottomItemClick(View v, Integer p) {
        if (mBvpB.getData().size() > 0) {
            handleBvpClick(mBvpB.getData().get(p));
        }
        return null;
    }

    private Unit onBvpLeftItemClick(View v, Integer p) {
        if (mBvpL.getData().size() > 0) {
            handleBvpClick(mBvpL.getData().get(p));
        }
        return null;
    }

    private Unit onBvpRightItemClick(View v, Integer p) {
        if (mBvpR.getData().size() > 0) {
            handleBvpClick(mBvpR.getData().get(p));
        }
        return null;
    }

    private void loadBvpData() {
        // All lists are cleared and the banners refreshed before the request, so old entries do
        // not stay visible while it runs, or after it fails.
        rightBvpList.clear();
        leftBvpList.clear();
        bvpBannerList.clear();
        bvpBeanList.clear();
        mBvpR.refresh();
        mBvpL.refresh();
        mBvpB.refresh();
        bvpVersionManager.loadBvpInit(roomInfo.getUserid(), new RetrofitRxSubscribe<RoomBvpInitData>() {
            private Unit applyIfVersionMatches(String last_version, RoomBvpInitData roomBvpInitData) {
                // Runs after the config fetch. If the versions still differ, nothing is applied
                // and the banners stay empty.
                if (!TextUtils.isEmpty(last_version) && bvpVersionManager.getCachedVersion().equals(last_version)) {
                    applyBannerData(roomBvpInitData);
                }
                return null;
            }

            @Override
            protected void onSuccess(@Nullable RoomBvpInitData roomBvpInitData) {
                if (roomBvpInitData != null) {
                    try {
                        String last_version = roomBvpInitData.getLast_version();
                        // Data is applied at once only when the server's last_version equals the
                        // cached one. An empty last_version always goes through the fetch and then
                        // never matches.
                        if (!TextUtils.isEmpty(last_version) && bvpVersionManager.getCachedVersion().equals(last_version)) {
                            applyBannerData(roomBvpInitData);
                        } else {
                            bvpVersionManager.fetchConfig(() -> applyIfVersionMatches(last_version, roomBvpInitData));
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    private void playMicVideo(UserMicBean item) {
        if (item != null) {
            String userid = item.getUserid();
            String usernumber = item.getUsernumber();
            String play_address = item.getPlay_address();
            String s = AppStateManager.getInstance().buildLiveUrl(false, play_address);
            ZegoPlayerConfig zegoPlayerConfig = ZegoEngineUtils.INSTANCE.createPlayerConfig(s);
            // Passes no canvas, unlike startMicPlayWithView, which renders into the given
            // TextureView.
            playStream(userid, null, zegoPlayerConfig, 100);
        }
    }

    private void checkRechargeGuide() {
        // The recharge guide starts only in a room without a password and not in pay mode "1", for
        // a user who is not the host and whose is_chongzhi is "0".
        if (roomInfo != null && !roomInfo.isPwdRoom() && !"1".equals(roomInfo.getIsPayMode()) && currentUser != null && !AppStateManager.getInstance().isSelf(voiceRoomHostId) && "0".equals(currentUser.getIs_chongzhi())) {
            GaobaiHelper helper = new GaobaiHelper();
            helper.start(this, () -> showRocketPopup());
        }
    }

    /**
     * Stops the automatic gift sending (a failed gift, a room switch and leaving all end it).
     */
    private void stopLiveHelper() {
        if (autoGiftView != null) {
            autoGiftView.stopAutoSend();
        }
    }

    private void resetLiveState() {
        // The pending MSG_UPDATE_REWARD_COUNTDOWN tick is removed before the time is zeroed, so a queued tick cannot run
        // the countdown again after the reset.
        removeHandlerMessages(MSG_UPDATE_REWARD_COUNTDOWN);
        rewardLeftTimeMillis = 0L;
        refreshRewardTimer();
    }

    private void startMicPlayWithView(UserMicBean item, TextureView textrueView) {
        if (item != null) {
            String userid = item.getUserid();
            String usernumber = item.getUsernumber();
            String play_address = item.getPlay_address();
            String s = AppStateManager.getInstance().buildLiveUrl(false, play_address);
            ZegoEngineUtils zegoEngineUtils = ZegoEngineUtils.INSTANCE;
            ZegoPlayerConfig zegoPlayerConfig = zegoEngineUtils.createPlayerConfig(s);
            playStream(userid, zegoEngineUtils.createCanvas(textrueView, null), zegoPlayerConfig, 100);
        }
    }

    private void showLianmaiConfirm() {
        // "1" is voice, "2" is video, "0" refuses with a toast; any other value does nothing.
        if ("1".equals(lianmaiType)) {
            PopupHelper.getPopBuilder(this).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_warm_tips), getString(R.string.s_lianmai_anchor_for_voice_tip)).setListener(new ConfirmPopup.ConfirmListener() {

                @Override
                public void onRight() {
                    // lianmaiType is checked again on confirm because it can change while the
                    // dialog is open.
                    if (!"1".equals(lianmaiType)) {
                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_andrhor_has_change_lianmai_type_retry)).show();
                        return;
                    }
                    if (AppStateManager.getInstance().isFlagM()) {
                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_has_lianmai_status)).show();
                    } else {
                        // The request goes out only when the user is not already in lianmai state;
                        // the last argument marks it as the voice type.
                        WebSocketUtils.getInstance().sendMicMessage(currentUser.getHaoma(), roomInfo.getApp_platform(), roomInfo.getApp_version(), "1");
                    }
                }

                @Override
                public void onLeft() {

                }
            }).build()).show();


        } else if ("2".equals(lianmaiType)) {
            // 视频连麦
            PopupHelper.getPopBuilder(this).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_warm_tips), getString(R.string.s_lianmai_anchor_for_video_tip)).setListener(new ConfirmPopup.ConfirmListener() {
                @Override
                public void onRight() {
                    // Video lianmai is blocked while resources are unzipping, while a PK is
                    // showing, or when the user is already in lianmai; the apply popup opens only
                    // after all three checks pass.
                    if (AppStateManager.getInstance().isUnzipping()) {
                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_meiyan_res_prepare_tip)).show();
                        return;
                    }
                    if (npvPkView.isPkShowing()) {
                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_anchor_pking_cannot_lianmai)).show();
                        return;
                    }
                    if (AppStateManager.getInstance().isFlagM()) {
                        Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_has_lianmai_status)).show();
                        return;
                    }
                    showMicVideoApply();
                }

                @Override
                public void onLeft() {

                }
            }).build()).show();
        } else if ("0".equals(lianmaiType)) {
            Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_forbid_lianmai)).show();
        }

    }
    private BasePopupView popupView2;
    private boolean roomCleared;

    private boolean roomResetDone;


    /**
     * 重置各浮层视图的位置与可见性
     */
    private void resetViews() {
        // 是否已经被销毁
        if (AppStateManager.getInstance().isActivityInvalid(this)) return;

        // 停止显示版本警告
        removeHandlerMessages(MSG_VERSION_WARNING);

        if (mantleSuspensionRl != null) {
            mantleSuspensionRl.setTranslationX(0);
            // Cleared with the mantle offset so the entrance handling can run again.
            hasEntered = false;
            mRtvLtTipsRoom.setVisibility(View.GONE);
        }

        if (msRoomSvgaPlayerShowView != null) {
            msRoomSvgaPlayerShowView.setTranslationX(0);
        }

        if (msRoomSvgaPlayerShowView2 != null) {
            msRoomSvgaPlayerShowView2.setTranslationX(0);
        }

        if (leftGiftSvgView != null) {
            leftGiftSvgView.setTranslationX(0);
        }

        if (msPaintFl != null) {
            msPaintFl.setTranslationX(0);
        }

        if (albrTextureView != null) {
            ViewUtils.setViewVisibility(albrTextureView, View.GONE);
        }

        //取消倒计时
        if (alertTimer != null) {
            alertTimer.cancel();
            alertTimer = null;
        }
        if (flRedPacketNotice != null) {
            ViewUtils.setViewVisibility(flRedPacketNotice, View.GONE);
        }
        if (flRedPacket != null) {
            ViewUtils.setViewVisibility(flRedPacket, View.GONE);
        }

        if (mBlessingBagEnterView != null) {
            mBlessingBagEnterView.hide();
        }
        msUserInFloatingScreenView.hide();
    }

    private void startPullStream(UserMicBean bean) {
        // Runs only when lianmaiType is "1". It publishes with the camera off, using the bean's
        // user id as the stream ID and its push address for the CDN config.
        if (null == bean || !"1".equals(lianmaiType)) return;
        pendingRoomId =bean.getUserid();
        currentPushAddress =bean.getPush_address();
        String url = AppStateManager.getInstance().buildPushUrl(currentPushAddress);

        ZegoEngineUtils zegoEngineUtils = ZegoEngineUtils.INSTANCE;
        zegoEngineUtils.enablePublishDirectToCdn(false, zegoEngineUtils.createCdnConfig(url));
        zegoEngineUtils.enableCamera(false);
        zegoEngineUtils.startPublishingStream(pendingRoomId);
        // Marks the global state as pushing so other screens see an active publish.
        // resetRoomState2 clears this flag.
        AppStateManager.getInstance().setPushingStream(true);
    }

    /**
     * 处理麦位变化的逻辑
     *
     * @param newMicList 新的麦位更新数据
     **/
    private void updateMicList(final List<UserMicBean> newMicList) {
        // Diffs the incoming mic list against micList, the previous update. When both lists are
        // non-empty, it starts streams for current entries and then stops those that left. When
        // micList is empty, this is the first connection: micStatus becomes "3" and every entry
        // starts. When the new list is null or empty, micStatus becomes "0" and every old entry is
        // torn down.
        String currHaoma = "";
        //新数据是否有上麦的数据
        boolean isContainNewBean = false;
        //是否包含当前用户的麦上数据
        boolean contains = false;
        if (null != newMicList && newMicList.size() > 0) {
            if (null != micList && micList.size() > 0) {
                for (int i = 0; i < micUserList.size(); i++) {
                    final UserMicBean userMicBean = micUserList.get(i);
                    if (null != userMicBean) {
                        String userId = userMicBean.getUserid();
                        String excel = userMicBean.getUsernumber();
                        //房间自己
                        if (!TextUtils.isEmpty(excel) && roomInfo.getUsernumber().equals(excel)) {
                            ZegoPlayerConfig roomPlayerConfig = null;
                            ZegoCanvas roomCanvas = ZegoEngineUtils.INSTANCE.createCanvas((TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic), null);
                            playStreamWithoutVolume(userId, roomCanvas, roomPlayerConfig);
                        } else {
                            currHaoma = currentUser.getHaoma();
                            // Both branches start publishing (for the current user) or playing
                            // (for others). When containsCurrentMicUser returns true, the preview is
                            // also attached first and the mute flag is applied.
                            isContainNewBean = containsCurrentMicUser(micList, userMicBean);
                            if (!isContainNewBean) {
                                if (!TextUtils.isEmpty(currHaoma) && currHaoma.equals(excel)) {
                                    startPublishing(userMicBean, (TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                                    adapterPosition = i;
                                    updateMicStatus(userMicBean, i);
                                } else {
                                    startMicPlayWithView(userMicBean, (TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                                    updateMicStatus(userMicBean, i);
                                }
                            } else {
                                if (!TextUtils.isEmpty(currHaoma) && currHaoma.equals(excel)) {
                                    setPreviewView((TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                                    startPublishing(userMicBean, (TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                                    adapterPosition = i;
                                    updateMicStatus(userMicBean, i);
                                } else {
                                    startMicPlayWithView(userMicBean, (TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                                    updateMicStatus(userMicBean, i);
                                }
                                String mute = userMicBean.getMute();
                                // The mute flag only changes room volume for the current user's
                                // own entry: "0" gives 100, any other value gives 0.
                                if (!TextUtils.isEmpty(currHaoma) && currHaoma.equals(excel)) {
                                    setRoomVolume("0".equals(mute) ? 100 : 0);
                                }
                            }
                        }
                    }
                }
                // Entries from the previous update that are absent now have left the mic. For the
                // current user, restorePushStream runs; for anyone else, only their play stream
                // stops.
                for (int i = 0; i < micList.size(); i++) {
                    final UserMicBean userMicBean = micList.get(i);
                    contains = containsCurrentMicUser(newMicList, userMicBean);
                    if (!contains) {
                        currHaoma = currentUser.getHaoma();
                        String excel = userMicBean.getUsernumber();
                        String userId = userMicBean.getUserid();

                        if (!TextUtils.isEmpty(currHaoma) && currHaoma.equals(excel)) {
                            restorePushStream();
                        } else {
                            stopStreamPlay(userId);
                        }
                    }
                }
            } else {
                micStatus = "3";
                AppStateManager.getInstance().setMicConnected(true);
                currHaoma = currentUser.getHaoma();
                for (int i = 0; i < micUserList.size(); i++) {
                    final UserMicBean userMicBean = micUserList.get(i);
                    if (null == userMicBean) continue;
                    String userId = userMicBean.getUserid();
                    String excel = userMicBean.getUsernumber();
                    if (!TextUtils.isEmpty(excel) && roomInfo.getUsernumber().equals(excel)) {
                        ZegoPlayerConfig roomPlayerConfig = null;
                        ZegoCanvas roomCanvas = ZegoEngineUtils.INSTANCE.createCanvas((TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic), null);
                        playStreamWithoutVolume(userId, roomCanvas, roomPlayerConfig);
                    } else {
                        if (!TextUtils.isEmpty(currHaoma) && currHaoma.equals(excel)) {
                            startPublishing(userMicBean, (TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                            adapterPosition = i;
                            updateMicStatus(userMicBean, i);
                        } else {
                            startMicPlayWithView(userMicBean, (TextureView) micAdapter.getViewByPosition(i, R.id.textureview_mic));
                            updateMicStatus(userMicBean, i);
                        }
                    }
                }
            }
        } else {
            micStatus = "0";
            AppStateManager.getInstance().setMicConnected(false);
            if (null != micList && micList.size() > 0) {
                for (int i = 0; i < micList.size(); i++) {
                    final UserMicBean userMicBean = micList.get(i);
                    contains = containsCurrentMicUser(newMicList, userMicBean);
                    if (!contains) {
                        currHaoma = currentUser.getHaoma();
                        String excel = userMicBean.getUsernumber();
                        String userId = userMicBean.getUserid();
                        if (!TextUtils.isEmpty(currHaoma) && currHaoma.equals(excel)) {
                            restorePushStream();
                        } else {
                            stopStreamPlay(userId);
                        }
                    }
                }
            }
            //房间自己
            if (null != micUserList && micUserList.size() > 0) {
                String url = AppStateManager.getInstance().buildLiveUrl(false, downloadVideoAdd);
                ZegoPlayerConfig roomPlayerConfig = ZegoEngineUtils.INSTANCE.createPlayerConfig(url);
                ZegoCanvas roomCanvas = ZegoEngineUtils.INSTANCE.createCanvas(albrTextureView, null);
                playStream(roomInfo.getUserid(), roomCanvas, roomPlayerConfig, 100);
            }
        }
        // micList is replaced, not merged. The next call diffs against exactly this update, and a
        // null or empty update leaves it empty.
        micList.clear();
        if (null != newMicList && newMicList.size() > 0) {
            micList.addAll(newMicList);
        }
    }

    /**
     * 调整 mJumpPreLayout 的上边距
     *
     * @param top
     */
    private void adjustJumpLayoutMargin(int top) {
        // The layout may arrive after the activity is finishing, so nothing is touched then.
        if (isActivityGone()) {
            return;
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mJumpPreLayout.getLayoutParams();
        int topMargin = top;
        // The margin is top minus 210dp plus 20dp, with a 20dp floor. Example at density 2: top
        // 500px gives 500 - 420 + 40 = 120px, while top 300px gives 40px.
        topMargin -= DimensionsKt.dip(this, + 210);
        int defaultTopMargin = DimensionsKt.dip(this, 20);

        if (topMargin > 0) {
            params.topMargin = topMargin + defaultTopMargin;
        } else {
            params.topMargin = defaultTopMargin;
        }

        mJumpPreLayout.setLayoutParams(params);
    }

    private void resetRoomState2() {
        // Drops delayed tasks queued for the previous room so none of them fire after the switch.
        if (delayHandler2 != null) {
            delayHandler2.removeCallbacksAndMessages(null);
        }

        roomCleared = true;
        payLiveEvent = null;
        mIvYuepiaoInlet.setVisibility(View.GONE);


        if (cancelableTask != null) {
            cancelableTask.cancel();
            cancelableTask = null;
        }
        if (popupView2 != null && popupView2.isShow()) {
            popupView2.dismiss();
        }

        mDmGamePkView.resetViews();
        // PkState is a shared singleton and outlives this room, so it is cleared explicitly here.
        PkState.INSTANCE.reset();
        resetLiveState();
        roomResetDone = true;
        AppStateManager.getInstance().setPushingStream(false);
        AppStateManager.getInstance().setMicConnected(false);
        if (msRoomSvgaPlayerShowView != null) {
            msRoomSvgaPlayerShowView.stopAll();
            msRoomSvgaPlayerShowView.hideClickView();
        }
        if (msRoomSvgaPlayerShowView2 != null) {
            msRoomSvgaPlayerShowView2.stopAll();
            msRoomSvgaPlayerShowView2.hideClickView();
        }
        if (leftGiftSvgView != null) {
            leftGiftSvgView.stopSvga();
        }
        isShowPayRoomDialog = false;
        isPaidRoom = false;
        LogUtils2.debug("pay_room", "默认-isShowPayRoomDialog=" + (isShowPayRoomDialog));

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        isTryWatching = false;
        ViewUtils.setViewVisibility(mRlTryWatch, View.GONE);
        ViewUtils.setViewVisibility(sendFl, View.GONE);
        // Gift animations are turned back on by default for the next room.
        giftAnimationEnabled =true;
        if (autoGiftView != null) {
            autoGiftView.stopAutoSend();
        }
    }

    private void startPublishing(UserMicBean userMicBean, TextureView textureView) {
        // Runs only when lianmaiType is "2". The camera and preview are enabled before publishing,
        // and the user id again serves as the stream ID.
        if ("2".equals(lianmaiType)) {
            ZegoEngineUtils zegoEngineUtils = ZegoEngineUtils.INSTANCE;
            zegoEngineUtils.enableCamera(true);
            setPreviewView(textureView);
            pendingRoomId =userMicBean.getUserid();
            currentPushAddress =userMicBean.getPush_address();
            String url = AppStateManager.getInstance().buildPushUrl(currentPushAddress);
            zegoEngineUtils.enablePublishDirectToCdn(false, zegoEngineUtils.createCdnConfig(url));
            zegoEngineUtils.startPublishingStream(pendingRoomId);
            AppStateManager.getInstance().setPushingStream(true);
        }
    }

    /**
     * 从红包列表中查找插入位置
     */
    private int findRedPacketInsertIndex(RoomRedPacketBean redPacketBean, List<RoomRedPacketBean> list) {
        // Returns the index of the first packet with a strictly later start time, so packets with
        // equal start times keep arrival order. Example: start times [10, 20, 20, 30] and a new 20
        // gives index 3. An empty list, or no later packet, gives the end of the list.
        int index = 0;
        if (list.size() == 0) {
            return index;
        }

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RoomRedPacketBean item = list.get(i);

                if (item.getStart_time() > redPacketBean.getStart_time()) {
                    return i;
                }
            }
        }

        return list.size();
    }


    private void onSecondRoomClick(View view) {
        boolean svgaLeftIsJump = msRoomSvgaPlayerShowView2.isJumpEnabled();
        if (svgaLeftIsJump && !TextUtils.isEmpty(msRoomSvgaPlayerShowView2.getRoomNumber())) {
            // Jumping to the room that is already open only shows a toast.
            if (voiceRoomHostId.equals(msRoomSvgaPlayerShowView2.getRoomUserId())) {
                Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_has_in_room_tip)).show();
            } else {
                if (msRoomSvgaPlayerShowView2 != null) {
                    confirmJumpToRoom(msRoomSvgaPlayerShowView2.getRoomNumber(), true);
                }
            }
        }
    }

    /**
     * 初始化视频配置
     */
    private void initVideoConfig() {
        // 配置视频编码的分辨率、帧率、码率等参数。
        if (null == videoConfig) {
            // The preset is built once from maxWidthValue, and later calls reapply the same config
            // object.
            videoConfig = ZegoEngineUtils.INSTANCE.getVideoConfigPreset(maxWidthValue);
        }
        ZegoEngineUtils.INSTANCE.setVideoConfig(videoConfig, null);
        // 设置预览画面的镜像。
        ZegoEngineUtils.INSTANCE.setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR);
    }

    /**
     * 开启/关闭静音
     *
     * @param streamID
     */
    private void updatePkStreamMute(String streamID) {
        TextureView tv = npvPkView.getTextureViewForUser(streamID);
        if (tv != null) {
            ViewUtils.setViewVisibility(tv, View.VISIBLE);
        }

        View view = npvPkView.findNpivByUserId(streamID);
        if (view != null) {
            NpivTagBean tag = (NpivTagBean) view.getTag();
            if (tag != null) {
                // A tag mute of "1" silences this PK stream; any other value plays it at 100.
                ZegoEngineUtils.INSTANCE.setPlayVolume(streamID, "1".equals(tag.mute) ? 0 : 100);
            }
        }
        npvPkView.showAllTempLeave();
    }

    private void onRoomClick(View view) {
        boolean svgaLeftIsJump = msRoomSvgaPlayerShowView.isJumpEnabled();
        if (svgaLeftIsJump && !TextUtils.isEmpty(msRoomSvgaPlayerShowView.getRoomNumber())) {
            // Same guard as onSecondRoomClick, but for the first SVGA banner.
            if (voiceRoomHostId.equals(msRoomSvgaPlayerShowView.getRoomUserId())) {
                Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_has_in_room_tip)).show();
            } else {
                if (null != msRoomSvgaPlayerShowView) {
                    confirmJumpToRoom(msRoomSvgaPlayerShowView.getRoomNumber(), true);
                }
            }
        }
    }

    private void refreshRewardTimer() {
        try {
            // The room host never shows the reward countdown.
            if (isVoiceRoomHost()) return;

            // A countdown already running is only shown again, not recomputed from user info.
            if (rewardLeftTimeMillis > 0) {
                mRewardLeftTimeRl.setVisibility(View.VISIBLE);
                return;
            }

            String expireMillis = AppStateManager.getInstance().getUserInfo().getDouble_exp_expire();

            if (TextUtils.isEmpty(expireMillis)) {
                rewardLeftTimeMillis = 0;
            } else {
                // The expiry is read as epoch seconds. Multiplying by 1000L keeps the math in
                // long. Example: now = 5,000,000 ms and expiry "5100" gives 5,100,000 - 5,000,000
                // = 100,000 ms left.
                rewardLeftTimeMillis = (Integer.parseInt(expireMillis) * 1000L) - System.currentTimeMillis();

                // 已经过期
                if (rewardLeftTimeMillis <= 0) {
                    rewardLeftTimeMillis = 0;
                } else {
                    mRewardLeftTimeRl.setVisibility(View.VISIBLE);
                }
            }

            updateRewardCountdown();
        } catch (Exception e) {
            rewardLeftTimeMillis = 0;
        }
    }

    public static void startLiveRoom(Context context) {
        // Opens the current user's own room, with its haoma as the room number. The floating
        // window closes only after the activity is started.
        LiveFloatWindowManager.canSwitchRoom(AppStateManager.getInstance().getUserInfo().getHaoma());
        Intent intent = new Intent(context, LiveBroadcastRoomActivity.class);
        intent.putExtra("roomNumber", AppStateManager.getInstance().getUserInfo().getHaoma());
        context.startActivity(intent);
        FloatWindowManager.close(true);
    }

    private String getLinkQualityText(int quality) {
        // Quality codes 0 to 4 map to very good through abnormal. Any other value reads as
        // unknown.
        if (0 == quality) {
            return getString(R.string.s_very_good);
        } else if (1 == quality) {
            return getString(R.string.s_good);
        } else if (2 == quality) {
            return getString(R.string.s_zhengchang);
        } else if (3 == quality) {
            return getString(R.string.s_cha);
        } else if (4 == quality) {
            return getString(R.string.s_yichang);
        }
        return getString(R.string.s_weizhi);
    }

    private void updateGiftLayout() {
        int width = (int) getResources().getDimension(R.dimen.d_54);
        int height = (int) getResources().getDimension(R.dimen.d_74);
        // A fresh LayoutParams replaces every earlier rule. Voice rooms pin the gift view to the
        // top end; other rooms place it below mLftRedRewardLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        if (isVoiceRoom()) {
            int top = (int) getResources().getDimension(R.dimen.dp_120);
            int right = (int) getResources().getDimension(R.dimen.dp_6);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.setMargins(0, top, right, 0);
        } else {
            params.addRule(RelativeLayout.BELOW, R.id.mLftRedRewardLayout);
        }
        leftGiftLayout.setLayoutParams(params);
    }

    private void stopStreamPlay(String userId) {
        // While the voice room is closing, play streams are left to the close path and are not
        // stopped one by one.
        if (BaseLiveActivity.voiceRoomClosing) {
            return;
        }
        ZegoEngineUtils.INSTANCE.stopPlayingStream(userId);
    }
    private String roomCode;
    private String bottomRoomNumber;
    private boolean roomFlag;
    private RoomListAdapter roomAdapter;
    public RoomInfo currentRoomInfo;
    private int initialMode;

    public boolean canShowGiftPanel = false;

    private void onRoomInfoReady(RoomInfo roomInfo) {
        // The limited-emulator check applies only when the config flag is "1", the room's agent is
        // official and the viewer is not the room owner.
        if ("1".equals(config2.is_limit_emulator) && AppStateManager.getInstance().isOfficialAgent(roomInfo.getAgentid())) {
            if (!currentUser.getId().equals(roomInfo.getUserid())) {
                if (AppStateManager.getInstance().isEmulator(this)) {
                    Toasty.normal(MyApplication.getAppContext(), getString(R.string.text_dqsbycbkjrzbj_)).show();
                    closeLiveRoom();
                    return;
                }
            }
        }
        // A missing "checkIT" key counts as true, so this emulator check runs unless the flag was
        // stored as false.
        if (MMKV.defaultMMKV().decodeBool("checkIT", true)) {
            if (AppStateManager.getInstance().isEmulator(this)) {
                Toasty.normal(MyApplication.getAppContext(), getString(R.string.text_dqsbyc_)).show();
                closeLiveRoom();
                return;
            }
        }
        if (AppStateManager.getInstance().isOfficialAgent(roomInfo.getAgentid())) {
            mRtvLtTips.setVisibility(View.VISIBLE);
        }else {
            mRtvLtTips.setVisibility(View.GONE);
        }
        if (roomHelper != null) {
            roomHelper.setRoomInfo(roomInfo);
        }
        canShowGiftPanel = true;
        isPlaying2 = true;
        VoiceRoomManager.getInstance().updateRoomInfo(roomInfo);
        AppStateManager.getInstance().setRoomNumber(roomInfo.getRoomnumber());

        msRoomRankTopView.setUserid(roomInfo.getUserid());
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
                                    if (roomInfo != null) {
                                        map = new HashMap<>();
                                        map.put("roomnumber", roomInfo.getRoomnumber());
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
                                    if ("0".equals(roomInfo.getIsfav())){
                                        WebSocketUtils.getInstance().send_follow();
                                        showZhenAiTip();
                                    }
                                }else if ("prank".equals(value)){
                                    showPrankPopup();
                                }else if ("send_gift".equals(value)){
                                    showGiftPanel(false);
                                }else if ("share".equals(value)){
                                    showSharePopup();
                                }else if ("join_group".equals(value)){
                                    startActivity(new Intent(LiveBroadcastRoomActivity.this , TrueLoveGroupActivity.class));
                                }else if ("join_guard".equals(value)){
                                    showRoomLookUsers(false);
                                }else if (!"bless_bag".equals(value) && "voting".equals(value)){
                                    checkVotingDetail();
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
        if (!TextUtils.isEmpty(roomInfo.getChat_ws_server())){
            AppConfig.chatSocketUrl = roomInfo.getChat_ws_server();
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
            scheduleVersionWarning(alert_tips_time , alert_tips);
        }

        // Pending COUNT_DOWN_CY messages are cancelled and the send panel is hidden before the room is
        // rebuilt, so stale state from an earlier room does not leak in.
        uiHandler.removeMessages(COUNT_DOWN_CY);
        ViewUtils.setViewVisibility(sendFl, View.GONE);

        if (roomHelper != null) {
            // The gift tab resets to the first entry before the layout is recomputed.
            roomHelper.setSelectedIndex(0);
        }
        updateGiftLayout();
        // A non-empty end time means the broadcast is over. The viewer is sent to the finish
        // screen and none of the room setup below runs.
        if (!TextUtils.isEmpty(this.roomInfo.getEndtime())) {
            closeLiveRoom();
            RoomLiveFinishForGuestActivity.launch(this, this.roomInfo);
            return;
        }
        // Old pasters are cleared first, so calling this again for a refreshed room does not stack
        // duplicates.
        rlPaster.clearPasters();
        if (this.roomInfo.getTiezhi_arr() != null && this.roomInfo.getTiezhi_arr().size() > 0) {
            ViewUtils.setViewVisibility(rlPaster, View.VISIBLE);

            List<RoomInfo.PasterData> tiezhiArr = this.roomInfo.getTiezhi_arr();
            for (int i = 0; i < tiezhiArr.size(); i++) {
                // Each paster position is a JSON array of strings. The owner gets draggable
                // pasters tied to the show id, and everyone else gets fixed ones.
                ArrayList<String> locationList = new Gson().fromJson(tiezhiArr.get(i).getPosition(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (isRoomOwner()) {
                    rlPaster.addPasterWithTouch(tiezhiArr.get(i).getImg(), tiezhiArr.get(i).getType(), locationList, tiezhiArr.get(i).getText(), tiezhiArr.get(i).getTid(), roomInfo.getShowid());
                } else {
                    rlPaster.addPaster(tiezhiArr.get(i).getImg(), tiezhiArr.get(i).getType(), locationList, tiezhiArr.get(i).getText(), tiezhiArr.get(i).getTid());
                }
            }
        } else {
            ViewUtils.setViewVisibility(rlPaster, View.GONE);
        }
        lianmaiType = this.roomInfo.getLianmai_type();

        micShowView.setAnchorId(roomInfo.getUserid());

        // The message helper is created once and rebound on every call, so its chat view binding
        // survives room refreshes.
        if (messageHelper == null) {
            messageHelper = new LiveMessageHelper(mLiveChatCommentView);
        }
        messageHelper.bind(this, roomInfo);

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
        refreshFollowState();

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
        int blocklevel = Integer.parseInt(this.roomInfo.getBlocklevel());
        if (blocklevel == 1) {//1 你已经被踢出
            Toasty.normal(MyApplication.getAppContext(), getString(R.string.s_you_kicked_by_manager)).show();
            closeLiveRoom();
            return;
        } else if (blocklevel > 1) {//2 已被管理员禁止观看直播
            Toasty.normal(MyApplication.getAppContext(), getString(R.string.s_you_fobid_by_manager)).show();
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
            mLiveChatCommentView.setTextSizeLevel(offset);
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
            if (AppStateManager.getInstance().isSelf(roomInfo.getUserid())) {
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
            roomInfo.setPwd(dataDTO.getPasswd());
        } else {
            roomInfo.setPwd("");
        }

        if (!TextUtils.isEmpty(roomInfo.getPwd())) {
            ViewUtils.setViewVisibility(llRoomPwd, View.VISIBLE);
            tvRoomPwd.setText(roomInfo.getPwd());
            Toasty.normal(MyApplication.getAppContext(), getString(R.string.s_room_pwd_set_success)).show();
        } else {
            ViewUtils.setViewVisibility(llRoomPwd, View.GONE);
            Toasty.normal(MyApplication.getAppContext(), getString(R.string.s_room_pwd_unset_success)).show();
        }

        // partyRoomSettingPopup must already exist here. The lock item receives true when the room
        // has no password.
        partyRoomSettingPopup.updateRoomLockItem(TextUtils.isEmpty(roomInfo.getPwd()));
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
                    // id, and ActivityUtils.getTopActivity() returns this activity.
                    if (roomInfo != null && !"1".equals(roomInfo.getIsfav()) && !TextUtils.isEmpty(roomInfo.getUserid()) && com.blankj.utilcode.util.ActivityUtils.getTopActivity() == LiveBroadcastRoomActivity.this) {
                        LiveBroadcastRoomActivity.this.popupView2 = PopupHelper.getBasePopBuilder2(LiveBroadcastRoomActivity.this)
                                .isViewMode(false)
                                .asCustom(new BottomFollowPopup(
                                        LiveBroadcastRoomActivity.this,
                                        roomInfo.getUserid(),
                                        roomInfo.getUser_head_id(),
                                        roomInfo.getNickname(),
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
        cardPopupView = PopupHelper.getPopBuilder(this).asCustom(payRoomCardPopup);
        cardPopupView.show();
    }

    private String guardUserId;
    private String streamKey;

    /**
     * Needs roomInfo to be non-null. An isfav of "1" hides the follow button. The love-group entry
     * then shows the member's level at 9sp, or "+" at 12sp for non-members. Every branch resets
     * the text and size, so no stale level is left behind.
     */
    private void refreshFollowState() {
        if ("1".equals(roomInfo.getIsfav())) {
            msHeadFollowTv.setText("已关注");
            ViewUtils.setViewVisibility(msHeadFollowTv, View.GONE);
            if (isOfficialRoom()) {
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
            if (isRoomOwner()) {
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
                startFollowCountdown();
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
                .autoOpenSoftInput(true)
                .enableDrag(false)
                .setPopupCallback(PartyPopupManager.getInstance().getPopupListener())
                .asCustom(new RoomChatPopup(this, roomInfo, atNickName, commondStr, false, new RoomChatPopup.OnChatActionListener() {
                    @Override
                    public void onChatTypeSelected(int type, boolean autoSend) {
                        PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this).setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                if (autoSend) KeyboardUtils.showSoftInput(popupView);
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {

                            }
                        }).asCustom(new RoomChatTipsPopup(LiveBroadcastRoomActivity.this, type, new RoomChatTipsPopup.OnTipsClickListener() {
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
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new OutdoorInstructionPopup(2, this)).show();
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

    private void onPayCardClicked(View view) {
        showPayRoomCardPopup(payLiveEvent, true);
    }

    /**
     * Entries are matched by unique_id. mBvp and bvpBeanList are changed at the same index, so
     * they must stay in step. Status "0" removes the entry; any other status merges the dynamic
     * data and refreshes that item. An id with no match is appended at the end.
     */
    private void updateBvpBanner(BannerDynamicDataEvent event, BvpBannerView<RoomBvpBean> mBvp, List<RoomBvpBean> bvpBeanList) {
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
            if (voiceRoomHostId.equals(leftGiftSvgView.getRoomUserId())) {
                Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_has_in_room_tip)).show();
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

    private void onJumpPreLayoutClicked(View view) {
        if (roomInfo2 != null) {
            // Resets the jump layout before switching to the stored room.
            mJumpPreLayout.reset();
            jumpToRoom(roomInfo2.getRoomnumber(), false);
        }
    }

    private void showFirstPayPopup() {
        if (isActivityGone()) return;
        PopupHelper.getPopBuilder(this).setPopupCallback(PartyPopupManager.getInstance().getPopupListener()).asCustom(new FirstPayPopupNew(this)).show();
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

    private void startPlayStream() {
        // Clears any pending first-pay popup message before the early return, so it is removed
        // even for voice rooms or a missing roomInfo.
        removeHandlerMessages(MSG_FIRST_PAY_POP_POPUP);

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
        ZegoEngineUtils.INSTANCE.loginRoom(voiceRoomHostId, zegoUser);
        playStreamWithoutVolume(voiceRoomHostId, zegoCanvas, playerConfig);
    }

    private void onRoomNumberClicked(String roomNumber, View view) {
        jumpToRoom(roomNumber, false);
    }

    private void playGiftSvga(String giftId, GetSendAllGiftEvent event) {
        // Gift ids known to AppStateManager play in the second SVGA view; all others play in the
        // first.
        if (AppStateManager.getInstance().containsId(giftId))
            msRoomSvgaPlayerShowView2.showWelcome(giftId, event, false);
        else
            msRoomSvgaPlayerShowView.showWelcome(giftId, event, false);
    }

    private void hideRoomOverlays() {
        msRoomRankTopView.setZhenaiTuanVisiable(View.GONE);
        ViewUtils.setViewVisibility(mLiveGuardFLayout, View.GONE);//隐藏广告位
        ViewUtils.setViewVisibility(mLianMaiRl, View.GONE); //隐藏连麦位
        OfficalRoomInfo officalRoomInfo = this.officalRoomInfo;
        if (officalRoomInfo != null) {
            TextUtils.isEmpty(officalRoomInfo.getRoomnumber());
        }
    }

    /**
     * 播放官方直播间
     */
    private void playOfficalRoom() {
        //播放官方直播间
        ZegoEngineUtils engineUtils = ZegoEngineUtils.INSTANCE;
        // The stream under voiceRoomHostId is stopped before the official room's stream is
        // started, so the two do not overlap.
        engineUtils.stopPlayingStream(BaseLiveActivity.voiceRoomHostId);
        ViewUtils.setViewVisibility(mOfficalBackView, View.GONE);
        ViewUtils.setViewVisibility(tv_video_above, View.GONE);
        ViewUtils.setViewVisibility(iv_video_above, View.GONE);
        // Without a user id or play URL there is nothing to play; the back view shows its initial
        // tip and the video overlays stay hidden.
        if (officalRoomInfo == null || TextUtils.isEmpty(officalRoomInfo.getUserid())
                || TextUtils.isEmpty(officalRoomInfo.getPlay_url())) {
            if (mOfficalBackView != null) mOfficalBackView.showInitTip(null);
            return;
        }

        String playUrl = AppStateManager.getInstance()
                .buildLiveUrl(false, officalRoomInfo.getPlay_url());
        // zegoCanvas must already exist here; ASPECT_FILL fills the whole canvas and crops the
        // edges instead of letterboxing.
        zegoCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        ZegoPlayerConfig config = engineUtils.createPlayerConfig(playUrl);
        engineUtils.loginRoom(BaseLiveActivity.voiceRoomHostId, zegoUser);
        playStreamWithoutVolume(officalRoomInfo.getUserid(), zegoCanvas, config);
    }

    // 初始化轮播UI
    private void initBanners() {
        giftAdapterLeft = new RoomBannerAdapter2(this);
        giftAdapterRight = new RoomBannerAdapter2(this);
        // The side banners rotate on a 10000 interval, slower than the 3000 used by the bottom
        // banner.
        mBvpL.setup(giftAdapterLeft, 10000, (view, integer) -> onBvpLeftItemClick(view, integer))
                .startLoop();
        mBvpR.setup(giftAdapterRight, 10000, (view, integer) -> onBvpRightItemClick(view, integer))
                .startLoop();

        // 初始化底部广播+indicator
        IndicatorOptions ibo = new IndicatorOptions();
        ibo.setSliderGap(2.0F);
        ibo.setSliderWidth(6.0F);
        ibo.setSliderHeight(2.0F);
        mBVpBIndicator.setIndicatorOptions(ibo);
        // The dots use #80ffffff (alpha 0x80 = 128 of 255, about half transparent white) for the
        // other pages and opaque white for the current page.
        mBvpB.setupWithIndicator(new RoomBannerAdapter(this), 3000, mBVpBIndicator,
                        Color.parseColor("#80ffffff"), Color.parseColor("#ffffff"),
                        (view, integer) -> onBvpBottomItemClick(view, integer))
                .startLoop();
    }

    /**
     * 分享房间
     */
    private void shareRoom(int shareType) {
        if (isActivityGone()) {
            return;
        }
        // Only types 0 to 3 and 6 act; any other value does nothing.
        switch (shareType) {
            case 0:
                shareRoom(Platform.QQ);
                break;
            case 1:
                shareRoom(Platform.QZONE);
                break;
            case 2:
                shareRoom(Platform.WECHAT);
                break;
            case 3:
                shareRoom(Platform.CIRCLE);
                break;
            case 6:
                // Needs roomInfo and config2 set. Room 123 gives the share address followed by
                // "/live/123".
                String roomNum = "/live/" + roomInfo.getRoomnumber();
                ClipboardManager cm = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", config2.room_share_address + roomNum);
                cm.setPrimaryClip(mClipData);
                Toasty.normal(MyApplication.getAppContext(), getResources().getString(R.string.text_fzcg)).show();
                break;
        }
    }

    private void showGiftPanel(boolean jumpPay) {
        // The panel stays closed until canShowGiftPanel has been set.
        if (!canShowGiftPanel) return;

        if (roomHelper == null) {
            createRoomHelper();
        } else {
            boolean isPkShowing = npvPkView.isPkShowing();
            boolean play = roomHelper.showGiftPopup(roomInfo, isPkShowing, jumpPay);
            // The popup setup below runs only when showGiftPopup reports that the panel was shown.
            if (play) {
                if (roomHelper.getGiftPopup() != null) {
                    roomHelper.getGiftPopup().setLiveTimeInfo(liveTimeInfo2);

                    if (!isVoiceRoom()) {
                        roomHelper.getGiftPopup().setLongTouchSendGift(sendFl);  //长按触发底部送礼面板
                        if (autoGiftView != null) {
                            roomHelper.getGiftPopup().setAutoSendGiftViewManager(autoGiftView);
                        }
                    }
                }
                uiHandler.removeMessages(COUNT_DOWN_CY);
                ViewUtils.setViewVisibility(sendFl, View.GONE);
                // During try-watch the try-watch bar is shown instead of refreshing the banners.
                if (isTryWatching) {
                    ViewUtils.setViewVisibility(mRlTryWatch, View.VISIBLE);
                }else {
                    refreshBvpBanner();
                }
                updateGiftDisplayMargin();
            }
        }
        // The reward countdown row is hidden on every call, even when the panel does not open.
        mRewardLeftTimeRl.setVisibility(View.GONE);
    }

    private void resetScrollPosition() {
        // post defers the scroll to a later message, so it runs after the pending layout and sees
        // the final content width.
        hsv_scrollview.post(this::scrollToEnd);
    }

    private void refreshPanels() {
        refreshHelperIfChanged();
        showFirstNotice();
    }

    private void scheduleDelayedRefresh() {
        // delayHandler2 must be set before this call; checkRechargeGuide runs 2000 ms later.
        delayHandler2.postDelayed(this::checkRechargeGuide, 2000);
    }

    private void showInteractPanel() {
        GiftEvent e = new GiftEvent();
        e.setType("show_interact_panel");
        onGiftEvent(e);
    }

    private void toggleMicMute() {
        // The button is disabled while the request is pending so repeated taps cannot start
        // overlapping requests; both callbacks enable it again.
        mMicMuteIv.setEnabled(false);
        mVoiceRoomView.bindSeatStream("", new HttpCallback() {
            @Override
            public void onSuccess(@Nullable String s) {
                mMicMuteIv.setEnabled(true);
            }

            @Override
            public void onError(@Nullable String s) {
                mMicMuteIv.setEnabled(true);
                // A generic failure text is used when no message comes back.
                if (TextUtils.isEmpty(s)) {
                    s = getString(R.string.s_deal_fail);
                }
                ToastKt.showContextToast(LiveBroadcastRoomActivity.this, s);
            }
        });
    }

    private void adjustCommentLayout(String liveStatusType) {
        if (isActivityGone()) {
            return;
        }
        // The default height is 210dp, kept whenever no branch below applies.
        int maxH = DimensionsKt.dip(this, 210);
        // This is the bottom edge of the comment container plus a 40dp margin.
        int chatRoomBottomY = mCommentLayoutContainer.getBottom() + DimensionsKt.dip(this, 40);
        if (isVoiceRoom()) {
            int maxHeight = DimensionsKt.dip(this, 465);
            // The comment area takes the space below 465dp, minus a 10dp gap. For example, a
            // bottom at 700dp gives 700 - 465 - 10 = 225dp.
            if (chatRoomBottomY > maxHeight) {
                maxH = chatRoomBottomY - maxHeight - DimensionsKt.dip(this, 10);
            }
        } else {
            if ("type_pk".equals(liveStatusType)) {
                if (npvPkView != null) {
                    int dyn = npvPkView.getPkContainerBottomtoTop();
                    // A PK bottom of 0 or less (not laid out yet), or one below the chat bottom,
                    // leaves the 210dp default.
                    if (dyn > 0 && chatRoomBottomY > dyn) {
                        maxH = chatRoomBottomY - dyn - DimensionsKt.dip(this, 5);
                    }
                }
            } else if ("type_lianmai".equals(liveStatusType)) {
                // This is two thirds of the XPopupUtils.getAppWidth value, scaled by 165/125. For example, 1080
                // gives 720, then 720 * 1.32 = 950.4, truncated to 950.
                int lianmaiVideoH = (int)(com.lxj.xpopup.util.XPopupUtils.getAppWidth(this) / 3.0 * 2.0 * 165.0 / 125.0);
                int dynTopY = DimensionsKt.dip(this, 125) + lianmaiVideoH;
                if (chatRoomBottomY > dynTopY) {
                    maxH = chatRoomBottomY - dynTopY - DimensionsKt.dip(this, 15);
                    // The height is capped at 250dp. With one or two linked mics it is then raised
                    // to at least 210dp, so it ends between 210dp and 250dp.
                    maxH = Math.min(DimensionsKt.dip(this, 250), maxH);
                    if (lianmaiMicList != null && lianmaiMicList.size() > 0) {
                        if (lianmaiMicList.size() < 3) {
                            maxH = Math.max(maxH, DimensionsKt.dip(this, 210));
                        }
                    }
                }
            }
        }
        // The lambda below needs an effectively final copy of maxH.
        final int fMaxH = maxH;
        mLiveChatCommentView.setCommentHeight(mCommentLayout, fMaxH);
        // Below 170dp the fast chat list is passed null.
        if (fMaxH < DimensionsKt.dip(this, 170)) {
            mFastChatRecyView.updateMessages(null);
        }
        // The margin is adjusted after the new comment height has been laid out.
        mJumpPreLayout.post(() -> adjustJumpLayoutMargin(fMaxH));
    }

    private void loadRewardGiftData() {
        if (TextUtils.isEmpty(currentRoomNumber)) {
            return;
        }
        final String roomNo = currentRoomNumber;
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "room");
        map.put("roomnumber", roomNo);
        RetrofitManager.INSTANCE.getData(
            RetrofitManager.INSTANCE.retrofit().create(GiftApi.class).getActivities(map),
            new MyDisposableObserver<BaseModel<List<RoomInfo.ImgListBean>>>() {
        
                @Override
                public void onSuccess(BaseModel<List<RoomInfo.ImgListBean>> result) {
                    // The response can arrive after the activity is gone; it is dropped then.
                    if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                        return;
                    }
                    if (result == null || result.getData() == null) {
                        return;
                    }
                    RoomInfo.ImgListBean target = null;
                    List<RoomInfo.ImgListBean> normalItems = new ArrayList<>();

                    // If several items are marked affiliate, the last one wins.
                    for (RoomInfo.ImgListBean item : result.getData()) {
                        if (item.isAffiliate()) {
                            target = item;
                        } else {
                            normalItems.add(item);
                        }
                    }
                    // The watch timer starts only when an affiliate item exists.
                    if (target != null) {
                        mUserRewardGiftView.setRewardGiftData(target);
                        WatchTimeManager.INSTANCE.startTimer();
                    }
                }

                @Override
                public void onError(@Nullable String msg) {
                }
            });
    }

    private void confirmJumpToRoom(final String nextRoom, final boolean isOfficialRoom) {
        if (TextUtils.isEmpty(nextRoom)) {
            return;
        }
        PopupHelper.getPopBuilder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ConfirmPopup.Builder(
                        this,
                        getString(R.string.s_warm_tips),
                        getString(R.string.s_jump_ta_live_tip))
                        .setLeftText(getString(R.string.s_action_cancel))
                        .setRightText(getString(R.string.s_action_sure))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {
                            }

                            @Override
                            public void onRight() {
                                jumpToRoom(nextRoom, isOfficialRoom);
                            }
                        })
                        .build())
                .show();

    }

    /**
     * 房间类型或官方状态变化时重置礼物面板
     */
    private void refreshHelperIfChanged() {
        // Nothing is reset before the helper and its popup exist.
        if (roomHelper == null) return;
        if (roomHelper.getGiftPopup() == null || roomInfo == null) return;

        // The panel resets when the official state differs from isFollowed, or when enterPassword
        // is empty or differs from the room's room type.
        boolean changeOfficial = isOfficialRoom() != isFollowed;
        boolean roomTypeChanged =
                TextUtils.isEmpty(enterPassword) || !enterPassword.equals(roomInfo.getRoom_type());
        if (roomTypeChanged || changeOfficial) {
            roomHelper.reset();
        }
    }

    private void loadOfficalRoomInfo() {
        // The request is sent only once roomInfo is loaded and a room number is known.
        if (roomInfo != null && !TextUtils.isEmpty(currentRoomNumber)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("roomnumber", currentRoomNumber);
            RetrofitManager.INSTANCE.getData(
                RetrofitManager.INSTANCE.retrofit().create(LiveRoomApi.class).getOfficialRoomInfo(map),
                new MyDisposableObserver<BaseModel<OfficalRoomInfo>>() {
                    @Override
                    public void onSuccess(BaseModel<OfficalRoomInfo> baseModel) {
                        if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                            return;
                        }
                        if (baseModel == null || baseModel.getData() == null) {
                            return;
                        }
                        // This must be stored first, because playOfficalRoom and hideRoomOverlays
                        // both read it.
                        officalRoomInfo = baseModel.getData();
                        playOfficalRoom();
                        hideRoomOverlays();
                        showOfficalRuleTip();
                        refreshProgramView();
                    }

                    @Override
                    public void onError(@Nullable String msg) {
                    }
                }
            );
        }
    }

    private void showRoomLookUsers(boolean showGuardTab) {
        if (roomInfo == null) return;

        // giftPanelPopup keeps this popup. showGuardTab is passed on as "1" or "0".
        giftPanelPopup = PopupHelper.getBasePopBuilder2(this)
                .setPopupCallback(PartyPopupManager.getInstance().getPopupListener())
                .asCustom(
                        new RoomLookUsersPopup(
                                this,
                                currentRoomNumber,
                                roomInfo.getUserid(),
                                roomInfo.getNickname(),
                                showGuardTab ? "1" : "0"));
        giftPanelPopup.show();
    }

    private void updateHeaderInfo() {
        if (isVoiceRoom()) {
            // Voice rooms show the title and uploaded cover. A null title falls back to the
            // default room name, and a null cover is replaced by an empty string.
            msHeadNameTv.setText(roomInfo.getTitle() == null ? getString(R.string.s_qiandu_voice_room) : roomInfo.getTitle());
            String upCover = roomInfo.getUpload_cover() == null ? "" : roomInfo.getUpload_cover();
            ImageLoader.getInstance().loadUrlResized(this,
                    ApiUrls.getStaticUrl(upCover), msHeadPicIv, 0, 0);
            // The SVGA avatar is shown only in non-voice rooms, where loadResource decides its
            // visibility.
            ViewUtils.setViewVisibility(svgaAvatar, View.GONE);
            return;
        }
        msHeadNameTv.setText(roomInfo.getNickname());
        ImageLoader.getInstance().loadUrlResized(this,
                ApiUrls.getAvatarUrl(roomInfo.getUserid(), null), msHeadPicIv, 0, 0);
        GiftResourceManager.getInstance().loadResource(this, svgaAvatar,
                roomInfo.getUser_head_id(), visible -> setSvgaAvatarVisible(visible));
    }

    private void initMoreLiveView(){
        mMoreLiveView.bindDrawerLayout(mDrawerLayout, new MoreLiveNewView.MoreLiveListener() {
            @Override
            public void onDrawerOpened() {
                hideLeftSlideGuide();
            }

            @Override
            public void onRoomSelected(@Nullable String roomId) {
                if (TextUtils.isEmpty(roomId)) {
                    return;
                }
                // Choosing the current room shows a tip and keeps the drawer open.
                if (roomId.equals(currentRoomNumber)) {
                    Toasty.normal(MyApplication.getAppContext(), getString(R.string.s_has_in_room_tip)).show();
                    return;
                }
                mMoreLiveView.closeDrawerIfOpen();
                // The jump waits 500 ms so the drawer can finish closing first.
                mMoreLiveView.postDelayed(() -> jumpRoom(roomId), 500);
            }

            private void jumpRoom(final String roomId) {
                jumpToRoom(roomId, true);
            }
        });
    }

    private void refreshRoomLayout() {
        initAudioEngine();

        // Exactly one of the room content and the voice room view is visible.
        if (isVoiceRoom()) {
            setRoomContentVisible(false);
            setVoiceRoomVisible(true);
        } else {
            setRoomContentVisible(true);
            setVoiceRoomVisible(false);
        }

        refreshFastChat();
        updateHeaderInfo();
    }

    private void createRoomHelper() {
        // Only one helper is ever made. The room number is handed over only when it is created, so
        // later room changes do not reach it here.
        if (roomHelper == null) {
            roomHelper = new GiftPanelManager(this, this);
            roomHelper.processRoomNumber(currentRoomNumber);
        }
    }
    private boolean micVideoPlaying;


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
                                .isViewMode(true)
                                .enableDrag(false)
                                .asCustom(new AudiencePlayFucPopView(LiveBroadcastRoomActivity.this, roomInfo,"vote"))
                                .show();
                    } else {
                        Toasty.normal(LiveBroadcastRoomActivity.this,"当前没有投票活动哦").show();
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
            engine.createEngine(ZegoEngineUtils.TYPE_VIDEO);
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
                .isViewMode(true)
                .asCustom(new PlayFucVoteResultPopup(this, bean, new PlayFucVoteResultPopup.VoteResultListener() {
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
                .moveUpToKeyboard(false)
                .asCustom(new BlessBagLotteryResultPopup(this, event))
                .show();
    }

    /**
     * On confirm this repeats checkVotingDetail's sequence: post what 140, then open the vote
     * panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVotingStart(VotingStartSocketBean bean) {
        PopupUtils.createDialogBuilder(this)
                .isViewMode(true)
                .asCustom(new PlayFucVoteStartPopup(this, new PlayFucVoteStartPopup.VoteStartListener() {
                    @Override
                    public void onConfirm() {
                        Message message = new Message();
                        message.what = 140;
                        EventBus.getDefault().post(message);
                        PopupUtils.createDialogBuilder(LiveBroadcastRoomActivity.this)
                                .isViewMode(true)
                                .enableDrag(false)
                                .asCustom(new AudiencePlayFucPopView(LiveBroadcastRoomActivity.this, roomInfo,"vote"))
                                .show();
                    }
                }))
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannerDynamicData(BannerDynamicDataEvent bannerDynamicDataEvent) {
        // The loc value picks the banner: top1 goes to the right banner with rightBvpList, top2 to the
        // left banner with leftBvpList, and bottom to the bottom banner. Any other loc changes
        // nothing.
        if ("top1".equals(bannerDynamicDataEvent.getLoc())) {
            updateBvpBanner(bannerDynamicDataEvent, mBvpR, rightBvpList);
        } else if ("top2".equals(bannerDynamicDataEvent.getLoc())) {
            updateBvpBanner(bannerDynamicDataEvent, mBvpL, leftBvpList);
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
            popupBuilder.dismissOnBackPressed(dismissFlag).dismissOnTouchOutside(dismissFlag).asCustom(new BeWarnedLivePopup(LiveBroadcastRoomActivity.this, liveEvent.remark, liveEvent.time, new BeWarnedLivePopup.OnFinishListener() {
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
                .setPopupCallback(PartyPopupManager.getInstance().getPopupListener())
                .asCustom(new ShareWebPopup(this).setPopInterface(type -> {
                    LiveBroadcastRoomActivity.this.shareRoom(type);
                }))
                .show();
    }

    /**
     * While entered, sliding back waits until the drawer is idle and closed. It then slides the
     * overlays back to x = 0 over 150 ms and clears hasEntered.
     */
    @Override
    public void onSwipeLeft() {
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
        String hostUserid = roomInfo.getUserid();
        String hostUsernumber = roomInfo.getUsernumber();
        LogUtils2.verbose( "endshow","onByeEvent----userid=" +byeInfo.getUserid());
        // Both userid and usernumber must match the room's host. A bye from anyone else only
        // refreshes the guard avatar and count.
        if (!TextUtils.isEmpty(userid) && hostUserid.equals(userid) && hostUsernumber.equals(usernumber)) {
            closeLiveRoom();
            // Returns early, so the viewer count is not updated once the room closes.
            RoomLiveFinishForGuestActivity.launch(LiveBroadcastRoomActivity.this, roomInfo);
            return;
        }
        refreshGuardAvatar(byeInfo.getGuard_userid());
        if (msHeadLookPeopleCountTv != null) {
            msHeadLookPeopleCountTv.setText(WanYiFormatUtils.formatRawWanYi(byeInfo.getTotalpeople()));
        }
    } // 官方后台挂播
    public RoomInfo roomInfoBean;
    private int linkMicState;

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
                    Toasty.normal(MyApplication.getGlobalContext(),msg).show();
                }else{
                    if(code == 200){
                        Toasty.normal(MyApplication.getGlobalContext(),getString(R.string.s_recom_success)).show();
                    }else{
                        Toasty.normal(MyApplication.getGlobalContext(),getString(R.string.s_sorry_retry)).show();
                    }
                }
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
            if (null != this.roomInfo && AppStateManager.getInstance().isOfficialAgent(this.roomInfo.getAgentid())){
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
    public void onRoomInfoUpdated(RoomInfo roomInfo) {
        if (AppStateManager.getInstance().isActivityInvalid(this))
            return;
        // A null result keeps the previous room info, but the room data is still initialised
        // again.
        if (roomInfo != null) {
            this.roomInfo = roomInfo;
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
        if (this.roomInfo != null && null != followUser) {
            if (!TextUtils.isEmpty(followUser.getUid()) && followUser.getUid().equals(this.roomInfo.getUserid())) {
                if (followUser.isFollowed()) {
                    // The follow flag is stored as the string "1" or "0".
                    this.roomInfo.setIsfav("1");
                } else {
                    this.roomInfo.setIsfav("0");
                }
                refreshFollowState();
                // The shared voice room info is set once; after that only its follow flag is
                // copied across.
                if(VoiceRoomManager.getInstance().getRoomInfo() == null){
                    VoiceRoomManager.getInstance().setRoomInfo(this.roomInfo);
                }else{
                    VoiceRoomManager.getInstance().getRoomInfo().setIsfav(this.roomInfo.getIsfav());
                }
            }
        }
    }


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
            if (Math.abs(lastY - firstY) > (com.cyretor.du.base.module.utils.ScreenUtils.getContentHeight(this) / 7.0) || isFastFling()) {
                // An empty roomCode means there is no earlier room: the covers slide back out and
                // scrolling stays enabled.
                if (TextUtils.isEmpty(roomCode)) {
                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_has_at_top)).show();
                    // The animator of a view keeps its listener for later animations, so the
                    // switch listener is cleared first; otherwise this snap-back would still end
                    // in jumpToRoom.
                    mantleTopLl.animate().setListener(null);
                    mantleBottomLl.animate().setListener(null);
                    mantleBottomLl.animate().translationY(mantleBottomLl.getHeight()).setDuration(150);
                    mantleTopLl.animate().translationY(-mantleTopLl.getHeight()).setDuration(150);
                    return;
                }
                // Scrolling stays off until message MSG_SCROLL_BOTTOM turns it back on 1200 ms after the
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
                        // skips the MSG_SCROLL_BOTTOM message, so scrolling is not turned back on.
                        if(isActivityGone()){
                            return;
                        }
                        if (messageHandler != null) {
                            // Scrolling is turned back on 1200 ms after the cover has fully slid
                            // in.
                            messageHandler.sendEmptyMessageDelayed(MSG_SCROLL_BOTTOM, 1200);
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
            if (Math.abs(lastY - firstY) > (com.cyretor.du.base.module.utils.ScreenUtils.getContentHeight(this) / 7.0) || isFastFling()) {
                //切换下一个房间
                if (TextUtils.isEmpty(bottomRoomNumber)) {
                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_has_at_bottom)).show();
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
                            messageHandler.sendEmptyMessageDelayed(MSG_SCROLL_BOTTOM, 1200);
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
        PkState.INSTANCE.start(dmPkStartEvent,this.roomInfo.getUserid());
        PkState.INSTANCE.setState(2);
        mDmGamePkView.startPk(dmPkStartEvent,this.roomInfo.getUserid());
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
            if (jsCallToAppSendGiftEvent != null && this.roomInfo != null && currentUser != null) {
                WebSocketUtils.getInstance().sendGift(jsCallToAppSendGiftEvent.getGiftid(),
                        Integer.parseInt(jsCallToAppSendGiftEvent.getNum()),
                        Integer.parseInt(jsCallToAppSendGiftEvent.getNum()), this.roomInfo.getUserid(),
                        this.roomInfo.getNickname(), currentUser.getId(),
                        currentUser.getNickname(), "", this.roomInfo.getShowid(),
                        this.roomInfo.getRoomnumber(), this.roomInfo.getRoom_type(),"0");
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
        RoomLiveFinishForGuestActivity.launch(this,this.roomInfo);
    }
    /**
     * Message code for the send countdown on uiHandler. A long press resets the count to 30 and
     * removes any pending tick; releasing the press posts this code again.
     */
    private static final int COUNT_DOWN_CY = 1254;

    private BasePopupView roomPopupView;
    private String extraRoomData;
    private String extraUserData;
    private MicVideoAdapter micVideoAdapter;
    public RoomInfo latestRoomInfo;

    /**
     * Routes voice room socket actions by their action string. The whole body is wrapped in a
     * catch that swallows everything, so a payload of the wrong type or a null obj drops that one
     * event silently. One bad event cannot take the room down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceRoomEvent(VoiceRoomEvent voiceRoomEvent) {
        if (isActivityGone() || voiceRoomEvent == null) {
            return;
        }
        try {
        if ("voice_room_init".equals(voiceRoomEvent.action)) {
            // The obj is expected to be the seat list. The raw cast is only checked when the seat
            // view uses the elements.
            mVoiceRoomView.showSeats((ArrayList) voiceRoomEvent.obj);
            showFirstChargeHint();
        } else if ("voice_room_update".equals(voiceRoomEvent.action)) {
            mVoiceRoomView.updateSeats((ArrayList) voiceRoomEvent.obj);
            // Valid gifts are recomputed only while the gift UI is visible, either the send bar or
            // the popup. A hidden panel picks the change up the next time it is shown.
            if (isVoiceRoom() && roomHelper != null && roomHelper.getGiftPopup() != null && roomHelper.getGiftPopup() != null && ((sendFl != null && sendFl.getVisibility() == View.VISIBLE) || roomHelper.getGiftPopup().isShow())) {
                roomHelper.getGiftPopup().updateSeatView();
            }
        } else if ("voice_room_on_line_status".equals(voiceRoomEvent.action)) {
            Boolean isOnLine = (Boolean) voiceRoomEvent.obj;
            updateMicOnlineUi(isOnLine);
        } else if ("voice_room_mute_status".equals(voiceRoomEvent.action)) {
            // Unboxing a null obj throws here, and the outer catch absorbs it.
            boolean isMute = (Boolean) voiceRoomEvent.obj;
            updateMicMuteIcon(isMute);
        } else if ("voice_invite_apply".equals(voiceRoomEvent.action)) {
            // The anchor never gets invite prompts, and a user never gets a prompt for their own
            // application.
            if (AppStateManager.getInstance().isSelf(voiceRoomHostId)) {
                return;
            }
            VoiceRoomInfoEvent voiceInviteApplyObj = (VoiceRoomInfoEvent) voiceRoomEvent.obj;
            if (voiceInviteApplyObj != null) {
                if (AppStateManager.getInstance().isSelf(voiceInviteApplyObj.userid)) {
                    return;
                }
                PartyPopupManager.getInstance().showMicInvite(this, voiceInviteApplyObj, PartyPopupManager.getInstance().getPopupListener());
            }
        } else if ("setadminadd".equals(voiceRoomEvent.action)) {
            VoiceRoomManager.getInstance().addAdmin(voiceRoomEvent.event_value);
        } else if ("setadmindel".equals(voiceRoomEvent.action)) {
            VoiceRoomManager.getInstance().removeAdmin(voiceRoomEvent.event_value);
        } else if ("voice_event".equals(voiceRoomEvent.action)) {
            handleVoiceRoomEvent(voiceRoomEvent);
        } else if ("change_bg_img_success".equals(voiceRoomEvent.action)) {
            if (!TextUtils.isEmpty(voiceRoomEvent.event_value)) {
                mVoiceRoomView.setRoomBackImg(voiceRoomEvent.event_value);
            }
        } else if ("type_voice_room_select_gift".equals(voiceRoomEvent.action)) {
            if (roomHelper != null) {
                mVoiceRoomView.showGiftTargets(roomHelper.getSelectedTargets(), roomHelper.getSelectedGift());
            }
        } else if ("room_cover".equals(voiceRoomEvent.action)) {
            // Both the activity's roomInfo and the VoiceRoomManager copy are updated before the
            // header is redrawn. This keeps the two copies from disagreeing.
            roomInfo.setUpload_cover(voiceRoomEvent.event_value);
            if (VoiceRoomManager.getInstance().getRoomInfo() != null) {
                VoiceRoomManager.getInstance().getRoomInfo().setUpload_cover(voiceRoomEvent.event_value);
            }
            updateHeaderInfo();
        } else if ("room_title".equals(voiceRoomEvent.action)) {
            roomInfo.setTitle(voiceRoomEvent.event_value);
            if (VoiceRoomManager.getInstance().getRoomInfo() != null) {
                VoiceRoomManager.getInstance().getRoomInfo().setTitle(voiceRoomEvent.event_value);
            }
            updateHeaderInfo();
        }
        } catch (Exception ignored) {

        }
    }

    /**
     * Hides the mic layouts and the mantle overlay, opens the beauty dialog, and clears the
     * session flag.
     */
    public void releaseRoomViews() {

        ViewUtils.setViewVisibility(rlMicMm, View.GONE);
        ViewUtils.setViewVisibility(flPreMicMm, View.GONE);
        BeautyManager.getInstance().showBeautyDialog(this, this);
        ViewUtils.setViewVisibility(mantleSuspensionRl, View.GONE);
        AppStateManager.getInstance().setFlag(false);
    }


    /**
     * Dispatches on the message type string. Unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage<Object> eventBusMessage) {
        if ("CLOSE_HOUR_POP".equals(eventBusMessage.getType())) {
            if (partyRankPopup != null) {
                partyRankPopup.dismiss();
            }
        } else if ("START_DOU_YIN".equals(eventBusMessage.getType())) {
            Intent intent = new Intent();
            // The data must be a non-null URI string. NEW_TASK lets the target open in its own
            // task.
            intent.setData(Uri.parse((String) eventBusMessage.getData()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if ("START_AUTO_SEND_GIFT".equals(eventBusMessage.getType())) {
            refreshAutoGiftView();
        } else if ("send_gift_fail".equals(eventBusMessage.getType())) {
            stopLiveHelper();
        } else if ("start_long_click_send".equals(eventBusMessage.getType())) {
            // Starting a long press freezes the countdown at 30. The matching
            // "end_long_click_send" restarts it.
            countDownSeconds = 30;
            tvCountDown.setText("" + countDownSeconds);
            uiHandler.removeMessages(COUNT_DOWN_CY);
        } else if ("end_long_click_send".equals(eventBusMessage.getType())) {
            uiHandler.sendEmptyMessage(COUNT_DOWN_CY);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessageEvent eventMessageEvent) {
        if (eventMessageEvent != null) {
            // In a voice room only push_success matters. It starts playback of another user's
            // stream, and pushes by the current user are skipped. Mute events are not handled
            // there.
            if (isVoiceRoom()) {
                if ("push_success".equals(eventMessageEvent.event)) {
                    if (!AppStateManager.getInstance().isSelf(eventMessageEvent.userid)) {
                        mVoiceRoomView.playSeatAudio(eventMessageEvent.userid);
                    }
                }
                return;
            }

            if ("mute".equals(eventMessageEvent.event)) {
                // In rooms of an official agent the mute icon stays hidden and no toast is shown.
                // Otherwise "1" shows the icon with the "closed" toast, and any other value hides
                // it with the "opened" toast. eventValue must be non-null.
                if (!AppStateManager.getInstance().isOfficialAgent(roomInfo.getAgentid())) {
                    mIvMute.setVisibility(eventMessageEvent.eventValue.equals("1") ? View.VISIBLE : View.GONE);
                    Toasty.normal(MyApplication.getGlobalContext(),
                            ResourceUtils.getString(eventMessageEvent.eventValue.equals("1") ?
                                    R.string.s_anchor_mute_has_closed :
                                    R.string.s_anchor_mute_has_opened)
                    ).show();
                } else {
                    mIvMute.setVisibility(View.GONE);
                }
            } else if ("push_success".equals(eventMessageEvent.event)) {
                startPlayStream();
            }
        }
    }

    /**
     * Handles android Messages posted on EventBus, not on a Handler. The what code selects the
     * action and obj carries its argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(Message message) {
        switch (message.what) {
            case 110:
                showGiftPanel(false);
                break;
            case 112:
                showGiftPanel(true);
                break;
            case 130:
                if (roomHelper != null) {
                    roomHelper.refresh();
                }
                break;
            case 135:
                ShopGiftCache.requestGiftList(BaseLiveActivity.currentRoomNumber, true);
                break;
            case 145:
                HomePopupShowUtils.INSTANCE.checkBindMobile(this);
                break;
            case 23:
            case 24:
                if (roomHelper != null) {
                    roomHelper.refresh();
                }
                // Only the activity on top fetches the balance. Rooms left in the back stack still
                // refresh their gift panels.
                if (ActivityUtils.getTopActivity() == this) {
                    AppStateManager.getInstance().fetchBalance(this);
                }
                break;
            case 120://webSocket
                // Shown when the socket drops. Left leaves the room; right checks live status and
                // then restarts the socket.
                XPopup.Builder builder = PopupHelper.getPopBuilder(this)
                        .dismissOnBackPressed(Boolean.FALSE)
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .setPopupCallback(PartyPopupManager.getInstance().getPopupListener());

                builder.asCustom(
                        new ConfirmPopup
                                .Builder(LiveBroadcastRoomActivity.this, getString(R.string.s_warm_tips), getString(R.string.s_connect_disconnected_need_retry))
                                .setListener(
                                        new ConfirmPopup.ConfirmListener() {
                                            @Override
                                            public void onLeft() {
                                                LiveBroadcastRoomActivity.this.closeLiveRoom();
                                            }

                                            @Override
                                            public void onRight() {
                                                // 重新连接
                                                if (currentUser != null) {
                                                    // The socket is restarted on both success and error,
                                                    // so a failed status query still reconnects. Without
                                                    // a current user, the right button does nothing.
                                                    presenter2.loadShowLiveStatus(roomInfo.getRoomnumber(), new ResultCallback<ShowLiveStatusBean>() {
                                                        @Override
                                                        public void onSuccess(ShowLiveStatusBean result) {
                                                            if (isActivityGone()) {
                                                                return;
                                                            }

                                                            if (result.data != null) {
                                                                String isShow = result.data.isShow;
                                                                // An isPk of "0" means the PK state is closed
                                                                // locally before reconnecting.
                                                                if ("0".equals(result.data.isPk)) {
                                                                    onShowPKClose(null);
                                                                }
                                                            }
                                                            WebSocketUtils.getInstance().startSocket();
                                                        }

                                                        @Override
                                                        public void onError() {
                                                            WebSocketUtils.getInstance().startSocket();
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                )
                                .build()
                )
                        .show();
                break;
            case 123:
                String roomnumber = String.valueOf(message.obj);
                // Jumping to the room already open only shows a toast.
                if (!TextUtils.isEmpty(roomInfo.getRoomnumber()) && roomInfo.getRoomnumber().equals(roomnumber)) {
                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_has_in_room_tip)).show();
                } else {
                    jumpToRoom(roomnumber, true);
                }
                break;
            case 119:
                String name = String.valueOf(message.obj);
                Toasty.normal(MyApplication.getGlobalContext(), name).show();
                break;
            case 116:
                String userId = String.valueOf(message.obj);
                WebSocketUtils.getInstance().setadmin(userId);
                break;
            case 117:
                String roomId = String.valueOf(message.obj);
                WebSocketUtils.getInstance().switchChat(roomId);
                break;
            case 121:
                closeLiveRoom();
                break;
            case 124:
                // If the wish popup reports action 0, it posts what 110, which opens the gift
                // panel through showGiftPanel(false).
                RoomWishPopup roomWishPopup = new RoomWishPopup(this, giftInfoList);
                roomWishPopup.setActionListener(
                        new OnPopupActionListener() {
                            @Override
                            public void onAction(int type) {
                                if (type == 0) {
                                    Message message = new Message();
                                    message.what = 110;
                                    EventBus.getDefault().post(message);
                                }
                            }
                        }
                );
                PopupHelper.getPopBuilder(this)
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(PartyPopupManager.getInstance().getPopupListener())
                        .asCustom(roomWishPopup)
                        .show();
                break;
            case 125:
                if (roomPopupView != null) {
                    roomPopupView.dismiss();
                }
                break;
            case 111:
                ViewUtils.setViewVisibility(flPwdLayout, View.GONE);
                // Hides the password prompt, then reloads the room with the stored password and
                // the fromId it was entered from.
                presenter2.refreshRoomInfo(BaseLiveActivity.currentRoomNumber, enterPassword, fromId);
                break;
            case 118:
                PersonalHomeBean homeBean = (PersonalHomeBean) message.obj;
                // guizhu must be a numeric string, or parseInt throws. Only 5 and 6 are refused:
                // "5" shows the toast, "4" or "7" sends the kick.
                int guizhu = Integer.parseInt(homeBean.getGuizhu());
                if (guizhu > 4 && guizhu < 7) {
                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string
                            .s_cannot_kick_noble)).show();
                } else {
                    String lastUserId = homeBean.getId();
                    WebSocketUtils.getInstance().kickOut(lastUserId);
                }
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatingScreenEvent(final FloatingScreenEvent floatingScreenEvent) {
        // 校验数据
        if (floatingScreenEvent == null || floatingScreenEvent.sfmInfo == null || isActivityGone()) {
            return;
        }

        final SFMInfo sfmInfo = floatingScreenEvent.sfmInfo;
        final CostumFlyMsgExtra extra = floatingScreenEvent.extra;

        // 提取公共数据
        CostumFlyMsgExtra.welcomeSfx welcomeSfx = extra.getWelcome_sfx();
        String sfmType = extra.getSfm_type();
        // The receiver id is only known when the message targets this room. For another room an
        // empty id is passed.
        String toUserId = (roomInfo != null && roomInfo.getRoomnumber() != null
                && roomInfo.getRoomnumber().equals(sfmInfo.getRoomnumber()))
                ? roomInfo.getUserid() : "";

        // 更新用户余额
        if (sfmInfo.getExtra() != null && !sfmInfo.getExtra().getType().equals("2")
                && !TextUtils.isEmpty(sfmInfo.getFromyue())) {
            updateBalance(
                    sfmInfo.getFromid(),
                    sfmInfo.getFromyue(),
                    toUserId,
                    sfmInfo.getToyue(),
                    sfmInfo.getTopoint()
            );
        }

        // 检查消息类型是否需要显示
        if (!AppStateManager.getInstance().shouldShowMsg(sfmInfo.getMsgtype())) {
            return;
        }

        // 欢迎特效处理
        if (welcomeSfx != null) {
            if (executorService == null) {
                executorService = Executors.newCachedThreadPool();
            }
            executorService.submit(new GiftResourceLoader(this, welcomeSfx, sfmInfo, extra));
            return;
        }

        // 根据消息类型处理
        if (TextUtils.isEmpty(sfmType)) {
            msFloatingScreenView.show(sfmInfo, extra);
        } else {
            msBarrageOrHornView.showBarrage(sfmInfo, extra);

            boolean shouldSetJumpListener = !"dm".equals(sfmType)
                    && !TextUtils.isEmpty(extra.getToroomnumber())
                    && !extra.getToroomnumber().equals(BaseLiveActivity.currentRoomNumber);

            msBarrageOrHornView.setJumpListener(shouldSetJumpListener, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current room is checked again on click, since it can change after the
                    // listener is set.
                    if (extra.getToroomnumber().equals(BaseLiveActivity.currentRoomNumber)) {
                        return;
                    }
                    jumpToRoom(extra.getToroomnumber(), true);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetGiftEvent(GetGiftEvent getGiftEvent) {
        final SGGInfo sggInfo = getGiftEvent.sggInfo;
        if (sggInfo == null) {
            return;
        }
        // When the current user sends the configured alert gift, the gift popup is dismissed.
        if (currentUser != null && config2 != null) {
            // 送礼人是自己
            if (currentUser.getId().equals(sggInfo.getFromid()) && sggInfo.getGiftid().equals(config2.liveroom_alert_giftid)) {
                if (giftPopupView != null) {
                    giftPopupView.dismiss();
                }
            }
        }
        // 补全礼物图片和名称
        SimpleGiftBean giftBean = AppStateManager.getInstance().getGiftBean(sggInfo.getGiftid());
        if (!TextUtils.isEmpty(giftBean.getGiftImg())) {
            sggInfo.setGiftimg(giftBean.getGiftImg());
        }

        if (!TextUtils.isEmpty(giftBean.getName())) {
            sggInfo.setGiftname(giftBean.getName());
        }

        // 更新用户余额
        updateBalance(
                sggInfo.getReallyFromid(),
                sggInfo.getFromyue(),
                sggInfo.getToid(),
                sggInfo.getToyue(),
                sggInfo.getTopoint()
        );

        // 如果是送礼物的是自己
        if (sggInfo.getReallyFromid().equals(getCachedUserId())) {
            // 从背包中赠送礼物
            if (sggInfo.getIsBag()) {
                EventBus.getDefault().post(new UpdateKnapsackGiftCountEvent(sggInfo.getGiftid()));
            }

            // 更新等级进度条
            EventBus.getDefault().post(new UpdateGiftPopEvent(sggInfo.getJingyan(), sggInfo.getFromlevel()));
        }

        // 处理人体画
        if (sggInfo.gift_ext != null && sggInfo.gift_ext.size() > 0) {
            paintGiftQueue.add(sggInfo);
            playPaintQueue();
        }

        // 更新礼物进度、礼物列表
        msRoomRankTopView.updateGiftProgress(sggInfo);

        // 播放礼物动画
        if (sggInfo.isValiedGift()) {
            if (this.giftAnimationEnabled) {
                updateGiftDisplayMargin();
                giftRootDisplayView.setRootGiftShow(sggInfo);
            }

            if (!TextUtils.isEmpty(sggInfo.getGiftflash()) && sggInfo.getGiftflash().contains("swf")) {
                LogUtils.logVerbose("giftId111 = " + sggInfo.getGiftid());
                playGiftSvga(sggInfo.getGiftid(), new GetSendAllGiftEvent());
            }

            if (isVoiceRoom()) {
                mVoiceRoomView.updateSeatState(sggInfo.getToid(), sggInfo.getMic_piao());
            }

            // Type "7" gifts stop here when liveName is "0" or lucky chat messages are off.
            // Animation and seat votes have already been applied, but the seat image and the chat
            // message are skipped.
            if ("7".equals(sggInfo.getGiftTypeId())) {
                boolean showLuckyChatMsg = MyApplication.getInstance2().isShowLuckyChatMsg();
                if ("0".equals(liveName) || !showLuckyChatMsg) {
                    return;
                }
            }

            if (isVoiceRoom()) {
                if (!"7".equals(sggInfo.getGiftTypeId())) {
                    // Type "7" gifts never replace a seat's gift image.
                    mVoiceRoomView.setSeatGiftUrl(sggInfo.getToid(), sggInfo.getGiftimg());
                }
            }

            if (messageHelper != null) {
                messageHelper.onGetGift(getGiftEvent);
            }
        }
    }

    private String cachedValue;
    private boolean cachedFlag;

    // 隐藏视频连麦头像
    public void hideMicList() {
        if (flVideoMic != null) {
            ViewUtils.setViewVisibility(flVideoMic, View.GONE);
        }
        // Mic users are cleared even when flVideoMic is null, so hiding the list always resets the
        // mic state.
        clearMicUsers2();
        if (micList != null) {
            micList.clear();
        }
    }
    /**
     * 全服礼物
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendAllGift(GetSendAllGiftEvent event) {
        // Events can still arrive while the activity is finishing, so they are dropped before any
        // animation is started.
        if (isActivityGone()) {
            return;
        }
        if (event == null) {
            return;
        }
        // AppStateManager decides per message type whether this user sees server-wide gifts. Filtered
        // events play nothing.
        if (AppStateManager.getInstance().shouldShowMsg(event.getMsgtype())) {
            String tempGiftId = event.getGiftid();
            playGiftSvga(tempGiftId, event);
        }
    }

    /**
     * 踢出房间的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickOut(KickOutEvent event) {
        // The server's message is shown on the application context, so the toast stays visible
        // after the room closes.
        String msg = event.kickOutInfo.getMsg();
        Toasty.normal(MyApplication.getGlobalContext(), msg).show();
        closeLiveRoom();
    }

    @Override
    public void reconnectLive() {
        // Players are refreshed only while a PK is running. Otherwise a reconnect does nothing
        // here.
        if (PkState.INSTANCE.isInPk()) {
            mDmGamePkView.refreshPlayers();
        }
    }

    /**
     * 麦的状态改变时调用
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMicStatus(GetMicStatusEvent event) {
        if (event == null) {
            return;
        }
        // lianmaiType comes only from onMicType. Any value other than "1" or "2", including null
        // before the first type event, ignores mic status updates.
        if ("1".equals(lianmaiType)) {
            // An empty or null list means everyone from the previous list has left the mic.
            List<UserMicBean> info = event.getInfo();
            // size > 0 表示有麦上有人
            if (info == null || info.size() <= 0) {
                micStatus = "0";
                // 上次麦上有人, 这次没人
                if (micList != null && micList.size() > 0) {
                    // 清理上次连麦的人的视频流
                    for (int i = 0; i < micList.size(); i++) {
                        UserMicBean bean = micList.get(i);
                        boolean b = containsCurrentMicUser(info, bean);
                        // 上次麦上的人, 这次不在麦上
                        if (!b) {
                            //判断是否是自己
                            String haoma = currentUser.getHaoma();
                            String usernumber = bean.getUsernumber();
                            String userid = bean.getUserid();
                            // 是自己
                            if (!TextUtils.isEmpty(haoma) && haoma.equals(usernumber)) {
                                // When the departing entry is the current user, their own push
                                // stream is restored rather than a pulled stream being stopped.
                                restorePushStream();
                            } else {
                                // 不是自己
                                stopStreamPlay(userid);
                            }
                        }
                    }
                }
            } else {

                // 只播放新增加的连麦用户, 减少流
                // 上次麦上有人
                if (micList != null && micList.size() > 0) {
                    // 对于新人进行拉流, 对于旧人更新音量
                    for (int i = 0; i < info.size(); ++i) {
                        // Diffing against the previous micList starts streams only for new mic
                        // users. Users already on the mic keep their streams and only get a volume
                        // update.
                        UserMicBean bean = info.get(i);
                        boolean b = containsCurrentMicUser(this.micList, bean);
                        if (!b) {//  新加入的主播
                            // 播放视频
                            String haoma = currentUser.getHaoma();
                            if (bean != null) {
                                String usernumber = bean.getUsernumber();
                                if (!TextUtils.isEmpty(haoma) && haoma.equals(usernumber)) {
                                    startPullStream(bean);
                                } else {
                                    playMicVideo(bean);
                                }
                            }
                        } else { // 连麦用户
                            String mute = bean.getMute();
                            String usernumber = bean.getUsernumber();
                            String haoma = currentUser.getHaoma();
                            if (!TextUtils.isEmpty(haoma) && haoma.equals(usernumber)) {
                                // Only the current user's own entry sets the room volume. A mute
                                // value of "0" gives 100; any other value, including null, gives
                                // 0.
                                setRoomVolume("0".equals(mute) ? 100 : 0);
                            }

                        }
                    }

                    // 对之前有, 现在没有的人关闭视频显示
                    for (int i = 0; i < micList.size(); ++i) {
                        // This second pass walks the previous list. Anyone no longer in the new
                        // list has their stream stopped, or their push restored if it is the
                        // current user.
                        UserMicBean bean = micList.get(i);
                        boolean b = containsCurrentMicUser(info, bean);
                        if (!b) {
                            // 上次麦上的人, 这次不在麦上
                            String haoma = currentUser.getHaoma();
                            String usernumber = bean.getUsernumber();
                            String userid = bean.getUserid();
                            if (!TextUtils.isEmpty(haoma) && haoma.equals(usernumber)) {
                                restorePushStream();
                            } else {
                                // 停止拉流
                                stopStreamPlay(userid);
                            }
                        }
                    }
                } else { // 播放所有的连麦用户
                    // micStatus becomes "3" only when the previous list was empty and the new one
                    // is not. It becomes "0" when the new list is empty, and stays as it was when
                    // both lists have users.
                    micStatus = "3";
                    String haoma = currentUser.getHaoma();
                    for (int i = 0; i < info.size(); i++) {
                        UserMicBean bean = info.get(i);
                        if (bean != null) {
                            String usernumber = bean.getUsernumber();
                            if (!TextUtils.isEmpty(haoma) && haoma.equals(usernumber)) {
                                startPullStream(bean);
                            } else {
                                playMicVideo(bean);
                            }
                        }
                    }
                }
            }
            //刷新麦的显示
            refreshMicShow(info);
            // 刷新list
            micList.clear();
            // micList is replaced only after both diff passes, because they compare against the
            // previous contents. Refilling it earlier would make every user look unchanged.
            if (info != null && info.size() > 0) {
                micList.addAll(info);
            }
        } else if ("2".equals(lianmaiType)) {
            // In type "2" the list is rebuilt from each event rather than diffed, so every update
            // redraws the whole video mic list.
            lianmaiMicList.clear();
            lianmaiMicList.addAll(event.getInfo());

            if (lianmaiMicList != null && lianmaiMicList.size() > 0) {
                ViewUtils.setViewVisibility(flVideoMic, View.VISIBLE);
                refreshVideoMicList(lianmaiMicList);
            } else {
                // 不是视频连麦隐藏
                ViewUtils.setViewVisibility(flVideoMic, View.GONE);
                updateMicList(this.lianmaiMicList);
            }

            // The comment area layout follows the same emptiness test: "type_lianmai" while anyone
            // is on the video mic, "type_normal" otherwise.
            if (lianmaiMicList != null && lianmaiMicList.size() > 0) {
                adjustCommentLayout("type_lianmai");
            } else {
                adjustCommentLayout("type_normal");
            }

        }
    }

    /**
     * Paint gifts play one queue entry at a time. Each entry's last point schedules the next call
     * to this method, and that chain is what drains the queue.
     */
    public void playPaintQueue() { // 这里要进行播放, 除非播放结束
        //如果activity已毁灭,直接停止消息处理循环
        if (isActivityGone()) {
            return;
        }
        // Once the executor has been shut down, no further paint gifts are drawn, even if entries
        // remain queued.
        if (executorService != null && executorService.isShutdown()) {
            return;
        }
        if (paintGiftQueue.size() <= 0) {
            return;
        }
        // The frame is shown before the worker starts, so points appear as they are added.
        ViewUtils.setViewVisibility(msPaintFl, View.VISIBLE);
        if (executorService == null) {
            // The pool is created on first use and reused by later calls.
            executorService = Executors.newCachedThreadPool();
        }
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                int i;
                for (i = 0; i < paintGiftQueue.size(); i++) {
                    SGGInfo sggInfo = paintGiftQueue.get(i);
                    // The entry is removed as soon as it is taken, so a later call does not paint
                    // it again.
                    paintGiftQueue.remove(i);// 取出后从队列中删除
                    if (sggInfo != null) {
                        final SGGInfo giftInfo = sggInfo;
                        try {
                            if (giftInfo.gift_ext == null || giftInfo.gift_ext.size() == 0) {
                                return;
                            }
                            for (int k = 0; k < giftInfo.gift_ext.size(); k++) {
                                try {
                                    // The worker thread sleeps 40 ms between points, about 25
                                    // points per second. A 50-point gift takes roughly 2 s to
                                    // draw. Views themselves are only created on the UI thread
                                    // below.
                                    Thread.sleep(40);
                                } catch (InterruptedException e) {
                                }
                                final int index = k;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ImageView imageView = new ImageView(LiveBroadcastRoomActivity.this);
                                        // The size is in raw pixels, not dp, so the icon looks
                                        // smaller on denser screens.
                                        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(70, 70);
                                        imageView.setLayoutParams(relParams);
                                        String giftImg = ApiUrls.getGiftUrl(giftInfo.getGiftimg());
                                        ImageLoader.getInstance().loadUrlResized(LiveBroadcastRoomActivity.this, giftImg, imageView, 0, 0);
                                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(layoutParams);
                                        // Each gift_ext point is [x, y] as fractions. y scales by
                                        // content height and x by screen width. For example, 0.5
                                        // and 0.25 on a 1080 px wide screen with 1920 px of
                                        // content give left 540 and top 480.
                                        margin.topMargin = (int) (Float.parseFloat(giftInfo.gift_ext.get(index).get(1)) * lib.util.ScreenUtils.getContentHeight(LiveBroadcastRoomActivity.this));
                                        margin.leftMargin = (int) (Float.parseFloat(giftInfo.gift_ext.get(index).get(0)) * lib.util.ScreenUtils.getDisplayMetrics3(LiveBroadcastRoomActivity.this).widthPixels);
                                        imageView.setLayoutParams(margin);
                                        // 判断是否已死掉
                                        if (msPaintFl != null) {
                                            msPaintFl.addView(imageView);
                                        }
                                        // Only the last point schedules the cleanup. After 3000 ms
                                        // the drawn icons are cleared, the frame is hidden and the
                                        // next queued entry starts.
                                        if (index == giftInfo.gift_ext.size() - 1) {
                                            //播放完成后等待3s
                                            if (msPaintFl != null) {
                                                msPaintFl.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // 如果activity已毁灭，直接停止消息处理循环
                                                        if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this)) {
                                                            // The delayed runnable can fire after the activity
                                                            // is gone. In that case nothing is cleared and the
                                                            // chain stops here.
                                                            return;
                                                        }
                                                        if (msPaintFl != null) {
                                                            msPaintFl.removeAllViews();
                                                            ViewUtils.setViewVisibility(msPaintFl, View.GONE);
                                                            playPaintQueue();
                                                        }
                                                    }
                                                }, 3000);
                                            }
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        break;
                    }
                }
            }
        });
    }

    /**
     * 连麦类型改变的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMicType(GetMicTypeEvent event) {
        if (event != null) {
            lianmaiType = event.getLianmai_type();
        }
    }

    /**
     * 戳一戳的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNudge(NudgeEvent event) {
        // A nudge that arrives while the activity is finishing shows no popup.
        if (isFinishing()) {
            return;
        }
        PopupHelper.newPopBuilder(this)
                .setPopupCallback(PartyPopupManager.getInstance().getPopupListener())
                .asCustom(new RoomNudgePopup(this, roomInfo, event.img, event.money))
                .show();
    }

    /**
     * 开通爱情团的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenLoveGroup(OpenLoveGroupEvent event) {
        //更新视图
        String userid = event.userid;
        String love_group_user_num = event.love_group_user_num;
        String love_group_user_level = event.love_group_user_level;
        String point = event.point;
        // 自己才更新
        if (userid.equals(BaseApplication.getInstance().getCachedUserId())) {
            // Only the current user's own roomInfo is marked as a member. The entry label and both
            // rank counts below update for anyone's opening.
            roomInfo.setIs_love_group_user(1);
            roomInfo.setLove_group_user_num(love_group_user_num);
            roomInfo.setLove_group_user_level(love_group_user_level);
        }
        mZhenAiEnterIv.setText(love_group_user_level);
        mZhenAiEnterIv.setTextSize(9f);
        // The fan count takes the event's point, and the focus count takes the group member
        // number.
        msRoomRankTopView.setFanCount(point);
        msRoomRankTopView.setFocusCount(love_group_user_num);
    }

    @Override
    public String getRoomTag() {
        // The room tag is the user token, not a room id.
        return getUserToken();
    }

    @Override
    public void closeLiveRoom() {
        // 退房之前记录一下, 是否为视频房间
        boolean isVideoRoom = isVideoRoom();
        boolean isSpeedRoom = false;
        if (config2 != null) {
            isSpeedRoom = isSpeedRoom(config2.speed_room);
        }
        finish();
        if (isSpeedRoom && AppStateManager.getInstance().shouldShowFirstNoUser("quicklyBrowse")) {
            // Quick browse opens only for speed rooms, only the first time for the "quicklyBrowse"
            // key, and only when the check passes against the stored ShowQuicklyBrowseRoomsTime,
            // which defaults to 0.
            long time = PrefsHelper.getLongPref("ShowQuicklyBrowseRoomsTime", 0L, "time");
            if (TimeUtils.getNowMills() > time) {
                if (isVideoRoom) {
                    Intent intent = new Intent(LiveBroadcastRoomActivity.this, QuicklyBrowseRoomsActivity2.class);
                    intent.putExtra("roomnumber", roomInfo.getRoomnumber());
                    startActivity(intent);
                    // The key is saved only after the activity actually starts. A non-video speed
                    // room leaves it unset, so a later video room can still show quick browse.
                    AppStateManager.getInstance().saveNoUserFirst("quicklyBrowse");
                }
            }
        }
    }

    // ---------------- 直播间通知贴纸 ----------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaster(PasterEvent pasterEvent) {
        // img字段为空是删除
        if (StringUtils.isNullOrEmpty(pasterEvent.img)) {
            // An empty img means the paster identified by type and tid is removed, not added.
            rlPaster.removePaster(pasterEvent.type, pasterEvent.tid);
        } else {
            ViewUtils.setViewVisibility(rlPaster, View.VISIBLE);
            // Only the room owner gets a touch-enabled paster, tied to the room's show id.
            if (isRoomOwner()) {
                rlPaster.addPasterWithTouch(pasterEvent.img, pasterEvent.type, pasterEvent.pos, pasterEvent.text,pasterEvent.tid,roomInfo.getShowid());
            } else {
                rlPaster.addPaster(pasterEvent.img,pasterEvent.type,pasterEvent.pos,pasterEvent.text,pasterEvent.tid);
            }
        }

    }


    /**
     * 付费房间关闭的事件
     *
     * @param monthEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayRoomClose(PayRoomCloseEvent monthEvent) {
        // activity已销毁则不处理
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        // 更新原有数据
        roomInfo.setIsPayMode("0");
        // 取消倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Both references are cleared even when the popup is not showing, so any later pay popup
        // is built from scratch.
        if (bottomPopupView != null || payLivePopup != null) {
            if (bottomPopupView != null && bottomPopupView.isShow()) {
                bottomPopupView.dismiss();
            }
            payLivePopup = null;
            bottomPopupView = null;
        }

        mIvYuepiaoInlet.setVisibility(View.GONE);
        payLiveEvent = null;
        isTryWatching = false;
        ViewUtils.setViewVisibility(mRlTryWatch, View.GONE);
        refreshBvpBanner();

        ViewUtils.setViewVisibility(sendFl, View.GONE);

        if (cardPopupView != null || payRoomCardPopup != null) {
            if (cardPopupView != null && cardPopupView.isShow()) {
                cardPopupView.dismiss();
            }
            payRoomCardPopup = null;
            cardPopupView = null;
        }
        // Video playback restarts only outside voice rooms, with the host's stream at full volume,
        // since the paid wall no longer applies.
        if (!isVoiceRoom()) {
            startPlayStream();
            ZegoEngineUtils.INSTANCE.setPlayVolume(roomInfo.getUserid(),100);
            ViewUtils.setViewVisibility(albrTextureView, View.VISIBLE);
        }
        ViewUtils.setViewVisibility(mLiveChatCommentView, View.VISIBLE);
    }

    public void playSvgaFromUrl(URL url, String nickName, final SVGAImageView ivGift) {
        svgaParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(20);

                dynamicEntity.setDynamicText(nickName, textPaint, "03");

                //通过视频资源和前面创建的文字资源创建要给Drawable
                SVGADrawable drawable = new SVGADrawable(
                        videoItem,        //资源
                        dynamicEntity       //文字资源
                );
                ivGift.setImageDrawable(drawable); //交给内部ImageView
                ivGift.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 按月付费房间关闭的事件, 弹框正在显示时换成新的弹框
     *
     * @param monthEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayRoomCloseMonth(PayRoomCloseMonthEvent monthEvent) {
        // activity已销毁则不处理
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        if (monthEvent != null) {
            payLiveEvent = monthEvent.payLiveEvent;
            // The new pay event replaces the stored one, and the month ticket entry and card popup
            // are removed in every case.
            isMonthPayOpen = false;
            // 关闭月票开关
            mIvYuepiaoInlet.setVisibility(View.GONE);
            // 价格标签关闭
            if (cardPopupView != null || payRoomCardPopup != null) {
                if (cardPopupView != null && cardPopupView.isShow()) {
                    cardPopupView.dismiss();
                }
                payRoomCardPopup = null;
                cardPopupView = null;
            }

            // The pay popup is swapped only when it is currently showing. Otherwise the new event
            // is only stored.
            if (isShowPayRoomDialog) {
                if (payLivePopup != null && payLivePopup.isShow()) {
                    // 老弹框销毁
                    if (bottomPopupView != null || payLivePopup != null) {
                        if (bottomPopupView != null && bottomPopupView.isShow()) {
                            bottomPopupView.dismiss();
                        }
                        payLivePopup = null;
                        bottomPopupView = null;
                    }

                    // The replacement popup is built from the new event, not the old payLiveEvent.
                    payLivePopup = new PayLivePopup(this, monthEvent.payLiveEvent, roomInfo);
                    bottomPopupView = PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(payLivePopup);
                    bottomPopupView.show();
                    LogUtils2.debug("pay_room", "旧弹框销毁，新弹框展示");
                }
            }
        }
    }

    @Override
    public void continueLogic(String tag) {
        // Tags other than "1", "2" and "3" are ignored.
        if ("1".equals(tag)) {
            initViews();
        } else if ("2".equals(tag)) {
            showLianmaiConfirm();
        } else if ("3".equals(tag)) {
            onRoomInfoReady(roomInfo);
        }
    }

    /**
     * 为 true 时隐藏 0 号麦位的离开标记
     */
    private boolean hideHostLeaveMark;


    @Override
    protected void initData() {
        OpenImMessageUnreadChangeObservable.Companion.getInstance().addObserver(this);
        AppStateManager.getInstance().setLivingOther(true);

        initMoreMenuItems();
        unbinder = ButterKnife.bind(this);
        // 注册 EventBus
        EventBus.getDefault().register(this);

        // popupStateHolder is the ServiceConnection. BIND_AUTO_CREATE starts the service if it is
        // not running.
        bindService(new Intent(LiveBroadcastRoomActivity.this, DownTimeService.class), popupStateHolder,
                Service.BIND_AUTO_CREATE);
        startTime = System.currentTimeMillis();
        msRoomRankTopView.setLiveBroadcastRoomActivity(LiveBroadcastRoomActivity.this);
        msRoomRankTopView.setFragmentManager(getSupportFragmentManager());
        msRoomRankTopView.setGroupLoveTrueListener(this::onDrawerCloseClick);
        msRoomRankTopView.setMoreLiveListener(this::onTipClick);
        msRoomRankTopView.setRoomRankTopClickListener(this::requestHistoryMessages);
        ViewUtils.setViewVisibility(smallQPlace, View.GONE);
        ViewUtils.setViewVisibility(smallQView, View.GONE);
        coverUrl = getIntent().getStringExtra("roomCover");
        currentRoomId = getIntent().getStringExtra("_from");
        fromId = getIntent().getStringExtra("_from_id");
        // With no cover extra, the background image is left as laid out.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader.getInstance().loadImage(this, coverUrl, currentBgIv);
        }

        // Posted so each cover is shown after the current init pass, once the frame has had a
        // chance to lay out.
        mantleTopLl.post(this::showTopMantle);
        mantleBottomLl.post(this::showBottomMantle);
        initMoreLiveView();

        msHeadNumberPeopleRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        lookUserAdapter = new RoomUserAdapter(R.layout.item_look_user, null, this);
        msHeadNumberPeopleRv.setAdapter(lookUserAdapter);
        lookUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(
                    @NonNull
                    @NotNull BaseQuickAdapter<?, ?> adapter,
                    @NonNull
                    @NotNull View view, int position) {
                // showUserDetails takes a null seat here because the tap comes from the viewer
                // list, not a mic seat.
                final RoomUser item = lookUserAdapter.getData().get(position);
                showUserDetails(item.userid, null);
            }
        });
        npvPkView.initWithActivity(this);

        liveViewModel.loadLiveTimeInfo();
    }


    /***
     * 有消息增加
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublicMessage(PublicMessageEvent event) {
        if (event != null) {
            PublicMsg publicMsg = event.publicMsg;
            if (publicMsg != null) {
                // The balance is updated only for a non-empty value. It is written to the cached
                // user info first, then broadcast, so subscribers read the new value.
                if (publicMsg.getBalance() != null && !TextUtils.isEmpty(publicMsg.getBalance())) {
                    AppStateManager.getInstance().getUserInfo().setBalance(publicMsg.getBalance());
                    EventBus.getDefault().post(new UpdateBalanceEvent(publicMsg.getBalance()));
                }
            }
            // The helper gets the event even when publicMsg is null.
            if (messageHelper != null) {
                messageHelper.handlePublicMessage(event);
            }
            if (publicMsg != null) {
                // Seat emoji playback applies only in voice rooms.
                if (isVoiceRoom()) {
                    mVoiceRoomView.setSeatPlayUrl(publicMsg.getEmoji_url(), publicMsg.getFromid());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeLack(RechargeLackEvent event) {
        RoomRechargeManager.getInstance().showRechargeDialog(LiveBroadcastRoomActivity.this);
    }

    /**
     * The value is passed unchanged as the capture volume.
     */
    public void setRoomVolume(int result) {
        ZegoEngineUtils.INSTANCE.setCaptureVolume(result);
    }

    @Override
    public void onAfterInit() {
        super.onAfterInit();
        // Drops any queued message with that code before the countdown restarts.
        uiHandler.removeMessages(COUNT_DOWN_CY);
        // The countdown shows "30" and the send frame is hidden until it is needed.
        countDownSeconds = 30;
        tvCountDown.setText(countDownSeconds + "");
        ViewUtils.setViewVisibility(sendFl, View.GONE);
        refreshBvpBanner();

    }

    /**
     * Marks a seat's leave state. Null input and the room owner's own mic are ignored.
     */
    public void updateMicStatus(UserMicBean userMicBean, int position) {
        if (null == userMicBean) {
            return;
        }
        if (userMicBean.getUserid().equals(roomInfo.getUserid())) {
            return;
        }
        // A background value of "1" shows the leave mark. Any other value hides it.
        // getViewByPosition gives null for items not bound on screen, hence the checks.
        if ("1".equals(userMicBean.getBackground())) {
            if (micAdapter.getViewByPosition(position, R.id.fl_likai) != null) {
                micAdapter.getViewByPosition(position, R.id.fl_likai).setVisibility(View.VISIBLE);
            }
        } else {
            if (micAdapter.getViewByPosition(position, R.id.fl_likai) != null) {
                micAdapter.getViewByPosition(position, R.id.fl_likai).setVisibility(View.GONE);
            }
        }
        // Seat 0's mark follows hideHostLeaveMark alone, whatever position was updated.
        if (hideHostLeaveMark) {
            if (micAdapter.getViewByPosition(0, R.id.fl_likai) != null) {
                ViewUtils.setViewVisibility(micAdapter.getViewByPosition(0, R.id.fl_likai), View.GONE);
            }
        } else {
            if (micAdapter.getViewByPosition(0, R.id.fl_likai) != null) {
                ViewUtils.setViewVisibility(micAdapter.getViewByPosition(0, R.id.fl_likai), View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRocketPosition(RocketPositionEvent event) {
        GetSendAllGiftEvent event1 = new GetSendAllGiftEvent();
        event1.setUserid(event.roomuserid);
        event1.setCountdown(event.countdown);
        event1.setRoomNumber(event.roomnumber);
        event1.setIs_jump(event.isJump);
        // Later entries of the same type overwrite earlier ones, so only the last "text" and the
        // last "img" entry take effect.
        for (RocketPositionEvent.KeyListDTO dto : event.keyList) {
            if ("text".equals(dto.type)) {
                event1.setAnimationKey(dto.key);
                event1.setAnimationText(dto.value);
            }
            if ("img".equals(dto.type)) {
                event1.setAnimationImageKey(dto.key);
                event1.setAnimationImageUrl(dto.value);
            }
        }
        // "center" draws at 12sp. Gift ids known to containsId go to the second player view, the
        // rest to the first. "left" draws at 8sp and is queued. Any other position is dropped.
        if ("center".equals(event.position)) {
            event1.setTextSize(getResources().getDimension(R.dimen.text_size_sp_12));
            if (AppStateManager.getInstance().containsId(event.giftid)) {
                msRoomSvgaPlayerShowView2.showWithClickListener(event.giftid, event1, this::onSecondRoomClick);
            } else {
                msRoomSvgaPlayerShowView.showWithClickListener(event.giftid, event1, this::onRoomClick);
            }
        } else if ("left".equals(event.position)) {
            event1.setTextSize(getResources().getDimension(R.dimen.text_size_sp_8));
            leftGiftSvgView.enqueueGift(event.giftid, event1, false);
        }
    }

    /**
     * menuTitles, menuIcons and menuKeys are parallel lists read by the same index. They must stay
     * equal in length, or get() throws past the shortest one.
     */
    public void refreshBottomMenu(boolean isInit) {
        initMoreMenuItems();
        bottomMenuBeans.clear();
        for (int i = 0; i < menuTitles.size(); i++) {
            BottomMenuBean bean = new BottomMenuBean();
            bean.setText(menuTitles.get(i));
            bean.setIcon("" + String.valueOf(menuIcons.get(i)));
            bean.setKey(menuKeys.get(i));
            bottomMenuBeans.add(bean);
        }
        bottomMenuData.setList(bottomMenuBeans);
        if (isInit) {
            if (roomInfo != null) {
                // The fetch runs only when roomInfo is set. On error the list keeps its previous
                // contents.
                presenter2.fetchBottomMenu(currentRoomNumber, new ApiDataCallback<BottomMenuInfo>() {
                    @Override
                    public void onSuccess(BottomMenuInfo bottomMenuInfo) {
                        bottomMenuList.clear();
                        bottomMenuList.addAll(bottomMenuInfo.getData());
                        // Only non-voice rooms get the local menu at index 0. Voice rooms show the
                        // fetched entries alone.
                        if (!isVoiceRoom()) {
                            if (bottomMenuList != null) {
                                bottomMenuList.add(0, bottomMenuData);
                            }
                        }

                    }

                    @Override
                    public void onError(@Nullable String msg) {

                    }
                });
            }
        } else {
            // Assumes slot 0 already holds the local menu from an earlier init call. On an empty
            // list, set(0, ...) throws IndexOutOfBoundsException.
            if (!isVoiceRoom()) {
                if (bottomMenuList != null) {
                    bottomMenuList.set(0, bottomMenuData);
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomAtUser(RoomAtUserEvent event) {
        if (event != null) {
            showChatPopup(event.nickname, "");
        }
    }

    /***
     * 点击一个人物信息
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLookUser(RoomLookUserEvent event) {
        if (event != null) {
            showUserDetails(event.userid, event.seat);
        }
    }

    /**
     * Skipped while finishing, since a popup there would attach to a window that is closing. The
     * new popup replaces the reference in giftPanelPopup.
     */
    public void showLookUsersPopup(Seat seat) {
        if (isFinishing()) {
            return;
        }
        if (roomInfo != null) {
            giftPanelPopup = PopupHelper.getBasePopBuilder2(this).setPopupCallback(PartyPopupManager.getInstance().
                            getPopupListener()).
                    asCustom(new RoomLookUsersPopup(this, currentRoomNumber, roomInfo.getUserid(), roomInfo.getNickname(), seat));
            giftPanelPopup.show();
        }
    }

    /***
     * 更新人物列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUserUpdate2(RoomUserEvent event) {
        // Updates arriving after teardown are ignored.
        if (isActivityGone()) {
            return;
        }
        if (event != null) {
            // setList swaps in the new data. The full notify then redraws every row.
            lookUserAdapter.setList(event.data);
            lookUserAdapter.notifyDataSetChanged();
        }
    }

    /***
     * 按条件代码执行对应操作
     * @param condition
     * @param pwd
     */
    public void handleRoomCondition(String condition, String pwd) {
        if (TextUtils.isEmpty(condition)) {
            return;
        }
        if ("2".equals(condition)) {
            if (roomInfo != null) {
                showUserDetails(roomInfo.getUserid(), null);
            }
        } else if ("3".equals(condition)) {
            showTrueLovePopup();
        } else if ("4".equals(condition)) {
            showTrueLovePopup();
        } else if ("5".equals(condition)) {
            // Code "5" needs a non-empty pwd, which is passed to the chat popup.
            if (TextUtils.isEmpty(pwd)) {
                return;
            }
            showChatPopup("", pwd);
        } else if ("6".equals(condition)) {
            showGiftPanel(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomSwish(RoomSwishEvent event) {
        ArrayList<GiftInfo> giftInfos = event.giftInfos;
        // The existing list is cleared and refilled in place, so holders of this reference see the
        // new gifts.
        giftInfoList.clear();
        giftInfoList.addAll(giftInfos);
        msRoomRankTopView.setGiftList(giftInfos, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenBottomWinCard(ScreenBottomWinCardEvent event) {
        // While games can be shown, win cards are skipped.
        if (AppStateManager.getInstance().canShowGames()) {
            return;
        }
        // The card shows unless "wincard_sb" has been stored as false, since a missing key
        // defaults to true.
        if (MMKV.defaultMMKV().decodeBool("wincard_sb", true)) {
            if (mLiveChatCommentView != null) {
                mLiveChatCommentView.handleWinCardEvent(event);
            }
        }
    }

    /***
     * 在后台线程处理礼物压缩包
     * @param zipFile 需要解压的文件
     * @param id      礼物id
     * @param pwd
     */
    void runZipTask(File zipFile, String id, @NonNull String pwd) {
        if (isActivityGone()) {
            return;
        }
        if (executorService != null && executorService.isShutdown()) {
            return;
        }
        // Created lazily, on the first gift archive.
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool();
        }

        executorService.submit(() -> {
            handleUnzippedGift(pwd, zipFile, id);
        });
    }

    /***
     * 取得pk信息
     */
    public String getPkFirstBloodLabel() {
        if (roomInfo == null) {
            return null;
        }
        return roomInfo.getPk_first_blood_label();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPKClose(ShowPKCloseEvent event) {
        // The PK view is closed before the stream is restarted.
        enterPasterMode();
        startPlayStream();
    }
  public OfficalRoomInfo getOfficialRoomInfo() {
    // Returns null for any room that is not official, even when officalRoomInfo has been set.
    if (isOfficialRoom()) {
      return officalRoomInfo;
    }
    return null;
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPkDataEvent(ShowPkDataEvent pkData) {
    if (pkData != null) {
      // Kept so later PK handling can read the latest data; a null event leaves the previous one
      // and the view untouched.
      pkDataEvent = pkData;

      NPKView.PkListener listener = new NPKView.PkListener() {

        @Override
        public void onPkPrepare() {
          ZegoEngineUtils.INSTANCE.stopPlayingStream(roomInfo.getUserid());
        }

        @Override
        public void onAnchorResult(String userid, String mute) {
          if (ClickUtils.isFastClick()) return;
          // Only a non-"0" mute value shows the toast; "0" is silent.
          if (!"0".equals(mute)) {
            Toasty.normal(MyApplication.getGlobalContext(),
                getString(R.string.s_ta_has_been_anchor_mute)).show();

          }
        }

        @Override
        public void onPrepareEnd() {
        }



        @Override
        public void onStop() {
          if (ClickUtils.isFastClick()) return;
          // 竞猜
          if (config2 != null && !TextUtils.isEmpty(config2.pk_guess_url)) {
            // Built as pk_guess_url?pk_id=..&roomnumber=..&token=..; nothing opens when config2 or
            // its URL is missing.
            String url =
                config2.pk_guess_url + "?pk_id=" + npvPkView.getPkId() + "&roomnumber=" + roomInfo.getRoomnumber() + "&token=" + getUserToken();
            float pk_guess_height = config2.pk_guess_height;
            showH5Popup(url, pk_guess_height);
          }
        }

        @Override
        public void onStageChange(@NonNull String loc, int pkRankType) {
          showPkRankPopup(loc, pkRankType, null);
        }

        @Override
        public void onInteractionStart() {
        }

        @Override
        public void onUserRemoved(String leavedUserid) {
          ZegoEngineUtils.INSTANCE.stopPlayingStream(leavedUserid);
        }

        @Override
        public void onPkStart(@NonNull String loc, @NonNull String anchorName) {
          // Anchor rank clicks always use rank type 3 and pass the anchor name, unlike
          // onStageChange, which passes the caller's type and null.
          showPkRankPopup(loc, 3, anchorName);
        }

        @Override
        public void onStatusChange(int timeStage) {
        }

        @Override
        public void onPkResult(String streamId, String address, String mute) {
          // 拉流
          TextureView textureView = npvPkView.getTextureViewByUserId(streamId);
          // With no texture view for this stream id, nothing is played, but the stream id is still
          // logged below.
          if (textureView != null) {
            ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
            ZegoCanvas canvas = engine.createCanvas(textureView, null);
            ZegoPlayerConfig playerConfig =
                engine.createPlayerConfig(AppStateManager.getInstance().buildLiveUrl(false, address));
            // Started without volume here; audio comes from the "push_success" or "mute" events in
            // onPkEventMessage.
            playStreamWithoutVolume(streamId, canvas, playerConfig);
            LogUtils2.debug("YYNPV", "NPV看播端-npvListener拿到数据后，开始拉流userid=" + streamId);
          }
          AppStateManager.getInstance().logWithTag("onGetStreamId", streamId);
        }

        @Override
        public void onUserClick(String pkId) {
        }

        @Override
        public void onPkIdChange(String userid) {
          if (!TextUtils.isEmpty(userid)) {
            showUserDetails(userid, null);
          }
        }

        @Override
        public void onTimeOut(int giverTag, String userid) {
          if (!TextUtils.isEmpty(userid)) {
            showUserDetails(userid, null);
          }
        }
      };

      npvPkView.receivePkData(pkDataEvent, roomInfo.getUserid(), roomInfo.getRoomnumber(),
          listener);
      // Posted so the comment layout is adjusted after the PK view has been laid out.
      npvPkView.post(new Runnable() {
        @Override
        public void run() {
          if (npvPkView != null) {
            adjustCommentLayout("type_pk");
          } else {
            adjustCommentLayout("type_normal");
          }
        }
      });
      // PK mode hides the paster and sets micStatus to "1".
      ViewUtils.setViewVisibility(rlPaster, View.GONE);
      micStatus = "1";
    }
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPkEndEvent(ShowPkEndEvent data) {
    if (data != null) {
      npvPkView.updateWinResult(data.winLoc, data.mvpUserid, data.mvpNickname);
    }
  }

  public void onRoomInfo(RoomInfo roomInfo) {
    // Stops before resetRoomState2, so room state is not reset for an invalid activity.
    if (AppStateManager.getInstance().isActivityInvalid(this)) {
      return;
    }
    resetRoomState2();

    if (roomInfo != null) {
      this.roomInfo = roomInfo;
      boolean selfVoiceRoom = isSelfVoiceRoom(roomInfo);
      // For the user's own voice room, the camera and audio permissions are requested first;
      // onRoomInfoReady is not called here in that case.
      if (selfVoiceRoom) { // 先申请权限
        PermissionHelper.getInstance().requestPermissions(LiveBroadcastRoomActivity.this,
            cameraAudioPermissions,
            "3", this);
      } else {
            onRoomInfoReady(roomInfo);
      }
    } else {
      // A null room only turns off the gift panel.
      canShowGiftPanel = false;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public synchronized void onRoomMsgItem(RoomMsgItem item) {
    // Messages that arrive before messageHelper exists are dropped, not queued.
    if (messageHelper != null) {
        messageHelper.addMessage(item);

    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPkEventMessage(ShowPkEventMessageEvent pkEventData) {
    if (pkEventData != null) {
      String event = pkEventData.event;
      String userid = pkEventData.userid;
      String setUserid = pkEventData.setUserid;
      String eventValue = pkEventData.eventValue;
      if ("push_success".equals(event)) { // 推流成功
        ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
        // The old playback of this user is stopped first so the stream restarts on the PK texture
        // view at full volume.
        engine.stopPlayingStream(userid);
        TextureView textureView = npvPkView.getTextureViewForUser(userid);
        String npivAddress = npvPkView.getNpivAddress(userid);
        ZegoCanvas canvas = engine.createCanvas(textureView, null);
        ZegoPlayerConfig playerConfig =
            engine.createPlayerConfig(AppStateManager.getInstance().buildLiveUrl(false, npivAddress));
        playStream(userid, canvas, playerConfig, 100);
        LogUtils2.debug("YYNPV", "NPV看播端-收到推流成功通知,开始拉流userid=" + userid);
      } else if ("mute".equals(event)) {
        // Only "1" mutes; any other value, null included, restores volume 100 and level 0, and the
        // toast follows the same test.
        if ("1".equals(eventValue)) {
          ZegoEngineUtils.INSTANCE.setPlayVolume(setUserid, 0);
          npvPkView.setNpivLevel(setUserid, 1, true);
        } else {
          ZegoEngineUtils.INSTANCE.setPlayVolume(setUserid, 100);
          npvPkView.setNpivLevel(setUserid, 0, false);
        }
        Toasty.normal(MyApplication.getGlobalContext(),
            getString("1".equals(eventValue) ? R.string.s_duimian_anchor_has_been_mute
                : R.string.s_duimian_anchor_has_been_unmute)).show();
      } else if ("set_leave".equals(event)) { // 暂离
        // A value of "1" hides the user's video; any other value shows it again. A user without a
        // texture view is ignored.
        if ("1".equals(pkEventData.eventValue)) {
          TextureView textureView = npvPkView.getTextureViewForUser(pkEventData.userid);
          if (textureView != null) {
            ViewUtils.setViewVisibility(textureView, View.GONE);
          }
        } else {
          TextureView textureView = npvPkView.getTextureViewForUser(pkEventData.userid);
          if (textureView != null) {
            ViewUtils.setViewVisibility(textureView, View.VISIBLE);
          }
        }
      } else if ("first_blood".equals(event)) { // 一血
      } else if ("task_num_update".equals(event)) { // 任务数更新
      } else if ("task_finish".equals(event)) { // 任务完成
      } else if ("critical_value".equals(event)) { // 临界值
      }
    }
  }

  public void updateRewardCountdown() {
    // Needs logBuilder to be set before the first tick, since it is reused for every tick.
    if (rewardLeftTimeMillis > 0) {
      logBuilder.setLength(0);
      // The hour part appears only from one hour up and is padded to two digits: 3,723,000 ms
      // gives hour 1, so "01:" before the mm:ss text; 36,000,000 ms gives "10:".
      if (rewardLeftTimeMillis >= DateUtils2.HOUR_MILLIS) {
        long hour = rewardLeftTimeMillis / DateUtils2.HOUR_MILLIS;
        if (hour < 10) {
          logBuilder.append("0");
        }
        logBuilder.append(hour).append(":");
      }
      String content = DateUtils2.formatMillis(rewardLeftTimeMillis, "mm:ss");
      logBuilder.append(content);
      // The countdown keeps running while the label is hidden; only the text update is skipped.
      if (mRewardLeftTimeRl.getVisibility() == View.VISIBLE) {
        mRewardLeftTimeTv.setText(logBuilder.toString());
      }
      if (roomHelper != null && roomHelper.isGiftPopupShowing()) {
        roomHelper.getGiftPopup().showRewardTime("", logBuilder.toString());
      }
      // The value can go to zero or below on the last tick, which ends the loop on the next call.
      rewardLeftTimeMillis -= 1000;
      if (messageHandler != null) messageHandler.sendEmptyMessageDelayed(MSG_UPDATE_REWARD_COUNTDOWN, 1000);
    } else {
      mRewardLeftTimeRl.setVisibility(View.GONE);
      if (roomHelper != null && roomHelper.getGiftPopup() != null) {
        roomHelper.getGiftPopup().showRewardTime("", "");
      }
      // Removes any queued tick so a stale MSG_UPDATE_REWARD_COUNTDOWN cannot restart the display.
      removeHandlerMessages(MSG_UPDATE_REWARD_COUNTDOWN);
    }
  }

  @Override
  protected void applyThemeMode(boolean isNetWork) {
    // The observers are bound to this activity's lifecycle, so they stop with it.
    liveViewModel.getLiveTimeInfo().observe(this, info -> setLiveTimeInfo3(info));
    liveViewModel.getRoomPwdInfo().observe(this, data -> onRoomPwdSet(data));
    liveViewModel.getPeriodRanks().observe(this, ranks -> setRankDownTimeList(ranks));
    liveViewModel.getUserRanks().observe(this, ranks -> setRankDownTimeList(ranks));
    liveViewModel.getZhuboRank().observe(this, rank -> updateUserRank(rank));
    // Created once and reused by later calls.
    if (bvpVersionManager == null) bvpVersionManager = new BvpConfigRepository();
    initBanners();
    refreshUnreadStatus();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPkHornEvent(ShowPkHornEvent event) {
    mPkHornView.enqueue(event);
  }

  public void onRedPacketStatus(RedPacketStatusBean data) {
    if (AppStateManager.getInstance().isActivityInvalid(this)) {
      return;
    }

    if (this.isFinishing()) {
      return;
    }
    if (data != null && data.data != null) {
      String isjiang = data.data.status;

      // Status "0" or "1" shows the notice for the first queued red packet; with an empty list
      // nothing is shown.
      if ("0".equals(isjiang) || "1".equals(isjiang)) {
        if (redPacketList == null || redPacketList.size() == 0) {
          return;
        }
        PopupHelper.getBasePopBuilder2(this)
            .hasShadowBg(true)
            .setPopupCallback(PartyPopupManager.getInstance().getPopupListener())
            .asCustom(new RedPacketNoticePopup(this, redPacketList.get(0)))
            .show();
      } else {
        // Any other status shows the "nothing" result, and dismissing it moves on to the next red
        // packet.
        PopupHelper.getBasePopBuilder2(this)
            .hasShadowBg(true)
            .setPopupCallback(new SimpleCallback() {
              @Override
              public void onShow(BasePopupView popupView) {
              }

              @Override
              public void onDismiss(BasePopupView popupView) {
                showNextRedPacket();
              }
            })
            .asCustom(new RedPacketResultNothingPopup(this))
            .show();
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is passed to the share handler first, whatever its request code.
    ShareDispatcher.onActivityResult(this, requestCode, resultCode, data);
    if (requestCode == 1025
        && com.hjq.permissions.XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
      com.hjq.permissions.XXPermissions.isGranted(this, com.hjq.permissions.Permission.Group.b);
    }
    // Only successful picks from request REQUEST_CAMERA or CHOOSE_REQUEST are handled, and only the first selected item
    // is used.
    if (resultCode == RESULT_OK && (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST)) {
      List<LocalMedia> mSelected = PictureSelector.obtainSelectorList(data);
      LocalMedia media = mSelected.get(0);
      if (media == null) {
        return;
      }
      String path = "";
      // CHOOSE_REQUEST takes the compressed path and REQUEST_CAMERA the cropped path; an empty path is not
      // forwarded.
      if (requestCode == PictureConfig.CHOOSE_REQUEST) {
        path = media.getCompressPath();
      } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
        path = media.getCutPath();
      }
      if (!TextUtils.isEmpty(path)) {
        OpenImPictureObservable.Companion.getInstance().onActivityResult(path);
      }
    }
  }
    private String[] cameraPermissions = PermissionUtils.cameraPermissions();

    // Permission requests deferred to onResume, by request tag
    private boolean pendingPermissionTag1, pendingPermissionTag2, pendingPermissionTag3;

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
                    PopupHelper.getBasePopBuilder2(this).hasShadowBg(false).setPopupCallback(PartyPopupManager.getInstance().getPopupListener()).asCustom(partyRoomSettingPopup).show();
                } else if(bottomMenuList!=null){
                    PopupHelper.getPopBuilder(this).hasShadowBg(false).setPopupCallback(PartyPopupManager.getInstance().getPopupListener()).asCustom(new RoomLookMorePopup(this, roomInfo.getRoomnumber(), bottomMenuList, new RoomLookMorePopup.OnMenuClickListener() {
                        @Override
                        public void onMenuClick(View view, BottomMenuBean item) {
                            String key = item.getKey();
                            if ("sixin".equals(key)) {//消息列表
                                OpenImJumpUtil.INSTANCE.showConversation(LiveBroadcastRoomActivity.this, AppStateManager.getInstance().getUserInfo().getId(), roomInfo.getRoom_type(), PartyPopupManager.getInstance().getPopupListener());
                            } else if ("luck_bag".equals(key)) {//福袋
                                PopupUtils.createDialogBuilder(LiveBroadcastRoomActivity.this).moveUpToKeyboard(false).asCustom(new BlessingBagSetPopView(LiveBroadcastRoomActivity.this, currentRoomNumber)).show();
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
                                PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this).setPopupCallback(PartyPopupManager.getInstance().getPopupListener()).asCustom(new RoomChatTextSizePopup(LiveBroadcastRoomActivity.this,new TxtProgressBar.OnItemClickListener() {
                                    @Override
                                    public void onItemSelected(int position) {
                                        if(mLiveChatCommentView != null){
                                            mLiveChatCommentView.setTextSizeLevel(position);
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
                                            Toasty.normal(LiveBroadcastRoomActivity.this, LiveBroadcastRoomActivity.this.getString(R.string.s_net_work_error)).show();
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
                                                    Toasty.normal(LiveBroadcastRoomActivity.this, TextUtils.isEmpty(result.getApi_msg()) ? LiveBroadcastRoomActivity.this.getString(R.string.s_deal_success) : result.getApi_msg()).show();
                                                    // The local "mystery" flag only changes after
                                                    // api_code 200, so a failed request keeps the local
                                                    // and server state matching.
                                                    AppStateManager.getInstance().saveUserField("mystery","0");
                                                    refreshBottomMenu(false);
                                                } else {
                                                    Toasty.normal(LiveBroadcastRoomActivity.this, TextUtils.isEmpty(result.getApi_msg()) ? LiveBroadcastRoomActivity.this.getString(R.string.s_net_work_error) : result.getApi_msg()).show();
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    PopupHelper.getBasePopBuilder2(LiveBroadcastRoomActivity.this).setPopupCallback(PartyPopupManager.getInstance().getPopupListener()).asCustom(new ConfirmPopup.Builder(LiveBroadcastRoomActivity.this, getString(R.string.s_open_mystery_status), getString(R.string.s_open_mystery_tip), false).setListener(new ConfirmPopup.ConfirmListener() {
                                        @Override
                                        public void onRight() {
                                            presenter2.setRoomStatus(true, new ResultCallback<ResultBean>() {
                                                @Override
                                                public void onFailure() {
                                                    Toasty.normal(LiveBroadcastRoomActivity.this, LiveBroadcastRoomActivity.this.getString(R.string.s_net_work_error)).show();
                                                }

                                                @Override
                                                public void onSuccess(ResultBean result) {
                                                    if (AppStateManager.getInstance().isActivityInvalid(LiveBroadcastRoomActivity.this))
                                                        return;
                                                    if (result != null) {
                                                        if (result.getApi_code() == 200) {
                                                            AppStateManager.getInstance().saveUserField("mystery","1");
                                                            Toasty.normal(LiveBroadcastRoomActivity.this, TextUtils.isEmpty(result.getApi_msg()) ? LiveBroadcastRoomActivity.this.getString(R.string.s_deal_success) : result.getApi_msg()).show();
                                                            refreshBottomMenu(false);
                                                        } else {
                                                            Toasty.normal(LiveBroadcastRoomActivity.this, TextUtils.isEmpty(result.getApi_msg()) ? LiveBroadcastRoomActivity.this.getString(R.string.s_net_work_error) : result.getApi_msg()).show();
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
                                PopupHelper.getBasePopBuilder2(LiveBroadcastRoomActivity.this).hasShadowBg(true).setPopupCallback(PartyPopupManager.getInstance().getPopupListener()).asCustom(new SendRedPacketPopup(LiveBroadcastRoomActivity.this, currentRoomNumber, roomInfo.getNickname())).show();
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
                PopupHelper.getBasePopBuilder2(LiveBroadcastRoomActivity.this).hasShadowBg(true).setPopupCallback(PartyPopupManager.getInstance().getPopupListener()).asCustom(new RedPacketPopup(LiveBroadcastRoomActivity.this, currentRoomNumber, redPacketList.get(0), new RedPacketPopup.OnGrabListener() {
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

                svgaImageView.startAnimation();
                // Pending COUNT_DOWN_CY ticks are cleared before a new one is queued, so only one chain of
                // once-per-second ticks runs. Without this, repeated taps would stack chains and
                // the 30 second countdown would run down faster.
                uiHandler.removeMessages(COUNT_DOWN_CY);
                countDownSeconds = 30;
                tvCountDown.setText("" + countDownSeconds);
                uiHandler.sendEmptyMessageDelayed(COUNT_DOWN_CY, 1000L);
                if (roomHelper != null && roomHelper.getGiftPopup() != null)
                    roomHelper.getGiftPopup().sendLongPressGift();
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
                Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_again_back_quit_live_room)).show();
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
    private static final int CAMERA_AUDIO_CALL_REQUEST_CODE = 101;
    private static final int GRANT_CAMERA_AUDIO_REQUEST_CODE = 102;
    private final static int WHAT_PRAISE_300 = 1;
    private final static int WHAT_HIDE_B = 2;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListeners() {

        // Rows without a jumpkey open user details, but only for types 0, 4, 7 and 8 and only when
        // canclick is set. Rows with a jumpkey are routed by key, and unknown keys go to
        // openNoticeJump.
        mLiveChatCommentView.getMCommentAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (isActivityGone()) {
                    return;
                }
                // Repeated fast taps on the same row are dropped, so one tap cannot open the same
                // popup twice.
                if (ClickUtils.isViewFastClick(view)) {
                    return;
                }
                RoomMsgItem roomMsgItem = mLiveChatCommentView.getMCommentAdapter().getData().get(position);
                if (TextUtils.isEmpty(roomMsgItem.jumpkey)) {
                    int type = roomMsgItem.type;
                    if (type == 0
                            || type == 4
                            || type == 7
                            || type == 8) {
                        if (roomMsgItem.canclick) {
                            showUserDetails(roomMsgItem.userid, null);
                        }
                    }
                } else {
                    switch (roomMsgItem.jumpkey) {
                        case "guard_home":
                            MsgNoticeKeySonBean bean = AppStateManager.getInstance().getMsgNoticeKey(roomMsgItem.jumpkey);
                            if (bean == null) {
                                return;
                            }
                            bean.getType();
                            double height = bean.getHeight();
                            String value = bean.getValue();
                            // value holds three parts separated by "|"
                            if (value.contains("|")) {
                                // split takes a regex, so the pipe must be escaped. An unescaped
                                // "|" would split between every character.
                                String[] tmps = value.split("\\|");
                                // Fewer than three parts does nothing, and parts after the third
                                // are ignored. For example, "a|b|c|d" gives gameName "a", code "b"
                                // and url "c".
                                if (tmps.length > 2) {
                                    String gameName = tmps[0];
                                    String code = tmps[1];
                                    String url = tmps[2];
                                    downloadAndShowGame(gameName, code, url, height);

                                }
                            }
                            break;
                        case "join_guard":
                            showRoomLookUsers(false);
                            break;
                        case "voting"://显示投票
                            checkVotingDetail();
                            break;
                        case "fav"://直播间关注
                            // Follows only when isfav is exactly "0". Any other value, including
                            // null, leaves the tap without effect.
                            if ("0".equals(roomInfo.getIsfav())) {
                                WebSocketUtils.getInstance().send_follow();
                                showZhenAiTip();
                            }
                            break;
                        case "send_gift"://送礼物
                            String urlKey = roomMsgItem.urlKey;
                            // The gift id is the part after the first "_". For example, "a_12"
                            // selects gift "12". A key like "abc_" splits to one part because
                            // trailing empty strings are dropped, so it does nothing and does not
                            // open the panel either. An empty key or a key without "_" opens the
                            // full gift panel.
                            if (!TextUtils.isEmpty(urlKey) && urlKey.contains("_")) {
                                String tmps[] = urlKey.split("_");
                                if (tmps.length > 1) {
                                    GiftEvent giftEvent = new GiftEvent();
                                    giftEvent.setGiftId(tmps[1]);
                                    giftEvent.setType("show_select_gift_id");
                                    onGiftEvent(giftEvent);
                                }
                            } else {
                                showGiftPanel(false);
                            }
                            break;
                        case "prank"://恶趣味
                            showPrankPopup();
                            break;
                        case "share":
                            showSharePopup();
                            break;
                        case "bless_bag"://福袋
                            // urlKey is passed to the popup as it is, even when empty.
                            String urlKey1 = roomMsgItem.urlKey;
                            PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this)
                                    .asCustom(new BlessBagWinningListPopup(LiveBroadcastRoomActivity.this, urlKey1))
                                    .show();
                            break;
                        case "join_group":
                            Intent intent = new Intent(LiveBroadcastRoomActivity.this, TrueLoveGroupActivity.class);
                            startActivity(intent);
                            break;
                        default:
                            openNoticeJump(roomMsgItem);
                            break;
                    }
                }
            }
        });

        mIvYuepiaoInlet.setOnClickListener(this::onPayCardClicked);
        leftGiftSvgView.setOnClickListener(this::onLeftGiftSvgClicked);
        mJumpPreLayout.getPreLayout().setOnClickListener(this::onJumpPreLayoutClicked);
        button_auto_send_gift.setOnClickListener(this::onRoomReloadClicked);
        mRtvLtTips.setOnClickListener(this::onOutdoorInstructionClicked);
        mRtvLtTipsRoom.setOnClickListener(this::onOutdoorInstructionClicked);
        mIvNationalStarlight.setOnClickListener(this::onBvpBannerClicked);
        // Every touch on the root closes the rank panels. Praise is handled only while the
        // suspension panel is visible, praise is not blocked, lianmaiType is not "2", and the room
        // is a video room or not loaded yet.
        mRootView.setTouchListener(new FramelayoutContainer.ContainerTouchListener() {
            @Override
            public void onContainerTouch(@NonNull View v, float x, float y) {
                if (msRoomRankTopView != null) {
                    msRoomRankTopView.hidePanels();
                }
                if (mantleSuspensionRl.getVisibility() == View.VISIBLE) {
                    if (isNoTalking()
                            || "2".equals(lianmaiType)
                    ) {
                        return;
                    }
                    if (roomInfo == null || roomInfo.isVideoRoomType()) {
                        LogUtils2.debug("praise", "start-----------------");
                        // instanceCounter is static, so taps are counted across all instances of
                        // this activity.
                        instanceCounter++;
                        // from the second tap on, praise is shown at the touch point
                        if (instanceCounter >= 2) {
                            likeCount++;
                            float[] location = new float[]{x, y};
                            mLrpv.showPraise(location);
                            // Only the first praise in a run schedules WHAT_HIDE_B, 2000 ms later.
                            // Taps made while isLikePending is true do not post more hide
                            // messages.
                            if (!isLikePending) {
                                isLikePending = true;
                                likeHandler.sendEmptyMessageDelayed(WHAT_HIDE_B, 2000);
                            }
                        } else {
                            // The first tap only posts WHAT_PRAISE_300 after 250 ms and draws no
                            // praise at the touch point.
                            likeHandler.sendEmptyMessageDelayed(WHAT_PRAISE_300, 250);
                        }
                    }
                }
            }
        });
        AppUtils.registerAppStatusChangedListener(this);
        // The result comes back through the PermissionCallback this activity implements.
        PermissionHelper.getInstance().requestPermissions(this, cameraPermissions, "1", this);
    }


    /**
     * MAIN thread mode delivers these events on the UI thread, so the handlers can update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPkStageEvent(ShowPkStageEvent showPkStageEvent) {
        npvPkView.onPkStageEvent(showPkStageEvent);
    }

    /**
     * Swaps the top and bottom mantle frames for the suspension panel. A cover image is loaded
     * only when its path is non-empty; otherwise the image view keeps what it had.
     */
    public void showMantleCovers() {
        if (isActivityGone()) {
            return;
        }
        com.valbevo.live.util.ViewUtils.setViewVisibility(mantleTopLl, View.GONE);
        com.valbevo.live.util.ViewUtils.setViewVisibility(mantleBottomLl, View.GONE);
        com.valbevo.live.util.ViewUtils.setViewVisibility(mantleSuspensionRl, View.VISIBLE);
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoom_top_upload_cover())) {
            ImageLoader.getInstance().loadImage(this, ApiUrls.getStaticUrl(roomInfo.getRoom_top_upload_cover()), mantleTopBgIv);
        }
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoom_bottom_upload_cover())) {
            ImageLoader.getInstance().loadImage(this, ApiUrls.getStaticUrl(roomInfo.getRoom_bottom_upload_cover()), mantleBottomBgIv);
        }
    }

    /**
     * Leaves the current room and loads roomNumber. A voice room host is stopped with a toast
     * before any teardown starts. Any exception ends the switch at that step without a message,
     * and the steps after it do not run.
     */
    public void jumpToRoom(String roomNumber, boolean needRecorid) {
        try {
            if (isVoiceRoomHost()) {
                ToastKt.showContextToast(this, getString(R.string.s_living_cannor_jump_room));
                return;
            }
            ZegoEngineUtils.INSTANCE.refreshTokensIfExpired();
            com.valbevo.live.util.ViewUtils.setViewVisibility(mOfficalBackView, View.GONE);
            com.valbevo.live.util.ViewUtils.setViewVisibility(mOfficalRoomProgramView, View.GONE);
            if (mOfficalRoomProgramView != null) {
                mOfficalRoomProgramView.dismissDialog();
            }
            // These are copied from the room being left, before teardown. When roomInfo is null
            // they keep their previous values.
            if (roomInfo != null) {
                enterPassword = roomInfo.getRoom_type();
                isFollowed = isOfficialRoom();
            }
            // roomInfo2 keeps the room being left only when needRecorid is true; otherwise it is
            // cleared.
            if (needRecorid) {
                roomInfo2 = roomInfo;
            } else {
                roomInfo2 = null;
            }
            messageHelper.clearComments();
            com.valbevo.live.util.ViewUtils.setViewVisibility(mantleBgIv, View.GONE);
            com.valbevo.live.util.ViewUtils.setViewVisibility(rlZegoMontioringPlay, View.GONE);
            // Warns that auto-sending ends with the switch. The sent count itself is reset further
            // down.
            if (autoGiftView != null && autoGiftView.isAutoSending()) {
                Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_change_room_finish_liansong)).show();
            }
            stopLiveHelper();
            resetViews();
            clearMicUsers();
            hideMicList();
            resetRoomState();
            // Voice rooms clear their seats and other rooms stop the host stream. Both happen
            // before logoutRoom.
            if (isVoiceRoom()) {
                mVoiceRoomView.resetSeats();
            } else {
                ZegoEngineUtils.INSTANCE.stopPlayingStream(voiceRoomHostId);
            }
            ZegoEngineUtils.INSTANCE.logoutRoom();
            ShopGiftCache.fetchGiftList(roomNumber);
            // Nulled after cancel so later code sees no countdown left over from the old room.
            if (cancelableTask != null) {
                cancelableTask.cancel();
                cancelableTask = null;
            }
            if (popupView2 != null && popupView2.isShow()) {
                popupView2.dismiss();
            }
            // The gift panel stays blocked from here through the load of the new room.
            canShowGiftPanel = false;

            if (autoGiftView != null) {
                autoGiftView.resetSentCount();
            }
            if (roomHelper != null && roomHelper.getGiftPopup() != null) {
                roomHelper.getGiftPopup().resetSelection();
                roomHelper.getGiftPopup().markDismissedAndClose();
            }

            // The load is given the new room number together with currentRoomId and fromId.
            if (presenter2 != null) {
                presenter2.loadRoomInfo(roomNumber, currentRoomId, fromId);
            }
            if (mantleBottomLl != null) {
                if (mantleBottomLl.animate() != null) {
                    mantleBottomLl.animate().setListener(null);
                }
            }
            new MessageQueue().clear();
            // The socket is closed last, after the new room load has been started.
            WebSocketUtils.getInstance().closeSocket();
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPkValueEvent(ShowPkValueEvent showPkValueEvent) {
        npvPkView.updatePkValues(showPkValueEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmallQEvent(SmallQEvent smallQEvent) {
        if (messageHelper != null) {
            messageHelper.onSmallQ(smallQEvent);
        }
    }


    /**
     * Hides the mic panel while showing the suspension panel.
     */
    public void showSuspensionPanel() {
        com.valbevo.live.util.ViewUtils.setViewVisibility(rlMicMm, View.GONE);
        com.valbevo.live.util.ViewUtils.setViewVisibility(mantleSuspensionRl, View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSysMessageEvent(SysMessageEvent sysMessageEvent) {
        if (messageHelper != null) {
            messageHelper.onSysMessage(sysMessageEvent);
        }
    }

    /**
     * Shows a permission prompt for type "1", "2" or "3"; any other value shows nothing. Types "1"
     * and "3" close the room when the left button is used. Type "2" leaves the room open on the
     * left button.
     */
    @Override
    public void showApplyDialog(String type) {
        if ("1".equals(type)) {
            PopupHelper.getPopBuilder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_title), getString(R.string.s_apply_scan_live_permission))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onLeft() {
                                    closeLiveRoom();
                                }

                                @Override
                                public void onRight() {
                                    // Only cameraPermissions are asked for here, but the result
                                    // still arrives under GRANT_CAMERA_AUDIO_REQUEST_CODE.
                                    ActivityCompat.requestPermissions(LiveBroadcastRoomActivity.this, cameraPermissions, GRANT_CAMERA_AUDIO_REQUEST_CODE);
                                }
                            }).build()).show();
        } else if ("2".equals(type)) {
            PopupHelper.getPopBuilder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_title), getString(R.string.s_apply_voice_camera_permission))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onRight() {
                                    // This is the only branch that reports under
                                    // CAMERA_AUDIO_CALL_REQUEST_CODE.
                                    ActivityCompat.requestPermissions(LiveBroadcastRoomActivity.this, cameraAudioPermissions, CAMERA_AUDIO_CALL_REQUEST_CODE);
                                }

                                @Override
                                public void onLeft() {

                                }
                            }).build()).show();
        } else if ("3".equals(type)) {
            PopupHelper.getPopBuilder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_title), getString(R.string.s_apply_voice_camera_permission))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onLeft() {
                                    closeLiveRoom();
                                }

                                @Override
                                public void onRight() {
                                    // Uses the same text as type "2" but the GRANT request code,
                                    // and the left button closes the room.
                                    ActivityCompat.requestPermissions(LiveBroadcastRoomActivity.this, cameraAudioPermissions, GRANT_CAMERA_AUDIO_REQUEST_CODE);
                                }
                            }).build()).show();
        }
    }
    private String extraText;
    private String extraValue;
    private String extraKey;


    /**
     * Shows the permission prompt for the given key and does nothing for any other key. On "1"
     * (live permission) and "3" (required mic/camera), declining closes the room. On "2" (optional
     * mic/camera), declining only dismisses the prompt. Each accept path sets its own flag before
     * opening the app details settings page, so the three cases stay distinguishable when the user
     * comes back.
     */
    @Override
    public void showSettingDialog(String key) {
        if("1".equals(key)){
            PopupHelper.getPopBuilder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(new ConfirmPopup.Builder(this,getString(R.string.s_permission_apply_tip),getString(R.string.s_set_apply_scan_live_permission))
                            .setRightText(getString(R.string.s_goto_open))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onLeft() {
                                    //拒绝
                                    closeLiveRoom();
                                }
                                @Override
                                public void onRight() {
                                    openedLivePermissionSetting=true;
                                    Intent intentPermission = new Intent();
                                    intentPermission.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intentPermission.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intentPermission);
                                }
                            }).build())
                    .show();
        }else if("2".equals(key)){//麦克风、摄像头
            PopupHelper.getPopBuilder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(new ConfirmPopup.Builder(this,getString(R.string.s_permission_apply_tip),getString(R.string.s_set_voice_camera_permission))
                            .setRightText(getString(R.string.s_goto_open))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onRight() {
                                    openedMicCameraSetting=true;
                                    Intent intentPermission = new Intent();
                                    intentPermission.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intentPermission.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intentPermission);
                                }
                                @Override
                                public void onLeft() {}
                            }).build())
                    .show();
        }else if("3".equals(key)){//麦克风、摄像头
            PopupHelper.getPopBuilder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(new ConfirmPopup.Builder(this,getString(R.string.s_permission_apply_tip),getString(R.string.s_set_voice_camera_permission))
                            .setRightText(getString(R.string.s_goto_open))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onLeft() {
                                    //拒绝
                                    closeLiveRoom();
                                }
                                @Override
                                public void onRight() {
                                    openedRequiredMicCameraSetting=true;
                                    Intent intentPermission = new Intent();
                                    intentPermission.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intentPermission.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intentPermission);
                                }
                            }).build())
                    .show();
        }
    }

    /**
     * Hides the mic area, shows the suspension layer and stops the local camera preview before
     * showing mic video applications.
     */
    public void showSuspensionView() {
        ViewUtils.setViewVisibility(rlMicMm, View.GONE);
        ViewUtils.setViewVisibility(mantleSuspensionRl, View.VISIBLE);
        ZegoEngineUtils.INSTANCE.stopPreview();
        showMicVideoApply();
    }

    /**
     * Runs when this account is kicked. It closes the socket, detaches the engine's event handler,
     * leaves the room, stops gift display and pending handler work, and only then shows the
     * notice. The room itself closes only when the notice is confirmed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountKicked(UAAEvent event) {
        WebSocketUtils.getInstance().closeSocket();
        new MessageQueue().clear();
        ZegoEngineUtils.INSTANCE.setEventHandler(null);
        //关闭房间
        ZegoEngineUtils.INSTANCE.logoutRoom();
        giftRootDisplayView.release();
        EventBus.getDefault().post(new ZegoBackEvent(true, 0));
       clearHandlerCallbacks();
        if (uiHandler2 != null) {
            uiHandler2.removeCallbacksAndMessages(null);
        }
        // shutdownNow after shutdown also drops queued tasks and interrupts running ones, instead
        // of letting them finish.
        if (executorService != null){
            executorService.shutdown();
            executorService.shutdownNow();
        }
        // The left button does nothing, so confirming is the only way out of this notice.
        PopupHelper.getPopBuilder(this)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .setPopupCallback(PartyPopupManager.getInstance().getPopupListener())
                .asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_warm_tips),
                        getString(R.string.s_account_room_kick_tip), true)
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            //当前的弹窗不做任何处理，只做被踢之后退出房间
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {
                                //关闭房间
                                closeLiveRoom();
                            }
                        }).build())
                .show();
    }

    /**
     * A non-empty URL takes precedence over the key and opens the H5 popup. Keys not listed do
     * nothing. In every case the settings popup is dismissed afterwards, so it must already exist.
     */
    @Override
    public void onBottomMenuClick(int position, @NotNull BottomMenuBean item) {
        if (!TextUtils.isEmpty(item.getUrl())) {//跳转H5链接
            PopupHelper.getPopBuilder(this).hasShadowBg(false).asCustom(new RoomLookMoreH5Popup(this, item, currentRoomNumber, value -> noopIntHandler(value))).show();
        } else {
            switch (item.getKey()) {
                case "0"://转发
                    forwardRoomAction();
                    break;
                case "1"://禁言
                    toggleNoTalking();
                    break;
                case "2"://清空心值
                    clearHeartValue();
                    break;
                case "3"://私聊：打开聊天
                    // Uses the logged-in user's id. roomInfo must be non-null here, unlike the
                    // report case, which checks it.
                    OpenImJumpUtil.INSTANCE.showConversation(this, AppStateManager.getInstance().getUserInfo().getId(), roomInfo.getRoom_type(), PartyPopupManager.getInstance().getPopupListener());
                    break;
                case "4"://房务管理
                    PopupHelper.showPopup(this, new PartyRoomManagerPopView(this, null), PartyPopupManager.getInstance().getPopupListener(), true);
                    break;
                case "5"://房间密码
                    // Sends "1" when the room has no password (empty or null) and "2" when one is
                    // set.
                    String type = "2";
                    if (TextUtils.isEmpty(roomInfo.getPwd())) {
                        type = "1";
                    }
                    liveViewModel.loadRoomPwdInfo(roomInfo.getRoomnumber(), type);
                    break;
                case "6"://用户列表
                    VoiceRoomUserManagerActivity.start(this, currentRoomNumber, 0);
                    break;
                case "7"://房间背景
                    // Selecting only previews the background. Applying it goes through a separate
                    // call.
                    PopupHelper.showPopup(this, new PartyBackgroundPopup(this, currentRoomNumber, new v2.RoomBackPicListener() {
                        @Override
                        public void onBackPicSelected(@Nullable RoomBackPic item) {
                            mVoiceRoomView.loadRoomBackPic(item);
                        }

                        @Override
                        public void onBackPicApplied(@NotNull RoomBackPic item) {
                            mVoiceRoomView.applyRoomBackPic(item);
                        }
                    }), PartyPopupManager.getInstance().getPopupListener(), true);
                    break;
                case "8"://设置评论（聊天）文字大小
                    PopupHelper.showPopup(this, new RoomChatTextSizePopup(this, this::setCommentOffset), PartyPopupManager.getInstance().getPopupListener(), true);
                    break;
                case "9"://开启/关闭语音播报
                    showFloatWindowSettings();
                    break;
                case "report"://举报
                    if (roomInfo != null) {
                        PopupHelper.showUserReportPopup(this, roomInfo.getUserid(), true);
                    }
                    break;
                case "paster"://贴纸配置
                    showPasterPopup();
                    break;
                case "message_set"://消息配置
                    showMaskMessagePopup();
                    break;
                case "luck_bag"://祝福袋
                    PopupUtils.createDialogBuilder(this).moveUpToKeyboard(false).asCustom(new BlessingBagSetPopView(this, currentRoomNumber)).show();
                    break;
                case "red_packet"://发红包
                    PopupHelper.showPopup(this, new SendRedPacketPopup(this, currentRoomNumber, roomInfo.getNickname()), PartyPopupManager.getInstance().getPopupListener(), true);
                    break;
            }
        }
        partyRoomSettingPopup.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceUpdated(UpdateBalanceEvent event) {
        // The balance is formatted for display. The auto-gift view gets the raw value and is
        // optional.
        prcgTvMoney.setText(CountFormatUtils.formatBillionWan(event.balance));

        if (autoGiftView != null) {
            autoGiftView.setBalanceText(event.balance);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof OpenImMessageUnreadChangeObservable) {
            refreshUnreadStatus();
        }
    }


    /****************房间付费********************************/
    private boolean openedLivePermissionSetting;
    private boolean openedMicCameraSetting;
    private boolean openedRequiredMicCameraSetting;

    /**
     * Switches the room into pay mode and decides whether this viewer gets a free trial. Any open
     * room card popup is closed and dropped first. A new event always cancels the previous
     * countdown and starts a fresh one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePayLive(PayLiveEvent payLiveMsg) {
        roomInfo.setIsPayMode("1");
        payLiveEvent = payLiveMsg;
        if (cardPopupView != null || payRoomCardPopup != null) {
            if (cardPopupView != null && cardPopupView.isShow()) {
                cardPopupView.dismiss();
            }
            payRoomCardPopup = null;
            cardPopupView = null;
        }
        // The pay model must be present. The month entry may be null, in which case only the
        // single payment flag counts.
        RoomInfo.PayModelDTO payModelDTO = roomInfo.getPayModelDTO();
        RoomInfo.MonthDTO monthDTO = payModelDTO.getMonth();
        String is_pay = payModelDTO.getIs_pay();
        String is_pay_month = "";
        if (monthDTO != null) {
            is_pay_month = monthDTO.is_pay;
        }
        // The room counts as paid when either the single or the month payment flag is "1".
        // isPaidRoom is only ever set to true here, never cleared.
        if ("1".equals(is_pay) || "1".equals(is_pay_month)) {
            isPaidRoom = true;//已付费
        }
       if (payLiveMsg != null) {
            isMonthPayOpen = payLiveMsg.isMonthPayOpen();//月票开关是否开启
            if (isPaidRoom) {//已付费
                isShowPayRoomDialog = false;
                LogUtils2.debug("pay_room", "已付费标记-" + "isShowPayRoomDialog=" + isShowPayRoomDialog);
                // The month ticket entrance shows only when access was not bought by month and the
                // month pay switch is on.
                int show = "1".equals(is_pay_month) ? View.GONE : View.VISIBLE;
                mIvYuepiaoInlet.setVisibility(show);
                if (!isMonthPayOpen) {
                    mIvYuepiaoInlet.setVisibility(View.GONE);
                }
            } else {
                // Unpaid managers watch without a trial banner. Unpaid non-managers get the trial
                // banner, and the send area is hidden.
                if (isCurrentUserAdmin()) {
                    isShowPayRoomDialog = false;
                    LogUtils2.debug("pay_room", "管理员标记-" + "isShowPayRoomDialog=" + isShowPayRoomDialog);
                } else {
                    isShowPayRoomDialog = true;
                    LogUtils2.debug("pay_room", "非管理员-" + "isShowPayRoomDialog=" + isShowPayRoomDialog);
                    isTryWatching = true;
                    ViewUtils.setViewVisibility(mRlTryWatch, View.VISIBLE);
                    mRlTryWatch.setOnClickListener(v -> onPayClick(v));

                    ViewUtils.setViewVisibility(sendFl, View.GONE);
                }
            }
        }
        // free_time is whole seconds as a string, and a non-numeric value throws. The millisecond
        // product is computed in int, so it is exact only up to 2147483 seconds. For example, "60"
        // gives a 60000 ms timer ticking every 1000 ms.
        int free_time = Integer.parseInt(payLiveMsg.free_time);
        // Cancelled first so only one timer updates the banner and only one onFinish can fire.
        if (countDownTimer != null) {//关闭旧倒计时
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(free_time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 59999 ms left shows as "59s".
                long seconds = millisUntilFinished / 1000;
                LogUtils2.debug("pay_room", "付费房倒计时：剩余" + seconds + "秒");
                if (mTvTryWatchTime != null) {
                    mTvTryWatchTime.setText(getString(R.string.s_try_watch_ing) + seconds + "s");
                }
            }

            @Override
            public void onFinish() {
                // The trial ends here whether or not payment happened. The banner and send area
                // are hidden in both cases.
                isTryWatching = false;
                ViewUtils.setViewVisibility(mRlTryWatch, View.GONE);
                refreshBvpBanner();
                ViewUtils.setViewVisibility(sendFl, View.GONE);
                if (cardPopupView != null || payRoomCardPopup != null) {
                    if (cardPopupView != null && cardPopupView.isShow()) {
                        cardPopupView.dismiss();
                    }
                    payRoomCardPopup = null;
                    cardPopupView = null;
                }
                // Re-reads the pay flags from roomInfo at finish time, so a payment made during
                // the countdown still counts.
                RoomInfo.PayModelDTO payModelDTO = roomInfo.getPayModelDTO();
                RoomInfo.MonthDTO monthDTO = payModelDTO.getMonth();
                String is_pay = payModelDTO.getIs_pay();
                String is_pay_month = "";
                if (monthDTO != null) {
                    is_pay_month = monthDTO.is_pay;
                }
                if ("1".equals(is_pay) || "1".equals(is_pay_month)) {
                    isPaidRoom = true;//已付费
                }
                if (payLiveMsg != null) {
                    if ("1".equals(is_pay) || "1".equals(is_pay_month)) {
                        isPaidRoom = true;//已付费
                    }
                    if (isPaidRoom) {//已付费
                        isShowPayRoomDialog = false;
                        LogUtils2.debug("pay_room", "已付费标记-" + "isShowPayRoomDialog=" + isShowPayRoomDialog);
                    } else {
                        if (isCurrentUserAdmin()) {
                            isShowPayRoomDialog = false;
                            LogUtils2.debug("pay_room", "管理员标记-" + "isShowPayRoomDialog=" + isShowPayRoomDialog);
                        } else {
                            isShowPayRoomDialog = true;
                            LogUtils2.debug("pay_room", "非管理员-" + "isShowPayRoomDialog=" + isShowPayRoomDialog);
                        }
                    }
                }
                LogUtils2.debug("pay_room", "付费房倒计时完毕。isShowPayRoomDialog=" + isShowPayRoomDialog);
                // Only unpaid non-managers reach this block. The stream is stopped first and then
                // muted. Both calls are keyed by the room owner's user id. After that, the video
                // and comments are hidden.
                if (isShowPayRoomDialog) {
                   //1. 停止拉流
                    ZegoEngineUtils engine = ZegoEngineUtils.INSTANCE;
                  engine.stopPlayingStream(roomInfo.getUserid());
                    //2. 将流音量置0
                    engine.setPlayVolume(roomInfo.getUserid(), 0);
                    // 3. 隐藏播放控件
                    ViewUtils.setViewVisibility(albrTextureView, View.GONE); // 隐藏控件，停止渲染
                    ViewUtils.setViewVisibility(mLiveChatCommentView, View.GONE); // 隐藏弹幕

                    LogUtils2.debug("pay_room", "停止拉流，流声音置为0，播放控件隐藏");
                    // Any earlier pay popup is closed and dropped, so only one is ever on screen.
                    if (bottomPopupView != null || payLivePopup != null) {
                        if (bottomPopupView != null && bottomPopupView.isShow()) {
                            bottomPopupView.dismiss();
                        }
                        payLivePopup = null;
                        bottomPopupView = null;
                    }
                    // Built from the event and roomInfo as they stand when the trial ends.
                    payLivePopup = new PayLivePopup(LiveBroadcastRoomActivity.this, payLiveMsg, LiveBroadcastRoomActivity.this.roomInfo);
                    bottomPopupView = PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(payLivePopup);
                    bottomPopupView.show();
                    LogUtils2.debug("pay_room", "旧弹框销毁，新弹框展示");
                }
            }
        };
        countDownTimer.start();
    }//动画


    /**
     * Seconds left on the gift countdown, seeded from onItemSelected and shown in tvCountDown.
     */
    private int countDown = 0;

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
                .isDestroyOnDismiss(false)
                .setPopupCallback(PartyPopupManager.getInstance().getPopupListener())
                .asCustom(partyRankPopup)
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
            if (roomHelper.getGiftPopup().canLongPress2() && !isVoiceRoom()) {
                ViewUtils.setViewVisibility(button_auto_send_gift, View.VISIBLE);
            } else {
                ViewUtils.setViewVisibility(button_auto_send_gift, View.GONE);
            }
            svgaImageView.stopAnimation();
            if (roomHelper.getGiftPopup().canDoubleHit2() && !isVoiceRoom()) {
                svgaImageView.setImageDrawable(alternateSvgaDrawable);
            } else {
                svgaImageView.setImageDrawable(defaultSvgaDrawable);
            }
            svgaImageView.startAnimation();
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
            // Clearing pending COUNT_DOWN_CY messages first keeps a single tick in flight. Reselecting
            // while counting restarts from the new time rather than adding a second per-second
            // tick.
            uiHandler.removeMessages(COUNT_DOWN_CY);
            uiHandler.sendEmptyMessageDelayed(COUNT_DOWN_CY, 1000);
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
            PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this).hasShadowBg(Boolean.FALSE)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(PartyPopupManager.getInstance().getPopupListener())
                    .asCustom(new RoomUserInfoMysteryPopup(LiveBroadcastRoomActivity.this))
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
            popupBuilder = PopupHelper.getPopBuilder(LiveBroadcastRoomActivity.this).hasShadowBg(Boolean.FALSE)
                    .isDestroyOnDismiss(false)
                    .setPopupCallback(PartyPopupManager.getInstance().getPopupListener());
        }
        if (popupBuilder != null) {
            popupBuilder.asCustom(userDetailsPopup).show();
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
                .asCustom(new MicVideoApplyPopup(this, new MicVideoApplyPopup.MicVideoApplyListener() {
                    @Override
                    public void onMicOpen() {
                        AppStateManager.getInstance().setFlag(true);
                        showVideoMic();
                        //连麦
                        refreshMicTexture();
                    }

                    @Override
                    public void onVideoApply() {
                        // A video request is sent only while the link type is "2"; otherwise the
                        // user is told to retry and nothing is sent.
                        if (!"2".equals(lianmaiType)) {
                            Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_andrhor_has_change_lianmai_type_retry)).show();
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
                        if (micAdapter.getViewByPosition(adapterPosition, R.id.fl_likai) != null) {
                            ViewUtils.setViewVisibility(micAdapter.getViewByPosition(adapterPosition, R.id.fl_likai), View.GONE);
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

    public void onTipsReceived(String tips) {
    }

    public void onGiftLabelsLoaded(List<RoomGiftLabelBean> data) {
    }

    @Override
    public void dismissLoading() {
    }

    public void onFamilyLoaded(FamilyBean familyBean) {
    }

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
            Toasty.normal(MyApplication.getGlobalContext(), resultBean.getApi_msg()).show();
        }
    }

    // LiveRoomPresenter2 hands its results to the FormView under these names.

    @Override
    public void showRoomInfo(Object data) {
        onRoomInfo((RoomInfo) data);
    }

    @Override
    public void showRefreshedRoomInfo(Object data) {
        onRoomInfoUpdated((RoomInfo) data);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showGiftLabels(Object data) {
        onGiftLabelsLoaded((List<RoomGiftLabelBean>) data);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showGiftList(Object data) {
        onGiftListLoaded((List<RoomGiftListBean>) data);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showGiftKnapsack(Object data) {
        onKnapsackLoaded((List<RoomGiftKnapsackBean>) data);
    }

    @Override
    public void showFamilyUsers(Object data) {
        onFamilyLoaded((FamilyBean) data);
    }

    @Override
    public void showRedPacketStatus(Object data) {
        onRedPacketStatus((RedPacketStatusBean) data);
    }

    @Override
    public void showLiveDetail(Object data) {
        showApiMessage((ResultBean) data);
    }

    @Override
    public void showRoomText(String data) {
        onRecommendResult(data);
    }

    @Override
    public void showRoomSummary(String data) {
        onRecommendResult(data);
    }
}

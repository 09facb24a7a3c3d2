/*
 * Hosts the app's main screen: a four-tab navigation bar with an optional bulge view, plus push
 * binding, instant-messaging login and chat-bubble image caching. applyThemeMode registers on
 * EventBus, initialises crash reporting and QbSdk, creates the loading dialog, starts the
 * RoomGiftPresenter2 loads and logs into OpenIM when conditions allow. setPresenter asks the
 * CartPresenter for user info, and showDataInfo handles the reply: on api code 200 it saves the
 * data, builds or refreshes the tabs, updates the unread flag, binds push and shows popups; any
 * other outcome shows an exit-or-retry popup. OpenIM observables added in onCreate drive unread
 * refreshes and re-login through update, and onDestroy removes them and tears down engines and
 * float windows.
 */
package com.valbevo.live;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener;
import com.google.gson.Gson;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.next.easynavigation.view.EasyNavigationBar;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ActivityStackManager;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.websocket.socket_event.HomeLogoutEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.HomeTipsEvent;
import com.cyretor.du.im.util.observable.OpenImLInkStatusObservable;
import com.cyretor.du.im.util.observable.OpenImLoginObservable;
import com.cyretor.du.im.util.observable.OpenImMessageUnreadChangeObservable;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.cyretor.du.im.util.openim.OpenImUnreadMsgCountUtil;
import com.valbevo.live.activity.personal.TeenModeHomeActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.QipaoData;
import com.valbevo.live.bean.TaskCenter7DaysBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.fragment.follow.FollowFragment;
import com.valbevo.live.fragment.live.LiveFragment;
import com.valbevo.live.fragment.message.Message2Fragment;
import com.valbevo.live.fragment.personal.Personal2Fragment;
import com.valbevo.live.presenter.RoomGiftPresenter2;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.GiftRewardEffect;
import com.valbevo.live.util.HomePopupShowUtils;
import com.valbevo.live.util.KeepAliveManager;
import com.valbevo.live.util.WatchTimeManager;
import com.valbevo.live.util.ZegoEngineUtils;
import com.valbevo.live.view.HomeBottomBulgeView;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.helper.FloatWindowManager;
import com.valbevo.live.view.room.helper.LiveFloatWindowManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import es.dmoral.toasty.Toasty;

import app.config.ChannelConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import mvp.CartContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * Acts both as the view of the CartContract presenter and as a java.util.Observer of three OpenIM
 * observables, whose callbacks arrive in update.
 */
public class MainActivity extends BasicActivity
        implements CartContract.CartView<String, String, QipaoData, TaskCenter7DaysBean.DataDTO, String, String>, Observer {
    public static final int MESSAGE_CODE_ONE = 77;
    public static final int MESSAGE_CODE_TWO = 78;
    private EasyNavigationBar easyNavigationBar;
    private HomeBottomBulgeView bulgeView;
    /**
     * Stays null until setPresenter runs; showDataInfo's retry button and onNewIntent both call
     * requestUserInfo on it.
     */
    private CartContract.CartPresenter presenter;
    private RoomGiftPresenter2 homePresenter;
    private Dialog loadingDialog;
    /**
     * Empty until the first successful user-info reply, then holds live, follow, message and
     * personal in that order. Several methods rely on this order: they cast index 0 to
     * LiveFragment and the last entry to Personal2Fragment, and use index 2 for the message flag.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab index seen by the previous current-tab callback, compared with the new index to detect
     * leaving tab 0.
     */
    private int currentTab = 0;// 事件判断当前在第几个页面。
    //未选中icon
    private int[] unselectedIcons = new int[]{R.mipmap.tab_live_unselect, R.mipmap.tab_follow_unselect, R.mipmap.tab_message_unselect, R.mipmap.tab_per_unselect};
    //选中时的icon
    private int[] selectedIcons = new int[]{R.mipmap.tab_live_select, R.mipmap.tab_follow_select, R.mipmap.tab_message_select, R.mipmap.tab_per_select};
    /**
     * Passed to the bar's A builder call alongside the selected and unselected icon arrays.
     */
    private int blackIcon = R.mipmap.tab_live_black;

    /**
     * Milliseconds within which a second back press exits instead of showing the toast again.
     */
    private long backPressInterval = 2000;     // 点击退出的时间间隔
    /**
     * Starts at 0, so the first back press always gives a difference of at least 2000 ms and only
     * shows the toast.
     */
    private long lastBackPressTime = 0;        // 上一次点击回退键的时间

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public String getSubtitle() {
        return null;
    }


    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        // Both views are bound here, and setupTabs, refreshUnreadMessages and onResume dereference
        // them, so these lookups must run before those methods.
        easyNavigationBar = findViewById(R.id.ft_navigationBar);
        bulgeView = findViewById(R.id.mHbbv);
    }

    @Override
    public void showLoading() {
        // The dialog is null until applyThemeMode creates it, so calls made before that do
        // nothing.
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // The animation is stopped only when a visible dialog is actually dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            LoadingDialog.stopLoadingAnimation();
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showTips(String msg) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showTaskCenter(TaskCenter7DaysBean.DataDTO data) {
    }

    @Override
    protected Boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // This subscriber is registered once per instance and unregistered in onDestroy, because
        // EventBus rejects a second register of the same object.
        EventBus.getDefault().register(this);
        initCrashAndX5();
        // Any running loading animation is stopped before a new loading dialog is created.
        LoadingDialog.stopLoadingAnimation();
        loadingDialog = LoadingDialog.showLoadingDialog(this, getString(R.string.s_is_loading));
        // The activity serves as both the context and the view of RoomGiftPresenter2, which calls
        // loadBubbles with its bubble result.
        homePresenter = new RoomGiftPresenter2(MainActivity.this, this);
        homePresenter.loadQipao();
        homePresenter.loadHorses();

        LogUtils2.v("debug1", "userToken------->" + PrefsHelper.getStringPref("userToken", "", "user"));
        //控制是否加载配置信息
        if (getIntent().getBooleanExtra("isRefreshConfig", true))
            homePresenter.loadConfig();
        // Login starts only when the SDK is initialised, no login is done or in progress, and user
        // info exists, so repeated calls don't start parallel logins.
        if (OpenIMHelper.INSTANCE.isInit()
                && !OpenIMHelper.INSTANCE.isOpenImLogin()
                && !OpenIMHelper.INSTANCE.isOpenImLoginIng() && AppStateManager.getInstance().getUserInfo() != null) {
            OpenIMHelper.INSTANCE.loginIm(AppStateManager.getInstance().getUserInfo().getId(), this);
        }

    }

    /**
     * Does nothing until setupTabs has filled fragments, since the bar has no tabs to mark before
     * then, and skips the query while OpenIM is logged out.
     */
    private void refreshUnreadMessages() {
        if (fragments.size() == 0) {
            return;
        }
        if (OpenIMHelper.INSTANCE.isOpenImLogin()) {
            OpenImUnreadMsgCountUtil.INSTANCE.getUnreadMsgCount(MainActivity.this, new OpenImUnreadMsgCountUtil.UnreadMsgCallback() {
                @Override
                public void unreadMsg(int unreadMsgCount) {

                    // Index 2 is the message tab's position in fragments; the flag is true for any
                    // non-zero count, e.g. 3 gives true and 0 gives false.
                    easyNavigationBar.r0(2, unreadMsgCount != 0);
                }
            });
        }
    }

    /**
     * Binds the push account to the current user id, only logging the outcome, then registers a
     * notification-click handler for the current intent. Any exception is caught here, so push
     * problems don't interrupt showDataInfo's success path.
     */
    private void bindPushAccount() {
        try {
            CloudPushService pushService = PushServiceFactory.getCloudPushService();
            UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
            // Without user info, neither the account binding nor the click handler is set up.
            if (userInfo == null) return;
            String userId = userInfo.getId();
            pushService.bindAccount(userId, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils2.v("alipush", "bind account " + userId + " success\n");
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    LogUtils2.v("alipush", "bind account " + userId + " failed." +
                            "errorCode: " + errorCode + ", errorMsg:" + errorMsg);
                }
            });

            new PopupNotifyClick(new PopupNotifyClickListener() {
                @Override
                public void onSysNoticeOpened(String title, String content, Map<String, String> extras) {
                    LogUtils2.v("AliMessageReceiver", "辅助通道, title: " + title + ", content: " + content + ", extraMap: " + extras);
                    try {
                        // Notification clicks are ignored while the user is live, so an open
                        // broadcast is not replaced by another room.
                        if (AppStateManager.getInstance().isLiving()) {
                            return;
                        }
                        if (extras == null) return;
                        // Only notifications whose extras carry a non-empty roomnumber open a
                        // room; any others are just logged.
                        if (extras.containsKey("roomnumber")) {
                            String roomnumber = extras.get("roomnumber");
                            if (!TextUtils.isEmpty(roomnumber)) {
                                // 进入直播间
                                LiveBroadcastRoomActivity.startRoom(MainActivity.this, roomnumber, "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }).onCreate(MainActivity.this, getIntent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives every android.os.Message posted on the default EventBus, including the 139, 141,
     * 142, 144 and 146 messages this class posts itself, but acts only on what 131.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeenModeEvent(Message msg) {
        if (msg.what == 131) {
            LogUtils2.d("teenmode", "event-打开青少年视频列表");
            startActivity(new Intent(this, TeenModeHomeActivity.class));
        }
    }

    /**
     * The first call, while fragments is empty, creates the four fragments and configures the bar,
     * its listeners and the bulge view. Later calls, such as after an account switch triggers a
     * new user-info reply, keep the existing fragments, post 146, refresh the live fragment's
     * rolling videos and call p0 with 0.
     */
    private void setupTabs() {
        if (fragments.size() == 0) {
            String[] tabText = {getResources().getString(R.string.tab_home_label),
                    getResources().getString(R.string.tab_follow_label),
                    getResources().getString(R.string.tab_message_label),
                    getResources().getString(R.string.tab_per_label)};
            LiveFragment liveFragment = LiveFragment.newInstance();
            FollowFragment followFragment = FollowFragment.newInstance();
            Message2Fragment messageFragment = Message2Fragment.newInstance();
            Personal2Fragment personalFragment = Personal2Fragment.newInstance();
            if (!fragments.contains(liveFragment)) {
                fragments.add(liveFragment);
            }
            if (!fragments.contains(followFragment)) {
                fragments.add(followFragment);
            }
            if (!fragments.contains(messageFragment)) {
                fragments.add(messageFragment);
            }
            if (!fragments.contains(personalFragment)) {
                fragments.add(personalFragment);
            }

            // If the bulge view fails to load, it is hidden and N(false) is applied, the same
            // state as when config.bottom_bar is not "1"; titles it loads replace the bar's
            // titles.
            bulgeView.setListener(new HomeBottomBulgeView.OnTabLoadListener() {
                @Override
                public void onLoadError() {
                    bulgeView.setVisibility(View.GONE);
                    easyNavigationBar.N(false);
                }

                @Override
                public void onTitles(@NonNull String[] titles) {
                    easyNavigationBar.setTitles(titles);
                }

                @Override
                public void onAnimationEnd() {
                }
            });
            //初始化主页面tab
            easyNavigationBar
                    .x0(tabText)
                    .h0(unselectedIcons)   //未选中
                    .o0(selectedIcons) //选中
                    .A(blackIcon)
                    .g0(50)
                    .R(21)
                    .v0(10).r(10).s(10).d0(6).c0(12).b0(-8).e0(-8)
                    .Z(0)
                    .Y(Color.parseColor("#211F2F"))
                    .M(true)
                    .q0(getResources().getColor(R.color.color_2F314A))
                    .i0(getResources().getColor(R.color.color_848896))//字体颜色
                    .K(fragments)
                    .L(getSupportFragmentManager())
                    .B();

            // 设置导航栏的监听
            easyNavigationBar.setOnCurrentTabClickListener(new EasyNavigationBar.l_2() {
                // Reads the pager's current item, syncs the bulge tab and bottom colour, then
                // posts 141 on leaving tab 0 or 142 on returning to it while a video plays. For
                // example, moving from 0 to 2 posts 141, while moving from 2 to 1 posts nothing
                // because currentTab was not 0.
                @Override
                public void a(View view) {
                    //取出当前显示的Fragment id，刷新标题数据
                    int currentId = easyNavigationBar.getmViewPager().getCurrentItem();

                    if (currentId < fragments.size()) {
                        bulgeView.setTab(currentId);
                    }

                    // Colour type 2 is used only when tab 0 is current and the live fragment
                    // reports show type 2; every other case uses type 1.
                    if (currentId == 0 && 2 == ((LiveFragment) fragments.get(0)).getShowType()) {
                        getNavigationBar().setBottomColorByType(2);
                    } else {
                        getNavigationBar().setBottomColorByType(1);
                    }

                    if (currentId != 0) {
                        if (currentTab == 0) {
                            // 停止刷新滚动视频流
                            Message msg = new Message();
                            msg.what = 141;
                            EventBus.getDefault().post(msg);
                        }
                    } else {
                        // Returning to tab 0 posts 142 only if the live fragment reports a playing
                        // video; otherwise nothing is posted.
                        if (((LiveFragment) fragments.get(0)).hasPlayingVideo()) {
                            // 进入刷新滚动视频流
                            Message msg = new Message();
                            msg.what = 142;
                            EventBus.getDefault().post(msg);
                        }
                    }

                    // This must run after the comparisons above, which need the previous tab
                    // index.
                    currentTab = currentId;
                }

                @Override
                public void b(View view) {
                    // Presses on the same view within 2000 ms are dropped, so rapid taps trigger
                    // at most one refresh.
                    if (ClickUtils.isViewFastClickWithin(view, 2000L)) {
                        return;
                    }
                    int currentId = easyNavigationBar.getmViewPager().getCurrentItem();
                    if (currentId < fragments.size()) {
                        Fragment fragment = fragments.get(currentId);
                        // Only fragments extending BaseFragment2 are refreshed; any other fragment
                        // at that index is left alone.
                        if (fragment instanceof BaseFragment2) {
                            ((BaseFragment2) fragment).refreshData();
                        }
                    }
                }
            });
            // With no config loaded, the bulge view and bar keep their layout defaults; bottom_bar
            // "1" loads and shows the bulge, and any other value hides it.
            Config config = AppStateManager.getInstance().getConfig();
            if (config != null) {
                if ("1".equals(config.bottom_bar)) {
                    bulgeView.loadTabData();
                    bulgeView.setVisibility(View.VISIBLE);
                    easyNavigationBar.N(true);
                } else {
                    bulgeView.setVisibility(View.GONE);
                    easyNavigationBar.N(false);
                }
            }
        } else {
            // On repeat calls the fragments already exist, so only refresh signals are sent and
            // the bar is set to index 0.
            Message msg = new Message();
            msg.what = 146;
            EventBus.getDefault().post(msg);

            if (fragments.size() > 0) {
                // 刷新直播
                ((LiveFragment) fragments.get(0)).refreshRollingVideos();
            }
            easyNavigationBar.p0(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeLogout(HomeLogoutEvent event) {
        // Takes the last fragment as the personal tab, so this handler relies on setupTabs having
        // filled the list in its fixed order.
        Personal2Fragment fragment = (Personal2Fragment) fragments.get(fragments.size() - 1);
        fragment.onAccountLocked();
    }

    //收到的服务端消息弹窗提示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTips(HomeTipsEvent event) {
        // Events that arrive while this activity is no longer valid are dropped, so no popup is
        // attached to it.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        // The popup ignores outside touches and the back key, so only its own buttons close it;
        // its text comes from event.remark.
        PopupHelper.getPopBuilder(MainActivity.this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new ConfirmPopup.Builder(MainActivity.this, getString(R.string.s_warm_tips),
                        event.remark, true).build())
                .show();
    }

    @Override
    public void showDataInfo(String msg) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        LogUtils2.d("teenmode", "showDataInfo-mainactivity");
        try {
            if (!TextUtils.isEmpty(msg)) {
                // An empty message, a parse failure, a null result, a code other than 200, or an
                // exception from any later step in the success branch all fall through to the
                // retry popup below.
                ResultBean resultBean = new Gson().fromJson(msg, ResultBean.class);
                if (resultBean != null && 200 == resultBean.getApi_code()) {
                    // User info is saved before the events, tab setup, push binding and popups
                    // that follow in this branch.
                    AppStateManager.getInstance().saveUserInfoJson(msg);

                    Message event = new Message();
                    event.what = 144;
                    EventBus.getDefault().post(event);
                    // On the first success fragments is still empty, so postLiveMessage posts
                    // nothing; only later replies, after setupTabs has run, post 139.
                    postLiveMessage();

                    setupTabs();
                    refreshUnreadMessages();
                    HomePopupShowUtils.INSTANCE.showNextPopup(this);

                    bindPushAccount();
                    ZegoEngineUtils.INSTANCE.refreshTokens();
                    AppStateManager.getInstance().teenModeIntercept(MainActivity.this, this);
                    // Returning here keeps the success path from reaching the error popup.
                    return;
                }
            }
        } catch (Exception e) {

        }

        // 弹窗提示用户重新启动app
        PopupHelper.getPopBuilder(MainActivity.this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new ConfirmPopup.Builder(MainActivity.this,
                        getString(R.string.s_warm_tips), getString(R.string.s_net_work_error))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {
                                // The left button exits the whole app; the right button requests
                                // user info again, whose reply comes back through this method.
                                ActivityStackManager.getInstance().exitApp(MainActivity.this);
                                finish();
                            }

                            @Override
                            public void onRight() {
                                presenter.requestUserInfo("");
                            }
                        })
                        .build())
                .show();
    }

    /**
     * Posts 139 only when the first fragment exists and is a LiveFragment, so nothing is posted
     * before the tabs are built.
     */
    private void postLiveMessage() {
        //获取直播fragment,执行一些操作
        if (fragments != null && fragments.size() > 0) {
            Fragment firstFragment = fragments.get(0);
            if (firstFragment != null && firstFragment instanceof LiveFragment) {
                // 刷新数据
                Message message = new Message();
                message.what = 139;
                EventBus.getDefault().post(message);
            }
        }
    }

    /**
     * Storing the presenter immediately starts the user-info request that leads to showDataInfo.
     */
    @Override
    public void setPresenter(CartContract.CartPresenter presenter) {
        this.presenter = presenter;
        presenter.requestUserInfo("");
    }

    /**
     * Ignored once the activity is invalid or the api code isn't 200; otherwise each bubble gets
     * its own background thread, e.g. five bubbles start five threads.
     */
    @Override
    public void loadBubbles(QipaoData object) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        if (object != null && object.getApi_code() == 200) {
            List<QipaoData.DataBean> list = object.getData();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    final int position = i;
                    new Thread(()-> loadBubbleDrawable(list,position)).start();
                }
            }
        }
    }

    /**
     * Downloads one bubble image and stores it in the application caches under the bubble id. The
     * current time in the query makes each request URL differ. Network errors, and a null bitmap
     * from a failed decode, end up in the catch and are only logged.
     */
    private void loadBubbleDrawable(List<QipaoData.DataBean> list, int position) {
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            QipaoData.DataBean item = list.get(position);
            //默认气泡聊天
            long currentTime = System.currentTimeMillis();
            URL url = new URL(ApiUrls.getBubbleUrl(item.getId() + "_9.png?i=" + currentTime));
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();

            inputStream = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);  //bitmap
            inputStream.close();
            // 带有.9数据块时按.9图处理
            if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                // An empty Rect is passed as the padding.
                NinePatchDrawable drawable = new NinePatchDrawable(getResources(), bitmap, bitmap.getNinePatchChunk(), new Rect(), null);
                MyApplication.getInstance2().getDrawableCache()
                        .put(item.getId(), drawable);  //cache

                MyApplication.getInstance2().getBitmapCache()
                        .put(item.getId(), bitmap);  //cache
            } else {
                // 针对.png格式的图片
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                MyApplication.getInstance2().getDrawableCache()
                        .put(item.getId(), drawable);  //cache
            }
        } catch (Exception e) {
            LogUtils2.d("debug", "item.user_chat_bubbles_id" + ": Exception " + e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            // The connection is released whether the download succeeded or failed.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }


    /**
     * Example: with lastBackPressTime 0, a press at 10000 ms shows the toast and stores 10000; a
     * press at 11500 gives 1500, below 2000, and exits; a press at 12500 instead gives 2500 and
     * shows the toast again.
     */
    private void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastBackPressTime) >= backPressInterval) {
            Toasty.normal(this, getString(R.string.s_again_click_quit)).show();
            lastBackPressTime = currentTime;
        } else {
            ActivityStackManager.getInstance().exitApp(this);
            finish();
        }
    }

    /**
     * Sets up crash reporting with the channel's app id and starts the QbSdk environment; both
     * init callbacks are empty, so their results are not acted on.
     */
    private void initCrashAndX5() {
        //bugly上传闪退日志
        CrashReport.initCrashReport(getApplicationContext(), ChannelConfig.getAppId(), true);
        // x5内核  x5webview使用
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
        // Lets QbSdk download its core over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the double-press check rather than the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return false;
        }
        return false;
    }

    /**
     * Only an intent with switchAccount "1" triggers the reset; it clears the app state and ZEGO
     * tokens, then requests user info and config again. The new reply takes setupTabs' repeat path
     * because the fragments already exist. This needs presenter and homePresenter to be set
     * already.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //标记是否账户切换
        if ("1".equals(intent.getStringExtra("switchAccount"))) {
            AppStateManager.getInstance().reset();
            AppStateManager.getInstance().initSwitches();
            LogUtils2.d("switchswitch", "onNewIntent-标记账户切换");
            // 清除ZEGO的缓存
            ZegoEngineUtils.INSTANCE.clearTokens();
            presenter.requestUserInfo("");
            // 重新加载配置
            homePresenter.loadConfig();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils2.d("teenmode", "onPause-mainactivity");
    }

    @Override
    protected void onResume() {
        // The unread flag is refreshed each time the screen returns, and the bulge animation is
        // restarted.
        super.onResume();
        refreshUnreadMessages();
        LogUtils2.d("teenmode", "onResume-mainactivity");
        bulgeView.startWebpAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the watch timer, gift effect and keep-alive service before unregistering from
        // EventBus and destroying the ZEGO engine.
        WatchTimeManager.INSTANCE.cancelTimer();
        GiftRewardEffect.INSTANCE.release();
        KeepAliveManager.INSTANCE.stopService();
        LogUtils2.d("teenmode", "onDestroy-mainactivity");
        EventBus.getDefault().unregister(this);
        ZegoEngineUtils.destroyEngine();
        ZegoEngineUtils.INSTANCE.setEngineType(0);
        // A live float window is closed and reported as "action-11" only if one was created;
        // FloatWindowManager is closed either way.
        if (!LiveFloatWindowManager.isNotCreated()) {
            LiveFloatWindowManager.obtain().closeFloatWindow();
            AppStateManager.getInstance().reportLive("action-11");
        }
        FloatWindowManager.close(true);
        // These three removals pair with the addObserver calls in onCreate, so the observables
        // don't keep this activity after it is destroyed.
        OpenImMessageUnreadChangeObservable.Companion.getInstance().deleteObserver(this);
        OpenImLoginObservable.Companion.getInstance().deleteObserver(this);
        OpenImLInkStatusObservable.Companion.getInstance().deleteObserver(this);
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are added after super.onCreate, and update may call refreshUnreadMessages,
        // which returns early while fragments is empty.
        OpenImMessageUnreadChangeObservable.Companion.getInstance().addObserver(this);
        OpenImLoginObservable.Companion.getInstance().addObserver(this);
        OpenImLInkStatusObservable.Companion.getInstance().addObserver(this);
    }

    public int getCurrentTabIndex() {
        // Given the fixed fragment order, 0 is the live tab and 3 the personal tab.
        return easyNavigationBar.getmViewPager().getCurrentItem();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025 && XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            XXPermissions.isGranted(this, Permission.Group.b);
        }
    }

    public EasyNavigationBar getNavigationBar() {
        return easyNavigationBar;
    }

    @Override
    public void update(Observable observable, Object obj) {
        if (observable instanceof OpenImMessageUnreadChangeObservable) {
            refreshUnreadMessages();
        } else if (observable instanceof OpenImLInkStatusObservable) {
            boolean connect = (Boolean) obj;
            if (connect) {
                if (!OpenIMHelper.INSTANCE.isOpenImLogin() && !OpenIMHelper.INSTANCE.isOpenImLoginIng() && AppStateManager.getInstance().getUserInfo() != null) {
                    OpenIMHelper.INSTANCE.loginIm(AppStateManager.getInstance().getUserInfo().getId(), this);
                }
            }
        } else if (observable instanceof OpenImLoginObservable) {
            refreshUnreadMessages();
        }
    }
}

/*
 * Runs the launch screen. On a first run, or after a version upgrade, it asks the user to accept
 * the terms before anything else; then it initialises the SDKs, sets the shared OkGo headers and
 * starts the presenter's update check and config fetches. The presenter answers through the
 * ListView2 callbacks. The update result either opens the update dialog or goes on to prefetch the
 * phone number, config results are written to preferences and app-wide state, and the splash-image
 * result downloads and shows the first image. A Handler countdown then calls jumpToNextPage, which
 * opens the main screen for a cached user or one of two login screens.
 */
package com.valbevo.live.activity.launch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.example.myfacetest.AppContext;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGASoundManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.cyretor.du.base.module.BaseApplication;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.AppStartTime;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.BitmapUtils;
import com.cyretor.du.base.module.utils.JsonUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.Md5Utils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.cyretor.du.base.module.utils.UserStorage;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.login.LoginActivity;
import com.valbevo.live.activity.login.OneLoginActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.BitmapData;
import com.valbevo.live.bean.ConfigResponse;
import com.valbevo.live.bean.UpdateAppBean;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.presenter.ConfigPresenter4;
import com.valbevo.live.ttsdk.BeautyManager;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.HeadFrameCache;
import com.valbevo.live.util.StoragePaths;
import com.valbevo.live.view.EffectManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.UpdateDialog;
import com.valbevo.live.viewmodel.BvpConfigRepository;
import com.valbevo.umeng.ShareDispatcher;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import lib.util.ApkInstaller;
import lib.util.ContextProvider;
import lib.util.IntentUtils;

import mvp.ListContract;

import org.json.JSONObject;

public class WelcomeActivity extends AppCompatActivity implements ListContract.ListView2<String,String,String,String,String,String,String,String> {
    ImageView welcomeImage;
    TextView skipView;
    /**
     * MVP Presenter
     */
    private ConfigPresenter4 presenter;
    /**
     * Supplied through setPresenter. clearLoginCache calls it, so it must be set before the phone
     * prefetch runs.
     */
    private ListContract.ListPresenter  contractPresenter;
    /**
     * 缓存的启动Bitmap对象
     */
    private BitmapData splashBitmap;
    
    /**
     * 当前的登陆方式
     */
    private int loginMode;
    /**
     *  新版本更新弹窗
     */
    private UpdateDialog updateDialog;
    /**
     *  当前的apk文件路径
     */
    private String apkPath;

    /**
     * MVVM ViewModel
     */
    private BvpConfigRepository viewModel;
    
    /**
     * 启动倒计时消息 Id
     */
    private final int countdownMessage = 1254;

    /**
     * 启动倒计时
     */
    private int countdown = 4;
    
    private long pollInterval = 1;
    
    private long pollTimeout = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcom);
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.black)
                .init();

        OpenIMHelper.INSTANCE.saveLoginState(OpenIMHelper.INSTANCE.getLoginStatus());
        
        welcomeImage = findViewById(R.id.iv_welcome);
        skipView = findViewById(R.id.tv_skip);
        skipView.setOnClickListener(this::onSkipClicked);
        // If the package lookup fails, versionCode stays 0, so the terms dialog then shows only
        // when no version has been stored yet.
        int versionCode = 0;
        try {
            versionCode = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The stored "VersionCode" is written only when the user accepts the terms, so 0 means
        // they were never accepted. For example, installed 12 with stored 11 shows the dialog,
        // while 12 with 12 goes straight to initApp.
        int oldVersionCode = PrefsHelper.getIntPref("VersionCode", 0, "version");
        if (versionCode > oldVersionCode || oldVersionCode == 0) {
            // The "permission" prefs are cleared right after the dialog is shown, so this happens
            // whether or not the user later accepts.
            showAgreementDialog();
            // 升级新版本，清除授权信息
            PrefsHelper.clearPrefs("permission");
        } else {
            initApp();
        }

    }

    /**
     * 显示阅读条款
     */
    private void showAgreementDialog(){
        // Each callback either opens a page in AgreementActivity or decides the launch: declining
        // ends the process, and accepting stores the version and continues with initApp.
        new EffectManager(this, 0, new EffectManager.AgreementListener() {
            @Override
            public void onUserAgreement() {
                // 协议
                String url = ApiUrls.userAgreementUrl;
                Intent intent = new Intent(WelcomeActivity.this, AgreementActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title",getString(R.string.s_user_agreement));
                startActivity(intent);
            }

            @Override
            public void onPrivacyPolicy() {
                //隐私
                String url = ApiUrls.userPrivacyUrl;
                Intent intent = new Intent(WelcomeActivity.this, AgreementActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title",getString(R.string.s_user_privacy));
                startActivity(intent);
            }

            @Override
            public void onCancel(){
                // 不同意，关闭APP
                WelcomeActivity.this.finish();
                // System.exit(0) follows finish() so that the whole process stops, not just this
                // screen.
                System.exit(0);

            }

            @Override
            public void onConfirm() {
                // Storing the current version code here is what lets later launches of the same
                // version skip this dialog in onCreate.
                PrefsHelper.putIntPref("VersionCode", AppUtils.getVersionCode(WelcomeActivity.this), "version");
                // 同意，初始化三方库
                initApp();
            }
        }).show();
    }
    
    /**
     * 显示版本更新对话框
     *
     * @param updateAppBean 版本信息
     */
    private void showUpdateDialog(UpdateAppBean updateAppBean) {
        // The version string is shown in the dialog and also names the download file, version +
        // ".apk" in StoragePaths.apkDir. onProgressTap and downloadApk build that same path, so a
        // finished download can be installed by tapping the progress.
        final String version = updateAppBean.getVersion();
        final String apkUrl =updateAppBean.getUrl();
        String forced = updateAppBean.getVersion_must();
        List<String> updateDescList = updateAppBean.getApp_update_content_list();

        updateDialog = new UpdateDialog(this, updateDescList,version, "index");
        // Only a version_must of exactly "1" makes the update forced; null or any other value
        // leaves it optional.
        updateDialog.setForced("1".equals(forced));
        updateDialog.setListener(new UpdateDialog.UpdateListener() {
            @Override
            public void onBrowse() {
                Intent intent = IntentUtils.createViewIntent(apkUrl);
                startActivity(intent);
            }

            @Override
            public void onProgressTap() {
                String fileName = version + ".apk";
                String filePath = StoragePaths.apkDir + fileName;
                // The version string comes from the update response, so the resolved path is
                // checked to stay inside the APK directory before installing. A version such as
                // "../x" resolves outside it and the tap is ignored.
                if (!isInsideDir(new File(filePath), StoragePaths.apkDir)) {
                    return;
                }
                installApk(filePath);
            }

            @Override
            public void onDownload() {
                downloadApk(apkUrl, version);
            }

            @Override
            public void onCancel() {
                // Dismissing the dialog resumes the launch flow that the update check paused, by
                // starting the phone prefetch.
                updateDialog.dismiss();
                startPhonePrefetch();
            }
        });
        updateDialog.show();
    }

    /**
     * 通过反射关闭隐藏 API 的访问警告
     */
    private void enableHiddenApi() {
        try {
            // This block only makes a PackageParser$Package constructor accessible and discards
            // it. Any failure is printed, and the second block still runs.
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Sets mHiddenApiWarningShown to true on the current ActivityThread through
            // reflection; any exception here is dropped without a trace.
            Class<?> forName = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = forName.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = forName.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
        }
    }


    /**
     * 检查 activity 是否销毁
     *
     * @return false 表示没销毁，true 表示销毁了
     */
    public static boolean isDestroy(Activity mActivity) {
        // A null activity counts as destroyed, as does one that is finishing, so callers skip UI
        // work once the screen is on its way out.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * 预取本机号码
     */
    private void startPhonePrefetch() {
        // Reached from the update result when no dialog is shown, or from the update dialog's
        // cancel button.
        prefetchPhoneInfo();
    }

    /**
     * 开始下载APK
     * @param apkUrl    apk 下载链接
     * @param version   版本号
     */
    private void downloadApk(final String apkUrl, String version) {
        try {
            // The file name is version + ".apk", the same path that onProgressTap installs from.
            final String filePath = StoragePaths.apkDir + version + ".apk";
            File localApk = new File(filePath);
            if (!isInsideDir(localApk, StoragePaths.apkDir)) {
                return;
            }

            // Missing parent directories and an empty target file are created before the download
            // writes to it. Any exception in these steps is caught at the end of the method and
            // printed, and the progress view is never switched on.
            File localDir = localApk.getParentFile();
            if (!localDir.exists()) {
                localDir.mkdirs();
            }
    
            // 文件不存在则先创建
            if (!localApk.exists()) {
                localApk.createNewFile();

            }
            updateDialog.showDownloadProgress(true);
            // ConfigPresenter4 reports progress through onProgress, which is passed straight to
            // the dialog, and the final path through onComplete, which goes to installApk.
            presenter.downloadFile(apkUrl, localApk.getName(), filePath,
                    new ConfigPresenter4.DownloadListener() {
                        @Override
                        public void onComplete(String filePath) {
                            installApk(filePath);
                        }

                        @Override
                        public void onProgress(int tem) {
                            LogUtils2.debug("download", "downloadProgress: tem=" + tem);

                            updateDialog.updateProgress(tem);
                        }
                    });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void clearLoginCache() {
        // Asks the contract presenter to load with an empty argument; this runs at the start of
        // every phone prefetch.
        contractPresenter.loadData("");
    }

    /**
     * Compares canonical paths, so "." and ".." segments and links are resolved first, and appends
     * a separator to the base so that a sibling such as "/a/apk2" is not taken as inside "/a/apk".
     * For example, base "/a/apk/" with file "/a/apk/3.1.apk" gives true, while "/a/apk/../3.1.apk"
     * becomes "/a/3.1.apk" and gives false. If either path cannot be resolved, the answer is
     * false.
     */
    private static boolean isInsideDir(File file, String baseDir) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    
    /**
     * 初始化三方库并拉取配置
     */
    private void initApp() {
        // The presenter is reused if it already exists. initSdks runs first, so OkGo, its common
        // headers and StoragePaths are set up before the presenter's fetches start and before an
        // update dialog can use StoragePaths.apkDir.
        if (presenter == null) presenter = new ConfigPresenter4(this, this);
        viewModel = new BvpConfigRepository();
        initSdks();
        presenter.checkAppUpdate("index");
        presenter.fetchCacheConfig();
        presenter.fetchPropConfig();
        presenter.fetchResourceConfig();
        presenter.fetchLevelConfig();
        presenter.fetchGiftConfig();
        // The callback passed to fetchConfig does nothing and returns null.
        viewModel.fetchConfig(()-> null);
    }

    /**
     * OkGo日志系统初始化
     */
    private void initLogger() {
        // Log lines carry no thread info and no method stack (methodCount 0) and are tagged
        // "OkGo".
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag("OkGo")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    private void initSvgaAndCache(Context context) {
        try {
            // 设置HTTP缓存
            File httpCacheDir = new File(context.getExternalFilesDir(null), "http");
            // 1024*1024*128 is 134,217,728 bytes, which still fits in int before being widened to
            // long. If installing the cache fails, only the stack trace is printed and the SVGA
            // setup below still runs.
            long httpCacheSize = 1024*1024*128; // 128 MiB
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 初始化svga缓存和缓存路径
        SVGAParser.Companion.shareParser().init(context);
        SVGASoundManager.INSTANCE.init();
    }

    /**
     * 一键登陆SDK初始化
     * @param app
     */
    private void initOneKeyLogin(Context app) {
        // The init result is only logged, so a failed one-key login init does not stop the launch.
        OneKeyLoginManager.getInstance().init(app, "YOUR_SHANYAN_APP_ID", new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                LogUtils2.debug("debug", "【init】 闪验一键登录:初始化： code==" + code + "   result==" + result);
            }
        });
    }

    /**
     * 初始化三方库
     */
    private void initSdks() {
        // OkGo is initialised before initHttpHeaders adds its common headers and params to the
        // same OkGo instance.
        OkGo.getInstance().init(BaseApplication.getInstance());
    
        MyApplication.getInstance2().initPush();

        ContextProvider.getInstance().init(getApplicationContext());
    
        initHttpHeaders();
    
        // 一键登陆
        initOneKeyLogin(MyApplication.getGlobalContext());
        // 反射调用隐藏Api
        enableHiddenApi();
    
        // Umeng
        ShareDispatcher.init(MyApplication.getInstance2());
        AppContext.getInstance().setContext(MyApplication.getGlobalContext());
    
        // 初始化本地存储路径
        StoragePaths.init(MyApplication.getGlobalContext());
        // 初始化svga缓存和缓存路径
        initSvgaAndCache(MyApplication.getGlobalContext());
    
        BeautyManager.getInstance().unzipResource();

        //初始化日志
        initLogger();

        // OpenIM is initialised last. jumpToNextPage starts an IM login only when OpenIMHelper
        // reports it as initialised.
        OpenIMHelper.INSTANCE.initOpenIM(getApplication());
    }

    /**
     * 安装APK
     * @param filePath  apk文件路径
     */
    private void installApk(String filePath) {
        // The path is kept in a field because, when install permission must first be granted,
        // onActivityResult installs from it after the user returns from Settings.
        this.apkPath = filePath;
        // 跳转安装前要赋予权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 (API 26), installing needs the user to allow this app as an unknown
            // source. Without that permission, a popup that cannot be dismissed offers to leave
            // (finishing this screen) or to open that Settings page with request code 19.
            boolean haveInstallPermission = getPackageManager()
                    .canRequestPackageInstalls();
            if (!haveInstallPermission) {
                PopupHelper.getPopBuilder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ConfirmPopup.Builder(
                                this,
                                getString(R.string.s_warm_tips),
                                getString(R.string.s_update_install_permission_tip)
                        ).setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {
                                finish();
                            }

                            @Override
                            public void onRight() {

                                Uri appPkgURI = Uri.parse("package:" + getPackageName());
                                Intent permissionIntent = new Intent(
                                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                        appPkgURI
                                );
                                // USE startActivityForResult(); -> check in onActivityResult().
                                int requestCode = 19;
                                startActivityForResult(permissionIntent, requestCode);
                            }
                        }).build()).show();
            } else {
                ApkInstaller.install(this, filePath);
            }

        } else {
            ApkInstaller.install(this, filePath);
        }
    }

    /**
     * 跳过启动页
     */
    private void onSkipClicked(View view) {
        // Skipping goes straight to navigation; any countdown message still pending is removed in
        // onDestroy once finish() takes effect.
        jumpToNextPage();
    }

    /**
     * 缓存 Bitmap 并显示在UI上
     */
    private void showSplashImage( BitmapData bitmapData) {
        // Does nothing for a missing holder or for a null or recycled bitmap.
        if (bitmapData == null)
            return;
        Bitmap bitmap =  bitmapData.bitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            welcomeImage.setImageBitmap(bitmap);
            // 等比缩放图片
            float screenWidth = ScreenUtils.getDisplayMetrics2(this).widthPixels;
            float screenHeight = ScreenUtils.getDisplayMetrics2(this).heightPixels;
            float realWidth = bitmap.getWidth();
            float realHeight = bitmap.getHeight();
            // The height the image would take if scaled to the screen width. For example, on a
            // 1080x2340 screen a 1080x1920 image gives 1920, short of 2340, so it is scaled by
            // 2340/1920 = 1.21875 to about 1316 wide and 2440 tall. A 720x1800 image gives 2700,
            // so the width stays 1080 and the height becomes 2800. Both branches add 100 pixels to
            // the height.
            float scaledHeight = screenWidth / realWidth * realHeight;
            // 按宽度等比缩放不足以满屏时，改为按高度等比缩放
            if (scaledHeight < screenHeight){
                 float scale = screenHeight /realHeight;
                 float scaleWidth = realWidth * scale;
                 welcomeImage.getLayoutParams().width = (int)scaleWidth;
                 welcomeImage.getLayoutParams().height = (int)screenHeight+100;
            }else {
                welcomeImage.getLayoutParams().width = (int)screenWidth;
                welcomeImage.getLayoutParams().height = (int)scaledHeight+100;
            }
        }
    }

    /**
     * 创建 Bitmap 对象, 并显示在UI上
     *
     * @param filepath 文件路径
     */
    private void loadSplashFile(String filepath) {
        // The holder survives across calls and the file is decoded only when it holds no usable
        // bitmap, so a later call shows the bitmap that was already decoded.
        if (splashBitmap == null)
            splashBitmap = new BitmapData();

        // 没有可用的 Bitmap 时才从文件解码
        Bitmap bitmap = splashBitmap.bitmap;
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapUtils.decodeFile(filepath);
            splashBitmap.bitmap = bitmap;
        }
        showSplashImage(splashBitmap);
        // The first message is sent at once and starts the countdown in countdownHandler.
        countdownHandler.sendEmptyMessage(countdownMessage);

    }

    //Handler
    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        // Each message decrements countdown and, while it stays above zero, shows the skip label
        // with the remaining count and reschedules itself one second later. Starting from 4, the
        // first message shows 3, then 2 and 1 follow at one-second steps, and the fourth message,
        // about three seconds after the first, calls jumpToNextPage. The no-argument Handler binds
        // to the looper of the thread that creates the activity.
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == countdownMessage) {
                countdown --;
                if (countdown > 0) {
                    skipView.setVisibility(View.VISIBLE);
                    countdownHandler.sendEmptyMessageDelayed(countdownMessage, 1000);
                    skipView.setText(getString(R.string.s_skip) + " " + countdown);
                } else {
                    jumpToNextPage();
                }
            }
        }
    };




    /**
     * 有本地登录信息时进入首页，否则跳转闪验一键登录页或其他登录页。
     */
    private void jumpToNextPage() {
        // 使用本地缓存的用户信息直接进入首页
        String userToken = BaseApplication.getInstance().getUserToken();
        // A non-empty token is not enough on its own: the stored "userinfo" JSON must also parse
        // to a User. Gson returns null for an empty string, so a missing profile falls through to
        // the login screens.
        if (!TextUtils.isEmpty(userToken)) {
            String userinfo = PrefsHelper.getStringPref("userinfo","","user");
            User bean = new Gson().fromJson(userinfo,User.class);
            if (bean != null  ){
                // The token and the IM credentials come from their own stores and are set on the
                // parsed user before it is selected as the current one.
                bean.token = userToken;
                bean.openfire_token = UserStorage.getInstance().getOpenfireToken(this);
                bean.openfire_user = UserStorage.getInstance().getOpenfireUser(this);
                AppStateManager.getInstance().selectUser(bean);
                StringBuilder loginStatusLog = new StringBuilder().append("启动:");
                loginStatusLog.append(OpenIMHelper.INSTANCE.getLoginStatus());

                // An IM login is started only if the helper is initialised and neither logged in
                // nor logging in, so a login already under way is not repeated.
                if (OpenIMHelper.INSTANCE.isInit() && !OpenIMHelper.INSTANCE.isOpenImLogin() && !OpenIMHelper.INSTANCE.isOpenImLoginIng() )
                {
                    OpenIMHelper.INSTANCE.loginIm(bean.id,this);
                    new StringBuilder().append("启动2:").append(OpenIMHelper.INSTANCE.getLoginStatus());
                }

                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("isRefreshConfig",false);
                LogUtils2.info("teenmode","jump MainActivity.class-5");

                startActivity(mainIntent);
                finish();
                return;
            }
        }

        // The status code is the one the phone prefetch stored. 1022 sends the user to the one-key
        // login screen, and any other value sends them to LoginActivity.
        loginMode = AppStateManager.getInstance().getStatusCode();
        if (loginMode == 1022) {
            // 本机一键登录
            Intent oneLoginIntent = new Intent(WelcomeActivity.this, OneLoginActivity.class);
            startActivity(oneLoginIntent);

        } else {
            // 其他方式登录
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        }
        // This screen finishes in every branch, so back navigation never returns to it.
        finish();
    }

    /**
     * 自定义OkGo公共参数
     */
    private void initHttpHeaders() {

        // The timestamp is the app start time, so every request from this process carries the same
        // timestamp and sign.
        long timestamp = AppStartTime.INSTANCE.getStartTime();
        HttpHeaders headers       = new HttpHeaders();
        headers.put("Device", "android" + DeviceUtils.getUniqueDeviceId());
        headers.put("DeviceId", DeviceUtils.getUniqueDeviceId());
        // sign is the MD5 of the lower-cased device id, the timestamp and a fixed salt,
        // concatenated in that order.
        headers.put("sign", Md5Utils.md5String(DeviceUtils.getUniqueDeviceId().toLowerCase() + timestamp + "YOUR_SIGN_SALT"));
        headers.put("timestamp", String.valueOf(timestamp));
        headers.put("ApkVersion", AppUtils.getVersionName(BaseApplication.getInstance().getApplicationContext()));
        headers.put("systemdevice", Build.MANUFACTURER+"-"+Build.MODEL);
        headers.put("systemversion", Build.VERSION.RELEASE);
        headers.put("Accept","application/json");
        headers.toJSONString();

        //上传的参数
        HttpParams params       = new HttpParams();
        // OkGo adds these common headers and the platform=android parameter to each request it
        // sends.
        params.put("platform", "android");
        //添加必须的统一参数
        OkGo.getInstance().addCommonHeaders(headers).addCommonParams(params);
    }



    /**
     * 版本更新检查信息、更新接口返回
     * @param result 数据
     */
    @Override
    public void onUpdateCheckResult(String result) {
        // Each result callback first returns if the activity is no longer valid, so a late
        // response does nothing to a closed screen.
        if (AppStateManager.getInstance().isActivityInvalid(this)) return;
        // true means go on to the phone prefetch. It is cleared only when an update dialog is
        // shown, whose cancel button then does the prefetch instead; a parse exception also leads
        // to the prefetch.
        boolean parseSuccess = true;
        try {
            if (!TextUtils.isEmpty(result)) {
                UpdateAppBean updateAppBean = new Gson().fromJson(result, UpdateAppBean.class);

                // 接口返回有效的下载地址时提示更新
                if (updateAppBean != null
                        && "200".equals(updateAppBean.getCode())
                        && !TextUtils.isEmpty(updateAppBean.getUrl())) {
                    // An update is offered only for code "200" with a non-empty URL.
                    showUpdateDialog(updateAppBean);
                    parseSuccess = false;
                }
            }
        } catch (Exception e) {
            parseSuccess = true;
        }
        // 无需更新，继续获取手机号
        if (parseSuccess) {
            startPhonePrefetch();
        }

    }

    /**
     * 初始化商城配置的实现
     */
    @Override
    public void onPropConfigResult(String result) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) return;
        // api_code falls back to 500, so only an explicit 200 caches anything.
        int api_code = JsonUtils.getInt(result, "api_code", 500);
        switch (api_code) {
            case 200:
                // The full response is stored before the sub-sections are picked out, so it is
                // kept even if picking out a sub-section throws.
                PrefsHelper.putStringPref("prop_config", result, "config");
                // 缓存配置图片
                String data = JsonUtils.getStringFromString(result, "data", "");
                if (!TextUtils.isEmpty(data)) {
                    try {
                        String horse = JsonUtils.getStringFromString(data, "horse", "");
                        PrefsHelper.putStringPref("prop_config_horse", horse, "config");
                        String giftList = JsonUtils.getStringFromString(data, "gift", "");
                        PrefsHelper.putStringPref("prop_config_gift", giftList, "config");
                        String headFrames = JsonUtils.getStringFromString(data, "head", "");
                        // Head frames go to HeadFrameCache instead of preferences; the other
                        // sections are stored as raw JSON strings under their own keys.
                        HeadFrameCache.INSTANCE.cacheHeadFrames(headFrames);
                        String idCards = JsonUtils.getStringFromString(data, "title", "");
                        PrefsHelper.putStringPref("prop_config_title", idCards, "config");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 全局配置接口返回
     */
    @Override
    public void onConfigResult(String result) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) return;
        int api_code = JsonUtils.getInt(result, "api_code", 500);
        switch (api_code) {
            case 200: {
                // Parsed into ConfigResponse for the two fields read below, while the raw response
                // is stored under "config".
                ConfigResponse bean = new Gson().fromJson(result, ConfigResponse.class);
                MyApplication.getInstance2().defaultText = bean.config.zego_config_domain;
                PrefsHelper.putStringPref("config", result, "config");
                // 礼物/进场/VIP进场/等级 通知开关配置
                try {
                    // 解析接口返回的配置数据信息
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject configObject = jsonObject.optJSONObject("config");
                    JSONObject keysObject = configObject.optJSONObject("msg_notice_key");
                    AppStateManager.getInstance().parseMsgNoticeKeys(keysObject); // 提前解析配置信息
                } catch (Exception e) {
                }

                PrefsHelper.putStringPref("gdkey_android", AppStateManager.getInstance().getConfigForContext(this).gdkey_android, "config");

                // The chat socket URL from the config is published through the shared AppConfig
                // field.
                AppConfig.chatSocketUrl = bean.config.chat_ws_server;
            }
                break;
            default:
                break;
        }
    }

    /**
     * 全局控制动态字体大小
     * @return Resources
     */
    @Override
    public Resources getResources() {//需要屏幕适配，且使之不随系统字体大小变化
        // Forces fontScale back to 1 on each call, so text sizes here ignore the system font size
        // setting; updateConfiguration runs only when the scale differs.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();

        if (configuration.fontScale != 1f) {
            //非默认值
            configuration.fontScale = 1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 预缓存本机号码，提高调用速度
     */
    public void prefetchPhoneInfo() {
        // Every prefetch first calls clearLoginCache, then asks the one-key SDK for phone info.
        // The callback only logs and stores the code, which jumpToNextPage later reads as the
        // login mode.
        clearLoginCache();
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                LogUtils2.debug("debug", "【预取号】 闪验一键登录:预取号code=" + code + "result=" + result);
                AppStateManager.getInstance().setStatusCode(code);
            }
        });

    }
    
    
    /**
     * APK安装权限再次校验
     *
     * @param requestCode 请求功能码
     * @param resultCode 结果功能码
     * @param data 结果数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 19 is the request code that installApk and this method use for the unknown-sources
        // Settings page. On return the permission is checked again: the same popup reappears while
        // it is missing, and once it is granted the APK at apkPath is installed.
        if (requestCode == 19) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean haveInstallPermission = getPackageManager()
                        .canRequestPackageInstalls();
                if (!haveInstallPermission) {
                    PopupHelper.getPopBuilder(this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new ConfirmPopup.Builder(
                                    this,
                                    getString(R.string.s_warm_tips),
                                    getString(R.string.s_update_install_permission_tip)
                            ).setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onLeft() {
                                    finish();
                                }

                                @Override
                                public void onRight() {

                                    Uri appPkgURI = Uri.parse("package:" + getPackageName());
                                    Intent permissionIntent = new Intent(
                                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                            appPkgURI
                                    );
                                    // USE startActivityForResult(); -> check in onActivityResult().
                                    int requestCode = 19;
                                    startActivityForResult(permissionIntent, requestCode);
                                }
                            }).build()).show();
                } else {
                    ApkInstaller.install(this, apkPath);
                }
            } else {
                ApkInstaller.install(this, apkPath);
            }
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pending countdown messages are dropped so no jump happens after the screen is destroyed,
        // and the splash bitmap is recycled and its holder cleared.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }

        if (splashBitmap != null) {
            Bitmap bitmap = splashBitmap.bitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            splashBitmap = null;
        }


    }

    @Override
    public void setPresenter(ListContract.ListPresenter presenter) {
        // Stores the presenter that clearLoginCache later calls.
        contractPresenter = presenter;
    }

    @Override
    public String getPrimaryValue() {
        return null;
    }

    @Override
    public String getSecondaryValue() {
        return null;
    }

    @Override
    public void onAuxiliaryResult(String s) {

    }

    @Override
    public void onSplashImagesResult(String result) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) return;
        int api_code = JsonUtils.getInt(result, "api_code", 500);
        // Any non-200 code, an empty list or a failed download goes straight to jumpToNextPage;
        // only the first URL in the list is used.
        if (api_code == 200) {
            String  data = JsonUtils.getStringFromString(result, "data", "");
            Gson gson = new Gson();
            // Gson yields null for an empty data string, and that case is handled like an empty
            // list.
            List<String> LocalBitmap = gson.fromJson(data, new TypeToken<List<String>>() {}.getType());
            if (LocalBitmap != null && LocalBitmap.size()>0){
                // 通过glide网络请求并缓存图片
                String url = LocalBitmap.get(0);
                // If the activity is already destroyed, nothing is loaded and no navigation
                // happens from here.
                if (!isDestroy(this)){
                    // Glide downloads the file into its cache without decoding it. On success the
                    // cached file is decoded, which starts the countdown, and a decode error jumps
                    // on at once.
                    Glide.with(this)
                            .downloadOnly()
                            .load(url)
                            .listener(new RequestListener<File>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                    jumpToNextPage();
                                    return false;
                                }
                                @Override
                                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                    try {
                                        loadSplashFile(resource.getAbsolutePath());
                                    } catch (Exception e) {
                                        jumpToNextPage();
                                    }
                                    return false;
                                }
                            }).preload();
                }
            } else {
                jumpToNextPage();
            }
        } else {
            jumpToNextPage();
        }

    }

    @Override
    public void onSupplementResult(String result) {


    }

    @Override
    public void onExtraResult(String result) {

    }

    @Override
    public void onGradeListResult(String result) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) return;
        if (!TextUtils.isEmpty(result)) {
            int api_code = JsonUtils.getInt(result, "api_code", 500);
            // Levels are cached through AppStateManager whenever the result is non-empty, whether
            // or not api_code is 200.
            if (api_code == 200) {
                // 成功缓存用户等级
                PrefsHelper.putStringPref("gradelist", result, "config");
            }
            AppStateManager.getInstance().cacheUserLevels();

        }
    }
}

/*
 * Prepares and drives the beauty effect pipeline. unzipResource makes sure a versioned resource
 * directory exists, unzipping resource.zip if needed, then calls checkLicense; that license task's
 * completion initializes a RenderManager. One resource provider maps each resource kind to a
 * bundle under the versioned directory and is shared by the effect config, the license manager,
 * the license task and the effect adapter. createVideoEffectProcessor builds the adapter, seeds
 * default intensities on first use and subscribes to EventBus messages that change the black-face
 * setting; destroy unsubscribes and releases the adapter. A single Handler is shared by face-count
 * polling and destroy.
 */
package com.valbevo.live.ttsdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.effectsar.labcv.effectsdk.BefFaceInfo;
import com.effectsar.labcv.effectsdk.RenderManager;
import com.effectsar.labcv.licenselibrary.EffectsSDKLicenseInterface;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.Logger;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.ttsdk.effect.adapter.BeautyEffectManager;
import com.valbevo.live.ttsdk.effect.adapter.EffectAdjustDialog;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter.EffectAdapter;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter.EffectHandler;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter.EffectResourceProvider;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.common.LicenseCheckTask;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.common.UnzipTask;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.effect.EffectConfig;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.license.EffectLicenseManager;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.license.EffectLicenseProvider;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.util.DebugLog;
import com.valbevo.live.util.AppStateManager;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 美颜管理类
 */
public class BeautyManager {

    private static final String TAG = "TTBeautyUtils";


    /**
     * Not volatile; all access goes through the synchronized getInstance, which provides the
     * visibility.
     */
    private static BeautyManager instance;
    /**
     * Set by unzipResource before the unzip starts and read in the unzip callback, so the callback
     * depends on unzipResource having run first. This is the unversioned "resource" folder that
     * the zip extracts into.
     */
    private File baseResourceDir;
    /**
     * The target of the rename after a successful unzip. Its existence is what lets later launches
     * skip unzipping.
     */
    private File versionedResourceDir;
    /**
     * The no-argument constructor binds to the looper of the thread that first calls getInstance,
     * so that thread must have a Looper. Delayed face-count polls run on it.
     */
    private Handler handler = new Handler();

    /**
     * Evaluated when the class is first loaded, so the application's global context must already
     * be available by then.
     */
    public static String assetsPath = MyApplication.getGlobalContext().getExternalFilesDir("assets").getAbsolutePath();

    public void onReleaseHook() {
    }

    private BeautyManager() {
    }

    public static synchronized BeautyManager getInstance() {
        if (instance == null) {
            instance = new BeautyManager();
        }
        return instance;
    }

    /**
     * For example, with version "12" this gives ".../assets/resource12". Every provider path below
     * is built on this value.
     */
    private String getVersionedResourcePath() {
        return assetsPath + File.separator + "resource" + AppStateManager.getInstance().getVersion();
    }

    private UnzipTask.UnzipListener unzipCallback = new UnzipTask.UnzipListener() {
        @Override
        public void onStartTask() {
            // The flag stays true for the whole extraction and is reset in onEndTask whether or
            // not extraction succeeded.
            AppStateManager.getInstance().setUnzipping(true);
            Logger.debug(TAG, "===TT美颜资源包：正在解压/准备中");
        }

        @Override
        public void onEndTask(boolean success) {
            AppStateManager.getInstance().setUnzipping(false);
            if (success) {
                // The rename happens only on success. After a failure no versioned folder exists,
                // so the next unzipResource deletes the assets folder and extracts again.
                baseResourceDir.renameTo(versionedResourceDir);
            }
            Logger.debug(TAG, "===TT美颜资源包：解压完毕/准备完毕");
            // The license check runs even after a failed unzip, so render init is still attempted.
            checkLicense();
        }

        @Override
        public Context getContext() {
            return MyApplication.getGlobalContext();
        }
    };

    /**
     * Each getter recomputes its path from the current version on every call. The debug log builds
     * the same path a second time.
     */
    private EffectResourceProvider resourceProvider = new EffectResourceProvider() {

        @Override
        public String getStickerPath() {
            DebugLog.debug("LiveEffectResourceProvider--444getStickerPath" +
                    new File(new File(getVersionedResourcePath()),
                            "StickerResource.bundle").getAbsolutePath());
            return new File(new File(getVersionedResourcePath()),
                    "StickerResource.bundle").getAbsolutePath();
        }

        @Override
        public String getModelPath() {
            DebugLog.debug("LiveEffectResourceProvider--111getModelPath" +
                    new File(new File(getVersionedResourcePath(),
                            "ModelResource.bundle"), "").getAbsolutePath());
            return new File(new File(getVersionedResourcePath(),
                    "ModelResource.bundle"), "").getAbsolutePath();
        }

        @Override
        public String getLicensePath() {

            // The static license mode picks the location. Offline mode reads
            // LicenseBag.bundle/license.licbag inside the versioned resources. Any other mode uses
            // license.bag in the app's internal files directory.
            if (EffectLicenseManager.licenseMode == EffectLicenseProvider.LICENSE_MODE_ENUM.OFFLINE_LICENSE) {
                DebugLog.debug("LiveEffectResourceProvider--离线鉴权:getLicensePath()=" +
                        new File(new File(new File(getVersionedResourcePath()),
                                "LicenseBag.bundle"), "license.licbag")
                                .getAbsolutePath());

                return new File(new File(new File(getVersionedResourcePath()),
                        "LicenseBag.bundle"), "license.licbag")
                        .getAbsolutePath();
            } else {
                DebugLog.debug("LiveEffectResourceProvider--在线鉴权:getLicensePath()=" +
                        new File(MyApplication.getGlobalContext().getFilesDir().getPath() + "/license.bag")
                                .getAbsolutePath());

                return new File(MyApplication.getGlobalContext().getFilesDir().getPath() + "/license.bag")
                        .getAbsolutePath();
            }
        }

        @Override
        public String getAssetModelPath() {
            DebugLog.debug("LiveEffectResourceProvider--000getAssetModelPath" +
                    new File(new File(getVersionedResourcePath(),
                            "ModelResource.bundle"), "").getAbsolutePath());
            return new File(new File(getVersionedResourcePath(),
                    "ModelResource.bundle"), "").getAbsolutePath();
        }

        @Override
        public String getFilterPath() {
            DebugLog.debug("LiveEffectResourceProvider--333getFilterPath" +
                    new File(new File(getVersionedResourcePath(), "FilterResource.bundle"),
                            "Filter").getAbsolutePath());
            return new File(new File(getVersionedResourcePath(), "FilterResource.bundle"),
                    "Filter").getAbsolutePath();
        }

        @Override
        public String getComposePath() {
            DebugLog.debug("LiveEffectResourceProvider--222getComposePath" +
                    new File(new File(getVersionedResourcePath(), "ComposeMakeup.bundle"),
                            "ComposeMakeup").getAbsolutePath());
            return new File(new File(getVersionedResourcePath(), "ComposeMakeup.bundle"),
                    "ComposeMakeup").getAbsolutePath();
        }
    };

    /**
     * Any exception is printed and initialization stops. The RenderManager is only a local
     * variable, so nothing from this call is stored on the manager.
     */
    private void initRenderManager() {
        try {
            EffectConfig config = new EffectConfig(resourceProvider);
            EffectLicenseManager licenseManager = EffectLicenseManager.getInstance(MyApplication.getGlobalContext(), resourceProvider);
            ActivityManager am =
                    (ActivityManager) MyApplication.getGlobalContext().getSystemService(Context.ACTIVITY_SERVICE);
            ConfigurationInfo info = am.getDeviceConfigurationInfo();
            int support_gl_version = info.reqGlEsVersion;
            // 196608 == 0x30000，即 OpenGL ES 3.0
            boolean bindex_int = support_gl_version >= 196608;
            // The license path is resolved through the license manager rather than taken directly
            // from the provider, so the current license mode decides which file is used.
            String licensePath = licenseManager.getValidLicensePath(EffectsSDKLicenseInterface.LICENSE_FUNCTION_NAME.EFFECT);
            RenderManager renderManager = new RenderManager();

            // The last argument is 1 only when the device reports GLES 3.0 or higher. The fifth
            // argument is true only in online license mode.
            int result = renderManager.init(MyApplication.getGlobalContext(), config.getConfigPath(), licensePath, true, licenseManager.getMode() == EffectLicenseProvider.LICENSE_MODE_ENUM.ONLINE_LICENSE, bindex_int ? 1 : 0);
            // useBuiltinSensor is called only when init returned 0.
            if (result == 0) {
                Logger.debug(TAG, "useBuiltinSensor:" + renderManager.useBuiltinSensor(true));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public EffectAdapter createVideoEffectProcessor() {
        Logger.debug(TAG, "===LiveVideoEffectProcessor.create");
        EffectAdapter effectProcessor = EffectAdapter.create(resourceProvider);
        // Default intensities are written only while the first-use flag is set. Later sessions
        // keep whatever values the user adjusted.
        if (AppStateManager.getInstance().isFirstUseBeauty()) {
            float beautyBai = 0.5f;
            BeautyEffectManager.getInstance().setIntensity("beauty_Android_lite:whiten", beautyBai);
            BeautyEffectManager.getInstance().setIntensity("beauty_Android_lengbai_lite:whiten", 0.0f);
            BeautyEffectManager.getInstance().setIntensity("beauty_Android_fenbai_lite:whiten", 0.0f);
            BeautyEffectManager.getInstance().setIntensity("beauty_Android_lite:clear", 0.5f);
            BeautyEffectManager.getInstance().setIntensity("beauty_Android_lite:smooth", 0.7f);
            BeautyEffectManager.getInstance().setIntensity("beauty_Android_lite:sharp", 0.2f);
            BeautyEffectManager.getInstance().setIntensity("reshape_lite:Internal_Deform_Overall", 0.49f);
            BeautyEffectManager.getInstance().setIntensity("reshape_boy:Internal_Deform_Overall", 0.0f);
            BeautyEffectManager.getInstance().setIntensity("reshape_girl:Internal_Deform_Overall", 0.0f);
            BeautyEffectManager.getInstance().setIntensity("reshape_lite:Internal_Deform_Eye", 0.15f);
            BeautyEffectManager.getInstance().setIntensity("reshape_lite:Internal_Deform_Face", 0.2f);
            BeautyEffectManager.getInstance().setIntensity("reshape_lite:Internal_Deform_CutFace", 0.0f);
            BeautyEffectManager.getInstance().setIntensity("reshape_lite:Internal_Deform_Nose", 0.5f);
            BeautyEffectManager.getInstance().setIntensity("reshape_lite:Internal_Deform_Zoom_Jawbone", 0.0f);
            BeautyEffectManager.getInstance().setIntensity("reshape_lite:Internal_Deform_ZoomMouth", 0.5f);
            BeautyEffectManager.getInstance().setIntensity("beauty_4Items:BEF_BEAUTY_SMILES_FOLDS", 0.5f);
            BeautyEffectManager.getInstance().setIntensity("reshape_lite:Internal_Deform_Chin", 0.5f);
            BeautyEffectManager.getInstance().setIntensity("reshape_lite:Internal_Deform_Zoom_Cheekbone", 0.0f);
            BeautyEffectManager.getInstance().setIntensity("reshape_lite:Internal_Eye_Spacing", 0.0f);
            BeautyEffectManager.getInstance().setIntensity("beauty_4Items:BEF_BEAUTY_REMOVE_POUCH", 0.4f);
        }

        // Both sticker switches are turned off on every processor creation, so a new processor
        // starts without these stickers.
        BeautyEffectManager.getInstance().setSwitch("ENABLE_VB_STICKER", false);
        BeautyEffectManager.getInstance().setSwitch("ENABLE_MM_STICKER", false);
        // This call sequence runs after the intensities and switches are set, so it works on the
        // values just written.
        BeautyEffectManager.getInstance().apply();
        BeautyEffectManager.getInstance().refresh();
        BeautyEffectManager.getInstance().commit();
        BeautyEffectManager.getInstance().load();
        BeautyEffectManager.getInstance().update();
        // Cleared after the defaults are written, so they are seeded only once.
        AppStateManager.getInstance().clearFirstUseBeauty();

        // 注册EventBus事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return effectProcessor;
    }

    /**
     * 检测是否准备完毕鉴权：在线
     */
    public void checkLicense() {
        Logger.debug(TAG, "===TT美颜：在线鉴权checkLicenseReady-开始");
        LicenseCheckTask task = new LicenseCheckTask(new LicenseCheckTask.LicenseCheckListener() {
            @Override
            public void onStartTask() {
                Logger.debug(TAG, "===TT美颜：在线鉴权checkLicenseReady-onStartTask");
            }

            @Override
            public void onEndTask(boolean status) {
                Logger.debug(TAG, "===TT美颜：在线鉴权checkLicenseReady-onEndTask=>" + status);
                initRenderManager();
                Logger.debug(TAG, "===TT美颜：在线鉴权checkLicenseReady-tryToSetUseBuildInSensorASAP()");
            }

            @Override
            public Context getContext() {
                return MyApplication.getGlobalContext();
            }
        }, resourceProvider);
        task.execute();
    }

    /**
     * 设置黑脸美型
     */
    public void applyBlackFaceSetting() {
        try {
            EffectHandler handler = EffectAdapter.getHandler();
            handler.setBlackFace(null);
            // The path is read from preferences under the name "black_face" with the key
            // "key_black_face". It defaults to "", which selects the apply branch.
            String blackFacePath = PrefsHelper.getStringPref("key_black_face", "", "black_face");
            if (!TextUtils.isEmpty(blackFacePath)) {
                handler.setBlackFace(blackFacePath);
            } else {
                BeautyEffectManager.getInstance().apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds only the most recently shown dialog; dismissDialog acts on that one.
     */
    private EffectAdjustDialog beautyDialog;

    /**
     * 显示美颜参数调节设置
     */
    public void showBeautyDialog(Context context, Activity activity) {
        // Each call creates and shows a new dialog and replaces the stored reference.
        beautyDialog = new EffectAdjustDialog(context);
        beautyDialog.show();
        Logger.debug(TAG, "===展示美颜特效Dialog");
    }

    /**
     * 关闭美颜参数调节弹窗
     */
    public void dismissDialog() {
        // The null check covers a dismiss before any dialog was shown.
        if (beautyDialog != null && beautyDialog.isShowing()) {
            beautyDialog.dismiss();
        }
    }

    /**
     * 清空贴纸标记
     */
    public void clearStickerFlags() {
        BeautyEffectManager.getInstance().disable("ENABLE_VB_STICKER");
        BeautyEffectManager.getInstance().disable("ENABLE_MM_STICKER");
    }

    /**
     * PK stages start without the stickers of the last one.
     */
    public void reset() {
        // Only the two sticker flags are cleared; intensities are left untouched.
        clearStickerFlags();
    }

    /**
     * The other camera's frames get the current effects.
     */
    public void onCameraSwitched() {
        BeautyEffectManager.getInstance().apply();
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Removing all callbacks stops the repeating face-count poll, which would otherwise keep
        // reposting itself every 5 seconds.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        EffectAdapter.release();
        Logger.debug(TAG, "===销毁特效");
    }

    /**
     * 初始化资源包复制到指定目录
     */
    public void unzipResource() {
        Logger.debug(TAG, "===TT美颜资源包：解压");
        File assetsDirFile = new File(assetsPath);

        // 直接使用当前版本资源包
        versionedResourceDir = new File(assetsPath + File.separator + "resource" +
                AppStateManager.getInstance().getVersion());
        // 解压出的目录，解压完毕后重命名为带版本号的目录
        baseResourceDir = new File(assetsPath + File.separator + "resource");

        // The versioned folder counts as complete because it only appears through the rename after
        // a successful unzip.
        if (versionedResourceDir.exists()) {
            // 已经存在不需要解压
            Logger.debug(TAG, "===TT美颜资源包：存在，不再解压");
            checkLicense();
            return;
        }

        // Deletes the whole assets folder, including older versioned folders and any partly
        // extracted "resource" folder, before extracting again.
        FileUtils.delete(assetsDirFile);

        Logger.debug(TAG, "===TT美颜资源包：不存在，去解压");
        // 解压 resource.zip 到 assets 目录
        new UnzipTask(unzipCallback)
                .execute("resource.zip", assetsPath);
    }

    /***
     * 获取贴纸绝对路径
     */
    public String getStickerResourcePath() {
        // Same folder that the provider's getStickerPath returns, built by string concatenation
        // instead of File.
        return getVersionedResourcePath() + File.separator + "StickerResource.bundle";
    }

    /**
     * 订阅黑脸美型变更事件
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 78:
                try {
                    EffectAdapter.getHandler().setBlackFace(String.valueOf(msg.obj));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 79:
                applyBlackFaceSetting();
                break;
        }
    }

    public interface FaceCountListener {
        void onFaceCountChanged(int count);
    }

    /**
     * 检测人脸的数量
     *
     * @param listener
     */
    public void setFaceCountListener(FaceCountListener listener) {
        Logger.debug(TAG, "===设置人脸数量监听（开启定时器）");
        // This removes the previous poll, and also any other callback pending on the shared
        // handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EffectHandler effectHandler = EffectAdapter.getHandler();
                if (effectHandler != null) {
                    effectHandler.setFaceDetectCallback(new EffectAdapter.ProcessorListener() {
                        @Override
                        public void onFaceInfoReceived(BefFaceInfo faceInfo) {
                            if (faceInfo == null || faceInfo.getFace106s() == null) {
                                return;
                            }
                            int count = faceInfo.getFace106s().length;
                            if (listener != null) {
                                listener.onFaceCountChanged(count);
                            }
                        }
                    });
                }
                handler.postDelayed(this, 5000);
            }
        }, 5000);
    }

    /**
     * An empty or null path is ignored. Otherwise the sticker base is pointed at the matting
     * background folder before the background file is set.
     */
    public void setMattingBackground(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            BeautyEffectManager.getInstance().setStickerBasePath(
                    getInstance().getStickerResourcePath() + "/stickers/matting_bg");
            BeautyEffectManager.getInstance().setMattingBackgroundPath(filePath);
        }
    }

}

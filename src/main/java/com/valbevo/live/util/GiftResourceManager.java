/*
 * Singleton that collects live-room UI helpers: level, VIP and noble badges, head frames and SVGA
 * assets loaded into image views, and URLs extended with token, version and room parameters. Gift
 * playback starts at playGift, which submits a ShowGiftTask to the shared, lazily created pool.
 * That task either plays from disk at once or downloads the gift, and then GiftDownloadCallback
 * and UnzipTask unpack it. Both paths end in showGiftFromFile, which reads the unpacked config.ini
 * on the main thread and plays the SVGA or MP4. Mystery-man resources are read from
 * AppStateManager on first use and kept in fields.
 */
package com.valbevo.live.util;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Level;
import com.valbevo.live.bean.ResourceBean;
import com.valbevo.live.util.svga.SVGAResourceTools;
import com.valbevo.live.util.svga.SvgaStreamLoader;
import com.valbevo.live.view.room.lux.MxVideoView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

import lib.util.IoUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class GiftResourceManager {
    /**
     * 直播类型
     */
    public static final int TYPE_LIVE = 1;

    /**
     * 语音直播类型
     */
    public static final int TYPE_VOICE = 2;
    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed instance.
     */
    private volatile static GiftResourceManager instance;
    /**
     * Bound to the main looper. showGiftFromFile posts all of its view work through it because its
     * callers include pool threads.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Package-private so that GiftDownloadCallback can reach it. It stays null until the first
     * caller that needs it creates a cached pool.
     */
    ExecutorService threadPool;
    /**
     * 0 means not read yet. getScreenWidth fills it on first use.
     */
    private int screenWidth = 0;
    /**
     * Stays null until getMysteryManDrawable succeeds, so a failed load is retried on the next
     * call.
     */
    private Drawable mysteryManDrawable = null; // 神秘人 drawable

    private String mysteryManIconUrl = null; // 神秘人 icon

    //神秘人宝箱资源
    private String mysteryManCfUrl = null;

    //神秘人资料卡背景 svga
    private String mysteryInfoBgSvga = null;

    /**
     * 从HeadFrameCache缓存中获取资源路径并回调
     */
    private void fetchCachedFile(Activity activity, String cacheKey,
            final StringCallback callback) {
        if (threadPool == null) {
            threadPool = Executors.newCachedThreadPool();
        }
        // The lookup and the callback both run on the pool thread, so a callback that touches
        // views must post to the main thread itself. A missing or empty cache entry is reported as
        // an empty string, not null.
        threadPool.submit(new Runnable() {
            @Override
            public void run() {
                String cachePath = HeadFrameCache.INSTANCE.getFrameData(cacheKey);
                if (!TextUtils.isEmpty(cachePath)) {
                    callback.onResult(cachePath);
                } else {
                    // 缓存未找到
                    if (null != callback) {
                        callback.onResult("");
                    }
                }
            }
        });
    }

    /**
     * The unlocked first check skips synchronization once the instance exists. The second check
     * inside the lock stops two threads that both saw null from creating two instances.
     */
    public static GiftResourceManager getInstance() {
        if (instance == null) {
            synchronized (GiftResourceManager.class) {
                if (instance == null) {
                    instance = new GiftResourceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to get one.
     */
    private GiftResourceManager() {
    }

    /**
     * 加载头像框, svga 只加载到 SVGAImageView, 其他地址交给 Glide
     */
    private void loadAvatarFrame(final Activity activity,
            final String avatarFrameUrl,
            final ImageView imageView,
            final BooleanCallback callback) {
        // The choice goes by extension: a ".svga" URL is decoded by the shared SVGAParser and
        // needs an SVGAImageView, and any other URL goes to Glide. The callback fires only while
        // the activity is still valid, so a result is dropped once the activity has gone.
        if (avatarFrameUrl.endsWith(".svga")) {
            if (imageView instanceof SVGAImageView) {
                final SVGAImageView svgaImageView = (SVGAImageView) imageView;
                // Lets the view release its frames when it is detached from the window.
                svgaImageView.setClearsAfterDetached(true);
                try {
                    SVGAParser.Companion.shareParser().decodeFromURL(new URL(avatarFrameUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onError() {
                            svgaImageView.setVisibility(View.INVISIBLE);
                            if (callback != null && !AppStateManager.getInstance().isActivityInvalid(activity)) {
                                callback.onResult(false);
                            }
                        }

                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                            svgaImageView.setVideoItem(svgaVideoEntity);
                            // Shows frame 0 and starts playback from there. The view is only made
                            // visible after it has content.
                            svgaImageView.stepToFrame(0, true);
                            svgaImageView.setVisibility(View.VISIBLE);
                            if (callback != null && !AppStateManager.getInstance().isActivityInvalid(activity)) {
                                callback.onResult(true);
                            }
                        }
                    }, null);
                } catch (MalformedURLException e) {
                    // A URL that cannot be parsed is handled like a decode error: the view is
                    // hidden and the result is false.
                    e.printStackTrace();
                    svgaImageView.setVisibility(View.INVISIBLE);
                    if (callback != null && !AppStateManager.getInstance().isActivityInvalid(activity)) {
                        callback.onResult(false);
                    }
                }
            } else if (callback != null && !AppStateManager.getInstance().isActivityInvalid(activity)) {
                callback.onResult(false);
            }
        } else {
            Glide.with(activity).load(avatarFrameUrl).into(imageView);
            // Glide loads asynchronously, so true here only means the request was issued.
            if (callback != null && !AppStateManager.getInstance().isActivityInvalid(activity)) {
                callback.onResult(true);
            }
        }
    }

    /**
     * 按屏幕宽度缩放, 以375为基准宽度
     */
    public int scaleWidth(int pixels) {
        // Converts a size from a 375-wide design to the real screen width. Multiplying before
        // dividing keeps precision: 100 on a 1080-px screen gives 100*1080/375 = 108000/375 = 288.
        return ((pixels) * getScreenWidth()) / 375;
    }

    /**
     * 播放礼物
     */
    public void playGift(final Activity activity,
            final SVGAImageView svgaImageView,
            final MxVideoView mxVideoView,
            final String typeId) {

        if (AppStateManager.getInstance().isActivityInvalid(activity)) {
            return;
        }

        // Only one gift plays at a time. If either view is busy, the request is dropped, not
        // queued.
        boolean animating = svgaImageView.isAnimating();
        boolean isPlaying = mxVideoView.isPlaying();

        if (!animating && !isPlaying) {
            if (threadPool == null) {
                threadPool = Executors.newCachedThreadPool();
            }
            // ShowGiftTask reads files and may start a download, so it runs on the pool rather
            // than on the calling thread.
            threadPool.submit(new ShowGiftTask(this, activity, typeId, svgaImageView, mxVideoView));
        }
    }

    public void stopPlayback(SVGAImageView svgaImageView, MxVideoView mxVideoView) {
        // Either view may be null. A playing video is stopped and hidden, while the SVGA view is
        // stopped but keeps its current visibility.
        if (mxVideoView != null && mxVideoView.isPlaying()) {
            mxVideoView.stopPlay();
            mxVideoView.setVisibility(View.GONE);
        }

        if (svgaImageView != null && svgaImageView.isAnimating()) {
            svgaImageView.stopAnimation();
        }
    }

    /**
     * 统一处理指定 url
     */
    public String buildRequestUrl(String url) {
        // A null or empty URL is returned unchanged.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        final StringBuilder newUrl = new StringBuilder();
        newUrl.append(url);
        // Each parameter is added only if its name does not already appear. The first one added
        // uses "?" when the URL has no query, and later ones use "&". For example, "a/b" becomes
        // "a/b?token=T&version=V", and "a/b?x=1&token=T" only gains "&version=V".
        if (!newUrl.toString().contains("token=")) {   // 附带token
            if (newUrl.toString().contains("?")) {
                newUrl.append("&token=" + AppStateManager.getInstance().getUserToken());
            } else {
                newUrl.append("?token=" + AppStateManager.getInstance().getUserToken());
            }
        }
        if (!newUrl.toString().contains("version=")) {   // 附带version
            if (newUrl.toString().contains("?")) {
                newUrl.append("&version=" + AppUtils.getAppVersionName());
            } else {
                newUrl.append("?version=" + AppUtils.getAppVersionName());
            }
        }
        // The game check looks at the URL as passed in, while the duplicate check looks at the URL
        // being built.
        if (url.contains("QdGames/") && !newUrl.toString().contains("roomnumber=")) {
            // 来自游戏的Url, 附带 roomnumber
            if (newUrl.toString().contains("?")) {
                newUrl.append("&roomnumber=" + AppStateManager.getInstance().getRoomNumber());
            } else {
                newUrl.append("?roomnumber=" + AppStateManager.getInstance().getRoomNumber());
            }
        }
        return newUrl.toString();
    }

    /**
     * 构建url, 附加token及其余参数
     */
    public String buildUrlWithParams(
            @NonNull String url,
            HashMap<String, String> hashMap
    ) {
        // The token follows the same rule as in buildRequestUrl. Each map entry is then appended
        // as key=value with no duplicate check, in HashMap iteration order, which is not insertion
        // order. For example, "a" with {k=v} gives "a?token=T&k=v".
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        final StringBuilder newUrl = new StringBuilder();
        newUrl.append(url);
        if (!newUrl.toString().contains("token=")) {   // 附带token
            if (newUrl.toString().contains("?")) {
                newUrl.append("&token=" + AppStateManager.getInstance().getUserToken());
            } else {
                newUrl.append("?token=" + AppStateManager.getInstance().getUserToken());
            }
        }
        if (null != hashMap && hashMap.size() > 0) {   // 附带其余参数
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (newUrl.toString().contains("?")) {
                    // 追加入 url
                    newUrl.append("&" + key + "=" + value);
                } else {
                    newUrl.append("?" + key + "=" + value);
                }
            }
        }
        return newUrl.toString();
    }

    public int getScreenWidth() {
        // Read once and reused. Because it is only refreshed while still 0, later changes to the
        // screen size are not picked up.
        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getAppScreenWidth();
        }
        return screenWidth;
    }

    /**
     * 根据路径下载drawable资源
     */
    public Drawable loadDrawableFromUrl(String url) {
        // Opens a network stream synchronously, so it must run off the main thread, where Android
        // rejects network calls. Any failure is printed and null is returned. "temp_.png" is only
        // the source name passed to the decoder.
        InputStream is;
        Drawable d = null;
        try {
            is = new URL(url).openStream();
            d = Drawable.createFromStream(is, "temp_.png");
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 获得神秘人宝箱url
     */
    public String getMysteryManCfUrl() {
        // Fetched once. A null or empty src is not cached, so the next call asks AppStateManager
        // again.
        if (TextUtils.isEmpty(mysteryManCfUrl)) {
            mysteryManCfUrl = AppStateManager.getInstance().getResource("mystery_man_cf").getSrc();
        }
        return mysteryManCfUrl;
    }

    /**
     * 获得神秘人资料卡背景 svga url (resource "mystery_info_bg"); fetched once, like the chest url.
     */
    public String getMysteryInfoBgSvga() {
        if (TextUtils.isEmpty(mysteryInfoBgSvga)) {
            ResourceBean resource = AppStateManager.getInstance().getResource("mystery_info_bg");
            // A missing resource leaves the field null, so the next call asks AppStateManager
            // again.
            mysteryInfoBgSvga = resource == null ? null : resource.getSrc();
        }
        return mysteryInfoBgSvga;
    }

    /**
     * 获得神秘人drawable
     */
    public Drawable getMysteryManDrawable() {
        // On first call the resource src is expanded through ApiUrls.getStaticUrl and downloaded
        // synchronously into a Drawable, so this must run off the main thread. Any failure is
        // ignored and leaves null, so the next call tries again.
        if (mysteryManDrawable == null) {
            try {
                String url = AppStateManager.getInstance().getResource("mystery_man_ico").getSrc();
                url = ApiUrls.getStaticUrl(url);
                InputStream is = new URL(url).openStream();
                mysteryManDrawable = Drawable.createFromStream(is, "mysteryImg_" + 1024 + ".jpg");
                is.close();
            } catch (Exception ignore) {
            }
        }
        return mysteryManDrawable;
    }

    /**
     * 获得神秘人ico url
     */
    public String getMysteryManIconUrl() {
        // Cached like the chest URL. It returns the raw src, without the getStaticUrl expansion
        // that getMysteryManDrawable applies.
        if (TextUtils.isEmpty(mysteryManIconUrl)) {
            mysteryManIconUrl = AppStateManager.getInstance().getResource("mystery_man_ico").getSrc();
        }
        return mysteryManIconUrl;
    }

    /**
     * 根据直播类型显示对应的svga动画
     */
    public void showLiveTypeSvga(Context context, ImageView imageView,int type) {
        // Any other type passes "", which playSvga rejects after hiding the view, so an unknown
        // type only hides it.
        if (type==TYPE_LIVE){
            playSvga(context, imageView,"live_ing.svga");
        }else if (type==TYPE_VOICE){
            playSvga(context, imageView,"voice_ing.svga");
        }else {
            playSvga(context, imageView,"");
        }
    }

    /**
     * 播放Svga 资源
     * 注意必须是 SVGAImageView 才加载, 其他不处理
     */
    public boolean playSvga(final Context context,
                            final ImageView imageView,
                            final String resourceName) {
        try {
            // The view is hidden first and shown only when decoding completes, so every failure
            // path leaves it invisible. true means the name and context passed the checks; the
            // decode outcome arrives later through the callbacks.
            imageView.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(resourceName) || !resourceName.endsWith(".svga")) {
                return false;
            }
            if (context == null) {
                return false;
            }
            if (imageView instanceof SVGAImageView) {
                final SVGAImageView svgaImageView = (SVGAImageView) imageView;
                svgaImageView.setClearsAfterDetached(true);
                try {
                    // The name is a file in the app's assets, such as "live_ing.svga".
                    SVGAParser.Companion.shareParser().decodeFromAssets(resourceName, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                            svgaImageView.setVideoItem(svgaVideoEntity);
                            svgaImageView.stepToFrame(0, true);
                            svgaImageView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError() {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                    }, null);

                } catch (Exception e) {
                    e.printStackTrace();
                    imageView.setVisibility(View.INVISIBLE);
                }
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            if (imageView != null) imageView.setVisibility(View.INVISIBLE);
            return false;
        }
        return true;
    }

    public void setGuizhuIcon(ImageView iv_level, String guizhu) {
        // "1" to "7" each show the matching badge, and any other value hides the view. guizhu must
        // not be null, because a switch on a null String throws NullPointerException.
        switch (guizhu) {
            case "1":
                iv_level.setVisibility(View.VISIBLE);
                iv_level.setImageResource(R.mipmap.juewei_qdguizu1);
                break;
            case "2":
                iv_level.setVisibility(View.VISIBLE);
                iv_level.setImageResource(R.mipmap.juewei_qdguizu2);
                break;
            case "3":
                iv_level.setVisibility(View.VISIBLE);
                iv_level.setImageResource(R.mipmap.juewei_qdguizu3);
                break;
            case "4":
                iv_level.setVisibility(View.VISIBLE);
                iv_level.setImageResource(R.mipmap.juewei_qdguizu4);
                break;
            case "5":
                iv_level.setVisibility(View.VISIBLE);
                iv_level.setImageResource(R.mipmap.juewei_qdguizu5);
                break;
            case "6":
                iv_level.setVisibility(View.VISIBLE);
                iv_level.setImageResource(R.mipmap.juewei_qdguizu6);
                break;
            case "7":
                iv_level.setVisibility(View.VISIBLE);
                iv_level.setImageResource(R.mipmap.juewei_qdguizu7);
                break;
            default:
                iv_level.setVisibility(View.GONE);
                break;
        }
    }

    public void setLevelIcon(@NonNull Context context,
                             ImageView iv_level,
                             String level) {
        if (iv_level != null) {
            // An empty level or "0" means no level and hides the view.
            if (TextUtils.isEmpty(level) || "0".equals(level)) {
                iv_level.setVisibility(View.GONE);
                return;
            }
            // The level string is the key into AppStateManager's level map. The entry's image path
            // is made absolute and "user_xingyao" is replaced by "show_xingyao" before loading. An
            // unknown key or a null entry falls through to hiding the view.
            HashMap<String, Level> userLevelList = AppStateManager.getInstance().getUserLevelMap();
            if (userLevelList.containsKey(level)) {
                Level userLevel = userLevelList.get(level);
                if (null != userLevel) {
                    ImageLoader.getInstance().loadUrlResized(context,
                            ApiUrls.getStaticUrl(userLevel.img).replace("user_xingyao", "show_xingyao"),
                            iv_level, 0, 0);
                    iv_level.setVisibility(View.VISIBLE);
                    return;
                }
            }
            iv_level.setVisibility(View.GONE);
        }
    }

    /**
     * 设置VIP图标
     */
    public void setVipIcon(@NonNull Context context,
                           ImageView iv_level,
                           String vip) {
        // An empty vip returns without touching the view, so it keeps its previous visibility. A
        // number above 0 shows the icon, while 0, negatives and non-numeric text hide it.
        if (TextUtils.isEmpty(vip)) {
            return;
        }
        try {
            int int_num = Integer.parseInt(vip);
            if (int_num > 0) {
                ImageLoader.getInstance().loadResourceResized(context, R.mipmap.icon_vip_2, iv_level,
                        0, 0);
                iv_level.setVisibility(View.VISIBLE);
            } else {
                iv_level.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            iv_level.setVisibility(View.GONE);
        }
    }


    /**
     * A user's head frame: loadResource with the frame id as HeadFrameCache key.
     */
    public void loadHeadFrame(Activity activity, ImageView iv_file, String headFrameId, BooleanCallback booleanCallback) {
        loadResource(activity, iv_file, headFrameId, booleanCallback);
    }

    public String buildWebUrl(String url) {
        return buildRequestUrl(url);
    }

    public int dp2px(int dp) {
        return ConvertUtils.dp2px(dp);
    }

    public void loadResource(Activity activity, ImageView iv_file, String path, BooleanCallback booleanCallback) {
        // Weak references let the asynchronous callbacks below hold the view without keeping it or
        // the activity alive. The view is read again when decoding finishes.
        final WeakReference<Activity> activityRef = new WeakReference<Activity>(activity);
        final WeakReference<ImageView> svgaImageViewRef = new WeakReference<ImageView>(iv_file);

        // Both references were just made from the arguments, so this return happens only when both
        // arguments are null, and then the callback is not called.
        if ((activityRef.get() == null) && (svgaImageViewRef.get() == null)) {
            return;
        }
        // 检查 activity 是否无效
        if (AppStateManager.getInstance().isActivityInvalid(activityRef.get())
                || "0".equals(path)
                || TextUtils.isEmpty(path)) {
            // An invalid activity, a path of "0" or an empty path reports false at once.
            if (booleanCallback != null) {
                booleanCallback.onResult(false);
            }
            return;
        }
        //从头饰缓存数据中取出地址
        final String iconPath = HeadFrameCache.INSTANCE.getFrameData(path);
        // path is a HeadFrameCache key, and the cached value is the icon location. A missing entry
        // reports false.
        if (!TextUtils.isEmpty(iconPath)) {
            if (iconPath.endsWith(".svga")) {
                if (svgaImageViewRef.get() instanceof SVGAImageView) {
                    // openSvgaStream gets the key and the cached location. A non-null second
                    // argument to the lambda is written back to HeadFrameCache under the same key,
                    // so later lookups see it. A null stream reports false.
                    SVGAResourceTools.INSTANCE.openSvgaStream(path, iconPath, new Function2<InputStream, String, Unit>() {
                        @Override
                        public Unit invoke(InputStream inputStream, String it) {
                            if (it != null) {
                                //回写数据
                                HeadFrameCache.INSTANCE.cacheFramePath(path, it);
                            }
                            if (inputStream != null) {
                                SvgaStreamLoader.INSTANCE.loadSvga(path, inputStream, new Function1<com.opensource.svgaplayer.SVGADrawable, Unit>() {
                                    @Override
                                    public Unit invoke(com.opensource.svgaplayer.SVGADrawable drawable) {
                                        ImageView view = svgaImageViewRef.get();
                                        // The view may have been collected during decoding. In
                                        // that case, as with a failed decode, the result is false.
                                        if (drawable != null && view != null) {//解析成功
                                            view.setImageDrawable(drawable);
                                            ((SVGAImageView) view).startAnimation();
                                            if (booleanCallback != null) {
                                                booleanCallback.onResult(true);
                                            }
                                        } else {
                                            if (booleanCallback != null) {
                                                booleanCallback.onResult(false);
                                            }
                                        }
                                        return null;
                                    }
                                });

                            } else {
                                if (booleanCallback != null) {
                                    booleanCallback.onResult(false);
                                }
                            }
                            return null;
                        }
                    });
                }

            } else {
                // A non-SVGA icon is handed to ImageLoader, and true is reported right after the
                // load request is made.
                ImageLoader.getInstance().loadUrlResized(activityRef.get(),
                        iconPath, svgaImageViewRef.get(), 0, 0);
                if (booleanCallback != null) {
                    booleanCallback.onResult(true);
                }
            }
        } else {
            if (booleanCallback != null) {
                booleanCallback.onResult(false);
            }
        }
    }

    public void setLevelDrawable(@NonNull Context context,
            ImageView iv_level,
            String level) {
        if (iv_level != null) {
            if (TextUtils.isEmpty(level) || "0".equals(level)) {
                iv_level.setVisibility(View.GONE);
                return;
            }

            HashMap<String, Drawable> flagImgCache = AppStateManager.getInstance().getFlagImgCache();
            // A missing or empty flag cache returns without changing visibility. An unknown level,
            // by contrast, hides the view.
            if (flagImgCache == null || flagImgCache.size() == 0) {
                return;
            }

            if (flagImgCache.containsKey(level)) {
                Drawable drawable = flagImgCache.get(level);
                if (null != drawable) {
                    // placeholder(0) and error(0) mean no placeholder or error image is shown.
                    Glide.with(context).load(drawable)
                            .placeholder(0)
                            .error(0)
                            .into(iv_level);
                    iv_level.setVisibility(View.VISIBLE);
                    return;
                }
            }

            iv_level.setVisibility(View.GONE);
        }
    }

    /**
     * 设置VIP用户图标
     */
    public void setVipUserIcon(ImageView ivView, String vip) {
        // Only an empty vip or "0" hides the icon. Any other string, including "-1" or non-numeric
        // text, shows it, unlike setVipIcon, which parses the value.
        if (TextUtils.isEmpty(vip) || "0".equals(vip)) {
            ivView.setVisibility(View.GONE);
        } else {
            ivView.setVisibility(View.VISIBLE);
            ivView.setImageResource(R.mipmap.iv_vip_user_icon);
        }
    }

    /**
     * 从本地文件读取配置并播放svga或mp4
     */
    public void showGiftFromFile(final Activity activity,
            final SVGAImageView svgaImageView,
            final MxVideoView mxVideoView,
            final String typeId) {

        if (AppStateManager.getInstance().isActivityInvalid(activity)) {
            return;
        }
        // All the work below, including reading the config file, runs on the main thread through
        // mainHandler, because this method is called from pool threads by ShowGiftTask and
        // UnzipTask.
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                String path =
                        StoragePaths.getFilesRoot() + File.separator;
                // Each gift lives in room/<typeId>/ as config.ini plus <typeId>.svga or
                // <typeId>.mp4, which is the layout UnzipTask unpacks into.
                File gift_root = new File(path + "room/");
                if (!gift_root.exists()) {
                    gift_root.mkdirs();
                }
                String configPath =
                        gift_root + File.separator + typeId + "/config.ini";
                File configf = new File(configPath);
                LogUtils2.debug("LogTask", "showGift-configf.path=" + configf.getAbsolutePath());

                LogUtils2.debug("LogTask", "showGift-configf.exists=" + configf.exists());

                // mode stays "" when the config is missing or cannot be parsed, and optString also
                // gives "" for a missing key. In those cases neither branch below runs and nothing
                // plays.
                String mode = "";
                if (configf.exists()) {
                    LogUtils2.debug("LogTask", "配置存在" + typeId);
                    //读取配置中的参数mode
                    try {
                        String fileContents = new String(IoUtils.readFileBytes(configf.getAbsolutePath()),
                                StandardCharsets.UTF_8);
                        //解析json
                        JSONObject configJson = new JSONObject(fileContents);
                        mode = configJson.optString("mode");
                    } catch (Exception e) {
                        LogUtils2.debug("LogTask", "配置异常" + typeId);
                        e.printStackTrace();
                    }
                } else {
                    LogUtils2.debug("LogTask", "配置不存在" + typeId);
                }
                if (mode.equals("svga")) {
                    if (mxVideoView != null) {
                        mxVideoView.setVisibility(View.GONE);
                    }
                    if (svgaImageView != null) {
                        //svga播放
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (svgaImageView != null) {
                                    svgaImageView.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 500);
                        try {
                            FileInputStream fis =
                                    new FileInputStream(
                                            StoragePaths.getFilesRoot() + File.separator + "room/" + typeId + File.separator + typeId + ".svga");
                            SVGAParser.Companion.shareParser().decodeFromInputStream(fis, typeId, new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                                    LogUtils2.debug("LogTask", "解析完成" + typeId);
                                    com.opensource.svgaplayer.SVGADynamicEntity ele = new com.opensource.svgaplayer.SVGADynamicEntity();
                                    com.opensource.svgaplayer.SVGADrawable sd = new com.opensource.svgaplayer.SVGADrawable(svgaVideoEntity, ele);
                                    svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    svgaImageView.setImageDrawable(sd);
                                    // The animation plays once, and the drawable is cleared when
                                    // it stops.
                                    svgaImageView.setLoops(1);
                                    svgaImageView.setClearsAfterStop(true);
                                    svgaImageView.startAnimation();
                                    svgaImageView.setCallback(new SVGACallback() {
                                        @Override
                                        public void onPause() {
                                        }

                                        @Override
                                        public void onFinished() {
                                        }

                                        @Override
                                        public void onStep(int i, double v) {
                                            // The volume is checked on every frame. An empty
                                            // gift-music status plays sound at 1.0 and any other
                                            // value mutes it, so changing the setting takes effect
                                            // during the animation.
                                            String status = MyApplication.getInstance2().getGiftMusic();
                                            if (status.equals("")) {
                                                com.opensource.svgaplayer.SVGASoundManager.INSTANCE.setVolume(1.0f, svgaVideoEntity);
                                            } else {
                                                com.opensource.svgaplayer.SVGASoundManager.INSTANCE.setVolume(0.0f, svgaVideoEntity);
                                            }
                                        }

                                        @Override
                                        public void onRepeat() {
                                        }
                                    });
                                }

                                @Override
                                public void onError() {
                                }
                            }, true, null, "");
                        } catch (IOException io) {
                        }
                    }
                } else if (mode.equals("mp4")) {
                    LogUtils2.debug("LogTask", "===mp4====");
                    if (svgaImageView != null) {
                        svgaImageView.setVisibility(View.GONE);
                    }
                    //mp4播放
                    if (mxVideoView != null) {
                        // The video starts at once, and the video view is shown after the same 500
                        // ms delay as the SVGA view.
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mxVideoView != null) {
                                    mxVideoView.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 500);
                        ViewGroup.LayoutParams layoutParams = mxVideoView.getLayoutParams();
                        LogUtils2.debug("LogTask", "===MxVideoView===width:" + layoutParams.width + "===height:" + layoutParams.height);
                        mxVideoView.setVideoFromSD(StoragePaths.getFilesRoot()
                                + File.separator + "room/"
                                + typeId + File.separator + typeId + ".mp4");
                    }
                }
            }
        });
    }

    /**
     * Used by fetchCachedFile, which passes "" when nothing is cached.
     */
    public interface StringCallback {
        void onResult(String data);
    }

    /**
     * Receives true when an image was shown or its load was requested, and false on any failure or
     * rejected input.
     */
    public interface BooleanCallback {
        void onResult(boolean success);
    }
}

/*
 * Holds app-wide session state in one lazily created singleton: the signed-in user, server config,
 * prop and level lists, teen-mode settings, and flags for live, mic and push state. Most getters
 * read JSON from PrefsHelper or UserStorage, parse it with Gson, and keep the result in a field.
 * They read storage again only when that field is null or a matching stale flag is set. Save
 * methods write JSON back and set those stale flags, so the next getter call picks up the change.
 * Live stream addresses go through buildLiveUrl, which signs them according to the config's
 * live_cdn value and then appends the user token. The members near the end mostly forward to
 * earlier methods under other names.
 */
package com.valbevo.live.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.netclient.gson.StringTypeAdapter;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.JsonUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.Md5Utils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.UserStorage;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.login.LoginActivity;
import com.valbevo.live.activity.personal.TeenModeActivity;
import com.valbevo.live.activity.personal.TeenModeHomeActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.ConfigResponse;
import com.valbevo.live.bean.GiftAlertItemBean;
import com.valbevo.live.bean.GradeListBean;
import com.valbevo.live.bean.Level;
import com.valbevo.live.bean.MsgNoticeKeySonBean;
import com.valbevo.live.bean.PartyHomeTabLocBean;
import com.valbevo.live.bean.PropConfigBean;
import com.valbevo.live.bean.ResourceBean;
import com.valbevo.live.bean.ResourceConfig;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.SimpleGiftBean;
import com.valbevo.live.bean.TeenModeBean;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.TeenModePopup;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * 用户sp读取处理类
 */
public class AppStateManager {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * object and never a half-initialised one.
     */
    private static volatile AppStateManager sInstance = null;

    /**
     * The fixed string returned by getVersion. appendParams does not use it; it takes the version
     * name from AppUtils.getAppVersionName instead.
     */
    private static String sVersion = "2.6";
    /**
     * Static; written by setUnzipping and read by isUnzipping and isBeautyResourcePending.
     */
    private static boolean unzipping = false;
    @Deprecated
    private static String deprecatedVersionA = "2";
    @Deprecated
    private static String deprecatedVersionB = "2";

    /**
     * Static cache that getUserInfo fills from UserStorage. It is null until the first read, and
     * reset() sets it back to null. reportLive reads this field directly rather than through
     * getUserInfo.
     */
    private static UserInfo userInfo = null;
    @Deprecated
    private boolean deprecatedFlagA = false;
    @Deprecated
    private boolean deprecatedFlagB = false;
    /**
     * Cached external name of the phone-login oauth entry, filled by getExternalName.
     * oauthExternalNameOther is filled by getOauthExternalName from the stored wx info. Each cache
     * has its own stale flag.
     */
    private static String oauthExternalName = "";
    private static String oauthExternalNameOther = "";

    /**
     * Static, although the setters assign them through this. isAnchor forwards to living and
     * isInLiveRoom forwards to livingOther.
     */
    private static boolean living = false;
    private static boolean livingOther = false;
    /**
     * Returned by getStatusCode and getLoginType. reset does not touch it.
     */
    private static int statusCode = 0;
    ExecutorService executor;

    /**
     * Compared for equality with the stored "agentid" pref in isAgentOfficial, and with a caller's
     * value in isOfficialAgent.
     */
    private static final String AGENT_ID = "1554590";

    /**
     * Each of the three flags becomes true only when its setter receives the string "2".
     * isAnySfType, and so isAuthenticated, is true when any one of them is set.
     */
    private boolean sfType1 = false;
    private boolean sfType2 = false;
    private boolean sfType3 = false;
    /**
     * Derived once by initAuthKey. The empty string means it has not been derived yet, so every
     * signing call retries the derivation until a long enough pili_auth_key is in the config.
     */
    private String authKey = "";
    private String lastRoomNumber = "";
    private static boolean flag = false;
    /**
     * All four stale flags start true so the first getter call reads from storage.
     * saveUserInfoJson and reset set them to true again, and each getter clears its flag after
     * reading.
     */
    private static boolean userInfoStale = true;
    private static boolean configStale = true;
    private static boolean oauthStale = true;
    private static boolean oauthOtherStale = true;
    /**
     * The in-memory value starts at 2. setQingxiDu also stores the value per haoma, and
     * getSavedQingxiDu reads that stored copy back.
     */
    private int qingxiDu = 2;
    /**
     * Filled lazily by getLevelList from the "gradelist" pref.
     */
    private static ArrayList<Level> levelList;
    /**
     * getConfig never returns this as null; when nothing usable is stored it falls back to an
     * empty Config.
     */
    private static Config config;

    /**
     * getResource uses this field when it is set. Otherwise it parses the stored "resource_config"
     * into a local object on every call.
     */
    private static ResourceConfig resourceConfig;
    private static PropConfigBean propConfig;
    private static List<PropConfigBean.Data.Head.HeadData> headList;
    private static List<PropConfigBean.Data.Horse.HorsesData> horseList;
    /**
     * giftList, horseList and titleList are each parsed once from their own key in the "config"
     * pref file and then kept for the life of the process.
     */
    private static List<PropConfigBean.Data.Gift> giftList;
    private static List<PropConfigBean.Data.Title.TitleData> titleList;
    private static ArrayList<User> userList;
    /**
     * Stays null until parseMsgNoticeKeys runs. Once it is non-null, parseMsgNoticeKeys returns at
     * once, so the notice keys are parsed only one time.
     */
    private HashMap<String, MsgNoticeKeySonBean> msgNoticeKeyMap = null;
    private String streamPath = "";
    private static HashMap<String, String> stringCache = new HashMap<>();
    /**
     * Cached parse of the current user's teen-mode JSON. getTeenMode fills it, and saveTeenMode
     * replaces it.
     */
    private static TeenModeBean teenModeBean = null;
    private static boolean teenModeOpen = false;
    /**
     * Epoch seconds recorded the last time a time value was built for a push URL. While it is
     * still 0, isRecentlyAway returns true.
     */
    private long pushTime = 0;
    private String livePath = "";
    private boolean flagM = false;
    private boolean flagN = false;

    /**
     * Keyed by level id and filled by cacheUserLevels. Because entries are keyed by id, a later
     * call overwrites levels that share an id.
     */
    private HashMap<String, Level> userLevelMap = new HashMap<>();//声明添加用户等级信息的集合
    /**
     * setIdList replaces this list as a whole; containsId only checks membership.
     */
    private ArrayList<String> idList = new ArrayList<>();
    /**
     * cacheGiftList fills giftMap. getGiftBean copies entries into giftCache on lookup and
     * searches giftCache first. As a result, a cached id keeps its first bean even if
     * cacheGiftList later puts a new bean under that id.
     */
    private HashMap<String, SimpleGiftBean> giftMap = new HashMap();
    private HashMap<String, SimpleGiftBean> giftCache = new HashMap();
    /**
     * Set together by setSending: maxTime takes the given value when sending starts and goes back
     * to 0 when it stops.
     */
    private boolean isIng = false;
    private int maxTime = 0;

    /**
     * giftAlertMap holds the alert definitions by type. alertPeriodMap is an in-memory copy of the
     * last version shown for each "giftAlert_" + type key and mirrors the "giftAlert" pref file.
     */
    private HashMap<String, GiftAlertItemBean> giftAlertMap = new HashMap<>();
    private HashMap<String, String> alertPeriodMap = new HashMap<>();
    /**
     * Static map of level id to downloaded drawable. The background thread in cacheUserLevels
     * fills it, and getFlagImgCache returns it.
     */
    private static HashMap<String, Drawable> levelImgCache = new HashMap<>();
    /**
     * Counts failed image downloads in the current cacheUserLevels run; that method resets it to 0
     * before starting its thread.
     */
    int failCount = 0;
    private PartyHomeTabLocBean tabLocBean = null;
    /**
     * Only users whose haoma is in this list have reportLive events posted.
     */
    private final ArrayList<String> allowedUids = new ArrayList<>(Arrays.asList(
            "100022"
    ));
    private String roomNumber = "";
    /**
     * Reused by removeString, which clears it at the start of each call. The String it returns is
     * built from the buffer, so later calls do not change earlier results.
     */
    private StringBuilder builder = new StringBuilder();

    private AppStateManager() {
    }

    /**
     * Double-checked locking: the synchronized block runs only while the instance is still null,
     * and the second check stops two threads that both passed the first check from creating two
     * instances.
     */
    public static AppStateManager getInstance() {
        if (sInstance == null) {
            synchronized (AppStateManager.class) {
                if (sInstance == null) {
                    sInstance = new AppStateManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Takes characters 2 to 9 of pili_auth_key, for example "abcdefghijkl" gives "cdefghij". A key
     * of 10 characters or fewer leaves authKey empty, and the signed URLs are then built with an
     * empty key.
     */
    private void initAuthKey() {
        if (TextUtils.isEmpty(authKey)) {
            String pili_auth_key = getConfigForContext(null).pili_auth_key;
            if (!TextUtils.isEmpty(pili_auth_key)) {
                if (pili_auth_key.length() > 10) {
                    authKey = pili_auth_key.substring(2, 10);
                }
            }
        }
    }

    private String extractPathSuffix(String liveUrl) {
        String combinedPart = "";
        if (TextUtils.isEmpty(liveUrl)) {
            return "";
        }

        if (liveUrl.contains("?")) {
            String[] splitRecord = liveUrl.split("[?]");
            if (null != splitRecord && splitRecord.length > 0) {
                if (splitRecord[0].contains("/")) {
                    String[] firstPart = splitRecord[0].split("[/]");
                    if (null != firstPart && firstPart.length > 1) {
                        combinedPart = "/" + firstPart[firstPart.length - 2] + "/" + firstPart[firstPart.length - 1];
                    }
                }
            }
        } else if (liveUrl.contains("/")) {
            String[] split = liveUrl.split("[/]");
            if (null != split && split.length > 1) {
                combinedPart = "/" + split[split.length - 2] + "/" + split[split.length - 1];
            }
        }

        return combinedPart;
    }

    /**
     * Returns the lower-cased MD5 of key + path + time. If Md5Utils throws, it returns "", which
     * buildLiveUrl checks before it uses the sign.
     */
    private String signWithKey(String key, String path, String time) {
        String signed = "";
        try {
            signed = Md5Utils.md5String(key + path + time).toLowerCase();
        } catch (Exception ignored) {
        }
        return signed;
    }


    /**
     * The expiry is the current epoch seconds plus pili_auth_secs, cast to int, passed through
     * HexUtils.toHex and lower-cased. For example, now 1000 plus 3600 gives an expiry of 4600. A
     * non-numeric pili_auth_secs makes parseLong throw; buildLiveUrl catches that. For push URLs
     * it also records pushTime.
     */
    private String buildTencentTime(boolean isPush) {
        String txTime = "";
        String pili_auth_secs = getConfigForContext(null).pili_auth_secs;
        if (!TextUtils.isEmpty(pili_auth_secs)) {
            long time = System.currentTimeMillis() / 1000;
            if (isPush) {
                pushTime = time;
            }
            long pili_auth_secs_long = Long.parseLong(pili_auth_secs);
            long expireTime = time + pili_auth_secs_long;
            txTime = HexUtils.toHex((int) expireTime).toLowerCase();

            LogUtils2.debug("LiveSafe", "111===" + time);
            LogUtils2.debug("LiveSafe", "222===" + pili_auth_secs_long);
            LogUtils2.debug("LiveSafe", "333===" + expireTime);
            LogUtils2.debug("LiveSafe", "444===" + txTime);
        }
        return txTime;
    }

    /**
     * Same expiry as buildTencentTime, returned as a decimal string: now 1000 plus 3600 gives
     * "4600". It also records pushTime for push URLs.
     */
    private String buildVolcTime(boolean isPush) {
        String txTime = "";
        String pili_auth_secs = getConfigForContext(null).pili_auth_secs;
        if (!TextUtils.isEmpty(pili_auth_secs)) {
            long time = System.currentTimeMillis() / 1000;
            if (isPush) {
                pushTime = time;
            }
            long pili_auth_secs_long = Long.parseLong(pili_auth_secs);
            time = time + pili_auth_secs_long;
            txTime = String.valueOf(time);
        }
        return txTime;
    }


    public String appendToken(String result) {
        if (TextUtils.isEmpty(result)) {
            return "";
        }

        String tempResult = result;
        if (tempResult.contains("?")) {
            tempResult = tempResult + "&token=" + getUserToken();
        } else {
            tempResult = tempResult + "?token=" + getUserToken();
        }

        return tempResult;
    }

    private String extractStreamName(String liveUrl) {
        String streamName = "";
        try {
            String cleanUrl = liveUrl.contains("?") ? liveUrl.substring(0, liveUrl.indexOf("?")) : liveUrl;
            String[] segments = cleanUrl.split("/");
            streamName = segments[segments.length - 1];
        } catch (Exception ignored) {
        }
        return streamName;
    }

    /**
     * The stream id of a push or pull address: its last path segment without the query; "" for
     * none (RoomStateManager publishes under it).
     */
    public String parseStreamId(String liveUrl) {
        return liveUrl == null ? "" : extractStreamName(liveUrl);
    }

    /**
     * One line of the room's stream log (which streams are started and stopped).
     */
    public void writeLog(String line) {
        LogUtils2.log(line);
    }

    /**
     * Stored in a pref file named after the current user's haoma, so each account keeps its own
     * value.
     */
    private void persistQingxiDu(int value) {
        PrefsHelper.putIntPref("qingxd", value,
                "qingxd_" + sInstance.getUserInfo().getHaoma());
    }

    /**
     * gray_switch 1 sets saturation 0, which renders the view in grey; any other value sets
     * saturation 1, which keeps normal colour.
     */
    public void applyGrayscale(View view) {
        Config config = getConfig();
        if (config == null) return;

        int saturation = (1 == config.gray_switch) ? 0 : 1;
        setGrayscale(view, saturation);
    }

    /**
     * 设置View为灰色
     *
     * @param view views
     * @param sat  0-1 0是灰色  1是正常饱和度
     */
    private void setGrayscale(View view, int sat) { //0 1
        // The filter is applied through a hardware layer paint, so the whole layer, children
        // included, is drawn through the colour matrix.
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(sat);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(
                colorMatrix);
        paint.setColorFilter(colorMatrixColorFilter);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * 获取用户等级
     */
    private ArrayList<Level> getLevelList(Context context) {
        if (levelList == null || levelList.size() == 0) {
            if (levelList == null) {
                levelList = new ArrayList<>();
            }

            String json = PrefsHelper.getStringPref(
                    "gradelist",
                    "",
                    "config"
            );

            GradeListBean gradeListBean = new Gson().fromJson(json, GradeListBean.class);
            if (gradeListBean != null) {
                levelList.addAll(gradeListBean.getData());
            }
        }

        return levelList;
    }


    /**
     * False when the stored user has no id or the ids differ; a null uid also gives false.
     */
    public boolean isSelf(String uid) {
        String mine = getUserInfo().getId();
        return !TextUtils.isEmpty(mine) && mine.equals(uid);
    }

    @Deprecated
    public void setDeprecatedFlagB(boolean deprecatedFlagB) {
        this.deprecatedFlagB = deprecatedFlagB;
    }

    public boolean isAnySfType() {
        return isSfType1() || isSfType2() || isSfType3();
    }

    /**
     * Null, finishing and destroyed activities all count as invalid. The isActivityFinished,
     * isActivityUnavailable and isActivityDestroyed aliases all forward here.
     */
    public boolean isActivityInvalid(Activity activity) {
        return null == activity || activity.isFinishing() || activity.isDestroyed();
    }


    public void setFlagM(boolean flagM) {
        this.flagM = flagM;
    }


    public boolean isFlag() {
        return flag;
    }

    /**
     * DeviceUtils is checked first, then EmulatorDetectUtil with the given context. Any exception
     * from either check makes the method return false.
     */
    public boolean isEmulator(Context context) {
        try {
            WeakReference<Context> contextReference = new WeakReference<>(context);
            if (DeviceUtils.isEmulator()) {
                return true;
            } else if (EmulatorDetectUtil.isEmulator(contextReference.get())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    public void setFlagN(boolean flagN) {
        this.flagN = flagN;
    }


    public boolean shouldShowFirstNoUser(String oauthUid) {
        // Shows at most once per day per oauthUid.
        String isFirstParam = PrefsHelper.getStringPref("isFirstShowNoUser", "", oauthUid);
        String nowDate = DateUtils2.formatNow("yyyy-MM-dd");
        // Returns true when no date is stored, or when the stored date is not today's
        // "yyyy-MM-dd". saveNoUserFirst writes today's date, which turns this false until the date
        // changes.
        return TextUtils.isEmpty(isFirstParam) || !isFirstParam.equals(nowDate);
    }


    public boolean isFirstUseBeauty() {
        // Defaults to true until clearFirstUseBeauty stores false.
        return PrefsHelper.getBooleanPref("isFirstUseTTBeauty", true, "TTBeauty");
    }

    public void setLiving(boolean living) {
        this.living = living;
    }


    /**
     * The pref key joins oauthUid with the user's haoma, so each account and oauth pair is tracked
     * on its own. With no user it returns false.
     */
    public boolean shouldShowFirstForUser(String oauthUid) {
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        if (null == userInfo) {
            return false;
        }

        String isFirstParam = PrefsHelper.getStringPref("isFirstShow", "", oauthUid + userInfo.getHaoma());
        String nowDate = DateUtils2.formatNow("yyyy-MM-dd");
        return TextUtils.isEmpty(isFirstParam) || !isFirstParam.equals(nowDate);
    }


    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Passing true makes the next getUserInfo call re-read UserStorage instead of returning the
     * cached object.
     */
    public void setUserChange(boolean userChange) {
        userInfoStale = userChange;
    }


    @Deprecated
    public boolean getDeprecatedFlagA() {
        return deprecatedFlagA;
    }


    public boolean isTeenModeOpen() {
        return teenModeOpen;
    }


    public void setLivingOther(boolean livingOther) {
        this.livingOther = livingOther;
    }


    @Deprecated
    public boolean getDeprecatedFlagB() {
        return deprecatedFlagB;
    }


    public boolean isMystery() {
        UserInfo info = getUserInfo();
        // Null-safe: true only when the stored user exists and its mystery field is exactly "1".
        return info != null && "1".equals(info.getMystery());
    }

    @Deprecated
    public void setDeprecatedFlagA(boolean deprecatedFlagA) {
        this.deprecatedFlagA = deprecatedFlagA;
    }


    public boolean isFlagM() {
        return flagM;
    }


    /**
     * When nothing is stored, the default "0" is compared, so the result is false.
     */
    public boolean isAgentOfficial() {
        String agentid = PrefsHelper.getStringPref("agentid", "0", "user");
        return AGENT_ID.equals(agentid);
    }

    /**
     * 是否隐藏了定位
     */
    public void setHideLocation(boolean isHide) {
        // Stored under the current user's haoma, so the setting belongs to each account.
        PrefsHelper.putBooleanPref("memoryIsHideLocation",
                isHide, "memory_" + sInstance.getUserInfo().getHaoma());
    }


    public boolean isFlagN() {
        return flagN;
    }


    public boolean isOfficialAgent(String agentid) {
        return AGENT_ID.equals(agentid);
    }


    public void setTeenModeOpen(boolean open) {
        this.teenModeOpen = open;
    }


    public boolean isLiving() {
        return living;
    }

    public boolean containsId(String uid) {
        return idList.contains(uid);
    }


    public void setNotificationRefused() {
        PrefsHelper.putStringPref("notification_management", "refuse", "permission");
    }


    public boolean isLivingOther() {
        return livingOther;
    }


    public boolean isGuizhu7() {
        UserInfo info = getUserInfo();
        return info != null && "7".equals(info.getGuizhu());
    }


    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }


    public HashMap<String, Drawable> getFlagImgCache() {
        return levelImgCache;
    }

    /**
     * Shows the popup only when the teen-mode bean exists and isopen is set. The popup ignores
     * outside touches and the back key. Its toggle opens TeenModeActivity, and onConfirm does
     * nothing. Returns true when the popup was shown.
     */
    public boolean tryTeenModePopup(Activity activity) {
        TeenModeBean teenMode = getTeenMode(activity);
        if (teenMode != null && teenMode.isopen) {
            PopupHelper.createBuilder(activity).
                    dismissOnTouchOutside(Boolean.FALSE).
                    dismissOnBackPressed(Boolean.FALSE).
                    asCustom(new TeenModePopup.TeenModeBuilder(activity).
                            setListener(new TeenModePopup.TeenModeListener() {
                                @Override
                                public void onTeenModeToggle() {
                                    // 开启青少年模式
                                    Intent teenModeIntent = new Intent(activity, TeenModeActivity.class);
                                    activity.startActivity(teenModeIntent);
                                }

                                @Override
                                public void onConfirm() {

                                }
                            }).build())
                    .show();

            return true;
        }

        return false;
    }


    public void setOpenfireToken(String token) {
        UserStorage.getInstance().setOpenfireToken(MyApplication.getGlobalContext(), token);
    }


    /**
     * Reads teen mode through the global context, not the arguments. When isopen is set, it starts
     * TeenModeHomeActivity and returns true so the caller does not open its own page.
     * shouldIntercept and shouldBlockRoomEntry forward here.
     */
    public boolean teenModeIntercept(Activity activity, Context context) {
        //读取是否开启了青少年模式
        TeenModeBean bean = getTeenMode(MyApplication.getGlobalContext());
        if (null != bean) {
            //需要拦截
            if (bean.isopen) {
                //打开青少年视频列表
                LogUtils2.debug("teenmode", "appqdutils-打开青少年视频列表");
                activity.startActivity(new Intent(activity, TeenModeHomeActivity.class));
                //直接返回 不进入当前页面
                return true;
            } else {
                LogUtils2.debug("teenmode", "无需青少年视频列表1");
                //关闭了 无需拦截直接放行
                return false;
            }
        } else {
            LogUtils2.debug("teenmode", "无需青少年视频列表2");
            //无需拦截直接放行
            return false;
        }
    }


    public void setOpenfireUser(String userName) {
        UserStorage.getInstance().setOpenfireUser(MyApplication.getGlobalContext(), userName);
    }


    /**
     * True when 600 seconds or more have passed since pushTime. For example, with pushTime 1000,
     * now 1599 gives false and now 1600 gives true. It is also true before any push URL has been
     * built.
     */
    public boolean isRecentlyAway() {
        long time = System.currentTimeMillis() / 1000;
        return time - pushTime >= 600;
    }


    /**
     * Updates the in-memory value and the per-haoma pref together.
     */
    public void setQingxiDu(int qingxiDu) {
        this.qingxiDu = qingxiDu;
        persistQingxiDu(qingxiDu);
    }


    public void logMessage(String value) {
        logWithTag("", value);
    }


    public void setSmallq(String smallq) {
        saveUserField("smallq", smallq);
    }


    public void logWithTag(String tag, String value) {
        // Every tag gets the fixed prefix, so an empty tag from logMessage logs under the prefix
        // alone.
        LogUtils2.debug("yyyyffff-" + tag, value);
    }


    public void setUnzipping(boolean unzipping) {
        AppStateManager.unzipping = unzipping;
    }


    public void setLivePath(String livePath) {
        this.livePath = livePath;
    }

    /**
     * Storage is written before the value is parsed, so a value Gson cannot parse is still stored
     * before the exception leaves this method.
     */
    public void saveTeenMode(String value) {
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        //更新本地缓存
        UserStorage.getInstance().setTeenModeValue(MyApplication.getGlobalContext(), userInfo.getId(), value);
        teenModeBean = new Gson().fromJson(value, TeenModeBean.class);
    }

    /**
     * 读取隐藏定位的设置，结果固定返回false
     */
    public boolean isHideLocation() {
        PrefsHelper.getBooleanPref("memoryIsHideLocation", false, "memory_" + sInstance.getUserInfo().getHaoma());
        return false;
    }


    /**
     * Only the exact stored value "refuse", written by setNotificationRefused, blocks; an empty or
     * any other value counts as allowed.
     */
    public boolean isNotificationAllowed() {
        String notificationPref = PrefsHelper.getStringPref("notification_management", "", "permission");
        return !"refuse".equals(notificationPref);
    }


    public void clearFirstUseBeauty() {
        PrefsHelper.putBooleanPref("isFirstUseTTBeauty", false, "TTBeauty");
    }

    /**
     * 保存一次性用户的信息json(所有的需要的参数都重新赋值)
     */
    public void saveUserInfoJson(String json) {
        // The stale flags are set before the try, so the next getters re-read storage even if this
        // save fails.
        userInfoStale = true;//开启下次从文件取的开关
        oauthStale = true;
        oauthOtherStale = true;
        try {
            Gson gson = new Gson();
            // The parse only checks that the JSON is readable. If Gson throws, the raw JSON is not
            // stored and the failure goes to CrashReport.
            UserInfo userInfo = gson.fromJson(json, UserInfo.class);
            UserStorage.getInstance().saveUserInfo(MyApplication.getGlobalContext(), json);
        } catch (Exception e) {
            CrashReport.postCatchedException(new Throwable("AppQdUtils.setUserInfo==============json:" + json + "====Exception:" + e.getMessage()));
        }
    }


    @Deprecated
    public String getDeprecatedVersionB() {
        return deprecatedVersionB;
    }


    /**
     * Returns null until parseMsgNoticeKeys has run, and for keys it did not store.
     */
    public MsgNoticeKeySonBean getMsgNoticeKey(String key) {
        if (null != msgNoticeKeyMap && msgNoticeKeyMap.containsKey(key)) {
            return msgNoticeKeyMap.get(key);
        }
        return null;
    }


    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }


    @Deprecated
    public String getDeprecatedVersionA() {
        return deprecatedVersionA;
    }

    /**
     * Each value must be a JSONObject; a value of another type throws, and the exception is
     * swallowed. The map then keeps only the keys read so far and is never parsed again, because
     * it is no longer null. A missing height becomes NaN, and a missing type or value becomes "".
     */
    public void parseMsgNoticeKeys(JSONObject msg_notice_key) {
        if (null != msgNoticeKeyMap) {//这里只解析一次
            return;
        }
        try {
            msgNoticeKeyMap = new HashMap<>();
            Iterator<String> iterator = msg_notice_key.keys();
            String currentKey = null;
            while (iterator.hasNext()) {
                currentKey = iterator.next().toString();
                JSONObject currentItemJSONObject = (JSONObject) msg_notice_key.get(currentKey);
                String type = currentItemJSONObject.optString("type");
                double height = currentItemJSONObject.optDouble("height");
                String value = currentItemJSONObject.optString("value");
                MsgNoticeKeySonBean msgNoticeKeySonBean = new MsgNoticeKeySonBean(type, height, value);

                msgNoticeKeyMap.put(currentKey, msgNoticeKeySonBean);
            }
        } catch (Exception ignored) {
        }
    }

    public void setLastRoomNumber(String lastRoomNumber) {
        this.lastRoomNumber = lastRoomNumber;
    }

    /**
     * Re-reads when the cached name is empty or stale. If the stored JSON is empty, the old name
     * stays, the flag is still cleared, and an empty name causes another read on the next call.
     * The context argument is not used.
     */
    public String getExternalName(Context context) {
        if (TextUtils.isEmpty(oauthExternalName) || oauthStale) {
            String json = UserStorage.getInstance().getMobile(MyApplication.getGlobalContext());

            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                UserInfo.OauthsDTO oauthsDTO = gson.fromJson(json, UserInfo.OauthsDTO.class);
                if (oauthsDTO != null) {
                    oauthExternalName = oauthsDTO.getExternal_name();
                }
            }
            oauthStale = false;
        }
        return oauthExternalName;
    }


    /**
     * Reads the "userlist" pref on every call and replaces the field with new objects. When
     * nothing is stored, it returns the existing in-memory list, which starts empty.
     */
    public ArrayList<User> getUserList() {
        if (userList == null) {
            userList = new ArrayList<>();
        }
        String json = PrefsHelper.getStringPref(
                "userlist",
                "",
                "config"
        );
        if (!StringUtils.isNullOrEmpty(json)) {
            userList = new Gson().fromJson(json, new TypeToken<ArrayList<User>>() {
            }.getType());
        }
        return userList;
    }

    public void setSending(boolean b, int maxTiemValue) {
        isIng = b;
        if (b) {
            this.maxTime = maxTiemValue;
        } else {
            maxTime = 0;
        }
    }

    public boolean isSending() {
        return isIng;
    }

    /**
     * Removes only the first entry with a matching non-empty id and saves the list right away.
     * When nothing matches, nothing is saved.
     */
    public void removeUser(String id) {
        userList = getUserList();
        for (int a = 0; a < userList.size(); a++) {
            if (userList.get(a) != null && !TextUtils.isEmpty(userList.get(a).id)) {
                if (userList.get(a).id.equals(id)) {
                    userList.remove(a);
                    saveUserList(userList);
                    return;
                }
            }
        }
    }


    /**
     * GETs the user record with the token in the Authorization header. On success, the whole body
     * is stored as user info, and the balance is then written through saveBalance, which rewrites
     * that user JSON with the field set. Responses that arrive after the activity is finishing are
     * ignored.
     */
    public void fetchBalance(Activity activity) {
        GetRequest<String> usersRequest = OkGo.<String>get(ApiUrls.usersUrl)
                .headers("Authorization", getUserToken());
        usersRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (null == activity || activity.isFinishing() || null == response) {
                    return;
                }

                String dataStr = response.body();
                if (dataStr != null) {
                    saveUserInfoJson(dataStr);
                    String balance = JsonUtils.getStringFromString(dataStr, "balance", "");
                    saveBalance(balance);
                }
            }
        });
    }


    public int getStatusCode() {
        return statusCode;
    }


    /**
     * For each incoming user, stored entries with the same id are removed and every other stored
     * entry loses isSelect. The incoming users are then appended with their own isSelect values.
     * For example, stored [A selected, B] merged with [B'] gives [A unselected, B']. Walking
     * backwards keeps removals from skipping entries. Any exception, such as a null id, skips the
     * save.
     */
    public void mergeUsers(ArrayList<User> otherlist) {
        try {
            userList = getUserList();
            for (int a = 0; a < otherlist.size(); a++) {
                for (int b = userList.size() - 1; b >= 0; b--) {
                    if (!userList.get(b).id.equals(otherlist.get(a).id)) {
                        userList.get(b).isSelect = false;
                    } else {
                        userList.remove(b);
                    }
                }
            }
            userList.addAll(otherlist);
            saveUserList(userList);
        } catch (Exception ex) {
        }
    }


    /**
     * Serialises the current user, sets one property and saves it through saveUserInfoJson. With
     * no user, Gson writes "null", the JSONObject constructor throws, and nothing is saved.
     */
    public void saveUserField(String property, Object value) {
        try {
            Gson gson = GsonUtils.getGson();
            String userText = gson.toJson(AppStateManager.getInstance().getUserInfo());
            JSONObject object = new JSONObject(userText);
            object.put(property, value);
            saveUserInfoJson(object.toString());
            userInfoStale = true;
        } catch (Exception ignored) {
        }
    }


    public String getOpenfireToken() {
        return UserStorage.getInstance().getOpenfireToken(MyApplication.getGlobalContext());
    }


    /**
     * Marks the entry with a matching id as selected and every other entry as unselected. If no
     * entry matches, including when user.id is null, the user is appended already selected. The
     * list is always saved.
     */
    public void selectUser(User user) {
        userList = getUserList();
        boolean add = true;
        for (int a = 0; a < userList.size(); a++) {
            if (userList.get(a) != null) {
                if (!TextUtils.isEmpty(userList.get(a).id) && userList.get(a).id.equals(user.id)) {
                    userList.get(a).isSelect = true;
                    add = false;
                } else {
                    userList.get(a).isSelect = false;
                }
            }
        }
        if (add) {
            user.isSelect = true;
            userList.add(user);
        }
        saveUserList(userList);
    }


    public String getOpenfireUser() {
        return UserStorage.getInstance().getOpenfireUser(MyApplication.getGlobalContext());
    }

    public void saveUserList(ArrayList<User> userList) {
        PrefsHelper.putStringPref(
                "userlist",
                new Gson().toJson(userList),
                "config"
        );
    }



    /**
     * Kept only once a parse gives a non-null result; while nothing is stored it returns null and
     * tries again on the next call. The context argument is not used.
     */
    public PropConfigBean getPropConfig(Context context) {
        if (propConfig == null) {
            String json = PrefsHelper.getStringPref(
                    "prop_config",
                    "",
                    "config"
            );

            propConfig = new Gson().fromJson(json, PropConfigBean.class);
        }
        return propConfig;
    }


    /**
     * Copies haoma, nickname, the two level fields and the avatar time into the first saved User
     * whose id matches, then saves the list. Nothing is saved when no entry matches, and parse
     * errors are swallowed.
     */
    public void updateUserInfo(String value) {
        try {
            Gson gson = new Gson();
            UserInfo userInfo = gson.fromJson(value, UserInfo.class);
            if (userInfo != null) {
                String id = userInfo.getId();
                ArrayList<User> list = getUserList();
                for (int i = 0; i < list.size(); i++) {
                    User u = list.get(i);
                    if (null == u)
                        continue;
                    if (!TextUtils.isEmpty(u.id)) {
                        if (u.id.equals(id)) {
                            u.haoma = userInfo.getHaoma();
                            u.nickname = userInfo.getNickname();
                            u.richlevel = userInfo.getRichlevel();
                            u.starlevel = userInfo.getStarlevel();
                            u.update_avatar_time = userInfo.getUpdate_avatar_time();
                            saveUserList(list);
                            return;
                        }
                    }
                }

            }

        } catch (Exception ignored) {

        }

    }


    /**
     * Returns null while the "prop_config_gift" pref is empty, and parses again on the next call.
     */
    public List<PropConfigBean.Data.Gift> getGiftList(Context context) {
        if (giftList == null) {
            String json = PrefsHelper.getStringPref(
                    "prop_config_gift",
                    "",
                    "config"
            );

            giftList = new Gson().fromJson(json, new TypeToken<List<PropConfigBean.Data.Gift>>() {
            }.getType());
        }
        return giftList;
    }


    /**
     * An unknown type is ignored; isSwitchOn for that type then keeps returning its default of
     * false.
     */
    public void clearSwitch(String type) {
        if ("follow1".equals(type)) {
            PrefsHelper.putBooleanPref("switch_follow1", false, "SwitchAccount");
        } else if ("follow2".equals(type)) {
            PrefsHelper.putBooleanPref("switch_follow2", false, "SwitchAccount");
        } else if ("follow3".equals(type)) {
            PrefsHelper.putBooleanPref("switch_follow3", false, "SwitchAccount");
        } else if ("dynamic".equals(type)) {
            PrefsHelper.putBooleanPref("switch_dynamic", false, "SwitchAccount");
        } else if ("message".equals(type)) {
            PrefsHelper.putBooleanPref("switch_message", false, "SwitchAccount");
        }
    }

    /**
     * Once parsed, the horses list is cached for the rest of the process and is not re-read.
     */
    public List<PropConfigBean.Data.Horse.HorsesData> getHorseList(Context context) {
        if (horseList == null) {
            String json = PrefsHelper.getStringPref(
                    "prop_config_horse",
                    "",
                    "config"
            );

            PropConfigBean.Data.Horse horseDataBean = new Gson().fromJson(json, PropConfigBean.Data.Horse.class);
            if (horseDataBean == null) {
                // Nothing stored yet: an empty list, not kept, so a later call reads the stored config.
                return new ArrayList<>();
            }
            horseList = horseDataBean.getHorses();
        }
        return horseList;
    }

    /**
     * Records the shown version both in memory and in the "giftAlert" pref file, which is what
     * shouldAlertGift compares against.
     */
    public void saveGiftAlert(String giftAlertType, String version) {
        if (alertPeriodMap != null) {
            alertPeriodMap.put("giftAlert_" + giftAlertType, version);
        }
        PrefsHelper.putStringPref(
                "giftAlert_" + giftAlertType,
                version, "giftAlert"
        );
    }


    /**
     * Stays null, and parses again on the next call, while no title data is stored.
     */
    public List<PropConfigBean.Data.Title.TitleData> getTitleList(Context context) {
        if (titleList == null) {
            String json = PrefsHelper.getStringPref(
                    "prop_config_title",
                    "",
                    "config"
            );

            PropConfigBean.Data.Title titleDataBean = new Gson().fromJson(json, PropConfigBean.Data.Title.class);
            if (titleDataBean != null) {
                titleList = titleDataBean.getData();
            }
        }
        return titleList;
    }


    /**
     * Posts the event to CrashReport as a caught exception, only for users listed in allowedUids.
     * Any exception, for example while userInfo has not been loaded yet, is swallowed.
     */
    public void reportLive(String event) {
        try {
            // 指定需要上报的用户id
            if (allowedUids.contains(userInfo.getHaoma())) {
                CrashReport.postCatchedException(new Throwable("直播埋点：度号=" + userInfo.getHaoma() + "、" + event));
            }
        } catch (Exception ignored) {

        }
    }


    public void cacheUserLevels() {
        //得到用户等级数据
        ArrayList<Level> list = AppStateManager.getInstance().getLevelList(null);
        //存储到集合
        String nextKey;
        //hua从0开始 所以第一个等级的hua值为0，我这里添加到集合时要从1开始,所以把第一个值为0的过滤掉。
        for (Level level : list) {
            nextKey = level.type;
            if ("1".equals(nextKey) && "0".equals(level.level)) {
                continue;
            }

            Level level1 = new Level();
            level1.id = level.id;
            level1.img = level.img;
            level1.level = level.level;
            level1.max = level.max;
            level1.min = level.min;
            level1.name = level.name;
            level1.type = level.type;
            // Keyed by level id, so levels with the same id keep only the last copy.
            userLevelMap.put(level.id, level1);
        }
        if (userLevelMap != null && userLevelMap.size() > 0) {

            Iterator<String> iterator = userLevelMap.keySet().iterator();

            long time = TimeUtils.getNowMills();
            failCount = 0;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String next;
                    while (iterator.hasNext()) {
                        next = iterator.next();
                        try {
                            String imgUrl = userLevelMap.get(next).img;
                            String userLevelId = userLevelMap.get(next).id;

                            InputStream in = new URL(ApiUrls.getStaticUrl(imgUrl)).openStream();//通过链接地址获取到数据流
                            Drawable d = Drawable.createFromStream(in, "LevelImg_" + userLevelId + ".jpg");
                            levelImgCache.put(next, d);
                            in.close();
                            //并释放资源
                            LogUtils2.debug("cacheUserLevel_cacheUserLevel", "next=" + next + ",drawable=" + d);
                            LogUtils2.debug("cacheUserLevel_cacheUserLevel", "userLevelMap.size()" + userLevelMap.size() + ",levelImgCacheMap.size()=" + levelImgCache.size());
                        } catch (Exception e1) {
                            failCount++;
                            LogUtils2.debug("cacheUserLevel_cacheUserLevel", "error=" + e1.getMessage());
                        } finally {
                            // Logs the elapsed time once successes plus failures cover the map.
                            // For example, with 10 levels and 2 failures, it logs when the cache
                            // holds 8 drawables.
                            if ((userLevelMap.size() - failCount) == levelImgCache.size()) {
                                LogUtils2.debug("cacheUserLevel_cacheUserLevel", "用户等级信息缓存-消耗时间（秒）：" + (TimeUtils.getNowMills() - time) / 1000);
                            }
                        }
                    }
                }
            }).start();

        }
    }

    public int getQingxiDu() {
        return qingxiDu;
    }


    /**
     * A later item with the same type replaces an earlier one.
     */
    public void putGiftAlerts(List<GiftAlertItemBean> all) {
        for (int i = 0; i < all.size(); i++) {
            GiftAlertItemBean bean = all.get(i);
            giftAlertMap.put(bean.getType(), bean);
        }
    }


    /**
     * Only type "1" is tied to the games rule: it returns false exactly when canShowGames returns
     * true. Every other type returns true.
     */
    public boolean shouldShowMsg(String type) {
        if ("1".equals(type)) {
            if (canShowGames()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns -1 when this user has never saved a value.
     */
    public int getSavedQingxiDu() {
        return PrefsHelper.getIntPref("qingxd", -1, "qingxd_" + sInstance.getUserInfo().getHaoma());
    }

    public void initSwitches() {
        PrefsHelper.putBooleanPref("switch_follow1", true, "SwitchAccount");
        PrefsHelper.putBooleanPref("switch_follow2", true, "SwitchAccount");
        PrefsHelper.putBooleanPref("switch_follow3", true, "SwitchAccount");
        PrefsHelper.putBooleanPref("switch_dynamic", true, "SwitchAccount");
        PrefsHelper.putBooleanPref("switch_message", true, "SwitchAccount");
    }

    /**
     * isExpected is true when the app channel differs from shelve_android_version and the user's
     * richlevel is at least games_limit_level. The method returns its negation. For example,
     * channel "a", shelve "b", richlevel "5" and limit "3" give false. Any parse or null failure
     * returns true.
     */
    public boolean canShowGames() {
        try {
            boolean isExpected = !com.cyretor.du.base.module.utils.AppUtils.getChannel(MyApplication.getInstance2()).equals(getConfig().shelve_android_version)
                    && Integer.parseInt(getUserInfo().getRichlevel()) >= (Integer.parseInt(getConfig().games_limit_level));
            return !isExpected;
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * Unknown types, and switches never written, return false; initSwitches turns all five on.
     */
    public boolean isSwitchOn(String type) {
        boolean a = false;
        if ("follow1".equals(type)) {
            a = PrefsHelper.getBooleanPref("switch_follow1", false, "SwitchAccount");
        } else if ("follow2".equals(type)) {
            a = PrefsHelper.getBooleanPref("switch_follow2", false, "SwitchAccount");
        } else if ("follow3".equals(type)) {
            a = PrefsHelper.getBooleanPref("switch_follow3", false, "SwitchAccount");
        } else if ("dynamic".equals(type)) {
            a = PrefsHelper.getBooleanPref("switch_dynamic", false, "SwitchAccount");
        } else if ("message".equals(type)) {
            a = PrefsHelper.getBooleanPref("switch_message", false, "SwitchAccount");
        }
        return a;
    }


    /**
     * Removes only the first occurrence: ("abcabc", "bc") gives "aabc". An empty toRemove returns
     * the original unchanged. A null original with a non-empty toRemove throws on contains.
     */
    public String removeString(String original, String toRemove) {
        builder.setLength(0);

        if (TextUtils.isEmpty(toRemove)) {
            return builder.append(original).toString();
        }

        if (original.contains(toRemove)) {
            int startIndex = original.indexOf(toRemove);
            int endIndex = startIndex + toRemove.length();
            builder.append(original.substring(0, startIndex))
                    .append(original.substring(endIndex));
        } else {
            builder.append(original);
        }

        return builder.toString();
    }


    /**
     * Returns null for an empty type, when no resource matches, or on any parse error.
     */
    public ResourceBean getResource(String jumpType) {
        if (TextUtils.isEmpty(jumpType)) {
            return null;
        }
        try {
            if (null != resourceConfig) {
                return resourceConfig.getResourceByType(jumpType);
            }
            String resourceConfigJson = PrefsHelper.getStringPref("resource_config", "", "resource_config");
            ResourceConfig resourceConfig = new Gson().fromJson(resourceConfigJson, ResourceConfig.class);
            if (null != resourceConfig) {
                return resourceConfig.getResourceByType(jumpType);
            }
        } catch (Exception ignore) {

        }
        return null;
    }


    /**
     * Clears the cached user and both oauth names, and marks all three as stale. Config, lists,
     * teen mode and statusCode stay as they are.
     */
    public void reset() {
        userInfo = null;
        oauthExternalName = "";
        oauthExternalNameOther = "";
        userInfoStale = true;
        oauthStale = true;
        oauthOtherStale = true;
    }


    /**
     * FLAG_SECURE is set only when platformFlag is "0" and the user's is_recording is "0". It
     * stops the window from being captured in screenshots or screen recordings. In every other
     * case the flag is cleared.
     */
    public void setScreenRecording(Activity mActivity, String platformFlag) {
        if (isActivityInvalid(mActivity)) {
            return;
        }

        if ("0".equals(platformFlag)) {
            String is_recording = getUserInfo().getIs_recording();
            if ("0".equals(is_recording)) {
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        } else {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }


    public String getLivePath() {
        return livePath;
    }


    public void clearLivePath() {
        livePath = "";
    }


    /**
     * Adds up item_num across the list: items "3" and "4" give 7. Null items are skipped, but a
     * non-numeric item_num makes parseInt throw out of this method.
     */
    public int sumKnapsackNum(List<RoomGiftKnapsackBean> giftKnapsackBeans) {
        int result = 0;
        if (null != giftKnapsackBeans) {
            for (int i = 0; i < giftKnapsackBeans.size(); i++) {
                RoomGiftKnapsackBean itemData = giftKnapsackBeans.get(i);
                if (null != itemData) {
                    result += Integer.valueOf(Integer.parseInt(itemData.getItem_num()));
                }
            }
        }
        LogUtils2.debug("KK-num", "计算背包内的数量result=" + result);
        return result;
    }


    public void clearLastRoomNumber() {
        lastRoomNumber = "";
    }

    /**
     * 隐藏手机号中间4位
     */
    public String maskPhone(String mobile) {
        // For example, "12345678901" becomes "123****8901". Input shorter than 7 characters throws
        // inside the try and is returned unmasked, and null comes back as null.
        try {
            String phoneNumber = mobile;
            // 构建新的手机号
            StringBuilder builder = new StringBuilder();
            builder.append(phoneNumber, 0, 3);
            builder.append("****");
            builder.append(phoneNumber, 7, phoneNumber.length());
            mobile = builder.toString();
        } catch (Exception ignored) {
        }

        return mobile;
    }


    public boolean isUnzipping() {
        return unzipping;
    }


    /**
     * getBackLaxin looks up today's "yyyy-MM-dd" key, so date must be in that form for the saved
     * value to be found.
     */
    public void saveBackLaxin(String date, int beginTime) {
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        if (null == userInfo) {
            return;
        }
        // Each user's minutes are stored in their own haoma file, under a key built from the given
        // date.
        PrefsHelper.putIntPref("BackLaxin" + date, beginTime, "BackLaxin" + userInfo.getHaoma());
        LogUtils2.debug("BackLaxin", "save:" + beginTime + "分");
    }


    // ==================== LiveSafe ====================


    public String buildLiveUrl(boolean isPush, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String result = url;
        try {
            String urlInner = url;
            if (urlInner.contains("?")) {
                urlInner = urlInner.substring(0, urlInner.indexOf("?"));
            }

            String streamName = extractStreamName(urlInner);

            Config config = AppStateManager.getInstance().getConfig();

            if (null != config && !TextUtils.isEmpty(config.live_cdn)) {//防止空指针异常
                String liveCdn = config.live_cdn;//volcengine,tencent
                String pili_auth_secs = config.pili_auth_secs;

                if ("volcengine".equals(liveCdn)) {
                    //火山取流-规则：volcSecret=MD5(/$app_name/$stream_name + key + volcTime)
                    if (!TextUtils.isEmpty(pili_auth_secs)) {
                        // If pili_auth_secs is missing or 0, this branch leaves result as the
                        // original URL, query included.
                        if (Integer.parseInt(pili_auth_secs) > 0) {
                            String appName = config.live_cdn_app_name;
                            String volcTime = AppStateManager.getInstance().buildVolcTime(isPush);
                            initAuthKey();
                            String volcSecret = "";
                            try {
                                volcSecret = Md5Utils.md5String("/" + appName + "/" + streamName + authKey + volcTime);
                                LogUtils2.debug("UrlAboutSafe-过程参数", "appName=" + appName + ",StreamName=" + streamName + ",volcTime=" + volcTime);
                            } catch (Exception ee) {
                            }
                            // Any original query is replaced by volcTime and volcSecret. If the
                            // MD5 failed, volcSecret is "" but the URL is still built.
                            result = urlInner + "?volcTime=" + volcTime + "&volcSecret=" + volcSecret;
                            LogUtils2.debug("UrlAboutSafe-火山规则，最终结果：", "是否推流=" + isPush + "。result=" + result);
                        }
                    }
                } else if ("tencent".equals(liveCdn)) {
                    //腾讯 = txTime=请求时间(十六进制) + txSecret=MD5(key + 视频流名 + txTime)
                    if (!TextUtils.isEmpty(pili_auth_secs) && Integer.parseInt(pili_auth_secs) > 0) {
                        String txTime = AppStateManager.getInstance().buildTencentTime(isPush);
                        String txSecret = "";
                        initAuthKey();
                        try {
                            txSecret = Md5Utils.md5String(authKey + streamName + txTime);
                        } catch (Exception ee) {
                        }

                        // As with the volcengine branch, the original query is dropped and
                        // replaced by txTime and txSecret.
                        result = urlInner + "?txTime=" + txTime + "&txSecret=" + txSecret;
                        LogUtils2.debug("UrlAboutSafe-腾讯规则，最终结果：", "是否推流=" + isPush + "。result=" + result);
                    }
                } else if (!TextUtils.isEmpty(pili_auth_secs) && Integer.parseInt(pili_auth_secs) > 0) {
                    String url_partForSafe = extractPathSuffix(urlInner);
                    initAuthKey();
                    String t = buildTencentTime(isPush);
                    String sign = signWithKey(authKey, url_partForSafe, t);
                    if (!TextUtils.isEmpty(urlInner)) {
                        if (!TextUtils.isEmpty(urlInner)) {
                            if (!TextUtils.isEmpty(url_partForSafe)) {
                                if (!TextUtils.isEmpty(authKey)) {
                                    if (!TextUtils.isEmpty(t)) {
                                        if (!TextUtils.isEmpty(sign)) {
                                            // Set only when the suffix, authKey, time and sign are
                                            // all non-empty; otherwise result keeps the original
                                            // URL.
                                            result = urlInner + "?sign=" + sign + "&t=" + t;
                                            LogUtils2.debug("UrlAboutSafe-七牛规则，最终结果：", "是否推流=" + isPush + "。result=" + result);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ee) {
        }

        // The token is added in every path that reaches this line, including unsigned URLs,
        // through appendToken.
        result = appendToken(result);//所有播放地址都需要拼接token
        return result;
    }


    public String getVersion() {
        return sVersion;
    }


    /**
     * Icons are resolved to full addresses through ApiUrls.getStaticUrl; an existing gift with the
     * same id is overwritten.
     */
    public void cacheGiftList(ArrayList<RoomGiftListBean> lists) {
        if (lists != null && lists.size() > 0) {
            SimpleGiftBean sgb;
            for (RoomGiftListBean list : lists) {
                sgb = new SimpleGiftBean(list.getName(), ApiUrls.getStaticUrl(list.getIcon()));
                giftMap.put(list.getId(), sgb);
            }
        }
    }

    public String appendParams(String text) {

        String result = text;
        //加入version地址参数
        if (!result.contains("version=")) {
            if (result.contains("?"))
                result += "&version=" + AppUtils.getAppVersionName();
            else
                result += "?version=" + AppUtils.getAppVersionName();
        }
        //加入/&token=地址参数
        if (!result.contains("token=")) {
            if (result.contains("?"))
                result += "&token=" + AppStateManager.getInstance().getUserToken();
            else
                result += "?token=" + AppStateManager.getInstance().getUserToken();
        }

        // 游戏地址需要房间号参数
        if (result.contains("QdGames/") && !result.contains("roomnumber=")) {
            if (result.contains("?"))
                result += "&roomnumber=" + AppStateManager.getInstance().getRoomNumber();
            else
                result += "?roomnumber=" + AppStateManager.getInstance().getRoomNumber();
        }
        return result;
    }

    public String buildPushUrl(String userUrl) {
        return buildLiveUrl(true, userUrl);
    }


    /**
     * Parsed once per process and then reused until saveTeenMode replaces it. It is null with no
     * user or no stored value, and in that case it is read again on the next call.
     */
    public TeenModeBean getTeenMode(Context context) {
        if (teenModeBean == null) {
            UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
            if (null != userInfo) {
                String value = UserStorage.getInstance().getTeenModeValue(MyApplication.getGlobalContext(), userInfo.getId());
                teenModeBean = new Gson().fromJson(value, TeenModeBean.class);
            }
        }
        return teenModeBean;
    }


    public void setPartyTabLoc(int index, int left_num, int over_num) {
        tabLocBean = new PartyHomeTabLocBean(index, left_num, over_num);
    }

    /**
     * @return 分钟
     */
    public int getBackLaxin() {
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        if (null == userInfo) {
            return 0;
        }
        String nowDate = DateUtils2.formatNow("yyyy-MM-dd");
        LogUtils2.debug("BackLaxin", "get:" + PrefsHelper.getIntPref("BackLaxin" + nowDate, 0, "BackLaxin" + userInfo.getHaoma()) + "分");
        return PrefsHelper.getIntPref("BackLaxin" + nowDate, 0, "BackLaxin" + userInfo.getHaoma());
    }


    /**
     * Re-reads when the cache is null or stale, using a Gson that registers StringTypeAdapter for
     * String fields. On a parse failure the error goes to CrashReport and the old object stays,
     * but the stale flag is still cleared. With nothing stored, Gson returns null, so the next
     * call reads again.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null || userInfoStale) {
            String userInfoJson = UserStorage.getInstance().getUserInfo(MyApplication.getGlobalContext());
            try {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(String.class, new StringTypeAdapter())
                        .create();
                userInfo = gson.fromJson(userInfoJson, UserInfo.class);
            } catch (Exception ex) {
                CrashReport.postCatchedException(new Throwable("AppQdUtils.getUserInfo==============userInfoJson:" + userInfoJson + "====Exception:" + ex.getMessage()));
            }
            userInfoStale = false;
        }
        return userInfo;
    }


    public void setIdList(ArrayList<String> idList) {
        this.idList = idList;
    }


    /**
     * Takes the balance from the cached user, which saveBalance and fetchBalance keep up to date;
     * with no user it returns "".
     */
    public String getBalance() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            return userInfo.getBalance();
        } else {
            return "";
        }
    }

    public HashMap<String, Level> getUserLevelMap() {
        LogUtils2.debug("userLevelMap1", userLevelMap + "~~~~~~~~~~" + String.valueOf(userLevelMap.size()));
        LogUtils2.debug("userLevelMap2", String.valueOf(levelImgCache.getClass()) + "~~~~~~~~~~" + String.valueOf(levelImgCache.size()));
        LogUtils2.debug("userLevelMap3", String.valueOf(idList.getClass()) + "~~~~~~~~~~" + String.valueOf(idList.size()));
        return userLevelMap;
    }


    public int getTextSize() {
        return PrefsHelper.getIntPref("prop_config_text_size", 0, "comment");
    }


    /**
     * An empty token marks a visitor in isVisitor and needLogin.
     */
    public String getUserToken() {
        return PrefsHelper.getStringPref("userToken",
                "", "user");
    }


    public void saveBalance(String balance) {
        saveUserField("balance", balance);

    }


    /**
     * The stale flag is cleared before the parse, so a failed or empty parse does not repeat on
     * every call. If nothing is stored, or the response has no config, an empty Config is kept and
     * returned, so callers never get null. setConfigStale(true) forces a fresh read.
     */
    public Config getConfig() {
        if (config == null || configStale) {
            configStale = false;
            String json = PrefsHelper.getStringPref(
                    "config",
                    "",
                    "config"
            );
            ConfigResponse configResponse = new Gson().fromJson(json, ConfigResponse.class);
            if (configResponse != null) {
                config = configResponse.config;
            }
            if (config == null) {
                config = new Config();
            }
        }


        return config;
    }

    public int getNetworkType() {
        return com.cyretor.du.base.module.utils.AppUtils.getVersionCode(MyApplication.getInstance2());
    }


    public void saveTextSize(int textSize) {
        PrefsHelper.putIntPref("prop_config_text_size", textSize, "comment");

    }


    public Config getConfigForContext(Context context) {
        return getConfig();
    }


    public String getNetworkName() {
        return com.cyretor.du.base.module.utils.AppUtils.getChannel(MyApplication.getInstance2());
    }

    /**
     * Only the exact string "2" sets the flag; any other value, null included, clears it.
     */
    public void setSfType3(String type) {
        if ("2".equals(type)) {
            sfType3 = true;
        } else {
            sfType3 = false;
        }
    }


    public void setSfType1(String type) {
        if ("2".equals(type)) {
            sfType1 = true;
        } else {
            sfType1 = false;
        }
    }


    public boolean isSfType3() {
        return sfType3;
    }


    public String getRoomNumber() {
        return roomNumber;
    }


    public void setSfType2(String type) {
        if ("2".equals(type)) {
            sfType2 = true;
        } else {
            sfType2 = false;
        }
    }


    public boolean isSfType1() {
        return sfType1;
    }


    public String getLastRoomNumber() {
        return lastRoomNumber;
    }


    public void setMaxTime(int seconds) {
        this.maxTime = seconds;
    }


    public boolean isSfType2() {
        return sfType2;
    }


    /**
     * Same caching as getExternalName, but reads the wx info entry. An empty stored value parses
     * to null and leaves the old name in place.
     */
    public String getOauthExternalName(Context context) {
        if (TextUtils.isEmpty(oauthExternalNameOther) || oauthOtherStale) {
            String json = UserStorage.getInstance().getWxInfo(MyApplication.getGlobalContext());
            Gson gson = new Gson();
            UserInfo.OauthsDTO oauthsDTO = gson.fromJson(json, UserInfo.OauthsDTO.class);

            if (oauthsDTO != null) {
                oauthExternalNameOther = oauthsDTO.getExternal_name();
            }
            oauthOtherStale = false;
        }
        return oauthExternalNameOther;
    }

    public int getMaxTime() {
        return maxTime;
    }


    public void setStreamPath(String streamPath) {
        this.streamPath = streamPath;
    }


    public GiftAlertItemBean getGiftAlert(String type) {
        return giftAlertMap != null ? giftAlertMap.get(type) : null;
    }


    public void openPersonalHome(Activity activity, String userid) {
        Intent pletintent = new Intent(activity, PersonalHomePageActivity.class);
        pletintent.putExtra("userid", userid);
        activity.startActivity(pletintent);
    }


    public void setFlag(boolean flag) {
        this.flag = flag;
    }


    /**
     * Searches giftCache first, then giftMap, copying any hit into giftCache. Unknown or empty ids
     * get a new empty bean, never null.
     */
    public SimpleGiftBean getGiftBean(String id) {

        if (!TextUtils.isEmpty(id)) {
            SimpleGiftBean sgb;
            if (giftCache.containsKey(id)) {
                sgb = giftCache.get(id);
                return sgb;
            }
            if (giftMap.containsKey(id)) {
                sgb = giftMap.get(id);
                giftCache.put(id, sgb);
                return sgb;
            }
        }
        return new SimpleGiftBean("", "");
    }


    /**
     * Night means hours 22 to 23 and 0 to 5: "23" gives true and "06" gives false.
     */
    public boolean isNightTime() {
        String nowHour = DateUtils2.formatNow("HH");
        int nh = Integer.parseInt(nowHour);
        return nh >= 22 && nh < 24 || nh >= 0 && nh < 6;
    }


    public void setConfigStale(boolean configStale) {
        AppStateManager.configStale = configStale;
    }


    public PartyHomeTabLocBean getTabLocBean() {
        return tabLocBean;
    }


    /**
     * Returns false when the version in memory for this type is already at least the new one.
     * Otherwise, for a positive type other than 1000 that giftAlertMap knows, it compares with the
     * stored version: if that is at least the new one, it copies it into memory and returns false;
     * if not, it returns true. For example, type "5" with stored "3" and version "4" gives true,
     * and after saveGiftAlert("5", "4") the same call gives false. Parse errors give false.
     */
    public boolean shouldAlertGift(String type, String version) {
        try {
            if (alertPeriodMap.containsKey("giftAlert_" + type) && Long.parseLong(alertPeriodMap.get("giftAlert_" + type)) >= Long.parseLong(version)) {
                return false;
            }
            if (Integer.parseInt(type) > 0 && Integer.parseInt(type) != 1000 && giftAlertMap.containsKey(type)) {
                String localVersion = PrefsHelper.getStringPref("giftAlert_" + type, "", "giftAlert");
                if (!TextUtils.isEmpty(localVersion) && Long.parseLong(localVersion) >= Long.parseLong(version)) {
                    if (alertPeriodMap != null) {
                        alertPeriodMap.put("giftAlert_" + type, localVersion);
                    }
                    return false;
                }
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }


    public void saveNoUserFirst(String oauthUid) {
        // Writes the date that shouldShowFirstNoUser compares with today.
        PrefsHelper.putStringPref("isFirstShowNoUser", DateUtils2.formatNow("yyyy-MM-dd"), oauthUid);
    }


    public String getStreamPath() {
        return streamPath;
    }


    /**
     * Only 1000 counts, which is the type shouldAlertGift excludes; a non-numeric type gives
     * false.
     */
    public boolean isCustomAlert(String type) {
        try {
            if (Integer.parseInt(type) == 1000) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }


    /**
     * Writes today's "yyyy-MM-dd" under the same oauthUid + haoma key that
     * shouldShowFirstForUser reads.
     */
    public void saveFirstShow(String oauthUid) {
        String haoma = AppStateManager.getInstance().getUserInfo().getHaoma();
        PrefsHelper.putStringPref("isFirstShow", DateUtils2.formatNow("yyyy-MM-dd"), oauthUid + haoma);
    }

    // ==================== Members callers use under other names (AppStateManager, AppStateManager) ====================

    /**
     * Set by screens that must not load the next video themselves; LiveVideoOldView reads and clears it.
     */
    public boolean skipNextVideoLoad = false;
    private boolean pushingStream = false;
    private boolean micConnected = false;
    private boolean enteredLiveRoom = false;
    private boolean beautyInit = false;
    private boolean faceCountdownRunning = false;

    /**
     * True while this device publishes a stream (anchor or a viewer on the mic).
     */
    public boolean isPushingStream() {
        return pushingStream;
    }

    public void setPushingStream(boolean pushingStream) {
        this.pushingStream = pushingStream;
    }

    /**
     * Alias of setPushingStream.
     */
    public void setPushing(boolean pushing) {
        setPushingStream(pushing);
    }

    /**
     * True while this viewer is connected on the mic (lianmai).
     */
    public boolean isOnMic() {
        return micConnected;
    }

    public void setMicConnected(boolean micConnected) {
        this.micConnected = micConnected;
    }

    public boolean isLianmaiActive() {
        return isOnMic();
    }

    /**
     * Watching someone else's room.
     */
    public boolean isInLiveRoom() {
        return isLivingOther();
    }

    public void setEnteredLiveRoom(boolean enteredLiveRoom) {
        this.enteredLiveRoom = enteredLiveRoom;
    }

    /**
     * Alias of isLiving.
     */
    public boolean isAnchor() {
        return isLiving();
    }

    public boolean isBeautyInit() {
        return beautyInit;
    }

    public void setBeautyInit(boolean beautyInit) {
        this.beautyInit = beautyInit;
    }

    /**
     * Beauty resources are still being unzipped.
     */
    public boolean isBeautyResourcePending() {
        return isUnzipping();
    }

    public boolean isFaceCountdownRunning() {
        return faceCountdownRunning;
    }

    public boolean isActivityFinished(Activity activity) {
        return isActivityInvalid(activity);
    }

    public boolean isActivityUnavailable(Activity activity) {
        return isActivityInvalid(activity);
    }

    public boolean isActivityDestroyed(Activity activity) {
        return isActivityInvalid(activity);
    }

    public Config getCachedConfig() {
        return getConfig();
    }

    public Config getSettings() {
        return getConfig();
    }

    public Config getGlobalConfig(Context context) {
        return getConfig();
    }

    public Config getConfig(Context context) {
        return getConfig();
    }

    public UserInfo getUserInfo(Context context) {
        return getUserInfo();
    }

    public String getUserId(Context context) {
        UserInfo info = getUserInfo();
        return info != null ? info.getId() : "";
    }

    public String getUserType(Context context) {
        UserInfo info = getUserInfo();
        return info != null ? info.getUsertype() : "";
    }

    public String getUserToken(Context context) {
        return getUserToken();
    }

    public String getAuthorization() {
        return getUserToken();
    }

    /**
     * The signed-in user as stored at login, read as a login.User.
     */
    public User getUser() {
        // Reads storage on every call instead of using the cached UserInfo, and returns an empty
        // User rather than null when nothing is stored.
        String userInfoJson = UserStorage.getInstance().getUserInfo(MyApplication.getGlobalContext());
        User user = new Gson().fromJson(userInfoJson, User.class);
        return user != null ? user : new User();
    }

    public void saveUserInfo(String json) {
        saveUserInfoJson(json);
    }

    public void updateUser(String json) {
        updateUserInfo(json);
    }

    /**
     * Logout: the cached session is dropped; the login type (status code) outlives it.
     */
    public void clearLoginData() {
        // statusCode, config and teen mode are not cleared here.
        reset();
    }

    public int getLoginType() {
        return getStatusCode();
    }

    /**
     * The phone number: the external name of the phone login (oauth type 1).
     */
    public String getMobile(Context context) {
        return getExternalName(context);
    }

    public MsgNoticeKeySonBean getNoticeKeyBean(String key) {
        return getMsgNoticeKey(key);
    }

    public boolean isAuthenticated() {
        return isAnySfType();
    }

    /**
     * The context is not used; the user counts as a visitor exactly when the stored token is
     * empty.
     */
    public boolean isVisitor(Context context) {
        return TextUtils.isEmpty(getUserToken());
    }

    /**
     * Without a signed-in user the login screen opens and true is returned.
     */
    public boolean needLogin(Activity activity) {
        if (!isVisitor(activity)) {
            return false;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        return true;
    }

    /**
     * Messages with no sender id come from the system.
     */
    public boolean isSystemUser(String userid) {
        return TextUtils.isEmpty(userid) || "0".equals(userid);
    }

    public boolean isOutdoorAgent(String agentid) {
        return isOfficialAgent(agentid);
    }

    public boolean isOutdoorMode() {
        return isAgentOfficial();
    }

    public boolean shouldIntercept(Activity activity) {
        return teenModeIntercept(activity, activity);
    }

    public boolean shouldBlockRoomEntry(Activity activity) {
        return shouldIntercept(activity);
    }

    /**
     * Chat needs the openfire server that the config names.
     */
    public boolean isChatDisabled(Context context) {
        return TextUtils.isEmpty(getConfig().openfire_service);
    }

    public boolean isPiaoEnabled() {
        return false;
    }

    public boolean isFlowEnabled() {
        return false;
    }

    /**
     * Defaults to false until setFourPkGuideShown stores true, so the guide counts as unseen on
     * first run.
     */
    public boolean isFourPkGuideShown() {
        return PrefsHelper.getBooleanPref("fourPkGuideShown", false, "config");
    }

    public void setFourPkGuideShown() {
        PrefsHelper.putBooleanPref("fourPkGuideShown", true, "config");
    }

    /**
     * Alias of setPartyTabLoc; each call replaces the stored bean.
     */
    public void setTabLocation(int index, int left_num, int over_num) {
        setPartyTabLoc(index, left_num, over_num);
    }
}

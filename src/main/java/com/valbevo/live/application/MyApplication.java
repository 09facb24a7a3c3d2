/*
 * Holds state the whole process shares: the application instance and its context, both set in
 * onCreate, the room's sound and animation switches, the last gift and horse lists, a video cache
 * server made on demand, drawable and bitmap maps, and the chat connection with its joined groups.
 * All of this lives in memory on the one Application object. The per-group notice switches are
 * kept in preferences instead. The static getters return null if called before onCreate has run.
 */
package com.valbevo.live.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.cyretor.du.base.module.BaseApplication;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.danikula.videocache.HttpProxyCacheServer;
import com.tencent.mmkv.MMKV;
import com.valbevo.live.bean.GroupManager;
import com.valbevo.live.bean.HorseGroup;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.db.UserDataBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jivesoftware.smack.XMPPConnection;

/**
 * The app's Application (the manifest's android:name). Third-party SDKs are set up later, after the
 * user's consent, by WelcomeActivity (initSdks, initPush) and MainActivity; this class keeps the
 * context, the in-memory caches and the room's effect switches.
 */
public class MyApplication extends BaseApplication {

    /**
     * Set in onCreate; getInstance and getInstance2 both return it.
     */
    private static MyApplication instance;
    private static Context globalContext;

    /** One-key-login privacy checkbox state (OneLoginActivity, OneKeyLoginUi). */
    public boolean enabled;
    /** Zego config domain, from the config's zego_config_domain. */
    public String defaultText;

    // room switches: "" = on, "1" = off
    private String yinxiao = "";
    private String giftAnimate = "";
    private String platformAnimate = "";
    private String giftMusic = "";
    /**
     * Unlike the string switches, this is a plain flag that is true (on) until a screen sets it to
     * false.
     */
    private boolean showLuckyChatMsg = true;

    /**
     * Null until saveGiftList is called. The list is kept as given, not copied, so later changes
     * made by the caller show here too.
     */
    private ArrayList<RoomGiftListBean> giftList;
    private ArrayList<HorseGroup.DataBean.HorsesBean> horseGroupList;
    /**
     * Both maps are handed out as they are by the getters below, so callers add and read entries
     * on them directly.
     */
    private final Map<String, Drawable> drawableCache = new HashMap<>();
    private final Map<String, Bitmap> bitmapCache = new HashMap<>();
    private HttpProxyCacheServer videoCache;
    // legacy XMPP chat: the logged-in connection and the joined groups (newest first)
    private XMPPConnection connection;
    private final ArrayList<GroupManager> groupManagers = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        globalContext = getApplicationContext();
        // MMKV has to be initialized before any MMKV store is opened, so this runs at process
        // start.
        MMKV.initialize(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication getInstance2() {
        return instance;
    }

    public static Context getGlobalContext() {
        return globalContext;
    }

    public static Context getAppContext() {
        return globalContext;
    }

    public static HttpProxyCacheServer getVideoCache(Context context) {
        // The cast needs the application context to be this class. The server is made on the first
        // call, and the same one is returned on every later call.
        MyApplication app = (MyApplication) context.getApplicationContext();
        if (app.videoCache == null) {
            app.videoCache = new HttpProxyCacheServer(app);
        }
        return app.videoCache;
    }

    /** The signed-in user's chat database (conversations and messages). */
    public UserDataBase getDatabase() {
        return UserDataBase.getInstance(this);
    }

    /** Aliyun push: set up and register this device (after the user's consent, from WelcomeActivity). */
    public void initPush() {
        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });
    }

    public String getYinxiao() {
        return yinxiao;
    }

    public void setYinxiao(String yinxiao) {
        // A null value becomes "", which under the switch rule above means on.
        this.yinxiao = yinxiao == null ? "" : yinxiao;
    }

    public String getGiftAnimate() {
        return giftAnimate;
    }

    public void setGiftAnimate(String giftAnimate) {
        this.giftAnimate = giftAnimate == null ? "" : giftAnimate;
    }

    public String getPlatformAnimate() {
        return platformAnimate;
    }

    public void setPlatformAnimate(String platformAnimate) {
        this.platformAnimate = platformAnimate == null ? "" : platformAnimate;
    }

    public String getGiftMusic() {
        return giftMusic;
    }

    public void setGiftMusic(String giftMusic) {
        this.giftMusic = giftMusic == null ? "" : giftMusic;
    }

    public boolean isShowLuckyChatMsg() {
        return showLuckyChatMsg;
    }

    public void setShowLuckyChatMsg(boolean showLuckyChatMsg) {
        this.showLuckyChatMsg = showLuckyChatMsg;
    }

    public ArrayList<RoomGiftListBean> getGiftList() {
        return giftList;
    }

    public void saveGiftList(ArrayList<RoomGiftListBean> giftList) {
        this.giftList = giftList;
    }

    public ArrayList<HorseGroup.DataBean.HorsesBean> getHorseGroupList() {
        return horseGroupList;
    }

    public void saveHorseGroupList(ArrayList<HorseGroup.DataBean.HorsesBean> horseGroupList) {
        this.horseGroupList = horseGroupList;
    }

    public XMPPConnection getConnection() {
        return connection;
    }

    public void setConnection(XMPPConnection connection) {
        this.connection = connection;
    }

    public ArrayList<GroupManager> getGroupManagers() {
        return groupManagers;
    }

    /** The joined chat group with this id (without '@'), or null; also asked for as chat info, chat room or contact. */
    public GroupManager getGroupManager(String id) {
        // The loop runs over a copy, so the list may be changed while the search is in progress. A
        // null id never matches and gives null.
        for (GroupManager manager : new ArrayList<>(groupManagers)) {
            if (id != null && id.equals(manager.getId())) {
                return manager;
            }
        }
        return null;
    }

    /**
     * getChatInfo, getChatRoom and findContact all do this same lookup by group id.
     */
    public GroupManager getChatInfo(String id) {
        return getGroupManager(id);
    }

    public GroupManager getChatRoom(String id) {
        return getGroupManager(id);
    }

    public GroupManager findContact(String id) {
        return getGroupManager(id);
    }

    /** Whether a chat group's notices are shown (on until switched off). */
    public boolean isGroupNotifyEnabled(String groupKey) {
        // Stored under each group key in the "group_notice" preferences with a default of true, so
        // a group that was never switched off shows its notices.
        return PrefsHelper.getBooleanPref(groupKey, true, "group_notice");
    }

    public void setGroupNotifyEnabled(String groupKey, boolean enabled) {
        PrefsHelper.putBooleanPref(groupKey, enabled, "group_notice");
    }

    public boolean getGroupNotice(String groupKey) {
        return isGroupNotifyEnabled(groupKey);
    }

    public Map<String, Drawable> getDrawableCache() {
        return drawableCache;
    }

    public Map<String, Bitmap> getBitmapCache() {
        return bitmapCache;
    }
}

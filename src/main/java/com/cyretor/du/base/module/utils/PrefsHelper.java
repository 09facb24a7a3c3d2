/*
 * Static access to typed values in named SharedPreferences files, plus a few settings in the
 * default MMKV store. Every SharedPreferences call fetches the file by name through the
 * application and stores it in the static sPrefs before reading or writing, so sPrefs always holds
 * the last file touched. Writes use commit(), which blocks the calling thread until the value is
 * saved. The string constants are file names and keys for callers, and the short-named methods at
 * the end forward to the *Pref ones.
 */
package com.cyretor.du.base.module.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyretor.du.base.module.BaseApplication;
import com.tencent.mmkv.MMKV;

import java.util.Map;

public class PrefsHelper {

    public static final String PK = "pk";

    public static final String USER_INFO = "userinfo";
    public static final String AGENT_ID = "agentid";
    public static final String MOBILE = "mobile";
    public static final String WX = "wx";
    /**
     * CONFIG_NAME and CONFIG_FILE have the same value, so both name the same file.
     */
    public static final String CONFIG_NAME = "config";
    public static final String PROP_CONFIG = "prop_config";
    public static final String PROP_CONFIG_HORSE = "prop_config_horse";
    public static final String PROP_CONFIG_GIFT = "prop_config_gift";
    public static final String PROP_CONFIG_HEAD = "prop_config_head";
    public static final String PROP_CONFIG_TITLE = "prop_config_title";
    public static final String PROP_CONFIG_TEXT_SIZE = "prop_config_text_size";
    public static final String KEY_BLACK_FACE = "key_black_face";
    public static final String PK_FAIL_TIPS = "pk_fail_tips";
    public static final String GDKEY_ANDROID = "gdkey_android";
    public static final String SUSPENSION = "suspension";
    public static final String NOTIFICATION_MANAGEMENT = "notification_management";

    public static final String MOMO_JSON_VERSION = "momoJsonVersion";
    public static final String MOMO_ING_BEAN_PREFIX = "momo_ing_bean_";
    public static final String MMJSON = "mmjson";
    public static final String BLACK_FACE = "black_face";
    public static final String USER = "user";
    public static final String CONFIG_FILE = "config";
    public static final String LOCATION = "location";


    public static final String TEEN_MODE = "teenmode";

    public static final String PERMISSION = "permission";

    private String TAG = PrefsHelper.class.getSimpleName();
    /**
     * Reassigned on every call before use, so no method depends on an earlier call having set it.
     */
    private static SharedPreferences sPrefs;

    public static void clearPrefs(String fileName) {
        sPrefs = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Removes every key in the named file and waits for the write.
        sPrefs.edit().clear().commit();
    }

    public static Map<String, Object> getAllPrefs(String fileName) {
        sPrefs = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // The cast is unchecked. Values are whatever types were stored, such as Boolean, Float,
        // Integer, Long or String.
        return (Map<String, Object>) sPrefs.getAll();
    }

    public static boolean getBooleanPref(String entry, boolean defaultValue, String fileName) {
        sPrefs = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Returns defaultValue when the key is absent. A key stored under another type makes
        // SharedPreferences throw ClassCastException; the same holds for every typed getter here.
        return sPrefs.getBoolean(entry, defaultValue);
    }

    public static float getFloatPref(String entry, float defaultValue, String fileName) {
        sPrefs = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sPrefs.getFloat(entry, defaultValue);
    }

    public static int getIntPref(String entry, int defaultValue, String fileName) {
        sPrefs = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sPrefs.getInt(entry, defaultValue);
    }

    public static long getLongPref(String entry, long defaultValue, String fileName) {
        sPrefs = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sPrefs.getLong(entry, defaultValue);
    }

    public static String getHostAddress() {
        // Reads from MMKV, not SharedPreferences. "host_test" comes back until setHostAddress has
        // stored a value.
        return MMKV.defaultMMKV().decodeString("host_address", "host_test");
    }

    public static String getStringPref(String entry, String defaultValue, String fileName) {
        sPrefs = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sPrefs.getString(entry, defaultValue);
    }

    public static boolean isShowAutoSendGiftHint() {
        // Shows the hint by default until setShowAutoSendGiftHint stores false.
        return MMKV.defaultMMKV().decodeBool("ShowAutoSendGiftHint", true);
    }

    public static void putBooleanPref(String entry, boolean value, String fileName) {
        sPrefs = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // commit() runs the disk write on the calling thread, so calls on the main thread wait for
        // the write.
        sPrefs.edit().putBoolean(entry, value).commit();
    }

    public static void putFloatPref(String entry, float value, String fileName) {
        sPrefs = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sPrefs.edit().putFloat(entry, value).commit();
    }

    public static void putIntPref(String entry, int value, String fileName) {
        sPrefs = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sPrefs.edit().putInt(entry, value).commit();
    }

    public static void putLongPref(String entry, long value, String fileName) {
        sPrefs = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sPrefs.edit().putLong(entry, value).commit();
    }

    public static void putStringPref(String entry, String value, String fileName) {
        // Only the string writer catches exceptions, so a failed string write is silently dropped
        // while other writers let exceptions through.
        try {
            sPrefs = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
            sPrefs.edit().putString(entry, value).commit();
        } catch (Exception e) {
        }
    }

    public static void setHostAddress(String address) {
        // Pairs with getHostAddress under the same MMKV key.
        MMKV.defaultMMKV().encode("host_address", address);
    }

    public static void setShowAutoSendGiftHint(boolean showHint) {
        // Pairs with isShowAutoSendGiftHint under the same MMKV key.
        MMKV.defaultMMKV().encode("ShowAutoSendGiftHint", showHint);
    }

    /** Short names that callers use for the *Pref methods above. */
    public static String getString(String entry, String defaultValue, String fileName) {
        return getStringPref(entry, defaultValue, fileName);
    }

    public static void putString(String entry, String value, String fileName) {
        putStringPref(entry, value, fileName);
    }

    public static boolean getBoolean(String entry, boolean defaultValue, String fileName) {
        return getBooleanPref(entry, defaultValue, fileName);
    }

    public static void putBoolean(String entry, boolean value, String fileName) {
        putBooleanPref(entry, value, fileName);
    }

    public static void clear(String fileName) {
        // Clears the whole file, not a single key.
        clearPrefs(fileName);
    }

}

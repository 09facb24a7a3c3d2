/*
 * Stores and reads the signed-in user's data through PrefsHelper, keeping the raw user info JSON
 * string under "userinfo" in the "user" store and pulling single fields out of it with JsonUtils
 * on each read. saveUserInfo also derives the agentid, mobile and wx entries from that JSON, so
 * readers of those entries depend on it having run first. Teen mode values live in a separate
 * "teenmode" store under keys chosen by the caller.
 */
package com.cyretor.du.base.module.utils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserStorage {

    private static volatile UserStorage instance = null;

    private UserStorage() {
    }

    public static UserStorage getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second check stops two threads that both saw null from each creating
        // one.
        if (instance == null) {
            synchronized (UserStorage.class) {
                if (instance == null) {
                    instance = new UserStorage();
                }
            }
        }

        return instance;
    }

    public String getUserId(Context context) {
        return JsonUtils.getStringFromString(PrefsHelper.getStringPref("userinfo", "", "user"),
                "id", "");
    }

    // 获取个人认证情况
    public int getPersonVerify() {
        // Returns 0 when no user info is stored or the field is absent.
        return JsonUtils.getIntFromString(PrefsHelper.getStringPref("userinfo", "", "user"), "person_verify", 0);
    }

    public void setOpenfireUser(Context context, String openfireUser) {
        PrefsHelper.putStringPref("openfire_user", openfireUser, "user");
    }

    public String getOpenfireUser(Context context) {
        return PrefsHelper.getStringPref("openfire_user", "", "user");
    }

    public void setOpenfireToken(Context context, String openfireToken) {
        PrefsHelper.putStringPref("openfire_token", openfireToken, "user");
    }

    public String getOpenfireToken(Context context) {
        return PrefsHelper.getStringPref("openfire_token", "", "user");
    }

    public String getIsRecording(Context context) {
        return JsonUtils.getStringFromString(PrefsHelper.getStringPref("userinfo", "", "user"),
                "is_recording", "");
    }

    public void setTeenModeValue(Context context, String key, String value) {
        PrefsHelper.putStringPref(key, value, "teenmode");
    }

    public String getTeenModeValue(Context context, String key) {
        return PrefsHelper.getStringPref(key, "", "teenmode");
    }

    public void saveUserInfo(Context context, String userInfo) {
        PrefsHelper.putStringPref("userinfo", userInfo, "user");
        // Stored as "0" when the JSON has no agentid.
        PrefsHelper.putStringPref("agentid", JsonUtils.getStringFromString(userInfo, "agentid", "0"), "user");
        // Cleared before parsing so that a previous user's binding does not survive when the new
        // info lacks one; a later entry of the same type overwrites an earlier one.
        PrefsHelper.putStringPref("mobile", "", "user");
        PrefsHelper.putStringPref("wx", "", "user");
        String oauths = JsonUtils.getStringFromString(userInfo, "oauths", "");
        // If oauths is missing, its "" default is not a valid array, and the JSONException leaves
        // mobile and wx empty; a failure partway through keeps the entries already written, and
        // userinfo and agentid are saved by then.
        try {
            JSONArray jsonArray = new JSONArray(oauths);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject oauth = jsonArray.getJSONObject(i);

                String type = oauth.getString("type");
                if ("1".equals(type)) {
                    // 手机号牌
                    PrefsHelper.putStringPref("mobile", oauth.toString(), "user");
                } else if ("4".equals(type)) {
                    // 微信牌
                    PrefsHelper.putStringPref("wx", oauth.toString(), "user");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public String getMobile(Context context) {
        return PrefsHelper.getStringPref("mobile", "", "user");
    }

    public String getWxInfo(Context context) {
        return PrefsHelper.getStringPref("wx", "", "user");
    }

    public String getUserInfo(Context context) {
        return PrefsHelper.getStringPref("userinfo", "", "user");
    }
}

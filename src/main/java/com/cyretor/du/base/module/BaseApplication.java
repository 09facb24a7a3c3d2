/*
 * Holds the application-wide instance and its application context, both set in onCreate, and reads
 * the cached user's id and token from the "user" preference store. getInstance normally returns
 * the object that onCreate stored, so the context is only available after the application has been
 * created.
 */
package com.cyretor.du.base.module;

import android.app.Application;
import android.content.Context;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.JsonUtils;

/**
 * 基础项目初始化类
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private Context context;

    /**
     * 单例模式
     */
    public static synchronized BaseApplication getInstance() {
        if (instance == null) {
            synchronized (BaseApplication.class) {
                if (instance == null) {
                    instance = new BaseApplication();
                }
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public String getCachedUserId() {
        // Reads the "userinfo" JSON string from the "user" preferences and takes its "id" field; a
        // missing entry or field yields "".
        return (JsonUtils.getStringFromString(PrefsHelper.getStringPref("userinfo", "", "user"), "id", ""));
    }

    public String getUserToken() {
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication.instance = this;
        context = getApplicationContext();
    }

}

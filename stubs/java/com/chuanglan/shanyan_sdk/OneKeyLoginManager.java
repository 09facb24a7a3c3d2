// Stand-in for Shanyan one-key login SDK (not served here): sign-in is not rebuilt. Init succeeds,
// but no carrier number can be had here: getting the phone info and opening the auth page report
// failure, so the app falls back to its own login screens. Results arrive on the main thread.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final int SUCCESS = 1022;
    private static final int FAILURE = 1023;
    private static final String UNAVAILABLE = "one-key login is not available here";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        mainHandler.post(() -> listener.getInitStatus(SUCCESS, "init"));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        mainHandler.post(() -> listener.getPhoneInfoStatus(FAILURE, UNAVAILABLE));
    }

    /** The auth page can't open, so the login listener is never called. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        mainHandler.post(() -> openListener.getOpenLoginAuthStatus(FAILURE, UNAVAILABLE));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void setActionListener(ActionListener listener) {
    }

    public void setCheckBoxValue(boolean checked) {
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
    }
}

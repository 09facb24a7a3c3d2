package com.valbevo.umeng;

import com.cyretor.du.base.module.utils.LogUtils2;

/**
 * Shared handling of a third-party sign-in that failed or was cancelled: it is logged; the screen
 * stays as it is.
 */
public class LoginCallbackHelper {

    public static void handleError(ThirdPartyLogin.ThirdLoginListener listener, Platform platform, Throwable error) {
        LogUtils2.verbose("debug", platform + " sign-in failed: " + error);
    }

    public static void handleCancel(ThirdPartyLogin.ThirdLoginListener listener, Platform platform) {
        LogUtils2.verbose("debug", platform + " sign-in cancelled");
    }
}

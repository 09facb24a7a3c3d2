package com.cyretor.du.base.module.utils;

import android.content.Context;

/**
 * The client part of the user agent: the app's version name.
 */
public class ClientInfoUtils {

    public static String getClientInfo(Context context) {
        return AppUtils.getVersionName(context);
    }
}

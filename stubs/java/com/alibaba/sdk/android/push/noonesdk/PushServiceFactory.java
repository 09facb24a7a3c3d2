// Stand-in for Aliyun push SDK (not served here): push is not rebuilt. Binding an account succeeds
// (reported on the main thread), but no push server can reach this device, so no message or
// notification ever arrives.
package com.alibaba.sdk.android.push.noonesdk;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = (account, callback) ->
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(account));

    /** Set-up before getCloudPushService; nothing to prepare here. */
    public static void init(android.content.Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}

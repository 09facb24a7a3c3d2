// Stand-in for Aliyun push SDK (not served here): the push service.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    void bindAccount(String account, CommonCallback callback);

    /** Registers this device with the push service: succeeds with the device id (nothing is ever pushed). */
    default void register(android.content.Context context, CommonCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onSuccess("local-device"));
    }
}

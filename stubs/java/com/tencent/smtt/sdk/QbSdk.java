// Stand-in for Tencent X5 WebView SDK (not served here): start-up of the X5 core. There is no X5 core here; the WebView
// stand-in is the platform WebView, so start-up ends at once on the main thread and reports that the
// X5 view is not used.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
    }
}

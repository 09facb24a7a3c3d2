// Stand-in for Umeng share and third-party login (com.umeng.socialize, not served here): sign-in is not rebuilt. No platform app can be reached here, so
// every sign-in is reported as cancelled by the user, on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action code a sign-in that fetches the user's platform profile reports. */
    public static final int ACTION_GET_PLATFORM_INFO = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onCancel(platform, ACTION_GET_PLATFORM_INFO);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

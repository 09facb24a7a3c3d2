/*
 * Wraps UMShareAPI behind the app's Platform enum, whose media field maps each platform to Umeng's
 * SHARE_MEDIA. Sign-in asks for a platform's profile and turns Umeng's auth callbacks into
 * ThirdLoginListener calls. Sharing builds a ShareAction from a ShareConfig and reports to either
 * a ShareCallback adapter or a caller's own Umeng listener. The platform app returns through the
 * calling activity's result, which that activity passes here so the SDK can finish the request.
 */
package com.valbevo.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

/**
 * The app's one door to the Umeng share and sign-in SDK: signs in with a platform (profile to a
 * ThirdLoginListener), shares a web link or an image (outcome to a ShareCallback or an Umeng
 * listener) and passes the platform app's activity result on to the SDK.
 */
public class ShareDispatcher {

    /** Set up once the user has agreed to the terms (WelcomeActivity.initSdks). */
    public static void init(Context context) {
        // Creating the SDK's instance for this context is the whole setup.
        UMShareAPI.get(context);
    }

    public static void login(Activity activity, Platform platform, ThirdPartyLogin.ThirdLoginListener listener) {
        // getPlatformInfo fetches the profile; each callback reports the Platform captured here,
        // not the SHARE_MEDIA Umeng passes back.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform.media, new UMAuthListener() {
            // The sign-in listener has no start hook, so the start event is dropped.
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // The profile map is wrapped as is; a null map becomes an empty one, so every
                // getter then returns an empty string.
                listener.onSuccess(platform, new ThirdPartyLogin.ThirdLoginData(data));
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
                // Goes through the listener's default chain onError, onLoginError,
                // onThirdLoginError until a screen's override stops it.
                listener.onError(platform, throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                listener.onCancel(platform);
            }
        });
    }

    /** Sign-in that only asks for the account's grant (OneLoginActivity); the same request here. */
    public static void authorize(Activity activity, Platform platform, ThirdPartyLogin.ThirdLoginListener listener) {
        login(activity, platform, listener);
    }

    /**
     * Called from the activity's onActivityResult after the platform app returns; the SDK matches
     * the request code itself.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * A null callback is allowed: every hook below checks for it.
     */
    public static void share(Activity activity, Platform platform, ShareBuilder.ShareConfig config, ShareBuilder.ShareCallback callback) {
        shareWithListener(activity, platform, config, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                if (callback != null) callback.onStart(platform);
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                // A completed share arrives as onResult; ShareCallback hands that on to onSuccess
                // unless overridden.
                if (callback != null) callback.onResult(platform);
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable throwable) {
                if (callback != null) callback.onError(platform, throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                if (callback != null) callback.onCancel(platform);
            }
        });
    }

    public static void shareWithListener(Activity activity, Platform platform, ShareBuilder.ShareConfig config, UMShareListener listener) {
        // An image wins over the link: title, description, url and thumbnails are then ignored.
        if (config.image != null) {
            new ShareAction(activity).setPlatform(platform.media).withMedia(config.image).setCallback(listener).share();
            return;
        }
        UMWeb web = new UMWeb(config.url);
        web.setTitle(config.title);
        web.setDescription(config.desc);
        // A thumbnail URL wins over a resource id; with both set the URL is used, and a resource
        // id of 0 means no thumbnail.
        if (!TextUtils.isEmpty(config.thumbUrl)) {
            web.setThumb(new UMImage(activity, config.thumbUrl));
        } else if (config.thumbRes != 0) {
            web.setThumb(new UMImage(activity, config.thumbRes));
        }
        new ShareAction(activity).setPlatform(platform.media).withMedia(web).setCallback(listener).share();
    }
}

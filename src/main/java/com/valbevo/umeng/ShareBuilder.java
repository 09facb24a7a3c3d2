package com.valbevo.umeng;

import android.app.Activity;

import com.umeng.socialize.media.UMImage;

/**
 * What a share carries (a web link with title, description and thumbnail, or an image) and the
 * callback that gets its outcome. A share that went through is reported as onResult, which hands on
 * to onSuccess.
 */
public class ShareBuilder {

    public static class ShareConfig {
        final Activity activity;
        String title;
        String desc;
        String url;
        String thumbUrl;
        int thumbRes;
        UMImage image;

        public ShareConfig(Activity activity) {
            this.activity = activity;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public void setThumbRes(int thumbRes) {
            this.thumbRes = thumbRes;
        }

        public void setImage(UMImage image) {
            this.image = image;
        }
    }

    public interface ShareCallback {

        default void onStart(Platform platform) {
            onShareStart(platform);
        }

        default void onShareStart(Platform platform) {
        }

        default void onResult(Platform platform) {
            onSuccess(platform);
        }

        default void onSuccess(Platform platform) {
        }

        default void onError(Platform platform, Throwable t) {
            onShareError(platform, t);
        }

        default void onShareError(Platform platform, Throwable t) {
        }

        default void onCancel(Platform platform) {
            onShareCancel(platform);
        }

        default void onShareCancel(Platform platform) {
        }
    }
}

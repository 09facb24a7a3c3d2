package com.valbevo.live.util;

import android.text.TextUtils;

import com.cyretor.du.base.module.utils.ApiUrls;

/**
 * Builds the URLs the app opens: relative image paths on the static host, and H5 links with the
 * query parameters the pages read (token, roomnumber, source).
 */
public class UrlUtils {

    /**
     * A relative path on the static host; absolute URLs are kept.
     */
    public static String withHost(String path) {
        return ApiUrls.getStaticUrl(path);
    }

    public static String getFullUrl(String path) {
        return withHost(path);
    }

    /**
     * Adds key=value with "?" or "&"; an empty url stays "".
     */
    public static String appendParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url + (url.contains("?") ? "&" : "?") + key + "=" + (value == null ? "" : value);
    }

    public static String appendToken(String url, String token) {
        return appendParam(url, "token", token);
    }

    public static String appendSource(String url, String source) {
        return appendParam(url, "source", source);
    }
}

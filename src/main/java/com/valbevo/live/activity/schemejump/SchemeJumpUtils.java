package com.valbevo.live.activity.schemejump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cyretor.du.base.module.utils.AppConfig;
import com.valbevo.live.MainActivity;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.launch.WelcomeActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SchemeJumpUtils {

    private static final String TAG = "a";

    /**
     * Returns the URI path, or an empty string if parsing throws.
     */
    public static String getPath2(String url) {
        Uri uri;
        String path = "";
        try {
            uri = Uri.parse(url);
            path = uri.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }

    /**
     * Returns the value of the url query parameter, null when the link has none, or an empty
     * string if parsing throws.
     */
    public static String getUrlParam(String url) {
        Uri uri;
        String path = "";
        try {
            uri = Uri.parse(url);
            path = uri.getQueryParameter("url");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }

    /**
     * 判断是否以http://或https://开头
     */
    private static boolean isHttpUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * 包含http和scheme
     */
    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && (isAppSchemeUrl(url) || isHttpUrl(url));
    }

    /**
     * app自己的h5页面: http(s)地址, 主机为接口地址的主机
     */
    public static boolean isAppPageUrl(String url) {
        // Only http(s) links whose host equals the host of the configured API base URL pass; a
        // scheme link never does.
        return isValidUrl(url) && isHttpUrl(url)
                && Uri.parse(AppConfig.getApiBaseUrl()).getHost().equals(Uri.parse(url).getHost());
    }

    private static boolean isAppSchemeUrl(String url) {
        return url.startsWith("qdhotlive://");
    }

    /**
     * 启动tab主页
     */
    public static void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动h5详情页
     *
     * @param url 将要打开的h5页url
     */
    public static void startWebViewActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 构建启动webview的Intent
     */
    private static Intent buildWebViewIntent(Context context, String url, String title) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * 解析出要启动的页面的Intent
     *
     * @param url   url地址
     * @param title 要显示的标题
     * @return 要启动的页面的Intent
     */
    @Nullable
    public static Intent parseSchemeIntent(Context context, String url, String title) {
        // Empty, null and other-scheme strings return null here before any parsing.
        if (!isValidUrl(url)) {
            return null;
        }

        // 判断是不是http开头
        if (isHttpUrl(url)) {
            // http(s) links skip host and path parsing and keep the caller's title.
            return buildWebViewIntent(context, url, title);
        }

        // 解析URL
        try {
            final Uri uri = Uri.parse(url);
            final String scheme = uri.getScheme();
            final String host = uri.getHost();
            final String path = uri.getPath();
            // URL上携带的参数
            final Set<String> names = uri.getQueryParameterNames();
            final HashMap<String, String> queryies;
            // The map stays null when the link has no query, and each name keeps the first value
            // Uri returns for it.
            if (!names.isEmpty()) {
                queryies = new HashMap<>();
                for (String name : names) {
                    queryies.put(name, uri.getQueryParameter(name));
                }
            } else {
                queryies = null;
            }
            new StringBuilder().append("host: ").append(host);
            new StringBuilder().append("path: ").append(path);
            new StringBuilder().append("scheme: ").append(scheme);
            if (queryies != null) {
                new StringBuilder().append("query: ").append(queryies.toString());
            }
            return buildTargetIntent(context, host, path, queryies);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    private static Intent buildTargetIntent(Context context, String host, String path, Map<String, String> queryies) {
        new StringBuilder().append("parse: host:").append(host);
        new StringBuilder().append("parse: path:").append(path);
        new StringBuilder().append("parse: queryies:").append(queryies);

        // A link without a path makes this switch throw; parseSchemeIntent catches that and
        // returns null.
        switch (path) {
            case "/h5": {
                Intent intent = new Intent();
                intent.setClass(context, WebViewActivity.class);
                try {
                    // With no query map the get throws, is caught, and the intent opens
                    // WebViewActivity without a url extra.
                    intent.putExtra("url", queryies.get("url"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return intent;
            }
            // /start returns to the top activity when that is not IntentParseActivity; otherwise
            // it falls out of the switch to the same fallback as unknown paths.
            case "/start": {
                Intent intent = new Intent();
                Class<?> clazz = ActivityStackUtils.getTopActivityClass(context);
                if (clazz != null && clazz != IntentParseActivity.class) {
                    intent.setClass(context, clazz);
                    return intent;
                }
            }
        }

        Intent intent = new Intent();
        Class<?> clazz = ActivityStackUtils.getTopActivityClass(context);
        // IntentParseActivity is excluded so the fallback does not reopen it; when it is on top or
        // the top is unknown, WelcomeActivity starts in a new task.
        if (clazz != null && clazz != IntentParseActivity.class) {
            intent.setClass(context, clazz);
        } else {
            intent.setClass(context, WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

}

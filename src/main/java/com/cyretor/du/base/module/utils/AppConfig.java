package com.cyretor.du.base.module.utils;

/**
 * @des app配置
 */
public class AppConfig {

    /**
     * 环境
     * host_test          测试
     */
    public static final String environment = "host_test";
    /**
     * 调试模式
     */
    private static final boolean debug = true;
    /**
     * 成功Code
     */
    public static final int successCode = 200;
    /**
     * 错误Code
     */
    public static final int errorCode = 500;
    /**
     * apiBase
     */
    public static final String apiBaseUrl = "https://api.app-host.example/";
    /**
     * chatSocket
     */
    public static String chatSocketUrl = System.getProperty("app.chat.socket", "wss://chat.app-host.example:19399");
    /**
     * imageCdn
     */
    public static final String imageCdnUrl = "https://imgcdn.app-host.example";
    /**
     * apiBase
     */
    public static final String devApiBaseUrl = "https://dev.app-host.example/";
    /**
     * imageCdn
     */
    public static final String devImageCdnUrl = "https://imgcdn.dev.app-host.example";

    /**
     * apiBase
     */
    public static String getApiBaseUrl() {
        // The system property app.api.base (the stand-in backend) wins over the production base URL.
        // environment and devApiBaseUrl are not consulted.
        return System.getProperty("app.api.base", apiBaseUrl);
    }

    /**
     * imageCdn
     */
    public static String getImageCdnUrl() {
        // Always the production CDN. devImageCdnUrl is not consulted.
        return imageCdnUrl;
    }

    /**
     * Same as getApiBaseUrl().
     */
    public static String getBaseUrl() {
        return getApiBaseUrl();
    }

    /**
     * host
     */
    public static String getImHost() {
        // Host name only, with no scheme or port, unlike chatSocketUrl. The system property
        // app.im.host points it at another host.
        return System.getProperty("app.im.host", "im.app-host.example");
    }
}

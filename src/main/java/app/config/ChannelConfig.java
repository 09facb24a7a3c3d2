package app.config;

/**
 * The app's channel settings. The crash reporter's app id comes from the system property
 * "bugly.appId" (empty when unset).
 */
public class ChannelConfig {
    public static String getAppId() {
        return System.getProperty("bugly.appId", "");
    }
}

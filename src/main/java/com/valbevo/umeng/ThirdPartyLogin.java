package com.valbevo.umeng;

import java.util.HashMap;
import java.util.Map;

/**
 * A third-party (WeChat / QQ) sign-in: the profile the platform hands back, and the listener that
 * gets the outcome. Screens take the outcome under three sets of names; each set hands on to the
 * next, so a screen overrides the set it uses.
 */
public class ThirdPartyLogin {

    public interface ThirdLoginListener {

        default void onSuccess(Platform platform, ThirdLoginData data) {
            onLoginComplete(platform, data);
        }

        default void onError(Platform platform, Throwable error) {
            onLoginError(platform, error);
        }

        default void onCancel(Platform platform) {
            onLoginCancel(platform);
        }

        default void onLoginComplete(Platform platform, ThirdLoginData data) {
            onThirdLoginSuccess(platform, data);
        }

        default void onLoginError(Platform platform, Throwable error) {
            onThirdLoginError(platform, error);
        }

        default void onLoginCancel(Platform platform) {
            onThirdLoginCancel(platform);
        }

        default void onThirdLoginSuccess(Platform platform, ThirdLoginData data) {
        }

        default void onThirdLoginError(Platform platform, Throwable error) {
        }

        default void onThirdLoginCancel(Platform platform) {
        }
    }

    /** The platform profile, from the sign-in SDK's map (its key names). */
    public static class ThirdLoginData {
        private final Map<String, String> values;

        public ThirdLoginData(Map<String, String> values) {
            this.values = values == null ? new HashMap<>() : values;
        }

        private String get(String key) {
            String value = values.get(key);
            return value == null ? "" : value;
        }

        public String getOpenId() {
            return get("openid");
        }

        public String getUnionId() {
            return get("unionid");
        }

        public String getAccessToken() {
            return get("accessToken");
        }

        public String getName() {
            return get("name");
        }

        public String getGender() {
            return get("gender");
        }

        public String getAvatar() {
            return get("iconurl");
        }

        /** The account id the backend keys a WeChat account by (bind screen). */
        public String getExternalUid() {
            return getUnionId();
        }

        public String getExternalName() {
            return getName();
        }

        public String getToken() {
            return getAccessToken();
        }

        public String getOther() {
            return getUnionId();
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }
}

package com.valbevo.live.activity.personal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbevo.live.util.AppStateManager;

import java.security.Permission;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/** The "Me" tab tests' session: a user signed in on the backend stand-in as the app's start leaves it. */
public final class MeSession {
    public static String base;
    private static SecurityManager previousSecurity;

    private MeSession() {
    }

    /** The one stand-in of the test JVM; it stays up for the other tests (their helpers start it once). */
    public static void startServer() throws Exception {
        base = StubServer.start();
        System.setProperty("app.api.base", base);
    }

    /** SMS login for a phone, then what the start saves: the token, the user and the server's config. */
    public static String signIn(String phone) throws Exception {
        get("api/misc/captchacheck?mobile=" + phone, null);
        get("v1/users/code?mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone), null);
        String token = get("v2/sms/login?mobileno=" + phone + "&sms_code=" + StubServer.smsCode(phone), null).get("token").getAsString();
        PrefsHelper.putStringPref("userToken", token, "user");
        AppStateManager.getInstance().saveUserInfoJson(get("v1/users?", token).toString());
        PrefsHelper.putStringPref("config", get("v1/config", null).toString(), "config");
        AppStateManager.getInstance().setConfigStale(true);
        return token;
    }

    public static JsonObject get(String path, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(base + path);
        if (token != null) {
            request.header("Authorization", token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the screen did not get there");
    }

    /**
     * An earlier test's tap can leave ButterKnife's debounce off (Robolectric drops its re-enable with the looper)
     * or ClickUtils' guards armed (they keep shared times): the next tap is a fresh one.
     */
    public static void allowTaps() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        for (String guard : new String[]{"lastFastClickTime", "lastMidClickTime", "lastViewClickTime"}) {
            java.lang.reflect.Field last = com.cyretor.du.base.module.utils.ClickUtils.class.getDeclaredField(guard);
            last.setAccessible(true);
            last.setLong(null, 0L);
        }
    }

    /** An exit the app asks for (Bugly's handler on a crash) ends the test with a SecurityException, not the JVM. */
    public static void trapExit() {
        previousSecurity = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }

    public static void releaseExit() {
        System.setSecurityManager(previousSecurity);
    }
}

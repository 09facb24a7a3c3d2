package com.valbevo.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.util.AppStateManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Test helper of the home, follow, family and link tests: the backend stand-in, a signed-in user, waiting for replies. */
public final class HomeSession {
    public static final String BASE;

    static {
        try {
            BASE = StubServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("app.api.base", BASE);
    }

    private HomeSession() {
    }

    /** A GET on the stand-in as the app's requests make it (token in Authorization). */
    public static JsonObject get(String path, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Signs the phone in with an SMS code and keeps the login as the login screens keep it. */
    public static LoginResponse signIn(String phone) throws IOException {
        // As utilcode's own start-up provider does in the app (library providers are not merged here).
        Utils.init(RuntimeEnvironment.getApplication());
        get("api/misc/captchacheck?mobile=" + phone, null);
        get("v1/users/code?mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone), null);
        LoginResponse login = new Gson().fromJson(
                get("v2/sms/login?mobileno=" + phone + "&sms_code=" + StubServer.smsCode(phone), null), LoginResponse.class);
        login.user.token = login.token;
        AppStateManager.getInstance().selectUser(login.user);
        PrefsHelper.putStringPref("userinfo", new Gson().toJson(login.user), "user");
        PrefsHelper.putStringPref("userToken", login.token, "user");
        return login;
    }

    /** Runs the main looper until the condition holds (network replies come on other threads). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Lays the list out and taps the row at the adapter position, a second after the last tap anywhere (ClickUtils drops quicker ones). */
    public static void tap(RecyclerView list, int position) throws InterruptedException {
        Thread.sleep(1100);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Bugly's crash handler ends the JVM on an uncaught exception: an exit fails the test instead. Returns the previous manager. */
    public static SecurityManager trapExit() {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        return previous;
    }
}

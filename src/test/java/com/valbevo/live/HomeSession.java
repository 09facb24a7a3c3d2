package com.valbevo.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Test helper of the home, follow, family and link tests: the backend stand-in, a signed-in user, waiting for replies. */
public final class HomeSession {
    public static final String BASE = start();

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** (Re)starts the stand-in on the build's reserved port: another test class may have stopped it. */
    private static String start() {
        try {
            String base = StubServer.start();
            System.setProperty("app.api.base", base);
            return base;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds and sets the screen up; closeAll destroys it again, so its subscribers leave the event bus. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HomeSession() {
    }

    /** A GET on the stand-in as the app's requests make it (token in Authorization). */
    public static JsonObject get(String path, String token) throws IOException {
        start();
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
        lib.util.ContextProvider.getInstance().init(RuntimeEnvironment.getApplication()); // as WelcomeActivity does at the start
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
        row(list, position).performClick();
    }

    /** Lays the list out (tall enough for every row) and returns the row at the adapter position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Bugly's crash handler ends the JVM on an uncaught exception: an exit fails the test instead. Returns the previous manager. */
    public static SecurityManager trapExit() {
        start();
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

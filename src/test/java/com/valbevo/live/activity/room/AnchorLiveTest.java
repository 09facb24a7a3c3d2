package com.valbevo.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.blankj.utilcode.util.Utils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbevo.live.R;
import com.valbevo.live.activity.launch.WelcomeActivity;
import com.valbevo.live.view.EffectManager;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.fragment.room.GeneralLivingFragment;
import com.valbevo.live.util.AppStateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Going live as an anchor against the backend stand-in: the seed's anchor Yan (13700000004) holds
 * the anchor rights and is not live until a test starts her show; each test ends it first.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorLiveTest {

    private static final String BASE;

    static {
        try {
            BASE = StubServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("app.api.base", BASE);
    }

    private SecurityManager previousSecurity;
    private ActivityController<?> controller;
    private LoginResponse anchor;

    /** Bugly's crash handler ends the JVM on an uncaught exception: an exit fails the test instead. */
    @Before
    public void trapExit() {
        Utils.init(RuntimeEnvironment.getApplication());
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

    @After
    public void releaseExit() {
        try {
            if (controller != null) {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            System.setSecurityManager(previousSecurity);
        }
    }

    static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError(what);
    }

    /** Signs the phone in with its password and keeps the user as the login screens and main screen do. */
    static LoginResponse signIn(String phone, String password) throws Exception {
        LoginResponse login = new Gson().fromJson(get("v1/users/login?username=" + phone + "&password=" + password, null), LoginResponse.class);
        login.user.token = login.token;
        AppStateManager.getInstance().selectUser(login.user);
        PrefsHelper.putStringPref("userToken", login.token, "user");
        AppStateManager.getInstance().saveUserInfoJson(get("v1/users", login.token).toString());
        // The app's start: the agreement accepted, its SDKs set up, on to the main screen.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement instanceof EffectManager && agreement.isShowing()) {
            agreement.findViewById(R.id.tv_confirm).performClick();
        }
        await("the start goes on to the main screen", () -> shadowOf(welcome).getNextStartedActivity() != null);
        // The anchor allowed camera, microphone and location when the app asked before.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        return login;
    }

    /** The seed anchor, signed in and not live. */
    private LoginResponse signInAnchor() throws Exception {
        anchor = signIn("13700000004", "anchor04");
        get("iumobile_yb/apis/show.php?action=endshow", anchor.token);
        return anchor;
    }

    @Test
    public void anAnchorGoesLiveFromThePrepareScreenWithATitle() throws Exception {
        signInAnchor();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LiveBroadcastPrepareActivity.start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("the prepare screen is started", intent);
        ActivityController<LiveBroadcastPrepareActivity> prepare = Robolectric.buildActivity(LiveBroadcastPrepareActivity.class, intent).setup();
        controller = prepare;
        LiveBroadcastPrepareActivity activity = prepare.get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText title = activity.findViewById(R.id.et_title);
        title.setText("Morning run");
        activity.findViewById(R.id.tv_start_live).performClick();

        await("the stand-in has the anchor's room live", () -> {
            try {
                return get("iumobile/apis/index.php?action=get_room_info&roomnumber=" + anchor.user.id, anchor.token).get("api_code").getAsInt() == 200;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        JsonObject room = get("iumobile/apis/index.php?action=get_room_info&roomnumber=" + anchor.user.id, anchor.token);
        assertEquals("Morning run", room.get("title").getAsString());
        await("the screen turns into the anchor's live room", () ->
                activity.getSupportFragmentManager().findFragmentById(R.id.fl_framelayout_living) instanceof GeneralLivingFragment);
        assertTrue(AppStateManager.getInstance().isLiving());
    }
}

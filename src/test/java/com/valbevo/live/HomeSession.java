package com.valbevo.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbevo.live.activity.launch.WelcomeActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.service.DownTimeService;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.EffectManager;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import stubserver.StubServer;

/**
 * The tests' session: the backend stand-in (one per test JVM, the app pointed at it), a user signed in
 * as the login saves it, the app's start, waiting for replies, and an exit trap around each test
 * ({@code @Rule public final TestRule session = HomeSession.session();}).
 */
public final class HomeSession {
    public static final String BASE = start();

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private HomeSession() {
    }

    private static String start() {
        try {
            String base = StubServer.start();
            System.setProperty("app.api.base", base);
            return base;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Around each test ({@code @Rule}): the exit trap, and after the test the screens opened with {@link #open} closed. */
    public static TestRule session() {
        return new ExternalResource() {
            private SecurityManager previous;

            @Override
            protected void before() {
                // As utilcode's own start-up provider does in the app (library providers are not merged here).
                Utils.init(RuntimeEnvironment.getApplication());
                previous = trapExit();
            }

            @Override
            protected void after() {
                try {
                    closeAll();
                } finally {
                    System.setSecurityManager(previous);
                }
            }
        };
    }

    /** Bugly's crash handler ends the JVM on an uncaught exception: an exit fails the test instead. Returns the previous manager. */
    public static SecurityManager trapExit() {
        return ExitTrapListener.trapExit();
    }

    /**
     * Builds and sets the screen up; closeAll destroys it again, so its subscribers leave the event bus. It is kept
     * before its set-up: one whose set-up throws (an earlier test's late reply run in it) is closed too, else its room
     * socket stays open and the next anchor's live room, finding it open, never joins her room.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        OPENED.add(controller);
        return controller.setup().get();
    }

    /** The screen left and come back to (paused, resumed), as when a screen opened from it closes. */
    public static void comeBack(Activity screen) {
        for (ActivityController<?> controller : OPENED) {
            if (controller.get() == screen) {
                controller.pause().resume();
            }
        }
    }

    /** The fragment of the type among these whose view is made, or null. */
    public static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** The screen brought to the front again with the intent, as a singleTask screen is: left, handed the intent, shown again. */
    public static void bringBack(Activity screen, Intent intent) {
        for (ActivityController<?> controller : OPENED) {
            if (controller.get() == screen) {
                controller.pause().stop().newIntent(intent).restart().resume();
            }
        }
    }

    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            if (!controller.get().isDestroyed()) {
                controller.get().finish(); // left as a user leaves it: replies that come later see it finishing
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
        shadowOf(Looper.getMainLooper()).idle();
        // The windows still shown (dialogs, screens built without open) go too: a reply that comes after the test
        // would otherwise lay one out in the next test's set-up, before it has an application. Dialogs are dismissed,
        // so that a late dismiss of theirs finds them closed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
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

    /** Logs the phone in on the stand-in with an image code and an SMS code, as the login screen does; the device keeps nothing. */
    public static LoginResponse smsLogin(String phone) throws IOException {
        get("api/misc/captchacheck?mobile=" + phone, null);
        get("v1/users/code?mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone), null);
        return login(get("v2/sms/login?mobileno=" + phone + "&sms_code=" + StubServer.smsCode(phone), null));
    }

    /** Logs the phone in on the stand-in with its password; the device keeps nothing. */
    public static LoginResponse passwordLogin(String phone, String password) throws IOException {
        return login(get("v1/users/login?username=" + phone + "&password=" + password, null));
    }

    private static LoginResponse login(JsonObject reply) {
        LoginResponse login = new Gson().fromJson(reply, LoginResponse.class);
        login.user.token = login.token;
        return login;
    }

    /** Keeps the login as the login screens keep it and the main screen's user-info fetch keeps the profile. */
    public static LoginResponse keepLogin(LoginResponse login) throws IOException {
        Utils.init(RuntimeEnvironment.getApplication());
        lib.util.ContextProvider.getInstance().init(RuntimeEnvironment.getApplication()); // as WelcomeActivity does at the start
        AppStateManager.getInstance().selectUser(login.user);
        PrefsHelper.putStringPref("userToken", login.token, "user");
        AppStateManager.getInstance().saveUserInfoJson(get("v1/users", login.token).toString());
        return login;
    }

    /** Keeps the backend's config as WelcomeActivity keeps it at the start (it names the pages the app links to). */
    public static void keepConfig(String token) throws IOException {
        PrefsHelper.putStringPref("config", get("v1/config", token).toString(), "config");
        AppStateManager.getInstance().setConfigStale(true);
    }

    /** A page of the stand-in's as a web view loads it. */
    public static String page(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The signed-in user, on a phone with the camera allowed, enters the anchor's room as the home list starts it
     * (the app started first); closeAll closes the room.
     */
    public static LiveBroadcastRoomActivity enterRoom(String anchorId) throws Exception {
        startApp();
        onAPhone();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.cameraPermissions());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LiveBroadcastRoomActivity.startRoomFromSource(home, anchorId, "", "home", "");
        return open(LiveBroadcastRoomActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** A room connection as the room screen's socket makes it, entered into the room (frames it gets are dropped). */
    public static WebSocketClient inRoom(String token, String roomnumber) throws Exception {
        return inRoom(token, roomnumber, null);
    }

    /** As above; a frame holding closeOn (when given) closes the connection. */
    public static WebSocketClient inRoom(String token, String roomnumber, String closeOn) throws Exception {
        WebSocketClient room = new WebSocketClient(new URI(StubServer.socketUrl())) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
                if (closeOn != null && message.contains(closeOn)) {
                    close();
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        if (!room.connectBlocking(10, TimeUnit.SECONDS)) {
            throw new AssertionError("the room socket connects");
        }
        JsonObject into = new JsonObject();
        into.addProperty("action2", "into");
        into.addProperty("roomnumber", roomnumber);
        into.addProperty("token", token);
        room.send(into.toString());
        return room;
    }

    /** Enters the room over its socket, as the room screen does, sends a gift and waits until the server has handled it. */
    public static void sendGift(String token, String roomnumber, String giftId, int count) throws Exception {
        WebSocketClient room = inRoom(token, roomnumber, "\"r\":\"SGG"); // the gift line, not the chat's notices
        room.send("{\"action2\":\"sendGift\",\"giftid\":\"" + giftId + "\",\"giftnum\":\"" + count + "\"}");
        for (int i = 0; i < 500 && !room.isClosed(); i++) { // closing starts on the gift's line
            Thread.sleep(10);
        }
        if (!room.isClosed()) {
            throw new AssertionError("the gift is sent");
        }
    }

    /** Signs the phone in with an SMS code and keeps the login as the login screens keep it. */
    public static LoginResponse signIn(String phone) throws IOException {
        return keepLogin(smsLogin(phone));
    }

    /** The app's start: the agreement accepted, its SDKs set up, on to the main screen. */
    public static void startApp() throws InterruptedException {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement instanceof EffectManager && agreement.isShowing()) {
            agreement.findViewById(R.id.tv_confirm).performClick();
        }
        await("the start goes on to the main screen", () -> shadowOf(welcome).getNextStartedActivity() != null);
    }

    /** Runs the main looper until the condition holds (network replies come on other threads). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError(what);
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        await("the screen did not get there", condition);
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

    /**
     * An earlier test's tap can leave ButterKnife's debounce off (Robolectric drops its re-enable with the looper)
     * or ClickUtils' guards armed (they keep shared times): the next tap is a fresh one.
     */
    public static void allowTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        for (String guard : new String[]{"lastFastClickTime", "lastMidClickTime", "lastViewClickTime"}) {
            Field last = ClickUtils.class.getDeclaredField(guard);
            last.setAccessible(true);
            last.setLong(null, 0L);
        }
    }

    /**
     * The room refuses emulators (Robolectric's build reports one): the test runs as a phone does, with a
     * release build's properties and a dialer; the room's countdown service hands out its own binder
     * (Robolectric binds no real service).
     */
    public static void onAPhone() {
        ShadowBuild.setFingerprint("acme/p1/p1:15/AP3A.240905.015/1:user/release-keys");
        ShadowBuild.setModel("P1");
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setBrand("acme");
        ShadowBuild.setDevice("p1");
        ShadowBuild.setProduct("p1");
        ShadowBuild.setHardware("qcom");
        ComponentName dialer = new ComponentName("com.acme.dialer", "com.acme.dialer.Dial");
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(dialer);
        packages.addIntentFilterForActivity(dialer, dial);
        Intent service = new Intent(app, DownTimeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(service.getComponent(),
                Robolectric.buildService(DownTimeService.class, service).create().get().onBind(service));
    }
}

package com.valbevo.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbevo.live.R;
import com.valbevo.live.activity.launch.WelcomeActivity;
import com.valbevo.live.activity.live.RoomLiveFinishForGuestActivity;
import com.valbevo.live.activity.live.RoomRankActivity;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.service.DownTimeService;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.EffectManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The live room as a signed-in viewer goes through it, against the backend stand-in: each test
 * opens a fresh anchor's room and signs in a fresh viewer, so no state of another test counts.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveBroadcastRoomActivityTest {

    private static final String BASE;
    private static final AtomicLong PHONES = new AtomicLong(13810000000L);

    static {
        try {
            BASE = StubServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("app.api.base", BASE);
    }

    private SecurityManager previousSecurity;
    private ActivityController<LiveBroadcastRoomActivity> controller;
    private LoginResponse anchor;
    private LoginResponse viewer;

    /** Bugly's crash handler ends the JVM on an uncaught exception: an exit fails the test instead. */
    @Before
    public void trapExit() {
        // As utilcode's own start-up provider does in the app (library providers are not merged here).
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

    /**
     * The room refuses emulators (Robolectric's build reports one): the test runs as a phone does,
     * with a release build's properties and a dialer.
     */
    @Before
    public void onAPhone() {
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
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(dialer);
        packages.addIntentFilterForActivity(dialer, dial);
    }

    @After
    public void releaseExit() {
        if (controller != null) {
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.setSecurityManager(previousSecurity);
    }

    private static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Signs a new phone in with an SMS code on the stand-in. */
    private static LoginResponse signIn(String nickname) throws Exception {
        String phone = String.valueOf(PHONES.getAndIncrement());
        get("api/misc/captchacheck?mobile=" + phone, null);
        get("v1/users/code?mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone), null);
        LoginResponse login = new Gson().fromJson(
                get("v2/sms/login?mobileno=" + phone + "&sms_code=" + StubServer.smsCode(phone), null), LoginResponse.class);
        get("api/user/updateUser?nickname=" + nickname, login.token);
        return login;
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError(what);
    }

    /** An anchor goes live, then a viewer enters the room. */
    private LiveBroadcastRoomActivity enterRoom(String anchorName, long balance) throws Exception {
        anchor = signIn(anchorName);
        get("iumobile_yb/apis/live.php?action=startshow&title=evening", anchor.token);
        return enterRoom(anchor, balance);
    }

    /** A viewer with the given balance signs in the way the login screens keep it and enters the anchor's room from the home list. */
    private LiveBroadcastRoomActivity enterRoom(LoginResponse anchor, long balance) throws Exception {
        viewer = signIn("Viewer");
        StubServer.credit(viewer.user.id, balance);
        viewer.user.token = viewer.token;
        AppStateManager.getInstance().selectUser(viewer.user);
        PrefsHelper.putStringPref("userToken", viewer.token, "user");
        // The main screen's user info fetch keeps the profile.
        AppStateManager.getInstance().saveUserInfoJson(get("v1/users", viewer.token).toString());
        // The app's start: the agreement accepted, its SDKs set up, on to the main screen.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement instanceof EffectManager && agreement.isShowing()) {
            agreement.findViewById(R.id.tv_confirm).performClick();
        }
        await("the start goes on to the main screen", () -> shadowOf(welcome).getNextStartedActivity() != null);

        // Robolectric binds no real service: the room's countdown service hands out its own binder.
        Application app = RuntimeEnvironment.getApplication();
        Intent service = new Intent(app, DownTimeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(service.getComponent(),
                Robolectric.buildService(DownTimeService.class, service).create().get().onBind(service));
        // The viewer allowed storage and camera when the app asked before.
        shadowOf(app).grantPermissions(PermissionUtils.cameraPermissions());
        // The home list's screen starts the room with the list's source.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LiveBroadcastRoomActivity.startRoomFromSource(home, anchor.user.id, "", "home", "");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("the room is started", intent);
        controller = Robolectric.buildActivity(LiveBroadcastRoomActivity.class, intent).setup();
        return controller.get();
    }

    /** Waits until the room shows its anchor and the viewer is in the room's socket on the stand-in. */
    private static void awaitInRoom(LiveBroadcastRoomActivity room, String anchorName) throws InterruptedException {
        TextView shownName = room.findViewById(R.id.ms_head_name_tv);
        await("the anchor's name shows", () -> anchorName.contentEquals(shownName.getText()));
        String roomNumber = BaseLiveActivity.currentRoomNumber;
        await("the viewer joined the room's socket", () -> {
            try {
                return "1".equals(online(roomNumber));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static boolean chatShows(LiveBroadcastRoomActivity room, String text) {
        for (RoomMsgItem item : room.mLiveChatCommentView.getMCommentAdapter().getData()) {
            if (item.context != null && item.context.toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aViewerEntersTheRoomJoinsItPullsTheAnchorsStreamAndSeesTheAnchor() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Lin", 0);
        awaitInRoom(room, "Lin");
        // The room pulls the anchor's stream (the media engine is a stand-in; its helper logs the call).
        assertTrue(ShadowLog.getLogsForTag("AppQdLiveEngineUtils").stream()
                .anyMatch(log -> log.msg.equals("ZegoExpressEngine===startPlayingStream:streamID=" + anchor.user.id)));
        await("the viewer's entry shows in the room's chat", () -> chatShows(room, "Viewer"));
    }

    @Test
    public void aChatLineFromTheChatBarReachesTheRoomsChatList() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Ada", 0);
        awaitInRoom(room, "Ada");

        room.findViewById(R.id.mRtvTalk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = room.getWindow().getDecorView();
        EditText input = popup.findViewById(R.id.chat_edit_et);
        input.setText("good evening all");
        popup.findViewById(R.id.chat_send_ll).performClick();

        await("the line comes back from the room and shows in its chat", () -> chatShows(room, "good evening all"));
    }

    /** Opens the gift panel, picks the first gift of the first page (Rose, 10 each) and sends it. */
    private static void sendFirstGift(LiveBroadcastRoomActivity room) throws InterruptedException {
        room.findViewById(R.id.ms_gift_iv).performClick();
        View panel = room.getWindow().getDecorView();
        await("the gift panel lists the gifts", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // the next frame lays the panel out
            RecyclerView gifts = panel.findViewById(R.id.frgl_recyclerview);
            return gifts != null && gifts.findViewHolderForAdapterPosition(0) != null;
        });
        RecyclerView gifts = panel.findViewById(R.id.frgl_recyclerview);
        gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        panel.findViewById(R.id.prcg_tv_send_gift).performClick();
    }

    private static long balanceOf(LoginResponse user) throws Exception {
        return get("v1/users", user.token).get("balance").getAsLong();
    }

    @Test
    public void aGiftFromThePanelIsChargedAndShowsInTheRoom() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Bea", 100);
        awaitInRoom(room, "Bea");

        sendFirstGift(room);

        await("the stand-in takes the gift's price from the balance", () -> {
            try {
                return balanceOf(viewer) == 90;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(10, get("v1/users", anchor.token).get("ticket").getAsLong());
        await("the gift shows in the room's chat", () -> {
            for (RoomMsgItem item : room.mLiveChatCommentView.getMCommentAdapter().getData()) {
                if (item.type == 4 && "1".equals(item.giftid)) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void aGiftBeyondTheBalanceIsRefusedAndARechargeIsOffered() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Cal", 5);
        awaitInRoom(room, "Cal");

        sendFirstGift(room);

        await("the recharge offer shows", () -> {
            View offer = room.getWindow().getDecorView().findViewById(R.id.prc_pay_btn_tv);
            return offer != null && offer.isShown();
        });
        assertEquals("balance too low", ShadowToast.getTextOfLatestToast());
        assertEquals(5, balanceOf(viewer));
        assertEquals(0, get("v1/users", anchor.token).get("ticket").getAsLong());
    }

    @Test
    public void theFollowButtonFollowsTheAnchorOnTheStandIn() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Dee", 0);
        awaitInRoom(room, "Dee");

        room.findViewById(R.id.ms_head_follow_tv).performClick();
        assertEquals(View.GONE, room.findViewById(R.id.ms_head_follow_tv).getVisibility());

        await("the stand-in keeps the follow", () -> {
            try {
                return "1".equals(get("v1/users/detail/" + anchor.user.id, viewer.token).get("is_follow").getAsString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void whenTheAnchorEndsTheLiveTheViewerLeavesForTheFinishScreen() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Eve", 0);
        awaitInRoom(room, "Eve");

        get("iumobile_yb/apis/live.php?action=endshow", anchor.token);

        Intent[] next = new Intent[1];
        await("the finish screen is started", () -> (next[0] = shadowOf(room).getNextStartedActivity()) != null);
        assertEquals(RoomLiveFinishForGuestActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(room.isFinishing());
        RoomLiveFinishForGuestActivity finish = Robolectric.buildActivity(RoomLiveFinishForGuestActivity.class, next[0]).setup().get();
        assertEquals("Eve", ((TextView) finish.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void enteringARoomWhoseLiveHasEndedGoesStraightToTheFinishScreen() throws Exception {
        anchor = signIn("Fay");
        get("iumobile_yb/apis/live.php?action=startshow&title=evening", anchor.token);
        get("iumobile_yb/apis/live.php?action=endshow", anchor.token);
        LiveBroadcastRoomActivity room = enterRoom(anchor, 0);

        Intent[] next = new Intent[1];
        await("the finish screen is started", () -> (next[0] = shadowOf(room).getNextStartedActivity()) != null);
        assertEquals(RoomLiveFinishForGuestActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(room.isFinishing());
        assertEquals("", ((TextView) room.findViewById(R.id.ms_head_name_tv)).getText().toString());
    }

    /** Taps a code on the password pad (ButterKnife lets one tap through per main-loop turn). */
    private static void typeCode(View pad, String code) {
        int[] digits = {R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9};
        for (char digit : code.toCharArray()) {
            pad.findViewById(digit == '<' ? R.id.backRL : digits[digit - '0']).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        pad.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String online(String roomNumber) throws Exception {
        return get("api/live/roomUserNum?roomnumber=" + roomNumber, null).getAsJsonObject("data").get("online").getAsString();
    }

    @Test
    public void aPasswordRoomLetsTheViewerInOnlyWithItsCode() throws Exception {
        anchor = signIn("Gus");
        get("iumobile_yb/apis/live.php?action=startshow&title=evening&setpwd=246810", anchor.token);
        LiveBroadcastRoomActivity room = enterRoom(anchor, 0);
        View gate = room.findViewById(R.id.fl_pwd_layout);
        await("the password pad shows", () -> gate.getVisibility() == View.VISIBLE && gate.findViewById(R.id.tv_ok) != null);

        typeCode(gate, "135790");
        assertEquals(room.getString(R.string.s_pwd_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, gate.getVisibility());
        assertEquals("0", online(anchor.user.id));

        typeCode(gate, "<<<<<<246810");
        awaitInRoom(room, "Gus");
        assertEquals(View.GONE, gate.getVisibility());
    }

    @Test
    public void swipingUpMovesTheViewerToTheNextOpenRoom() throws Exception {
        anchor = signIn("Hal");
        get("iumobile_yb/apis/live.php?action=startshow&title=evening", anchor.token);
        LoginResponse next = signIn("Ivy");
        get("iumobile_yb/apis/live.php?action=startshow&title=night", next.token);
        LiveBroadcastRoomActivity room = enterRoom(anchor, 0);
        awaitInRoom(room, "Hal");

        long now = SystemClock.uptimeMillis();
        float[] ys = {400, 300, 150, 50};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + i * 20, action, 160, ys[i], 0);
            room.dispatchTouchEvent(event);
            event.recycle();
        }
        await("the next room's anchor shows", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // the covering slide runs
            return "Ivy".contentEquals(((TextView) room.findViewById(R.id.ms_head_name_tv)).getText());
        });
        await("the viewer moved to the next room's socket", () -> {
            try {
                return "1".equals(online(next.user.id)) && "0".equals(online(anchor.user.id));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void tappingTheAnchorsAvatarShowsTheirCardAndTheCardFollowsThem() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Jo", 0);
        awaitInRoom(room, "Jo");

        room.findViewById(R.id.ms_head_pic_iv).performClick();
        View card = room.getWindow().getDecorView();
        await("the card shows the anchor's profile", () -> {
            TextView name = card.findViewById(R.id.tv_user_name);
            return name != null && name.isShown() && "Jo".contentEquals(name.getText());
        });
        card.findViewById(R.id.ll_follow).performClick();

        await("the stand-in keeps the follow", () -> {
            try {
                return "1".equals(get("v1/users/detail/" + anchor.user.id, viewer.token).get("is_follow").getAsString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void theHourRankShowsWhatTheAnchorWasGivenThisHour() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Kit", 100);
        awaitInRoom(room, "Kit");
        sendFirstGift(room);
        await("the gift is charged", () -> {
            try {
                return balanceOf(viewer) == 90;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        // The hour panel opens from the top bar, and its content opens the hour rank.
        room.findViewById(R.id.ly_front_view).performClick();
        room.findViewById(R.id.ly_front_content).performClick();
        Intent rank = shadowOf(room).getNextStartedActivity();
        assertEquals(RoomRankActivity.class.getName(), rank.getComponent().getClassName());
        RoomRankActivity page = Robolectric.buildActivity(RoomRankActivity.class, rank).setup().get();
        TextView value = page.findViewById(R.id.tv_rank_value);
        await("the anchor's charm of this hour shows", () -> value.getText().toString().startsWith("10"));
        assertEquals("Kit", ((TextView) page.findViewById(R.id.tv_rank_name)).getText().toString());
    }
}

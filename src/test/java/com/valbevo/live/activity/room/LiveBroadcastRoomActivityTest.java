package com.valbevo.live.activity.room;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.PermissionUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.RoomLiveFinishForGuestActivity;
import com.valbevo.live.activity.live.RoomRankActivity;
import com.valbevo.live.bean.login.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.StubServer;

/**
 * The live room as a signed-in viewer goes through it, against the backend stand-in: each test
 * opens a fresh anchor's room and signs in a fresh viewer, so no state of another test counts.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveBroadcastRoomActivityTest {

    private static final AtomicLong PHONES = new AtomicLong(13810000000L);

    @Rule
    public final TestRule session = HomeSession.session();

    private ActivityController<LiveBroadcastRoomActivity> controller;
    private LoginResponse anchor;
    private LoginResponse viewer;

    /** The room refuses emulators: the test runs as a phone does. */
    @Before
    public void onAPhone() {
        HomeSession.onAPhone();
    }

    @After
    public void closeRoom() {
        if (controller != null) {
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Logs a new phone in with an SMS code on the stand-in, under the nickname. */
    private static LoginResponse signIn(String nickname) throws Exception {
        LoginResponse login = HomeSession.smsLogin(String.valueOf(PHONES.getAndIncrement()));
        get("api/user/updateUser?nickname=" + nickname, login.token);
        return login;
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
        HomeSession.keepLogin(viewer);
        HomeSession.startApp();
        Application app = RuntimeEnvironment.getApplication();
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

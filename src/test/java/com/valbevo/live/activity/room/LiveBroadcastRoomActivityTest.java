/*
 * Exercises the viewer's side of a live room end to end: each test makes a live anchor and a
 * viewer through RoomRedPacketTest's helpers, keeps the viewer's login, and opens the room through
 * HomeSession.enterRoom. Results are read from three places: the room's widgets and chat adapter,
 * the Robolectric log and toast shadows, and the stub server's HTTP endpoints through get. The
 * anchor and viewer fields are filled by the enterRoom helpers and read later by assertions and
 * await lambdas. Shared helpers open the gift panel and send its first gift, type codes on the
 * password pad and search the chat list, and tests that end a show capture the next started
 * activity to check the finish screen.
 */
package com.valbevo.live.activity.room;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.get;
import static com.valbevo.live.activity.room.RoomRedPacketTest.awaitInRoom;
import static com.valbevo.live.activity.room.RoomRedPacketTest.balanceOf;
import static com.valbevo.live.activity.room.RoomRedPacketTest.follows;
import static com.valbevo.live.activity.room.RoomRedPacketTest.liveAnchor;
import static com.valbevo.live.activity.room.RoomRedPacketTest.newUser;
import static com.valbevo.live.activity.room.RoomRedPacketTest.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.RoomLiveFinishForGuestActivity;
import com.valbevo.live.activity.live.RoomRankActivity;
import com.valbevo.live.bean.login.LoginResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/**
 * The live room as a signed-in viewer goes through it, against the backend stand-in: each test
 * opens a fresh anchor's room and signs in a fresh viewer, so no state of another test counts.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveBroadcastRoomActivityTest {

    @Rule
    public final TestRule session = HomeSession.session();

    /**
     * Set by the one-argument enterRoom, or assigned directly by a test before it calls the
     * two-argument overload; await lambdas read it when they run.
     */
    private LoginResponse anchor;
    /**
     * Replaced on every enterRoom call, so it always holds the viewer signed in for the current
     * room.
     */
    private LoginResponse viewer;

    /** An anchor goes live, then a viewer enters the room. */
    private LiveBroadcastRoomActivity enterRoom(String anchorName, long balance) throws Exception {
        anchor = liveAnchor(anchorName);
        // Assigning the field first lets the overload below, whose parameter shadows it, still
        // leave the field pointing at the same anchor.
        return enterRoom(anchor, balance);
    }

    /** A viewer with the given balance signs in the way the login screens keep it and enters the anchor's room from the home list. */
    private LiveBroadcastRoomActivity enterRoom(LoginResponse anchor, long balance) throws Exception {
        // A fresh user for each room, so balances and follows from other tests never mix in.
        viewer = newUser("Viewer", balance);
        HomeSession.keepLogin(viewer);
        LiveBroadcastRoomActivity room = HomeSession.enterRoom(anchor.user.id);
        // The room is addressed by the anchor's user id, carried in the roomNumber extra.
        assertEquals("the room is started", anchor.user.id, room.getIntent().getStringExtra("roomNumber"));
        return room;
    }

    private static boolean chatShows(LiveBroadcastRoomActivity room, String text) {
        // Scans every message in the chat adapter, skipping items whose context is null and
        // matching on a substring of its string form; an empty list gives false.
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
        awaitInRoom(room, anchor);
        // The room pulls the anchor's stream (the media engine is a stand-in; its helper logs the call).
        assertTrue(ShadowLog.getLogsForTag("AppQdLiveEngineUtils").stream()
                .anyMatch(log -> log.msg.equals("ZegoExpressEngine===startPlayingStream:streamID=" + anchor.user.id)));
        // The viewer's nickname "Viewer" is the text searched for, so the entry line must carry
        // it.
        await("the viewer's entry shows in the room's chat", () -> chatShows(room, "Viewer"));
    }

    @Test
    public void aChatLineFromTheChatBarReachesTheRoomsChatList() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Ada", 0);
        awaitInRoom(room, anchor);

        // The talk button opens the chat bar popup, and idling the looper inflates it before its
        // views are looked up.
        room.findViewById(R.id.mRtvTalk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = room.getWindow().getDecorView();
        EditText input = popup.findViewById(R.id.chat_edit_et);
        input.setText("good evening all");
        // The line is not added locally; the await below needs it to come back from the room's
        // socket.
        popup.findViewById(R.id.chat_send_ll).performClick();

        await("the line comes back from the room and shows in its chat", () -> chatShows(room, "good evening all"));
    }

    @Test
    public void anEmojiPickedInTheChatBarShowsInTheRoomsChat() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Ema", 0);
        awaitInRoom(room, anchor);

        room.findViewById(R.id.mRtvTalk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = room.getWindow().getDecorView();
        popup.findViewById(R.id.chat_emoticon_ll).performClick();
        await("the emoji panel opens", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // the panel waits for the keyboard to go
            return popup.findViewById(R.id.chat_bottom_ll).isShown();
        });
        await("the chat bar shows the emoji", () -> {
            RecyclerView emojis = popup.findViewById(R.id.emoji_recyclerview);
            // More than one row is required because row 0 is the list's header, so an emoji exists
            // only from row 1 on.
            return emojis != null && emojis.getAdapter().getItemCount() > 1;
        });
        HomeSession.row(popup.findViewById(R.id.emoji_recyclerview), 1).performClick(); // the first after the list's header

        // The emoji message is matched by its image URL ending, not by text, since such items
        // carry emoji_url.
        await("the emoji comes back from the room and shows in its chat", () -> room.mLiveChatCommentView.getMCommentAdapter().getData().stream()
                .anyMatch(item -> item.emoji_url != null && item.emoji_url.endsWith("emoji/smile.png")));
    }

    /** The room's gift panel opened from its icon: the panel's list once it shows its first row. */
    static RecyclerView openGiftPanel(LiveBroadcastRoomActivity room) throws Exception {
        View panel = room.getWindow().getDecorView();
        // A one-element array so the poll lambda can keep a counter across calls; a plain local
        // would have to be effectively final.
        int[] frames = {0};
        await("the gift panel lists the gifts", () -> {
            // the panel opens on a tap once its gift lists are in (a tap before that only asks for them): tapped again every 60 frames until it opens, as a user taps again
            if (panel.findViewById(R.id.frgl_recyclerview) == null && frames[0]++ % 60 == 0) {
                try {
                    HomeSession.allowTaps(); // an earlier test's tap may have left ButterKnife's debounce off: this tap would open nothing
                } catch (Exception e) {
                    // allowTaps throws a checked exception, so it is rethrown unchecked from
                    // inside the poll to fail the wait.
                    throw new IllegalStateException(e);
                }
                // With the counter starting at 0 the tap fires on the first poll, then on polls
                // 60, 120 and so on, but only while the gift list is still missing.
                room.findViewById(R.id.ms_gift_iv).performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // the next frame lays the panel out
            RecyclerView gifts = panel.findViewById(R.id.frgl_recyclerview);
            // The wait requires the holder at position 0, not only the list, because sendFirstGift
            // clicks that holder's item view.
            return gifts != null && gifts.findViewHolderForAdapterPosition(0) != null;
        });
        // Looked up again because the list variable inside the lambda is local to the poll.
        return panel.findViewById(R.id.frgl_recyclerview);
    }

    /** Opens the gift panel, picks the first gift of the first page (Rose, 10 each) and sends it. */
    private static void sendFirstGift(LiveBroadcastRoomActivity room) throws Exception {
        RecyclerView gifts = openGiftPanel(room);
        View panel = room.getWindow().getDecorView();
        gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idles so the selection is applied before the send button reads it.
        shadowOf(Looper.getMainLooper()).idle();
        panel.findViewById(R.id.prcg_tv_send_gift).performClick();
    }

    @Test
    public void aGiftFromThePanelIsChargedAndShowsInTheRoom() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Bea", 100);
        awaitInRoom(room, anchor);

        sendFirstGift(room);

        // The price of 10 takes a balance of 100 down to 90; the server charges asynchronously,
        // hence the wait.
        await("the stand-in takes the gift's price from the balance", () -> balanceOf(viewer) == 90);
        // The anchor's ticket grows by the same 10 the viewer paid.
        assertEquals(10, get("v1/users", anchor.token).get("ticket").getAsLong());
        await("the gift shows in the room's chat", () -> {
            for (RoomMsgItem item : room.mLiveChatCommentView.getMCommentAdapter().getData()) {
                // The gift is recognised as an item of type 4 whose gift id is "1", the first gift
                // sent.
                if (item.type == 4 && "1".equals(item.giftid)) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void aGiftBeyondTheBalanceIsRefusedAndARechargeIsOffered() throws Exception {
        // A balance of 5 is below the first gift's price of 10, so the send must be refused.
        LiveBroadcastRoomActivity room = enterRoom("Cal", 5);
        awaitInRoom(room, anchor);

        sendFirstGift(room);

        await("the recharge offer shows", () -> {
            View offer = room.getWindow().getDecorView().findViewById(R.id.prc_pay_btn_tv);
            return offer != null && offer.isShown();
        });
        assertEquals("balance too low", ShadowToast.getTextOfLatestToast());
        // Neither side changes on a refusal: the viewer keeps 5 and the anchor's ticket stays 0.
        assertEquals(5, balanceOf(viewer));
        assertEquals(0, get("v1/users", anchor.token).get("ticket").getAsLong());
    }

    @Test
    public void theFollowButtonFollowsTheAnchorOnTheStandIn() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Dee", 0);
        awaitInRoom(room, anchor);

        room.findViewById(R.id.ms_head_follow_tv).performClick();
        // The button is hidden right after the click, before the server has stored the follow,
        // which is checked separately below.
        assertEquals(View.GONE, room.findViewById(R.id.ms_head_follow_tv).getVisibility());

        await("the stand-in keeps the follow", () -> follows(viewer, anchor));
    }

    @Test
    public void whenTheAnchorEndsTheLiveTheViewerLeavesForTheFinishScreen() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Eve", 0);
        awaitInRoom(room, anchor);

        get("iumobile_yb/apis/live.php?action=endshow", anchor.token);

        // Holds the intent seen inside the poll, because getNextStartedActivity consumes it and a
        // second call would return null.
        Intent[] next = new Intent[1];
        await("the finish screen is started", () -> (next[0] = shadowOf(room).getNextStartedActivity()) != null);
        assertEquals(RoomLiveFinishForGuestActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(room.isFinishing());
        // Built directly from the captured intent; the finish screen shows the anchor's nickname
        // from it.
        RoomLiveFinishForGuestActivity finish = Robolectric.buildActivity(RoomLiveFinishForGuestActivity.class, next[0]).setup().get();
        assertEquals("Eve", ((TextView) finish.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theFinishScreensFollowButtonFollowsTheAnchor() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Eda", 0);
        awaitInRoom(room, anchor);
        get("iumobile_yb/apis/live.php?action=endshow", anchor.token);
        Intent[] next = new Intent[1];
        await("the finish screen is started", () -> (next[0] = shadowOf(room).getNextStartedActivity()) != null);
        // Opened through HomeSession here so its follow button can talk to the server under the
        // kept login.
        RoomLiveFinishForGuestActivity finish = HomeSession.open(RoomLiveFinishForGuestActivity.class, next[0]);
        View follow = finish.findViewById(R.id.tv_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());

        follow.performClick();
        await("the stand-in keeps the follow", () -> follows(viewer, anchor));
        // The button hides only after the follow answer arrives, so this is awaited rather than
        // asserted at once.
        await("the follow button goes", () -> follow.getVisibility() == View.GONE);
    }

    @Test
    public void enteringARoomWhoseLiveHasEndedGoesStraightToTheFinishScreen() throws Exception {
        // The show is ended before the viewer enters, so the room learns it on entry rather than
        // over the socket.
        anchor = liveAnchor("Fay");
        get("iumobile_yb/apis/live.php?action=endshow", anchor.token);
        LiveBroadcastRoomActivity room = enterRoom(anchor, 0);

        Intent[] next = new Intent[1];
        await("the finish screen is started", () -> (next[0] = shadowOf(room).getNextStartedActivity()) != null);
        assertEquals(RoomLiveFinishForGuestActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(room.isFinishing());
        // The header name stays empty because the room goes to the finish screen before showing
        // the anchor.
        assertEquals("", ((TextView) room.findViewById(R.id.ms_head_name_tv)).getText().toString());
    }

    /** Taps a code on the password pad (ButterKnife lets one tap through per main-loop turn). */
    private static void typeCode(View pad, String code) {
        // Indexed by digit value, so '0' to '9' map to their keys; '<' taps the back key and any
        // other character indexes outside the ten entries and throws.
        int[] digits = {R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9};
        for (char digit : code.toCharArray()) {
            pad.findViewById(digit == '<' ? R.id.backRL : digits[digit - '0']).performClick();
            // Idles after each tap because only one tap per main-loop turn gets past the debounce.
            shadowOf(Looper.getMainLooper()).idle();
        }
        pad.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPasswordRoomLetsTheViewerInOnlyWithItsCode() throws Exception {
        // A plain new user rather than a live anchor, because the show is started below with the
        // password flag.
        anchor = newUser("Gus", 0);
        // Locked as the prepare screen's lock sends it: the stand-in makes the six-digit code.
        String code = get("iumobile_yb/apis/live.php?action=startshow&title=evening&setpwd=1", anchor.token).get("pwd").getAsString();
        LiveBroadcastRoomActivity room = enterRoom(anchor, 0);
        View gate = room.findViewById(R.id.fl_pwd_layout);
        await("the password pad shows", () -> gate.getVisibility() == View.VISIBLE && gate.findViewById(R.id.tv_ok) != null);

        // Picks 246810 only when the real code is 135790, so the typed code always differs from
        // it.
        typeCode(gate, "135790".equals(code) ? "246810" : "135790"); // a code that is not hers
        assertEquals(room.getString(R.string.s_pwd_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, gate.getVisibility());
        // A wrong code does not join the socket: the anchor's room still counts no one online.
        assertEquals(0, online(anchor.user.id));

        // Six back taps first clear up to six digits left from the wrong attempt, then the real
        // code is typed.
        typeCode(gate, "<<<<<<" + code);
        awaitInRoom(room, anchor);
        assertEquals(View.GONE, gate.getVisibility());
    }

    @Test
    public void swipingUpMovesTheViewerToTheNextOpenRoom() throws Exception {
        anchor = liveAnchor("Hal");
        // A second live anchor, so there is a next open room to swipe to.
        LoginResponse next = liveAnchor("Ivy");
        LiveBroadcastRoomActivity room = enterRoom(anchor, 0);
        awaitInRoom(room, anchor);

        // The finger goes up the video in the middle of the screen, above the chat (a drag that
        // starts on the chat scrolls the chat and leaves the room as it is).
        long now = SystemClock.uptimeMillis();
        // The finger moves 150 pixels upward at x = 160 in steps of 50; i = 0 is DOWN, i = 3 is UP
        // and the two between are MOVE.
        float[] ys = {190, 140, 90, 40};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each event is stamped 20 ms after the previous one from the same down time, so the
            // whole drag takes 60 ms.
            MotionEvent event = MotionEvent.obtain(now, now + i * 20, action, 160, ys[i], 0);
            room.dispatchTouchEvent(event);
            // Recycled after dispatch since obtain takes events from a shared pool.
            event.recycle();
        }
        await("the next room's anchor shows", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // the covering slide runs
            return "Ivy".contentEquals(((TextView) room.findViewById(R.id.ms_head_name_tv)).getText());
        });
        // Online counts of 1 and 0 show the viewer really left the first room's socket, not only
        // that the screen changed.
        await("the viewer moved to the next room's socket", () -> online(next.user.id) == 1 && online(anchor.user.id) == 0);
    }

    @Test
    public void tappingTheAnchorsAvatarShowsTheirCardAndTheCardFollowsThem() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Jo", 0);
        awaitInRoom(room, anchor);

        // Tapping the avatar opens the profile card in the room's window, so its views are
        // searched in the decor view.
        room.findViewById(R.id.ms_head_pic_iv).performClick();
        View card = room.getWindow().getDecorView();
        await("the card shows the anchor's profile", () -> {
            TextView name = card.findViewById(R.id.tv_user_name);
            return name != null && name.isShown() && "Jo".contentEquals(name.getText());
        });
        card.findViewById(R.id.ll_follow).performClick();

        await("the stand-in keeps the follow", () -> follows(viewer, anchor));
    }

    @Test
    public void theHourRankShowsWhatTheAnchorWasGivenThisHour() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom("Kit", 100);
        awaitInRoom(room, anchor);
        sendFirstGift(room);
        // The charge is awaited first so the hour rank is read after the gift was counted.
        await("the gift is charged", () -> balanceOf(viewer) == 90);

        // The hour panel opens from the top bar, and its content opens the hour rank.
        room.findViewById(R.id.ly_front_view).performClick();
        room.findViewById(R.id.ly_front_content).performClick();
        // Read at once because the two clicks start the rank page synchronously.
        Intent rank = shadowOf(room).getNextStartedActivity();
        assertEquals(RoomRankActivity.class.getName(), rank.getComponent().getClassName());
        RoomRankActivity page = Robolectric.buildActivity(RoomRankActivity.class, rank).setup().get();
        TextView value = page.findViewById(R.id.tv_rank_value);
        // The value starts with 10, the price of the one gift sent this hour.
        await("the anchor's charm of this hour shows", () -> value.getText().toString().startsWith("10"));
        assertEquals("Kit", ((TextView) page.findViewById(R.id.tv_rank_name)).getText().toString());
    }
}

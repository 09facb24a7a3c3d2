/*
 * Checks link-mic in a live room in both directions against the stub server, with a RoomClient
 * socket playing the side that is not on the device. In the first two tests the viewer applies
 * from the room and the anchor's client must receive a user_live_chat_apply frame with the
 * viewer's id, nickname and link-mic type. In the last test the seed anchor goes live on the
 * device, two clients send applies, and the anchor refuses the first and agrees to the second from
 * the apply list. Every client joined through the join helper is kept in clients and closed after
 * each test.
 */
package com.valbevo.live.activity.room;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.get;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.PermissionUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.fragment.room.GeneralLivingFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Link-mic in a live room against the backend stand-in: a viewer applies from the room, and the
 * anchor takes or refuses the applies from the apply list. The other side of each is a plain
 * socket client in the room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomLinkMicTest {

    /**
     * Shared by all tests in the JVM and incremented per user, so each SMS login gets a number not
     * used before.
     */
    private static final AtomicLong PHONES = new AtomicLong(13874000000L);

    @Rule
    public TestRule session = HomeSession.session();

    @Rule(order = 1)
    public final SeedAnchor yan = new SeedAnchor();

    private final List<RoomClient> clients = new ArrayList<>();

    @After
    public void leave() throws Exception {
        for (RoomClient client : clients) {
            // Blocks until each socket is closed, so no client stays in a room when the next test
            // starts.
            client.closeBlocking();
        }
    }

    private RoomClient join(LoginResponse user, String roomnumber) throws Exception {
        RoomClient client = RoomClient.join(user, roomnumber);
        clients.add(client);
        return client;
    }

    private static LoginResponse newUser(String nickname) throws Exception {
        LoginResponse user = HomeSession.smsLogin(String.valueOf(PHONES.getAndIncrement()));
        get("api/user/updateUser?nickname=" + nickname, user.token);
        return user;
    }

    /** The viewer, signed in on the device, enters the live anchor's room from the home list and is in its socket. */
    private static LiveBroadcastRoomActivity enterRoom(LoginResponse anchor, LoginResponse viewer) throws Exception {
        HomeSession.keepLogin(viewer);
        // The viewer allowed the microphone too when the app asked before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.INSTANCE.audioPermissions());
        LiveBroadcastRoomActivity room = HomeSession.enterRoom(anchor.user.id);
        await("the viewer joined the room's socket", () -> {
            try {
                // Two online users means the anchor's client, which joins before this is called,
                // plus the viewer from the device.
                return get("api/live/roomUserNum?roomnumber=" + anchor.user.id, null).getAsJsonObject("data").get("online").getAsInt() == 2;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return room;
    }

    /** The viewer's link-mic button, and yes to the warm tip. */
    private static void applyFromTheRoom(LiveBroadcastRoomActivity room) throws Exception {
        HomeSession.allowTaps();
        room.findViewById(R.id.ms_lianmai_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View tip = room.getWindow().getDecorView().findViewById(R.id.tv_right);
        await("the warm tip shows", () -> tip != null && tip.isShown());
        tip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aViewerAppliesForVoiceLinkMicAndTheAnchorGetsTheApply() throws Exception {
        LoginResponse anchor = newUser("Cy");
        get("iumobile_yb/apis/live.php?action=startshow&title=evening", anchor.token);
        RoomClient anchorSide = join(anchor, anchor.user.id);
        LoginResponse viewer = newUser("Di");
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);

        applyFromTheRoom(room);

        await("the anchor gets the apply", () -> anchorSide.frame("user_live_chat_apply") != null);
        JsonObject apply = anchorSide.frame("user_live_chat_apply");
        assertEquals(viewer.user.id, apply.get("from_userid").getAsString());
        assertEquals("Di", apply.get("from_nickname").getAsString());
        // The room was started without changing its link-mic type, and the apply carries type "1".
        assertEquals("1", apply.get("lianmai_type").getAsString());
    }

    @Test
    public void inAVideoLinkMicRoomTheViewerAppliesFromTheVideoChoice() throws Exception {
        LoginResponse anchor = newUser("Em");
        get("iumobile_yb/apis/live.php?action=startshow&title=evening", anchor.token);
        get("iumobile_w/apis/other.php?action=change_lianmai_type&type=2&roomnumber=" + anchor.user.id, anchor.token);
        RoomClient anchorSide = join(anchor, anchor.user.id);
        LiveBroadcastRoomActivity room = enterRoom(anchor, newUser("Fil"));

        applyFromTheRoom(room);
        View video = room.getWindow().getDecorView().findViewById(R.id.tv_apply_video_mic);
        await("the video choice shows", () -> video != null && video.isShown());
        HomeSession.allowTaps();
        video.performClick();

        await("the anchor gets the video apply", () -> anchorSide.frame("user_live_chat_apply") != null);
        // The video choice makes the apply carry type "2".
        assertEquals("2", anchorSide.frame("user_live_chat_apply").get("lianmai_type").getAsString());
    }

    /** The seed anchor Yan (anchor rights) goes live from the prepare screen; her live fragment. */
    private GeneralLivingFragment goLive() throws Exception {
        yan.signIn();
        LiveBroadcastPrepareActivity prepare = SeedAnchor.goLive("Mic night");
        // The living fragment in fl_framelayout_living is cast to GeneralLivingFragment, the type
        // goLive returns.
        return (GeneralLivingFragment) prepare.getSupportFragmentManager().findFragmentById(R.id.fl_framelayout_living);
    }

    /** The anchor's link-mic button opens the apply list; the row's agree or refuse. */
    private static void answerFirstApply(GeneralLivingFragment living, String name, int answer) throws Exception {
        HomeSession.allowTaps();
        living.getView().findViewById(R.id.ms_lianmai_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView applies = living.requireActivity().getWindow().getDecorView().findViewById(R.id.recyclerView);
        // Always row 0: after the first apply is refused, the next call finds the remaining apply
        // at the top, which the name check confirms.
        View row = HomeSession.row(applies, 0);
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_item_name)).getText().toString());
        HomeSession.allowTaps();
        // answer is the view id of the row's agree or refuse button.
        row.findViewById(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAnchorRefusesOneApplyAndTakesTheNextOnToLinkMic() throws Exception {
        GeneralLivingFragment living = goLive();
        LoginResponse first = newUser("Gil");
        LoginResponse second = newUser("Hu");
        // The anchor's room number is her user id, so both clients join her room.
        RoomClient firstSide = join(first, yan.login.user.id);
        RoomClient secondSide = join(second, yan.login.user.id);
        firstSide.send("live_chat_apply", "lianmai_type", "1");
        TextView badge = living.getView().findViewById(R.id.v_lianmai_tips);
        // The second apply is sent only after the badge counts the first, so the two arrive in a
        // known order in the list.
        await("the anchor's link-mic button counts the apply", () -> "1".contentEquals(badge.getText()));
        secondSide.send("live_chat_apply", "lianmai_type", "1");
        await("the anchor's link-mic button counts both applies", () -> "2".contentEquals(badge.getText()));

        answerFirstApply(living, "Gil", R.id.tv_item_refuse);
        answerFirstApply(living, "Hu", R.id.tv_item_agree);

        await("the room gets its link-mic users", () -> firstSide.frame("live_chat_status") != null);
        JsonArray mics = firstSide.frame("live_chat_status").getAsJsonArray("info");
        // Only the agreed viewer is on link-mic: the status frame lists one user, the second
        // applicant.
        assertEquals(1, mics.size());
        assertEquals(second.user.id, mics.get(0).getAsJsonObject().get("userid").getAsString());
    }
}

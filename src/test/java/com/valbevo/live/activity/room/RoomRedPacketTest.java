/*
 * Tests red packets in a live room end to end. Users are signed up fresh by SMS and credited on
 * StubServer, anchors go live through a request, and a viewer enters the room through HomeSession.
 * Packets are either sent from the room's tools menu or sent by other users straight through the
 * backend; they are grabbed either through the room's popup or by request. Checks cover toasts,
 * the room's packet badge, the result popup, the sheet's records and the balances the backend
 * keeps. Several helpers are static and package-visible for other room tests (RoomPayTest uses
 * newUser and balanceOf), and they rethrow checked exceptions as IllegalStateException so they can
 * run inside await lambdas; private room state is read by reflection.
 */
package com.valbevo.live.activity.room;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.adapter.RedPacketAdapter;
import com.valbevo.live.adapter.RedPacketRecordAdapter2;
import com.valbevo.live.bean.login.LoginResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.StubServer;

/**
 * Red packets in a live room against the backend stand-in: sent from the room's tools menu and
 * charged in diamonds, and grabbed by the others in the room, one share each.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRedPacketTest {

    /**
     * Each newUser call takes the next number, so no two users created in a run share an account.
     */
    private static final AtomicLong PHONES = new AtomicLong(13873000000L);

    @Rule
    public TestRule session = HomeSession.session();

    /** A new phone signed up under the nickname, with the balance given (the device keeps nothing). */
    static LoginResponse newUser(String nickname, long balance) throws Exception {
        LoginResponse user = HomeSession.smsLogin(String.valueOf(PHONES.getAndIncrement()));
        get("api/user/updateUser?nickname=" + nickname, user.token);
        // The diamonds are put on StubServer right after sign-up, so the balance is already in
        // place when the user enters a room.
        StubServer.credit(user.user.id, balance);
        return user;
    }

    /** A new anchor whose room is live. */
    static LoginResponse liveAnchor(String nickname) throws Exception {
        // Anchors get no diamonds; their rooms only need to be live.
        LoginResponse anchor = newUser(nickname, 0);
        get("iumobile_yb/apis/live.php?action=startshow&title=evening", anchor.token);
        return anchor;
    }

    /** The viewer, signed in on the device, starts the app and enters the anchor's room from the home list. */
    static LiveBroadcastRoomActivity enterRoom(LoginResponse anchor, LoginResponse viewer) throws Exception {
        HomeSession.keepLogin(viewer);
        LiveBroadcastRoomActivity room = HomeSession.enterRoom(anchor.user.id);
        // The room counts as entered only once both its anchor's name shows and the backend counts
        // the viewer online.
        awaitInRoom(room, anchor);
        return room;
    }

    /** Waits until the room shows its anchor and the viewer is in the room's socket on the stand-in. */
    static void awaitInRoom(LiveBroadcastRoomActivity room, LoginResponse anchor) throws InterruptedException {
        TextView anchorName = room.findViewById(R.id.ms_head_name_tv);
        await("the room shows its anchor", () -> nameIs(anchorName, anchor));
        // The count must be exactly 1, so this wait relies on the viewer being the room's only
        // online user when it runs.
        await("the viewer joined the room's socket", () -> online(anchor.user.id) == 1);
    }

    private static boolean nameIs(TextView name, LoginResponse anchor) {
        try {
            // Compares the nickname the backend holds with the label; contentEquals lets the
            // label's CharSequence match without a conversion.
            return get("v1/users/detail/" + anchor.user.id, anchor.token).get("nickname").getAsString().contentEquals(name.getText());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static int online(String roomnumber) {
        try {
            // Sent with a null token.
            return get("api/live/roomUserNum?roomnumber=" + roomnumber, null).getAsJsonObject("data").get("online").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static long balanceOf(LoginResponse user) {
        try {
            return get("v1/users", user.token).get("balance").getAsLong();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the fan follows the anchor on the stand-in. */
    static boolean follows(LoginResponse fan, LoginResponse anchor) {
        try {
            // Only "1" counts as following; any other value is false.
            return "1".equals(get("v1/users/detail/" + anchor.user.id, fan.token).get("is_follow").getAsString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static View shown(Activity room, int id) {
        View view = room.getWindow().getDecorView().findViewById(id);
        // Null both when the view is absent and when it or an ancestor is hidden, so callers test
        // a single condition.
        return view != null && view.isShown() ? view : null;
    }

    /** Waits until the room has its "more" menu's two groups (the room's own tools and the stand-in's). */
    static void awaitMenu(LiveBroadcastRoomActivity room) throws InterruptedException {
        await("the room has its tools menu", () -> {
            try {
                // bottomMenuList is private in the activity, so it is read by reflection; if the
                // field cannot be found the wait fails at once with IllegalStateException rather
                // than timing out.
                java.lang.reflect.Field groups = LiveBroadcastRoomActivity.class.getDeclaredField("bottomMenuList");
                groups.setAccessible(true);
                // Both groups must be in the list before the "more" button is tapped, since the
                // red packet item sits in the second group.
                return ((List<?>) groups.get(room)).size() == 2;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The room's tools menu from the "more" button, and its red packet item: the send sheet. */
    private static View openSendSheet(LiveBroadcastRoomActivity room) throws Exception {
        awaitMenu(room);
        HomeSession.allowTaps();
        room.findViewById(R.id.ms_more_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView groups = room.getWindow().getDecorView().findViewById(R.id.swipe_target);
        // The second group's first tool is taken as the red packet item, and its label is checked
        // before the tap.
        RecyclerView tools = HomeSession.row(groups, 1).findViewById(R.id.prlmi_rv);
        View redPacket = HomeSession.row(tools, 0);
        assertEquals("Red packet", ((TextView) redPacket.findViewById(R.id.prlmii_desc_tv)).getText().toString());
        redPacket.performClick();
        EditText diamonds = room.getWindow().getDecorView().findViewById(R.id.et_demeans_count);
        // A hint that mentions 10 shows that the sheet's rules have loaded.
        await("the sheet has the red packet rules", () -> diamonds != null && diamonds.isShown()
                && diamonds.getHint() != null && diamonds.getHint().toString().contains("10"));
        ViewGroup pager = room.getWindow().getDecorView().findViewById(R.id.vp_record);
        await("the sheet's two records pages have their answers (a send closes the sheet, and an answer after it finds them unbound)", () -> {
            // Counts the records pages that have had their answer; both must have it before the
            // sheet is used.
            int answered = 0;
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView list = pager.getChildAt(i).findViewById(R.id.rcv_red_list);
                // A page counts when its list is hidden (an empty answer) or has rows; for example
                // one hidden page and one with a row give 2, which ends the wait.
                answered += list.getVisibility() == View.GONE || list.getAdapter().getItemCount() > 0 ? 1 : 0; // emptied, or rows
            }
            return answered == 2;
        });
        // The sheet lives in the room's window, so the decor view is returned for later lookups.
        return room.getWindow().getDecorView();
    }

    /**
     * Fills in the total diamonds and the number of shares as text, then taps send; it does not
     * wait for the outcome.
     */
    private static void send(View sheet, String diamonds, String shares) throws Exception {
        ((EditText) sheet.findViewById(R.id.et_demeans_count)).setText(diamonds);
        ((EditText) sheet.findViewById(R.id.et_red_count)).setText(shares);
        HomeSession.allowTaps();
        sheet.findViewById(R.id.tv_send_packet).performClick();
    }

    @Test
    public void aViewerSendsADiamondRedPacketFromTheToolsMenuAndTheRoomShowsIt() throws Exception {
        LoginResponse anchor = liveAnchor("Ola");
        LoginResponse viewer = newUser("Pia", 100);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);

        // 100 diamonds and a 60-diamond packet in 3 shares: the balance falls to 100 − 60 = 40 and
        // the room's badge counts 1.
        send(openSendSheet(room), "60", "3");

        await("the sheet tells the packet is sent", () -> "red packet sent".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(40, balanceOf(viewer));
        TextView count = room.findViewById(R.id.tv_red_packet_count);
        await("the room shows the packet", () -> room.findViewById(R.id.fl_red_packet).isShown() && "1".contentEquals(count.getText()));
    }

    @Test
    public void aRedPacketBeyondTheBalanceIsRefusedAndARechargeIsOffered() throws Exception {
        LoginResponse anchor = liveAnchor("Quin");
        LoginResponse viewer = newUser("Rae", 50);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);

        // 60 exceeds the 50 balance, so nothing is charged, the recharge button shows and no
        // packet appears in the room.
        send(openSendSheet(room), "60", "3");

        await("the recharge offer shows", () -> shown(room, R.id.prc_pay_btn_tv) != null);
        assertEquals(50, balanceOf(viewer));
        assertEquals(View.GONE, room.findViewById(R.id.fl_red_packet).getVisibility());
    }

    /** Another user in the room sends a packet through the stand-in. */
    private static void sendAs(LoginResponse sender, LoginResponse anchor, String query) throws Exception {
        // type and sleep_time are fixed and the query adds num (the shares), money and condition;
        // an api_code of 200 means the packet was accepted.
        assertEquals(200, get("iumobile_yb/apis/games.php?action=send_red_packet&type=1&sleep_time=0&roomnumber=" + anchor.user.id
                + "&" + query, sender.token).get("api_code").getAsInt());
    }

    private static List<RoomRedPacketBean> packets(LiveBroadcastRoomActivity room) {
        try {
            java.lang.reflect.Field packets = LiveBroadcastRoomActivity.class.getDeclaredField("redPacketList");
            packets.setAccessible(true);
            // The cast is unchecked; the list is read on every call, so each call sees the room's
            // current packets.
            return (List<RoomRedPacketBean>) packets.get(room);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RoomRedPacketBean headPacket(LiveBroadcastRoomActivity room) {
        // The earliest packet in the list; callers use it only after a packet has shown, since
        // get(0) on an empty list throws IndexOutOfBoundsException.
        return packets(room).get(0);
    }

    /** The user grabs a share, through the stand-in, of the packet in the room that the sender sent. */
    private static void grab(LoginResponse user, LiveBroadcastRoomActivity room, LoginResponse sender) throws Exception {
        // Grabs every packet this sender sent, each asserted to answer 200; when the sender has
        // none it does nothing.
        for (RoomRedPacketBean packet : packets(room)) {
            if (sender.user.id.equals(packet.getUserid())) {
                assertEquals(200, get("iumobile_yb/apis/games.php?action=qiang_red_packet&id=" + packet.getId(), user.token)
                        .get("api_code").getAsInt());
            }
        }
    }

    /** The first row that the sheet's records show in the list the adapter fills. */
    private static View record(View sheet, Class<?> adapter) throws InterruptedException {
        ViewGroup pager = sheet.findViewById(R.id.vp_record);
        RecyclerView[] shown = new RecyclerView[1];
        await("the records show a row", () -> {
            // Scans every page on each poll; if several lists match, the last one found is used.
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView list = pager.getChildAt(i).findViewById(R.id.rcv_red_list);
                if (adapter.isInstance(list.getAdapter()) && list.getAdapter().getItemCount() > 0) {
                    shown[0] = list;
                }
            }
            return shown[0] != null;
        });
        return HomeSession.row(shown[0], 0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the room's packet: its popup, once the packet's condition and the viewer's status have come. */
    private static View openPacket(LiveBroadcastRoomActivity room) throws Exception {
        await("the room shows the packet", () -> room.findViewById(R.id.fl_red_packet).isShown());
        HomeSession.allowTaps();
        room.findViewById(R.id.fl_red_packet).performClick();
        View popup = room.getWindow().getDecorView();
        // Ready once the grab button shows and either the description row is hidden or its text
        // has arrived.
        await("the packet's popup has the viewer's status", () -> shown(room, R.id.iv_get) != null
                && (shown(room, R.id.mRlDes) == null || ((TextView) popup.findViewById(R.id.mTvDes)).getText().length() > 0));
        return popup;
    }

    private static void tap(View popup, int id) throws Exception {
        HomeSession.allowTaps();
        popup.findViewById(id).performClick();
        // Idling lets the tap's posted work run before the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitShare(LiveBroadcastRoomActivity room, String text) throws InterruptedException {
        await("the result shows " + text, () -> {
            TextView prize = room.getWindow().getDecorView().findViewById(R.id.tv_title);
            return prize != null && prize.isShown() && text.contentEquals(prize.getText());
        });
    }

    @Test
    public void aViewerGrabsOneShareOfARedPacketSentInTheRoomAndOnlyOnce() throws Exception {
        LoginResponse anchor = liveAnchor("Sol");
        LoginResponse viewer = newUser("Tam", 0);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        LoginResponse sender = newUser("Uma", 90);
        // 90 diamonds in 3 shares, so the viewer's share is expected to be 90 / 3 = 30.
        sendAs(sender, anchor, "num=3&money=90&condition=1");

        View popup = openPacket(room);
        // Taken before the grab so the packet's id is at hand for the second grab below.
        RoomRedPacketBean packet = headPacket(room);
        tap(popup, R.id.iv_get);

        awaitShare(room, "Diamondsx30");
        assertEquals(30, balanceOf(viewer));
        // The result's "see who got lucky" lists the packet's takers: the viewer and the share.
        tap(room.getWindow().getDecorView(), R.id.tv_receive_happy);
        await("the takers show", () -> {
            RecyclerView takers = room.getWindow().getDecorView().findViewById(R.id.rcv_record_list);
            return takers != null && takers.getAdapter().getItemCount() == 1;
        });
        View taker = HomeSession.row(room.getWindow().getDecorView().findViewById(R.id.rcv_record_list), 0);
        assertEquals("Tam", text(taker, R.id.tv_username));
        assertEquals("30" + room.getString(R.string.s_diamond), text(taker, R.id.tv_gift_name));
        // A second grab of the same packet is refused and takes nothing.
        assertEquals(204, get("iumobile_yb/apis/games.php?action=qiang_red_packet&id=" + packet.getId(), viewer.token).get("api_code").getAsInt());
        assertEquals(30, balanceOf(viewer));
    }

    @Test
    public void aRedPacketForFollowersOpensOnceTheViewerFollowsTheAnchorFromItsPopup() throws Exception {
        LoginResponse anchor = liveAnchor("Vic");
        LoginResponse viewer = newUser("Wes", 0);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        // condition=2 limits the packet to followers, so the popup offers the follow action
        // instead of the share.
        sendAs(newUser("Xia", 30), anchor, "num=1&money=30&condition=2");

        View popup = openPacket(room);
        assertEquals(room.getString(R.string.s_attention_now), ((TextView) popup.findViewById(R.id.mTvAction)).getText().toString());
        tap(popup, R.id.iv_get);
        // The grab is refused with a toast and the balance stays 0 until the viewer follows.
        assertEquals(room.getString(R.string.s_dacheng_tiaojian_can_get), ShadowToast.getTextOfLatestToast());
        assertEquals(0, balanceOf(viewer));

        // The popup's action opens the anchor's card, whose follow button follows them.
        tap(popup, R.id.mTvAction);
        await("the anchor's card shows", () -> {
            TextView name = room.getWindow().getDecorView().findViewById(R.id.tv_user_name);
            return name != null && name.isShown() && "Vic".contentEquals(name.getText());
        });
        tap(room.getWindow().getDecorView(), R.id.ll_follow);
        await("the stand-in keeps the follow", () -> follows(viewer, anchor));

        // The packet is opened again so that its popup reflects the new follow status.
        tap(openPacket(room), R.id.iv_get);
        awaitShare(room, "Diamondsx30");
        assertEquals(30, balanceOf(viewer));
    }

    @Test
    public void aViewerClosesARedPacketAndTheRoomTakesItAway() throws Exception {
        LoginResponse anchor = liveAnchor("Fay");
        LoginResponse viewer = newUser("Gus", 0);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        sendAs(newUser("Hal", 30), anchor, "num=1&money=30&condition=1");
        await("the room shows the packet", () -> room.findViewById(R.id.fl_red_packet).isShown());

        HomeSession.allowTaps();
        // Closing the packet must hide the room's packet view; the wait below checks it.
        room.findViewById(R.id.iv_red_packet_close).performClick();

        await("the packet is taken away", () -> !room.findViewById(R.id.fl_red_packet).isShown());
    }

    @Test
    public void aRedPacketWhoseSharesAreAllTakenTellsTheLateViewerSo() throws Exception {
        LoginResponse anchor = liveAnchor("Yul");
        LoginResponse viewer = newUser("Zed", 0);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        // A single 20-diamond share, taken by the quicker user after the viewer's popup has
        // opened, so the viewer's tap comes too late.
        sendAs(newUser("Abe", 20), anchor, "num=1&money=20&condition=1");
        View popup = openPacket(room);
        LoginResponse quicker = newUser("Bo", 0);
        assertEquals(200, get("iumobile_yb/apis/games.php?action=qiang_red_packet&id=" + headPacket(room).getId(), quicker.token)
                .get("api_code").getAsInt());

        tap(popup, R.id.iv_get);

        await("the result tells the packet is empty", () -> shown(room, R.id.tv_result_des) != null);
        // The result must say the shares are taken, while the quicker user holds all 20.
        assertTrue(((TextView) shown(room, R.id.tv_result_des)).getText().toString().contains("taken"));
        assertEquals(0, balanceOf(viewer));
        assertEquals(20, balanceOf(quicker));
    }

    @Test
    public void theSheetsRecordsShowThePacketTheViewerSentWithWhatWasGrabbedAndTheShareTheyGrabbed() throws Exception {
        LoginResponse anchor = liveAnchor("Cy");
        LoginResponse viewer = newUser("Dee", 60);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        // The viewer spends all 60 diamonds on 3 shares of 20; the other user's packet is 90 in 3
        // shares of 30.
        send(openSendSheet(room), "60", "3");
        await("the sheet tells the packet is sent", () -> "red packet sent".equals(ShadowToast.getTextOfLatestToast()));
        LoginResponse other = newUser("Eli", 90);
        sendAs(other, anchor, "num=3&money=90&condition=1");
        // Both packets must be in the room's list before grab looks them up by sender.
        await("the room has both packets", () -> packets(room).size() == 2);
        // Each takes one share of the other's packet: Eli takes 20 of the viewer's 60, and the
        // viewer takes 30 of Eli's 90.
        grab(other, room, viewer);
        grab(viewer, room, other);

        // The sheet is opened again so that its records are loaded after the grabs.
        View sheet = openSendSheet(room);
        // tv_red_list shows the packets the viewer sent and tv_get the shares the viewer received.
        tap(sheet, R.id.tv_red_list);
        View sent = record(sheet, RedPacketRecordAdapter2.class);
        assertEquals("Diamonds, 20 of 60 grabbed", text(sent, R.id.tv_name));
        assertEquals("60", text(sent, R.id.tv_diamonds));
        tap(sheet, R.id.tv_get);
        View received = record(sheet, RedPacketAdapter.class);
        assertEquals("Eli Diamonds", text(received, R.id.tv_name));
        assertEquals("30", text(received, R.id.tv_diamonds));
    }
}

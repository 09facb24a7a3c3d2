/*
 * Drives a logged-in viewer through a live room in Robolectric. Each test enters a room with the
 * RoomRedPacketTest helpers, acts through the room's views, and lets RoomClient connections play
 * the anchor and other users. Taps go through tap, which unlocks HomeSession's tap guard, clicks,
 * and drains the main looper so posted work has run before the next step. Results are checked in
 * three places: on screen through find, shown and the chat adapter; in frames a RoomClient
 * collected; and in backend state read with get or from StubServer's records. Waits go through
 * HomeSession.await, and conditions that make requests rethrow checked exceptions unchecked.
 */
package com.valbevo.live.activity.room;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.get;
import static com.valbevo.live.activity.room.RoomRedPacketTest.awaitMenu;
import static com.valbevo.live.activity.room.RoomRedPacketTest.balanceOf;
import static com.valbevo.live.activity.room.RoomRedPacketTest.enterRoom;
import static com.valbevo.live.activity.room.RoomRedPacketTest.liveAnchor;
import static com.valbevo.live.activity.room.RoomRedPacketTest.newUser;
import static com.valbevo.live.activity.room.RoomRedPacketTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SYSInfo;
import com.cyretor.du.base.module.utils.websocket.socket_event.SysMessageEvent;
import com.cyretor.du.im.ui.xpopup.OpenImChatPopup;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.RoomRankActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.belssingbag.BlessingBagDiamondSetPopView;
import com.valbevo.live.view.popup.belssingbag.BlessingBagSetPopView;
import com.valbevo.live.view.popup.pk.DmGameResultPopup;
import com.valbevo.live.view.room.helper.FloatWindowManager;
import com.valbevo.live.view.room.helper.PkState;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * A viewer's remaining jobs in a live room against the backend stand-in, each from the room the
 * viewer entered from the home list (RoomRedPacketTest's fixture): share, follow, chat size, the
 * audience lists, guards, barrage and horn, drawn gifts, the user card's chat, report and manager
 * actions, the room's settings, pranks, nudges, the float player, blessing bags and a game PK's events.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomViewerJobsTest {

    /**
     * Runs HomeSession's rule around each test, so the HomeSession calls and fixtures the tests
     * make act within that session.
     */
    @Rule
    public TestRule session = HomeSession.session();

    /**
     * Sheets and popups opened from the room are searched from the window's decor view rather than
     * the content view, so lookups here also reach views added above the content.
     */
    private static View screen(LiveBroadcastRoomActivity room) {
        return room.getWindow().getDecorView();
    }

    /** The first view of the type in the tree. */
    private static <T> T find(View root, Class<T> type) {
        // Searches depth-first in preorder: the root itself is tested first, then each child
        // subtree in index order. A match in an earlier branch wins over one in a later branch,
        // and null means nothing in the tree matched.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // The instanceof test in the loop condition ends the loop at once for a leaf view, which
        // has no children to search.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first gift (r "SGG...") or fly-screen (r "SFM...") line that reached the client. */
    private static JsonObject line(RoomClient client, String kind) {
        // Frames are scanned in the order the client kept them, so with several gifts the earliest
        // match is returned. Null means no such frame has arrived yet, which the await conditions
        // read as not yet.
        for (JsonObject frame : client.frames) {
            // Both the action and the prefix of the r field must match, so a fly-screen frame is
            // skipped when asking for the gift prefix, and the other way round.
            if ("sendGiftResult".equals(frame.get("action2").getAsString()) && frame.get("r").getAsString().startsWith(kind)) {
                return frame;
            }
        }
        return null;
    }

    /**
     * True when any chat line's content contains the text as a substring. Lines whose context is
     * null are skipped instead of failing the scan.
     */
    private static boolean chatShows(LiveBroadcastRoomActivity room, String text) {
        for (RoomMsgItem item : room.mLiveChatCommentView.getMCommentAdapter().getData()) {
            if (item.context != null && item.context.toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clicks only after HomeSession.allowTaps, then idles the main looper so the click's posted
     * work has run before the caller's next step. A null view fails here.
     */
    static void tap(View view) throws Exception {
        HomeSession.allowTaps();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The room's "more" menu, and the item at the index of its group (group 0: the room's own tools). */
    private static void tapMenuItem(LiveBroadcastRoomActivity room, int group, int index) throws Exception {
        // The outer list swipe_target holds one row per group. Each group row has its own prlmi_rv
        // list, and the row at the index is the item tapped; for example, group 0 and index 3 is
        // the item the font-size test uses.
        tap(room.findViewById(R.id.ms_more_iv));
        RecyclerView groups = screen(room).findViewById(R.id.swipe_target);
        tap(HomeSession.row(HomeSession.row(groups, group).findViewById(R.id.prlmi_rv), index));
    }

    /** The names the list's user rows show, once it has the number of rows given (its header too). */
    private static String namesIn(LiveBroadcastRoomActivity room, int list, int rows) throws Exception {
        // Waits for the exact row count first, so names are read only once the list holds every
        // row the caller expects.
        await("the list shows " + rows + " rows", () -> {
            RecyclerView shown = (RecyclerView) shown(room, list);
            return shown != null && shown.getAdapter().getItemCount() == rows;
        });
        RecyclerView shown = (RecyclerView) shown(room, list);
        StringBuilder names = new StringBuilder();
        // A row without an irlu_name view, such as the header, adds nothing, not even a space. For
        // example, a header plus one user gives "Tao ", which is trimmed to "Tao".
        for (int i = 0; i < rows; i++) {
            TextView name = HomeSession.row(shown, i).findViewById(R.id.irlu_name);
            names.append(name == null ? "" : name.getText() + " ");
        }
        return names.toString().trim();
    }

    @Test
    public void theShareSheetCopiesTheRoomsLinkWhichOpensItsPage() throws Exception {
        LoginResponse anchor = liveAnchor("Ida");
        LiveBroadcastRoomActivity room = enterRoom(anchor, newUser("Jon", 0));

        // Opens the share sheet, then its copy action, which is expected to put the room's link on
        // the system clipboard.
        tap(room.findViewById(R.id.ms_share_iv));
        tap(screen(room).findViewById(R.id.share_copy_ll));

        // Reads the text of the primary clip's first item. With base B and anchor id 42, the
        // expected text would be B followed by live/42.
        String link = room.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(HomeSession.BASE + "live/" + anchor.user.id, link);
        // Opening the copied link over HTTP checks that the server serves a page for it whose
        // body, read as UTF-8, says the anchor is live.
        try (InputStream page = new URL(link).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Ida is live"));
        }
    }

    @Test
    public void aFollowFromTheRoomsButtonTellsTheAnchor() throws Exception {
        LoginResponse anchor = liveAnchor("Kay");
        // The follow button is clicked directly rather than through tap, so no looper idle
        // follows; the await below gives the follow time to reach the anchor instead.
        enterRoom(anchor, newUser("Lou", 0)).findViewById(R.id.ms_head_follow_tv).performClick();

        await("the anchor has a system message of the follow", () -> {
            try {
                // Only the first page of ten system messages is searched. A failed request is
                // rethrown unchecked, so it fails the wait instead of being swallowed.
                for (JsonElement message : get("v2/yindex/get_system_msg?page=0&num=10", anchor.token).getAsJsonArray("data")) {
                    if ("Lou followed you".equals(message.getAsJsonObject().get("text").getAsString())) {
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void theFontSizeItemSetsTheChatsTextSize() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom(liveAnchor("May"), newUser("Ned", 0));
        // The chat's list is the comment view's first child. A line must be present before the
        // size changes, because the assertion reads row 0.
        RecyclerView chat = (RecyclerView) ((ViewGroup) room.mLiveChatCommentView).getChildAt(0);
        await("the chat has a line", () -> chat.getAdapter().getItemCount() > 0);

        // Group 0, item 3 of the more menu opens the size choices, and v_big is the large one
        // tapped next.
        tapMenuItem(room, 0, 3);
        tap(screen(room).findViewById(R.id.v_big));

        TextView line = HomeSession.row(chat, 0).findViewById(R.id.ica_content_tv);
        // Expects 22 sp converted with the room's display metrics. The 0.5 px tolerance absorbs
        // float rounding of the converted size.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, room.getResources().getDisplayMetrics()), line.getTextSize(), 0.5f);
        AppStateManager.getInstance().saveTextSize(0); // the next room's chat starts at the normal size
    }

    @Test
    public void theAudienceListShowsWhoIsInTheRoomAndItsNobleTabTheNoblesAmongThem() throws Exception {
        LoginResponse anchor = liveAnchor("Ora");
        LiveBroadcastRoomActivity room = enterRoom(anchor, newUser("Pat", 0));
        // Logs in a seeded account through a password login. The noble tab check below expects
        // this account to show as Tao.
        RoomClient noble = RoomClient.join(HomeSession.passwordLogin("13700000007", "noble07"), anchor.user.id);
        // A third viewer with 20 diamonds sends two of gift 1, which makes that viewer the top
        // giver in the audience list.
        RoomClient.join(newUser("Quy", 20), anchor.user.id).send("sendGift", "giftid", "1", "giftnum", "2");
        // Waits for the gift frame at the noble's client, which shows the gift was broadcast
        // before the audience list opens, so the order by giving is settled.
        await("the gift is given", () -> line(noble, "SGG") != null);

        tap(room.findViewById(R.id.ms_head_look_people_count_tv));
        // Three rows: the entering viewer, the noble, and the giver, with the giver expected
        // first.
        String audience = namesIn(room, R.id.fra_recyclerView, 3);
        assertTrue(audience, audience.startsWith("Quy ") && audience.contains("Pat") && audience.contains("Tao")); // who gave most first
        tap(screen(room).findViewById(R.id.prlu_noble_ll));
        assertEquals("Tao", namesIn(room, R.id.frn_recyclerView, 2)); // below the list's header
        // The noble tab's label ends with the count of nobles in brackets, one here.
        assertTrue(((TextView) screen(room).findViewById(R.id.prlu_noble_tv)).getText().toString().endsWith("(1)"));
    }

    /** The guard icon's guard tab, and its guard levels. */
    private static void guardLevels(LiveBroadcastRoomActivity room) throws Exception {
        // The guard tab and its level view appear one after the other, so each tap waits for the
        // next view before going on.
        tap(room.findViewById(R.id.iv_guard_icon));
        await("the guard tab shows", () -> shown(room, R.id.frg_guard_iv) != null);
        tap(screen(room).findViewById(R.id.frg_guard_iv));
        await("the guard levels show", () -> shown(room, R.id.tv_open_guard) != null);
    }

    @Test
    public void aViewerBuysAGuardFromTheGuardTabAndJoinsTheRoomsGuards() throws Exception {
        LoginResponse anchor = liveAnchor("Ray");
        LoginResponse viewer = newUser("Sue", 1000);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);

        guardLevels(room);
        // The first guard level costs 300 diamonds, shown with the diamond suffix string. With
        // 1000 to start, the purchase should leave 700.
        assertEquals("300" + room.getString(R.string.s_diamond), ((TextView) shown(room, R.id.tv_diamonds)).getText().toString());
        // Opens the level, then confirms with tv_right in the dialog that follows.
        tap(shown(room, R.id.tv_open_guard));
        tap(shown(room, R.id.tv_right));

        await("the guard is charged", () -> balanceOf(viewer) == 700);
        // The server's guard list for the room must then hold exactly one guard, this viewer.
        JsonArray guards = get("api/live/roomGuard?roomnumber=" + anchor.user.id, viewer.token).getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, guards.size());
        assertEquals("Sue", guards.get(0).getAsJsonObject().get("nickname").getAsString());
    }

    /** Opens the chat bar, picks the kind of line (its tab's id) and sends the text. */
    private static void say(LiveBroadcastRoomActivity room, int kind, String text) throws Exception {
        // The chat bar must be open before the kind tab and the edit field exist in the window.
        // The text is then set directly and the send row is tapped.
        tap(room.findViewById(R.id.mRtvTalk));
        tap(screen(room).findViewById(kind));
        ((EditText) screen(room).findViewById(R.id.chat_edit_et)).setText(text);
        tap(screen(room).findViewById(R.id.chat_send_ll));
    }

    @Test
    public void aGuardBeyondTheBalanceIsRefusedAndARechargeIsOffered() throws Exception {
        // 100 diamonds is below the 300 the first guard level costs, so the purchase should be
        // refused and a recharge offered.
        LoginResponse viewer = newUser("Ugo", 100);
        LiveBroadcastRoomActivity room = enterRoom(liveAnchor("Vey"), viewer);

        guardLevels(room);
        tap(shown(room, R.id.tv_open_guard));
        tap(shown(room, R.id.tv_right));

        await("the recharge offer shows", () -> shown(room, R.id.prc_pay_btn_tv) != null);
        // The refusal must leave the balance at 100.
        assertEquals(100, balanceOf(viewer));
    }

    @Test
    public void aBarrageFromTheChatBarIsChargedAndFliesInTheRoomAndAHornInEveryRoom() throws Exception {
        LoginResponse anchor = liveAnchor("Tia");
        LoginResponse viewer = newUser("Uli", 200);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        // A client in a different anchor's room, used to see whether the horn crosses into other
        // rooms.
        RoomClient elsewhere = RoomClient.join(newUser("Vin", 0), liveAnchor("Wyn").user.id);

        say(room, R.id.chat_bullet_ll, "hello up there");
        // The barrage text is read from the room's own barrage view, not from any socket frame.
        TextView flying = room.msBarrageOrHornView.findViewById(R.id.vrbh_content_tv);
        await("the barrage flies in the room", () -> "hello up there".contentEquals(flying.getText()));
        // Expects 200 minus a 10-diamond barrage.
        assertEquals(190, balanceOf(viewer));

        say(room, R.id.chat_horn_ll, "listen everyone");
        await("the horn reaches another room", () -> line(elsewhere, "SFM") != null);
        // The fly-screen frame marks its kind as horn. Its r field carries the text URL-encoded,
        // with the space as %20.
        assertEquals("horn", line(elsewhere, "SFM").get("sfm_type").getAsString());
        assertTrue(line(elsewhere, "SFM").get("r").getAsString().contains("listen%20everyone"));
        // Expects 190 minus a 100-diamond horn, which leaves 90.
        assertEquals(90, balanceOf(viewer));
    }

    @Test
    public void aGiftDrawnOnThePaintingScreenIsChargedPerPointAndReachesTheAnchor() throws Exception {
        LoginResponse anchor = liveAnchor("Xan");
        LoginResponse viewer = newUser("Yves", 100);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        // The anchor's own connection to her room receives the gift frame that the drawing
        // produces.
        RoomClient anchorsRoom = RoomClient.join(anchor, anchor.user.id);

        LiveBroadcastRoomActivityTest.openGiftPanel(room);
        tap(HomeSession.row(screen(room).findViewById(R.id.frgl_recyclerview), 3)); // Heart, a gift to draw with
        // The painting entry starts HandPaintingActivity, and the next started intent is opened as
        // that activity.
        tap(screen(room).findViewById(R.id.prcg_painting_ll));
        HandPaintingActivity painting = HomeSession.open(HandPaintingActivity.class, shadowOf(room).getNextStartedActivity());
        // Lets one 16 ms frame pass so the canvas is laid out and its screen position is real
        // before touches are aimed at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        View canvas = painting.findViewById(R.id.parentLL);
        int[] at = new int[2];
        canvas.getLocationOnScreen(at);
        for (int i = 0; i < 10; i++) { // two rows of icons across the canvas, each more than 30 px from the last
            // For i from 0 to 8, the x offsets are 10, 41, up to 258, all at y offset 10. At i =
            // 9, x returns to offset 10 at y offset 50. That makes ten points, each at least 31 px
            // from the one before.
            MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, at[0] + 10 + 31 * (i % 9), at[1] + 10 + 40 * (i / 9), 0);
            canvas.dispatchTouchEvent(move);
            // Recycles each obtained event after dispatch, as MotionEvent.obtain expects.
            move.recycle();
        }
        tap(painting.findViewById(R.id.ahp_tv_send_gift));

        await("the anchor gets the drawing", () -> line(anchorsRoom, "SGG") != null);
        // gift_ext holds the drawing as a JSON string whose array has one entry per point, so ten
        // moves must give ten entries.
        assertEquals(10, JsonParser.parseString(line(anchorsRoom, "SGG").get("gift_ext").getAsString()).getAsJsonArray().size());
        // Ten points took 20 of the 100 diamonds, that is two per point.
        assertEquals(80, balanceOf(viewer));
    }

    @Test
    public void aGiftChosenOnTheSecondPageOfThePaintingScreenClearsTheFirstPagesChoice() throws Exception {
        // Only a logged-in user is needed here: the screen is opened directly with an empty
        // RoomInfo, without entering a room.
        HomeSession.keepLogin(newUser("Zia", 0));
        ArrayList<RoomGiftListBean> gifts = new ArrayList<>();
        // Each gift costs 1 and is marked drawable, and gift 0 is passed in as the preselected
        // one.
        for (int i = 1; i <= 9; i++) { // two pages: eight gifts to draw with, and one
            RoomGiftListBean gift = new RoomGiftListBean();
            gift.setId("draw" + i);
            gift.setName("Draw " + i);
            gift.setPrice("1");
            gift.setIs_draw("1");
            gifts.add(gift);
        }
        // The list is saved before the screen opens, because the screen's gift pages are expected
        // to come from it.
        MyApplication.getInstance2().saveGiftList(gifts);
        HandPaintingActivity painting = HomeSession.open(HandPaintingActivity.class,
                new Intent().putExtra("roomInfo", new RoomInfo()).putExtra("selected", gifts.get(0)));
        ViewPager pages = painting.findViewById(R.id.topicViewPager);

        // Picks gift 1 on page 0, then gift 8, the only one on page 1. Going back to page 0 and
        // idling lets that page rebind before the flags are checked.
        tap(HomeSession.row(giftsOn(pages, 0), 1));
        pages.setCurrentItem(1);
        tap(HomeSession.row(giftsOn(pages, 1), 0));
        pages.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The flags are read on the beans that were handed to saveGiftList.
        assertFalse("the first page's gift is no longer chosen", gifts.get(1).isSelect());
        assertTrue(gifts.get(8).isSelect());
    }

    /** The gift list of the painting screen's page, once it shows its gifts. */
    private static RecyclerView giftsOn(ViewPager pages, int page) throws Exception {
        // A one-element array carries the list out of the lambda, which may only capture
        // effectively final locals.
        View[] list = new View[1];
        await("the page shows its gifts", () -> {
            // The page's fragment view is null until the fragment is created, so the condition
            // keeps retrying until both the view and its gifts exist.
            View view = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(page).getView();
            list[0] = view == null ? null : view.findViewById(R.id.frgl_recyclerview);
            return list[0] != null && ((RecyclerView) list[0]).getAdapter().getItemCount() > 0;
        });
        return (RecyclerView) list[0];
    }

    /** Another user in the room says something; the viewer taps the line and gets that user's card. */
    private static RoomClient cardOfAnotherViewer(LiveBroadcastRoomActivity room, LoginResponse anchor, LoginResponse other) throws Exception {
        // The line carries the other user's id, so it can be told apart from the room's other chat
        // lines.
        RoomClient client = RoomClient.join(other, anchor.user.id);
        client.send("sendMessage", "msg", "hello from " + other.user.id);
        RecyclerView chat = (RecyclerView) ((ViewGroup) room.mLiveChatCommentView).getChildAt(0);
        int[] line = {-1};
        await("the line shows in the chat", () -> {
            java.util.List<RoomMsgItem> items = room.mLiveChatCommentView.getMCommentAdapter().getData();
            // Scans the whole list and keeps the last matching index, so a repeated line resolves
            // to the newest one.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).context != null && items.get(i).context.toString().contains("hello from " + other.user.id)) {
                    line[0] = i;
                }
            }
            return line[0] >= 0;
        });
        // Tapping the chat row opens the sender's card. The wait needs both the send button and a
        // non-empty user name before the card is used.
        HomeSession.tap(chat, line[0]);
        await("the card shows the user's profile", () -> shown(room, R.id.tv_send) != null
                && ((TextView) shown(room, R.id.tv_user_name)).getText().length() > 0);
        return client;
    }

    @Test
    public void aPrivateChatFromAViewersCardOpensAChatWithThatViewer() throws Exception {
        LoginResponse anchor = liveAnchor("Zoe");
        LiveBroadcastRoomActivity room = enterRoom(anchor, newUser("Abi", 0));
        LoginResponse other = newUser("Bart", 0);
        cardOfAnotherViewer(room, anchor, other);

        tap(shown(room, R.id.tv_send));

        // OpenImChatPopup is searched in the decor view, and its target id must be the other
        // viewer's user id.
        await("a chat opens", () -> find(screen(room), OpenImChatPopup.class) != null);
        assertEquals(other.user.id, find(screen(room), OpenImChatPopup.class).getToUserIdOrGroupId());
    }

    @Test
    public void aReportFromAViewersCardReachesTheStandIn() throws Exception {
        LoginResponse anchor = liveAnchor("Cid");
        LiveBroadcastRoomActivity room = enterRoom(anchor, newUser("Dot", 0));
        LoginResponse other = newUser("Eli", 0);
        cardOfAnotherViewer(room, anchor, other);

        tap(shown(room, R.id.tv_report));
        // The form is ready once the scene list has its two choices.
        await("the report form has its choices", () -> shown(room, R.id.mReportSenceView) != null
                && ((RecyclerView) shown(room, R.id.mReportSenceView).findViewById(R.id.mReportRecyView)).getAdapter().getItemCount() == 2);
        // Taps scene 0, then reason 1 from the reason list, then submit. The server record below
        // expects these as Live room and Abuse.
        tap(HomeSession.row(shown(room, R.id.mReportSenceView).findViewById(R.id.mReportRecyView), 0));
        tap(HomeSession.row(shown(room, R.id.mReportReasonView).findViewById(R.id.mReportRecyView), 1));
        tap(shown(room, R.id.mReportActionTv));

        // Exactly one report must be recorded against the other user.
        await("the stand-in keeps the report", () -> StubServer.reportsOf(other.user.id).size() == 1);
        assertEquals("Live room", StubServer.reportsOf(other.user.id).get(0).get("scene").getAsString());
        assertEquals("Abuse", StubServer.reportsOf(other.user.id).get(0).get("reason").getAsString());
    }

    /** The anchor makes the viewer a manager; the viewer opens another viewer's card and its manage menu. */
    private static RoomClient manageAnotherViewer(LiveBroadcastRoomActivity room, LoginResponse anchor, LoginResponse viewer, LoginResponse other) throws Exception {
        // The anchor joins her own room over a socket to grant the viewer the manager right with
        // setadmin.
        RoomClient anchorsRoom = RoomClient.join(anchor, anchor.user.id);
        anchorsRoom.send("setadmin", "currentOptUid", viewer.user.id);
        await("the viewer is a manager", () -> {
            try {
                // A substring match on the whole reply of the guard list endpoint, so any mention
                // of the viewer's id counts.
                return get("v1/live/" + anchor.user.id + "/guard/list", anchor.token).toString().contains(viewer.user.id);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        RoomClient client = cardOfAnotherViewer(room, anchor, other);
        // Waits for the manage entry on the card before tapping it.
        await("the card offers to manage", () -> shown(room, R.id.tv_manager) != null);
        tap(shown(room, R.id.tv_manager));
        return client;
    }

    @Test
    public void aManagerKicksAViewerOutFromTheirCard() throws Exception {
        LoginResponse anchor = liveAnchor("Fay");
        LoginResponse viewer = newUser("Gil", 0);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        LoginResponse other = newUser("Hal", 0);
        RoomClient kicked = manageAnotherViewer(room, anchor, viewer, other);

        // tv_leave in the manage menu is the kick action under test.
        tap(shown(room, R.id.tv_leave));

        await("the viewer is kicked out", () -> kicked.frame("kickOut") != null);
        // The online count, read without a token, must be 2 after the kick. It must still be 2
        // below, so the kicked user's attempt to come back adds no one.
        assertEquals(2, get("api/live/roomUserNum?roomnumber=" + anchor.user.id, null).getAsJsonObject("data").get("online").getAsInt());
        kicked.send("into", "token", other.token, "roomnumber", anchor.user.id); // and cannot come back into the show
        // A second kickOut frame to the same client is the refusal of that return.
        await("the return is refused", () -> kicked.frames.stream().filter(f -> "kickOut".equals(f.get("action2").getAsString())).count() == 2);
        assertEquals(2, get("api/live/roomUserNum?roomnumber=" + anchor.user.id, null).getAsJsonObject("data").get("online").getAsInt());
    }

    @Test
    public void aManagerStopsAViewersChatFromTheirCard() throws Exception {
        LoginResponse anchor = liveAnchor("Ian");
        LoginResponse viewer = newUser("Jay", 0);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        LoginResponse other = newUser("Kim", 0);
        RoomClient muted = manageAnotherViewer(room, anchor, viewer, other);

        // tv_language in the manage menu is the chat stop under test.
        tap(shown(room, R.id.tv_language));

        // The first infoAlert tells the muted user. A second one answers the refused line.
        await("the viewer is told", () -> muted.frame("infoAlert") != null);
        muted.send("sendMessage", "msg", "can you hear me");
        await("the line is refused", () -> muted.frames.stream().filter(f -> "infoAlert".equals(f.get("action2").getAsString())).count() == 2);
        // The refused line must not show in the viewer's chat either; the wait above has already
        // seen the refusal.
        assertFalse(chatShows(room, "can you hear me"));
    }

    @Test
    public void theMessagesItemOfTheRoomMenuTurnsTheGiftAnimationsOff() throws Exception {
        LiveBroadcastRoomActivity room = enterRoom(liveAnchor("Lea"), newUser("Max", 0));
        // The room menu must be ready before group 1, item 2 is tapped.
        awaitMenu(room);

        tapMenuItem(room, 1, 2);
        await("the message settings show", () -> shown(room, R.id.sb_gift) != null);
        ((CompoundButton) shown(room, R.id.sb_gift)).setChecked(false);

        // The gift animation player must be GONE right after the switch turns off, with no wait.
        // The switch is then turned back on.
        assertEquals(View.GONE, room.findViewById(R.id.ms_room_svga_player_show_view).getVisibility());
        ((CompoundButton) shown(room, R.id.sb_gift)).setChecked(true);
    }

    @Test
    public void thePrankNoticeInTheChatOpensThePranksAndOneIsOrderedForItsGifts() throws Exception {
        LoginResponse anchor = liveAnchor("Ned");
        LoginResponse viewer = newUser("Oli", 100);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        RecyclerView chat = (RecyclerView) ((ViewGroup) room.mLiveChatCommentView).getChildAt(0);
        // Waits for the prank notice's text. Its row is then found by its jumpkey, because that is
        // the row whose tap opens the pranks.
        await("the prank notice shows in the chat", () -> chatShows(room, "Play a prank on the anchor"));
        java.util.List<RoomMsgItem> lines = room.mLiveChatCommentView.getMCommentAdapter().getData();
        int notice = 0;
        // Advances to the first chat line whose jumpkey is prank; that index is the row tapped
        // below.
        while (!"prank".equals(lines.get(notice).jumpkey)) {
            notice++;
        }

        HomeSession.tap(chat, notice);
        // The prank list must show exactly two pranks before the first one's name is read.
        await("the pranks show", () -> shown(room, R.id.ll_prank_all) != null && ((ViewGroup) shown(room, R.id.ll_prank_all)).getChildCount() == 2);
        TextView first = ((ViewGroup) shown(room, R.id.ll_prank_all)).getChildAt(0).findViewById(R.id.tv_prank_name);
        assertEquals("Sing a nursery rhyme", first.getText().toString());
        // The click goes to the row that holds the name, not to the name view itself.
        tap((View) first.getParent());
        // Sends the chosen prank, then confirms in the dialog.
        tap(shown(room, R.id.iv_send_prank));
        tap(shown(room, R.id.tv_right));

        // 100 minus the prank's cost leaves 50.
        await("the prank's five roses are charged", () -> balanceOf(viewer) == 50);
    }

    @Test
    public void anAnchorsNudgeAsksTheViewerForAGiftWhichTheViewerSends() throws Exception {
        LoginResponse anchor = liveAnchor("Pam");
        LoginResponse viewer = newUser("Rex", 30);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        get("v1/follow/" + anchor.user.id, viewer.token);

        // The anchor sends the nudge with the viewer's id, and api_code 200 means the server
        // accepted it.
        assertEquals(200, get("iumobile_yb/apis/show.php?action=nudge&userid=" + viewer.user.id, anchor.token).get("api_code").getAsInt());

        await("the nudge shows the gift's price", () -> shown(room, R.id.tv_money) != null);
        // She follows Pam: once the nudge has her follow state, its follow button hides (before that, a tap
        // that closes the nudge would leave its follow-state reply to views already unbound).
        await("the nudge knows she follows", () -> shown(room, R.id.fl_follow_nudge) == null);
        // The nudge's gift costs 10. Tapping it sends that gift, which takes the balance from 30
        // to 20 and adds 10 to the anchor's ticket.
        assertEquals("10", ((TextView) shown(room, R.id.tv_money)).getText().toString());
        tap(shown(room, R.id.fl_money_nudge));
        await("the gift is charged", () -> balanceOf(viewer) == 20);
        assertEquals(10, get("v1/users", anchor.token).get("ticket").getAsLong());
    }

    @Test
    public void leavingTheRoomOpensTheFloatPlayerWhichLeadsBackIntoTheRoom() throws Exception {
        LoginResponse anchor = liveAnchor("Quinn");
        LiveBroadcastRoomActivity room = enterRoom(anchor, newUser("Rob", 0));
        // Grants the overlay permission in Robolectric's settings, so the float window can be
        // shown when the room closes.
        ShadowSettings.setCanDrawOverlays(true);

        tap(room.findViewById(R.id.ms_close_iv));
        tap(shown(room, R.id.tv_right)); // "turn it on" when asked the first time

        // Waits until isFinishing reports true, which means the close has gone through.
        await("the room closes", room::isFinishing);
        assertTrue(FloatWindowManager.isShowing());
        View window = null;
        WindowManager windows = (WindowManager) room.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The float window is not in the room's view tree; it is added to the application's
        // WindowManager, whose Robolectric shadow lists every added view. The last view that holds
        // mFloatLayout is the one kept.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view.findViewById(R.id.mFloatLayout) != null) {
                window = view.findViewById(R.id.mFloatLayout);
            }
        }
        tap(window);
        // The float window starts the room from the application, so the intent is read from the
        // application's shadow.
        Intent back = shadowOf(room.getApplication()).getNextStartedActivity();
        assertEquals(LiveBroadcastRoomActivity.class.getName(), back.getComponent().getClassName());
        // The intent must reopen the same room, found by the anchor's id under roomNumber.
        assertEquals(anchor.user.id, back.getStringExtra("roomNumber"));
    }

    @Test
    public void aBlessingBagSetUpFromTheRoomMenuIsChargedAndShowsInTheRoom() throws Exception {
        LoginResponse anchor = liveAnchor("Sid");
        LoginResponse viewer = newUser("Tod", 600);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        RoomClient other = RoomClient.join(newUser("Una", 0), anchor.user.id);

        // Group 1, item 1 of the more menu opens the blessing bag set-up.
        tapMenuItem(room, 1, 1);
        await("the set-up shows the rules", () -> {
            BlessingBagSetPopView setUp = find(screen(room), BlessingBagSetPopView.class);
            // A reward count starting with 5 shows that the rules have loaded.
            return setUp != null && ((TextView) setUp.findViewById(R.id.mRewardCountTv)).getText().toString().startsWith("5");
        });
        View setUp = find(screen(room), BlessingBagSetPopView.class);
        // The total count row opens a diamond picker, whose confirm keeps the offered amount.
        tap(setUp.findViewById(R.id.mTotalCountRl));
        tap(find(screen(room), BlessingBagDiamondSetPopView.class).findViewById(R.id.mSureTv)); // 500 diamonds, as offered
        tap(setUp.findViewById(R.id.mSendLuckBagBtnIv));

        // 600 minus the 500 diamonds of the bag leaves 100.
        await("the bag is charged", () -> balanceOf(viewer) == 100);
        await("the room shows the bag", () -> room.findViewById(R.id.mBlessingBagEnterView).isShown());
        // Another client in the room must receive add_luck_bag.
        await("others in the room get it", () -> other.frame("add_luck_bag") != null);
    }

    @Test
    public void aViewerJoinsABlessingBagAndTheDrawGivesItToThoseWhoJoined() throws Exception {
        LoginResponse anchor = liveAnchor("Val");
        LoginResponse viewer = newUser("Wim", 0);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        RoomClient bystander = RoomClient.join(newUser("Xu", 0), anchor.user.id);
        LoginResponse sender = newUser("Yao", 100);
        // The sender pays money 100 for a bag of type 3 with num 5, sleep_time 3 and condition 1
        // in this room. An api_code of 200 means the bag was accepted.
        assertEquals(200, get("iumobile_yb/apis/games.php?action=send_luck_bag&type=3&money=100&num=5&sleep_time=3&condition=1&roomnumber="
                + anchor.user.id, sender.token).get("api_code").getAsInt());

        await("the room shows the bag", () -> room.findViewById(R.id.mBlessingBagEnterView).isShown());
        tap(room.findViewById(R.id.mBlessingBagEnterView));
        // A person count starting with 0 shows that no one has joined yet when the viewer joins.
        await("the bag can be joined", () -> shown(room, R.id.mTvPersonNum) != null && ((TextView) shown(room, R.id.mTvPersonNum)).getText().toString().startsWith("0"));
        tap(shown(room, R.id.mRllJoin));

        // The result shows 100: as the only one who joined, the viewer gets the whole of the
        // sender's 100, which the two balances confirm.
        await("the draw's result shows", () -> shown(room, R.id.mTvValue) != null && "100".contentEquals(((TextView) shown(room, R.id.mTvValue)).getText()));
        assertEquals(100, balanceOf(viewer));
        assertEquals(0, balanceOf(sender));
        // The bystander, who did not join, must have no luck_bag_result frame.
        assertEquals(null, bystander.frame("luck_bag_result"));
    }

    @Test
    public void aViewerSeesTheOtherAnchorOfTheRoomsGamePkStepAwayAndHerGiftOnItsRank() throws Exception {
        LoginResponse anchor = liveAnchor("Zoe");
        LoginResponse viewer = newUser("Ama", 100);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        // Kai (live in the seed) invites her to the game PK of the config's first game, and she takes it.
        LoginResponse kai = HomeSession.passwordLogin("13700000002", "anchor02");
        // Reads the unique_id of the first game in the config's games array.
        String game = get("api/dmpk/getConfig", kai.token).getAsJsonObject("data").getAsJsonArray("games").get(0).getAsJsonObject().get("unique_id").getAsString();
        get("api/dmpk/start?game=" + game + "&type=2&userid=" + anchor.user.id, kai.token);
        // The newest invite to the anchor is the one just made, so the last element is the one
        // agreed to.
        List<JsonObject> invites = StubServer.pkInvitesTo(anchor.user.id);
        get("api/dmpk/agreeInvite?invite_id=" + invites.get(invites.size() - 1).get("invite_id").getAsString(), anchor.token);
        // The PK view must show and PkState must hold a non-empty PK id, because the event and end
        // calls below need that id.
        await("the room shows the game PK", () -> room.findViewById(R.id.mDmGamePkView).isShown() && !PkState.INSTANCE.getPkId().isEmpty());

        // Kai's app goes to the background and says so: his side of the PK shows him away.
        String pkId = PkState.INSTANCE.getPkId();
        // set_leave with value 1 for Kai's own id marks his side as away, and api_code 200 means
        // the server accepted it.
        assertEquals(200, get("api/dmpk/setEvent?pk_id=" + pkId + "&event=set_leave&set_value=1&set_userid=" + kai.user.id, kai.token).get("api_code").getAsInt());
        await("his side shows him away", () -> room.findViewById(R.id.mLlLeaveL).isShown());
        HomeSession.sendGift(viewer.token, anchor.user.id, "2", 1); // a Star to Zoe
        HomeSession.allowTaps(); // the room takes the PK's end only outside ClickUtils' window
        get("api/dmpk/end?pk_id=" + pkId, kai.token);
        // Waits until PkState's state reads 0 after the end call.
        await("the PK is over in the room", () -> PkState.INSTANCE.getState() == 0);
        // The PK's result shows this round's rank: the viewer, after the list's head row, with her Star's 100 points.
        await("the result's rank lists her", () -> find(screen(room), DmGameResultPopup.class) != null
                && ((RecyclerView) find(screen(room), DmGameResultPopup.class).findViewById(R.id.mRv)).getAdapter().getItemCount() == 2);
        // Row 0 is the list's head row, so the giver is row 1.
        View giver = HomeSession.row(find(screen(room), DmGameResultPopup.class).findViewById(R.id.mRv), 1);
        assertEquals("Ama", ((TextView) giver.findViewById(R.id.mTvName)).getText().toString());
        assertEquals("100", ((TextView) giver.findViewById(R.id.mTvValue)).getText().toString());
    }

    @Test
    public void aViewerWhoseRoomSocketDroppedReconnectsFromTheDialogAndGetsTheRoomsChatAgain() throws Exception {
        LoginResponse anchor = liveAnchor("Eda"); // her own room, which no other test's PK or socket touches
        LoginResponse viewer = newUser("Bea", 0);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        // Drops her socket until the room asks, then reconnects through the dialog. A message from
        // another user afterwards shows the room's chat is live again.
        reconnectFromTheDialog(room, viewer, anchor);
        RoomClient.join(newUser("Cy", 0), anchor.user.id).send("sendMessage", "msg", "welcome back");
        await("another user's line reaches her room", () -> chatShows(room, "welcome back"));
    }

    @Test
    public void aViewerWhoReconnectsDuringARunningPkKeepsItsViewWhichTheNextGiftMoves() throws Exception {
        LoginResponse anchor = liveAnchor("Lin");
        LoginResponse kai = liveAnchor("Kai");
        LoginResponse viewer = newUser("Mo", 0);
        LiveBroadcastRoomActivity room = enterRoom(anchor, viewer);
        // Kai invites Lin to a PK, she agrees, he starts its fight and she takes it: her room shows the PK.
        get("iumobile_yb/apis/pk.php?action=start&pk_type=2&invite_userid=" + anchor.user.id, kai.token);
        // Agrees to the newest invite to Lin. The open PK's id then comes from the server's record
        // of it.
        List<JsonObject> invites = StubServer.pkInvitesTo(anchor.user.id);
        get("iumobile_yb/apis/pk.php?action=agree&invite_id=" + invites.get(invites.size() - 1).get("invite_id").getAsString(), anchor.token);
        String pkId = StubServer.openPkOf(anchor.user.id).get("pk_id").getAsString();
        get("iumobile_yb/apis/pk.php?action=start_pk&pk_id=" + pkId + "&time=5", kai.token);
        get("iumobile_yb/apis/pk.php?action=start_pk_opt&pk_id=" + pkId + "&opt=agree", anchor.token);
        // npv_pk_view is the PK bar, and the same view object is checked before and after the
        // reconnect.
        View bar = room.findViewById(R.id.npv_pk_view);
        await("the room shows the PK", bar::isShown);

        reconnectFromTheDialog(room, viewer, anchor);
        // The bar must still be shown right after the reconnect, without any wait.
        assertTrue("the PK view stays", bar.isShown());
        HomeSession.sendGift(newUser("Cy", 100).token, anchor.user.id, "2", 1); // a Star to Lin
        // A Star worth 100 changes Lin's side to the s_wofang string, a space, and 100.
        await("Lin's side shows the gift", () -> (room.getString(R.string.s_wofang) + " 100").contentEquals(((TextView) bar.findViewById(R.id.tv_left_value)).getText()));
        get("iumobile_yb/apis/pk.php?action=disconnect&pk_id=" + pkId, kai.token); // the PK ends, so no later screen finds it open
        // After the disconnect, the bar must hide.
        await("the room leaves the PK", () -> !bar.isShown());
    }

    /** The room's rank bar entry's text: 0 the anchor's place today, 1 this hour ("No. 2 ", or "99+" unranked). */
    private static String rankEntry(LiveBroadcastRoomActivity room, int entry) {
        // Entry 0 is the day place and entry 1 the hour place. The result is an empty string when
        // the bar has too few children, which the waits read as not yet shown.
        ViewGroup bar = room.findViewById(R.id.vrrv_rank_banner);
        return bar.getChildCount() <= entry ? "" : ((TextView) bar.getChildAt(entry).findViewById(R.id.mTvRankValue)).getText().toString();
    }

    /** A place as the rank bar gives it. */
    private static String place(LiveBroadcastRoomActivity room, CharSequence place) {
        // Wraps the place between the s_di and s_wei strings, the form the rank bar's text takes;
        // for example, place 1 gives s_di, 1, s_wei.
        return room.getString(R.string.s_di) + place + room.getString(R.string.s_wei);
    }

    @Test
    public void moInLinsRoomSeesHerDayAndHourPlacesOnTheRankBarAsTheRankScreenItOpensGivesThem() throws Exception {
        LoginResponse lin = HomeSession.passwordLogin("13700000001", "anchor01"); // live in the seed
        // A Star given before entering ranks her today and this hour, so both entries hold a
        // numbered place.
        HomeSession.sendGift(newUser("Ivo", 100).token, lin.user.id, "2", 1); // a Star: she is ranked today and this hour
        LiveBroadcastRoomActivity room = enterRoom(lin, HomeSession.passwordLogin("13700000003", "viewer03")); // Mo
        await("the rank bar shows", () -> !rankEntry(room, 1).isEmpty());

        ViewGroup bar = room.findViewById(R.id.vrrv_rank_banner);
        tap(bar.getChildAt(1).findViewById(R.id.root_view)); // the hour entry opens the rank screen
        RoomRankActivity rank = HomeSession.open(RoomRankActivity.class, shadowOf(room).getNextStartedActivity());
        TextView shown = rank.findViewById(R.id.tv_rank_sort);
        // The rank screen's sort field holds only digits once loaded. The bar's hour entry must
        // equal that number wrapped by place.
        await("the rank screen gives her hour place", () -> shown.getText().toString().matches("\\d+"));
        assertEquals(place(room, shown.getText()), rankEntry(room, 1));
        // Tapping the s_mlrb text switches the rank screen's list. Its sort field then gives the
        // place that entry 0 must match.
        tap(AnchorVideoLiveCloseTest.withText(rank.getWindow().getDecorView(), rank.getString(R.string.s_mlrb)));
        assertEquals(place(room, shown.getText()), rankEntry(room, 0)); // her day place
    }

    @Test
    public void aGiftFromAnotherViewerThatMovesLinToTheTopChangesHerPlacesOnMosRankBar() throws Exception {
        LoginResponse lin = liveAnchor("Lin");
        LiveBroadcastRoomActivity room = enterRoom(lin, newUser("Mo", 0));
        await("the rank bar shows", () -> !rankEntry(room, 1).isEmpty());
        // With no gift yet she is unranked, which the bar shows as the s_99 string.
        assertEquals(room.getString(R.string.s_99), rankEntry(room, 0)); // no gift yet: not ranked

        // Another viewer gives her more Stars (100 diamonds) than the day's top anchor was given: she is first today and this hour.
        JsonArray today = get("iumobile_yb/apis/other.php?action=rank&type=1&time=day", lin.token).getAsJsonArray("data");
        // Enough Stars to pass the day's top total. For a top total of 250, 250 / 100 = 2 plus 1
        // gives 3 Stars, or 300 diamonds; with an empty rank it is 1 Star.
        int stars = (today.size() == 0 ? 0 : today.get(0).getAsJsonObject().get("total").getAsInt() / 100) + 1;
        // The giver starts with exactly stars times 100 diamonds.
        HomeSession.sendGift(newUser("Cy", stars * 100L).token, lin.user.id, "2", stars);
        await("Mo's rank bar puts her first today and this hour", () -> place(room, "1").equals(rankEntry(room, 0)) && place(room, "1").equals(rankEntry(room, 1)));
    }

    /**
     * Her network drops her socket again and again: the room reconnects by itself, and at the fourth drop (fewer if an
     * earlier screen's socket closed late and was counted too) it asks; she taps Reconnect and is in the room again.
     */
    private static void reconnectFromTheDialog(LiveBroadcastRoomActivity room, LoginResponse viewer, LoginResponse anchor) throws Exception {
        // Makes at most four drops and stops early once the dialog is up, which covers the case
        // where an earlier screen's socket was counted too.
        for (int drop = 0; drop < 4 && !asksToReconnect(room); drop++) {
            // Each round first waits until the room's own reconnect has put her back in the
            // socket, unless the dialog already shows, so each drop hits a live connection.
            await("she is in the room's socket", () -> asksToReconnect(room) || inRoom(viewer, anchor.user.id));
            StubServer.dropSockets(viewer.user.id);
            // Waiting until she is out makes each drop count before the next one.
            await("she is out of it", () -> !inRoom(viewer, anchor.user.id));
        }
        await("the room asks to reconnect", () -> asksToReconnect(room));
        // tv_right in the dialog is the Reconnect action.
        tap(shown(room, R.id.tv_right));
        await("she is in the room's socket again", () -> inRoom(viewer, anchor.user.id));
    }

    private static boolean asksToReconnect(LiveBroadcastRoomActivity room) {
        // True only when a dialog's tv_content shows exactly the retry-needed string.
        return shown(room, R.id.tv_content) != null
                && room.getString(R.string.s_connect_disconnected_need_retry).contentEquals(((TextView) shown(room, R.id.tv_content)).getText());
    }

    /** The user is among those the room's socket holds (her place in its list of those in the room). */
    public static boolean inRoom(LoginResponse user, String roomnumber) {
        try {
            // An empty me_rank means the socket does not hold her. Checked exceptions are rethrown
            // unchecked, so await conditions can call this method.
            return !get("api/live/roomOnlineUser?roomnumber=" + roomnumber, user.token).getAsJsonObject("data").get("me_rank").getAsString().isEmpty();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A system notice with a picture on its right, while the config gives no notice colours, shows in the chat. */
    @Test
    public void aSystemNoticeWithAPictureOnItsRightShowsInTheChat() throws Exception {
        // The chat already holds the room's notices before the new system line is posted.
        LiveBroadcastRoomActivity room = enterRoom(liveAnchor("Uma"), newUser("Vic", 0));
        await("the room's notices show in the chat", () -> chatShows(room, "Play a prank on the anchor"));

        // As the room socket posts a system line (SYS) with its notice: background, end and text colours, no left
        // picture, the text, no notice key, the right picture.
        SYSInfo line = new SYSInfo();
        line.setMsg("A new star is live");
        // The fields are joined with ",|" in the order the comment above gives. The two empty
        // strings are the missing left picture and notice key, and the last field is a picture
        // served from HomeSession.BASE.
        line.setNotice(String.join(",|", "#66000000", "#66000000", "#FFFFFF", "", "A new star is live", "",
                HomeSession.BASE + "static/room_cover.png"));
        // Posted on the default EventBus as a SysMessageEvent, the form in which the room takes a
        // socket system line.
        EventBus.getDefault().post(new SysMessageEvent(line));

        await("the notice shows in the chat", () -> chatShows(room, "A new star is live"));
    }
}

/*
 * Runs the seed anchor's video live screen end to end under Robolectric: going live, closing the
 * show, picking a cover, image and text stickers the room keeps, and screen recording.
 * AnchorPlayCenterTest also uses the static helpers live, withText and tapMenu. tapMenu needs a
 * screen that is already live; it waits 1.1 s and calls HomeSession.allowTaps before tapping the
 * more button. The SeedAnchor rule signs the anchor in and returns her room as JSON through
 * room(). The sticker helpers held and stickerX read the first entry of that room's tiezhi_arr.
 * Most checks poll with HomeSession.await, since the server and the socket answer asynchronously.
 */
package com.valbevo.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyretor.du.base.module.utils.websocket.socket_event.PasterEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.RoomLiveFinishForAnchorActivity;
import com.valbevo.live.activity.personal.AnchorFunctionsTest;
import com.valbevo.live.activity.personal.LiveCoverActivity;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.service.ScreenRecordService;
import com.valbevo.live.view.PasterView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The seed anchor Yan (13700000004) on her video live screen: closing it, and recording her screen while live. */
@RunWith(RobolectricTestRunner.class)
public class AnchorVideoLiveCloseTest {

    @Rule
    public final TestRule session = HomeSession.session();

    /**
     * In JUnit, order = 1 places this rule inside the session rule (default order -1), so the
     * session is already in place when SeedAnchor runs.
     */
    @Rule(order = 1)
    public final SeedAnchor yan = new SeedAnchor();

    private LoginResponse anchor;

    @Before
    public void setUp() throws Exception {
        // The login's token and user id are used by the API calls and by the second room
        // connection below.
        anchor = yan.signIn();
    }

    /** The prepare screen with a title, started: the anchor's room once its header shows her name. */
    static LiveBroadcastPrepareActivity live() throws Exception {
        LiveBroadcastPrepareActivity prepare = SeedAnchor.goLive("Morning run");
        // The instanceof check keeps the poll false while ms_head_name_tv is missing or not yet a
        // TextView.
        HomeSession.await("the anchor's live room shows her name", () -> {
            View header = prepare.findViewById(R.id.ms_head_name_tv);
            return header instanceof TextView && "Yan".contentEquals(((TextView) header).getText());
        });
        return prepare;
    }

    /**
     * Depth-first search that returns the first view in child order whose text matches exactly,
     * the starting view included; it returns null when nothing matches. contentEquals compares a
     * Spanned or a String by its characters.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The more menu's entry with that title (the room's own entries, then the stand-in's groups), tapped where its row takes taps. */
    static void tapMenu(Activity screen, String title) throws Exception {
        // The same 1.1 s pause and allowTaps call also come before the close button's tap in the
        // close test.
        Thread.sleep(1100);
        HomeSession.allowTaps();
        screen.findViewById(R.id.ms_more_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        // The very tall exact measure lays the whole menu sheet out at once, so every group row is
        // bound and can be read by position, not only the rows that would fit a screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        // The room's own entries come first, then the server's groups, each a row scrolled along to each entry in turn.
        RecyclerView groups = root.findViewById(R.id.swipe_target);
        View entry = null;
        // Both loops stop at the first match, so an entry found in an earlier group wins over
        // later ones with the same title.
        for (int g = 0; entry == null && g < groups.getAdapter().getItemCount(); g++) {
            RecyclerView entries = HomeSession.row(groups, g).findViewById(R.id.prlmi_rv);
            for (int i = 0; entry == null && i < entries.getAdapter().getItemCount(); i++) {
                // Each entry is scrolled to and the list is laid out again, so
                // findViewHolderForAdapterPosition(i) has a bound holder even for entries past the
                // first screenful.
                entries.scrollToPosition(i);
                entries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                entries.layout(0, 0, 1080, 2000);
                entry = withText(entries.findViewHolderForAdapterPosition(i).itemView, title);
            }
        }
        assertNotNull("the more menu lists " + title, entry);
        // The matched TextView may not take taps itself, so the search climbs to the nearest
        // ancestor that has a click listener.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLiveAnchorsCloseEndsTheShowAndShowsItsRecord() throws Exception {
        LiveBroadcastPrepareActivity prepare = live();
        // While the show is open, the room record has no endtime.
        assertTrue(!yan.room().has("endtime"));
        // A new viewer comes in and sends her a Star (100 diamonds).
        LoginResponse viewer = HomeSession.smsLogin("1381555" + String.format("%04d", System.nanoTime() % 10000));
        // A credit of 100 covers exactly one gift "2" at 100 diamonds, sent once.
        StubServer.credit(viewer.user.id, 100);
        HomeSession.sendGift(viewer.token, anchor.user.id, "2", 1);

        Thread.sleep(1100);
        HomeSession.allowTaps();
        prepare.findViewById(R.id.ms_close_iv).performClick();

        HomeSession.await("the show has ended on the stand-in", yan::showEnded);
        assertTrue(prepare.isFinishing());
        // The finish screen's intent is taken from the shadow and opened explicitly, since
        // Robolectric does not start the next activity by itself.
        Intent finish = shadowOf(prepare).getNextStartedActivity();
        assertEquals(RoomLiveFinishForAnchorActivity.class.getName(), finish.getComponent().getClassName());
        RoomLiveFinishForAnchorActivity record = HomeSession.open(RoomLiveFinishForAnchorActivity.class, finish);
        TextView received = record.findViewById(R.id.tv_ticket_num);
        // The record shows 100 received, 1 gift and 1 watcher, which matches the single viewer's
        // single gift.
        HomeSession.await("the record shows the show's gifts", () -> "100".contentEquals(received.getText()));
        assertEquals("1", ((TextView) record.findViewById(R.id.tv_gift_num)).getText().toString());
        assertEquals("1", ((TextView) record.findViewById(R.id.tv_watch_num)).getText().toString());
        // Her biggest givers of the day head it: the viewer's picture (he has none of his own: the stand-in's default head).
        ImageView giver = record.findViewById(R.id.mRivRank1);
        HomeSession.await("the first giver shows", () -> giver.getDrawable() != null);
    }

    @Test
    public void theCoverPickedOnThePrepareScreenIsTheShowsPictureInTheRoomList() throws Exception {
        LiveCoverActivity covers = HomeSession.open(LiveCoverActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveCoverActivity.class));
        // addCover returns the added cover's picture address, which the hot list must contain
        // later.
        String picture = AnchorFunctionsTest.addCover(covers, anchor.token);
        LiveBroadcastPrepareActivity prepare = SeedAnchor.prepareScreen();
        HomeSession.allowTaps();
        prepare.findViewById(R.id.cv_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cover grid is looked up inside flframelayout on the decor view.
        RecyclerView grid = prepare.getWindow().getDecorView().findViewById(R.id.flframelayout).findViewById(R.id.rv_recyclerview);
        HomeSession.await("her covers are listed", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        HomeSession.row(grid, 0).findViewById(R.id.iv_img).performClick();

        ((EditText) prepare.findViewById(R.id.et_title)).setText("Covered");
        prepare.findViewById(R.id.tv_start_live).performClick();
        HomeSession.await("the show is open", () -> {
            // room() may throw, or return a non-200 code, before the show exists; both count as
            // "not yet".
            try {
                return !yan.room().has("endtime") && yan.room().get("api_code").getAsInt() == 200;
            } catch (Exception e) {
                return false;
            }
        });
        String listed = HomeSession.get("iumobile/apis/index.php?action=show_list&type=hot", anchor.token).toString();
        // The check runs on the raw JSON text of the hot list, so the picture may appear anywhere
        // in it.
        assertTrue(listed, listed.contains(picture));
    }

    @Test
    public void theLiveAnchorPutsUpAStickerThatHerRoomKeeps() throws Exception {
        LiveBroadcastPrepareActivity prepare = live();
        putUpSticker(prepare);
        // One who enters later gets it with the room.
        assertEquals(HomeSession.BASE + "sticker/heart.png", yan.room().getAsJsonArray("tiezhi_arr").get(0).getAsJsonObject().get("img").getAsString());
    }

    @Test
    public void theLiveAnchorDragsHerStickerLeftAndHerRoomKeepsItThere() throws Exception {
        LiveBroadcastPrepareActivity prepare = live();
        PasterView stickers = putUpSticker(prepare);
        // Child 0 of the sticker layer is its delete bar, so the last child is the sticker just
        // put up.
        View sticker = stickers.getChildAt(stickers.getChildCount() - 1);
        float putUp = stickerX();

        // Her finger goes a quarter of the screen to the left, neither up nor down.
        int width = prepare.getResources().getDisplayMetrics().widthPixels;
        long down = SystemClock.uptimeMillis();
        // Each event is {action, x}, with y fixed at 100, and all share one down time so they form
        // a single gesture; at a width of 1080, x goes from 540 to 270.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, width / 2}, {MotionEvent.ACTION_MOVE, width / 4}, {MotionEvent.ACTION_UP, width / 4}}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), step[0], step[1], 100, 0);
            sticker.dispatchTouchEvent(event);
            event.recycle();
        }
        HomeSession.await("her room keeps the sticker further left", () -> {
            try {
                // stickerX throws while the room has no sticker entry; the catch treats that as
                // not yet moved.
                return stickerX() < putUp;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void herTextStickerChangedFromHerOtherPhoneKeepsTheChangeWhenSheEditsOrDragsIt() throws Exception {
        LiveBroadcastPrepareActivity prepare = live();
        EditText words = putUpWords(prepare);
        words.setText("Hi");
        // IME_ACTION_SEND is the editor action that sends the words to the room.
        words.onEditorAction(EditorInfo.IME_ACTION_SEND);
        HomeSession.await("her room keeps her words", () -> "Hi".equals(held("text")));

        // Her other phone moves the sticker and changes its words; then she sends new words.
        RoomClient other = RoomClient.join(anchor, anchor.user.id);
        // tid and img are read back from the room so that edit_tiezhi addresses the same sticker.
        String tid = held("tid");
        String img = held("img");
        // The arguments are key/value pairs; position is a JSON array of strings, giving x 0.2 and
        // y 0.6 as shares of the screen.
        other.send("edit_tiezhi", "tid", tid, "type", "2", "img", img, "text", "Bye", "position", "[\"0.2\",\"0.6\"]");
        HomeSession.await("her screen shows the words from her other phone", () -> "Bye".contentEquals(words.getText()));
        words.setText("Yo");
        words.onEditorAction(EditorInfo.IME_ACTION_SEND);
        HomeSession.await("her room keeps her new words", () -> "Yo".equals(held("text")));
        // Sending new words from her screen must keep the position her other phone set, not the
        // one her screen had before.
        assertEquals("the sticker stays where her other phone put it", 0.2f, stickerX(), 0.001f);

        // Her other phone changes the words again; then she drags the sticker.
        other.send("edit_tiezhi", "tid", tid, "type", "2", "img", img, "text", "Later", "position", "[\"0.2\",\"0.6\"]");
        HomeSession.await("her screen shows the later words", () -> "Later".contentEquals(words.getText()));
        int width = prepare.getResources().getDisplayMetrics().widthPixels;
        long down = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, width / 2}, {MotionEvent.ACTION_MOVE, width / 4}, {MotionEvent.ACTION_UP, width / 4}}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), step[0], step[1], 100, 0);
            words.dispatchTouchEvent(event);
            event.recycle();
        }
        HomeSession.await("her room has the sticker where she dropped it", () -> {
            try {
                // Any move of more than 0.01 away from 0.2 counts as her drop having reached the
                // room.
                return Math.abs(stickerX() - 0.2f) > 0.01f;
            } catch (Exception e) {
                return false;
            }
        });
        // The drag must not bring back her earlier words "Yo".
        assertEquals("the words are still the later ones", "Later", held("text"));
        other.closeBlocking();
    }

    /** She opens the sticker sheet and puts up its first image sticker: the stickers' layer of her screen. */
    private static PasterView putUpSticker(LiveBroadcastPrepareActivity prepare) throws Exception {
        tapMenu(prepare, "Sticker");
        View screen = prepare.getWindow().getDecorView();
        HomeSession.await("the stickers on offer show", () -> {
            // The lookup runs on every poll because rv_paster is absent until the sheet is shown.
            RecyclerView offered = screen.findViewById(R.id.rv_paster); // the sticker sheet may open after the menu closes
            return offered != null && offered.getAdapter() != null && offered.getAdapter().getItemCount() > 0;
        });
        // Row 0 is the first image sticker on offer; its img is heart.png, which the sticker test
        // checks.
        HomeSession.row(screen.findViewById(R.id.rv_paster), 0).performClick();
        PasterView stickers = prepare.findViewById(R.id.rl_paster);
        HomeSession.await("the sticker shows in her room", () -> stickers.getChildCount() > 1); // beside its delete bar
        return stickers;
    }

    /** She opens the sticker sheet and puts up its first text sticker: the sticker's words on her screen. */
    private static EditText putUpWords(LiveBroadcastPrepareActivity prepare) throws Exception {
        tapMenu(prepare, "Sticker");
        View screen = prepare.getWindow().getDecorView();
        // The pages are collected into this list from inside the lambda, which cannot reassign a
        // local variable; the await predicate refills it on each poll.
        List<View> pages = new ArrayList<>();
        HomeSession.await("the text stickers on offer show", () -> { // the sheet's second page
            ViewPager pager = screen.findViewById(R.id.vp_paster);
            if (pager == null || pager.getAdapter() == null) {
                return false;
            }
            // The pager is set to page 1 without scrolling, then laid out so that it builds that
            // page's views.
            pager.setCurrentItem(1, false);
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 2000);
            // Clearing the list on each poll stops views found on earlier tries from piling up.
            pages.clear();
            withId(pager, R.id.rv_paster, pages);
            // More than one page holds an rv_paster list; only a GridLayoutManager with two spans
            // counts.
            pages.removeIf(page -> !(((RecyclerView) page).getLayoutManager() instanceof GridLayoutManager)
                    || ((GridLayoutManager) ((RecyclerView) page).getLayoutManager()).getSpanCount() != 2); // the words' grid
            // The wait ends only once exactly one such grid is found, and it has items.
            return pages.size() == 1 && ((RecyclerView) pages.get(0)).getAdapter() != null && ((RecyclerView) pages.get(0)).getAdapter().getItemCount() > 0;
        });
        HomeSession.row((RecyclerView) pages.get(0), 0).performClick();
        ViewGroup stickers = prepare.findViewById(R.id.rl_paster);
        HomeSession.await("the text sticker shows in her room", () -> stickers.getChildCount() > 1);
        // The text sticker's own view is the EditText, added as the last child after the delete
        // bar.
        return (EditText) stickers.getChildAt(stickers.getChildCount() - 1);
    }

    @Test
    public void herTextStickerDraggedBeforeSheWritesOnItStaysWhereSheDroppedIt() throws Exception {
        LiveBroadcastPrepareActivity prepare = live();
        EditText words = putUpWords(prepare);
        float putUp = stickerX();
        int width = prepare.getResources().getDisplayMetrics().widthPixels;
        long down = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, width / 2}, {MotionEvent.ACTION_MOVE, width / 4}, {MotionEvent.ACTION_UP, width / 4}}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), step[0], step[1], 100, 0);
            words.dispatchTouchEvent(event);
            event.recycle();
        }
        HomeSession.await("her room has the sticker where she dropped it", () -> {
            try {
                return Math.abs(stickerX() - putUp) > 0.01f;
            } catch (Exception e) {
                return false;
            }
        });
        // The position after the drag, taken as the reference for the check once words are sent.
        float dropped = stickerX();
        words.setText("Hi");
        words.onEditorAction(EditorInfo.IME_ACTION_SEND);
        HomeSession.await("her room keeps her words", () -> "Hi".equals(held("text")));
        // Sending words must not reset the sticker to where it was first put up.
        assertEquals("the sticker stays where she dropped it", dropped, stickerX(), 0.001f);
    }

    @Test
    public void herStickerTakenDownIsLaidOutAndDrawnAgain() throws Exception {
        LiveBroadcastPrepareActivity prepare = live();
        PasterView stickers = putUpSticker(prepare);
        // Laying out first clears any pending layout request, so the later isLayoutRequested can
        // only come from the removal.
        stickers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        stickers.layout(0, 0, 1080, 1920);

        // The room's word that the sticker is taken down, as the room socket hands it over.
        prepare.onPasterEvent(new PasterEvent("1", (String) stickers.getChildAt(stickers.getChildCount() - 1).getTag()));
        assertEquals("only the delete bar is left", 1, stickers.getChildCount());
        // A layout request still pending after removal shows that the layer asked to be laid out
        // and drawn again.
        assertTrue("her screen lays out and draws the stickers again", stickers.isLayoutRequested());
    }

    @Test
    public void anImageStickerMovedWithoutAPlaceStaysWhereItWas() {
        // A viewer's sticker layer: her sticker, then an update of it that brings no place.
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        PasterView stickers = new PasterView(room);
        ArrayList<String> place = new ArrayList<>();
        place.add("0.5");
        place.add("0.5");
        // The place is x and y as shares of the screen, here the middle.
        stickers.addPaster(HomeSession.BASE + "sticker/heart.png", "1", place, "", "7");
        // Child 1 is the sticker, after the delete bar at 0.
        View sticker = stickers.getChildAt(1);
        int left = ((ViewGroup.MarginLayoutParams) sticker.getLayoutParams()).leftMargin;

        // The same sticker again with an empty place list; the margin is read off the same view
        // object, so the update must reuse it.
        stickers.addPaster(HomeSession.BASE + "sticker/heart.png", "1", new ArrayList<>(), "", "7");
        assertEquals(left, ((ViewGroup.MarginLayoutParams) sticker.getLayoutParams()).leftMargin);
    }

    /**
     * Collects every view with the id, depth-first and including the starting view, into found.
     */
    private static void withId(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withId(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** A field of the sticker her room keeps ("" while there is none). */
    private String held(String key) {
        // Any failure (no room, an empty tiezhi_arr, a missing key) gives "", so await predicates
        // can compare without a try.
        try {
            return yan.room().getAsJsonArray("tiezhi_arr").get(0).getAsJsonObject().get(key).getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Where her room keeps its sticker across, as a share of the screen's width. */
    private float stickerX() throws Exception {
        // The position is a JSON array held as a string: "[\"0.2\",\"0.6\"]" gives 0.2f, read from
        // the first element.
        String position = yan.room().getAsJsonArray("tiezhi_arr").get(0).getAsJsonObject().get("position").getAsString();
        return JsonParser.parseString(position).getAsJsonArray().get(0).getAsFloat();
    }

    @Test
    public void theStickerSheetOpenedAgainShowsItsStickers() throws Exception {
        LiveBroadcastPrepareActivity prepare = live();
        View screen = prepare.getWindow().getDecorView();
        // Two openings check that the sheet lists stickers again after being closed by a pick.
        for (int opening = 1; opening <= 2; opening++) { // a sticker picked closes the sheet
            tapMenu(prepare, "Sticker");
            HomeSession.await("the stickers on offer show at opening " + opening, () -> {
                RecyclerView offered = screen.findViewById(R.id.rv_paster);
                return offered != null && offered.getAdapter() != null && offered.getAdapter().getItemCount() > 0;
            });
            HomeSession.row(screen.findViewById(R.id.rv_paster), 0).performClick();
            // Waiting for rv_paster to disappear makes sure the sheet has closed before the next
            // opening.
            HomeSession.await("the sheet closes", () -> screen.findViewById(R.id.rv_paster) == null);
        }
    }

    @Test
    public void thePrepareScreensCloseBeforeStartingOpensNoShow() throws Exception {
        LiveBroadcastPrepareActivity prepare = SeedAnchor.prepareScreen();
        HomeSession.allowTaps();
        prepare.findViewById(R.id.fl_framelayout_back).performClick();

        assertTrue(prepare.isFinishing());
        JsonObject room = yan.room();
        // A 404 means no room record exists; an endtime means a show existed but was ended. Either
        // means no show is open.
        assertTrue("no show is open", room.get("api_code").getAsInt() == 404 || room.has("endtime"));
    }

    @Test
    public void theLiveAnchorRecordsHerScreenOnceTheSystemGrantsIt() throws Exception {
        LiveBroadcastPrepareActivity prepare = live();
        tapMenu(prepare, "录屏");
        prepare.getWindow().getDecorView().findViewById(R.id.tv_right).performClick(); // "start recording"
        ShadowActivity.IntentForResult ask = shadowOf(prepare).getNextStartedActivityForResult();
        assertNotNull("the system is asked for the screen", ask);
        assertEquals(10077, ask.requestCode);

        // The system's answer: the user allowed the capture.
        shadowOf(prepare).receiveResult(ask.intent, Activity.RESULT_OK, new Intent());
        Intent started = shadowOf(prepare).getNextStartedService();
        assertEquals(ScreenRecordService.class.getName(), started.getComponent().getClassName());
        // The grant's result code is passed on to the service in its resultCode extra.
        assertEquals(Activity.RESULT_OK, started.getIntExtra("resultCode", 0));
        View recording = prepare.findViewById(R.id.ll_luping);
        assertTrue("the recording shows", recording.isShown());

        // Android lets the capture run only in a foreground service of the media projection type.
        ServiceController<ScreenRecordService> service = Robolectric.buildService(ScreenRecordService.class, started).create().startCommand(0, 1);
        // A foreground notification being recorded shows that the service called startForeground.
        Notification ongoing = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(ongoing);

        // Stopping the recording stops the service.
        recording.performClick();
        assertEquals(ScreenRecordService.class.getName(), shadowOf(prepare).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void aRefusedScreenCaptureStartsNoRecording() throws Exception {
        LiveBroadcastPrepareActivity prepare = live();
        tapMenu(prepare, "录屏");
        prepare.getWindow().getDecorView().findViewById(R.id.tv_right).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(prepare).getNextStartedActivityForResult();

        // A refusal comes back with RESULT_CANCELED and no data intent.
        shadowOf(prepare).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);

        assertEquals(prepare.getString(R.string.s_refuse_screen_record), ShadowToast.getTextOfLatestToast());
        // No service start is queued after the refusal, and the recording bar stays hidden.
        assertNull(shadowOf(prepare).getNextStartedService());
        assertTrue(!prepare.findViewById(R.id.ll_luping).isShown());
    }
}

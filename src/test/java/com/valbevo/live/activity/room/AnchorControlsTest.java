/*
 * Robolectric tests that drive the seed anchor's go-live and live screens, a
 * LiveBroadcastPrepareActivity, against the backend reached through HomeSession. A second account
 * often joins her room over a RoomClient socket and sends chat, gifts or leaves, and the tests
 * then poll with await until her screen or the socket frames reflect it. Each test first signs the
 * anchor in through the SeedAnchor rule, then goes live or opens the prepare screen. Helpers
 * return the live screen through a one-element array or wrap checked exceptions, because await's
 * condition lambdas cannot throw them. Every RoomClient a test opens is closed with closeBlocking
 * before it returns.
 */
package com.valbevo.live.activity.room;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.activity.room.RoomViewerJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomMsgItem;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.RoomRankActivity;
import com.valbevo.live.fragment.room.GeneralLivingFragment;
import com.valbevo.live.ttsdk.effect.adapter.BeautyEffectManager;
import com.valbevo.live.ttsdk.effect.adapter.EffectAdjustDialog;
import com.valbevo.live.view.room.voice.LiveChatCommentView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The controls of the anchor's live screen and go-live screen: Yan (13700000004) goes live, Mo (13700000003) watches. */
@RunWith(RobolectricTestRunner.class)
public class AnchorControlsTest {

    /**
     * The session rule keeps JUnit's default order, which is lower than the anchor rule's 1, so it
     * is applied outside it: the anchor fixture is set up inside an open session and torn down
     * before the session ends.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    /**
     * Gives each test the seed anchor: signIn must run before login is read, since her user id
     * (which also serves as her room number) and token come from it.
     */
    @Rule(order = 1)
    public final SeedAnchor yan = new SeedAnchor();

    /** Yan live, Mo in her room over its socket. */
    private RoomClient moWatchesYanLive(LiveBroadcastPrepareActivity[] live) throws Exception {
        yan.signIn();
        // The caller's one-element array receives the live screen, because the method's return
        // value is already the viewer's socket client.
        live[0] = SeedAnchor.goLive("Evening talk");
        // The viewer's login goes straight to the room socket, and the room is addressed by the
        // anchor's user id.
        return RoomClient.join(HomeSession.passwordLogin("13700000003", "viewer03"), yan.login.user.id);
    }

    @Test
    public void herChatSendsALineThatHerViewerGets() throws Exception {
        LiveBroadcastPrepareActivity[] live = new LiveBroadcastPrepareActivity[1];
        RoomClient mo = moWatchesYanLive(live);
        // The talk button opens the chat input; the input and send button are then looked up
        // through the decor view so views laid over the content are found too.
        tap(live[0].findViewById(R.id.mRtvTalk));
        View screen = live[0].getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.chat_edit_et)).setText("welcome in");
        tap(screen.findViewById(R.id.chat_send_ll));
        // The line reaches the viewer's socket asynchronously, so the received frames are polled;
        // a plain substring match on each frame's text is enough to spot it.
        await("Mo gets her line", () -> mo.frames.stream().anyMatch(frame -> frame.toString().contains("welcome in")));
        mo.closeBlocking();
    }

    @Test
    public void moSaysHelloAndGivesAGiftAndBothShowInHerChat() throws Exception {
        LiveBroadcastPrepareActivity[] live = new LiveBroadcastPrepareActivity[1];
        RoomClient mo = moWatchesYanLive(live);
        // send takes the socket action first, then alternating key and value strings.
        mo.send("sendMessage", "msg", "hello");
        mo.send("sendGift", "giftid", "1", "giftnum", "1");
        LiveChatCommentView chat = live[0].findViewById(R.id.mLiveChatCommentView);
        await("her chat shows Mo's hello and his gift", () -> {
            List<RoomMsgItem> lines = chat.getMCommentAdapter().getData();
            // Lines with a null context are skipped; the gift counts as shown once a line of type
            // 4 carries gift id 1.
            return lines.stream().anyMatch(line -> line.context != null && line.context.toString().contains("hello"))
                    && lines.stream().anyMatch(line -> line.type == 4 && "1".equals(line.giftid));
        });
        mo.closeBlocking();
    }

    @Test
    public void aBlessingBagSetUpInHerRoomShowsItsEntryOnHerScreen() throws Exception {
        yan.signIn();
        LiveBroadcastPrepareActivity live = SeedAnchor.goLive("Evening talk");
        // A fresh user funded with 100 sets up the bag in her room, and the request must answer
        // api_code 200 before her screen is checked for the bag's entry.
        assertEquals(200, HomeSession.get("iumobile_yb/apis/games.php?action=send_luck_bag&type=3&money=100&num=5&sleep_time=30&condition=1&roomnumber="
                + yan.login.user.id, RoomRedPacketTest.newUser("Zed", 100).token).get("api_code").getAsInt());
        await("her screen shows the bag's entry", () -> live.findViewById(R.id.mBlessingBagEnterView).isShown());
    }

    /** Taps the view until her gift panel lists the gifts (a tap before its gift lists are in only asks for them). */
    private static void giftPanelOpensOnTapping(View screen, View view) throws Exception {
        // Counts polls so taps are spaced out: with frames[0]++ % 60 == 0 the view is tapped on
        // poll 0, 60, 120 and so on, and only while the gift list is absent.
        int[] frames = {0};
        await("the gift panel lists the gifts", () -> {
            try {
                if (screen.findViewById(R.id.frgl_recyclerview) == null && frames[0]++ % 60 == 0) {
                    tap(view);
                }
            } catch (Exception e) {
                // await's condition cannot throw checked exceptions, so a failing tap is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            RecyclerView gifts = screen.findViewById(R.id.frgl_recyclerview);
            // The panel counts as open only once the list exists, has an adapter and holds at
            // least one gift.
            return gifts != null && gifts.getAdapter() != null && gifts.getAdapter().getItemCount() > 0;
        });
    }

    @Test
    public void herGiftOpensTheGiftPanel() throws Exception {
        yan.signIn();
        LiveBroadcastPrepareActivity live = SeedAnchor.goLive("Evening talk");
        View screen = live.getWindow().getDecorView();
        // The gift icon of her own live screen is the view tapped until the panel lists gifts.
        giftPanelOpensOnTapping(screen, live.findViewById(R.id.ms_gift_iv));
    }

    @Test
    public void herViewerCountFollowsWhoWatchesAndMosRowInHerViewersOpensHisCard() throws Exception {
        LiveBroadcastPrepareActivity[] live = new LiveBroadcastPrepareActivity[1];
        RoomClient mo = moWatchesYanLive(live);
        TextView count = live[0].findViewById(R.id.ms_head_look_people_count_tv);
        // The count includes the anchor herself, so one viewer makes it 2.
        await("her count shows her and Mo", () -> "2".contentEquals(count.getText()));
        tap(count);
        View screen = live[0].getWindow().getDecorView();
        View[] row = new View[1];
        await("the audience lists Mo", () -> {
            RecyclerView audience = screen.findViewById(R.id.fra_recyclerView);
            // While the audience list is not yet shown the loop body never runs, row[0] stays null
            // and await polls again.
            for (int i = 0; audience != null && i < audience.getAdapter().getItemCount(); i++) {
                TextView name = HomeSession.row(audience, i).findViewById(R.id.irlu_name);
                // Keeps the last row whose name is exactly the viewer's, leaving row[0] unchanged
                // for other rows.
                row[0] = name != null && "Mo".contentEquals(name.getText()) ? HomeSession.row(audience, i) : row[0];
            }
            return row[0] != null;
        });
        tap(row[0]);
        // The user card opens over the screen, so its name view is looked up through the decor
        // view and may be absent until it shows.
        await("Mo's card shows", () -> screen.findViewById(R.id.tv_user_name) != null && "Mo".contentEquals(((TextView) screen.findViewById(R.id.tv_user_name)).getText()));
        mo.closeBlocking();
        // Closing the viewer's socket takes him out of the room, and the count falls back to the
        // anchor alone.
        await("her count shows Mo gone", () -> "1".contentEquals(count.getText()));
    }

    @Test
    public void theSendGiftOfHerViewersListOpensHerGiftPanel() throws Exception {
        yan.signIn();
        LiveBroadcastPrepareActivity live = SeedAnchor.goLive("Evening talk");
        View screen = live.getWindow().getDecorView();
        // Her name in the header shows her room's info has arrived before the viewer count is
        // tapped.
        await("her room's info is in", () -> "Yan".contentEquals(((TextView) live.findViewById(R.id.ms_head_name_tv)).getText()));
        tap(live.findViewById(R.id.ms_head_look_people_count_tv));
        // The viewers list's action bar must show the Send gift action before it is tapped.
        await("the list's bar offers Send gift", () -> screen.findViewById(R.id.mSendGiftActionTv) != null && screen.findViewById(R.id.mSendGiftActionTv).isShown());
        giftPanelOpensOnTapping(screen, screen.findViewById(R.id.mSendGiftActionTv));
    }

    @Test
    public void herRankPanelShowsNoMoreNorNoticeAndItsHourRankOpensHerRoomsRank() throws Exception {
        yan.signIn();
        LiveBroadcastPrepareActivity live = SeedAnchor.goLive("Evening talk");
        ViewGroup ranks = live.findViewById(R.id.vrrv_rank_banner);
        // Both entry 0 and entry 1 are read below, so at least two children are needed.
        await("her rank panel lists her ranks", () -> ranks.getChildCount() > 1);
        // On the anchor's own live screen these three views stay GONE.
        for (int id : new int[]{R.id.mMoreLiveBigIv, R.id.mMoreLiveSmallIv, R.id.mRoomNoticeRl}) {
            assertEquals(View.GONE, live.findViewById(id).getVisibility());
        }
        // Child 1 is the hour entry; tapping it should start the rank screen rather than open a
        // popup.
        tap(ranks.getChildAt(1).findViewById(R.id.root_view));
        // getNextStartedActivity consumes the recorded intent, so it is read once and checked
        // field by field.
        Intent rank = shadowOf(live).getNextStartedActivity();
        assertEquals(RoomRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals(yan.login.user.id, rank.getStringExtra("userid"));
        assertEquals("hours", rank.getStringExtra("type"));
    }

    /** Her rank panel's entry's text: 0 her place today, 1 this hour. */
    private static String rankEntry(ViewGroup ranks, int entry) {
        return ((TextView) ranks.getChildAt(entry).findViewById(R.id.mTvRankValue)).getText().toString();
    }

    @Test
    public void moGivesHerMoreThanTheDaysTopAnchorAndHerRankPanelPutsHerFirstTodayAndThisHour() throws Exception {
        // Zoe, a new anchor, is given more Stars (100 diamonds) than the day's top anchor: Yan is below her today and this hour.
        JsonArray today = HomeSession.get("iumobile_yb/apis/other.php?action=rank&type=1&time=day", yan.signIn().token).getAsJsonArray("data");
        // One Star is 100 diamonds, so the top total is turned into Stars and one more is added: a
        // top total of 950 gives 950 / 100 = 9, plus 1 = 10 Stars, 1000 diamonds; with no ranked
        // anchor today it is 1 Star.
        int stars = (today.size() == 0 ? 0 : today.get(0).getAsJsonObject().get("total").getAsInt() / 100) + 1;
        // The giver is funded with exactly stars × 100 diamonds, and gift id 2 is sent stars times
        // to the new anchor.
        HomeSession.sendGift(RoomRedPacketTest.newUser("Cy", stars * 100L).token, RoomRedPacketTest.liveAnchor("Zoe").user.id, "2", stars);
        LiveBroadcastPrepareActivity live = SeedAnchor.goLive("Evening talk");
        ViewGroup ranks = live.findViewById(R.id.vrrv_rank_banner);
        await("her rank panel lists her ranks", () -> ranks.getChildCount() > 1);
        // The text her panel shows for first place, built from two resource strings around the
        // number 1.
        String first = live.getString(R.string.s_di) + 1 + live.getString(R.string.s_wei);
        // Before her viewer's gift she must be first on neither entry, otherwise the later check
        // would pass trivially.
        assertTrue(!first.equals(rankEntry(ranks, 0)) && !first.equals(rankEntry(ranks, 1)));
        // The viewer is funded for one Star more than the new anchor received.
        RoomClient mo = RoomClient.join(RoomRedPacketTest.newUser("Mo", (stars + 1) * 100L), yan.login.user.id);
        // Waiting for the count of 2 makes sure his socket is in her room before the gift is sent.
        await("her count shows her and Mo", () -> "2".contentEquals(((TextView) live.findViewById(R.id.ms_head_look_people_count_tv)).getText()));
        mo.send("sendGift", "giftid", "2", "giftnum", String.valueOf(stars + 1)); // a Star more than Zoe was given
        await("her rank panel puts her first today and this hour", () -> first.equals(rankEntry(ranks, 0)) && first.equals(rankEntry(ranks, 1)));
        mo.closeBlocking();
    }

    /** Opens the beauty sheet with the tap and closes it as the back key does. */
    private static void beautyOpenedAndClosed(Runnable open) throws Exception {
        // Taps are allowed again right before the opening tap.
        HomeSession.allowTaps();
        open.run();
        // Idling the main looper lets the tap's posted work run, so the sheet exists before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The latest dialog must be exactly the effect sheet, not a subclass or another dialog.
        assertEquals(EffectAdjustDialog.class, sheet.getClass());
        // onBackPressed closes the sheet the way the back key does, and the idle lets its
        // dismissal work run before the caller checks the screen.
        sheet.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void afterTheBeautySheetClosesHerFormAndThenHerLiveControlsComeBack() throws Exception {
        yan.signIn();
        LiveBroadcastPrepareActivity prepare = SeedAnchor.prepareScreen();
        // On the prepare screen the beauty entry is clicked directly.
        beautyOpenedAndClosed(() -> prepare.findViewById(R.id.ll_meiyan).performClick());
        // Once the sheet is closed, the start button of her go-live form must be visible again.
        assertTrue("her go-live form is back", prepare.findViewById(R.id.tv_start_live).isShown());
        ((EditText) prepare.findViewById(R.id.et_title)).setText("Glow");
        tap(prepare.findViewById(R.id.tv_start_live));
        // The live room replaces the form as a GeneralLivingFragment in the same activity, so the
        // prepare activity is kept and checked.
        await("the screen turns into her live room", () ->
                prepare.getSupportFragmentManager().findFragmentById(R.id.fl_framelayout_living) instanceof GeneralLivingFragment);
        await("her room's info is in", () -> "Yan".contentEquals(((TextView) prepare.findViewById(R.id.ms_head_name_tv)).getText()));

        beautyOpenedAndClosed(() -> {
            try {
                // Her live screen's menu entry is chosen by the exact title string passed here.
                AnchorVideoLiveCloseTest.tapMenu(prepare, "美颜参数");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // After the sheet closes on the live screen, the talk button must be visible again.
        assertTrue("her live controls are back", prepare.findViewById(R.id.mRtvTalk).isShown());
    }

    @Test
    public void aStickerPickedOnTheBeautySheetsStickersTabIsWornByTheEffects() throws Exception {
        yan.signIn();
        LiveBroadcastPrepareActivity prepare = SeedAnchor.prepareScreen();
        tap(prepare.findViewById(R.id.ll_meiyan));
        // The sheet is a dialog, so its views are found through its own window, not the
        // activity's.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TabLayout) sheet.findViewById(R.id.effect_tab)).getTabAt(2).select();
        RecyclerView stickers = sheet.findViewById(R.id.mRecyclerview);
        // Four rows: the no-sticker row at 0 and three stickers after it.
        await("the Stickers tab lists none and the three stickers", () -> stickers.getAdapter().getItemCount() == 4);
        assertEquals("Bunny ears", ((TextView) HomeSession.row(stickers, 1).findViewById(R.id.tv_des)).getText().toString());
        HomeSession.tap(stickers, 1); // downloads its zip and unpacks it
        // Both must hold: the effect manager's sticker id has changed and row 1's download mark is
        // hidden.
        await("the effects wear it and its download mark goes", () -> "bunny_ears".equals(BeautyEffectManager.getInstance().getStickerId())
                && HomeSession.row(stickers, 1).findViewById(R.id.iv_down).getVisibility() == View.GONE);
        // The sheet is closed and the looper idled so the dialog does not outlive the test.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Drives a live room's play features end to end under Robolectric. In each test a newly signed-up
 * anchor, or a seeded one, sets a feature up through backend requests. A new viewer then enters
 * her room and taps the matching point on the room's banner. The test acts in the page that opens
 * and checks both the screen and the backend: balances, records and socket frames. liveAnchor
 * fills the shared anchor field and tapPoint the viewer field, so tests call them in that order
 * before reading either; point finds banner pages by title, page waits for a fragment to be laid
 * out and shown, and sendFromGiftPanel finishes flows that hand off to the gift panel.
 */
package com.valbevo.live.activity.room;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.get;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.LoginResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.StubServer;

/**
 * A viewer in a live room opens the anchor's play features from the points on the room's banner
 * (AudiencePlayFucPopView, TalentMainPopup) and acts in them, against the stand-in: each test's anchor
 * sets the feature up with the requests her play center makes and goes live.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPlayTest {

    /**
     * Source of phone numbers for SMS sign-ups: getAndIncrement gives each call its own number, so
     * no two users created in a run share an account. Being static, the count carries on from test
     * to test.
     */
    private static final AtomicLong PHONES = new AtomicLong(13644000000L);

    @Rule
    public final TestRule session = HomeSession.session();

    /**
     * Set by liveAnchor and read after it returns; left unset by the test that uses the seeded
     * anchor instead.
     */
    private LoginResponse anchor;
    /**
     * Set by tapPoint; balanceOf(viewer) reads this user, so a test must have called tapPoint
     * before checking the balance.
     */
    private LoginResponse viewer;

    /** A new anchor, live. */
    private LoginResponse liveAnchor() throws Exception {
        anchor = HomeSession.smsLogin(String.valueOf(PHONES.getAndIncrement()));
        get("api/user/updateUser?nickname=Ivy", anchor.token);
        get("iumobile_yb/apis/live.php?action=startshow&title=Play%20night", anchor.token);
        return anchor;
    }

    /** A new viewer with the diamonds given enters the anchor's room and taps its banner point with the title. */
    private LiveBroadcastRoomActivity tapPoint(String anchorId, long balance, String title) throws Exception {
        // The viewer is credited and kept signed in before the room is entered, so the app starts
        // as this viewer with the given balance.
        viewer = HomeSession.smsLogin(String.valueOf(PHONES.getAndIncrement()));
        StubServer.credit(viewer.user.id, balance);
        HomeSession.keepLogin(viewer);
        LiveBroadcastRoomActivity room = HomeSession.enterRoom(anchorId);
        View banner = room.findViewById(R.id.mBvpR);
        // The titled page may not exist until the banner's data arrives, so point is retried
        // inside the wait; it is called again below because the result found in the lambda is not
        // kept.
        await("the room's banner shows " + title, () -> banner.isShown() && point(banner, title) != null);
        HomeSession.allowTaps();
        point(banner, title).performClick();
        return room;
    }

    private static View point(View banner, String title) {
        // The banner's mBvp holds a ViewPager2 as its first child, and a ViewPager2's first child
        // is its internal RecyclerView, whose adapter counts the pages.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) banner.findViewById(R.id.mBvp)).getChildAt(0);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        for (int i = 0; i < pages.getAdapter().getItemCount(); i++) {
            // Each page is made current without animation so that it is bound before
            // HomeSession.row reads it; the pager is left on the matching page, or on the last
            // page if none matched.
            pager.setCurrentItem(i, false);
            View page = HomeSession.row(pages, i);
            if (title.contentEquals(((TextView) page.findViewById(R.id.mTvTitle)).getText())) {
                return page;
            }
        }
        // Null when no title matches, which includes an adapter with no items yet; tapPoint keeps
        // waiting in that case.
        return null;
    }

    /**
     * Waits for a fragment of the given type to be attached with a view that is shown, then
     * returns that view.
     */
    private static <T extends Fragment> View page(LiveBroadcastRoomActivity room, Class<T> type) throws InterruptedException {
        View decor = room.getWindow().getDecorView();
        await(type.getSimpleName() + " shows", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the panel adds its page half a second after the list came
            // The decor is measured and laid out by hand at 1080 by 2400 on every poll, because
            // the pager inside the panel creates its fragments only after a layout pass; without
            // this the wait would time out.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 2400); // a pager makes its pages once laid out
            return room.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> type.isInstance(f) && f.getView() != null && f.getView().isShown());
        });
        // Returns the first fragment of the type; the wait above ensures one exists, so get()
        // finds a value.
        return room.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** The gift panel the room opened, its gift (preselected) sent. */
    private static void sendFromGiftPanel(LiveBroadcastRoomActivity room) throws InterruptedException {
        // The gift panel opens in the room's own window, so its views are looked up from the decor
        // view.
        View panel = room.getWindow().getDecorView();
        await("the gift panel shows", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // the next frame lays the panel out
            View send = panel.findViewById(R.id.prcg_tv_send_gift);
            return send != null && send.isShown();
        });
        // A further 100 ms of main-looper time runs before the tap, so tasks posted while the
        // panel came up have run by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        panel.findViewById(R.id.prcg_tv_send_gift).performClick();
    }

    private static long balanceOf(LoginResponse user) throws Exception {
        // Reads the balance the backend holds for the user, not what the screen shows.
        return get("v1/users", user.token).get("balance").getAsLong();
    }

    @Test
    public void aViewerGivesAGiftOfTheAnchorsWishListFromTheRoomsBanner() throws Exception {
        get("api/gift/saveWishList?giftid1=1&num1=2", liveAnchor().token);
        // The viewer starts with 100 diamonds; after one Rose is sent the assertions expect 90
        // left and the banner's counter at 1/2 instead of 0/2, the wish being two Roses.
        LiveBroadcastRoomActivity room = tapPoint(anchor.user.id, 100, "Wish list");
        RecyclerView wishes = page(room, com.valbevo.live.fragment.live.WishListFragment2.class).findViewById(R.id.mRv);
        await("the wish list shows", () -> wishes.getAdapter().getItemCount() == 1);
        View rose = HomeSession.row(wishes, 0);
        assertEquals("Rose", ((TextView) rose.findViewById(R.id.mTvName)).getText().toString());
        assertEquals("0/2", ((TextView) rose.findViewById(R.id.mTvValue)).getText().toString());

        // The row's status button hands off to the gift panel, which sendFromGiftPanel then sends
        // from.
        rose.findViewById(R.id.mRtvStatus).performClick();
        sendFromGiftPanel(room);

        View banner = room.findViewById(R.id.mBvpR);
        await("the banner counts the wished gift", () -> "1/2".contentEquals(((TextView) point(banner, "Wish list").findViewById(R.id.mTvValue)).getText()));
        assertEquals(90, balanceOf(viewer));
        JsonObject wish = get("api/gift/getWishList?userid=" + anchor.user.id, anchor.token).getAsJsonArray("data").get(0).getAsJsonObject();
        // The backend must record this viewer as the wish's first giver.
        assertEquals(viewer.user.id, wish.getAsJsonObject("first_giver").get("userid").getAsString());
    }

    @Test
    public void aViewerCastsTwoDiamondVotesInTheAnchorsVote() throws Exception {
        get("api/gift/createVote?title=Next%20song&minute=5&type=2&price=10&option%5B%5D=Ballad&option%5B%5D=Rock", liveAnchor().token);
        LiveBroadcastRoomActivity room = tapPoint(anchor.user.id, 100, "Vote");
        View vote = page(room, com.valbevo.live.fragment.live.VoteFragment.class);
        RecyclerView options = vote.findViewById(R.id.mRv);
        await("the vote's options show", () -> options.getAdapter().getItemCount() == 2);
        HomeSession.row(options, 0).performClick();
        // With option 0 chosen, one tap on the plus makes two votes at price=10 each, so 2 × 10 =
        // 20 diamonds go and the balance assertion expects 100 − 20 = 80.
        vote.findViewById(R.id.mIvPlus).performClick();
        vote.findViewById(R.id.mRtvGo).performClick();

        await("the ballad has two votes", () -> "2票".contentEquals(((TextView) HomeSession.row(options, 0).findViewById(R.id.mVoteNumTv)).getText()));
        assertEquals(80, balanceOf(viewer));
    }

    @Test
    public void aViewerNamesAGiftOfTheAnchorsGiftHallAndLightsIt() throws Exception {
        get("api/gift/saveShowGifts?gifts%5B%5D=1,3", liveAnchor().token);
        LiveBroadcastRoomActivity room = tapPoint(anchor.user.id, 100, "Gift hall");
        // At the start the hall lists one unlit gift, counted 0/3; lighting it through the naming
        // flow moves the banner to 1/1, makes the viewer its top user and leaves 100 − 30 = 70
        // diamonds.
        RecyclerView unlit = page(room, com.valbevo.live.fragment.live.GiftHallChildFragment.class).findViewById(R.id.mRvNotBright);
        await("the hall's unlit gifts show", () -> unlit.getAdapter().getItemCount() == 1);
        assertEquals("0/3", ((TextView) HomeSession.row(unlit, 0).findViewById(R.id.mTvValue)).getText().toString());
        HomeSession.row(unlit, 0).performClick();
        page(room, com.valbevo.live.fragment.live.GiftHallChild2Fragment.class).findViewById(R.id.mRtvGoNaming).performClick();
        // Idling lets the naming popup attach before its send button is looked up in the window.
        shadowOf(Looper.getMainLooper()).idle();
        room.getWindow().getDecorView().findViewById(R.id.mRtvSend).performClick();

        View banner = room.findViewById(R.id.mBvpR);
        await("the banner counts the gift lit", () -> "1/1".contentEquals(((TextView) point(banner, "Gift hall").findViewById(R.id.mTvValue)).getText()));
        JsonObject rose = get("api/gift/getGiftHallData?userid=" + anchor.user.id, anchor.token).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(viewer.user.id, rose.get("top_userid").getAsString());
        assertEquals(70, balanceOf(viewer));
    }

    @Test
    public void aViewerGivesTowardsTheFanClubsTargetInLinsRoom() throws Exception {
        LoginResponse lin = HomeSession.passwordLogin("13700000001", "anchor01"); // live in the seed, with her fan club
        get("v2/love_group/set_task?task_id=1", lin.token);
        // The target's finished count is read before the gift, so the check below expects exactly
        // one more after a single rose.
        long roses = get("api/gift/getTeamTargets?userid=" + lin.user.id, lin.token).getAsJsonArray("data").get(0).getAsJsonObject().get("finish_item").getAsLong();
        LiveBroadcastRoomActivity room = tapPoint(lin.user.id, 100, "Club targets");
        RecyclerView targets = page(room, com.valbevo.live.fragment.live.PlayFucLoveTargetFragment.class).findViewById(R.id.mRv);
        await("the club's targets show", () -> targets.getAdapter().getItemCount() == 1);
        assertEquals("Roses", ((TextView) HomeSession.row(targets, 0).findViewById(R.id.tv_group)).getText().toString());

        HomeSession.row(targets, 0).findViewById(R.id.mSendActionTv).performClick();
        sendFromGiftPanel(room);

        // get throws checked exceptions, which the lambda cannot, so they are rethrown unchecked
        // and fail the wait.
        await("the target counts the rose", () -> {
            try {
                return get("api/gift/getTeamTargets?userid=" + lin.user.id, lin.token).getAsJsonArray("data").get(0).getAsJsonObject().get("finish_item").getAsLong() == roses + 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // One rose sent from 100 diamonds leaves 90.
        assertEquals(90, balanceOf(viewer));
    }

    /** The anchor offers Folk songs (100 diamonds) with her talents on; a viewer with the balance orders it from the banner. */
    private RoomClient orderFolkSongs(long balance) throws Exception {
        get("api/showTalent/addTalent?type=1&name=Folk%20songs&price=100", liveAnchor().token);
        get("api/showTalent/switchStatus?status=1", anchor.token);
        // The anchor joins her own room's socket before the viewer orders, so the frame the order
        // sends reaches her client; each caller must close it.
        RoomClient anchorsRoom = RoomClient.join(anchor, anchor.user.id);
        LiveBroadcastRoomActivity room = tapPoint(anchor.user.id, balance, "Talents");
        RecyclerView talents = page(room, com.valbevo.live.fragment.talent.pop.TalentAnchorFragment.class).findViewById(R.id.rv_recyclerview);
        await("her talents show", () -> talents.getAdapter().getItemCount() == 1);
        View folk = HomeSession.row(talents, 0);
        assertEquals("Folk songs", ((TextView) folk.findViewById(R.id.tvFirst)).getText().toString());
        folk.findViewById(R.id.btWatch).performClick();
        // Idling lets the confirm popup show before its right button is looked up in the window.
        shadowOf(Looper.getMainLooper()).idle();
        room.getWindow().getDecorView().findViewById(R.id.tv_talent_right).performClick();
        return anchorsRoom;
    }

    @Test
    public void aViewerOrdersTheAnchorsTalentAndTheAnchorIsTold() throws Exception {
        // 150 diamonds against the 100-diamond talent leaves 150 − 100 = 50.
        RoomClient anchorsRoom = orderFolkSongs(150);

        await("the talent is ordered", () -> "talent ordered".equals(ShadowToast.getTextOfLatestToast()));
        await("the anchor is told", () -> anchorsRoom.frame("show_talent") != null);
        assertEquals("choose_talent", anchorsRoom.frame("show_talent").get("type").getAsString());
        assertEquals(50, balanceOf(viewer));
        anchorsRoom.close();
    }

    @Test
    public void aTalentBeyondTheBalanceIsNotOrdered() throws Exception {
        // 60 is short of the 100 price, so the assertions expect no charge, no talent record and
        // no show_talent frame at the anchor's client.
        RoomClient anchorsRoom = orderFolkSongs(60);

        await("the room tells the balance is short", () -> "balance too low".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(60, balanceOf(viewer));
        assertEquals(0, get("api/showTalent/getTalentRecords?type=1&userid=" + anchor.user.id, anchor.token).getAsJsonArray("data").size());
        assertEquals(null, anchorsRoom.frame("show_talent"));
        anchorsRoom.close();
    }

    @Test
    public void aCustomTalentsNameStopsAtTenCharactersWhenTheViewerTypesOnAtItsEnd() throws Exception {
        get("api/showTalent/addTalent?type=1&name=Folk%20songs&price=100", liveAnchor().token);
        get("api/showTalent/switchStatus?status=1", anchor.token);
        LiveBroadcastRoomActivity room = tapPoint(anchor.user.id, 150, "Talents");
        View talents = page(room, com.valbevo.live.fragment.talent.pop.TalentAnchorFragment.class);
        View screen = room.getWindow().getDecorView();
        await("the custom talent popup shows", () -> {
            // The button is tapped again on each poll while the field is missing, with an idle so
            // that its popup can attach before the next check.
            if (screen.findViewById(R.id.etTalent) == null) {
                talents.findViewById(R.id.custom_talent).performClick(); // it opens once her talents' config has come
                shadowOf(Looper.getMainLooper()).idle();
            }
            View field = screen.findViewById(R.id.etTalent);
            return field != null && field.isShown();
        });
        EditText name = screen.findViewById(R.id.etTalent);
        name.setText("Folk songs");
        // The caret goes to the end so that the appended character lands after the ten already
        // typed.
        name.setSelection(name.length());
        name.append("!"); // an eleventh character, typed at the end

        // "Folk songs" is exactly ten characters, so the eleventh is dropped and the caret stays
        // at 10.
        assertEquals("Folk songs", name.getText().toString());
        assertEquals(10, name.getSelectionStart());
    }

    @Test
    public void aVoteTappedTwiceQuicklyIsCastAndChargedOnce() throws Exception {
        get("api/gift/createVote?title=Next%20song&minute=5&type=2&price=10&option%5B%5D=Ballad&option%5B%5D=Rock", liveAnchor().token);
        LiveBroadcastRoomActivity room = tapPoint(anchor.user.id, 100, "Vote");
        View vote = page(room, com.valbevo.live.fragment.live.VoteFragment.class);
        RecyclerView options = vote.findViewById(R.id.mRv);
        await("the vote's options show", () -> options.getAdapter().getItemCount() == 2);
        HomeSession.row(options, 0).performClick();
        View go = vote.findViewById(R.id.mRtvGo);
        // touch sends real touch events rather than calling performClick, so each tap goes through
        // the view's touch handling as a finger's would.
        touch(go);
        shadowOf(Looper.getMainLooper()).idle();
        touch(go); // the second tap of a quick double tap, while the first vote is on its way
        shadowOf(Looper.getMainLooper()).idle();

        // Waits only for the first charge to land; a second one could still be on its way.
        await("the vote is charged", () -> {
            try {
                return balanceOf(viewer) < 100;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Half a second of real time and an idle give a second vote request, had one been sent,
        // time to reach the backend: one 10-diamond vote from 100 must leave 90.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(90, balanceOf(viewer));
    }

    /** A finger's tap: down and up on the view, as the screen delivers it. */
    private static void touch(View view) {
        // Down at time 0 and up 10 ms later at the same point (1,1) inside the view, with no meta
        // keys, which the view reads as one short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}

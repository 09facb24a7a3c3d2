/*
 * Robolectric tests of the look-around grid of open rooms. The first puts a MoreLiveNewView in a
 * bare activity, opens it for Lin's room, and follows the top button to
 * QuicklyBrowseRoomsActivity2 and then into a room. The second opens the grid directly and taps
 * its next button until the per-day limit toast appears. Room ids are looked up by nickname
 * through the person search.
 */
package com.valbevo.live.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.view.room.MoreLiveNewView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** "Look around": the room's more-rooms drawer opens the grid of the other open rooms, and a tap on one enters it. */
@RunWith(RobolectricTestRunner.class)
public class QuicklyBrowseRoomsTest {
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void theDrawersLookAroundShowsTheOtherOpenRoomsAndATapEntersOne() throws Exception {
        LoginResponse viewer = HomeSession.signIn("13942000006");
        // Rooms are keyed by the anchor's user id, found through the person search.
        String lin = id("Lin", viewer.token);
        String kai = id("Kai", viewer.token);

        // The drawer of Lin's room, as the room opens it.
        Activity room = HomeSession.open(Activity.class, new Intent());
        // The drawer is hosted in a plain activity, so the intent it starts can be read from that
        // activity's shadow.
        MoreLiveNewView drawer = new MoreLiveNewView(room);
        room.setContentView(drawer);
        // Only the room number matters here; the other four arguments are empty strings.
        drawer.openRoom(lin, "", "", "", "");
        drawer.findViewById(R.id.iv_top).performClick();
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(QuicklyBrowseRoomsActivity2.class.getName(), next.getComponent().getClassName());
        // The grid is told which room the user came from, so it can leave that room out.
        assertEquals(lin, next.getStringExtra("roomnumber"));

        QuicklyBrowseRoomsActivity2 grid = HomeSession.open(QuicklyBrowseRoomsActivity2.class, next);
        View first = grid.findViewById(R.id.mItem11);
        // The first cell counts as showing a room once its texture view turns visible.
        HomeSession.await("the first cell shows a room", () -> first.findViewById(R.id.mTextureView).getVisibility() == View.VISIBLE);
        first.performClick();
        Intent entered = shadowOf(grid).getNextStartedActivity();
        assertEquals(LiveBroadcastRoomActivity.class.getName(), entered.getComponent().getClassName());
        // The seed's rooms in order, Lin's own left out: Kai's first.
        assertEquals(kai, entered.getStringExtra("roomNumber"));
    }

    @Test
    public void nextStopsAtTheTenthBatchAndSaysTheLimitIsReached() throws Exception {
        LoginResponse viewer = HomeSession.signIn("13942000009");
        QuicklyBrowseRoomsActivity2 grid = HomeSession.open(QuicklyBrowseRoomsActivity2.class,
                new Intent().putExtra("roomnumber", id("Lin", viewer.token)));
        View next = grid.findViewById(R.id.mFlNext);
        // The loop runs for i = 2 to 10, which is nine taps; together with the batch the screen
        // opens on, that makes ten batches.
        for (int i = 2; i <= 10; i++) { // the screen opens on the first batch
            // Clearing this tag makes each tap count, since taps less than 1.5 s after the last
            // are dropped.
            next.setTag(R.id.double_click, null); // the button drops a tap within 1.5 s of its last
            next.performClick();
        }
        // After the tenth batch the limit toast has not yet been shown.
        assertNotEquals("今日点击已达上限哦", ShadowToast.getTextOfLatestToast());
        next.setTag(R.id.double_click, null);
        // The eleventh request hits the limit, and the toast appears.
        next.performClick();
        assertEquals("今日点击已达上限哦", ShadowToast.getTextOfLatestToast());
    }

    private static String id(String nickname, String token) throws Exception {
        // Returns the id of the first user in page 0 of a one-result person search for the
        // nickname.
        return HomeSession.get("v1/search?type=person&condition=" + nickname + "&page=0&num=1", token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }
}

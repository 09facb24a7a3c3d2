/*
 * Runs MainActivity against the stub server and switches it to the Follow tab, item 1 of its
 * pager. The first test follows an anchor through the server, then expects that anchor in the
 * follow list and expects a tap to start the room screen with its room number. The second joins a
 * room's socket, waits for the room in the recent list, opens the full watch history and clears it
 * through its confirm. The follow helper finds the Follow2Fragment inside the tab's child
 * fragments and returns null until it has a view, so each wait keeps retrying.
 */
package com.valbevo.live.fragment.follow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.MainActivity;
import com.valbevo.live.activity.live.WatchHistoryActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.bean.login.LoginResponse;

import org.java_websocket.client.WebSocketClient;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;



/** The Follow tab: the live anchors the viewer follows and a tap into one's room; the rooms watched and their full history, which Clear empties. */
@RunWith(RobolectricTestRunner.class)
public class Follow2FragmentTest {
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void followTabShowsTheFollowedLiveAnchorAndATapEntersTheRoom() throws Exception {
        LoginResponse viewer = HomeSession.signIn("13920000003");
        // The search returns the first person matching Kai; that id is both what gets followed and
        // the room number expected later.
        String kai = HomeSession.get("v1/search?type=person&condition=Kai&page=0&num=1", viewer.token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // Following happens on the server before the main screen opens, so the list's first load
        // already includes Kai.
        HomeSession.get("v1/follow/" + kai, viewer.token);

        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        HomeSession.await("the main screen's tabs", () -> !main.getSupportFragmentManager().getFragments().isEmpty());
        // Item 1 is the Follow tab; false switches without scrolling through the pages in between.
        main.getNavigationBar().getmViewPager().setCurrentItem(1, false);
        HomeSession.await("the follow list shows the followed anchor", () -> follow(main) != null
                && follow(main).getFollowAdapter().getData().size() == 1);
        Follow2Fragment follow = follow(main);
        assertEquals("Kai", follow.getFollowAdapter().getData().get(0).getNickname());

        HomeSession.tap(follow.getBinding().mRvFollow, 0);
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveBroadcastRoomActivity.class.getName(), room.getComponent().getClassName());
        // The room is opened by the anchor's id, and the _from extra records that the tap came
        // from the follow list.
        assertEquals(kai, room.getStringExtra("roomNumber"));
        assertEquals("follow", room.getStringExtra("_from"));
    }

    @Test
    public void watchHistoryListsTheAnchorWhoseRoomTheViewerEnteredAndClearEmptiesIt() throws Exception {
        LoginResponse viewer = HomeSession.signIn("13920000009");
        String lin = HomeSession.get("v1/search?type=person&condition=Lin&page=0&num=1", viewer.token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // The viewer is in Lin's room: the room joins its socket as the room screen does.
        WebSocketClient room = HomeSession.inRoom(viewer.token, lin);

        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        HomeSession.await("the main screen's tabs", () -> !main.getSupportFragmentManager().getFragments().isEmpty());
        main.getNavigationBar().getmViewPager().setCurrentItem(1, false);
        HomeSession.await("the recent rooms show the room entered", () -> follow(main) != null
                && follow(main).getRecentAdapter().getData().stream().anyMatch(r -> lin.equals(r.getRoomnumber())));
        room.closeBlocking();

        // Look-all on the recent row opens the full watch history as its own screen.
        follow(main).getBinding().mTvRecentLookAll.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WatchHistoryActivity.class.getName(), next.getComponent().getClassName());
        WatchHistoryActivity history = HomeSession.open(WatchHistoryActivity.class, next);
        // The adapter's data starts as null, so the wait checks for null before scanning for Lin.
        HomeSession.await("the history lists Lin", () -> history.adapter.getData() != null
                && history.adapter.getData().stream().anyMatch(item -> "Lin".equals(item.getNickname())));

        // Called before tapping Clear, as the VIP tests do before their first tap.
        HomeSession.allowTaps();
        history.findViewById(R.id.tv_title_right).performClick(); // Clear, then its confirm
        HomeSession.await("the confirm shows", () -> ((ViewGroup) history.getWindow().getDecorView()).findViewById(R.id.tv_right) != null);
        ViewGroup decor = (ViewGroup) history.getWindow().getDecorView();
        // The confirm is taken from the decor's newest child and its right button confirms the
        // clear.
        decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.tv_right).performClick();
        HomeSession.await("the history is empty", () -> history.adapter.getData().isEmpty());
        // The server's own history for this viewer is checked too, so the clear must reach the
        // server and not only empty the list.
        assertEquals(0, HomeSession.get("iumobile_yb/apis/user.php?action=view_live_history&page=1", viewer.token).getAsJsonArray("data").size());
    }

    /**
     * Looks only at a FollowFragment that is added, then at its child pages. It returns a
     * Follow2Fragment only once that fragment has a view, so getBinding and the adapters can be
     * used.
     */
    private static Follow2Fragment follow(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FollowFragment && tab.isAdded()) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof Follow2Fragment && page.getView() != null) return (Follow2Fragment) page;
                }
            }
        }
        return null;
    }
}

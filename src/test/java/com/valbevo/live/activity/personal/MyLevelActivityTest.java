/*
 * Exercises the level screen's two pages, each found through AnchorFunctionsTest.pageOf: the user
 * page, with the rich level and a reward list, and the anchor page, with the star level, exp
 * figures and a box list. Levels are earned by starting a show, crediting a viewer through
 * StubServer and sending gifts, then signing in the account to be shown before the activity is
 * built. One test moves a single view holder from a locked box to a fixed tile, to check that
 * rebinding clears the lock views.
 */
package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.fragment.personal.MyLevelAnchorFragment;
import com.valbevo.live.fragment.personal.MyLevelUserFragment;
import com.valbevo.live.util.AppStateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** My level (Me tab, functions): the user's rich level and the server's rewards per level; the anchor's star level and exp, the sender's rich level and exp. */
@RunWith(RobolectricTestRunner.class)
public class MyLevelActivityTest {

    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void showsTheRichLevelAndEachLevelsRewards() throws Exception {
        // A new account that has sent no gifts, so its rich level shown is 0.
        HomeSession.signIn("13800000061");
        MyLevelActivity screen = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        View userPage = AnchorFunctionsTest.pageOf(screen, MyLevelUserFragment.class);
        RecyclerView rewards = userPage.findViewById(R.id.rv_user_level_privilege);
        // three header rows, then the two rich levels with rewards on the server
        HomeSession.await(() -> rewards.getAdapter().getItemCount() == 5);

        assertEquals("0", ((TextView) userPage.findViewById(R.id.tv_level)).getText().toString());
    }

    @Test
    public void aFixedTileShownInALockedBoxsViewHasNoLock() throws Exception {
        HomeSession.signIn("13800000062");
        MyLevelActivity screen = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        View userPage = AnchorFunctionsTest.pageOf(screen, MyLevelUserFragment.class);
        RecyclerView rewards = userPage.findViewById(R.id.rv_user_level_privilege);
        HomeSession.await(() -> rewards.getAdapter().getItemCount() == 5);
        RecyclerView.Adapter adapter = rewards.getAdapter();
        // Position 3 is the first row after the three header rows; the holder is created and bound
        // by hand, so the check does not depend on what the RecyclerView has laid out.
        RecyclerView.ViewHolder row = adapter.createViewHolder(rewards, adapter.getItemViewType(3));
        adapter.bindViewHolder(row, 3); // a level box above rich level 0: locked
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.iv_item_lock).getVisibility());

        // The pool hands this holder back only if position 0 has the same view type as position 3;
        // otherwise getRecycledView would return null and the bind below would fail.
        rewards.getRecycledViewPool().putRecycledView(row); // scrolled away, the view goes back to the pool
        row = rewards.getRecycledViewPool().getRecycledView(adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0); // and is taken for the first fixed tile

        // The holder still shows the lock from the box, so both lock views being GONE shows that
        // binding the tile resets them.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.iv_item_lock).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.iv_item_lock_bg).getVisibility());
    }

    @Test
    public void giftsRaiseTheAnchorsStarLevelAndTheSendersRichLevel() throws Exception {
        String anchor = HomeSession.smsLogin("13800000063").token;
        String anchorId = HomeSession.get("v1/users", anchor).get("id").getAsString();
        HomeSession.get("iumobile_w/apis/live.php?action=startshow&title=Levels", anchor);
        String viewer = HomeSession.smsLogin("13800000064").token;
        // 1200 is exactly what the two sends below cost: one Rocket at 1000 plus two Stars at 100
        // each.
        StubServer.credit(HomeSession.get("v1/users", viewer).get("id").getAsString(), 1200);
        HomeSession.sendGift(viewer, anchorId, "4", 1); // a Rocket: 1000 tickets, star level 1 (the seed's table: 1000, 3000, ...)
        // Two Stars add 200 to the Rocket's 1000, giving the anchor 1200 tickets. The star level
        // stays 1 because 1200 lies between the 1000 and 3000 steps.
        HomeSession.sendGift(viewer, anchorId, "2", 2);
        HomeSession.get("iumobile_w/apis/live.php?action=endshow", anchor);

        HomeSession.signIn("13800000063");
        MyLevelActivity screen = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        View anchorPage = AnchorFunctionsTest.pageOf(screen, MyLevelAnchorFragment.class);

        assertEquals("1", ((TextView) anchorPage.findViewById(R.id.tv_level)).getText().toString());
        assertEquals(screen.getString(R.string.s_dqjy) + "：1200",
                ((TextView) anchorPage.findViewById(R.id.tv_current_exp)).getText().toString());
        // The exp still needed is the next step minus the current exp: 3000 − 1200 = 1800.
        assertEquals(screen.getString(R.string.s_ju_sjhxjy) + "：1800",
                ((TextView) anchorPage.findViewById(R.id.tv_surplus_exp)).getText().toString());

        // the sender's user tab: the exp of the gifts sent, rich level 4 (the seed's table: ..., 1000, 2000, ...)
        HomeSession.signIn("13800000064");
        HomeSession.startApp(); // the start keeps the level table
        // The user page reads the level from AppStateManager's level map, so the screen is built
        // only once key "4" is present.
        HomeSession.await(() -> AppStateManager.getInstance().getUserLevelMap().containsKey("4"));
        screen = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        View userPage = AnchorFunctionsTest.pageOf(screen, MyLevelUserFragment.class);
        assertEquals("4", ((TextView) userPage.findViewById(R.id.tv_level)).getText().toString());
        assertEquals(screen.getString(R.string.s_dqjy) + "：1200",
                ((TextView) userPage.findViewById(R.id.tv_current_exp)).getText().toString());
        // The sender has 1200 exp, past the 1000 step, so 2000 − 1200 = 800 is still needed to
        // reach the next level.
        assertEquals(screen.getString(R.string.s_ju_sjhxjy) + "：800",
                ((TextView) userPage.findViewById(R.id.tv_surplus_exp)).getText().toString());
    }

    @Test
    public void theAnchorsBoxAtHerOwnStarLevelIsOpenToClaim() throws Exception {
        String anchor = HomeSession.smsLogin("13800000065").token;
        String anchorId = HomeSession.get("v1/users", anchor).get("id").getAsString();
        HomeSession.get("iumobile_w/apis/live.php?action=startshow&title=Boxes", anchor);
        String viewer = HomeSession.smsLogin("13800000066").token;
        // 20000 credited pays for exactly twenty Rockets at 1000 each.
        StubServer.credit(HomeSession.get("v1/users", viewer).get("id").getAsString(), 20000);
        HomeSession.sendGift(viewer, anchorId, "4", 20); // 20000 tickets: star level 5, the seed's star box; her rich level stays 0
        HomeSession.get("iumobile_w/apis/live.php?action=endshow", anchor);

        HomeSession.signIn("13800000065");
        MyLevelActivity screen = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        RecyclerView boxes = AnchorFunctionsTest.pageOf(screen, MyLevelAnchorFragment.class).findViewById(R.id.rv_user_level_privilege);
        // The anchor page lists four rows, and the box at her own star level is the one at
        // position 3.
        HomeSession.await(() -> boxes.getAdapter().getItemCount() == 4);
        RecyclerView.ViewHolder row = boxes.getAdapter().createViewHolder(boxes, boxes.getAdapter().getItemViewType(3));
        boxes.getAdapter().bindViewHolder(row, 3);

        assertEquals(0, row.itemView.getTag()); // open to claim, not locked (-1)
        assertEquals(View.GONE, row.itemView.findViewById(R.id.iv_item_lock).getVisibility());
    }
}

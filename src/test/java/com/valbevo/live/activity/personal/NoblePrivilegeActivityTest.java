/*
 * Tests buying a noble rank. The rank list is opened through NoblePrivilegeActivity.start and
 * leads to NoblePrivilegeRechargeActivity, whose pay button places an order that StubServer
 * records under the buyer's id. The first test checks that pay is refused until the agreement box
 * is ticked. It then checks that the order names the rank and its price, stays unpaid, and leaves
 * the buyer's guizhu at 0. The second test follows a friend first and picks that friend from the
 * follow list dialog, so the order carries the friend's id in "to".
 */
package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.aliapi.AliPayActivity;
import com.valbevo.live.util.AppStateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/**
 * Noble ranks from the Me tab: the ranks on sale, and buying one, for oneself or for a followed friend, is a money
 * order that stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class NoblePrivilegeActivityTest {

    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void buyingTheFirstRankPlacesAnUnpaidOrderAndGrantsNothing() throws Exception {
        String token = HomeSession.signIn("13800000051").token;
        String me = AppStateManager.getInstance().getUserInfo().getId();
        // A plain FragmentActivity serves as the caller: the intent that start launches is read
        // back from its shadow and used to build the rank screen.
        FragmentActivity meTab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoblePrivilegeActivity.start(meTab, 0, ""); // as the Me tab's functions 0 does for a user without a rank
        NoblePrivilegeActivity ranks = Robolectric.buildActivity(NoblePrivilegeActivity.class, shadowOf(meTab).getNextStartedActivity()).setup().get();
        ViewPager pages = ranks.findViewById(R.id.vp_viewpager);
        // The pager gets its adapter only after the ranks have loaded, so the count is read after
        // this wait.
        HomeSession.await(() -> pages.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("Knight", pages.getAdapter().getPageTitle(0).toString()); // lowest rank first
        // The price shown starts with the same 30 that the order's money field holds later.
        assertTrue(((TextView) ranks.findViewById(R.id.tv_price)).getText().toString().startsWith("30"));

        HomeSession.allowTaps();
        ranks.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(ranks).getNextStartedActivity();
        // The next button passes the shown rank's id as guizuId; "1" here is also the value the
        // order's noble field holds.
        assertEquals("1", next.getStringExtra("guizuId"));
        NoblePrivilegeRechargeActivity buy = Robolectric.buildActivity(NoblePrivilegeRechargeActivity.class, next).setup().get();
        TextView pay = buy.findViewById(R.id.tv_pay);
        // The pay button's text shows the price only after it has loaded, so the first click waits
        // for it.
        HomeSession.await(() -> pay.getText().toString().contains("30"));

        HomeSession.allowTaps();
        pay.performClick(); // the recharge agreement is not ticked yet
        assertEquals(buy.getString(R.string.s_please_read_rechare_agreement), ShadowToast.getTextOfLatestToast());
        // A refused tap must not place an order, so the buyer's order list is still empty.
        assertTrue(StubServer.ordersOf(me).isEmpty());

        ((CheckBox) buy.findViewById(R.id.cb_am_agreement)).setChecked(true);
        HomeSession.allowTaps();
        pay.performClick();
        // The payment screen starts only after the order request returns, so the test waits for it
        // before reading the intent.
        HomeSession.await(() -> shadowOf(buy).peekNextStartedActivity() != null);
        assertEquals(AliPayActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        List<JsonObject> orders = StubServer.ordersOf(me);
        assertEquals(1, orders.size());
        assertEquals("1", orders.get(0).get("noble").getAsString());
        assertEquals("30", orders.get(0).get("money").getAsString());
        assertFalse(orders.get(0).get("paid").getAsBoolean());
        assertEquals("0", HomeSession.get("v1/users", token).get("guizhu").getAsString()); // the payment stand-in never pays
        // The screen is closed at the end of the test.
        buy.finish(); // the user leaves: a later payment message no longer reloads this screen's price
    }

    @Test
    public void aRankGivenToAFollowedFriendIsOrderedForThatFriend() throws Exception {
        String friend = HomeSession.smsLogin("13800000055").token;
        String friendId = HomeSession.get("v1/users", friend).get("id").getAsString();
        // The friend's nickname is set so the follow list row can be matched by name.
        HomeSession.get("v1/users/save?nickname=Ash", friend);
        String token = HomeSession.signIn("13800000056").token;
        String me = AppStateManager.getInstance().getUserInfo().getId();
        // The friend is followed before the recharge screen opens, since the friend dialog lists
        // the people the user follows.
        HomeSession.get("v1/follow/" + friendId, token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoblePrivilegeRechargeActivity.class).putExtra("guizuId", "1");
        NoblePrivilegeRechargeActivity buy = HomeSession.open(NoblePrivilegeRechargeActivity.class, intent); // as the ranks' next button starts it
        TextView pay = buy.findViewById(R.id.tv_pay);
        HomeSession.await(() -> pay.getText().toString().contains("30"));

        HomeSession.allowTaps();
        buy.findViewById(R.id.mSendFriendLayout).performClick(); // the people the user follows
        View decor = buy.getWindow().getDecorView();
        // The dialog's list is added to the window and filled later, so the wait needs both
        // conditions.
        HomeSession.await(() -> decor.findViewById(R.id.rv_recyclerview_1) != null
                && ((RecyclerView) decor.findViewById(R.id.rv_recyclerview_1)).getAdapter().getItemCount() > 0);
        View row = HomeSession.row(decor.findViewById(R.id.rv_recyclerview_1), 0);
        assertEquals("Ash", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // Giving to the row opens a confirmation whose tv_right button confirms the choice.
        row.findViewById(R.id.tv_give).performClick();
        HomeSession.await(() -> decor.findViewById(lib.wheelview.R.id.tv_right) != null);
        decor.findViewById(lib.wheelview.R.id.tv_right).performClick();
        TextView friendName = buy.findViewById(R.id.tv_friend);
        // The chosen friend's name appears in tv_friend once the confirmation is handled; paying
        // before that would order for the buyer.
        HomeSession.await(() -> "Ash".equals(friendName.getText().toString()));

        ((CheckBox) buy.findViewById(R.id.cb_am_agreement)).setChecked(true);
        HomeSession.allowTaps();
        pay.performClick();
        // The order is listed under the buyer's id, even though it is meant for the friend.
        HomeSession.await(() -> !StubServer.ordersOf(me).isEmpty());
        JsonObject order = StubServer.ordersOf(me).get(0);
        assertEquals(friendId, order.get("to").getAsString());
        assertEquals("1", order.get("noble").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        // The friend's guizhu stays 0 because the order is unpaid.
        assertEquals("0", HomeSession.get("v1/users", friend).get("guizhu").getAsString());
    }
}

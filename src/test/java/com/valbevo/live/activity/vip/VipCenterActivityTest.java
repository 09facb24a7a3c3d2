/*
 * Drives VipCenterActivity under Robolectric against the stub server and checks each outcome
 * twice: on screen, and through the server's own answers (balance, vip flag, backpack) fetched
 * with HomeSession.get. The helpers build on each other. openPlanSheet waits for the plans and
 * opens the sheet. openWithFirstPlan then agrees, submits and taps the confirm. openAsVip buys VIP
 * on the server before the centre opens, so its rewards load as a member's. Popups are looked up
 * through the window's decor view, and each test signs in its own phone number.
 */
package com.valbevo.live.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.AccountRechargeActivity;
import com.valbevo.live.util.AppStateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * VIP centre (Me tab, functions): opening VIP with diamonds through the plan popup and its confirm; the VIP rewards,
 * each taken once a period; giving VIP to a user found by his number; the privileges screen from both its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    /**
     * Every test runs inside the session this rule returns; sign-in, the stub server and the
     * helpers' waits all assume it.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    /** Opens the centre, waits for the server's plans, and taps its open button: the plans' sheet. */
    private static VipCenterActivity openPlanSheet() throws Exception {
        // Called before the first tap on a freshly built centre; the later tests also call it
        // after signing in.
        HomeSession.allowTaps();
        VipCenterActivity centre = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        TextView state = centre.findViewById(R.id.mTvDes);
        // The description settles on the s_ljktvipxtq text before the tap. The first test later
        // waits for it to change away from this text, as the sign that VIP opened.
        HomeSession.await(() -> centre.getString(R.string.s_ljktvipxtq).equals(state.getText().toString()));
        // mRtvNext is the open button; the plans' sheet comes up after this tap, not at once, so
        // callers wait for its views.
        centre.findViewById(R.id.mRtvNext).performClick();
        return centre;
    }

    /** The plans' sheet, and the first (preselected) plan confirmed. */
    private static VipCenterActivity openWithFirstPlan() throws Exception {
        VipCenterActivity centre = openPlanSheet();
        ViewGroup decor = (ViewGroup) centre.getWindow().getDecorView();
        // The sheet's views join the decor view later, so submit is looked up only after it
        // exists; agreeing comes first, since the submit follows the checked box.
        HomeSession.await(() -> decor.findViewById(R.id.bt_submit) != null);
        ((CheckBox) decor.findViewById(R.id.mCbAgree)).setChecked(true);
        decor.findViewById(R.id.bt_submit).performClick();
        // Submitting brings a second popup whose right button, tv_right, is the confirm that
        // actually places the order.
        HomeSession.await(() -> decor.findViewById(R.id.tv_right) != null);
        decor.findViewById(R.id.tv_right).performClick();
        return centre;
    }

    @Test
    public void openingVipChargesThePlansDiamondsAndTheCentreShowsTheDaysLeft() throws Exception {
        // The token is kept for querying the server directly; the app's own session is the one
        // just signed in.
        String token = HomeSession.signIn("13800000081").token;
        // 500 diamonds go to the signed-in user. The first plan's price follows from the checks
        // below: 500 credited and 200 left means the plan costs 300, which openAsVip credits
        // exactly.
        StubServer.credit(AppStateManager.getInstance().getUserInfo().getId(), 500);

        VipCenterActivity centre = openWithFirstPlan();
        TextView state = centre.findViewById(R.id.mTvDes);
        // Leaving the no-VIP text is the screen's sign that the purchase went through.
        HomeSession.await(() -> !centre.getString(R.string.s_ljktvipxtq).equals(state.getText().toString()));

        JsonObject me = HomeSession.get("v1/users?", token);
        // 500 credited minus the plan's 300 leaves "200".
        assertEquals("200", me.get("balance").getAsString());
        assertEquals("1", HomeSession.get("api/user/getVipInfo", token).getAsJsonObject("data").get("vip").getAsString());
        // Once VIP is open the description holds the days left, so any non-empty text is accepted
        // rather than a fixed count.
        assertNotEquals("", state.getText().toString());
    }

    @Test
    public void tooFewDiamondsAreRefusedAndVipStaysClosed() throws Exception {
        // Unlike the first test, no diamonds are credited, so the same first-plan purchase must be
        // refused.
        String token = HomeSession.signIn("13800000082").token;

        openWithFirstPlan();
        // The refusal arrives as a toast after the server answers, so the test waits for any toast
        // before reading its text.
        HomeSession.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("not enough diamonds, please recharge", ShadowToast.getTextOfLatestToast());
        // The server still reports vip "0": the refused order changed nothing.
        assertEquals("0", HomeSession.get("api/user/getVipInfo", token).getAsJsonObject("data").get("vip").getAsString());
    }

    @Test
    public void aGiftFindsTheFriendByHisNumberAndOpensVipForHim() throws Exception {
        // The friend signs in first so his own token can fetch his profile, with the usernumber
        // typed later and the nickname the card must show.
        String friend = HomeSession.signIn("13800000086").token;
        JsonObject him = HomeSession.get("v1/users", friend);
        // Signing in the giver second makes him the app's current user, so the credit and the
        // sheet below are his.
        HomeSession.signIn("13800000085");
        StubServer.credit(AppStateManager.getInstance().getUserInfo().getId(), 500);
        VipCenterActivity centre = openPlanSheet();
        ViewGroup decor = (ViewGroup) centre.getWindow().getDecorView();
        // tv_zs is the sheet's Give button; like the sheet itself, it appears after the open tap.
        HomeSession.await(() -> decor.findViewById(R.id.tv_zs) != null);
        decor.findViewById(R.id.tv_zs).performClick(); // Give: the sheet turns into the gift sheet
        // Only the decor's last child, the newest content, is searched. This keeps ids that the
        // plan sheet also uses, such as mCbAgree and bt_submit, from matching in another child.
        HomeSession.await(() -> decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.iv_zs) != null);
        View gift = decor.getChildAt(decor.getChildCount() - 1);

        ((TextView) gift.findViewById(R.id.et_content)).setText(him.get("usernumber").getAsString());
        // tv_ok looks the number up; the friend's card fills in after the server answers.
        gift.findViewById(R.id.tv_ok).performClick();
        TextView name = gift.findViewById(R.id.tv_name);
        // Matching the nickname proves the lookup found the right user before anything is paid.
        HomeSession.await("the card shows him", () -> him.get("nickname").getAsString().equals(name.getText().toString()));

        ((CheckBox) gift.findViewById(R.id.mCbAgree)).setChecked(true);
        // Submitting the gift goes through the same confirm popup as buying for oneself.
        gift.findViewById(R.id.bt_submit).performClick();
        HomeSession.await(() -> decor.findViewById(R.id.tv_right) != null);
        decor.findViewById(R.id.tv_right).performClick();
        // iv_ok in the newest child marks the gift's result card; the flag is then read with the
        // friend's token, not the giver's.
        HomeSession.await(() -> decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.iv_ok) != null); // the gift's card
        assertEquals("1", HomeSession.get("api/user/getVipInfo", friend).getAsJsonObject("data").get("vip").getAsString());
    }

    /** The centre of a user who opened VIP with the first plan, its rewards loaded. */
    private static VipCenterActivity openAsVip(String phone) throws Exception {
        // Signs in with the given number, so each test that calls this owns a fresh account.
        String token = HomeSession.signIn(phone).token;
        // 300 is the first plan's price, so buyVip with id 1 spends exactly what was credited.
        StubServer.credit(AppStateManager.getInstance().getUserInfo().getId(), 300);
        // Buying through the server, not the sheet, skips the popups; the centre then opens
        // already as a VIP.
        HomeSession.get("api/user/buyVip?id=1", token);
        HomeSession.allowTaps();
        VipCenterActivity centre = HomeSession.open(VipCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), VipCenterActivity.class));
        TextView gifts = centre.findViewById(R.id.mRtvReceiveGrass);
        // The rewards button showing s_ljlq means the rewards loaded and today's gift is still
        // untaken.
        HomeSession.await(() -> centre.getString(R.string.s_ljlq).equals(gifts.getText().toString()));
        return centre;
    }

    @Test
    public void aVipTakesTheDailyGiftsOnceAndTheMonthlyDiamondsAskForARecharge() throws Exception {
        VipCenterActivity centre = openAsVip("13800000083");
        TextView gifts = centre.findViewById(R.id.mRtvReceiveGrass);

        gifts.performClick();
        View decor = centre.getWindow().getDecorView();
        // Taking the gift shows a card whose tv_price names what was given.
        HomeSession.await(() -> decor.findViewById(R.id.tv_price) != null);
        assertEquals("10 Roses", ((TextView) decor.findViewById(R.id.tv_price)).getText().toString());
        HomeSession.await(() -> centre.getString(R.string.s_yilingqu).equals(gifts.getText().toString())); // taken today
        // The backpack's first item is checked against the card: "10 Roses" on screen must be 10
        // in item_num on the server.
        JsonObject held = HomeSession.get("v1/user/backpack/list", AppStateManager.getInstance().getUserToken())
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("10", held.get("item_num").getAsString());

        TextView diamonds = centre.findViewById(R.id.mRtvRecharge); // nothing recharged (paid) this month yet
        assertEquals(centre.getString(R.string.s_quchongzhi), diamonds.getText().toString());
        // With nothing recharged this month, the button leads to AccountRechargeActivity instead
        // of paying out diamonds.
        diamonds.performClick();
        assertEquals(AccountRechargeActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePrivilegesOpenFromLookingAtAllAndFromOneOfThem() throws Exception {
        VipCenterActivity centre = openAsVip("13800000084");
        RecyclerView identity = centre.findViewById(R.id.mRvIdentity);
        // Two rows in the Identity list; the row tapped later is index 1.
        HomeSession.await(() -> identity.getAdapter().getItemCount() == 2); // the first tab: Identity

        centre.findViewById(R.id.mTvLookAllIdentity).performClick();
        // The intent the centre started is opened as a real screen, so its pager can be inspected.
        VipPrivilegeActivity all = HomeSession.open(VipPrivilegeActivity.class, shadowOf(centre).getNextStartedActivity());
        ViewPager2 pages = all.findViewById(R.id.mVp2);
        // Three pages, and look-all lands on the first (index 0).
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals(0, pages.getCurrentItem());

        Thread.sleep(1100); // the list's taps share the look-all button's throttle
        // Tapping row 1 opens the screen on page 1. The row's index becomes the pager's current
        // item, as checked next.
        HomeSession.row(identity, 1).performClick(); // Coloured name
        VipPrivilegeActivity one = HomeSession.open(VipPrivilegeActivity.class, shadowOf(centre).getNextStartedActivity());
        assertEquals(1, ((ViewPager2) one.findViewById(R.id.mVp2)).getCurrentItem());
    }

    @Test
    public void turningThePrivilegesScreenGoesToTheAppsRelaunchNotACrash() throws Exception {
        VipCenterActivity centre = openAsVip("13800000087");
        RecyclerView identity = centre.findViewById(R.id.mRvIdentity);
        HomeSession.await(() -> identity.getAdapter().getItemCount() == 2);
        HomeSession.row(identity, 1).performClick(); // Coloured name
        // Built through a controller rather than HomeSession.open, so the test can call recreate
        // and then end the lifecycle itself.
        ActivityController<VipPrivilegeActivity> screen = Robolectric.buildActivity(VipPrivilegeActivity.class, shadowOf(centre).getNextStartedActivity()).setup();
        try {
            // Waits until the fragment for the tapped privilege has its view, titled with that
            // privilege's name.
            HomeSession.await("the privilege's page shows", () -> showsPage(screen.get(), "Coloured name"));
            // Made anew, the framework makes its pages again; then, as every screen on a restore, it relaunches the app (its exit trapped).
            assertThrows(SecurityException.class, screen::recreate);
        } finally {
            // Run in finally so the screen is paused, stopped and destroyed even when the expected
            // exception or a failed wait ends the test.
            screen.pause().stop().destroy();
        }
    }

    /**
     * Only fragments that are VipPrivilegeFragment and have a view are checked, so pages not yet
     * created are skipped. contentEquals compares the name with the title's CharSequence without
     * converting it first.
     */
    private static boolean showsPage(VipPrivilegeActivity screen, String name) {
        return screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VipPrivilegeFragment && f.getView() != null
                && name.contentEquals(((TextView) f.getView().findViewById(R.id.mTvTitle)).getText()));
    }
}

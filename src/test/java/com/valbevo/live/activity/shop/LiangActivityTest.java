/*
 * Runs the pretty-number screens end to end against the stub server. Each test signs in, credits
 * diamonds where a buy needs them, and drives the screens by clicks and waits. It then checks the
 * screen and also the server's own record, read back through HomeSession.get. openCentre reaches
 * the centre through the Me tab and the prop store as a user would. next follows a tap to the
 * screen it starts and opens that screen. buy runs the purchase popup used by the zone lists: a
 * row tap, a months choice, the diamond option, the confirm dialog, then the resulting toast.
 */
package com.valbevo.live.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.TaskCenterActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import stubserver.StubServer;

/**
 * Pretty numbers (Me tab, functions 2: the prop store's pretty-number centre): the zones on sale, a zone's list, buying
 * a number with diamonds (refused when they don't cover it), one's own numbers, renewing the one in use, the search, and
 * a premium number bought and set to renew with recharge.
 */
@RunWith(RobolectricTestRunner.class)
public class LiangActivityTest {

    /**
     * Every test runs under the rule from HomeSession.session(), which the signed-in calls below
     * depend on.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    /** The screen that a tap on the view starts, set up. */
    private static <T extends Activity> T next(Activity from, int view, Class<T> screen) throws Exception {
        // Each click in these tests is preceded by allowTaps.
        HomeSession.allowTaps();
        from.findViewById(view).performClick();
        // getNextStartedActivity removes the recorded intent, so each tap's intent can be taken
        // only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checking the class first turns a wrong target into a clear failure instead of opening
        // the wrong screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return HomeSession.open(screen, intent);
    }

    /** Me tab -> prop store -> pretty-number centre, its zones loaded. */
    private static LiangActivity openCentre() throws Exception {
        // Entry 2 of the Me tab's function list is expected to start the prop store, as checked
        // next.
        Intent store = TaskCenterActivityTest.tapOnMeTab(R.id.mRvUserFunction, 2);
        assertEquals(PropStoreActivity.class.getName(), store.getComponent().getClassName());
        // The store's rl_group2_1 tile leads to the pretty-number centre.
        LiangActivity centre = next(HomeSession.open(PropStoreActivity.class, store), R.id.rl_group2_1, LiangActivity.class);
        RecyclerView zones = centre.findViewById(R.id.lh_home_recy);
        // The centre is ready once its three zones are bound; the tests address zones by position,
        // for example position 1 for the love zone.
        HomeSession.await(() -> zones.getAdapter().getItemCount() == 3);
        return centre;
    }

    private static java.util.List<?> shown(RecyclerView list) {
        // Reads the adapter's data list rather than getItemCount, so any extra rows the adapter
        // adds, such as the load-more footer, are not counted.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens the number's buy popup, picks the months and confirms; returns the toast the reply shows. */
    private static String buy(Activity screen, RecyclerView list, int position, int months) throws Exception {
        // Clearing old toasts makes the final wait match only this purchase's reply.
        ShadowToast.reset();
        HomeSession.allowTaps();
        HomeSession.row(list, position).performClick();
        View decor = screen.getWindow().getDecorView();
        // The popup lives in the window's decor view, not in the list, so it is searched for
        // there.
        HomeSession.await(() -> decor.findViewById(R.id.dialog_layout_masonry) != null);
        HomeSession.allowTaps();
        // months is a view id such as R.id.dialog_tv_one or R.id.dialog_tv_three, not a number of
        // months.
        decor.findViewById(months).performClick();
        HomeSession.allowTaps();
        decor.findViewById(R.id.dialog_layout_masonry).performClick();
        // tv_right is the button of the wheelview library's dialog that the test taps to confirm.
        HomeSession.await(() -> decor.findViewById(lib.wheelview.R.id.tv_right) != null);
        HomeSession.allowTaps();
        decor.findViewById(lib.wheelview.R.id.tv_right).performClick();
        // Waiting until the popup has also closed means the next buy starts with no popup left
        // open.
        HomeSession.await(() -> ShadowToast.getTextOfLatestToast() != null && decor.findViewById(R.id.dialog_layout_masonry) == null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void buysAZonesNumberWithDiamondsOnlyWhenTheyCoverItAndUsesItAsOwn() throws Exception {
        String token = HomeSession.signIn("13800000402").token;
        String me = HomeSession.get("v1/users?", token).get("id").getAsString();
        // Credits 1000 diamonds, which covers one month of 88888 but not three.
        StubServer.credit(me, 1000);
        LiangActivity centre = openCentre();

        LiangListActivity lucky = next(centre, R.id.tv_icon_djlh, LiangListActivity.class);
        RecyclerView numbers = lucky.findViewById(R.id.rv_haoma);
        HomeSession.await(() -> shown(numbers).size() == 2);
        assertEquals("88888", text(HomeSession.row(numbers, 0), R.id.tv_haoma));

        // three months of 88888 cost 1500 diamonds: refused, nothing charged
        assertEquals("not enough diamonds, please recharge", buy(lucky, numbers, 0, R.id.dialog_tv_three));
        // The refused buy left the balance at 1000.
        assertEquals("1000", HomeSession.get("v1/users?", token).get("balance").getAsString());
        // one month costs 500
        assertEquals("number bought", buy(lucky, numbers, 0, R.id.dialog_tv_one));
        // 1000 - 500 = 500 after the one-month buy.
        assertEquals("500", HomeSession.get("v1/users?", token).get("balance").getAsString());

        // The centre is still open under the list screen, so it can start my numbers.
        MyLiangActivity mine = next(centre, R.id.tv_icon_mylh, MyLiangActivity.class);
        RecyclerView own = mine.findViewById(R.id.rv_haoma);
        HomeSession.await(() -> own.getAdapter().getItemCount() == 1);
        assertEquals("88888", text(HomeSession.row(own, 0), R.id.tv_haoma));
        // A number that was only bought is not in use yet, so its status mark is hidden.
        assertEquals(View.GONE, HomeSession.row(own, 0).findViewById(R.id.tv_status).getVisibility());
        // tapping it puts it in use
        HomeSession.row(own, 0).performClick();
        // The mark appears only after the reply, so the test waits for it.
        HomeSession.await(() -> HomeSession.row(own, 0).findViewById(R.id.tv_status).getVisibility() == View.VISIBLE);
        // The server's user record now names 88888 as the number in use.
        assertEquals("88888", HomeSession.get("v1/users?", token).get("haoma").getAsString());
    }

    @Test
    public void aZonesMoreOpensThatZonesNumbersUnderItsTitle() throws Exception {
        HomeSession.signIn("13800000412");
        LiangActivity centre = openCentre();
        HomeSession.allowTaps();
        HomeSession.row(centre.findViewById(R.id.lh_home_recy), 1).findViewById(R.id.btn_bottom_move_aq).performClick(); // Love
        Intent love = shadowOf(centre).getNextStartedActivity();
        // The zone's title is passed as the "title" extra of the list screen.
        assertEquals(centre.getString(R.string.s_love_lianghao_zone), love.getStringExtra("title"));
        RecyclerView numbers = HomeSession.open(LiangListActivity.class, love).findViewById(R.id.rv_haoma);
        HomeSession.await(() -> !shown(numbers).isEmpty());
        // The love zone's first number is 520520.
        assertEquals("520520", text(HomeSession.row(numbers, 0), R.id.tv_haoma));
    }

    @Test
    public void theSearchListsTheNumbersOnSaleHoldingTheTypedDigits() throws Exception {
        HomeSession.signIn("13800000403");
        LiangSearchActivity search = next(openCentre(), R.id.tv_search, LiangSearchActivity.class);
        RecyclerView found = search.findViewById(R.id.rv_haoma);
        HomeSession.await(() -> shown(found).size() >= 3); // all on sale before anything is typed

        ((EditText) search.findViewById(R.id.et_search)).setText("520");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)); // the search button shows once typing pauses
        // The search button becomes visible once typing has paused long enough.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_search).getVisibility());
        HomeSession.allowTaps();
        search.findViewById(R.id.tv_search).performClick();
        // Of the numbers on sale, only one holds the digits 520.
        HomeSession.await(() -> shown(found).size() == 1);
        assertEquals("520520", text(HomeSession.row(found, 0), R.id.tv_haoma));
        // With one result, the list has no further page, so its load-more status ends as End.
        HomeSession.await("the list marks its end below the number", () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) found.getAdapter())
                .getLoadMoreModule().getLoadMoreStatus() == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End);
    }

    @Test
    public void renewingTheNumberInUseChargesItsPriceAndExtendsItsPeriod() throws Exception {
        String token = HomeSession.signIn("13800000404").token;
        // Credits 250 diamonds: 100 for the buy below, 100 for the renewal, and 50 left over.
        StubServer.credit(HomeSession.get("v1/users?", token).get("id").getAsString(), 250);
        HomeSession.get("v2/haoma/buy/20080808?day=30", token); // 100 diamonds
        // Puts the number in use, because only the number in use offers renewal.
        HomeSession.get("v2/users/haoma/active/20080808", token);
        MyLiangActivity mine = HomeSession.open(MyLiangActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyLiangActivity.class));
        RecyclerView own = mine.findViewById(R.id.rv_haoma);
        HomeSession.await(() -> own.getAdapter().getItemCount() == 1);
        // The label ends with the expiry date 30 days from today; LocalDate.toString gives the
        // yyyy-MM-dd form.
        assertTrue(text(HomeSession.row(own, 0), R.id.tv_item_lable).endsWith(LocalDate.now().plusDays(30).toString()));

        HomeSession.allowTaps();
        mine.findViewById(R.id.tv_btn_xufei).performClick(); // the number in use can be renewed
        View decor = mine.getWindow().getDecorView();
        HomeSession.await(() -> decor.findViewById(lib.wheelview.R.id.tv_right) != null);
        // The renewal is priced like the buy: 30 days for 100 diamonds.
        assertEquals("Renew 20080808 for 30 days for 100 diamonds?", text(decor, lib.wheelview.R.id.tv_content));
        decor.findViewById(lib.wheelview.R.id.tv_right).performClick();
        // Waits for both the toast and the row's expiry moving to 60 days from today, meaning the
        // 30 renewed days were added to the 30 left.
        HomeSession.await(() -> "number renewed".equals(ShadowToast.getTextOfLatestToast())
                && text(HomeSession.row(own, 0), R.id.tv_item_lable).endsWith(LocalDate.now().plusDays(60).toString()));
        // 250 - 100 - 100 = 50.
        assertEquals("50", HomeSession.get("v1/users?", token).get("balance").getAsString());
    }

    @Test
    public void aPremiumNumberBoughtIsSetToRenewWithRechargeInItsSettings() throws Exception {
        String token = HomeSession.signIn("13800000406").token;
        StubServer.credit(HomeSession.get("v1/users?", token).get("id").getAsString(), 400);
        // The tv_icon_zzlh list is expected to hold one premium number.
        LiangListActivity premium = next(openCentre(), R.id.tv_icon_zzlh, LiangListActivity.class);
        RecyclerView numbers = premium.findViewById(R.id.rv_haoma);
        HomeSession.await(() -> shown(numbers).size() == 1);
        HomeSession.allowTaps();
        HomeSession.row(numbers, 0).performClick();
        View decor = premium.getWindow().getDecorView();
        // This popup is paid through tv_masonry_buy, with no months choice.
        HomeSession.await(() -> decor.findViewById(R.id.tv_masonry_buy) != null);
        HomeSession.allowTaps();
        decor.findViewById(R.id.tv_masonry_buy).performClick();
        HomeSession.await(() -> decor.findViewById(lib.wheelview.R.id.tv_right) != null);
        decor.findViewById(lib.wheelview.R.id.tv_right).performClick();
        HomeSession.await(() -> "number bought".equals(ShadowToast.getTextOfLatestToast()));

        MyLiangActivity mine = HomeSession.open(MyLiangActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyLiangActivity.class));
        HomeSession.await(() -> ((RecyclerView) mine.findViewById(R.id.rv_haoma)).getAdapter().getItemCount() == 1);
        HomeSession.allowTaps();
        mine.findViewById(R.id.tv_title_right).performClick(); // Premium number settings
        View settings = mine.getWindow().getDecorView();
        HomeSession.await(() -> settings.findViewById(R.id.mTvNext) != null);
        settings.findViewById(R.id.mTvNext).performClick(); // nothing picked
        assertEquals(mine.getString(R.string.s_please_choose_need_set_lianghao), ShadowToast.getTextOfLatestToast());
        // Picking the only number, at row 0, lets Next go on to the confirmation.
        HomeSession.row(settings.findViewById(R.id.mRvContent), 0).performClick();
        settings.findViewById(R.id.mTvNext).performClick();
        HomeSession.await(() -> settings.findViewById(R.id.mIvConfirm) != null);
        // The confirmation names the premium number bought above, 99999.
        assertEquals("99999 renews by buying now. Confirm to renew it with recharge instead.", text(settings, R.id.mTvContent));
        settings.findViewById(R.id.mIvConfirm).performClick();
        HomeSession.await(() -> mine.getString(R.string.s_deal_complete).equals(ShadowToast.getTextOfLatestToast()));

        // A fresh screen fetches the list again, so the row shows the setting as the server now
        // holds it.
        MyLiangActivity again = HomeSession.open(MyLiangActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyLiangActivity.class));
        RecyclerView own = again.findViewById(R.id.rv_haoma);
        HomeSession.await(() -> own.getAdapter().getItemCount() == 1);
        // The renewal mode is shown in 【】 brackets around the recharge renewal text.
        assertEquals("【" + again.getString(R.string.s_recharge_xufei) + "】", text(HomeSession.row(own, 0), R.id.tv_item_des2));
    }
}

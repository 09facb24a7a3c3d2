/*
 * Robolectric tests of AccountRechargeActivity and the bill screen it leads to, run against
 * StubServer. A test signs a user in, waits for the two recharge amounts, ticks or confirms the
 * agreement and taps pay. The app then places an order on StubServer and starts AliPayActivity or
 * the WeChat path. The tests compare the orders StubServer holds, the balance from
 * "api/user/account?" and the screen's texts. Orders stay unpaid throughout, so the balance stays
 * "0".
 */
package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.aliapi.AliPayActivity;
import com.valbevo.live.fragment.personal.BillRechargeRecordFragment;
import com.valbevo.live.fragment.personal.BillSendGiftRecordFragment;
import com.valbevo.live.util.AppStateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** Recharge from the Me tab: the chosen amount becomes an order on the server, paid through Alipay's screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountRechargeActivityTest {

    /**
     * JUnit runs every test of the class inside the rule that HomeSession.session() returns.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void anUnpaidOrderGoesToAlipayAndAddsNoDiamonds() throws Exception {
        // signIn yields the token for server calls. The user id from AppStateManager is the key
        // under which StubServer files orders.
        String token = HomeSession.signIn("13800000031").token;
        String me = AppStateManager.getInstance().getUserInfo().getId();
        HomeSession.allowTaps();
        AccountRechargeActivity screen = Robolectric.buildActivity(AccountRechargeActivity.class).setup().get();
        RecyclerView amounts = screen.findViewById(R.id.rv_recyclerview);
        // Both amounts must be loaded before a row is tapped.
        HomeSession.await(() -> amounts.getAdapter().getItemCount() == 2);

        amounts.findViewHolderForAdapterPosition(1).itemView.performClick(); // 30 yuan for 300 diamonds
        TextView pay = screen.findViewById(R.id.tv_pay);
        assertTrue(pay.getText().toString().contains("30"));
        ((CheckBox) screen.findViewById(R.id.cb_am_agreement)).setChecked(true);
        pay.performClick();
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below
        // still returns it.
        HomeSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent alipay = shadowOf(screen).getNextStartedActivity();
        assertEquals(AliPayActivity.class.getName(), alipay.getComponent().getClassName());
        List<JsonObject> orders = StubServer.ordersOf(me);
        assertEquals(1, orders.size());
        assertEquals("30", orders.get(0).get("money").getAsString());
        // The single order holds the chosen 30, and its id travels in the sign result handed to
        // AliPayActivity.
        assertTrue(alipay.getStringExtra(AliPayActivity.SIGN_RESULT).contains(orders.get(0).get("id").getAsString()));

        // the payment SDK stand-in answers unpaid: the screen says so and the balance stays
        AliPayActivity payment = Robolectric.buildActivity(AliPayActivity.class, alipay).setup().get();
        HomeSession.await(payment::isFinishing);
        // The failure toast, the still-unpaid order and the "0" balance show that nothing was
        // credited.
        assertEquals(payment.getString(R.string.s_pay_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(StubServer.ordersOf(me).get(0).get("paid").getAsBoolean());
        assertEquals("0", HomeSession.get("api/user/account?", token).get("balance").getAsString());
        assertTrue(((TextView) screen.findViewById(R.id.tv_value)).getText().toString().endsWith("0"));
    }

    /** The recharge screen as the Me tab opens it, its two amounts loaded (the first one picked). */
    private static AccountRechargeActivity openRecharge() throws Exception {
        HomeSession.allowTaps();
        AccountRechargeActivity screen = HomeSession.open(AccountRechargeActivity.class, new Intent());
        RecyclerView amounts = screen.findViewById(R.id.rv_recyclerview);
        // The amounts come from the server, so the helper returns only once both rows exist.
        HomeSession.await(() -> amounts.getAdapter().getItemCount() == 2);
        return screen;
    }

    @Test
    public void payingWithTheAgreementUntickedShowsItsPageAndConfirmingPlacesTheOrder() throws Exception {
        String token = HomeSession.signIn("13800000032").token;
        String me = AppStateManager.getInstance().getUserInfo().getId();
        // keepConfig is called with the token before the screen opens; this is the one test here
        // that follows the agreement link.
        HomeSession.keepConfig(token);
        AccountRechargeActivity screen = openRecharge();

        // With the agreement unticked, the tap places no order. The dialog that opens is detected
        // by its right button, mTvRight, appearing in the decor view.
        screen.findViewById(R.id.tv_pay).performClick();
        View decor = screen.getWindow().getDecorView();
        HomeSession.await(() -> decor.findViewById(R.id.mTvRight) != null);
        TextView agreement = decor.findViewById(R.id.mTvDes);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(HomeSession.page(page.getStringExtra("url")).contains("is not refunded"));
        // Reading the agreement still places no order.
        assertTrue(StubServer.ordersOf(me).isEmpty());

        decor.findViewById(R.id.mTvRight).performClick(); // agree
        // Agreeing both ticks the screen's checkbox and goes on to pay, placing an order for the
        // preselected first amount of 6.
        HomeSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_am_agreement)).isChecked());
        assertEquals(AliPayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("6", StubServer.ordersOf(me).get(0).get("money").getAsString());
    }

    @Test
    public void aWeChatOrderGoesToWeChatAndStaysUnpaid() throws Exception {
        String token = HomeSession.signIn("13800000033").token;
        String me = AppStateManager.getInstance().getUserInfo().getId();
        AccountRechargeActivity screen = openRecharge();

        // ll_wx switches the channel before the agreement is ticked, so the order is filed as
        // "wx".
        screen.findViewById(R.id.ll_wx).performClick();
        ((CheckBox) screen.findViewById(R.id.cb_am_agreement)).setChecked(true);
        HomeSession.allowTaps();
        screen.findViewById(R.id.tv_pay).performClick();
        String unpaid = screen.getString(R.string.s_pay_fail); // what the WeChat stand-in tells the user
        // The order on StubServer and the failure toast are awaited in one condition, so the
        // checks below see the finished attempt.
        HomeSession.await(() -> !StubServer.ordersOf(me).isEmpty() && unpaid.equals(ShadowToast.getTextOfLatestToast()));

        JsonObject order = StubServer.ordersOf(me).get(0);
        assertEquals("wx", order.get("channel").getAsString());
        assertEquals("6", order.get("money").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals("0", HomeSession.get("api/user/account?", token).get("balance").getAsString());
    }

    @Test
    public void theBillListsTheUnpaidOrderAndTheGiftSent() throws Exception {
        String token = HomeSession.signIn("13800000034").token;
        // Crediting 10 diamonds pays for the one gift, which the bill shows as -10.
        StubServer.credit(AppStateManager.getInstance().getUserInfo().getId(), 10);
        // The 30-yuan order is placed on the server directly and left unpaid; the bill still lists
        // it as +300 diamonds for -30 yuan.
        HomeSession.get("v1/charge/zfb/android?amount=30", token);
        HomeSession.sendGift(token, HomeSession.passwordLogin("13700000001", "anchor01").user.id, "1", 1); // a Rose to Lin in her room
        AccountRechargeActivity recharge = openRecharge();

        // The title bar's right button, an id from the base module's R, opens the bill.
        recharge.findViewById(com.cyretor.du.base.module.R.id.tv_title_right).performClick();
        Intent next = shadowOf(recharge).getNextStartedActivity();
        assertEquals(AccountBillActivity.class.getName(), next.getComponent().getClassName());
        AccountBillActivity bill = HomeSession.open(AccountBillActivity.class, next);
        View orders = listOf(bill, BillRechargeRecordFragment.class);
        assertEquals("+300" + bill.getString(R.string.s_diamond), text(orders, R.id.tv_value1));
        assertEquals("-30" + bill.getString(R.string.s_money_yuan), text(orders, R.id.tv_value2));
        View gifts = listOf(bill, BillSendGiftRecordFragment.class);
        assertEquals(bill.getString(R.string.s_i_send_to) + "：Lin", text(gifts, R.id.tv_name));
        assertEquals("Rose", text(gifts, R.id.tv_gift_name));
        assertEquals("-10钻石", text(gifts, R.id.tv_gift_num));
    }

    /** The first row of the bill tab's list, once it holds one (and its load-more footer). */
    private static View listOf(AccountBillActivity bill, Class<? extends Fragment> tab) throws Exception {
        // The one-element array carries the found list out of the lambda. The fragments are
        // searched again on every poll, because the tab's fragment and its view may only exist
        // later.
        RecyclerView[] list = new RecyclerView[1];
        HomeSession.await(() -> {
            for (Fragment f : bill.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rv_recyclerview);
                }
            }
            // The wait ends only when the tab's adapter data holds exactly one item, so a list
            // with none or with several never passes.
            return list[0] != null && list[0].getAdapter() != null && ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().size() == 1;
        });
        // Row 0 is the view of that single record.
        return HomeSession.row(list[0], 0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** Recharge from the Me tab: the chosen amount becomes an order on the server, paid through Alipay's screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountRechargeActivityTest {

    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void anUnpaidOrderGoesToAlipayAndAddsNoDiamonds() throws Exception {
        String token = HomeSession.signIn("13800000031").token;
        String me = AppStateManager.getInstance().getUserInfo().getId();
        HomeSession.allowTaps();
        AccountRechargeActivity screen = Robolectric.buildActivity(AccountRechargeActivity.class).setup().get();
        RecyclerView amounts = screen.findViewById(R.id.rv_recyclerview);
        HomeSession.await(() -> amounts.getAdapter().getItemCount() == 2);

        amounts.findViewHolderForAdapterPosition(1).itemView.performClick(); // 30 yuan for 300 diamonds
        TextView pay = screen.findViewById(R.id.tv_pay);
        assertTrue(pay.getText().toString().contains("30"));
        ((CheckBox) screen.findViewById(R.id.cb_am_agreement)).setChecked(true);
        pay.performClick();
        HomeSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent alipay = shadowOf(screen).getNextStartedActivity();
        assertEquals(AliPayActivity.class.getName(), alipay.getComponent().getClassName());
        List<JsonObject> orders = StubServer.ordersOf(me);
        assertEquals(1, orders.size());
        assertEquals("30", orders.get(0).get("money").getAsString());
        assertTrue(alipay.getStringExtra(AliPayActivity.SIGN_RESULT).contains(orders.get(0).get("id").getAsString()));

        // the payment SDK stand-in answers unpaid: the screen says so and the balance stays
        AliPayActivity payment = Robolectric.buildActivity(AliPayActivity.class, alipay).setup().get();
        HomeSession.await(payment::isFinishing);
        assertEquals(payment.getString(R.string.s_pay_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(StubServer.ordersOf(me).get(0).get("paid").getAsBoolean());
        assertEquals("0", HomeSession.get("api/user/account?", token).get("balance").getAsString());
        assertTrue(((TextView) screen.findViewById(R.id.tv_value)).getText().toString().endsWith("0"));
    }
}

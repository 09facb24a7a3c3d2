/*
 * Starts AliPayActivity with an order string, as a recharge screen would, and follows the payment
 * outcome through the toast it shows and whether it finishes. PayTask.setResult chooses what the
 * payment returns; left null it ends as not paid. The test also registers on EventBus so that
 * messages the activity posts can be checked, such as the what code 24 sent to the recharge
 * screens on success.
 */
package com.valbevo.live.aliapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.valbevo.live.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AliPayActivityTest {
    /**
     * A list rather than a single value, since screens left over from earlier tests may also post
     * while a test runs.
     */
    private final List<Integer> posted = new ArrayList<>(); // what of each message; other screens' posts may come too

    /**
     * EventBus delivers every Message posted while this test is registered; only its what code is
     * kept.
     */
    @Subscribe
    public void onMessage(Message message) {
        posted.add(message.what);
    }

    @After
    public void restoreUnpaid() {
        // Clearing the result makes the next test start from the unpaid case. Unregistering stops
        // this instance from collecting the next test's posts.
        PayTask.setResult(null);
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void payingAnOrderReportsNotPaid() throws InterruptedException {
        AliPayActivity activity = pay(R.string.s_pay_fail);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidOrderTellsTheRechargeScreensAndCloses() throws InterruptedException {
        // Status 9000 inside the result string gives the success toast and the post with what 24.
        PayTask.setResult("resultStatus={9000};result={ok};memo={}");
        AliPayActivity activity = pay(R.string.s_pay_success);
        assertTrue(activity.isFinishing());
        assertTrue(posted.contains(24));
    }

    @Test
    public void orderBeingConfirmedKeepsTheScreenOpen() throws InterruptedException {
        // Status 8000 gives the confirming toast, and the screen stays open while the order is
        // confirmed.
        PayTask.setResult("resultStatus={8000};result={};memo={}");
        AliPayActivity activity = pay(R.string.s_pay_querenzhong);
        assertFalse(activity.isFinishing());
    }

    /** Pays and waits for the outcome's toast (a late toast of an earlier test's screen may come too). */
    private AliPayActivity pay(int outcome) throws InterruptedException {
        // Registered before the activity starts, so a post made during setup is not missed.
        EventBus.getDefault().register(this);
        // as the recharge screens start it: the server's order string under "signResult"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliPayActivity.class)
                .putExtra(AliPayActivity.SIGN_RESULT, "app_id=1&biz_content={\"out_trade_no\":\"o-1\"}&sign=s");
        AliPayActivity activity = Robolectric.buildActivity(AliPayActivity.class, intent).setup().get();

        // the payment runs on its own thread and answers through the activity's handler
        String expected = activity.getString(outcome);
        // Up to 500 rounds of 10 ms, about five seconds. Each round idles the main looper so the
        // handler's answer from the payment thread can run and show its toast.
        for (int i = 0; i < 500 && !ShadowToast.showedToast(expected); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("toast: " + expected, ShadowToast.showedToast(expected));
        return activity;
    }
}

package com.valbevo.live.aliapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Recharge through Alipay: the order string the recharge screen hands on is paid or not, and the screen says so. */
@RunWith(RobolectricTestRunner.class)
public class AliPayActivityTest {
    private Message posted;

    @Subscribe
    public void onMessage(Message message) {
        posted = message;
    }

    @After
    public void restoreUnpaid() {
        PayTask.setResult(null);
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void unpaidOrderTellsThePaymentFailedAndCloses() throws Exception {
        AliPayActivity screen = pay();
        assertEquals("Pay fail", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertNull(posted);
    }

    @Test
    public void paidOrderTellsTheRechargeScreensAndCloses() throws Exception {
        PayTask.setResult("resultStatus={9000};result={ok};memo={}");
        AliPayActivity screen = pay();
        assertEquals("Pay success", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(24, posted.what);
    }

    @Test
    public void orderBeingConfirmedKeepsTheScreenOpen() throws Exception {
        PayTask.setResult("resultStatus={8000};result={};memo={}");
        AliPayActivity screen = pay();
        assertEquals("Pay querenzhong", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** Opens the pay screen with the order string, as the recharge screen does, and waits for the answer. */
    private AliPayActivity pay() throws Exception {
        EventBus.getDefault().register(this);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliPayActivity.class);
        intent.putExtra("signResult", "partner=\"2088\"&out_trade_no=\"42\"&total_fee=\"6\"");
        AliPayActivity screen = Robolectric.buildActivity(AliPayActivity.class, intent).create().get();
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }
}

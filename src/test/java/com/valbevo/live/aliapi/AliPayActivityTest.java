package com.valbevo.live.aliapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valbevo.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AliPayActivityTest {

    @Test
    public void payingAnOrderReportsNotPaid() throws InterruptedException {
        // as the recharge screens start it: the server's order string under "signResult"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliPayActivity.class)
                .putExtra(AliPayActivity.SIGN_RESULT, "app_id=1&biz_content={\"out_trade_no\":\"o-1\"}&sign=s");
        AliPayActivity activity = Robolectric.buildActivity(AliPayActivity.class, intent).setup().get();

        // the payment runs on its own thread and answers through the activity's handler
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.s_pay_fail), ShadowToast.getTextOfLatestToast());
    }
}

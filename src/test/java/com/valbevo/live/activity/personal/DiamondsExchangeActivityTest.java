/*
 * Robolectric tests that drive the diamonds exchange screen against a stub server. Each test first
 * builds real earnings: an anchor starts a show, a viewer credited with 100 diamonds sends gift
 * "2" once, and the show ends, leaving the anchor 100 earnings. The config is then kept from a
 * fresh sign-in, and the screen opens with type "point". The test waits for the balance row before
 * any tap. The first test exchanges once and then sees a second tap refused; the second leaves the
 * screen before the reply arrives.
 */
package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;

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

/** Exchanging live earnings (gift tickets received) for diamonds; the second exchange is refused for short earnings. */
@RunWith(RobolectricTestRunner.class)
public class DiamondsExchangeActivityTest {

    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void earningsFromAGiftBecomeDiamondsUntilTheyRunShort() throws Exception {
        // Each test uses its own phone numbers, so its anchor and viewer are separate users from
        // the other test's.
        String anchor = HomeSession.smsLogin("13800000171").token;
        String anchorId = HomeSession.get("v1/users", anchor).get("id").getAsString();
        HomeSession.get("iumobile_w/apis/live.php?action=startshow&title=Earning", anchor);
        String viewer = HomeSession.smsLogin("13800000172").token;
        // Credits exactly the price of the one gift sent next.
        StubServer.credit(HomeSession.get("v1/users", viewer).get("id").getAsString(), 100);
        HomeSession.sendGift(viewer, anchorId, "2", 1); // a 100-diamond gift: 100 earnings for the anchor
        HomeSession.get("iumobile_w/apis/live.php?action=endshow", anchor);

        HomeSession.keepConfig(HomeSession.signIn("13800000171").token); // the currency names come from the config the start keeps
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiamondsExchangeActivity.class).putExtra("type", "point");
        DiamondsExchangeActivity screen = Robolectric.buildActivity(DiamondsExchangeActivity.class, intent).setup().get();
        TextView earnings = screen.findViewById(R.id.tv_value);
        // The balance loads asynchronously, so the test awaits the prefix first; the assert then
        // checks the whole text, including the currency name taken from the kept config.
        HomeSession.await(() -> earnings.getText().toString().startsWith(screen.getString(R.string.s_balance) + "100"));
        assertEquals(screen.getString(R.string.s_balance) + "100 tickets", earnings.getText().toString());

        HomeSession.allowTaps();
        screen.findViewById(R.id.tv_pay).performClick(); // the first offer: 100 earnings for 10 diamonds
        // After all 100 earnings are spent, the row starts with the balance label and then 0, and
        // the server balance of 10 confirms the 100-to-10 rate.
        HomeSession.await(() -> earnings.getText().toString().startsWith(screen.getString(R.string.s_balance) + "0"));
        assertEquals("10", HomeSession.get("v1/users", anchor).get("balance").getAsString());

        Thread.sleep(600); // the button keeps its own last-tap time (ClickUtils drops a tap within 500 ms)
        // With 0 earnings left, the same offer must end in a toast, and the balance stays at 10.
        screen.findViewById(R.id.tv_pay).performClick();
        HomeSession.await(() -> "not enough earnings".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10", HomeSession.get("v1/users", anchor).get("balance").getAsString());
    }

    @Test
    public void theExchangeDoneAfterTheScreenIsLeftLeavesItAlone() throws Exception {
        String anchor = HomeSession.smsLogin("13800000173").token;
        String anchorId = HomeSession.get("v1/users", anchor).get("id").getAsString();
        HomeSession.get("iumobile_w/apis/live.php?action=startshow&title=Earning", anchor);
        String viewer = HomeSession.smsLogin("13800000174").token;
        StubServer.credit(HomeSession.get("v1/users", viewer).get("id").getAsString(), 100);
        HomeSession.sendGift(viewer, anchorId, "2", 1);
        HomeSession.get("iumobile_w/apis/live.php?action=endshow", anchor);

        HomeSession.keepConfig(HomeSession.signIn("13800000173").token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiamondsExchangeActivity.class).putExtra("type", "point");
        // Keeps the controller so the lifecycle can be driven through pause, stop and destroy.
        ActivityController<DiamondsExchangeActivity> controller = Robolectric.buildActivity(DiamondsExchangeActivity.class, intent).setup();
        DiamondsExchangeActivity screen = controller.get();
        TextView earnings = screen.findViewById(R.id.tv_value);
        HomeSession.await(() -> earnings.getText().toString().startsWith(screen.getString(R.string.s_balance) + "100"));

        HomeSession.allowTaps();
        screen.findViewById(R.id.tv_pay).performClick();
        screen.finish(); // the user leaves before the reply
        // The reply will now reach an activity that is already destroyed.
        controller.pause().stop().destroy();
        // The server still completes the exchange, so the anchor's balance reaching 10 shows the
        // request went through. The lambda cannot throw the checked IOException, so the test
        // rethrows it unchecked.
        HomeSession.await(() -> {
            try {
                return "10".equals(HomeSession.get("v1/users", anchor).get("balance").getAsString());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        // Runs the main looper for about half a second (50 × 10 ms) so the queued reply is
        // delivered; the test passes only if that delivery throws nothing.
        for (int i = 0; i < 50; i++) { // the reply reaches the closed screen
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

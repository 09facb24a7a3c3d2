/*
 * Builds a PayLiveTimerCard, sets its name and time text, then measures and lays it out at
 * 1080x400. Both text views must come out with a positive width.
 */
package com.valbevo.live.view;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valbevo.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pay live's timer card shows its name and time. */
@RunWith(RobolectricTestRunner.class)
public class PayLiveTimerCardTest {

    @Test
    public void theCardLaidOutShowsItsNameAndTime() {
        PayLiveTimerCard card = new PayLiveTimerCard(RuntimeEnvironment.getApplication());
        card.setName("Sia");
        card.setContent("04:59");
        // Exact specs fix the card's size without a parent; layout must follow measure for the
        // child widths to be set.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        card.layout(0, 0, 1080, 400);
        assertTrue("the name has room", card.findViewById(R.id.tv_pay_room_right_card_name).getWidth() > 0);
        assertTrue("the time has room", card.findViewById(R.id.tv_pay_room_right_card_time).getWidth() > 0);
    }
}

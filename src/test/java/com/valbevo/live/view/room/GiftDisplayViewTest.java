/*
 * Builds GiftDisplayView on the application context and feeds it SGGInfo gifts from gift(), which
 * fixes the sender and the gift and varies only price and count. The first test leaves
 * reward_multiple unset and checks the count text. The second shows two gifts with reward_multiple
 * "0", passing false on the second call, and checks which drawable the row's background came from.
 */
package com.valbevo.live.view.room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo;
import com.valbevo.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A room's gift row shows who sent what, how many, on a background by the gift's total price. */
@RunWith(RobolectricTestRunner.class)
public class GiftDisplayViewTest {

    private static SGGInfo gift(String price, String count) {
        SGGInfo info = new SGGInfo();
        info.setFromid("1");
        info.setFromname("Mo");
        info.setGiftid("2");
        info.setGiftname("Star");
        info.setGiftprice(price);
        info.setGiftcount(count);
        return info;
    }

    @Test
    public void giftWithoutRewardMultipleShows() {
        GiftDisplayView view = new GiftDisplayView(RuntimeEnvironment.getApplication());
        // reward_multiple is never set, so the expected text is only the count, "x3", followed by
        // two spaces.
        view.showGift(gift("100", "3"), true);
        assertEquals("x3  ", ((TextView) view.findViewById(R.id.vgs_count_tv)).getText().toString());
    }

    @Test
    public void totalOfTenThousandTakesTopTier() {
        GiftDisplayView view = new GiftDisplayView(RuntimeEnvironment.getApplication());
        SGGInfo first = gift("300", "10");
        first.setReward_multiple("0");
        view.showGift(first, true);
        SGGInfo second = gift("100", "100");
        second.setReward_multiple("0");
        // The first gift totals 300 × 10 = 3000 and this one 100 × 100 = 10000, which must select
        // the top background.
        view.showGift(second, false);
        // getCreatedFromResId gives the resource Robolectric loaded the background drawable from.
        assertEquals(R.drawable.room_gift_show2,
                shadowOf(view.findViewById(R.id.vgs_bg_ll).getBackground()).getCreatedFromResId());
    }
}

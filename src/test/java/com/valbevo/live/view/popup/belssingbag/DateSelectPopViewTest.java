/*
 * Shows DateSelectPopView through PopupUtils' dialog builder, optionally drags its day wheel, taps
 * sure and collects each Date the callback reports. The turn helper drags by whole item heights,
 * so the day moves by an exact number of rows. The second test confirms without dragging and
 * expects the very instant the popup opened with.
 */
package com.valbevo.live.view.popup.belssingbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;
import com.cyretor.du.base.module.utils.PopupUtils;
import com.valbevo.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The blessing-bag record date popup: the date turned on its wheels is the one reported on confirm. */
@RunWith(RobolectricTestRunner.class)
public class DateSelectPopViewTest {

    @Test
    public void confirmReportsTheDateTheWheelsWereTurnedTo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar start = Calendar.getInstance();
        // Only year, month and day are set; the time of day stays at now, and the test checks only
        // the date fields.
        start.set(2020, Calendar.MAY, 10);
        List<Date> reported = new ArrayList<>();
        DateSelectPopView popup = new DateSelectPopView(activity, start.getTime(), reported::add);
        PopupUtils.INSTANCE.showPopup(PopupUtils.INSTANCE.createDialogBuilder(activity), popup);
        // The popup is shown through posted work, so the looper is idled before findViewById can
        // find the wheels.
        shadowOf(Looper.getMainLooper()).idle();

        WheelView day = popup.findViewById(R.id.day);
        assertNotNull(day);
        // Dragging up by two rows moves the day from 10 to 12.
        turn(day, 2);
        popup.findViewById(R.id.mSureTv).performClick();
        // The looper is idled so any work the confirm posts runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, reported.size());
        Calendar picked = Calendar.getInstance();
        picked.setTime(reported.get(0));
        assertEquals(2020, picked.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, picked.get(Calendar.MONTH));
        // 10 + 2 = 12, with the year and month unchanged.
        assertEquals(12, picked.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void confirmWithoutTurningReportsTheDateThePopupOpenedWith() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fixed millisecond instant; Date equality compares milliseconds, so the report must
        // carry the same time of day as well as the same date.
        Date opened = new Date(1589068800000L);
        List<Date> reported = new ArrayList<>();
        DateSelectPopView popup = new DateSelectPopView(activity, opened, reported::add);
        PopupUtils.INSTANCE.showPopup(PopupUtils.INSTANCE.createDialogBuilder(activity), popup);
        shadowOf(Looper.getMainLooper()).idle();

        // The assert follows the click with no looper idle, so the callback must fire during the
        // click itself.
        popup.findViewById(R.id.mSureTv).performClick();

        assertEquals(opened, reported.get(0));
    }

    /** A finger drag up the wheel by the given number of items. */
    private static void turn(WheelView wheel, int items) {
        // All three events share now as their down time, and their event times step by 50 ms.
        long now = SystemClock.uptimeMillis();
        // getItemHeight is one row's height in pixels, so step * items is a drag of exactly that
        // many rows; for example, a 40 px row and 2 items give 80 px.
        float step = wheel.getItemHeight();
        // x 10 and y 500 only need to lie inside the wheel; a smaller y on the move means the
        // finger travels up, for example from 500 to 420.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 500 - step * items, 0));
        // The up event lands where the move ended, which finishes the gesture without adding any
        // further distance.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 500 - step * items, 0));
    }
}

package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The live-time record's date range: the wheel's year, month and day columns set the date the start field shows. */
@RunWith(RobolectricTestRunner.class)
public class LiveTimeSelectActivityTest {
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void turningJanuaryThe31stToAprilShowsAprilThe30th() {
        LiveTimeSelectActivity screen = Robolectric.buildActivity(LiveTimeSelectActivity.class).setup().get();
        ViewGroup wheel = screen.findViewById(R.id.tw_date);
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;

        pick(wheel, 0, year);
        pick(wheel, 1, 1);
        pick(wheel, 2, 31);
        pick(wheel, 1, 4);
        assertEquals(year + "-04-30", ((TextView) screen.findViewById(R.id.start_time)).getText().toString());
    }

    /** Turns one column to the value, as a swipe of the wheel does. */
    private static void pick(ViewGroup wheel, int column, int value) {
        NumberPicker picker = (NumberPicker) wheel.getChildAt(column);
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }
}

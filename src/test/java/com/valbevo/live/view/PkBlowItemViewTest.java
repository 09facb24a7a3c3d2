/*
 * Builds one PkBlowItemView, feeds it two PkBlowBean scores in turn under a German default locale
 * and reads the score TextView after each, so the same view is re-rendered rather than recreated.
 */
package com.valbevo.live.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.valbevo.live.R;
import com.valbevo.live.bean.pk.PkBlowBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** A PK blow's score reads in units of ten thousand ("W") whatever the phone's language. */
@RunWith(RobolectricTestRunner.class)
public class PkBlowItemViewTest {

    @Test
    public void aBlowOfTwentyThousandShowsTwoWOnAPhoneInGerman() {
        Locale before = Locale.getDefault();
        // German writes decimals with a comma, so a locale-dependent format would give "+1,5W" and
        // fail the second check.
        Locale.setDefault(Locale.GERMANY);
        try {
            PkBlowItemView view = new PkBlowItemView(RuntimeEnvironment.getApplication());
            view.setBlowData(new PkBlowBean("20000", true, true, false));
            assertEquals("+2W", ((TextView) view.findViewById(R.id.mBlowScoreTv)).getText().toString());
            view.setBlowData(new PkBlowBean("15000", true, true, false));
            // 15000 / 10000 = 1.5; the first case, 20000, must give a bare "2" with no trailing
            // ".0".
            assertEquals("+1.5W", ((TextView) view.findViewById(R.id.mBlowScoreTv)).getText().toString());
        } finally {
            // Restored in finally so later tests in the same JVM do not run under German, even
            // when an assert above fails.
            Locale.setDefault(before);
        }
    }
}

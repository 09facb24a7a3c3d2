/*
 * Shows InputCountPopup through XPopup, types a count and taps sure, collecting every count the
 * listener receives. An 11-digit count beyond Integer.MAX_VALUE (2147483647) must deliver nothing,
 * keep the popup open and raise the popup's own toast text. Typing 66 afterwards in the same popup
 * must then deliver exactly 66.
 */
package com.valbevo.live.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.lxj.xpopup.XPopup;
import com.valbevo.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The gift panel's custom count: a count past the int range is refused with the toast, not sent on as 1. */
@RunWith(RobolectricTestRunner.class)
public class InputCountPopupTest {

    @Test
    public void aCountPastTheIntRangeIsRefusedAndTheNextOneTaken() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> counts = new ArrayList<>();
        InputCountPopup popup = new InputCountPopup(activity).setListener(counts::add);
        new XPopup.Builder(activity).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();

        EditText count = popup.findViewById(R.id.mInputCountEdit);
        // 99999999999 is larger than 2147483647, so it cannot be read as an int.
        count.setText("99999999999");
        popup.findViewById(R.id.mSureTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(counts.isEmpty());
        assertTrue(popup.isShow());
        // Comparing with getToastText keeps the check independent of the toast's wording.
        assertEquals(popup.getToastText(), ShadowToast.getTextOfLatestToast());

        count.setText("66");
        popup.findViewById(R.id.mSureTv).performClick();
        // The list must hold only 66, with nothing left over from the refused attempt.
        assertEquals(List.of(66), counts);
    }
}

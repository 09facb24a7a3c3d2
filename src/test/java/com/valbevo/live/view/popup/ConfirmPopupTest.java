/*
 * Opens ConfirmPopup through XPopup inside a Robolectric activity and idles the main looper after
 * each step, because showing and dismissing run through posted work. One test taps the right
 * button and expects a single onRight call, a dismissed popup and no parent left. The other builds
 * with an empty title and the four-argument builder set to true, and expects the left button and
 * the title to be gone while the popup stays open.
 */
package com.valbevo.live.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The confirm popup the screens open through XPopup: it shows its texts and a tap answers and closes it. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPopupTest {

    @Test
    public void rightButtonClosesThePopupAndReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> taps = new ArrayList<>();
        ConfirmPopup popup = new ConfirmPopup.Builder(activity, "Warm tips", "Buy it?")
                .setListener(new ConfirmPopup.ConfirmListener() {
                    @Override
                    public void onLeft() {
                        taps.add("left");
                    }

                    @Override
                    public void onRight() {
                        taps.add("right");
                    }
                }).build();

        // Back press and outside touch are turned off, so the button tap is the only thing here
        // that can close the popup.
        BasePopupView shown = new XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show();
        // Without idling, the popup is not yet attached, and getParent and isShow would still see
        // it unshown.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // XPopup adds the shown popup straight into the activity's decor view.
        assertSame(decor, shown.getParent());
        assertTrue(shown.isShow());
        // The ids come from lib.wheelview's R, since the popup's layout is defined in that module.
        assertEquals("Warm tips", ((TextView) popup.findViewById(lib.wheelview.R.id.tv_title)).getText().toString());
        assertEquals("Buy it?", ((TextView) popup.findViewById(lib.wheelview.R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(lib.wheelview.R.id.tv_left).getVisibility());

        popup.findViewById(lib.wheelview.R.id.tv_right).performClick();
        // Dismissal also runs through posted work, so the looper is idled again before checking
        // that the popup is detached.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one tap is recorded, so the right button must not also call onLeft.
        assertEquals(1, taps.size());
        assertEquals("right", taps.get(0));
        assertTrue(popup.isDismiss());
        assertNull(popup.getParent());
    }

    @Test
    public void leftGoneHidesTheCancelButtonAndTheTitleStaysOutWhenEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Passing true as the fourth argument is what the test expects to hide the left button;
        // the title is the empty string.
        ConfirmPopup popup = new ConfirmPopup.Builder(activity, "", "Only content", true).build();

        new XPopup.Builder(activity).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, popup.findViewById(lib.wheelview.R.id.tv_left).getVisibility());
        assertEquals(View.GONE, popup.findViewById(lib.wheelview.R.id.tv_title).getVisibility());
        // No button was tapped, so the popup must still be open.
        assertFalse(popup.isDismiss());
    }
}

/*
 * Checks AuthenticationCenterActivity for a freshly signed-in user. The test waits until the
 * server's list shows four kinds, then taps rows and checks the resulting toast or started screen.
 * Rows come from kind(), which scrolls and idles first so the row's view holder exists.
 */
package com.valbevo.live.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The authentication centre lists the server's kinds with the user's status; anchor kinds wait for real-name authentication. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationCenterActivityTest {

    @Rule
    public final TestRule session = HomeSession.session();

    /** The row of a kind, scrolled into view. */
    private static View kind(RecyclerView kinds, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view and the looper idled before the lookup.
        kinds.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return kinds.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anchorAuthenticationWaitsForRealNameAuthenticationWhichOpensItsForm() throws Exception {
        HomeSession.signIn("13800000071");
        AuthenticationCenterActivity centre = Robolectric.buildActivity(AuthenticationCenterActivity.class).setup().get();
        RecyclerView kinds = centre.findViewById(R.id.rv_recyclerview);
        // The list fills from a backend reply, so the count is awaited.
        HomeSession.await(() -> kinds.getAdapter().getItemCount() == 4);
        assertEquals("Real-name authentication", ((TextView) kind(kinds, 0).findViewById(R.id.tv_title)).getText().toString());

        // Tapping an anchor kind before real-name authentication only shows a toast and starts no
        // screen.
        kind(kinds, 1).findViewById(R.id.ll_item).performClick(); // video anchor
        assertEquals(centre.getString(R.string.s_please_complete_personal_authentication), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(centre).getNextStartedActivity());

        // The real-name row itself is never blocked and opens its form.
        kind(kinds, 0).findViewById(R.id.ll_item).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(PersonalAuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Checks the live-preview list reached from the Follow tab. An anchor saves a live notice through
 * the API and a viewer follows that anchor; LivingPreviewActivity's FollowShowPreFragment must
 * then list the notice with the anchor's name and next start time. A second test follows an anchor
 * that has no notice and expects the list hidden and the empty view shown. Views are reached
 * directly through fragment fields and the fragment manager.
 */
package com.valbevo.live.fragment.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.follow.LivingPreviewActivity;
import com.valbevo.live.bean.login.LoginResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

/** Upcoming live previews: the Follow tab's button lists the live notices of the anchors the viewer follows. */
@RunWith(RobolectricTestRunner.class)
public class LivingPreviewTest {
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void theFollowTabsPreviewButtonListsAFollowedAnchorsNotice() throws Exception {
        LoginResponse anchor = HomeSession.signIn("13942000002");
        // The anchor's notice as its live notice screen saves it: every day at 20:00.
        String days = "[{\"type\":1,\"time\":\"2026-01-05 20:00:00\"}]";
        // set_data is URL-encoded because it is JSON with quotes and braces, while the notice text
        // only needs its spaces encoded.
        HomeSession.get("iumobile_yb/apis/user.php?action=set_shows_pre&notice=Songs%20at%20eight&set_data="
                + URLEncoder.encode(days, StandardCharsets.UTF_8.name()), anchor.token);
        LoginResponse viewer = HomeSession.signIn("13942000003");
        HomeSession.get("v1/follow/" + anchor.user.id, viewer.token);

        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        HomeSession.await("the main screen's tabs", () -> !main.getSupportFragmentManager().getFragments().isEmpty());
        main.getNavigationBar().getmViewPager().setCurrentItem(1, false);
        // follow() only returns a FollowFragment that has a view, so this waits until the tab is
        // laid out, not merely added.
        HomeSession.await("the Follow tab opens", () -> follow(main) != null);
        follow(main).mIvTR.performClick();
        // The button's intent is only captured here and is then opened by hand with that same
        // intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LivingPreviewActivity.class.getName(), next.getComponent().getClassName());

        LivingPreviewActivity previews = HomeSession.open(LivingPreviewActivity.class, next);
        FollowShowPreFragment list = (FollowShowPreFragment) previews.getSupportFragmentManager().findFragmentById(R.id.mFlContainer);
        HomeSession.await("the anchor's notice is listed", () -> list.rvShowPre.getAdapter().getItemCount() == 1);
        View row = HomeSession.row(list.rvShowPre, 0);
        assertEquals("Songs at eight", ((TextView) row.findViewById(R.id.tv_topic_content)).getText().toString());
        // The anchor's name shows as its phone number, the nickname it got on sign-in.
        assertEquals("13942000002", ((TextView) row.findViewById(R.id.tv_zhubo_name)).getText().toString());
        // substring(0, 10) expects a leading yyyy-MM-dd date; LocalDate.parse throws on anything
        // else and fails the test.
        String time = ((TextView) row.findViewById(R.id.tv_pre_time)).getText().toString();
        // The next 20:00: today's, or tomorrow's once it has passed.
        assertTrue(time, time.endsWith(" 20:00") && !LocalDate.parse(time.substring(0, 10)).isBefore(LocalDate.now()));
    }

    @Test
    public void withNoNoticeFromTheFollowedAnchorsTheEmptyViewShows() throws Exception {
        LoginResponse quiet = HomeSession.signIn("13942000007");
        LoginResponse viewer = HomeSession.signIn("13942000008");
        HomeSession.get("v1/follow/" + quiet.user.id, viewer.token);

        LivingPreviewActivity previews = HomeSession.open(LivingPreviewActivity.class, new Intent());
        FollowShowPreFragment list = (FollowShowPreFragment) previews.getSupportFragmentManager().findFragmentById(R.id.mFlContainer);
        // The RecyclerView going GONE is taken as the sign that the empty reply has arrived, and
        // only then is llEmpty checked.
        HomeSession.await("the list gives way", () -> list.rvShowPre.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.llEmpty.getVisibility());
    }

    private static FollowFragment follow(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // A FollowFragment that has no view yet is skipped, so callers get null until it is
            // created.
            if (tab instanceof FollowFragment && tab.getView() != null) return (FollowFragment) tab;
        }
        return null;
    }
}

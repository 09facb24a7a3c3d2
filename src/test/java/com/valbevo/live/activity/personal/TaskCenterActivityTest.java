package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.fragment.personal.Personal2Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Task centre (Me tab, services 3): the week's sign-in status and the newcomer and daily tasks from the server;
 * signing today in and taking a finished task's reward.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest {

    @Rule
    public final TestRule session = HomeSession.session();

    /** The Me tab as MainActivity shows it, for a tap (taps allowed). */
    public static FragmentActivity showMeTab() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, Personal2Fragment.newInstance()).commitNow();
        HomeSession.allowTaps();
        return host;
    }

    /** What a tap on a row of one of the Me tab's grids (user functions, user services, ...) starts. */
    public static Intent tapOnMeTab(int grid, int position) throws Exception {
        FragmentActivity host = showMeTab();
        HomeSession.row(host.findViewById(grid), position).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /** The Me tab's user-service row 3 opens the task centre. */
    private static TaskCenterActivity openFromMeTab() throws Exception {
        Intent next = tapOnMeTab(R.id.mRvUserService, 3);
        assertEquals(TaskCenterActivity.class.getName(), next.getComponent().getClassName());
        return HomeSession.open(TaskCenterActivity.class, next);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void signsTodayInOnceAndTakesAFinishedTasksRewardOnce() throws Exception {
        String token = HomeSession.signIn("13800000401").token;
        HomeSession.get("v1/follow/100001", token); // the newcomer task: follow an anchor
        TaskCenterActivity screen = openFromMeTab();
        View root = screen.getWindow().getDecorView();
        RecyclerView newcomer = screen.findViewById(R.id.rv_newcomer_task);
        RecyclerView daily = screen.findViewById(R.id.rv_daily_task);
        HomeSession.await(() -> newcomer.getAdapter().getItemCount() == 1 && daily.getAdapter().getItemCount() == 1
                && text(root, R.id.tv_go_sign).equals(screen.getString(R.string.s_sign)));
        assertEquals(screen.getString(R.string.s_day_sign) + "（0/7）", text(root, R.id.tv_eve_sign_num));
        assertEquals(screen.getString(R.string.s_no_complete), text(HomeSession.row(daily, 0), R.id.tv_item_next));

        HomeSession.allowTaps();
        screen.findViewById(R.id.tv_go_sign).performClick();
        HomeSession.await(() -> text(root, R.id.tv_go_sign).equals(screen.getString(R.string.s_has_sign)));
        assertEquals(screen.getString(R.string.s_day_sign) + "（1/7）", text(root, R.id.tv_eve_sign_num));
        assertEquals("10", text(root, R.id.tv_integral));
        assertEquals("10 points 5 exp", text(root, R.id.tv_pop_value));
        // a second sign-in the same day is refused: no reward popup, no points
        root.findViewById(R.id.tv_pop_next).performClick();
        HomeSession.allowTaps();
        screen.findViewById(R.id.tv_go_sign).performClick();
        HomeSession.await(() -> "already signed in today".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, root.findViewById(R.id.tv_pop_value));

        View claim = HomeSession.row(newcomer, 0).findViewById(R.id.tv_item_next);
        assertEquals(screen.getString(R.string.s_receive_reward), ((TextView) claim).getText().toString());
        claim.performClick();
        HomeSession.await(() -> text(HomeSession.row(newcomer, 0), R.id.tv_item_next).equals(screen.getString(R.string.s_has_complete)));
        assertEquals("30", HomeSession.get("v1/users?", token).get("credit").getAsString());
        // the reward is taken once
        assertEquals(400, HomeSession.get("v2/yindex/task_receive?id=1", token).get("api_code").getAsInt());
    }
}

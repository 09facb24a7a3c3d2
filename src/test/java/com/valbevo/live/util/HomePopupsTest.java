package com.valbevo.live.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.DateUtils2;
import com.tencent.mmkv.MMKV;
import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.TeenModeActivity;
import com.valbevo.live.activity.personal.TeenModeHomeActivity;
import com.valbevo.live.adapter.TeenModeHomeAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** What the main screen puts before the user once the user info is in: the day's popups, and the teen-mode gate. */
@RunWith(RobolectricTestRunner.class)
public class HomePopupsTest {
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void theDaysFirstStartOffersANewUserTeenModeAndItsButtonOpensIt() throws Exception {
        HomeSession.signIn("13942000004");
        // The day's first start on this device (an earlier test's start may have had it).
        MMKV.defaultMMKV().encode("home_pop_level_1_need_show_" + DateUtils2.formatNow("yyyy-MM-dd"), true);
        MainActivity main = HomeSession.open(MainActivity.class, new Intent().putExtra("isRefreshConfig", false));
        View decor = main.getWindow().getDecorView();
        HomeSession.await("the teen-mode popup shows", () -> decor.findViewById(R.id.tv_close_teen_mode) != null
                && decor.findViewById(R.id.tv_close_teen_mode).isShown());
        TextView toggle = decor.findViewById(R.id.tv_close_teen_mode);
        assertEquals(main.getString(R.string.s_enter_teen_mode), toggle.getText().toString());

        toggle.performClick();
        assertEquals(TeenModeActivity.class.getName(), startedAfter(main, TeenModeActivity.class).getComponent().getClassName());
    }

    @Test
    public void withTeenModeOnTheMainScreenGivesWayToTheTeenVideos() throws Exception {
        HomeSession.signIn("13942000005");
        // Teen mode as its password screen keeps it once the backend took the password.
        AppStateManager.getInstance().saveTeenMode("{\"isopen\":true,\"mima\":\"1234\",\"needCheck\":false}");
        try {
            MainActivity main = HomeSession.open(MainActivity.class, new Intent().putExtra("isRefreshConfig", false));
            Intent gate = startedAfter(main, TeenModeHomeActivity.class);

            TeenModeHomeActivity teen = HomeSession.open(TeenModeHomeActivity.class, gate);
            RecyclerView videos = teen.findViewById(R.id.rv_recyclerview);
            HomeSession.await("the teen videos are listed", () -> ((TeenModeHomeAdapter) videos.getAdapter()).getData().size() == 2);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                titles.add(((TextView) HomeSession.row(videos, i).findViewById(R.id.tv_item_name)).getText().toString());
            }
            assertEquals("[Paper boats, Counting stars]", titles.toString());
        } finally {
            // Teen mode off again, as its password screen keeps it when closed (the setting is held app-wide).
            AppStateManager.getInstance().saveTeenMode("{\"isopen\":false,\"mima\":\"\",\"needCheck\":true}");
        }
    }

    /** Waits for the screen to start the given one, passing over the others it starts. */
    private static Intent startedAfter(MainActivity main, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        HomeSession.await(screen.getSimpleName() + " is started", () -> {
            for (Intent next = shadowOf(main).getNextStartedActivity(); next != null && found[0] == null;
                    next = shadowOf(main).getNextStartedActivity()) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}

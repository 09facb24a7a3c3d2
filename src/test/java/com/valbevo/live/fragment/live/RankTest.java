package com.valbevo.live.fragment.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.RankActivity;
import com.valbevo.live.bean.login.LoginResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import stubserver.StubServer;

/** Rankings from the home tab's rank icon: today's anchors by gifts taken, today's givers by gifts sent. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void theRankIconShowsTodaysTopAnchorAndTopGiver() throws Exception {
        LoginResponse giver = HomeSession.signIn("13942000001");
        String kai = HomeSession.get("v1/search?type=person&condition=Kai&page=0&num=1", giver.token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        StubServer.credit(giver.user.id, 100000);
        HomeSession.sendGift(giver.token, kai, "1", 5000); // roses

        HomeSession.keepConfig(giver.token);
        MainActivity main = HomeSession.open(MainActivity.class, new Intent().putExtra("isRefreshConfig", false));
        HomeSession.await("the home tab opens", () -> live(main) != null);
        HomeSession.allowTaps();
        live(main).getView().findViewById(R.id.mIvTrRank).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RankActivity.class.getName(), next.getComponent().getClassName());

        RankActivity rank = HomeSession.open(RankActivity.class, next);
        HomeSession.await("the anchors' day list puts Kai first", () -> {
            RankZhuboListFragment day = page(rank, RankZhuboListFragment.class);
            return day != null && "Kai".equals(day.tvRankName1.getText().toString());
        });

        HomeSession.allowTaps();
        rank.findViewById(R.id.rl_tuhao).performClick();
        HomeSession.await("the givers' day list puts the giver first", () -> {
            RankOtherListFragment day = page(rank, RankOtherListFragment.class);
            return day != null && "13942000001".equals(day.tvRankName1.getText().toString());
        });
    }

    @Test
    public void theRankRulesShowOnTheFirstOpeningOfAVersionOnly() throws Exception {
        LoginResponse user = HomeSession.signIn("13942000010");
        HomeSession.keepConfig(user.token);
        PrefsHelper.putIntPref("VersionCodeAnchorRank", 0, "version"); // as on a fresh install

        RankActivity first = HomeSession.open(RankActivity.class, new Intent());
        TextView title = first.getWindow().getDecorView().findViewById(R.id.mTvTitle);
        assertEquals(first.getString(R.string.s_bdsm), title.getText().toString());
        RankActivity second = HomeSession.open(RankActivity.class, new Intent());
        assertNull(second.getWindow().getDecorView().findViewById(R.id.mTvTitle));
    }

    private static LiveFragment live(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveFragment && f.getView() != null) return (LiveFragment) f;
        }
        return null;
    }

    /** The first list page of the kind that has its view (the day list: ViewPager2 makes the first page first). */
    private static <T extends Fragment> T page(RankActivity rank, Class<T> kind) {
        for (Fragment f : rank.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null && f.isResumed()) return kind.cast(f);
        }
        return null;
    }
}

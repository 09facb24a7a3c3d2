/*
 * Robolectric tests of the rank screens, each run under the session rule and against the stub
 * server. The first test makes one gift so that a single anchor and a single giver lead today's
 * lists. It then taps the rank icon on the home tab, builds the RankActivity from the recorded
 * intent, and waits for each day page to show its leader. The second test checks that the rules
 * title appears only while the stored version code is stale. The third swaps OkGo's client for one
 * that logs which day-list pages are asked for and fails the first request for page 2, then
 * restores the original client in finally.
 */
package com.valbevo.live.fragment.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.lzy.okgo.OkGo;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.ContributionActivity;
import com.valbevo.live.activity.live.RankActivity;
import com.valbevo.live.bean.login.LoginResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/** Rankings from the home tab's rank icon: today's anchors by gifts taken, today's givers by gifts sent. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void theRankIconShowsTodaysTopAnchorAndTopGiver() throws Exception {
        LoginResponse giver = HomeSession.signIn("13942000001");
        // The search asks for one result (num=1) and takes the id of the first hit, so get(0)
        // throws if no user matches.
        String kai = HomeSession.get("v1/search?type=person&condition=Kai&page=0&num=1", giver.token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // The credit comes before the gift so that the giver has funds to pay for it.
        StubServer.credit(giver.user.id, 100000);
        HomeSession.sendGift(giver.token, kai, "1", 5000); // roses

        HomeSession.keepConfig(giver.token);
        MainActivity main = HomeSession.open(MainActivity.class, new Intent().putExtra("isRefreshConfig", false));
        // live() returns null until a LiveFragment has a view, so the click below cannot run
        // before the home tab is laid out.
        HomeSession.await("the home tab opens", () -> live(main) != null);
        HomeSession.allowTaps();
        live(main).getView().findViewById(R.id.mIvTrRank).performClick();
        // Under Robolectric the click only records the intent, so the test builds RankActivity
        // itself from that intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RankActivity.class.getName(), next.getComponent().getClassName());

        RankActivity rank = HomeSession.open(RankActivity.class, next);
        // page() returns only the resumed list page, so the wait passes once the visible day list
        // has loaded and its first slot holds the anchor's name.
        HomeSession.await("the anchors' day list puts Kai first", () -> {
            RankZhuboListFragment day = page(rank, RankZhuboListFragment.class);
            return day != null && "Kai".equals(day.tvRankName1.getText().toString());
        });

        HomeSession.allowTaps();
        // Switching to the givers' tab brings up a RankOtherListFragment, whose first name slot
        // shows the number the giver signed in with.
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

        // The version code was reset to 0, so this first opening counts as the first of this
        // version and shows the rules titled by s_bdsm.
        RankActivity first = HomeSession.open(RankActivity.class, new Intent());
        TextView title = first.getWindow().getDecorView().findViewById(R.id.mTvTitle);
        assertEquals(first.getString(R.string.s_bdsm), title.getText().toString());
        RankActivity second = HomeSession.open(RankActivity.class, new Intent());
        // On the second opening there is no mTvTitle view anywhere in the window, which shows the
        // rules were not shown again.
        assertNull(second.getWindow().getDecorView().findViewById(R.id.mTvTitle));
    }

    @Test
    public void aLoadMoreLostOnTheNetworkShowsItsFailureAndItsRetryAsksForThatPageAgain() throws Exception {
        LoginResponse viewer = HomeSession.signIn("13942000020");
        String kai = HomeSession.get("v1/search?type=person&condition=Kai&page=0&num=1", viewer.token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // Each of the 51 fans gets a credit of 10 and then sends one gift, so a day list paged by
        // 50 has a second page holding one fan.
        for (int i = 0; i < 51; i++) { // a page of 50 fans and more
            LoginResponse fan = HomeSession.smsLogin(String.valueOf(13942100000L + i));
            StubServer.credit(fan.user.id, 10);
            HomeSession.sendGift(fan.token, kai, "1", 1);
        }
        HomeSession.keepConfig(viewer.token);
        // The day list's pages as asked for; the first ask for page 2 is lost on the network.
        List<String> pages = new CopyOnWriteArrayList<>();
        // OkGo keeps its client in a private field, so the client is replaced through reflection;
        // the original stays in client and the finally block puts it back.
        Field field = OkGo.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        field.set(OkGo.getInstance(), client.newBuilder().addInterceptor(chain -> {
            // Only form-encoded bodies carry the page and time fields; any other body gives null
            // and the request goes through untouched.
            FormBody form = chain.request().body() instanceof FormBody ? (FormBody) chain.request().body() : null;
            if (chain.request().url().toString().contains("person_rank") && form != null && formValue(form, "time").equals("day")) {
                pages.add(formValue(form, "page"));
                // The log equals [1, 2] only right after the first request for page 2, so exactly
                // that one request fails; the retry makes the log [1, 2, 2] and goes through.
                if (pages.equals(Arrays.asList("1", "2"))) {
                    throw new IOException("the network is down");
                }
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            ContributionActivity screen = HomeSession.open(ContributionActivity.class, new Intent().putExtra("userid", kai));
            // Item 0 of the pager's adapter is the day list.
            RankListFragment day = (RankListFragment) ((FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.vp_viewpager)).getAdapter()).getItem(0);
            HomeSession.await("the first page shows", () -> day.recyclerView != null
                    && ((BaseQuickAdapter<?, ?>) day.recyclerView.getAdapter()).getData().size() == 47); // 50, the top three in the header
            BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) day.recyclerView.getAdapter();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list checks that it fills the screen
            // Scrolling to the load-more footer and binding that row sets off the module's request
            // for page 2.
            day.recyclerView.scrollToPosition(list.getLoadMoreModule().getLoadMoreViewPosition());
            HomeSession.row(day.recyclerView, list.getLoadMoreModule().getLoadMoreViewPosition()); // scrolled to the end, the next page is asked for
            // The IOException thrown by the interceptor reaches the module as a failure, which
            // sets its status to Fail.
            HomeSession.await("the list's end shows the failed load", () -> list.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);

            // Tapping the footer while it shows Fail asks for the same page again.
            HomeSession.row(day.recyclerView, list.getLoadMoreModule().getLoadMoreViewPosition()).performClick(); // tap to retry
            HomeSession.await("the next page shows", () -> list.getData().size() > 47);
            // Three requests in order: the first page, the lost second page, and the retried
            // second page.
            assertEquals(Arrays.asList("1", "2", "2"), pages);
        } finally {
            field.set(OkGo.getInstance(), client);
        }
    }

    /**
     * Scans the form fields in order and returns the first value whose name matches, or an empty
     * string when the field is absent, so the interceptor's equals checks come out false instead
     * of throwing.
     */
    private static String formValue(FormBody form, String name) {
        for (int i = 0; i < form.size(); i++) {
            if (form.name(i).equals(name)) return form.value(i);
        }
        return "";
    }

    /**
     * Returns the first LiveFragment whose view exists, or null, for await to poll.
     */
    private static LiveFragment live(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveFragment && f.getView() != null) return (LiveFragment) f;
        }
        return null;
    }

    /** The first list page of the kind that has its view (the day list: ViewPager2 makes the first page first). */
    private static <T extends Fragment> T page(RankActivity rank, Class<T> kind) {
        // The isResumed check skips pages that the pager has created but is not showing.
        for (Fragment f : rank.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null && f.isResumed()) return kind.cast(f);
        }
        return null;
    }
}

package com.valbevo.live.fragment.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.RecommendAdapter;
import com.valbevo.live.bean.live.RecommendBean;
import com.valbevo.live.bean.login.LoginResponse;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home tab as a signed-in viewer sees it: the backend's tabs, its open rooms, a tap into a room, the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void homeTabShowsTheServersTabsAndItsLiveRoomsAndATapEntersTheRoom() throws Exception {
        HomeSession.signIn("13920000001");
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        HomeSession.await("the home tab opens", () -> live(main) != null);
        LiveFragment live = live(main);
        ViewPager pager = live.getView().findViewById(R.id.live_viewPage);
        HomeSession.await("the backend's tabs show", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        List<String> titles = new ArrayList<>();
        int hot = -1;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
            if (pager.getAdapter().instantiateItem(pager, i) instanceof HotCommFragment) hot = i;
        }
        assertEquals("[Recommend, Hot]", titles.toString());

        pager.setCurrentItem(hot);
        HotCommFragment hotPage = (HotCommFragment) pager.getAdapter().instantiateItem(pager, hot);
        RecyclerView list = hotPage.getView().findViewById(R.id.fhc_recyclerView);
        RecommendAdapter rooms = (RecommendAdapter) list.getAdapter();
        HomeSession.await("the open rooms list", () -> names(rooms).contains("Lin") && names(rooms).contains("Kai"));

        int lin = names(rooms).indexOf("Lin");
        HomeSession.tap(list, lin + rooms.getHeaderLayoutCount());
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveBroadcastRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(rooms.getData().get(lin).getRoomnumber(), room.getStringExtra("roomNumber"));
        assertEquals("hot", room.getStringExtra("_from"));
    }

    @Test
    public void theSignIconSignsTodayInOnceAndHides() throws Exception {
        LoginResponse user = HomeSession.signIn("13920000005");
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        HomeSession.await("the home tab opens", () -> live(main) != null);
        View sign = live(main).getView().findViewById(R.id.mIvSign);
        assertEquals(View.VISIBLE, sign.getVisibility());

        sign.performClick();
        View decor = main.getWindow().getDecorView();
        HomeSession.await("the week's sign-in shows", () -> decor.findViewById(R.id.iv_sign) != null && decor.findViewById(R.id.iv_sign).isShown());
        HomeSession.allowTaps(); // an earlier tap's debounce may still be pending in this JVM
        decor.findViewById(R.id.iv_sign).performClick();
        HomeSession.await("the sign icon hides", () -> sign.getVisibility() == View.GONE);
        JsonObject week = HomeSession.get("v2/yindex/sign", user.token).getAsJsonObject("data");
        assertEquals("1", week.get("today_issign").getAsString());
        assertEquals("1", week.get("series").getAsString());
        // A second sign-in on the same day is refused.
        assertEquals(400, HomeSession.get("v2/yindex/sign?type=sign", user.token).get("api_code").getAsInt());
    }

    private static LiveFragment live(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveFragment && f.getView() != null) return (LiveFragment) f;
        }
        return null;
    }

    private static List<String> names(RecommendAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (RecommendBean.DataBean room : adapter.getData()) names.add(room.getNickname());
        return names;
    }
}

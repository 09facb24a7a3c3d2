/*
 * Exercises the home Live tab and its pages against the backend: its page titles, open-room lists,
 * headline card, daily sign-in, banner, and the culture, nearby, party and outdoor pages. Most
 * tests sign users in and seed state with HTTP calls such as startshow or follow. They then open
 * MainActivity, select a page through page(), wait for an adapter to fill and tap a row, checking
 * the next started activity's intent. Two tests instead drive HotAllFragment's load-more and
 * RollingVideoAdapter's rebinding directly, handing them beans built in code.
 */
package com.valbevo.live.fragment.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyretor.du.base.module.utils.LocationHelper;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.HomeSession;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.OutdoorInstructionActivity;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.live.HenanCultureDetailActivity;
import com.valbevo.live.activity.live.PartyRankActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.RecommendAdapter;
import com.valbevo.live.adapter.RollingVideoAdapter;
import com.valbevo.live.bean.HenanCultureBean;
import com.valbevo.live.bean.PartyRecommendBean;
import com.valbevo.live.bean.RollRoomBean;
import com.valbevo.live.bean.RollRoomStatusBean;
import com.valbevo.live.bean.VoiceFollowAnchorBean;
import com.valbevo.live.bean.live.RecommendBean;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.bean.nearby.NearByBean;
import com.valbevo.live.presenter.PartyDataRepository;
import com.valbevo.live.view.LiveVideoView;
import com.google.gson.Gson;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import callback.ResultCallback;
import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The home tab as a signed-in viewer sees it: the backend's tabs, its open rooms, a tap into a room, the daily sign-in,
 * the banner, the culture, nearby, party and outdoor tabs, and the rolling video page.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    @Rule
    public final TestRule session = HomeSession.session();

    @Test
    public void homeTabShowsTheServersTabsAndItsLiveRoomsAndATapEntersTheRoom() throws Exception {
        HomeSession.signIn("13920000001");
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        // live() only returns a LiveFragment once it has a view.
        HomeSession.await("the home tab opens", () -> live(main) != null);
        LiveFragment live = live(main);
        ViewPager pager = live.getView().findViewById(R.id.live_viewPage);
        HomeSession.await("the backend's tabs show", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        List<String> titles = new ArrayList<>();
        // hot ends as the index of the first page that instantiateItem yields as a
        // HotCommFragment, or stays -1 if there is none.
        int hot = -1;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
            if (hot < 0 && pager.getAdapter().instantiateItem(pager, i) instanceof HotCommFragment) hot = i;
        }
        // The whole title list is compared as one string, so the order of the pages matters too.
        assertEquals("[Recommend, Hot, Culture, Nearby, Party, Outdoor]", titles.toString());

        pager.setCurrentItem(hot);
        HotCommFragment hotPage = (HotCommFragment) pager.getAdapter().instantiateItem(pager, hot);
        RecyclerView list = hotPage.getView().findViewById(R.id.fhc_recyclerView);
        RecommendAdapter rooms = (RecommendAdapter) list.getAdapter();
        // Lin and Kai are not started in this test; they are rooms the backend already lists.
        HomeSession.await("the open rooms list", () -> names(rooms).contains("Lin") && names(rooms).contains("Kai"));

        int lin = names(rooms).indexOf("Lin");
        // tap takes a RecyclerView position, so the adapter's header count is added to the data
        // index.
        HomeSession.tap(list, lin + rooms.getHeaderLayoutCount());
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveBroadcastRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(rooms.getData().get(lin).getRoomnumber(), room.getStringExtra("roomNumber"));
        // Rooms opened from this list must carry _from "hot", unlike the headline card's "toutiao"
        // below.
        assertEquals("hot", room.getStringExtra("_from"));
    }

    @Test
    public void theHotAllPagesFailedLoadMoreEndsItsSpinnerAndAsksForThatPageAgain() throws Exception {
        LoginResponse viewer = HomeSession.signIn("13921100012");
        // The fragment is hosted alone in a bare FragmentActivity, so its list callbacks can be
        // driven without MainActivity's pages.
        FragmentActivity host = HomeSession.open(FragmentActivity.class, new Intent());
        HotAllFragment hot = HotAllFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hot).commitNow();
        HomeSession.await("the first page shows", () -> hot.hhaRecyclerview.getAdapter().getItemCount() > 0);
        // A full first page (the open rooms over again: 4 in the header, 20 below), so that more can load.
        JsonArray open = HomeSession.get("iumobile_yb/apis/show.php?action=show_list&type=hot", viewer.token).getAsJsonArray("data");
        JsonObject full = new JsonObject();
        full.addProperty("api_code", 200);
        full.add("data", new JsonArray());
        // i % open.size() cycles through the open rooms: with 3 rooms, the 24 entries repeat rooms
        // 0, 1 and 2 eight times.
        for (int i = 0; i < 24; i++) full.getAsJsonArray("data").add(open.get(i % open.size()));
        // The page is handed in by calling onHotListLoaded with a bean parsed from this JSON.
        hot.onHotListLoaded(new Gson().fromJson(full, RecommendBean.class));
        BaseLoadMoreModule more = ((RecommendAdapter) hot.recyclerView.getAdapter()).getLoadMoreModule();

        // Puts the load-more module into its loading state, from which the fragment asks for the
        // next page.
        more.loadMoreToLoading();
        shadowOf(Looper.getMainLooper()).idle(); // the second page is asked for; an error answer is handed in
        JsonObject busy = new JsonObject();
        busy.addProperty("api_code", 500);
        busy.addProperty("api_msg", "busy");
        // A reply with api_code 500 and a message must leave the module in Fail, not still
        // loading.
        hot.onHotListLoaded(new Gson().fromJson(busy, RecommendBean.class));
        assertEquals(LoadMoreStatus.Fail, more.getLoadMoreStatus());
        // page is private, so it is read by reflection.
        Field page = HotAllFragment.class.getDeclaredField("page");
        page.setAccessible(true);
        assertEquals(1, page.getInt(hot)); // the next load-more asks for page 2 again
    }

    @Test
    public void recommendsHeadlineCardShowsAnOpenRoomAndATapEntersIt() throws Exception {
        LoginResponse viewer = HomeSession.signIn("13921100010");
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        // page() selects the Recommend tab, and the headline LiveVideoView is reached through the
        // fragment's field and its binding.
        LiveVideoView headline = ((RecommendFragment) page(main, "Recommend")).lvvVideo;
        HomeSession.await("the headline rooms show", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the page shows them a second after the reply
            return headline.getVisibility() == View.VISIBLE && headline.binding.mTvName.length() > 0;
        });
        // The card's name and redu text is joined with a space, in the same form as the string
        // built from the hot list below.
        String card = headline.binding.mTvName.getText() + " " + headline.binding.mTvRedu.getText();
        HomeSession.allowTaps();
        headline.binding.mCvCard.performClick();
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveBroadcastRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("toutiao", room.getStringExtra("_from"));
        String shown = null;
        // The hot list is scanned for the room the tap opened; if none matches, shown stays null
        // and the final assert fails.
        for (JsonElement open : HomeSession.get("iumobile_yb/apis/show.php?action=show_list&type=hot", viewer.token).getAsJsonArray("data")) {
            if (room.getStringExtra("roomNumber").equals(open.getAsJsonObject().get("roomnumber").getAsString())) {
                shown = open.getAsJsonObject().get("nickname").getAsString() + " " + open.getAsJsonObject().get("redu").getAsString();
            }
        }
        assertEquals(shown, card);
    }

    @Test
    public void theSignIconSignsTodayInOnceAndHides() throws Exception {
        LoginResponse user = HomeSession.signIn("13920000005");
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        HomeSession.await("the home tab opens", () -> live(main) != null);
        View sign = live(main).getView().findViewById(R.id.mIvSign);
        // The sign icon must be visible before today is signed.
        assertEquals(View.VISIBLE, sign.getVisibility());

        sign.performClick();
        View decor = main.getWindow().getDecorView();
        HomeSession.await("the week's sign-in shows", () -> decor.findViewById(R.id.iv_sign) != null && decor.findViewById(R.id.iv_sign).isShown());
        HomeSession.allowTaps(); // an earlier tap's debounce may still be pending in this JVM
        decor.findViewById(R.id.iv_sign).performClick();
        HomeSession.await("the sign icon hides", () -> sign.getVisibility() == View.GONE);
        // today_issign and series must both read "1" after this first sign-in.
        JsonObject week = HomeSession.get("v2/yindex/sign", user.token).getAsJsonObject("data");
        assertEquals("1", week.get("today_issign").getAsString());
        assertEquals("1", week.get("series").getAsString());
        // A second sign-in on the same day is refused.
        assertEquals(400, HomeSession.get("v2/yindex/sign?type=sign", user.token).get("api_code").getAsInt());
    }

    @Test
    public void theBannerShowsAndItsTapOpensItsPage() throws Exception {
        HomeSession.signIn("13921000001");
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        // The BGABanner's first child is its ViewPager, and the wait expects exactly one banner
        // page.
        ViewPager banner = (ViewPager) ((RecommendFragment) page(main, "Recommend")).hcBanner.getChildAt(0);
        HomeSession.await("the banner shows", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
        ((View) banner.getAdapter().instantiateItem(banner, 0)).performClick();
        Intent target = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("How the ranks work", target.getStringExtra("title"));
        // startsWith allows anything after h5/rank_rule in the URL.
        assertTrue(target.getStringExtra("url").startsWith(HomeSession.BASE + "h5/rank_rule"));
    }

    @Test
    public void theCultureTabListsTheItemsOfACategoryAndOpensOne() throws Exception {
        HomeSession.signIn("13921000002");
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        HenanCultureFragment2 culture = (HenanCultureFragment2) page(main, "Culture");
        HomeSession.await("the first category's items", () -> firstCategory(culture) != null && !firstCategory(culture).getCultureList().isEmpty());
        HenanCultureChildFragment opera = firstCategory(culture);
        assertEquals("Yu opera faces", opera.getCultureList().get(0).getTitle());
        HomeSession.tap(opera.getView().findViewById(R.id.fr_recyclerView), 0);
        // The detail screen is opened by hand with the intent the tap queued.
        HenanCultureDetailActivity detail = HomeSession.open(HenanCultureDetailActivity.class, shadowOf(main).getNextStartedActivity());
        TextView text = detail.findViewById(lib.wheelview.R.id.tv_content);
        assertTrue(text.getText().toString().startsWith("The painted faces"));
    }

    @Test
    public void aLikeOfACultureItemIsCountedOnItAndKeptForTheUser() throws Exception {
        String list = "iumobile_yb/apis/other.php?action=culture&cid=2";
        LoginResponse user = HomeSession.signIn("13921100003");
        // The first culture item is fetched as JSON, turned into a HenanCultureBean and passed as
        // the henanCulture extra.
        HenanCultureBean junci = new Gson().fromJson(HomeSession.get(list, user.token).getAsJsonArray("data").get(0), HenanCultureBean.class);
        HenanCultureDetailActivity detail = HomeSession.open(HenanCultureDetailActivity.class, new Intent().putExtra("henanCulture", junci));
        TextView praise = detail.findViewById(R.id.tv_praise);
        HomeSession.allowTaps();
        praise.performClick();
        // Both the count text "1" and the selected state must change before the like counts as
        // shown.
        HomeSession.await("the like is counted", () -> "1".contentEquals(praise.getText()) && praise.isSelected());
        // Seen by a second user, zan_num "1" shows the like was stored on the item, and is_zan "0"
        // shows the liked flag belongs to each user.
        JsonObject seen = HomeSession.get(list, HomeSession.smsLogin("13921100004").token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("1 0", seen.get("zan_num").getAsString() + " " + seen.get("is_zan").getAsString());
    }

    @Test
    public void theNearbyTabListsOpenRoomsNearestFirst() throws Exception {
        // Sets the phone's location as latitude, longitude and city; the finally block clears it
        // for later tests in this JVM.
        System.setProperty("amap.location", "34.76,113.65,Zhengzhou");
        try {
            HomeSession.signIn("13921000003");
            // The phone located before and the app kept that fix: the tab's first load, sent before the new fix
            // comes, asks for the same place as the fix's load (with none kept it asks for 0,0, and whichever
            // reply comes last is the list shown).
            LocationHelper.getInstance().startLocation();
            // Polls until a latitude has been saved under the location prefs.
            HomeSession.await("the phone's last fix is kept", () -> !PrefsHelper.getStringPref("latitude", "", "location").isEmpty());
            // Both permissions are granted before MainActivity opens.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            MainActivity main = HomeSession.open(MainActivity.class, new Intent());
            NearbyFragment2 nearby = (NearbyFragment2) page(main, "Nearby");
            List<String> near = new ArrayList<>();
            HomeSession.await("the rooms near the phone's location", () -> {
                near.clear();
                // Each poll rebuilds the list from scratch, so the order assert below uses the
                // list from the last poll.
                for (NearByBean.DataBean room : nearby.nearbyAdapter.getData()) near.add(room.getNickname() + " " + room.getLocation());
                return near.contains("Lin Zhengzhou 3.0km");
            });
            // indexOf gives -1 for a missing entry, so Kai must also be listed for this assert to
            // pass.
            assertTrue(near.indexOf("Lin Zhengzhou 3.0km") < near.indexOf("Kai Luoyang 110.8km"));
        } finally {
            System.clearProperty("amap.location");
        }
    }

    @Test
    public void thePartyTabsRankBannerOpensTodaysRankOfVoiceRoomGifts() throws Exception {
        LoginResponse host = HomeSession.signIn("13921000004");
        // The host opens a room with room_type=4, the kind this test's party rank is expected to
        // count.
        HomeSession.get("iumobile/apis/index.php?action=startshow&room_type=4&title=Night%20chat&cateid=1", host.token);
        LoginResponse giver = HomeSession.signIn("13921000005");
        // The giver is credited 1000 so that the sendGift call below can be paid for.
        StubServer.credit(giver.user.id, 1000);
        HomeSession.sendGift(giver.token, host.user.id, "4", 1);
        // A third user, not part of the gift, opens the page.
        HomeSession.signIn("13921000006");
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        BGABanner ranks = page(main, "Party").getView().findViewById(R.id.hc_rank_Banner);
        ViewPager leaders = (ViewPager) ranks.getChildAt(0);
        HomeSession.await("the party's rank banner", () -> ranks.getVisibility() == View.VISIBLE && leaders.getAdapter() != null);
        ((View) leaders.getAdapter().instantiateItem(leaders, 0)).performClick(); // the rooms given most today
        PartyRankActivity rank = HomeSession.open(PartyRankActivity.class, shadowOf(main).getNextStartedActivity());
        HomeSession.await("the room given most today leads", () -> {
            for (Fragment f : rank.getSupportFragmentManager().getFragments()) {
                // The day ranking is the inner fragment with rankType "1" and rankTime "day", and
                // the first name on it must be the host's phone number.
                if (f instanceof PartyRankInnerFragment && "1".equals(f.getArguments().getString("rankType"))
                        && "day".equals(f.getArguments().getString("rankTime")) && f.getView() != null) {
                    return "13921000004".contentEquals(((TextView) f.getView().findViewById(R.id.mTvName1)).getText());
                }
            }
            return false;
        });
    }

    @Test
    public void thePartyTabsLiveSceneButtonEntersAnOpenRoomOfThatCategory() throws Exception {
        LoginResponse host = HomeSession.signIn("13921100001");
        HomeSession.get("iumobile/apis/index.php?action=startshow&room_type=4&title=Open%20mic&cateid=2", host.token);
        HomeSession.signIn("13921100002");
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        View liveScene = page(main, "Party").getView().findViewById(R.id.mIvXcdg);
        HomeSession.allowTaps();
        liveScene.performClick();
        // peekNextStartedActivity checks for the intent without taking it; getNextStartedActivity
        // then takes it.
        HomeSession.await("a live-scene room opens", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveBroadcastRoomActivity.class.getName(), room.getComponent().getClassName());
        // The room number is expected to equal the host's user id.
        assertEquals(host.user.id, room.getStringExtra("roomNumber"));
    }

    @Test
    public void thePartyTabsFirstCategoryListsMeisVoiceRoomAndATapEntersIt() throws Exception {
        LoginResponse viewer = HomeSession.signIn("13921100008");
        // Mei's id is found through a person search, and her room number is expected to equal it.
        String mei = HomeSession.get("v1/search?type=person&condition=Mei&page=0&num=1", viewer.token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        page(main, "Party");
        // A one-element array lets the await lambda hand out the fragment it finds, since lambdas
        // can only capture effectively final locals.
        PartyInnerFragment[] romance = {null};
        List<String> names = new ArrayList<>();
        HomeSession.await("the Romance tab lists Mei's room", () -> {
            names.clear();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only the inner party fragment whose id argument is "1", and which has a view, is
                // read.
                if (f instanceof PartyInnerFragment && "1".equals(f.getArguments().getString("id")) && f.getView() != null) {
                    romance[0] = (PartyInnerFragment) f;
                    for (PartyRecommendBean.Data room : romance[0].getAdapter().getData()) names.add(room.getNickname());
                }
            }
            return names.contains("Mei");
        });
        // The data index is used directly as the row position, so this list is expected to have no
        // header.
        View row = HomeSession.row(romance[0].getViewBinding().rvRecyclerview, names.indexOf("Mei"));
        assertEquals("Night chat", ((TextView) row.findViewById(lib.wheelview.R.id.tv_title)).getText().toString());

        HomeSession.tap(romance[0].getViewBinding().rvRecyclerview, names.indexOf("Mei"));
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveBroadcastRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(mei, room.getStringExtra("roomNumber"));
    }

    @Test
    public void thePartyPagesFollowedAnchorsAreThoseWithTheirVoiceRoomsOpen() throws Exception {
        // PartyFragment keeps this row hidden and never loads it: its repository's call is the one reader.
        LoginResponse voice = HomeSession.signIn("13921100005");
        HomeSession.get("iumobile/apis/index.php?action=startshow&room_type=4&title=Late%20talk", voice.token);
        LoginResponse video = HomeSession.signIn("13921100006");
        HomeSession.get("iumobile/apis/index.php?action=startshow&room_type=1&title=Cooking", video.token);
        LoginResponse fan = HomeSession.signIn("13921100007");
        HomeSession.get("v1/follow/" + voice.user.id, fan.token);
        HomeSession.get("v1/follow/" + video.user.id, fan.token);
        List<String> rooms = new ArrayList<>();
        // The repository is built on its own and asked for page 1 of 20 followed anchors; only
        // onSuccess is overridden.
        new PartyDataRepository(RuntimeEnvironment.getApplication()).loadFollowAnchors(1, 20, new ResultCallback<List<VoiceFollowAnchorBean.Data>>() {
            @Override
            public void onSuccess(List<VoiceFollowAnchorBean.Data> anchors) {
                for (VoiceFollowAnchorBean.Data anchor : anchors) rooms.add(anchor.getRoomnumber());
            }
        });
        HomeSession.await("the followed anchors' voice rooms", () -> !rooms.isEmpty());
        // The fan follows both hosts, but only the voice host's id is expected.
        assertEquals("[" + voice.user.id + "]", rooms.toString());
    }

    @Test
    public void theOutdoorTabListsOutdoorRoomsAndOpensItsNotice() throws Exception {
        LoginResponse anchor = HomeSession.signIn("13921000007");
        HomeSession.get("iumobile/apis/index.php?action=startshow&room_type=1&title=Street%20food&cateid=1028", anchor.token);
        HomeSession.keepConfig(HomeSession.signIn("13921000008").token); // the notice's page is named by the config the start keeps
        MainActivity main = HomeSession.open(MainActivity.class, new Intent());
        HotCommFragment outdoor = (HotCommFragment) page(main, "Outdoor");
        RecommendAdapter rooms = (RecommendAdapter) ((RecyclerView) outdoor.getView().findViewById(R.id.fhc_recyclerView)).getAdapter();
        HomeSession.await("the outdoor rooms", () -> names(rooms).contains("13921000007"));
        // Lin, shown on the hot list, must not be among the outdoor rooms.
        assertFalse(names(rooms).contains("Lin"));

        View decor = main.getWindow().getDecorView();
        HomeSession.await("the outdoor notice asks to be read", () -> decor.findViewById(R.id.tv_right) != null && decor.findViewById(R.id.tv_right).isShown());
        decor.findViewById(R.id.tv_right).performClick();
        OutdoorInstructionActivity notice = HomeSession.open(OutdoorInstructionActivity.class, shadowOf(main).getNextStartedActivity());
        // The rules WebView is found by searching the notice screen's whole view tree.
        WebView rules = webViewIn(notice.getWindow().getDecorView());
        HomeSession.await("the outdoor rules page loads", () -> shadowOf(rules).getLastLoadedUrl() != null
                && shadowOf(rules).getLastLoadedUrl().startsWith(HomeSession.BASE + "h5/outdoor_rule"));
    }

    @Test
    public void aRollingPageReboundToARoomWithoutItsStatusKeepsNoneOfTheLastRoomsNameTitleOrTaps() throws Exception {
        // A bare Activity hosts the adapter, with no app screen involved.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> opened = new ArrayList<>();
        RollingVideoAdapter adapter = new RollingVideoAdapter(host, new RollingVideoAdapter.OnRollingActionListener() {
            @Override public void onRoomClick(int position, RollRoomBean room) { opened.add(position); }
            @Override public void onItemBound(int position, TextureView view, ImageView cover) { }
            @Override public void onCancelAutoInto() { }
        });
        RollRoomStatusBean lin = new RollRoomStatusBean();
        lin.setNickname("Lin");
        lin.setShowtitle("Evening show");
        // Room 100002 has no status bean, which is the case under test.
        adapter.setData(List.of(new RollRoomBean("100001", "", lin), new RollRoomBean("100002", "", null)));
        // The holder is created once with view type 0 and then bound twice, the way a recycled
        // page is.
        RollingVideoAdapter.RollingViewHolder page = adapter.createViewHolder(new FrameLayout(host), 0);
        adapter.bindViewHolder(page, 0);
        adapter.bindViewHolder(page, 1); // the page recycled for the next room, whose status is not in yet
        // Name and description must be cleared rather than left showing Lin and Evening show.
        assertEquals("", page.getNameText().getText().toString());
        assertEquals("", page.getDescText().getText().toString());
        page.getIntoBtn().performClick();
        page.getTextureView().performClick();
        // For a room without status, neither the into button nor the video surface may report a
        // click.
        assertTrue(opened.isEmpty());
    }

    /** The Live tab's page under the title, selected once the backend's tabs show. */
    public static Fragment page(MainActivity main, String title) throws InterruptedException {
        HomeSession.await("the home tab opens", () -> live(main) != null);
        ViewPager pager = live(main).getView().findViewById(R.id.live_viewPage);
        HomeSession.await("the backend's tabs show", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        // Titles are scanned from 0 until one matches; contentEquals is used because getPageTitle
        // returns a CharSequence.
        int i = 0;
        while (!title.contentEquals(pager.getAdapter().getPageTitle(i))) i++;
        pager.setCurrentItem(i);
        return (Fragment) pager.getAdapter().instantiateItem(pager, i);
    }

    private static HenanCultureChildFragment firstCategory(HenanCultureFragment2 culture) {
        for (Fragment f : culture.getChildFragmentManager().getFragments()) {
            if (f instanceof HenanCultureChildFragment && "1".equals(f.getArguments().getString("id")) && f.getView() != null) {
                return (HenanCultureChildFragment) f;
            }
        }
        return null;
    }

    private static WebView webViewIn(View view) {
        // A depth-first search returns the first WebView found, or null; for a view that is not a
        // ViewGroup the loop ends at once.
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static LiveFragment live(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveFragment && f.getView() != null) return (LiveFragment) f;
        }
        return null;
    }

    private static List<String> names(RecommendAdapter adapter) {
        List<String> names = new ArrayList<>();
        // Nicknames come in adapter data order, so indexOf on the result gives a data index, not a
        // RecyclerView position.
        for (RecommendBean.DataBean room : adapter.getData()) names.add(room.getNickname());
        return names;
    }
}

/*
 * Robolectric tests of the anchor screens reached from the Me tab, run against StubServer for one
 * seeded anchor who is signed in before each test with her show ended. The tests first build
 * server state through HomeSession.get, gifts, room sockets, blacklist and follow calls. They
 * reach a screen through meTab, which hosts Personal2Fragment alone and returns the intent its
 * tapped entry starts. They open that screen with HomeSession.open and read rows through row,
 * pageOf and text. Phones for new users end in digits from System.nanoTime, so repeated calls
 * usually create new users.
 */
package com.valbevo.live.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.live.EditorialGroupInformationActivity;
import com.valbevo.live.activity.live.RankDpContributionActivity;
import com.valbevo.live.bean.LoveGroupRankBean;
import com.valbevo.live.bean.RewardRankBean;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.fragment.live.BlackListFragment;
import com.valbevo.live.fragment.live.ManagerListFragment;
import com.valbevo.live.fragment.personal.FansListFragment;
import com.valbevo.live.fragment.personal.GroupRankFragment;
import com.valbevo.live.fragment.personal.LiveDataFragment;
import com.valbevo.live.fragment.personal.Personal2Fragment;
import com.valbevo.live.fragment.personal.ToadyFansFragment;

import org.java_websocket.client.WebSocketClient;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The Me tab's anchor functions of the seed anchor Yan (13700000004): her live data and its reward ranks, her room's managers and her blacklist, her anchor centre, fan club and ticket ranking, her fans and those of today. */
@RunWith(RobolectricTestRunner.class)
public class AnchorFunctionsTest {

    /**
     * JUnit runs each test inside the rule that HomeSession.session() returns.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    /**
     * The anchor's login, renewed by setUp before each test; its token and user id address her on
     * the server.
     */
    private LoginResponse anchor;

    @Before
    public void setUp() throws Exception {
        anchor = HomeSession.signIn("13700000004");
        // Ending any open show first lets each test start its own show and count its points from
        // there.
        HomeSession.get("iumobile_yb/apis/show.php?action=endshow", anchor.token);
    }

    /** In her show a new viewer (named by the phone returned) sends her a Star (100 diamonds). */
    private String aViewerGivesAStar() throws Exception {
        // A fresh show, so the room's totalpoint checked below comes from this gift alone.
        HomeSession.get("iumobile/apis/index.php?action=startshow&title=Data", anchor.token);
        // A seven-digit prefix plus the last four digits of System.nanoTime, zero-padded (37
        // becomes "0037"), gives an eleven-digit phone that usually differs between calls, so each
        // call signs up a new viewer.
        String phone = "1381888" + String.format("%04d", System.nanoTime() % 10000);
        LoginResponse viewer = HomeSession.smsLogin(phone);
        // 1000 diamonds cover gift "2" sent once, which the wait below expects to add 100 points.
        StubServer.credit(viewer.user.id, 1000);
        HomeSession.sendGift(viewer.token, anchor.user.id, "2", 1);
        // A failing request counts as "not yet", so the wait keeps polling instead of failing the
        // test.
        HomeSession.await("the gift reached the show", () -> {
            try {
                return "100".equals(HomeSession.get("iumobile/apis/index.php?action=get_room_info&roomnumber=" + anchor.user.id,
                        anchor.token).get("totalpoint").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
        // The show is ended again, which leaves her in the state setUp left her in.
        HomeSession.get("iumobile_yb/apis/show.php?action=endshow", anchor.token);
        // The phone is returned because the rank checks compare it with the viewer's shown name.
        return phone;
    }

    /** The Me tab as MainActivity shows it, the entry at the position tapped in its list of anchor functions or services. */
    private static Intent meTab(int list, int position) throws Exception {
        // A bare FragmentActivity hosts Personal2Fragment in android.R.id.content; commitNow makes
        // its views exist before they are looked up.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, Personal2Fragment.newInstance()).commitNow();
        ((RecyclerView) host.findViewById(list)).scrollToPosition(position);
        HomeSession.tap(host.findViewById(list), position);
        // Idling lets the tap's posted work run before the started intent is read; if no screen
        // was started, the assertion below fails.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("the anchor function opens a screen", next);
        return next;
    }

    private static RecyclerView rowsOf(FragmentActivity screen, int page) {
        // Selects the pager page and returns the list of the LiveDataFragment whose "type"
        // argument matches. Page 0 looks for "day" and any other page for "week", so it serves
        // pages 0 and 1 only; if nothing matches, it throws an AssertionError.
        ViewPager pager = screen.findViewById(R.id.vp_viewpager);
        pager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveDataFragment && fragment.getArguments().getString("type").equals(page == 0 ? "day" : "week")) {
                return fragment.getView().findViewById(R.id.rv_recyclerview);
            }
        }
        throw new AssertionError("no live data page " + page);
    }

    /** The view of the screen's page (fragment) of that class. */
    static View pageOf(FragmentActivity screen, Class<? extends Fragment> page) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theLiveDataListTheShowAndTheWeeksRewardRankItsGiver() throws Exception {
        String phone = aViewerGivesAStar();

        Intent liveData = meTab(R.id.mRvAnchorFunction, 2);
        assertEquals(LiveDataActivity.class.getName(), liveData.getComponent().getClassName());
        LiveDataActivity data = HomeSession.open(LiveDataActivity.class, liveData);
        RecyclerView shows = rowsOf(data, 0);
        HomeSession.await("her last show is listed first", () -> shows.getAdapter() != null && shows.getAdapter().getItemCount() > 0);
        // Row 0 is the show just held, with its 100 points from one gift by one person.
        View last = HomeSession.row(shows, 0);
        assertEquals("100", text(last, R.id.tv_point_single));
        assertEquals("1", text(last, R.id.tv_send_num));
        assertEquals("1", text(last, R.id.tv_people_num));

        // The week page is selected next; tapping its first row opens the reward rank with type
        // "week".
        RecyclerView weeks = rowsOf(data, 1);
        HomeSession.await("this week is listed", () -> weeks.getAdapter() != null && weeks.getAdapter().getItemCount() > 0);
        HomeSession.tap(weeks, 0);
        Intent rank = shadowOf(data).getNextStartedActivity();
        assertEquals(RewardRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("week", rank.getStringExtra("type"));
        RewardRankActivity rewards = HomeSession.open(RewardRankActivity.class, rank);
        RecyclerView givers = rewards.findViewById(R.id.rv_recyclerview);
        HomeSession.await("the week's givers are listed", () -> givers.getAdapter() != null && givers.getAdapter().getItemCount() > 0);
        // Gifts from earlier tests may put other viewers in the week's rank. So the viewer is
        // searched for by nickname, through the bean's getter as it is spelt, before its row is
        // scrolled to and read.
        List<?> ranked = ((BaseQuickAdapter<?, ?>) givers.getAdapter()).getData();
        int at = 0;
        while (at < ranked.size() && !phone.equals(((RewardRankBean.DataBean) ranked.get(at)).getNickanme())) {
            at++;
        }
        assertTrue("the viewer is among the week's givers", at < ranked.size());
        givers.scrollToPosition(at);
        View row = HomeSession.row(givers, at);
        assertEquals(phone, text(row, R.id.tv_name));
        assertEquals("100", text(row, R.id.tv_num_du));
    }

    /** Her live data by month: the year picker opens on this year, so confirming it unscrolled keeps this year. */
    @Test
    public void theYearPickerConfirmedAsItOpensKeepsThisYear() throws Exception {
        LiveDataActivity data = HomeSession.open(LiveDataActivity.class, meTab(R.id.mRvAnchorFunction, 2));
        ((ViewPager) data.findViewById(R.id.vp_viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        TextView year = null;
        for (Fragment fragment : data.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveDataFragment && "month".equals(fragment.getArguments().getString("type"))) {
                year = fragment.getView().findViewById(R.id.tv_month);
            }
        }
        // The expected year is the device clock's current year, taken when the test runs.
        String thisYear = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        assertEquals(thisYear, year.getText().toString());

        HomeSession.allowTaps();
        // The picker opens in the decor view; confirming with tv_sure, without scrolling, must
        // leave the same year.
        year.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        data.getWindow().getDecorView().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(thisYear, year.getText().toString());
    }

    /**
     * On the cover screen the anchor adds a picture from her album (the picker answers with its cropped
     * file); returns the new cover's picture (its path on the stand-in) once the grid lists it.
     */
    public static String addCover(LiveCoverActivity screen, String token) throws Exception {
        RecyclerView grid = screen.findViewById(R.id.rv_recyclerview);
        HomeSession.await("the grid shows", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        int before = grid.getAdapter().getItemCount();
        // The last tile is the add tile; the permissions listed by
        // PermissionUtils.cameraPermissions() are granted before it is tapped.
        shadowOf(screen.getApplication()).grantPermissions(PermissionUtils.cameraPermissions());
        HomeSession.row(grid, before - 1).findViewById(R.id.rl_type_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker drops a call within 600 ms of its last one by the device's clock, which starts near 0 in each test.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // With lastClickTime at -600, a device clock near 0 is already 600 ms past it, so the
        // album tap goes through.
        last.setLong(null, -600L);
        screen.getWindow().getDecorView().findViewById(R.id.tv_dcim).performClick();
        ShadowActivity.IntentForResult pick;
        // Each getNextStartedActivityForResult call removes one recorded start, so the loop
        // discards earlier starts until it reaches the picker's CHOOSE_REQUEST, which must be
        // present.
        do { // the screens started before are listed first
            pick = shadowOf(screen).getNextStartedActivityForResult();
        } while (pick.requestCode != PictureConfig.CHOOSE_REQUEST);
        // A small temporary .jpg serves as the cropped picture; only its path is handed back, as
        // the media's cut path.
        File picture = File.createTempFile("cover", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCutPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The result is delivered to the screen as the picker's answer, carrying the one media
        // item under "extra_result_media".
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        HomeSession.await("the new cover is listed", () -> grid.getAdapter().getItemCount() == before + 1);
        // The first cover in the server's list is taken as the one just added, and its img path is
        // returned.
        return HomeSession.get("v2/yindex/user_cover_list?type=1&page=0&limit=10", token).getAsJsonArray("data").get(0).getAsJsonObject().get("img").getAsString();
    }

    @Test
    public void aCoverAddedFromHerCentreIsListedAndDeletedAgain() throws Exception {
        // Entry 5 of the anchor function list opens the cover centre, whose edit link opens the
        // cover grid.
        AnchorCenterCoverActivity centre = HomeSession.open(AnchorCenterCoverActivity.class, meTab(R.id.mRvAnchorFunction, 5));
        HomeSession.allowTaps();
        centre.findViewById(R.id.tv_edit_cover).performClick();
        LiveCoverActivity covers = HomeSession.open(LiveCoverActivity.class, shadowOf(centre).getNextStartedActivity());
        String picture = addCover(covers, anchor.token);
        RecyclerView grid = covers.findViewById(R.id.rv_recyclerview);
        int listed = grid.getAdapter().getItemCount();
        // The new cover sits in row 0 and shows as approved.
        assertEquals("Approved", text(HomeSession.row(grid, 0), R.id.tv_status_text));

        HomeSession.row(grid, 0).findViewById(R.id.ll_delete).performClick();
        // Deleting from row 0 removes one tile, and the server's list no longer names the picture.
        HomeSession.await("the cover's tile is gone", () -> grid.getAdapter().getItemCount() == listed - 1);
        assertTrue(!HomeSession.get("v2/yindex/user_cover_list?type=1&page=0&limit=10", anchor.token).toString().contains(picture));
    }

    @Test
    public void theAnchorTasksPageShowsHerProgressToday() throws Exception {
        aViewerGivesAStar();
        HomeSession.startApp(); // the start keeps the config, which names the tasks page

        Intent tasks = meTab(R.id.mRvAnchorFunction, 6);
        assertEquals(WebViewActivity.class.getName(), tasks.getComponent().getClassName());
        WebViewActivity page = HomeSession.open(WebViewActivity.class, tasks);
        // The WebView is found by walking the page's decor view. The URL it last loaded is fetched
        // again directly, and its body must show the day's gift task as done.
        String url = shadowOf(webViewIn(page.getWindow().getDecorView())).getLastLoadedUrl();
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            String shown = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(shown, shown.contains("Receive 100 diamonds of gifts today: 100/100 (done)"));
        }
    }

    /**
     * Depth-first search: returns the view itself if it is a WebView, otherwise the first WebView
     * among its children in order. It returns null when none exists or the view is not a
     * ViewGroup.
     */
    private static android.webkit.WebView webViewIn(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = webViewIn(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void liveManagementListsTheRoomsManagersWhoCanBeRemovedAndTheBlacklist() throws Exception {
        // In her show she makes a new viewer a manager (the room socket's setadmin); she has blocked another user.
        HomeSession.get("iumobile/apis/index.php?action=startshow&title=Helpers", anchor.token);
        String phone = "1381777" + String.format("%04d", System.nanoTime() % 10000);
        LoginResponse helper = HomeSession.smsLogin(phone);
        LoginResponse blocked = HomeSession.smsLogin("1381666" + String.format("%04d", System.nanoTime() % 10000));
        // Blocking goes straight to the server, so the blacklist page has one user to show.
        HomeSession.get("v1/blacklist/add/" + blocked.user.id + "?read=yes", anchor.token);
        // Both the viewer and the owner join the room by socket; the owner's socket carries the
        // setadmin message naming the viewer by user id.
        WebSocketClient viewerSocket = HomeSession.inRoom(helper.token, anchor.user.id);
        WebSocketClient ownerSocket = HomeSession.inRoom(anchor.token, anchor.user.id);
        JsonObject setAdmin = new JsonObject();
        setAdmin.addProperty("action2", "setadmin");
        setAdmin.addProperty("action", "setadmin");
        setAdmin.addProperty("currentOptUid", helper.user.id);
        ownerSocket.send(setAdmin.toString());
        String managers = "v1/live/" + anchor.user.id + "/guard/list?page=0&num=15";
        // Manager rights are granted over the socket, so the guard list is polled until it holds
        // exactly one entry; request errors count as "not yet".
        HomeSession.await("the viewer is a manager", () -> {
            try {
                return HomeSession.get(managers, anchor.token).getAsJsonArray("data").size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        // Both sockets are closed, waiting for each to close, and the show is ended before the
        // screens are opened.
        ownerSocket.closeBlocking();
        viewerSocket.closeBlocking();
        HomeSession.get("iumobile_yb/apis/show.php?action=endshow", anchor.token);

        // Entry 3 of the anchor function list opens live management.
        Intent manage = meTab(R.id.mRvAnchorFunction, 3);
        assertEquals(LiveManageActivity.class.getName(), manage.getComponent().getClassName());
        LiveManageActivity screen = HomeSession.open(LiveManageActivity.class, manage);
        RecyclerView list = pageOf(screen, ManagerListFragment.class).findViewById(R.id.rv_recyclerview);
        HomeSession.await("the manager is listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A new user's name is its phone, so the manager row shows the phone.
        assertEquals(phone, text(HomeSession.row(list, 0), R.id.tv_name));

        // Removing takes the row off and brings the server's guard list down to none.
        HomeSession.row(list, 0).findViewById(R.id.tv_remove).performClick();
        HomeSession.await("the manager's row is gone", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, HomeSession.get(managers, anchor.token).getAsJsonArray("data").size());

        ((ViewPager) screen.findViewById(R.id.vp_viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView blacklist = pageOf(screen, BlackListFragment.class).findViewById(R.id.rv_recyclerview);
        HomeSession.await("the blocked user is listed", () -> blacklist.getAdapter() != null && blacklist.getAdapter().getItemCount() == 1);
    }

    /** A new user, signed in, whose room has that many managers (new users too), set in her show in turn. */
    private static LoginResponse aRoomWithManagers(String phonePrefix, int count) throws Exception {
        // The owner and the managers share a random four-digit suffix. The owner takes "00" in the
        // middle and manager i takes i as two digits, so prefix "13827", suffix "0412" and i = 3
        // give "13827030412". Managers are set one by one over the owner's socket, and the method
        // waits until the guard list holds all count of them.
        String suffix = String.format("%04d", System.nanoTime() % 10000);
        LoginResponse owner = HomeSession.signIn(phonePrefix + "00" + suffix);
        HomeSession.get("iumobile/apis/index.php?action=startshow&title=Helpers", owner.token);
        WebSocketClient ownerSocket = HomeSession.inRoom(owner.token, owner.user.id);
        for (int i = 1; i <= count; i++) {
            JsonObject setAdmin = new JsonObject();
            setAdmin.addProperty("action2", "setadmin");
            setAdmin.addProperty("action", "setadmin");
            setAdmin.addProperty("currentOptUid", HomeSession.smsLogin(phonePrefix + String.format("%02d", i) + suffix).user.id);
            ownerSocket.send(setAdmin.toString());
        }
        HomeSession.await("all are managers", () -> {
            try {
                return HomeSession.get("v1/live/" + owner.user.id + "/guard/list", owner.token).getAsJsonArray("data").size() == count;
            } catch (Exception e) {
                return false;
            }
        });
        ownerSocket.closeBlocking();
        HomeSession.get("iumobile_yb/apis/show.php?action=endshow", owner.token);
        return owner;
    }

    @Test
    public void theManagersListAddsItsNextPageWhenScrolledToItsEnd() throws Exception {
        LoginResponse owner = aRoomWithManagers("13827", 16); // one more than the list's page of 15
        LiveManageActivity screen = HomeSession.open(LiveManageActivity.class, new Intent());
        RecyclerView list = pageOf(screen, ManagerListFragment.class).findViewById(R.id.rv_recyclerview);
        // The first page is checked by the adapter's data size, which leaves the load-more footer
        // out of the count.
        HomeSession.await("the first page is listed", () -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 15);

        // Reaching row 14 lays the list out to its end, which is what asks for the next page.
        HomeSession.row(list, 14); // the list laid out down to its end
        HomeSession.await("the second page is added", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 16);
        // Index 15 is the 16th manager on the server; its guard nickname must be the name in the
        // added row.
        JsonObject last = HomeSession.get("v1/live/" + owner.user.id + "/guard/list", owner.token).getAsJsonArray("data").get(15).getAsJsonObject();
        assertEquals(last.getAsJsonObject("guard").get("nickname").getAsString(), text(HomeSession.row(list, 15), R.id.tv_name));
    }

    @Test
    public void twoManagerRemovesTappedBeforeTheFirstAnswerEachTakeTheirOwnRowOff() throws Exception {
        LoginResponse owner = aRoomWithManagers("13828", 2);
        LiveManageActivity screen = HomeSession.open(LiveManageActivity.class, new Intent());
        RecyclerView list = pageOf(screen, ManagerListFragment.class).findViewById(R.id.rv_recyclerview);
        HomeSession.await("both managers are listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // The second row's remove is tapped before the first row's answer comes.
        View second = HomeSession.row(list, 1).findViewById(R.id.tv_remove);
        HomeSession.row(list, 0).findViewById(R.id.tv_remove).performClick();
        second.performClick();
        HomeSession.await("both rows are gone", () -> list.getAdapter().getItemCount() == 0);
        // The server's guard list must be empty as well.
        assertEquals(0, HomeSession.get("v1/live/" + owner.user.id + "/guard/list", owner.token).getAsJsonArray("data").size());
    }

    @Test
    public void twoRemovesTappedBeforeTheFirstAnswerEachTakeTheirOwnRowOffTheBlacklist() throws Exception {
        // The user and both blocked users get fresh phones from nanoTime suffixes.
        LoginResponse user = HomeSession.signIn("1382551" + String.format("%04d", System.nanoTime() % 10000));
        for (String phone : new String[]{"1382552", "1382553"}) {
            LoginResponse blocked = HomeSession.smsLogin(phone + String.format("%04d", System.nanoTime() % 10000));
            HomeSession.get("v1/blacklist/add/" + blocked.user.id + "?read=yes", user.token);
        }
        LiveManageActivity screen = HomeSession.open(LiveManageActivity.class, new Intent());
        ((ViewPager) screen.findViewById(R.id.vp_viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView blacklist = pageOf(screen, BlackListFragment.class).findViewById(R.id.rv_recyclerview);
        HomeSession.await("both blocked users are listed", () -> blacklist.getAdapter() != null && blacklist.getAdapter().getItemCount() == 2);

        // The second row's remove is tapped before the first row's answer comes.
        View second = HomeSession.row(blacklist, 1).findViewById(R.id.tv_remove);
        HomeSession.row(blacklist, 0).findViewById(R.id.tv_remove).performClick();
        second.performClick();
        HomeSession.await("both rows are gone", () -> blacklist.getAdapter().getItemCount() == 0);
        // The server's blacklist must be empty too, so each tap removed its own user.
        assertEquals(0, HomeSession.get("v1/blacklist/list?page=0&num=15", user.token).getAsJsonArray("data").size());
    }

    @Test
    public void theAnchorCentreShowsHerNameRightsAndTheEarningsOfHerGifts() throws Exception {
        aViewerGivesAStar();
        // Her earnings are read after the gift, so the centre's total must equal this value.
        String earnings = HomeSession.get("v1/users", anchor.token).get("ticket").getAsString();

        // Entry 2 of the anchor service list opens the anchor centre.
        Intent centre = meTab(R.id.mRvAnchorService, 2);
        assertEquals(AnchorCenterActivity.class.getName(), centre.getComponent().getClassName());
        AnchorCenterActivity screen = HomeSession.open(AnchorCenterActivity.class, centre);
        TextView name = screen.findViewById(R.id.tv_anchor_name);
        HomeSession.await("her name shows", () -> "Yan".contentEquals(name.getText()));
        // The total is shown as a label string followed by the earnings, and the authentication
        // text shows her as authenticated.
        assertEquals(screen.getString(R.string.s_dupiao_totle_balance) + earnings, text(screen.getWindow().getDecorView(), R.id.tv_total_point));
        assertEquals(screen.getString(R.string.s_has_authentication), text(screen.getWindow().getDecorView(), R.id.tv_auth_status));
    }

    @Test
    public void theFanClubsLeaderRenamesItFromTheAnchorCentre() throws Exception {
        String current = HomeSession.get("v2/love_group/detail?userid=" + anchor.user.id, anchor.token).getAsJsonObject("data").get("name").getAsString();
        // The new name is whichever of the two names the club does not have now, so the rename
        // always changes it, however often the tests run.
        String renamed = "星光团".equals(current) ? "月光团" : "星光团";
        AnchorCenterActivity centre = HomeSession.open(AnchorCenterActivity.class, meTab(R.id.mRvAnchorService, 2));
        TextView name = centre.findViewById(R.id.tv_anchor_name);
        HomeSession.await("the centre has her details", () -> "Yan".contentEquals(name.getText()));
        HomeSession.allowTaps();
        centre.findViewById(R.id.tv_love_group).performClick();
        Intent club = shadowOf(centre).getNextStartedActivity();
        assertEquals(LiveLoveGroupActivity.class.getName(), club.getComponent().getClassName());
        // The club screen is opened for her own user id.
        assertEquals(anchor.user.id, club.getStringExtra("userid"));

        LiveLoveGroupActivity clubScreen = HomeSession.open(LiveLoveGroupActivity.class, club);
        ((ViewPager) clubScreen.findViewById(R.id.vp_viewpager)).setCurrentItem(1);
        View manage = pageOf(clubScreen, com.valbevo.live.fragment.personal.LiveGroupManageFragment.class);
        HomeSession.await("the club's name shows", () -> current.equals(text(manage, R.id.tv_group_name)));
        HomeSession.allowTaps();
        manage.findViewById(R.id.tv_edit).performClick();
        // The editor is started for a result and carries the current name in its "name" extra.
        org.robolectric.shadows.ShadowActivity.IntentForResult edit = shadowOf(clubScreen).getNextStartedActivityForResult();
        assertEquals(current, edit.intent.getStringExtra("name"));

        EditorialGroupInformationActivity editor = HomeSession.open(EditorialGroupInformationActivity.class, edit.intent);
        ((android.widget.EditText) editor.findViewById(R.id.et_group_name)).setText(renamed);
        ((android.widget.EditText) editor.findViewById(R.id.et_group_notice)).setText("Fridays");
        HomeSession.allowTaps();
        editor.findViewById(R.id.tv_sure).performClick();
        // Saving closes the editor, and the server then holds the new name.
        HomeSession.await("the editor closes once saved", editor::isFinishing);
        assertEquals(renamed, HomeSession.get("v2/love_group/detail?userid=" + anchor.user.id, anchor.token).getAsJsonObject("data").get("name").getAsString());

        // The club screen receives RESULT_OK with no data for the edit request, which makes it
        // show the new name.
        shadowOf(clubScreen).receiveResult(edit.intent, android.app.Activity.RESULT_OK, null);
        HomeSession.await("the club shows its new name", () -> renamed.equals(text(manage, R.id.tv_group_name)));
    }

    @Test
    public void theFanClubRankAsksForItsNextPageWhenAFullPageIsScrolledToItsEnd() throws Exception {
        AnchorCenterActivity centre = HomeSession.open(AnchorCenterActivity.class, meTab(R.id.mRvAnchorService, 2));
        TextView name = centre.findViewById(R.id.tv_anchor_name);
        HomeSession.await("the centre has her details", () -> "Yan".contentEquals(name.getText()));
        HomeSession.allowTaps();
        centre.findViewById(R.id.tv_love_group).performClick();
        LiveLoveGroupActivity clubScreen = HomeSession.open(LiveLoveGroupActivity.class, shadowOf(centre).getNextStartedActivity());
        ((ViewPager) clubScreen.findViewById(R.id.vp_viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 2 of the club screen is the rank, found by fragment class.
        GroupRankFragment rank = HomeSession.find(clubScreen.getSupportFragmentManager().getFragments(), GroupRankFragment.class);
        View list = rank.getView().findViewById(R.id.rv_recyclerview);
        View empty = rank.getView().findViewById(R.id.ll_empty);
        // Once either the list or the empty view goes to GONE, the first load has finished.
        HomeSession.await("today's rank shows", () -> list.getVisibility() == View.GONE || empty.getVisibility() == View.GONE);

        // A full first page of 16 clubs (the stand-in holds fewer, so its second page is empty).
        JsonObject full = new JsonObject();
        // Sixteen clubs, with user ids from 200000 and experience falling from 1600 to 1585, make
        // a full page.
        full.addProperty("api_code", 200);
        full.add("data", new JsonArray());
        for (int i = 0; i < 16; i++) {
            JsonObject club = new JsonObject();
            club.addProperty("userid", String.valueOf(200000 + i));
            club.addProperty("name", "Club " + i);
            club.addProperty("num", "1");
            club.addProperty("exp", String.valueOf(1600 - i));
            full.getAsJsonArray("data").add(club);
        }
        // The page is handed to the fragment's showRankList as if the server had sent it, which
        // turns load-more on.
        rank.showRankList(new Gson().fromJson(full, LoveGroupRankBean.class));
        BaseLoadMoreModule more = ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getLoadMoreModule();
        assertTrue(more.isEnableLoadMore());

        // Forcing the loading state asks for page two. StubServer's empty answer turns load-more
        // off and leaves the 16 rows.
        more.loadMoreToLoading();
        HomeSession.await("the second page is asked for and, empty, ends the list", () -> !more.isEnableLoadMore());
        BaseQuickAdapter<?, ?> clubs = (BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter();
        assertEquals(16, clubs.getData().size());

        // This month's rank starts again from its first page, which replaces the day's rows.
        rank.getView().findViewById(R.id.sb_rank).performClick();
        // Either the list hides, or fewer than 16 rows remain.
        HomeSession.await("this month's rank replaces the day's", () -> list.getVisibility() == View.GONE || clubs.getData().size() < 16);
    }

    /** Whether the list shows a row of that name (others who followed Yan in this run are listed too). */
    private static boolean listsName(RecyclerView list, String name) {
        // Walks every row through HomeSession.row and compares tv_name; a missing adapter counts
        // as no rows.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (name.equals(text(HomeSession.row(list, i), R.id.tv_name))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void herFansListShowsWhoFollowedHerAmongHerFansAndUnderToday() throws Exception {
        LoginResponse fan = HomeSession.smsLogin("13818870001");
        // The fan gets a nickname and follows the anchor, which puts her among both all fans and
        // today's fans.
        HomeSession.get("api/user/updateUser?nickname=Fern", fan.token);
        HomeSession.get("v1/follow/" + anchor.user.id, fan.token);

        // Entry 0 of the anchor function list opens her fans; page 2 of its pager is today's fans.
        FragmentActivity fans = HomeSession.open(MyFansListActivity.class, meTab(R.id.mRvAnchorFunction, 0));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView all = pageOf(fans, FansListFragment.class).findViewById(R.id.rv_recyclerview);
        HomeSession.await("her fans show her", () -> listsName(all, "Fern"));
        ((ViewPager) fans.findViewById(R.id.vp_viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView today = pageOf(fans, ToadyFansFragment.class).findViewById(R.id.rv_recyclerview);
        HomeSession.await("today's fans show her", () -> listsName(today, "Fern"));
    }

    /** A page of the ticket ranking as it shows its givers: the top three over the list, then its rows, each "name total". */
    private static List<String> givers(Fragment page) {
        List<String> shown = new ArrayList<>();
        // A null page, view, list or adapter gives an empty list, so the wait keeps polling until
        // the page is ready.
        RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_recyclerview);
        if (list == null || list.getAdapter() == null) {
            return shown;
        }
        // Row 0 is the header, holding the top three names and totals.
        View top = HomeSession.row(list, 0);
        shown.add(text(top, R.id.tv_rank_name1) + " " + text(top, R.id.tv_rank_num1));
        shown.add(text(top, R.id.tv_rank_name2) + " " + text(top, R.id.tv_rank_num2));
        shown.add(text(top, R.id.tv_rank_name3) + " " + text(top, R.id.tv_rank_num3));
        // Only the list's attached children are read, and only those that hold tv_item_name, so
        // rows beyond the laid-out area are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_item_name) != null) {
                shown.add(text(list.getChildAt(i), R.id.tv_item_name) + " " + text(list.getChildAt(i), R.id.tv_item_num));
            }
        }
        return shown;
    }

    @Test
    public void herTicketRankingListsWhatEachViewerGaveTodayAndInAll() throws Exception {
        // Two new viewers each give 100; the expected entries read "phone 100".
        List<String> given = List.of(aViewerGivesAStar() + " 100", aViewerGivesAStar() + " 100");
        AnchorCenterActivity centre = HomeSession.open(AnchorCenterActivity.class, meTab(R.id.mRvAnchorService, 2));
        HomeSession.allowTaps();
        centre.findViewById(R.id.ll_anchor_dupiao).performClick();
        RankDpContributionActivity rank = HomeSession.open(RankDpContributionActivity.class, shadowOf(centre).getNextStartedActivity());
        // Pages 0 and 2 of the ViewPager2 are day and total. Their fragments carry the tag "f"
        // plus the position, as FragmentStateAdapter names them. containsAll ignores order and any
        // other givers.
        for (int period : new int[]{0, 2}) { // day, total
            ((ViewPager2) rank.findViewById(R.id.vp_viewpager)).setCurrentItem(period, false);
            HomeSession.await("the period's givers show", () -> givers(rank.getSupportFragmentManager().findFragmentByTag("f" + period)).containsAll(given));
        }
    }
}

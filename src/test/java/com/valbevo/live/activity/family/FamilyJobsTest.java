/*
 * Drives the family features end to end against the stub backend. Each test signs a user in,
 * reaches a family screen by taps from the Me tab fragment or the family square, turns each
 * started intent into a real activity through follow, and checks what the screen shows against
 * replies fetched straight from the server. Applications, credits and gifts are set up on the
 * server through HomeSession and StubServer before the screens open. The settle and finish hooks
 * keep late replies and open screens of one test out of the next, and rows are found by the name
 * they show rather than by position.
 */
package com.valbevo.live.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.personal.AnchorProfitActivity;
import com.valbevo.live.activity.personal.FamilyAnchorListActivity;
import com.valbevo.live.adapter.FamilyDetailAdapter2;
import com.valbevo.live.bean.FamilyDetailListBean;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.activity.personal.FamilyApplyListActivity;
import com.valbevo.live.activity.personal.FamilyIndexActivity;
import com.valbevo.live.activity.personal.FamilyManageActivity;
import com.valbevo.live.activity.personal.FamilyRevenueRecordActivity;
import com.valbevo.live.activity.personal.FamilySearchActivity;
import com.valbevo.live.fragment.family.FamilyManageAnchorActiveFragment;
import com.valbevo.live.fragment.family.LiveRoomFamilyFragment;
import com.valbevo.live.fragment.personal.Personal2Fragment;
import com.lzy.okgo.OkGo;
import com.valbevo.live.util.AppStateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer;

/** The family jobs from the Me tab: the square and search, a family's page and anchors, the leader's management. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {

    @Rule
    public final TestRule session = HomeSession.session();

    /**
     * Both leader numbers are signed in by SMS through manage, and by password where a test needs
     * a leader token without changing the app's stored user.
     */
    private static final String LIN = "13700000001"; // leads the seed's video family
    private static final String MEI = "13700000008"; // leads the seed's voice family

    /** The screens a test opened, finished (as leaving them does) before they are destroyed. */
    private static final List<Activity> OPENED = new ArrayList<>();

    /** Replies still on their way to an earlier test's screens (the user info they keep, say) land before this test signs in. */
    @Before
    public void settle() throws InterruptedException {
        // Thirty rounds of idling the main looper with 10 ms sleeps leave about 300 ms for replies
        // on worker threads to be posted and run.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @After
    public void finishScreens() {
        // Finishing first means replies that arrive late find the screen finishing; the session
        // rule destroys the controllers afterwards.
        for (Activity screen : OPENED) {
            screen.finish();
        }
        OPENED.clear();
    }

    /** The Me tab as MainActivity shows it. */
    private static FragmentActivity showMeTab() throws Exception {
        FragmentActivity host = HomeSession.open(FragmentActivity.class, new Intent());
        // commitNow makes the fragment's views exist before the caller looks up rows in them.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, Personal2Fragment.newInstance()).commitNow();
        // Resets the debounce state that earlier taps may have left armed.
        HomeSession.allowTaps();
        return host;
    }

    /** Opens the screen the last tap started, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Robolectric hands each recorded intent out once, so every tap's intent can be followed
        // only once. The class check fails the test when the tap started some other screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = HomeSession.open(screen, next);
        // Kept so that finishScreens can finish it after the test.
        OPENED.add(opened);
        return opened;
    }

    /** The list of the square's first tab (its fragments come after ImmersionBar's). */
    private static RecyclerView videoFamilies(FragmentActivity square) {
        // The fragments are scanned by type, not by index, and the first LiveRoomFamilyFragment
        // found is taken.
        for (Fragment fragment : square.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveRoomFamilyFragment) {
                return fragment.getView().findViewById(R.id.rcv_family);
            }
        }
        throw new AssertionError("no family tab");
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the view under the id is not a TextView, and
        // NullPointerException if no view has the id.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The family square from the Me tab's functions, once it lists the video families. */
    private static FamilyIndexActivity square() throws Exception {
        FragmentActivity host = showMeTab();
        // Row 3 of the function list must start FamilyIndexActivity; follow asserts the class.
        HomeSession.row(host.findViewById(R.id.mRvUserFunction), 3).performClick();
        FamilyIndexActivity square = follow(host, FamilyIndexActivity.class);
        // the header row, then the seed's video family, then the footer
        HomeSession.await("the square lists the families", () -> videoFamilies(square).getAdapter().getItemCount() == 3);
        return square;
    }

    @Test
    public void theSquareListsTheVideoFamiliesAndSearchAppliesToOne() throws Exception {
        // A number not used elsewhere in these tests, so that search offers to apply with s_apply.
        HomeSession.signIn("13600000401");
        FamilyIndexActivity square = square();
        RecyclerView families = videoFamilies(square);
        assertEquals("Evening Stars", text(HomeSession.row(families, 1), R.id.tv_family_name));

        // The title bar's right icon comes from the base module's layout, hence its R class.
        square.findViewById(com.cyretor.du.base.module.R.id.iv_title_right).performClick();
        applyFromSearch(follow(square, FamilySearchActivity.class), R.string.s_apply);
        String token = AppStateManager.getInstance().getUserToken();
        // Polls the server's index for this user until join_info.a_type reads "1".
        HomeSession.await("the application waits for the leader",
                () -> "1".equals(get("iumobile_w/apis/jiazu.php?action=index_new", token).getAsJsonObject("join_info").get("a_type").getAsString()));
    }

    @Test
    public void theSquaresHeaderWithdrawsTheApplicationItShows() throws Exception {
        String token = HomeSession.signIn("13700000003").token; // Mo, in no family
        get("iumobile_w/apis/jiazu.php?action=apply&agentid=" + seedFamily(token), token);
        // The application is made on the server before the square opens, so the header must show
        // it from the square's own load.
        View header = HomeSession.row(videoFamilies(square()), 0);
        View applied = header.findViewById(R.id.mLlFamilyApply);
        HomeSession.await("the header shows the family she applied to", () -> applied.getVisibility() == View.VISIBLE
                && "Evening Stars".equals(text(applied, R.id.mTvFamilyName)));
        // The square loads its index twice (on resume and on becoming visible): the tap comes after both answers,
        // so that the second cannot land after the withdrawal and show the application again.
        HomeSession.await("the square's loads are answered", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Once no call is running, idling runs the callbacks they posted to the main looper, so
        // the tap comes after both replies are shown.
        shadowOf(Looper.getMainLooper()).idle();
        header.findViewById(R.id.mTvFamilyStatus).performClick();
        HomeSession.await("the header hides the withdrawn application", () -> applied.getVisibility() == View.GONE);
        assertEquals("your application is withdrawn", ShadowToast.getTextOfLatestToast());
        // The check reads search from the server, so it proves that the withdrawal reached the
        // backend and not only the header.
        assertEquals("she may apply again", "0", get("iumobile_w/apis/jiazu.php?action=search&type=1&w_str=Evening", token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void oneInNoFamilyOpensTheCreationPageFromTheSquare() throws Exception {
        // A number that applies nowhere, so the square offers the creation button.
        String id = HomeSession.signIn("13600000409").user.id;
        FamilyIndexActivity square = square();
        TextView create = square.findViewById(R.id.tv_create_family);
        // contentEquals compares with the CharSequence as shown, styled or not.
        HomeSession.await("the square offers to create a family", () -> "+ Create family".contentEquals(create.getText()));
        create.performClick();
        ViewGroup web = follow(square, WebViewActivity.class).findViewById(R.id.webview); // the X5 stand-in holds the platform's web view
        // The page is fetched again from the URL the web view last loaded, since Robolectric's web
        // view renders nothing itself.
        try (InputStream in = new URL(shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl()).openStream()) {
            String shown = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Passing the page as the message prints it when the check fails; it must carry the
            // signed-in user's id.
            assertTrue(shown, shown.contains("Create a family: write to service@example.com") && shown.contains("Your ID: " + id));
        }
    }

    /** Searches the families for "evening", finds the seed's with the status given, applies to it and agrees to the rules; the screen's root. */
    private static ViewGroup applyFromSearch(FamilySearchActivity search, int status) throws InterruptedException {
        EditText words = search.findViewById(R.id.et_search);
        words.setText("evening");
        // IME_ACTION_SEARCH plays the keyboard's search key, which is what starts the search here.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_family);
        // Exactly one family in the seed matches "evening".
        HomeSession.await("the search finds the family", () -> found.getAdapter().getItemCount() == 1);
        View row = HomeSession.row(found, 0);
        // The caller names the expected status: s_apply for a user free to apply, s_has_apply for
        // one whose application still waits.
        assertEquals(search.getString(status), text(row, R.id.tv_family_status));

        row.findViewById(R.id.tv_family_status).performClick();
        // The rules view is looked up under the activity's decor view; the wait ends when its
        // confirm button is attached.
        ViewGroup decor = (ViewGroup) search.getWindow().getDecorView();
        HomeSession.await("the rules ask to agree", () -> decor.findViewById(R.id.mRightTv) != null);
        // The agreement box is ticked before the confirm tap.
        decor.findViewById(R.id.mTvAgreeAgreement).performClick();
        decor.findViewById(R.id.mRightTv).performClick();
        return decor;
    }

    @Test
    public void aMemberSeesItsFamilyAndAllItsAnchors() throws Exception {
        HomeSession.signIn("13700000002"); // Kai, of Lin's family in the seed
        FragmentActivity host = showMeTab();
        // Row 3 of the anchor-service list opens the family's page; follow asserts the class.
        HomeSession.row(host.findViewById(R.id.mRvAnchorService), 3).performClick();
        FamilyDetailActivity detail = follow(host, FamilyDetailActivity.class);

        HomeSession.await("the family's page fills in", () -> "Evening Stars".equals(text(detail.getWindow().getDecorView(), R.id.tv_family_name)));
        // A member's page labels its right button s_joined, while a leader's reads s_manager, as
        // manage waits for.
        assertEquals(detail.getString(R.string.s_joined), text(detail.getWindow().getDecorView(), R.id.tv_right_view));
        RecyclerView anchors = detail.findViewById(R.id.video_recyclerview);
        // Names are compared as a set, so the order and any repeats in the adapter data do not
        // matter.
        HomeSession.await("the family's anchors are listed", () -> names(((FamilyDetailAdapter2) anchors.getAdapter()).getData()).containsAll(Arrays.asList("Lin", "Kai")));

        // The page's earlier taps armed the guards; they are reset so that this tap counts.
        HomeSession.allowTaps();
        detail.findViewById(R.id.tv_all_list).performClick();
        FamilyAnchorListActivity all = follow(detail, FamilyAnchorListActivity.class);
        RecyclerView members = all.findViewById(R.id.rcv_anchor_list);
        HomeSession.await("every member is listed", () -> rowNamed(members, R.id.tv_name, "Lin") != null && rowNamed(members, R.id.tv_name, "Kai") != null);
    }

    /**
     * Collects the nicknames of the adapter's data; repeated names collapse into one.
     */
    private static Set<String> names(List<FamilyDetailListBean.DataDTO> anchors) {
        Set<String> names = new HashSet<>();
        for (FamilyDetailListBean.DataDTO anchor : anchors) {
            names.add(anchor.getUserinfo().getNickname());
        }
        return names;
    }

    @Test
    public void theSquaresRankListsTheVideoFamiliesByThisMonthsGifts() throws Exception {
        HomeSession.signIn("13600000408");
        FamilyIndexActivity square = square();
        HomeSession.allowTaps();
        // The rank entry sits in the header row at position 0.
        HomeSession.row(videoFamilies(square), 0).findViewById(R.id.ll_family_rank).performClick();
        FamilyRankingListActivity rank = follow(square, FamilyRankingListActivity.class);
        RecyclerView thisMonth = rank.findViewById(R.id.recycler_view);
        HomeSession.await("the rank lists the family", () -> rowNamed(thisMonth, R.id.tv_family_name, "Evening Stars") != null);
    }

    /** What a row of a leader's management opens: Me tab, her family's page, its management, the row. */
    private static <T extends Activity> T manage(String leader, int row, Class<T> screen) throws Exception {
        // Signs the leader in on every call, so the app's stored user is the leader whoever the
        // test signed in before.
        HomeSession.signIn(leader);
        FragmentActivity host = showMeTab();
        HomeSession.row(host.findViewById(R.id.mRvAnchorService), 3).performClick();
        FamilyDetailActivity detail = follow(host, FamilyDetailActivity.class);
        // The wait ends only once the right button reads s_manager, before it is tapped.
        HomeSession.await("the leader's page offers management",
                () -> detail.getString(R.string.s_manager).equals(text(detail.getWindow().getDecorView(), R.id.tv_right_view)));
        // Reset before each tap here, since these taps follow each other quicker than ClickUtils
        // lets through.
        HomeSession.allowTaps();
        detail.findViewById(R.id.tv_right_view).performClick();
        FamilyManageActivity manage = follow(detail, FamilyManageActivity.class);
        HomeSession.allowTaps();
        manage.findViewById(row).performClick();
        return follow(manage, screen);
    }

    /** The row of the list that shows the name, or null. */
    private static View rowNamed(RecyclerView list, int nameId, String name) {
        // Each row is laid out through HomeSession.row; rows without the name view, such as a
        // header or footer, are skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = HomeSession.row(list, i);
            if (row.findViewById(nameId) != null && name.equals(text(row, nameId))) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void theLeaderAcceptsOneApplicationAndRefusesAnother() throws Exception {
        // Two fresh users apply on the server, so the leader's list starts with two waiting
        // applications.
        String first = HomeSession.signIn("13600000402").token;
        String second = HomeSession.signIn("13600000403").token;
        String family = seedFamily(first);
        get("iumobile_w/apis/jiazu.php?action=apply&agentid=" + family, first);
        get("iumobile_w/apis/jiazu.php?action=apply&agentid=" + family, second);

        FamilyApplyListActivity applications = manage(LIN, R.id.ll_apply_list, FamilyApplyListActivity.class);
        RecyclerView list = applications.findViewById(R.id.rcv_apply_list);
        HomeSession.await("both applications wait", () -> rowNamed(list, R.id.tv_anchor_name, "13600000402") != null
                && rowNamed(list, R.id.tv_anchor_name, "13600000403") != null);

        // The first is accepted and must drop from the waiting list before the second is refused.
        rowNamed(list, R.id.tv_anchor_name, "13600000402").findViewById(R.id.tv_agree).performClick();
        HomeSession.await("the accepted one leaves the waiting list", () -> rowNamed(list, R.id.tv_anchor_name, "13600000402") == null);
        rowNamed(list, R.id.tv_anchor_name, "13600000403").findViewById(R.id.tv_refuse).performClick();
        // with no application left waiting the list hides, its last rows kept
        HomeSession.await("the refused one leaves it too",
                () -> list.getVisibility() != View.VISIBLE || rowNamed(list, R.id.tv_anchor_name, "13600000403") == null);
        // The accepted user's agentid now names the family.
        assertEquals(family, get("v1/users", first).get("agentid").getAsString());

        HomeSession.allowTaps();
        // The refused tab fills the same RecyclerView, so rowNamed on list sees the refused rows.
        applications.findViewById(R.id.ll_has_refused).performClick();
        HomeSession.await("the refused list shows the second", () -> rowNamed(list, R.id.tv_anchor_name, "13600000403") != null);
    }

    @Test
    public void theLeaderEditsTheFamilyNotice() throws Exception {
        // The info screen loads the family's data; the wait ends when the name field shows it.
        FamilyInfoActivity info = manage(LIN, R.id.ll_family_info, FamilyInfoActivity.class);
        EditText name = info.findViewById(R.id.et_title_view);
        HomeSession.await("the family's information fills in", () -> "Evening Stars".equals(name.getText().toString()));

        ((EditText) info.findViewById(R.id.et_notice_view)).setText("New songs on Fridays");
        info.findViewById(R.id.tv_save).performClick();
        // isFinishing turns true once the save reply has been handled, taken as the sign that the
        // notice was stored.
        HomeSession.await("the screen closes once saved", info::isFinishing);
        // Read back from the server with the leader's user id as the family id, which seedFamily
        // shows the two share.
        assertEquals("New songs on Fridays",
                get("iumobile_w/apis/jiazu.php?action=info&id=" + AppStateManager.getInstance().getUserInfo().getId(), AppStateManager.getInstance().getUserToken())
                        .getAsJsonObject("data").get("notice").getAsString());
    }

    @Test
    public void theLeaderSeesTheMonthsRevenueGrowByAGiftToAMember() throws Exception {
        LoginResponse viewer = HomeSession.signIn("13600000404");
        String family = seedFamily(viewer.token);
        // The member's user id, found through the family's user search limited to one result.
        String kai = get("api/clan/users?agent_id=" + family + "&keyword=Kai&page=1&limit=1", viewer.token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("userid").getAsString();
        // passwordLogin does not keep the login, so the app's stored user stays the viewer while
        // the test holds the leader's token.
        String leader = HomeSession.passwordLogin("13700000001", "anchor01").token;
        // The month has no zero padding: March gives year-3, not year-03.
        String month = LocalDate.now().getYear() + "-" + LocalDate.now().getMonthValue();
        String revenue = "iumobile_w/apis/jiazu.php?action=jz_sy&page=1&num=10&month=" + month;
        // The total before the gift; the checks below depend only on the difference.
        long before = get(revenue, leader).get("total_point").getAsLong();

        // Credits the viewer 30, so the balance covers the three gifts.
        StubServer.credit(viewer.user.id, 30);
        HomeSession.sendGift(viewer.token, kai, "1", 3); // three roses, 10 each
        // Three gifts at 10 each, so the total must grow by exactly 30.
        HomeSession.await("the gift reaches Kai", () -> get(revenue, leader).get("total_point").getAsLong() == before + 30);

        FamilyRevenueRecordActivity records = manage(LIN, R.id.ll_revenue_record, FamilyRevenueRecordActivity.class);
        // The screen must show before + 30 as text, for example 120 when before was 90.
        HomeSession.await("the month's total shows", () -> String.valueOf(before + 30).equals(text(records.getWindow().getDecorView(), R.id.mTvValue)));
        RecyclerView days = records.findViewById(R.id.rcv_family_revenue);
        // Row 0 must be today's date in ISO form, so the newest day is listed first.
        assertEquals(LocalDate.now().toString(), text(HomeSession.row(days, 0), R.id.tv_time));
    }

    @Test
    public void theLeaderSeesTodaysDataOfEachAnchor() throws Exception {
        FamilyManageAnchorDataActivity data = manage(LIN, R.id.mLlAnchorData, FamilyManageAnchorDataActivity.class);
        RecyclerView anchors = data.findViewById(R.id.mRv);
        HomeSession.await("every anchor of the family is listed",
                () -> rowNamed(anchors, R.id.mTvName, "Lin") != null && rowNamed(anchors, R.id.mTvName, "Kai") != null);
    }

    @Test
    public void theLeaderSeesHowLongEachAnchorWasLiveThisWeek() throws Exception {
        FamilyManageAnchorActiveActivity active = manage(LIN, R.id.mLlAnchorActive, FamilyManageAnchorActiveActivity.class);
        // Of the active-time fragments, the one with type 1 holds this week's list.
        RecyclerView thisWeek = active.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FamilyManageAnchorActiveFragment && ((FamilyManageAnchorActiveFragment) f).getType() == 1)
                .findFirst().get().getView().findViewById(R.id.mRv);
        HomeSession.await("Kai's shows this week are listed", () -> rowNamed(thisWeek, R.id.mTvName, "Kai") != null);
        String shows = text(rowNamed(thisWeek, R.id.mTvName, "Kai"), R.id.mTvTime);
        // Accepts "1 show" or "N shows" followed by an hh:mm:ss duration, for example "2 shows,
        // 01:05:30 live".
        assertTrue(shows, shows.matches("\\d+ shows?, \\d\\d:\\d\\d:\\d\\d live"));
    }

    @Test
    public void theLeaderPicksAnAnchorForAnEmperorsSlot() throws Exception {
        String lin = HomeSession.passwordLogin(LIN, "anchor01").token;
        String detail = "api/clan/detail?agent_id=" + seedFamily(lin);
        // The slots left before the pick, read from the family's detail on the server.
        int left = get(detail, lin).getAsJsonObject("data").get("dhtj_num").getAsInt();
        FamilyManageDihuangActivity picks = manage(LIN, R.id.mLlDinghuang, FamilyManageDihuangActivity.class);
        TextView slots = picks.getViewBinding().mTvDes;
        // The label is the string resource followed directly by the count.
        assertEquals(picks.getString(R.string.text_ghdqdhtjwsl) + left, slots.getText().toString());
        RecyclerView anchors = picks.findViewById(R.id.mRv);
        HomeSession.await("the family's anchors are listed", () -> rowNamed(anchors, R.id.mTvName, "Kai") != null);

        rowNamed(anchors, R.id.mTvName, "Kai").findViewById(R.id.mTvAction).performClick();
        ViewGroup decor = (ViewGroup) picks.getWindow().getDecorView();
        // The wait ends when the confirm view is attached under the decor.
        HomeSession.await("the pick asks to confirm", () -> decor.findViewById(R.id.tv_right) != null);
        decor.findViewById(R.id.tv_right).performClick();
        // One slot fewer, for example 3 becomes 2.
        HomeSession.await("one slot fewer is left", () -> slots.getText().toString().equals(picks.getString(R.string.text_ghdqdhtjwsl) + (left - 1)));
        assertEquals("已推荐", text(rowNamed(anchors, R.id.mTvName, "Kai"), R.id.mTvAction));
        // The server holds the lowered count too.
        assertEquals(left - 1, get(detail, lin).getAsJsonObject("data").get("dhtj_num").getAsInt());
    }

    @Test
    public void theLeaderOfAVoiceFamilySeesTheGiftsSentInItsRooms() throws Exception {
        LoginResponse viewer = HomeSession.signIn("13600000406");
        // The leader's user id is passed to sendGift as the room number.
        String mei = HomeSession.passwordLogin(MEI, "anchor08").user.id;
        String flow = "api/clan/voiceStarPoint?type=2&userid=" + mei;
        long before = get(flow, viewer.token).getAsJsonObject("data").get("today").getAsLong();
        // 20 covers two gifts at 10 each.
        StubServer.credit(viewer.user.id, 20);
        HomeSession.sendGift(viewer.token, mei, "1", 2); // two roses in Mei's voice room

        // For this family the revenue row opens FamilyStreamActivity, not the revenue record
        // screen the video family's leader gets.
        FamilyStreamActivity stream = manage(MEI, R.id.ll_revenue_record, FamilyStreamActivity.class);
        HomeSession.await("today's flow shows the gift", () -> String.valueOf(before + 20).equals(text(stream.getWindow().getDecorView(), R.id.tv_today_sum_stream)));
        HomeSession.allowTaps();
        stream.findViewById(R.id.tv_today_stream_detail).performClick();
        FamilyRoomAnchorAccountRecordActivity rooms = follow(stream, FamilyRoomAnchorAccountRecordActivity.class);
        // Asserted without a wait, so the total must be on screen as soon as the screen is set up.
        assertEquals(String.valueOf(before + 20), text(rooms.getWindow().getDecorView(), R.id.tv_total_point));
        // The room rows sit in whichever fragment's made view holds a recycler_view; the room's
        // row must show before + 20.
        HomeSession.await("Mei's room is listed with today's gifts", () -> rooms.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.recycler_view) != null)
                .map(f -> rowNamed(f.getView().findViewById(R.id.recycler_view), R.id.tv_nickname_view, "Night chat"))
                .anyMatch(row -> row != null && String.valueOf(before + 20).equals(text(row, R.id.tv_point_view))));
    }

    @Test
    public void theLeaderSeesAnAnchorsTakings() throws Exception {
        LoginResponse viewer = HomeSession.signIn("13600000407");
        // The member's row from the server, holding her points before the gift.
        JsonObject kai = get("api/clan/users?agent_id=" + seedFamily(viewer.token) + "&keyword=Kai&page=1&limit=1", viewer.token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        StubServer.credit(viewer.user.id, 20);
        HomeSession.sendGift(viewer.token, kai.get("userid").getAsString(), "1", 2);

        FamilyAnchorListActivity anchors = manage(LIN, R.id.ll_anchor_revenue, FamilyAnchorListActivity.class);
        RecyclerView members = anchors.findViewById(R.id.rcv_anchor_list);
        HomeSession.await("Kai is listed", () -> rowNamed(members, R.id.tv_name, "Kai") != null);
        // The more icon opens a menu under the decor; its first row leads to the takings screen.
        rowNamed(members, R.id.tv_name, "Kai").findViewById(R.id.iv_more_view).performClick();
        ViewGroup decor = (ViewGroup) anchors.getWindow().getDecorView();
        HomeSession.await("the anchor's menu opens", () -> decor.findViewById(R.id.recycler_view) != null);
        HomeSession.row(decor.findViewById(R.id.recycler_view), 0).performClick();
        AnchorProfitActivity profit = follow(anchors, AnchorProfitActivity.class);
        // The takings must equal her earlier points plus the 20 just sent.
        HomeSession.await("Kai's takings show", () -> String.valueOf(kai.get("point").getAsLong() + 20).equals(text(profit.getWindow().getDecorView(), R.id.tv_total_ticket)));
    }

    @Test
    public void applyingAgainWhileAnApplicationWaitsIsRefusedWithTheServersReason() throws Exception {
        // An application is made on the server first, so the search row shows s_has_apply.
        String token = HomeSession.signIn("13600000405").token;
        get("iumobile_w/apis/jiazu.php?action=apply&agentid=" + seedFamily(token), token);
        // Opened directly with type 1 rather than reached from the square, and registered so
        // finishScreens finishes it.
        FamilySearchActivity search = HomeSession.open(FamilySearchActivity.class, new Intent().putExtra("type", 1));
        OPENED.add(search);
        ViewGroup decor = applyFromSearch(search, R.string.s_has_apply);
        // The refusal text is searched for in the whole window, in any text view.
        HomeSession.await("the refusal is shown", () -> shows(decor, "you have already applied to join a family"));
    }

    /** Whether a text view under the root shows the text. */
    private static boolean shows(View root, String text) {
        // Depth first: a matching TextView ends the search, and groups are searched child by
        // child.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The seed family's id (its leader Lin's user id), as the search finds it. */
    private static String seedFamily(String token) {
        // Takes the first hit for "Evening", so the seed family must come first in the reply.
        return get("iumobile_w/apis/jiazu.php?action=search&type=1&w_str=Evening", token)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("userid").getAsString();
    }

    /**
     * Wraps HomeSession.get so that lambdas passed to await can call it; an IOException becomes an
     * IllegalStateException and fails the test.
     */
    private static JsonObject get(String path, String token) {
        try {
            return HomeSession.get(path, token);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

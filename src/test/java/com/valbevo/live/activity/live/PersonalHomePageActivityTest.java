/*
 * Robolectric tests of a user's home page, opened by visit with the user's id, which waits until
 * the name is filled. Most tests first prepare state through HomeSession API calls, such as
 * following, crediting and sending gifts, or joining a fan club, and then check the page's views.
 * The others act on the page's menu and then read the result back from the server: the blacklist,
 * the ranking, or the visited user's view history. Fixed seed ids name the users visited, and each
 * test signs in with its own phone number so results from one test do not leak into another.
 */
package com.valbevo.live.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.personal.LoveGroupDetailActivity;
import com.valbevo.live.activity.personal.RecentVisitActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.activity.personal.TaskCenterActivityTest;
import com.valbevo.live.bean.PersonalGiftBean;
import com.valbevo.live.view.QdWebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * A user's home page, as a user card or a follows row opens it (the user's id): loaded by the visit, which the
 * stand-in records and which blocks nobody; its menu's block, the impressions, gift wall and fans' contribution; the
 * profile rows a user left unset, and the user's fan club.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageActivityTest {
    private static final String LIN = "100001"; // seed: Lin, live; Kai 100002
    private static final String KAI = "100002";
    private static final String YAN = "100004"; // seed: Yan holds a fan club, no hometown set

    @Rule
    public final TestRule session = HomeSession.session();

    /**
     * Opens the page as its callers do, with the user's id and an empty download_video_add extra.
     */
    private static PersonalHomePageActivity visit(String userid) throws Exception {
        PersonalHomePageActivity home = HomeSession.open(PersonalHomePageActivity.class,
                new Intent().putExtra("userid", userid).putExtra("download_video_add", ""));
        TextView name = home.findViewById(R.id.tv_home_name);
        // The name field starts empty and is filled only by the loaded profile, so a non-empty
        // name marks the page as loaded.
        HomeSession.await("the home page loads", () -> name.getText().length() > 0);
        return home;
    }

    @Test
    public void aVisitShowsTheUsersPageAndIsRecordedWithoutBlockingHer() throws Exception {
        String token = HomeSession.signIn("13827000301").token;
        // Following Lin before the visit is what hides the follow button checked below.
        HomeSession.get("v1/follow/" + LIN, token);
        PersonalHomePageActivity home = visit(LIN);

        assertEquals("Lin", ((TextView) home.findViewById(R.id.tv_home_name)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.mIvLivingTag).getVisibility()); // she is live
        assertEquals(View.GONE, home.findViewById(R.id.tv_go_follow).getVisibility()); // followed already
        // The visit leaves this user's blacklist empty.
        assertEquals(0, HomeSession.get("v1/blacklist/list", token).getAsJsonArray("data").size());
        String lin = HomeSession.passwordLogin("13700000001", "anchor01").token;
        // Lin's view history, page 0 with up to 16 entries, lists the visitor first, matched by
        // the id v1/users returns for the visitor's token.
        assertEquals(HomeSession.get("v1/users", token).get("id").getAsString(),
                HomeSession.get("v2/yindex/view_history?page=0&num=16", lin).getAsJsonArray("data").get(0).getAsJsonObject().get("userid").getAsString());
    }

    @Test
    public void theMenusBlockPutsTheUserOnTheBlacklist() throws Exception {
        String token = HomeSession.signIn("13827000302").token;
        PersonalHomePageActivity home = visit(KAI);
        HomeSession.allowTaps();
        // The title's right icon opens the more menu.
        home.findViewById(R.id.iv_title_right).performClick();
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        // The menu's rows are looked up in the window's decor view, and the test waits until the
        // block row exists there.
        HomeSession.await(() -> decor.findViewById(R.id.ll_more_block) != null);
        decor.findViewById(R.id.ll_more_block).performClick();
        // The success toast marks the block as done before the server's list is read.
        HomeSession.await("the block is confirmed", () -> home.getString(R.string.s_deal_success).equals(ShadowToast.getTextOfLatestToast()));
        JsonArray blocked = HomeSession.get("v1/blacklist/list", token).getAsJsonArray("data");
        // This user signed in fresh, so Kai is the first and expected entry in the blacklist.
        assertEquals(KAI, blocked.get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void anImpressionAddedFromThePageShowsOnIt() throws Exception {
        HomeSession.signIn("13827000303");
        PersonalHomePageActivity home = visit(KAI);
        HomeSession.allowTaps();
        home.findViewById(R.id.tv_add_impression).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The impression screen is opened for Kai's id passed as its roomnumber extra.
        assertEquals(KAI, next.getStringExtra("roomnumber")); // Kai's room
        ImpressionAddActivity add = HomeSession.open(ImpressionAddActivity.class, next);
        RecyclerView choices = add.findViewById(R.id.rv_recyclerview);
        // The impression screen offers four choices; row 1 is the one saved.
        HomeSession.await(() -> choices.getAdapter().getItemCount() == 4);
        HomeSession.row(choices, 1).findViewById(R.id.tv_impression_text).performClick(); // "Funny"
        HomeSession.allowTaps();
        add.findViewById(R.id.tv_save_impression).performClick();
        // The screen finishes once the server accepts the save.
        HomeSession.await("the choice is saved", add::isFinishing);

        HomeSession.comeBack(home); // back on the page, which loads afresh
        RecyclerView shown = home.findViewById(R.id.rv_recyclerview_impression);
        // Kai has exactly one impression after the save, the one just added.
        HomeSession.await("the page shows the impression", () -> shown.getAdapter().getItemCount() == 1);
        assertEquals("Funny", ((TextView) HomeSession.row(shown, 0).findViewById(R.id.tv_impression)).getText().toString());
    }

    @Test
    public void theGiftWallAndTheFansContributionShowTheGiftsSent() throws Exception {
        com.valbevo.live.bean.login.LoginResponse fan = HomeSession.signIn("13827000304");
        String token = fan.token;
        // The fan is credited 100 before sending, so the gift can be paid for.
        StubServer.credit(fan.user.id, 100);
        // Gift id "1", sent three times.
        HomeSession.sendGift(token, KAI, "1", 3); // three roses in Kai's room
        PersonalHomePageActivity home = visit(KAI);
        RecyclerView wall = home.findViewById(R.id.rv_recyclerview_gift);
        HomeSession.await("the gift wall shows the roses", () -> wall.getAdapter().getItemCount() > 0);
        // The wall's adapter holds PersonalGiftBean.Data items, and the first is expected to be
        // the roses.
        PersonalGiftBean.Data roses = (PersonalGiftBean.Data) ((BaseQuickAdapter<?, ?>) wall.getAdapter()).getData().get(0);
        assertEquals("Rose", roses.getGiftname());
        // mRlLeft turns visible once the fans' contribution has a top fan.
        HomeSession.await("the top fan shows", () -> home.findViewById(R.id.mRlLeft).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theMenusHideTakesTheFanOutOfTheUsersRanking() throws Exception {
        com.valbevo.live.bean.login.LoginResponse fan = HomeSession.signIn("13827000308");
        StubServer.credit(fan.user.id, 100);
        // One gift puts the fan into Kai's ranking before the hide.
        HomeSession.sendGift(fan.token, KAI, "1", 1);
        PersonalHomePageActivity home = visit(KAI);
        HomeSession.allowTaps();
        home.findViewById(R.id.iv_title_right).performClick();
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        HomeSession.await(() -> decor.findViewById(R.id.ll_more_rank_unshow) != null);
        decor.findViewById(R.id.ll_more_rank_unshow).performClick();
        HomeSession.await("the hide is confirmed", () -> "you are hidden in the ranking".equals(ShadowToast.getTextOfLatestToast()));
        String rank = HomeSession.get("iumobile_yb/apis/other.php?action=person_rank&userid=" + KAI, fan.token).toString();
        // The fan's id must not appear, in quotes, anywhere in the ranking reply's JSON text.
        assertFalse(rank.contains("\"" + fan.user.id + "\""));
    }

    @Test
    public void theMeTabCountsNewVisitorsAndListsThem() throws Exception {
        // The visitor signs in first and names herself Iris, so the visited user's list can show
        // that name.
        HomeSession.get("v1/users/save?nickname=Iris", HomeSession.signIn("13827000305").token); // the visitor on this phone
        // The page is opened for the id of the account on 13827000306.
        visit(HomeSession.smsLogin("13827000306").user.id);

        HomeSession.signIn("13827000306"); // the visited user, on this phone
        FragmentActivity me = TaskCenterActivityTest.showMeTab();
        TextView badge = me.findViewById(R.id.mRtvRecentCount);
        // The Me tab's recent-visitors badge reads "+1" for the one new visit.
        HomeSession.await("the Me tab counts the visit", () -> "+1".contentEquals(badge.getText()));
        me.findViewById(R.id.mLlVisit).performClick();
        Intent next = shadowOf(me).getNextStartedActivity();
        assertEquals(RecentVisitActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView rows = HomeSession.open(RecentVisitActivity.class, next).findViewById(R.id.rv_recyclerview);
        // Exactly one visitor is listed, Iris.
        HomeSession.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals("Iris", ((TextView) HomeSession.row(rows, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aWebPagesJumpToALiveAnchorEntersHerRoom() throws Exception {
        HomeSession.signIn("13827000307");
        // A web page is opened at the h5/kefu path under HomeSession.BASE.
        WebViewActivity web = HomeSession.open(WebViewActivity.class, new Intent().putExtra("url", HomeSession.BASE + "h5/kefu"));
        ((QdWebView) web.findViewById(R.id.webview)).jsCallToRoom(KAI); // the page's script asks for Kai's room
        HomeSession.await("the room opens", () -> shadowOf(web).peekNextStartedActivity() != null);
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(LiveBroadcastRoomActivity.class.getName(), next.getComponent().getClassName());
        // The room is opened with the id under "roomNumber", spelled with a capital N, unlike the
        // "roomnumber" extra used elsewhere.
        assertEquals(KAI, next.getStringExtra("roomNumber"));
    }

    @Test
    public void thePageLeavesUnsetRowsEmptyAndOpensTheUsersFanClubWithItsMembers() throws Exception {
        com.valbevo.live.bean.login.LoginResponse fan = HomeSession.signIn("13827000309");
        StubServer.credit(fan.user.id, 100);
        // After the credit, the fan joins Yan's club with vip_id 1, so the club has a member when
        // the page loads.
        HomeSession.get("v2/love_group/join?userid=" + YAN + "&vip_id=1", fan.token);
        PersonalHomePageActivity home = visit(YAN);
        HomeSession.comeBack(home); // its profile tab can be made after the first reply came: the page loads afresh on resume
        HomeSession.await("her club shows with a member", () -> home.findViewById(R.id.mRlRight).getVisibility() == View.VISIBLE);
        // The hometown row stays empty rather than showing a placeholder.
        assertEquals("", ((TextView) home.findViewById(R.id.tv_mine_jx)).getText().toString()); // no hometown set
        // Yan holds a club, so the club row shows no text.
        assertEquals("", ((TextView) home.findViewById(R.id.tv_love)).getText().toString()); // not "No fan club yet"

        HomeSession.allowTaps();
        home.findViewById(R.id.ll_love).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoveGroupDetailActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView members = HomeSession.open(LoveGroupDetailActivity.class, next).findViewById(R.id.rvRecyclerview);
        HomeSession.await("its members are listed", () -> members.getAdapter() != null && members.getAdapter().getItemCount() > 0);
        // The flag ORs the result across all members, so the fan can sit at any position in the
        // list.
        boolean listed = false;
        for (Object member : ((BaseQuickAdapter<?, ?>) members.getAdapter()).getData()) {
            listed |= fan.user.id.equals(((com.valbevo.live.bean.GroupMemberBean) member).getUserid());
        }
        assertTrue(listed);
    }
}

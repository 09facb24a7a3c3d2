/*
 * Robolectric tests drive the app's fan club screens and then check each outcome twice: on screen
 * and through HTTP reads made with HomeSession.get. The helpers build on each other. fan creates a
 * funded, signed-in account. joinedInRoom follows an anchor, enters her room and calls
 * joinWithFirstPlan, which uses page to wait for the club panel. balanceOf and membersOf read back
 * what the join changed on the server. Every test signs in its anchor first and creates the fan
 * afterwards, so each fan has a fresh phone number and starts from the balance given here.
 */
package com.valbevo.live.activity.room;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.im.ui.fragment.ChatOpenImGroupListFragment;
import com.cyretor.du.im.ui.fragment.OpenImChatFragment;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.TrueLoveGroupActivity;
import com.valbevo.live.activity.personal.LoveGroupDetailActivity;
import com.valbevo.live.activity.personal.LoveGroupRankActivity;
import com.valbevo.live.activity.personal.TaskCenterActivityTest;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.fragment.live.GroupJoinedFragment;
import com.valbevo.live.fragment.live.JoinedLoveGroupFragment;
import com.valbevo.live.fragment.personal.LoveGroupRankFragment;
import com.valbevo.live.fragment.personal.LoveTrueGroupDetailFragment;

import io.openim.android.sdk.listener.OnBase;

import java.util.function.Predicate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Fan clubs against the stand-in: a follower joins the anchor's club in her room (over the room socket), a
 * user joins one from its page (over HTTP), and the clubs' rank lists it with its members; the Me tab's Fan club
 * lists the clubs joined and opens their pages; a member joins the club's group chat in the room.
 */
@RunWith(RobolectricTestRunner.class)
public class FanClubTest {

    /**
     * Every test runs inside the rule that HomeSession.session() returns.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    /** A new phone with the diamonds given, signed in on the device. */
    private static LoginResponse fan(String phone, long balance) throws Exception {
        // The server credits the account by its user id before keepLogin runs, so the balance is
        // already in place when the device session starts with the returned login.
        LoginResponse fan = HomeSession.smsLogin(phone);
        StubServer.credit(fan.user.id, balance);
        return HomeSession.keepLogin(fan);
    }

    private static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) throws InterruptedException {
        // The null check comes first so that isAttachedToWindow is only called on a fragment that
        // has a view; a fragment that is registered but detached does not count as shown.
        Predicate<Fragment> shown = f -> type.isInstance(f) && f.getView() != null && f.getView().isAttachedToWindow(); // not in a closed panel
        await(type.getSimpleName() + " shows", () -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(shown));
        // This reapplies the same predicate after the wait. When several fragments match, the
        // first in the manager's order is returned.
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(shown).findFirst().get());
    }

    /** The club panel's first plan (preselected), joined and confirmed. */
    private static void joinWithFirstPlan(FragmentActivity screen) throws Exception {
        View club = page(screen, GroupJoinedFragment.class).getView();
        RecyclerView plans = club.findViewById(R.id.rv_buy);
        // Exactly two plans must load before the price check, so a partly filled list cannot pass.
        await("the club's plans show", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        // The first plan costs 100, which sets the numbers used later: 150 leaves 50, 100 leaves
        // 0, and 50 is refused.
        assertEquals("100", ((TextView) HomeSession.row(plans, 0).findViewById(R.id.tv_shell)).getText().toString());
        HomeSession.allowTaps();
        club.findViewById(R.id.fl_open).performClick();
        // The confirmation is taken to be the decor view's last child, the view added most
        // recently after the open tap; its tv_right is the confirming button.
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.tv_right).performClick();
    }

    private static long balanceOf(LoginResponse user) throws Exception {
        // This reads the balance as the server holds it, using the user's own token, rather than
        // the figure shown on screen.
        return get("v1/users", user.token).get("balance").getAsLong();
    }

    private static int membersOf(LoginResponse anchor, String fanId) throws Exception {
        // This counts how often the fan's id appears in the anchor's member list. One join gives
        // 1, a refused join gives 0, and a duplicate entry would give 2 and fail the tests'
        // assertEquals(1, ...).
        int found = 0;
        for (JsonElement member : get("v2/love_group/user_list?userid=" + anchor.user.id, anchor.token).getAsJsonArray("data")) {
            found += fanId.equals(member.getAsJsonObject().get("userid").getAsString()) ? 1 : 0;
        }
        return found;
    }

    /** The fan follows the anchor (live, with her club; its entry shows to her followers), enters her room from the home list and joins the club there. */
    private static LiveBroadcastRoomActivity joinedInRoom(LoginResponse anchor, LoginResponse fan) throws Exception {
        get("v1/follow/" + anchor.user.id, fan.token);
        // The follow above is sent over HTTP before the room is entered, so the room opens with
        // the follow already recorded.
        LiveBroadcastRoomActivity room = HomeSession.enterRoom(anchor.user.id);
        TextView label = room.findViewById(R.id.mZhenAiIv);
        // A "+" on the label is the not-yet-joined state. After a successful join the same label
        // shows the level instead, as the tests below wait for.
        await("the club's entry shows", () -> room.findViewById(R.id.mZhenAiIvRl).isShown() && "+".contentEquals(label.getText()));
        HomeSession.allowTaps();
        room.findViewById(R.id.mZhenAiIvRl).performClick();
        joinWithFirstPlan(room);
        return room;
    }

    @Test
    public void aFollowerJoinsTheAnchorsFanClubInHerRoomAndItsLabelShowsHerLevel() throws Exception {
        // The anchor signs in first and the fan second; the fan's login is the one kept on the
        // device.
        LoginResponse lin = HomeSession.passwordLogin("13700000001", "anchor01");
        LoginResponse fan = fan("13622000001", 150);
        TextView label = joinedInRoom(lin, fan).findViewById(R.id.mZhenAiIv);

        await("the room's label shows her level in the club", () -> "1".contentEquals(label.getText()));
        // Worked numbers: 150 credited minus the 100 plan leaves 50.
        assertEquals(50, balanceOf(fan));
        assertEquals(1, membersOf(lin, fan.user.id));

        // Me -> Fan club lists her club; its picture opens the club's page
        TrueLoveGroupActivity mine = HomeSession.open(TrueLoveGroupActivity.class, TaskCenterActivityTest.tapOnMeTab(R.id.mRvUserFunction, 4));
        RecyclerView joined = page(mine, JoinedLoveGroupFragment.class).getView().findViewById(R.id.rv_recyclerview);
        // Exactly one club must be listed, since this fan has joined only this one.
        await("her club is listed", () -> ((BaseQuickAdapter<?, ?>) joined.getAdapter()).getData().size() == 1);
        View row = HomeSession.row(joined, 0);
        assertEquals("Lin's stars", ((TextView) row.findViewById(R.id.tv_tuan_name)).getText().toString());
        row.findViewById(R.id.iv).performClick();
        // getNextStartedActivity returns the intent that the picture tap started, and that intent
        // opens the detail page.
        LoveGroupDetailActivity club = HomeSession.open(LoveGroupDetailActivity.class, shadowOf(mine).getNextStartedActivity());
        TextView name = page(club, LoveTrueGroupDetailFragment.class).getView().findViewById(R.id.tv_tuan_name);
        await("the club's page shows", () -> "Lin's stars".contentEquals(name.getText()));
    }

    @Test
    public void aJoinBeyondTheBalanceIsRefusedInTheRoom() throws Exception {
        LoginResponse lin = HomeSession.passwordLogin("13700000001", "anchor01");
        // A credit of 50 is below the 100 plan, so the join must be refused.
        LoginResponse fan = fan("13622000003", 50);
        TextView label = joinedInRoom(lin, fan).findViewById(R.id.mZhenAiIv);

        await("the room tells the balance is short", () -> "balance too low".equals(ShadowToast.getTextOfLatestToast()));
        // All four checks together prove nothing changed: a toast is shown, the label still reads
        // "+", the balance stays at 50, and the member count stays at 0.
        assertEquals("+", label.getText().toString());
        assertEquals(50, balanceOf(fan));
        assertEquals(0, membersOf(lin, fan.user.id));
    }

    @Test
    public void aNewMemberJoinsTheClubsGroupInHerRoomAndSaysHelloThere() throws Exception {
        LoginResponse yan = HomeSession.passwordLogin("13700000004", "anchor04");
        get("iumobile/apis/index.php?action=startshow&title=Club", yan.token);
        OpenIMHelper.INSTANCE.logout(new OnBase<String>() {
        }); // the user of an earlier test signed out of the chat service on this device
        try {
            // A credit of 100 exactly covers the plan.
            LiveBroadcastRoomActivity room = joinedInRoom(yan, fan("13622000004", 100));
            // The panel closes on the join; she opens it again, on its "Fan club chat" tab.
            View decor = room.getWindow().getDecorView();
            TextView label = room.findViewById(R.id.mZhenAiIv);
            // The tab layout id disappearing from the decor view means the panel is gone, and "1"
            // confirms the join before the panel is reopened.
            await("the panel closes and her level shows", () -> decor.findViewById(R.id.tl_true_love) == null && "1".contentEquals(label.getText()));
            HomeSession.allowTaps();
            room.findViewById(R.id.mZhenAiIvRl).performClick();
            // Index 2 must be the chat tab, which the text check on the next line confirms.
            TabLayout.Tab tab = ((TabLayout) decor.findViewById(R.id.tl_true_love)).getTabAt(2);
            assertEquals("Fan club chat", tab.getText().toString());
            tab.view.performClick();
            ChatOpenImGroupListFragment chat = page(room, ChatOpenImGroupListFragment.class);
            RecyclerView groups = chat.getBinding().rvContent;
            await("her club's group is listed", () -> groups.getAdapter().getItemCount() == 1);
            assertEquals("Yan's fan club", ((TextView) HomeSession.row(groups, 0).findViewById(R.id.tv_group_name)).getText().toString());
            HomeSession.row(groups, 0).findViewById(R.id.bt_group_join).performClick();
            // is_join on the adapter's first bean turns to "1" once the join request completes.
            await("she is in the group", () -> "1".equals(chat.getMAdapter().getBean(0).is_join()));
            HomeSession.row(groups, 0).findViewById(R.id.rl_root).performClick();
            OpenImChatFragment group = page(room, OpenImChatFragment.class);
            await("the group's chat opens", () -> group.getConversationInfo() != null);
            EditText input = group.getBinding().chatBottom.findViewById(R.id.tv_content);
            input.setText("hello fan club");
            HomeSession.allowTaps();
            // Calling onEditorAction with IME_ACTION_SEND sends the text the same way the
            // keyboard's send key would, without a button tap.
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            // This waits until the list holds a single message whose status is 2, and only then
            // checks its text.
            await("her text is sent to the group", () -> group.mAdapter.getItemCount() == 1 && group.mAdapter.getBean(0).getStatus() == 2);
            assertEquals("hello fan club", group.mAdapter.getBean(0).getTextElem().getContent());
        } finally {
            get("iumobile_yb/apis/show.php?action=endshow", yan.token);
        }
    }

    @Test
    public void aUserJoinsAClubFromItsPageAndTheRankListsItsMembers() throws Exception {
        LoginResponse yan = HomeSession.passwordLogin("13700000004", "anchor04");
        // A credit of 100 against the 100 plan leaves 0 after the join.
        LoginResponse fan = fan("13622000002", 100);
        LoveGroupDetailActivity club = HomeSession.open(LoveGroupDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoveGroupDetailActivity.class).putExtra("userid", yan.user.id));
        TextView join = club.findViewById(R.id.tv_xufei);
        // Once the join button shows the s_join string, the page has loaded the club for a user
        // who is not yet a member.
        await("the page has the club", () -> club.getString(R.string.s_join).contentEquals(join.getText()));

        HomeSession.allowTaps();
        join.performClick();
        joinWithFirstPlan(club);

        await("the club tells she joined", () -> "joined the fan club".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, balanceOf(fan));
        // The detail is fetched with the fan's token after the join, so group_user_num already
        // includes her.
        JsonObject detail = get("v2/love_group/detail?userid=" + yan.user.id, fan.token).getAsJsonObject("data");
        int members = detail.get("group_user_num").getAsInt();
        TextView count = club.findViewById(R.id.tv_num);
        // The page's count must end with the server's number in brackets; with 3 members the
        // expected text ends in " (3)".
        await("the page counts her", () -> count.getText().toString().endsWith(" (" + members + ")"));
        assertEquals(1, membersOf(yan, fan.user.id));

        HomeSession.allowTaps();
        club.findViewById(R.id.ll_paiming).performClick();
        LoveGroupRankActivity rank = HomeSession.open(LoveGroupRankActivity.class, shadowOf(club).getNextStartedActivity());
        RecyclerView today = page(rank, LoveGroupRankFragment.class).getView().findViewById(R.id.rv_recyclerview);
        BaseQuickAdapter<?, ?> clubs = (BaseQuickAdapter<?, ?>) today.getAdapter();
        // This waits only for a non-empty list, because other clubs may rank alongside this one.
        await("today's rank lists the clubs", () -> clubs.getData().size() > 0);
        boolean listed = false;
        // Each listed row is checked. The club counts as listed if any row matches both its name
        // and a member text that ends with a fullwidth colon followed by the count; for 3 members
        // that is "：3".
        for (int i = 0; i < clubs.getData().size(); i++) {
            View row = HomeSession.row(today, i);
            listed |= detail.get("name").getAsString().contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())
                    && ((TextView) row.findViewById(R.id.tv_chengyuan)).getText().toString().endsWith("：" + members);
        }
        assertTrue(listed);
    }
}

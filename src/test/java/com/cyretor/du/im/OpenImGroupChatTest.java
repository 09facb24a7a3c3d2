/*
 * Robolectric tests that drive the IM module's group and one-to-one chat screens against the
 * backend and chat server that HomeSession reaches. Each test signs phones in for tokens and ids,
 * then makes one of them the device's user with startAs, which stores the backend token, restarts
 * IM and waits for a fresh IM login. Because IM holds only one login at a time, switching users
 * mid-test is done by calling startAs again, while screens built earlier stay alive. Screens are
 * opened the way the app does it, through OpenImJumpUtil on a bare activity, and the started
 * intent is then built with next. Settings lists are driven through tapSetting, and SDK sends
 * report their outcome through send.
 */
package com.cyretor.du.im;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.get;
import static com.valbevo.live.HomeSession.passwordLogin;
import static com.valbevo.live.HomeSession.smsLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.im.databinding.LayoutOpemImGroupBinding;
import com.cyretor.du.im.ui.activity.OpenImChatActivity;
import com.cyretor.du.im.ui.activity.OpenImChatManagerActivity;
import com.cyretor.du.im.ui.activity.OpenImChatSettingActivity;
import com.cyretor.du.im.ui.activity.OpenImCommonActivity;
import com.cyretor.du.im.ui.activity.OpenImTipsActivity;
import com.cyretor.du.im.ui.adapter.OpenImChatBaseViewHolder;
import com.cyretor.du.im.ui.adapter.OpenImGroupAdapter;
import com.cyretor.du.im.ui.fragment.ChatOpenImGroupBlackListFragment;
import com.cyretor.du.im.ui.fragment.ChatOpenImGroupListFragment;
import com.cyretor.du.im.ui.fragment.ChatOpenImGroupMemberFragment;
import com.cyretor.du.im.ui.fragment.OpenImChatFragment;
import com.cyretor.du.im.ui.fragment.OpenImConversationFragment;
import com.cyretor.du.im.util.OpenImJumpUtil;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.valbevo.live.HomeSession;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.view.room.helper.PartyPopupManager;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.Message;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Fan-club group chat reached from the anchor's group list, the chat and group settings (blacklist, members), the room's conversation popup and the reconnect tip. */
@RunWith(RobolectricTestRunner.class)
public class OpenImGroupChatTest {
    /**
     * Every test runs inside HomeSession's session rule.
     */
    @Rule
    public final TestRule session = HomeSession.session();

    /** Signs a phone in by SMS code; returns {token, user id}. */
    private static String[] signIn(String phone) throws Exception {
        LoginResponse login = smsLogin(phone);
        // Every helper here expects this layout: the backend token at index 0 and the user id at
        // index 1.
        return new String[]{login.token, login.user.id};
    }

    /** The seeded anchor Lin, who owns the fan-club group "Lin's fan club". */
    private static String[] lin() throws Exception {
        // Lin signs in by password rather than by SMS code, and returns the same {token, user id}
        // pair as signIn.
        LoginResponse lin = passwordLogin("13700000001", "anchor01");
        return new String[]{lin.token, lin.user.id};
    }

    /** The user signed in on this device: the app's token for the backend, IM logged in. */
    private static void startAs(String[] user) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The backend token goes into the "user" prefs under "userToken", where the IM login is
        // expected to find the signed-in user's token.
        PrefsHelper.putStringPref("userToken", user[0], "user");
        OpenIMHelper.INSTANCE.initOpenIM(app);
        // Logging out first drops any IM session left by the previous user, so the same device can
        // switch users within one test. The empty callback relies on OnBase's default methods.
        OpenIMHelper.INSTANCE.logout(new OnBase<String>() {
        });
        List<String> in = new ArrayList<>();
        OpenIMHelper.INSTANCE.loginOpenIM(user[1], new OnBase<String>() {
            @Override
            public void onSuccess(String data) {
                in.add(data);
            }
        });
        // Blocks until onSuccess has run, so when startAs returns, IM is logged in as this user
        // and any following send goes out under that user.
        await(() -> !in.isEmpty());
    }

    /** Sends a text from the user signed in to IM, to a user or a group; returns the error, or null when sent. */
    private static String send(String text, String toUser, String toGroup) {
        // A one-element array lets the anonymous callback write the error back into this method.
        String[] error = {null};
        OpenIMClient.getInstance().messageManager.sendMessage(new OnMsgSendCallback() {
            @Override
            public void onError(int code, String message) {
                error[0] = message;
            }
        }, OpenIMClient.getInstance().messageManager.createTextMessage(text), toUser, toGroup, null);
        // The error is read as soon as sendMessage returns. Null means onError had stored nothing
        // by then; tests compare it with null, or with the server's text such as "the group is
        // muted".
        return error[0];
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // Takes the last intent the source activity started. The class check fails the test at
        // once if the jump opened a different screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static OpenImChatFragment chatOf(OpenImChatActivity chat) throws InterruptedException {
        // The conversation info is only filled in after the chat has loaded its conversation from
        // IM, so waiting here keeps later reads of the fragment from seeing null.
        await(() -> chat.fragment.getConversationInfo() != null);
        return chat.fragment;
    }

    /** Taps a row of a settings list, then the confirm popup's right button when one shows. */
    private static void tapSetting(Activity settings, int row, boolean confirm) {
        // Lets the settings screen finish binding its list before a row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = settings.findViewById(R.id.rv_content);
        @SuppressWarnings("unchecked") RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows.getAdapter();
        // A fresh holder of view type 0 is created and bound to the wanted position, then clicked.
        // This way a row can be tapped whether or not the RecyclerView has laid it out yet.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
        adapter.onBindViewHolder(holder, row);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (confirm) {
            // The confirm popup is taken to be the last view added to the window's decor view, and
            // tv_right is taken to be its confirm button.
            ViewGroup decor = (ViewGroup) settings.getWindow().getDecorView();
            decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.tv_right).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static LayoutOpemImGroupBinding groupRow(ChatOpenImGroupListFragment list, int position) {
        OpenImGroupAdapter adapter = list.getMAdapter();
        // Each call binds a new holder to the adapter's current bean. A row read after the data
        // changes therefore shows the new state, for example the join button after the join.
        OpenImChatBaseViewHolder<LayoutOpemImGroupBinding> holder = adapter.onCreateViewHolder(new FrameLayout(list.requireContext()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.getViewBinding();
    }

    @Test
    public void aFanJoinsTheAnchorsGroupFromItsListAndReadsTheAnchorsGroupText() throws Exception {
        // Covers the path from a fan's view of Lin's group list: join, then the anchor posts and
        // the fan reads the post in the group chat.
        String[] anchor = lin();
        String[] fan = signIn("13900032001");
        startAs(fan);
        FragmentActivity detail = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OpenImJumpUtil.INSTANCE.jumpGroupList(detail, fan[1], anchor[1], "Lin's groups");
        OpenImCommonActivity groups = next(detail, OpenImCommonActivity.class);
        ChatOpenImGroupListFragment list = shownIn(groups, ChatOpenImGroupListFragment.class);
        // The group list loads asynchronously; Lin owns exactly one fan-club group.
        await(() -> list.getMAdapter().getItemCount() == 1);
        assertEquals("Lin's fan club", groupRow(list, 0).tvGroupName.getText().toString());
        // Before joining, the row's button shows the join label.
        assertEquals("申请加入", groupRow(list, 0).btGroupJoin.getText().toString());

        groupRow(list, 0).btGroupJoin.performClick();
        // The bean's is_join flag turns to "1" once the join request has gone through.
        await(() -> "1".equals(list.getMAdapter().getBean(0).is_join()));
        String groupId = list.getMAdapter().getBean(0).getId();

        // The anchor posts to the group (null user, group id) and the fan signs back in. The list
        // fragment built earlier stays in place, so its row can still be tapped.
        startAs(anchor);
        assertEquals(null, send("welcome, fans", null, groupId));
        startAs(fan);
        // Tapping the row's root opens the group chat from the groups screen, which next then
        // builds.
        groupRow(list, 0).rlRoot.performClick();
        OpenImChatFragment chat = chatOf(next(groups, OpenImChatActivity.class));
        await(() -> chat.mAdapter.getItemCount() == 1);
        assertEquals("welcome, fans", chat.mAdapter.getBean(0).getTextElem().getContent());
    }

    @Test
    public void clearingTheHistoryInTheChatSettingsEmptiesTheChat() throws Exception {
        String[] ivy = signIn("13900032002");
        String[] jon = signIn("13900032003");
        startAs(ivy);
        // Ivy sends a direct text to Jon's id, with a null group, so Jon's chat opens with one
        // message.
        send("call me", jon[1], null);
        startAs(jon);
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        OpenImJumpUtil.INSTANCE.jumpChat(tab, jon[1], ivy[1], "");
        OpenImChatActivity chatScreen = next(tab, OpenImChatActivity.class);
        OpenImChatFragment chat = chatOf(chatScreen);
        await(() -> chat.mAdapter.getItemCount() == 1);

        // In a one-to-one chat's settings, row 3 is clear history, and it asks for confirmation.
        tapSetting(settingsOf(chatScreen), 3, true);

        // The test checks both the shown list and the server-side history. The history request
        // gets the conversation id, a null start message and a page of 20.
        assertEquals(0, chat.mAdapter.getItemCount());
        List<Message> history = new ArrayList<>();
        OpenIMClient.getInstance().messageManager.getAdvancedHistoryMessageList(new OnBase<AdvancedMessage>() {
            @Override
            public void onSuccess(AdvancedMessage data) {
                history.addAll(data.getMessageList());
            }
        }, chat.getConversationInfo().getConversationID(), null, 20);
        assertTrue(history.isEmpty());
    }

    /** The fan joins the anchor's first fan-club group as the app's join button does (api/im/joinGroup with the fan's token); returns the group's id. */
    private static String joinGroupOf(String[] anchor, String[] fan) throws Exception {
        // The first entry of the anchor's fan-club group list, fetched with the anchor's token,
        // gives the group id.
        String groupId = get("api/im/getUserLoveGroup?userid=" + anchor[1], anchor[0])
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        get("api/im/joinGroup?group_id=" + groupId, fan[0]);
        return groupId;
    }

    /** The settings that a chat's toolbar "more" button opens. */
    private static Activity settingsOf(OpenImChatActivity chatScreen) throws InterruptedException {
        ((ViewGroup) chatScreen.fragment.getBinding().toolbar).getChildAt(2).performClick();
        return next(chatScreen, OpenImChatSettingActivity.class);
    }

    /** The group's settings as its chat's "more" button opens them for the user, signed in here. */
    private static Activity groupSettings(String[] me, String groupId, int roleLevel) throws InterruptedException {
        // Signs in as the given user first, so the settings and any sends after this call act as
        // that user.
        startAs(me);
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        OpenImJumpUtil.INSTANCE.jumpGroup(tab, me[1], groupId, "");
        OpenImChatActivity chatScreen = next(tab, OpenImChatActivity.class);
        OpenImChatFragment chat = chatOf(chatScreen);
        // The chat learns the user's role in the group asynchronously. These tests pass 100 for
        // the owner Lin and 20 for a fan, and the settings rows depend on that role.
        await(() -> chat.isLevelInGroup() == roleLevel);
        return settingsOf(chatScreen);
    }

    @Test
    public void theOwnerMutingTheGroupInItsSettingsStopsAFansTextsButNotTheOwners() throws Exception {
        String[] anchor = lin();
        String[] fan = signIn("13900032004");
        String groupId = joinGroupOf(anchor, fan);
        Activity settings = groupSettings(anchor, groupId, 100);

        tapSetting(settings, 4, true); // owner's rows: name, members, member management, admins, mute, delete history

        startAs(fan);
        // As a member, the fan's text is refused with the server's mute error.
        assertEquals("the group is muted", send("anyone here?", null, groupId));
        // groupSettings signs the owner back in, so the next send proves the owner can still post
        // while the group is muted.
        Activity again = groupSettings(anchor, groupId, 100);
        assertEquals(null, send("quiet please", null, groupId));
        tapSetting(again, 4, false); // unmute: no confirmation
        startAs(fan);
        assertEquals(null, send("thanks", null, groupId));
    }

    @Test
    public void aFanLeavingTheGroupInItsSettingsIsNoLongerInIt() throws Exception {
        String[] anchor = lin();
        String[] fan = signIn("13900032005");
        String groupId = joinGroupOf(anchor, fan);
        Activity settings = groupSettings(fan, groupId, 20);

        tapSetting(settings, 3, true); // a member's rows: name, members, report, leave, delete history

        // Leaving the group finishes the settings screen; waiting for that ensures the leave has
        // been carried out.
        await(settings::isFinishing);
        assertEquals("not in the group", send("bye", null, groupId));
        List<GroupInfo> joined = new ArrayList<>();
        // The fan's joined-group list must no longer contain the group.
        OpenIMHelper.INSTANCE.getJoinedGroupList(new OnBase<List<GroupInfo>>() {
            @Override
            public void onSuccess(List<GroupInfo> data) {
                joined.addAll(data);
            }
        });
        assertTrue(joined.isEmpty());
    }

    /** The room's private-letter entry: the conversation popup over the room lists the signed-in user's chats. */
    @Test
    public void theRoomsConversationPopupListsTheUsersChats() throws Exception {
        String[] kim = signIn("13900032006");
        String[] leo = signIn("13900032007");
        startAs(leo);
        send("are you watching?", kim[1], null);
        startAs(kim);
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // The conversation list shows as a popup over the room, with the room's popup listener
        // passed in.
        OpenImJumpUtil.INSTANCE.showConversation(room, kim[1], "1", PartyPopupManager.getInstance().getPopupListener());

        // shownIn waits for the popup's fragment transaction to run before looking up the
        // fragment.
        OpenImConversationFragment shown = shownIn(room, OpenImConversationFragment.class);
        await(() -> shown.getMAdapter().getItemCount() == 1);
        assertEquals(leo[1], shown.getMAdapter().getBean(0).getUserID());
    }

    /** The chat service's reconnect tip (shown when IM reports the login gone): "reconnect" logs the saved user back in and closes. */
    @Test
    public void theReconnectTipLogsTheSavedUserBackIntoTheChatServiceAndCloses() throws Exception {
        String[] max = signIn("13900032008");
        startAs(max);
        // The tip's reconnect reads the saved user id from the "userinfo" JSON in the "user"
        // prefs, so that id is stored before logging out.
        PrefsHelper.putStringPref("userinfo", "{\"id\":\"" + max[1] + "\"}", "user");
        // Logging out leaves IM disconnected, so a later login can only come from the tip's
        // reconnect.
        OpenIMHelper.INSTANCE.logout(new OnBase<String>() {
        });
        Application app = RuntimeEnvironment.getApplication();
        OpenImJumpUtil.INSTANCE.jumpOpenImTipsActivity(app, "确认重新连接", "聊天服务已断开，是否重新连接?");
        Intent intent = shadowOf(app).getNextStartedActivity();
        OpenImTipsActivity tips = Robolectric.buildActivity(OpenImTipsActivity.class, intent).setup().get();

        // The right-hand button is the reconnect action.
        tips.binding.tvRight.performClick();

        await(tips::isFinishing);
        // Both the login flag and the logged-in id are checked, proving that the saved user came
        // back rather than just any login.
        assertTrue(OpenIMHelper.INSTANCE.isOpenImLogin());
        assertEquals(max[1], OpenIMHelper.INSTANCE.getLoginUserID());
    }

    /** The fragment of a type that a screen shows, once its transaction ran. */
    private static <T extends Fragment> T shownIn(FragmentActivity screen, Class<T> type) {
        // Idling first runs pending fragment transactions. The first fragment of the type is
        // returned; if none is found, the AssertionError names the missing type.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theBlacklistRowOfTheChatSettingsListsTheBlockedUser() throws Exception {
        String[] ned = signIn("13900032009");
        String[] ola = signIn("13900032010");
        startAs(ned);
        // The blacklist entry is made directly through the SDK, so only the settings screen's
        // listing of it is under test.
        OpenIMClient.getInstance().friendshipManager.addBlacklist(new OnBase<String>() {
        }, ola[1]);
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        OpenImJumpUtil.INSTANCE.jumpUserDetail(chat, ned[1], ola[1]);
        Activity settings = next(chat, OpenImChatSettingActivity.class);

        tapSetting(settings, 1, false); // block, blacklist, report, clear history

        // The blacklist row opens a manager screen that hosts the blacklist fragment.
        ChatOpenImGroupBlackListFragment list = shownIn(next(settings, OpenImChatManagerActivity.class), ChatOpenImGroupBlackListFragment.class);
        await(() -> list.getMAdapter().getItemCount() == 1);
        assertEquals(ola[1], list.getMAdapter().getBean(0).getUserID());
    }

    @Test
    public void theGroupsMembersRowListsTheOwnerAndAJoinedFan() throws Exception {
        String[] anchor = lin();
        String[] fan = signIn("13900032011");
        Activity settings = groupSettings(fan, joinGroupOf(anchor, fan), 20);

        // Row 1 is the members row for a fan, matching the member row order noted in the leave
        // test.
        tapSetting(settings, 1, false);

        ChatOpenImGroupMemberFragment members = shownIn(next(settings, OpenImChatManagerActivity.class), ChatOpenImGroupMemberFragment.class);
        List<String> ids = new ArrayList<>();
        // Members load asynchronously, so the list of ids is rebuilt on each poll. The wait ends
        // once both the owner and the fan appear; other members may be listed as well.
        await(() -> {
            ids.clear();
            for (int i = 0; i < members.getMAdapter().getItemCount(); i++) {
                ids.add(members.getMAdapter().getBean(i).getUserID());
            }
            return ids.contains(anchor[1]) && ids.contains(fan[1]);
        });
    }
}

package com.valbevo.live.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.adapter.BindingViewHolder;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.google.gson.Gson;
import com.valbevo.live.activity.MessageFriendActivity;
import com.valbevo.live.activity.message.MessageSystemActivity;
import com.valbevo.live.adapter.MessageListAdapter2;
import com.valbevo.live.bean.MessageSystemBean;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.databinding.ItemMessageLayout2Binding;
import com.valbevo.live.fragment.friend.FriendFollowFansFragment;
import com.valbevo.live.util.AppStateManager;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.ConversationInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The Message tab of the main screen: server rows (system messages) and IM conversations, and the friends list it opens. */
@RunWith(RobolectricTestRunner.class)
public class Message2FragmentTest {
    private static String base;
    private SecurityManager previousSecurity;

    @BeforeClass
    public static void startBackend() throws Exception {
        base = StubServer.start();
        System.setProperty("app.api.base", base);
    }

    /** An exit the app asks for (Bugly's crash handler) ends the test with a SecurityException, not the test JVM. */
    @Before
    public void trapExit() {
        previousSecurity = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }

    @After
    public void restoreSecurity() {
        System.setSecurityManager(previousSecurity);
    }

    private static String get(String pathAndQuery, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + pathAndQuery).openConnection();
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Signs a phone in on the backend as the login screens do (image code, SMS code). */
    private static LoginResponse signIn(String phone) throws Exception {
        get("api/misc/captchacheck?mobile=" + phone, null);
        get("v1/users/code?mobile=" + phone + "&captcha_code=" + StubServer.captcha(phone), null);
        LoginResponse login = new Gson().fromJson(get("v2/sms/login?mobileno=" + phone + "&sms_code=" + StubServer.smsCode(phone), null), LoginResponse.class);
        login.user.token = login.token;
        return login;
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Another user, signed in to IM on their own device, sends a text to the given user. */
    private static void textFrom(String senderId, String to, String text) {
        Utils.init(RuntimeEnvironment.getApplication());
        OpenIMHelper.INSTANCE.initOpenIM(RuntimeEnvironment.getApplication());
        OpenIMClient.getInstance().login(new OnBase<String>() {
        }, senderId, "token");
        OpenIMClient.getInstance().messageManager.sendMessage(new OnMsgSendCallback() {
        }, OpenIMClient.getInstance().messageManager.createTextMessage(text), to, null, null);
        OpenIMHelper.INSTANCE.logout(new OnBase<String>() {
        });
    }

    /** The saved login the start screen finds (IM logged in there), and the Message tab as the main screen holds it. */
    private static Message2Fragment messageTabOf(LoginResponse me) throws InterruptedException {
        for (int i = 0; i < 30; i++) { // replies to an earlier screen's requests (its IM login among them) land first
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppStateManager.getInstance().selectUser(me.user);
        AppStateManager.getInstance().saveUserInfoJson(new Gson().toJson(me.user)); // as the main screen keeps it
        PrefsHelper.putStringPref("userToken", me.token, "user");
        Utils.init(RuntimeEnvironment.getApplication());
        OpenIMHelper.INSTANCE.initOpenIM(RuntimeEnvironment.getApplication()); // the start screen starts IM and logs in
        OpenIMHelper.INSTANCE.loginIm(me.user.id, RuntimeEnvironment.getApplication());
        waitUntil(() -> me.user.id.equals(OpenIMHelper.INSTANCE.getLoginUserID()));
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Message2Fragment tab = Message2Fragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    /** Row at a position of the tab's list, bound as the list binds it. */
    private static ItemMessageLayout2Binding row(Message2Fragment tab, int position) {
        MessageListAdapter2 adapter = (MessageListAdapter2) tab.rv_recyclerview.getAdapter();
        BindingViewHolder<ItemMessageLayout2Binding> holder = adapter.onCreateViewHolder(new FrameLayout(tab.requireContext()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.getViewBinding();
    }

    private static int conversationRows(Message2Fragment tab) {
        int n = 0;
        for (Object item : ((MessageListAdapter2) tab.rv_recyclerview.getAdapter()).getData()) {
            n += item instanceof ConversationInfo ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aTextFromAnotherUserIsListedWithItsUnreadCountAndOpeningItClearsTheCount() throws Exception {
        LoginResponse ann = signIn("13900031001");
        LoginResponse bob = signIn("13900031002");
        textFrom(ann.user.id, bob.user.id, "dinner at six?");

        Message2Fragment tab = messageTabOf(bob);
        waitUntil(() -> conversationRows(tab) == 1);

        // the server's system row comes first, then Ann's chat
        ItemMessageLayout2Binding chat = row(tab, 1);
        assertEquals(ann.user.id, chat.tvTitle.getText().toString());
        assertEquals("dinner at six?", chat.tvDes.getText().toString());
        assertEquals("1", chat.tvNum.getText().toString());
        assertEquals(View.VISIBLE, chat.tvNum.getVisibility());

        chat.mRlContent.performClick();
        Intent open = shadowOf(tab.requireActivity()).getNextStartedActivity();
        Robolectric.buildActivity(com.cyretor.du.im.ui.activity.OpenImChatActivity.class, open).setup();
        waitUntil(() -> row(tab, 1).tvNum.getVisibility() == View.GONE);
    }

    @Test
    public void aNewFollowerShowsAsAnUnreadSystemMessageThatItsPageLists() throws Exception {
        LoginResponse cal = signIn("13900031003");
        LoginResponse dee = signIn("13900031004");
        get("v1/follow/" + dee.user.id, cal.token);

        Message2Fragment tab = messageTabOf(dee);
        waitUntil(() -> tab.rv_recyclerview.getAdapter().getItemCount() > 0);
        ItemMessageLayout2Binding system = row(tab, 0);
        assertEquals("1", system.tvNum.getText().toString());
        assertEquals(cal.user.nickname + " followed you", system.tvDes.getText().toString());

        system.mRlContent.performClick();
        assertEquals(View.INVISIBLE, row(tab, 0).tvNum.getVisibility());
        MessageSystemActivity page = Robolectric.buildActivity(MessageSystemActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(com.valbevo.live.R.id.rv_recyclerview)).getAdapter();
        waitUntil(() -> list.getData().size() == 1);
        assertEquals(cal.user.nickname + " followed you", ((MessageSystemBean.Data) list.getData().get(0)).getText());
    }

    @Test
    public void theFriendsButtonOpensTheListsWhereANewFollowerIsAmongTheFans() throws Exception {
        LoginResponse eli = signIn("13900031005");
        LoginResponse fox = signIn("13900031006");
        get("v1/follow/" + fox.user.id, eli.token);

        Message2Fragment tab = messageTabOf(fox);
        tab.mIvFriend.performClick();
        MessageFriendActivity friends = Robolectric.buildActivity(MessageFriendActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        FriendFollowFansFragment fans = (FriendFollowFansFragment) friends.getFragments().get(2);
        waitUntil(() -> fans.isAdded() && fans.getView() != null && fans.getMAdapter().getItemCount() == 1);
        assertEquals(eli.user.id, fans.getMAdapter().getBean(0).getUserid());
    }

    /** A refused request (here a signed-out token) leaves the list empty and shows the server's message. */
    @Test
    public void theSystemMessagesPageShowsTheServersRefusal() throws Exception {
        PrefsHelper.putStringPref("userToken", "", "user");
        MessageSystemActivity page = Robolectric.buildActivity(MessageSystemActivity.class,
                new Intent().putExtra("title", "System messages")).setup().get();
        waitUntil(() -> "please log in".equals(ShadowToast.getTextOfLatestToast()));
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(com.valbevo.live.R.id.rv_recyclerview)).getAdapter();
        assertTrue(list.getData().isEmpty());
    }
}

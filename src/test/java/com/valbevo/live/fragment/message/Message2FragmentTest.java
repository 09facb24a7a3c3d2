/*
 * Robolectric tests of the Message tab (Message2Fragment), the first message tab
 * (MessageFragment), the chat screen and the system-messages page, run against the stub backend
 * and the IM client. textFrom sets up a chat by signing another user into IM, sending a text and
 * logging that user out. messageTabOf drains leftover main-looper work, saves the login, logs IM
 * in as that user and hosts a fresh tab in a bare FragmentActivity. storedChat writes a
 * conversation and its texts straight into the app database on a worker thread. The tab's list
 * holds resultCount server rows first and ConversationInfo items after them, and row() binds a new
 * holder so that any position can be read without layout.
 */
package com.valbevo.live.fragment.message;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.get;
import static com.valbevo.live.HomeSession.passwordLogin;
import static com.valbevo.live.HomeSession.signIn;
import static com.valbevo.live.HomeSession.smsLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.adapter.BindingViewHolder;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.valbevo.live.HomeSession;
import com.valbevo.live.R;
import com.valbevo.live.activity.MessageFriendActivity;
import com.valbevo.live.activity.message.ChatActivity;
import com.valbevo.live.activity.message.MessageSystemActivity;
import com.valbevo.live.adapter.MessageListAdapter2;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.ChatListData;
import com.valbevo.live.bean.MessageSystemBean;
import com.valbevo.live.bean.login.LoginResponse;
import com.valbevo.live.databinding.ItemMessageLayout2Binding;
import com.valbevo.live.db.UserDataBase;
import com.valbevo.live.db.message.ChatTable;
import com.valbevo.live.db.message.Conversation;
import com.valbevo.live.fragment.friend.FriendFollowFansFragment;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.ConversationInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The Message tab of the main screen: server rows (system messages) and IM conversations, and the friends list it opens. */
@RunWith(RobolectricTestRunner.class)
public class Message2FragmentTest {
    @Rule
    public final TestRule session = HomeSession.session();

    /** Another user, signed in to IM on their own device, sends a text to the given user. */
    private static void textFrom(String senderId, String to, String text) {
        // The sender's IM client needs Utils and OpenIM set up before it can log in.
        Utils.init(RuntimeEnvironment.getApplication());
        OpenIMHelper.INSTANCE.initOpenIM(RuntimeEnvironment.getApplication());
        OpenIMClient.getInstance().login(new OnBase<String>() {
        }, senderId, "token");
        OpenIMClient.getInstance().messageManager.sendMessage(new OnMsgSendCallback() {
        }, OpenIMClient.getInstance().messageManager.createTextMessage(text), to, null, null);
        // Logging the sender out frees the shared IM client for the recipient's login in
        // messageTabOf.
        OpenIMHelper.INSTANCE.logout(new OnBase<String>() {
        });
    }

    /** The saved login the start screen finds (IM logged in there), and the Message tab as the main screen holds it. */
    private static Message2Fragment messageTabOf(LoginResponse me) throws Exception {
        // This idles the main looper after each of 30 sleeps of 10 ms, which gives late replies
        // about 300 ms to run before the saved login changes.
        for (int i = 0; i < 30; i++) { // replies to an earlier screen's requests (its IM login among them) land first
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The login is saved before IM logs in, so the tab's server requests carry this user's
        // token.
        HomeSession.keepLogin(me);
        OpenIMHelper.INSTANCE.initOpenIM(RuntimeEnvironment.getApplication()); // the start screen starts IM and logs in
        OpenIMHelper.INSTANCE.loginIm(me.user.id, RuntimeEnvironment.getApplication());
        // Waiting until IM reports this user means the tab built next can list conversations at
        // once, unlike the case tested in
        // aTabOpenedBeforeTheImLoginListsTheConversationsOnceItLogsIn.
        await(() -> me.user.id.equals(OpenIMHelper.INSTANCE.getLoginUserID()));
        // A bare FragmentActivity hosts the tab, so only this fragment's requests run.
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Message2Fragment tab = Message2Fragment.newInstance();
        // commitNow creates the fragment's view before returning, and the idle that follows runs
        // the work it posted.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    /** Row at a position of the tab's list, bound as the list binds it. */
    private static ItemMessageLayout2Binding row(Message2Fragment tab, int position) {
        MessageListAdapter2 adapter = (MessageListAdapter2) tab.rv_recyclerview.getAdapter();
        // The new holder gets a throwaway FrameLayout parent and view type 0, so any position can
        // be bound whether or not the RecyclerView has laid it out.
        BindingViewHolder<ItemMessageLayout2Binding> holder = adapter.onCreateViewHolder(new FrameLayout(tab.requireContext()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.getViewBinding();
    }

    private static int conversationRows(Message2Fragment tab) {
        int n = 0;
        for (Object item : ((MessageListAdapter2) tab.rv_recyclerview.getAdapter()).getData()) {
            // Only IM conversations count here; server rows are of other types.
            n += item instanceof ConversationInfo ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aTextFromAnotherUserIsListedWithItsUnreadCountAndOpeningItClearsTheCount() throws Exception {
        LoginResponse ann = smsLogin("13900031001");
        LoginResponse bob = smsLogin("13900031002");
        textFrom(ann.user.id, bob.user.id, "dinner at six?");

        Message2Fragment tab = messageTabOf(bob);
        await(() -> conversationRows(tab) == 1);

        // the server's rows come first, then Ann's chat
        ItemMessageLayout2Binding chat = row(tab, tab.resultCount);
        assertEquals(ann.user.nickname, chat.tvTitle.getText().toString()); // the name the backend gave the chat server
        assertEquals("dinner at six?", chat.tvDes.getText().toString());
        assertEquals("1", chat.tvNum.getText().toString());
        assertEquals(View.VISIBLE, chat.tvNum.getVisibility());

        // The click only records the chat intent, and building that activity is what opens the
        // conversation in IM.
        chat.mRlContent.performClick();
        Intent open = shadowOf(tab.requireActivity()).getNextStartedActivity();
        Robolectric.buildActivity(com.cyretor.du.im.ui.activity.OpenImChatActivity.class, open).setup();
        // The row is bound again on every poll, so the check sees the unread state as it is now
        // and not as it was first bound.
        await(() -> row(tab, tab.resultCount).tvNum.getVisibility() == View.GONE);
    }

    @Test
    public void deletingAConversationRowRemovesItFromTheListAndFromIm() throws Exception {
        LoginResponse gus = smsLogin("13900031007");
        LoginResponse hana = smsLogin("13900031008");
        textFrom(gus.user.id, hana.user.id, "old news");
        Message2Fragment tab = messageTabOf(hana);
        await(() -> conversationRows(tab) == 1);

        RecyclerView list = tab.rv_recyclerview;
        list.scrollToPosition(tab.resultCount);
        // Measuring and laying out at a fixed 480×800 makes the RecyclerView create and bind
        // holders; without layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        @SuppressWarnings("unchecked") BindingViewHolder<ItemMessageLayout2Binding> shown =
                (BindingViewHolder<ItemMessageLayout2Binding>) list.findViewHolderForAdapterPosition(tab.resultCount);
        shown.getViewBinding().mBtnDelete.performClick();

        // The row is checked as gone right after the click, with no wait.
        assertEquals(0, conversationRows(tab));
        List<ConversationInfo> left = new ArrayList<>();
        // The callback fills left; an empty list means IM no longer holds any conversation for
        // this user.
        OpenIMHelper.INSTANCE.getAllConversationList(new OnBase<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                left.addAll(data);
            }
        });
        assertTrue(left.isEmpty());
    }

    /** The start's IM login may end after the tab has listed the server's rows: the conversations follow then. */
    @Test
    public void aTabOpenedBeforeTheImLoginListsTheConversationsOnceItLogsIn() throws Exception {
        LoginResponse ivy = smsLogin("13900031009");
        LoginResponse jo = smsLogin("13900031010");
        textFrom(ivy.user.id, jo.user.id, "are you there?");
        // The login is saved but IM is not logged in, so the tab at first can only list the
        // server's rows.
        HomeSession.keepLogin(jo);
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Message2Fragment tab = Message2Fragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // A positive resultCount shows that the tab has listed the server rows before IM logs in
        // below.
        await(() -> tab.resultCount > 0);

        OpenIMHelper.INSTANCE.loginIm(jo.user.id, RuntimeEnvironment.getApplication());
        await(() -> jo.user.id.equals(OpenIMHelper.INSTANCE.getLoginUserID()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the tab refreshes half a second after the login
        await(() -> conversationRows(tab) == 1);
    }

    @Test
    public void aNewFollowerShowsAsAnUnreadSystemMessageThatItsPageLists() throws Exception {
        LoginResponse cal = smsLogin("13900031003");
        LoginResponse dee = smsLogin("13900031004");
        get("v1/follow/" + dee.user.id, cal.token);

        Message2Fragment tab = messageTabOf(dee);
        // Server rows come before conversations, so position 0 is the system-messages row.
        await(() -> tab.rv_recyclerview.getAdapter().getItemCount() > 0);
        ItemMessageLayout2Binding system = row(tab, 0);
        // The single follow makes an unread count of 1, and the row's preview is the follow text.
        assertEquals("1", system.tvNum.getText().toString());
        assertEquals(cal.user.nickname + " followed you", system.tvDes.getText().toString());

        system.mRlContent.performClick();
        // Opening the system row hides its count as INVISIBLE, whereas an opened chat row's count
        // goes GONE.
        assertEquals(View.INVISIBLE, row(tab, 0).tvNum.getVisibility());
        MessageSystemActivity page = Robolectric.buildActivity(MessageSystemActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(com.valbevo.live.R.id.rv_recyclerview)).getAdapter();
        await(() -> list.getData().size() == 1);
        assertEquals(cal.user.nickname + " followed you", ((MessageSystemBean.Data) list.getData().get(0)).getText());
    }

    @Test
    public void theFriendsButtonOpensTheListsWhereANewFollowerIsAmongTheFans() throws Exception {
        LoginResponse eli = smsLogin("13900031005");
        LoginResponse fox = smsLogin("13900031006");
        get("v1/follow/" + fox.user.id, eli.token);

        Message2Fragment tab = messageTabOf(fox);
        tab.mIvFriend.performClick();
        MessageFriendActivity friends = Robolectric.buildActivity(MessageFriendActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        // Fragment 2 of the friends screen is the fans list; the wait needs it added and with a
        // view before its adapter is read.
        FriendFollowFansFragment fans = (FriendFollowFansFragment) friends.getFragments().get(2);
        await(() -> fans.isAdded() && fans.getView() != null && fans.getMAdapter().getItemCount() == 1);
        assertEquals(eli.user.id, fans.getMAdapter().getBean(0).getUserid());
    }

    /** A chat kept on the device for the user: the conversation with the peer and its texts, oldest first. */
    private static void storedChat(String selfId, String peerId, String... texts) throws Exception {
        // get() blocks until the insert task ends, so the rows exist before the caller goes on,
        // and shutdown in finally stops the worker even if the task failed.
        ExecutorService worker = Executors.newSingleThreadExecutor(); // the chat database refuses the main thread
        try {
            worker.submit(() -> {
                UserDataBase db = MyApplication.getInstance().getDatabase();
                Conversation chat = new Conversation();
                chat.selfid = selfId;
                chat.remoteid = peerId;
                chat.remotename = "Friend";
                // The conversation's preview is its last text, so texts must not be empty or this
                // index becomes -1 and throws.
                chat.text = texts[texts.length - 1];
                chat.time = System.currentTimeMillis();
                // insert returns the new conversation's id, which ties each ChatTable row to it
                // through conversation_id.
                chat.id = db.getConversationDao().insert(chat);
                // The texts are written in argument order, each timestamped as it is written, so
                // the first argument is the oldest.
                for (String text : texts) {
                    ChatTable row = new ChatTable();
                    row.conversation_id = chat.id;
                    row.remoteid = peerId;
                    row.text = text;
                    row.time = System.currentTimeMillis();
                    row.success = true;
                    db.getChatTableDao().insert(row);
                }
                return null;
            }).get();
        } finally {
            worker.shutdown();
        }
    }

    /** The first Message tab (MessageFragment) given no server rows (the request refused) still lists the chats kept on the device. */
    @Test
    public void theFirstMessageTabListsTheStoredChatsWhenTheServerGivesNoRows() throws Exception {
        LoginResponse kim = signIn("13900031011");
        storedChat(kim.user.id, "100002", "see you at eight");
        // A blank token makes the server refuse the tab's request, leaving only the chats stored
        // on the device.
        PrefsHelper.putStringPref("userToken", "", "user");

        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment tab = MessageFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.rv_recyclerview);
        View empty = tab.getView().findViewById(R.id.ll_empty);
        // The wait needs both one listed item and the empty view hidden, so an empty list that
        // briefly shows no placeholder does not pass.
        await("the stored chat is listed", () -> list.getAdapter().getItemCount() == 1 && empty.getVisibility() == View.GONE);
        assertEquals("see you at eight", ((TextView) HomeSession.row(list, 0).findViewById(R.id.tv_des)).getText().toString());
    }

    /** Holds the main thread once the chat screen has asked for its history, until the history is announced, and notes the rows its list held then. */
    public static class HistoryProbe {
        /**
         * It is counted down once per announcement and released by the first.
         */
        final CountDownLatch announced = new CountDownLatch(1);
        final ChatActivity screen;
        /**
         * Stays -1 until the history is announced.
         */
        int rowsWhenAnnounced = -1;
        boolean announcedOnMain;

        HistoryProbe(ChatActivity screen) {
            this.screen = screen;
        }

        /**
         * POSTING runs the handler on the thread that posts the event, so comparing loopers shows
         * whether the history was announced on the main thread.
         */
        @Subscribe(threadMode = ThreadMode.POSTING) // on the thread that announces the history
        public void onChatListData(ChatListData loaded) {
            announcedOnMain = Looper.myLooper() == Looper.getMainLooper();
            // The item count read at the moment of the announcement shows whether the list already
            // held the history then.
            rowsWhenAnnounced = ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount();
            announced.countDown();
        }
    }

    /** A stored chat opened: its history reaches the list on the main thread, with the refresh that tells the list, not behind its back. */
    @Test
    public void aStoredChatsHistoryChangesItsListOnlyOnTheMainThread() throws Exception {
        LoginResponse tao = passwordLogin("13700000007", "noble07"); // a noble: others may write to him
        LoginResponse lee = signIn("13900031012");
        storedChat(lee.user.id, tao.user.id, "hello", "see you");

        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userid", tao.user.id).putExtra("nickname", "Tao"));
        // The probe wraps the activity from get(), before setup, and is registered before onCreate
        // asks for history, so the announcement cannot be missed.
        HistoryProbe probe = new HistoryProbe(screen.get());
        EventBus.getDefault().register(probe);
        try {
            screen.setup();
            await("the history is announced", () -> probe.announced.getCount() == 0);
            assertTrue("announced on the main thread", probe.announcedOnMain);
            // Two rows, one for each of the texts stored above.
            assertEquals(2, probe.rowsWhenAnnounced);
        } finally {
            // Unregistering and destroying the screen keep the probe and the activity from seeing
            // later tests' events.
            EventBus.getDefault().unregister(probe);
            screen.get().finish();
            screen.pause().stop().destroy();
        }
    }

    /** Two pictures picked at once whose uploads are refused (the sign-in lapsed): each failed row keeps its own picture, the one its resend uploads. */
    @Test
    public void twoPicturesPickedAtOnceEachGetARowWithTheirOwnFile() throws Exception {
        LoginResponse tao = passwordLogin("13700000007", "noble07");
        LoginResponse ann = signIn("13900031013");
        storedChat(ann.user.id, tao.user.id, "hello");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userid", tao.user.id).putExtra("nickname", "Tao"));
        ChatActivity screen = controller.setup().get();
        try {
            RecyclerView list = screen.findViewById(R.id.rv_list);
            await("the history shows", () -> list.getAdapter().getItemCount() > 0); // the stored chat with him (the database outlives a test)
            // Counts the existing rows so the check below can look for exactly two new ones.
            int before = list.getAdapter().getItemCount();
            HomeSession.allowTaps();
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime"); // the picker drops a call within 600 ms of its last
            last.setAccessible(true);
            // Setting the static last-call time to -600 puts the picker's last call far in the
            // past, so this click is not dropped.
            last.setLong(null, -600L);
            screen.findViewById(R.id.iv_choose).performClick();
            // The picker start is only recorded; its intent is used below to deliver the picked
            // media.
            ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
            ArrayList<LocalMedia> picked = new ArrayList<>();
            List<String> files = new ArrayList<>();
            for (String name : new String[]{"first", "second"}) {
                // Each picture is a temp file with its own path, so each row's file can be told
                // apart.
                File picture = File.createTempFile(name, ".jpg");
                Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
                LocalMedia media = new LocalMedia();
                media.setRealPath(picture.getPath());
                picked.add(media);
                files.add(picture.getPath());
            }
            PrefsHelper.putStringPref("userToken", "", "user"); // the sign-in lapses: both uploads are refused
            // The picked media come back under extra_result_media as a successful result for the
            // recorded picker request.
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
            await("both pictures are listed", () -> list.getAdapter().getItemCount() == before + 2);

            ExecutorService worker = Executors.newSingleThreadExecutor(); // the chat database refuses the main thread
            // Reads every stored row for this peer from time 0 onward on a worker, because the
            // database refuses the main thread.
            List<ChatTable> rows = worker.submit(() -> MyApplication.getInstance().getDatabase().chatTableDao().getChatsByRemoteIdAfter(tao.user.id, 0)).get();
            worker.shutdown();
            Set<String> sent = new HashSet<>();
            for (ChatTable row : rows) {
                // Only sent rows of type 1 are checked; each must be stored as failed, and its
                // file is collected.
                if (row.issend && row.type == 1) {
                    assertFalse("stored as failed", row.success);
                    sent.add(row.file);
                }
            }
            // Set equality needs both temp paths among those rows; if both rows held the same
            // file, one path would be missing.
            assertEquals(new HashSet<>(files), sent);
        } finally {
            screen.finish();
            controller.pause().stop().destroy();
        }
    }

    /** A refused request (here a signed-out token) leaves the list empty and shows the server's message. */
    @Test
    public void theSystemMessagesPageShowsTheServersRefusal() throws Exception {
        // A blank token makes the server refuse the page's request.
        PrefsHelper.putStringPref("userToken", "", "user");
        MessageSystemActivity page = Robolectric.buildActivity(MessageSystemActivity.class,
                new Intent().putExtra("title", "System messages")).setup().get();
        // The wait passes once the latest toast shows the server's refusal text.
        await(() -> "please log in".equals(ShadowToast.getTextOfLatestToast()));
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(com.valbevo.live.R.id.rv_recyclerview)).getAdapter();
        // After the refusal the list holds no items.
        assertTrue(list.getData().isEmpty());
    }
}

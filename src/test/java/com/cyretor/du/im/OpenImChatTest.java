package com.cyretor.du.im;

import static com.valbevo.live.HomeSession.await;
import static com.valbevo.live.HomeSession.smsLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.PermissionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.cyretor.du.im.databinding.LayoutChatItemBinding;
import com.cyretor.du.im.databinding.LayoutOpenimConversationBinding;
import com.cyretor.du.im.ui.activity.OpenImChatActivity;
import com.cyretor.du.im.ui.activity.OpenImChatSettingActivity;
import com.cyretor.du.im.ui.adapter.OpenImChatBaseViewHolder;
import com.cyretor.du.im.ui.adapter.OpenImConversationAdapter;
import com.cyretor.du.im.ui.fragment.OpenImChatFragment;
import com.cyretor.du.im.ui.fragment.OpenImConversationFragment;
import com.cyretor.du.im.util.OpenImJumpUtil;
import com.cyretor.du.im.util.openim.OpenIMHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.kyleduo.switchbutton.SwitchButton;
import com.valbevo.live.bean.login.LoginResponse;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.ConversationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** 1:1 chat: opened from the conversation path (titled with the peer's name), a typed text reaches the peer's conversation list (under the sender's name); an empty one and one to a peer who blocked the sender do not; a picked picture goes as its upload; the emoji key tapped again brings the keyboard back; an IM login without a chat token ends in an error. */
@RunWith(RobolectricTestRunner.class)
public class OpenImChatTest {
    /** Signs a phone in on the backend as a person does (image code, SMS code); returns {token, user id}. */
    private static String[] signIn(String phone) throws Exception {
        LoginResponse login = smsLogin(phone);
        return new String[]{login.token, login.user.id};
    }

    /** What the app does when a user is signed in: the app's token for the backend, IM started. */
    private static Application startAs(String[] user) {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // utilcode's own start-up provider does this in the app
        PrefsHelper.putStringPref("userToken", user[0], "user");
        OpenIMHelper.INSTANCE.initOpenIM(app);
        OpenIMHelper.INSTANCE.logout(new OnBase<String>() {
        });
        return app;
    }

    /** From the conversation list: OpenImJumpUtil.jumpChat opens the chat with the peer, which logs in to IM. */
    private static ActivityController<OpenImChatActivity> openChat(String[] me, String[] peer) throws InterruptedException {
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        OpenImJumpUtil.INSTANCE.jumpChat(tab, me[1], peer[1], "");
        Intent intent = shadowOf(tab).getNextStartedActivity();
        assertEquals(OpenImChatActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<OpenImChatActivity> chat = Robolectric.buildActivity(OpenImChatActivity.class, intent).setup();
        await(() -> chat.get().fragment.getConversationInfo() != null);
        return chat;
    }

    private static void typeAndSend(OpenImChatFragment chat, String text) throws InterruptedException {
        Thread.sleep(500); // the send key drops a send within 500 ms of the last tap anywhere (ClickUtils' one shared time)
        EditText input = chat.getBinding().chatBottom.findViewById(R.id.tv_content);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedTextShowsInTheChatAndAsTheLastMessageWithAnUnreadCountForThePeer() throws Exception {
        String[] ann = signIn("13900000001");
        String[] bob = signIn("13900000002");
        com.valbevo.live.HomeSession.get("v1/users/save?nickname=Ann", ann[0]); // the backend passes the name on to the chat server
        startAs(ann);
        OpenImChatFragment chat = openChat(ann, bob).get().fragment;

        typeAndSend(chat, "see you at eight");

        assertEquals(1, chat.mAdapter.getItemCount());
        RecyclerView.ViewHolder shown = chat.getBinding().rvChat.findViewHolderForAdapterPosition(0);
        assertEquals("see you at eight", ((LayoutChatItemBinding) ((OpenImChatBaseViewHolder<?>) shown).getViewBinding()).tvMsg.getText().toString());
        EditText input = chat.getBinding().chatBottom.findViewById(R.id.tv_content);
        assertEquals("", input.getText().toString());

        // Bob signs in on the same device: the chat is in his list, with Ann's text last and one unread
        Application app = startAs(bob);
        imLogin(bob);
        LayoutOpenimConversationBinding row = conversationRow(app);
        assertEquals("Ann", row.tvConversationName.getText().toString());
        assertEquals("see you at eight", row.tvConversationMsg.getText().toString());
        assertEquals("1", row.tvMsgNumber.getText().toString());

        // Bob opens the chat: Ann's text is in its history, and the chat is marked read
        OpenImChatFragment bobsChat = openChat(bob, ann).get().fragment;
        assertEquals("see you at eight", bobsChat.mAdapter.getBean(0).getTextElem().getContent());
        assertEquals(View.GONE, conversationRow(app).tvMsgNumber.getVisibility());
    }

    @Test
    public void aChatWithASeedUserIsTitledWithHerName() throws Exception {
        String[] mo = signIn("13700000003");
        String[] lin = signIn("13700000001");
        startAs(mo);
        assertEquals("Lin", openChat(mo, lin).get().fragment.getBinding().toolbar.getTitle());
    }

    /** A real-name verified user (Rui) picks a picture from the chat's album entry: it is uploaded and sent as the uploaded file. */
    @Test
    public void aPicturePickedFromTheAlbumIsSentAsTheUploadedFile() throws Exception {
        String[] kit = signIn("13900000009");
        LoginResponse rui = com.valbevo.live.HomeSession.keepLogin(smsLogin("13700000006"));
        String[] me = {rui.token, rui.user.id};
        Application app = startAs(me);
        ActivityController<OpenImChatActivity> screen = openChat(me, kit);
        OpenImChatFragment chat = screen.get().fragment;
        shadowOf(app).grantPermissions(PermissionUtils.INSTANCE.getStoragePermissions());
        chat.getBinding().chatBottom.findViewById(R.id.ic_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L); // the picker drops a call 600 ms after the last (Robolectric's clock starts near 0)
        screen.get().findViewById(R.id.iv_pic).performClick();
        Intent picker = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        File picture = new File(app.getCacheDir(), "sea.jpg");
        Files.write(picture.toPath(), "picture sea".getBytes());
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        shadowOf(screen.get()).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        await(() -> chat.mAdapter.getItemCount() == 1);
        String url = new Gson().fromJson(chat.mAdapter.getBean(0).getCustomElem().getData(), JsonObject.class).get("value").getAsString();
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("picture sea", new String(in.readAllBytes()));
        }
    }

    /** A verified user (Rui) types, taps the emoji key (the keyboard closes for the emoji panel), then taps it again, now the keyboard key: the keyboard is asked back. */
    @Test
    public void theEmojiKeyTappedAgainBringsTheKeyboardBack() throws Exception {
        String[] lea = signIn("13900000260");
        LoginResponse rui = com.valbevo.live.HomeSession.keepLogin(smsLogin("13700000006"));
        String[] me = {rui.token, rui.user.id};
        Application app = startAs(me);
        ActivityController<OpenImChatActivity> screen = openChat(me, lea);
        View bottom = screen.get().fragment.getBinding().chatBottom;
        List<Boolean> keyboard = new ArrayList<>();
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setSoftInputVisibilityHandler(keyboard::add);

        bottom.findViewById(R.id.tv_content).performClick();
        keyboardHeight(screen.get(), 800);
        bottom.findViewById(R.id.ic_emoji).performClick();
        keyboardHeight(screen.get(), 0);
        keyboard.clear();
        bottom.findViewById(R.id.ic_emoji).performClick();

        assertTrue(keyboard.contains(true));
    }

    /** The keyboard's height as the chat's keyboard watcher (utilcode's KeyboardUtils, on the window's content) hears it when the keyboard moves. */
    private static void keyboardHeight(Activity screen, int height) throws Exception {
        Object watcher = screen.findViewById(android.R.id.content).getTag(-8); // KeyboardUtils' TAG_ON_GLOBAL_LAYOUT_LISTENER
        Field listener = watcher.getClass().getDeclaredField("val$listener");
        listener.setAccessible(true);
        ((KeyboardUtils.OnSoftInputChangedListener) listener.get(watcher)).onSoftInputChanged(height);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A sign-in the backend no longer knows gets no chat token: the IM login ends in an error, not "logging in" for good. */
    @Test
    public void anImLoginWithoutAChatTokenEndsInAnError() throws Exception {
        startAs(new String[]{"a-token-the-backend-forgot", "0"});
        List<Integer> errors = new ArrayList<>();
        OpenIMHelper.INSTANCE.loginOpenIM("0", new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                errors.add(code);
            }
        });
        await(() -> !errors.isEmpty());
        assertFalse(OpenIMHelper.INSTANCE.isOpenImLoginIng());
    }

    /** A voice message that came without a duration (another client's) shows as a voice bubble when the chat opens. */
    @Test
    public void aVoiceMessageWithoutADurationShowsAsAVoiceBubble() throws Exception {
        String[] ivy = signIn("13900000250");
        String[] jon = signIn("13900000251");
        startAs(ivy);
        imLogin(ivy);
        OpenIMClient.getInstance().messageManager.sendMessage(new OnMsgSendCallback() {
        }, OpenIMClient.getInstance().messageManager.createCustomMessage("{\"type\":\"3\",\"value\":\"http://127.0.0.1/voice.m4a\",\"duration\":\"\"}", "", ""), jon[1], null, null);
        startAs(jon);

        OpenImChatFragment chat = openChat(jon, ivy).get().fragment;
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, chat.mAdapter.getItemCount());
        RecyclerView.ViewHolder shown = chat.getBinding().rvChat.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, ((LayoutChatItemBinding) ((OpenImChatBaseViewHolder<?>) shown).getViewBinding()).llMsgSound.getVisibility());
    }

    /** IM login with the chat token the backend hands the signed-in user. */
    private static void imLogin(String[] user) throws InterruptedException {
        List<String> loggedIn = new ArrayList<>();
        OpenIMHelper.INSTANCE.loginOpenIM(user[1], new OnBase<String>() {
            @Override
            public void onSuccess(String data) {
                loggedIn.add(user[1]);
            }
        });
        await(() -> !loggedIn.isEmpty());
    }

    /** The first row of the signed-in user's conversation list, as the list shows it. */
    private static LayoutOpenimConversationBinding conversationRow(Application app) {
        List<ConversationInfo> list = new ArrayList<>();
        OpenIMHelper.INSTANCE.getConversationListSplit(0, 20, new OnBase<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                list.addAll(data);
            }
        });
        assertEquals(1, list.size());
        OpenImConversationAdapter adapter = new OpenImConversationAdapter(app);
        adapter.setNewData(list);
        OpenImChatBaseViewHolder<LayoutOpenimConversationBinding> row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        return row.getViewBinding();
    }

    @Test
    public void anEmptyTextIsNotSent() throws Exception {
        String[] cai = signIn("13900000003");
        String[] dan = signIn("13900000004");
        startAs(cai);
        OpenImChatFragment chat = openChat(cai, dan).get().fragment;

        typeAndSend(chat, "");

        assertEquals(0, chat.mAdapter.getItemCount());
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());
        List<ConversationInfo> list = new ArrayList<>();
        OpenIMHelper.INSTANCE.getConversationListSplit(0, 20, new OnBase<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                list.addAll(data);
            }
        });
        assertNotNull(chat.getConversationInfo());
        assertTrue(list.isEmpty());
    }

    @Test
    public void blockingThePeerInTheChatSettingsStopsTheirTexts() throws Exception {
        String[] eve = signIn("13900000005");
        String[] fay = signIn("13900000006");
        startAs(fay);
        imLogin(fay);
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        OpenImJumpUtil.INSTANCE.jumpUserDetail(chat, fay[1], eve[1]);
        Activity settings = Robolectric.buildActivity(OpenImChatSettingActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = settings.findViewById(R.id.rv_content);
        rows.getChildAt(0).performClick();
        ViewGroup decor = (ViewGroup) settings.getWindow().getDecorView();
        decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((SwitchButton) rows.getChildAt(0).findViewById(R.id.sbSwitch)).isChecked());

        // Eve's text to Fay is refused: her chat shows only the failure tip
        startAs(eve);
        OpenImChatFragment eves = openChat(eve, fay).get().fragment;
        typeAndSend(eves, "hello?");
        assertEquals(1, eves.mAdapter.getItemCount());
        assertEquals(null, eves.mAdapter.getBean(0).getTextElem());
    }

    /** The conversation list (SmartRefreshLayout): a chat that arrives while it shows empty appears on a pull to refresh. */
    @Test
    public void pullingTheEmptyConversationListDownShowsAChatThatArrivedMeanwhile() throws Exception {
        String[] gil = signIn("13900000007");
        String[] hal = signIn("13900000008");
        startAs(hal);
        imLogin(hal);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OpenImConversationFragment list = OpenImConversationFragment.Companion.newInstance(hal[1], "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getBinding().empty.getVisibility());

        startAs(gil);
        typeAndSend(openChat(gil, hal).get().fragment, "are you there");
        startAs(hal);
        imLogin(hal);
        assertEquals(0, list.getMAdapter().getItemCount());

        list.getBinding().srlRefresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(View.VISIBLE, list.getBinding().rvContent.getVisibility());
        assertEquals(1, list.getMAdapter().getItemCount());
        assertEquals(gil[1], list.getMAdapter().getBean(0).getUserID());
    }
}

/*
 * Runs one chat screen, with a single user or a group room, over XMPP, and keeps its rows in a
 * local database. initData and onNewIntent read the chat from the intent and call reloadChat,
 * which connects the XMPP chat and asks for chat info. The UserInfoData event then lets onUserInfo
 * check permission and start loadHistory. Each send goes through the presenter first, as a text
 * check or a file upload, and its callback builds a ChatTable row on an executor thread, sends it
 * and stores the result. Incoming messages arrive as NewXmppMessageEvent and loadMore appends
 * them, while ChatListData and ChatNewListData posts refresh the adapter on the main thread.
 */
package com.valbevo.live.activity.message;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.AudioPlayer;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.GlideImageEngine;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.ChatGroupBean;
import com.valbevo.live.bean.ChatListData;
import com.valbevo.live.bean.ChatNewListData;
import com.valbevo.live.bean.ChatTextBean;
import com.valbevo.live.bean.CheckResult;
import com.valbevo.live.bean.GroupManager;
import com.valbevo.live.bean.PersonalHomeBean;
import com.valbevo.live.bean.UpLoadFileResponse;
import com.valbevo.live.bean.UserInfoData;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.db.message.ChatTable;
import com.valbevo.live.db.message.ChatDao;
import com.valbevo.live.db.message.Conversation;
import com.valbevo.live.db.message.ConversationDao;
import com.valbevo.live.presenter.ChatPresenter;
import com.valbevo.live.util.ChatPermissionChecker;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.VoicePathHelper;
import com.valbevo.live.view.CommonVoiceRecordBgView;
import com.valbevo.live.view.VoiceRecordView;
import com.valbevo.live.view.popup.ChatPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.xmpp.XmppHelper;
import com.valbevo.live.xmpp.event.FileReceiveEvent;
import com.valbevo.live.xmpp.event.NewXmppMessageEvent;
import com.ruffian.library.widget.RImageView;

import contract.ChatContract;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.ToastsKt;
import org.jetbrains.annotations.NotNull;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.chat.ChatManagerListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jxmpp.jid.impl.JidCreate;

import extension.MediaExtension;
import extension.UserInfoExtension;

/**
 * The view side of the chat contract. The presenter callbacks onUserInfoResult, onUploadResult,
 * onResendUploadResult and onTextCheckResult receive raw response strings, and this class parses
 * them with Gson before acting on them.
 */
public class ChatActivity extends BasicTitleActivity implements ChatContract.ChatView<String, String, String, String> {
    /**
     * The chat partner's id in single chats, or the room id in group chats. Room names are formed
     * by removing every "@" from it, and an id that contains "@" skips the noble permission checks
     * in initData and onUserInfo.
     */
    private String remoteId;
    private String nickname;
    /**
     * Overwritten from the "chatType" intent extra in initData and onNewIntent, so it can become
     * null. Every check is written as groupChatType.equals(chatType), so a null value is handled
     * like a single chat.
     */
    private String chatType = singleChatType;
    /**
     * Not final. Both type constants are compared with equals, never by identity.
     */
    public static String singleChatType = "CHAT_SINGLE";
    public static String groupChatType = "CHAT_GROUP";
    // 由 initView 进行视图的绑定
    private Unbinder unbinder;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_input)
    ImageView ivInput;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.moreLL)
    LinearLayout moreLL;
    @BindView(R.id.iv_choose)
    LinearLayout ivChoose;
    @BindView(R.id.iv_take)
    LinearLayout ivTake;
    @BindView(R.id.rlReadyVoice)
    RelativeLayout rlReadyVoice;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.ivPressVoice)
    ImageView ivPressVoice;
    /**
     * Records the voice clip and reports cancel, error, start and success through the
     * RecordListener set in initListeners.
     */
    @BindView(R.id.recordview)
    VoiceRecordView recordview;
    @BindView(R.id.parentLL)
    LinearLayout parentLL;
    @BindView(R.id.ivBgAnim)
    CommonVoiceRecordBgView ivBgAnim;
    // 点击按钮时按下位置的纵坐标
    private float touchDownY;
    /**
     * Picture and voice rows store these labels as their text, so updateConversation copies them
     * into the conversation preview in place of a message body.
     */
    private String pictureLabel;
    private String voiceLabel;
    /**
     * Shared between threads. sendText and onTextCheckResult set it on the main thread,
     * resendMessage sets it on an executor thread, and sendXmppText reads it when it builds the
     * message body, so the value in place at that moment is the text that gets sent.
     */
    private String inputText;

    /**
     * Set by connectChat in group chats and used by sendXmppText and sendFileMessage to send to
     * the room.
     */
    private MultiUserChat multiUserChat;

    private ChatManager chatManager;
    /**
     * Assigned only by chatListener when createChat in connectChat produces a locally created
     * chat. It is used for single-chat sends and closed in connectChat and onDestroy.
     */
    private Chat chat;

    /**
     * Bounds of the rows already loaded. reloadChat resets them to Long.MAX_VALUE and
     * Long.MIN_VALUE, loadHistory passes minMessageId to queryBefore, and loadMore passes
     * maxMessageId to queryAfter. Both single-chat send paths raise maxMessageId to the id of the
     * row they insert.
     */
    private long minMessageId;
    private long maxMessageId;
    private ConversationDao conversationDao;
    /**
     * Cached conversation row, which updateConversation reloads or creates. The send paths call
     * updateConversation first when it is still null, so conversation.id is available for the new
     * row.
     */
    private Conversation conversation;
    private ChatDao chatTableDao;
    /**
     * The list the adapter reads directly. Rows are added to it only inside runOnUiThread or on
     * the main thread, and reloadChat clears it.
     */
    private ArrayList<ChatTable> messages;
    private ChatAdapter adapter;

    private AnimationDrawable playingAnim;
    /**
     * One listener per row id, reused on every rebind so a recycled holder gets the listener that
     * already holds its row.
     */
    private HashMap<Long, ChatItemClickListener> clickListeners;
    /** The rows being sent again, each taken off when the answer for its own file comes back. */
    private final List<ChatTable> pendingMessages = new ArrayList<>();

    private ChatContract.Presenter presenter;
    private ChatPresenter chatPresenter;
    private String cancelHint;
    private String pressToTalkHint;
    private String releaseHint;
    private String slideUpHint;
    private String tooShortHint;
    private PersonalHomeBean personalHome;
    private String avatarUrl = "";
    private ExecutorService executor;
    /**
     * The holder whose voice bubble is animating. The AudioPlayer callbacks and the next voice
     * click swap its animView and voiceView back.
     */
    private ChatViewHolder playingHolder;
    /**
     * Set by loadHistory to the last row of the page it loaded, or -1 when nothing was loaded.
     * onChatListData scrolls there only when it is 0 or more.
     */
    private int scrollPosition = -1;
    /**
     * These three objects carry no data. Each is posted to EventBus as a signal, and its type
     * selects the handler: onUserInfo, onChatListData or onChatNewListData.
     */
    private UserInfoData userInfoData = new UserInfoData();
    private ChatListData chatListData = new ChatListData();
    private ChatNewListData chatNewListData = new ChatNewListData();

    /**
     * Fetches the DAO once and then reuses it.
     */
    private ChatDao getChatTableDao() {
        if (chatTableDao == null) {
            chatTableDao = MyApplication.getInstance().getDatabase().chatTableDao();
        }
        return chatTableDao;
    }

    /**
     * Unlike getChatTableDao, fetches the DAO from the database on every call and stores it in the
     * field.
     */
    private ConversationDao getConversationDao() {
        conversationDao = MyApplication.getInstance().getDatabase().conversationDao();
        return conversationDao;
    }

    /**
     * Returns -1 whenever the layout manager is not a LinearLayoutManager.
     */
    private int findLastVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = rvList.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        return -1;
    }

    /**
     * Builds the avatar URL from remoteId with no update time and caches it in avatarUrl.
     * onUserInfoResult also fills that field, and getRemoteAvatar reads it.
     */
    private String getSelfAvatar() {
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = ApiUrls.getAvatarUrl(remoteId, null);
        }
        return avatarUrl;
    }

    /**
     * Returns avatarUrl once it is known, and otherwise the avatar stored on the row.
     */
    private String getRemoteAvatar(ChatTable temp) {
        if (TextUtils.isEmpty(avatarUrl)) {
            return temp.remoteavatar;
        } else {
            return avatarUrl;
        }
    }

    /**
     * Returns the nickname from the intent or from the user info answer when there is one, and
     * otherwise the name stored on the row.
     */
    private String getRemoteName(ChatTable temp) {
        if (TextUtils.isEmpty(nickname)) {
            return temp.remotename;
        } else {
            return nickname;
        }
    }

    /**
     * Does nothing when chat is disabled for this user. In group chats it reuses the MultiUserChat
     * of the group manager whose id matches the room name, or joins the room under the current
     * user id. In single chats it replaces any earlier chat and listener, then creates a chat
     * whose JID is remoteId followed by the configured openfire_chat_pk suffix. It also returns
     * early when there is no connection.
     */
    private void connectChat() {
        if (AppStateManager.getInstance().isChatDisabled(this)) return;
        if (groupChatType.equals(chatType)) {
            if (MyApplication.getInstance().getConnection() == null) return;
            ArrayList<GroupManager> gms = MyApplication.getInstance().getGroupManagers();
            if (remoteId != null) {
                String roomName = remoteId.replace("@", "");

                // Cleared first so that a chat switched in through onNewIntent cannot keep sending
                // to the previous room when no manager matches.
                multiUserChat = null;
                for (GroupManager gm : gms) {
                    if (gm.getId().equals(roomName)) {
                        multiUserChat = gm.getMultiUserChat();
                        break;
                    }
                }
                if (multiUserChat == null) {
                    String selfName = AppStateManager.getInstance().getUserId(this);
                    multiUserChat = XmppHelper.getInstance().joinRoom(selfName, roomName);
                }
            }
        } else {
            // The listener is removed and the old chat closed before they are set up again, so
            // repeated reloadChat calls do not stack listeners.
            if (chatManager != null) {
                chatManager.removeChatListener(chatListener);
            }
            if (chat != null) {
                chat.close();
            }
            XMPPConnection connection = MyApplication.getInstance().getConnection();
            if (connection == null) return;
            chatManager = ChatManager.getInstanceFor(connection);
            chatManager.addChatListener(chatListener);
            // 会话对象由 chatListener 在创建回调中保存
            chatManager.createChat(JidCreate.entityBareFromOrThrowUnchecked(remoteId + AppStateManager.getInstance().getConfig(this).openfire_chat_pk));
        }
    }

    /**
     * Group chats post userInfoData straight away, so onUserInfo runs without a network request.
     * Single chats ask the presenter, and its answer reaches onUserInfoResult, which posts the
     * same event, so both paths end in onUserInfo and loadHistory.
     */
    private void requestChatInfo() {
        if (groupChatType.equals(chatType)) {
            EventBus.getDefault().post(userInfoData);
        } else {//单聊
            chatPresenter.requestUserInfo(remoteId);
        }
    }

    /**
     * The adapter reads the activity's messages field rather than the list passed to its
     * constructor, so that field must keep pointing at the list built here.
     */
    private void initRecyclerView() {
        messages = new ArrayList<>();
        adapter = new ChatAdapter(this, messages);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy means the list moved toward older messages. The keyboard and the
                // more panel are then hidden so the history has room.
                if (dy < 0) {
                    KeyboardUtils.hideSoftInput(etInput);
                    if (moreLL.getVisibility() == View.VISIBLE) {
                        moreLL.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Sorts the list in place, oldest first, and returns the same list.
     */
    private ArrayList<ChatTable> sortByTime(ArrayList<ChatTable> messages) {
        Collections.sort(messages, new ChatTimeComparator());
        return messages;
    }

    /**
     * Shows a time header on the first row, and on any row whose gap from the row before it is
     * over 15 whole minutes. Integer division truncates the gap. A 960000 ms gap gives 16 and
     * shows a header, while 959000 ms gives 15 and does not.
     */
    private boolean shouldShowTime(int postion) {
        if (postion == 0) return true;
        long currentTime = messages.get(postion).time;
        long lastTime = messages.get(postion - 1).time;
        if (Math.abs((currentTime - lastTime) / 1000 / 60) > 15)
            return true;
        return false;
    }

    /**
     * Resets the loaded id window, sets the title, hides the voice panel, asks for chat info,
     * clears the list and reconnects. In group chats the post in requestChatInfo is delivered at
     * once on the main thread, so loadHistory is already queued before the clear. Its rows still
     * arrive after the clear, because the worker adds them through runOnUiThread, which queues
     * behind this method.
     */
    private void reloadChat() {
        minMessageId = Long.MAX_VALUE;
        maxMessageId = Long.MIN_VALUE;
        if (groupChatType.equals(chatType)) {
            try {
                GroupManager gm = MyApplication.getInstance().getGroupManager(remoteId.replace("@", ""));
                ChatGroupBean chatGroupBean = gm.getChatGroupBean();
                // Group titles read "name (count)" using the member count from the group bean. Any
                // exception while looking it up, such as a missing manager or bean, falls back to
                // the plain name.
                setTitleText(nickname + " (" + chatGroupBean.getUser_num() + ")");
            } catch (Exception e) {
                e.printStackTrace();
                setTitleText(nickname);
            }
        } else {
            setTitleText(nickname);
        }

        rlReadyVoice.setVisibility(View.GONE);
        requestChatInfo();
        if (messages != null) {
            messages.clear();
        }
        connectChat();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads a page of older rows on the executor. The page is sorted by time and prepended on the
     * main thread. The earliest row's id becomes the new lower bound and the latest row's id the
     * upper bound, and scrollPosition points at the page's last row. With 20 rows loaded it
     * becomes 19, and with none it becomes -1.
     */
    private void loadHistory() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                if (groupChatType.equals(chatType)) {
                    ArrayList<ChatTable> getMessages = (ArrayList<ChatTable>) getChatTableDao().queryBefore(getConversationDao().findByRemoteId(remoteId).id, minMessageId);
                    if (getMessages != null && getMessages.size() != 0) {
                        sortByTime(getMessages);
                        minMessageId = getMessages.get(0).id;
                        ChatTable last = getMessages.get(getMessages.size() - 1);
                        maxMessageId = last.id;
                        // messages, which the adapter reads, changes only on the main thread,
                        // where the event below that refreshes the list is posted after it (as in
                        // loadMore, sendPendingText and onUploadResult).
                        runOnUiThread(() -> messages.addAll(0, getMessages));
                        // Runs on the worker thread with the newest loaded row. It refreshes the
                        // conversation preview and sets its unread count to 0.
                        updateConversation(last);
                        scrollPosition = getMessages.size() - 1;
                    } else {
                        scrollPosition = -1;
                    }
                } else {
                    ArrayList<ChatTable> getMessages = (ArrayList<ChatTable>) getChatTableDao().queryBefore(getConversationDao().findByRemoteId(remoteId).id, minMessageId);
                    if (getMessages != null && getMessages.size() != 0) {
                        sortByTime(getMessages);
                        minMessageId = getMessages.get(0).id;
                        ChatTable last = getMessages.get(getMessages.size() - 1);
                        maxMessageId = last.id;
                        runOnUiThread(() -> messages.addAll(0, getMessages));
                        updateConversation(last);
                        scrollPosition = getMessages.size() - 1;
                    } else {
                        scrollPosition = -1;
                    }
                }
                // This runnable runs on an executor thread. Posting the shared ChatListData
                // instance on the main thread, after the rows are added there, hands the adapter
                // refresh and the scroll to onChatListData.
                runOnUiThread(() -> EventBus.getDefault().post(chatListData));
            }
        });
    }

    /**
     * Called from onNewXmppMessage on an EventBus background thread, so the queries run off the
     * main thread. Rows after maxMessageId are appended in query order, and maxMessageId moves to
     * the last of them. The ChatNewListData post inside runOnUiThread refreshes the list and
     * scrolls to the bottom after the rows are in place.
     */
    private void loadMore() {
        if (groupChatType.equals(chatType)) {
            ArrayList<ChatTable> getMessages = (ArrayList<ChatTable>) getChatTableDao().queryAfter(getConversationDao().findByRemoteId(remoteId).id, maxMessageId);
            if (getMessages != null && getMessages.size() != 0) {
                ChatTable last = getMessages.get(getMessages.size() - 1);
                maxMessageId = last.id;
                runOnUiThread(() -> {
                    messages.addAll(getMessages);
                    EventBus.getDefault().post(chatNewListData);
                });
                updateConversation(last);
            }
        } else {
            ArrayList<ChatTable> getMessages = (ArrayList<ChatTable>) getChatTableDao().queryAfter(getConversationDao().findByRemoteId(remoteId).id, maxMessageId);
            if (getMessages != null && getMessages.size() != 0) {
                ChatTable last = getMessages.get(getMessages.size() - 1);
                maxMessageId = last.id;
                runOnUiThread(() -> {
                    messages.addAll(getMessages);
                    EventBus.getDefault().post(chatNewListData);
                });
                updateConversation(last);
            }
        }

    }

    /**
     * Binds what every row shares: the time header, the avatar and its click, and the resend
     * marker. Notice rows (type 3) stop after the header. Own messages load the current user's
     * avatar, with its update time, and open the user's own home page. Others' avatars come from
     * the row in group chats and from getRemoteAvatar in single chats.
     */
    private void bindItem(ChatViewHolder holder, int position, ChatTable temp) {
        if (shouldShowTime(position)) {
            holder.timeView.setText(DateUtils2.formatMillis(temp.time, "MM-dd HH:mm"));
            holder.timeView.setVisibility(View.VISIBLE);
        } else {
            holder.timeView.setVisibility(View.GONE);
        }
        if (temp.type == 3) {
            return;
        }
        //自己的头像放在右边
        if (temp.issend) {
            UserInfo info = AppStateManager.getInstance().getUserInfo(this);
            ImageLoader.getInstance().loadImage(this, ApiUrls.getAvatarUrl(info.getId(), info.getUpdate_avatar_time()), holder.avatarView, 0, 0, 100, 100);
            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatActivity.this, PersonalHomePageActivity.class);
                    intent.putExtra("userid", AppStateManager.getInstance().getUserId(ChatActivity.this));
                    startActivity(intent);
                }
            });
        } else {
            if (groupChatType.equals(chatType)) {
                ImageLoader.getInstance().loadImage(this, temp.remoteavatar, holder.avatarView, 0, 0, 100, 100);
            } else {
                ImageLoader.getInstance().loadImage(this, getRemoteAvatar(temp), holder.avatarView, 0, 0, 100, 100);
            }
            if (groupChatType.equals(chatType)) {
                // Clicks look up the group's role each time, so a change of role takes effect
                // without rebinding. Any failure in the lookup is caught and the click does
                // nothing.
                holder.avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            GroupManager gm = MyApplication.getInstance().getGroupManager(remoteId.replace("@", ""));
                            if (gm != null) {
                                ChatGroupBean chatGroupBean = gm.getChatGroupBean();
                                if (chatGroupBean != null) {
                                    String role = chatGroupBean.getRole();
                                    // 角色为 99 或 100 时弹出 ChatPopup，否则进入个人主页
                                    if (role.equals("99") || role.equals("100")) {
                                        PopupHelper.builder(ChatActivity.this).asCustom(new ChatPopup(ChatActivity.this, remoteId, temp.remoteid)).show();
                                    } else {
                                        Intent intent = new Intent(ChatActivity.this, PersonalHomePageActivity.class);
                                        intent.putExtra("userid", temp.remoteid);
                                        startActivity(intent);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                holder.avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ChatActivity.this, PersonalHomePageActivity.class);
                        intent.putExtra("userid", temp.remoteid);
                        startActivity(intent);
                    }
                });
            }
        }

        // INVISIBLE rather than GONE keeps the marker's space, so bubbles do not shift when a send
        // result changes. A row marked as failed shows the marker, and its click reaches
        // resendMessage through ChatItemClickListener.
        if (temp.success) {
            holder.resendView.setVisibility(View.INVISIBLE);
        } else {
            holder.resendView.setVisibility(View.VISIBLE);
        }

        holder.resendView.setOnClickListener(getClickListener(temp.id, temp, holder));
    }

    private void bindText(ChatViewHolder holder, int position, ChatTable temp) {
        holder.textView.setText(temp.text);
    }

    /**
     * A file that starts with "http" is loaded as a URL, and any other value as a local path.
     * After a successful upload onUploadResult stores the returned URL. After a failed one the row
     * keeps the local path, which resendMessage then uploads again.
     */
    private void bindPic(ChatViewHolder holder, int position, ChatTable temp) {
        if (temp.file.startsWith("http")) {
            Glide.with(this).load(temp.file).into(holder.picView);
        } else {
            Glide.with(this).load(Uri.fromFile(new File(temp.file))).into(holder.picView);
        }

        holder.bubbleView.setOnClickListener(getClickListener(temp.id, temp, holder));
    }

    /**
     * Durations are stored in milliseconds and shown as whole seconds, truncated, so 2600 ms shows
     * as 2".
     */
    private void bindVoice(ChatViewHolder holder, int position, ChatTable temp) {
        int interval = (int) (temp.interval / 1000);
        holder.intervalView.setText(interval + "\"");
        holder.bubbleView.setOnClickListener(getClickListener(temp.id, temp, holder));
    }

    private void bindNotice(ChatViewHolder holder, int position, ChatTable temp) {
        holder.textView.setText(temp.text);
    }

    /**
     * Creates the listener for a row id once and afterwards only points it at the current holder.
     * A reused listener keeps the ChatTable object it was first created with.
     */
    private ChatItemClickListener getClickListener(long key, ChatTable temp, ChatViewHolder holder) {
        if (clickListeners == null) {
            clickListeners = new HashMap<>();
        }
        ChatItemClickListener clicker = clickListeners.get(key);
        if (clicker == null) {
            clicker = new ChatItemClickListener(temp, holder);
            clickListeners.put(key, clicker);
        } else {
            clicker.setHolder(holder);
        }
        return clicker;
    }

    /**
     * Called from onDestroy, so the cached listeners no longer hold on to rows and holders.
     */
    private void clearClickListeners() {
        if (clickListeners != null) {
            clickListeners.clear();
        }
    }

    /**
     * Text rows (type 0) are sent again on the executor with the row's own text, then the row's
     * success flag is saved and the list refreshed. Picture and voice rows (types 1 and 2) are
     * queued in pendingMessages and their file uploaded again, and the answer arrives in
     * onResendUploadResult. Rows of any other type are ignored.
     */
    private void resendMessage(ChatTable temp) {
        switch (temp.type) {
            case 0:
                if (executor == null) {
                    executor = Executors.newCachedThreadPool();
                }
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        inputText = temp.text;
                        temp.success = sendXmppText();
                        getChatTableDao().update(temp);
                        EventBus.getDefault().post(chatListData);
                    }
                });
                break;
            case 1:
            case 2:
                // onResendUploadResult finds this row by the file its answer is for.
                pendingMessages.add(temp);
                chatPresenter.reuploadFile(new File(temp.file));
                break;
        }
    }

    /**
     * Called from onTextCheckResult on the main thread, so the input is cleared before the worker
     * starts. The worker builds a sent row from inputText and makes sure a conversation exists for
     * its conversation_id. In group chats the row is not inserted or added to messages here; only
     * the send and the conversation preview happen. In single chats the row is inserted to get its
     * id, shown, sent, and then updated with the send result.
     */
    private void sendPendingText() {
        if (etInput != null) {
            etInput.setText("");
        }
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                ChatTable temp = new ChatTable();
                temp.type = 0;
                temp.remotename = nickname;
                temp.remoteid = remoteId;
                temp.remoteavatar = getSelfAvatar();
                temp.time = DateUtils2.now();
                temp.issend = true;
                temp.text = inputText;
                // Starts as true so the row shown before sending has no resend marker. The result
                // of sendXmppText then replaces it, and the ChatListData post redraws the row with
                // the marker when the send failed.
                temp.success = true;
                if (conversation == null) {
                    updateConversation(temp);
                }
                temp.conversation_id = conversation.id;
                if (groupChatType.equals(chatType)) {
                    EventBus.getDefault().post(chatNewListData);
                    temp.success = sendXmppText();
                    EventBus.getDefault().post(chatListData);
                    updateConversation(temp);
                } else {
                    temp.id = getChatTableDao().insert(temp);
                    maxMessageId = temp.id;
                    runOnUiThread(() -> {
                        messages.add(temp);
                        EventBus.getDefault().post(chatNewListData);
                    });
                    temp.success = sendXmppText();
                    getChatTableDao().update(temp);
                    updateConversation(temp);
                    EventBus.getDefault().post(chatListData);
                }
            }
        });
    }

    /**
     * Type, path and duration go with the upload and come back with its answer to onUploadResult,
     * so uploads in flight together (several pictures picked at once) each build their own row.
     * Type 1 is a picture and 2 is a voice clip, the same codes as ChatTable.type.
     */
    private void sendFile(int type, String path, long interval) {
        chatPresenter.uploadFile(new File(path), type, interval);
    }

    /**
     * In group chats sending needs a group bean whose speak flag is "1"; without it a "forbidden"
     * toast is shown. Empty input sends nothing. Otherwise the text goes to the presenter's check,
     * whose answer reaches onTextCheckResult. Any exception here is swallowed.
     */
    private void sendText(String roomName) {
        try {
            if (groupChatType.equals(chatType)) {
                GroupManager gm = MyApplication.getInstance().getGroupManager(remoteId.replace("@", ""));
                if (gm == null || null == gm.getChatGroupBean() || !"1".equals(gm.getChatGroupBean().getSpeak())) {
                    ToastsKt.toast(this, getString(R.string.s_has_forbid));
                    return;
                }
            }
            inputText = etInput.getText().toString();
            if (TextUtils.isEmpty(inputText)) return;
            chatPresenter.checkText(inputText, roomName);
        } catch (Exception e) {
        }
    }

    /**
     * Same speak check as sendText. Type 1 marks a picture, and the duration is 0.
     */
    private void sendImage(String path) {
        if (groupChatType.equals(chatType)) {
            GroupManager gm = MyApplication.getInstance().getGroupManager(remoteId.replace("@", ""));
            if (gm == null || null == gm.getChatGroupBean() || !"1".equals(gm.getChatGroupBean().getSpeak())) {
                ToastsKt.toast(this, getString(R.string.s_has_forbid));
                return;
            }
        }
        sendFile(1, path, 0);
    }

    /**
     * Same speak check as sendText. Type 2 marks a voice clip, with its recorded duration in
     * milliseconds.
     */
    private void sendVoice(String path, long interval) {
        if (groupChatType.equals(chatType)) {
            GroupManager gm = MyApplication.getInstance().getGroupManager(remoteId.replace("@", ""));
            if (gm == null || null == gm.getChatGroupBean() || !"1".equals(gm.getChatGroupBean().getSpeak())) {
                ToastsKt.toast(this, getString(R.string.s_has_forbid));
                return;
            }
        }
        sendFile(2, path, interval);
    }

    /**
     * Finds the conversation for remoteId or inserts a new one and keeps the returned id. It then
     * copies the row's type, time, file, location and text into it as the preview, sets the unread
     * count to 0 and saves it. In group chats the avatar comes from the group bean, and in single
     * chats from getRemoteAvatar. The send and load paths call it from executor threads.
     */
    private void updateConversation(ChatTable temp) {
        conversation = getConversationDao().findByRemoteId(remoteId);
        if (conversation == null) {
            conversation = new Conversation();
            conversation.id = getConversationDao().insert(conversation);
        }
        if (groupChatType.equals(chatType)) {
            GroupManager gm = MyApplication.getInstance().getGroupManager(remoteId.replace("@", ""));
            conversation.remoteavatar = gm.getChatGroupBean().getRemoteavatar();
        } else {
            conversation.remoteavatar = getRemoteAvatar(temp);
        }
        conversation.remotename = getRemoteName(temp);
        conversation.remoteid = remoteId;
        conversation.unreadcount = 0;
        conversation.type = temp.type;
        conversation.time = temp.time;
        conversation.file = temp.file;
        conversation.latlng = temp.latlng;
        conversation.text = temp.text;
        conversation.selfid = AppStateManager.getInstance().getUserId(this);
        getConversationDao().update(conversation);
    }

    /**
     * Stores only chats created locally, which is the one connectChat asks for. Chats opened by
     * the other side are not stored here.
     */
    private ChatManagerListener chatListener = new ChatManagerListener() {
        @Override
        public void chatCreated(Chat chat, final boolean createdLocally) {
            if (createdLocally)
                ChatActivity.this.chat = chat;
        }
    };

    /**
     * Sends nothing and returns false when the upload answer is null, which covers both failed and
     * unparsable uploads. The message has no body. It carries the sender's avatar time and
     * nickname, and a media extension with the type, duration and uploaded URL. Any exception from
     * the send also yields false.
     */
    private boolean sendFileMessage(UpLoadFileResponse response, int mediaType, long voiceInterval) {
        boolean result = false;
        if (response != null) {
            Message message = new Message();
            UserInfoExtension info = new UserInfoExtension();
            UserInfo userInfo = AppStateManager.getInstance().getUserInfo(this);
            info.setAvatarTime(userInfo.getUpdate_avatar_time());
            info.setNickname(userInfo.getNickname());
            message.addExtension(info);
            MediaExtension media = new MediaExtension();
            media.setType(mediaType);
            media.setInterval(voiceInterval);
            media.setUrl(response.url);
            message.addExtension(media);

            try {
                if (groupChatType.equals(chatType)) {
                    multiUserChat.sendMessage(message);
                } else {
                    chat.sendMessage(message);
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Sends whatever inputText holds at the moment of the call, with an empty language tag on the
     * body, plus the same user info extension as file messages. Any exception, including a null
     * chat or room, is caught and turned into false.
     */
    private boolean sendXmppText() {
        Message message = new Message();
        message.addBody("", inputText);
        UserInfoExtension info = new UserInfoExtension();
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo(this);
        info.setAvatarTime(userInfo.getUpdate_avatar_time());
        info.setNickname(userInfo.getNickname());
        message.addExtension(info);
        boolean result = false;
        try {
            if (groupChatType.equals(chatType)) {
                multiUserChat.sendMessage(message);
            } else {
                chat.sendMessage(message);
            }
            result = true;
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * On api_code 200 it takes the peer's nickname and builds avatarUrl with the peer's avatar
     * update time. The event is posted whatever the outcome, so onUserInfo still runs the
     * permission check and starts loadHistory.
     */
    @Override
    public void onUserInfoResult(String response) {
        if (!TextUtils.isEmpty(response)) {
            personalHome = new Gson().fromJson(response, PersonalHomeBean.class);
            if (null != personalHome && 200 == personalHome.getApi_code()) {
                nickname = personalHome.getNickname();
                String updateAvatarTime = personalHome.getUpdate_avatar_time();
                avatarUrl = ApiUrls.getAvatarUrl(remoteId, updateAvatarTime);
            }
        }
        EventBus.getDefault().post(userInfoData);
    }

    @Override
    public String getRequestData() {
        return null;
    }

    /**
     * Ignored once the activity is finishing. A code of "200" replaces the local path with the
     * uploaded URL. Any other code shows the upload-failed toast and drops the response, and a
     * result that cannot be parsed shows the data-error toast; an empty result shows nothing. In
     * each failure case sendFileMessage returns false, so the row is kept with its local path and
     * marked failed. The row is then built and sent the same way as in sendPendingText.
     */
    @Override
    public void onUploadResult(String result, int type, String path, long interval) {
        if (isFinishing()) return;
        UpLoadFileResponse response = null;
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            response = gson.fromJson(result, UpLoadFileResponse.class);
            if (response != null) {
                if ("200".equals(response.getCode())) {
                    path = response.url;
                } else {
                    ToastsKt.toast(this, getResources().getString(R.string.text_scsb));
                    response = null;
                }
            } else {
                ToastsKt.toast(this, getResources().getString(R.string.text_sjjxyc));
            }
        }

        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        // Copied into final locals so the executor runnable can capture them, since path and
        // response are reassigned above.
        UpLoadFileResponse finalResponse = response;
        String finalPath = path;
        executor.submit(new Runnable() {
            @Override
            public void run() {
                ChatTable temp = new ChatTable();
                temp.type = type;
                temp.remotename = nickname;
                temp.remoteid = remoteId;
                temp.remoteavatar = getSelfAvatar();
                temp.time = DateUtils2.now();
                temp.issend = true;
                temp.interval = interval;
                temp.file = finalPath;
                switch (type) {
                    case 1:
                        temp.text = pictureLabel;
                        break;
                    case 2:
                        temp.text = voiceLabel;
                        break;
                }
                temp.success = true;
                if (conversation == null) {
                    updateConversation(temp);
                }
                temp.conversation_id = conversation.id;
                if (groupChatType.equals(chatType)) {
                    EventBus.getDefault().post(chatNewListData);
                    temp.success = sendFileMessage(finalResponse, type, interval);
                    EventBus.getDefault().post(chatListData);
                    updateConversation(temp);
                } else {
                    temp.id = getChatTableDao().insert(temp);
                    maxMessageId = temp.id;
                    runOnUiThread(() -> {
                        messages.add(temp);
                        EventBus.getDefault().post(chatNewListData);
                    });
                    temp.success = sendFileMessage(finalResponse, type, interval);
                    getChatTableDao().update(temp);
                    updateConversation(temp);
                    EventBus.getDefault().post(chatListData);
                }
            }
        });
    }

    /**
     * Parses the answer like onUploadResult. It then takes the first pending row whose file path
     * equals the path the answer is for, removes it from pendingMessages and, on the executor,
     * sends it with its own type and duration. The row's saved success flag and the refreshed list
     * then show or hide its resend marker.
     */
    @Override
    public void onResendUploadResult(String result, String path) {
        UpLoadFileResponse response = null;
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            response = gson.fromJson(result, UpLoadFileResponse.class);
            if (response != null) {
                if (!"200".equals(response.getCode())) {
                    ToastsKt.toast(this, getResources().getString(R.string.text_scsb));
                    response = null;
                }
            } else {
                ToastsKt.toast(this, getResources().getString(R.string.text_sjjxyc));
            }
        }
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        UpLoadFileResponse finalResponse = response;
        ChatTable pendingMessage = null;
        for (ChatTable row : pendingMessages) {
            if (new File(row.file).getPath().equals(path)) {
                pendingMessage = row;
                break;
            }
        }
        pendingMessages.remove(pendingMessage);
        ChatTable finalMessage = pendingMessage;
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // sendFileMessage takes the type and duration of the row this answer is for.
                finalMessage.success = sendFileMessage(finalResponse, finalMessage.type, finalMessage.interval);
                getChatTableDao().update(finalMessage);
                EventBus.getDefault().post(chatListData);
            }
        });
    }

    /**
     * On api_code 200 the text returned by the check, rather than the typed text, becomes
     * inputText and is sent. Other codes show the returned message when there is one, and an empty
     * answer is ignored.
     */
    @Override
    public void onTextCheckResult(String text) {
        if (!TextUtils.isEmpty(text)) {
            Gson gson = new Gson();
            ChatTextBean response = gson.fromJson(text, ChatTextBean.class);
            if (response.getApi_code() == 200) {
                inputText = response.getData();
                sendPendingText();
            } else {
                String errorMsg = response.getApi_msg();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastsKt.toast(this, errorMsg);
                }
            }
        }
    }

    /**
     * Send looks up a group manager for remoteId. When one is found, the room id comes from its
     * bean, and nothing is sent if the bean is missing. When none matches, "-1" is passed as the
     * room. The more button toggles the extra panel and hides the voice panel and the keyboard.
     * Gallery and camera picks come back in onActivityResult under CHOOSE_REQUEST and
     * REQUEST_CAMERA.
     */
    @OnClick({R.id.tv_send, R.id.et_input, R.id.iv_more, R.id.iv_input,
            R.id.iv_choose, R.id.iv_take, R.id.iv_voice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                GroupManager gm = null;
                if (!StringUtils.isEmpty(remoteId)) {
                    gm = MyApplication.getInstance().getGroupManager(remoteId.replace("@", ""));
                }
                if (gm != null) {
                    ChatGroupBean chatGroupBean = gm.getChatGroupBean();
                    if (chatGroupBean != null) {
                        String roomName = chatGroupBean.getRoom_id();
                        sendText(roomName);
                    }
                } else {
                    sendText("-1");
                }
                break;
            case R.id.et_input:
                if (moreLL.getVisibility() == View.VISIBLE) {
                    moreLL.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_more:
                if (moreLL.getVisibility() == View.VISIBLE) {
                    moreLL.setVisibility(View.GONE);
                } else {
                    moreLL.setVisibility(View.VISIBLE);
                }
                rlReadyVoice.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(v);
                break;
            case R.id.iv_input:
                rlReadyVoice.setVisibility(View.GONE);
                break;
            case R.id.iv_choose:
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.getInstance()).forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_take:
                PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResultActivity(PictureConfig.REQUEST_CAMERA);
                break;
        }
    }

    /**
     * Reuses this screen for another chat. It reads the same three extras as initData, then
     * reloadChat resets the list, the id window and the connection for the new chat.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        remoteId = intent.getStringExtra("userid");
        nickname = intent.getStringExtra("nickname");
        chatType = intent.getStringExtra("chatType");

        reloadChat();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * ButterKnife binds the annotated views here, so they are null until this runs. The title's
     * right image opens group settings in group chats and the partner's home page in single chats.
     */
    @Override
    protected void initView() {
        setTitleWithRightImage("", true, true, R.mipmap.ic_group_setup, new BasicTitleActivity.TitleActionListener() {
            @Override
            public void onAction() {
                Intent intent;
                if (groupChatType.equals(chatType)) {
                    intent = new Intent(ChatActivity.this, GroupSetActivity.class);
                    intent.putExtra("userid", remoteId);
                } else {
                    intent = new Intent(ChatActivity.this, PersonalHomePageActivity.class);
                    intent.putExtra("userid", remoteId);
                }
                startActivity(intent);
            }
        });
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Each picture picked from the gallery is sent through its own sendImage call, so several
     * picks start several uploads, each with its own callback. A camera result sends only the
     * first item.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = null;
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null) {
                        ArrayList<String> paths = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            LocalMedia media = selectList.get(i);
                            sendImage(media.getRealPath());
                        }
                    }
                    break;
                case PictureConfig.REQUEST_CAMERA:
                    selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null) {
                        ArrayList<String> paths = new ArrayList<>();
                        LocalMedia media = selectList.get(0);
                        String path = media.getPath();
                        sendImage(media.getRealPath());
                    }
                    break;
            }
        }
    }

    @Override
    protected void applyThemeMode(boolean darkModel) {
    }

    /**
     * Registers for events before reloadChat can post any. Single chats whose user fails the self
     * check get a toast and the screen closes; ids that contain "@" are exempt. The labels and
     * hints are read before any row is built. chatPresenter is created before reloadChat, because
     * requestChatInfo uses it.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        remoteId = intent.getStringExtra("userid");
        nickname = intent.getStringExtra("nickname");
        chatType = intent.getStringExtra("chatType");

        CheckResult result = ChatPermissionChecker.checkSelfNoble(AppStateManager.getInstance().getUserInfo(this));
        if (!result.canChat && !remoteId.contains("@")) {
            ToastsKt.toast(this, result.reason);
            finish();
            return;
        }

        Resources res = getResources();
        pictureLabel = res.getString(R.string.text_tupian);
        voiceLabel = res.getString(R.string.text_yuyin);
        pressToTalkHint = res.getString(R.string.text_azsh);
        releaseHint = res.getString(R.string.text_skfs);
        slideUpHint = res.getString(R.string.text_shqxfs);
        cancelHint = res.getString(R.string.text_skqxfs);
        tooShortHint = res.getString(R.string.text_lysjtd);

        chatPresenter = new ChatPresenter(this, this);
        initRecyclerView();
        reloadChat();
    }

    /**
     * A layout whose bottom moves up, as when the keyboard opens, scrolls to the last message and
     * hides both panels.
     */
    @Override
    protected void initListeners() {
        parentLL.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    rvList.scrollToPosition(messages.size() - 1);
                    rlReadyVoice.setVisibility(View.GONE);
                    moreLL.setVisibility(View.GONE);
                }
            }
        });

        recordview.setListener(new VoiceRecordView.RecordListener() {
            @Override
            public void onCancel() {
                tvVoice.setText(pressToTalkHint);
            }

            @Override
            public void onError() {
                tvVoice.setText(pressToTalkHint);
            }

            @Override
            public void onSuccess(String filepath, long interval) {
                tvVoice.setText(pressToTalkHint);
                // Clips shorter than 500 ms are dropped with a toast. A 480 ms clip is not sent,
                // while a 500 ms clip is.
                if (interval < 500) {
                    ToastsKt.toast(ChatActivity.this, tooShortHint);
                    return;
                }
                sendVoice(filepath, interval);
            }

            @Override
            public void onStart() {
                tvVoice.setText(releaseHint);
            }
        });

        // Returning true consumes every event, so this view keeps receiving the MOVE and UP of a
        // press it started. Each press records to a new file in the voice directory, named from
        // the current time. A finger that moves more than 150 pixels above its starting point
        // cancels the clip on release: down at y 800 and up at y 600 is 200, so it is cancelled,
        // while up at y 700 finishes it.
        ivPressVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ivBgAnim.startPulse();
                        touchDownY = event.getY();
                        recordview.startRecord(VoicePathHelper.VOICE_DIR + DateUtils2.now() + ".mp3");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentY = event.getY();
                        float rawY = touchDownY - currentY;
                        if (rawY > 150) {
                            recordview.showTip(cancelHint);
                            recordview.setVisibility(View.VISIBLE);
                        } else {
                            recordview.showTip(slideUpHint);
                            recordview.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        float upY = event.getY();
                        if (touchDownY - upY > 150) {
                            recordview.cancelRecord();
                        } else {
                            recordview.finishRecord();
                        }
                        ivBgAnim.stopPulse();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        recordview.cancelRecord();
                        ivBgAnim.stopPulse();
                        break;
                }

                return true;
            }
        });
        // The player is shared, so its one listener drives whichever bubble ChatItemClickListener
        // last stored in playingHolder and playingAnim. Stop and complete rewind the animation to
        // its first frame and show the static icon again, and start shows the animation view and
        // runs it.
        AudioPlayer.getInstance().setListener(new AudioPlayer.PlayListener() {
            @Override
            public void onComplete() {
                if (playingAnim != null) {
                    playingAnim.stop();
                    playingAnim.selectDrawable(0);
                    playingAnim = null;
                }
                if (playingHolder != null) {
                    if (playingHolder.animView != null) {
                        playingHolder.animView.setVisibility(View.GONE);
                    }
                    if (playingHolder.voiceView != null) {
                        playingHolder.voiceView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onStop() {
                if (playingAnim != null) {
                    playingAnim.stop();
                    playingAnim.selectDrawable(0);
                    playingAnim = null;
                }
                if (playingHolder != null) {
                    if (playingHolder.animView != null) {
                        playingHolder.animView.setVisibility(View.GONE);
                    }
                    if (playingHolder.voiceView != null) {
                        playingHolder.voiceView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onStart() {
                if (playingHolder != null) {
                    if (playingHolder.animView != null) {
                        playingHolder.animView.setVisibility(View.VISIBLE);
                    }
                    if (playingHolder.voiceView != null) {
                        playingHolder.voiceView.setVisibility(View.GONE);
                    }
                }
                if (playingAnim != null) {
                    playingAnim.start();
                }
            }
        });
    }

    /**
     * Releases the view binding, the shared player listener, the EventBus registration, the cached
     * click listeners, the executor threads and the XMPP chat listener and chat.
     */
    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        AudioPlayer.getInstance().setListener(null);
        EventBus.getDefault().unregister(this);
        clearClickListeners();
        if (executor != null) {
            executor.shutdown();
            executor.shutdownNow();
        }

        if (chatManager != null) {
            chatManager.removeChatListener(chatListener);
        }
        if (chat != null) {
            chat.close();
        }
        super.onDestroy();
    }

    /**
     * Stops any voice playback when the screen goes to the background.
     */
    @Override
    protected void onPause() {
        AudioPlayer.getInstance().stop();
        super.onPause();
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setPresenter(ChatContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Compares the ids with every "@" removed, so a file event for this chat redraws the whole
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileReceived(FileReceiveEvent event) {
        String remoteFid = event.userid.replace("@", "");
        String currentId = remoteId.replace("@", "");
        if (remoteFid.equals(currentId)) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * EventBus delivers this on a background thread, which is where loadMore runs its queries.
     * Events for other chats are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNewXmppMessage(NewXmppMessageEvent event) {
        if (remoteId.equals(event.remoteid)) {
            loadMore();
        }
    }

    /**
     * Refreshes the whole list. Every ChatListData post, including those from the send and resend
     * paths, then scrolls to the position loadHistory last stored, when it is 0 or more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatListData(ChatListData chatListData) {
        adapter.notifyDataSetChanged();

        if (scrollPosition >= 0) {
            rvList.scrollToPosition(scrollPosition);
        }

    }

    /**
     * Scrolls to the newest row only when the list holds more than one row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatNewListData(ChatNewListData chatNewListData) {
        adapter.notifyDataSetChanged();
        if (messages.size() > 1)
            rvList.scrollToPosition(messages.size() - 1);
    }

    /**
     * Reached from both requestChatInfo paths. Single chats with a peer that fails the check get a
     * toast and the screen closes; group ids containing "@" skip the check. Otherwise the history
     * page is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfo(UserInfoData userInfoData) {
        CheckResult result = ChatPermissionChecker.checkPeerNoble(personalHome);
        if (!result.canChat && !remoteId.contains("@")) {
            ToastsKt.toast(this, result.reason);
            finish();
            return;
        }
        loadHistory();
    }

    /**
     * Maps rows to six bubble layouts and one notice layout: -1 is a notice, 0 to 2 are sent text,
     * picture and voice, and 3 to 5 are the received ones. An unknown sent type falls back to 0
     * and an unknown received type to 3. A received voice row (type 2), for example, gets view
     * type 5 and the left voice layout.
     */
    public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;

        public ChatAdapter(Context context, List<ChatTable> messages) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            if (messages != null) {
                return messages.size();
            } else {
                return 0;
            }
        }

        @Override
        public int getItemViewType(int position) {
            ChatTable item = messages.get(position);
            if (item.type == 3) return -1;
            if (item.issend) {
                if (item.type == 0) return 0;
                if (item.type == 1) return 1;
                if (item.type == 2) return 2;
                return 0;
            } else {
                if (item.type == 0) return 3;
                if (item.type == 1) return 4;
                if (item.type == 2) return 5;
            }

            return 3;
        }

        /**
         * The shared parts are bound first, then the part for the row's type. Notice rows get
         * their text here even though bindItem stops early for them.
         */
        @Override
        public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
            ChatTable item = messages.get(position);

            ChatViewHolder vh = (ChatViewHolder) holder;
            bindItem(vh, position, item);
            if (item.type == 0) {
                bindText(vh, position, item);
            } else if (item.type == 1) {
                bindPic(vh, position, item);
            } else if (item.type == 2) {
                bindVoice(vh, position, item);
            } else if (item.type == 3) {
                bindNotice(vh, position, item);
            }
        }

        /**
         * Inflates the layout for each view type returned by getItemViewType.
         */
        @Override
        public @NonNull
        @NotNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View view = null;
            if (viewType == -1) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_notice_txt, parent, false);
            } else if (viewType == 0) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_right_txt, parent, false);
            } else if (viewType == 1) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_right_pic, parent, false);
            } else if (viewType == 2) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_right_voice, parent, false);
            } else if (viewType == 3) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_left_txt, parent, false);
            } else if (viewType == 4) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_left_pic, parent, false);
            } else if (viewType == 5) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_left_voice, parent, false);
            }
            return new ChatViewHolder(view);
        }
    }

    /**
     * Looks up every view any bubble layout might have. A view missing from the inflated layout
     * stays null, such as picView in a text bubble.
     */
    private class ChatViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;
        private TextView timeView;
        private View resendView;
        private TextView textView;
        private RImageView picView;
        private TextView intervalView;
        private ImageView voiceView;
        private ImageView animView;
        private View bubbleView;

        public ChatViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            timeView = itemView.findViewById(R.id.tv_time);
            resendView = itemView.findViewById(R.id.v_resend);
            textView = itemView.findViewById(R.id.tv_text);
            picView = itemView.findViewById(R.id.iv_pic);
            intervalView = itemView.findViewById(R.id.tv_interval);
            voiceView = itemView.findViewById(R.id.iv_voice);
            animView = itemView.findViewById(R.id.iv_anim);
            bubbleView = itemView.findViewById(R.id.bubbleLL);
        }
    }

    /**
     * Dispatches on the id of the clicked view: the resend marker calls resendMessage, and the
     * bubble opens pictures or plays voice. For voice, any running animation is rewound and the
     * previous bubble's icon restored before this holder's animation drawable and holder are
     * stored for the AudioPlayer callbacks.
     */
    private class ChatItemClickListener implements View.OnClickListener {
        private ChatTable item;
        private ChatViewHolder holder;

        public ChatItemClickListener(ChatTable item, ChatViewHolder holder) {
            this.item = item;
            this.holder = holder;
        }

        public void setHolder(ChatViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.v_resend:
                    resendMessage(item);
                    break;
                case R.id.bubbleLL:
                    if (item.type == 1) {
                        new XPopup.Builder(ChatActivity.this)
                                .asImageViewer(holder.picView, item.file, false, -1, -1, -1, false, Color.BLACK,
                                        new SmartGlideImageLoader(R.drawable.pop_img_station_grey)
                                        , null)
                                .show();
                    } else if (item.type == 2) {
                        if (playingAnim != null) {
                            playingAnim.stop();
                            playingAnim.selectDrawable(0);
                        }
                        if (playingHolder != null) {
                            playingHolder.animView.setVisibility(View.GONE);
                            playingHolder.voiceView.setVisibility(View.VISIBLE);
                        }
                        playingAnim = (AnimationDrawable) holder.animView.getDrawable();
                        playingHolder = holder;
                        AudioPlayer.getInstance().play(item.file);
                    }
                    break;
            }
        }
    }

    /**
     * Tags the presenter's requests with this page's tag.
     */
    @Override
    public String getRequestTag() {
        return getPageTag();
    }

    /**
     * Orders rows by time, oldest first. Rows with equal times compare as 0, and Collections.sort
     * is stable, so they keep the order the query returned.
     */
    private class ChatTimeComparator implements Comparator<ChatTable> {
        @Override
        public int compare(ChatTable lhs, ChatTable rhs) {
            long lhsTime = lhs.time;
            long rhsTime = rhs.time;
            if (lhsTime > rhsTime) {
                return 1;
            } else if (lhsTime < rhsTime) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}

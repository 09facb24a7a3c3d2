/*
 * Runs the app's XMPP client as an Android service: onCreate builds the binder, and connectXmpp
 * logs in on a background thread with the stored user id and token and then starts a
 * ChatPresenter. Incoming one-to-one messages are routed by sender localpart: "admin" JSON and
 * "pubsub" XML become system notices when the user's push switch allows, and any other sender is
 * stored as a private conversation. A group list from onLoadSuccess becomes conversation rows and
 * MultiUserChat listeners on a worker pool. Stored messages post NewXmppMessageEvent and a
 * notification that leads back through XmppReceiver.
 */
package com.valbevo.live.xmpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.google.gson.Gson;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.IdUtils;
import com.cyretor.du.base.module.utils.LogUtils;
import com.cyretor.du.base.module.utils.NetworkUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.ChatGroupBean;
import com.valbevo.live.bean.ChatGroupResultBean;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.GroupManager;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.db.message.ChatTable;
import com.valbevo.live.db.message.ConversationDao;
import com.valbevo.live.db.message.Conversation;
import com.valbevo.live.presenter.ChatPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.VoicePathHelper;
import com.valbevo.live.xmpp.event.FileReceiveEvent;
import com.valbevo.live.xmpp.event.NewXmppMessageEvent;

import contract.RankContract;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.chat.ChatManagerListener;
import org.jivesoftware.smack.chat.ChatMessageListener;
import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.jivesoftware.smackx.delay.packet.DelayInformation;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.json.JSONException;
import org.json.JSONObject;

import extension.MediaExtension;
import extension.UserInfoExtension;

public class XmppService extends Service implements RankContract.RankContractView<String,String> {

    private static final String TAG="XmppService";
    private RankContract.RankContractPresenter presenter;

    /**
     * Replaced by each connectXmpp call; after a successful login the same object is also handed
     * to MyApplication, so MyApplication holds a reference too.
     */
    private XMPPTCPConnection connection;
    /**
     * Created in onCreate and returned from onBind for every client.
     */
    private XmppBinder binder=null;

    private ChatManager chatManager;
    private ReconnectionManager reconnectionManager;
    private String userId;
    /**
     * Created by onLoadSuccess to run addGroups off the calling thread and shut down in onDestroy;
     * null until a group list has loaded.
     */
    private ExecutorService executor;
    private ChatPresenter chatPresenter;

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before connecting; connectXmpp may return early when there is no user, but onBind
        // still returns this binder.
        binder=new XmppBinder(this);
        // connectXmpp starts the login on a new thread and returns at once; that thread calls
        // chatPresenter.start() only after connect and login succeed.
        connectXmpp();
        chatPresenter=new ChatPresenter(this,this);
    }

    private ChatManagerListener chatManagerListener = new ChatManagerListener() {
        @Override
        public void chatCreated(Chat chat, boolean createdLocally) {
            // Only chats opened by the remote side get chatMessageListener; chats this client
            // creates itself are not watched here, so processMessage sees incoming conversations
            // only.
            if (!createdLocally){
                chat.addMessageListener(chatMessageListener);
            }
        }
    };

    private ChatMessageListener chatMessageListener=new ChatMessageListener() {
        @Override
        public void processMessage(Chat chat, Message message) {
            boolean shouldShow=true;

            // Notices follow the user's push_on switch: "1" allows them, any other value
            // suppresses them, and missing switches default to showing. The switch gates only
            // admin and pubsub notices; private messages are always stored and notified.
            UserInfo.SwitchsDTO switchsDTO = AppStateManager.getInstance().getUserInfo(getApplicationContext()).getSwitchs();
            if (switchsDTO != null) {
                shouldShow = "1".equals(switchsDTO.getPush_on());
            }else {
                shouldShow = true;
            }
            new StringBuilder().append("service:  ").append(message.toString());
            // The sender's localpart picks the handler; for example "admin@host/res" gives
            // "admin", while "456@host/res" gives "456", which becomes the private conversation
            // key.
            String fromLocalpart = message.getFrom().toString().split("@")[0];
            if (fromLocalpart.equals("admin")) {
                if(shouldShow)  {
                    handleAdminMessage(message);
                }
            } else if (fromLocalpart.equals("pubsub")) {
                if(shouldShow)  {
                    handlePubsubMessage(message);
                }
            } else {
                handlePrivateMessage(fromLocalpart, message);
            }
        }
    };

    /**
     * Runs on the executor thread from onLoadSuccess. Every group first gets a conversation row; a
     * second pass then fetches each group's MultiUserChat from XmppHelper, hooks onGroupMessage to
     * it and registers a GroupManager. An exception for one group is logged and the loop moves on
     * to the next.
     */
    private void addGroups(List<ChatGroupBean> groups) {
        if (groups != null && groups.size() > 0) {
            for (ChatGroupBean b : groups) {
                createGroupConversation(b);
            }
            for(ChatGroupBean b:groups) {
                try {
                    MultiUserChat multiUserChat = XmppHelper.getInstance().getMultiUserChat(AppStateManager.getInstance().getUserId(this), b.getId());
                    multiUserChat.addMessageListener(message -> {
                        onGroupMessage(message);
                    });
                    GroupManager manager = new GroupManager();
                    manager.setId(b.getId());
                    manager.setChatGroupBean(b);
                    manager.setMultiUserChat(multiUserChat);
                    // Inserting at index 0 puts each group ahead of earlier entries, so groups [A,
                    // B] end up as [B, A, ...] in the manager list; handleUserMessage later looks
                    // these managers up by group id.
                    MyApplication.getInstance().getGroupManagers().add(0, manager);
                } catch (Exception e) {
                    LogUtils.d(TAG, "Exception 是不是到这断了" + e.getMessage());
                }

            }
        }
    }


    private void onGroupMessage(Message message) {
        String[] parts = message.getFrom().toString().split("@");
        if (parts.length<=1){
            return;
        }
        String fromLocalPart = parts[0]+"@";
        String[] ss = message.getFrom().toString().split("/");
        if (ss.length > 1) {
            String userid = ss[ss.length - 1];
            handleUserMessage(fromLocalPart,userid,message);
        }
    }

    /**
     * Admin notices are JSON bodies with title, content and type; roomnumber is read only when
     * type is "1", which showNotification maps to a WATCHLIVE event. A body that fails to parse is
     * logged and produces no notice.
     */
    private void handleAdminMessage(Message message) {
        String title = "";
        String content = "";
        String type = "";
        String roomnumber = "";
        try {
            String body = message.getBody();
            JSONObject obj = new JSONObject(body);
            title = obj.optString("title");
            content = obj.optString("content");
            type = obj.optString("type");
            if (type.equals("1")) {
                roomnumber = obj.optString("roomnumber");
            }
        } catch (JSONException e) {
            LogUtils.d(TAG, "admin message parse failed: " + e.getMessage());
            return;
        }
        showNotification(title,content,type,roomnumber);
    }

    /**
     * Stores one group message; fromLocalPart is the group key ending in "@" and userid the sender
     * inside the room. Unlike handlePrivateMessage it skips stanzas already stored, keeps unread
     * counts unchanged for admin senders, and takes the conversation's name and avatar from the
     * registered GroupManager rather than from the message.
     */
    private void handleUserMessage(String fromLocalPart,String userid,Message message) {
        new StringBuilder().append("message: ").append(message);
        List<ExtensionElement> extensions = message.getExtensions();
        UserInfoExtension userInfoExtension = null;
        MediaExtension mediaExtension = null;
        try {
            // Only DefaultExtensionElement children named "userinfo" or "fileinfo" are read; any
            // other extension type, such as delayed-delivery stamps, is ignored.
            for (ExtensionElement e : extensions) {
                if (e instanceof DelayInformation) {
                    // delayed-delivery stamps carry no chat data
                } else if (e instanceof DefaultExtensionElement) {
                    DefaultExtensionElement defaultExtensionElement = (DefaultExtensionElement) e;
                    if (defaultExtensionElement.getElementName().equals("userinfo")) {
                        userInfoExtension = new UserInfoExtension();
                        userInfoExtension.setAvatar(defaultExtensionElement.getValue("avatar"));
                        userInfoExtension.setName(defaultExtensionElement.getValue("name"));
                    } else if (defaultExtensionElement.getElementName().equals("fileinfo")) {
                        mediaExtension = new MediaExtension();
                        mediaExtension.setFileName(defaultExtensionElement.getValue("filename"));
                        // A missing or non-numeric type throws here; the outer catch swallows it
                        // and ends the scan, so extensions after this one are not read.
                        mediaExtension.setType(Integer.valueOf(defaultExtensionElement.getValue("type")));
                        // A missing or unparsable time is stored as 0 instead of aborting the
                        // scan.
                        try {
                            mediaExtension.setTime(Long.valueOf(defaultExtensionElement.getValue("time")));
                        } catch (Exception ex) {
                            mediaExtension.setTime(0l);
                        }
                        // Each fileinfo extension posts a FileReceiveEvent keyed by the group key,
                        // before the message itself is stored.
                        FileReceiveEvent event = new FileReceiveEvent();
                        event.userid = fromLocalPart;
                        EventBus.getDefault().post(event);
                    }
                }

            }
        }catch (Exception e){
            e.toString();
        }

        String remotename = "";
        String remoteavatar = "";
        if (userInfoExtension != null) {
            remotename = userInfoExtension.getName();
            // The avatar URL is built from the sender's id inside the room, not from the group id.
            remoteavatar = ApiUrls.getAvatarUrl(userid,userInfoExtension.getAvatar());
        }

        // Conversation and chat row are stamped with the local receive time, not with any delay
        // stamp on the stanza.
        long time = DateUtils2.now();

        String file = null;
        String text = null;
        int type = 0;

        // Holds the fileinfo time value, saved as chatTable.interval; stays 0 for text messages.
        long time1 = 0;

        if (mediaExtension != null) {
            type = mediaExtension.getType();

            file = mediaExtension.getFileName();
            time1 = mediaExtension.getTime();
            // Types 1 and 2 get display text from the text_tupian and text_yuyin strings; any
            // other media type leaves text null while file is still stored.
            switch (type) {
                case 1:
                    text = getResources().getString(R.string.text_tupian);
                    break;
                case 2:
                    text = getResources().getString(R.string.text_yuyin);
                    break;
            }
        } else {
            // Any sender id containing "admin" is treated as a control sender whose body is JSON:
            // "text" becomes the shown text, and a "speak" action aimed at the current user
            // updates that group's speak flag. A parse failure or a throwing lookup returns before
            // anything is stored.
            if (userid.contains("admin")){
                String body = message.getBody();
                try{
                    JSONObject obj = new JSONObject(body);
                    text = obj.optString("text");
                    String action = obj.optString("action");
                    if ("speak".equals(action)) {
                        String group_id = obj.optString("group_id");
                        String id = obj.optString("userid");
                        if (!TextUtils.isEmpty(id) && id.equals(AppStateManager.getInstance().getUserId(this))) {

                            // group_id must name a group registered by addGroups; a missing
                            // manager throws and the surrounding catch drops the whole message.
                            MyApplication.getInstance().getGroupManager(group_id).getChatGroupBean().setSpeak(obj.optString("speak"));
                        }
                    }
                }catch (Exception e){
                    return;
                }
            }else {
                text = message.getBody();
            }
        }

        ConversationDao conversationDao = MyApplication.getInstance().getDatabase().getConversationDao();
        // A new conversation is inserted empty only to obtain its row id; its fields are filled
        // below but written back only if the message is not a duplicate.
        Conversation conversation2 = conversationDao.findByRemoteId(fromLocalPart);
        if (conversation2 == null) {
            conversation2 = new Conversation();
            long insert = conversationDao.insert(conversation2);
            conversation2.id = insert;
        }

        // Group name and avatar come from the GroupManager registered in addGroups, looked up by
        // the key without "@" ("123@" gives "123"); a group not yet registered throws here,
        // outside any catch, and the exception leaves this method.
        conversation2.remoteavatar = MyApplication.getInstance().getGroupManager(fromLocalPart.replace("@", "")).getChatGroupBean().getRemoteavatar();
        conversation2.remoteid = fromLocalPart;
        conversation2.remotename = MyApplication.getInstance().getGroupManager(fromLocalPart.replace("@", "")).getChatGroupBean().getRemotename();
        conversation2.time = time;
        conversation2.type = type;
        conversation2.file = file;
        conversation2.text = text;
        conversation2.selfid = AppStateManager.getInstance().getUserId(this);

        ChatTable chatTable = new ChatTable();
        chatTable.remotename = remotename;
        chatTable.conversation_id = conversation2.id;
        chatTable.remoteavatar = remoteavatar;
        chatTable.remoteid = userid;
        chatTable.time = time;
        chatTable.openfire_id = message.getStanzaId();
        // Marks the row as sent when the room echoes the current user's own message back, since
        // the sender id then equals the logged-in user's id.
        chatTable.issend = AppStateManager.getInstance().getUserId(this).equals(userid);
        chatTable.success = true;
        chatTable.type = type;
        chatTable.file = file;
        chatTable.interval = time1;
        chatTable.text = text;


        // Without a stanza id the key is derived from the full message XML via IdUtils, so the
        // duplicate check below still has a value to match.
        if (message.getStanzaId() == null) {
            String id = IdUtils.generateId(message.toString());
            chatTable.openfire_id = id;
        }

        // Duplicate check: if a row with this id already exists, nothing is inserted, no unread
        // count changes, and no event or notification fires.
        ChatTable chatTable2 = MyApplication.getInstance().getDatabase().getChatTableDao().findByOpenfireId(chatTable.openfire_id);

        if (chatTable2 == null || TextUtils.isEmpty(chatTable2.openfire_id)) {
            // Admin control messages do not count as unread and are stored with type 3 instead of
            // the media type.
            if (!userid.contains("admin")) {
                conversation2.unreadcount++;
            }else {
                chatTable.type = 3;
            }

            MyApplication.getInstance().getDatabase().getChatTableDao().insert(chatTable);

            // The conversation is written only after the chat row, and its unread count rises only
            // for new, non-admin messages.
            conversationDao.update(conversation2);
            // Listeners get the group key; notifyConversation then parses that key without "@" as
            // the notification id.
            EventBus.getDefault().post(new NewXmppMessageEvent(fromLocalPart));
            notifyConversation(conversation2);
        }



    }



    /**
     * Stores a one-to-one message under a conversation keyed by the sender's bare localpart, with
     * no "@". There is no duplicate check: each delivery adds a chat row, increments the unread
     * count and fires an event and a notification.
     */
    private void handlePrivateMessage(String fromLocalPart,Message message) {
        List<ExtensionElement> extensions = message.getExtensions();
        UserInfoExtension userInfoExtension = null;
        MediaExtension mediaExtension = null;
        try {
            for (ExtensionElement e : extensions) {
                if (e instanceof DefaultExtensionElement) {
                    DefaultExtensionElement defaultExtensionElement = (DefaultExtensionElement) e;
                    if (defaultExtensionElement.getElementName().equals("userinfo")) {
                        userInfoExtension = new UserInfoExtension();
                        userInfoExtension.setAvatar(defaultExtensionElement.getValue("avatar"));
                        userInfoExtension.setName(defaultExtensionElement.getValue("name"));
                    } else if (defaultExtensionElement.getElementName().equals("fileinfo")) {
                        mediaExtension = new MediaExtension();
                        mediaExtension.setFileName(defaultExtensionElement.getValue("filename"));
                        mediaExtension.setType(Integer.valueOf(defaultExtensionElement.getValue("type")));
                        try {
                            mediaExtension.setTime(Long.valueOf(defaultExtensionElement.getValue("time")));
                        } catch (Exception ex) {
                            mediaExtension.setTime(0l);
                        }
                    }
                }
            }
        }catch (Exception ex){
            ex.toString();
        }

        String remotename = "";
        String remoteavatar = "";
        if (userInfoExtension != null) {
            remotename = userInfoExtension.getName();
            remoteavatar = ApiUrls.getAvatarUrl(fromLocalPart,userInfoExtension.getAvatar());
        }

        long time = DateUtils2.now();

        String file = null;
        String text = null;
        int type = 0;

        long time1 = 0;

        if (mediaExtension != null) {
            type = mediaExtension.getType();

            file = mediaExtension.getFileName();
            time1 = mediaExtension.getTime();
            switch (type) {
                case 1:
                    text = getResources().getString(R.string.text_tupian);
                    break;
                case 2:
                    text = getResources().getString(R.string.text_yuyin);
                    break;
            }
        } else {
            text = message.getBody();
        }

        ConversationDao conversationDao = MyApplication.getInstance().getDatabase().getConversationDao();
        Conversation conversation2 = conversationDao.findByRemoteId(fromLocalPart);
        // A new conversation starts with one unread message; an existing one is incremented before
        // its fields are overwritten.
        if (conversation2 == null) {
            conversation2 = new Conversation();
            conversation2.unreadcount = 1;
            long insert = conversationDao.insert(conversation2);
            conversation2.id = insert;
        }else {
            conversation2.unreadcount++;
        }

        // Name and avatar are replaced by whatever this message carries; without a userinfo
        // extension both become empty strings.
        conversation2.remoteavatar = remoteavatar;
        conversation2.remoteid = fromLocalPart;
        conversation2.remotename = remotename;
        conversation2.time = time;
        conversation2.type = type;
        conversation2.file = file;
        conversation2.text = text;
        conversation2.selfid = AppStateManager.getInstance().getUserId(this);

        // The conversation is updated before the chat row is inserted, the reverse of the group
        // path.
        conversationDao.update(conversation2);

        ChatTable chatTable = new ChatTable();
        chatTable.remotename = remotename;
        chatTable.conversation_id = conversation2.id;
        chatTable.remoteavatar = remoteavatar;
        chatTable.remoteid = fromLocalPart;
        chatTable.time = time;
        chatTable.openfire_id = message.getStanzaId();
        // Incoming private messages are always recorded as received, never as sent.
        chatTable.issend = false;
        chatTable.success = true;
        chatTable.type = type;
        chatTable.file = file;
        chatTable.interval = time1;
        chatTable.text = text;

        MyApplication.getInstance().getDatabase().getChatTableDao().insert(chatTable);


        EventBus.getDefault().post(new NewXmppMessageEvent(fromLocalPart));
        notifyConversation(conversation2);


    }




    /**
     * Pulls title, type, content and roomnumber out of the serialized stanza with regular
     * expressions rather than an XML parser. Each pattern needs at least one character between the
     * tag name and '>' (for example an xmlns attribute), type must be a single digit and
     * roomnumber all digits. When a tag matches more than once the last match wins, and an
     * unmatched field stays empty.
     */
    private void handlePubsubMessage(Message message) {
        XmlStringBuilder sss = message.toXML(null);
        Pattern p = Pattern.compile("<title.+>(.+)</title>");
        Matcher m = p.matcher(sss);

        String title = "";
        while (m.find()) {
            title = m.group(1);
        }


        p = Pattern.compile("<type.+>([0-9])</type>");
        m = p.matcher(sss);
        String type = "";
        while (m.find()) {
            type = m.group(1);
        }

        p = Pattern.compile("<content.+>(.+)</content>");
        m = p.matcher(sss);
        String content = "";
        while (m.find()) {
            content = m.group(1);
        }

        p = Pattern.compile("<roomnumber.+>([0-9]+)</roomnumber>");
        m = p.matcher(sss);
        String roomnumber = "";
        while (m.find()) {
            roomnumber = m.group(1);
        }

        // Pubsub notices share showNotification with admin notices, so type "1" with a numeric
        // roomnumber produces a WATCHLIVE event here too.
        showNotification(title,content,type,roomnumber);
    }

    /**
     * Posts or replaces the per-conversation notification; nothing is shown while the network is
     * reported unavailable.
     */
    private void notifyConversation(Conversation conversation) {
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
        builder.setAutoCancel(true);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setTicker(getResources().getString(R.string.text_nyxdxx));
        builder.setContentTitle(conversation.remotename);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setContentText(conversation.text);

        // The conversation key without "@" must parse as an int: "123@" gives 123 and "456" gives
        // 456, and a non-numeric key throws NumberFormatException out of this method. The same
        // number serves as PendingIntent request code and notification id, so each conversation
        // keeps one notification that later messages replace.
        int id = Integer.valueOf(conversation.remoteid.replace("@", ""));

        // Tapping fires a broadcast to XmppReceiver carrying a CHAT event with the conversation
        // key and name.
        Intent intentInc = new Intent(XmppReceiver.ACTION);
        XmppEvent event = new XmppEvent();
        event.type = XmppEvent.CHAT;

        event.userid = conversation.remoteid;
        event.username = conversation.remotename;

        intentInc.putExtra("xmppevent", event);

        // FLAG_UPDATE_CURRENT swaps the extras of an existing PendingIntent with the same request
        // code, so a tap delivers the latest event rather than the first.
        PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), id, intentInc, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pi);
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(id, notification);
    }

    /**
     * Shows an admin or pubsub notice. Type "1" with a numeric roomnumber yields a WATCHLIVE event
     * whose notification id is the room number; any other type yields a NOTICELIST event.
     */
    private void showNotification(String title, String content, String type, String roomnumber) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
        builder.setAutoCancel(true);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setTicker(getResources().getString(R.string.text_nyxdxx));
        builder.setContentTitle(title);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setContentText(content);

        // Default id: the current time formatted as HH:mm:ss, parsed back by DateUtils2 and cast
        // to int, so two notices posted within the same second share an id and the second replaces
        // the first.
        int id = (int) DateUtils2.parseTimeMillis(DateUtils2.formatMillis(DateUtils2.now(), "HH:mm:ss"), "HH:mm:ss");

        Intent intentInc = new Intent(XmppReceiver.ACTION);
        XmppEvent event = new XmppEvent();
        if (type.equals("1")) {
            try {
                // For roomnumber "8801" the id becomes 8801, so notices for the same room replace
                // each other. A non-numeric roomnumber is ignored silently, keeping the time-based
                // id and leaving the event's type at its default 0, which is also WATCHLIVE, with
                // no room number.
                int rid = Integer.parseInt(roomnumber);
                id = rid;
                event.roomnumber = roomnumber;
                event.type = XmppEvent.WATCHLIVE;
            } catch (Exception e) {

            }
        } else {
            event.type = XmppEvent.NOTICELIST;
        }

        intentInc.putExtra("xmppevent", event);

        PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), id, intentInc, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pi);
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(id, notification);
    }


    /**
     * Creates a placeholder conversation for a group only when none exists under "id@"; existing
     * rows, including their unread counts, are left unchanged.
     */
    private void createGroupConversation(ChatGroupBean targetBean) {
        ConversationDao conversationDao = MyApplication.getInstance().getDatabase().getConversationDao();
        Conversation conversation2 = conversationDao.findByRemoteId(targetBean.getId()+"@");
        if (conversation2 == null) {
            conversation2 = new Conversation();
            // Insert first to get the generated id, then fill the fields and update the same row.
            long insert = MyApplication.getInstance().getDatabase().getConversationDao().insert(conversation2);
            conversation2.id = insert;
            conversation2.remoteavatar = targetBean.getRemoteavatar();
            conversation2.remotename = targetBean.getRemotename();
            conversation2.remoteid = targetBean.getId()+"@";
            conversation2.unreadcount = 0;
            conversation2.type = 0;
            conversation2.time = System.currentTimeMillis();
            conversation2.file = "";
            conversation2.latlng = "";
            // Placeholder preview text until handleUserMessage stores the group's first message.
            conversation2.text = "...";


            MyApplication.getInstance().getDatabase().getConversationDao().update(conversation2);
        }
    }

    @Override
    public String getExtraData() {
        return null;
    }

    /**
     * Handles the group list response: an empty string is ignored; otherwise the JSON is parsed
     * with Gson into ChatGroupResultBean and addGroups runs on a worker thread.
     */
    @Override
    public void onLoadSuccess(String s) {

        if (!TextUtils.isEmpty(s)) {
            ChatGroupResultBean groupResultBean = new Gson().fromJson(s, ChatGroupResultBean.class);
            if (groupResultBean != null) {
                List<ChatGroupBean> groups = groupResultBean.getData();
                ThreadFactory namedThreadFactory = new ThreadFactoryBuilder()
                        .setNameFormat("demo-pool-%d").build();
                // 5 core threads, up to 200 threads, a queue of 1024 tasks and AbortPolicy, so a
                // submission beyond all of those throws RejectedExecutionException. Each
                // successful load builds a new pool and replaces the executor field.
                executor = new ThreadPoolExecutor(5, 200, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(1024), namedThreadFactory, new ThreadPoolExecutor.AbortPolicy());
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        addGroups(groups);
                    }
                });


            }
        }
    }

    @Override
    public void onLoadFailed(String s) {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds a fresh connection from stored settings and starts connect and login on a new thread,
     * then registers the chat listener and automatic reconnection on the same connection object
     * without waiting for the login. Without stored user info it returns before touching any
     * field. Any setup exception is logged and swallowed.
     */
    private void connectXmpp() {
        try {
            if (AppStateManager.getInstance().getUserInfo(this) == null) {
                return;
            }
            Config config = AppStateManager.getInstance().getConfig(this);
            String serviceName = "";
            // The XMPP domain is the config's chat value with every "@" removed; without a config
            // it stays empty.
            if (config != null) {
                serviceName = config.openfire_chat_pk;
                serviceName = serviceName.replace("@", "");
            }
            String host = "";
            if (config != null) {
                host = config.openfire_service;
            }
            // An empty or missing service host falls back to AppConfig.getImHost().
            if (TextUtils.isEmpty(host)){
                host = AppConfig.getImHost();
            }
            // The user id logs in as the XMPP username and the stored token serves as the
            // password.
            String userName = AppStateManager.getInstance().getUserId(this);
            String password = AppStateManager.getInstance().getUserToken(this);
            LogUtils.d(TAG,"openfire_user:"+userName);

            // Standard client port 5222 with TLS required and compression off, so a server that
            // cannot offer TLS fails the connect.
            XMPPTCPConnectionConfiguration configuration = XMPPTCPConnectionConfiguration.builder()
                    .setUsernameAndPassword(userName, password)
                    .setHost(host)
                    .setXmppDomain(serviceName)
                    .setPort(5222)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.required).setCompressionEnabled(false)
                    .build();
            connection = new XMPPTCPConnection(configuration);
            // Replies slower than 15 seconds make Smack's waiting calls fail with a timeout.
            connection.setReplyTimeout(15*1000);

            // Every callback is empty, so connection state changes are not acted on here.
            connection.addConnectionListener(new ConnectionListener() {
                @Override
                public void connected(XMPPConnection connection) {

                }

                @Override
                public void authenticated(XMPPConnection connection, boolean resumed) {

                }

                @Override
                public void connectionClosed() {

                }

                @Override
                public void connectionClosedOnError(Exception e) {

                }

                public void reconnectingIn(int seconds) {

                }

                public void reconnectionFailed(Exception e) {

                }

                public void reconnectionSuccessful() {

                }
            });
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // connect must finish before login; a failure in either is only logged, so
                        // MyApplication never receives the connection and chatPresenter is not
                        // started.
                        connection.connect();
                        connection.login();
                        MyApplication.getInstance().setConnection(connection);
                        chatPresenter.start();
                    } catch (SmackException | IOException | XMPPException | InterruptedException e) {
                        LogUtils.d(TAG, "xmpp connect/login failed: " + e);
                    }
                }
            }).start();

            // These instances are tied to the connection object and are set up while the login
            // thread may still be running.
            chatManager = ChatManager.getInstanceFor(connection);
            chatManager.addChatListener(chatManagerListener);
            reconnectionManager = ReconnectionManager.getInstanceFor(connection);
            reconnectionManager.enableAutomaticReconnection();
            // A fixed 5-second retry delay and automatic reconnection are set as the defaults.
            ReconnectionManager.setDefaultFixedDelay(5);
            ReconnectionManager.setEnabledPerDefault(true);
        }catch (Exception e){
            LogUtils.d(TAG, "xmpp setup failed: " + e);
        }

    }

    private void doNothing() {

    }

    /**
     * Tears the old connection down before building a new one: reconnection is disabled first so
     * the old connection does not come back after disconnect, and the listener is removed so it
     * stops receiving chats. If connectXmpp then returns early for lack of user info, the fields
     * still point at the old, disconnected objects.
     */
    public void restartXmpp(){
        if (reconnectionManager != null) {
            reconnectionManager.disableAutomaticReconnection();
        }
        if (chatManager != null) {
            chatManager.removeChatListener(chatManagerListener);
        }
        if (connection != null) {
            connection.disconnect();
        }
        connectXmpp();
    }

    /**
     * Disconnects a connected session only while a user token is still stored; after that,
     * listeners and reconnection are detached either way and the group pool is shut down. An
     * exception during disconnect is ignored so cleanup continues.
     */
    @Override
    public void onDestroy() {
        try {
            if (connection != null && connection.isConnected()) {
                // getUserToken is called with a null context here.
                String token = AppStateManager.getInstance().getUserToken(null);
                if (!TextUtils.isEmpty(token)) {
                    connection.disconnect();
                }
            }
        }catch (Exception e){

        }
        if (chatManager != null) {
            chatManager.removeChatListener(chatManagerListener);
            chatManager = null;
        }
        if (reconnectionManager != null) {
            reconnectionManager.disableAutomaticReconnection();
            reconnectionManager = null;
        }
        if (executor != null) {
            executor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public String getToken() {
        // Reads "userToken" from the "user" preference store, returning "" when absent.
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    public void setPresenter(RankContract.RankContractPresenter rankContractPresenter) {
        this.presenter = rankContractPresenter;
    }

    /**
     * Plain concatenation: no separator is inserted between the base path and the file name.
     */
    private String getFileUrl(String fileName) {
        return VoicePathHelper.BASE_PATH + fileName;
    }

    /**
     * Download-complete callback bound by the download library's annotation; the task's name is
     * not used, and the event carries the userId field.
     */
    @Download.onTaskComplete
    void onTaskComplete(DownloadTask task) {

        FileReceiveEvent event = new FileReceiveEvent();
        new StringBuilder().append("path--->").append(task.getTaskName());
        event.userid = userId;
        EventBus.getDefault().post(event);
    }
}

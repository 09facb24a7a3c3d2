/* Stand-in for the OpenIM SDK (not served here): the message manager. Creates messages, "sends" them into
 * the in-memory store (the callback gets the message back with a server id and time), reads history and
 * deletes, all for the logged-in user. */
package io.openim.android.sdk.manager;

import android.text.TextUtils;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.CustomElem;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.OfflinePushInfo;
import io.openim.android.sdk.models.RevokedInfo;
import io.openim.android.sdk.models.TextElem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class MessageManager {
    /** Content types: text, custom, revoked. Status: sending, sent. */
    static final int TEXT = 101, CUSTOM = 110, REVOKED = 2101, SENDING = 1, SENT = 2;

    private OnAdvanceMsgListener advancedMsgListener;

    public void setAdvancedMsgListener(OnAdvanceMsgListener listener) {
        advancedMsgListener = listener;
    }

    /** A new message from the logged-in user; null when nobody is logged in. */
    private static Message create(int contentType) {
        if (TextUtils.isEmpty(Store.me())) {
            return null;
        }
        Message message = new Message();
        message.setClientMsgID(UUID.randomUUID().toString());
        message.setCreateTime(System.currentTimeMillis());
        message.setSendID(Store.me());
        message.setContentType(contentType);
        message.setStatus(SENDING);
        return message;
    }

    public Message createTextMessage(String text) {
        Message message = create(TEXT);
        if (message != null) {
            TextElem elem = new TextElem();
            elem.setContent(text);
            message.setTextElem(elem);
        }
        return message;
    }

    public Message createCustomMessage(String data, String extension, String description) {
        Message message = create(CUSTOM);
        if (message != null) {
            CustomElem elem = new CustomElem();
            elem.setData(data);
            elem.setExtension(extension);
            elem.setDescription(description);
            message.setCustomElem(elem);
        }
        return message;
    }

    /** Sends to a user (recvID) or a group (groupID): stored in both sides' conversation, unless the receiver blocked the sender or the group is muted for the sender. */
    public void sendMessage(OnMsgSendCallback callback, Message message, String recvID, String groupID, OfflinePushInfo offlinePushInfo) {
        // offlinePushInfo is ignored here; the real SDK passes it on for push notices to receivers
        // who are offline.
        if (Store.notLoggedIn(callback)) {
            return;
        }
        if (message == null || (TextUtils.isEmpty(recvID) && TextUtils.isEmpty(groupID))) {
            callback.onError(10001, "no message or receiver");
            return;
        }
        boolean group = !TextUtils.isEmpty(groupID);
        if (group && !GroupManager.isMember(groupID, Store.me())) {
            callback.onError(1204, "not in the group");
            return;
        }
        if (group && GroupManager.mutedFor(groupID, Store.me())) {
            callback.onError(1206, "the group is muted");
            return;
        }
        if (!group && FriendshipManager.blacklistOf(recvID).contains(Store.me())) {
            callback.onError(1302, "blocked by the receiver");
            return;
        }
        message.setSendID(Store.me());
        message.setRecvID(group ? "" : recvID);
        message.setGroupID(group ? groupID : "");
        message.setSessionType(group ? Store.GROUP : Store.SINGLE);
        message.setServerMsgID(UUID.randomUUID().toString());
        message.setSendTime(System.currentTimeMillis());
        message.setStatus(SENT);
        List<String> owners = group ? GroupManager.memberIDs(groupID) : Arrays.asList(Store.me(), recvID);
        Store.add(message, group ? groupID : recvID, owners, null);
        // Only a message the user sends to themselves reaches onRecvNewMessage in this stub. The
        // real SDK also delivers other users' messages to it as they arrive.
        if (!group && recvID.equals(Store.me()) && advancedMsgListener != null) {
            advancedMsgListener.onRecvNewMessage(Store.GSON.fromJson(Store.GSON.toJson(message), Message.class));
        }
        // The callback runs on the caller's thread before sendMessage returns. The real SDK
        // answers later, after its round trip to the server.
        callback.onSuccess(message);
    }

    /** Same as sendMessage: the files were uploaded by the app, so there is nothing more to upload. */
    public void sendMessageNotOss(OnMsgSendCallback callback, Message message, String recvID, String groupID, OfflinePushInfo offlinePushInfo) {
        sendMessage(callback, message, recvID, groupID, offlinePushInfo);
    }

    /** Stores a message seen by the logged-in user alone (e.g. a tip that a send failed). */
    public void insertSingleMessageToLocalStorage(OnBase<String> callback, Message message, String recvID, String sendID) {
        insert(callback, message, Store.SINGLE, recvID, sendID);
    }

    public void insertGroupMessageToLocalStorage(OnBase<String> callback, Message message, String groupID, String sendID) {
        insert(callback, message, Store.GROUP, groupID, sendID);
    }

    private void insert(OnBase<String> callback, Message message, int sessionType, String sourceID, String sendID) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        message.setSendID(sendID);
        message.setSessionType(sessionType);
        message.setRecvID(sessionType == Store.SINGLE ? sourceID : "");
        message.setGroupID(sessionType == Store.SINGLE ? "" : sourceID);
        message.setSendTime(System.currentTimeMillis());
        Store.add(message, sourceID, Arrays.asList(Store.me()), Store.me());
        callback.onSuccess("");
    }

    /** Up to count messages before startMsg (or the latest ones when startMsg is null), oldest first. */
    public void getAdvancedHistoryMessageList(OnBase<AdvancedMessage> callback, String conversationID, Message startMsg, int count) {
        history(callback, conversationID, startMsg, count, false);
    }

    /** Up to count messages after startMsg, oldest first. */
    public void getAdvancedHistoryMessageListReverse(OnBase<AdvancedMessage> callback, String conversationID, Message startMsg, int count) {
        history(callback, conversationID, startMsg, count, true);
    }

    private void history(OnBase<AdvancedMessage> callback, String conversationID, Message startMsg, int count, boolean newer) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        List<Store.Entry> entries = Store.visible(Store.me(), conversationID);
        int start = newer ? 0 : entries.size();
        if (startMsg != null) {
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i).read().getClientMsgID().equals(startMsg.getClientMsgID())) {
                    start = newer ? i + 1 : i;
                }
            }
        }
        int from = newer ? start : Math.max(0, start - count);
        int to = newer ? Math.min(entries.size(), start + count) : start;
        List<Message> page = new ArrayList<>();
        for (Store.Entry entry : entries.subList(from, Math.max(from, to))) {
            page.add(entry.read());
        }
        AdvancedMessage result = new AdvancedMessage();
        result.setMessageList(page);
        result.setEnd(newer ? to >= entries.size() : from == 0);
        callback.onSuccess(result);
    }

    public void markMessageAsReadByConID(OnBase<String> callback, String conversationID) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        io.openim.android.sdk.models.ConversationInfo info = Store.conversationsOf(Store.me()).get(conversationID);
        if (info != null && info.getUnreadCount() > 0) {
            info.setUnreadCount(0);
            Store.changed(info, false);
        }
        callback.onSuccess("");
    }

    /** Marks a message of the logged-in user's own as revoked, for everyone. */
    public void revokeMessageV2(OnBase<String> callback, String conversationID, String clientMsgID) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        Store.Entry entry = Store.find(conversationID, clientMsgID);
        if (entry == null || !Store.me().equals(entry.read().getSendID())) {
            callback.onError(10004, "message not found or not yours");
            return;
        }
        Message message = entry.read();
        message.setContentType(REVOKED);
        entry.json = Store.GSON.toJson(message);
        callback.onSuccess("");
        if (advancedMsgListener != null) {
            RevokedInfo info = new RevokedInfo();
            info.setClientMsgID(clientMsgID);
            info.setRevokerID(Store.me());
            advancedMsgListener.onRecvMessageRevokedV2(info);
        }
    }

    public void setMessageLocalEx(OnBase<String> callback, String conversationID, String clientMsgID, String localEx) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        Store.Entry entry = Store.find(conversationID, clientMsgID);
        if (entry == null) {
            callback.onError(10004, "message not found");
            return;
        }
        Message message = entry.read();
        message.setEx(localEx);
        entry.json = Store.GSON.toJson(message);
        callback.onSuccess("");
    }

    /** Hides one message from the logged-in user. */
    public void deleteMessageFromLocalStorage(String conversationID, String clientMsgID, OnBase<String> callback) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        Store.deletedOf(Store.me()).add(clientMsgID);
        callback.onSuccess("");
    }

    /** Removes one message for everyone. */
    public void deleteMessageFromLocalAndSvr(String conversationID, String clientMsgID, OnBase<String> callback) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        Store.Entry entry = Store.find(conversationID, clientMsgID);
        if (entry != null) {
            Store.MESSAGES.get(conversationID).remove(entry);
        }
        callback.onSuccess("");
    }

    /** Hides every message of a conversation from the logged-in user; the conversation stays. */
    public void clearConversationAndDeleteAllMsg(String conversationID, OnBase<String> callback) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        clear(conversationID);
        io.openim.android.sdk.models.ConversationInfo info = Store.conversationsOf(Store.me()).get(conversationID);
        if (info != null) {
            info.setLatestMsg(null);
            info.setUnreadCount(0);
            Store.changed(info, false);
        }
        callback.onSuccess("");
    }

    static void clear(String conversationID) {
        for (Store.Entry entry : Store.visible(Store.me(), conversationID)) {
            Store.deletedOf(Store.me()).add(entry.read().getClientMsgID());
        }
    }

    public void deleteAllMsgFromLocal(OnBase<String> callback) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        for (io.openim.android.sdk.models.ConversationInfo info : Store.conversationsOf(Store.me()).values()) {
            clear(info.getConversationID());
            info.setLatestMsg(null);
            info.setUnreadCount(0);
        }
        callback.onSuccess("");
    }
}

/* Stand-in for the OpenIM SDK (not served here): the conversation manager over the in-memory store: the
 * logged-in user's conversations with their last message and unread counts, newest first. */
package io.openim.android.sdk.manager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationManager {

    public void setOnConversationListener(OnConversationListener listener) {
        Store.conversationListener = listener;
    }

    /** Conversations that hold a message, the latest first. */
    public void getAllConversationList(OnBase<List<ConversationInfo>> callback) {
        getConversationListSplit(callback, 0, Integer.MAX_VALUE);
    }

    public void getConversationListSplit(OnBase<List<ConversationInfo>> callback, long offset, long count) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        List<ConversationInfo> all = new ArrayList<>();
        for (ConversationInfo info : Store.conversationsOf(Store.me()).values()) {
            if (info.getLatestMsgSendTime() > 0) {
                all.add(Store.copy(info));
            }
        }
        all.sort((a, b) -> Long.compare(b.getLatestMsgSendTime(), a.getLatestMsgSendTime()));
        int from = (int) Math.min(offset, all.size());
        callback.onSuccess(new ArrayList<>(all.subList(from, (int) Math.min(all.size(), from + count))));
    }

    /** The conversation with a user (sessionType 1) or group; made when there is none yet. */
    public void getOneConversation(OnBase<ConversationInfo> callback, String sourceID, int sessionType) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        callback.onSuccess(Store.copy(Store.conversation(Store.me(), sessionType, sourceID)));
    }

    public void deleteConversationAndDeleteAllMsg(OnBase<String> callback, String conversationID) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        MessageManager.clear(conversationID);
        Store.conversationsOf(Store.me()).remove(conversationID);
        callback.onSuccess("");
    }

    /** The logged-in user's unread messages over all conversations, as text. */
    public void getTotalUnreadMsgCount(OnBase<String> callback) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        callback.onSuccess(String.valueOf(Store.totalUnread(Store.me())));
    }
}

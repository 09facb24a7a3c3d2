/* Stand-in for the OpenIM SDK (not served here): the in-memory store behind the managers. Messages are kept
 * as JSON, so every read hands out a fresh copy; each user has their own conversations, unread counts and
 * deleted messages. It lives for the run. */
package io.openim.android.sdk.manager;

import com.google.gson.Gson;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final Gson GSON = new Gson();
    static final int SINGLE = 1, GROUP = 3;

    /** One stored message; a local-only one (a tip) is seen by its owner alone. */
    static final class Entry {
        String json;
        final String onlyFor;

        Entry(Message message, String onlyFor) {
            this.json = GSON.toJson(message);
            this.onlyFor = onlyFor;
        }

        Message read() {
            return GSON.fromJson(json, Message.class);
        }
    }

    static final Map<String, List<Entry>> MESSAGES = new HashMap<>();
    static final Map<String, Map<String, ConversationInfo>> CONVERSATIONS = new HashMap<>();
    static final Map<String, Set<String>> DELETED = new HashMap<>();
    static OnConversationListener conversationListener;

    private Store() {
    }

    static String me() {
        return OpenIMClient.getInstance().getLoginUserID();
    }

    /** Reports "not logged in" to the callback and returns true when nobody is logged in. */
    static boolean notLoggedIn(OnBase<?> callback) {
        if (OpenIMClient.getInstance().getLoginStatus() != OpenIMClient.LOGGED) {
            callback.onError(10102, "not logged in");
            return true;
        }
        return false;
    }

    static String conversationID(int sessionType, String a, String b) {
        if (sessionType == SINGLE) {
            return a.compareTo(b) < 0 ? "si_" + a + "_" + b : "si_" + b + "_" + a;
        }
        return "sg_" + b;
    }

    static Map<String, ConversationInfo> conversationsOf(String owner) {
        Map<String, ConversationInfo> map = CONVERSATIONS.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            CONVERSATIONS.put(owner, map);
        }
        return map;
    }

    static Set<String> deletedOf(String owner) {
        Set<String> set = DELETED.get(owner);
        if (set == null) {
            set = new HashSet<>();
            DELETED.put(owner, set);
        }
        return set;
    }

    /** The owner's conversation with a user (single) or a group, made when it isn't there yet. */
    static ConversationInfo conversation(String owner, int sessionType, String sourceID) {
        String id = conversationID(sessionType, owner, sourceID);
        Map<String, ConversationInfo> map = conversationsOf(owner);
        ConversationInfo info = map.get(id);
        if (info == null) {
            info = new ConversationInfo();
            info.setConversationID(id);
            info.setConversationType(sessionType);
            if (sessionType == SINGLE) {
                info.setUserID(sourceID);
            } else {
                info.setGroupID(sourceID);
            }
            info.setShowName(GroupManager.nameOf(sessionType, sourceID));
            map.put(id, info);
        }
        return info;
    }

    static ConversationInfo copy(ConversationInfo info) {
        return GSON.fromJson(GSON.toJson(info), ConversationInfo.class);
    }

    /** The messages of a conversation that the owner sees, oldest first. */
    static List<Entry> visible(String owner, String conversationID) {
        List<Entry> out = new ArrayList<>();
        List<Entry> all = MESSAGES.get(conversationID);
        if (all == null) {
            return out;
        }
        Set<String> deleted = deletedOf(owner);
        for (Entry entry : all) {
            Message message = entry.read();
            if ((entry.onlyFor == null || entry.onlyFor.equals(owner)) && !deleted.contains(message.getClientMsgID())) {
                out.add(entry);
            }
        }
        return out;
    }

    static Entry find(String conversationID, String clientMsgID) {
        List<Entry> all = MESSAGES.get(conversationID);
        if (all != null) {
            for (Entry entry : all) {
                if (entry.read().getClientMsgID().equals(clientMsgID)) {
                    return entry;
                }
            }
        }
        return null;
    }

    /** Stores the message and brings the last message and unread count of each owner's conversation up to date. */
    static void add(Message message, String sourceID, List<String> owners, String onlyFor) {
        String sender = message.getSendID();
        String id = conversationID(message.getSessionType(), sender, sourceID);
        List<Entry> list = MESSAGES.get(id);
        if (list == null) {
            list = new ArrayList<>();
            MESSAGES.put(id, list);
        }
        list.add(new Entry(message, onlyFor));
        String json = GSON.toJson(message);
        for (String owner : owners) {
            if (onlyFor != null && !onlyFor.equals(owner)) {
                continue;
            }
            String peer = message.getSessionType() == SINGLE ? (owner.equals(sender) ? sourceID : sender) : sourceID;
            ConversationInfo info = conversation(owner, message.getSessionType(), peer);
            boolean isNew = info.getLatestMsgSendTime() == 0;
            info.setLatestMsg(json);
            info.setLatestMsgSendTime(message.getSendTime());
            if (!owner.equals(sender)) {
                info.setUnreadCount(info.getUnreadCount() + 1);
            }
            if (owner.equals(me())) {
                changed(info, isNew);
            }
        }
    }

    /** Tells the logged-in user's conversation listener about a changed (or new) conversation. */
    static void changed(ConversationInfo info, boolean isNew) {
        if (conversationListener == null) {
            return;
        }
        List<ConversationInfo> list = Collections.singletonList(copy(info));
        if (isNew) {
            conversationListener.onNewConversation(list);
        } else {
            conversationListener.onConversationChanged(list);
        }
        conversationListener.onTotalUnreadMessageCountChanged(totalUnread(me()));
    }

    static int totalUnread(String owner) {
        int total = 0;
        for (ConversationInfo info : conversationsOf(owner).values()) {
            total += info.getUnreadCount();
        }
        return total;
    }
}

/*
 * Fans out OpenIM SDK callbacks to any number of app listeners. init() installs one forwarding
 * object for each SDK manager: message, conversation, group, user and friendship. Each forwarder
 * loops over the matching list and calls the same method on every listener in it, in the order
 * they were added. Screens add and remove themselves through the add and remove methods. The lists
 * are the only state, and they are shared by the forwarders and those methods.
 */
package com.cyretor.du.im.util.openim

import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnAdvanceMsgListener
import io.openim.android.sdk.listener.OnConversationListener
import io.openim.android.sdk.listener.OnFriendshipListener
import io.openim.android.sdk.listener.OnGroupListener
import io.openim.android.sdk.listener.OnUserListener
import io.openim.android.sdk.models.BlacklistInfo
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.FriendApplicationInfo
import io.openim.android.sdk.models.FriendInfo
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.GroupMembersInfo
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.models.RevokedInfo
import io.openim.android.sdk.models.UserInfo
import io.openim.android.sdk.models.UsersOnlineStatus
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SDK takes one listener of each kind; init() hands it one that passes every event on to all
 * the listeners added here.
 */
class IMEvent private constructor() {
    /**
     * Copy-on-write lists: each forEach walks a snapshot. A listener can therefore add or remove
     * listeners while an event is being delivered without a ConcurrentModificationException, and
     * the change applies from the next event.
     */
    private val advanceMsgListeners = CopyOnWriteArrayList<OnAdvanceMsgListener>()
    private val userListeners = CopyOnWriteArrayList<OnUserListener>()
    private val friendListeners = CopyOnWriteArrayList<OnFriendshipListener>()
    private val conversationListeners = CopyOnWriteArrayList<OnConversationListener>()
    private val groupListeners = CopyOnWriteArrayList<OnGroupListener>()

    /**
     * Must run before events can reach any listener. Listeners added before or after it both
     * receive events once it has run. Calling it again installs new forwarders over the same
     * lists.
     */
    fun init() {
        val client = OpenIMClient.getInstance()
        // A listener that throws ends this event's delivery to the listeners after it in the list.
        client.messageManager.setAdvancedMsgListener(object : OnAdvanceMsgListener {
            // New messages and revocations reach every advance message listener the same way.
            override fun onRecvNewMessage(msg: Message) {
                advanceMsgListeners.forEach { it.onRecvNewMessage(msg) }
            }

            override fun onRecvMessageRevokedV2(info: RevokedInfo) {
                advanceMsgListeners.forEach { it.onRecvMessageRevokedV2(info) }
            }
        })
        // The SDK's list is passed to every listener as is, so all of them see the same list
        // object.
        client.conversationManager.setOnConversationListener(object : OnConversationListener {
            override fun onConversationChanged(list: MutableList<ConversationInfo>) {
                conversationListeners.forEach { it.onConversationChanged(list) }
            }

            override fun onNewConversation(list: MutableList<ConversationInfo>) {
                conversationListeners.forEach { it.onNewConversation(list) }
            }

            override fun onTotalUnreadMessageCountChanged(count: Int) {
                conversationListeners.forEach { it.onTotalUnreadMessageCountChanged(count) }
            }
        })
        // Only deleted groups, removed members and group info changes are forwarded to the group
        // listeners.
        client.groupManager.setOnGroupListener(object : OnGroupListener {
            override fun onJoinedGroupDeleted(info: GroupInfo) {
                groupListeners.forEach { it.onJoinedGroupDeleted(info) }
            }

            override fun onGroupMemberDeleted(info: GroupMembersInfo) {
                groupListeners.forEach { it.onGroupMemberDeleted(info) }
            }

            override fun onGroupInfoChanged(info: GroupInfo) {
                groupListeners.forEach { it.onGroupInfoChanged(info) }
            }
        })
        // User info and online status changes, either of which may be null, go to the user
        // listeners.
        client.userInfoManager.setOnUserListener(object : OnUserListener {
            override fun onSelfInfoUpdated(info: UserInfo?) {
                userListeners.forEach { it.onSelfInfoUpdated(info) }
            }

            override fun onUserStatusChanged(status: UsersOnlineStatus?) {
                userListeners.forEach { it.onUserStatusChanged(status) }
            }
        })
        // All nine friendship callbacks overridden here go to the friend listeners unchanged.
        client.friendshipManager.setOnFriendshipListener(object : OnFriendshipListener {
            override fun onFriendApplicationAdded(u: FriendApplicationInfo) {
                friendListeners.forEach { it.onFriendApplicationAdded(u) }
            }

            override fun onFriendApplicationDeleted(u: FriendApplicationInfo) {
                friendListeners.forEach { it.onFriendApplicationDeleted(u) }
            }

            override fun onFriendApplicationAccepted(u: FriendApplicationInfo) {
                friendListeners.forEach { it.onFriendApplicationAccepted(u) }
            }

            override fun onFriendApplicationRejected(u: FriendApplicationInfo) {
                friendListeners.forEach { it.onFriendApplicationRejected(u) }
            }

            override fun onFriendAdded(u: FriendInfo) {
                friendListeners.forEach { it.onFriendAdded(u) }
            }

            override fun onFriendDeleted(u: FriendInfo) {
                friendListeners.forEach { it.onFriendDeleted(u) }
            }

            override fun onFriendInfoChanged(u: FriendInfo) {
                friendListeners.forEach { it.onFriendInfoChanged(u) }
            }

            override fun onBlacklistAdded(u: BlacklistInfo) {
                friendListeners.forEach { it.onBlacklistAdded(u) }
            }

            override fun onBlacklistDeleted(u: BlacklistInfo) {
                friendListeners.forEach { it.onBlacklistDeleted(u) }
            }
        })
    }

    /**
     * addIfAbsent skips a listener already in the list. Adding it twice therefore does not deliver
     * each event twice, and one remove takes it out.
     */
    fun addAdvanceMsgListener(listener: OnAdvanceMsgListener) {
        advanceMsgListeners.addIfAbsent(listener)
    }

    /**
     * Removing a listener that was never added changes nothing.
     */
    fun removeAdvanceMsgListener(listener: OnAdvanceMsgListener) {
        advanceMsgListeners.remove(listener)
    }

    fun addUserListener(listener: OnUserListener) {
        userListeners.addIfAbsent(listener)
    }

    fun removeUserListener(listener: OnUserListener) {
        userListeners.remove(listener)
    }

    fun addFriendListener(listener: OnFriendshipListener) {
        friendListeners.addIfAbsent(listener)
    }

    fun removeFriendListener(listener: OnFriendshipListener) {
        friendListeners.remove(listener)
    }

    fun addConversationListener(listener: OnConversationListener) {
        conversationListeners.addIfAbsent(listener)
    }

    fun removeConversationListener(listener: OnConversationListener) {
        conversationListeners.remove(listener)
    }

    fun addGroupListener(listener: OnGroupListener) {
        groupListeners.addIfAbsent(listener)
    }

    fun removeGroupListener(listener: OnGroupListener) {
        groupListeners.remove(listener)
    }

    companion object {
        private val instance = IMEvent()

        @JvmStatic
        fun getInstance(): IMEvent {
            return instance
        }
    }
}

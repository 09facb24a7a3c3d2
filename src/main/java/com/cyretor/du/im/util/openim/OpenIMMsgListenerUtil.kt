/*
 * Bridges OpenIM SDK callbacks to the app's observables. One singleton implements the
 * advanced-message, user, friendship, conversation and group listener interfaces, and
 * addMsgListener registers it with IMEvent for all five, while removeMsgListener undoes each
 * registration. Most callbacks only defer to the interface default or do nothing. New messages,
 * revokes, conversation adds and changes, joined-group deletion, group info changes and member
 * removals become observable updates. The only state is curGroupMembersInfo, which member-removal
 * events read and write to drop repeats for one user.
 */
package com.cyretor.du.im.util.openim

import com.cyretor.du.im.util.observable.OpenImConversationUpdateObservable
import com.cyretor.du.im.util.observable.OpenImGroupUpdateObservable
import com.cyretor.du.im.util.observable.OpenImMessageUnreadChangeObservable
import com.cyretor.du.im.util.observable.OpenImRevokeObservable

import io.openim.android.sdk.listener.OnAdvanceMsgListener
import io.openim.android.sdk.listener.OnConversationListener
import io.openim.android.sdk.listener.OnFriendshipListener
import io.openim.android.sdk.listener.OnGroupListener
import io.openim.android.sdk.listener.OnUserListener
import io.openim.android.sdk.models.BlacklistInfo
import io.openim.android.sdk.models.C2CReadReceiptInfo
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.FriendApplicationInfo
import io.openim.android.sdk.models.FriendInfo
import io.openim.android.sdk.models.GroupApplicationInfo
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.GroupMembersInfo
import io.openim.android.sdk.models.GroupMessageReceipt
import io.openim.android.sdk.models.KeyValue
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.models.RevokedInfo
import io.openim.android.sdk.models.UserInfo
import io.openim.android.sdk.models.UsersOnlineStatus

object OpenIMMsgListenerUtil: OnAdvanceMsgListener, OnUserListener, OnFriendshipListener, OnConversationListener,
    OnGroupListener {
    /**
     * Registers the same object as all five listener kinds, so one call covers every callback
     * below; they reach this object through IMEvent once registered.
     */
    fun addMsgListener() {
        IMEvent.getInstance().addAdvanceMsgListener(this)
        IMEvent.getInstance().addUserListener(this)
        IMEvent.getInstance().addFriendListener(this)
        IMEvent.getInstance().addConversationListener(this)
        IMEvent.getInstance().addGroupListener(this)
    }

    /**
     * Removal order differs from registration order, but each of the five registrations is undone;
     * curGroupMembersInfo is left unchanged.
     */
    fun removeMsgListener() {
        IMEvent.getInstance().removeUserListener(this)
        IMEvent.getInstance().removeAdvanceMsgListener(this)
        IMEvent.getInstance().removeFriendListener(this)
        IMEvent.getInstance().removeConversationListener(this)
        IMEvent.getInstance().removeGroupListener(this)
    }


    /**
     * The friendship, friend-application and blacklist callbacks have empty bodies, so those
     * events cause no update through this listener.
     */
    override fun onFriendApplicationAdded(u: FriendApplicationInfo) {
    }

    override fun onFriendApplicationDeleted(u: FriendApplicationInfo) {
    }

    override fun onFriendApplicationAccepted(u: FriendApplicationInfo) {
    }

    override fun onFriendApplicationRejected(u: FriendApplicationInfo) {
    }

    override fun onFriendAdded(u: FriendInfo) {
    }

    override fun onFriendDeleted(u: FriendInfo) {
    }

    override fun onFriendInfoChanged(u: FriendInfo) {
    }

    override fun onBlacklistAdded(u: BlacklistInfo) {
    }

    override fun onBlacklistDeleted(u: BlacklistInfo) {
    }

    /**
     * Overrides of this form only forward to the listener interface's default method and add no
     * behaviour of their own.
     */
    override fun onSelfInfoUpdated(info: UserInfo?) {
        super.onSelfInfoUpdated(info)
    }

    override fun onUserStatusChanged(status: UsersOnlineStatus?) {
        super.onUserStatusChanged(status)
    }

    override fun onMsgDeleted(message: Message?) {
        super.onMsgDeleted(message)
    }

    /**
     * Only a signal is sent to the unread observable; the received message itself is not passed
     * on.
     */
    override fun onRecvNewMessage(message: Message?) {
        super.onRecvNewMessage(message)
        OpenImMessageUnreadChangeObservable.instance.onChangeUnreadMessage()
    }

    override fun onRecvC2CReadReceipt(list: MutableList<C2CReadReceiptInfo>?) {
        super.onRecvC2CReadReceipt(list)
    }

    /**
     * Emits one ADD update per conversation with the group slot null. A null list emits nothing,
     * and a list of three conversations gives three separate update calls.
     */
    override fun onNewConversation(list: MutableList<ConversationInfo>?) {
        super.onNewConversation(list)
        list?.forEach {
            OpenImConversationUpdateObservable.getInstance().update(OpenImConversationUpdateObservable.OpenImConversationInfo(OpenImConversationUpdateObservable.OpenImConversationInfo.TYPE_CONVERSATION_ADD,it,null))
        }
    }

    /**
     * Follows the same per-item pattern as onNewConversation, but each update is tagged as a
     * change.
     */
    override fun onConversationChanged(list: MutableList<ConversationInfo>?) {
        super.onConversationChanged(list)
        list?.forEach {
            OpenImConversationUpdateObservable.getInstance().update(OpenImConversationUpdateObservable.OpenImConversationInfo(OpenImConversationUpdateObservable.OpenImConversationInfo.TYPE_CONVERSATION_CHANGE,it,null));
        }
    }

    override fun onTotalUnreadMessageCountChanged(count: Int) {
        super.onTotalUnreadMessageCountChanged(count)
    }

    override fun onConversationUserInputStatusChanged(conversationID: String?) {
        super.onConversationUserInputStatusChanged(conversationID)
    }

    override fun onJoinedGroupAdded(info: GroupInfo) {

    }

    /**
     * Reports the joined-group deletion as a conversation deletion that carries the group info and
     * a null conversation, so subscribers must read the group field to tell which conversation
     * went.
     */
    override fun onJoinedGroupDeleted(info: GroupInfo) {
        OpenImConversationUpdateObservable.getInstance().update(OpenImConversationUpdateObservable.OpenImConversationInfo(OpenImConversationUpdateObservable.OpenImConversationInfo.TYPE_CONVERSATION_DELETE,null,info))
    }

    override fun onGroupMemberAdded(info: GroupMembersInfo) {

    }

    /**
     * The first removal seen is stored and published. Later removals whose userID equals the
     * stored one return without publishing, while other users are published but do not replace the
     * stored entry. Example: remove A (stored, published), remove A again (skipped), remove B
     * (published, A still stored).
     */
    override fun onGroupMemberDeleted(info: GroupMembersInfo) {
        if (curGroupMembersInfo == null) {
            curGroupMembersInfo = info
        } else {
            if (info.userID == curGroupMembersInfo!!.userID) {
                return
            }
        }
        // Publishes a QUIT update with null group info and the removed member.
        OpenImGroupUpdateObservable.instance.setAdministrators(OpenImGroupUpdateObservable.OpenImGroupUpdateInfo(OpenImGroupUpdateObservable.OpenImGroupUpdateInfo.TYPE_GROUP_QUIT,null,info))
    }

    override fun onGroupApplicationAdded(info: GroupApplicationInfo) {
    }

    override fun onGroupApplicationDeleted(info: GroupApplicationInfo) {
    }

    override fun onGroupApplicationAccepted(info: GroupApplicationInfo) {
    }

    override fun onGroupApplicationRejected(info: GroupApplicationInfo) {
    }

    /**
     * Publishes a CHANGE update through the same observable method that member removals use, with
     * the group filled and the member slot null.
     */
    override fun onGroupInfoChanged(info: GroupInfo) {
        OpenImGroupUpdateObservable.instance.setAdministrators(OpenImGroupUpdateObservable.OpenImGroupUpdateInfo(OpenImGroupUpdateObservable.OpenImGroupUpdateInfo.TYPE_GROUP_CHANGE,info,null))
    }

    override fun onSyncServerStart() {
        super.onSyncServerStart()
    }

    override fun onSyncServerFinish() {
        super.onSyncServerFinish()
    }

    override fun onSyncServerFailed() {
        super.onSyncServerFailed()
    }

    override fun onGroupMemberInfoChanged(info: GroupMembersInfo) {

    }

    override fun onRecvOnlineOnlyMessage(msg: String?) {
        super.onRecvOnlineOnlyMessage(msg)
    }

    override fun onRecvOfflineNewMessage(list: MutableList<Message>?) {
        super.onRecvOfflineNewMessage(list)
    }

    override fun onRecvMessageRevokedV2(info: RevokedInfo?) {
        super.onRecvMessageRevokedV2(info)
        // The revoke info is forwarded even when it is null.
        OpenImRevokeObservable.instance.revokedMessage(info)
    }

    override fun onRecvGroupMessageReadReceipt(receipt: GroupMessageReceipt?) {
        super.onRecvGroupMessageReadReceipt(receipt)
    }

    override fun onRecvMessageExtensionsChanged(msgID: String?, list: MutableList<KeyValue>?) {
        super.onRecvMessageExtensionsChanged(msgID, list)
    }

    override fun onRecvMessageExtensionsDeleted(msgID: String?, list: MutableList<String>?) {
        super.onRecvMessageExtensionsDeleted(msgID, list)
    }

    override fun onRecvMessageExtensionsAdded(msgID: String?, list: MutableList<KeyValue>?) {
        super.onRecvMessageExtensionsAdded(msgID, list)
    }

    /**
     * Holds the first removed member seen by onGroupMemberDeleted. It is public and mutable, so
     * other code can clear it to let that user's removals through again.
     */
    var curGroupMembersInfo: GroupMembersInfo? = null
}

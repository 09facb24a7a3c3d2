/*
 * Wraps group-member and group-setting calls of the OpenIM SDK group manager behind a singleton.
 * It turns single ids or keywords into the one-element lists the SDK takes and puts the callback
 * where each SDK call expects it. Results come back only through the OnBase callback passed in,
 * and nothing is stored here. Only kickGroupMember and getGroupMembersInfo first ask
 * OpenIMHelper.checkLogout, and they stop before calling the SDK when it returns true.
 */
package com.cyretor.du.im.util.openim

import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.GroupMembersInfo

object OpenImGroupUtil {

    /**
     * Searches the keyword as a one-item list; offset and count page the results, and both flags
     * go to the SDK unchanged.
     */
    fun searchGroupMembers(
        groupID: String,
        keyword: String,
        isOwner: Boolean,
        isAdmin: Boolean,
        offset: Int,
        count: Int,
        callback: OnBase<List<GroupMembersInfo>>
    ) {
        OpenIMClient.getInstance().groupManager.searchGroupMembers(
            callback,
            groupID,
            listOf(keyword),
            isOwner,
            isAdmin,
            offset,
            count
        )
    }

    fun getGroupMemberOwnerAndAdmin(groupID: String, callBack: OnBase<List<GroupMembersInfo>>) {
        OpenIMClient.getInstance().groupManager.getGroupMemberOwnerAndAdmin(callBack, groupID)
    }

    /**
     * The filter value is passed through uninterpreted, as are offset and count for paging.
     */
    fun getGroupMemberList(
        groupId: String,
        filter: Int,
        offset: Int,
        count: Int,
        callBack: OnBase<List<GroupMembersInfo>>
    ) {
        OpenIMClient.getInstance().groupManager.getGroupMemberList(
            callBack,
            groupId,
            filter,
            offset,
            count
        )
    }


    /**
     * This is the only wrapper whose SDK call takes the callback last rather than first.
     */
    fun setGroupInfo(groupInfo: GroupInfo, callback: OnBase<String>) {
        OpenIMClient.getInstance().groupManager.setGroupInfo(
            groupInfo,
            callback
        )
    }

    fun kickGroupMember(groupId: String, reason: String, uid: String, callback: OnBase<String>) {
        // When checkLogout returns true, the SDK is not called, and any reply to the callback then
        // rests with OpenIMHelper.
        if (OpenIMHelper.checkLogout(callback)) return
        // Removes exactly one member per call by wrapping uid in a list.
        OpenIMClient.getInstance().groupManager.kickGroupMember(
            callback, groupId, listOf(uid), reason
        )
    }

    fun getGroupMembersInfo(
        groupID: String,
        uid: String,
        callback: OnBase<List<GroupMembersInfo>>
    ) {
        if (OpenIMHelper.checkLogout(callback)) return
        // Asks for a single member by wrapping uid in a list, though the callback still receives a
        // list.
        OpenIMClient.getInstance().groupManager.getGroupMembersInfo(
            callback,
            groupID, listOf(uid)
        )
    }

    fun setGroupMemberRoleLevel(
        groupID: String,
        userID: String,
        roleLevel: Long,
        callback: OnBase<String>
    ) {
        OpenIMClient.getInstance().groupManager.setGroupMemberRoleLevel(
            callback,
            groupID,
            userID,
            roleLevel
        )
    }

    /**
     * The muteSeconds value goes straight to the SDK with no range check here.
     */
    fun changeGroupMemberMute(gid: String, uid: String, muteSeconds: Long, callback: OnBase<String>) {
        OpenIMClient.getInstance().groupManager.changeGroupMemberMute(
            callback,
            gid,
            uid,
            muteSeconds
        )
    }
}

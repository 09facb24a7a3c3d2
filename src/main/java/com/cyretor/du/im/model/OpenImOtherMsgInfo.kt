package com.cyretor.du.im.model

import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.GroupMembersInfo

/**
 * The detail (JSON) of a group notification message: who was kicked, invited or muted, and the group.
 */
class OpenImOtherMsgInfo(
    var group: GroupInfo,
    var kickedUserList: List<GroupMembersInfo>,
    var invitedUserList: List<GroupMembersInfo>,
    var mutedUser: GroupMembersInfo
)

package com.cyretor.du.base.module.utils.websocket.socket_event

/**
 * A refusal carries both userid and usernumber, each a String defaulting to empty.
 */
data class DmPkInviteRefuseEvent(
    var action2: String = "",
    var invite_id: String = "", // 邀请ID
    var userid: String = "", // 拒绝邀请的用户的userid
    var usernumber: String = "", // 拒绝邀请的的用户的usernumber
    var nickname: String = "" // 拒绝邀请的用户的nickname
) : DmGameEvent

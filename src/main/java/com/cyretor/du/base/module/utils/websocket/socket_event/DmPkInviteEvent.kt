package com.cyretor.du.base.module.utils.websocket.socket_event

/**
 * countdown is held as a String; every field defaults to empty, never null.
 */
data class DmPkInviteEvent(
    var action2: String = "",
    var countdown: String = "",
    var game_name: String = "", // 游戏名称
    var invite_id: String = "", // 邀请ID
    var nickname: String = "", // 邀请发起人的昵称
    var update_avatar_time: String = "", // 邀请发起人的头像的最后一次更新时间
    var userid: String = "" // 邀请发起人的userid
) : DmGameEvent

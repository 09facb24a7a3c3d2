package com.cyretor.du.base.module.utils.websocket.socket_event

/**
 * Unlike the invite events, userid here is an Int that defaults to zero.
 */
data class DmPkMatchStartEvent(
    var action2: String = "",
    var game_name: String = "", // 游戏名称
    var matching_id: String = "", // 匹配ID
    var nickname: String = "", // 匹配成功的用户的nickname
    var userid: Int = 0, // 匹配成功的用户的userid
) : DmGameEvent

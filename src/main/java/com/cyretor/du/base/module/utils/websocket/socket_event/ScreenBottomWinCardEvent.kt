package com.cyretor.du.base.module.utils.websocket.socket_event

/**
 * 赢牌广播消息
 */
data class ScreenBottomWinCardEvent(
    var action: String = "",

    var msg_list: ArrayList<ScreenBottomMsg> = arrayListOf()
)

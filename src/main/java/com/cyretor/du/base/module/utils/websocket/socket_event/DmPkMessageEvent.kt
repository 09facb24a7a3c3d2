package com.cyretor.du.base.module.utils.websocket.socket_event

/**
 * PK消息广播
 */
data class DmPkMessageEvent(
    var action2: String = "",

    var event: String = "",
    var event_value: String = "",

    var set_userid: String = "",
    var userid: String = ""
)
    : DmGameEvent

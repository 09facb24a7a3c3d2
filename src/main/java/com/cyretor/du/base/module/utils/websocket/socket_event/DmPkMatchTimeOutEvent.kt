package com.cyretor.du.base.module.utils.websocket.socket_event

/**
 * PK匹配超时广播
 */
data class DmPkMatchTimeOutEvent(
    var action2: String = "",
    var matching_id: String = "",
)
    : DmGameEvent

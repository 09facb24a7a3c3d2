package com.cyretor.du.base.module.utils.websocket.socket_event

/**
 * A cancel carries only the matching ID; both fields default to empty strings.
 */
data class DmPkMatchCancelEvent(
    var action2: String = "",
    var matching_id: String = "", // 匹配ID
) : DmGameEvent

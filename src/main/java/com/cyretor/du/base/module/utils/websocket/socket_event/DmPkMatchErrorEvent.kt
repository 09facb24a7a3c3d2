package com.cyretor.du.base.module.utils.websocket.socket_event

/**
 * Only the error text is carried, and it defaults to an empty string.
 */
data class DmPkMatchErrorEvent(
    var action2: String = "",
    var err_msg: String = "", // 错误信息
) : DmGameEvent

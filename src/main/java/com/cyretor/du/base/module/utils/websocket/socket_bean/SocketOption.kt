package com.cyretor.du.base.module.utils.websocket.socket_bean

/**
 * @param active 选项是否高亮 1高亮
 * @param name 选项名称
 * @param num 选项票数
 */
data class SocketOption(
    var active: String = "",
    var name: String = "",
    var num: String = "",
) : java.io.Serializable

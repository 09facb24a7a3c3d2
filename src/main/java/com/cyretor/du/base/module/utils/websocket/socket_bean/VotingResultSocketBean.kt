package com.cyretor.du.base.module.utils.websocket.socket_bean

/**
 * 投票结果
 */
data class VotingResultSocketBean(
    var action2: String = "",
    var name: String = "",
    var num: String = "",
    var option: List<SocketOption> = ArrayList(),
) : java.io.Serializable

package com.cyretor.du.base.module.utils.websocket.socket_bean

/**
 * 开始投票
 */
data class VotingStartSocketBean(
    var action2: String = "",
    var title: String = "",
) : java.io.Serializable

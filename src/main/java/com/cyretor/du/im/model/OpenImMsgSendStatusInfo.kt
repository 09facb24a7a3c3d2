package com.cyretor.du.im.model

import io.openim.android.sdk.models.Message

/**
 * 消息发送状态
 */
data class OpenImMsgSendStatusInfo(
    /**
     * 消息体
     */
    val msg: Message?,

    /**
     * 发送状态
     */
    val status: Int,

    /**
     * 当前进度
     */
    val progress: Long,

    /**
     * 信息
     */
    val message: String?
)

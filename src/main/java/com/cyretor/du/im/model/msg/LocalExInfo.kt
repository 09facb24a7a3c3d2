package com.cyretor.du.im.model.msg

/**
 * 自定义类型的消息
 */
data class LocalExInfo(
    val type: Int,
    val value: String
)

package com.valbevo.live.bean

/**
 * 贵族信息
 */
data class NobleInfo(
    var name: String = "",
    var icon: Int = 0
)

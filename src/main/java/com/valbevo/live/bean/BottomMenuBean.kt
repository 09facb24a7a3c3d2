/*
 * Serializable bottom-menu entry in which every field defaults to an empty string or zero,
 * including the message count.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class BottomMenuBean(
    var game_key: String = "",
    var game_ver: String = "",
    var height: Double = 0.0,
    var icon: String = "",
    var key: String = "",
    var text: String = "",
    var url: String = "",
    var messageNum: Int = 0
) : Serializable

/*
 * Mutable holder of nine string fields, each defaulting to empty, so ListBean() needs no
 * arguments.
 */
package com.valbevo.live.bean

data class ListBean(
    var guizhu: String = "",
    var level: String = "",
    var nickname: String = "",
    var point: String = "",
    var point_str: String = "",
    var rank: String = "",
    var update_avatar_time: String = "",
    var userid: String = "",
    var usernumber: String = ""
)

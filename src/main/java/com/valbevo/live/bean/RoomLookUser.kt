/*
 * Mutable data class of one user's profile and room values; every field has a default, so it can
 * be built with no arguments.
 */
package com.valbevo.live.bean

/**
 * Fields default to empty strings, except in_room (0) and love_group (null).
 */
data class RoomLookUser(
    var userid: String = "",
    var nickname: String = "",
    var usernumber: String = "",
    var gender: String = "",
    var star_level: String = "",
    var rich_level: String = "",
    var viplevel: String = "",
    var guizhu: String = "",
    var user_head_id: String = "",
    var update_avatar_time: String = "",
    var is_follow: String = "",
    var point: String = "",
    var love_group: LoveGroup? = null,
    var point_format: String = "",
    var in_room: Int = 0,
    var guard_time: String = "",
    var guard_icon: String = ""
)

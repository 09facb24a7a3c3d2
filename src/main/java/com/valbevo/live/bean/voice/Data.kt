/*
 * Holds one user's profile and ranking fields in a mutable data class, with the follow and live
 * flags as integers and the rest as strings.
 */
package com.valbevo.live.bean.voice

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and absent
 * values stay empty or zero rather than null.
 */
data class Data(
    var gender: String = "",
    var guizhu: String = "",
    var is_follow: Int = 0,
    var is_live: Int = 0,
    var nickname: String = "",
    var redu: String = "",
    var richlevel: String = "",
    var starlevel: String = "",
    var total: String = "",
    var update_avatar_time: String = "",
    var user_head_id: String = "",
    var userid: String = "",
    var usernumber: String = ""
)

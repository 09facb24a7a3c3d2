/*
 * Immutable record of one user's profile strings and an end time; every field is non-null.
 */
package com.valbevo.live.bean

data class FollowAnchorNoLiveBean(
    val endtime: String,
    val gender: String,
    val gxqm: String,
    val nickname: String,
    val update_avatar_time: String,
    val userid: String,
    val usernumber: String
)

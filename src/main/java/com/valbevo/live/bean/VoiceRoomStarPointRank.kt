/*
 * Holds one row of a voice-room star point ranking, with every field, including point, stored as a
 * String.
 */
package com.valbevo.live.bean

data class VoiceRoomStarPointRank (
    val gender: String,
    val guizhu: String,
    val isshow: String,
    val nickname: String,
    val point: String,
    val richlevel: String,
    val starlevel: String,
    val update_avatar_time: String,
    val userid: String,
    val usernumber: String
)

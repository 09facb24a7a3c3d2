/*
 * Immutable record of eleven String fields describing one room entry, with value equality over
 * every field.
 */
package com.valbevo.live.bean

/**
 * viewernum and redu are Strings, so parse them before numeric sorting or arithmetic.
 */
data class FamilyVoiceRoomInfo(
    val cate_icon: String,
    val id: String,
    val live_cover: String,
    val nickname: String,
    val pwd: String,
    val redu: String,
    val roomnumber: String,
    val title: String,
    val update_avatar_time: String,
    val userid: String,
    val viewernum: String
)

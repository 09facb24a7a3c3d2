/*
 * A serializable ranking row in which every field, point included, is a required non-null string
 * with no default.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class VoiceRoomPointRank(
    val cate_icon: String,
    val id: String,
    val live_cover: String,
    val nickname: String,
    val point: String,
    val title: String,
    val userid: String,
    val roomnumber: String

) : Serializable

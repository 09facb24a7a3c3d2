/*
 * A serializable ranking row whose fields are all nullable strings defaulting to null, so any of
 * them can be omitted.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class VoiceRoomAnchorPointRank(
    val userid: String? = null,
    val usernumber: String? = null,
    val nickname: String? = null,
    val starlevel: String? = null,
    val richlevel: String? = null, // 富豪等级
    val point: String? = null,
    val gender: String? = null,
    val isshow: String? = null,
) : Serializable

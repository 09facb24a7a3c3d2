/*
 * Serializable holder for a streamer's RoomLookUser list, with a rule link, a label and the avatar
 * update time.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class GuardUserContent(
    var star_userid: String = "",//主播id
    var star_update_avatar_time: String = "",
    var rule_url: String = "",
    var label: String = "",
    var list: List<RoomLookUser>? = null
):Serializable

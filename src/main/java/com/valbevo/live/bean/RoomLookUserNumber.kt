/*
 * Serializable holder of three string fields, each defaulting to empty.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class RoomLookUserNumber(
    var online: String = "",
    var guard: String = "",
    var guizu: String = ""
):Serializable

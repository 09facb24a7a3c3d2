/*
 * Serializable wrapper holding a nullable list of RoomLookUser entries.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class GuizuUserContent(
    var list: List<RoomLookUser>? = null
) : Serializable

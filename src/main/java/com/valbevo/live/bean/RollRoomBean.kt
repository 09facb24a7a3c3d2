/*
 * Pairs a user number and cover with an optional room status, and is not Serializable.
 */
package com.valbevo.live.bean

data class RollRoomBean(
    var usernumber: String = "",
    var cover: String = "",
    var bean: RollRoomStatusBean? = null
)

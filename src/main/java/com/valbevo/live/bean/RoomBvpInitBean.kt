/*
 * Wraps an action, result code and message around one nested data payload.
 */
package com.valbevo.live.bean

data class RoomBvpInitBean(
    var action: String = "",
    var api_code: String = "",
    var api_msg: String = "",
    var data: RoomBvpInitData = RoomBvpInitData()
)

package com.valbevo.live.bean

/**
 * 房间拓展点配置对象
 */
data class RoomBvpConfigBean(
    var action: String = "",
    var api_code: String = "",
    var api_msg: String = "",
    var data: RoomBvpConfigData = RoomBvpConfigData()
)

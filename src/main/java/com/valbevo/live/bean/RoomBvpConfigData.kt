package com.valbevo.live.bean

/**
 * 房间拓展点更新配置数据对象
 */
data class RoomBvpConfigData(
    var data: List<RoomBvpConfigDataX> = listOf(),
    var last_version: String = ""
)

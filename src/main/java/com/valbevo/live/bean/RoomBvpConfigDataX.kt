/*
 * Holds one room configuration entry, with nested config and share values.
 */
package com.valbevo.live.bean

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments.
 */
data class RoomBvpConfigDataX(
    var config: RoomBvpConfig = RoomBvpConfig(),
    var dynamic_data: List<String> = listOf(),
    var loc: String = "",
    var open_height: String = "",
    var open_item: String = "",
    var open_type: String = "",
    var share: RoomBvpConfigShare = RoomBvpConfigShare(),
    var status: String = "",
    var title: String = "",
    var unique_id: String = ""
) : Serializable

/*
 * Carries a list of RoomBvpBean items and a version string, both empty by default.
 */
package com.valbevo.live.bean

data class RoomBvpInitData(
    var data: List<RoomBvpBean> = listOf(),
    var last_version: String = ""
)

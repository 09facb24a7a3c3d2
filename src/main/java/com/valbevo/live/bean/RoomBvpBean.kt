/*
 * Holds one room extension point and finds its config in the repository's cached map.
 */
package com.valbevo.live.bean

import com.valbevo.live.viewmodel.BvpConfigRepository

/**
 * 房间中的拓展点对象
 */
data class RoomBvpBean(
    var dynamic_data: List<String> = listOf(),
    var loc: String = "",
    var status: String = "",
    var unique_id: String = ""
) {

    fun getConfig(): RoomBvpConfigDataX? {
        val configMap = BvpConfigRepository().getCachedConfig()
        if (configMap == null) {
            return null
        } else {
            // Keyed by unique_id; an id absent from the map also yields null.
            return configMap[unique_id]
        }
    }
}

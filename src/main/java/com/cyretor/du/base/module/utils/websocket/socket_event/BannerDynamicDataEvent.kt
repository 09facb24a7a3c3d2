/*
 * Holds banner dynamic data fields as mutable strings and a string list, all empty by default.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event

data class BannerDynamicDataEvent (
    var action2: String = "",
    var dynamic_data: List<String> = listOf(),
    var loc: String = "",
    var status: String = "",
    var unique_id: String = ""
)

/*
 * Plain mutable holder for one entry's height, icon and type, each with a default value.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean

data class Data(
    var height: Int=0,
    var icon: String="",
    var type: String=""
)

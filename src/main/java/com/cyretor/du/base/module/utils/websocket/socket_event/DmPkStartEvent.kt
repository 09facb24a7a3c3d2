/*
 * PK start broadcast data: anchors, pkid, game and type.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event

/**
 * PK开始广播
 */
data class DmPkStartEvent(
    var action2: String = "",

    var anchor: MutableList<DmPkAnchor> = mutableListOf(),
    var pkid: String = "",

    var game: String = "",
    var type: String = ""
)
    : DmGameEvent {

    fun isSingle(): Boolean {
        // True only when type is exactly "1"; the empty default gives false.
        return "1" == type
    }
}

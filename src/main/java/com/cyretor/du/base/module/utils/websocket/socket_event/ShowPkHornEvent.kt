/*
 * Holds six mutable strings, each defaulting to empty, so the class can be built with no
 * arguments.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event

data class ShowPkHornEvent(
    var action2: String = "",
    var content: String = "",
    var nickname: String = "",
    var show_nickname: String = "",
    var update_avatar_time: String = "",
    var userid: String = ""
)

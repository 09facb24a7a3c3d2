/*
 * One entry of ScreenBottomWinCardEvent's msg_list; all fields are strings defaulting to empty.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event

data class ScreenBottomMsg(
    var bg: String = "",
    var game: String = "",
    var key: String = "",
    var msg: String = "",
    var bg_color: String = "",
    var time: String = "",

)

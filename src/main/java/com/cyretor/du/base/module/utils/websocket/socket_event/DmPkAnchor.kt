/*
 * Holds one anchor's pk fields as mutable strings that default to empty, even flag-like ones such
 * as mute.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event

data class DmPkAnchor(
    var camp:String = "",
    var leave:String = "",
    var mute:String = "",
    var nickname:String = "",
    var play_url:String = "",
    var update_avatar_time:String = "",
    var userid:String = "",
    var usernumber:String = ""
)

/*
 * Carries the action2 and pkid strings, both empty by default.
 */
package com.cyretor.du.base.module.utils.websocket.socket_event

data class DmPkEndEvent (
    var action2: String = "",
    var pkid: String = ""
)

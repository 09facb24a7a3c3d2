/*
 * Serializable holder that pairs an action2 string with a mutable list of Data entries, starting
 * empty.
 */
package com.cyretor.du.base.module.utils.websocket.socket_bean

import java.io.Serializable

data class ShowActivityListSocketBean(
    var action2: String="",
    var data: MutableList<Data> = mutableListOf()
):Serializable

/*
 * Carries a result whose isWin is true only when win equals "1".
 */
package com.cyretor.du.base.module.utils.websocket.socket_event

data class BlessingBagResultEvent(
    val id: String? = null,
    val win: String,
    val money: String,
) {
    val isWin: Boolean
        get() = "1" == win
}

/*
 * Process-wide Observable whose observers get a null argument on each unread count change; the
 * count itself is not passed.
 */
package com.cyretor.du.im.util.observable

import java.util.Observable

class OpenImMessageUnreadChangeObservable : Observable() {

    /**
     * 未读消息数变化的通知
     */
    fun onChangeUnreadMessage() {
        setChanged()
        notifyObservers(null)
    }

    companion object {
        @JvmField
        val instance = OpenImMessageUnreadChangeObservable()

        fun getInstance(): OpenImMessageUnreadChangeObservable {
            return instance
        }
    }
}

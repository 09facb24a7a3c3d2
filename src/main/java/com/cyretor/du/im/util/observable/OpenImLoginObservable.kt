/*
 * Process-wide Observable for login. Observers receive a null argument, so the call itself is the
 * whole message.
 */
package com.cyretor.du.im.util.observable

import java.util.Observable

class OpenImLoginObservable : Observable() {

    /**
     * 登录成功的通知
     */
    fun login() {
        setChanged()
        notifyObservers(null)
    }

    companion object {
        @JvmField
        val instance = OpenImLoginObservable()

        fun getInstance(): OpenImLoginObservable {
            return instance
        }
    }
}

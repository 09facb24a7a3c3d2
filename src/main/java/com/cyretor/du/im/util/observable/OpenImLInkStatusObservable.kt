/*
 * Process-wide Observable that passes each connection change to its observers as a Boolean.
 * setChanged comes first because notifyObservers skips an unchanged Observable.
 */
package com.cyretor.du.im.util.observable

import java.util.Observable

class OpenImLInkStatusObservable : Observable() {

    /**
     * 连接状态变化的通知, true 为已连接
     */
    fun changeLinkStatus(isConnect: Boolean) {
        setChanged()
        notifyObservers(isConnect)
    }

    companion object {
        @JvmField
        val instance = OpenImLInkStatusObservable()

        fun getInstance(): OpenImLInkStatusObservable {
            return instance
        }
    }
}

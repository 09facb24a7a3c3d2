/*
 * Process-wide Observable that passes each RevokedInfo, possibly null, to its observers. Without
 * setChanged first, the notify would reach no one.
 */
package com.cyretor.du.im.util.observable

import io.openim.android.sdk.models.RevokedInfo
import java.util.Observable

class OpenImRevokeObservable : Observable() {

    /**
     * 消息撤回的通知
     */
    fun revokedMessage(info: RevokedInfo?) {
        setChanged()
        notifyObservers(info)
    }

    companion object {
        @JvmField
        val instance = OpenImRevokeObservable()

        fun getInstance(): OpenImRevokeObservable {
            return instance
        }
    }
}

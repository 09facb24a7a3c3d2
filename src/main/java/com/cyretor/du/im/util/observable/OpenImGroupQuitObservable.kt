/*
 * Sends a group-quit notice, holding the conversation ID and an optional GroupInfo, to every
 * observer of one lazily created shared instance.
 */
package com.cyretor.du.im.util.observable

import io.openim.android.sdk.models.GroupInfo
import java.util.Observable

class OpenImGroupQuitObservable : Observable() {

    /**
     * 群聊注销的通知
     */
    fun quitGroup(info: OpenImGroupQuitInfo) {
        // Observers run synchronously on the calling thread, in an order java.util.Observable does
        // not fix, and only because setChanged ran first.
        setChanged()
        notifyObservers(info)
    }

    class OpenImGroupQuitInfo(val conversationID: String, val info: GroupInfo?)

    companion object {
        private var instance: OpenImGroupQuitObservable? = null

        fun getInstance(): OpenImGroupQuitObservable {
            if (null == instance) {
                synchronized(OpenImGroupQuitObservable::class) {
                    if (null == instance) {
                        instance = OpenImGroupQuitObservable()
                    }
                }
            }
            return instance!!
        }

    }
}

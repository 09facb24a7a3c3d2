/*
 * Broadcasts group chat message updates to every observer of one shared instance; each update
 * carries a type code and the affected messages.
 */
package com.cyretor.du.im.util.observable

import io.openim.android.sdk.models.Message
import java.util.Observable

class OpenImGroupChangeMessageObservable : Observable() {
    /**
     * 处理群聊更新消息事件
     */
    fun processMessageUpdate(info: OpenImMessageUpdateInfo) {
        setChanged()
        notifyObservers(info)
    }

    /**
     * Because info is vararg, a caller may pass zero, one or several messages or spread an array;
     * with none, info is an empty array. Only code 0, for clearing, is defined.
     */
    class OpenImMessageUpdateInfo(val type: Int, vararg info: Message) {
        var info: Array<out Message> = info
        companion object {
            val TYPE_MESSAGE_CLEAR = 0
        }
    }

    companion object {
        private var instance: OpenImGroupChangeMessageObservable? = null

        fun getInstance(): OpenImGroupChangeMessageObservable {
            if (null == instance) {
                synchronized(OpenImGroupChangeMessageObservable::class) {
                    if (null == instance) {
                        instance = OpenImGroupChangeMessageObservable()
                    }
                }
            }
            return instance!!
        }
    }
}

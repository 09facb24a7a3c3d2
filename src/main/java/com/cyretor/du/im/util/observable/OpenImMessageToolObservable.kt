/*
 * Process-wide Observable that hands each clicked OpenImChatToolInfo to its observers. The field
 * and getInstance() return the same object, for Java and Kotlin callers alike.
 */
package com.cyretor.du.im.util.observable

import com.cyretor.du.im.model.OpenImChatToolInfo
import java.util.Observable

class OpenImMessageToolObservable : Observable() {

    /**
     * 消息工具栏点击的通知
     */
    fun clickTool(info: OpenImChatToolInfo) {
        setChanged()
        notifyObservers(info)
    }

    companion object {
        @JvmField
        val instance = OpenImMessageToolObservable()

        fun getInstance(): OpenImMessageToolObservable {
            return instance
        }
    }
}

/*
 * Relays chat input events, each an InputEventInfo with type, url and time, to every observer of
 * one lazily created shared instance.
 */
package com.cyretor.du.im.util.observable

import java.util.Observable

class ChatInputObservable : Observable() {
    /**
     * 处理聊天输入框中的聊天事件
     */
    fun processInputEvent(info: InputEventInfo) {
        // notifyObservers reaches observers only after setChanged and clears the changed flag
        // again, so each event needs both calls in this order.
        setChanged()
        notifyObservers(info)
    }

    class InputEventInfo(val type: Int, val url: String, val time: Long)

    companion object {
        private var instance: ChatInputObservable? = null

        fun getInstance(): ChatInputObservable {
            if (null == instance) {
                synchronized(ChatInputObservable::class) {
                    if (null == instance) {
                        instance = ChatInputObservable()
                    }
                }
            }
            return instance!!
        }

    }


}

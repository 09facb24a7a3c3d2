/*
 * Broadcasts a close request, carried as an Int code, to every observer of one lazily created
 * shared instance.
 */
package com.cyretor.du.im.util.observable

import java.util.Observable

class ChatFragmentFinishObservable : Observable() {
    /**
     * 通知关闭界面
     */
    fun finish(con: Int) {
        // setChanged must come first, or notifyObservers skips every observer; con reaches
        // observers unchanged as the update argument.
        setChanged()
        notifyObservers(con)
    }

    class InputEventInfo(val type: Int, val url: String, val time: Long)

    companion object {
        private var instance: ChatFragmentFinishObservable? = null

        fun getInstance(): ChatFragmentFinishObservable {
            if (null == instance) {
                synchronized(ChatFragmentFinishObservable::class) {
                    if (null == instance) {
                        instance = ChatFragmentFinishObservable()
                    }
                }
            }
            return instance!!
        }

    }
}

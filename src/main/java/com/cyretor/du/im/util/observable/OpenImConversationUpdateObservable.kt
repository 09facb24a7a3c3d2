/*
 * Publishes conversation changes to every observer of one shared instance; each update carries a
 * kind code plus an optional conversation and an optional group.
 */
package com.cyretor.du.im.util.observable

import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.GroupInfo
import java.util.Observable

class OpenImConversationUpdateObservable : Observable() {

    /**
     * 会话信息更新的通知
     */
    fun update(info: OpenImConversationInfo) {
        setChanged()
        notifyObservers(info)
    }

    /**
     * Codes 0, 1 and 2 are defined for change, add and delete; info and groupInfo are nullable
     * vars, so either may be null or replaced after creation.
     */
    class OpenImConversationInfo(val type: Int, var info: ConversationInfo?, var groupInfo: GroupInfo?) {
        companion object {
            val TYPE_CONVERSATION_CHANGE = 0
            val TYPE_CONVERSATION_ADD = 1
            val TYPE_CONVERSATION_DELETE = 2
        }
    }

    companion object {
        private var instance: OpenImConversationUpdateObservable? = null

        fun getInstance(): OpenImConversationUpdateObservable {
            // The outer check skips locking once the instance exists; the inner check stops a
            // thread that waited on the lock from building a second instance.
            if (null == instance) {
                synchronized(OpenImConversationUpdateObservable::class) {
                    if (null == instance) {
                        instance = OpenImConversationUpdateObservable()
                    }
                }
            }
            return instance!!
        }

    }


}

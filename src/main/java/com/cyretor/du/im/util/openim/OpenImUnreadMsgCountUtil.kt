package com.cyretor.du.im.util.openim

import android.content.Context
import com.cyretor.du.im.util.openim.callback.MessageOnBase
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase

/**
 * The unread chat message count of the logged-in user over all conversations.
 */
object OpenImUnreadMsgCountUtil {

    interface UnreadMsgCallback {
        fun unreadMsg(unreadMsgCount: Int)
    }

    /** The count as text, as the SDK gives it. */
    fun getUnreadCount(callback: OnBase<String>) {
        if (OpenIMHelper.checkLogout(callback)) {
            return
        }
        OpenIMClient.getInstance().conversationManager.getTotalUnreadMsgCount(callback)
    }

    fun getUnreadMsgCount(context: Context, callback: UnreadMsgCallback) {
        getUnreadCount(object : MessageOnBase<String>(context) {
            override fun onSuccess(data: String) {
                callback.unreadMsg(data.toIntOrNull() ?: 0)
            }
        })
    }
}

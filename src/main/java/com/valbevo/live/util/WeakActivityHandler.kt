package com.valbevo.live.util

import android.os.Message
import com.cyretor.du.base.module.base.BasicActivity

/**
 * 使用弱引用
 */
open class WeakActivityHandler(
    activity: BasicActivity,
    private var listener: MessageCallback?
) : WeakHandler<BasicActivity?>(activity) {

    override fun handleMessage(msg: Message) {
        // Once the activity is gone, finishing or destroyed, drop all queued messages so none
        // reach the listener.
        if (getOwnerRef() == null || getOwnerRef()?.isFinishing == true || getOwnerRef()?.isDestroyed == true) {
            removeCallbacksAndMessages(null)
            return
        }
        listener?.onMessage(this, msg)
    }
}

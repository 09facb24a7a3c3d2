package com.valbevo.live.util

import android.os.Message
import android.app.Activity

/**
 * 使用弱引用
 */
open class WeakActivityHandler<T> @JvmOverloads constructor(
    owner: T,
    private var listener: MessageCallback? = null
) : WeakHandler<T>(owner) {

    override fun handleMessage(msg: Message) {
        // Once the owner is gone, or is an activity that is finishing or destroyed, drop all
        // queued messages so none reach the listener.
        val activity = getOwnerRef() as? Activity
        if (getOwnerRef() == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
            removeCallbacksAndMessages(null)
            return
        }
        listener?.onMessage(this, msg)
    }
}

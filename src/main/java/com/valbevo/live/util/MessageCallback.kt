/*
 * Receives an Android Message, which may be null, together with its WeakActivityHandler.
 */
package com.valbevo.live.util

import android.os.Message

interface MessageCallback {
    fun onMessage(handler: WeakActivityHandler<*>, msg: Message?)
}

/*
 * A main-thread Handler that holds its owner only weakly, so both getters return null once the
 * owner has been collected.
 */
package com.valbevo.live.util

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

abstract class WeakHandler<out T>(owner: T) : Handler(Looper.getMainLooper()) {

    private val mOwnerRef = WeakReference(owner)

    fun getmOwnerRef(): T? = mOwnerRef.get()

    fun getOwnerRef(): T? = mOwnerRef.get()
}

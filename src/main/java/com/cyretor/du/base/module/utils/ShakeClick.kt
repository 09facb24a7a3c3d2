/*
 * Sends a click stamped with the current time whose callback calls onDoubleClick with this view,
 * suspending until the channel accepts it.
 */
package com.cyretor.du.base.module.utils

import android.view.View
import kotlinx.coroutines.channels.SendChannel

/**
 * 1.发送晃动点击
 * */
internal suspend fun sendShakeClick(
    clickActor: SendChannel<ClickInfo>,
    view: View,
    onDoubleClick: (View) -> Unit,
    threshold: Long
) {
    clickActor.send(
        ClickInfo(
            view = view, threshold = threshold,
            timestamp = System.currentTimeMillis(), callback = DoubleClickCallback(onDoubleClick, view)
        )
    )
}

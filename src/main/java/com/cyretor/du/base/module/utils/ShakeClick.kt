package com.cyretor.du.base.module.utils

import android.view.View
import kotlinx.coroutines.channels.b0_2

/**
 * 1.发送晃动点击
 * */
internal suspend fun sendShakeClick(
    clickActor: b0_2<ClickInfo>,
    view: View,
    onDoubleClick: (View) -> Unit,
    threshold: Long
) {
    // The time is read before the call, so it marks when this function ran.
    clickActor.S(
        ClickInfo(
            view = view, threshold = threshold,
            timestamp = System.currentTimeMillis(), callback = DoubleClickCallback(onDoubleClick, view)
        )
    )
}

/*
 * Smoothly scrolls a RecyclerView to a target at a speed set in milliseconds per inch. That value
 * becomes a per-pixel time, and once the target view is laid out, the remaining distance is
 * covered in one decelerating step.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 可实现平滑滚动且滚动速度可控制
 */
class SpeedSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    // 修改这个值可以改变滑动速度
    private var millisPerInch = 300f

    fun setMillisPerInch(millisPerInch: Float) {
        this.millisPerInch = millisPerInch
    }

    /**
     * Worked example: 300 ms per inch on a 480 dpi screen gives 0.625 ms per pixel.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // 返回滑动一个pixel需要多少毫秒
        return millisPerInch / displayMetrics.densityDpi
    }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        val dy: Int = calculateDyToMakeVisible(targetView, verticalSnapPreference)
        // If the computed time is zero or less, no update is issued.
        val time = calculateTimeForDeceleration(dy)
        if (time > 0) {
            action.update(0, -dy, time, mDecelerateInterpolator)
        }
    }
}

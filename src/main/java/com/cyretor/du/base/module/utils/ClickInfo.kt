/*
 * Holds a clicked view, its time and its callback, and tests closeness to another click.
 */
package com.cyretor.du.base.module.utils

import android.view.View
import kotlin.math.abs

/**
 * 保存 view 与其点击的时间戳信息
 * 以及设置连击的时间
 *  */
class ClickInfo(
    private val threshold: Long,
    var view: View? = null,
    var timestamp: Long = -1L,
    var callback: ((View) -> Unit)? = null
) {
    /**
     * 判断当前两次点击事件与参数进行对比，如果小于连击时间，则返回true
     * */
    fun isWithinThreshold(click: ClickInfo): Boolean {
        // Uses this threshold, strictly: with 500, times 1000 and 1499 give true, 1000 and 1500
        // false, in either order.
        return (abs(timestamp - click.timestamp) < threshold);
    }
}

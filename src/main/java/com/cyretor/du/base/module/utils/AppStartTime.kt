/*
 * Lazily captures a millisecond timestamp on the first getStartTime call and returns that same
 * value on every later call.
 */
package com.cyretor.du.base.module.utils

import com.blankj.utilcode.util.TimeUtils

object AppStartTime {

    private var startTime = -1L

    fun getStartTime(): Long {
        if (startTime < 0) {
            startTime = TimeUtils.getNowMills()
        }
        return startTime
    }
}

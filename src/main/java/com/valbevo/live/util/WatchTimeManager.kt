/*
 * Holds the watch-time counters that WatchTimeTask updates on the main thread: watchedSeconds,
 * remainingMinutes and the currentDate they belong to, all seeded from AppStateManager. startTimer
 * drops pending tasks and, only while isSending, schedules one task 15 seconds out, which then
 * reposts itself.
 */
package com.valbevo.live.util

import android.os.Handler
import android.os.Looper
import com.cyretor.du.base.module.utils.DateUtils2

object WatchTimeManager {
    var mainHandler: Handler? = null
    /**
     * Both counters start from the stored minutes when the object first loads; for example, 3
     * minutes gives 180 seconds.
     */
    var watchedSeconds:Int = AppStateManager.getInstance().backLaxin *60 // 用于记录的秒数
    val refreshIntervalSeconds =  15 // 每n秒刷新一次
    var remainingMinutes: Int = AppStateManager.getInstance().backLaxin
    var currentDate: String? =DateUtils2.formatNow(DateUtils2.FORMAT_DATE)

    init {
        // 初始化 Handler
        mainHandler = Handler(Looper.getMainLooper())
    }

    // 取消计时器
     fun cancelTimer() {
        mainHandler?.removeCallbacksAndMessages(null)
    }


     fun deductWatchMinutes() {
        val nowData  =DateUtils2.formatNow(DateUtils2.FORMAT_DATE)
       // Deducts only while the date still matches currentDate. For example, 3 minus 5 is clamped
       // to 0, and watchedSeconds follows as 0.
       if(nowData == currentDate)
       {
           // 减少 5 分钟
           remainingMinutes = remainingMinutes-5
           if(remainingMinutes<0)
           {
               remainingMinutes = 0
           }
           watchedSeconds = remainingMinutes*60
           // 保存
           AppStateManager.getInstance().saveBackLaxin(nowData, remainingMinutes)
       }

    }

    // 重置计时器
     fun resetTimer() {
        watchedSeconds = com.valbevo.live.util.AppStateManager.getInstance().getBackLaxin()*60
        remainingMinutes = com.valbevo.live.util.AppStateManager.getInstance().getBackLaxin()
        currentDate = DateUtils2.formatNow(DateUtils2.FORMAT_DATE)
    }

    // 开始计时器
     fun startTimer() {
        // 先清除之前的计时任务
        cancelTimer()
        // Cancel runs first, so calling startTimer while not sending acts like stopTimer.
        if (!com.valbevo.live.util.AppStateManager.getInstance().isSending) {
            return
        }

        mainHandler?.postDelayed(WatchTimeTask(), refreshIntervalSeconds*1000L)
    }

    // 停止计时器
     fun stopTimer() {
        cancelTimer()
    }
}

/*
 * Runs every 15 seconds while started. On the same day it adds 15 to watchedSeconds, derives whole
 * minutes, saves them and reposts itself until maxTime is reached. On a new day it resets the
 * counters and restarts through WatchTimeManager.
 */
package com.valbevo.live.util

import com.cyretor.du.base.module.utils.DateUtils2
import com.cyretor.du.base.module.utils.LogUtils2

class WatchTimeTask : Runnable {
    override fun run() {
        val nowData  =DateUtils2.formatNow(DateUtils2.FORMAT_DATE)
        if(nowData == WatchTimeManager.currentDate)
        {
            WatchTimeManager.watchedSeconds = WatchTimeManager.watchedSeconds + WatchTimeManager.refreshIntervalSeconds
            // Integer division: 45 s plus 15 gives 60 s, so minutes become 1; 75 s still gives 1.
            WatchTimeManager.remainingMinutes = WatchTimeManager.watchedSeconds/60
            LogUtils2.debug("BackLaxin", "观看计时器:秒-${WatchTimeManager.watchedSeconds}，分-${WatchTimeManager.remainingMinutes}")
            // 保存
            AppStateManager.getInstance().saveBackLaxin(nowData, WatchTimeManager.remainingMinutes)
            // Reaching maxTime cancels all pending callbacks on the shared handler and does not
            // repost.
            if(WatchTimeManager.remainingMinutes>=AppStateManager.getInstance().maxTime)
            {
                WatchTimeManager.cancelTimer()
                return
            }
            WatchTimeManager.mainHandler?.postDelayed(this,WatchTimeManager.refreshIntervalSeconds*1000L)
        }else{
            // 如果日期不一致,先停止当前计时，并重新启动
            WatchTimeManager.resetTimer()
            WatchTimeManager.startTimer()
            return
        }

    }
}

/*
 * A bound service that, once a listener is set, reads the wall clock every second and sends
 * countdown text in two windows of each hour. Minutes 50–59 go to onFirstCountdown, minutes 0–9 go
 * to onSecondCountdown, and the first tick outside both windows sends onCountdownFinish once.
 * Clients bind, take the service from LocalBinder and call setCallback, which starts the tick
 * loop; onUnbind or onDestroy stops it by clearing the handler's queue.
 */
package com.valbevo.live.service

import listener.CountdownListener

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder

import java.util.Calendar

class DownTimeService : Service() {

    private val handler: Handler = Handler()

    private val binder = LocalBinder()

    private var callback: CountdownListener? = null
    /**
     * Set while a window is active, so onCountdownFinish fires only on the first tick after
     * leaving a window, not every second outside it.
     */
    private var running = false

    private var phase = 0 // 阶段1：50-59，阶段2：0-9

    private val tickRunnable = object : Runnable {
        override fun run() {
            val now = Calendar.getInstance()
            val currentHour = now.get(Calendar.HOUR_OF_DAY)
            val currentMinute = now.get(Calendar.MINUTE)
            val currentSecond = now.get(Calendar.SECOND)

            when {
                // Counts down to hh:59:59; at 14:52:07 leftMin is 7 and leftSec is 52, sent as
                // "07:52".
                currentMinute >= 50 -> {
                    phase = 1
                    val leftMin = 59 - currentMinute
                    val leftSec = 59 - currentSecond

                    var leftMinStr = leftMin.toString()
                    if (leftMin < 10) {
                        leftMinStr = "0" + leftMinStr
                    }

                    var leftSecStr = leftSec.toString()
                    if (leftSec < 10) {
                        leftSecStr = "0" + leftSecStr
                    }
                    running = true
                    callback?.onFirstCountdown("$leftMinStr:$leftSecStr")

                }
                // Counts down to hh:09:59; at 14:03:45 the text is "06:14".
                currentMinute < 10 -> {
                    phase = 2
                    val leftMin = 9 - currentMinute
                    val leftSec = 59 - currentSecond

                    var leftMinStr = leftMin.toString()
                    if (leftMin < 10) {
                        leftMinStr = "0" + leftMinStr
                    }

                    var leftSecStr = leftSec.toString()
                    if (leftSec < 10) {
                        leftSecStr = "0" + leftSecStr
                    }
                    running = true
                    callback?.onSecondCountdown("$leftMinStr:$leftSecStr")
                }
                else -> {
                    if (running) {
                        running = false
                        callback?.onCountdownFinish("")

                    }

                }
            }
            // Reposting at the end of each run keeps the loop going; the delay counts from here,
            // so ticks land slightly more than one second apart.
            handler.postDelayed(this, 1000)
        }
    }

    fun setCallback(callback: CountdownListener?) {
        this.callback = callback
        // The tick loop starts only here, 100 ms after the listener is set, and each call posts
        // tickRunnable again.
        handler.postDelayed(tickRunnable, 100)
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    inner class LocalBinder : Binder() {
        val service: DownTimeService get() = this@DownTimeService
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Passing null removes every pending post, including the next tickRunnable, so the
        // countdown stops when the client unbinds.
        handler.removeCallbacksAndMessages(null)
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        callback = null
        super.onDestroy()
    }
}

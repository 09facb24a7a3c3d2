/*
 * Runs named countdowns on the main dispatcher, calling tick once per second for each value down
 * to zero, then complete at zero. Jobs are stored by id, so starting an id again cancels its
 * earlier run. Cancelling with no id, or an empty one, stops every stored job.
 */
package com.valbevo.live.view.room.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

object CountDownUtil {
    val scope = CoroutineScope(Dispatchers.Main)


    private fun countdownFlow(seconds: Int): Flow<Int> = flow {
        // For sec 3 this emits 3, 2, 1, 0 one second apart, giving four ticks. A negative sec
        // emits nothing, so complete is not called.
        for (i in seconds downTo 0) {
            emit(i)
            delay(1000) // 每秒延迟一次
        }
    }
    /**
     * Cancelled or finished jobs stay in the map until the same id replaces them.
     */
    var jobs = hashMapOf<String, Job?>()
    fun cancelCountDown(countdownID:String? = null){
        if (countdownID==null || countdownID.isEmpty()) {
            jobs.forEach {
                it.value?.cancel()
            }
        }else{
            jobs[countdownID]?.cancel()
        }
    }
    fun stopCountDown(countdownID: String? = null) = cancelCountDown(countdownID)

    fun startCountDown(countdownID: String, sec:Int, tick:(t:Int)->Unit, complete:()->Unit){
        jobs[countdownID]?.cancel()
        var job = scope.launch {
            countdownFlow(sec).collect { seconds ->
                println("剩余时间: $seconds 秒")
                tick(seconds)
                if (seconds == 0) {
                    println("倒计时结束")
                    complete()
                }
            }
        }
        jobs[countdownID] = job
    }

}

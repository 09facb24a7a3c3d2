/*
 * A process-wide java.util.Observable that passes a Boolean state to its observers.
 */
package com.valbevo.live.util

import java.util.Observable

/**
 * 状态观察者，用于通知状态变化
 */
class StateObservable : Observable() {

    companion object {
        @Volatile
        private var instance: StateObservable? = null

        fun getInstance(): StateObservable {
            // Double-checked locking on the volatile field creates at most one instance.
            return instance ?: synchronized(StateObservable::class) {
                instance ?: StateObservable().also { instance = it }
            }
        }
    }

    /**
     * 通知状态变化
     */
    fun notifyStateChanged(state: Boolean) {
        // Without setChanged, notifyObservers does nothing; the changed flag is cleared again
        // after notifying.
        setChanged()
        notifyObservers(state)
    }
}

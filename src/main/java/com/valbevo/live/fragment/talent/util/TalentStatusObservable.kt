/*
 * Shared observable that pushes an integer talent status to every registered observer.
 */
package com.valbevo.live.fragment.talent.util

import java.util.Observable

class TalentStatusObservable : Observable() {
    fun notifyStatus(status: Int) {
        // Without setChanged, notifyObservers would skip every observer.
        setChanged()
        this.notifyObservers(status)
    }


    companion object {
        private var instance: TalentStatusObservable? = null
        /**
         * Lazily creates one shared instance, with a null check before and inside the class lock.
         */
        fun getInstance(): TalentStatusObservable {
            if (instance == null) {
                synchronized(TalentStatusObservable::class) {
                    if (instance == null) {
                        instance = TalentStatusObservable()
                    }
                }
            }
            return instance!!
        }
    }
}

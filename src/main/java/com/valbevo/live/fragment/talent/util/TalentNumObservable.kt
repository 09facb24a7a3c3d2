/*
 * Shared observable that pushes a talent count, as a String, to every registered observer.
 */
package com.valbevo.live.fragment.talent.util

import java.util.Observable

class TalentNumObservable : Observable() {
    /**
     * 通知数量改变
     */
    fun notifyNumChanged(num: String) {
        // Without setChanged first, notifyObservers sends nothing.
        setChanged()
        this.notifyObservers(num)
    }


    companion object {
        private var instance: TalentNumObservable? = null
        /**
         * Creates the single instance lazily, taking the class lock only while it is still null.
         */
        fun getInstance(): TalentNumObservable {
            if (instance == null) {
                synchronized(TalentNumObservable::class) {
                    if (instance == null) {
                        instance = TalentNumObservable()
                    }
                }
            }
            return instance!!
        }
    }
}

/*
 * Broadcasts a changed administrator count to every observer of one lazily created shared
 * instance.
 */
package com.cyretor.du.im.util.observable

import java.util.Observable

class AdministratorsObservable : Observable() {

    fun setAdministrators(num: Int) {
        // Without setChanged, notifyObservers does nothing; observers run on the caller's thread
        // and receive num as the argument.
        setChanged()
        notifyObservers(num)
    }

    companion object {
        private var instance: AdministratorsObservable? = null

        fun getInstance(): AdministratorsObservable {
            if (null == instance) {
                synchronized(AdministratorsObservable::class) {
                    if (null == instance) {
                        instance = AdministratorsObservable()
                    }
                }
            }
            return instance!!
        }
    }
}

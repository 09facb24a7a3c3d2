/*
 * Process-wide Observable that forwards a picked image path, which may be null, to its observers;
 * setChanged precedes each notify.
 */
package com.cyretor.du.im.util.observable

import java.util.Observable

class OpenImPictureObservable : Observable() {

    /**
     * 选好图片的通知, 传图片路径
     */
    fun onActivityResult(path: String?) {
        setChanged()
        notifyObservers(path)
    }

    companion object {
        @JvmField
        val instance = OpenImPictureObservable()

        fun getInstance(): OpenImPictureObservable {
            return instance
        }
    }
}

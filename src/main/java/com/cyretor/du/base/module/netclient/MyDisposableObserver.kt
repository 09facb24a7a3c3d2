/*
 * Reduces an Rx observer to two callbacks. Each item goes to onSuccess, and an error reaches
 * onError as its possibly null message.
 */
package com.cyretor.du.base.module.netclient

import io.reactivex.rxjava3.observers.DisposableObserver

abstract class MyDisposableObserver<T> : DisposableObserver<T>() {
    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        onError(e.message)
    }

    override fun onComplete() {
    }

    abstract fun onError(msg: String?)
    abstract fun onSuccess(t: T)
}

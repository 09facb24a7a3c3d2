/*
 * Gives view models one place to run RxJava requests: each observable is fetched on the IO
 * scheduler, delivered on the Android main thread, and kept until removeDisposable cancels all of
 * them.
 */
package com.cyretor.du.im.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers

open class ImBaseViewModel {

    //生命周期
    private var compositeDisposable: CompositeDisposable? = null

    fun <T : Any> addDisposable(observable: Observable<T>, observer: DisposableObserver<T>) {
        // Created on the first request, so removeDisposable before any request does nothing.
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer)
        )
    }

    fun removeDisposable() {
        if (compositeDisposable != null) {
            // The disposed container is kept, so CompositeDisposable disposes any request added
            // later as soon as it is added.
            compositeDisposable!!.dispose()
        }
    }

}

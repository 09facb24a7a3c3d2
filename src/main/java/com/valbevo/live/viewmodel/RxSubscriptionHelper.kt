package com.valbevo.live.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Base of the app's view models: runs each request on the io scheduler, delivers on the main
 * thread and keeps the subscriptions until disposeAll (or onCleared when a ViewModelProvider owns
 * the model).
 */
open class RxSubscriptionHelper : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun <T : Any?> subscribe2(observable: Observable<T>, observer: DisposableObserver<T>) {
        compositeDisposable.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer)
        )
    }

    fun <T : Any?> request(observable: Observable<T>, observer: DisposableObserver<T>) {
        subscribe2(observable, observer)
    }

    fun <T : Any?> addSubscription(observable: Observable<T>, observer: DisposableObserver<T>) {
        subscribe2(observable, observer)
    }

    fun disposeAll() {
        compositeDisposable.clear()
    }

    override fun onCleared() {
        super.onCleared()
        disposeAll()
    }
}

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

    /**
     * Observable and observer are taken as the API declares them: an observer of a nullable body
     * (BaseModel<X?>) serves an API of BaseModel<X>.
     */
    @Suppress("UNCHECKED_CAST")
    fun subscribe2(observable: Observable<*>, observer: DisposableObserver<*>) {
        compositeDisposable.add(
            (observable as Observable<Any>).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer as DisposableObserver<Any>)
        )
    }

    fun request(observable: Observable<*>, observer: DisposableObserver<*>) {
        subscribe2(observable, observer)
    }

    /** Same as disposeAll, under the name the culture tabs call it. */
    fun dispose() = disposeAll()

    fun addSubscription(observable: Observable<*>, observer: DisposableObserver<*>) {
        subscribe2(observable, observer)
    }

    fun disposeAll() {
        compositeDisposable.clear()
    }

    fun release() {
        disposeAll()
    }

    override fun onCleared() {
        super.onCleared()
        disposeAll()
    }
}

/*
 * Passes each envelope to onFullSuccess whether or not api_code is 200. Errors map to onFailed,
 * using the HTTP code or -1.
 */
package com.cyretor.du.base.module.netclient

import com.lzy.okgo.exception.HttpException
import io.reactivex.rxjava3.observers.DisposableObserver

/**
 * 包装一下Observer，简化调用
 */
abstract class RetrofitRxSubscribeWithoutCode<T> : DisposableObserver<BaseModel<T>>() {
    override fun onNext(baseModel: BaseModel<T>) {
        onFullSuccess(baseModel)
    }

    final override fun onError(t: Throwable) {
        if (t is HttpException) {
            onFailed(t.code(), t.message())
        } else {
            onFailed(-1, t.message)
        }
    }

    final override fun onComplete() {}
    protected abstract fun onSuccess(t: T?)
    protected open fun onFailed(code: Int, message: String?) {}
    protected open fun onFullSuccess(model: BaseModel<T>?) {}
}

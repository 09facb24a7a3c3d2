/*
 * Turns the envelope into outcomes. api_code 200 calls onSuccess with data, then onFullSuccess.
 * Any other code, or any error, calls onFailed with a code and message.
 */
package com.cyretor.du.base.module.netclient

import com.lzy.okgo.exception.HttpException
import io.reactivex.rxjava3.observers.DisposableObserver

/**
 * 包装一下Observer，简化调用
 */
abstract class RetrofitRxSubscribe<T> : DisposableObserver<BaseModel<T>>() {
    override fun onNext(baseModel: BaseModel<T>) {
        if (200 == baseModel.api_code) {
            onSuccess(baseModel.data)
            onFullSuccess(baseModel)
        } else {
            onFailed(baseModel.api_code, baseModel.api_msg)
        }
    }

    final override fun onError(t: Throwable) {
        if (t is HttpException) {
            onFailed(t.code(), t.message())
        } else {
            // Errors other than HttpException use -1 as their code, which keeps them apart from
            // HTTP statuses.
            onFailed(-1, t.message)
        }
    }

    final override fun onComplete() {}
    protected abstract fun onSuccess(t: T?)
    protected open fun onFailed(code: Int, message: String?) {}
    protected open fun onFullSuccess(model: BaseModel<T>?) {}
}

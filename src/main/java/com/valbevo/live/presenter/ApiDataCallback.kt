package com.valbevo.live.presenter

interface ApiDataCallback<T> {
    fun onSuccess(data: T)
    /**
     * msg defaults to "error" when a caller invokes onError() with no argument.
     */
    fun onError(msg: String? = "error")
}

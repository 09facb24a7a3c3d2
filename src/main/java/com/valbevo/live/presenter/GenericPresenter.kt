/*
 * Runs one authorized GET with type and time parameters and reports the parsed body, typed by the
 * class's type parameter, to the listener given at construction.
 */
package com.valbevo.live.presenter

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.util.AppStateManager

class GenericPresenter<T>(private val listener: ApiCallback<T>?) {

    fun fetchByTypeAndTime(type: String, time: String) {
        val params = HttpParams()
        params.put("type", type)
        params.put("time", time)
        val url = "xxx"
        OkGo.get<T>(url)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(object : JsonCallback<T>() {
                override fun onError(response: Response<T?>?) {
                    super.onError(response)
                    listener?.onError("error")
                }

                // Only a non-null body reaches the listener; a null response or null body calls
                // neither onSuccess nor onError.
                override fun onSuccess(response: Response<T?>?) {
                    if (response != null && response.body() != null) {
                        listener?.onSuccess(response.body())
                    }
                }

            })


    }
}

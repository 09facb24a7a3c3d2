/*
 * Fetches two string replies with the user token attached and delivers the raw body text.
 * fetchByUser reports through UserCallback to the callback passed on each call. fetchByTime
 * reports through an inline callback to the listener given to the constructor, so the two methods
 * can notify different receivers.
 */
package com.valbevo.live.presenter

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.util.AppStateManager

class StringPresenter(private val listener: ApiDataCallback<String?>?) {
    fun fetchByUser(userId: String?, type: String, callback: ApiDataCallback<String?>?) {
        val url: String = ApiUrls.userRankUrl
        val params = HttpParams()
        params.put("userid", userId)
        params.put("type", type)
        OkGo.get<String>(url)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(UserCallback(callback))
    }

    /**
     * Both parameters are nullable and are passed to params.put without checks.
     */
    fun fetchByTime(type: String?, time: String?) {
        val url: String = ApiUrls.voiceRankUrl
        val params = HttpParams()
        params.put("type", type)
        params.put("time", time)
        OkGo.get<String>(url)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(object : JsonCallback<String?>() {
                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                    listener?.onError()
                }

                override fun onSuccess(response: Response<String?>?) {
                    // A null response or null body becomes onError with the default "error"
                    // message.
                    if (response != null && response.body() != null) {
                        listener?.onSuccess(response.body())
                    } else {
                        listener?.onError()
                    }
                }
            })
    }

    class UserCallback(private val callback: ApiDataCallback<String?>?) : JsonCallback<String>() {

        override fun onError(response: Response<String?>?) {
            super.onError(response)
        }

        override fun onSuccess(response: Response<String?>?) {
            // Every success reaches the callback, passing null when the response is null. Unlike
            // fetchByTime, no error is raised for an empty body.
            callback?.onSuccess(if (response == null) null else response.body())
        }
    }
}

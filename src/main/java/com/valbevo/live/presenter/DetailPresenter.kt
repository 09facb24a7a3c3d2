/*
 * Issues four authorized requests, each paired with its own nested JsonCallback subclass. Every
 * method attaches the current user token and passes the outcome to an optional callback. That
 * callback receives onSuccess only when the body is non-null and its api_code is 200.
 * DetailCallback and InfoCallback report failures with an empty message, while ActionCallback and
 * WatchHistoryCallback use "error", so callers comparing messages must expect both.
 */
package com.valbevo.live.presenter

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.bean.WatchHistoryBean
import com.valbevo.live.util.AppStateManager

class DetailPresenter {

    /**
     * GET with the id appended to the base URL followed by "?"; the params object stays empty, so
     * only the path carries the id. The callback defaults to null, in which case the reply is
     * parsed but nobody is told.
     */
    fun fetchDetail(id: String, callback: ApiCallback<ResultBean>? = null) {
        val params = HttpParams()
        OkGo.get<ResultBean>(ApiUrls.followV2Url + id + "?")
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(DetailCallback(callback))
    }

    class DetailCallback(private val callback: ApiCallback<ResultBean>?) :
        JsonCallback<ResultBean>() {

        /**
         * Transport failures run JsonCallback's own handling first, then report an empty message.
         */
        override fun onError(response: Response<ResultBean>) {
            super.onError(response)
            callback?.onError("")
        }

        override fun onSuccess(response: Response<ResultBean>?) {
            val bean = response?.body()
            if (bean != null && bean.api_code == 200)
                callback?.onSuccess(bean)
            else
                callback?.onError("")
        }

    }

    /**
     * Posts the id as a form parameter rather than in the path, unlike fetchDetail and fetchInfo.
     */
    fun submitId(id: String, callback: ApiCallback<ResultBean>?) {
        val url: String = ApiUrls.viewLiveHistoryDelUrl
        val params = HttpParams()
        params.put("id", id)
        OkGo.post<ResultBean>(url)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(ActionCallback(callback))

    }

    class ActionCallback(private val callback: ApiCallback<ResultBean>?) :
        JsonCallback<ResultBean>() {
        override fun onError(response: Response<ResultBean>) {
            super.onError(response)
            callback?.onError("error")
        }

        override fun onSuccess(response: Response<ResultBean?>?) {
            val bean = response?.body()
            if (bean != null && 200 == bean.api_code) {
                callback?.onSuccess(bean)
            } else {
                callback?.onError("error")
            }
        }
    }

    /**
     * Sends page and limit as query parameters; the parsed WatchHistoryBean is unwrapped so the
     * callback gets only its data list.
     */
    fun fetchWatchHistory(page: Int, limit: Int, callback: ApiCallback<List<WatchHistoryBean.Data>>?) {
        val url: String = ApiUrls.viewLiveHistoryUrl
        val params = HttpParams()
        params.put("page", page)
        params.put("limit", limit)
        OkGo.get<WatchHistoryBean>(url)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(WatchHistoryCallback(callback))
    }

    class WatchHistoryCallback(private val callback: ApiCallback<List<WatchHistoryBean.Data>>?) :
        JsonCallback<WatchHistoryBean>() {
        override fun onError(response: Response<WatchHistoryBean>) {
            super.onError(response)
            callback?.onError("error")
        }

        override fun onSuccess(response: Response<WatchHistoryBean>?) {
            val bean = response?.body()
            // With api_code 200, bean.data is passed on as is, so an empty list still counts as
            // success.
            if (bean != null && 200 == bean.api_code) {
                callback?.onSuccess(bean.data)
            } else {
                callback?.onError("error")
            }
        }

    }

    /**
     * Same shape as fetchDetail but on a different base URL, reporting through InfoCallback.
     */
    fun fetchInfo(id: String, callback: ApiCallback<ResultBean>?) {
        val params = HttpParams()
        OkGo.get<ResultBean>(ApiUrls.unfollowV2Url + id + "?")
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(InfoCallback(callback))
    }

    class InfoCallback(private val callback: ApiCallback<ResultBean>?) :
        JsonCallback<ResultBean>() {
        override fun onError(response: Response<ResultBean?>?) {
            super.onError(response)
            callback?.onError("")
        }

        override fun onSuccess(response: Response<ResultBean?>?) {
            val bean = response?.body()
            if (bean != null && bean.getApi_code() == 200)
                callback?.onSuccess(bean)
            else
                callback?.onError("")

        }

    }
}

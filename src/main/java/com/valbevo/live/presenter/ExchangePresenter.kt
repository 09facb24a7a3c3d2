/*
 * Requests the exchange record list and performs currency exchanges over OkGo GETs carrying the
 * user token. Results go to an optional ApiDataCallback through two nested JsonCallback
 * subclasses. Unlike AccountPresenter and DetailPresenter, neither callback checks api_code. Any
 * non-null parsed body counts as success, so a body with any api_code is delivered through
 * onSuccess and must be read from the bean.
 */
package com.valbevo.live.presenter

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.bean.DiamondsExchangeResultBean
import com.valbevo.live.bean.ExchangeListBean
import com.valbevo.live.util.AppStateManager

class ExchangePresenter {

    /**
     * Filters the records by the given type and passes only the bean's data part to the callback.
     */
    fun fetchExchangeList(type: String, callback: ApiDataCallback<ExchangeListBean.Data>?) {
        val url = ApiUrls.exchangeRecordsUrl
        val params = HttpParams()
        params.put("type", type)
        OkGo.get<ExchangeListBean>(url)
            .params(params)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .execute(ExchangeListCallback(callback))
    }

    /**
     * 将钻转增星碳兑换
     *
     * @param amount 兑换金额
     * @param type   兑换类型
     */
    fun exchangeDiamonds(amount: String, type: String, callback: ApiDataCallback<DiamondsExchangeResultBean>?) {
        val url = ApiUrls.exchangeUrl
        val params = HttpParams()
        params.put("amount", amount)
        // Only the exact type "xingtan" is rewritten, so it is sent as moneyfrom=xingtan_tixian,
        // while any other value goes through unchanged.
        val moneyFrom = if ("xingtan" == type) {
            "xingtan_tixian"
        } else {
            type
        }
        params.put("moneyfrom", moneyFrom)
        // The exchange itself is sent as a GET, with amount and moneyfrom as query parameters.
        OkGo.get<DiamondsExchangeResultBean>(url)
            .params(params)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .execute(DiamondsExchangeCallback(callback))
    }

    class ExchangeListCallback(private val callback: ApiDataCallback<ExchangeListBean.Data>?) : JsonCallback<ExchangeListBean>() {
        override fun onError(response: Response<ExchangeListBean?>?) {
            super.onError(response)
            // No argument is given, so ApiDataCallback's default message "error" is passed.
            callback?.onError()
        }

        override fun onSuccess(response: Response<ExchangeListBean?>?) {
            val bean = response?.body()
            if (bean != null) {
                callback?.onSuccess(bean.data)
            } else {
                callback?.onError()
            }
        }
    }

    class DiamondsExchangeCallback(private val callback: ApiDataCallback<DiamondsExchangeResultBean>?) : JsonCallback<DiamondsExchangeResultBean>() {
        /**
         * Transport failures run JsonCallback's own handling and then notify the callback.
         */
        override fun onError(response: Response<DiamondsExchangeResultBean?>?) {
            super.onError(response)
            callback?.onError("error")
        }

        override fun onSuccess(response: Response<DiamondsExchangeResultBean?>?) {
            val bean = response?.body()
            // A null callback also lands here, where the safe call makes onError a no-op.
            if (bean != null && callback != null) {
                callback.onSuccess(bean)
            } else {
                callback?.onError("error")
            }
        }
    }

}

/*
 * Sends the user's account requests through OkGo and turns each reply into one callback call. Each
 * method builds its parameters, attaches the current user token as the Authorization header and
 * hands a nested callback class to execute. That class calls onSuccess only for a non-null body
 * whose api_code is 200, and onError("error") otherwise, including transport failures.
 */
package com.valbevo.live.presenter

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.bean.MyAssetsBean
import com.valbevo.live.util.AppStateManager

class AccountPresenter {

    /**
     * Fetches the account data as a GET with action=account; the token is read from
     * AppStateManager at call time, not cached here.
     */
    fun fetchAccount(callback: ApiCallback<MyAssetsBean>?) {
        val url: String = ApiUrls.userYbUrl
        val params = HttpParams()
        params.put("action", "account")
        OkGo.get<MyAssetsBean>(url).headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params).execute(AccountCallback(callback))
    }

    /**
     * Posts the chosen cash_type; a null callback still sends the request, and the safe calls then
     * drop the result.
     */
    fun requestWithdraw(cashType: String?, callback: ApiCallback<ResultBean>?) {

        val url: String = ApiUrls.sharedFundsSetUrl
        val params = HttpParams()
        params.put("cash_type", cashType)
        OkGo.post<ResultBean>(url)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(WithdrawCallback(callback))
    }

    class AccountCallback(private val callback: ApiCallback<MyAssetsBean>?) :
        JsonCallback<MyAssetsBean>() {

        override fun onError(response: Response<MyAssetsBean?>?) {
            super.onError(response)
            callback?.onError("error")
        }

        override fun onSuccess(response: Response<MyAssetsBean?>?) {
            val bean = response?.body()
            // A body with api_code 404, for example, gets the same onError("error") as a network
            // failure, so callers cannot tell the two apart.
            if (bean != null && bean.getApi_code() == 200) {
                callback?.onSuccess(bean)
            } else
                callback?.onError("error")
        }

    }

    class WithdrawCallback(private val callback: ApiCallback<ResultBean>?) :
        JsonCallback<ResultBean>() {

        override fun onError(response: Response<ResultBean?>?) {
            super.onError(response)
            callback?.onError("error")
        }

        override fun onSuccess(response: Response<ResultBean?>?) {
            val bean = response?.body()
            if (bean != null && bean.getApi_code() == 200) {
                callback?.onSuccess(bean)
            } else
                callback?.onError("error")
        }

    }
}

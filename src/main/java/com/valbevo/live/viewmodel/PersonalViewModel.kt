/*
 * Groups the account and profile requests for the personal screen. Four methods only build a
 * Retrofit call and pass it, with the caller's observer, to RetrofitManager.getData, so all result
 * handling stays with the caller. The anchor-center request instead uses OkGo directly, sends the
 * stored user token as the Authorization header, and adapts the JSON response to a ResultCallback,
 * reporting every failure as the plain message "error".
 */
package com.valbevo.live.viewmodel

import app.live.api.UserAccountApi
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.bean.AnchorCenterBean
import com.valbevo.live.bean.AuthenticationBannerBean
import com.valbevo.live.bean.AuthenticationStatusBean
import com.valbevo.live.bean.login.UserInfo
import com.valbevo.live.presenter.ResultCallback
import com.valbevo.live.util.AppStateManager

class PersonalViewModel : RxSubscriptionHelper() {
    /**
     * The caller's observer receives the result directly; this method adds no handling of its own.
     */
    fun logout(observer: MyDisposableObserver<Any>) {
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(UserAccountApi::class.java).logout(),
            observer
        )
    }

    fun getAnchorCenter(listener: ResultCallback<AnchorCenterBean?>) {
        val url: String = ApiUrls.userInfoYbUrl
        // The params object is left empty, so the request carries nothing beyond the URL and the
        // Authorization header.
        val params = HttpParams()
        OkGo.get<LzyResponse<AnchorCenterBean?>>(url)
            .headers("Authorization", AppStateManager.getInstance().getUserToken())
            //添加请求参数
            .params(params) //要传的参数列表
            //使用默认的简单回调
            .execute(object : JsonCallback<LzyResponse<AnchorCenterBean?>>() {
                // request failed
                override fun onError(response: Response<LzyResponse<AnchorCenterBean?>>) {
                    // super.onError runs before the listener; the response detail is dropped and
                    // only "error" is passed on.
                    super.onError(response)
                    listener.onError("error")
                }

                // request succeeded; body() yields the parsed body
                override fun onSuccess(response: Response<LzyResponse<AnchorCenterBean?>>) {
                    val body: LzyResponse<AnchorCenterBean?>? = response.body()
                    // Success requires a non-null body whose api_code is exactly the string "20";
                    // any other code is reported as "error", and body.data is passed on even when
                    // it is null.
                    if (body != null && "20" == body.api_code) {
                        listener.onSuccess(body.data)
                    } else {
                        listener.onError("error")
                    }
                }
            })
    }

    /**
     * 实名认证Banner信息
     */
    fun getAuthenticationBanner(observer: RetrofitRxSubscribe<List<AuthenticationBannerBean>>) {
        // The banner list goes straight to the caller's RetrofitRxSubscribe, which decides success
        // and failure.
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(UserAccountApi::class.java).getAuthenticationBanners(),
            observer
        )
    }

    /**
     * 实名认证状态
     */
    fun getAuthenticationStatus(observer: MyDisposableObserver<AuthenticationStatusBean>) {
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(UserAccountApi::class.java).getAuthenticationStatus(),
            observer
        )
    }

    /**
     * 用户相关信息
     */
    fun getUserInfo(observer: MyDisposableObserver<UserInfo>) {
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(UserAccountApi::class.java).getUserInfo(),
            observer
        )
    }
}

/*
 * Sends a follow request for a user id through the shared Retrofit client and reports the outcome.
 * A failure shows a toast with the server's error text, or a default network-error string when
 * there is none. A full success passes the server message, or a default success string when the
 * message is missing or empty, to the caller's callback. The callback is not called on failure.
 */
package com.valbevo.live.viewmodel

import app.live.api.FollowApi2
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.valbevo.live.application.MyApplication
import es.dmoral.toasty.Toasty

class FollowViewModel : RxSubscriptionHelper() {

    /**
     * 关注用户
     */
    fun followUser(id:String, unit: (String) -> Unit) {
        RetrofitManager.getData(RetrofitManager.retrofit().create(FollowApi2::class.java).followUser(id), object : RetrofitRxSubscribe<Any?>() {
            override fun onFailed(code: Int, e: String?) {
                super.onFailed(code, e)
                Toasty.normal(
                    MyApplication.getGlobalContext(),
                    e ?: ResourceUtils.getString(R.string.s_net_work_error)
                ).show()
            }

            // Empty because the caller is notified only from onFullSuccess, where the response
            // message is available.
            override fun onSuccess(data: Any?) {

            }

            override fun onFullSuccess(model: BaseModel<Any?>?) {
                super.onFullSuccess(model)
                // fall back to the default text when the message is missing or empty
                val api_msg = model?.api_msg?.takeIf { it.isNotEmpty() }
                    ?: ResourceUtils.getString(R.string.s_attention_success)
                unit.invoke(api_msg)
            }
        })
    }

    /**
     * followUser under the name the rank screens call.
     */
    fun follow(id: String, unit: (String) -> Unit) = followUser(id, unit)
}

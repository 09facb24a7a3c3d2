/*
 * Buys a VIP package and looks up a user's VIP details through VipApi, registering each request
 * with addSubscription. Non-null results go to vipActivateData or vipUserData. Non-null failure
 * messages go to errorData, and the failure code is ignored.
 */
package com.valbevo.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.live.api.VipApi
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.bean.VipActivateInfo
import com.valbevo.live.bean.VipUserInfo

class VipUserViewModel : RxSubscriptionHelper() {
    var vipUserData = MutableLiveData<VipUserInfo>()
    var vipActivateData = MutableLiveData<VipActivateInfo>()
    var errorData = MutableLiveData<String>()

    /**
     * token defaults to an empty string and is passed to buyVip as given, including null.
     */
    fun activateVip(id: String, token: String? = "") {
        val subscriber = object : RetrofitRxSubscribe<VipActivateInfo>() {
            override fun onSuccess(info: VipActivateInfo?) {
                // A null result is skipped, so a call that returns no body leaves vipActivateData
                // unchanged and posts nothing.
                info ?: return
                vipActivateData.value = info
            }

            override fun onFailed(code: Int, message: String?) {
                errorData.value = message ?: return
            }
        }

        addSubscription(RetrofitManager.retrofit()
                .create(VipApi::class.java).buyVip(id, token), subscriber)
    }

    fun fetchUserInfo(usernumber: String) {
        val subscriber = object : RetrofitRxSubscribe<VipUserInfo>() {
            override fun onSuccess(info: VipUserInfo?) {
                info ?: return
                vipUserData.value = info
            }

            override fun onFailed(code: Int, message: String?) {
                errorData.value = message ?: return
            }
        }

        addSubscription(RetrofitManager.retrofit()
                .create(VipApi::class.java).queryVipUserSimple(usernumber), subscriber)
    }
}

/*
 * Fetches VIP status and claims VIP rewards through VipApi. Results are published to vipInfoData
 * and vipGiftData, and failure messages go to errorData. Unlike the getData calls in the other
 * view models, requests here are passed to addSubscription from the RxSubscriptionHelper base.
 */
package com.valbevo.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.live.api.VipApi
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.bean.VipGiftInfo
import com.valbevo.live.bean.VipInfo

class VipInfoViewModel : RxSubscriptionHelper() {

    var vipInfoData = MutableLiveData<VipInfo>()
    var vipGiftData = MutableLiveData<VipGiftInfo>()
    var errorData = MutableLiveData<String>()

    fun fetchVipGift(type: String) {
        val subscriber = object : RetrofitRxSubscribe<VipGiftInfo>() {
            override fun onSuccess(info: VipGiftInfo?) {
                // A null body is dropped, so vipGiftData keeps its last value.
                info ?: return
                vipGiftData.value = info
            }

            override fun onFailed(code: Int, message: String?) {
                // The elvis return leaves errorData untouched when message is null, so observers
                // are never sent a null.
                errorData.value = message ?: return
            }

        }

        addSubscription(RetrofitManager.retrofit()
                .create(VipApi::class.java).receiveVipRewards(type), subscriber)
    }


    fun fetchVipInfo() {
        val subscriber = object : RetrofitRxSubscribe<VipInfo>() {
            override fun onSuccess(info: VipInfo?) {
                // As with gifts, a null VipInfo is ignored rather than posted.
                info ?: return
                vipInfoData.value = info
            }

            override fun onFailed(code: Int, message: String?) {
                errorData.value = message ?: return
            }

        }

        addSubscription(RetrofitManager.retrofit()
            .create(VipApi::class.java).getVipInfo(), subscriber)
    }



}

/*
 * Requests getMyAssets(type) from UserRecordApi and publishes the returned ShouyiDTO into income,
 * or the failure text into errorMessage, as LiveData for observers.
 */
package com.valbevo.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.live.api.UserRecordApi
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.bean.MyAssetsBean

/**
 * 我的资产viewmodel
 */
class AssetsViewModel:RxSubscriptionHelper() {
    var income=MutableLiveData<MyAssetsBean.DataDTO.ShouyiDTO?>()
    var errorMessage=MutableLiveData<String?>()
    fun loadIncome(type: String) {
        request(
            RetrofitManager.retrofit().create(
                UserRecordApi::class.java
            ).getMyAssets(type),
            object : RetrofitRxSubscribe<MyAssetsBean.DataDTO.ShouyiDTO?>() {
                override fun onSuccess(bean: MyAssetsBean.DataDTO.ShouyiDTO?) {
                    // LiveData.setValue must be called on the main thread, so this callback has to
                    // be delivered there; a null bean is still published as null.
                    income.value=bean
                }
                override fun onFailed(resultData: Int, resultInfo: String?) {
                    // The base failure handling runs first; a null resultInfo is stored as is.
                    super.onFailed(resultData, resultInfo)
                    errorMessage.value=resultInfo
                }
            })
    }
}

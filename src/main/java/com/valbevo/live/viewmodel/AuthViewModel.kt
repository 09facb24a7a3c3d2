/*
 * Sends authentication-related requests built from the AuthApi Retrofit service: status lookup,
 * bank list and face-photo upload. Status and upload pass the caller's MyDisposableObserver
 * straight to RetrofitManager.getData. The bank list goes through subscribe2 from
 * RxSubscriptionHelper, and BankDataSubscriber turns its success and failure into calls on a
 * ResultListener.
 */
package com.valbevo.live.viewmodel

import app.live.api.AuthApi
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.bean.AuthenticationStatusBean
import com.valbevo.live.bean.SelectBankDataBean
import com.valbevo.live.presenter.ResultListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AuthViewModel : RxSubscriptionHelper() {

    fun fetchAuthStatus(httpResultListener: MyDisposableObserver<AuthenticationStatusBean>) {

        val orderRequest = RetrofitManager.retrofit()
            .create(AuthApi::class.java)
            .getAuthenticationStatus()

        RetrofitManager.getData(orderRequest, httpResultListener)
    }

    // 获取银行列表
    fun fetchBankList(callback: ResultListener<List<SelectBankDataBean.Data>>?) {
        subscribe2(
            RetrofitManager.retrofit().create(AuthApi::class.java).getBankList(),
            BankDataSubscriber(callback)
        )
    }

    // 上传人脸照片
    fun uploadFaceImage(
        imageFile: File,
        httpResultListener: MyDisposableObserver<ResultBean>
    ) {
        // The part is always labelled image/jpeg, whatever the file holds.
        val requestFile = RequestBody.Companion.create(
            "image/jpeg".toMediaTypeOrNull(),
            imageFile
        )

        // Sent as form field "face_img" with the file's own name as the filename.
        val body = MultipartBody.Part.createFormData(
            "face_img",
            imageFile.name,
            requestFile
        )

        val orderRequest = RetrofitManager.retrofit()
            .create(AuthApi::class.java)
            .uploadFaceAuth(body)

        RetrofitManager.getData(orderRequest, httpResultListener)
    }

     /**
      * Adapts RetrofitRxSubscribe results to a ResultListener; with a null callback, results are
      * dropped after the base handling.
      */
     class BankDataSubscriber(private val callback: ResultListener<List<SelectBankDataBean.Data>>?) :
       RetrofitRxSubscribe<List<SelectBankDataBean.Data>>() {


        override fun  onSuccess( data: List<SelectBankDataBean.Data>?) {
            callback?.onSuccess(data)

        }

        override fun onFailed(errorCode: Int, msg: String?) {
            // The base failure handling runs first; only the message is forwarded, so the error
            // code is lost to the listener.
            super.onFailed(errorCode, msg)
            callback?.onError(msg)
        }
    }


}

/*
 * Runs phone verification requests against PhoneVerifyApi and reports each result through a
 * caller-supplied callback instead of LiveData. Each method wraps its callback in an observer that
 * turns the response into a (code, message) pair.
 */
package com.valbevo.live.viewmodel

import androidx.lifecycle.ViewModel
import app.live.api.PhoneVerifyApi
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager

class VerifyCodeViewModel : ViewModel() {

    fun checkPhoneCode(phone: String, code: String, unit: (Int, String?) -> Unit) {
        RetrofitManager.getData(RetrofitManager.retrofit()
                .create(PhoneVerifyApi::class.java).verifyRecharge(phone, code), VerifyObserver(unit))
    }

    fun sendMobileCaptcha(mobile: String, token: String? = null, country_code: String, captcha_code: String, unit: (Int, String?) -> Unit) {
        RetrofitManager.getData(RetrofitManager.retrofit()
                .create(PhoneVerifyApi::class.java).sendVerificationCode(mobile, token, country_code, captcha_code), CaptchaObserver(unit))
    }

    /**
     * Failures are reported with the fixed code 500 plus the error message. Successes pass the
     * server's api_code and api_msg through, so callers must check the code rather than assume
     * success.
     */
    class VerifyObserver(private val unit: (Int, String?) -> Unit) : MyDisposableObserver<ResultBean>() {
        override fun onError(message: String?) {
            unit.invoke(500, message)
        }

        override fun onSuccess(t: ResultBean) {
            unit.invoke(t.api_code, t.api_msg)
        }
    }

    /**
     * Behaves the same as VerifyObserver, so both requests give callers one result shape.
     */
    class CaptchaObserver(private val unit: (Int, String?) -> Unit) : MyDisposableObserver<ResultBean>() {
        override fun onError(message: String?) {
            unit.invoke(500, message)
        }

        override fun onSuccess(t: ResultBean) {
            unit.invoke(t.api_code, t.api_msg)
        }
    }
}

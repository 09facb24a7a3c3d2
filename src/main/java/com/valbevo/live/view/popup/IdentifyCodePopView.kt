/*
 * Asks for an image captcha for mobilePhone. onCreate immediately requests a captcha image through
 * CaptchaApi and loads it into the picture view. Tapping the refresh icon or the picture requests
 * a new one, subject to fast-click checks and the requesting flag. The confirm button passes the
 * trimmed entry to OnCodeSubmitListener without dismissing, so the caller decides when to close.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.KeyboardUtils
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.popup.base.BaseCenterPopView
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isActivityFinished
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.bean.IdentifyCodeBean
import com.valbevo.live.databinding.PopviewIdentifyCodeBinding
import com.valbevo.live.util.ImageLoader
import com.valbevo.live.util.ViewAnimator
import app.live.api.CaptchaApi

/**
 * 输入图形验证码
 */
@SuppressLint("ViewConstructor")
class IdentifyCodePopView(
    context: Context,
    val mobilePhone: String,
    val listener: OnCodeSubmitListener
) : BaseCenterPopView(context) {

    var viewBinding: PopviewIdentifyCodeBinding
    /**
     * This is set when a request starts and cleared in either callback. While it is true,
     * requestIdentifyCode returns at once, so overlapping captcha requests are not sent.
     */
    private var requesting = false

    init {
        viewBinding = PopviewIdentifyCodeBinding.inflate(LayoutInflater.from(context))
    }

    override fun getLayoutView(): View = viewBinding.root

    override fun onCreate() {
        super.onCreate()
        bindListeners()
    }

    private fun bindListeners() {
        // The first image is requested on every onCreate, before any click is wired.
        requestIdentifyCode()
        viewBinding.mSureTv.setOnClickListener(::onSureClick)
        viewBinding.mRefreshIv.setOnClickListener(::onRefreshClick)
        viewBinding.mCodePicIv.setOnClickListener(::onCodePicClick)
        viewBinding.mCodeCloseIv.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(v: View) =dismiss()
    

    private fun onSureClick(v: View) {
        getIdentifyCode()
    }

    private fun getIdentifyCode() {
        // Whitespace-only input trims to empty and gets the toast instead of reaching the
        // listener.
        val code = viewBinding.mCodeEdit.text?.toString()?.trim()
        if (code.isNullOrEmpty()) {
            showViewToast(getString3(R.string.s_please_input_tuxing_code))
        } else {
            KeyboardUtils.hideSoftInput(viewBinding.mCodeEdit)
            // The dialog stays open after submitting, and the listener is responsible for
            // dismissing it.
            listener.onCodeSubmit(code)
        }
    }

    private fun onRefreshClick(v: View) {
        // Both the icon and the picture lead to the same request, each guarded by its own
        // fast-click check.
        if (!ClickUtils.isViewFastClick(viewBinding.mRefreshIv)) {
            requestIdentifyCode()
        }
    }

    private fun onCodePicClick(v: View) {
        if (!ClickUtils.isViewFastClick(viewBinding.mCodePicIv)) {
            requestIdentifyCode()
        }
    }

    
    fun requestIdentifyCode() {
        if (requesting) {
            return
        }
        // The refresh icon spins while the request runs, and the failure path clears that
        // animation.
        ViewAnimator.spin(viewBinding.mRefreshIv, 500, 0)
        requesting = true
        // Any earlier entry is cleared before a new image is requested.
        viewBinding.mCodeEdit.setText("")
        val maps: MutableMap<String, String> = HashMap()
        maps["mobile"] = mobilePhone
        // The current time in milliseconds makes each request's parameters differ, even for the
        // same phone number.
        maps["t"] = System.currentTimeMillis().toString()
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(CaptchaApi::class.java).getCaptchaCheck(maps),
            object : RetrofitRxSubscribe<IdentifyCodeBean?>() {
                override fun onSuccess(data: IdentifyCodeBean?) {

                    // If the host activity has finished, the callback returns before touching the
                    // flag or any views.
                    if (isActivityFinished(context)) {
                        return
                    }

                    requesting = false

                    // A missing or empty code_url shows a failure toast and leaves the previous
                    // picture in place.
                    if (data?.code_url.isNullOrEmpty()) {
                        showViewToast(getString3(R.string.s_tuxing_code_get_fail))
                        return
                    }
                    ImageLoader.loadImageWithPlaceholder(
                        context,
                        data?.code_url ?: "",
                        viewBinding.mCodePicIv,
                        0
                    )
                }

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    if (isActivityFinished(context)) {
                        return
                    }
                    requesting = false
                    // The server message is preferred; a null or empty msg falls back to the
                    // generic failure string.
                    showViewToast(if (msg.isNullOrEmpty()) getString3(R.string.s_tuxing_code_get_fail) else msg)
                    viewBinding.mRefreshIv.clearAnimation()
                }
            })


    }

    
    /**
     * Receives the trimmed, non-empty captcha text entered by the user.
     */
    interface OnCodeSubmitListener {
        
        fun onCodeSubmit(code: String)
        
    }

}

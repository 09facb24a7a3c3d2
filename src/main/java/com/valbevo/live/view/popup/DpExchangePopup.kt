/*
 * Shows a centered popup that confirms an action with an SMS code sent to the stored mobile
 * number, and runs the `unit` callback only when the server accepts that code. Tapping the code
 * button first opens an `IdentifyCodePopView` captcha. When a captcha is submitted, it asks
 * `VerifyCodeViewModel` to send a "recharge" code. On a 200 reply it starts a countdown that
 * blocks resending until it finishes. The confirm button checks the typed code against the same
 * mobile. The timer is created in `onCreate` and cancelled in `onDismiss`.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.popup.base.BaseCenterPopView
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.databinding.PopupDpExchangeBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.viewmodel.VerifyCodeViewModel

class DpExchangePopup(var mContext: Context, var unit: () -> Unit) : BaseCenterPopView(mContext) {

    val viewBinding: PopupDpExchangeBinding by lazy { PopupDpExchangeBinding.inflate(LayoutInflater.from(mContext)) }
    val mViewModel: VerifyCodeViewModel by lazy { VerifyCodeViewModel() }
    var countDownTimer: CountDownTimer? = null
    // true while a verification code has been sent and the countdown is running
    var isIng = false
    /**
     * Countdown length in seconds, used both for the timer duration (60 * 1000 ms) and for the
     * first "60s" label. It is read only when the timer is built, so a later change has no effect
     * on the running timer.
     */
    var num = 60

    override fun getLayoutView(): View {
        return viewBinding.root
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.mRtvLeft.setOnClickListener { dismiss() }
        viewBinding.mRtvRight.setOnClickListener {
            val text = viewBinding.mEtInput.text.toString().trim()
            // A blank code sends no request and gives no feedback.
            if (text.isEmpty()) return@setOnClickListener
            mViewModel.checkPhoneCode(
                    AppStateManager.getInstance().getMobile(null),
                    text,
                    { code, message ->
                        if (code == 200) {
                            // The caller's action runs before the popup closes, and only on code
                            // 200; any other code shows the server message and keeps the popup
                            // open.
                            unit.invoke()
                            dismiss()
                        } else {
                            showViewToast(message)
                        }
                    }
            )
        }

        viewBinding.mTvYzm.setOnClickListener {
            if (ClickUtils.isViewFastClick(it)) return@setOnClickListener
            // Blocks a second send while the countdown is running; `onFinish` clears this flag.
            if (isIng) return@setOnClickListener
            val userInfo = AppStateManager.getInstance().userInfo
            val mobile = AppStateManager.getInstance().getMobile(null)
            // With no user info or an empty mobile, the tap does nothing.
            if (userInfo != null && isNonEmpty(mobile)) {
                identifyCodePopView = IdentifyCodePopView(activity, mobile, object : IdentifyCodePopView.OnCodeSubmitListener {
                    @SuppressLint("SetTextI18n")
                    override fun onCodeSubmit(code: String) {
                        identifyCodePopView?.dismiss()
                        mViewModel.sendMobileCaptcha(mobile, "recharge", userInfo.country_code, code, { code, message ->
                            this@DpExchangePopup.showViewToast(message)
                            if (code == 200) {
                                isIng = true
                                // The timer is non-null here because `initCountDownTimer` runs at
                                // the end of `onCreate`, before any click can arrive.
                                countDownTimer?.start()
                                // Sets the label right away instead of waiting for the first tick.
                                viewBinding.mTvYzm.setText("${num}s")
                            }
                        })
                    }
                })
                PopupHelper.getPopBuilder(context).asCustom(identifyCodePopView).show()
            }
        }
        initCountDownTimer()
    }

    fun initCountDownTimer() {
        countDownTimer = object : CountDownTimer(num * 1000L, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(l: Long) {
                // Integer division truncates, so 4999 ms left shows as "4s".
                viewBinding.mTvYzm.setText("${l / 1000}s")
            }

            override fun onFinish() {
                isIng = false
                // Restores the default label so the button reads as ready to send again.
                viewBinding.mTvYzm.setText(resources.getString(R.string.text_hqyzm))
            }
        }
    }

    override fun onDismiss() {
        // Cancelling stops `onTick` and `onFinish` from writing to the views after the popup is
        // gone.
        countDownTimer?.cancel()
        super.onDismiss()
    }

    var identifyCodePopView: IdentifyCodePopView? = null
}

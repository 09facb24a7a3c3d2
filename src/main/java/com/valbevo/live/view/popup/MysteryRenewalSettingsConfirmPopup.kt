/*
 * Asks the user to confirm renewal settings for a number, showing bean.renewal_type_tips as
 * scrollable text. Cancel just dismisses the popup. Confirm sends bean.haoma to
 * PhoneNumberPresenter.verifyNumber and hands the result string to handleConfirmResult. That
 * method parses the string as JSON into ResultKtBean, toasts success for api_code 200 or otherwise
 * api_msg (falling back to the network-error text), and then dismisses.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.gson.Gson
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.bean.MyLiangBean
import com.valbevo.live.bean.voice.ResultKtBean
import com.valbevo.live.databinding.PopupMysteryRenewalSettingsConfirmBinding
import com.valbevo.live.presenter.PhoneNumberPresenter

class MysteryRenewalSettingsConfirmPopup(
    context: Context,
    var bean:MyLiangBean.DataDTO
) : CenterPopupView(context) {
    // 定义一个绑定对象，用于访问布局文件中的控件
    lateinit var binding: PopupMysteryRenewalSettingsConfirmBinding





    override fun addInnerContent() {
        binding = PopupMysteryRenewalSettingsConfirmBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )     // 初始化并加载布局文件
        val params = binding.root.layoutParams as FrameLayout.LayoutParams // 获取布局参数
        params.gravity = Gravity.CENTER // 居中
        centerPopupContainer.addView(binding.root, params)     // 将加载的视图添加到CenterPopupView的内容容器中
    }

    override fun onCreate() {
        super.onCreate()
        binding.mIvCancel.setOnClickListener { onCancelClick(this, it) }
        binding.mIvConfirm.setOnClickListener { onConfirmClick(this, it) }
        // The scrolling movement method lets long tip text scroll inside the TextView.
        binding.mTvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.mTvContent.text=bean.renewal_type_tips
    }

    private fun onCancelClick(popup: MysteryRenewalSettingsConfirmPopup, view: View) {
        popup.dismiss()
    }

    private fun onConfirmClick(popup: MysteryRenewalSettingsConfirmPopup, view: View) {
        PhoneNumberPresenter().verifyNumber(popup.bean.haoma) { result ->
            handleConfirmResult(popup, result)
        }
    }

    private fun handleConfirmResult(popup: MysteryRenewalSettingsConfirmPopup, result: String?) {
        val gson = Gson()
        var resultBean: ResultKtBean? = ResultKtBean()
        // Gson returns null for a null or empty string, so in that case no toast is shown and the
        // popup stays open.
        resultBean = gson.fromJson(result, ResultKtBean::class.java)
        resultBean?.let {
            if (it.api_code == 200) {
                popup.showViewToast(popup.getString3(R.string.s_deal_complete))
            } else {
                popup.showViewToast(
                    if (TextUtils.isEmpty(it.api_msg))
                        popup.getString3(R.string.s_net_work_error)
                    else it.api_msg
                )
            }
            // The popup closes after any parsed result, whether or not it succeeded.
            popup.dismiss()
        }
    }
}

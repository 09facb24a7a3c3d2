/*
 * Centered popup with two choices: close the party or minimize it to a floating window. Because it
 * extends BaseVoiceCenterPopView, showing and dismissing update the PartyPopupManager flag, and
 * its binding root is centered. onCreate() allows dismissal by an outside touch, and each button
 * dismisses the popup before calling the listener.
 */
package com.valbevo.live.view.popup.voice

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.valbevo.live.databinding.PopviewPartyFloatCloseSelectInfoBinding

/**
 * 互动弹窗
 */
@SuppressLint("ViewConstructor")
class PartyFloatCloseSelectPopView(
    context: Context, val listener: PartyFloatCloseSelectListener?
) : BaseVoiceCenterPopView(context) {
    // ViewBinding
    private var binding = PopviewPartyFloatCloseSelectInfoBinding.inflate(LayoutInflater.from(context))

    override fun onCreate() {
        // This is set before super.onCreate() so the base setup sees it. If popupInfo is null, the
        // safe call skips it.
        this.popupInfo?.isDismissOnTouchOutside = true
        super.onCreate()
        this.setupClickListeners()
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        binding.mCloseTv.setOnClickListener { onCloseClick(this) }
        binding.mFloatTv.setOnClickListener { onFloatClick(this) }
    }

    /**
     * 解散
     */
    private fun onCloseClick(popView: PartyFloatCloseSelectPopView) {
        // The popup is dismissed before the listener is told, and a null listener means the button
        // only dismisses.
        popView.dismiss()
        popView.listener?.onClosePartyClick()
    }

    /**
     * 最小化
     */
    private fun onFloatClick(popView: PartyFloatCloseSelectPopView) {
        popView.dismiss()
        popView.listener?.onFloatWindowClick()
    }


    /**
     * Inflating the binding without a parent leaves the root's layoutParams null, so the base
     * class places it at wrap_content on both sides.
     */
    override fun getLayoutView(): View = binding.root


    /**
     * Delegates to the base show(), which sets the showing flag.
     */
    override fun show(): BasePopupView {
        return super.show()
    }

    /**
     * 互动弹窗监听器
     */
    interface PartyFloatCloseSelectListener {
        /**
         * 解散点击
         */
        fun onClosePartyClick()

        /**
         * 最小化点击
         */
        fun onFloatWindowClick()

    }
}

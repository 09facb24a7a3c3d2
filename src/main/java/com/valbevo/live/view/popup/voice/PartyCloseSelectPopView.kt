/*
 * Bottom sheet with close, quit, minimize and cancel choices. The binding is inflated when the
 * object is built, and addInnerContent() adds its root to bottomPopupContainer. onCreate() wires
 * the clicks after the base setup. Each choice dismisses the popup first and then calls the
 * matching listener method. Cancel only dismisses. With a null listener, every choice only
 * dismisses.
 */
package com.valbevo.live.view.popup.voice

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lxj.xpopup.core.BasePopupView
import com.valbevo.live.databinding.PopviewPartyCloseSelectInfoBinding
import com.valbevo.live.view.popup.BaseLiveBottomPopView

@SuppressLint("ViewConstructor")
class PartyCloseSelectPopView(
    context: Context, val isPersonalOwner: Boolean = false, val listener: PartyCloseSelectListener?
) : BaseLiveBottomPopView(context) {

    // ViewBinding
    private var binding = PopviewPartyCloseSelectInfoBinding.inflate(LayoutInflater.from(context))

    override fun addInnerContent() {
        // The root fills the container's width and wraps its content's height.
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupClickListeners() {
        // The owner of a personal party never sees the quit choice, only close, minimize and
        // cancel.
        binding.mQuitePartyIv.visibility = if (isPersonalOwner) GONE else VISIBLE
        binding.mClosePartyIv.setOnClickListener { onClosePartyClick(this) }
        binding.mQuitePartyIv.setOnClickListener { onQuitPartyClick(this) }
        binding.mFloatWindowTv.setOnClickListener { onFloatWindowClick(this) }
        binding.mCancelTv.setOnClickListener { onCancelClick(this) }
    }

    /**
     * Dismiss is requested before the listener runs, so a callback that opens another popup does
     * so after this one starts closing.
     */
    private fun onClosePartyClick(popView: PartyCloseSelectPopView) {
        popView.dismiss()
        popView.listener?.onClosePartyClick()
    }

    private fun onQuitPartyClick(popView: PartyCloseSelectPopView) {
        popView.dismiss()
        popView.listener?.onQuitPartyClick()
    }

    private fun onFloatWindowClick(popView: PartyCloseSelectPopView) {
        popView.dismiss()
        popView.listener?.onFloatWindowClick()
    }

    /**
     * Cancel has no listener method, so nothing outside this popup hears about it.
     */
    private fun onCancelClick(popView: PartyCloseSelectPopView) {
        popView.dismiss()
    }

    /**
     * Click wiring runs after super.onCreate(), once the base setup has finished.
     */
    override fun onCreate() {
        super.onCreate()
        setupClickListeners()
    }

    /**
     * Delegates unchanged to the base show().
     */
    override fun show(): BasePopupView {
        return super.show()
    }

    /**
     * 互动弹窗监听器
     */
    interface PartyCloseSelectListener {
        /**
         * 解散点击
         */
        fun onClosePartyClick()

        /**
         * 退出点击
         */
        fun onQuitPartyClick()

        /**
         * 最小化点击
         */
        fun onFloatWindowClick()

    }
}

/*
 * Shows a centered popup with a leave button and a continue button. Both buttons close the popup,
 * but only leave notifies the caller through OnLeaveListener.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.valbevo.live.databinding.PopupBlessBagNoticeWhenEndLivingBinding

class BlessBagNoticeWhenEndLivingPopup(
    context: Context,
    var listener: OnLeaveListener?
) : CenterPopupView(context) {

    lateinit var viewBinding: PopupBlessBagNoticeWhenEndLivingBinding

    /**
     * Callback the caller passes in to learn that the user chose to leave.
     */
    interface OnLeaveListener {
        fun onLeave()
    }

    private fun setupListeners() {
        viewBinding.mRtvLeave.setOnClickListener {
            dismiss()
            // The listener is called after dismiss; with a null listener, leave behaves like
            // continue.
            listener?.onLeave()
        }

        viewBinding.mRtvContinue.setOnClickListener {
            dismiss()
        }
    }

    override fun addInnerContent() {
        viewBinding =
            PopupBlessBagNoticeWhenEndLivingBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        contentView = viewBinding.root
        val lp = contentView.layoutParams as FrameLayout.LayoutParams
        lp.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, lp)
    }

    /**
     * Same width rule as the other popups: 0 means full screen width, and missing popupInfo gives
     * 0.
     */
    override fun getMaxWidth(): Int {
        val info = popupInfo ?: return 0
        return if (info.maxWidth == 0) (ScreenUtils.getScreenWidth() * 1f).toInt() else info.maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        setupListeners()
    }
}

/*
 * Centered popup that shows a title and tip text with a cancel button; it closes on cancel or on a
 * touch outside.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.popup.base.BaseCenterPopView
import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.valbevo.live.databinding.PopviewPropExchangeTipBinding

@SuppressLint("ViewConstructor")
class PropExchangeTipPopView(
    context: Context,
    val title: String?,
    val tip: String?,
) : BaseCenterPopView(context) {

    private var binding = PopviewPropExchangeTipBinding.inflate(LayoutInflater.from(context))
    /**
     * Reads and writes the private binding. getLayoutView and onCreate use whatever binding is
     * stored when they run.
     */
    var viewBinding: PopviewPropExchangeTipBinding
        get() = binding
        set(value) {
            binding = value
        }

    override fun getLayoutView(): View = binding.root

    override fun onCreate() {
        popupInfo.isDismissOnTouchOutside = true
        super.onCreate()
        // A null title falls back to a string resource and a null tip shows empty text.
        // LinkMovementMethod lets link spans in the tip react to taps.
        binding.mTitleTv.text = title ?: getString3(R.string.s_duihuan_shuoming)
        binding.mTipDevTv.movementMethod = LinkMovementMethod.getInstance()
        binding.mTipDevTv.text = tip ?: ""
        binding.mCancelTv.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}

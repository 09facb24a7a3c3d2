/*
 * Collects a short horn text in a centered popup and hands it to the optional listener on confirm.
 * Cancel just closes it. Confirm refuses empty input with a toast, otherwise dismisses and then
 * calls the listener with this popup and the text. A TextWatcher caps input at 30 characters, and
 * onDismiss hides the soft keyboard.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.databinding.PopupPkHornTipsBinding

class PkHornTipsPopup(context: Context,var listener: OnConfirmListener? = null) : CenterPopupView(context) {

    fun interface OnConfirmListener {
        fun onConfirm(popup: PkHornTipsPopup, text: String)
    }

    /**
     * Set in addInnerContent. setupListeners and onDismiss both read it, so the popup must have
     * been built first.
     */
    lateinit var viewBinding: PopupPkHornTipsBinding

    private fun setupListeners() {
        viewBinding.mRtvCancel.setOnClickListener { dismiss() }
        viewBinding.mRtvNext.setOnClickListener {
            if (viewBinding.mRetInput.text.isNullOrEmpty()) {
                showViewToast("请输入小喇叭文案")
                return@setOnClickListener
            }
            dismiss()
            // Called after dismiss, so the listener still reads the text from the field, which is
            // not cleared.
            listener?.onConfirm(this,viewBinding.mRetInput.text.toString())
        }
        viewBinding.mRetInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) return
                // The elvis binds tighter than the comparison, so a null counts as length 0. For
                // example, pasting 35 characters keeps the first 30 and puts the cursor at 30.
                if (s?.length ?: 0 > 30) {
                    // setText fires this watcher again, but the new length is 30, so the cut does
                    // not repeat.
                    viewBinding.mRetInput.setText(s?.subSequence(0, 30))
                    viewBinding.mRetInput.setSelection(s?.subSequence(0, 30)?.length ?: 0)
                    // The toast is skipped when isClickWithin reports a call within the last 1500
                    // ms, which limits repeats during fast typing.
                    if (ClickUtils.isClickWithin(1500L)) return
                    this@PkHornTipsPopup.showViewToast("字数不能超过30个字")
                }
            }
        })
    }

    override fun addInnerContent() {
        viewBinding = PopupPkHornTipsBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )
        contentView = viewBinding.root
        centerPopupContainer.addView(
            contentView,
            (contentView.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER
            })
    }

    override fun onCreate() {
        super.onCreate()
        setupListeners()
    }

    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(viewBinding.mRetInput)
        super.onDismiss()
    }
}

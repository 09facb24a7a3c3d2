/*
 * Shows a centered dialog where the user types a code: the left button only closes it, and the
 * right button trims the input and either closes the dialog and hands the text to haha or, when
 * nothing is left, shows a toast. The binding is built lazily, and addInnerContent attaches its
 * root before onCreate wires the buttons.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.databinding.PopupInputInvitationCodeBinding

/**填写邀请码弹窗
 * @property haha 确认时回调输入的邀请码
 * @constructor
 */
class InputInvitationCodePopup(context: Context, var haha: (String) -> Unit) : CenterPopupView(context) {

    /**
     * The binding is inflated against centerPopupContainer without attaching, so the root gets
     * FrameLayout params that addInnerContent then reuses.
     */
    val binding by lazy {
        PopupInputInvitationCodeBinding.inflate(
            LayoutInflater.from(context),
            this.centerPopupContainer,
            false
        )
    }

    override fun addInnerContent() {
        binding.root.also {
            contentView = it
            this.centerPopupContainer.addView(it, (it.layoutParams as FrameLayout.LayoutParams).also { it.gravity = Gravity.CENTER })
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding.mRtvLeft.setOnClickListener {
            dismiss()
        }
        binding.mRtvRight.setOnClickListener {
            if (binding.mRetInput.text.toString().trim().isNonEmpty()) {
                dismiss()
                // The dialog closes before the callback runs, so "  ab12 " is delivered as "ab12".
                haha(binding.mRetInput.text.toString().trim())
            } else {
                showViewToast("认真的吗?")
            }
        }
    }

    override fun destroy() {
        super.destroy()
    }

}

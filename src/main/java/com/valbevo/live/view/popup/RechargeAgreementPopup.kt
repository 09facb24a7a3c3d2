/*
 * Centered popup that shows recharge agreement text with two tappable link spans and cancel and
 * confirm buttons. addInnerContent must inflate viewBinding before onCreate builds the text, since
 * the lateinit binding is assigned only there. Confirm dismisses and then calls
 * listener.onConfirm; cancel only dismisses.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.ApiUrls
import com.valbevo.live.R
import com.valbevo.live.databinding.PopupRechargeAgreementBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.WebLinkSpan

class RechargeAgreementPopup(
    context: Context,
    var listener: OnAgreementConfirmListener?
) : CenterPopupView(context) {

    lateinit var viewBinding: PopupRechargeAgreementBinding

    interface OnAgreementConfirmListener {
        fun onConfirm()
    }

    override fun addInnerContent() {
        // Inflating with the container as parent, but not attached, gives the root
        // FrameLayout.LayoutParams, which the cast below relies on.
        viewBinding =
            PopupRechargeAgreementBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        val contentView = viewBinding.root
        this.contentView = contentView
        val layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, layoutParams)
    }

    override fun getMaxWidth(): Int {
        // Without popupInfo the width is 0. A maxWidth of 0 falls back to ScreenUtils.getAppScreenWidth().
        val maxWidth: Int = popupInfo?.maxWidth ?: return 0
        // Example: a maxWidth of 0 with an app screen width of 1080 returns 1080. Any nonzero
        // maxWidth is returned as set.
        return if (maxWidth == 0) (1.0f * ScreenUtils.getAppScreenWidth()).toInt() else maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        setupAgreementText()
    }

    private fun setupAgreementText() {
        val s = resources.getString(R.string.text_wbzndhfqy_)
        val builder: SpannableString = SpannableString(s)
        // Offsets 16 to 22 and 23 to 31 are character positions in the resource string, end
        // exclusive. The text must be at least 31 characters long or setSpan throws, and edits to
        // the string shift what the links cover.
        builder.setSpan(
            WebLinkSpan(
                context,
                resources.getString(R.string.s_user_recharge_agreement_daihao),
                AppStateManager.getInstance().config.recharge_href
            ), 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            WebLinkSpan(
                context,
                resources.getString(R.string.s_user_recharge_agreement_tips),
                ApiUrls.agreement_czaqts
            ), 23, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        viewBinding.mTvDes.text = builder
        // LinkMovementMethod is what makes the WebLinkSpans respond to taps.
        viewBinding.mTvDes.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.mTvLeft.setOnClickListener { onCancelClick(it) }
        viewBinding.mTvRight.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        listener?.onConfirm()
    }
}

/*
 * Shows a centered dialog with the two texts des1 and des2, an agreement link, an optional
 * play-rule link, and close and agree buttons. The layout is inflated in addInnerContent, and
 * onCreate then fills the texts and wires the clicks. Agreeing requires the checkbox to be ticked;
 * it then dismisses the dialog and records alertType and alertPeriod through AppStateManager.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.activity.h5.WebViewActivity
import com.valbevo.live.databinding.PopGiftTipsBinding
import com.valbevo.live.util.AppStateManager

class GiftAlertPopup(
    context: Context,
    private val alertType: String?,
    private val alertPeriod: String?,
    private val des1: String?,
    private val des2: String?,
    private val agreementUrl: String?,
    private val playUrl: String?
) : CenterPopupView(context) {

    /**
     * This is assigned only in addInnerContent, and bindListeners reads it, so addInnerContent
     * must run before onCreate or access throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: PopGiftTipsBinding

    override fun addInnerContent() {
        // Passing the container as parent without attaching it gives the root layout params made
        // by that container, and the cast below relies on them.
        viewBinding = PopGiftTipsBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        contentView = viewBinding.root
        val layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, layoutParams)
    }

    override fun getMaxWidth(): Int {
        // With no popup info the max width is 0. A nonzero maxWidth is used as is; zero falls back to
        // ScreenUtils.getAppScreenWidth().
        val popupInfo = popupInfo ?: return 0
        // The factor 1f keeps the fallback at the full app width: a 1080-pixel screen gives 1080.
        return if (popupInfo.maxWidth == 0) (ScreenUtils.getAppScreenWidth() * 1f).toInt() else popupInfo.maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        bindListeners()
    }

    private fun bindListeners() {
        viewBinding.mTvDes1.text = des1
        viewBinding.mTvDes2.text = des2
        viewBinding.mTvNorm.setOnClickListener(::openAgreement)
        viewBinding.mLlLookRule.setOnClickListener(::openPlayRule)
        viewBinding.mTvLeft.setOnClickListener(::onCloseClick)
        viewBinding.mTvRight.setOnClickListener(::onAgreeClick)
        // A null or empty playUrl hides the rule entry, so openPlayRule's own guard only matters
        // if it stays visible.
        if (playUrl.isNullOrEmpty()) {
            viewBinding.mLlLookRule.visibility = View.GONE
        }
    }

    private fun onAgreeClick(v: View) {
        // Rapid repeated taps on the agree button are ignored.
        if (ClickUtils.isViewFastClick(v)) {
            return
        }
        // Nothing is saved unless the checkbox is ticked; otherwise a toast appears and the dialog
        // stays open.
        if (viewBinding.mCbAgree.isChecked) {
            dismiss()
            AppStateManager.getInstance().saveGiftAlert(alertType, alertPeriod)
        } else {
            showViewToast("请阅读并同意《互动规范》")
        }
    }

    private fun openAgreement(v: View) {
        // A null or empty URL makes the tap do nothing.
        if (!agreementUrl.isNullOrEmpty()) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("url", agreementUrl)
            )
        }
    }

    private fun openPlayRule(v: View) {
        if (!playUrl.isNullOrEmpty()) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("url", playUrl)
            )
        }
    }

    /**
     * Closing dismisses without saving, so AppStateManager gets no record of this alert.
     */
    private fun onCloseClick(v: View) = dismiss()
}

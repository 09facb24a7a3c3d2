/*
 * Shows a centered dialog with an optional title and message, two buttons and an agreement toggle
 * that gates the right button. The layout is inflated in init, so setButtonsVisible can run before
 * showing, and getLayoutView hands that root to the base class. onCreate then calls bindViews to
 * apply texts and attach handlers, and clicks are reported through OnAgreementListener.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.popup.base.BaseCenterPopView
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.databinding.CommonCenterAgreementPopviewLayoutBinding

/**
 * 带协议的弹窗
 */
class CommonCenterAgreementPopup(
    context: Context,
    var title: String = context.getString(R.string.s_warm_tips),
    var msg: String?,
    var isShowBg: Boolean = false,
    var leftText: String = context.getString(R.string.s_action_cancel),
    var rightText: String = context.getString(R.string.s_action_sure),
    var autoClose: Boolean = true,
    var listener: OnAgreementListener?
) : BaseCenterPopView(context) {

    /**
     * 是否同意协议（默认都是不同意）
     */
    var isAgree: Boolean = false
    val viewBinding: CommonCenterAgreementPopviewLayoutBinding
    
    init {
        viewBinding = CommonCenterAgreementPopviewLayoutBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * This never changes button visibility, so choices made through setButtonsVisible stay in
     * effect.
     */
    private fun bindViews() {
        if (title.isEmpty()) {
            viewBinding.mTitleTv.visibility = View.GONE
        } else {
            viewBinding.mTitleTv.visibility = View.VISIBLE
            viewBinding.mTitleTv.text = title
        }
        if (msg.isNullOrEmpty()) {
            viewBinding.mMsgTv.visibility = View.GONE
        } else {
            viewBinding.mMsgTv.visibility = View.VISIBLE
            viewBinding.mMsgTv.text = msg
        }

        // The layout's own button text stays unless isNonEmpty accepts the given string.
        if (leftText.isNonEmpty()) {
            viewBinding.mLeftTv.text = leftText
        }

        if (rightText.isNonEmpty()) {
            viewBinding.mRightTv.text = rightText
        }

        viewBinding.mIvBg.visibility = if (isShowBg) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // With autoClose false the popup stays open, and the listener gets it so it can dismiss it
        // itself.
        viewBinding.mLeftTv.setOnClickListener {
            if (autoClose) {
                dismiss()
            }
            listener?.onLeftClick(this)
        }

        // Until the toggle is in the agreed state, a tap only shows a toast and neither dismisses
        // nor calls the listener.
        viewBinding.mRightTv.setOnClickListener {
            if (isAgree) {
                if (autoClose) {
                    dismiss()
                }
                listener?.onRightClick(this)
            } else {
                showViewToast(this,getString3(R.string.text_qydbty_zbtcjzgz))

            }
        }

        // The icon follows the state before the flip. Tapping while agreed shows ic_speak_normal
        // and sets isAgree to false, while tapping while not agreed shows ic_speak_selected and
        // sets it to true.
        viewBinding.mTvAgreeAgreement.setOnClickListener {
            if (isAgree) {
                val right =
                    context.getDrawable(R.mipmap.ic_speak_normal)
                // setCompoundDrawables draws with the drawable's own bounds, so these must be set
                // for the icon to appear.
                right?.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
                viewBinding.mTvAgreeAgreement.setCompoundDrawables(
                    right,
                    null,
                    null,
                    null
                )
            } else {
                val right =
                    context.getDrawable(R.mipmap.ic_speak_selected)
                right?.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
                viewBinding.mTvAgreeAgreement.setCompoundDrawables(
                    right,
                    null,
                    null,
                    null
                )
            }
            isAgree = !isAgree
        }

        // Fires whatever isAgree is and never dismisses the popup.
        viewBinding.mTvLookAgreement.setOnClickListener {
            listener?.onLookAgreementClick()
        }
    }

    /**
     * Returns this so the call can be chained; true hides that button.
     */
    fun setButtonsVisible(isLeftGone: Boolean, isRightGone: Boolean): CommonCenterAgreementPopup {
        viewBinding.mLeftTv.visibility = if (isLeftGone) View.GONE else View.VISIBLE
        viewBinding.mRightTv.visibility = if (isRightGone) View.GONE else View.VISIBLE
        return this
    }

    override fun getLayoutView(): View {
        return viewBinding.root
    }

    override fun onCreate() {
        super.onCreate()
        bindViews()
    }

    interface OnAgreementListener {
        fun onLookAgreementClick()
        fun onLeftClick(popup: CommonCenterAgreementPopup)
        fun onRightClick(popup: CommonCenterAgreementPopup)
    }
}

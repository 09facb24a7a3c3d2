/*
 * Shows a centered dialog with an optional title, an optional message, two buttons and an optional
 * background image, and reports button taps to a listener. The binding is inflated when the object
 * is constructed, so setButtonsGone can be chained on before the popup is shown. The constructor
 * values are applied to the views only in onCreate, through setupViews. Each button tap may
 * dismiss the popup first and then passes this popup to the listener.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.popup.base.BaseCenterPopView
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.R
import com.valbevo.live.databinding.CommonCenterPopviewLayoutBinding

// 通用弹窗
class  CommonCenterPopup(context: Context,
                         var title: String?,
                         var msg: String?,
                         var isShowBg: Boolean = false,
                         var leftText: String = context.getString(R.string.s_action_cancel),
                         var rightText: String = context.getString(R.string.s_action_sure),
                         var autoClose: Boolean = true,
                         var listener: CommonCenterPopupListener?
) : BaseCenterPopView(context) {

    val viewBinding= CommonCenterPopviewLayoutBinding.inflate(LayoutInflater.from(context))

    override fun getLayoutView(): View = viewBinding.root

    override fun onCreate() {
        super.onCreate()
        setupViews()
    }

    private fun setupViews() {
        // A null or empty title hides the title view entirely instead of leaving a blank line; the
        // message below follows the same rule.
        if(title.isNullOrEmpty()) {
            viewBinding.mTitleTv.visibility = View.GONE
        } else {
            viewBinding.mTitleTv.visibility = View.VISIBLE
            viewBinding.mTitleTv.text = title
        }

        if(msg.isNullOrEmpty()) {
            viewBinding.mMsgTv.visibility = View.GONE
        } else {
            viewBinding.mMsgTv.visibility = View.VISIBLE
            viewBinding.mMsgTv.text = msg
        }

        // An empty button label leaves the layout's own text in place rather than clearing it.
        if(leftText.isNonEmpty()) {
            viewBinding.mLeftTv.text = leftText
        }

        if(rightText.isNonEmpty()) {
            viewBinding.mRightTv.text = rightText
        }


        viewBinding.mIvBg.visibility = if (isShowBg) View.VISIBLE else View.GONE
        viewBinding.mLeftTv.setOnClickListener {
            // With autoClose false the popup stays open, and the listener must dismiss it through
            // the dialog it receives.
            if(autoClose) dismiss()
            listener?.onLeftClick(this)
        }
        viewBinding.mRightTv.setOnClickListener {
            if(autoClose) dismiss()
            listener?.onRightClick(this)
        }
    }


    /**
     * Returns this so it can be chained after construction; passing true hides that button with
     * GONE and false shows it again.
     */
    fun setButtonsGone(isLeftGone: Boolean, isRightGone: Boolean): CommonCenterPopup {
        viewBinding.mLeftTv.visibility = if (isLeftGone) View.GONE else View.VISIBLE
        viewBinding.mRightTv.visibility = if (isRightGone) View.GONE else View.VISIBLE
        return this
    }

    interface CommonCenterPopupListener {
        fun onLeftClick(dialog: CommonCenterPopup)

        fun onRightClick(dialog: CommonCenterPopup)
    }
}

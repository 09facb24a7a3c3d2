/*
 * Shows a full-size centered popup that plays a looping video from the path given by GaobaiHelper.
 * It has a close button that dismisses it and a next button that runs the unit callback passed in.
 * The layout is inflated into centerPopupContainer in addInnerContent, and the video is configured
 * and started in onCreate. The video is stopped and released in destroy before the base teardown.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.valbevo.live.databinding.PopupConfessionRocketBinding
import com.valbevo.live.util.GaobaiHelper

class ConfessionRocketPopup(context: Context,var unit: () -> Unit) : CenterPopupView(context) {

    var mBinding: PopupConfessionRocketBinding? = null

    override fun addInnerContent() {
        // Inflating with the container as parent but without attaching gives the root layout
        // params of the container's type, which the cast below relies on.
        mBinding = PopupConfessionRocketBinding.inflate(LayoutInflater.from(context),centerPopupContainer,false)
        contentView = mBinding?.root
        val containerLayoutParams= contentView.layoutParams as FrameLayout.LayoutParams
        containerLayoutParams.gravity = Gravity.CENTER
        containerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        containerLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        centerPopupContainer.addView(contentView, containerLayoutParams)

    }

    override fun onCreate() {
        super.onCreate()
        //下面代码显示视频
        mBinding?.mVideo?.setHeight(ConvertUtils.dp2px(210F))
        mBinding?.mVideo?.setWidth(ConvertUtils.dp2px(210F))

        mBinding?.mVideo?.setVideoFromSD(GaobaiHelper().videoPath)
        mBinding?.mVideo?.setLooping(true)
        mBinding?.mVideo?.setScaleType(0)
        mBinding?.mVideo?.startPlay()
        mBinding?.mIvClose?.setOnClickListener {
            dismiss()
        }
        mBinding?.mIvNext?.setOnClickListener {
            // The next button does not dismiss the popup; the callback decides what follows.
            unit.invoke()
        }
    }

    override fun destroy() {
        mBinding?.mVideo?.stopPlay()
        mBinding?.mVideo?.release()
        super.destroy()
    }

    override fun getMaxWidth(): Int {
        // Without popupInfo the width is 0; a maxWidth of 0 is replaced by XPopupUtils.getAppWidth(context).
        return popupInfo?.let {
            // Multiplying by 1.0f and truncating leaves the width unchanged, so an app width of
            // 1080 stays 1080.
            if (it.maxWidth == 0) {
                (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
            } else it.maxWidth
        }?:0
    }
}

/*
 * Builds uCrop options for a crop screen locked to one aspect ratio. Bottom controls are hidden,
 * free-style cropping is off, the frame and grid are shown, and the status bar and toolbar are
 * grey with white widgets.
 */
package com.valbevo.live.util.picselectutil

import androidx.core.content.ContextCompat
import com.cyretor.du.base.module.BaseApplication
import com.valbevo.live.R
import com.yalantis.ucrop.UCrop

/**
 * uCrop 属性配置
 */
object PicCropOptions {
    // 设置强制裁剪比例，长宽比(X:Y)
    @JvmStatic
    fun createCropOptions(ratioX: Float, ratioY: Float): UCrop.Options {
        val options = UCrop.Options()
        // With the bottom controls hidden, no ratio tabs are shown. The frame keeps the ratio set
        // below.
        options.setHideBottomControls(true)
        // With free-style cropping off, the frame cannot be resized away from the fixed ratio.
        options.setFreeStyleCropEnabled(false)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.isCropDragSmoothToCenter(false)

        options.withAspectRatio(ratioX, ratioY)

        // Colors are resolved against the application context, so no Activity is needed to build
        // the options.
        options.setStatusBarColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.ps_color_grey))
        options.setToolbarColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.ps_color_grey))
        options.setToolbarWidgetColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.white))

        return options
    }
}

/*
 * Builds the shared uCrop settings for cropping a picked image: a gray status bar and toolbar with
 * white toolbar widgets, no bottom controls, and a visible, freely resizable crop frame with grid.
 */
package com.cyretor.du.im.util

import androidx.core.content.ContextCompat
import com.cyretor.du.base.module.BaseApplication
import com.cyretor.du.im.R
import com.yalantis.ucrop.UCrop

object PicSelectUtil {
    /**
     * ratioX and ratioY form the starting aspect ratio, so 16f and 9f give 16:9; colors are
     * resolved from the application instance, so callers pass no Context.
     */
    @JvmStatic
    fun buildCommonOptions(ratioX: Float, ratioY: Float): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.isCropDragSmoothToCenter(false)
        options.withAspectRatio(ratioX, ratioY)
        options.setStatusBarColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.ps_color_grey))
        options.setToolbarColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.ps_color_grey))
        options.setToolbarWidgetColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.white))
        return options
    }
}

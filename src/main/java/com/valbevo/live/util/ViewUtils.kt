/*
 * Null-tolerant view helpers for checking and changing visibility and for making images grayscale.
 */
package com.valbevo.live.util

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import kotlin.jvm.JvmStatic

/**
 * 视图工具类，提供常用的视图操作方法
 */
object ViewUtils {

    /**
     * 检查视图是否可见
     */
    @JvmStatic
    fun isVisible(view: View?): Boolean {
        // INVISIBLE and GONE both count as not visible.
        return view != null && view.visibility == View.VISIBLE
    }

    /**
     * 设置视图灰度效果
     */
    @JvmStatic
    fun setGrayscale(view: ImageView?) {
        if (view == null) return
        try {
            val matrix = ColorMatrix()
            // Zero saturation maps every pixel to its gray value. The filter replaces any colour
            // filter already set.
            matrix.setSaturation(0f)
            view.colorFilter = ColorMatrixColorFilter(matrix)
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * 设置视图可见性
     */
    @JvmStatic
    fun setViewVisibility(view: View?, visibility: Int) {
        // The value is expected to be View.VISIBLE, INVISIBLE or GONE; a null view is ignored.
        view?.visibility = visibility
    }
}

/*
 * Bottom popup base with a view-by-id cache, a guarded dismiss and screen-height helpers that
 * subclasses use to size their content.
 */
package com.cyretor.du.base.module.popup.base

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupStatus
import com.lxj.xpopup.util.XPopupUtils
import com.cyretor.du.base.module.utils.isActivityFinished

/**
 * 1.Bottom Popup 基础页面
 * */
abstract class BaseBottomPopView(context: Context) : BottomPopupView(context) {
    /**
     * 用于缓存findViewById加载的布局实例
     * */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun findCachedView(i: Int): View? {
        // The return inside getOrPut exits findCachedView itself, so a missing id yields null and
        // caches nothing.
        return viewCache.getOrPut(i) {
            findViewById(i) ?: return null
        }
    }

    override fun dismiss() {
        // A dismiss that arrives while the status is still Showing is dropped here, as is one
        // after the activity has finished.
        if (context == null || context!!.isActivityFinished() || popupStatus == PopupStatus.Showing) {
            return
        }
        super.dismiss()
    }

    /**
     * If XPopupUtils.getScreenHeight returns 2000, the height is 1400; getHeightByRatio(0.5f) gives 1000.
     */
    open fun getCommonBottomHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()

    /**
     * The result is truncated toward zero, so a ratio of 0.333f on a 1000 screen gives 333.
     */
    open fun getHeightByRatio(ratio: Float): Int = (XPopupUtils.getScreenHeight(context) * ratio).toInt()
}

/*
 * Center popup base that adds a subclass-supplied layout, centered, to the center container, skips
 * dismiss once the activity has finished, and caches views by id.
 */
package com.cyretor.du.base.module.popup.base

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.isActivityFinished

/**
 * 1.Center Popup 基础页面
 * */
abstract class BaseCenterPopView(context: Context) : CenterPopupView(context) {
    /**
     * 用于缓存findViewById加载的布局实例
     * */
    var viewCache: MutableMap<Int, View> = mutableMapOf()


    override fun addInnerContent() {
        // The container's own params object is cast and passed to the child, so the container must
        // hold FrameLayout params, and both share the CENTER gravity set here.
        val layoutParams = centerPopupContainer.layoutParams
        (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        centerPopupContainer.addView(
            getLayoutView(),
            layoutParams
        )
    }

    /**
     * 作为子View 需要提供布局加载方式
     * */
    abstract fun getLayoutView(): View

    override fun dismiss() {
        if (context == null || context!!.isActivityFinished()) {
            return
        }
        super.dismiss()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun findCachedView(i: Int): View? {
        return viewCache.getOrPut(i) {
            findViewById(i) ?: return null
        }
    }

}

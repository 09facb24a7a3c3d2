/*
 * Bottom popup base that adds a subclass-supplied layout to the bottom container at full width and
 * 70% of screen height, then calls initContent after the base onCreate has run; lookups by id are
 * cached in viewCache3.
 */
package com.cyretor.du.base.module.popup.base

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * 底部 Popup 基础页面
 * 接口中使用[initContent]全部加载，初始化。
 * */
abstract class AbsBaseBottomPopView(context: Context) : BaseBottomPopView(context) {
    /**
     * 用于缓存findViewById加载的布局实例
     * */
    var viewCache3: MutableMap<Int, View> = mutableMapOf()
    override fun addInnerContent() {
        bottomPopupContainer.addView(
            getLayoutView(),
            ViewGroup.LayoutParams.MATCH_PARENT, getCommonBottomHeight()
        )
    }

    /**
     * 作为子View 需要提供布局加载方式
     * */
    abstract fun getLayoutView(): View


    abstract fun initContent()

    override fun clearViewCache() {
        viewCache3.clear()
    }

    override fun findCachedView(i: Int): View? {
        // The return inside getOrPut leaves the whole method, so a missing id gives null and
        // stores no entry.
        return viewCache3.getOrPut(i) {
            findViewById(i) ?: return null
        }
    }

    override fun onCreate() {
        super.onCreate()
        initContent()
    }
}

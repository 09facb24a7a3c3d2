/*
 * Attach popup base that skips dismiss when the context is null or its activity has finished, and
 * caches views found by id.
 */
package com.cyretor.du.base.module.popup.base

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.cyretor.du.base.module.utils.isActivityFinished

/**
 * 1.Attach Popup 基础 View
 * */
abstract class BaseAttachPopView(context: Context) : AttachPopupView(context) {
    /**
     * 用于缓存findViewById加载的布局实例
     * */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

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
        // Found views stay cached until clearViewCache; a missing id returns null and adds no
        // entry.
        return viewCache.getOrPut(i) {
            findViewById(i) ?: return null
        }
    }
}

/*
 * Base class for the voice room's centered popups. A subclass supplies its content view through
 * getLayoutView(), and addInnerContent() centers that view in centerPopupContainer. show() and
 * dismiss() update the showing flag on the PartyPopupManager instance before passing on to the
 * popup library. findCachedViewById() keeps each lookup it finds until clearViewCache() empties
 * the cache.
 */
package com.valbevo.live.view.popup.voice

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.valbevo.live.view.room.helper.PartyPopupManager

/**
 * 语聊房居中弹窗基类
 */
abstract class BaseVoiceCenterPopView(context: Context) : CenterPopupView(context) {

    /**
     * 视图缓存，避免重复 findViewById
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Subclasses only supply getLayoutView(); the base copies the content's own layout params
     * and centers the content in the container.
     */
    override fun addInnerContent() {
        // 子类不需要重写，基类统一处理
        val contentView = getLayoutView()
        // The MarginLayoutParams branch must come before else, because the plain copy in else
        // keeps only width and height and would drop the margins. A view with no params gets
        // wrap_content on both sides.
        val layoutParams = when (val lp = contentView?.layoutParams) {
            is ViewGroup.MarginLayoutParams -> FrameLayout.LayoutParams(lp)
            null -> FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            else -> FrameLayout.LayoutParams(lp)
        }
        // Any gravity taken from the content's own params is replaced, so the content is always
        // centered.
        layoutParams.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, layoutParams)
    }

    /**
     * 获取布局视图，子类必须实现
     */
    abstract fun getLayoutView(): View?

    /**
     * 缓存 findViewById 结果
     */
    open fun findCachedViewById(viewId: Int): View? {
        // Only non-null results are stored, so an id that is not found is looked up again on every
        // call.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        // A cached view is returned until clearViewCache() runs, even if the layout has changed
        // since.
        return view
    }

    /**
     * 清理视图缓存
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun dismiss() {
        // The flag is cleared before the library dismiss runs. show() sets it before the library
        // show runs.
        PartyPopupManager.peekInstance().setPopupShowing(false)
        super.dismiss()
    }

    override fun show(): BasePopupView {
        PartyPopupManager.peekInstance().setPopupShowing(true)
        return super.show()
    }
}

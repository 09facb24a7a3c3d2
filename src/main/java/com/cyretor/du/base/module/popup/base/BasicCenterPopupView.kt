/*
 * Center popup that inflates the binding named by its type argument through reflection during
 * construction, then adds the binding root, centered, to the center container. viewBinding is set
 * before addInnerContent runs.
 */
package com.cyretor.du.base.module.popup.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.CenterPopupView
import java.lang.reflect.ParameterizedType

/**
 * 1.Center Popup 基础页面
 * */
open class BasicCenterPopupView<T : ViewBinding>(context: Context) : CenterPopupView(context) {
    /**
     * 用于缓存findViewById加载的布局实例
     * */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    var viewBinding: T

    // 通过反射调用泛型 ViewBinding 的 inflate 方法
    private fun inflateBinding(inflater: LayoutInflater, container: FrameLayout): T {
        // The runtime class must extend BasicCenterPopupView with a concrete binding class
        // directly; otherwise a cast here or below throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val method = (type as Class<*>).getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The static inflate gets null as its receiver; attachToParent false gives the root
        // FrameLayout params from the container without adding it.
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, inflater, container, false) as T
    }

    init {
        val inflater = LayoutInflater.from(context)
        viewBinding = inflateBinding(inflater, centerPopupContainer)
    }

    override fun addInnerContent() {
        contentView = viewBinding.root
        // These params came from the container during inflate, so the cast holds; XML size and
        // margins stay, only gravity becomes CENTER.
        val layoutParams = contentView.layoutParams
        (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        centerPopupContainer.addView(
            contentView,
            layoutParams
        )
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

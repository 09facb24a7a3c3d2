/*
 * Shows a centered popup with a title, a content text and either one button or a pair of buttons,
 * chosen by isSingleButton, and forwards taps to two optional listeners. The buttons never dismiss
 * the popup here; closing is left to whoever handles the callbacks. Views are looked up through
 * findViewCached, which keeps every view it finds in viewCache so that repeated lookups skip
 * findViewById.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.valbevo.live.R
import com.valbevo.live.util.ViewUtils

/**
 * 通用弹窗
 */
@SuppressLint("ViewConstructor")
class CommonPopup(context: Context, private val title: String, private val content: String, private var isSingleButton: Boolean) : CenterPopupView(context) {

    /**
     * Both listeners can be set at once; the left button notifies only clickListener's onCancel,
     * every other button each listener that is set.
     */
    private var clickListener: CommonPopupClickListener? = null

    private var confirmListener: CommonPopupConfirmListener? = null

    override fun getImplLayoutId(): Int = R.layout.pop_common_layout

    override fun onCreate() {
        super.onCreate()
        findViewCached<TextView>(R.id.tv_title)?.text = title
        findViewCached<TextView>(R.id.tv_content)?.text = content
        // Exactly one of the two button groups is visible: the single button in one mode, the left
        // and right pair in the other.
        if (isSingleButton) {
            ViewUtils.setViewVisibility(findViewCached<LinearLayout>(R.id.double_button_layout), View.GONE)
            ViewUtils.setViewVisibility(findViewCached<TextView>(R.id.single_button), View.VISIBLE)
        } else {
            ViewUtils.setViewVisibility(findViewCached<LinearLayout>(R.id.double_button_layout), View.VISIBLE)
            ViewUtils.setViewVisibility(findViewCached<TextView>(R.id.single_button), View.GONE)
        }
        // The left button is the cancel: confirmListener has no cancel, so only clickListener hears it.
        findViewCached<TextView>(R.id.tv_left)?.setOnClickListener {
            clickListener?.onCancel()
        }
        findViewCached<TextView>(R.id.tv_right)?.setOnClickListener {
            clickListener?.onConfirm()
            confirmListener?.onConfirm()
        }
        findViewCached<TextView>(R.id.single_button)?.setOnClickListener {
            clickListener?.onConfirm()
            confirmListener?.onConfirm()
        }
    }

    fun setCommonClickListener(listener: CommonPopupClickListener) {
        this.clickListener = listener
    }

    fun setLeftButtonText(text: String) {
        // If the view cannot be found yet, findViewCached returns null and the text is dropped
        // without error; the other two text setters behave the same way.
        findViewCached<TextView>(R.id.tv_left)?.text = text
    }

    fun setRightButtonText(text: String) {
        findViewCached<TextView>(R.id.tv_right)?.text = text
    }

    fun setSingleButtonText(text: String) {
        findViewCached<TextView>(R.id.single_button)?.text = text
    }

    fun setSingleClickListener(listener: CommonPopupConfirmListener?) {
        this.confirmListener = listener
    }

    interface CommonPopupClickListener {
        fun onCancel()
        fun onConfirm()
    }

    interface CommonPopupConfirmListener {
        fun onConfirm()
    }

    // 只缓存找到的视图
    @Suppress("UNCHECKED_CAST")
    private inline fun <T : View> findViewCached(viewId: Int): T? {
        // A view that is not found is not cached, so a later call retries findViewById instead of
        // keeping a null.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        // The cast is unchecked, so asking for the wrong type is not caught here and surfaces as a
        // ClassCastException where the caller uses the result.
        return view as T?
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Empties the cache so that the next lookup of each id goes back to findViewById.
     */
    fun clearViewCache() {
        viewCache.clear()
    }
}

/*
 * A FrameLayout that passes the local x/y of each touch-down to a listener and takes the gesture
 * while it is not closed. When closed, touches fall through to FrameLayout's default handling.
 * setClosed and setClose write the same flag, and setTouchListener and setMListener set the same
 * listener. It also keeps an id-to-view lookup cache.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class FramelayoutContainer : FrameLayout {
    private val cachedViews = mutableMapOf<Int, View>()
    private var closed: Boolean = false
    private var touchListener: ContainerTouchListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    fun setTouchListener(touchListener: ContainerTouchListener) {
        this.touchListener = touchListener
    }

    fun isClosed(): Boolean {
        return closed
    }

    fun setClosed(closed: Boolean) {
        this.closed = closed
    }

    fun getMListener(): ContainerTouchListener? {
        return touchListener
    }

    fun setClose(close: Boolean) {
        closed = close
    }

    fun setMListener(listener: ContainerTouchListener?) {
        touchListener = listener
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true on ACTION_DOWN claims the gesture even when no listener is set, so its
        // later events are sent back to this view. event.x and event.y are relative to this
        // container.
        if (!closed && event != null && event.action == MotionEvent.ACTION_DOWN) {
            touchListener?.onContainerTouch(this, event.x, event.y)
            return true
        }
        return super.onTouchEvent(event)
    }

    fun clearViewCache() {
        cachedViews.clear()
    }

    /**
     * Found views are kept until clearViewCache. Misses are looked up again on each call.
     */
    fun getCachedView(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view
    }

    interface ContainerTouchListener {
        fun onContainerTouch(container: View, x: Float, y: Float)
    }
}

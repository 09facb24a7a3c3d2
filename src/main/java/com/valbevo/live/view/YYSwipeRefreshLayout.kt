/*
 * Swipe-to-refresh container that passes horizontal drags to its children. When a move strays
 * sideways from the down point by more than the system touch slop plus 60 pixels, interception is
 * declined and the parent's refresh gesture is not started. It also caches findViewById results by
 * id.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class YYSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    //当前第一次触摸坐标
    var preX = 0F
    // 系统认为的最小滑动距离
    var scaleTouchSlop = 0

    init {
        // In the layout editor the slop stays at 0.
        if (!isInEditMode) {
            scaleTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN->{
                    // Only the down event records the start x, so each move is measured from the
                    // touch-down point and not from the previous move.
                    preX = ev.x
                }
                MotionEvent.ACTION_MOVE->{
                    val deltaX = ev.x
                    // Worked example: with a slop of 16 the threshold is 76 px, so a move 80 px to
                    // either side returns false and is not intercepted.
                    if (abs(deltaX - preX) >  scaleTouchSlop + 60) {
                        // 自己手动拦截解决
                        return false//交给子控件处理
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    // 缓存findViewById结果
    private val viewCache = mutableMapOf<Int, View?>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // Only views that are found are cached. A null result is looked up again on the next call.
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }
}

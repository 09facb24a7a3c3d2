/*
 * Decides for each gesture whether this SwipeRefreshLayout keeps touches from its parent. Vertical
 * drags are kept, and horizontal ones are handed back unless a vertical drag was seen earlier in
 * the same gesture. A shared touchLocked flag, set by other views through the companion, turns
 * this decision off while events are still dispatched normally. Any exception during dispatch is
 * swallowed, and the event is reported as unhandled.
 */
package com.valbevo.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class CustomSwipeRefreshLayout : SwipeRefreshLayout {

    companion object {

        fun isTouchLocked(): Boolean {
            return touchLocked
        }

        fun setTouchLocked(touchLocked: Boolean) {
            CustomSwipeRefreshLayout.touchLocked = touchLocked
        }

        /**
         * Held in the companion, so one value is shared by every instance.
         */
        private var touchLocked = false
    }

    constructor(context: Context, lattes: AttributeSet) : super(context, lattes) {}
    constructor(context: Context) : super(context) {}

    /**
     * Latches to true once a move looks vertical and stays set until up or cancel. Later
     * horizontal moves in the same gesture therefore don't release the parent.
     */
    private var intercepting = false
    private var downX = 0
    private var downY = 0

    @SuppressLint("SuspiciousIndentation")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            val parent = parent

            if (!touchLocked) {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = ev.x.toInt()
                        downY = ev.y.toInt() // 记录初始触摸点

                        // 在手指按下时，告知父View不要拦截事件

                        parent?.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val moveX = ev.x.toInt()
                        val moveY = ev.y.toInt()
                        // Both deltas are measured from the down point, not from the previous
                        // move.
                        val deltaX = abs(moveX - downX)
                        val deltaY = abs(moveY - downY)

                        // 检测意图
                        if ((deltaY >= deltaX * 1.3) || (deltaY != 0) && deltaX == 0) { // 垂直移动超过阈值且大于水平移动
                            // 认为是垂直方向的拖动
                            intercepting = true
                            // 请求父View不要拦截事件
                            parent?.requestDisallowInterceptTouchEvent(true)
                        } else { // 水平移动超过阈值且大于垂直移动
                            // 认为是水平方向的拖动
                            if (!intercepting) {
                                // 如果之前没有拦截，确保父View拦截事件
                                parent?.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // 确保父View重置拦截标志
                        parent?.requestDisallowInterceptTouchEvent(false)
                        intercepting = false
                    }

                    else -> {}
                }
            }
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    fun clearViewCache(){
        viewCache.clear()
    }

    open fun findCachedViewById(id: Int): View? {
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }

}

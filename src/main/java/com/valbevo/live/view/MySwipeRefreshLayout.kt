/*
 * Refresh layout that decides, per gesture, whether its parent may intercept touches. A down
 * blocks parent interception. A mostly vertical move keeps blocking and latches
 * isHorizontalScroll, and a mostly sideways move releases the parent only if nothing latched
 * earlier in the gesture. Up or cancel releases the parent and resets the latch.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class MySwipeRefreshLayout @JvmOverloads constructor(mContext:Context, attr: AttributeSet? = null) : SwipeRefreshLayout(mContext, attr){
    private var downX: Int = 0
    private var downY: Int = 0
    private var isHorizontalScroll: Boolean = false
    companion object {
        /**
         * Kept in the companion object, so one switch covers every instance; when true, the
         * interception logic is skipped and events go straight to the base class.
         */
        private var touchDisabled : Boolean = false
        fun isTouchDisabled(): Boolean {
            return touchDisabled
        }
        fun setTouchDisabled(disabled: Boolean) {
            touchDisabled = disabled
        }
    }

    init {
        if (isInEditMode) {
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (touchDisabled) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // These coordinates are relative to this view.
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val dx = abs(moveX - downX)
                val dy = abs(moveY - downY)
                // 纵向位移明显大于横向时，不让父布局拦截
                if (dy >= dx * 1.3 || (dy != 0 && dx == 0)) {
                    isHorizontalScroll = true
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    if (!isHorizontalScroll) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releases the parent and clears the latch so the next gesture starts fresh.
                parent.requestDisallowInterceptTouchEvent(false)
                isHorizontalScroll = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}

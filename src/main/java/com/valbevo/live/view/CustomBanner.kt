/*
 * Makes a BGABanner claim touches from its parent and locks both swipe-refresh layouts for the
 * whole gesture. It hands control back only when the drag turns mostly vertical.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cn.bingoogolapple.bgabanner.BGABanner
import kotlin.math.abs

class CustomBanner : BGABanner {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (isInEditMode) {
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        if (isInEditMode) {
        }
    }

    private var lastX = 0
    private var lastY = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Requested again on every event, so a release granted on one move lasts only until the
        // next event, unless the vertical test passes again.
        parent.requestDisallowInterceptTouchEvent(true)
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x.toInt()
                lastY = ev.y.toInt()
                // These are static flags. While locked, CustomSwipeRefreshLayout skips its own
                // intercept handling. Both flags are cleared on up or cancel.
                CustomSwipeRefreshLayout.setTouchLocked(true)
                MySwipeRefreshLayout.setTouchDisabled(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                // Distances are measured from the down point, since lastX and lastY are set only
                // on down. For example, dx 10 with dy 25 passes the test because 25 > 20.
                val dx = abs(x - lastX)
                val dy = abs(y - lastY)
                if (dy > dx * 2) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                CustomSwipeRefreshLayout.setTouchLocked(false)
                MySwipeRefreshLayout.setTouchDisabled(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    fun clearViewCache(){
        viewCache.clear()
    }

    open fun findCachedViewById(id: Int): View? {
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }

}

/*
 * Wraps a ViewPager2 child and decides, during each gesture, whether the parent may intercept
 * touches. onFinishInflate picks the pager, and onInterceptTouchEvent records the down point. On
 * each move it hands the drag distances to the helper for the pager's orientation. A drag along
 * the pager's axis is kept away from the parent unless it pulls past the first or last page, and a
 * clear cross-axis drag is released. The container's own intercept result always comes from super,
 * or is false if anything throws.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager2? = null
    private var lastTouchX = 0
    private var lastTouchY = 0

    /**
     * When false, ACTION_DOWN asks the parent not to intercept from the very start of the gesture.
     */
    private var allowParentIntercept = true

    fun setAllowParentIntercept(isIntercept: Boolean) {
        allowParentIntercept = isIntercept
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Takes the first direct ViewPager2 child and throws if there is none, so the XML must
        // contain one.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }
        if (viewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            // The catch turns any failure, including a missing pager from construction without
            // inflation, into false.
            val pager: ViewPager2 = this.viewPager!!

            if (!pager.isUserInputEnabled) return super.onInterceptTouchEvent(ev)
            val adapter = pager.adapter
            // With input disabled, or an adapter holding zero or one item, no parent requests are
            // made and the parent handles scrolling as usual.
            if (adapter != null && adapter.itemCount <= 1) return super.onInterceptTouchEvent(ev)
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Only set on ACTION_DOWN, so moves are measured from the gesture's start, not
                    // from the previous move.
                    lastTouchX = ev.x.toInt()
                    lastTouchY = ev.y.toInt()

                    parent.requestDisallowInterceptTouchEvent(!allowParentIntercept)
                }

                MotionEvent.ACTION_MOVE -> {
                    val x = ev.x.toInt()
                    val y = ev.y.toInt()
                    val dx = abs(x - lastTouchX)
                    val dy = abs(y - lastTouchY)

                    if (pager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                        handleVerticalIntercept(y, dx, dy)
                    } else if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        handleHorizontalIntercept(x, dx, dy)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Releases the parent so the next gesture starts without a leftover disallow.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            return false
        }
    }

    private fun handleVerticalIntercept(y: Int, dx: Int, dy: Int) {
        viewPager?.let { pager ->
            val adapter = pager.adapter
            if (adapter != null) {
                val currentItem = pager.currentItem
                val itemCount = adapter.itemCount
                // Example: on page 0, a start y of 100, a move to 140 and dx 10 give dy 40 > 10
                // with a downward pull, so the parent may take over; equal dx and dy change
                // nothing.
                if (dy > dx) {
                    if (currentItem == 0 && y - lastTouchY > 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else if (currentItem == itemCount - 1 && y - lastTouchY < 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else if (dx > dy) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    private fun handleHorizontalIntercept(x: Int, dx: Int, dy: Int) {
        viewPager?.let { pager ->
            val adapter = pager.adapter
            if (adapter != null) {
                val currentItem = pager.currentItem
                val itemCount = adapter.itemCount

                if (dx > dy) {
                    if (currentItem == 0 && x - lastTouchX > 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else if (currentItem == itemCount - 1 && x - lastTouchX < 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else if (dy > dx * 2) {
                    // 垂直滑动时，允许父控件拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }


    // 缓存 View 的集合
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * 清除缓存
     */
    fun clearCache() {
        viewCache.clear()
    }

    /**
     * 带缓存的 findViewById
     */
    fun findCachedView(id: Int): View? {
        // Same caching as a plain lookup plus storage: hits skip findViewById, misses return null
        // and are not stored.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }
}

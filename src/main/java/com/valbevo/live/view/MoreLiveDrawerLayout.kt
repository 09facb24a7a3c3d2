/*
 * Drawer layout that does not intercept a gesture whose first touch lands inside a registered
 * view, so that view keeps the swipe instead of the drawer. A RecyclerView counts only while it
 * can still scroll toward its start; once it is at its start, the drawer handles the gesture as
 * usual. Ids are added with addLimitId and looked up again on every touch down.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

class MoreLiveDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : DrawerLayout(context, attrs, defStyleAttr) {

    // 存储限制触摸抽屉打开的View ID
    val limitIds = HashSet<Int>()

    // 判断触摸点是否在限制区域内
    private fun isTouchInLimitArea(x: Int, y: Int): Boolean {
        // The first listed view that contains the point decides the result, and HashSet iteration
        // order is not defined.
        for (id in limitIds) {
            // 判断触摸点是否在View的范围内
            if (isTouchInsideView(findViewById(id), x, y)) {
                // 如果是RecyclerView，判断能否向左滚动
                if (findViewById<View>(id) is RecyclerView) {
                    val recyclerView = findViewById<View>(id) as RecyclerView
                    // Direction -1 checks scrolling toward the start; false means the list is
                    // already at its start.
                    if (!recyclerView.canScrollHorizontally(-1)) {
                        // 已无法向左滚动的RecyclerView，不算限制区域
                        return false
                    }
                }
                // 可向左滚动的RecyclerView或普通View，返回true
                return true
            }
        }
        return false
    }

    // 添加限制触摸抽屉打开的View ID
    fun addLimitId(id: Int) {
        limitIds.add(id)
    }

    // 判断触摸点是否在View的范围内
    fun isTouchInsideView(view: View?, x: Int, y: Int): Boolean {
        view?.let {
            if (it.visibility != View.VISIBLE) {
                return false
            }

            val location = IntArray(2)
            it.getLocationOnScreen(location)

            val left = location[0]
            val top = location[1]
            val right = left + it.measuredWidth
            val bottom = top + it.measuredHeight

            if (y >= top && y <= bottom && x >= left && x <= right) {
                return true
            }
        }
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and all other actions go to the base logic; ev must not be
        // null.
        if (ev!!.action == MotionEvent.ACTION_DOWN && isTouchInLimitArea(ev.rawX.toInt(), ev.rawY.toInt())) {
            // 触摸点在限制区域内，不拦截触摸事件
            return false
        }

        // 触摸点不在限制区域内，交给父类处理
        return super.onInterceptTouchEvent(ev)
    }


}

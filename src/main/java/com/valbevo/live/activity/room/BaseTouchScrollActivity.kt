/*
 * Turns touches into swipe gestures before they reach the activity's views, and still hands events
 * on to normal dispatch. On each ACTION_DOWN it asks the subclass whether this gesture may scroll
 * and whether the touch hits a child view; either answer can keep the gesture from being treated
 * as a swipe. Otherwise handleSwipe locks one direction once the finger has moved far enough.
 * After that, moves call onVerticalMove or fire onSwipeLeft/onSwipeRight once, and release calls
 * onVerticalRelease. The companion flag gestureLocked is shared by all instances and is set while
 * a direction is locked.
 */
package com.valbevo.live.activity.room

import android.view.MotionEvent
import android.view.VelocityTracker
import com.cyretor.du.base.module.base.BasicActivity
import com.cyretor.du.base.module.utils.LogUtils
import com.cyretor.du.base.module.utils.LogUtils2
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.sqrt

abstract class BaseTouchScrollActivity : BasicActivity() {
    companion object {
        /** 全局手势锁：true 表示有手势在处理中。 */
        private var gestureLocked = false

        fun setGestureLocked(locked: Boolean) {
            gestureLocked = locked
        }

        fun getGestureLocked(): Boolean = gestureLocked
    }

    /**
     * Speed limit in pixels per second, matching the 1000 ms unit passed to
     * computeCurrentVelocity.
     */
    private val flingThreshold = 3000

    private var touchOnChild = false
    private var downX = 0f
    private var downY = 0f
    private var rawDownX = 0f
    private var rawDownY = 0f
    private var moveRawX = 0f
    private var moveRawY = 0f
    private var upRawX = 0f
    private var upRawY = 0f

    private var angleThreshold = 45.0f

    private var horizontalSwipe = false
    private var scrollable = true
    /**
     * Snapshot of canTouchScroll taken at ACTION_DOWN and kept for the whole gesture, so a change
     * in subclass state mid-gesture does not start or stop swipe handling.
     */
    private var touchScrollable = true
    private var swiping = false
    private var swipeDirection = 0  // 0 无操作，1上翻，2下翻，3左翻，4右翻

    private var dispatchEnabled = false

    /**
     * Obtained with the activity and recycled in onDestroy; it is cleared on every ACTION_DOWN so
     * its velocity covers one gesture only.
     */
    private val velocityTracker = VelocityTracker.obtain()
    private var yVelocity = 0f

    abstract fun canTouchScroll(): Boolean

    abstract fun dispatchTouchToChildren(x: Int, y: Int): Boolean

    abstract fun onSwipeLeft()

    abstract fun onSwipeRight()

    abstract fun onVerticalMove()

    abstract fun onVerticalRelease(rawDownY: Float, upRawY: Float)

    protected fun getScrollable(): Boolean {
        return scrollable
    }

    protected fun setScrollable(value: Boolean) {
        scrollable = value
    }

    fun isFastFling(): Boolean {
        // yVelocity is set at ACTION_UP and reset to 0 at the next ACTION_DOWN, so this reflects
        // the last release and is false during a new gesture.
        return abs(yVelocity) > flingThreshold
    }

    protected fun getDispatchEnabled(): Boolean {
        return dispatchEnabled
    }

    protected fun setDispatchEnabled(value: Boolean) {
        dispatchEnabled = value
    }

    protected fun getRawDownY(): Float {
        return rawDownY
    }

    protected fun setRawDownY(rawDownY: Float) {
        this.rawDownY = rawDownY
    }

    protected fun getMoveRawY(): Float {
        return moveRawY
    }

    protected fun setMoveRawY(moveRawY: Float) {
        this.moveRawY = moveRawY
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // 每次 ACTION_DOWN 时同步滚动开关
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchScrollable = canTouchScroll()
            velocityTracker.clear()
            yVelocity = 0f
        }

        if (!touchScrollable) {
            // 不支持滑动时，完全透传，不拦截
            return super.dispatchTouchEvent(event)
        }


        // Events that hit a child are tracked too, so velocity is computed at every ACTION_UP of a
        // scrollable gesture.
        velocityTracker.addMovement(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //寻找点中的item.
                swiping = false
                swipeDirection = 0
                rawDownX = event.rawX.toInt().toFloat()
                rawDownY = event.rawY.toInt().toFloat()


                LogUtils.logVerbose("event按下----------------0-----${rawDownY}")
                if (dispatchTouchToChildren(event.rawX.toInt(), event.rawY.toInt())) {
                    touchOnChild = true
                } else {
                    touchOnChild = false
                    handleSwipe(event)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                //滑动中
                if (rawDownX == 0.toFloat() && rawDownY == 0.toFloat()) {
                    rawDownX = event.rawX.toInt().toFloat()
                    rawDownY = event.rawY.toInt().toFloat()
                    swiping = false
                    swipeDirection = 0
                }
                moveRawX = event.rawX.toInt().toFloat()
                moveRawY = event.rawY.toInt().toFloat()

                LogUtils.logVerbose("event滑动中---------------------${moveRawY}")

                if (!touchOnChild) {
                    handleSwipe(event)
                    // horizontalSwipe is not reset at ACTION_DOWN, so until handleSwipe locks a
                    // direction it still holds the previous gesture's value.
                    if (!horizontalSwipe) {
                        onVerticalMove()
                    } else {
                        // 左右滑动发送UI事件给外层
                        when (swipeDirection) {
                            3 -> {
                                onSwipeLeft()
                                // Resetting swipeDirection makes each horizontal swipe fire its
                                // callback once: later moves see swiping still true, so
                                // handleSwipe returns early and the code stays 0.
                                swipeDirection = 0
                            }
                            4 -> {
                                onSwipeRight()
                                swipeDirection = 0
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> {

                velocityTracker.computeCurrentVelocity(1000)
                yVelocity = velocityTracker.getYVelocity(0)

                //抬起的时候取消左右滑动
                swiping = false
                swipeDirection = 0
                if (!horizontalSwipe) {
                    // 上下滑动释放
                    upRawX = event.rawX.toInt().toFloat()
                    upRawY = event.rawY.toInt().toFloat()
                    // A release at screen Y 0 skips onVerticalRelease and leaves the raw start
                    // values in place.
                    if (upRawY == 0f) {
                        return super.dispatchTouchEvent(event)
                    }
                    LogUtils2.verbose("CCC","event抬起----------------1-----${upRawY}")
                    if (!touchOnChild) {
                        handleSwipe(event)
                        if (!horizontalSwipe) {
                            // Both arguments are raw screen Y values truncated to whole pixels;
                            // for example, a press at 1200 and a release at 700 is an upward drag
                            // of 500 px.
                            onVerticalRelease(rawDownY, upRawY)
                            rawDownX = 0.toFloat()
                            rawDownY = 0.toFloat()
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()

        velocityTracker.clear()
        velocityTracker.recycle()
    }

    private fun handleSwipe(event: MotionEvent) {
        // 已有手势锁定
        if (swiping) return

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                LogUtils2.verbose("SSS","event按下----------------")
                swiping = false
                swipeDirection = 0
                gestureLocked = false
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                LogUtils2.verbose("SSS","event滑动")
                val x = event.x
                val y = event.y

                val disX = x - downX
                val disy = y - downY
                val xDiff = abs(disX)
                val yDiff = abs(disy)

                //两个方向位移都小于60时不理会
                val diffMin = 60
                // Small movements are ignored: no direction locks until the finger has moved at
                // least 60 px along one axis from the view-local press point.
                if (xDiff < diffMin && yDiff < diffMin) {
                    LogUtils2.verbose("SSS","xDiff=$xDiff,yDiff=$yDiff")
                    return
                }

                val sqrt = sqrt((xDiff * xDiff + yDiff * yDiff).toDouble())
                // v1 and v2 are the move's angles in degrees from the horizontal and vertical
                // axes, and they sum to 90. Example: xDiff 30 and yDiff 80 give a length of about
                // 85.4, v1 about 69 and v2 about 21, so only the vertical check passes.
                val v1 = (asin(yDiff / sqrt) / Math.PI * 180).toFloat()
                val v2 = (asin(xDiff / sqrt) / Math.PI * 180).toFloat()

                // With angleThreshold at 45, at most one of these is true. An exact diagonal such
                // as 60,60 rounds both to 45, so no direction locks on that move.
                val verticalOpen = Math.round(v1) > angleThreshold
                val horizontalOpen = Math.round(v2) > angleThreshold


                //向上滑动
                val hasUp = y < downY
                //向下滑动
                val hasDown = y > downY
                //向左滑动
                val hasLeft = x < downX
                //向右滑动
                val hasRight = x > downX

                val swipingUp = hasUp && verticalOpen
                val swipingDown = hasDown && verticalOpen
                val swipingLeft = hasLeft && horizontalOpen
                val swipingRight = hasRight && horizontalOpen


                // Vertical cases are checked first; the first match sets the direction code, marks
                // swiping and sets the global lock.
                when {
                    swipingUp && !swiping -> {
                        horizontalSwipe = false
                        swiping = true
                        swipeDirection = 1
                        gestureLocked = true
                    }
                    swipingDown && !swiping -> {
                        horizontalSwipe = false
                        swiping = true
                        swipeDirection = 2
                        gestureLocked = true
                    }
                    swipingLeft && !swiping -> {
                        horizontalSwipe = true
                        swiping = true
                        swipeDirection = 3
                        gestureLocked = true
                    }
                    swipingRight && !swiping -> {
                        horizontalSwipe = true
                        swiping = true
                        swipeDirection = 4
                        gestureLocked = true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                LogUtils2.verbose("SSS","event抬起---------------")
                swiping = false
                swipeDirection = 0
            }
        }
    }
}

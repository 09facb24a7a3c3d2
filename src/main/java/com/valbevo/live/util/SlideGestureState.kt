/*
 * Works out the direction of a swipe from raw MotionEvents and keeps it in static state.
 * ACTION_DOWN records the start point and clears the state. Each ACTION_MOVE outside a small dead
 * zone turns the offset into angles, then sets the active flag and a direction code. ACTION_UP or
 * ACTION_CANCEL clear the state again. Callers pass events to onTouchEvent and then poll
 * isSlideActive and getSlideDirection.
 */
package com.valbevo.live.util

import android.view.MotionEvent
import com.cyretor.du.base.module.utils.LogUtils2
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.sqrt

/**
 * item 滑动事件处理抽象
 */
@Deprecated("暂不使用，构建ING")
class SlideGestureState {

    /**
     * All fields live in the companion, so every caller in the process shares one start point and
     * one direction.
     */
    companion object SlideTouchHandler {
        // 手指按下位置
        private var startX = 0f
        private var startY = 0f
        /**
         * An axis's angle in degrees must exceed this value for the movement to count as a slide
         * along that axis.
         */
        private const val slideThreshold = 45f

        // 滑动状态管理
        private var slideActive = false
        private var slideDirection = 0 // 0:无 1:上 2:下 3:左 4:右

        fun onTouchEvent(event: MotionEvent?) {
            event ?: return
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    LogUtils2.verbose("SSS", "event按下----------------")
                    // 手指按下时记录起始位置
                    SlideTouchHandler.apply {
                        setSlideActive(false)
                        setSlideDirection(0)
                    }
                    startX = event.x
                    startY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    LogUtils2.verbose("SSS", "event滑动")
                    // 计算手指滑动距离
                    val x = event.x
                    val y = event.y

                    val xDiff = abs(x - startX)
                    val yDiff = abs(y - startY)

                    // While both offsets stay under 10 px, the method returns with the state
                    // unchanged; this also keeps the distance computed below nonzero.
                    if (xDiff < 10 && yDiff < 10) {
                        LogUtils2.verbose("SSS", "xDiff=${xDiff},yDiff=${yDiff}")
                        return
                    }

                    // Example: start at (100,100) and move to (130,60), giving xDiff 30, yDiff 40
                    // and distance 50. asin(0.8) rounds to 53° and asin(0.6) to 37°, so only the
                    // vertical test passes. Since y is above startY, the direction becomes 1.
                    val distance = sqrt((xDiff * xDiff + yDiff * yDiff).toDouble())

                    // 计算角度
                    val slideAngleY = Math.round((asin(yDiff / distance) / PI * 180f).toFloat()).toFloat()
                    val slideAngleX = Math.round((asin(xDiff / distance) / PI * 180f).toFloat()).toFloat()

                    // The test is strictly greater, so a perfect diagonal rounds to 45 on both
                    // axes, passes neither test and keeps the previous direction.
                    val isScrollveticlly = slideAngleY > slideThreshold
                    val isScrollHorizontal = slideAngleX > slideThreshold

                    val isSlideUp = y < startY && isScrollveticlly
                    val isSlideDown = y > startY && isScrollveticlly
                    val isSlideLeft = x < startX && isScrollHorizontal
                    val isSlideRight = x > startX && isScrollHorizontal

                    LogUtils2.verbose("SSS", "isSlideUp=${isSlideUp},isSlideDown=${isSlideDown},isSlideLeft=${isSlideLeft},isSlideRight=${isSlideRight}")
                    // 判断滑动方向
                    when {
                        // The first true flag wins, and each later MOVE may overwrite the
                        // direction set by an earlier one.
                        isSlideUp -> {
                            SlideTouchHandler.apply {
                                setSlideActive(true)
                                setSlideDirection(1)
                            }
                        }
                        isSlideDown -> {
                            SlideTouchHandler.apply {
                                setSlideActive(true)
                                setSlideDirection(2)
                            }
                        }
                        isSlideLeft -> {
                            SlideTouchHandler.apply {
                                setSlideActive(true)
                                setSlideDirection(3)
                            }
                        }
                        isSlideRight -> {
                            SlideTouchHandler.apply {
                                setSlideActive(true)
                                setSlideDirection(4)
                            }
                        }
                    }
                }
                // Clearing here means a direction can only be read while the finger is still down.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    LogUtils2.verbose("SSS", "event抬起---------------")
                    SlideTouchHandler.apply {
                        setSlideActive(false)
                        setSlideDirection(0)
                    }
                }
            }
        }

        fun isSlideActive(): Boolean {
            return slideActive
        }

        fun getSlideDirection(): Int {
            return slideDirection
        }

        /**
         * These setters write the companion fields through the outer class name.
         */
        fun setSlideActive(slideActive: Boolean) {
            SlideGestureState.slideActive = slideActive
        }

        fun setSlideDirection(slideDirection: Int) {
            SlideGestureState.slideDirection = slideDirection
        }
    }
}

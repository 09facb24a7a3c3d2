/*
 * Flies gift icons from a fixed spot near the bottom centre of this layout to seat positions,
 * fading and shrinking them at the end of the flight. addGiftItem takes a pooled or new ImageView
 * and pins it at leftStart/baseTop. It then works out the seat's offset with computeTranslationX
 * and computeTranslationY and runs translation, alpha and scale animators together. When the run
 * ends, it removes the icon and returns it to the pool. showSeatGifts launches one icon per room
 * seat, and after clearGifts hides the view, addGiftItem ignores calls until it is made visible
 * again.
 */
package com.valbevo.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.util.Pools
import com.lxj.xpopup.util.XPopupUtils
import com.cyretor.du.base.module.utils.isViewActivityFinished
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.valbevo.live.R
import com.valbevo.live.util.ImageLoader
import com.valbevo.live.view.room.helper.VoiceRoomManager
import org.jetbrains.anko.dip

class VoiceGiftFloatView : FrameLayout {

    /**
     * Capacity 60 matches the childCount limit in addGiftItem, so every icon on screen can be
     * pooled when it finishes.
     */
    private val itemPool = Pools.SimplePool<ImageView>(60)

    private val itemSize = context.dip(42)
    private val baseTop = context.dip(500)

    private val screenWidth = XPopupUtils.getAppWidth(context)
    /**
     * Centres the icon horizontally, so translationX values are offsets from the screen's centre
     * line.
     */
    private val leftStart = screenWidth / 2 - itemSize / 2

    private val seatSpacing = context.dip(95).toFloat()

    private val centerX = screenWidth / 2
    /**
     * Integer division happens before toFloat, so the step is whole pixels: a 1080 px width at 3x
     * density gives (1080-36)/8 = 130.
     */
    private val seatStep = ((screenWidth - context.dip(12)) / 8).toFloat()

    private val transDuration = 1400L
    /**
     * 350 ms; with a delay of three times this, the fade and shrink fill the last quarter and end
     * with the flight.
     */
    private val scaleDuration = transDuration / 4

    private val interpolator by lazy {
        // One shared overshoot curve makes icons pass their target and settle back.
        OvershootInterpolator(1.5f)
    }

    /**
     * Host and boss go to the centres of the left and right halves; other seats use id % 4 to pick
     * one of four columns at odd multiples of seatStep. With width 1080 at 3x, host gives
     * -(540-279) = -261 and id 6 gives index 2, so -(540-(390+18)) = -132.
     */
    private fun computeTranslationX(seat: Seat?): Float {
        if (seat == null) return 0f
        return when {
            seat.isHostSeat -> {
                -(centerX.toFloat() - ((screenWidth - context.dip(12))/4+context.dip(6)))
            }
            seat.isBossSeat -> {
                -(centerX.toFloat() - ((screenWidth - context.dip(12))/4*3+context.dip(6)))
            }
            else -> {
                try {
                    val index = seat.id.toInt() % 4
                    when {
                        // Index 0 is the fourth column (ids 4, 8 and so on) and sits 1 dp further
                        // right.
                        index == 0 -> {
                            -(centerX.toFloat() - ((seatStep * 7) + context.dip(6))  - context.dip(1f))
                        }
                        else -> {
                            -(centerX.toFloat() - ((seatStep * (index*2-1)) + context.dip(6)))
                        }
                    }
                } catch (ex: Exception) {
                    // A non-numeric id makes toInt throw, so the icon keeps its centre column.
                    0f
                }
            }
        }
    }

    /**
     * Targets are offsets upward from baseTop: about 346 dp for host and boss, about 243 dp for
     * ids below 5 and about 140 dp for the rest.
     */
    private fun computeTranslationY(seat: Seat?): Float {
        if (seat == null) return 0f
        return when {
            seat.isHostSeat || seat.isBossSeat -> -(baseTop - (context.dip(145)+context.dip(8.5f))).toFloat()
            else -> {
                when {
                    (try {
                        seat.id.toInt() < 5
                    } catch (ex: Exception) {
                        // This return leaves the whole function, so a non-numeric id keeps the
                        // icon on its starting row.
                        return 0f
                    }) -> {
                        -(baseTop - (context.dip(145)+context.dip(8f) + seatSpacing)  - context.dip(9))
                    }
                    else -> {
                        -(baseTop - (context.dip(145) + (context.dip(8f) + seatSpacing) * 2)  - context.dip(9))
                    }
                }
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun addGiftItem(seat: Seat? = null) {
        if (visibility == GONE) return
        if (childCount >= 60) return
        // Before the first layout, width is 0, so calls made that early are dropped.
        if (width <= 0 || height <= 0) return

        val iv = itemPool.acquire() ?: ImageView(context)
        // A null seat loads an empty URL, leaving only the transparent placeholder.
        ImageLoader.loadImageWithPlaceholder(context, seat?.giftUrl ?: "", iv, R.color.transparent)
        val params = LayoutParams(itemSize, itemSize).apply {
            leftMargin = leftStart
            topMargin = baseTop
        }
        iv.layoutParams = params

        addView(iv)

        // Pooled views keep the alpha 0.3 and scale 0.5 they had at the end of their last run, so
        // they must be reset before reuse.
        iv.clearAnimation()
        iv.alpha = 1f
        iv.scaleX = 1f
        iv.scaleY = 1f

        val targetX = computeTranslationX(seat)
        val targetY = computeTranslationY(seat)

        val translateX = ObjectAnimator.ofFloat(iv, "translationX", 0f, targetX).apply {
            duration = transDuration
        }
        val translateY = ObjectAnimator.ofFloat(iv, "translationY", 0f, targetY).apply {
            duration = transDuration
        }

        translateX.interpolator = interpolator
        translateY.interpolator = interpolator

        val scaleDelay = scaleDuration * 3

        val alpha = ObjectAnimator.ofFloat(iv, "alpha", 1f, 0.3f).apply {
            duration = scaleDuration
            startDelay = scaleDelay
        }
        val scaleX = ObjectAnimator.ofFloat(iv, "scaleX", 1f, 0.5f).apply {
            duration = scaleDuration
            startDelay = scaleDelay
        }
        val scaleY = ObjectAnimator.ofFloat(iv, "scaleY", 1f, 0.5f).apply {
            duration = scaleDuration
            startDelay = scaleDelay
        }

        val movingSet = AnimatorSet().apply { playTogether(translateX, translateY, alpha) }

        AnimatorSet().apply {
            // The per-animator start delays still apply inside the set.
            play(translateX).with(translateY).with(alpha).with(scaleX).with(scaleY)

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The icon is only detached and pooled when isViewActivityFinished() returns
                    // false.
                    if (!isViewActivityFinished()) {
                        removeView(iv)
                        itemPool.release(iv)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })

            start()
        }
    }

    fun clearGifts() {
        clearAnimation()
        // Removed icons are not pooled here; their end listeners still release them when their
        // sets finish.
        removeAllViews()
        visibility = GONE
    }

    fun showSeatGifts() {
        val seatList = VoiceRoomManager.getInstance().seats
        // A null or empty seat list leaves the current icons in place.
        if (seatList.isNullOrEmpty()) {
            return
        }
        removeAllViews()
        VoiceRoomManager.getInstance().seats?.forEach { seat ->
            addGiftItem(seat)
        }
    }
}

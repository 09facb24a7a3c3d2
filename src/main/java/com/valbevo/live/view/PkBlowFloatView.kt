/*
 * Shows short-lived score popups that rise from near the bottom of this frame and fade out.
 * showBlow fills each popup, a PkBlowItemView, from a PkBlowBean. Item views are taken from a pool
 * of up to 30. When a popup's animation ends, the view is removed and put back in the pool for the
 * next call. showRandomBlow builds sample beans from a running counter and sends them through the
 * same path. reset clears every popup and hides the frame, and later showBlow calls do nothing
 * until the frame is visible again.
 */
package com.valbevo.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.util.Pools
import com.cyretor.du.base.module.utils.isViewActivityFinished
import com.valbevo.live.bean.pk.PkBlowBean
import kotlin.ranges.random
import org.jetbrains.anko.dip

class PkBlowFloatView : FrameLayout {
    /**
     * Timings in milliseconds, set in the constructor. Each popup rises for allDuration, and its
     * fade of animOutDuration is timed to end when the rise does.
     */
    private var animInDuration: Long = 0
    private var animOutDuration: Long = 0
    private var allDuration: Long = 0
    private var itemHeight: Int = 0
    /**
     * Keeps detached item views for reuse, with capacity 30, the same limit showBlow puts on
     * children on screen.
     */
    private val itemPool: Pools.SimplePool<PkBlowItemView> =
        Pools.SimplePool<PkBlowItemView>(30)
    /**
     * Counts showRandomBlow calls. The first call, at 0, and every third call after it use the
     * smaller sample score.
     */
    var count = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        itemHeight = getContext().dip(24)
        allDuration = 1100
        animInDuration = 700
        animOutDuration = 400
        if (isInEditMode) {
            return
        }
    }

    private fun randomInRange(range: IntRange): Int {
        return range.random()
    }

    /**
     * Drops the popup silently when the frame is GONE, already holds 30 children, or has not been
     * laid out yet, because the start position is computed from height.
     */
    fun showBlow(data: PkBlowBean) {

        if (visibility == View.GONE) {
            return
        }
        if (childCount >= 30) {
            return
        }

        if (width <= 0 || height <= 0) {
            return
        }

        val duration = allDuration
        var blowView = itemPool.acquire()
        if (blowView == null) {
            blowView = PkBlowItemView(getContext())
        }
        blowView.setBlowData(data)
        // Fresh layout params are set each time, so a pooled view that was last placed on the
        // other side does not keep its old margin.
        blowView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dip(24))
        if (data.isLeftLocation) {
            blowView.gravity = Gravity.START
            val params = blowView.layoutParams as LayoutParams
            params.leftMargin = context.dip(8)
        } else {
            blowView.gravity = Gravity.END
            val params = blowView.layoutParams as LayoutParams
            params.rightMargin = context.dip(8)
        }
        // Starts 50dp above the bottom edge, and the translation then lifts it 90dp. For example,
        // in a 300dp-tall frame the popup moves from 250dp to 160dp.
        val pkY = height * 1F - context.dip(50)
        blowView.y = pkY
        blowView.alpha = 1f
        addView(blowView)

        val alpha = ObjectAnimator.ofFloat(blowView, "alpha", 1F, 0F).setDuration(animOutDuration)
        val scaleX = ObjectAnimator.ofFloat(blowView, "scaleX", 0F, 1F).setDuration(animInDuration)
        val scaleY = ObjectAnimator.ofFloat(blowView, "scaleY", 0F, 1F).setDuration(animInDuration)
        val translation = ObjectAnimator.ofFloat(
            blowView,
            "translationY",
            blowView.y,
            blowView.y - context.dip(90)
        ).setDuration(duration)
        val animatorSet = AnimatorSet()
        animatorSet.play(translation)
        // The fade starts at 1100 - 400 = 700 ms, so opacity reaches zero exactly as the 1100 ms
        // rise ends.
        animatorSet.play(alpha).after(duration - animOutDuration)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // If the hosting activity is finishing, the item is left in place and is not
                // returned to the pool.
                if (isViewActivityFinished(this@PkBlowFloatView)) return
                removeView(blowView)
                itemPool.release(blowView)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animatorSet.start()
    }

    /**
     * Both branches set the same side and flags. Only the score differs: "6" when count is a
     * multiple of 3, "29" otherwise.
     */
    fun showRandomBlow(isLeft: Boolean) {
        val bean = PkBlowBean()
        if (count % 3 == 0) {
            bean.taskIsSusccess = isLeft
            bean.isOwnCamp = isLeft
            bean.isLeftLocation = isLeft
            bean.score = "6"
        } else {
            bean.taskIsSusccess = isLeft
            bean.isOwnCamp = isLeft
            bean.isLeftLocation = isLeft
            bean.score = "29"
        }
        showBlow(bean)
        count++
    }

    /**
     * Removes every popup and hides the frame. Because showBlow returns early on GONE, new popups
     * stay suppressed until visibility is set again.
     */
    fun reset() {
        clearAnimation()
        removeAllViews()
        visibility = View.GONE

    }
}

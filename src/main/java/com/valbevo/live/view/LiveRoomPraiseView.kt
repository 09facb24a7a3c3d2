/*
 * Spawns a floating praise icon at each given point, with a vibration and, outside rapid repeats,
 * a combo count label. Each showPraise adds a view and starts its own animator set, and the end
 * callbacks remove these views. ingNum counts the rise animations still running; when it drops
 * back to zero, the combo count and two counters on the room activity classes are cleared. reset
 * bumps generation, so callbacks from sets started before it no longer touch the counters.
 */
package com.valbevo.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Vibrator
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.LogUtils2
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity

import java.util.Random

/**
 * 视频点赞效果
 */

class LiveRoomPraiseView : RelativeLayout {

    //动画个数
    private var ingNum = 0

    // Bumped on reset, so icons started before it no longer change ingNum.
    private var generation = 0

    private val vibrator by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    private val icons =
        listOf(R.mipmap.praise_1, R.mipmap.praise_2, R.mipmap.praise_3, R.mipmap.praise_4, R.mipmap.praise_5, R.mipmap.praise_6)

    private val iconWidth = ConvertUtils.dp2px(70f)
    private val random = Random()
    private var lastRan = -1
    /**
     * Only the most recently started set of each kind is held here, so reset can cancel only
     * those; earlier sets run on to their end callbacks.
     */
    private var animatorSet: AnimatorSet? = null
    private var animatorSet2: AnimatorSet? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Draws from 0 to 5, one value per icon, and repeats until the value differs from the last
     * one, so the same icon never appears twice in a row; lastRan at -1 accepts any first draw.
     */
    private fun getRandomNum(): Int {
        var ran: Int
        do {
            ran = random.nextInt(6)
        } while (lastRan == ran)
        lastRan = ran
        return ran
    }

    private fun showComboLabel(iv: ImageView) {
        val label = TextView(context)

        label.setTypeface(null, Typeface.BOLD_ITALIC)
        label.text = "x$comboCount "
        label.textSize = 16f
        label.setTextColor(0xffffffff.toInt())
        addView(label)


        // Places the label 18 dp right of and 15 dp above the icon's top-left corner, using the
        // position set in showPraise.
        label.x = iv.x + ConvertUtils.dp2px(18f)
        label.y = iv.y - ConvertUtils.dp2px(15f)
        playFadeAnimation(label)

    }

    private fun playRiseAnimation(iv: ImageView) {
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(iv, "scaleX", 0.5f, 1.1f)
        val animator2: ObjectAnimator = ObjectAnimator.ofFloat(iv, "scaleY", 0.5f, 1.1f)
        val swing = ObjectAnimator.ofFloat(iv, "rotation", 0f, 20f, 0f, -20f, 0f)

        val fade = ObjectAnimator.ofFloat(iv, "alpha", 0.5f, 1f, 1f, 1f)

        animatorSet = AnimatorSet()
        // Captured now so the end callback can tell whether reset ran since this icon started.
        val gen = generation

        animatorSet?.playTogether(animator, animator2, swing, fade)
        animatorSet?.interpolator = LinearInterpolator()

        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The icon is removed even when its generation is stale, so views added before a
                // reset still leave the layout.
                removeView(iv)
                if (gen != generation) return
                ingNum--
                LogUtils2.debug("praise", "end: ingNum=$ingNum")
                if (ingNum == 0) {
                    LiveBroadcastRoomActivity.instanceCounter = 0
                    LiveBroadcastPrepareActivity.praiseClickCount = 0
                    comboCount = 0
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet?.setDuration(500)
        animatorSet?.start()
    }

    private fun playFadeAnimation(label: TextView) {
        // The keyframes hold full size and opacity over the first three of four intervals, then
        // shrink to 0.3 and fade out in the last one.
        val shrinkX = ObjectAnimator.ofFloat(label, "scaleX", 1f, 1f, 1f, 1f, 0.3f)
        val shrinkY = ObjectAnimator.ofFloat(label, "scaleY", 1f, 1f, 1f, 1f, 0.3f)
        val fade = ObjectAnimator.ofFloat(label, "alpha", 1f, 1f, 1f, 1f, 0.0f)
        animatorSet2 = AnimatorSet()
        animatorSet2?.playTogether(shrinkX, shrinkY, fade)

        animatorSet2?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                removeView(label)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet2?.setDuration(800)
        animatorSet2?.start()
    }

    fun reset() {
        animatorSet?.cancel()
        animatorSet2?.cancel()
        generation++
        comboCount = 0
        ingNum = 0
        lastRan = -1
    }

    /** The room's name for reset. */
    fun stop() = reset()

    /**
     * Counts praises since the counters were last cleared; it is shown on the combo label and
     * zeroed when ingNum reaches zero or on reset.
     */
    private var comboCount: Int = 0


    /**
     * 展示点赞
     * [intArr] 点赞位置
     */
    fun showPraise(intArr: FloatArray) {
        vibrator.vibrate(50)

        comboCount++

        ingNum++
        LogUtils2.debug("praise", "start: ingNum=$ingNum")

        val iv = ImageView(context)
        val img = icons[getRandomNum()]
        iv.setImageResource(img)
        addView(iv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        iv.layoutParams.width = iconWidth
        iv.layoutParams.height = iconWidth

        // Centers the icon on intArr[0] and puts its top 50 dp above intArr[1]; e.g. at density 3
        // the icon is 210 px wide, so x = 500 gives iv.x = 500 - 105 = 395.
        iv.x = (intArr[0] - iv.layoutParams.width / 2).toFloat()
        iv.y = (intArr[1] - ConvertUtils.dp2px(50f)).toFloat()

        //执行图标缩放旋转动画
        playRiseAnimation(iv)
        // The icon animation always runs; only the combo label is skipped when
        // ClickUtils.isViewFastClickWithin reports this view within 1200 ms.
        if (ClickUtils.isViewFastClickWithin(this, 1200)) {
            return
        }
        //显示连击数并执行渐隐动画
        showComboLabel(iv)
    }

}

/*
 * Plays queued horn events one at a time as a banner that slides in from the right edge, rests,
 * and slides out to the left. enqueue appends to queue and calls showNext only when nothing is
 * animating; showEvent sets animating, loads the avatar and tip, binds the message text after 300
 * ms, runs a 1000 ms slide-in and posts slideOut after displayDuration. When the slide-out ends
 * the view goes GONE and showNext takes the next event or clears animating. stop empties the queue
 * and cancels everything, while detaching cancels animators and callbacks but keeps the queue.
 */
package com.valbevo.live.view

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkHornEvent
import com.valbevo.live.R
import com.valbevo.live.databinding.ViewPkHornFloatScreenBinding
import com.valbevo.live.util.GiftResourceManager

class PkHornFloatScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Filled by getCachedView and emptied only by clearViewCache; cached views are returned
     * without checking they are still attached.
     */
    private val viewCache = mutableMapOf<Int, View>()
    val viewBinding = ViewPkHornFloatScreenBinding.inflate(LayoutInflater.from(context), this, true)
    private var slideInAnimator: ObjectAnimator? = null
    private var slideOutAnimator: ObjectAnimator? = null
    /**
     * Bound to the constructing thread's looper; myLooper()!! throws if the view is built on a
     * thread without one.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Pending events in arrival order; showNext shows and removes the head.
     */
    private val queue = mutableListOf<ShowPkHornEvent>()

    /**
     * True from showEvent until the queue runs empty, so enqueue does not start a second banner
     * over one already in progress.
     */
    private var animating = false
    /**
     * Measured from the start of the slide-in, so with its 1000 ms the banner rests about 8000 ms
     * before the 1000 ms slide-out, roughly 10000 ms per event.
     */
    private val displayDuration = 9000L

    private fun setupLayout() {
        applyLayoutParams()
    }

    init {
        // Skipped in the layout editor preview, so the scaled sizes are applied only at runtime.
        if (!isInEditMode) setupLayout()
    }

    private fun applyLayoutParams() {
        // Every size goes through scaleWidth, so the 349 by 60 banner and its children keep their
        // proportions; the MarginLayoutParams casts require parents that give margin-capable
        // params.
        viewBinding.mRlParent.layoutParams.apply {
            height = GiftResourceManager.getInstance().scaleWidth(60)
            width = GiftResourceManager.getInstance().scaleWidth(349)
            (this as MarginLayoutParams).apply {
                marginStart = GiftResourceManager.getInstance().scaleWidth(15)
                marginEnd = GiftResourceManager.getInstance().scaleWidth(11)
            }
        }
        viewBinding.mTvTips.layoutParams.apply {
            (this as MarginLayoutParams).apply {
                marginStart = GiftResourceManager.getInstance().scaleWidth(115)
                topMargin = GiftResourceManager.getInstance().scaleWidth(9)
            }
        }
        viewBinding.mCivAvatar.layoutParams.apply {
            width = GiftResourceManager.getInstance().scaleWidth(22)
            height = GiftResourceManager.getInstance().scaleWidth(22)
        }

        viewBinding.mTvContent.layoutParams.apply {
            width = GiftResourceManager.getInstance().scaleWidth(300)
            height = GiftResourceManager.getInstance().scaleWidth(22)
            (this as MarginLayoutParams).apply {
                marginStart = GiftResourceManager.getInstance().scaleWidth(7)
            }
        }

        viewBinding.mLlContent.layoutParams.apply {
            (this as MarginLayoutParams).apply {
                marginStart = GiftResourceManager.getInstance().scaleWidth(9)
                marginEnd = GiftResourceManager.getInstance().scaleWidth(11)
                topMargin = GiftResourceManager.getInstance().scaleWidth(31)
            }
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun enqueue(danmuEvent: ShowPkHornEvent?) {
        // A null event adds nothing but still calls showNext when idle, which just clears
        // animating if the queue is empty.
        danmuEvent?.apply {
            queue.add(this)
        }
        if (!animating) showNext()
    }

    private fun showNext() {
        if (queue.isNotEmpty()) {
            // showEvent never touches queue, so showing the head before removing it gives the same
            // result as the reverse.
            showEvent(queue[0])
            queue.removeAt(0)
        } else {
            animating = false
        }
    }

    private fun showEvent(danmuEvent: ShowPkHornEvent) {
        try {
            // Set first so an enqueue during the slide-in only queues; the catch clears it so a
            // later enqueue can start showNext again.
            animating = true
            ImageLoader.getInstance().loadUrlResized(
                context,
                ApiUrls.getAvatarUrl(danmuEvent.userid, danmuEvent.update_avatar_time),
                viewBinding.mCivAvatar,
                R.mipmap.default_headpic,
                R.mipmap.default_headpic
            )
            viewBinding.mTvTips.text = "打赏直播间: " + danmuEvent.show_nickname
            // The message text is bound 300 ms into the slide-in, not at once.
            handler.postDelayed(
                {
                    bindContent(danmuEvent)
                }, 300
            )
            slideInAnimator =
                ObjectAnimator.ofFloat(this, "translationX", GiftResourceManager.getInstance().screenWidth.toFloat(), 0f).apply {
                        duration = 1000
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                // Made visible here because each slide-out leaves the view GONE.
                                visibility = VISIBLE
                            }

                            override fun onAnimationEnd(animation: Animator) {
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        start()
                    }
            // Counted from the start of the slide-in, not its end.
            handler.postDelayed(
                {
                    slideOut()
                }, displayDuration
            )
        } catch (e: Exception) {
            animating = false
        }
    }

    private fun bindContent(danmuEvent: ShowPkHornEvent) {
        viewBinding.mTvContent.isSelected = true
        // The two-argument fromHtml exists from API 24; older devices use the one-argument form.
        // Nickname and content are both parsed as HTML, with only the content wrapped in white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewBinding.mTvContent.text = Html.fromHtml(
                danmuEvent.nickname + "：" + "<font color='#FFFFFF'>" + danmuEvent.content + "</font>",
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            viewBinding.mTvContent.text = Html.fromHtml(
                danmuEvent.nickname + "：" + "<font color='#FFFFFF'>" + danmuEvent.content + "</font>"
            )
        }
    }

    private fun slideOut() {
        // Moves from 0 to minus screenWidth over 1000 ms; the end listener chains showNext, so
        // events play strictly one after another.
        val anim = ObjectAnimator.ofFloat(
            this, "translationX", 0f, -(GiftResourceManager.getInstance().screenWidth.toFloat())
        ).apply {
            duration = 1000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                    showNext()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
        slideOutAnimator = anim
    }

    fun stop() {
        queue.clear()
        animating = false
        visibility = GONE
        // Only running animators are cancelled; clearing the handler stops a pending bindContent
        // or slideOut from running after stop.
        slideInAnimator?.takeIf { it.isRunning }?.cancel()
        slideOutAnimator?.takeIf { it.isRunning }?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        slideInAnimator?.takeIf { it.isRunning }?.cancel()
        slideOutAnimator?.takeIf { it.isRunning }?.cancel()
        handler.removeCallbacksAndMessages(null)
        // Unlike stop, the queue and visibility are kept, so a later enqueue resumes with the
        // remaining events.
        animating = false
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        // Caches only non-null lookups, so an id that is not found is searched again on every
        // call.
        var v = viewCache[id]
        if (v == null) {
            v = findViewById<View?>(id)
            if (v != null) {
                viewCache[id] = v
            }
        }
        return v
    }
}

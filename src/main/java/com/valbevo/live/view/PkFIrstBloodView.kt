/*
 * Shows a badge image and, when a score arrives, swaps it for a score panel that a delayed handler
 * message hides again. showFirstBlood makes the view and image visible, creating the image's
 * animator on first use and restarting that same instance later. showScore splits an "a|b" string
 * into two labels, hides the image, shows the panel and queues HIDE_ANIMATOR on FirstBloodHandler
 * for 3000 ms. reset, also run on detach, hides everything, cancels the animator and drops pending
 * messages.
 */
package com.valbevo.live.view

import android.app.Activity
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.valbevo.live.databinding.IncludePkFirstBloodLayoutBinding
import com.valbevo.live.util.ViewAnimator
import com.valbevo.live.util.WeakHandler

/**
 * PK一滴血
 */
class PkFIrstBloodView : RelativeLayout {
    /**
     * Filled by getCachedView and emptied only by clearViewCache, so a cached view keeps being
     * returned even if it later leaves the hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Inflated without a parent; each constructor then adds its root with WRAP_CONTENT width and
     * MATCH_PARENT height.
     */
    private val binding = IncludePkFirstBloodLayoutBinding.inflate(LayoutInflater.from(context))
    private val handler = FirstBloodHandler(this)

    constructor(context: Context) : super(context) {
        addView(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun hideFirstBloodRl() {
        binding.mFirstBloodRl.visibility = View.GONE
    }

    /**
     * Null until the first showFirstBlood; after that hideFirstBloodIv cancels and showFirstBlood
     * restarts the same instance.
     */
    private var animator: ObjectAnimator? = null

    fun hideFirstBloodIv() {
        animator?.cancel()
        binding.mFirstBloodIv.visibility = View.GONE
    }

    fun reset() {
        visibility = GONE
        hideFirstBloodIv()
        hideFirstBloodRl()
        // Clearing every pending message keeps a queued HIDE_ANIMATOR from firing after reset.
        handler.removeCallbacksAndMessages(null)
    }

    fun showFirstBlood() {
        visibility = View.VISIBLE
        binding.mFirstBloodIv.visibility = View.VISIBLE
        if (animator == null) {
            animator = ViewAnimator.shakeRepeatedly(binding.mFirstBloodIv, 0.9f, 1.0f, 15f, 1700)
        } else {
            animator?.start()
        }
    }

    fun showScore(score: String?) {
        // Null, empty, or a string without "|" leaves the view unchanged.
        if (score.isNullOrEmpty()) return
        if (score.contains("|")) {
            // For "30|10" the score label shows "+30" and the tip "+10"; any parts after the
            // second are dropped.
            val scores = score.split("|")
            binding.mFirstBloodScoreTv.text = "+${scores[0]}"
            binding.mFirstBloodTip.text = "+${scores[1]}"
            // Cancels the badge animation so the image and the score panel are not shown together.
            hideFirstBloodIv()
            binding.mFirstBloodRl.visibility = View.VISIBLE
            ViewAnimator.scaleKeyframes(binding.mFirstBloodScoreTv, 0.0f, 1.6f, 1.0f, 800)
            // Any earlier pending hide is removed before queuing, so a newer score stays for its
            // full 3000 ms.
            handler.removeMessages(HIDE_ANIMATOR)
            handler.sendEmptyMessageDelayed(HIDE_ANIMATOR, 3 * 1000L)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
    }

    fun setFirstBloodBtnBottomMargin(margin: Int) {
        // Posting defers the margin change to the image's message queue instead of applying it
        // immediately.
        binding.mFirstBloodIv.post {
            applyBottomMargin(margin)
        }
    }

    private fun PkFIrstBloodView.applyBottomMargin(margin: Int) {
        // Negative margins are ignored, zero is applied; reassigning layoutParams makes the image
        // lay out again with the new margin.
        if (margin < 0) return
        val layoutParams = binding.mFirstBloodIv.layoutParams as LayoutParams
        layoutParams.bottomMargin = margin
        binding.mFirstBloodIv.layoutParams = layoutParams
    }

    fun setFirstBloodIvClick(listener: View.OnClickListener) {
        binding.mFirstBloodIv.setOnClickListener(listener)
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

    companion object {
        class FirstBloodHandler(view: PkFIrstBloodView) :
            WeakHandler<PkFIrstBloodView>(view) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // If the owner is gone or its Activity is finishing, the message is dropped.
                getOwnerRef()?.apply {
                    if (this.context == null || (this.context as Activity).isFinishing) {
                        return
                    }
                    when (msg.what) {
                        // Only HIDE_ANIMATOR is acted on; other what codes are ignored.
                        HIDE_ANIMATOR -> {
                            this.hideFirstBloodRl()
                        }
                    }
                }
            }
        }

        // Message that hides the score layout again
        private const val HIDE_ANIMATOR = 10002
    }
}

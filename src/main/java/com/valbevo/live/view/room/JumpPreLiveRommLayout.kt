/*
 * Shows a translucent overlay with a tip that holds an avatar. Three seconds after it is shown,
 * the tip slides left, and a countdown then hides the whole layout. showPreLiveUser clears pending
 * messages, restores the tip and schedules DISMISS_WHAT. DelayedDismissHandler turns that message
 * into slideOutTip. When the slide ends, the label hides, the countdown starts and tipReady is
 * set, so the next resetTip knows to undo the slide. reset and hideLayout cancel pending work and
 * remove the layout with GONE.
 */
package com.valbevo.live.view.room

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.databinding.IncludeJumpPreLiveLayoutBinding
import com.valbevo.live.util.WeakActivityHandler

import org.jetbrains.anko.dip

class JumpPreLiveRommLayout : RelativeLayout {

    private val binding = IncludeJumpPreLiveLayoutBinding.inflate(LayoutInflater.from(context))

    private val handler = DelayedDismissHandler(this)

    /**
     * Set once the slide-out animation has finished. Nothing here sets it back to false, so every
     * later show restores the label and position.
     */
    private var tipReady: Boolean = false

    val preLayout: LinearLayout
        get() = binding.mTipLayout

    val viewBinding: IncludeJumpPreLiveLayoutBinding
        get() = binding

    constructor(context: Context) : super(context) {
        addView(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The whole layout is drawn at 80% opacity.
        alpha = 0.8f
        if (isInEditMode) {
            return
        }
    }

    constructor(context: Context, attrs:  AttributeSet ) : super(context, attrs) {
        addView(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        alpha = 0.8f
        if (isInEditMode) {
            return
        }
    }

    constructor(context: Context, attrs:  AttributeSet , defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        alpha = 0.8f
        if (isInEditMode) {
            return
        }
    }

    companion object {
        /**
         * Message id for the delayed slide-out.
         */
        private const val DISMISS_WHAT = 1000
        internal class DelayedDismissHandler(ownerRef: JumpPreLiveRommLayout) : WeakActivityHandler<JumpPreLiveRommLayout>(ownerRef) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val ownerRef = getOwnerRef()
                // Skips the message if the owner is gone or its Activity is finishing. The cast
                // assumes the view was created with an Activity context and throws otherwise.
                if (ownerRef == null || ownerRef.context == null || (ownerRef.context as Activity).isFinishing) {
                    return
                }
                when (msg.what) {
                    DISMISS_WHAT -> {
                        ownerRef.slideOutTip()
                    }
                }
            }
        }
    }

    fun showPreLiveUser(avatar: String?) {
        // Clearing first stops an earlier scheduled slide from firing partway through this new
        // 3-second window.
        handler.removeCallbacksAndMessages(null)
        resetTip()
        handler.sendEmptyMessageDelayed(DISMISS_WHAT, 3000)
        // A null or empty avatar keeps the image that was shown before.
        if (avatar?.isNotEmpty() == true) {
            ImageLoader.getInstance().loadUrlResized(context
                    , avatar
                    , binding.mPreUserIv, R.mipmap.default_headpic, R.mipmap.default_headpic)
        }
    }

    /**
     * Runs only while the layout is visible. It moves the tip left by 105dp, which is -315px at
     * density 3.0, over 600 ms.
     */
    private fun slideOutTip() {
        if (visibility == View.VISIBLE) {
            val animation = ObjectAnimator
                    .ofFloat(binding.mTipLayout, "translationX", 0f, -context.dip(105).toFloat())
            animation.duration = 600
            animation.start()
            animation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // INVISIBLE keeps the label's space, so the tip's size does not change after
                    // the slide.
                    viewBinding.mJumpPreLiveTv.visibility = View.INVISIBLE
                    startCountDown()
                    tipReady = true
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Puts the label and translation back only after a completed slide. Otherwise the tip is
     * already in place.
     */
    private fun resetTip() {
        stopCountDown()
        if (tipReady) {
            binding.mJumpPreLiveTv.visibility = View.VISIBLE
            binding.mTipLayout.clearAnimation()
            binding.mTipLayout.translationX = 0f
        }
    }

    private fun startCountDown() {
        binding.mSpecialCountDownView.visibility = View.VISIBLE
        // The listener is set again on each start. When the countdown ends, it hides the layout.
        binding.mSpecialCountDownView.setOnCountDownListener {
            hideLayout()
        }
        binding.mSpecialCountDownView.startCountdown()
    }

    /**
     * Also removes pending handler messages, so calling this from outside cancels a slide-out that
     * has not happened yet.
     */
    fun stopCountDown() {
        binding.mSpecialCountDownView.visibility = View.GONE
        binding.mSpecialCountDownView.stopCountdown()
        handler.removeCallbacksAndMessages(null)
    }

    fun reset() {
        hideLayout()
        stopCountDown()
    }

    /**
     * Hiding does not undo the slide; the next showPreLiveUser restores it through resetTip.
     */
    private fun hideLayout() {
        handler.removeCallbacksAndMessages(null)
        visibility = View.GONE
    }

}

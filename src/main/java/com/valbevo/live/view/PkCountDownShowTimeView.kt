/*
 * Shows a countdown of at most 30 seconds as a sequence of number images. Each tick pulses the
 * image, and a short sound plays during the last ten seconds. setCountDownTime clamps the start
 * value, loads the sound and posts the first message. CountDownHandler then runs each tick one
 * second apart, calling animateTick and decrementing remainingSeconds until it reaches zero. reset
 * ends a run: it hides the view, stops the pulse, releases the SoundPool and drops pending
 * messages. It also runs when the view is detached from the window.
 */
package com.valbevo.live.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.valbevo.live.R
import com.valbevo.live.application.MyApplication
import com.valbevo.live.databinding.IncludePkCountDownShowTimeLayoutBinding
import com.valbevo.live.util.WeakHandler

class PkCountDownShowTimeView : RelativeLayout {
    private var pulseAnimator: AnimatorSet? = null
    private var soundPool: SoundPool? = null
    private val binding: IncludePkCountDownShowTimeLayoutBinding =
        IncludePkCountDownShowTimeLayoutBinding.inflate(LayoutInflater.from(getContext()))
    private val audioManager: AudioManager =
        getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Seconds still to show. updateCountImage reads it to pick the image, and animateTick reads it
     * to decide whether to play the sound.
     */
    private var remainingSeconds = 30

    private val timerHandler = CountDownHandler(this)

    companion object {
        // Ticks once per second until the countdown reaches zero, then resets the view.
        class CountDownHandler(owner: PkCountDownShowTimeView) :
            WeakHandler<PkCountDownShowTimeView>(owner) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val owner = getOwnerRef()
                // A tick runs only when getOwnerRef returns an owner whose context is an
                // unfinished Activity. Otherwise the message is dropped and no further tick is
                // scheduled, which ends the countdown.
                if (owner?.context != null && !(owner.context as Activity).isFinishing) {
                    when (msg.what) {
                        10003 -> {
                            // Example for a start of 3: messages show 3, 2 and 1 one second apart,
                            // and the fourth message finds 0 and calls reset.
                            if (owner.remainingSeconds > 0) {
                                owner.animateTick()
                                owner.remainingSeconds = owner.remainingSeconds - 1
                                sendEmptyMessageDelayed(
                                    10003,
                                    1000
                                )
                            } else {
                                owner.reset()
                            }
                        }
                    }
                }
            }
        }


    }

    constructor(context: Context) : super(context) {
        addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    private fun loadSound() {
        // Recreated on each start because reset releases the previous pool and sets it to null. It
        // allows at most one stream at a time.
        soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        soundPool?.load(context, R.raw.collide, 1)
    }

    private fun playTickSound() {
        // Sound is skipped whenever yinxiao holds any text, and also when the music stream is
        // muted.
        if (MyApplication.getInstance2().yinxiao != "") return

        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        if (currentVolume == 0) return

        // Plays sample ID 1 at a tenth of full volume on both channels, once, at normal rate.
        soundPool?.play(1, 0.1f, 0.1f, 1, 0, 1.0f)
    }

    /**
     * Uses djs30 when the value is above 30 and djs1 below 1. Otherwise it looks up the mipmap
     * named djs plus the number, for example djs7 for 7 seconds.
     */
    private fun updateCountImage() {
        var resId = R.mipmap.djs30
        try {
            if (remainingSeconds < 1) {
                resId = R.mipmap.djs1
            } else if (remainingSeconds <= 30) {
                resId = context.resources.getIdentifier(
                    "djs$remainingSeconds",
                    "mipmap",
                    context.packageName
                )
            }
        } catch (e: Exception) {
            e.toString()
        }
        binding.mCoundTimeIv.setImageResource(resId)
    }

    private fun animateTick() {
        updateCountImage()
        if (remainingSeconds <= 10) {
            playTickSound()
        }
        // Built on the first tick and restarted on every tick after. Its 800 ms pulse (scale 0.8
        // to 1 to 0.8) finishes before the next one-second tick.
        if (pulseAnimator == null) {
            pulseAnimator = AnimatorSet()
            val scaleXAnim = ObjectAnimator.ofFloat(binding.mCoundTimeIv, "scaleX", 0.8f, 1f, 0.8f)
            val scaleYAnim = ObjectAnimator.ofFloat(binding.mCoundTimeIv, "scaleY", 0.8f, 1f, 0.8f)
            pulseAnimator?.play(scaleYAnim)?.with(scaleXAnim)
            pulseAnimator?.duration = 800
        }
        pulseAnimator?.start()
    }

    /**
     * Setting remainingSeconds to 0 means any message that still arrives goes straight to reset
     * instead of ticking.
     */
    fun reset() {
        visibility = View.GONE
        remainingSeconds = 0
        pulseAnimator?.cancel()
        soundPool?.stop(1)
        soundPool?.release()
        soundPool = null
        timerHandler.removeCallbacksAndMessages(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
    }


    fun setCountDownTime(time: Int){
        // A visible view is mid-countdown, so calls are ignored until reset hides it, and values
        // below 1 never start a run. For example, 45 is clamped to 30.
        if (visibility == View.VISIBLE) return
        if (time < 1) return

        remainingSeconds = if (time > 30) 30 else time
        loadSound()
        visibility = View.VISIBLE
        timerHandler.sendEmptyMessage(10003)
    }
}

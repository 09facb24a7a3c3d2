/*
 * Helper calls that animate one Android View's scale, rotation, translation and alpha with
 * ObjectAnimator and AnimatorSet. Each animating call returns at once when its view is null.
 * Otherwise it builds its animator, sets the duration, repeat and pivot it was given, and starts
 * it right away, so callers need no further step. shakeRepeatedly and shakeOnce take the animator
 * that playScaleShake has already started, adjust it and start it again. Calls that return their
 * animator give callers a handle to cancel it, and the companion keeps no fields, so calls share
 * no state.
 */
package com.valbevo.live.util

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class ViewAnimator {

    companion object {
        fun clear(container: View?) {
        }

        /**
         * 缩放旋转抖动
         */
        fun playScaleShake(
            view: View?,
            scaleSmall: Float,
            scaleLarge: Float,
            shakeDegrees: Float,
            duration: Long,
        ): ObjectAnimator? {
            // A null view yields null, which is why shakeRepeatedly and shakeOnce chain on the
            // result with ?.
            if (view == null) return null
            // These are the scale keyframe fractions: with duration 800 the view reaches
            // scaleSmall at 200 ms, scaleLarge at 400 ms, holds it until 600 ms and is back at 1
            // at 800 ms.
            val k1 = 0.25f
            val k2 = 0.5f
            val k3 = 0.75f
            val pvhSx = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(k1, scaleSmall),
                Keyframe.ofFloat(k2, scaleLarge),
                Keyframe.ofFloat(k3, scaleLarge),
                Keyframe.ofFloat(1f, 1f)
            )
            val pvhSy = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(k1, scaleSmall),
                Keyframe.ofFloat(k2, scaleLarge),
                Keyframe.ofFloat(k3, scaleLarge),
                Keyframe.ofFloat(1f, 1f)
            )
            // Rotation swings to the other side every tenth of the run, nine swings in all, and it
            // starts and ends at 0 so the view is left upright; with duration 1000 each swing
            // takes 100 ms.
            val pvhR = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -shakeDegrees),
                Keyframe.ofFloat(0.2f, shakeDegrees),
                Keyframe.ofFloat(0.3f, -shakeDegrees),
                Keyframe.ofFloat(0.4f, shakeDegrees),
                Keyframe.ofFloat(0.5f, -shakeDegrees),
                Keyframe.ofFloat(0.6f, shakeDegrees),
                Keyframe.ofFloat(0.7f, -shakeDegrees),
                Keyframe.ofFloat(0.8f, shakeDegrees),
                Keyframe.ofFloat(0.9f, -shakeDegrees),
                Keyframe.ofFloat(1f, 0f)
            )
            // All three holders share one animator, so scale and rotation keep the same timing and
            // a single cancel stops them all.
            val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhSx, pvhSy, pvhR)
            objectAnimator.duration = duration
            objectAnimator.start()
            return objectAnimator
        }

        /**
         * 水平抖动
         */
        fun shakeHorizontal(view: View?, shakeDistance: Float, duration: Long) {    //distance px
            if (view == null) return
            // Six values give five equal steps, and the first frame jumps straight to
            // -shakeDistance rather than easing from the current offset.
            val objectAnimator = ObjectAnimator.ofFloat(
                view, "translationX",
                -shakeDistance, 0f,
                shakeDistance, 0f,
                -shakeDistance, 0f
            )
            // With one repeat in REVERSE mode the sequence plays forward and then backward, so the
            // whole shake lasts twice duration, for example 600 ms for duration 300.
            objectAnimator.repeatCount = 1
            objectAnimator.duration = duration
            objectAnimator.repeatMode = ObjectAnimator.REVERSE
            objectAnimator.start()
        }

        /**
         * 永无休止的旋转
         */
        fun spin(view: View?, duration: Long = 1000, repeatCount: Int = ValueAnimator.INFINITE) {
            if (view == null) return
            ObjectAnimator.ofFloat(view, "rotation", 0f, 360.0f).apply {
                // Linear timing keeps the speed constant, so each turn joins the next with no
                // slow-down at 0 and 360 degrees.
                interpolator = LinearInterpolator()
                this.duration = duration
                // By default the spin never stops on its own.
                this.repeatCount = repeatCount
                start()
            }
        }

        /**
         * 设置view缩放
         */
        fun scaleBoth(view: View?, startScale: Float, endScale: Float, duration: Long) {
            if (view == null) return
            val animatorY = ObjectAnimator.ofFloat(view, "scaleY", startScale, endScale)
            val animatorX = ObjectAnimator.ofFloat(view, "scaleX", startScale, endScale)
            // The set's duration is applied to both children, and play().with() starts them
            // together so both axes scale in step.
            AnimatorSet().also {
                it.play(animatorY).with(animatorX)
                it.duration = duration
                it.start()
            }
        }

        fun scaleWithPivot(
            view: View?,
            startScale: Float,
            endScale: Float,
            duration: Long,
            pivotX: Float,
            pivotY: Float
        ) {
            if (view == null) return
            val animatorY = ObjectAnimator.ofFloat(view, "scaleY", startScale, endScale)
            val animatorX = ObjectAnimator.ofFloat(view, "scaleX", startScale, endScale)

            // The pivot is in the view's own pixels and is set before start, so the first frame
            // already scales about it; it stays on the view after the animation ends.
            view.pivotX = pivotX
            view.pivotY = pivotY
            AnimatorSet().also {
                it.play(animatorY).with(animatorX)
                it.duration = duration
                it.start()
            }
        }

        fun scaleWithInterpolator(
            view: View?,
            startScale: Float,
            endScale: Float,
            interpolator: TimeInterpolator?,
            duration: Long
        ) {
            if (view == null) return
            val animatorY = ObjectAnimator.ofFloat(view, "scaleY", startScale, endScale)
            val animatorX = ObjectAnimator.ofFloat(view, "scaleX", startScale, endScale)
            // A null interpolator leaves each animator's default easing in place.
            interpolator?.also {
                animatorX.interpolator = it
                animatorY.interpolator = it
            }
            AnimatorSet().also {
                it.play(animatorY).with(animatorX)
                it.duration = duration
                it.start()
            }
        }

        /**
         * 关键帧动画 - 缩放
         */
        fun scaleKeyframes(
            view: View?,
            startScale: Float,
            midScale: Float,
            endScale: Float,
            duration: Long
        ) {
            if (view == null) return
            // The three values are spaced evenly, so midScale is reached at half of duration, for
            // example at 250 ms of 500.
            val animatorX =
                ObjectAnimator.ofFloat(view, "scaleX", startScale, midScale, endScale)
            val animatorY =
                ObjectAnimator.ofFloat(view, "scaleY", startScale, midScale, endScale)
            AnimatorSet().also {
                it.play(animatorY).with(animatorX)
                it.duration = duration
                it.start()
            }
        }

        /**
         * 关键帧动画 - 在x轴缩放
         */
        fun scaleXFromPivot(
            view: View?,
            scaleSmall: Float,
            scaleLarge: Float,
            duration: Long,
            pivotX: Float
        ): ObjectAnimator? {
            if (view == null) return null
            // Only scaleX changes, so the view stretches horizontally about pivotX while its
            // height stays the same; the pivot is set before start() in the chain.
            val objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", scaleSmall, scaleLarge).also {
                view.pivotX = pivotX
                it.duration = duration
            }.also { it.start() }
            return objectAnimator
        }

        /**
         * 放大缩小重复循环
         */
        fun shakeRepeatedly(
            view: View?,
            scaleSmall: Float,
            scaleLarge: Float,
            shakeDegrees: Float,
            duration: Long
        ): ObjectAnimator? {
            if (view == null)
                return null
            // Both ends of the keyframes are at rest (scale 1, rotation 0), so each infinite loop
            // joins the next with no jump.
            return playScaleShake(
                view,
                scaleSmall,
                scaleLarge,
                shakeDegrees,
                duration
            )?.apply {
                // The animator is already running, and start() is called again after the count is
                // set.
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
        fun shakeOnce(
            view: View?,
            scaleSmall: Float,
            scaleLarge: Float,
            shakeDegrees: Float,
            duration: Long
        ): ObjectAnimator? {
            if (view == null)
                return null
            return playScaleShake(
                view,
                scaleSmall,
                scaleLarge,
                shakeDegrees,
                duration
            )?.apply {
                // playScaleShake has already started this animator, and calling start() again
                // restarts it from its first frame, so one full cycle still runs.
                start()
            }
        }
        /**
         * X 轴移动
         */
        /**
         * Fades the view from fromAlpha to toAlpha while it slides in from distance px on the
         * right to its place; the running animator is returned so it can be cancelled.
         */
        fun slideFadeIn(view: View?, fromAlpha: Float, toAlpha: Float, duration: Long, distance: Int): ObjectAnimator {
            // A null view yields an empty animator with no target, so callers can cancel the
            // result without a null check.
            if (view == null) return ObjectAnimator()
            return ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("alpha", fromAlpha, toAlpha),
                PropertyValuesHolder.ofFloat("translationX", distance.toFloat(), 0f)
            ).apply {
                this.duration = duration
            }.also { it.start() }
        }

        /**
         * Scales the view between fromScale and toScale and back, repeatCount times; the running
         * animator is returned so it can be cancelled.
         */
        fun scaleBounce(view: View?, fromScale: Float, toScale: Float, repeatCount: Int, duration: Long): ObjectAnimator {
            if (view == null) return ObjectAnimator()
            return ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleX", fromScale, toScale),
                PropertyValuesHolder.ofFloat("scaleY", fromScale, toScale)
            ).apply {
                this.duration = duration
                // repeatCount counts extra runs and REVERSE flips each one, so 1 grows and then
                // shrinks back to fromScale, while 2 ends at toScale.
                this.repeatCount = repeatCount
                this.repeatMode = ObjectAnimator.REVERSE
            }.also { it.start() }
        }

        /**
         * from is an absolute translation, not an offset from the current one, so the view jumps
         * to it on the first frame.
         */
        fun slideX(view: View?, from: Float, to: Float, duration: Long = 250) {
            if (view == null) return
            ObjectAnimator.ofFloat(view, "translationX", from, to).apply {
                this.duration = duration
            }.start()
        }
        /**
         * Y 轴移动
         */
        fun slideY(view: View?, from: Float, to: Float, duration: Long = 250) {
            // Positive values move the view down, because Android's y axis grows downward.
            if (view == null) return
            ObjectAnimator.ofFloat(view, "translationY", from, to).apply {
                this.duration = duration
            }.start()
        }

        /**
         * 透明度渐变
         */
        fun animateAlpha(view: View?, from: Float, to: Float, duration: Long) {
            if (view == null) return
            // The view keeps the to alpha after the end, and an alpha of 0 hides it but still
            // leaves it in layout.
            ObjectAnimator.ofFloat(view, "alpha", from, to).apply {
                this.duration = duration
            }.start()
        }

        /**
         * Y轴弹跳
         */
        fun bounceY(view: View?, distance: Float, duration: Long, repeatCount: Int) {
            if (view == null) return
            // -distance moves the view up; with REVERSE an odd repeatCount ends back at 0 and an
            // even one ends raised, so 1 gives one hop lasting twice duration.
            ObjectAnimator.ofFloat(view, "translationY", 0f, -distance).apply {
                this.duration = duration
                this.repeatCount = repeatCount
                this.repeatMode = ObjectAnimator.REVERSE
            }.start()
        }

    }
}

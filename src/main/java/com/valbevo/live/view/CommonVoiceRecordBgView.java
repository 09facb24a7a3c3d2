/*
 * An ImageView that paints a translucent circle over its image and can pulse in size. startPulse
 * shows the view and runs an animator set that scales X and Y together from 1 to 1.25. When a pass
 * ends and looping is still true, the end listener starts the next pass, so the pulse repeats.
 * stopPulse clears looping, cancels the animation and hides the view.
 */
package com.valbevo.live.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class CommonVoiceRecordBgView extends ImageView {

    /**
     * Built once in the constructor and reused for every start and stop.
     */
    private AnimatorSet pulseAnimator;

    /**
     * Read by the end listener to decide whether to start another pass; stopPulse must clear it
     * before cancelling.
     */
    private boolean looping = false;

    public CommonVoiceRecordBgView(Context context) {
        this(context, null);
    }

    public CommonVoiceRecordBgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonVoiceRecordBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (pulseAnimator == null) {

            // Scales X and Y in step from 1 to 1.25 around the view's pivot, which defaults to its
            // center, and each pass starts again from 1.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 1.25f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 1.25f);
            pulseAnimator = new AnimatorSet();
            // One growth pass lasts 758 ms at constant speed because of the linear interpolator.
            pulseAnimator.setDuration(758);
            pulseAnimator.setInterpolator(new LinearInterpolator());
            pulseAnimator.playTogether(scaleXAnimator, scaleYAnimator);
            pulseAnimator.setTarget(this);
            pulseAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Android also calls onAnimationEnd after a cancel, so this check is what
                    // keeps stopPulse from starting a new pass.
                    if (looping) {
                        startPulse();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    /**
     * Fills a circle centered in the view with a radius of half the measured width; in a taller
     * than wide view it does not reach the top and bottom.
     */
    private void drawCircle(Canvas canvas) {

        Path path = new Path();
        path.addCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, getMeasuredWidth() / 2, Path.Direction.CW);

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#33FA58ED"));
        canvas.drawPath(path, paint);

    }


    /**
     * Sets looping first so that the end of this pass starts the next one.
     */
    public void startPulse() {
        looping = true;
        setVisibility(VISIBLE);
        pulseAnimator.start();
    }

    public void stopPulse() {
        // Looping is cleared before cancel because cancel runs the end listener at once.
        looping = false;
        pulseAnimator.cancel();
        setVisibility(GONE);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the image, so the circle sits on top of it.
        drawCircle(canvas);
    }


}

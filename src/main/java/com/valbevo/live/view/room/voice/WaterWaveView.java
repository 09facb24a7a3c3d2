/*
 * Draws concentric stroked rings that grow from minRadius toward maxRadius around the view centre
 * and fade as they grow, with a new ring starting every waveInterval milliseconds. startWave runs
 * an effectively endless ValueAnimator and copies its play time into elapsedTime. Each redraw lets
 * onDraw derive every ring's radius and alpha from that single time value. stopWave cancels the
 * animator, which resets elapsedTime to zero so the next draw paints nothing, and detaching from
 * the window stops the wave.
 */
package com.valbevo.live.view.room.voice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valbevo.live.R;

public class WaterWaveView extends View {

    private float strokeWidth = 10f;
    private float minRadius = 100f;
    private float maxRadius = 400f;
    private Paint paint;
    private int waveInterval = 1000;
    private float waveStep = 0.05f;

    private long elapsedTime = 0l;

    ValueAnimator animator;


    public WaterWaveView(Context context) {
        this(context, null);
    }

    public WaterWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 解析属性
        readAttributes(context, attrs);
    }

    /**
     * Values are read by styleable index, so when an attribute is absent the defaults here apply,
     * not the field initializers; for example waveInterval becomes 400, not 1000.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatHouseWaterWaveView);
        strokeWidth = typedArray.getDimension(0, 10);
        int color = typedArray.getColor(1, Color.parseColor("#FFA754FF"));
        minRadius = typedArray.getDimension(5, 100);
        maxRadius = typedArray.getDimension(2, 400);
        waveInterval = typedArray.getInt(3, 400);
        waveStep = typedArray.getDimension(4, 0.05f);
        typedArray.recycle();
        // 初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }


    public void stopWave() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            postInvalidate();
        }
    }

    public void startWave() {

        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 1);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // A cancel also ends the animation, so this runs after stopWave too and leaves
                    // elapsedTime at zero, which makes the following draw blank.
                    elapsedTime = 0;
                }
            });
        }

        // Calling this while a wave is running keeps the current timing instead of restarting from
        // zero.
        if (animator.isRunning()) return;


        elapsedTime = 0;
        // The Long.MAX_VALUE duration keeps the animation going until it is cancelled; only its
        // play time is used, never its 0..1 value.
        animator.setDuration(Long.MAX_VALUE);
        animator.removeAllUpdateListeners();

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // While the view is hidden, elapsedTime is not updated and no redraw is requested,
                // but the play clock keeps running, so the rings resume at the current time once
                // the view is shown.
                if (getVisibility() == View.VISIBLE) {
                    elapsedTime = animation.getCurrentPlayTime();
                    postInvalidate();
                }
            }
        });
        animator.start();
        postInvalidate();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopWave();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (elapsedTime == 0) return;


        // This is the time in milliseconds for one ring to travel from minRadius to maxRadius: the
        // radius span divided by the growth per millisecond. With min 100, max 400 and step 0.05
        // it is 300 / 0.05 = 6000 ms, and with waveInterval 1000 the loop below draws at most 6
        // rings.
        float maxActiveRaduisRange = (maxRadius - minRadius) / waveStep;

        float alphaStep = maxActiveRaduisRange / waveInterval;


        // Ring i started i intervals ago, and rings whose start lies in the future are skipped. At
        // elapsedTime 2500 with the numbers above, rings 0 to 2 have ages 2500, 1500 and 500. Ring
        // 0 gets percent 0.417, radius 100 + 280 × 0.417 ≈ 217 with strokeWidth 10, and alpha
        // (int)(255 − 106.25) = 148.
        for (int i = 0; i < alphaStep; i++) {
            if (elapsedTime - (long) i * waveInterval < 0) continue;
            long newElapsedTime = elapsedTime - i * waveInterval;

            float time = newElapsedTime % maxActiveRaduisRange;
            float percent = time / maxActiveRaduisRange;
            float useableRaduisRange = (maxRadius - minRadius - strokeWidth * 2) * percent;

            paint.setAlpha((int) (255f - (255f * percent)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, minRadius + useableRaduisRange, paint);
        }

    }
}

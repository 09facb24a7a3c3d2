/*
 * Draws a circular countdown: an arc that grows clockwise from the top and the seconds left,
 * centered inside it. startCountdown runs a linear ValueAnimator from 0 to 100 over countdownTime
 * seconds. Each update turns the value into sweepAngle and redraws. onDraw derives both the arc
 * and the remaining seconds from that angle. When the animator ends, the listener, held only
 * through a weak reference, is told the countdown finished.
 */
package com.valbevo.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.valbevo.live.R;

import java.lang.ref.WeakReference;

import lib.util.ScreenUtils;

public class CountDownView extends View {
    private int viewWidth;
    private int viewHeight;
    private int arcColor;
    /**
     * Read from attributes as a dp value and turned into pixels in the constructor.
     */
    private float strokeWidth;
    private RectF arcBounds;
    private int textSize;
    private int textColor;
    /**
     * Length of the countdown in whole seconds; it sets both the animation duration and the number
     * shown.
     */
    private int countdownTime;

    /**
     * Weak reference, so the caller must keep its own strong reference to the listener or the
     * finish callback is silently dropped.
     */
    private WeakReference<CountDownListener> listenerRef;

    public CountDownView(Context context) {
        this(context, null);
    }

    private float sweepAngle;
    private Paint arcPaint;

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index 0 to 4, so these indexes must match the attribute order
        // declared in the CountDownView styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        arcColor = typedArray.getColor(3, context.getResources().getColor(R.color.white));
        // The stroke width defaults to 40, which becomes 40 dp once converted below.
        strokeWidth = typedArray.getFloat(4, 40f);
        textSize = typedArray.getDimensionPixelSize(2, 20);
        textColor = typedArray.getColor(1, context.getResources().getColor(R.color.white));
        // The countdown defaults to 60 seconds when the attribute is absent.
        countdownTime = typedArray.getInteger(0, 60);
        typedArray.recycle();

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setAntiAlias(true);

        // Views do not draw by default in some setups, so this makes sure onDraw runs.
        setWillNotDraw(false);

        // Converts to pixels before the first layout, because onLayout uses it to inset the arc.
        strokeWidth = ScreenUtils.dpToPx(strokeWidth, context);

    }
    ValueAnimator countdownAnimator;

    /**
     * The animator runs a 0 to 100 progress value linearly over the given number of milliseconds,
     * once.
     */
    private ValueAnimator createAnimator(long countdownTime) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(countdownTime);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        return animator;
    }

    public void startCountdown() {
        // Old listeners are removed before cancel, because cancel fires onAnimationEnd and would
        // otherwise report an early finish.
        if (countdownAnimator != null) {
            countdownAnimator.removeAllListeners();
            countdownAnimator.removeAllUpdateListeners();
            countdownAnimator.cancel();
        }
        // Seconds become milliseconds; for example, 60 gives a 60000 ms run.
        countdownAnimator = createAnimator(countdownTime * 1000);
        countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a Float, boxed as an Object.
                float value = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
                // Maps progress to degrees and truncates to whole degrees; for example, a value of
                // 25 gives 90.
                sweepAngle = (int) ((360 * (value / 100f)));
                invalidate();
            }
        });
        countdownAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Notifies only if the listener has not been collected or cleared by release.
                if (listenerRef != null && listenerRef.get() != null) {
                    listenerRef.get().onCountdownFinished();
                }
                // Detaches this end listener so a reused animator would not report twice.
                if (null != countdownAnimator) {
                    countdownAnimator.removeListener(this);
                }
            }
        });
        countdownAnimator.start();
    }

    /**
     * Android's cancel runs the end listener while listenerRef is still set, so stopping a running
     * countdown here still delivers onCountdownFinished before the reference is cleared.
     */
    public void release() {
        if (countdownAnimator != null) {
            if (countdownAnimator.isRunning()) {
                countdownAnimator.cancel();
                countdownAnimator.removeAllUpdateListeners();
            }
            countdownAnimator = null;
        }
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制扇形进度条
        arcPaint.setColor(arcColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        // Starts at -90 degrees, the top, and sweeps clockwise by sweepAngle without joining to
        // the center.
        canvas.drawArc(arcBounds, -90, sweepAngle, false, arcPaint);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // 绘制倒计时文本
        int currentCountdown = countdownTime - (int) ((sweepAngle / 360) * countdownTime);
        String countdownText = "" + currentCountdown;
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        // 转化成居中
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Places the text baseline so the glyph box is centered vertically. For example, bounds 20
        // to 180 with font top -19 and bottom 5 give (200 - 5 + 19) / 2 = 107.
        int ty = (int) ((arcBounds.bottom + arcBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2.0f);
        // 绘制文本
        canvas.drawText(countdownText, arcBounds.centerX(), ty, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Insets the arc by half the stroke so the stroke stays inside the view; a 200 by 200 view
        // with a 40 px stroke gives bounds 20, 20, 180, 180.
        arcBounds = new RectF(
                strokeWidth / 2 + 0,
                strokeWidth / 2 + 0,
                viewWidth - strokeWidth / 2,
                viewHeight - strokeWidth / 2
        );
    }

    /**
     * Updates the number shown at once, but a countdown already running keeps its original
     * duration until startCountdown is called again.
     */
    public void setCountdownTime(int mCountdownTime) {
        this.countdownTime = mCountdownTime;
        invalidate();
    }

    public interface CountDownListener {
        void onCountdownFinished();
    }

    /**
     * Replaces any earlier listener; only a weak reference to it is kept.
     */
    public void setOnCountDownListener(CountDownListener mListener) {
        this.listenerRef = new WeakReference<>(mListener);
    }
}

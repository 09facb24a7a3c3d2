/*
 * Draws a countdown ring whose remaining arc shrinks counterclockwise from the top, with the
 * seconds left drawn in its centre. startCountdown runs a linear ValueAnimator from 0 to 100 over
 * countdownTime seconds. Each frame turns that value into sweepAngle and invalidates, and onDraw
 * derives both the arc and the number from sweepAngle alone. onLayout must run before drawing,
 * because it builds arcBounds from the measured size. A natural end of the animation calls the
 * listener's onFinish.
 */
package com.valbevo.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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

import lib.util.ScreenUtils;

/**
 * 倒计时控件，可以自定义圆弧颜色、圆弧宽度、字体大小、字体颜色和计时时长
 */

public class SpecialCountDownView extends View {
    /**
     * 控件的宽
     */
    private int viewWidth;
    /**
     * 控件高
     */
    private int viewHeight;
    /**
     * 圆弧的颜色
     */
    private int arcColor;
    /**
     * Ring thickness, read from attributes as a dp value (default 40) and turned into pixels at
     * the end of the constructor.
     */
    private float strokeWidth;
    private RectF arcBounds;
    private Paint paint;
    /**
     * Degrees of the ring already used up, 0 to 360, written by the animator and read by onDraw.
     */
    private float sweepAngle;
    /**
     * 字体大小
     */
    private int textSize;
    private int textColor;
    /**
     * 计时时长
     */
    private int countdownTime;
    ValueAnimator animator;
    /**
     * 控件计时结束监听
     */
    private CountDownListener listener;

    public SpecialCountDownView(Context context) {
        this(context, null);
    }

    public SpecialCountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The attributes below are read by raw index into this styleable, so each index must match
        // the styleable's declaration order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);

        arcColor = typedArray.getColor(3, context.getResources().getColor(R.color.white));
        strokeWidth = typedArray.getFloat(4, 40);
        textSize = typedArray.getDimensionPixelSize(2, 20);
        textColor = typedArray.getColor(1, context.getResources().getColor(R.color.white));
        countdownTime = typedArray.getInteger(0, 60);
        typedArray.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        setWillNotDraw(false);
        strokeWidth = ScreenUtils.dpToPx(strokeWidth,context);
    }

    /** 开始计时，此方法要在控件的setCountdownTime和setOnCountDownListener之后使用 */
    public void startCountdown() {
        cancelAnimator();
        // The duration is multiplied in int milliseconds, so 60 seconds gives 60000 ms.
        // countdownTime is read only here, so a later setCountdownTime does not change a countdown
        // that is already running.
        animator = createAnimator(countdownTime * 1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
                // Maps progress 0..100 to degrees, truncated to a whole degree; for example, value
                // 25 gives 90.
                sweepAngle = (int) (value / 100 * 360);
                SpecialCountDownView.this.invalidate();
            }
        });
        // listener is read only when the animation ends, so it may be set after starting.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
        animator.start();
    }


    /**
     * 新建ValueAnimator
     *
     * @param durationTime 时长
     */
    private ValueAnimator createAnimator(long durationTime) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 100);
        valueAnimator.setDuration(durationTime);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(0);
        return valueAnimator;
    }

    public interface CountDownListener {
        /** 计时结束的回调 */
        void onFinish();
    }

    /** 停止计时并释放资源 */
    public void stopCountdown() {
        cancelAnimator();
        // After this, a later startCountdown reports to nobody until setOnCountDownListener is
        // called again.
        listener = null;
    }

    private void cancelAnimator() {
        if (animator != null) {
            // Listeners are removed before cancel, which also delivers onAnimationEnd, so a
            // cancelled countdown never triggers onFinish.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unlike stopCountdown this keeps the listener, so a later startCountdown still reports
        // to it.
        cancelAnimator();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 设置空心圆
        paint.setColor(arcColor);//这里是空心圆的颜色，
        paint.setStyle(Paint.Style.STROKE); //空心
        paint.setStrokeWidth(strokeWidth); //中空圆环的宽度
        // The arc starts at 12 o'clock (-90 degrees) with a negative sweep, so it draws
        // counterclockwise the part still remaining. At sweepAngle 90 the sweep is -270, three
        // quarters of the ring.
        canvas.drawArc(arcBounds, -90, sweepAngle - 360, false, paint); //剩余时间对应的圆弧

        //画中间的文字
        if (textSize > 0) {
            Paint text = new Paint();
            text.setAntiAlias(true);
            text.setTextAlign(Paint.Align.CENTER);
            // Seconds left, derived from the angle: with countdownTime 60 and sweepAngle 90 this
            // is 60 - (int)(60 * 0.25) = 45. It shows the full time at the start and 0 at the end.
            int value = countdownTime - (int) (countdownTime * (sweepAngle / 360));
            String progressText = "" + value;
            text.setTextSize(textSize);
            text.setColor(textColor);
            Paint.FontMetricsInt fontMetricsInt = text.getFontMetricsInt();
            // Averaging the rect's top and bottom, then subtracting half the font's top plus
            // bottom, puts the middle of the glyph box on the ring's centre.
            int baseline = (int) ((arcBounds.bottom + arcBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2);
            canvas.drawText(progressText, arcBounds.centerX(), baseline, text);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // The rect is inset by half the stroke on each side because a stroke is centred on its
        // path; this keeps the full ring width inside the view.
        arcBounds = new RectF(
                0 + strokeWidth / 2,
                0 + strokeWidth / 2,
                viewWidth - strokeWidth / 2,
                viewHeight - strokeWidth / 2);
    }

    /**
     * 设置控件的计时时长，单位秒
     */
    public void setCountdownTime(int countdownTime) {
        this.countdownTime = countdownTime;
        invalidate(); //重新绘制控件
    }

    /** 设置计时结束监听 */
    public void setOnCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

}

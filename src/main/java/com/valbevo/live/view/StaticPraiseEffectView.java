/*
 * Plays a one-shot floating-image effect. Each play call adds a new image at a window position and
 * sends it along a quadratic Bezier arc. The arc rises above its start and comes back down to the
 * start's height at a new x, fading out fully over 1.5 seconds. Target x values and curve offsets
 * come from tables built from the display size at construction. play steps through these tables
 * with index, so successive images take different arcs, and each image removes itself from the
 * layout once its animation ends.
 */
package com.valbevo.live.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import lib.util.ScreenUtils;

/**
 * 静态点赞动画控件
 */
public class StaticPraiseEffectView extends RelativeLayout {
    int index;
    private float density;
    private int itemWidth;
    private int itemHeight;
    private int screenWidth;
    private int screenHeight;
    /**
     * Start coordinate of the most recent play call.
     */
    private float[] lastStart;
    /**
     * Only the x of each entry serves as a target; animateView takes the end height from the start
     * coordinate instead.
     */
    private float[][] endCoordinates;
    /**
     * Each y offset is minus half the screen height. It is added to the start's y, lifting the
     * control point half a screen above the start.
     */
    private float[][] controlOffsets;

    public StaticPraiseEffectView(Context context) {
        this(context, null);
    }

    public StaticPraiseEffectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaticPraiseEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCoordinates();
    }


    /**
     * Quadratic Bezier evaluator with a fixed control point. It writes into one shared PointF, so
     * every returned value is overwritten by the next call.
     */
    public class CurveEvaluator implements TypeEvaluator<PointF> {
        PointF tempPoint = new PointF();
        PointF controlPoint;

        public CurveEvaluator(PointF controlPoint) {
            this.controlPoint = controlPoint;
        }

        //计算贝塞尔
        private PointF computeBezier(PointF start, PointF end, PointF control, float fraction) {
            // For a start x of 0, control x of 100 and end x of 200, t = 0.5 gives 0.25*0 +
            // 0.5*100 + 0.25*200 = 100.
            tempPoint.x =
                    (float)
                            (start.x * (1 - fraction) * (1 - fraction)
                                    + 2 * fraction * (1 - fraction) * control.x
                                    + end.x * fraction * fraction);
            tempPoint.y =
                    (float)
                            (start.y * (1 - fraction) * (1 - fraction)
                                    + 2 * fraction * (1 - fraction) * control.y
                                    + end.y * fraction * fraction);
            return tempPoint;
        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            return computeBezier(startValue, endValue, controlPoint, fraction);
        }
    }

    private void animateView(
            View view, float[] startCoordinate, float[] endCoordinate, float[] controlPOffset) {
        int[] p = new int[2];
        // Converts the window-based start and end into this layout's local coordinates by
        // subtracting its window position.
        getLocationInWindow(p);
        view.setX(startCoordinate[0] - p[0]);
        view.setY(startCoordinate[1] - p[1]);
        this.addView(view);

        PointF start = new PointF();
        PointF end = new PointF();
        PointF control = new PointF();
        // 起始点的坐标
        start.x = startCoordinate[0] - p[0];
        start.y = startCoordinate[1] - p[1];
        end.x = endCoordinate[0] - p[0];
        // This uses the start's y, not endCoordinate[1], so every arc lands level with where it
        // began.
        end.y = startCoordinate[1] - p[1];
        // 贝塞尔曲线的变化点
        control.x = end.x + controlPOffset[0];
        // With a 2000 px screen the control point sits 1000 px above the start. Because start and
        // end share a y, the arc's peak at t = 0.5 is half of that, 500 px above the start.
        control.y = start.y + controlPOffset[1];

        // ObjectAnimator drives the view through a setter named after the mPointF property,
        // passing each point the evaluator produces.
        ObjectAnimator animator = ObjectAnimator.ofObject(view, "mPointF", new CurveEvaluator(control), start, end);
        // The fade ends fully transparent and takes the set's 1500 ms duration, ending together
        // with the movement.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, animator);
        animatorSet.setTarget(view);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new ViewRemovingListener(view));
        animatorSet.setDuration(1500);
        animatorSet.start();
    }

    private class ViewRemovingListener implements Animator.AnimatorListener {
        private View view;

        public ViewRemovingListener(View x) {
            this.view = x;
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Removing the view when the set finishes keeps finished images from piling up in the
            // layout.
            StaticPraiseEffectView.this.removeView(view);
            if (view != null) {
                view = null;
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /**
     * 创建移动的view
     */
    private View createImageView(int res) {
        AppCompatImageView controlImageView = new MoveImageView(this.getContext());
        controlImageView.setImageResource(res);
        return controlImageView;
    }

    /**
     * 初始化坐标
     */
    private void initCoordinates() {
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.getContext().getResources().getDisplayMetrics().heightPixels;
        density = ScreenUtils.dpToPx(1, this.getContext());
        itemWidth = (int) (70 * density);
        itemHeight = (itemWidth * 111) / 158;

        // 屏幕高度的一半
        float yA = (screenHeight / 2);

        // 动画终点的位置
        endCoordinates = new float[][]{
                {screenWidth * 0.70f, yA},
                {screenWidth * 0.2f, yA},
                {screenWidth * 0.15f, yA},
                {screenWidth * 0.08f, yA},
                {screenWidth * 0.6f, yA},
                {screenWidth * 0.08f, yA},
                {screenWidth * 0.2f, yA},
                {screenWidth * 0.35f, yA},
                {screenWidth * 0.70f, yA},
                {screenWidth * 0.55f, yA},
                {screenWidth * 0.68f, yA},
                {screenWidth * 0.79f, yA},
                {screenWidth * 0.40f, yA},
                {screenWidth * 1f, yA}
        };

        controlOffsets = new float[][]{
                {screenWidth * 0.1f, -(screenHeight / 2)},
                {screenWidth * 0.05f, -(screenHeight / 2)},
                {screenWidth * 0.08f, -(screenHeight / 2)},
                {screenWidth * 0.15f, -(screenHeight / 2)},
                {screenWidth * 0.01f, -(screenHeight / 2)},
                {screenWidth * 0.08f, -(screenHeight / 2)},
                {screenWidth * 0.01f, -(screenHeight / 2)},
                {screenWidth * 0.02f, -(screenHeight / 2)},
                {screenWidth * 0.05f, -(screenHeight / 2)},
                {screenWidth * 0.11f, -(screenHeight / 2)},
                {screenWidth * 0.03f, -(screenHeight / 2)},
                {screenWidth * 0.15f, -(screenHeight / 2)},
                {screenWidth * 0.19f, -(screenHeight / 2)},
                {screenWidth * 0.02f, -(screenHeight / 2)},
                {screenWidth * 0.04f, -(screenHeight / 2)}
        };
    }

    /**
     * 外部调用播放动画
     */
    public void play(float[] startCoordinate, int res) {
        lastStart = startCoordinate;
        View moveView = createImageView(res);
        animateView(moveView, startCoordinate, endCoordinates[index], controlOffsets[index]);
        index++;
        // index resets to 0 when it reaches 14, so it stays within 0 to 13.
        if (index >= controlOffsets.length - 1)
            index = 0;
    }
}

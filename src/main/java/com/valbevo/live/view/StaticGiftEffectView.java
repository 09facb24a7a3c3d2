/*
 * Plays a one-shot flying-image effect. Each play call adds a new image at a window position and
 * moves it along a quadratic Bezier curve that rises above the start, then falls past the bottom
 * of the screen, fading to 20% opacity over two seconds. End points and curve offsets are built
 * once from the display size. play steps through them with index, so consecutive images take
 * different paths. Each image removes itself from this layout when its animation ends.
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
 * 静态礼物动画控件
 */
public class StaticGiftEffectView extends RelativeLayout {
    int index;
    private float density;
    private int itemWidth;
    private int itemHeight;
    private int screenWidth;
    private int screenHeight;
    /**
     * Fourteen end points, all at the same height 80 dp below the screen's bottom edge, differing
     * only in x as fractions of the screen width.
     */
    private float[][] endCoordinates;
    /**
     * Control offsets: x is added to the end point's x and y to the start's y, so the curve is
     * pulled a full screen height above the start.
     */
    private float[][] controlOffsets;

    public StaticGiftEffectView(Context context) {
        this(context, null);
    }

    public StaticGiftEffectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaticGiftEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCoordinates();
    }


    /**
     * Evaluator for a quadratic Bezier from start to end, bent toward a fixed control point. Every
     * call returns the same reused PointF, so each value must be consumed before the next
     * evaluation.
     */
    public class CurveEvaluator implements TypeEvaluator<PointF> {
        PointF tempPoint = new PointF();
        PointF controlPoint;

        public CurveEvaluator(PointF controlPoint) {
            this.controlPoint = controlPoint;
        }

        //计算贝塞尔
        private PointF computeBezier(PointF start, PointF end, PointF control, float fraction) {
            // Quadratic form (1-t)^2*start + 2t(1-t)*control + t^2*end; at t = 0.5 the point is a
            // quarter start, half control and a quarter end.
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
        // startCoordinate is in window coordinates, so this layout's own window offset is
        // subtracted to get positions local to it.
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
        end.y = endCoordinate[1] - p[1];
        // 贝塞尔曲线的变化点
        control.x = end.x + controlPOffset[0];
        control.y = start.y + controlPOffset[1];

        // ObjectAnimator looks up a setter named after the mPointF property on the view's class
        // and feeds it each point from CurveEvaluator.
        ObjectAnimator animator = ObjectAnimator.ofObject(view, "mPointF", new CurveEvaluator(control), start, end);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators take the set's 2000 ms duration and ease-in-out interpolator, so the fade
        // and the flight finish together.
        animatorSet.playTogether(alphaAnimator, animator);
        animatorSet.setTarget(view);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new ViewRemovingListener(view));
        animatorSet.setDuration(2000);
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
            // Runs when the set finishes, so each image stays in the layout only for the length of
            // its flight.
            StaticGiftEffectView.this.removeView(view);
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
        // Pixels per dp, taken as dpToPx of 1.
        density = ScreenUtils.dpToPx(1, this.getContext());
        itemWidth = (int) (70 * density);
        itemHeight = (itemWidth * 111) / 158;
        // 动画终点的纵坐标
        float yA = screenHeight + 80 * density;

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
                {screenWidth * 0.1f, -screenHeight},
                {screenWidth * 0.05f, -screenHeight},
                {screenWidth * 0.08f, -screenHeight},
                {screenWidth * 0.15f, -screenHeight},
                {screenWidth * 0.01f, -screenHeight},
                {screenWidth * 0.08f, -screenHeight},
                {screenWidth * 0.01f, -screenHeight},
                {screenWidth * 0.02f, -screenHeight},
                {screenWidth * 0.05f, -screenHeight},
                {screenWidth * 0.11f, -screenHeight},
                {screenWidth * 0.03f, -screenHeight},
                {screenWidth * 0.15f, -screenHeight},
                {screenWidth * 0.19f, -screenHeight},
                {screenWidth * 0.02f, -screenHeight},
                {screenWidth * 0.04f, -screenHeight}
        };
    }

    /**
     * 外部调用播放动画
     */
    public void play(float[] startCoordinate, int res) {
        View moveView = createImageView(res);
        animateView(moveView, startCoordinate, endCoordinates[index], controlOffsets[index]);
        index++;
        //小于数组长度 -1
        if (index >= controlOffsets.length - 1)
            index = 0;
    }
}

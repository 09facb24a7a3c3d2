/*
 * Draws a three-stop text-size selector: a horizontal track with a tick at each stop, a white dot
 * on the chosen stop, and the stop labels beneath. The chosen label is drawn in a highlight
 * colour. The starting choice comes from AppStateManager. Lifting a finger picks the nearest stop,
 * redraws, and reports the new index to the listener. Stop positions are spread across the screen
 * width, not the view's measured width.
 */
package com.valbevo.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.util.AppStateManager;

import lib.util.ScreenUtils;

public class TxtProgressBar extends View implements View.OnTouchListener {

    private String[] labels;

    private int strokeWidth;

    private int startX;
    private int baseY;
    private int tickLength;

    /**
     * Index into labels of the chosen stop, clamped to 0..labels.length - 1 after any touch. The
     * initial value is taken as given from AppStateManager.
     */
    private int selectedIndex = 0;
    private Paint paint;
    private int tickSpacing;
    private OnItemClickListener itemClickListener;

    public TxtProgressBar(Context context) {
        this(context, null);
    }

    public TxtProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TxtProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {

        selectedIndex = AppStateManager.getInstance().getTextSize();
        labels = new String[]{
                ResourceUtils.getString(getContext(),R.string.s_biaozhun),
                ResourceUtils.getString(getContext(),R.string.s_zhonghao),
                ResourceUtils.getString(getContext(),R.string.s_dahao),
        };

        strokeWidth = ScreenUtils.dpToPx(1.0f, getContext());
        tickLength = ScreenUtils.dpToPx(4.0f, getContext());
        baseY = ScreenUtils.dpToPx(19.0f, getContext());
        startX = ScreenUtils.dpToPx(22.0f, getContext());

        // 计算每个标识之间的间隔
        tickSpacing = (ScreenUtils.getScreenWidth(getContext()) - startX - startX) / (labels.length - 1);
        paint = new Paint();

        this.setOnTouchListener(this);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (labels == null) return;

        // Order matters here: the dot is drawn over the track and ticks, and each step sets its
        // own colour because they all share one Paint.
        drawTicks(canvas);
        drawIndicator(canvas);
        drawLabels(canvas);
    }

    /**
     * 绘制标题
     */
    private void drawLabels(Canvas canvas) {
        for (int i = 0; i < labels.length; i++) {
            canvas.save();
            if (i == selectedIndex)
                paint.setColor(Color.parseColor("#fa58ed"));
            else
                paint.setColor(Color.WHITE);

            paint.setTextSize(ScreenUtils.dpToPx(12, getContext()));
            Rect bounds = new Rect();
            paint.getTextBounds(labels[i], 0, labels[i].length(), bounds);
            // Each label is centred on its stop by shifting it left by half its text width. Its
            // baseline sits at three times baseY, below the track and the dot.
            canvas.drawText(labels[i], startX + i * tickSpacing - bounds.width() / 2, baseY + baseY + baseY, paint);
            canvas.restore();
        }
    }

    /**
     * 绘制标识
     */
    private void drawIndicator(Canvas canvas) {
        // 绘制白色圆点
        canvas.save();
        paint.setColor(Color.WHITE);
        float circleX = startX + selectedIndex * tickSpacing;
        float circleY = baseY + tickLength;
        // The dot is centred on the track line at baseY + tickLength, with a radius of half of
        // baseY.
        canvas.drawCircle(circleX, circleY, baseY / 2, paint);
        canvas.restore();
    }

    /**
     * 绘制刻度
     */
    private void drawTicks(Canvas canvas) {
        // 绘制横线
        canvas.save();
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#40ffffff"));
        // 遍历标记，绘制刻度线
        for (int i = 0; i < labels.length; i++) {
            // Each tick runs from baseY down to the track at baseY + tickLength.
            float startX = this.startX + i * tickSpacing;
            float startY = baseY;
            float endX = this.startX + i * tickSpacing;
            float endY = startY + tickLength;

            canvas.drawLine(startX, startY, endX, endY, paint);
        }

        float startX = this.startX;
        float startY = baseY + tickLength;
        float endX = this.startX + tickSpacing * (labels.length - 1);
        float endY = startY;

        canvas.drawLine(startX, startY, endX, endY, paint);

        canvas.restore();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the finger lift is acted on. Returning true for every event keeps this view
        // receiving the rest of the gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The selection rounds to the nearest stop: with spacing 474 and startX 66, x 520 gives
            // (520 - 66 + 237) / 474 = 1.
            float x = event.getX();
            float y = event.getY();

            // 判断触摸位置与刻度标记的位置关系
            selectedIndex = (int) ((x - startX + tickSpacing / 2) / tickSpacing);
            // Clamps touches beyond either end; a touch far left of the first stop gives a
            // negative index, which becomes 0.
            selectedIndex = Math.max(0, Math.min(selectedIndex, labels.length - 1));
            postInvalidate();

            if (itemClickListener != null) {
                // The new index is only reported here; this class does not write it back to
                // AppStateManager.
                itemClickListener.onItemSelected(selectedIndex);

            }
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnItemClick(OnItemClickListener itemClick) {

        itemClickListener = itemClick;
    }

    public interface OnItemClickListener {

        void onItemSelected(int index);
    }
}

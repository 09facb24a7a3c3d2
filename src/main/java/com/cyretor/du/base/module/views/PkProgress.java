/*
 * Draws a horizontal two-sided bar: a left rectangle filled with one gradient up to a split point,
 * and a right rectangle with another gradient from there to the right edge. The split is the
 * progress field, a fraction of the measured width. It is set from the progress XML attribute at
 * construction or from setProgress, and both apply the same mapping. An input of 0 gives a split
 * at 15% of the width and an input of 1 gives 85%. onDraw paints the left part and then the right
 * on each pass, creating a new Paint and Shader for each part.
 */
package com.cyretor.du.base.module.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyretor.du.base.module.R;

public class PkProgress extends View {

    /**
     * Split position as a fraction of width, already mapped; the default input 0.5 is stored as
     * 0.5*0.7+0.15 = 0.5.
     */
    float progress;

    private int[] leftColors = new int[]{Color.parseColor("#FF4D6A"), Color.parseColor("#FF884D")};
    private int[] rightColors = new int[]{Color.parseColor("#4DC3FF"), Color.parseColor("#4D6AFF")};

    public PkProgress(Context context) {
        this(context, null);
    }

    public PkProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PkProgress);
        progress = array.getFloat(R.styleable.PkProgress_progress, .5f);
        array.recycle();
        if (progress <= 0) {
            progress = 0;
        }
        // Maps input 0..1 to 0.15..0.85 so each side keeps at least 15% of the width; negative
        // input counts as 0, while values above 1 are not clamped.
        progress = progress * .7f + .15f;

        init();

    }

    private void init() {
    }


    private void drawLeftProgress(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        canvas.save();
        Paint paint = new Paint();

        // The gradient runs from the top-left corner to the split's bottom corner, so the colours
        // change diagonally across the left block.
        Shader shader1 = new LinearGradient(0, 0, width * progress, height, leftColors, null, Shader.TileMode.REPEAT);
        paint.setShader(shader1);

        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(width * progress, 0);
        path.lineTo(width * progress, height);
        path.lineTo(0, height);
        path.lineTo(0, 0);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    private void drawRightProgress(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        canvas.save();
        Paint paint = new Paint();
        // The gradient runs from the split's top edge to the bottom-right corner, diagonally
        // across the right block only.
        Shader shader1 = new LinearGradient(width * progress, 0, width, height, rightColors, null, Shader.TileMode.REPEAT);
        paint.setShader(shader1);

        Path path = new Path();
        path.moveTo(width * progress, 0);
        path.lineTo(width, 0);
        path.lineTo(width, height);
        path.lineTo(width * progress, height);
        path.lineTo(width * progress, 0);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * The arrays are stored as given and no redraw is requested, so new colours show on the next
     * draw; LinearGradient needs at least two colours in each.
     */
    public void setColors(int[] leftColors, int[] rightColors) {
        this.leftColors = leftColors;
        this.rightColors = rightColors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawLeftProgress(canvas);
        // Both rectangles share the x coordinate width*progress, so they meet with no gap or
        // overlap.
        drawRightProgress(canvas);



    }

    /**
     * Same clamp and mapping as the constructor. The view is invalidated so the new split is
     * redrawn.
     */
    public void setProgress(float progress) {
        if (progress <= 0) {
            progress = 0;
        }
        this.progress = progress * .7f + .15f;
        invalidate();
    }
}

/*
 * An ImageView clipped to a shape with a slanted left edge and rounded right corners, and with a
 * width fixed by the screen width instead of its own content.
 */
package com.valbevo.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyretor.du.base.module.utils.CommonUtils;

import lib.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class RightImageView extends androidx.appcompat.widget.AppCompatImageView {
    private int viewWidth;
    private int viewHeight;

    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * context here.
     */
    private int cornerRadius = CommonUtils.dpToPx(getContext(), 10);
    private int slantOffset = CommonUtils.dpToPx(getContext(), 33);

    public RightImageView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public RightImageView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightImageView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();

        // The clip runs from slantOffset on the top edge, around both right corners (curves of
        // radius cornerRadius), to the bottom-left corner. clipPath closes it, which leaves the
        // left edge slanting. viewWidth and viewHeight come from onLayout.
        path.moveTo(slantOffset, 0);
        path.lineTo(viewWidth - cornerRadius, 0);
        path.quadTo(viewWidth, 0, viewWidth, cornerRadius);
        path.lineTo(viewWidth, viewHeight - cornerRadius);
        path.quadTo(viewWidth, viewHeight, viewWidth - cornerRadius, viewHeight);
        path.lineTo(0, viewHeight);

        canvas.clipPath(path);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is half the screen less 16 dp, plus half the slant, so two views can overlap along
        // their slanted edges. Example: a 1080 px screen, with 16 dp at 48 px and slantOffset at
        // 99 px, gives 516 + 49 = 565. Height is the default size for the spec.
        setMeasuredDimension(((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 16)) / 2) + slantOffset / 2, View.getDefaultSize(0, heightMeasureSpec));
    }
}

// Stand-in for XPopup (not served here): frame drawn as a white rounded bubble with an arrow on
// its top edge, lookPosition px from the left.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int lookPosition;
    private int arrowWidth;
    private int arrowHeight;
    private int radius;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    public int getLookPosition() {
        return lookPosition;
    }

    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setShadowColor(int color) {
        // Blur 4 and a downward offset of 2 are fixed here, whereas the library's BubbleLayout
        // keeps the shadow radius and x and y offsets as separate settings.
        paint.setShadowLayer(4f, 0f, 2f, color);
        invalidate();
    }

    public void setArrowWidth(int arrowWidth) {
        this.arrowWidth = arrowWidth;
        invalidate();
    }

    public void setArrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
        setPadding(0, arrowHeight, 0, 0);
    }

    public void setBubbleRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(new RectF(0, arrowHeight, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        if (arrowWidth > 0 && arrowHeight > 0) {
            path.moveTo(lookPosition, arrowHeight);
            path.lineTo(lookPosition + arrowWidth / 2f, 0);
            path.lineTo(lookPosition + arrowWidth, arrowHeight);
            path.close();
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}

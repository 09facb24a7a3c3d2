/*
 * An ImageSpan that sizes and draws its drawable so the image sits vertically centred in the line,
 * with every constructor passing its arguments straight to ImageSpan. During layout getSize
 * rewrites the line's font metrics so the line box is as tall as the drawable, and draw then
 * places the drawable in the middle of the top-to-bottom range it is given. Both methods read the
 * drawable's bounds, so the bounds must be set before the span is measured.
 */
package com.cyretor.du.base.module.utils.websocket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(@NonNull Drawable d) {
        super(d);
    }

    public CenterImageSpan(@NonNull Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public CenterImageSpan(@NonNull Drawable d, @NonNull String source) {
        super(d, source);
    }

    public CenterImageSpan(@NonNull Drawable d, @NonNull String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public CenterImageSpan(@NonNull Context context, @NonNull Bitmap b) {
        super(context, b);
    }

    public CenterImageSpan(@NonNull Context context, @NonNull Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public CenterImageSpan(@NonNull Context context, @NonNull Uri uri) {
        super(context, uri);
    }

    public CenterImageSpan(@NonNull Context context, @NonNull Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public CenterImageSpan(@NonNull Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenterImageSpan(@NonNull Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    /**
     * Ignores the baseline y and the span text and centres between top and bottom instead; with no
     * drawable nothing is drawn.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        if (b != null) {
            canvas.save();
            // bounds.bottom serves as the image height, which holds when the bounds start at 0;
            // for top 0, bottom 60 and a 40-pixel image, transY is (60 - 0 - 40) / 2 + 0 = 10.
            int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * @return 图片占位区域宽高等于绘制区域宽高
     * 通过调整FontMetricsInt的top\bottom可以改变绘制区域大小
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (d != null) {
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
                int fontHeight = fontMetricsInt.bottom - fontMetricsInt.top;
                int drHeight = rect.bottom - rect.top;
                int centerY = drHeight / 2;
                // Splits the drawable height around the baseline, moved up by a quarter of the
                // font height; with a 40-pixel font and a 60-pixel image, centerY is 30, top 40
                // and bottom 20, giving ascent -40, descent 20 and a 60-pixel line (an odd height
                // loses a pixel to integer division).
                int top = centerY + fontHeight / 4;
                int bottom = centerY - fontHeight / 4;
                fm.ascent = -top;
                fm.top = -top;
                fm.bottom = bottom;
                fm.descent = bottom;
            }
            // Width is bounds.right; a null drawable takes no width and leaves fm untouched.
            return rect.right;
        }
        return 0;
    }

}

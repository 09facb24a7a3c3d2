/*
 * Draws the image clipped to a centered circle: onDraw renders the normal image into an offscreen
 * bitmap, draws a filled circle inside a saved layer, then paints the bitmap over it with SRC_IN
 * so only the pixels inside the circle remain.
 */
package com.cyretor.du.base.module.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its picture inside a circle: the picture is drawn over a round mask with
 * a SRC_IN transfer mode (chat avatars).
 */
public class XfermodeImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode srcIn = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public XfermodeImageView(Context context) {
        super(context);
    }

    public XfermodeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XfermodeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0 || getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        // For a 200x100 view the circle is centered at (100, 50) with radius 50, which is half the
        // shorter side.
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        super.onDraw(new Canvas(picture));
        // The layer keeps the blend between the circle and the picture apart from whatever lies
        // under the view.
        int layer = canvas.saveLayer(0, 0, w, h, null);
        paint.setXfermode(null);
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
        // Set only after the circle, which has to be drawn with no transfer mode.
        paint.setXfermode(srcIn);
        canvas.drawBitmap(picture, 0, 0, paint);
        canvas.restoreToCount(layer);
        picture.recycle();
    }
}

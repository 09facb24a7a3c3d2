/*
 * An image view that takes the width offered by its parent and derives its height from the
 * drawable's aspect ratio, so the image shows at full width without distortion. With no drawable
 * it measures like an ordinary image view.
 */
package com.cyretor.du.base.module.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height spec is ignored; for example, a 400x200 drawable given 1080 px of width
            // gets ceil(200/400*1080) = 540 px of height.
            int height = (int) Math.ceil((float) d.getIntrinsicHeight() / d.getIntrinsicWidth() * width);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

/*
 * Image view that draws its picture with rounded corners by painting a bitmap through a
 * BitmapShader into a rounded rectangle. Each setImage override turns the current drawable into
 * sourceBitmap. updateShader then scales that bitmap to the view size and installs it on the
 * paint, and onSizeChanged refreshes both bounds and the shader. onDraw draws only that rectangle
 * and never calls the ImageView drawing, so scaleType has no effect and nothing appears while
 * sourceBitmap is null. The outline provider uses the same radius as the drawing.
 */
package com.cyretor.du.base.module.views.ninegridelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyretor.du.base.module.R;

/**
 * A subclass of {@link androidx.appcompat.widget.AppCompatImageView} that will be round the image's corner .
 */
@Deprecated
public class MyRoundImageView extends AppCompatImageView {
    private static final int DEFAULT_RADIUS = 5;

    /**
     * 圆角半径
     */
    private int radius;
    private Bitmap sourceBitmap;
    private final Matrix shaderMatrix = new Matrix();
    private final Paint paint = new Paint();
    private final RectF bounds = new RectF();

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    public MyRoundImageView(Context context) {
        this(context, null);
    }

    public MyRoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Density is truncated to an int, so at 2.75 the default radius becomes 5 * 2 = 10 px, not
        // 13.75.
        int density = (int) context.getResources().getDisplayMetrics().density;
        // Reads the radius from XML or the style. recycle must come after all reads from the
        // TypedArray.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyRoundImageView, defStyleAttr, 0);
        radius = ta.getDimensionPixelSize(R.styleable.MyRoundImageView_radius, (DEFAULT_RADIUS * density));
        ta.recycle();
        init();
    }

    /**
     * A BitmapDrawable hands back its own bitmap without a copy. Any other drawable is drawn into
     * a new ARGB_8888 bitmap.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
                // A ColorDrawable has no intrinsic size, so a 2x2 bitmap is enough; the shader
                // matrix later stretches it over the whole view.
                bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
            } else {
                bitmap =
                        Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds is the rounded rectangle that onDraw fills.
        bounds.set(0, 0, w, h);
        updateShader();
    }

    /**
     * init bitmap of current image
     */
    private void updateBitmap() {
        sourceBitmap = drawableToBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        updateBitmap();
    }

    @Override
    public void setImageResource(@DrawableRes int resid) {
        super.setImageResource(resid);
        updateBitmap();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // super runs first so that getDrawable inside updateBitmap sees the new drawable.
        super.setImageDrawable(drawable);
        updateBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateBitmap();
    }

    private void updateShader() {
        // Before the first layout the view has no size. onSizeChanged calls this again once it
        // does.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (sourceBitmap == null) {
            return;
        }
        Shader bitmapShader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // 让bitmap的长和宽等于view的宽和高，使bitmap填充view
        shaderMatrix.set(null);

        float originWidth = this.sourceBitmap.getWidth();
        float originHeight = this.sourceBitmap.getHeight();

        float nowWidth = this.getWidth();
        float nowHeight = this.getHeight();

        // Each axis is scaled on its own, so a 200x100 bitmap in a 400x400 view is stretched by 2
        // and 4 and its aspect ratio is not kept.
        shaderMatrix.setScale(nowWidth * 1.0f / originWidth, nowHeight * 1.0f / originHeight);
        bitmapShader.setLocalMatrix(shaderMatrix);
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);
        invalidate();

    }

    private void init() {
        setOutlineProvider(new RoundOutlineProvider());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the bitmap from the current drawable after a detach cleared it.
        if (sourceBitmap == null) {
            updateBitmap();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach nothing is drawn until the view is attached again or a new image is set.
        Drawable drawable = getDrawable();
        // A bitmap taken straight from a BitmapDrawable still belongs to that drawable, so only
        // bitmaps created by drawableToBitmap are recycled.
        boolean ownedByDrawable = drawable instanceof BitmapDrawable
                && ((BitmapDrawable) drawable).getBitmap() == sourceBitmap;
        if (sourceBitmap != null && !ownedByDrawable) {
            sourceBitmap.recycle();
        }
        sourceBitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sourceBitmap == null) {
            return;
        }

        // Filling this rectangle with the shader paint is what rounds the image's corners.
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    /**
     * setOutlineProvider needs API 21. The outline, which shadows follow, uses the same radius as
     * the drawn corners.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private class RoundOutlineProvider extends ViewOutlineProvider {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), MyRoundImageView.this.radius);
        }
    }
}

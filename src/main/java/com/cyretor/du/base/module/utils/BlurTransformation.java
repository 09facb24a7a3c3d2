/*
 * Blurs an image for Glide without cropping it. transform draws the whole source onto a bitmap
 * shrunk by the sampling factor, then blurs it with RenderScript, and falls back to a pure Java
 * blur when RenderScript throws. Radius and sampling are fixed per instance and feed the disk
 * cache key, equals and hashCode. Glide uses these together to decide whether a cached result can
 * be reused.
 */
package com.cyretor.du.base.module.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

/**
 * 模糊图片，图片不被裁剪
 */
public class BlurTransformation extends BitmapTransformation {

    private static String charsetName  = "UTF-8";

    private static final String ID = "com.example.glidetest.BlurTransformation";
    private static Charset CHARSET = Charset.forName(charsetName);

    /**
     * Defaults for the shorter constructors: radius 25 and sampling 1, which means no downscaling.
     */
    private static int DEFAULT_RADIUS = 25;
    private static int DEFAULT_SAMPLING = 1;

    private Context context;
    private BitmapPool bitmapPool;
    private int radius;
    private int sampling;

    public BlurTransformation(Context context) {
        this(context, Glide.get(context).getBitmapPool(), DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, BitmapPool bitmapPool) {
        this(context, bitmapPool, DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, BitmapPool bitmapPool, int radius) {
        this(context, bitmapPool, radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius) {
        this(context, Glide.get(context).getBitmapPool(), radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this(context, Glide.get(context).getBitmapPool(), radius, sampling);
    }

    public BlurTransformation(Context context, BitmapPool pool, int radius, int sampling) {
        // Keeps the application context rather than the given one, so an Activity passed in is not
        // held by the transformation.
        this.context = context.getApplicationContext();
        this.bitmapPool = pool;
        this.radius = radius;
        this.sampling = sampling;
    }

    /**
     * The disk cache key combines ID with the radius and sampling, so outputs with different
     * settings get separate cache entries.
     */
    @Override
    public void updateDiskCacheKey(@NonNull @NotNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(CHARSET));
    }

    @Override
    protected Bitmap transform(@NonNull @NotNull BitmapPool pool, @NonNull @NotNull Bitmap toTransform, int outWidth, int outHeight) {
        //按原图尺寸缩放后模糊，不被裁剪
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division by the sampling factor: a 1000x600 source with sampling 4 becomes
        // 250x150, and sampling 0 throws ArithmeticException.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        // The bitmap comes from the pool chosen at construction, not from the pool argument. When
        // the pool gives null, a new ARGB_8888 bitmap is created instead.
        Bitmap bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full-size source fit the smaller bitmap
        // exactly, and the filter flag smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        Bitmap bitmap1=null;
        try {
            bitmap1 = RSBlur.blur(context, bitmap, radius);
        }catch (RSRuntimeException e){
            // RenderScript不可用时退回纯Java模糊
            bitmap1 = FastBlur.blur(bitmap, radius, true);
        }
        // The result keeps the scaled size; outWidth and outHeight are not used.
        return bitmap1;
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode include radius and sampling, so Glide treats instances with the
        // same settings as the same transformation.
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal instances hash alike.
        // Radius 25 with sampling 1 adds 25010 to the constant.
        return -1101041951 + radius * 1000 + sampling * 10;
    }
}

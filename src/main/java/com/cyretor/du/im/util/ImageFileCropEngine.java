/*
 * Provides the picture selector's crop step through uCrop. onStartCrop builds options from the
 * stored aspect ratio and attaches a Glide-backed image engine so uCrop can load previews and the
 * bitmap to crop. It then launches the crop screen from the given fragment. Options are rebuilt on
 * every call, so a ratio change takes effect on the next crop.
 */
package com.cyretor.du.im.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.cyretor.du.base.module.utils.ContextUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

/***
*    自定义裁剪引擎，用于图片裁剪
*
***/
public class ImageFileCropEngine implements CropFileEngine {
    /**
     * With both values at 1.0f the crop frame is square.
     */
    private float ratioX = 1.0f;    //  x轴比例，如4:3时，则传入4.0f
    private float ratioY = 1.0f;

    /**
     * Stores the aspect ratio that getUOptions reads on the next crop.
     */
    public void ImageFileCompressEngine(float ratioX,float ratioY)
    {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    public UCrop.Options getUOptions()
    {
        return PicSelectUtil.buildCommonOptions(ratioX,ratioY);
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = getUOptions();

        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Skips the load when the context is no longer alive, so Glide is never started
                // for a finished screen.
                if (!ContextUtils.isContextAlive(context)) return;

                // Decodes at a fixed 180 by 180 size rather than the view's own size.
                Glide.with(context)
                        .load(url)
                        .override(180, 180)
                        .into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                // Decodes the crop source as a Bitmap within the bounds uCrop asks for and returns
                // it through call instead of into a view; a cleared load reports null.
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .override(maxWidth, maxHeight)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (call != null) {
                                    call.onCall(resource);
                                }
                            }
                        });
            }
        });
        // Launching through the fragment sends the crop result back to that fragment under
        // requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

    public void ImageFileCompressEngine() {}
}

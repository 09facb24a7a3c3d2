/*
 * Lets PictureSelector crop images through uCrop. The aspect ratio stored by setAspectRatio goes
 * into the options built by buildOptions. onStartCrop builds a UCrop request and gives it a
 * Glide-backed image engine for thumbnails and bitmaps. It then launches the crop screen so its
 * result returns to the given fragment under requestCode.
 */
package com.valbevo.live.util.picselectutil;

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
import com.cyretor.du.base.module.utils.ContextUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

public class ImageCropEngine implements CropFileEngine {

    /**
     * The ratio defaults to 1:1, a square crop, until setAspectRatio is called before a crop
     * starts.
     */
    private float ratioX = 1f;
    private float ratioY = 1f;

    public void setAspectRatio(float ratioX, float ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }


    /**
     * Reads the current ratio on each call, so a ratio change affects only crops started after it.
     */
    public UCrop.Options buildOptions() {
        return PicCropOptions.createCropOptions(ratioX, ratioY);
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // Options are rebuilt for each crop, so the current ratio applies to this request.
        UCrop.Options options = buildOptions();
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {

            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Skips loading when the context is no longer usable, such as a finished activity.
                if (!ContextUtils.isContextAlive(context)) {
                    return;
                }
                // Thumbnails are always decoded at 180 by 180 pixels, whatever the size of the
                // ImageView.
                Glide.with(context).load(url).override(180, 180).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                // Decodes the Uri as a bitmap no larger than the bounds uCrop asks for.
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // When Glide clears the target, the callback receives null rather than a
                        // bitmap.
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
        // requireActivity throws IllegalStateException if the fragment is not attached, so call
        // this only while the fragment is added.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }


    public void release() {

    }
}

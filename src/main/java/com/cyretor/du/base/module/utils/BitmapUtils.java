package com.cyretor.du.base.module.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmaps from files.
 */
public class BitmapUtils {

    /** The image at path, or null when it is missing or not an image. */
    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}

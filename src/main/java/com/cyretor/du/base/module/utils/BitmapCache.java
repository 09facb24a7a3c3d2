/*
 * Keeps decoded drawable bitmaps in a static LruCache keyed by resource id, so repeated requests
 * share one Bitmap instead of decoding again. init must run first: it stores the Resources used
 * for decoding and creates the cache that the other methods use. getBitmap decodes on a miss or a
 * recycled entry and caches the result, while removeBitmap recycles a bitmap before dropping it.
 */
package com.cyretor.du.base.module.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.collection.LruCache;

import android.graphics.BitmapFactory;

/**
 * 内存缓存bitmap
 */

public class BitmapCache {
    private static LruCache<Integer, Bitmap> bitmapCache;
    private static Resources resources;
    private static BitmapCache instance;

    public static Bitmap getBitmap(@DrawableRes int drawableId) {
        Bitmap bitmap = bitmapCache.get(drawableId);
        // recycled bitmap should not be used
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeResource(resources, drawableId);
            bitmapCache.put(drawableId, bitmap);
        }
        return bitmap;
    }

    public static void init(Resources pResources) {
        resources = pResources;
        // Only the first call builds the cache; later calls just swap the Resources.
        if (instance == null) {
            instance = new BitmapCache();
            // The budget is a fifth of the heap limit in bytes, matching sizeOf; e.g. a 256 MB
            // limit allows about 51 MB of bitmaps.
            int cacheSize = (int) Runtime.getRuntime().maxMemory() / 5;
            bitmapCache = new LruCache<Integer, Bitmap>(cacheSize) {
                @Override
                protected int sizeOf(Integer key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        }
    }

    public static Bitmap getCachedBitmap(@DrawableRes int drawableId) {
        return bitmapCache.get(drawableId);
    }

    public static void putBitmap(@DrawableRes int drawableId, Bitmap bitmap) {
        bitmapCache.put(drawableId, bitmap);
    }

    public static void removeBitmap(@DrawableRes int drawableId) {
        Bitmap bitmap = bitmapCache.get(drawableId);
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmapCache.remove(drawableId);
        }
    }
}

/*
 * Walks the internal and external cache folders recursively, either to total their file sizes or
 * to delete what they contain. The two folders themselves are left in place.
 */
package com.cyretor.du.base.module.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache (internal and external cache folders): its size for the settings screen, and
 * clearing it.
 */
public class RoomRewardHelper {

    /** e.g. "0.00MB". */
    public static String getTotalCacheSize(Context context) {
        long bytes = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Dividing bytes by 1024 twice gives megabytes; for example, 3145728 bytes prints
        // "3.00MB". Locale.US keeps the decimal separator a dot.
        return String.format(Locale.US, "%.2fMB", bytes / 1024f / 1024f);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // getExternalCacheDir can return null when external storage is unavailable, and such a
        // folder adds 0.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Each child is emptied first because File.delete fails on a non-empty folder. Failed
            // deletes are not reported.
            deleteContents(child);
            child.delete();
        }
    }
}

/*
 * Computes the app's storage directories once, when the class loads: resolveRootDir picks a root
 * and the public constants append fixed subfolder names to it. The first five constants are bare
 * relative names not joined to any root. getExternalRoot and getFilesRoot instead check the
 * storage state on each call.
 */
package com.valbevo.live.util;

import android.content.Context;
import android.os.Environment;

import com.valbevo.live.application.MyApplication;

public class StoragePaths {
    public static final String roomDir = "room/";
    public static final String roomTempDir = "roomtemp/";
    public static final String stickerGiftDir = "stickerGift/";
    public static final String stickerGiftTempDir = "stickerGiftTemp/";
    public static final String qdGamesDir = "QdGames/";

    /**
     * Static fields initialize in declaration order, so rootDir must stay above every constant
     * built from it, as cacheDir must above its subfolders; moved below, they would see null and
     * begin with the text "null".
     */
    private static final String rootDir = resolveRootDir();
    public static final String svgaHeadFrameDir = rootDir + "svga/headframe/";
    public static final String databaseDir = rootDir + "database/";
    public static final String cacheDir = rootDir + "cache/";
    public static final String crashDir = cacheDir + "crash/";
    public static final String glideDir = cacheDir + "glide/";
    public static final String pictureDir = cacheDir + "picture/";
    public static final String audioDir = cacheDir + "audio/";
    public static final String videoDir = cacheDir + "video/";
    public static final String webDir = cacheDir + "web/";
    public static final String tempDir = rootDir + "temp/";
    public static final String mp4Dir = rootDir + "mp4/";
    public static final String apkDir = tempDir + "apk/";
    public static final String chatDir = rootDir + "chat/";

    public static String resolveRootDir() {
        String rootDir;
        try {
            // Internal storage is used only when external storage is both unmounted and removable;
            // otherwise the external files dir is used, and if that is null the resulting
            // exception falls through to a fixed path under the external storage directory.
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
                rootDir = MyApplication.getInstance2().getFilesDir().getPath() + "/";
            } else {
                //noinspection ConstantConditions
                rootDir = MyApplication.getInstance2().getExternalFilesDir(null).getPath() + "/";
            }
        } catch (Exception e) {
            rootDir = Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.valbevo.live/files/";
        }
        return rootDir;
    }

    public static String getExternalRoot() {
        String state = Environment.getExternalStorageState();
        return (state.equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : Environment.getRootDirectory()).toString();
    }

    public static String getFilesRoot() {
        String state = Environment.getExternalStorageState();
        // Falls back to the internal files dir when external storage is not mounted.
        return (state.equals(Environment.MEDIA_MOUNTED) ? MyApplication.getInstance2().getExternalFilesDir(null) : MyApplication.getGlobalContext().getFilesDir()).toString();
    }

    private static Context appContext;
    public static void init(Context context) {
        appContext = context;
    }

}

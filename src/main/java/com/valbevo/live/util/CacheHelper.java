package com.valbevo.live.util;

import android.media.MediaScannerConnection;

import com.blankj.utilcode.util.FileUtils;
import com.valbevo.live.application.MyApplication;

/**
 * The live screen-recording file: dropped when the live ends unsaved, or handed to the gallery
 * when the recording is kept.
 */
public class CacheHelper {

    public static boolean deleteFile(String filePath) {
        return FileUtils.delete(filePath);
    }

    public static boolean clear(String path) {
        return deleteFile(path);
    }

    /**
     * The finished recording is scanned into the media store, so the gallery lists it.
     */
    public static void saveRecordFile(String outputFile) {
        MediaScannerConnection.scanFile(MyApplication.getGlobalContext(), new String[]{outputFile}, null, null);
    }
}

package com.valbevo.live.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads a file to Huawei OBS cloud storage under objectKeyPrefix + file name, on one background
 * thread, and reports on the main thread. Huawei OBS (its SDK and an account) can't be had here
 * and the app holds no OBS account, so this stand-in of the OBS upload reports every upload as
 * failed; the screen then stays where it is, as on a failed upload.
 */
public class HuaweiObsUploader {

    public interface UploadListener {
        void onSuccess(String url);

        void error(String error);
    }

    private static HuaweiObsUploader instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    private HuaweiObsUploader() {
    }

    public static synchronized HuaweiObsUploader getInstance() {
        if (instance == null) {
            instance = new HuaweiObsUploader();
        }
        return instance;
    }

    public synchronized void uploadFile(Context context, String filePath, String objectKeyPrefix, UploadListener listener) {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(() -> {
            String error = new File(filePath).isFile()
                    ? "Huawei OBS is not available: " + objectKeyPrefix + new File(filePath).getName() + " not uploaded"
                    : "file not found: " + filePath;
            mainHandler.post(() -> listener.error(error));
        });
    }

    public synchronized void shutdownExecutor() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}

/*
 * Runs on the UI thread and turns one download progress snapshot into a whole-number percentage
 * for the listener.
 */
package com.valbevo.live.presenter;

import com.lzy.okgo.model.Progress;

class DownloadProgressTask implements Runnable {
    final DownloadCallback download;
    final Progress progress;

    DownloadProgressTask(DownloadCallback download, Progress progress) {
        this.download = download;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (download.listener != null) {
            // The cast truncates. For example, a fraction of 0.456 becomes 45.6 and is reported as
            // 45, and 1.0 is reported as 100.
            download.listener.onProgress((int) (progress.fraction * 100.0F));
        }
    }
}

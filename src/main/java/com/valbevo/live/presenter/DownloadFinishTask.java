/*
 * Runs on the UI thread and gives the listener, if one is set, the savePath the download was
 * started with.
 */
package com.valbevo.live.presenter;

class DownloadFinishTask implements Runnable {
    final DownloadCallback download;

    DownloadFinishTask(DownloadCallback download) {
        this.download = download;
    }

    @Override
    public void run() {
        if (download.listener != null) {
            download.listener.onComplete(download.savePath);
        }
    }
}

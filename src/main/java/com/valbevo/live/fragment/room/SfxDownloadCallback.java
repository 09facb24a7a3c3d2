/*
 * Passes a finished gift zip download, with the id and pwd reported by FileDownloader, to the
 * fragment's background unzip; onError does nothing.
 */
package com.valbevo.live.fragment.room;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbevo.live.util.FileDownloader;

import java.io.File;

class SfxDownloadCallback implements FileDownloader.DownloadListener<File> {
    private final GiftSfxTask task;

    SfxDownloadCallback(GiftSfxTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(@Nullable File file, @NonNull String id, @NonNull String pwd) {
        task.outer.unzipInBackground(file, id, pwd);
    }

    @Override
    public void onError() {

    }
}

/*
 * Forwards a finished gift zip download to the room activity's runZipTask with the file, id and
 * password the downloader reports; a failed download does nothing here.
 */
package com.valbevo.live.activity.room;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbevo.live.util.FileDownloader;

import java.io.File;

class GiftDownloadCallback implements FileDownloader.DownloadListener<File> {
    final GiftResourceLoader loader;

    GiftDownloadCallback(final GiftResourceLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(@Nullable File file, @NonNull String id, @NonNull String pwd) {
        loader.activity.runZipTask(file, id, pwd);
    }

    @Override
    public void onError() {
    }
}

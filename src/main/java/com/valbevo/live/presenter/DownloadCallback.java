/*
 * Saves a download to disk and moves its progress and completion onto the presenter's Activity UI
 * thread. It does this by posting a DownloadProgressTask or a DownloadFinishTask, which then call
 * the listener.
 */
package com.valbevo.live.presenter;

import android.app.Activity;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

class DownloadCallback extends FileCallback {
    final AppUpdatePresenter presenter;
    final AppUpdatePresenter.DownloadListener listener;
    final String savePath;

    DownloadCallback(AppUpdatePresenter presenter, String destFileDir, String destFileName, AppUpdatePresenter.DownloadListener listener, String savePath) {
        super(destFileDir, destFileName);
        this.presenter = presenter;
        this.listener = listener;
        this.savePath = savePath;
    }

    @Override
    public void onError(Response<File> r) {
        // Errors only go to the base class, and the listener is never told that a download failed.
        super.onError(r);
    }

    /**
     * Casts presenter.context to Activity, which throws ClassCastException if the presenter was
     * given some other Context.
     */
    @Override
    public void onSuccess(Response<File> r) {
        ((Activity) presenter.context).runOnUiThread(new DownloadFinishTask(this));
    }

    /**
     * Each progress update creates a new task that holds its own Progress object, for the UI
     * thread to read.
     */
    @Override
    public void downloadProgress(Progress p) {
        super.downloadProgress(p);
        ((Activity) presenter.context).runOnUiThread(new DownloadProgressTask(this, p));
    }

}

/*
 * Second step of gift playback: the OkGo download started by ShowGiftTask writes the gift archive
 * to disk, and a successful result is passed to UnzipTask on a pool thread. The task, the password
 * selector and the room folder are kept in fields only so that UnzipTask can read them later.
 */
package com.valbevo.live.util;

import android.os.Looper;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.cyretor.du.base.module.utils.LogUtils2;

import java.io.File;
import java.util.concurrent.Executors;

/**
 * Saves the download as destFileName under destFileDir, the roomtemp folder. onSuccess hands the response
 * to UnzipTask on the manager's pool rather than unzipping on the calling thread.
 */
class GiftDownloadCallback extends FileCallback {
    final ShowGiftTask task;
    final String newPwd;
    final File roomDir;

    GiftDownloadCallback(
            ShowGiftTask task,
            String destFileDir,
            String destFileName,
            String newPwd,
            File roomDir) {
        super(destFileDir, destFileName);
        this.task = task;
        this.newPwd = newPwd;
        this.roomDir = roomDir;
    }

    @Override
    public void onError(Response<File> okResponse) {
        super.onError(okResponse);
    }

    @Override
    public void onSuccess(final Response<File> response) {
        // The main-thread check only feeds the debug log and does not change which path runs.
        boolean isMainThread1 = Looper.getMainLooper().getThread() == Thread.currentThread();
        LogUtils2.debug("LogTask","isMainThread.currentThread1=" + isMainThread1);

        // The pool field belongs to GiftResourceManager and is created here if no earlier caller
        // has created it, so downloads and playback lookups share one pool.
        if (task.manager.threadPool == null) {
            task.manager.threadPool = Executors.newCachedThreadPool();
        }

        task.manager.threadPool.submit(new UnzipTask(this, response));
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
        super.onStart(request);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}

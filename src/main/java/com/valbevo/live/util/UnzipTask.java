/*
 * Final step after a gift download: on a pool thread it unpacks the archive into room/<giftId>,
 * then plays the gift through showGiftFromFile if neither view is busy. All task data is reached
 * through the callback that created it.
 */
package com.valbevo.live.util;

import android.os.Looper;

import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.LogUtils2;

import java.io.File;

import lib.util.FileUtil;

class UnzipTask implements Runnable {

    final GiftDownloadCallback callback;
    final Response response;

    UnzipTask(GiftDownloadCallback callback,
              Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        LogUtils2.debug("LogTask", "isMainThread.currentThread2=" + isMainThread);

        // The body is the File that FileCallback wrote into roomtemp. Response is a raw type,
        // hence the cast.
        String filepath = ((File) response.body()).getAbsolutePath();
        LogUtils2.debug("LogTask", "动画地址----》" + filepath);
        File zf = new File(filepath);
        boolean unziped = false;
        // newPwd selects one of three archive passwords: "1", "2", or anything else, including ""
        // for a gift not in the list.
        if (callback.newPwd.equals("1")) {
            //解压时按 newPwd 选择密码
            unziped = FileUtil.unzip(zf,
                    callback.roomDir + File.separator +
                            callback.task.giftId, "<ZIP_PASSWORD_1>", false);
        } else if (callback.newPwd.equals("2")) {
            unziped = FileUtil.unzip(zf,
                    callback.roomDir + File.separator +
                            callback.task.giftId, "<ZIP_PASSWORD_2>", false);
        } else {
            unziped = FileUtil.unzip(zf,
                    callback.roomDir + File.separator +
                            callback.task.giftId, "<ZIP_PASSWORD_3>", false);
        }
        LogUtils2.debug("LogTask", "unziped=" + unziped);
        if (unziped) {
            // Checked again because another gift may have started during the download. If either
            // view is busy, the unpacked files stay on disk and this gift is not played now.
            boolean animating = callback.task.svgaImageView.isAnimating();
            boolean isPlaying = callback.task.mp4View.isPlaying();
            LogUtils2.debug("LogTask", "animating=" + animating + ",playing=" + isPlaying);

            if (!animating && !isPlaying) {
                LogUtils2.debug("LogTask", "开始播放:showGift:" + callback.task.giftId);
                // 播放动画
                callback.task.manager.showGiftFromFile(
                        callback.task.activity,
                        callback.task.svgaImageView,
                        callback.task.mp4View,
                        callback.task.giftId);
            }
        } else {
            LogUtils2.debug("LogTask", "unzip fail");
        }
    }
}

/*
 * Starts one queued gift on the UI thread, because the host posts it with View.post. It stamps the
 * shared last-show time, then starts or stops the suite's background mp3. Next it reads the gift's
 * config.ini under the room directory to learn whether the animation is an svga or an mp4. An svga
 * file is decoded asynchronously and handed to ParseResultListener; an mp4 is passed to the video
 * view, whose end listener on the host reports completion. A missing or unreadable config reports
 * the gift finished at once so the queue advances.
 */
package com.valbevo.live.view.room;

import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGAParser;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.RoomGiftSuiteBean;
import com.valbevo.live.util.StoragePaths;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import lib.util.AudioManagerUtil;
import lib.util.IoUtils;

import org.json.JSONObject;

class PlayGiftTask implements Runnable {
    final RoomSvgaPlayerShowBaseView view;
    final RoomGiftSuiteBean suiteBean;


    PlayGiftTask(final RoomSvgaPlayerShowBaseView view, final RoomGiftSuiteBean suiteBean) {
        this.view = view;
        this.suiteBean = suiteBean;
    }


    @Override
    public void run() {
        LogUtils2.debug("threadYYF", "主线程-show播放SVGA或者MP4");

        String giftId = suiteBean.giftid;
        // The host compares this timestamp with a five-minute limit to decide whether the queue is
        // stale and should be dropped.
        RoomSvgaPlayerShowBaseView.lastShowTime = System.currentTimeMillis();//记录播放时间
        LogUtils2.debug("MusicPlayerUtil", "show礼物===giftid：" + giftId);
        // gifttype 1 marks a suite part. Its mp3 plays only when isSuiteStartMp3 is 1 and the file
        // exists: at full volume when the gift-music setting is empty, muted otherwise. Later
        // parts with isSuiteStartMp3 0 leave the music running, and any other gift type stops it.
        if (suiteBean != null && suiteBean.gifttype == 1) {
            if (suiteBean.isSuiteStartMp3 == 1) {
                if (new File(suiteBean.suiteMp3Path).exists()) {
                    if (MyApplication.getInstance2().getGiftMusic().equals("")) {
                        AudioManagerUtil.getInstance().play(suiteBean.suiteMp3Path, 1.0F);
                    } else {
                        AudioManagerUtil.getInstance().play(suiteBean.suiteMp3Path, 0.0F);
                    }
                }
            }
        } else {
            AudioManagerUtil.getInstance().stop();
        }
        // Stays empty when the config is missing or fails to read or parse, so neither branch
        // below plays and only the posted finish takes effect.
        String mode = "";
        File config = new File(view.roomDir + File.separator + giftId + "/config.ini");
        if (config.exists()) {
            LogUtils2.debug("sendGiftResult===glx", "配置存在" + giftId);
            //新格式从配置里读取文件类型
            try {
                String result = new String(IoUtils.readFileBytes(config.getAbsolutePath()),
                        StandardCharsets.UTF_8);
                JSONObject configObject = new JSONObject(result);
                mode = configObject.optString("mode");
            } catch (Exception e) {
                LogUtils2.debug("sendGiftResult===glx", "配置异常" + giftId);
                view.postGiftFinished(giftId);
                e.printStackTrace();
            }
        } else {
            LogUtils2.debug("sendGiftResult===glx", "配置不存在" + giftId);
            view.postGiftFinished(giftId);
        }
        GetSendAllGiftEvent event = suiteBean.event;
        // This path is the same as roomDir/<id>/<id>.svga, since roomDir is the files root plus
        // "room/".
        if (mode.equals("svga")) {
            view.videoView.setVisibility(View.GONE);
            view.svgaView.setVisibility(View.VISIBLE);
            try {
                FileInputStream file = new FileInputStream(StoragePaths.getFilesRoot()
                        + File.separator + "room/" + giftId + File.separator + giftId + ".svga");
                // Only an IOException from opening the file posts a finish here; decode errors
                // arrive through the listener's onError instead.
                SVGAParser.Companion.shareParser().decodeFromInputStream(file, giftId, new ParseResultListener(this, giftId, event), true, null
                        , "");
            } catch (IOException e) {
                view.postGiftFinished(giftId);
            }
        } else if (mode.equals("mp4")) {
            LogUtils2.debug("sendGiftResult===", "===mp4====");
            view.svgaView.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = view.videoView.getLayoutParams();
            LogUtils2.debug("sendGiftResult===",
                    "===MxVideoView===width:" + layoutParams.width + "===height" +
                            ":" + layoutParams.height);
            // Stored so the host's onVideoEnded can report which gift finished. The video view
            // becomes visible only once rendering starts, through the info listener set in
            // initViews.
            view.currentGiftId = giftId;
            view.videoView.setVideoFromSD(StoragePaths.getFilesRoot() + File.separator + "room" +
                    "/" + giftId + File.separator + giftId + ".mp4");
        }
    }
}

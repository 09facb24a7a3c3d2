/*
 * Handles an unzip result on the view's thread, where GiftDecryptCallback posts it. State 0 counts
 * as success: the unzipped config.ini is read, and a non-empty suite is handed to playSuiteGifts;
 * otherwise any playing SVGA or video is stopped and the gift replaces the whole queue and is
 * shown. Any other state removes the gift.
 */
package com.valbevo.live.view.room;

import android.text.TextUtils;
import android.view.View;

import com.cyretor.du.base.module.utils.LogUtils2;
import com.valbevo.live.bean.RoomGiftSuiteBean;

import java.io.File;
import java.nio.charset.StandardCharsets;

import lib.util.IoUtils;

import org.json.JSONObject;

class ResultRunnable implements Runnable {
    final GiftDecryptCallback callback;
    final int states;
    final String giftId;

    ResultRunnable(
            GiftDecryptCallback callback,
            int states,
            String giftId
    ) {
        this.callback = callback;
        this.states = states;
        this.giftId = giftId;
    }

    @Override
    public void run() {
        LogUtils2.debug("sendGiftResult===glx", states + "");
        if (states == 0) {
            //读取json内容，如果是套装则播放套装
            try {
                // The config path uses the id captured when the unzip began; the queued entry
                // below uses the id the unzip reported.
                File file = new File(callback.outer.giftDir + File.separator + callback.giftId + "/config.ini");
                if (file.exists()) {
                    String json = new String(IoUtils.readFileBytes(file.getAbsolutePath()), StandardCharsets.UTF_8);
                    JSONObject jsonObject = new JSONObject(json);
                    String suite = jsonObject.optString("suite");
                    if (!TextUtils.isEmpty(suite)) {
                        callback.outer.playSuiteGifts(suite, callback.svgaMode, callback.event, callback.giftId);
                        return;
                    }
                }
            } catch (Exception e) {
                // A read or parse error falls through to playing the gift as a single item.
                e.printStackTrace();
            }
            RoomGiftSuiteBean giftSuiteBean = new RoomGiftSuiteBean(giftId, callback.svgaMode, callback.event);
            boolean isSvgaPlaying = callback.outer.svgaView.isAnimating();
            boolean isVideoPlaying = callback.outer.videoView.isPlaying();
            if (isSvgaPlaying) {
                callback.outer.svgaView.stopAnimation();
                callback.outer.svgaView.clear();
            }
            if (isVideoPlaying) {
                callback.outer.videoView.stop();
                callback.outer.videoView.setVisibility(View.INVISIBLE);
            }
            // Clearing before adding makes this gift the only entry and the head that showGift
            // starts.
            callback.outer.giftQueue.clear();
            callback.outer.giftQueue.add(giftSuiteBean);
            callback.outer.showGift(giftSuiteBean);
        } else {
            // 解压失败，移除礼物
            callback.outer.removeGift(giftId);
        }
    }
}

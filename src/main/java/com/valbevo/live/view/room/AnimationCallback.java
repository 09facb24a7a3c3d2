/*
 * Handles playback events for one SVGA gift animation. On each frame it sets the clip's sound
 * volume from the app's gift-music setting. When the clip ends it clears and hides the SVGA view,
 * hides the click overlay and posts a finish so the host view can advance its queue.
 * ParseResultListener creates it after starting playback and passes in the drawable and video
 * entity it built.
 */
package com.valbevo.live.view.room;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGASoundManager;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.valbevo.live.application.MyApplication;

class AnimationCallback implements SVGACallback {
    final ParseResultListener parseListener;
    final SVGADrawable drawable;
    final SVGAVideoEntity videoItem;


    AnimationCallback(final ParseResultListener parseListener, final SVGADrawable drawable, final SVGAVideoEntity videoItem) {
        this.parseListener = parseListener;
        this.drawable = drawable;
        this.videoItem = videoItem;
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int i, double v) {
        // 静音功能：控制音频音量
        if (MyApplication.getInstance2().getGiftMusic().equals("")) {
            // 恢复音频（音量=1.0）
            SVGASoundManager.INSTANCE.setVolume(1.0f, videoItem);
        } else {
            // 静音（音量=0.0f）
            SVGASoundManager.INSTANCE.setVolume(0.0f, videoItem);
        }
    }

    @Override
    public void onFinished() {
        // The drawable is detached from the view before it is cleared, then the finish is posted
        // with the gift id from the task's suite bean.
        parseListener.playTask.view.svgaView.setImageDrawable(null);
        drawable.clear();
        parseListener.playTask.view.postGiftFinished(parseListener.playTask.suiteBean.giftid);
        parseListener.playTask.view.svgaView.setVisibility(View.GONE);
        if (parseListener.playTask.view.clickView != null && parseListener.playTask.view.clickView.getVisibility() == View.VISIBLE) {
            parseListener.playTask.view.clickView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {

    }
}

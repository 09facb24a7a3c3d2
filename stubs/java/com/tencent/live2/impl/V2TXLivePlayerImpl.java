// Stand-in for Tencent LiteAV player SDK (not served here): a live player that decodes and draws
// nothing. startLivePlay reports on the main thread what a normal run reports: video playing.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Only the playing flag is kept, and every other int call returns 0, so onError is never raised
 * and the pause, resume, volume, render-view and fill-mode calls do nothing.
 */
public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private boolean playing;

    public V2TXLivePlayerImpl(Context context) {
    }

    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    public int setRenderView(TXCloudVideoView view) {
        return 0;
    }

    public int setRenderView(TextureView view) {
        return 0;
    }

    public int setRenderView(SurfaceView view) {
        return 0;
    }

    public int startLivePlay(String url) {
        boolean first = !playing;
        playing = true;
        mainHandler.post(() -> {
            if (observer != null && playing) {
                observer.onVideoPlaying(this, first, new Bundle());
            }
        });
        return 0;
    }

    /** 1 while playing, 0 otherwise. */
    public int isPlaying() {
        return playing ? 1 : 0;
    }

    public int stopPlay() {
        playing = false;
        return 0;
    }

    public int pauseVideo() {
        return 0;
    }

    public int pauseAudio() {
        return 0;
    }

    public int resumeVideo() {
        return 0;
    }

    public int resumeAudio() {
        return 0;
    }

    public int setPlayoutVolume(int volume) {
        return 0;
    }

    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        return 0;
    }
}

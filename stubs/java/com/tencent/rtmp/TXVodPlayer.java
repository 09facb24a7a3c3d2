// Stand-in for Tencent LiteAV player SDK (not served here): a VOD player that decodes and draws
// nothing. startVodPlay reports on the main thread what a normal run reports: prepared (2013),
// playing began (2004) and, as there is no media to play, ended (2006) unless it loops.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.txcvodplayer.renderer.TextureRenderView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private static final int EVT_VOD_PLAY_PREPARED = 2013;
    private static final int EVT_PLAY_BEGIN = 2004;
    private static final int EVT_PLAY_END = 2006;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean playing;
    private boolean loop;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayerView(TextureRenderView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    private void event(int event) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(this, event, new Bundle());
            }
        });
    }

    public int startVodPlay(String url) {
        playing = true;
        event(EVT_VOD_PLAY_PREPARED);
        event(EVT_PLAY_BEGIN);
        if (!loop) {
            mainHandler.post(() -> playing = false);
            event(EVT_PLAY_END);
        }
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        mainHandler.removeCallbacksAndMessages(null);
        return 0;
    }

    public void seek(float seconds, boolean accurate) {
    }

    public void setStartTime(float seconds) {
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
    }

    public void setRenderMode(int mode) {
    }
}

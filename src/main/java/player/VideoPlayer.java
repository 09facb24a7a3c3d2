package player;

import android.view.View;

import playerlistener.PlayerEventListener;

/**
 * The app's one player API. The live and VOD players under
 * com.cyretor.du.base.module.utils.video.impl.player extend it; PlayerFactory creates them.
 * Where callers use several names for one call, each hands on to the next, so a player that
 * overrides any one of them receives the call.
 */
public abstract class VideoPlayer {
    protected PlayerEventListener listener;
    protected PlayerEventListener mEventListener;

    public void bindPlayView(View playView) {
    }

    public void attachView(View playView) {
        bindPlayView(playView);
    }

    public void setRenderView(View playView) {
        attachView(playView);
    }

    public void setPlayerView(View playView) {
        attachView(playView);
    }

    public void setTextureView(View playView) {
        attachView(playView);
    }

    public void attachTextureView(View playView) {
        attachView(playView);
    }

    /** Loads the url and starts playing it. */
    public void loadUrl(String url) {
    }

    public void open(String url) {
        loadUrl(url);
    }

    public void startPlay(String url) {
        open(url);
    }

    public void play(String url) {
        open(url);
    }

    public void setDataSource(String url) {
        open(url);
    }

    public void setEventListener(PlayerEventListener listener) {
        this.listener = listener;
        this.mEventListener = listener;
    }

    public void setPlayerEventListener(PlayerEventListener listener) {
        setEventListener(listener);
    }

    public void setPlayerListener(PlayerEventListener listener) {
        setEventListener(listener);
    }

    public void seek(float duration, boolean accurate) {
    }

    public void seekWithMode(float position, boolean accurate) {
        seek(position, accurate);
    }

    public void seekAccurate(float position) {
        seekWithMode(position, true);
    }

    public void seekTo(float duration) {
        seekAccurate(duration);
    }

    public void setMute(boolean mute) {
    }

    public boolean isMute() {
        return false;
    }

    public boolean isPlaying() {
        return false;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public void release() {
    }

    public void setLoop(boolean loop) {
    }

    /** 1 fills the view, 2 fits the whole picture. */
    public void setRenderMode(int mode) {
    }
}

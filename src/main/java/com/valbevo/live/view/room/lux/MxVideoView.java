/*
 * Plays one local video file at a time through a MediaPlayer drawn onto this view's
 * SurfaceTexture, and holds the start back until that surface exists. setVideoFromSD first tears
 * down any current player. It then records the path and either plays at once or parks the path in
 * pendingPath, which onSurfaceTextureAvailable picks up. play builds a fresh MediaPlayer, prepares
 * it asynchronously and starts it once prepared. Completion and error both release the player
 * before the listener hears of it. A null player means nothing is preparing or playing, and
 * destroying the surface releases both player and surface.
 */
package com.valbevo.live.view.room.lux;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

/**
 * Plays a gift or entry video (an MP4 file on local storage) once, on a TextureView, and reports its
 * end to the listener.
 */
public class MxVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface OnVideoEndedListener {
        void onVideoEnded();
    }

    /**
     * Non-null from play until stopPlay, including while still preparing, so startPlay does not
     * restart a video that is only loading.
     */
    private MediaPlayer player;
    private Surface surface;
    /**
     * Set only while the surface is missing; stopPlay clears it and onSurfaceTextureAvailable
     * consumes it.
     */
    private String pendingPath;
    /**
     * Not cleared by stopPlay, so startPlay can replay the last file after it ended or was
     * stopped.
     */
    private String lastPath;
    private boolean looping;
    private int scaleType;
    private OnVideoEndedListener onVideoEndedListener;
    private MediaPlayer.OnInfoListener onInfoListener;
    private MediaPlayer.OnErrorListener onErrorListener;

    public MxVideoView(Context context) {
        this(context, null);
    }

    public MxVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Non-opaque so whatever lies behind the view shows through where the video frames are
        // transparent.
        setOpaque(false);
        setSurfaceTextureListener(this);
    }

    public void setOnVideoEndedListener(OnVideoEndedListener listener) {
        this.onVideoEndedListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    /** Plays the file at path; waits for the surface when the view isn't laid out yet. */
    public void setVideoFromSD(String path) {
        // Stopping first keeps two players off the same surface; a second video set mid-play cuts
        // the first off without reporting its end.
        stopPlay();
        lastPath = path;
        if (surface == null) {
            pendingPath = path;
            return;
        }
        play(path);
    }

    private void play(String path) {
        player = new MediaPlayer();
        try {
            player.setSurface(surface);
            player.setDataSource(path);
            player.setLooping(looping);
            player.setOnInfoListener(onInfoListener);
            // Releases the player before asking the outer listener; the return value is true only
            // when that listener exists and says it handled the error.
            player.setOnErrorListener((mp, what, extra) -> {
                stopPlay();
                return onErrorListener != null && onErrorListener.onError(mp, what, extra);
            });
            // Releases before notifying, so the listener can start the next video through
            // setVideoFromSD right away.
            player.setOnCompletionListener(mp -> {
                stopPlay();
                if (onVideoEndedListener != null) {
                    onVideoEndedListener.onVideoEnded();
                }
            });
            // prepareAsync keeps file parsing off the calling thread; playback starts only once
            // preparing is done.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            stopPlay();
            if (onErrorListener != null) {
                onErrorListener.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    /** Plays the file last set again when it is neither playing nor waiting for the surface. */
    public void startPlay() {
        // After a video ends, player and pendingPath are both null, so the last file plays again.
        // While it is loading, playing or waiting for the surface, this does nothing.
        if (player == null && pendingPath == null && lastPath != null) {
            setVideoFromSD(lastPath);
        }
    }

    /** Whether the video starts over at its end (no end is reported then); read when play starts. */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Kept for callers; 0, the type they pass, is the view's own drawing: the video fills the view. */
    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public void setWidth(int width) {
        // Does nothing while the view has no layout params yet, for example before it is added to
        // a parent.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            setLayoutParams(params);
        }
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null && !isPlaying()) {
            try {
                player.start();
            } catch (IllegalStateException ignored) {
            }
        }
    }

    public void stop() {
        stopPlay();
    }

    public void stopPlay() {
        pendingPath = null;
        if (player != null) {
            // Nulling the field first means isPlaying and later calls see no player even if stop
            // throws.
            MediaPlayer p = player;
            player = null;
            try {
                // stop throws on a player that has not finished preparing; the exception is
                // ignored so release still runs.
                p.stop();
            } catch (IllegalStateException ignored) {
            }
            p.release();
        }
    }

    public void release() {
        stopPlay();
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (pendingPath != null) {
            String path = pendingPath;
            pendingPath = null;
            play(path);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning true lets the TextureView release the texture itself. A later attach makes a
        // new Surface, but nothing replays until startPlay or setVideoFromSD is called.
        release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}

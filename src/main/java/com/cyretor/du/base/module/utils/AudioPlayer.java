package com.cyretor.du.base.module.utils;

import android.media.MediaPlayer;

/**
 * One shared player for voice messages: playing a new one stops the one before; the listener
 * hears start, stop and completion.
 */
public class AudioPlayer {

    private static AudioPlayer instance;
    private MediaPlayer player;
    private PlayListener listener;

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

    /** Plays the file or URL at path. */
    public void play(String path) {
        stop();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(mp -> {
                release();
                if (listener != null) {
                    listener.onComplete();
                }
            });
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                if (listener != null) {
                    listener.onStart();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            stop();
        }
    }

    /** Stops what is playing, if anything. */
    public void stop() {
        if (player == null) {
            return;
        }
        release();
        if (listener != null) {
            listener.onStop();
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public interface PlayListener {
        void onStart();

        void onStop();

        void onComplete();
    }
}

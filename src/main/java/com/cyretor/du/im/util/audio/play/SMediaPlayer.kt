/*
 * Adds a state listener to MediaPlayer: start, pause and stop call the superclass first and then
 * notify it. With no listener set they behave as a plain MediaPlayer.
 */
package com.cyretor.du.im.util.audio.play

import android.media.MediaPlayer

/**
 * MediaPlayer that tells a listener when it starts, pauses, stops and completes.
 */
class SMediaPlayer : MediaPlayer() {

    interface OnPlayStateListener {
        fun started()
        fun paused()
        fun stopped()
        fun completed()
    }

    private var onPlayStateListener: OnPlayStateListener? = null

    fun setOnPlayStateListener(listener: OnPlayStateListener?) {
        onPlayStateListener = listener
    }

    override fun start() {
        super.start()
        onPlayStateListener?.started()
    }

    override fun pause() {
        super.pause()
        onPlayStateListener?.paused()
    }

    override fun stop() {
        super.stop()
        onPlayStateListener?.stopped()
    }

    /**
     * Not a MediaPlayer callback; AudioPlayerUtil calls it from its completion listener.
     */
    fun completed() {
        onPlayStateListener?.completed()
    }
}

/*
 * Plays voice messages through one shared SMediaPlayer. playByUrl resets it, so starting a new URL
 * drops the previous one. It relays the player's callbacks to the caller's PlayerListener and
 * keeps the playing flag that stop() checks.
 */
package com.cyretor.du.im.util.audio.play

import android.content.Context

/**
 * One player for the chat's voice messages: playing a new one stops the one before.
 */
class AudioPlayerUtil private constructor() {
    val mediaPlayer = SMediaPlayer()
    private var cacheDirPath: String? = null
    private var playing = false

    /** Where voice files are cached. */
    fun setCacheDirPath(path: String) {
        cacheDirPath = path
    }

    fun isPlaying(): Boolean {
        return playing
    }

    fun playByUrl(url: String, listener: PlayerListener) {
        try {
            // reset puts the player back in its idle state, which is the only state setDataSource
            // accepts.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(url)
            mediaPlayer.setOnPreparedListener {
                // Set once the player is prepared. This class never calls start itself, so
                // starting playback is left to the listener, which receives the player.
                playing = true
                listener.LoadSuccess(mediaPlayer)
            }
            mediaPlayer.setOnBufferingUpdateListener { _, percent -> listener.Loading(mediaPlayer, percent) }
            mediaPlayer.setOnCompletionListener {
                playing = false
                mediaPlayer.completed()
                listener.onCompletion(mediaPlayer)
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mediaPlayer.setOnErrorListener { _, what, _ ->
                playing = false
                listener.onError(Exception("play error $what"))
                true
            }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            playing = false
            listener.onError(e)
        }
    }

    fun stop() {
        // Calls stop only while the flag is set; an error or a completion has already cleared it.
        if (playing) {
            playing = false
            mediaPlayer.stop()
        }
    }

    companion object {
        private var instance: AudioPlayerUtil? = null

        /** Makes the player when the app starts. */
        fun init(context: Context) {
            instance()
        }

        fun instance(): AudioPlayerUtil {
            if (instance == null) {
                instance = AudioPlayerUtil()
            }
            return instance!!
        }
    }
}

package com.cyretor.du.im.util.audio.play

/**
 * Progress of AudioPlayerUtil.playByUrl: loading, ready to start, finished, failed.
 */
interface PlayerListener {
    fun Loading(player: SMediaPlayer?, precent: Int)
    fun LoadSuccess(player: SMediaPlayer?)
    fun onCompletion(player: SMediaPlayer?)
    fun onError(e: Exception?)
}

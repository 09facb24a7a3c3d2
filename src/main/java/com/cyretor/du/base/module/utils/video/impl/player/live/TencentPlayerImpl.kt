/*
 * Adapts Tencent's V2TXLivePlayerImpl to VideoPlayer for live stream URLs. An observer set in init
 * passes errors and video-playing events to the inherited listener. open starts, restarts or
 * resumes live play, and pause and resume switch audio and video together. Mute is kept in a local
 * flag next to the playout volume, because isMute reads only that flag.
 */
package com.cyretor.du.base.module.utils.video.impl.player.live

import android.content.Context
import android.os.Bundle
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import player.VideoPlayer
import playerlistener.PlayerEventListener
import player.PlayerConstants

class TencentPlayerImpl(context: Context) : VideoPlayer() {
    var player: V2TXLivePlayerImpl? = null
    /**
     * Last value given to setMute while a player existed. isMute reports this flag, not the
     * player's volume.
     */
    private var muted = false
    /**
     * Last URL passed to startLivePlay. open compares against it to tell a repeat open from a new
     * stream.
     */
    private var currentUrl: String? = null

    init {
        listener = listener
        player = V2TXLivePlayerImpl(context)
        // The observer reads the listener field each time a callback fires, so a listener set
        // later through setEventListener still gets events.
        player?.setObserver(object : V2TXLivePlayerObserver() {

            override fun onError(
                player: V2TXLivePlayer?,
                code: Int,
                msg: String?,
                extraInfo: Bundle?
            ) {
                listener?.let { listener ->
                    listener.onEvent(
                        PlayerConstants.EVENT_ERROR,
                        HashMap<String, String>().apply {
                            // The code is sent as a decimal string, and a null message becomes an
                            // empty string.
                            put(PlayerConstants.KEY_ERROR_CODE, code.toString())
                            put(PlayerConstants.KEY_ERROR_MSG, if (msg != null) msg else "")
                        })
                }
            }

            override fun onVideoPlaying(
                player: V2TXLivePlayer?,
                firstPlaying: Boolean,
                extraInfo: Bundle?
            ) {
                super.onVideoPlaying(player, firstPlaying, extraInfo)
                listener?.onEvent(PlayerConstants.EVENT_PLAYING, null)
            }

        })
    }

    override fun attachView(playView: View) {
        player?.let {
            // Each accepted view type goes to setRenderView. Any other view is ignored.
            if (playView is TXCloudVideoView || playView is TextureView || playView is SurfaceView) {
                if (playView is TXCloudVideoView) {
                    player?.setRenderView(playView)
                } else if (playView is TextureView) {
                    player?.setRenderView(playView)
                } else if (playView is SurfaceView) {
                    player?.setRenderView(playView)
                }
            }
        }
    }

    override fun open(url: String) {
        // EVENT_PREPARED fires at once, before the player is checked or play starts, so it is sent
        // even when player is null.
        listener?.onEvent(PlayerConstants.EVENT_PREPARED, null)
        player?.let {
            // When already playing the same url, playback is only resumed.
            if (it.isPlaying() == 1 && url == currentUrl) {
                resume()
            } else {
                // isPlaying() returns an int here, with 1 treated as playing. Example: open("b")
                // while "a" is playing stops "a" and then starts "b". currentUrl is updated only
                // after startLivePlay is called.
                if (it.isPlaying() == 1) {
                    it.stopPlay()
                }
                it.startLivePlay(url)
                currentUrl = url
            }
        }
    }

    override fun setEventListener(listener: PlayerEventListener?) {
        this.listener = listener
    }

    override fun isMute(): Boolean {
        return muted
    }

    override fun isPlaying(): Boolean {
        player?.let {
            return it.isPlaying() == 1
        }
        return false
    }

    override fun pause() {
        player?.let {
            // Pauses only when isPlaying reports 1, so pausing a stopped player does nothing.
            if (it.isPlaying() == 1) {
                it.pauseVideo()
                it.pauseAudio()
            }
        }
    }

    /**
     * Only stops play. The player object and currentUrl are kept, so open can start a stream again
     * afterwards.
     */
    override fun release() {
        player?.let {
            it.stopPlay()
        }
    }

    /**
     * Resumes audio and video without checking isPlaying, unlike pause.
     */
    override fun resume() {
        player?.let {
            it.resumeAudio()
            it.resumeVideo()
        }
    }

    /**
     * The flag changes only when a player exists. Muting sets the playout volume to 0, and
     * unmuting sets it to 100 rather than any earlier level.
     */
    override fun setMute(mute: Boolean) {
        player?.let {
            muted = mute
            if (mute) {
                it.setPlayoutVolume(0)
            } else {
                it.setPlayoutVolume(100)
            }
        }
    }

    /**
     * Mode 2 selects fit. Mode 1 and any other value select fill.
     */
    override fun setRenderMode(mode: Int) {
        player?.let {
            when (mode) {
                2 -> {
                    it.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit)
                }
                1 -> {
                    it.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)
                }
                else -> {
                    it.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)
                }
            }
        }
    }

    override fun stop() {
        player?.let {
            it.stopPlay()
        }
    }

    override fun seekAccurate(position: Float) {

    }

    override fun seekWithMode(position: Float, accurate: Boolean) {
    }

    override fun setLoop(loop: Boolean) {
    }
}

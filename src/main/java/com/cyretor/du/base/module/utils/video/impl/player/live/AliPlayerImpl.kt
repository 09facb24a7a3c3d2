/*
 * Adapts an AliPlayer to the VideoPlayer interface. attachView ties the lifecycle of a TextureView
 * or SurfaceView to the player's surface, and open sets a URL source, installs listeners and
 * prepares, with playback starting from the prepared callback. Player callbacks are passed to the
 * inherited listener as PlayerConstants events, and the playing flag follows state changes so
 * isPlaying can answer without asking the player. After release the player field is null, so every
 * player call becomes a no-op and the query methods return defaults.
 */
package com.cyretor.du.base.module.utils.video.impl.player.live

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import player.VideoPlayer
import playerlistener.PlayerEventListener
import player.PlayerConstants

class AliPlayerImpl(context: Context) : VideoPlayer() {
    /**
     * Created in init and set to null only by release.
     */
    var player: AliPlayer? = null
    /**
     * Written only by the state-changed listener and by release. It is never read back from the
     * player.
     */
    var playing: Boolean = false

    init {
        player = AliPlayerFactory.createAliPlayer(context)
    }

    override fun attachView(playView: View) {
        player?.let {
            // Any other view type is ignored without an error.
            if (playView is TextureView || playView is SurfaceView) {
                if (playView is TextureView) {
                    playView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                        // Holds the Surface that wraps the current SurfaceTexture, so it can be
                        // released when the texture is replaced or destroyed.
                        private var playSurface: Surface? = null

                        override fun onSurfaceTextureAvailable(
                            surface: SurfaceTexture,
                            width: Int,
                            height: Int
                        ) {
                            // Releases any earlier Surface first, so one created before is not
                            // left unreleased when a new one replaces it.
                            playSurface?.release()
                            playSurface = Surface(surface)
                            player?.setSurface(playSurface)
                        }

                        override fun onSurfaceTextureSizeChanged(
                            surface: SurfaceTexture,
                            width: Int,
                            height: Int
                        ) {
                            player?.surfaceChanged()
                        }

                        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                            // Detaches the player before the Surface is released, so the player no
                            // longer holds a released Surface.
                            player?.setSurface(null)
                            playSurface?.release()
                            playSurface = null
                            // Returning true lets TextureView release the SurfaceTexture itself.
                            return true
                        }

                        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                        }

                    }
                } else {
                    if (playView !is SurfaceView) {
                        throw Exception("数据不能为负数")
                    }
                    // The holder's own surface is handed to the player directly, so no Surface is
                    // created or released on this path.
                    playView.holder.addCallback(object : SurfaceHolder.Callback {
                        override fun surfaceCreated(holder: SurfaceHolder) {
                            player?.setSurface(holder.surface)
                        }

                        override fun surfaceChanged(
                            holder: SurfaceHolder,
                            format: Int,
                            width: Int,
                            height: Int
                        ) {
                            player?.surfaceChanged()
                        }

                        override fun surfaceDestroyed(holder: SurfaceHolder) {
                            player?.setSurface(null)
                        }

                    })
                }
            }

        }
    }

    /**
     * Listeners are installed before prepare, so the prepared callback that starts playback is in
     * place when preparation completes.
     */
    override fun open(url: String) {
        player?.let {
            val urlSource = UrlSource()
            urlSource.uri = url
            it.setDataSource(urlSource)
            it.setOnStateChangedListener { newState ->
                when (newState) {
                    // State 3 fires EVENT_PLAYING and sets playing. States 4, 5 and 6 clear it.
                    // Any other state leaves the flag unchanged.
                    3 -> {
                        listener?.onEvent(PlayerConstants.EVENT_PLAYING, null);
                        playing = true
                    }
                    4, 5, 6 -> {
                        playing = false
                    }
                }
            }
            it.setOnPreparedListener {
                listener?.onEvent(PlayerConstants.EVENT_PREPARED, null)
                // Playback starts by itself once prepared, so callers don't need resume after
                // open.
                player?.start()
            }
            it.setOnCompletionListener {
                listener?.onEvent(PlayerConstants.EVENT_COMPLETE, null)
            }
            it.setOnErrorListener { errorInfo ->
                val errorCode = errorInfo.code
                val errorMsg = errorInfo.msg
                listener?.let { listener ->
                    listener.onEvent(
                        PlayerConstants.EVENT_ERROR,
                        HashMap<String, String>().apply {
                            // The code is sent as its numeric value in string form. A null message
                            // is replaced by a fixed default text.
                            put(PlayerConstants.KEY_ERROR_CODE, errorCode.value.toString())
                            put(PlayerConstants.KEY_ERROR_MSG, if (errorMsg != null) errorMsg else "播放异常")
                        })
                }
            }
            it.prepare()
        }
    }

    override fun setEventListener(listener: PlayerEventListener?) {
        this.listener = listener
    }

    /**
     * The Float position is truncated to Long, e.g. 1500.9 becomes 1500.
     */
    override fun seekAccurate(position: Float) {
        player?.seekTo(position.toLong(), IPlayer.SeekMode.Accurate)
    }

    override fun seekWithMode(position: Float, accurate: Boolean) {
        player?.let {
            if (accurate)
                it.seekTo(position.toLong(), IPlayer.SeekMode.Accurate)
            else
                it.seekTo(position.toLong(), IPlayer.SeekMode.Inaccurate)
        }
    }

    /**
     * With no player, as after release, this reports muted.
     */
    override fun isMute(): Boolean {
        return player?.isMute ?: true
    }

    override fun isPlaying(): Boolean {
        player?.let {
            return playing
        }
        return false
    }

    override fun pause() {
        player?.pause()
    }

    /**
     * Stops, detaches the surface and releases, in that order. Nulling player makes later calls
     * no-ops, and playing is reset here because no state callback will arrive afterwards.
     */
    override fun release() {
        player?.let {
            it.stop()
            it.setSurface(null)
            it.release()
            player = null
            playing = false
        }
    }

    /**
     * Just calls start, so it also serves to continue after pause.
     */
    override fun resume() {
        player?.start()
    }

    override fun setLoop(loop: Boolean) {
        player?.setLoop(loop)
    }

    override fun setMute(mute: Boolean) {
        player?.isMute = mute
    }

    /**
     * Mode 2 selects aspect fit. Mode 1 and any other value, e.g. 0, select aspect fill.
     */
    override fun setRenderMode(mode: Int) {
        player?.let {
            when (mode) {
                2 -> {
                    it.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
                }
                1 -> {
                    it.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                }
                else -> {
                    it.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                }
            }
        }
    }

    override fun stop() {
        player?.stop()
    }
}

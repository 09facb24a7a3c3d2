/*
 * Adapts an AliPlayer, created at construction, to the shared VideoPlayer interface. A caller
 * binds a TextureView or SurfaceView so the player gets a rendering surface, then calls loadUrl.
 * loadUrl registers the state, prepared, completion and error listeners, sets the URL source and
 * prepares, and playback starts by itself once preparation succeeds. The SDK callbacks become
 * PlayerConstants events for the stored listener, and the started state is mirrored in isStarted
 * for isPlaying. The remaining controls forward to the player and mostly do nothing when it is
 * null.
 */
package com.cyretor.du.base.module.utils.video.impl.player.vod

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

/**
 * 描述　: 阿里点播播放器
 */
class AliyunVodPlayer(context: Context) : VideoPlayer() {
    var player: AliPlayer? = null

    /**
     * Mirrors the player's started state from the state listener registered in loadUrl, so it
     * stays false until loadUrl has run and playback begins.
     */
    var isStarted = false

    init {
        // 创建aliPlayer实例
        player = AliPlayerFactory.createAliPlayer(context)
    }

    override fun bindPlayView(playView: View) {

        player ?: return
        /**
         * 设置显示界面
         * 支持TextureView与SurfaceView两种，其他类型的View不做处理
         */
        if (playView is TextureView || playView is SurfaceView) {
            if (playView is TextureView) {
                // Replaces any listener already on the view; a Surface is built from the
                // SurfaceTexture each time it becomes available.
                playView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    private var surface: Surface? = null

                    override fun onSurfaceTextureAvailable(
                        surfaceTexture: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        // Releases a Surface left from an earlier availability before wrapping the
                        // new texture, so only one Surface is held at a time.
                        surface?.release()
                        surface = Surface(surfaceTexture)
                        player?.setSurface(surface)
                    }

                    override fun onSurfaceTextureSizeChanged(
                        surfaceTexture: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        player?.surfaceChanged()
                    }

                    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                        // Detaches the player before releasing the Surface so it never draws into
                        // a released one; returning true lets the TextureView release the
                        // SurfaceTexture itself.
                        player?.setSurface(null)
                        surface?.release()
                        surface = null
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
                    }
                }
            } else if (playView is SurfaceView) {
                playView.holder.addCallback(object : SurfaceHolder.Callback {
                    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                        // The holder owns this surface, so unlike the TextureView path nothing is
                        // released on destroy, only detached.
                        player?.setSurface(surfaceHolder.surface)
                    }

                    override fun surfaceChanged(
                        surfaceHolder: SurfaceHolder,
                        format: Int,
                        width: Int,
                        height: Int
                    ) {
                        player?.surfaceChanged()
                    }

                    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                        player?.setSurface(null)
                    }
                })
            } else {
                throw Exception("数据不能为负数")
            }
        }
    }

    /**
     * Each call sets a new source and replaces all four listeners; they are registered before
     * prepare so no early callback is missed.
     */
    override fun loadUrl(url: String) {
        player ?: return

        val source = UrlSource()
        source.uri = url
        player?.setDataSource(source)

        //状态改变监听。
        player?.setOnStateChangedListener(IPlayer.OnStateChangedListener { newState ->
            when (newState) {
                IPlayer.started -> {
                    mEventListener?.onEvent(PlayerConstants.EVENT_PLAY_BEGIN, null)
                    isStarted = true
                }
                // Any state not listed here leaves isStarted unchanged.
                IPlayer.paused, IPlayer.stopped, IPlayer.completion -> {
                    isStarted = false
                }
                else -> {

                }
            }
        })
        //准备成功监听
        player?.setOnPreparedListener(IPlayer.OnPreparedListener { // 准备成功之后调用start播放视频
            mEventListener?.onEvent(PlayerConstants.EVENT_PREPARED, null)
            // Playback begins automatically once prepared, after the prepared event has been sent.
            player?.start()
        })
        player?.setOnCompletionListener(IPlayer.OnCompletionListener {
            mEventListener?.onEvent(PlayerConstants.EVENT_PLAY_END, null)
        })
        player?.setOnErrorListener(IPlayer.OnErrorListener { info ->
            val errorCode = info.code //错误码
            val errorMsg = info.msg //错误描述
            // The error code is sent as its numeric value in text form, and a null message falls
            // back to the fixed default text.
            mEventListener?.onEvent(PlayerConstants.EVENT_ERROR, hashMapOf<String, String>().apply {
                put(PlayerConstants.KEY_ERROR_CODE, errorCode.value.toString())
                put(PlayerConstants.KEY_ERROR_MSG, errorMsg ?: "播放异常")
            })
        })

        //准备
        player?.prepare()
    }

    override fun setEventListener(eventListener: PlayerEventListener?) {
        mEventListener = eventListener
    }

    override fun seek(duration: Float, accurate: Boolean) {
        if (accurate)
            // toLong truncates the fraction, so a request for 12.9 seeks to 12.
            player?.seekTo(duration.toLong(), IPlayer.SeekMode.Accurate)
        else
            player?.seekTo(duration.toLong(), IPlayer.SeekMode.Inaccurate)
    }

    override fun seekTo(duration: Float) {
        player?.seekTo(duration.toLong(), IPlayer.SeekMode.Accurate)
    }

    override fun isMute(): Boolean {
        // Reports muted when no player exists.
        return player?.isMute ?: true
    }

    override fun isPlaying(): Boolean {
        if (player == null) {
            return false
        }
        return isStarted
    }

    override fun pause() {
        player?.pause()
    }

    override fun release() {
        // Stops playback and detaches the surface before releasing the player.
        player?.stop()
        player?.setSurface(null)
        player?.release()
    }

    override fun resume() {
        player?.start()
    }

    override fun setLoop(loop: Boolean) {
        player?.isLoop = loop
    }

    override fun setMute(isMute: Boolean) {
        player?.isMute = isMute
    }

    override fun setRenderMode(mode: Int) {
        player?.run {
            // Mode 2 selects fit; 1 and any other value, such as 0, select fill.
            when (mode) {
                1 -> {
                    setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                }
                2 -> {
                    setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
                }
                else -> {
                    setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                }
            }
        }
    }

    override fun stop() {
        player?.stop()
    }
}

/*
 * Adapts a TXVodPlayer, created at construction, to the shared VideoPlayer interface. bindPlayView
 * attaches one of two supported view types, and loadUrl installs a play listener and then starts
 * playback of the URL directly. The listener turns the SDK's integer event codes into
 * PlayerConstants events for the stored event listener, including progress events that carry
 * position and duration. Mute state is cached locally because isMute reads that cache rather than
 * the player, while the other controls forward to the player.
 */
package com.cyretor.du.base.module.utils.video.impl.player.vod

import android.content.Context
import android.os.Bundle
import android.view.View
import com.tencent.liteav.txcvodplayer.renderer.TextureRenderView
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import player.VideoPlayer
import playerlistener.PlayerEventListener
import player.PlayerConstants

/**
 * 描述　:腾讯点播播放器
 */
class TencentVodPlayer(context: Context) : VideoPlayer() {
    var player: TXVodPlayer? = null
    /**
     * Local copy of the mute flag, starting false, and updated only by setMute while a player
     * exists.
     */
    private var isMute: Boolean = false

    init {
        // 创建 player 对象
        player = TXVodPlayer(context)
    }

    /**
     * Throws when the player is missing or the view is neither a TXCloudVideoView nor a
     * TextureRenderView; both supported types go to the same setPlayerView call.
     */
    override fun bindPlayView(playView: View) {
        if (player == null) {
            throw Exception("数据不能为负数")
        }
        // 设置播放视图
        when (playView) {
            is TXCloudVideoView -> {
                player?.setPlayerView(playView)
            }
            is TextureRenderView -> {
                player?.setPlayerView(playView)
            }
            else -> {
                throw Exception("数据不能为负数")
            }
        }
    }

    override fun loadUrl(url: String) {
        // Each call replaces the listener, and startVodPlay then begins playback with no separate
        // prepare step; the listener is set first so early events reach it.
        player?.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer?, i: Int, bundle: Bundle?) {
                // Event codes not listed below are ignored.
                when (i) {
                    // 播放错误
                    -6004, -2301, -2306, -2305,
                    -6010, -6009, -6008, -6007, -6006 -> {
                        // The numeric code is passed through as text with a fixed message, because
                        // no message is read from the bundle.
                        mEventListener?.onEvent(PlayerConstants.EVENT_ERROR, hashMapOf<String, String>().apply {
                            put(PlayerConstants.KEY_ERROR_CODE, i.toString())
                            put(PlayerConstants.KEY_ERROR_MSG, "播放异常")
                        })
                    }
                    2013 -> {
                        // 准备完成
                        mEventListener?.onEvent(PlayerConstants.EVENT_PREPARED, null)
                    }
                    2004 -> {
                        //已经开始播放
                        mEventListener?.onEvent(PlayerConstants.EVENT_PLAY_BEGIN, null)
                    }
                    2005 -> {
                        // 播放进度
                        val progress: Int = bundle?.getInt("EVT_PLAY_PROGRESS_MS") ?: 1
                        val duration: Int = bundle?.getInt("EVT_PLAY_DURATION_MS") ?: 1
                        mEventListener?.onEvent(PlayerConstants.EVENT_PROGRESS, hashMapOf<String, String>().apply {
                            put(PlayerConstants.KEY_PROGRESS, progress.toString())
                            put(PlayerConstants.KEY_DURATION, duration.toString())
                        })
                    }
                    2006 -> { //视频播放结束。
                        mEventListener?.onEvent(PlayerConstants.EVENT_PLAY_END, null)
                    }
                    else -> {

                    }
                }
            }

            // Network status reports are ignored.
            override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {
            }
        })

        player?.startVodPlay(url)
    }

    override fun setEventListener(eventListener: PlayerEventListener?) {
        mEventListener = eventListener
    }

    override fun seek(duration: Float, accurate: Boolean) {
        player?.seek(duration, accurate)
    }

    override fun seekTo(duration: Float) {
        player?.setStartTime(duration)
    }

    override fun isMute(): Boolean {
        return isMute
    }

    override fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    override fun pause() {
        player?.pause()
    }

    override fun release() {
        // release and stop differ only in the flag passed to stopPlay.
        player?.stopPlay(true)
    }

    override fun resume() {
        player?.resume()
    }

    override fun setLoop(loop: Boolean) {
        player?.setLoop(loop)
    }

    override fun setMute(isMute: Boolean) {
        if (player != null) {
            this.isMute = isMute
            player?.setMute(isMute)
        }
    }

    override fun setRenderMode(mode: Int) {
        player?.run {
            when (mode) {
                1 -> {
                    // Mode 2 maps to SDK render mode 1; 1 and any other value map to 0.
                    setRenderMode(0)
                }
                2 -> {
                    setRenderMode(1)
                }
                else -> {
                    setRenderMode(0)
                }
            }
        }
    }

    override fun stop() {
        player?.stopPlay(false)
    }

}

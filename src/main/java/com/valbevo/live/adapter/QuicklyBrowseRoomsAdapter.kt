/*
 * Binds each grid cell to a room: convert takes the cell's player from playerOf and stops it. It
 * then either shows the blurred cover and starts the room's stream, or hides the cover, the video
 * and the marker for an entry that is not enabled. playerOf makes one player per view holder on
 * its first bind and keeps it in players, so a recycled holder reuses its player rather than
 * creating another. The screen calls destroy when done; after that players is empty and the next
 * bind builds fresh players.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.QuicklyBrowseRoomsBean
import com.valbevo.live.util.AppStateManager
import player.PlayerConstants
import player.VideoPlayer
import playerfactory.PlayerFactory
import playerlistener.PlayerEventListener

/**
 * 房间快速浏览 9 宫格：每格显示模糊封面，可用的房间在格内静音播放其直播流，最近主播带标记。
 * Padding entries (no userid) show nothing. destroy stops and releases every cell's player.
 */
class QuicklyBrowseRoomsAdapter(private val mContext: Context) :
    BaseQuickAdapter<QuicklyBrowseRoomsBean, BaseViewHolder>(R.layout.item_quickly_browse_rooms) {

    /**
     * Keyed by holder, not by position, because each player is attached to that holder's
     * TextureView, which stays with the holder when it is rebound to another item.
     */
    private val players = HashMap<BaseViewHolder, VideoPlayer>()

    override fun convert(holder: BaseViewHolder, item: QuicklyBrowseRoomsBean) {
        val ivBg = holder.getView<ImageView>(R.id.mIvBg)
        val player = playerOf(holder)
        // A recycled holder may still be playing its previous room, so that stream is stopped
        // before the new item is bound.
        if (player.isPlaying) {
            player.stop()
        }
        if (item.isEnable()) {
            // Made visible again because the render start of an earlier stream in this cell may
            // have hidden it; it stays until this stream's first frame arrives.
            ivBg.visibility = View.VISIBLE
            ImageLoader.getInstance().loadBlurred(item.live_cover, ivBg)
            holder.setGone(R.id.mTextureView, false)
            holder.setGone(R.id.mRflRecent, !item.isRecentAnchor())
            player.startPlay(AppStateManager.getInstance().buildLiveUrl(false, item.download_video_add))
        } else {
            ivBg.visibility = View.GONE
            holder.setGone(R.id.mTextureView, true)
            holder.setGone(R.id.mRflRecent, true)
        }
    }

    /**
     * One muted player per cell; the cover is hidden once the first frame renders.
     */
    private fun playerOf(holder: BaseViewHolder): VideoPlayer {
        return players.getOrPut(holder) {
            val player = PlayerFactory.createPlayer(mContext, PlayerConstants.DEFAULT_PLAYER_TYPE)
            player.attachTextureView(holder.getView<TextureView>(R.id.mTextureView))
            player.setMute(true)
            player.setRenderMode(1)
            player.setPlayerListener(object : PlayerEventListener {
                override fun onPlayEvent(event: Int, params: HashMap<String, String>?) {
                    if (event == PlayerConstants.EVENT_RENDER_START) {
                        val ivBg = holder.getView<ImageView>(R.id.mIvBg)
                        // post runs the change on the view's UI thread, whatever thread reports
                        // the event. Since the listener keeps the holder, it hides the cover of
                        // whichever item the holder shows at that moment.
                        ivBg.post { ivBg.visibility = View.GONE }
                    }
                }
            })
            player
        }
    }

    fun destroy() {
        for (player in players.values) {
            player.stop()
            player.release()
        }
        // Emptied so that later binds create new players instead of handing out released ones.
        players.clear()
    }
}

/*
 * Wraps a player created by PlayerFactory in a RelativeLayout that holds a TextureView and a cover
 * image. The player is built lazily on the first play call with a non-empty URL and draws into the
 * TextureView. Its first-frame event hides the cover. release tears the player down, so the next
 * play builds a fresh one. Mute state is read from and toggled on the player, and an id-keyed
 * cache lets callers look up child views without repeating findViewById.
 */
package com.valbevo.live.view.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.databinding.IncludeWindowVideoPlayerLayoutBinding
import playerfactory.PlayerFactory
import playerlistener.PlayerEventListener
import player.PlayerConstants
import player.VideoPlayer

/**
 * 窗口直播播放控件
 */
class WindowLiveVideoPlayerView : RelativeLayout {

    /**
     * Inflated without a parent, so the init block must add its root to this layout for it to
     * appear.
     */
    private val binding = IncludeWindowVideoPlayerLayoutBinding.inflate(LayoutInflater.from(context))
    private var binding2: VideoPlayer? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {

        addView(binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    private var mState = 0

    private fun  initPlayer(){
        // Attaching the TextureView and render mode here means every newly created player draws
        // into the same view.
        binding2 = PlayerFactory.createPlayer(context, PlayerConstants.PLAYER_TYPE)
        binding2?.setPlayerView(binding.mVideoView)
        binding2?.setRenderMode(1)

        binding2?.setPlayerEventListener(object : PlayerEventListener {
            override fun onPlayEvent(what: Int, extra: HashMap<String, String>?) {
                when(what){
                    PlayerConstants.EVENT_FIRST_FRAME ->{
                        // Hides the cover once real video is drawing, so the cover only fills the
                        // gap before the first frame.
                        binding.mCoverIv.visibility = View.GONE
                    }
                }
            }
        })

    }

   open fun  isMuted () : Boolean {
      // Reports true when no player exists, for example before play or after release.
      return binding2?.isMute() ?: true
   }

    open fun  release() {
        binding2?.stop()
        binding2?.release()
        // Clearing the reference makes the next play call create a new player through initPlayer.
        binding2 = null;
    }

    open fun  play (url:String?,coverUrl:String?) {
        // A null or empty URL skips everything, so no player is created and the cover is left
        // unchanged.
        if (url != null && !url.isEmpty()) {
            if (binding2 == null){
                initPlayer()
            }
            binding2?.startPlay(url)
            binding2?.setMute(false)
            if (coverUrl.isNonEmpty()) {
                // Copies this view's own visibility onto the cover, so the cover shows only when
                // the view is visible, until the first-frame event hides it.
                binding.mCoverIv.visibility = this.visibility
                ImageLoader.getInstance().loadImage(context, coverUrl, binding.mCoverIv)
            }
        }
    }

    open fun getPlayLiveView(): TextureView {
        return binding.mVideoView;
    }

    open fun  stop() {
        binding2?.stop()
    }

    open fun toggleMute() {
        if (binding2 != null) {
            binding2?.setMute(!(binding2?.isMute() ?: true))
        }
    }


    private val viewCache = mutableMapOf<Int, View>()

    /**清除View的缓存*/
    fun clearViewCache() {
        viewCache.clear()
    }

    /**从缓存中拿view，如果没有就重新获取*/
    fun findCachedView(id: Int): View? {
        // A missing id is not cached, so later calls retry findViewById. Cached entries stay until
        // clearViewCache, even if the view is removed.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }



}

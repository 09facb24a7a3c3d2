/*
 * Shows up to three ranked live rooms as cards, and plays the first room's stream muted in a
 * texture view inside the first card. Callers must call initPlayer with an activity before
 * bindData, because initPlayer stores mActivity, sizes the first card and creates the player that
 * startPlayback and bindRankItem rely on. bindData then starts playback and fills the cards in
 * rank order, and pauseVideo, resumeVideo and release forward to the player. Whether the first
 * room is official is kept in haveOfficial, which shifts the rank icons of the second and third
 * cards. Tapping a card opens either the live room or the host's home page.
 */
package com.valbevo.live.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.LogUtils2
import com.valbevo.live.R
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.bean.live.RecommendHeadBean.DataBean.ToutiaoBean.ListBean
import com.valbevo.live.databinding.ViewLiveVideoBinding
import com.valbevo.live.util.AppStateManager
import playerfactory.PlayerFactory
import player.PlayerConstants
import player.VideoPlayer

class LiveVideoView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attr, defStyleAttr) {
    /**
     * Integer math with multiply before divide keeps precision: if ScreenUtils.getAppScreenWidth() returns 750, the
     * height is 750 * 282 / 375 = 564.
     */
    private val TAG = LiveVideoView::class.java.name
    /**
     * Null until initPlayer runs and again after release; every use goes through a safe call, so
     * the playback methods do nothing while it is null.
     */
    private var player: VideoPlayer? = null
    lateinit var binding: ViewLiveVideoBinding
    var targetH = ScreenUtils.getAppScreenWidth() * 282 / 375
    lateinit var mActivity: Activity
    /**
     * Set only when rank 1 is bound and read by the rank 2 and 3 branches, so those must be bound
     * after rank 1 in the same pass, as bindData does.
     */
    var haveOfficial = false


    /**
     * Uses the same formula as targetH. It is called from initPlayer, so the first card gets this
     * height only once initPlayer has run.
     */
    private fun resizeCard() {
        // 按375设计宽度等比缩放卡片高度
        val params = binding.mCvCard.layoutParams
        params.height = ScreenUtils.getAppScreenWidth() * 282 / 375
    }

    /**
     * Maps rank 1, 2 or 3 to one of three fixed card slots in the binding; any other rank leaves
     * every view null, so the safe calls below skip all binding.
     */
    private fun bindRankItem(bean: ListBean, rank: Int) {
        var view: View? = null
        var ivCover: ImageView? = null
        var ivRank: ImageView? = null
        var tvName: TextView? = null
        var tvRedu: TextView? = null
        var tvLocation: TextView? = null
        if (rank == 1) {
            haveOfficial = "1" == bean.is_official_room
        }
        // Default icon, kept for rank 1 when its room is not official and overwritten for ranks 2
        // and 3.
        var rankIcon = R.mipmap.rocket_top1
        when (rank) {
            1 -> {
                view = binding.mCvCard
                ivCover = binding.mIvCover
                ivRank = binding.mIvRank
                if (haveOfficial) {
                    rankIcon = R.mipmap.rocket_top_guanfang
                }
                tvName = binding.mTvName
                tvRedu = binding.mTvRedu
                tvLocation = binding.mTvLocation
                // An official first room hides its location; the other cards never change location
                // visibility.
                binding.mTvLocation.visibility = if (haveOfficial) View.GONE else View.VISIBLE
            }
            2 -> {
                view = binding.mCvCard2
                ivCover = binding.mIvCover2
                ivRank = binding.mIvRank2
                // When the first room is official, the later icons move up by one: rank 2 shows
                // the top1 icon and rank 3 the top2 icon, while the official icon takes the top
                // place.
                rankIcon = if (haveOfficial) {
                    R.mipmap.rocket_top1
                } else {
                    R.mipmap.rocket_top2
                }
                tvName = binding.mTvName2
                tvRedu = binding.mTvRedu2
                tvLocation = binding.mTvLocation2
            }
            3 -> {
                view = binding.mCvCard3
                ivCover = binding.mIvCover3
                ivRank = binding.mIvRank3
                rankIcon = if (haveOfficial) {
                    R.mipmap.rocket_top2
                } else {
                    R.mipmap.rocket_top3
                }
                tvName = binding.mTvName3
                tvRedu = binding.mTvRedu3
                tvLocation = binding.mTvLocation3
            }
        }
        // Each listener captures its own bean, so a rebind replaces it with one for the new room.
        view?.setOnClickListener { onItemClick(bean, it) }
        ivCover?.let {
            ImageLoader.getInstance().loadUrlResized(
                mActivity, bean.live_banner, it,
                R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap
            )
        }
        ivRank?.let {
            Glide.with(mActivity).load(rankIcon).into(it)
        }
        tvName?.text = bean.nickname
        tvRedu?.text = bean.redu
        tvLocation?.text = bean.location
    }

    /**
     * Ignores rapid repeat taps, then stops without navigating when tryTeenModePopup returns true.
     */
    private fun onItemClick(bean: ListBean, view: View?) {
        if (ClickUtils.isViewFastClick(view)) {
            return
        }
        val appStateManager = AppStateManager.getInstance()
        if (appStateManager.tryTeenModePopup(mActivity)) {
            return
        }

        // Any is_live value other than exactly "1", including null, leads to the host's home page
        // instead of the room.
        if ("1" != bean.is_live) {
            //进入个人主页
            var intent = Intent(mActivity, PersonalHomePageActivity::class.java)
            intent.putExtra("userid", bean.userid)
            intent.putExtra("download_video_add", bean.download_video_add)
            mActivity.startActivity(intent)
        } else {
            // Opens the room by its number and banner and passes "toutiao" as the entry source.
            LiveBroadcastRoomActivity.startRoomFromSource(mActivity, bean.roomnumber, bean.live_banner, "toutiao", "")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    init {
        // Inflates at construction so that binding is ready before any other method runs;
        // mActivity stays unset until initPlayer.
        initBinding()
        if (isInEditMode()) {
        }
    }

    private fun initBinding() {
        // With attachToRoot true, the inflated layout is added as this view's child.
        binding = ViewLiveVideoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun pausePlayer() {
        player?.pause()
    }

    /**
     * Stops before releasing, then drops the reference, so later pause, resume or play calls do
     * nothing until initPlayer creates a new player.
     */
    private fun releasePlayer() {
        player?.stop()
        player?.release()
        player = null
    }

    private fun resumePlayer() {
        player?.resume()
    }

    /**
     * Hides the whole view for a null or empty list. Otherwise it binds at most the first three
     * items and ignores the rest.
     */
    fun bindData(data: List<ListBean>?) {
        LogUtils2.debug(TAG, "dealData")
        if (data == null) {
            visibility = View.GONE
            return
        } else if (data.isEmpty()) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }

        // Example: a list of 2 fails size > 2 and matches size > 1, so item 0 is played and ranks
        // 1 and 2 are bound, while the third card is not touched.
        if (data.size > 2) {
            // Only the first item is ever played, and playback starts before its card is bound.
            startPlayback(data[0])
            bindRankItem(data[0], 1)
            bindRankItem(data[1], 2)
            bindRankItem(data[2], 3)
        } else if (data.size > 1) {
            startPlayback(data[0])
            bindRankItem(data[0], 1)
            bindRankItem(data[1], 2)
        } else if (data.size > 0) {
            startPlayback(data[0])
            bindRankItem(data[0], 1)
        }
    }

    private fun startPlayback(bean: ListBean) {
        // AppStateManager builds the stream URL from the item's download_video_add, with false as
        // its first argument.
        var videoUrl = AppStateManager.getInstance().buildLiveUrl(false, bean.download_video_add)

        binding.mTvVideo.requestFocus()
        player?.play(videoUrl)
    }

    /**
     * Must run before bindData. The player is created muted, uses render mode 1 and draws into
     * mTvVideo.
     */
    fun initPlayer(activity: Activity) {
        LogUtils2.debug(TAG, "initLVV")
        this.mActivity = activity
        resizeCard()
        player = PlayerFactory.createPlayer(activity, PlayerConstants.PLAYER_TYPE)
        player?.setMute(true)
        player?.setRenderMode(1)
        player?.setTextureView(binding.mTvVideo)
    }

    fun release() {
        LogUtils2.debug(TAG, "release")
        releasePlayer()
    }

    fun pauseVideo() {
        LogUtils2.debug(TAG, "pauseVideo")
        pausePlayer()
    }

    fun resumeVideo() {
        LogUtils2.debug(TAG, "resumeVideo")
        resumePlayer()
    }

    /**
     * Does the same as pauseVideo, including the log text.
     */
    fun pauseVideoAgain() {
        LogUtils2.debug(TAG, "pauseVideo")
        pausePlayer()
    }
}

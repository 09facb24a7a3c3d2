/*
 * Shows a rotating "top" list of up to three entries as one main card (cover, name, redu,
 * location, level icon and a video preview on a texture view) plus up to three small pick tiles.
 * updateTopList fills the tiles and starts a 10-second RxJava interval, and each tick posts
 * showNext to the UI thread. showNext picks the entry after the one in topIndex, slides flAvatar44
 * to the matching tile, refreshes the card and calls applyCurrentBean, which loads the video and
 * stores a HomeVideoTagBean on videoView's tag. A tap on videoView reads currentListBean and that
 * tag to open a profile page or a live room. attach must run before a list of two or more entries
 * arrives, because mActivity is lateinit and the player is created there; the host forwards
 * onPause, onResume, onStop and onDestroy.
 */
package com.valbevo.live.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.VideoPlayer
import com.valbevo.live.R
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.bean.HomeVideoTagBean
import com.valbevo.live.bean.live.RecommendHeadBean
import com.valbevo.live.databinding.IncludeCommendTopBinding
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.util.AppStateManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The (Context, AttributeSet?) constructor lets the view be inflated from XML, and init inflates
 * the child layout straight away.
 */
class LiveVideoOldView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Set only in attach; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity
    lateinit var binding: IncludeCommendTopBinding

    /**
     * Null until attach and again after releasePlayer; every player call uses a safe call, so in
     * those states it does nothing.
     */
    private var videoPlayer: VideoPlayer? = null

    /**
     * Only positions 0 to 2 are ever shown, even if the list is longer.
     */
    var topList: List<RecommendHeadBean.DataBean.ToutiaoBean.ListBean>? = null
    var currentListBean: RecommendHeadBean.DataBean.ToutiaoBean.ListBean? = null
    /**
     * The ticker subscription; startAutoScroll replaces it and stopAnimation disposes it.
     */
    var timerHeart: Disposable? = null
    /**
     * Only decides whether startAutoScroll starts the spreadView4 animation; the ticker runs
     * either way.
     */
    private var isPaused: Boolean = false
    /**
     * Index of the entry now on the main card; showNext moves to the entry after it, so 2 means
     * the next step shows entry 0.
     */
    private var topIndex = 0

    init {

        initViews()

        isInEditMode

    }

    fun onDestroy() {
        releasePlayer()
    }

    fun releasePlayer() {
        videoPlayer?.release()
        videoPlayer = null
    }

    fun pauseVideo() {
        videoPlayer?.pause()
    }

    fun resumeVideo() {
        videoPlayer?.resume()
    }

    /**
     * A single instance reused for every entry: applyCurrentBean overwrites its fields and sets it
     * as videoView's tag again.
     */
    var mVideoTagBean: HomeVideoTagBean = HomeVideoTagBean()

    fun setIsPaused(isPaused: Boolean) {
        this.isPaused = isPaused
    }

    /**
     * Calls from tile clicks and onResume dispose the old ticker first, so tickers never stack and
     * the 10-second countdown restarts from this call.
     */
    fun startAutoScroll() {
        if (topList == null || topList!!.size <= 1) {
            return
        }
        if (!isPaused) {
            binding.spreadView4.start()
            binding.flAvatar44.clearAnimation()
        }
        if (timerHeart != null && !timerHeart!!.isDisposed) {
            timerHeart!!.dispose()
            timerHeart = null
        }
        // Advance to the next entry every 10 seconds
        timerHeart = Observable.interval(10, TimeUnit.SECONDS).subscribe {
            if (mActivity != null) {
                // Observable.interval emits on RxJava's computation scheduler by default, so view
                // updates must be sent back to the main thread.
                mActivity!!.runOnUiThread {
                    showNext()
                }
            }
        }
    }

    /**
     * Called for single-entry lists and from onPause; the video itself keeps playing.
     */
    private fun stopAnimation() {
        if (binding.spreadView4 != null) {
            binding.spreadView4.stop()
        }
        if (timerHeart != null && !timerHeart!!.isDisposed) {
            timerHeart!!.dispose()
            timerHeart = null
        }
    }

    /**
     * Returns early when AppStateManager reports the activity invalid or when fewer than two
     * entries exist, so nothing can rotate.
     */
    private fun showNext() {

        if (AppStateManager.getInstance().isActivityInvalid(mActivity)) {
            return
        }

        if (topList == null) {
            return
        }
        if (topList!!.size <= 1) {
            return
        }

        // Each branch shows the entry after topIndex: 0 shows entry 1, 1 shows entry 2 (or wraps
        // to entry 0 when there are only two), and 2 shows entry 0.
        when (topIndex) {
            0 -> {
                currentListBean = topList!![1]
                // Animates over 500 ms until flAvatar44's translationY equals the y of the tile
                // for the entry now shown.
                binding.flAvatar44.animate().translationY(binding.flAvatar22.y).setDuration(500).start()
                ImageLoader.getInstance().loadUrlResized(mActivity, currentListBean!!.live_banner, binding.ivCover, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)
                binding.tvName.text = currentListBean!!.nickname
                binding.tvRedu.text = currentListBean!!.redu
                binding.tvLocation.text = currentListBean!!.location
                GiftResourceManager.getInstance().setLevelIcon(context, binding.ivLevel, currentListBean!!.starlevel)
                binding.ivChenghao.setImageResource(R.mipmap.tag_top2)
                ImageLoader.getInstance().loadUrlResized(mActivity, topList!![1].live_banner, binding.cvAvatar44, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)
            }
            1 -> {
                // With exactly two entries there is no third tile, so the rotation wraps back to
                // entry 0 and tile 1.
                if (topList!!.size > 2) {
                    currentListBean = topList!![2]
                    binding.flAvatar44.animate().translationY(binding.flAvatar33.y).setDuration(500).start()
                    ImageLoader.getInstance().loadUrlResized(mActivity, currentListBean!!.live_banner, binding.ivCover, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)
                    binding.tvName.text = currentListBean!!.nickname
                    binding.tvRedu.text = currentListBean!!.redu
                    binding.tvLocation.text = currentListBean!!.location
                    GiftResourceManager.getInstance().setLevelIcon(context, binding.ivLevel, currentListBean!!.starlevel)
                    binding.ivChenghao.setImageResource(R.mipmap.tag_top3)
                    ImageLoader.getInstance().loadUrlResized(mActivity, topList!![2].live_banner, binding.cvAvatar44, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)
                } else {
                    currentListBean = topList!![0]
                    binding.flAvatar44.animate().translationY(binding.flAvatar11.y).setDuration(500).start()
                    ImageLoader.getInstance().loadUrlResized(mActivity, currentListBean!!.live_banner, binding.ivCover, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)
                    binding.tvName.text = currentListBean!!.nickname
                    binding.tvRedu.text = currentListBean!!.redu
                    binding.tvLocation.text = currentListBean!!.location
                    GiftResourceManager.getInstance().setLevelIcon(context, binding.ivLevel, currentListBean!!.starlevel)
                    binding.ivChenghao.setImageResource(R.mipmap.tag_top1)
                    ImageLoader.getInstance().loadUrlResized(mActivity, topList!![0].live_banner, binding.cvAvatar44, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)
                }
            }
            else -> {
                currentListBean = topList!![0]
                binding.flAvatar44.animate().translationY(binding.flAvatar11.y).setDuration(500).start()
                ImageLoader.getInstance().loadUrlResized(mActivity, currentListBean!!.live_banner, binding.ivCover, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)
                binding.tvName.text = currentListBean!!.nickname
                binding.tvRedu.text = currentListBean!!.redu
                binding.tvLocation.text = currentListBean!!.location
                GiftResourceManager.getInstance().setLevelIcon(context, binding.ivLevel, currentListBean!!.starlevel)
                binding.ivChenghao.setImageResource(R.mipmap.tag_top1)
                ImageLoader.getInstance().loadUrlResized(mActivity, topList!![0].live_banner, binding.cvAvatar44, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)
            }
        }
        // Loads the video and updates the tag only after the card texts are set, so the card and
        // the tag match.
        applyCurrentBean(currentListBean)
        // Wraps at the last shown slot: with 3 or more entries topIndex goes 0→1→2→0, and with 2
        // entries min(2,3)-1 = 1, so it goes 0→1→0.
        topIndex = if (topIndex >= minOf(topList!!.size, 3) - 1) 0 else topIndex + 1
    }

    /**
     * A set skipNextVideoLoad flag is cleared and the load is skipped once, leaving the previous
     * video source and videoView tag in place.
     */
    private fun applyCurrentBean(listBean: RecommendHeadBean.DataBean.ToutiaoBean.ListBean?) {
        if (AppStateManager.getInstance().skipNextVideoLoad) {
            AppStateManager.getInstance().skipNextVideoLoad = false
            return
        }
        val roomCode = listBean?.roomnumber
        val avatar = listBean?.live_banner
        val videoUrl = listBean?.download_video_add
        val url = AppStateManager.getInstance().buildLiveUrl(false, videoUrl)
        // Before attach the player is null and this does nothing, but the tag below is still
        // updated.
        videoPlayer?.setSourceAndPrepare(url)
        if (mVideoTagBean == null) mVideoTagBean = HomeVideoTagBean()
        mVideoTagBean.download_video_add = url
        mVideoTagBean.roomCover = avatar
        mVideoTagBean.roomNumber = roomCode
        binding.videoView.tag = mVideoTagBean
    }

    private fun initViews() {
        // attachToParent is true, so the layout's children go directly into this LinearLayout.
        binding = IncludeCommendTopBinding.inflate(LayoutInflater.from(context), this, true)
        binding.videoView.setOnClickListener {
            // Debounce keyed on the videoView id; a quick second tap is ignored.
            if (ClickUtils.isRepeatClick(R.id.videoView)) {
                return@setOnClickListener
            }
            // When the teen-mode popup is shown (the call returns true) the tap goes no further.
            if (AppStateManager.getInstance().tryTeenModePopup(mActivity)) {
                return@setOnClickListener
            }
            // Any is_live value other than the string "1", including null, opens the profile page
            // with the user id and video address instead of a room.
            if (currentListBean != null && "1" != currentListBean!!.is_live) {
                val intent = Intent(context, PersonalHomePageActivity::class.java)
                intent.putExtra("userid", currentListBean!!.userid)
                intent.putExtra("download_video_add", currentListBean!!.download_video_add)
                mActivity.startActivity(intent)
                return@setOnClickListener
            }
            // If no HomeVideoTagBean has been stored yet, the safe cast yields null and the tap
            // does nothing.
            val mVideoTag = binding.videoView.tag as? HomeVideoTagBean ?: return@setOnClickListener
            LiveBroadcastRoomActivity.startRoomFromSource(mActivity, mVideoTag.roomNumber, mVideoTag.roomCover, "toutiao", "")
        }
        // Each tile sets topIndex to the slot before its own, so showNext lands on the tapped
        // entry; restarting the ticker then gives it a full 10 seconds.
        binding.flAvatar11.setOnClickListener {
            topIndex = 2
            showNext()
            startAutoScroll()
        }
        binding.flAvatar22.setOnClickListener {
            topIndex = 0
            showNext()
            startAutoScroll()
        }
        binding.flAvatar33.setOnClickListener {
            topIndex = 1
            showNext()
            startAutoScroll()
        }
    }

    /**
     * A null or empty list hides the whole view; otherwise the number of entries decides how many
     * tiles are shown.
     */
    fun updateTopList(list: List<RecommendHeadBean.DataBean.ToutiaoBean.ListBean>?) {
        topList = list
        if (list == null) {
            visibility = View.GONE
            return
        }
        if (list.size > 0) {
            visibility = View.VISIBLE
            // One entry: tiles hidden and no rotation; the video is loaded directly, and no cover
            // image or title icon is set here.
            if (list.size == 1) {
                binding.llPicks.visibility = View.GONE
                stopAnimation()
                applyCurrentBean(list[0])
            } else if (list.size == 2) {
                binding.llPicks.visibility = View.VISIBLE
                binding.flAvatar11.visibility = View.VISIBLE
                binding.flAvatar22.visibility = View.VISIBLE
                binding.flAvatar33.visibility = View.GONE
                ImageLoader.getInstance().loadRoundedUrl(mActivity, list[0].live_banner, binding.ivBg1, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8)
                ImageLoader.getInstance().loadRoundedUrl(mActivity, list[1].live_banner, binding.ivBg2, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8)
                binding.tvName1.text = list[0].nickname
                binding.tvRedu1.text = list[0].redu
                binding.tvName2.text = list[1].nickname
                binding.tvRedu2.text = list[1].redu
                // topIndex = 2 makes showNext show entry 0 and wrap topIndex to 0, so the next
                // tick shows entry 1.
                topIndex = 2
                showNext()
            } else if (list.size >= 3) {
                binding.llPicks.visibility = View.VISIBLE
                binding.flAvatar11.visibility = View.VISIBLE
                binding.flAvatar22.visibility = View.VISIBLE
                binding.flAvatar33.visibility = View.VISIBLE
                ImageLoader.getInstance().loadRoundedUrl(mActivity, list[0].live_banner, binding.ivBg1, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8)
                ImageLoader.getInstance().loadRoundedUrl(mActivity, list[1].live_banner, binding.ivBg2, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8)
                ImageLoader.getInstance().loadRoundedUrl(mActivity, list[2].live_banner, binding.ivBg3, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap, 8)
                binding.tvName1.text = list[0].nickname
                binding.tvRedu1.text = list[0].redu
                binding.tvName2.text = list[1].nickname
                binding.tvRedu2.text = list[1].redu
                binding.tvName3.text = list[2].nickname
                binding.tvRedu3.text = list[2].redu
                topIndex = 2
                showNext()
            }
            // Repeats the card text for entry 0; for one entry this is the only place it is set,
            // since showNext is never called.
            val listBean = list[0]
            binding.tvName.text = listBean.nickname
            binding.tvRedu.text = listBean.redu
            GiftResourceManager.getInstance().setLevelIcon(context, binding.ivLevel, listBean.starlevel)
            binding.tvLocation.text = listBean.location
            currentListBean = listBean

            // Returns at once for a single entry, so only lists of two or more rotate.
            startAutoScroll()
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Creates the player and binds it to videoView's texture, so video loads before this call do
     * nothing.
     */
    fun attach(activity: Activity) {
        mActivity = activity
        videoPlayer = VideoPlayer(activity)
        videoPlayer!!.setTextureView(binding.videoView)
    }

    /**
     * Only the video is paused; the ticker was already stopped by onPause.
     */
    fun onStop() {
        pauseVideo()
    }

    /**
     * Stops the ripple animation and the ticker so no rotation happens while the host is paused.
     */
    fun onPause() {
        setIsPaused(true)
        stopAnimation()
    }

    /**
     * Clears the paused flag before startAutoScroll so the ripple animation starts again; for
     * fewer than two entries only the video resumes.
     */
    fun onResume() {
        setIsPaused(false)
        resumeVideo()
        startAutoScroll()
    }
}

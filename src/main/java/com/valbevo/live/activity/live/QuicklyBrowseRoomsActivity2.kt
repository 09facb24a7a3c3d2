/*
 * Shows a 3×3 grid of muted live-stream previews and closes itself when a countdown runs out.
 * applyThemeMode creates nine players tied to the grid cells, starts the countdown and calls
 * loadRooms. loadRooms fetches rooms for roomNumber and the current clickCount, pads a short list
 * to nine entries, and showRooms hands each entry to updateItem, which sets the cell's views and
 * queues playback. The "next" button raises clickCount up to 10 and reloads. Tapping a cell opens
 * that room, posts an EventBus message and finishes; onDestroy drops pending playback posts,
 * releases every player and cancels the timer.
 */
package com.valbevo.live.activity.live

import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import app.live.api.ExtremeSpeedApi
import com.cyretor.du.base.module.base.BasicActivity
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showContextToast
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.bean.QuicklyBrowseRoomsBean
import com.valbevo.live.databinding.ActivityQuicklyBrowseRooms2Binding
import com.valbevo.live.databinding.ItemQuicklyBrowseRoomsBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.QuicklyBrowseRoomsPopup
import lib.util.CountDownHelper
import org.greenrobot.eventbus.EventBus
import player.PlayerConstants
import player.VideoPlayer
import playerfactory.PlayerFactory
import playerlistener.PlayerEventListener

/**
 * 随便看看 9宫格视频直播间
 */
class QuicklyBrowseRoomsActivity2 : BasicActivity(), View.OnClickListener {

    /**
     * Returns 0 because the layout is supplied by createContentView through the view binding.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    var countDownTimer: CountDownHelper? = null
    /**
     * Player at index i drives grid cell i (see getItemBinding); the list is filled in
     * applyThemeMode and read by index in updateItem and onDestroy.
     */
    var players: MutableList<VideoPlayer> = mutableListOf()
    /**
     * Last successfully loaded list, padded to nine when fewer rooms arrive; stays null until the
     * first load succeeds, so onClick ignores taps before that.
     */
    var roomList: List<QuicklyBrowseRoomsBean>? = null
    val viewBinding: ActivityQuicklyBrowseRooms2Binding by lazy {
        ActivityQuicklyBrowseRooms2Binding.inflate(
            LayoutInflater.from(
                this
            )
        )
    }
    /**
     * Read from the "roomnumber" intent extra; loadRooms asserts it is non-null, so the activity
     * must be started with this extra.
     */
    val roomNumber by lazy { intent.getStringExtra("roomnumber") }
    /**
     * Sent with every room request; starts at 1 and is raised by the next button to at most 10.
     */
    var clickCount = 1
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * delayed playVideo calls run there.
     */
    private val playHandler = Handler()
    /**
     * Default lifetime of the screen in seconds, replaced by the config value in applyThemeMode
     * when one is present.
     */
    var countdownSeconds: Int = 60

    override fun createContentView(): View {
        return viewBinding.root
    }

    /**
     * All screen setup happens here: nine players, one per cell, then the countdown, then the
     * first room load.
     */
    override fun applyThemeMode(isDarkTheme: Boolean) {
        for (i in 0 until 9) {
            val player = PlayerFactory.createPlayer(this, PlayerConstants.DEFAULT_PLAYER_TYPE)
            val textureView = getItemBinding(i).mTextureView
            player.attachTextureView(textureView)
            player.setMute(true)
            player.setRenderMode(1)
            player.setPlayerListener(object : PlayerEventListener {
                override fun onPlayEvent(event: Int, params: HashMap<String, String>?) {
                    when (event) {
                        PlayerConstants.EVENT_RENDER_START -> {
                            // post queues the change on the view's UI thread whatever thread
                            // delivers the player event, and hiding the blurred cover reveals the
                            // now-rendering video beneath it.
                            getItemBinding(i).mIvBg.post {
                                getItemBinding(i).mIvBg.visibility = View.GONE
                            }
                        }
                    }
                }
            })
            players.add(player)
        }

        // 从全局配置读取倒计时秒数
        val config = AppStateManager.getInstance().config
        // With no config, countdownSeconds keeps its default of 60 seconds. A
        // non-numeric speed_room falls back to 60 seconds.
        if (config != null) {
            countdownSeconds = try {
                config.speed_room.toInt()
            } catch (e: Exception) {
                60
            }
        }

        // Total time is countdownSeconds × 1000 ms with a 1000 ms tick; for example 60 gives 60000
        // ms. When the timer finishes, the activity closes.
        countDownTimer = object : CountDownHelper(countdownSeconds * 1000L, 1000) {
            override fun onTimerFinish() {
                this@QuicklyBrowseRoomsActivity2.finish()
            }

            override fun onTimerTick(millisUntilFinished: Long) {
                // Subtracting 1 ms before dividing makes an exact boundary round down: 60000 ms
                // left shows 59s and 59999 ms also shows 59s.
                viewBinding.mRtvClose.text =
                    resources.getString(R.string.s_close) + " " + (millisUntilFinished - 1) / 1000 + "s"
            }

            override fun onTimerCancel() {
            }
        }
        countDownTimer?.startTimer()
        // Sets the starting label, such as "60s", before the first tick rewrites it.
        viewBinding.mRtvClose.text = resources.getString(R.string.s_close) + " ${countdownSeconds}s"

        loadRooms()

    }

    private fun loadRooms() {
        // 加载新房间数据
        val api = RetrofitManager.retrofit().create(ExtremeSpeedApi::class.java)
        // Only a non-null success result changes the grid; a failed or null response leaves the
        // current cells and roomList as they were.
        RetrofitManager.getData(
            api.getExtremeSpeedRooms(roomNumber!!, clickCount.toString()),
            object : RetrofitRxSubscribe<MutableList<QuicklyBrowseRoomsBean>>() {
                override fun onSuccess(data: MutableList<QuicklyBrowseRoomsBean>?) {
                    if (data != null) {
                        // For example, 6 rooms lead to 9 − 6 = 3 default-constructed beans being
                        // appended, so all nine cells are updated and none keeps a stale room.
                        if (data.size < 9) {
                            val enableNum = 9 - (data.size)
                            for (i in 0 until enableNum) {
                                // 添加不可用占位
                                val emptyBean = QuicklyBrowseRoomsBean()
                                data.add(emptyBean)
                            }
                        }
                        roomList = data
                        showRooms(roomList!!)
                    }
                }
            })
    }

    private fun showRooms(data: List<QuicklyBrowseRoomsBean>) {
        for (i in data.indices) {
            val entity = data[i]
            updateItem(i, entity)
        }
    }

    /**
     * 更新单个房间条目
     */
    private fun updateItem(position: Int, entity: QuicklyBrowseRoomsBean) {
        val ivBg = getItemBinding(position).mIvBg
        val rflRecent = getItemBinding(position).mRflRecent
        val textureView = getItemBinding(position).mTextureView
        // For an enabled room the blurred cover is shown until the player reports render start;
        // live_cover is asserted non-null here.
        if (entity.isEnable()) {
            ivBg.visibility = View.VISIBLE
            ImageLoader.getInstance().loadBlurred(entity.live_cover!!, ivBg)
        } else {
            ivBg.visibility = View.GONE
        }
        if (entity.isEnable()) {
            textureView.visibility = View.VISIBLE
            if (entity.isRecentAnchor()) {
                rflRecent.visibility = View.VISIBLE
            } else {
                rflRecent.visibility = View.GONE
            }

            // A playing cell is stopped before the new stream is queued. Playback restarts 200 ms
            // later on the main thread.
            val finalPlayer = players[position]
            if (finalPlayer.isPlaying) {
                finalPlayer.stop()
            }
            // 延后播放
            playHandler.postDelayed({
                playVideo(finalPlayer, entity)
            }, 200)
        } else {
            // A disabled cell hides its video and recent badge and stops its player, so a stream
            // from a previous load does not keep playing behind the hidden view.
            textureView.visibility = View.GONE
            rflRecent.visibility = View.GONE

            val finalPlayer = players[position]
            finalPlayer.stop()
        }
    }

    /**
     * Positions map row by row: 0–2 are row 1, 3–5 are row 2 and 6–8 are row 3. Any other value
     * falls back to the first cell.
     */
    private fun getItemBinding(pos: Int): ItemQuicklyBrowseRoomsBinding {
        return when (pos) {
            0 -> viewBinding.mItem11
            1 -> viewBinding.mItem12
            2 -> viewBinding.mItem13
            3 -> viewBinding.mItem21
            4 -> viewBinding.mItem22
            5 -> viewBinding.mItem23
            6 -> viewBinding.mItem31
            7 -> viewBinding.mItem32
            8 -> viewBinding.mItem33
            else -> viewBinding.mItem11
        }
    }

    override fun initData() {
    }

    override fun initListeners() {
        // Closing is not immediate: a popup asks for confirmation and only its callback finishes
        // the activity.
        viewBinding.mRtvClose.setOnClickListener { view: View ->
            if (ClickUtils.isFastClick(view)) {
                return@setOnClickListener
            }
            PopupHelper.showPopupWithOptions(
                this@QuicklyBrowseRoomsActivity2, QuicklyBrowseRoomsPopup(
                    this@QuicklyBrowseRoomsActivity2  // 退出房间
                ) {
                    finish()
                }
            )
        }

        viewBinding.mFlNext.setOnClickListener { view: View ->
            if (ClickUtils.isFastClickWithin(view, 1500L)) {
                return@setOnClickListener
            }
            // 添加1点击次数，达到上限停止再点
            if (clickCount < 10) {
                clickCount++
            } else {
                this@QuicklyBrowseRoomsActivity2.showContextToast("今日点击已达上限哦")
                return@setOnClickListener
            }
            loadRooms()
        }

        viewBinding.mItem11.mFlItem.setOnClickListener(this)
        viewBinding.mItem12.mFlItem.setOnClickListener(this)
        viewBinding.mItem13.mFlItem.setOnClickListener(this)
        viewBinding.mItem21.mFlItem.setOnClickListener(this)
        viewBinding.mItem22.mFlItem.setOnClickListener(this)
        viewBinding.mItem23.mFlItem.setOnClickListener(this)
        viewBinding.mItem31.mFlItem.setOnClickListener(this)
        viewBinding.mItem32.mFlItem.setOnClickListener(this)
        viewBinding.mItem33.mFlItem.setOnClickListener(this)
    }


    /**
     * Maps the tapped cell back to its index in the same row-by-row order as getItemBinding; any
     * other view leaves -1 and is ignored.
     */
    override fun onClick(v: View?) {
        var position = -1
        when (v) {
            viewBinding.mItem11.mFlItem -> {
                position = 0
            }

            viewBinding.mItem12.mFlItem -> {
                position = 1
            }

            viewBinding.mItem13.mFlItem -> {
                position = 2
            }

            viewBinding.mItem21.mFlItem -> {
                position = 3
            }

            viewBinding.mItem22.mFlItem -> {
                position = 4
            }

            viewBinding.mItem23.mFlItem -> {
                position = 5
            }

            viewBinding.mItem31.mFlItem -> {
                position = 6
            }

            viewBinding.mItem32.mFlItem -> {
                position = 7
            }

            viewBinding.mItem33.mFlItem -> {
                position = 8
            }

        }

        if (position == -1) {
            return
        }
        if (roomList != null) {
            val bean = roomList?.get(position)
            // Placeholder beans and rooms with an empty roomnumber fail this check, so tapping
            // them does nothing.
            if (bean != null && isNonEmpty(bean.roomnumber)) {
                LiveBroadcastRoomActivity.startRoom(
                    this, bean.roomnumber, bean.live_cover
                )

                // After the room is opened, a Message with what = 123 and the room number as obj
                // is posted on the default EventBus before this screen finishes.
                val message = Message()
                message.what = 123
                message.obj = bean.roomnumber
                EventBus.getDefault().post(message)

                finish()
            }
        }
    }

    private fun playVideo(player: VideoPlayer, entity: QuicklyBrowseRoomsBean) {
        // 需要解析视频地址
        val url = AppStateManager.getInstance().buildLiveUrl(false, entity.download_video_add)
        player.startPlay(url)
    }

    override fun onDestroy() {
        // Pending delayed playVideo posts are removed first, so none can start a player after it
        // is released below.
        playHandler.removeCallbacksAndMessages(null)
        for (i in 0 until 9) {
            players[i].stop()
            players[i].release()
        }
        if (countDownTimer != null) {
            countDownTimer?.cancelTimer()
        }
        countDownTimer = null
        super.onDestroy()
    }
}

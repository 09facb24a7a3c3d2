/*
 * Shows live rooms as a vertical pager of preview videos. It first loads a top, center and bottom
 * room, and loads them again after five minutes away. When the adapter binds a page, one player
 * starts on that page's TextureView and the room's status is requested. The status answer drives
 * three main-looper handlers: a switch to the next page when the room is off air, a 10-second
 * countdown that opens the room, and a 30-second status poll. Visibility changes (resume/pause,
 * visible hint, EventBus messages 141/142) stop every timer and pause players on leave, then
 * resume or reload on return.
 */
package com.valbevo.live.fragment.live

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.TimeUtils
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.MainActivity
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.adapter.RollingVideoAdapter
import com.valbevo.live.bean.RollRoomBean
import com.valbevo.live.bean.RollRoomStatusBean
import com.valbevo.live.databinding.FragmentRollingVideoBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.room.helper.FloatWindowManager
import com.valbevo.live.view.room.helper.LiveFloatWindowManager
import com.valbevo.live.viewmodel.LiveHomeViewModel
import playerfactory.PlayerFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import playerlistener.PlayerEventListener
import player.PlayerConstants
import player.VideoPlayer

/**
 * 视频滚动播放页
 */
class RollingVideo2Fragment : BaseFragment2() {
    /**
     * Set while a full reload (empty user number) is pending, so the page change that setData
     * causes skips one status request in onPageSelected, which then clears it.
     */
    var isRefreshing = false

    /**
     * Rebuilt by createRoomList on every response; the center entry wraps the status bean itself,
     * and topRoom is null when room_top is empty.
     */
    var topRoom: RollRoomBean? = null
    var centerRoom: RollRoomBean? = null
    var bottomRoom: RollRoomBean? = null

    private lateinit var viewBinding: FragmentRollingVideoBinding
    var isResumeReady = false
    var roomType: String? = null
    var roomId: String? = null

    // 视频适配器
    private var adapter      :RollingVideoAdapter? = null
    private var refreshOnResume = false
    /**
     * Status of the room on the current page, created by updateRoomStatus from a response; it is
     * nulled before each bound-page request so the next response starts fresh, which also drops
     * any earlier cancel of auto-entry.
     */
    private var roomStatus   : RollRoomStatusBean? = null
    /**
     * Guards updateRoomStatus so the countdown and poll are armed once per cycle; only
     * stopAllTimers clears it.
     */
    private var countdownStarted = false

    var isUserVisible = false
    /**
     * Time the fragment was last hidden or checked; it starts at 0, so the first
     * checkRefreshInterval always sees more than five minutes and reloads.
     */
    private var lastActiveTime = 0L
    var textureView: TextureView? = null
    var coverImage: ImageView? = null



    private val homeViewModel by lazy { LiveHomeViewModel() }

    // 视频播放器
    var playerMap = hashMapOf<Int, VideoPlayer>()



    // 直播轮询周期（秒）
    private val switchIntervalSeconds = 30L
    /**
     * Ticks come once per second: 10→9 at 1 s, …, 1→0 at 10 s, and the tick at 11 s sees 0 and
     * opens the room.
     */
    private val countdownMax          = 10


    private var countdown             = countdownMax

    var currentPosition = -1
    var currentUserNumber = ""
    var currentVideoUrl = ""

    /**
     * Carries the cover-hiding and next-page posts, so stopAllTimers can cancel both.
     */
    var pageSwitchHandler         = Handler(Looper.getMainLooper())
    /**
     * Message 7 is one countdown tick; each tick either enters the room or decrements and
     * schedules the next.
     */
    var countdownHandler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 7) {
            if (countdown == 0) {
                //如果当前主播开启了青少年模式或者在青少年时间段内，则提示开启
                if (AppStateManager.getInstance().tryTeenModePopup(activity)) {
                    // When the teen-mode popup is shown, the tick returns without entering or
                    // rescheduling, so the countdown ends here.
                    return@Handler true
                }

                //当前直播是否可以进入
                if (adapter?.getData() != null && adapter!!.getData().size > viewBinding.mVp2.currentItem){
                    roomStatus?.isCanceledAutoInto = false
                    LiveBroadcastRoomActivity.startRoomFromSource(
                        context,
                        adapter!!.getData()[viewBinding.mVp2.currentItem].usernumber,
                        "",
                        roomType,
                        roomId
                    )
                    // Pauses players, clears all handlers and resets countdownStarted once the
                    // room is opened.
                    stopAllTimers()
                }
                return@Handler true

            } else {
                // The same status bean, with time_value set, is passed as the change payload, so
                // the current page can redraw just the remaining seconds.
                if (roomStatus != null && adapter != null) {
                    (roomStatus!!.also {
                        countdown--
                        it.time_value = countdown
                    }).also {
                        adapter!!.notifyItemChanged(viewBinding.mVp2.currentItem, it)
                    }
                }
                LogUtils2.debug("TTTUUU", "==============$countdown")
                scheduleCountdown()
            }
        }
        false
    }
    /**
     * Message 17 sends a silent status request for the current room, then arms the next poll 30 s
     * later.
     */
    var pollHandler               = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 17) {
            requestStatusSilently(currentUserNumber)
            schedulePoll()
        }
        false
    }
    
    /**
     * Called once from onViewCreated; the EventBus registration here is undone in onDestroyView.
     */
    private fun setupPager() {
        // 注册事件监听
        EventBus.getDefault().register(this)

        roomType = arguments?.getString("type") ?: ""
        roomId   = arguments?.getString("id") ?: ""

        // Keeps the neighbouring pages bound, so the next room's view already exists when the user
        // swipes.
        viewBinding.mVp2.offscreenPageLimit = 1
        viewBinding.mVp2.orientation = ViewPager2.ORIENTATION_VERTICAL

        // 视频播放1模块
        adapter = RollingVideoAdapter(requireContext(),object : RollingVideoAdapter.OnRollingActionListener {
            // Called when a page is bound: it records that page's views and room, stops the old
            // timers, starts its video and asks for its status.
            override fun onItemBound(
                position: Int,
                mTextureView: TextureView,
                mIvCover: ImageView
            ) {
                LogUtils2.debug("cccttt","onBindViewHolderAfter：触发播放-$position，${String}")
                currentPosition = position
                textureView = mTextureView
                coverImage = mIvCover

                // Both values come from the entry's bean, so an entry without a bean yields empty
                // strings and startPlayer returns at once.
                currentUserNumber = adapter?.rollRooms?.get(position)?.bean?.roomnumber?:""
                currentVideoUrl = adapter?.rollRooms?.get(position)?.bean?.download_video_add?:""

                stopAllTimers()

                startPlayer(position, mTextureView, mIvCover,adapter?.rollRooms?.get(position)?.bean?.download_video_add)
                // Nulling here makes updateRoomStatus build a fresh status, so a cancel of
                // auto-entry does not carry over to the new page.
                roomStatus = null
                requestStatusSilently(currentUserNumber)
            }

            // Manual entry: blocked when the teen-mode popup is shown, otherwise opens the tapped
            // room and stops all timers.
            override fun onRoomClick(position: Int, data: RollRoomBean) {
                //青少年模式时间段不能进入，并开启青少年模式弹窗,返回true进入弹窗，返回false不进入弹窗
                if(AppStateManager.getInstance().tryTeenModePopup(activity)){
                    return
                }

                roomStatus?.isCanceledAutoInto = false
                LiveBroadcastRoomActivity.startRoomFromSource(
                    context,
                    data.bean?.roomnumber,
                    "",
                    roomType,
                    roomId
                )
                stopAllTimers()
            }

            // Stops the countdown and marks it cancelled; countdownStarted stays true, so later
            // polls do not re-arm the countdown while the poll keeps running.
            override fun onCancelAutoInto() {
                cancelCountdown()
                roomStatus?.isCanceledAutoInto = true
            }
        })
        viewBinding.mVp2.setAdapter(adapter)
        viewBinding.mVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!isRefreshing){
                    LogUtils2.debug("cccttt","onPageSelected：触发请求-$position")
                    // Uses usernumber from the adapter data, and a non-empty value makes
                    // requestRoomStatus update only the range around the current item.
                    currentUserNumber = adapter?.getData()?.get(position)?.usernumber?:""
                    requestRoomStatus(currentUserNumber)
                }
                isRefreshing = false
            }
        })
        LogUtils2.debug("cccttt","onCreate触发请求")
        // Empty user number means a full load that replaces all adapter data.
        requestRoomStatus("")
    }







    /**
     * 判定轮播是否超过5分钟：是，则重新获取；否，则在视图层显示的页面
     */
    private fun checkRefreshInterval() {
        LogUtils2.debug("cccttt", "==============判定是否5分钟间隔")
        // Closes any floating room windows before deciding whether to reload.
        resetRoomHelpers()
        var currentTime = TimeUtils.getNowMills()
        // Five minutes is 300000 ms; e.g. hidden at 100000 and shown at 450000 gives 350000, so
        // the list reloads.
        if (currentTime - lastActiveTime > 5 * 60 * 1000) {
            refreshOnResume = true
            // Releasing first makes the reloaded pages create fresh players instead of reusing a
            // stale one.
            releasePlayers()
            //缓存时间达到5分钟，刷新数据
            requestRoomStatus("")
        } else {
            refreshOnResume = false
            //未满足条件，则将当前页面轮播
            if (isUserVisible && roomStatus?.is_show == "1") {
                if (roomStatus?.status == "0") {
                    startPlayer(
                        currentPosition,
                        textureView,
                        coverImage,
                        currentVideoUrl
                    )
                }
            }
            // The status is cleared and re-requested so the countdown and poll are armed again
            // from this moment.
            roomStatus = null
            //无论状态刷新如何，都需要重新拿取间隔的起始时间
            requestStatusSilently(currentUserNumber)
        }
        lastActiveTime = currentTime
    }



    /**
     * 开始直播状态轮询
     */
    private fun schedulePoll() {
        // Cancelling first keeps at most one poll pending; the posted runnable sends message 17
        // after 30000 ms.
        cancelPoll()
        pollHandler.postDelayed({ pollHandler.sendEmptyMessage(17) },
            switchIntervalSeconds * 1000
        )
    }

    /**
     * 启动倒计时
     */
    private fun scheduleCountdown() {
        // Does not cancel pending ticks; updateRoomStatus calls cancelCountdown before it.
        countdownHandler.postDelayed({ countdownHandler.sendEmptyMessage(7) },
            1000
        )
    }

    /**
     * 清除所有播放器
     */
    private fun releasePlayers() {
        // Each player is stopped and released, then the map is cleared, so the next startPlayer
        // creates a new one.
        for (item in playerMap.entries){
            item.value.apply {
                stop()
                release()
            }
        }
        playerMap.clear()
        LogUtils2.debug("cccttt", "startPlayer：播放器集合：销毁")
    }

    /**
     * 开始视频播放
     * position   当前播放的 视频位置
     * textureView 渲染控件
     * url  视频的播放地址
     */
    private fun startPlayer(position: Int, textureview: TextureView?, coverImage: ImageView?, url: String?) {
        // Returns without effect for an empty url or missing view; any exception is logged and
        // dropped.
        try {
            if (!isNonEmpty(url) || textureview == null) {
                return
            }
            // Reuses a player only when it was created for this same view.
            var player = playerMap[textureview.hashCode()]
            //如果不存在则创建新的，否则使用之前的
            if (player == null){
                //释放其他资源
                releasePlayers()
                //创建新的
                player = PlayerFactory.createPlayer(requireContext(), PlayerConstants.ANDROID_MEDIA_PLAYER)
                player?.apply {
                    setEventListener(object : PlayerEventListener{
                        override fun onEvent(event: Int, bundle: HashMap<String, String>?) {
                            if (event == PlayerConstants.FIRST_FRAME) {
                                // Hides the cover 150 ms after the first frame; since it is posted
                                // on pageSwitchHandler, stopAllTimers cancels it.
                                pageSwitchHandler.postDelayed({ coverImage?.visibility = View.GONE },150)
                            }
                        }
                    })
                    setRenderMode(1)
                    setMute(false)
                    attachView(textureview)
                }
                // The new player is stored even when hidden, but gets its source only when
                // visible; a later call on the same view then goes to the reuse branch and sets
                // the source.
                playerMap[textureview.hashCode()] = player!!

                //如果条件满足宿主对用户可见，则执行播放
                if (isUserVisible){
                    textureview.requestFocus()
                    LogUtils2.debug("haokanhaokan-start1","mTextureView="+textureview.hashCode()+",AppQdAliPlayerUtils="+player?.hashCode())
                    player?.setDataSource(AppStateManager.getInstance().buildLiveUrl(false, url))
                }
                LogUtils2.debug("cccttt", "==============startPlay")
            }else {
                //已存在播放器，直接播放
                textureview.requestFocus()
                LogUtils2.debug("haokanhaokan-start2","mTextureView="+textureview.hashCode()+",AppQdAliPlayerUtils="+player?.hashCode())
                // The existing player gets the source again, which restarts playback on the same
                // view.
                player?.setDataSource(AppStateManager.getInstance().buildLiveUrl(false, url))
                LogUtils2.debug("cccttt", "==============resumePlay")
            }
        } catch (e: Exception) {
            LogUtils2.debug("cccttt", "startPlayer-异常：${e.message}")
        }
    }

    /**
     * 生成房间 容器
     */
    private fun createRoomList(roomStatusBeanNew: RollRoomStatusBean?): MutableList<RollRoomBean> {
        // A null response gives an empty list; otherwise the order is top (only if room_top is
        // non-empty), center, then bottom, e.g. empty room_top gives [center, bottom].
        val roomBeans = mutableListOf<RollRoomBean>()

        roomStatusBeanNew?.apply {
            if (isNonEmpty(this.room_top)) {
                topRoom = RollRoomBean(this.room_top, this.room_top_upload_cover)
                roomBeans.add(topRoom!!)
            }else{
                topRoom = null
            }

            centerRoom = RollRoomBean(this.roomnumber, bean = this)
            roomBeans.add(centerRoom!!)

            bottomRoom = RollRoomBean(this.room_bottom, this.room_bottom_upload_cover)
            roomBeans.add(bottomRoom!!)
        }

        return roomBeans
    }

    private fun requestRoomStatus(userNumber: String){
        // An empty user number marks a full refresh; the response then replaces the data, while a
        // non-empty one rewrites the three entries around the current item.
        isRefreshing = userNumber.isEmpty()
        homeViewModel.requestRoomRollStatus(userNumber, object :
            RetrofitRxSubscribe<RollRoomStatusBean?>() {
            override fun onSuccess(roomStatusBeanNew: RollRoomStatusBean?) {
                LogUtils2.debug("cccttt","request：开始")
                val roomBeans = createRoomList(roomStatusBeanNew)
                if (userNumber.isEmpty()) {
                    adapter?.setData(roomBeans)
                } else {
                    adapter?.updateRange(viewBinding.mVp2.currentItem, topRoom, centerRoom, bottomRoom)
                }
            }
        })
    }

    /**
     * Merges status and is_show into roomStatus and redraws the current page; when visible it then
     * switches away after 2 s if not shown, pauses if status is not "0", or arms the countdown and
     * poll once.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun updateRoomStatus(bean: RollRoomStatusBean?) {
        try {
            if (roomStatus == null) {
                roomStatus = RollRoomStatusBean()
            }

            // Missing fields become empty strings, which count as "not shown" and "not 0" below.
            roomStatus?.status = bean?.status?:""
            roomStatus?.is_show = bean?.is_show?:""

            adapter?.notifyItemChanged(currentPosition, roomStatus)

            if (!isUserVisible){
                return
            }
            if (roomStatus?.is_show != "1") {
                showFragmentToast("主播已下播，自动切换视频")
                // 延迟2秒，切换到下一个视频
                pageSwitchHandler.postDelayed({ switchToNextPage() }, 2000)
                return
            }

            if (roomStatus?.status != "0") {
                pauseAllPlayers()
            }else {
                /**
                 * isCanceledAutoInto = false：没点击取消进入直播间，进入倒计时逻辑
                 * isCanceledAutoInto = true：点击取消进入直播间，进入暂停播放逻辑
                 */
                if (!countdownStarted) {
                    // If the user cancelled auto-entry, only the poll is armed and no countdown
                    // runs.
                    if (roomStatus?.isCanceledAutoInto != true) {
                        countdown = countdownMax
                        cancelCountdown()
                        scheduleCountdown()
                    }
                    schedulePoll()
                    countdownStarted = true
                }
            }
        } catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * 播放下一个主播视频
     */
    private fun switchToNextPage() {
        // Moves only when a next entry exists, e.g. with three rooms and currentPosition 2 nothing
        // happens.
        if (currentPosition + 1 < adapter!!.rollRooms.size) {
            viewBinding.mVp2.setCurrentItem(currentPosition + 1)
        }
    }

    private fun pauseAllPlayers() {
        for (item in playerMap.entries){
            item.value.pause()
        }
        LogUtils2.debug("cccttt", "startPlayer：播放器集合：暂停")
    }

    /**
     * Pauses players, clears all three handlers and resets countdownStarted, so the next status
     * response can arm the timers again.
     */
    fun stopAllTimers() {
        pauseAllPlayers()
        cancelCountdown()
        cancelPoll()
        pageSwitchHandler.removeCallbacksAndMessages(null)
        countdownStarted = false
    }

    private fun cancelCountdown() {
        countdownHandler.removeCallbacksAndMessages(null)
    }

    private fun cancelPoll() {
        pollHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Closes both kinds of floating room window if open; closing the live one also reports
     * "action-12".
     */
    fun resetRoomHelpers() {
        if (FloatWindowManager.isShowing()) {
            FloatWindowManager.close(true)
        }
        if (!LiveFloatWindowManager.isNotCreated()) {
            LiveFloatWindowManager.obtain().closeFloatWindow()
            AppStateManager.getInstance().reportLive("action-12")
        }
    }


    /**
     * Same endpoint as requestRoomStatus, but the answer only updates the current room's status
     * and never the pager data.
     */
    private fun requestStatusSilently(userNumber: String) {
        homeViewModel.requestRoomRollStatus(userNumber, object :
            RetrofitRxSubscribe<RollRoomStatusBean?>(){
            override fun onSuccess(bean: RollRoomStatusBean?) {
                updateRoomStatus(bean)
            }
        })
    }

    /**
     * 成为可见用户前台
     */
    fun onBecomeVisible() {
        // Timers are stopped before checkRefreshInterval, so the timers it arms again start from a
        // clean state.
        isUserVisible = true
        (parentFragment as? LiveFragment)?.apply {
            applyShowType(LiveFragment.STYLE_WHITE)
            updateSignVisibility()
        }
        stopAllTimers()
        checkRefreshInterval()
        AppStateManager.getInstance().setScreenRecording(activity, "0")
    }
    
    /**
     * 成为后台不可见用户
     */
    fun onBecomeHidden() {
        isUserVisible = false
        (parentFragment as? LiveFragment)?.apply {
            applyShowType(LiveFragment.STYLE_DEFAULT)
            updateSignVisibility()
        }
        stopAllTimers()
        // Stamps the hide time for the five-minute check and clears the cancel of auto-entry.
        lastActiveTime = TimeUtils.getNowMills()
        roomStatus?.isCanceledAutoInto = false
        AppStateManager.getInstance().setScreenRecording(activity, "1")
    }

    // 继承自BaseFragment
    override fun createRootView(): View {
        viewBinding = FragmentRollingVideoBinding.inflate(LayoutInflater.from(context))
        return viewBinding.root
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    
    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clears every handler and releases players before the view goes, so no queued post
        // touches the old binding.
        pageSwitchHandler.removeCallbacksAndMessages(null)
        countdownHandler.removeCallbacksAndMessages(null)
        pollHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        releasePlayers()
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        stopAllTimers()
    }

    override fun onPause() {
        super.onPause()
        // Only a visible fragment is hidden here, which avoids a second onBecomeHidden.
        if (isUserVisible){
            onBecomeHidden()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hosted in MainActivity the page counts as visible only on tab 0; in any other host the
        // visible hint alone is enough.
        if(userVisibleHint) {
            // 若容器为 MainActivity，仅在第一个标签页时视为可见
            if(activity is MainActivity){
                if((activity as MainActivity).getCurrentTabIndex() == 0){
                    onBecomeVisible()
                }
            }else {
                onBecomeVisible()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When not resumed, onResume makes it visible later; hiding always runs at once.
        if (isVisibleToUser) {
            if (isResumed) {
                onBecomeVisible()
            }
        } else {
            onBecomeHidden()
        }
    }

    // 接受EventBus发送的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(msg: Message) {
        when (msg.what) {
            // Works like onBecomeHidden but leaves isUserVisible and the parent's style unchanged.
            141 -> {
                stopAllTimers()
                lastActiveTime = TimeUtils.getNowMills()
                roomStatus?.isCanceledAutoInto = false
                AppStateManager.getInstance().setScreenRecording(activity, "1")
            }
            142 -> {
                // Runs the five-minute check without stopping timers first, unlike
                // onBecomeVisible.
                checkRefreshInterval()
                AppStateManager.getInstance().setScreenRecording(activity, "0")
            }
        }
    }
}

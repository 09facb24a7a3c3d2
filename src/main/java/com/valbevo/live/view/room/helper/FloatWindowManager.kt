/*
 * Shows a draggable floating window that plays a live room's video outside the room screen, and
 * handles its click, close and mute buttons. One instance lives in the companion object. show()
 * builds the window and its views the first time it runs, then starts playback. closeWindow() and
 * dismissToast() cancel the window and call reset(), which drops the instance, so the next
 * getOrCreate() starts from scratch. The static helpers only act when an instance exists.
 */
package com.valbevo.live.view.room.helper

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.cyretor.du.base.module.bean.eventbus.EventBusMessage
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.databinding.LiveFloatVideoWindowLayerBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.ZegoEngineUtils
import com.valbevo.live.xtoast.XToast
import com.valbevo.live.xtoast.draggable.SpringDraggable
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.imageResource

/**
 * 直播视频，浮窗管理
 *
 */
class FloatWindowManager private constructor() {
    /**
     * Set only by show() after the pay-mode and URL checks pass; playback, the room click and
     * volume control all read it.
     */
    private var roomInfo: RoomInfo? = null

    /**
     * A non-null value means the window has been built; reset() clears it.
     */
    private var toast: XToast? = null

    private var helper: RoomEventHelper? = null

    /**
     * Inflated with the application context, and only once for each manager instance.
     */
    private var binding: LiveFloatVideoWindowLayerBinding? = null

    /**
     * Tracks mute state only when the room activity is on top; otherwise the player's own mute
     * state is used.
     */
    private var muted = false


    private fun playVideo() {
        // Playback starts only when buildLiveUrl returns a non-empty URL; the cover is passed
        // along with it.
        var videoUrl = AppStateManager.getInstance().buildLiveUrl(false, roomInfo?.download_video_add)
        if (videoUrl.isNonEmpty()) {
            binding?.mPlayerVideoView?.play(videoUrl, roomInfo?.upload_cover)
        }
    }

    /**
     * reset() runs after cancel, so the manager is also removed as the singleton.
     */
    private fun dismissToast() {
        toast?.cancel()
        reset()
    }

    private fun createContentView(): View {
        if (binding == null) {
            binding = LiveFloatVideoWindowLayerBinding.inflate(LayoutInflater.from(MyApplication.getInstance2()))
        }

        //点击进入直播间
        binding?.mFloatLayout?.setOnClickListener {
            if (roomInfo != null) {
                LiveBroadcastRoomActivity.startRoom(ActivityUtils.getTopActivity(), roomInfo?.roomnumber, roomInfo?.upload_cover)
                if (isRoomActivityShowing()) {
                    val activity: LiveBroadcastRoomActivity = ActivityUtils.getTopActivity() as LiveBroadcastRoomActivity
                    activity.resumeLiveStream(true)
                }
            }
        }
        //关闭直播间
        binding?.mCloseWindowIv?.setOnClickListener {
            // The socket is closed only when the room activity is not on top, and an open room is
            // also closed.
            val activityShowing = isRoomActivityShowing()
            closeWindow(!activityShowing)
            if (activityShowing) {
                val roomActivity = ActivityUtils.getTopActivity() as LiveBroadcastRoomActivity
                roomActivity.closeLiveRoom()
            }
        }

        // With the room activity on top, muting sets the Zego play volume to 0 or 100 instead of
        // muting the player.
        binding?.mMuteActionIv?.setOnClickListener {
            val activity: Activity? = ActivityUtils.getTopActivity()
            if ((activity != null) && (activity is LiveBroadcastRoomActivity)) {
                val mute: Boolean = !muted
                if (mute) {
                    setAudioVolume(0)
                } else {
                    setAudioVolume(100)
                }
                muted = mute
                if (muted) {
                    binding?.mMuteActionIv?.imageResource = R.mipmap.ic_float_mute_off
                } else {
                    binding?.mMuteActionIv?.imageResource = R.mipmap.ic_float_mute_on
                }
            } else {
                //声音控制
                val mute: Boolean = binding?.mPlayerVideoView?.isMuted() ?: false
                // mute is read before toggleMute, so a player that is muted now gets
                // ic_float_mute_on, the icon the first branch shows when unmuted.
                if (mute) {
                    binding?.mMuteActionIv?.imageResource = R.mipmap.ic_float_mute_on
                } else {
                    binding?.mMuteActionIv?.imageResource = R.mipmap.ic_float_mute_off
                }
                binding?.mPlayerVideoView?.toggleMute()
            }

        }
        // binding was set above if it was null, so this cannot be null.
        return binding!!.root
    }


    private fun isRoomActivityShowing(): Boolean {
        // Returns true only when a top activity exists and it is a LiveBroadcastRoomActivity.
        return false == (ActivityUtils.getTopActivity() == null) && (ActivityUtils.getTopActivity() is LiveBroadcastRoomActivity)
    }


    /**
     * 用于在直播和观看直播间播放音量的控制
     */
    private fun setAudioVolume(progress: Int) {
        // The volume is set only for a non-empty userid, because that id is the key passed to
        // setPlayVolume.
        if (roomInfo?.userid.isNonEmpty()) {
            ZegoEngineUtils.setPlayVolume(roomInfo?.userid, progress)
        }
    }


    companion object {
        private var instance: FloatWindowManager? = null

        /** Set when the user goes to start a live of their own. */
        private var startingLive = false

        @JvmStatic
        fun setStartingLive(starting: Boolean) {
            startingLive = starting
        }

        @JvmStatic
        fun close(addSocketClose: Boolean) {
            instance?.closeWindow(addSocketClose)
        }

        /**
         * 获取实例
         * @return FloatWindowManager
         */
        @Synchronized
        @JvmStatic
        fun getOrCreate(): FloatWindowManager {
            // After reset() clears instance, this returns a new manager with no window, binding or
            // room.
            if (instance == null) {
                instance = FloatWindowManager()
            }
            return instance!!
        }

        @JvmStatic
        fun stopFloatPlayer() {
            instance?.stopPlayer()
        }

        @JvmStatic
        fun isReleased() = instance == null

        //是否正在显示
        @JvmStatic
        fun isShowing(): Boolean {
            // Returns false when there is no instance or no window.
            return null != instance && instance?.isToastShowing() ?: false
        }

        /**
         * 如果浮窗已隐藏，则重新显示并播放
         */
        @JvmStatic
        fun restore() {
            instance?.restoreIfHidden()
        }
    }

    fun show(d: RoomInfo?, needRefresh: Boolean = true) {
        kotlin.run {
            // return@run leaves only the run block, so a paid room or an empty URL leaves all
            // state unchanged.
            if (d?.isPayMode == "1") { //付费房间的情况下，不能打开小窗
                return@run
            }

            val videoUrl = d?.download_video_add
            if (videoUrl.isNullOrEmpty()) {
                return@run
            }
            roomInfo = d
            // The window and its content are built once; later calls just show it again.
            if (null == toast) {
                toast = XToast(MyApplication.getInstance2())
                    .setContentView(createContentView())
                    .setGravity(Gravity.START or Gravity.BOTTOM)
                    .setYOffset(200)
                    .setDraggable(SpringDraggable())
            }
            toast?.show()

            if (null == helper) {
                helper = RoomEventHelper()
            }
            // With needRefresh false, the window is shown but playback is not restarted.
            if (needRefresh) playVideo()
        }
    }

    /**
     * The socket close needs addSocketClose to be true and no room activity on top.
     */
    fun closeWindow(addSocketClose: Boolean = true) {
        //注意，进入直播间之后，socket的连接不再关闭
        if (addSocketClose && ((ActivityUtils.getTopActivity() == null) || (ActivityUtils.getTopActivity() !is LiveBroadcastRoomActivity))) {
            WebSocketUtils.getInstance().closeSocket()
        }
        // Sent on every call, whatever addSocketClose is.
        val eventBusMessage = EventBusMessage<Any>("close_socket_event")
        EventBus.getDefault().post(eventBusMessage)
        dismissToast()
    }

    /**
     * 获取FloatWindowManager对应的视频窗口TextureView
     * 如果没有视频窗口则返回null
     */
    fun getVideoView(): TextureView? {
        var view: TextureView? = null
        if (null != binding?.mPlayerVideoView) {
            // Returns null when there is no binding or the view has no mVideoView child.
            view = binding?.mPlayerVideoView?.findViewById<TextureView>(R.id.mVideoView)
        }
        return view
    }

    fun stopPlayer() {
        // Keeps the toast and binding, so restoreIfHidden() can show the window and play again.
        toast?.cancel()
        binding?.mPlayerVideoView?.stop()
    }

    /**
     * 浮窗是否正在显示
     * @return Boolean
     */
    fun isToastShowing(): Boolean {
        return null != toast && toast?.isShowing() ?: false
    }

    fun reset() {
        toast = null
        helper?.unregister()
        helper = null
        // Clearing the singleton here means isReleased() returns true and close() and restore() do
        // nothing afterward.
        instance = null
        binding?.mPlayerVideoView?.release()
    }

    fun onRelease() {
    }

    fun restoreIfHidden() {
        // Acts only when the window exists but is hidden; a window cleared by reset() is not
        // brought back.
        if (null != toast && false == toast?.isShowing() ?: false) {
            toast?.show()
            playVideo()
        }
    }

    fun onRestore() {

    }
}

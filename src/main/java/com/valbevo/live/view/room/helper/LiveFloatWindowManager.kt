/*
 * Keeps one draggable floating window that stands in for a voice room while the user is away from
 * the room screen, and shuts down the room's audio engine, socket and room state when that window
 * is closed. show2 builds the window once from createFloatView, which fills in the cover, title
 * and click handlers from VoiceRoomManager's room info. It then shows the window and starts a
 * RoomVoiceHelper. Closing runs closeFloatWindow, then clearFloatWindow, then reset, and reset
 * clears the companion's instance so the next obtain builds a new manager. The companion's can…
 * checks are gates that other screens call before switching, leaving or joining a room, and they
 * close any existing window when they pass.
 */
package com.valbevo.live.view.room.helper

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.cyretor.du.base.module.bean.eventbus.EventBusMessage
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ActivityStackManager
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.showContextToast
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.application.MyApplication
import com.valbevo.live.databinding.LiveFloatWindowLayerBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.ImageLoader
import com.valbevo.live.util.RoomCommands
import com.valbevo.live.util.ViewAnimator
import com.valbevo.live.util.ZegoEngineUtils
import com.valbevo.live.view.popup.ConfirmPopup
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.xtoast.draggable.SpringDraggable
import com.valbevo.live.xtoast.XToast

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip

class LiveFloatWindowManager private constructor() {
    /**
     * Inflated on the first createFloatView call and reused after that; it is only dropped when
     * reset discards the whole manager.
     */
    private var binding: LiveFloatWindowLayerBinding? = null
    private var floatWindow: XToast? = null

    /**
     * Created on the first show2 call, and unregistered and cleared in reset.
     */
    private var timer: RoomVoiceHelper? = null

    /**
     * Does nothing if the room manager has been released, has no room info, or the room is not a
     * voice room type.
     */
    fun showIfVoiceRoom() {
        if (!VoiceRoomManager.isReleased) {
            VoiceRoomManager.obtain().roomInfo?.run {
                if (isVoiceRoomType) {
                    show2()
                }
            }
        }
    }

    /**
     * Clears the engine event handler, logs out of the room, closes the socket, posts
     * close_socket_event and resets the room manager before removing the window. The reset at the
     * end also destroys the engine and drops the singleton, so this instance should not be used
     * again afterwards.
     */
    fun closeFloatWindow() {
        ZegoEngineUtils.setEventHandler(null)
        ZegoEngineUtils.logoutRoom()
        WebSocketUtils.getInstance().closeSocket()
        EventBus.getDefault().post(EventBusMessage<Any>("close_socket_event"))
        VoiceRoomManager.obtain().reset()
        clearFloatWindow()
    }

    private fun clearFloatWindow() {
        binding?.mRoomPicIv?.clearAnimation()
        floatWindow?.cancel()
        reset()
    }

    /**
     * The binding is built only once, but the listeners, close-button visibility, cover, title and
     * spin are all applied again on each call.
     */
    private fun createFloatView(): View {
        if (binding == null) {
            binding = LiveFloatWindowLayerBinding.inflate(LayoutInflater.from(MyApplication.getInstance()))
        }
        binding?.run {
            // The room owner (their userid matches the room's) gets a confirmation dialog. Anyone
            // else closes the window straight away, and action-21 is reported.
            mFloatCloseIv?.setOnClickListener {
                if (AppStateManager.getInstance().isSelf(VoiceRoomManager.obtain().roomInfo?.userid)) {
                    confirmExit()
                } else {
                    closeFloatWindow()
                    AppStateManager.getInstance().reportLive("action-21")
                }
            }
            // For a voice room type, tapping the window reopens the room screen with its room
            // number and cover. Otherwise the tap closes the window.
            root?.setOnClickListener {
                if (VoiceRoomManager.obtain().roomInfo?.isVoiceRoomType == true) {
                    LiveBroadcastRoomActivity.startRoom(
                        ActivityStackManager.getInstance().currentActivity(),
                        VoiceRoomManager.obtain().roomInfo?.roomnumber,
                        VoiceRoomManager.obtain().roomInfo?.upload_cover
                    )
                } else {
                    closeFloatWindow()
                    AppStateManager.getInstance().reportLive("action-22")
                }
            }
        }
        // In the user's own public voice room, the close button is hidden and the window is 135 dp
        // wide. In every other case the button is shown and the width is 155 dp. The width is set
        // in a posted runnable, not right away.
        if (AppStateManager.getInstance().isSelf(VoiceRoomManager.obtain().roomInfo?.userid)
            && VoiceRoomManager.obtain().roomInfo?.isPubliceVoiceRoomType == true
        ) {
            binding?.mFloatCloseIv?.visibility = View.GONE
            binding?.mFloatLayout?.post { setFloatWidthSmall() }
        } else {
            binding?.mFloatCloseIv?.visibility = View.VISIBLE
            binding?.mFloatLayout?.post { setFloatWidthLarge() }
        }
        VoiceRoomManager.obtain().roomInfo?.run {
            // Falls back to the owner's avatar URL when the room has no uploaded cover.
            val avatarSource = if (upload_cover.isNullOrEmpty()) {
                ApiUrls.getAvatarUrl(userid, null)
            } else {
                upload_cover
            }
            ImageLoader.loadImageWithPlaceholder(MyApplication.getInstance(), avatarSource, binding!!.mRoomPicIv, R.color.transparent)
            // The title falls back to the nickname, and then to an empty string when both are
            // missing.
            val displayTitle = if (title.isNullOrEmpty()) nickname ?: "" else title
            binding!!.mRoomTitleTv.text = displayTitle
            binding!!.mRoomTitleTv.requestFocus()
        }
        binding?.mRoomPicIv?.run {
            // Clears any earlier animation before starting a new 3500 ms spin, because this method
            // can run on a view that is already spinning.
            clearAnimation()
            ViewAnimator.spin(this, 3500L)
        }
        return binding!!.root
    }

    /**
     * Hides the window only for a voice room type. It keeps floatWindow and the singleton, so a
     * later show2 can show the same window again.
     */
    fun cancelIfShowing() {
        if (isShowing()) {
            if (!VoiceRoomManager.isReleased) {
                if (VoiceRoomManager.obtain().roomInfo?.isVoiceRoomType == true) {
                    floatWindow?.cancel()
                }
            }
        }
    }

    fun isShowing(): Boolean {
        return floatWindow != null && floatWindow!!.isShowing()
    }

    /**
     * Besides dropping the window and timer, this clears the companion's instance and destroys the
     * engine, so the next obtain() returns a new manager.
     */
    fun reset() {
        floatWindow = null
        timer?.unregister()
        timer = null
        instance = null
        ZegoEngineUtils.destroyEngine()
    }

    fun confirmExit() {
        val activity = ActivityStackManager.getInstance().currentActivity()
        // With no activity to host a dialog, or one that is finishing, the live session is ended
        // right away and action-24 is reported.
        if (activity == null || activity.isFinishing) {
            RoomCommands.quitLive()
            closeFloatWindow()
            AppStateManager.getInstance().reportLive("action-24")
        } else {
            val popupWindow = PopupHelper.getPopBuilder(activity)
                .asCustom(
                    ConfirmPopup.Builder(
                        activity,
                        activity.getString(R.string.s_warm_tips),
                        activity.getString(R.string.s_living_quit_tip)
                    )
                        .setListener(
                            object : ConfirmPopup.ConfirmListener {
                                // The left button only dismisses the dialog, and the room keeps
                                // running.
                                override fun onLeft() {
                                }

                                // The right button confirms: the live session is ended, the window
                                // is closed, and action-23 is reported.
                                override fun onRight() {
                                    RoomCommands.quitLive()
                                    closeFloatWindow()
                                    AppStateManager.getInstance().reportLive("action-23")
                                }
                            })
                        .build()
                )
            popupWindow.show()
        }
    }

    fun show2() {
        // The window is built only once, anchored bottom-end with a 200 px vertical offset and
        // spring dragging, so repeated calls just show it again.
        if (floatWindow == null) {
            floatWindow = XToast(MyApplication.getInstance())
                    .setContentView(createFloatView())
                    .setGravity(Gravity.END or Gravity.BOTTOM)
                    .setYOffset(200)
                    .setDraggable(SpringDraggable())
        }
        floatWindow?.show()
        if (timer == null) {
            timer = RoomVoiceHelper()
        }
    }

    private fun setFloatWidthSmall() {
        val layoutParams = binding?.mFloatLayout?.layoutParams

        layoutParams?.run {
            width = MyApplication.getInstance().dip(135)
        }
    }

    private fun setFloatWidthLarge() {
        binding?.mFloatLayout?.layoutParams?.run {
            width = MyApplication.getInstance().dip(155)
        }
    }

    companion object {
        /**
         * Set by obtain and cleared by reset, so its null state tells whether a manager is alive.
         */
        private var instance: LiveFloatWindowManager? = null

        @JvmStatic
        @Synchronized
        fun obtain(): LiveFloatWindowManager {
            // Synchronized so that calls from several threads create only one manager.
            if (instance == null) {
                instance = LiveFloatWindowManager()
            }
            return instance!!
        }

        @JvmStatic
        fun isNotCreated(): Boolean {
            return instance == null
        }

        @JvmStatic
        fun canSwitchRoom(roomNum: String): Boolean {
            // Blocks only when all three hold: the window is showing, roomNum differs from the
            // user's own haoma, and the user owns the current room. For example, an owner whose
            // window is showing and who asks for room "123" while their haoma is "456" gets a
            // toast and false. Asking for "456" instead closes the window and returns true.
            if (instance != null) {
                if (instance!!.isShowing()) {
                    if (roomNum != AppStateManager.getInstance().userInfo.haoma) {
                        if (AppStateManager.getInstance().isSelf(VoiceRoomManager.obtain().roomInfo?.userid)) {
                            MyApplication.getInstance().showContextToast(ResourceUtils.getString(R.string.s_please_close_voice_live))
                            return false
                        }
                    }
                }
            }
            // Any instance that is still present is closed at this point, even if its window is
            // not showing, and action-18 is reported.
            instance?.run {
                closeFloatWindow()
                AppStateManager.getInstance().reportLive("action-18")
            }
            return true
        }

        @JvmStatic
        fun canLeaveRoom(): Boolean {
            // Only the owner of the room with a showing window is blocked from leaving. Other
            // users have their window closed, and action-20 is reported.
            instance?.run {
                if (isShowing()) {
                    if (AppStateManager.getInstance().isSelf(VoiceRoomManager.obtain().roomInfo?.userid)) {
                        MyApplication.getInstance().showContextToast(ResourceUtils.getString(R.string.s_please_close_voice_live))
                        return false
                    }
                }
            }
            instance?.run {
                closeFloatWindow()
                AppStateManager.getInstance().reportLive("action-20")
            }
            return true
        }

        @JvmStatic
        fun canJoinRoom(): Boolean {
            instance?.run {
                // Unlike leaving, joining is blocked for any user while the window is showing,
                // owner or not.
                if (isShowing()) {
                    MyApplication.getInstance().showContextToast(ResourceUtils.getString(R.string.s_please_close_voice_live))
                    return false
                }
            }
            // Reached only when no window is showing. It closes any leftover instance and reports
            // action-19.
            instance?.run {
                closeFloatWindow()
                AppStateManager.getInstance().reportLive("action-19")
            }
            return true
        }

        // 找到当前用户所在的麦下
        @JvmStatic
        fun findSeat(roomNum: String): Seat? {
            // Returns the current user's seat only when the room manager is still active, roomNum
            // matches the current room, and the user is not the room owner. In every other case it
            // returns null.
            if (!VoiceRoomManager.isReleased
                && roomNum == VoiceRoomManager.obtain().roomInfo?.roomnumber
                && !AppStateManager.getInstance().isSelf(VoiceRoomManager.obtain().roomInfo?.userid)
            ) {
                return VoiceRoomManager.obtain().seats?.find { AppStateManager.getInstance().isSelf(it.userid) }
            }
            return null
        }

    }
}

/*
 * Closes the floating live-room window when room-ending socket events arrive on the default
 * EventBus, from construction until unregister() is called. Each handler runs on the main thread,
 * logs its event as JSON where it has one, and calls FloatWindowManager.close(true) through
 * finishLive(). End-show and kick-out events first show a toast when another activity is on top.
 * The paid-live event acts only while FloatWindowManager.isShowing() is true, and it closes the
 * window before showing its toast.
 */
package com.valbevo.live.view.room.helper

import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.cyretor.du.base.module.utils.LogUtils
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.showContextToast
import com.cyretor.du.base.module.utils.websocket.socket_event.BeClosedLiveEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.EndShowEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.KickOutEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.UAAEvent
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.application.MyApplication
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomEventHelper {

    /**
     * Registering in the constructor makes each new instance a subscriber at once, and the default
     * bus keeps it until unregister() is called.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * 检测是否有其它页面在最前面
     */
    private fun isOtherActivityOnTop(): Boolean {
        // A null top activity gives false, so the handlers below skip their toast when no activity
        // is visible.
        return ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity() !is LiveBroadcastRoomActivity
    }

    private fun finishLive() {
        FloatWindowManager.close(true)
    }

    fun unregister() {
        // The isRegistered check lets unregister() be called more than once without touching the
        // bus again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBeClosedLiveEvent(beClosedLiveEvent: BeClosedLiveEvent?) {
        LogUtils.logVerbose("---- window BeClosedLiveEvent = ${Gson().toJson(beClosedLiveEvent)}")
        finishLive()
    }

    /**
     * 主播结束直播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndShowEvent(endShowEvent: EndShowEvent?) {
        LogUtils.logVerbose("---- window EndShowEvent = ${Gson().toJson(endShowEvent)}")
        // The toast appears only when a different screen is in front; the window is closed in
        // either case.
        if (isOtherActivityOnTop()) {
            showContextToast(
                MyApplication.getInstance(),
                ResourceUtils.getString(R.string.s_anchor_has_off_live)
            )
        }
        finishLive()
    }

    /**
     * 观众被踢
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKickOutEvent(kickOutEvent: KickOutEvent?) {
        LogUtils.logVerbose("---- window KickOutEvent = ${Gson().toJson(kickOutEvent)}")
        if (isOtherActivityOnTop()) {
            showContextToast(
                MyApplication.getInstance(),
                ResourceUtils.getString(R.string.s_you_has_kicked_live_room)
            )
        }
        finishLive()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUAAEvent(userAnchorAuth: UAAEvent?) {
        LogUtils.logVerbose("---- window UAAEvent = ${Gson().toJson(userAnchorAuth)}")
        finishLive()
    }

    /**
     * 付费关播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayLiveEvent(payLiveEvent: PayLiveEvent) {
        // There is no log and no null check here because the parameter is non-null, and the event
        // is ignored while no floating window is showing.
        if (FloatWindowManager.isShowing()) {
            finishLive()
            showContextToast(
                MyApplication.getInstance(),
                ResourceUtils.getString(R.string.text_fjxxgx_stgb)
            )
        }
    }
}

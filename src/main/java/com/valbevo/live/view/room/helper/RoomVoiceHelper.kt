/*
 * Keeps the current user's voice-room audio in step with seat refreshes and room-ending events
 * from the default EventBus, subscribed from construction until unregister() is called. A
 * "voice_room_update" event passes its seat list to updateVoiceSeats. That method compares the
 * seats before the refresh (lastSeats) with the merged seats after it (currentSeats) to decide
 * whether to publish, mute, pull or release streams, then snapshots the result and writes it back
 * through VoiceRoomManager.setSeats. Close, lock and warn events make only the room owner leave.
 * End-show (for non-owners), kick-out and UAA events close the float window and report each its
 * own action string.
 */
package com.valbevo.live.view.room.helper

import com.google.gson.Gson
import com.cyretor.du.base.module.utils.LogUtils
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.showContextToast
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.cyretor.du.base.module.utils.websocket.socket_event.BeClosedLiveEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.BeLockedLiveEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.BeWarnedLiveEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.EndShowEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.KickOutEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.UAAEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceRoomEvent
import com.valbevo.live.R
import com.valbevo.live.application.MyApplication
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.RoomCommands
import com.valbevo.live.util.ZegoEngineUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomVoiceHelper {
    /**
     * Holds copies of the seats as they stood after the previous refresh, built from fresh Seat
     * objects so they share no instances with currentSeats.
     */
    private var lastSeats = mutableListOf<Seat>()
    /**
     * Working seat list that each refresh is merged into and that is written back to
     * VoiceRoomManager at the end of updateVoiceSeats.
     */
    private var currentSeats: MutableList<Seat> = mutableListOf()

    init {
        EventBus.getDefault().register(this)
    }

    // 检测是否为主播
    private fun isVoiceRoomOwner(): Boolean {
        // True only for a voice-type room whose userid is the current user; with no room info it
        // is false, so onEndShowEvent then treats the user as a listener.
        val isVoice = VoiceRoomManager.obtain().roomInfo
        if (isVoice != null && isVoice.isVoiceRoomType) {
            return AppStateManager.getInstance()
                .isSelf(VoiceRoomManager.obtain().roomInfo?.userid)
        }
        return false
    }

    private var enabled = true

    private fun pullStream(userId: String?, playStreamUrl: String? = null, brustrate: Boolean = false) {
        VoiceRoomManager.obtain().pullStream(userId, playStreamUrl, brustrate)
    }

    /**
     * Used only by the owner branches of the close, lock and warn handlers; the other exits close
     * the window without destroying the engine.
     */
    private fun leaveRoom() {
        RoomCommands.destroyEngine()
        LiveFloatWindowManager.obtain().closeFloatWindow()
        AppStateManager.getInstance().reportLive("action-14")
    }

    /**
     * 音频直播
     * 判断当前自己是上麦还是下麦，coned为每次刷新后的麦位数据
     */
    private fun updateVoiceSeats(coned: List<Seat>?) {
        // A null or empty refresh returns before touching any state, so lastSeats keeps the
        // previous snapshot.
        if (coned == null || coned.isEmpty()) {
            return
        }
        var userSeat: Seat? = null
        var isLastHasUser = false
        val uid = AppStateManager.getInstance().userInfo.id
        //先判断刷新前的队列是否有自己
        if (lastSeats.isEmpty()) {
            VoiceRoomManager.obtain().seats?.forEach {
                lastSeats.add(Seat().copyNewSeat(it))
            }
        }
        if (currentSeats.isEmpty()) {
            currentSeats = VoiceRoomManager.obtain().seats ?: mutableListOf()
        }
        // return@forEach only skips to the next element, so the whole list is scanned, and if the
        // user sits on several seats, userSeat ends as the last match.
        lastSeats.forEach {
            if (uid == it.userid) {
                isLastHasUser = true
                userSeat = it
                return@forEach
            }
        }
        var isCurrentHasUser = false
        // Each current seat first receives the refreshed seat with the same id through
        // copyNewSeat; refreshed seats whose id is not in currentSeats are ignored. userSeat is
        // then replaced by the current seat, so its isMute is read after the merge.
        currentSeats.forEachIndexed { index, seat ->
            coned.forEach {
                if (seat.id == it.id) {
                    seat.copyNewSeat(it)
                }
            }
            if (uid == seat.userid) {
                isCurrentHasUser = true
                userSeat = seat
                return@forEachIndexed
            }
        }
        // For example, coned [{id 1, userid null}, {id 2, userid "u7"}] gives leaveSeats [id 1]
        // and enterSeats [id 2].
        val leaveSeats = coned.filter { it.userid.isNullOrEmpty() }
        val enterSeats = coned.filter { !it.userid.isNullOrEmpty() }
        //根据是否有自己分为如下四种情况
        if (isLastHasUser) { //如果刷新前有自己
            if (isCurrentHasUser) { //如果刷新后也有自己
                LogUtils.logVerbose("voice stream --------原来包含自己 现在也包含")
                // The user's own microphone follows the merged seat's mute flag.
                ZegoEngineUtils.muteMicrophone(userSeat?.isMute == true)
                // Only a seat that held another user before this refresh and is empty now leads to
                // applyUserId on that former occupant.
                leaveSeats.forEach { cmSeat ->
                    lastSeats.forEach { lastSeat ->
                        if (lastSeat.id == cmSeat.id && lastSeat.userid != uid) {
                            if (cmSeat.userid.isNullOrEmpty() && !lastSeat.userid.isNullOrEmpty()) {
                                VoiceRoomManager.obtain().applyUserId(lastSeat.userid)
                                LogUtils.logVerbose("voice stream -------- stop pull stream ${lastSeat.userid}")
                            }
                        }
                    }
                }
                enterSeats.forEach { cmSeat ->
                    if (cmSeat.userid != uid) {
                        // Other users on occupied seats are pulled with an empty URL here and in
                        // the joined branch, while the left and listener branches pass the seat's
                        // play_url.
                        pullStream(cmSeat.userid, "", cmSeat.isMute)
                        LogUtils.logVerbose("voice stream -------- pull stream111 ${cmSeat.userid}")
                    }
                }
            } else {
                // After the user leaves a seat, all mic streams are cleared, every other previous
                // occupant is released, and every other current occupant is pulled again from its
                // play_url.
                LogUtils.logVerbose("voice stream --------原来包含自己 现在不包含")
                //如果刷新后没有自己，说明只有下麦
                VoiceRoomManager.obtain().clearMicStreams()
                lastSeats.forEach {
                    if (it.userid != uid) {
                        VoiceRoomManager.obtain().applyUserId(it.userid)
                        LogUtils.logVerbose("voice stream1111 -------- stop stream ${it.userid}")
                    }
                }
                currentSeats.forEach {
                    if (it.userid != uid) {
                        LogUtils.logVerbose("voice stream -------- pull stream ${it.userid}")
                        pullStream(it.userid, it.play_url, it.isMute)
                    }
                }
            }
        } else { //如果刷新前没有自己
            if (isCurrentHasUser) { //如果刷新后有自己，说明自己只有上麦
                LogUtils.logVerbose("voice stream --------原来不包含自己 现在包含")
                // When the user takes a seat, publishing starts with that seat's mute flag (false
                // if unknown); then all other previous occupants are released and all other
                // current ones are pulled.
                VoiceRoomManager.obtain().startPublish(true, userSeat?.isMute ?: false)
                lastSeats.forEach {
                    if (it.userid != uid) {
                        VoiceRoomManager.obtain().applyUserId(it.userid)
                    }
                }
                currentSeats.forEach {
                    if (it.userid != uid) {
                        pullStream(it.userid, "", it.isMute)
                    }
                }
            } else {
                LogUtils.logVerbose("voice stream --------原来不包含自己 现在也不包含")
                // For a user who stays a listener, only the seats freed or filled in this refresh
                // change which streams are held.
                leaveSeats.forEach { seat ->
                    lastSeats.forEach { lastSeat ->
                        if (lastSeat.id == seat.id && lastSeat.userid != uid) {
                            if (seat.userid.isNullOrEmpty() && !lastSeat.userid.isNullOrEmpty()) {
                                LogUtils.logVerbose("voice stream -------- stop pullStream ${lastSeat.userid}")
                                VoiceRoomManager.obtain().applyUserId(lastSeat.userid)
                            }
                        }
                    }
                }
                enterSeats.forEach {
                    if (it.userid != uid) {
                        LogUtils.logVerbose("voice stream -------- start pullStream ${it.userid}")
                        pullStream(it.userid, it.play_url, it.isMute)
                    }
                }
            }
        }
        // The snapshot is rebuilt only after all stream changes, so the next refresh compares
        // against this state.
        lastSeats.clear()
        currentSeats.forEach {
            lastSeats.add(Seat().copyNewSeat(it))
        }
        VoiceRoomManager.obtain().setSeats(currentSeats)
    }

    fun unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBeClosedLiveEvent(beClosedLiveEvent: BeClosedLiveEvent?) {
        LogUtils.logVerbose("---- window BeClosedLiveEvent = ${Gson().toJson(beClosedLiveEvent)}")
        if (enabled) {
            if (isVoiceRoomOwner()) {
                leaveRoom()
            }
        }
    }

    /**
     * 直播被锁定
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBeLockedLiveEvent(beLockedLiveEvent: BeLockedLiveEvent?) {
        LogUtils.logVerbose("---- window BeLockedLiveEvent = ${Gson().toJson(beLockedLiveEvent)}")
        if (enabled) {
            if (isVoiceRoomOwner()) {
                leaveRoom()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBeWarnedLiveEvent(beWarnedLiveEvent: BeWarnedLiveEvent?) {
        LogUtils.logVerbose("---- window BeWarnedLiveEvent = ${Gson().toJson(beWarnedLiveEvent)}")
        if (enabled) {
            if (isVoiceRoomOwner()) {
                leaveRoom()
            }
        }
    }

    /**
     * 主播结束直播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndShowEvent(endShowEvent: EndShowEvent?) {
        LogUtils.logVerbose("---- window EndShowEvent = ${Gson().toJson(endShowEvent)}")
        if (enabled) {
            // Listeners, including users outside any voice room, get the toast and the close, and
            // the owner's own end-show event is ignored here.
            if (!isVoiceRoomOwner()) {
                showContextToast(
                    MyApplication.getInstance(),
                    ResourceUtils.getString(R.string.s_anchor_has_off_live)
                )
                LiveFloatWindowManager.obtain().closeFloatWindow()
                AppStateManager.getInstance().reportLive("action-15")
            }
        }
    }

    /**
     * 观众被踢
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKickOutEvent(kickOutEvent: KickOutEvent?) {
        LogUtils.logVerbose("---- window KickOutEvent = ${Gson().toJson(kickOutEvent)}")
        // Unlike the close, lock and warn events, kick-out acts whether or not the user owns the
        // room.
        if (enabled) {
            showContextToast(
                MyApplication.getInstance(),
                ResourceUtils.getString(R.string.s_you_has_kicked_live_room)
            )
            LiveFloatWindowManager.obtain().closeFloatWindow()
            AppStateManager.getInstance().reportLive("action-16")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUAAEvent(userAnchorAuth: UAAEvent?) {
        LogUtils.logVerbose("---- window UAAEvent = ${Gson().toJson(userAnchorAuth)}")
        if (enabled) {
            LiveFloatWindowManager.obtain().closeFloatWindow()
            AppStateManager.getInstance().reportLive("action-17")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomEvent(voiceRoomEvent: VoiceRoomEvent?) {
        if (voiceRoomEvent == null) {
            return
        }
        LogUtils.logVerbose("---- window VoiceRoomEvent = ${Gson().toJson(voiceRoomEvent)}")
        if (enabled) {
            try {
                // Only "voice_room_update" changes state; "voice_room_init" and unknown actions
                // fall through with no effect.
                when (voiceRoomEvent.action) {
                    "voice_room_init" -> {
                        // nothing to do on init
                    }
                    "voice_room_update" -> {
                        val seats = voiceRoomEvent.obj
                        // as? checks only that obj is a MutableList, not its element type. A
                        // non-list gives null and an early return, while a list holding other
                        // types fails inside updateVoiceSeats. The surrounding catch drops that
                        // exception, and lastSeats is then not rebuilt for this event.
                        updateVoiceSeats(seats as? MutableList<Seat>)
                    }
                }
            } catch (ex: Exception) {
                //ignore
            }
        }
    }
}

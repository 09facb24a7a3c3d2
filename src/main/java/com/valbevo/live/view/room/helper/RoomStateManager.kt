/*
 * Caches the current room's state (room info, seats and admin ids) in a lazily created singleton
 * and wraps ZegoEngineUtils calls for room login, publishing and playing streams. Role checks such
 * as getSeatRole, isAdmin and isRoomOwner read only this cache, so they reflect the last
 * setRoomInfo, setSeats and add/removeAdmin calls. The user info and Zego user are captured when
 * the instance is built; reset clears the cache and the singleton so the next getInstance rebuilds
 * with current values.
 */
package com.valbevo.live.view.room.helper

import com.cyretor.du.base.module.utils.LogUtils
import com.cyretor.du.base.module.utils.isStrNotNull
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.ZegoEngineUtils
import im.zego.zegoexpress.entity.ZegoUser

/**
 * 房间状态维护助手
 */

class RoomStateManager private constructor() {

    companion object {
        private var current: RoomStateManager? = null

        /**
         * 单例获取
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): RoomStateManager {
            if (current == null) {
                var instance: RoomStateManager = RoomStateManager()
                current = instance
            }
            return current!!
        }

        /**
         * Lets callers test for a live instance without creating one as getInstance would.
         */
        @JvmStatic
        val isInstanceNull
            get() = current == null
    }

    /**
     * Read once at construction, so it is not refreshed when the app's user changes until reset
     * forces a new instance.
     */
    private var userInfo = AppStateManager.getInstance().getUserInfo()

    private var zegoUser: ZegoUser? = ZegoEngineUtils.currentZegoUser()

    /**
     * 本地直播间缓存的数据，目前基本等同于频道数据，一个频道一个直播间
     */
    private var roomInfo: RoomInfo? = null

    /**
     * 麦位信息
     */
    private var seats: MutableList<Seat>? = null

    /**
     * 房间管理员列表，用于直接判定指定 id 是否管理员
     */
    private var adminIds: MutableList<String> = mutableListOf()

    /**
     * Duplicates are not checked, so the same id can be added twice.
     */
    fun addAdmin(roomAdmin: String?) {
        if (roomAdmin.isStrNotNull()) {
            adminIds.add(roomAdmin!!)
        }
        LogUtils.logDebug("adminSize add = ${adminIds.size}")
    }

    /**
     * List.remove drops only the first match, so an id added twice still counts as admin after one
     * removal.
     */
    fun removeAdmin(roomAdmin: String?) {
        if (roomAdmin.isStrNotNull() && adminIds.contains(
                roomAdmin
            )
        ) {
            adminIds.remove(roomAdmin)
        }
        LogUtils.logDebug("adminSize del = ${adminIds.size}")
    }

    /**
     * 麦位角色定位
     */
    fun getSeatRole(uid: String?): Int {
        // Roles: 0 host seat, 1 boss seat, 4 admin not on a seat, 5 ordinary user or blank uid.
        // Example: the room owner off mic is found by isAdmin and gets 4.
        var target = 5
        if (!uid.isStrNotNull()) {
            return target
        }
        val seats = getSeats()?.filter { it.userid == uid }
        if (seats.isNullOrEmpty()) {
            if (isAdmin(uid)) {
                //是房间管理员
                target = 4
            } else {
                //普通用户
                target = 5
            }
        } else {
            // Only the first seat held by this uid decides the role.
            val seat0 = seats[0]
            if (seat0.isHostSeat()) {
                //主持人
                target = 0
            } else if (seat0.isBossSeat()) {
                //老板
                target = 1
            } else if (seat0.isPresenterSeat()) {
                //上位嘉宾
            }
        }

        return target
    }

    /**
     * 是否是当前房间的管理员
     */
    fun isAdmin(uid: String?): Boolean {
        // The room owner (roomInfo.userid) counts as admin even if absent from adminIds.
        if (!uid.isStrNotNull()) {
            return false
        }
        if (uid == roomInfo?.userid) {
            return true
        }
        for (admin in adminIds) {
            if (admin == uid) {
                return true
            }
        }
        return false
    }

    /**
     * 是否在麦上
     */
    fun isOnSeat(uid: String?): Boolean {
        if (uid.isStrNotNull()) {
            seats?.let {
                for (seat in it) {
                    if (seat.userid == uid) {
                        return true
                    }
                }
            }

        }
        return false
    }

    /**
     * 是否是当前房间的房主
     */
    val isRoomOwner: Boolean
        get() {
            // False when no room is cached or the room has no owner id.
            return roomInfo?.userid.isStrNotNull() && roomInfo?.userid == userInfo.id
        }

    val isOfficialRoom: Boolean
        get() = roomInfo?.isOfficalRoomType == true

    val isVoiceRoom: Boolean
        get() = roomInfo?.isVoiceRoomType == true

    val isPersonalVoiceRoom: Boolean
        get() = roomInfo?.isPersonalVoiceRoomType == true

    /**
     * 是否是当前房间的管理员
     */
    val isCurrentUserAdmin: Boolean
        get() = isAdmin(userInfo.id)

    /**
     * Role of the logged-in user, resolved the same way as getSeatRole.
     */
    val currentRole2: Int
        get() = getSeatRole(userInfo.id)


    /**
     * Rebuilds adminIds from room_admin, which discards ids added through addAdmin.
     */
    fun setRoomInfo(roomInfo: RoomInfo?) {
        this.roomInfo = roomInfo
        refreshAdmins()
    }

    /**
     * Keeps adminIds unchanged, including any live addAdmin/removeAdmin updates.
     */
    fun setRoomInfoSilently(roomInfo: RoomInfo?) {
        this.roomInfo = roomInfo
    }

    fun refreshAdmins() {
        adminIds.clear()
        if (!roomInfo?.room_admin.isNullOrEmpty()) {
            // A comma list is split, so "a,b" gives ["a","b"]; a single id is added as it is; an
            // empty or missing value leaves the list empty.
            if (roomInfo?.room_admin!!.contains(",")) {
                // Replaces the list object rather than filling the cleared one.
                adminIds = roomInfo?.room_admin!!.split(",") as MutableList<String>
            } else {
                adminIds.add(roomInfo?.room_admin!!)
            }
        }
    }

    fun setSeats(seats: MutableList<Seat>?) {
        this.seats = seats
    }

    fun getRoomInfo() = roomInfo

    fun getSeats() = seats

    /**
     * Uses the Zego user captured at construction; the event handler is cleared before login.
     */
    fun startRoom(roomId: String?) {
        ZegoEngineUtils.setEventHandler(null)
        ZegoEngineUtils.loginRoom(roomId, zegoUser)
    }

    /**
     * 开始进行直播，是否需要判定一下当前角色有开启直播的权限呢？
     *
     * @param forceBack 是否强制后置，直播间中用于推流，不依赖屏幕旋转角度
     */
    fun startPublishing(
        forceBack: Boolean = false,
        isMute: Boolean = false
    ) {
        // Without a user id nothing is published or previewed.
        if (userInfo?.id.isNullOrEmpty()) {
            return
        }
        ZegoEngineUtils.enableCamera(false)

        // The preview canvas is keyed by the id parsed from push_video_add, while the stream is
        // published under the user id.
        val streamId = AppStateManager.getInstance().parseStreamId(userInfo?.push_video_add)
        // forceBack passes false to startPreview; otherwise true is passed.
        if (forceBack) {
            ZegoEngineUtils.startPreview(false, ZegoEngineUtils.createCanvas(streamId))
        } else {
            ZegoEngineUtils.startPreview(true, ZegoEngineUtils.createCanvas(streamId))
        }
        ZegoEngineUtils.startPublishingStream(userInfo?.id)
        // Applied after the stream starts, so a muted start begins publishing and then mutes
        // audio.
        ZegoEngineUtils.mutePublishStreamAudio(isMute)
        LogUtils.logDebug("mute111 publish = $isMute")
    }

    fun stopAllPublishing() {
        ZegoEngineUtils.stopPublishingStream()
    }

    /**
     * 暂停推流
     */
    fun stopPublishing() {
        ZegoEngineUtils.stopPublishingStream()
    }

    fun setMicEnabled(isMute: Boolean = false) {
        ZegoEngineUtils.muteMicrophone(isMute)
    }

    /**
     * 拉各自的流，自己麦上之前需要开流，自己麦上之后需要停流，比较特殊
     *
     * @param playSeatUrl 麦上才有
     */
    fun pullStream(
        streamId: String?,
        playSeatUrl: String? = null,
        forcePlay: Boolean = false
    ) {
        if (streamId.isNullOrEmpty()) {
            return
        }
        // A player config is created only when a seat URL is given; otherwise the stream plays
        // with no config.
        val config = if (playSeatUrl.isNullOrEmpty()) {
            null
        } else {
            ZegoEngineUtils.createPlayerConfig(playSeatUrl)
        }
        // Logs into the room named by the owner's user id, or an empty id when no room is cached,
        // before playing.
        ZegoEngineUtils.loginRoom(roomInfo?.userid ?: "", zegoUser)
        ZegoEngineUtils.startPlayingStream(streamId, null, config)
        LogUtils.logDebug("pull stream = $streamId url = $playSeatUrl")
    }

    /**
     * 停止拉取麦位流
     */
    fun stopPullingSeats() {
        // Seat user ids double as stream ids; blank ids are skipped by stopPullStream.
        stopPullStreams(seats?.map { it.userid })
    }

    /**
     * 停止拉取指定用户流，其实基本就单用户用到，批量的另外一个方法而已
     */
    fun stopPullStream(streamId: String?) {
        if (streamId.isNullOrEmpty()) {
            return
        }
        AppStateManager.getInstance().writeLog("停拉streamID=" + streamId + "，位置16")
        ZegoEngineUtils.stopPlayingStream(streamId)
    }

    /**
     * 停止拉取指定列表中所有用户的流
     */
    fun stopPullStreams(streamIds: List<String>?) {
        // A null list does nothing; each id is logged and then stopped one by one.
        streamIds?.forEach {
            AppStateManager.getInstance().writeLog("停拉streamID=" + it + "，位置16-1")
            stopPullStream(it)
        }
    }

    /**
     * 设定播放音量，一般用于禁听使用
     */
    fun setPlayVolume(streamId: String?, isEnableAudio: Boolean = false) {
        ZegoEngineUtils.setPlayVolume(
            streamId, if (isEnableAudio) 0 else 100
        )
    }

    /**
     * Clears the shared instance so the next getInstance re-reads user info and the Zego user.
     */
    fun reset() {
        roomInfo = null
        seats?.clear()
        adminIds.clear()
        userInfo = null
        zegoUser = null
        current = null
    }

    fun onClear() {
    }
}

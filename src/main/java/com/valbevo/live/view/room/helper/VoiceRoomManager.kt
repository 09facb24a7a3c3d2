package com.valbevo.live.view.room.helper

import com.cyretor.du.base.module.utils.LogUtils
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.ZegoEngineUtils
import im.zego.zegoexpress.entity.ZegoUser

/**
 * Voice Room resource manager
 */
class VoiceRoomManager private constructor() {
    /**
     * Read once when the instance is built. reset() nulls both, and only a new instance from
     * obtain() reads them again.
     */
    private var userInfo = AppStateManager.getInstance().getUserInfo()
    private var zegoUser: ZegoUser? = ZegoEngineUtils.currentZegoUser()
    // Kotlin callers read these as properties, Java callers through getRoomInfo()/getSeats() below.
    var roomInfo: RoomInfo? = null
        @JvmName("currentRoomInfo") get
        @JvmName("putRoomInfo") private set
    var seats: MutableList<Seat>? = null
        @JvmName("currentSeats") get
        @JvmName("putSeats") private set
    private var adminIds: MutableList<String> = mutableListOf()
    fun getRoomInfo(): RoomInfo? {
        return roomInfo
    }

    /**
     * Unlike updateRoomInfo, this leaves adminIds as they were, including ids from a previous
     * room.
     */
    fun setRoomInfo(info: RoomInfo?) {
        roomInfo = info
    }

    fun updateRoomInfo(info: RoomInfo?) {
        roomInfo = info
        parseAdminList()
    }

    fun setSeats(seats: MutableList<Seat>?) {
        this.seats = seats
    }

    fun getSeats(): MutableList<Seat>? {
        return seats
    }

    /**
     * Returns without touching the engine when there is no user id. The camera is turned off
     * before publishing, and the mute state is applied after the stream starts.
     */
    fun startPublish(directToCdn: Boolean = false, mute: Boolean = false) {
        val uId = userInfo?.id
        if (uId.isNullOrEmpty()) {
            return
        }
        ZegoEngineUtils.enableCamera(false)
        val streamUrl = AppStateManager.getInstance().buildPushUrl(userInfo?.push_video_add)
        if (directToCdn) {
            ZegoEngineUtils.enablePublishDirectToCdn(false, ZegoEngineUtils.createCdnConfig(streamUrl))
        } else {
            ZegoEngineUtils.enablePublishDirectToCdn(true, ZegoEngineUtils.createCdnConfig(streamUrl))
        }
        ZegoEngineUtils.startPublishingStream(userInfo?.id)
        ZegoEngineUtils.muteMicrophone(mute)
        LogUtils.logVerbose("mute111 publish = $mute")
    }

    fun pullStream(streamId: String?, playUrl: String? = null, hasVideo: Boolean = false) {
        if (streamId.isNullOrEmpty()) {
            return
        }
        // The URL list is built even when playUrl is empty, but it is only used when playUrl is
        // present.
        val urlList = AppStateManager.getInstance().buildLiveUrl(false, playUrl)
        val config = if (playUrl.isNullOrEmpty()) {
            null
        } else {
            ZegoEngineUtils.createPlayerConfig(urlList)
        }
        // Logs into the room keyed by the owner's userid, or "" without room info, before playing.
        ZegoEngineUtils.loginRoom(roomInfo?.userid ?: "", zegoUser)
        ZegoEngineUtils.startPlayingStream(streamId, null, config)
        LogUtils.logVerbose("pull stream = $streamId url = $playUrl")
    }

    /**
     * [applyUserIds] with current seat users
     */
    fun applySeatUsers() {
        // A null seat list passes null, which makes applyUserIds do nothing.
        var ids: MutableList<String?>? = null
        if (seats != null) {
            ids = ArrayList<String?>(seats!!.size)
            for (seat in seats!!) {
                ids.add(seat.userid)
            }
        }
        applyUserIds(ids)
    }

    /**
     * Stream ids are user ids, since startPublish publishes under userInfo.id, so this stops that
     * user's playback.
     */
    fun applyUserId(userId: String?) {
        if (userId.isNullOrEmpty()) {
            return
        }
        ZegoEngineUtils.stopPlayingStream(userId)
    }

    fun applyUserIds(userIds: MutableList<String?>?) {
        if (userIds == null) {
            return
        }
        for (userId in userIds) {
            applyUserId(userId)
        }
    }

    fun clearMicStreams() {
        ZegoEngineUtils.stopPublishingStream()
    }

    /**
     * Duplicates are not filtered, so an id added twice needs two removeAdmin calls.
     */
    fun addAdmin(adminId: String?) {
        if (isNonEmpty(adminId)) {
            adminIds.add(adminId!!)
        }
        LogUtils.logVerbose("adminSize add = " + adminIds.size)
    }

    /**
     * The current user is an admin
     *
     * @return true -> is an admin
     */
    val isSelfAdmin: Boolean
        get() = isAdmin(userInfo.id)

    /**
     * Whether the current user is the owner
     *
     * @return true -> is the owner
     */
    val isSelfRoomOwner: Boolean
        get() {
            // Without this guard, a missing owner id could equal a missing self id.
            if (isNonEmpty(getRoomInfo()?.userid)) {
                return getRoomInfo()?.userid == userInfo.id
            }
            return false
        }

    val selfRole: Int
        /**
         * @return -> User's role in the room
         */
        get() = getRole(userInfo.id)

    /**
     * Gets the corresponding role of the user in the room
     *
     * @param userId = userId
     * @return = userRole: 0 host, 1 boss, 4 admin, 5 visitor
     */
    fun getRole(userId: String?): Int {
        // The seat decides first: an admin sitting on a non-host, non-boss seat gets 5, not 4.
        // Only the first matching seat counts. Example: a user on the boss seat who is also in
        // adminIds gets 1.
        var role = 5 // Visitors by default
        if (isNonEmpty(userId)) {
            var matchedSeats: MutableList<Seat?>? = null
            if (seats != null) {
                matchedSeats = ArrayList()
                for (seat in seats!!) {
                    if (seat.userid == userId) {
                        matchedSeats.add(seat)
                    }
                }
            }
            if (matchedSeats.isNullOrEmpty()) {
                if (isAdmin(userId)) {
                    role = 4
                }
            } else {
                val seat = matchedSeats[0]!!
                if (seat.isHostSeat) {
                    role = 0
                } else if (seat.isBossSeat) {
                    role = 1
                } else if (seat.isPresenterSeat) {
                    // a presenter keeps the visitor role
                }
            }
        }
        return role
    }

    /**
     * Parses the comma-separated admin ids of the room
     */
    private fun parseAdminList() {
        // Example: "a,b" gives [a, b], "a" gives [a], and "a,,b" gives [a, "", b]. Spaces are
        // kept. Empty entries never match, because isAdmin rejects empty ids.
        adminIds.clear()
        val adminJson: String? = getRoomInfo()?.room_admin
        if (!adminJson.isNullOrEmpty()) {
            if (adminJson.contains(",")) {
                adminIds = adminJson.split(",") as MutableList<String>
            } else {
                adminIds.add(adminJson)
            }

        }
    }

    val isOfficialRoom: Boolean
        /**
         * Whether it is an official room or not
         *
         * @return = true -> is an official room
         */
        get() = getRoomInfo()?.isOfficalRoomType ?: false
    val isPersonalVoiceRoom: Boolean
        /**
         * Whether it is a personal voice room or not
         *
         * @return = true -> is a personal voice room
         */
        get() = getRoomInfo()?.isPersonalVoiceRoomType ?: false

    /**
     * User is the owner or admin
     *
     * @param userId = user's id
     * @return = true -> is an admin (includes owner)
     */
    fun isAdmin(userId: String?): Boolean {
        if (isNonEmpty(userId)) {
            // The owner counts as an admin even when absent from adminIds.
            if (userId == roomInfo?.userid) {
                return true
            }
            for (id in adminIds) {
                if (id == userId) {
                    return true
                }
            }
        }
        return false
    }

    fun isOnSeat(userId: String?): Boolean {
        if (isNonEmpty(userId)) {
            if (getSeats() != null) {
                for (seat in getSeats()!!) {
                    if (seat.userid == userId) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Whether the room is a voice room or not
     *
     * @return = true -> is a voice room
     */
    val isVoiceRoom: Boolean
        get() = getRoomInfo()?.isVoiceRoomType ?: false

    fun prepareRoom(roomId: String?) {
        ZegoEngineUtils.setEventHandler(null)
        ZegoEngineUtils.logoutRoomById(roomId)
        ZegoEngineUtils.stopSoundLevelMonitor()
    }

    fun clearStreams() {
        ZegoEngineUtils.stopPublishingStream()
    }

    /**
     * Mutes the published audio
     *
     * @param mute = Whether to mute
     */
    fun setMuted(mute: Boolean = false) {
        ZegoEngineUtils.mutePublishStreamAudio(mute)
    }

    /**
     * Mute sound from other user
     *
     * @param userId = User's id.
     * @param mute   = Whether to mute
     */
    fun setVolume(userId: String?, mute: Boolean = false) {
        // Mute sets volume 0. Otherwise volume is restored to 100, not to an earlier level.
        val volume = if (mute) 0 else 100
        ZegoEngineUtils.setPlayVolume(userId, volume)
    }

    fun reset() {
        roomInfo = null
        // Clears the list object given to setSeats, so any caller holding it sees it emptied too.
        seats?.clear()
        adminIds.clear()
        userInfo = null
        zegoUser = null
        current = null
    }

    fun onRoomLeft() {
    }

    fun removeAdmin(adminId: String?) {
        // MutableList.remove drops only the first occurrence of a duplicated id.
        if (isNonEmpty(adminId) && adminIds.contains(adminId)) {
            adminIds.remove(adminId)
        }
        LogUtils.logVerbose("adminSize del = " + adminIds.size)
    }

    companion object {

        private var current: VoiceRoomManager? = null

        /**
         * True before the first obtain() and after reset().
         */
        @JvmStatic
        val isReleased: Boolean
            get() = current == null

        @JvmStatic
        @Synchronized
        fun obtain(): VoiceRoomManager {
            if (current == null) {
                current = VoiceRoomManager()
            }
            return current!!
        }

        /**
         * The current VoiceRoomManager, as callers that only use it name it.
         */
        @JvmStatic
        fun peekInstance(): VoiceRoomManager = obtain()

        @JvmStatic
        fun getInstance(): VoiceRoomManager = obtain()

        /** The same manager, for the Kotlin callers that read it as a property. */
        val instance: VoiceRoomManager
            @JvmName("currentInstance") get() = obtain()
    }
}

package com.valbevo.live.view.room.helper

import com.valbevo.live.bean.RoomInfo

/**
 * The room the user is in, for views outside the room screen: the room info the room screen hands to
 * VoiceRoomManager (updateRoomInfo) on every room it opens.
 */
class LiveRoomHelper private constructor() {

    val mRoomInfo: RoomInfo?
        get() = VoiceRoomManager.obtain().getRoomInfo()

    companion object {
        private val instance = LiveRoomHelper()

        @JvmStatic
        fun getInstance(): LiveRoomHelper = instance
    }
}

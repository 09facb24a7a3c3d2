package com.valbevo.live.bean.voice

import java.io.Serializable

/**
 * 房间用户信息
 */
data class VoiceRoomUser(
        var uid: String?=null,
        var nickName: String?=null ) : Serializable

package com.valbevo.live.bean.voice

import java.io.Serializable

/**
 * 房间用户流信息
 */
data class VoiceRoomStream(
        var userId: String?=null,
        var playUrl: String?=null,
        var isMute:Boolean = false ) : Serializable

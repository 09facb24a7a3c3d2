package com.valbevo.live.bean.voice

import com.cyretor.du.base.module.bean.ResultBean

/**
 * 房间随机 返回结果
 */
data class RoomRandomHomeBean(var data: List<Int> = emptyList()):ResultBean()

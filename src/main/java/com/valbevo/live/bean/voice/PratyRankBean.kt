package com.valbevo.live.bean.voice

/**
 * 派对房间 排行榜单
 */
data class PratyRankBean (
        var action: String = "",
        var api_code: Int = 0,
        var api_msg: String = "",
        var data: List<Data> = emptyList()
)

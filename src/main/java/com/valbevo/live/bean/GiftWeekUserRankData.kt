package com.valbevo.live.bean

//用户互动
data class GiftWeekUserRankData(
    var rank: List<GiftUserRankModel>?,
    val self: Self
)

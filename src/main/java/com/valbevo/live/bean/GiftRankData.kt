package com.valbevo.live.bean

//用户礼物排行
data class GiftRankData(
    val rank: List<OthersRank>,
    val self: Self
)

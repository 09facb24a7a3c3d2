package com.valbevo.live.bean

//用户在房间送礼跟房间收礼
data class GiftWeekRankData(
    val list: List<GiftRankModel>,
    val label: String
)

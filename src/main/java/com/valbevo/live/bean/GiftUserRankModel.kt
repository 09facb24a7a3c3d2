package com.valbevo.live.bean

//用户互动
data class GiftUserRankModel(
    val num: String,
    val is_exhibition_user: String,
    var from: Who?,
    var to: Who?,
    var rank: Int
)

package com.valbevo.live.bean

//房间礼物排行
data class GiftRankModel(
    val gift_id: String,
    val gift_name: String,
    val gift_img: String,
    val gift_price: String,
    val gift_cateid: String,
    val num: String,
    var from: Who?,
    var to: Who?
)

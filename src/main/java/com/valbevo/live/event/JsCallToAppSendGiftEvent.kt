package com.valbevo.live.event

/**
 * H5调用App原生发送礼物
 */
data class JsCallToAppSendGiftEvent(val giftid: String, val num: String)

package com.valbevo.live.bean.voice

/**
 * 通用
 */
open class ResultKtBean (
    var action: String = "",
    var api_code: Int = 0,
    var api_msg: String = ""
)

/*
 * Serializable response holder with status fields, a debug timestamp and token, and a list of
 * entries that each carry an icon, text and a selection marker.
 */
package com.valbevo.live.bean

import java.io.Serializable

class HomeBottomBulgeBean: Serializable {

    var action: String = ""
    var api_code: String = ""
    var api_msg: String = ""
    var debug: Debug = Debug()
    /**
     * Starts as an empty list, not null.
     */
    var data: List<Data> = ArrayList<Data>()

    data class Data(
        var dynamic: String = "",
        var ico: String = "",// 图标
        var selected: String = "",// 是否为特殊选中
        var txt: String = ""// 文本描述
    )


    data class Debug(
        var timestamp: Long = 0,
        var token: String = ""
    )
}

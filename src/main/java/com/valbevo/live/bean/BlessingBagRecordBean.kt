/*
 * Carries one blessing-bag record as mutable strings, each defaulting to empty, and is
 * Serializable so it can be passed whole.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class BlessingBagRecordBean(
    var id: String = "",
    var total_price: String = "",
    var price: String = "",
    var num: String = "",
    var t_money: String = "",
    var type: String = "",
    var sleep_time: String = "",
    var condition: String = "",
    var condition_info: String = "",
    var s_time: String = "",
    var e_time: String = "",
    var pwd: String = "",
    var status: String = "",
    var nickname: String = "",
    var roomnumber: String = ""
):Serializable {
    /**
     * Only type "4" gives 普通福袋; every other value gives 拼手气福袋.
     */
    fun getTypeName() = if ("4" == this.type) "普通福袋" else "拼手气福袋"
}

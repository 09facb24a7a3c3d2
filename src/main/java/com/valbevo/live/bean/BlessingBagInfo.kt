/*
 * Serializable record of one blessing bag with defaults; its string status field is tested by
 * three exact-match checks.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class BlessingBagInfo(
    var id: String? = "",
    var userid: String? = "",
    var start_time: Long = 0,
    var num: Int = 10,
    var type: String? = null,
    var money: String? = null,
    var pwd: String? = null,
    var condition: String = "1",
    var join_num: Int = 1,
    var status: String = "1",
    var condition_info: String? = null,
    var info: String? = null
) : Serializable {

    /**
     * Status "2" gives true here, "1" in hasStated and "0" in isNotSated; any other value makes
     * all three false.
     */
    fun hasJoined(): Boolean {
        return status == "2"
    }

    fun hasStated(): Boolean {
        return status == "1"
    }

    fun isNotSated(): Boolean {
        return status == "0"
    }
}

/*
 * Serializable data holder for one recharge entry: price, level, end time, user and a renewal
 * flag.
 */
package com.valbevo.live.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GuizuRechargeDetail(
    var reduce_price: String = "",
    var id: String? = null,
    var renewal: String? = null,
    var name: String? = null,
    var level: Int = 0,
    var price: String? = null,
    var end_time: Long = 0,
    var benefited: String? = null,
    var user: User? = null,
    @SerializedName("return")
    var returnBanlance: String? = null
) : Serializable {

    /**
     * True only when renewal is exactly the string "1"; null, "0" or any other value gives false.
     */
    fun isXufei(): Boolean {
        if ("1".equals(renewal)) {
            return true
        }
        return false
    }

}

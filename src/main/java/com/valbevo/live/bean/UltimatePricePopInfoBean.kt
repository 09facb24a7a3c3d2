/*
 * Serializable holder that pairs the action, api_code and api_msg strings with a nested Data
 * payload, whose power list holds Power items.
 */
package com.valbevo.live.bean

import java.io.Serializable

class UltimatePricePopInfoBean: Serializable {
    var action: String = ""
    var api_code: String = ""
    var api_msg: String = ""
    /**
     * Defaults to an empty Data, so data is never null before it is assigned.
     */
    var data = Data()

    data class Power(
        var h:String="",
        var img:String="",
        var w:String="",
    ) : Serializable

    data class Data(
        var balance:String="",
        var number:String="",
        var power: List<Power> = emptyList(),
        var price:Int=0,
        var rule:String="",
        var type:Int=0,
        var upper:Int=0
    ) : Serializable
}

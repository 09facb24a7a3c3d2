/*
 * Serializable response with status fields and a Data payload; Data is Serializable too, so the
 * whole object serializes.
 */
package com.valbevo.live.bean

import java.io.Serializable

class MeetGift2Receive:Serializable {
    var action: String = ""
    var api_code: String = ""
    var api_msg: String = ""
    var data: Data = Data()
    data class Data(
        var un_receive: Int = 0,
        var double_exp_expire: String = ""
    ) : Serializable
}

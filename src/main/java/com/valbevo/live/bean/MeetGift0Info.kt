/*
 * Extends ResultBean with one Data object holding the day, icon, id and name of a single gift.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

class MeetGift0Info :ResultBean(){
    var data : Data = Data()
    data class Data(
        var day     : String = "",
        var icon    : String = "",
        var id      : Int = 0,
        var name    : String = ""
    )
}

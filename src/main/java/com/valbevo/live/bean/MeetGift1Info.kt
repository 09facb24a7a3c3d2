/*
 * Extends ResultBean with a list of gift entries, each carrying an id, name, prize day, prize icon
 * and label.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

class MeetGift1Info :ResultBean(){
    var data: MutableList<Data> = mutableListOf()

    data class Data(
        var id: String = "",
        var name: String = "",
        var prize_day: String = "",
        var prize_icon: String = "",
        var label:String = ""
    )
}

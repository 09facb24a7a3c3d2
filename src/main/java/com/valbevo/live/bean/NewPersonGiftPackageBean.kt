/*
 * ResultBean subclass carrying a list of gift entries, each with an id, name, days of use and
 * icon.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

/**
 * 新手礼包bean
 */
class NewPersonGiftPackageBean : ResultBean() {
    /**
     * Starts as an empty list, not null.
     */
    var data: MutableList<Data> = mutableListOf()

    data class Data(
        var id: String = "",// 礼物id
        var name: String = "",// 名称
        var prize_day: String = "",// 使用天数
        var prize_icon: String = ""// 礼物图片
    )

}

/*
 * Extends ResultBean with two day counters and a two-level list in which each titled Data tab
 * holds its own list of Data2 rewards.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

class MeetGift2Bean : ResultBean() {

    var currentDay = 0//当前天数
    var totalDay = 0//总天数
    var list1: MutableList<Data> = arrayListOf<Data>()

    data class Data(
        var isTabSelect: Int = 0,
        var list2: MutableList<Data2> = arrayListOf<Data2>(),
        var title: String = ""
    )

    /**
     * Describes one reward; its selection and state are held as Int codes that this bean does not
     * interpret.
     */
    data class Data2(
        var rewardDes: String = "",
        var rewardIsSelect: Int = 0,
        var rewardName: String = "",
        var rewardBtn: String = "",
        var rewardState: Int = 0,
        var rewardImg: String = ""
    )
}

/*
 * Models a watch-history result as a list of groups. Each group has a label, a time and its items.
 * Each item carries its own label, time and itemType alongside user profile fields. Every field
 * defaults to an empty value.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

class WatchHistoryBean:  ResultBean() {
        /**
         * Starts as an empty list, so callers can iterate it before any data is set.
         */
        var data: List<Data> = mutableListOf()

    data class Data(
        var item: MutableList<Item> = mutableListOf(),
        var label: String = "",
        var time: String = ""
    )

    data class Item(
        var label: String = "",
        var time: String = "",
        var itemType: Int = 0,

        var gender: String = "",
        var gxqm: String = "",
        var id: String = "",
        var is_fav: String = "",
        var is_show: String = "",
        var nickname: String = "",
        var update_avatar_time: String = "",
        var userid: String = "",
        var usernumber: String = ""
    )

}

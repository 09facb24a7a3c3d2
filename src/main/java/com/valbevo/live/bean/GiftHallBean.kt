/*
 * Holds one gift-hall entry: gift image, gift name, user id, user name and a value string, all
 * nullable and defaulting to empty. The companion builds a fixed five-entry list.
 */
package com.valbevo.live.bean

data class GiftHallBean(
    var giftImg: String? = "",
    var giftName: String? = "",
    var userId: String? = "",
    var userName: String? = "",
    var value: String? = ""
) {

    companion object {
        /**
         * Builds a new list on each call, with empty images and values written as slash-separated
         * text such as "1/13".
         */
        fun getData(): List<GiftHallBean> {
            var list: MutableList<GiftHallBean> = mutableListOf()
            list.add(GiftHallBean("", "giftName", "1", "name1", "1/13"))
            list.add(GiftHallBean("", "giftName", "2", "name2", "7/12"))
            list.add(GiftHallBean("", "giftName", "3", "name3", "9/10"))
            list.add(GiftHallBean("", "giftName", "4", "name4", "1/10"))
            list.add(GiftHallBean("", "giftName", "5", "name5", "2/11"))

            return list
        }
    }

}

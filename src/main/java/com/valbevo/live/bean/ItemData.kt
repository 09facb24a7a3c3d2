/*
 * Gift entry whose counts and price are strings, with an optional first giver and a selection flag
 * that starts false.
 */
package com.valbevo.live.bean

data class ItemData(
    var giftid: String = "",
    var giftimage: String = "",
    var giftname: String = "",
    var nums: String = "",
    var is_done: String = "",
    var first_giver: WishFirstGiver? = null,
    var recive_nums: String = "",
    var giftprice: String = "",
    var isSelected: Boolean = false
)

/*
 * Holds one reward record row, with every field a string defaulting to empty; the when field needs
 * backticks because it is a Kotlin keyword.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class RewardRecordItem(
    var giftid: String = "",
    var giftimage: String = "",
    var giftname: String = "",
    var giftnum: String = "",
    var income: String = "",
    var money: String = "",
    var nickname: String = "",
    var update_avatar_time: String = "",
    var userid: String = "",
    var usernumber: String = "",
    var `when`: String = ""
): Serializable

/*
 * Holds VIP membership data; every property defaults to an empty string or list, so an instance
 * can be built with no arguments.
 */
package com.valbevo.live.bean

import java.io.Serializable
import java.util.ArrayList

data class VipInfo(
    var info: ArrayList<Info> = ArrayList(),
    var is_fast_buy: String = "",
    var menu: List<Menu> = listOf(),
    var open_agreement: String = "",
    var help_url: String = "",
    var open_label: String = "",
    var price: List<Price> = listOf(),
    var task: List<Task> = listOf(),
    var vip: String = "",
    var vip_expire: String = ""
) : Serializable

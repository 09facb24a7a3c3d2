/*
 * Holds one vote's settings and its option list as plain values. Every field has a default, so an
 * instance can be built with no arguments. It is Serializable so it can be passed as a whole.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class VotingData(
    var end_time: String = "",
    var id: String = "",
    var minute: String = "",
    var option: MutableList<Option> = mutableListOf(),
    var price: String = "",
    var start_time: String = "",
    var status: String = "",
    var title: String = "",
    var type: String = ""
) : Serializable

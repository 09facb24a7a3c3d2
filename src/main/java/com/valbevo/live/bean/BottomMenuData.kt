/*
 * Serializable data holder pairing a name with a list of BottomMenuBean items, both empty by
 * default.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class BottomMenuData(
    var list: MutableList<BottomMenuBean> = mutableListOf(),
    var name: String = "",
) : Serializable

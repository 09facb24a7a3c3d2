/*
 * Mutable holder of three strings, all defaulting to empty, so a bare LoveGroup() is valid.
 */
package com.valbevo.live.bean

data class LoveGroup(
    var name: String = "",
    var icon: String = "",
    var level: String = ""
)

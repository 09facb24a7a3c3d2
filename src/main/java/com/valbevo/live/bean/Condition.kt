/*
 * Holds a remark and a value as strings, both defaulting to empty.
 */
package com.valbevo.live.bean

data class Condition (
    var remark: String = "",
    var value: String = "",
)

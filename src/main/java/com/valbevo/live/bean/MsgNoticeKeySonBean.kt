/*
 * Holds a type, a numeric height and a value, all defaulted so the class builds with no arguments.
 */
package com.valbevo.live.bean

data class MsgNoticeKeySonBean (
        var type: String = "",
        var height: Double = 0.0,
        var value : String = ""
)

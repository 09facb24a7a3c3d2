/*
 * Immutable pairing of an Int second value with a name String.
 */
package com.valbevo.live.bean

data class Time(
        val second:Int,
        val name:String
)

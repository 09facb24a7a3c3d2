/*
 * Serializable holder for one selectable choice with its counts and selection state.
 */
package com.valbevo.live.bean

import java.io.Serializable

/**
 * All fields have defaults (empty strings, isSelect false), and counts are kept as strings.
 */
data class Option(
    var id: String = "",
    var my_num: String = "",
    var name: String = "",
    var num: String = "",
    var isSelect: Boolean = false
) : Serializable

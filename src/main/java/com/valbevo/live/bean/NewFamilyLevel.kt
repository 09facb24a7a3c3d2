/*
 * Immutable level record keeping exp, level and level_exp as strings.
 */
package com.valbevo.live.bean

data class NewFamilyLevel (
    val exp: String,
    val level: String,
    val level_exp: String
)

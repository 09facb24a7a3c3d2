/*
 * Immutable family info with a nested NewFamilyLevel, where every field must be passed in.
 */
package com.valbevo.live.bean

data class NewFamilyInfo (
    val avatar: String,
    val company: String,
    val level: NewFamilyLevel,
    val nickname: String,
    val notice: String,
    val num: String,
    val userid: String,
    val usernumber: String,
    val type: String
)

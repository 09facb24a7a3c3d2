/*
 * Immutable record of one user's fields, each held as a String, including levels and points.
 */
package com.valbevo.live.bean

data class NewFamilyTopUser(
    val gender: String,
    val guizhu: String,
    val isshow: String,
    val nickname: String,
    val point: String,
    val richlevel: String,
    val starlevel: String,
    val update_avatar_time: String,
    val userid: String,
    val usernumber: String
)

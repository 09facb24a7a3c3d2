/*
 * Immutable family detail made of an info object, three strings and a top_user list, with no
 * defaults.
 */
package com.valbevo.live.bean

data class NewFamilyDetail (
    val info: NewFamilyInfo,
    val join: String,
    val dhtj_num: String,
    val reason: String,
    val top_user: List<NewFamilyTopUser>
)

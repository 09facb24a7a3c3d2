/*
 * Immutable record of thirteen String fields; the data class generates equals, hashCode, copy and
 * toString from all of them.
 */
package com.valbevo.live.bean

/**
 * sort and level are Strings, so text comparison ranks "10" before "9"; parse them before
 * ordering.
 */
data class FamilyRank(
    val nickname: String,
    val usernumber: String,
    val avatar: String,
    val id: String,
    val userid: String,
    val truename: String,
    val company: String,
    val sort: String,
    val dupiao: String,
    val dupiao_fmt: String,
    val level: String,
    val top_dupiao: String,
    val top_dupiao_fmt: String,
)

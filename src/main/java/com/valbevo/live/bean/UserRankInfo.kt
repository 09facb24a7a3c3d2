/*
 * Immutable value for one user's ranking entry; every field is a non-null String except the Int
 * is_follow.
 */
package com.valbevo.live.bean

/**
 * Equality, hashing and copy cover all sixteen fields.
 */
data class UserRankInfo(
    val gender: String,
    val guizhu: String,
    val is_follow: Int,
    val is_live: String,
    val nickname: String,
    val richlevel: String,
    val starlevel: String,
    val total: String,
    val redu: String,
    val update_avatar_time: String,
    val user_head_id: String,
    val userid: String,
    val usernumber: String,
    val cate_icon:String,
    val show_title:String,
    val show_cover:String
)

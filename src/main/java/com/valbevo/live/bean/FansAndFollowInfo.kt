/*
 * Record of twelve String fields; only is_follow is mutable, so a follow state can change in
 * place.
 */
package com.valbevo.live.bean

/**
 * Changing is_follow changes equals and hashCode, so an instance kept in a HashSet or map key
 * becomes unfindable.
 */
data class FansAndFollowInfo(
    val gender: String,
    val guizhu: String,
    val gxqm: String,
    var `is_follow`: String,
    val is_show: String,
    val nickname: String,
    val star_level: String,
    val update_avatar_time: String,
    val user_level: String,
    val userid: String,
    val usernumber: String,
    val viplevel: String
)

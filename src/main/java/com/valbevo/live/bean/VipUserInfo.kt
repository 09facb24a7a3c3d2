/*
 * Holds a user's profile and VIP fields; no property has a default, and all except
 * update_avatar_time accept null.
 */
package com.valbevo.live.bean

data class VipUserInfo(
    val agentid: String?,
    val avatar: String?,
    val gender: String?,
    val guizhu: String?,
    val nickname: String?,
    val rich_level: String?,
    val star_level: String?,
    val update_avatar_time: String,
    val userid: String?,
    val usernumber: String?,
    val usertype: String?,
    val vip_util: String?,
    val viplevel: String?
)

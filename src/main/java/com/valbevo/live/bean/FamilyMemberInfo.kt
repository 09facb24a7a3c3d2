/*
 * Read-only member record whose eleven string values have no defaults and are fixed at
 * construction, with instances compared by value.
 */
package com.valbevo.live.bean

data class FamilyMemberInfo(
    val gender: String,
    val guizhu: String,
    val isshow: String,
    val nickname: String,
    val point: String,
    val richlevel: String,
    val starlevel: String,
    val update_avatar_time: String,
    val userid: String,
    val usernumber: String,
    val zb_desc: String
)

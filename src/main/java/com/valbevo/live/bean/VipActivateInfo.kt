/*
 * Five read-only, non-null String fields describing a VIP activation and its sender.
 */
package com.valbevo.live.bean

data class VipActivateInfo(
    val ex_time: String,
    val send_nickname: String,
    val send_userid: String,
    val send_usernumber: String,
    val title: String
)

/*
 * Wraps ResultBean with a list of Data records, each giving nickname, room number, user id and
 * number, and avatar update time as strings.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

data class VoiceFollowAnchorBean(
var `data`: List<Data> = listOf()
) : ResultBean() {
data class Data(
var nickname: String = "",
var roomnumber: String = "",
var update_avatar_time: String = "",
var userid: String = "",
var usernumber: String = ""
)

data class Debug(
var params: Params = Params(),
var timestamp: Int = 0,
var token: String = ""
)

data class Params(
var limit: String = "",
var page: String = ""
)
}

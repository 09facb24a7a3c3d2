/*
 * Same nine defaulted string fields as ListBean but a separate type, so converting between them
 * means copying each field.
 */
package com.valbevo.live.bean

data class Me(
    var guizhu: String = "",
    var level: String = "",
    var nickname: String = "",
    var point: String = "",
    var point_str: String = "",
    var rank: String = "",
    var update_avatar_time: String = "",
    var userid: String = "",
    var usernumber: String = ""
)

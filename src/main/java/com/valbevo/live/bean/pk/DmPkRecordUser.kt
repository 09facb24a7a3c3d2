/*
 * One participant of a PK record; each field defaults to an empty string.
 */
package com.valbevo.live.bean.pk

data class DmPkRecordUser(
    var userid: String = "",
    var usernumber: String = "",
    var nickname: String = "",
    var update_avatar_time: String = ""
)

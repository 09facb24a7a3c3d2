/*
 * One ranking entry of a PK record; every field defaults to an empty string.
 */
package com.valbevo.live.bean.pk

data class DmPkRecordRank(
    var score: String = "",
    var faction: String = "",
    var usernumber: String = "",
    var nickname: String = "",
    var userid: String = "",
    var update_avatar_time: String = ""
)

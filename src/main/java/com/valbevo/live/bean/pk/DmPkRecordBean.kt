/*
 * Holds one PK record; every field defaults to an empty string or empty list, so a missing value
 * is never null.
 */
package com.valbevo.live.bean.pk

data class DmPkRecordBean(
    var id: String = "",
    var game: String = "",
    var game_name: String = "",
    var results: String = "",
    var win_camp: String = "",
    var start_time: String = "",
    var end_time: String = "",
    var type: String = "",
    var rank: List<DmPkRecordRank> = listOf(),
    var users: List<DmPkRecordUser> = listOf()
)

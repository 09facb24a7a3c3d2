/*
 * Holds one response: three status strings plus a Data payload with two lists, rank and show. Each
 * field starts as an empty string or list, so a new instance has no nulls.
 */
package com.valbevo.live.bean.voice

import java.io.Serializable

class PartyTopInfoBean : Serializable {
    var action = ""
    var api_code = ""
    var api_msg = ""
    /**
     * Starts as an empty Data, so reading data.rank or data.show on a new instance yields empty
     * lists.
     */
    var data = Data()

    data class Data(
            var rank: List<Rank> = emptyList(),
            var show: List<Show> = emptyList()
    )

    data class Rank(
            var nickname: String = "",
            var type: String = "",
            var update_avatar_time: String = "",
            var userid: String = ""
    )

    /**
     * Every value is a String, even viewernum and is_live, so callers convert them themselves.
     */
    data class Show(
            var cate_icon: String = "",
            var cover: String = "",
            var fav_nickname: String = "",
            var fav_update_avatar_time: String = "",
            var fav_userid: String = "",
            var id: String = "",
            var nickname: String = "",
            var pwd: String = "",
            var redu: String = "",
            var right_icon: String = "",
            var roomnumber: String = "",
            var ruserid: String = "",
            var title: String = "",
            var update_avatar_time: String = "",
            var userid: String = "",
            var viewernum: String = "",

            var is_live: String = ""
    )
}

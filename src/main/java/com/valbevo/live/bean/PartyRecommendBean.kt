/*
 * Holds a response with action, api_code, api_msg and a mutable list of Data entries; every field
 * has a default, so it can be built with no arguments.
 */
package com.valbevo.live.bean

//热门推荐
data class PartyRecommendBean(
    var action: String = "",
    var api_code: Int = 0,
    var api_msg: String = "",
    var data: MutableList<Data> = arrayListOf()
) {
    /**
     * One list entry; every field, viewernum included, is a String defaulting to empty.
     */
    data class Data(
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
        var roomnumber:String="",
        var ruserid: String = "",
        var title: String = "",
        var update_avatar_time: String = "",
        var userid: String = "",
        var viewernum: String = ""
    )
}

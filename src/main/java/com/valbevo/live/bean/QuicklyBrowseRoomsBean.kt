/*
 * Describes one room for quick browsing by its user, room number, stream address and cover.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class QuicklyBrowseRoomsBean(
    var userid: String? = null,//用户id
    var roomnumber: String? = null,//房间号
    var download_video_add: String? = null,//	流地址
    var live_cover: String? = null,//封面
    var current: String? = null  //1或-1  直播间观众操作
) : Serializable {

    fun isEnable(): Boolean {
        // A null or empty userid counts as not enabled.
        return !userid.isNullOrEmpty()
    }

    //是否是最近主播
    fun isRecentAnchor(): Boolean {
        return "1" == current
    }
}

/*
 * Holds a room's display and status fields as mutable values with defaults, so a no-argument
 * instance is always valid.
 */
package com.valbevo.live.bean

/**
 * Most fields default to empty strings, but is_show and room_type default to "1", status to "0"
 * and time_value to 10.
 */
data class RollRoomStatusBean(
    var download_video_add: String = "",
    var id: String = "",
    var live_banner: String = "",
    var nickname: String = "",
    var room_bottom: String = "",
    var room_bottom_upload_cover: String = "",
    var room_top: String = "",
    var room_top_upload_cover: String = "",
    var roomnumber: String = "",
    var showtitle: String = "",
    var userid: String = "",
    var is_show: String = "1",
    var room_type: String = "1",
    var status: String = "0",
    var time_value: Int = 10,
    //是否取消自动进入下一个
    var isCanceledAutoInto: Boolean = false
)

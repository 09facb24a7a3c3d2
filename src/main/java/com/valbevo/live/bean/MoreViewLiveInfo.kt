/*
 * Holds one live room's data in a mutable class whose fields all start with defaults. A freshly
 * built object therefore reads empty strings or zero instead of null.
 */
package com.valbevo.live.bean

/**
 * 更多里面的直播间数据
 */
class MoreViewLiveInfo {
    var userid = ""
    var usernumber = ""
    var roomnumber = ""
    var nickname = ""
    var live_banner = ""
    var room_type = ""
    var pwd = ""
    var starlevel = ""
    /**
     * richlevel is the only nullable field, so readers must allow for null as well as an empty
     * string.
     */
    var richlevel: String? = ""
    var download_video_add = ""
    var download_video_add_hls = ""
    var location = ""
    var viewernum = ""
    var showtitle = ""       //直播标题
    var dhtj_icon = ""
    var chenghao = ""
    var xinxiu_icon = ""
    var pk_icon = ""
    var redu = ""
    var top_num = ""
    var is_live = ""
    var update_avatar_time = ""
    var hf_id = ""
    var _redu = ""
    var left_icon = ""
    /**
     * left_icon_height is the only numeric field and starts at 0.
     */
    var left_icon_height:Long = 0
    var coverbox_img = ""
    var roll_icon = ""
    var roll_label = ""
    var is_official_room = ""
}

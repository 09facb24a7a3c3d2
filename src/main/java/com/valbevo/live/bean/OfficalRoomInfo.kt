/*
 * Serializable holder for one live room's details: room number, nickname, user ID, warning texts
 * for viewers and the host, stream, program and rank URLs, a favourite flag, live duration and a
 * list of ranked users.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.CommonUser
import java.io.Serializable

/**
 * Every property has a default, so an empty instance can be built with no arguments. The favourite
 * flag is kept as a String, not a Boolean, and time_length starts at 0.
 */
data class OfficalRoomInfo(
    var rule: String? = null,
    /**
     * 房间号
     */
    var roomnumber: String? = null,
    /**
     * 昵称
     */
    var nickname: String? = null,
    /**
     * 用户ID
     */
    var userid: String? = null,
    /**
     * 警告
     */
    var alert_msg: String? = null,
    /**
     * 流地址
     */
    var play_url: String? = null,
    /**
     * 是否收藏
     */
    var is_fav: String? = null,
    /**
     * 节目单地址
     */
    var program_url: String? = null,
    /**
     * 主播警告
     */
    var anchor_alert_msg: String? = null,


    /**
     * 直播时长
     */
    var time_length: Int = 0,

    var rank_url: String? = null,
    var rank_list: List<CommonUser>? = null

) : Serializable

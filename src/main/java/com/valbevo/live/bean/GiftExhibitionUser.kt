/*
 * Gift-linked user record whose fields are all nullable and default to null.
 */
package com.valbevo.live.bean

import java.io.Serializable

/**
 * Serializable, and every parameter has a default, so a no-argument instance is possible.
 */
data class GiftExhibitionUser(
    var giftid: String? = null,//礼物id
    var userid:String? = null,
    var usernumber: String? = null,//用户号
    var nickname: String? = null,//名称
    var update_avatar_time: String? = null//头像更新时间
) : Serializable

/*
 * Carries one user's profile as nullable string fields; being Serializable, the whole object can
 * be passed or stored in one piece.
 */
package com.cyretor.du.base.module.bean

import java.io.Serializable

/**
 * Numeric and flag values are kept as strings, and the last three default to "0" rather than null.
 */
data class CommonUser(
    var redu: String? = null,
    //用户id
    var userid: String? = null,
    //用户编号
    var usernumber: String? = null,
    //昵称
    var nickname: String? = null,
    //性别
    var gender: String? = null,
    //更新头像时间
    var update_avatar_time: String? = "0",
    //等级
    var level: String? = "0",
    //是否关注
    var is_fav: String? = "0"
) : Serializable

/*
 * Holds a user's PK profile, win record, help link and rule list as one Serializable data object.
 */
package com.valbevo.live.bean.pk

import java.io.Serializable

/**
 * Counts default to "0" and win_rate to "0%" as text, and rule defaults to null rather than empty,
 * so readers must null-check it.
 */
data class PkUserInfo(
    var userid: String? = null,
    var usernumber: String? = null,
    var nickname: String? = null,
    var gender: String? = null,
    var update_avatar_time: String? = "0",
    var level: String? = "0",
    var num: String? = "0",
    var win_num: String? = "0",
    var win_rate: String? = "0%",
    var invite_fav: String? = "0",
    var invite_stranger: String? = "0",
    var help_url: String? = null,
    var rule: MutableList<PkRuleBean>? = null
):Serializable

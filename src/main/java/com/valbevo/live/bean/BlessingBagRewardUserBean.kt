/*
 * Holds one reward winner's details; every field is a nullable string defaulting to null.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class BlessingBagRewardUserBean(
    var userId: String? = null,
    var rewardContent: String? = null,
    var nickname: String? = null,
    var usernumber: String? = null,
    var price: String? = null
):Serializable

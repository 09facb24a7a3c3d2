/*
 * Pairs a nullable list of reward winners with their bag's info; both default to null.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class BlessingBagRewardListContent(
    var list: MutableList<BlessingBagRewardUserBean>? = null,
    var luck_bag: BlessingBagInfo? = null
):Serializable

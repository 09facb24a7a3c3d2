/*
 * Serializable holder of blessing-bag settings: two counts, a count time and a grab condition, all
 * with defaults.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class BlessingBagData(
    var mTotalCount: Int = 0,
    var mRewardCount: Int = 7,
    var mCountTime: Int = 7,
    var mGrabCondition: BlessingConditionData = BlessingConditionData()
) : Serializable

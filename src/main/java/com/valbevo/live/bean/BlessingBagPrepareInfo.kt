/*
 * Pairs two BlessingBagSet values, general and luck, each created by default.
 */
package com.valbevo.live.bean

data class BlessingBagPrepareInfo(
    var general: BlessingBagSet = BlessingBagSet(),
    var luck: BlessingBagSet = BlessingBagSet()
)

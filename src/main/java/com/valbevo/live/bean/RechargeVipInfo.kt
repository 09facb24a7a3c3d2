/*
 * Holds a VIP option's names and prices; isSelect defaults to unselected.
 */
package com.valbevo.live.bean

class RechargeVipInfo(
    var vipName: String,
    var vipZkName: String,
    var vipOldPrice: String,
    var vipNowPrice: String,
    var isSelect: Boolean = false
) {
}

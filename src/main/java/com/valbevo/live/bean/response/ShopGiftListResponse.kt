/*
 * Gift panel response: inherited status fields plus current and previous room numbers, an expiry
 * string and gifts.
 */
package com.valbevo.live.bean.response

import com.valbevo.live.bean.RoomGiftListBean

/**
 * 房间页-礼物面板信息流bean
 */
class ShopGiftListResponse : BaseDataContent() {
    var preRoomNumber: String? = null
    var roomNumber: String? = null
    var expire_time: String? = null
    /**
     * Null, not empty, when no gift list was set.
     */
    var data: MutableList<RoomGiftListBean>? = null
}

/*
 * Passes a mutable RankData list to BaseQuickAdapter, which inflates one item_room_manager_layout
 * row per entry and passes each row to convert.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.RoomRankList.RankData

class RoomManagerAdapter(list: MutableList<RankData>) :
    BaseQuickAdapter<RankData, BaseViewHolder>(R.layout.item_room_manager_layout, list) {
    override fun convert(holder: BaseViewHolder, item: RankData) {

    }
}

/*
 * Hands a list of room rank entries and the item_family_total_account_layout row layout to
 * BaseQuickAdapter, which inflates a row per entry and calls convert for each one.
 */
package com.valbevo.live.adapter.family

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.RoomRankList

class FamilyTotalAccountAdapter(list:MutableList<RoomRankList.RankData>) :
      BaseQuickAdapter<RoomRankList.RankData, BaseViewHolder>(R.layout.item_family_total_account_layout,list) {
    override fun convert(holder: BaseViewHolder, item: RoomRankList.RankData) {
    }
}

package com.valbevo.live.adapter.voice

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.RoomRankList

class VoiceRoomTopRankAdapter :
    BaseStatusAdapter<RoomRankList.RankData>(R.layout.item_voice_room_top_rank) {

    override fun convert(holder: BaseViewHolder, item: RoomRankList.RankData) {
        holder.setText(R.id.mRankNameTv, item.desc)
        holder.setText(R.id.mRankNumTv, item.content)
    }

    override fun shouldShowStatusView(): Boolean {
        return false
    }

    override fun getItem(position: Int): RoomRankList.RankData {
        return data[position % data.size]
    }

    override fun getItemViewType(position: Int): Int {
        // coerceAtLeast(1) keeps the modulus non-zero when there are no items and no headers.
        return super.getItemViewType(position % (data.size + headerLayoutCount).coerceAtLeast(1))
    }

    //无限循环滚动
    override fun getItemCount(): Int {
        // The count is Int.MAX_VALUE and getItem wraps by modulo: with 3 items, position 7 binds
        // item 1. With no data the count is 0.
        return if (data.isEmpty()) 0 else Int.MAX_VALUE
    }
}

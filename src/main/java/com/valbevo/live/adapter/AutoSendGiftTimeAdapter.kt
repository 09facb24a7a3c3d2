/*
 * Lists the Time options for the automatic gift-sending setting. Each row shows the item's name
 * and is highlighted when its adapter position equals selectedPosition, which starts at 0 and
 * changes only through kotlinItemClick.
 */
package com.valbevo.live.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.Time

class AutoSendGiftTimeAdapter(list: MutableList<Time>) : BaseQuickAdapter<Time, BaseViewHolder>(R.layout.item_pop_auto_send_gift_setting_layout, list) {

    var selectedPosition: Int = 0
        private set

    /**
     * This only stores the index. The highlight moves when rows are rebound, since convert reads
     * selectedPosition on each bind.
     */
    fun kotlinItemClick(position: Int) {
        selectedPosition = position
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: Time) {
        val tvContent = helper.getView<TextView>(R.id.mTvContent)
        tvContent.setText(item.name)
        tvContent.isSelected = selectedPosition == helper.absoluteAdapterPosition
    }
}

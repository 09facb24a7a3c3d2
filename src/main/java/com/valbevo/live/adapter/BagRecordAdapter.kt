/*
 * Lists blessing bag records, handing each bean whole to CardItemBlessingBagRecordView, which does
 * all the drawing; LoadMoreModule adds the load-more footer support of the BaseQuickAdapter
 * library.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.BlessingBagRecordBean
import com.valbevo.live.view.card.CardItemBlessingBagRecordView

class BagRecordAdapter : BaseStatusAdapter<BlessingBagRecordBean>(R.layout.item_bag_send_record),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, dataBean: BlessingBagRecordBean) {
        // Fixed flags for this list: results are shown and records are bound as not received.
        helper.getView<CardItemBlessingBagRecordView>(R.id.mBagRecordView)
            .bindRecord(dataBean, showResult = true, isReceive = false)
    }
}

/*
 * Binds blessing bag record beans into list rows by handing each bean to the card view inside the
 * row, which draws the record itself. LoadMoreModule adds paged loading to the list.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.BlessingBagRecordBean
import com.valbevo.live.view.card.CardItemBlessingBagRecordView

class BlessingBagRecordAdapter : BaseStatusAdapter<BlessingBagRecordBean>(R.layout.item_bag_send_record),
  LoadMoreModule {
  override fun convert(helper: BaseViewHolder, dataBean: BlessingBagRecordBean) {
    helper.getView<CardItemBlessingBagRecordView>(R.id.mBagRecordView)
      .bindRecord(dataBean)
  }

}

/*
 * Binds each ShowGiftData to the CardItemShowGiftView in item_show_gift_normal_layout, which does
 * all the rendering. It also supplies ic_show_gift_empty through getEmptyImageResId.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.ShowGiftData
import com.valbevo.live.view.card.CardItemShowGiftView

class ShowGiftAdapter : BaseStatusAdapter<ShowGiftData>(R.layout.item_show_gift_normal_layout) {
    override fun convert(helper: BaseViewHolder, dataBean: ShowGiftData) {
        helper.getView<CardItemShowGiftView>(R.id.mCardView).setCardValueView(dataBean)
    }

    override fun getEmptyImageResId() = R.mipmap.ic_show_gift_empty
}

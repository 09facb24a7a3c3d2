/*
 * Binds wish gift rows: the back image shows only for selected items, the gift image goes to
 * loadImage, and name and price fill two text views with the price followed by a diamond label.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.ItemData

/**
 * 许愿礼物列表适配器
 */
class WishGiftAdapter: BaseStatusAdapter<ItemData>(R.layout.item_select_wish_gift_layout) {

    override fun convert(helper: BaseViewHolder, dataBean: ItemData) {
        helper.setGone(R.id.mBackIv, !dataBean.isSelected)
        loadImage(dataBean.giftimage, helper.getView(R.id.mGiftPicIv))
        helper.setText(R.id.mGiftNameTv, dataBean.giftname ?: "")
        helper.setText(R.id.mGiftPriceTv, "${dataBean.giftprice}  钻石")
    }
}

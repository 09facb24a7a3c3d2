/*
 * Shows a selectable gift card with price, name and image. The check mark and container background
 * are painted from the item's own isSelected flag, so selection state lives in the ShowGiftData
 * items rather than in the adapter.
 */
package com.valbevo.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.ShowGiftData

class ShowGiftChooseAdapter : BaseStatusAdapter<ShowGiftData>(R.layout.item_show_gift_choose_edit_layout) {
    override fun convert(helper: BaseViewHolder, dataBean: ShowGiftData) {
        helper.setText(R.id.mDiamondValueTv, dataBean.gift_price + "钻")
        helper.setText(R.id.mGiftNameTv, dataBean.gift_name ?: "")
        loadImage(dataBean.gift_img, helper.getView<ImageView>(R.id.mGiftPicIv))
        // Both branches set the icon and the background, so a recycled row never keeps the
        // previous item's look.
        if (dataBean.isSelected) {
            helper.setImageResource(R.id.mSelectTagIv, R.mipmap.ic_pink_select)
            helper.setBackgroundResource(R.id.mContainerRl, R.drawable.ic_show_gift_select_bg)
        } else {
            helper.setImageResource(R.id.mSelectTagIv, R.mipmap.ic_pink_unselect)
            helper.setBackgroundResource(R.id.mContainerRl, R.drawable.ic_show_gift_unselect_bg)
        }
    }
}

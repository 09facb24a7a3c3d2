/*
 * Lists interactive room gifts with an icon, title, description and a price-per-person line, and
 * marks one row as selected by adapter position.
 */
package com.valbevo.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.RoomGiftListBean

class RoomGiftAdapter(list: MutableList<RoomGiftListBean>) : BaseQuickAdapter<RoomGiftListBean, BaseViewHolder>(
    R.layout.item_room_gift_interact_layout,
    list
) {
    /**
     * Position of the selected row, or -1 when no row is selected. Each bind compares it with the
     * holder's adapterPosition, so a new value only shows once the affected rows are bound again.
     */
    var selectedPosition = -1
    override fun convert(
        holder: BaseViewHolder,
        item: RoomGiftListBean
    ) {
        ImageLoader.getInstance().loadImage(
            null, ApiUrls.getStaticUrl(item.getIcon()), holder.getView<ImageView>(R.id.iv_gift),
            0, 0
        )
        holder.setText(lib.wheelview.R.id.tv_title, item.getName())
        holder.setText(lib.wheelview.R.id.tv_content, item.getIntr())
        // The price line joins the price and the s_ren string with a slash.
        holder.setText(
            R.id.tv_people_num,
            item.getPrice().toString() + "/" + context?.getString(R.string.s_ren)
        )
        val selectedIv = holder.getView<ImageView>(R.id.iv_select)
        selectedIv.isSelected = selectedPosition == holder.adapterPosition
    }
}

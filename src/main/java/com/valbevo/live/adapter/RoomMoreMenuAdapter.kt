/*
 * Draws one menu section's items as an icon plus a label. The constructor's position selects the
 * icon mode: 0 means item.icon holds a drawable resource id written as digits, and any other value
 * means it holds an image URL.
 */
package com.valbevo.live.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.BottomMenuBean

class RoomMoreMenuAdapter(list: MutableList<BottomMenuBean>, position: Int) :
    BaseQuickAdapter<BottomMenuBean, BaseViewHolder>(R.layout.popup_room_look_more_items_img, list) {

    private var iconType = position

    override fun convert(helper: BaseViewHolder, item: BottomMenuBean) {
        val icon = helper.getView<ImageView>(R.id.prlmii_img_iv)
        val desc = helper.getView<TextView>(R.id.prlmii_desc_tv)
        desc.text = item.text
        if (iconType == 0) {
            // toInt throws NumberFormatException unless the string is a plain integer, so every
            // item in section 0 must carry a numeric resource id.
            icon.setImageResource(item.icon.toInt())
        } else {
            // In URL mode an empty icon string skips the load.
            if (!TextUtils.isEmpty(item.icon)) {
                ImageLoader.getInstance().loadUrlResized(context, item.icon, icon, 0, 0)
            }
        }
    }
}

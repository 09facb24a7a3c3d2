/*
 * Feeds live-room banner pages, choosing between two layouts by how many dynamic_data strings a
 * bean carries, then filling an icon from the bean's config plus one or two text lines.
 * getViewType drives both getLayoutId and the branch in bindData, so layout and binding code
 * always match.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.RoomBvpBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 直播间banner适配器
 */
class RoomBannerAdapter(var mContext: Context) : BaseBannerAdapter<RoomBvpBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 2) R.layout.room_banner2 else R.layout.room_banner
    }

    override fun getViewType(position: Int): Int {
        // Exactly two entries select type 2 and room_banner2; zero, one or three or more entries
        // select type 1. Example: ["a","b"] gives type 2 and ["a"] gives type 1.
        return if (mList[position].dynamic_data.size == 2) 2 else 1
    }

    override fun bindData(holder: BaseViewHolder<RoomBvpBean>, data: RoomBvpBean?, position: Int, pageSize: Int) {
        // A null bean binds nothing and leaves the page's views as they were.
        data ?: return
        when (getViewType(position)) {
            1 -> {
                val ivIcon: ImageView = holder.itemView.findViewById(R.id.rb_item_fresco_content)
                val textView: TextView = holder.itemView.findViewById(R.id.rb_item_fresco_title)
                ImageLoader.getInstance().loadUrlResized(mContext, data.getConfig()?.config?.icon ?: "", ivIcon, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)
                // The title shows only for exactly one entry; an empty entry leaves it visible
                // with its previous text, and zero or several entries hide it.
                if (data.dynamic_data.size == 1) {
                    if (data.dynamic_data[0].isNotEmpty()) {
                        textView.isSelected = true
                        textView.text = data.dynamic_data[0]
                    }
                    textView.visibility = View.VISIBLE
                } else {
                    textView.visibility = View.GONE
                }
            }
            2 -> {
                val ivIcon: ImageView = holder.itemView.findViewById(R.id.mIvIcon)
                val textviewUp: TextView = holder.itemView.findViewById(R.id.mRtvValueUp)
                val textviewDown: TextView = holder.itemView.findViewById(R.id.mRtvValueDown)
                ImageLoader.getInstance().loadUrlResized(mContext, data.getConfig()?.config?.icon ?: "", ivIcon, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)

                // Always true here because type 2 is chosen only for two entries; an empty string
                // keeps that line's previous text, and only the lower line is marked selected.
                if (data.dynamic_data.size == 2) {
                    if (data.dynamic_data[0].isNotEmpty()) {
                        textviewUp.text = data.dynamic_data[0]
                    }
                    if (data.dynamic_data[1].isNotEmpty()) {
                        textviewDown.isSelected = true
                        textviewDown.text = data.dynamic_data[1]
                    }
                }
            }
        }
    }
}

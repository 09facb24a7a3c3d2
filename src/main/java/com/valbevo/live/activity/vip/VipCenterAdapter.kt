/*
 * Feeds a grid of square entries, each with an icon and a name, into a RecyclerView, and reports
 * taps back as the item's position through the unit callback. Owners fill it with appendItems or
 * replaceItems, and both redraw the whole list.
 */
package com.valbevo.live.activity.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.bean.Child
import com.valbevo.live.databinding.ItemVipCenterBinding

class VipCenterAdapter(
    var context: Context,
    var unit: (Int) -> Unit
) : RecyclerView.Adapter<VipViewHolder<ItemVipCenterBinding>>() {

    var items = arrayListOf<Child>()

    /**
     * Each side is the screen width minus 44 dp, split four ways; for example, a 1080 px screen at
     * 3x density gives (1080 - 132) / 4 = 237 px.
     */
    var itemSize = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(44f)) / 4
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VipViewHolder<ItemVipCenterBinding>, position: Int) {
        holder.viewBinding.root.layoutParams = holder.viewBinding.root.layoutParams.apply {
            height = itemSize
            width = itemSize
        }
        ImageLoader.getInstance().loadUrlResized(context, items[position].icon, holder.viewBinding.mIvImg, 0, 0)
        holder.viewBinding.mTvName.text = items[position].name
        holder.viewBinding.root.setOnClickListener { unit.invoke(position) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): VipViewHolder<ItemVipCenterBinding> {
        val binding = ItemVipCenterBinding.inflate(LayoutInflater.from(context), parent, false)
        return VipViewHolder(binding)
    }

    fun appendItems(list: ArrayList<Child>?) {
        if (null != list) {
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike appendItems, a null list here still empties the items and refreshes the grid.
     */
    fun replaceItems(list: ArrayList<Child>?) {
        items.clear()
        if (null != list) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }
}

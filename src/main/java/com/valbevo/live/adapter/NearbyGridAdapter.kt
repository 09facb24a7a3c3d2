/*
 * Shows nearby users in a grid of square cover images, each with a name, a location and a live
 * badge. The cell size comes from the screen width, column count and dp spacing and is applied
 * when each view holder is created. Row taps go to the base adapter's onItemClickListener along
 * with the bound position.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.nearby.NearByBean
import com.valbevo.live.databinding.ItemNearbyNewBinding

internal class NearbyGridAdapter(context: Context, val spanCount: Int, val space: Float, val rvLeftAndRight: Float) : BaseAdapter2<NearByBean.DataBean, ItemNearbyNewBinding>(context) {
    // Square cell size: screen width minus side margins and column gaps, split across the columns
    fun calcItemSize(): Int {
        // For example, spanCount 2, space 8dp and rvLeftAndRight 12dp at density 3 give allSpace
        // 36*2 + 1*24 = 96px, so on a 1080px screen each cell is (1080-96)/2 = 492px.
        val allSpace = ConvertUtils.dp2px(rvLeftAndRight) * 2 + (spanCount - 1) * ConvertUtils.dp2px(space)
        return (ScreenUtils.getScreenWidth() - allSpace) / spanCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemNearbyNewBinding> {
        val b = ItemNearbyNewBinding.inflate(LayoutInflater.from(mContext), parent, false)
        // Width and height take the same value, so the cover image is square.
        b.ivIcon.layoutParams = b.ivIcon.layoutParams.apply { width = calcItemSize(); height = calcItemSize() }
        return BindingViewHolder(b)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemNearbyNewBinding>, position: Int) {
        // The listener captures the position given to this bind, so it reports where the row was
        // when it was last bound.
        holder.viewBinding.root.setOnClickListener { v: View? ->
            notifyItemClick(this, holder, position, v)
        }
        val bean = getBean(position)
        holder.viewBinding.tvName.text = bean.nickname
        holder.viewBinding.tvNear.text = bean.location
        // Only "1" shows the live badge, and both branches set visibility because rows are
        // recycled.
        if (bean.is_live.equals("1")) {
            holder.viewBinding.mIvLiving.visibility = View.VISIBLE
        } else {
            holder.viewBinding.mIvLiving.visibility = View.GONE
        }
        ImageLoader.getInstance().loadUrlResized(mContext, bean.live_banner, holder.viewBinding.ivIcon, R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemNearbyNewBinding>, position: Int, payloads: List<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    private fun notifyItemClick(nearbyGridAdapter: NearbyGridAdapter, holder: BindingViewHolder<ItemNearbyNewBinding>, position: Int, view: View?) {
        // The row's root view is passed on rather than the clicked view v, and nothing happens
        // when no listener is set.
        if (nearbyGridAdapter.onItemClickListener != null) nearbyGridAdapter.onItemClickListener!!.onItemClick(holder.viewBinding.getRoot(), position)
    }
}

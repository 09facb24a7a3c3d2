/*
 * Shows each GeneralInfo as a tile with a rounded, stroked icon loaded from item.img, a title
 * picked from type and status, and at most one of the overlays ivStatus, ivDelete and ivDown.
 * onCreateViewHolder inflates the binding, and onBindViewHolder rewrites every changing view
 * property on each bind so recycled holders do not show old state. Selection decides the
 * background, and the status switch that runs last decides the final opacity. Taps on rlIcon go to
 * the inherited onItemClickListener.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.shape.ShapeAppearanceModel
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.GeneralInfo
import com.valbevo.live.databinding.ItemBeautyIlterYjBinding
import com.valbevo.live.util.GiftResourceManager

class BeautyFilterAdapter(content: Context) :
    BaseAdapter2<GeneralInfo, ItemBeautyIlterYjBinding>(content) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemBeautyIlterYjBinding>,
        position: Int
    ) {
        val item = getBean(position)
        // Sizes go through GiftResourceManager.scaleWidth, and the shape is rebuilt on every bind.
        holder.viewBinding.ivIcon.strokeWidth =
            GiftResourceManager.getInstance().scaleWidth(2).toFloat()
        // Corner family 0 is rounded in the Material shape library, so all four corners get the
        // radius scaleWidth(7).
        holder.viewBinding.ivIcon.shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(0, GiftResourceManager.getInstance().scaleWidth(7).toFloat())
            .build()
        ImageLoader.getInstance().loadObjectImage(
            mContext,
            item.img,
            holder.viewBinding.ivIcon,
            R.mipmap.ic_chat_open_im_icon_default, R.mipmap.ic_chat_open_im_icon_default
        )

        // Only the background is kept from this branch, because every branch of the status switch
        // below sets both alpha values again.
        if (item.isSelect) {
            holder.viewBinding.rlIcon.setBackgroundResource(R.drawable.shape_my_bf_select)
            holder.viewBinding.ivIcon.alpha = 1f
            holder.viewBinding.tvTitle.alpha = 1f
        } else {
            holder.viewBinding.rlIcon.setBackgroundResource(R.drawable.shape_my_bf_select_off)
            holder.viewBinding.ivIcon.alpha = 0.4f
            holder.viewBinding.tvTitle.alpha = 0.4f
        }
        //0 关闭 1 系统图片 2 我的图片
        if (item.type == 0)
            holder.viewBinding.tvTitle.text = "关闭"
        else if (item.type == 1)
            holder.viewBinding.tvTitle.text = "系统图片"
        else if (item.type == 2) {
            // For type 2 the review status overrides the label: 0 and -1 get their own text, and
            // any other status keeps the "my image" label.
            if (item.status == 0) {
                holder.viewBinding.tvTitle.text = "待审核"
            } else if (item.status == -1) {
                holder.viewBinding.tvTitle.text = "未通过"
            } else
                holder.viewBinding.tvTitle.text = "我的图片"
        }
        // Status is checked whatever the type, so a type 0 item with status 0 still gets the wait
        // badge. Only 102 leaves the icon and title fully opaque; every other status dims them to
        // 0.4.
        when (item.status) {
            // 0 and -1 share the wait badge; for type 2 the title text is what differs.
            0, -1 -> {
                holder.viewBinding.ivStatus.visibility = View.VISIBLE
                holder.viewBinding.ivStatus.setBackgroundResource(R.mipmap.ic_bf_wait)
                holder.viewBinding.ivDelete.visibility = View.GONE
                holder.viewBinding.ivDown.visibility = View.GONE
                holder.viewBinding.ivIcon.alpha = 0.4f
                holder.viewBinding.tvTitle.alpha = 0.4f
            }

            101 -> {
                holder.viewBinding.ivStatus.visibility = View.VISIBLE
                holder.viewBinding.ivStatus.setBackgroundResource(R.mipmap.ic_bf_close)
                holder.viewBinding.ivDelete.visibility = View.GONE
                holder.viewBinding.ivDown.visibility = View.GONE
                holder.viewBinding.ivIcon.alpha = 0.4f
                holder.viewBinding.tvTitle.alpha = 0.4f
            }

            102 -> {
                holder.viewBinding.ivStatus.visibility = View.GONE
                holder.viewBinding.ivDelete.visibility = View.VISIBLE
                holder.viewBinding.ivDown.visibility = View.GONE
                holder.viewBinding.ivIcon.alpha = 1f
                holder.viewBinding.tvTitle.alpha = 1f
            }

            103 -> {
                holder.viewBinding.ivStatus.visibility = View.GONE
                holder.viewBinding.ivDelete.visibility = View.GONE
                holder.viewBinding.ivDown.visibility = View.VISIBLE
                holder.viewBinding.ivIcon.alpha = 0.4f
                holder.viewBinding.tvTitle.alpha = 0.4f
            }

            else -> {
                holder.viewBinding.ivStatus.visibility = View.GONE
                holder.viewBinding.ivDelete.visibility = View.GONE
                holder.viewBinding.ivDown.visibility = View.GONE
                holder.viewBinding.ivIcon.alpha = 0.4f
                holder.viewBinding.tvTitle.alpha = 0.4f
            }
        }

        // position is captured at bind time, and a tap does nothing while no listener is set.
        holder.viewBinding.rlIcon.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(holder.viewBinding.rlIcon, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemBeautyIlterYjBinding> {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val viewBinding = ItemBeautyIlterYjBinding.inflate(
            LayoutInflater.from(
                mContext
            ), parent, false
        )
        return BindingViewHolder(viewBinding)
    }
}

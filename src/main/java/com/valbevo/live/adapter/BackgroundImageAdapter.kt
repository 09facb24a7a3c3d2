/*
 * Binds GeneralInfo items to rows of the ItemBeautyIlterYj layout for a selectable image list.
 * onCreateViewHolder inflates one binding per holder, and onBindViewHolder then restyles the
 * icon's stroke and corners, loads bean.img, and sets the selection look, the title text and the
 * status icons. The status step runs after the selection step and can override the alpha that the
 * selection step set. Taps on rlIcon go to mOnItemClickListener, inherited from BaseAdapter2, with
 * the bound position.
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

/**
 * @desName: 图片列表的适配器
 */
class BackgroundImageAdapter(content: Context) :
    BaseAdapter2<GeneralInfo, ItemBeautyIlterYjBinding>(content) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemBeautyIlterYjBinding>,
        position: Int
    ) {
        val bean = getBean(position)
        // Stroke width and corner radius are set again on every bind from
        // GiftResourceManager.scaleWidth, with 2 for the stroke and 7 for each corner.
        holder.viewBinding.ivIcon.strokeWidth =
            GiftResourceManager.getInstance().scaleWidth(2).toFloat()
        holder.viewBinding.ivIcon.shapeAppearanceModel =
            ShapeAppearanceModel().toBuilder().setAllCorners(0, GiftResourceManager.getInstance().scaleWidth(7).toFloat())
                .build()
        // The same default mipmap is passed for both fallback arguments, so any fallback shows one
        // icon.
        ImageLoader.getInstance()
            .loadObjectImage(
                mContext, bean.img,
                holder.viewBinding.ivIcon,
                R.mipmap.ic_chat_open_im_icon_default,
                R.mipmap.ic_chat_open_im_icon_default
            )
        // A selected row uses the select background and full alpha, and an unselected row uses the
        // off background at 0.4 alpha. The when on status below can still lower the alpha of a
        // selected row.
        if (bean.isSelect) {//选中
            holder.viewBinding.rlIcon.setBackgroundResource(R.drawable.shape_my_bf_select)
            holder.viewBinding.ivIcon.alpha = 1.toFloat()
            holder.viewBinding.tvTitle.alpha = 1.toFloat()
        } else {
            holder.viewBinding.rlIcon.setBackgroundResource(R.drawable.shape_my_bf_select_off)
            holder.viewBinding.ivIcon.alpha = .4F
            holder.viewBinding.tvTitle.alpha = .4F
        }
        // Type 0 and type 1 have fixed titles. For type 2 the title depends on status: 0 gives the
        // pending title, -1 the rejected title, and any other status the title for the user's own
        // image.
        if (bean.type == 0) {
            holder.viewBinding.tvTitle.text = "关闭"
        } else if (bean.type == 1) {
            holder.viewBinding.tvTitle.text = "系统图片"
        } else if (bean.type == 2) {
            if (bean.status == 0) {//待审核
                holder.viewBinding.tvTitle.text = "待审核"
            } else if (bean.status == -1) {//审核失败
                holder.viewBinding.tvTitle.text = "未通过"
            } else {//我的图片
                holder.viewBinding.tvTitle.text = "我的图片"
            }
        }
        // Each branch sets ivStatus, ivDelete, ivDown and both alphas, so a recycled row keeps no
        // state from its last item. Only status 102 keeps full alpha and shows the delete icon.
        // For example, a selected bean with status 0 first gets alpha 1, then 0.4 here, and shows
        // the wait icon. Status 103 shows only ivDown, status 101 shows the close icon, and any
        // unlisted status hides all three icons.
        when (bean.status) {
            -1, 0 -> {
                holder.viewBinding.ivStatus.visibility = View.VISIBLE
                holder.viewBinding.ivStatus.setBackgroundResource(R.mipmap.ic_bf_wait)
                holder.viewBinding.ivDelete.visibility = View.GONE
                holder.viewBinding.ivDown.visibility = View.GONE
                holder.viewBinding.ivIcon.alpha = .4F
                holder.viewBinding.tvTitle.alpha = .4F
            }
            101 -> {
                holder.viewBinding.ivStatus.visibility = View.VISIBLE
                holder.viewBinding.ivStatus.setBackgroundResource(R.mipmap.ic_bf_close)
                holder.viewBinding.ivDelete.visibility = View.GONE
                holder.viewBinding.ivDown.visibility = View.GONE
                holder.viewBinding.ivIcon.alpha = .4F
                holder.viewBinding.tvTitle.alpha = .4F
            }
            103 -> {
                holder.viewBinding.ivStatus.visibility = View.GONE
                holder.viewBinding.ivDelete.visibility = View.GONE
                holder.viewBinding.ivDown.visibility = View.VISIBLE
                holder.viewBinding.ivIcon.alpha = .4F
                holder.viewBinding.tvTitle.alpha = .4F
            }
            102 -> {
                holder.viewBinding.ivStatus.visibility = View.GONE
                holder.viewBinding.ivDelete.visibility = View.VISIBLE
                holder.viewBinding.ivDown.visibility = View.GONE
                holder.viewBinding.ivIcon.alpha = 1.toFloat()
                holder.viewBinding.tvTitle.alpha = 1.toFloat()
            }
            else -> {
                holder.viewBinding.ivStatus.visibility = View.GONE
                holder.viewBinding.ivDelete.visibility = View.GONE
                holder.viewBinding.ivDown.visibility = View.GONE
                holder.viewBinding.ivIcon.alpha = .4F
                holder.viewBinding.tvTitle.alpha = .4F
            }
        }
        // The lambda captures the position as it was at bind time and reports rlIcon as the
        // clicked view. Nothing is called while mOnItemClickListener is unset.
        holder.viewBinding.rlIcon.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(
                    holder.viewBinding.rlIcon,
                    position
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemBeautyIlterYjBinding> {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return BindingViewHolder(
            ItemBeautyIlterYjBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }
}

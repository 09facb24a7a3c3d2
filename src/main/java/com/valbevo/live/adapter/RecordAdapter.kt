/*
 * Binds RecordBean items into rows built with ItemLayoutRecordBinding. Each optional text or icon
 * is hidden when its value is null or empty and filled in otherwise. Type 1 records also get a
 * status icon chosen from rightStatus. Rows are created in onCreateViewHolder, then filled and
 * given a click handler in onBindViewHolder, which passes the position on to onItemClickListener.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.RecordBean
import com.valbevo.live.databinding.ItemLayoutRecordBinding

/**
 * 记录列表的adapter
 */

class RecordAdapter(
        context: Context
) : BaseAdapter2<RecordBean, ItemLayoutRecordBinding>(context) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemLayoutRecordBinding>,
        position: Int
    ) {
        // When getBean returns null, no content is bound, so the row keeps its previous or
        // inflated state, but it still gets a click listener below.
        val bean = getBean(position)
        if (bean != null) {
            holder.viewBinding.tvLeftTitle.text = bean.leftTitle
            holder.viewBinding.tvLeftTime.text = bean.leftTime

            if (bean.rightDesc.isNullOrEmpty()) {
                holder.viewBinding.tvRightDesc.visibility = View.GONE
            } else {
                holder.viewBinding.tvRightDesc.visibility = View.VISIBLE
                holder.viewBinding.tvRightDesc.text = bean.rightDesc
            }

            if (bean.rightTitle.isNullOrEmpty()) {
                holder.viewBinding.tvRightTitle.visibility = View.GONE
            } else {
                holder.viewBinding.tvRightTitle.visibility = View.VISIBLE
                holder.viewBinding.tvRightTitle.text = bean.rightTitle
            }

            // The whole right column is hidden only when both rightTitle and rightDesc are null or
            // empty. If either has text, the column stays visible.
            if (bean.rightTitle.isNullOrEmpty() && bean.rightDesc.isNullOrEmpty()) {
                holder.viewBinding.llRight.visibility = View.GONE
            } else {
                holder.viewBinding.llRight.visibility = View.VISIBLE
            }

            // Icons are loaded from the static URL of the stored path. Passing 0, 0 for the last
            // two arguments is the same call used for the right icon.
            if (bean.leftIcon.isNullOrEmpty()) {
                holder.viewBinding.ivLeftIcon.visibility = View.GONE
            } else {
                holder.viewBinding.ivLeftIcon.visibility = View.VISIBLE

                ImageLoader.getInstance().loadUrlResized(
                    mContext,
                    ApiUrls.getStaticUrl(bean.leftIcon), holder.viewBinding.ivLeftIcon, 0, 0
                )
            }

            // Only type 1 shows a status icon. rightStatus "1" gives tixian_success and "0" gives
            // tixian_ing. Any other value falls through to tixian_fail. Other types hide the icon.
            if (bean.type == 1) {
                val resource = if (bean.rightStatus.equals("1")) {
                    R.mipmap.tixian_success
                } else if (bean.rightStatus.equals("0")) {
                    R.mipmap.tixian_ing
                } else {
                    R.mipmap.tixian_fail
                }

                Glide.with(mContext).load(resource).into(holder.viewBinding.ivStatus)
                holder.viewBinding.ivStatus.visibility = View.VISIBLE
            } else {
                holder.viewBinding.ivStatus.visibility = View.GONE
            }

            if (bean.rightIcon.isNullOrEmpty()) {
                holder.viewBinding.ivRightIcon.visibility = View.GONE
            } else {
                holder.viewBinding.ivRightIcon.visibility = View.VISIBLE

                ImageLoader.getInstance().loadUrlResized(
                    mContext, ApiUrls.getStaticUrl(bean.rightIcon),
                    holder.viewBinding.ivRightIcon, 0, 0
                )
            }
        }

        // The listener is looked up when the row is clicked, not when it is bound, so one set
        // later still works. The callback receives the row's root view and the position captured
        // at bind time.
        holder.viewBinding.root.setOnClickListener { view ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(
                    holder.viewBinding.root,
                    position
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemLayoutRecordBinding> {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        val binding = ItemLayoutRecordBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return BindingViewHolder(binding)
    }
}

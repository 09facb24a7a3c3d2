/*
 * Binds VIP price cards, each showing a title, a discount label, a current price and a
 * struck-through original price, with backgrounds that depend on whether the price is selected.
 * onCreateViewHolder sizes each card so that three fit across the screen, and onBindViewHolder
 * forwards card clicks to onItemClickListener with the bound position.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.Price
import com.valbevo.live.databinding.ItemRechargeVipBinding
import lib.util.ScreenUtils

class RechargeVipAdapter(context: Context) :
    BaseAdapter2<Price, ItemRechargeVipBinding>(context) {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemRechargeVipBinding>, i: Int) {
        // If getBean returns null for this position, binding stops and the row keeps whatever it
        // showed before.
        val bean = getBean(i) ?: return
        bean.title?.let {
            holder.viewBinding.tvVipName.text = it
        }
        bean.label?.let {
            holder.viewBinding.tvVipZk.text = bean.label
        }
        bean.sell_price?.let {
            holder.viewBinding.tvVipNowPrice.text = it
        }
        bean.price?.let {
            holder.viewBinding.tvVipOldPrice.text = it
            // The strike-through marks the original price, which sits next to the sell price.
            holder.viewBinding.tvVipOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        // clRoot gets the same background in both branches, so selection shows only through
        // llContent and tvVipZk.
        if (bean.isSelect) {
            holder.viewBinding.clRoot.setBackgroundResource(R.drawable.shape_recharge_vip_bg_s)
            holder.viewBinding.llContent.setBackgroundResource(R.drawable.shape_recharge_vip_select)
            holder.viewBinding.tvVipZk.setBackgroundResource(R.drawable.shape_recharge_vip_zk_bg_s)

        } else {
            holder.viewBinding.clRoot.setBackgroundResource(R.drawable.shape_recharge_vip_bg_s)
            holder.viewBinding.llContent.setBackgroundResource(R.drawable.shape_recharge_vip_default)
            holder.viewBinding.tvVipZk.setBackgroundResource(R.drawable.shape_recharge_vip_zk_bg)
        }
        // The listener reports i, the position at bind time, and does nothing while
        // onItemClickListener is null.
        holder.viewBinding.clRoot.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(it, i)
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemRechargeVipBinding> {
        val inflate =
            ItemRechargeVipBinding.inflate(LayoutInflater.from(mContext), viewGroup, false)
        val root = inflate.root
        // The cast needs the inflated root's layout params to be MarginLayoutParams.
        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
        // three items per row
        layoutParams.width =
            (ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(32F) - ConvertUtils.dp2px(16F)) / 3
        // Each card, the first included, gets an 8dp left margin.
        layoutParams.leftMargin = ConvertUtils.dp2px(8F)
        return BindingViewHolder(inflate)
    }

}

/*
 * Binds one earnings entry per row: four text fields come straight from the entry, the row
 * background image is picked by the entry's type, and the withdraw and exchange buttons are shown
 * or hidden. A null entry skips the whole bind, so a recycled row keeps whatever its previous bind
 * left in it. Withdraw visibility for the "point" and "point_voice" types is read from
 * AppStateManager at bind time, so a change in that state shows only after the rows are bound
 * again.
 */
package com.valbevo.live.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.MyAssetsBean
import com.valbevo.live.util.AppStateManager

class AssetsProfitAdapter(@LayoutRes layoutResId: Int, data: MutableList<MyAssetsBean.DataDTO.ShouyiDTO?>? = null) :
    BaseQuickAdapter<MyAssetsBean.DataDTO.ShouyiDTO?, BaseViewHolder>(
        layoutResId,
        data
    ) {
    override fun convert(holder: BaseViewHolder, dto: MyAssetsBean.DataDTO.ShouyiDTO?) {
        dto?.let {
            holder.setText(R.id.mTvTitle, it.label)
            holder.setText(R.id.mTvValue, it.balance)
            holder.setText(R.id.mTvMoney, it.convert_rmb)
            holder.setText(R.id.mTvDiamond, it.convert_diamond)
            val mRlItem = holder.getView<RelativeLayout>(R.id.mRlItem)
            // Any type not listed falls back to the same live background as "point", so every
            // non-null row gets some background.
            when (it.type) {
                "point" -> {
                    mRlItem.setBackgroundResource(R.mipmap.img_profit_live)
                }
                "point_voice" -> {
                    mRlItem.setBackgroundResource(R.mipmap.img_profit_voice)
                }
                "xingtan" -> {
                    mRlItem.setBackgroundResource(R.mipmap.img_profit_star)
                }
                "old_point" -> {
                    mRlItem.setBackgroundResource(R.mipmap.img_profit_old_point)
                }
                else -> {
                    mRlItem.setBackgroundResource(R.mipmap.img_profit_live)
                }
            }
            val mTvGoWithdraw = holder.getView<TextView>(R.id.mTvGoWithdraw)
            // Withdraw rule: "point" rows need isSfType1 or a usertype of "7", "point_voice" rows
            // need isSfType2 or that same usertype, and every other type always shows the button.
            // E.g. a "point_voice" row with isSfType2 false and usertype "3" hides it.
            if (it.type == "point") {
                val info = AppStateManager.getInstance().userInfo
                mTvGoWithdraw.visibility =
                    if (AppStateManager.getInstance().isSfType1 || "7" == info.usertype) View.VISIBLE else View.GONE
            } else if (it.type == "point_voice") {
                val info = AppStateManager.getInstance().userInfo
                mTvGoWithdraw.visibility =
                    if (AppStateManager.getInstance().isSfType2 || "7" == info.usertype) View.VISIBLE else View.GONE
            } else {
                mTvGoWithdraw.visibility = View.VISIBLE
            }
            // The exchange button shows only when is_show_exchange is exactly the string "1"; any
            // other value hides it.
            holder.getView<TextView>(R.id.mTvExchange).visibility =
                if ("1" == it.is_show_exchange) View.VISIBLE else View.GONE
        }
    }

}

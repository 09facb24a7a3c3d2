/*
 * Draws one selectable count chip per BlessingBagCountSetData, with the selected state held by
 * each data item rather than by the adapter. Every bind sets text color, background, border and
 * diamond icon in both branches, so a recycled chip never carries the previous item's look. Moving
 * the highlight takes updating isSelected on the items and binding the rows again.
 */
package com.valbevo.live.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.bean.BlessingBagCountSetData
import com.ruffian.library.widget.RLinearLayout

class BagDiamondCountAdapter : BaseStatusAdapter<BlessingBagCountSetData>(R.layout.item_bag_diamond_count) {
    override fun convert(helper: BaseViewHolder, dataBean: BlessingBagCountSetData) {
        val mRootView = helper.getView<RLinearLayout>(R.id.mRootView)
        val mCountTv = helper.getView<TextView>(R.id.mCountTv)
        val mDiamondIv = helper.getView<ImageView>(R.id.mDiamondIv)

        // The count is shown as its plain decimal string, e.g. 10 becomes "10".
        mCountTv.text = dataBean.count.toString()
        if (dataBean.isSelected) {
            mCountTv.setTextColor(getColor(context, R.color.color_e4d))
            mRootView.helper.setBackgroundColorNormal(getColor(context, R.color.color_20_8744ff))
            mRootView.helper.setBorderColorNormal(getColor(context, R.color.color_ff8744ff))

            mDiamondIv.setImageResource(R.mipmap.ic_bag_diamond)
        } else {
            mCountTv.setTextColor(getColor(context, R.color.color_40_white))
            mRootView.helper.setBackgroundColorNormal(getColor(context, R.color.color_10_white))
            mRootView.helper.setBorderColorNormal(getColor(context, R.color.transparent))

            mDiamondIv.setImageResource(R.mipmap.ic_bag_trans_diamond)
        }
    }
}

/*
 * Renders the vote price options, each showing its diamonds-per-vote value, and styles each one as
 * selected or unselected from the item's isSelected flag. The adapter only reads that flag, so
 * whatever changes it must refresh the row before the new style appears.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.bean.VoteDiamondItemData
import com.ruffian.library.widget.RTextView

/**
 * @desc 投票 --> 钻石数量 RvAdapter
 */
class VoteDiamondAdapter:
    BaseStatusAdapter<VoteDiamondItemData>(R.layout.item_vote_diamod_layout) {
    /**
     * Both branches set the text color and both normal background and border colors, so a recycled row never keeps the
     * other state's look. Example: value 10 shows "10钻/每票".
     */
    override fun convert(helper: BaseViewHolder, dataBean: VoteDiamondItemData) {

        val mDiamondTv = helper.getView<RTextView>(R.id.mDiamondTv)

        mDiamondTv.apply {
            text = "${dataBean.value}钻/每票"

            if (dataBean.isSelected){
                // The adapter's context is qualified explicitly because, inside apply, a bare
                // context resolves to the RTextView's own context.
                setTextColor(getColor(this@VoteDiamondAdapter.context,R.color.white))
                helper.run {
                    // Inside helper.run, helper is the BaseViewHolder parameter, while the .helper
                    // after getView is the RTextView's own style helper; it sets the normal-state
                    // background and border colors.
                    getView<RTextView>(R.id.mDiamondTv).helper.setBackgroundColorNormal(getColor(this@VoteDiamondAdapter.context,R.color.color_3d50))
                    getView<RTextView>(R.id.mDiamondTv).helper.setBorderColorNormal(getColor(this@VoteDiamondAdapter.context,R.color.color_3d50))
                }
            }else{
                setTextColor(getColor(this@VoteDiamondAdapter.context,R.color.color_5b5b))
                helper.run {
                    getView<RTextView>(R.id.mDiamondTv).helper.setBackgroundColorNormal(getColor(this@VoteDiamondAdapter.context,R.color.transparent))
                    getView<RTextView>(R.id.mDiamondTv).helper.setBorderColorNormal(getColor(this@VoteDiamondAdapter.context,R.color.color_10_606))
                }
            }
        }


    }

}

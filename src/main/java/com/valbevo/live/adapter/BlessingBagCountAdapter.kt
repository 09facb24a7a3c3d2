/*
 * Renders one option in a list of blessing-bag people counts: the label is the count followed by
 * the s_ren string, and the isSelected flag on the bean alone picks the text, fill and border
 * colours.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.valbevo.live.bean.BlessingBagCountSetData
import com.ruffian.library.widget.RTextView
import org.jetbrains.anko.textColor

class BlessingBagCountAdapter :
        BaseStatusAdapter<BlessingBagCountSetData>(R.layout.item_bag_reward_count) {

    override fun convert(helper: BaseViewHolder, dataBean: BlessingBagCountSetData) {

        val view = helper.getView<RTextView>(R.id.mCountTv)

        view.text = "${dataBean.count}${ResourceUtils.string(R.string.s_ren)}"

        // Both branches set the text colour, fill and border, so a recycled row never keeps the
        // selected look. Selected uses color_e4d text on a color_20_8744ff fill with a
        // color_ff8744ff border, and unselected uses color_40_white text on color_10_white with a
        // transparent border.
        if (dataBean.isSelected) {
            view.textColor = ResourceUtils.getColor(context, R.color.color_e4d)

            view.helper.setBackgroundColorNormal(ResourceUtils.getColor(context, R.color.color_20_8744ff))
            view.helper.setBorderColorNormal(ResourceUtils.getColor(context, R.color.color_ff8744ff))
        } else {
            view.textColor = ResourceUtils.getColor(context, R.color.color_40_white)

            view.helper.setBackgroundColorNormal(ResourceUtils.getColor(context, R.color.color_10_white))
            view.helper.setBorderColorNormal(ResourceUtils.getColor(context, R.color.transparent))
        }
    }
}

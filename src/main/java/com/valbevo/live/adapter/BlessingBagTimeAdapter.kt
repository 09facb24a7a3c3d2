/*
 * Binds each BlessingBagCountSetData to an item_bag_cut_down_time row. The label is the count
 * followed by the s_fenzhong string, and the RTextView's colors depend on whether the item is
 * selected.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.bean.BlessingBagCountSetData
import com.ruffian.library.widget.RTextView
import org.jetbrains.anko.textColor

class BlessingBagTimeAdapter : BaseStatusAdapter<BlessingBagCountSetData>(R.layout.item_bag_cut_down_time) {
    override fun convert(helper: BaseViewHolder, dataBean: BlessingBagCountSetData) {
        val tv = helper.getView<RTextView>(R.id.mCutDownTv)
        tv.text = dataBean.count.toString() + ResourceUtils.getString(R.string.s_fenzhong)

        // Both branches set the text color, fill and border together, so a recycled view never
        // keeps the styling of the item it showed before. Selected items get color_e4d text, a
        // color_20_8744ff fill and a color_ff8744ff border.
        if(dataBean.isSelected){
            tv.textColor = getColor(context , R.color.color_e4d)
            tv.getHelper().setBackgroundColorNormal(getColor(context , R.color.color_20_8744ff));
            tv.getHelper().setBorderColorNormal(getColor(context , R.color.color_ff8744ff));
        }else{
            tv.textColor = getColor(context , R.color.color_40_white)
            tv.getHelper().setBackgroundColorNormal(getColor(context , R.color.color_10_white));
            tv.getHelper().setBorderColorNormal(getColor(context , R.color.transparent));
        }
    }
}

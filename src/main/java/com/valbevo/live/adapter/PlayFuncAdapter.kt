/*
 * Binds play function entries: title, description, icon, and a status tag whose text and
 * background color both follow the item's hasSet().
 */
package com.valbevo.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.R
import com.valbevo.live.bean.PlayFucItemData
import com.ruffian.library.widget.RTextView

class PlayFuncAdapter : BaseStatusAdapter<PlayFucItemData>(R.layout.item_play_fuc_layout) {
    override fun convert(helper: BaseViewHolder, dataBean: PlayFucItemData) {
        helper.setText(R.id.mFucTitleTv, dataBean.title)
        helper.setText(R.id.mDesTv, dataBean.label)
        Drawble(dataBean.icon, helper.getView<ImageView>(R.id.mItemIv))
        val mSetTv = helper.getView<RTextView>(R.id.mSetTv)
        // Both branches set text and background, so a recycled tag never keeps the previous item's
        // state.
        if (dataBean.hasSet()) {
            mSetTv.text = ResourceUtils.getString(R.string.text_yikaiqi)
            mSetTv.helper.setBackgroundColorNormal(getColor(context, R.color.color_3bf))
        } else {
            mSetTv.text = ResourceUtils.getString(R.string.text_weikaiqi)
            mSetTv.helper.setBackgroundColorNormal(getColor(context, R.color.color_f4))
        }
    }
}

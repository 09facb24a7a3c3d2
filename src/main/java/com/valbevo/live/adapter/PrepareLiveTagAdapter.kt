/*
 * Shows live-category tags and highlights one of them, chosen by a stored position that starts at
 * the first tag. Changing the selection only stores the new index, so callers must refresh the
 * rows themselves for the highlight to move.
 */
package com.valbevo.live.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.VideoLiveConfig

class PrepareLiveTagAdapter(list: MutableList<VideoLiveConfig.CateDTO>) :
    BaseQuickAdapter<VideoLiveConfig.CateDTO, BaseViewHolder>(R.layout.item_prepare_live_tag, list) {
    private var selectedPosition = 0
    override fun convert(helper: BaseViewHolder, item: VideoLiveConfig.CateDTO) {
        val tv = helper.getView<TextView>(R.id.tv_tag)
        // With an empty id the name is not shown, and a recycled view's earlier text is cleared.
        if (!TextUtils.isEmpty(item.id)) {
            tv.text = item.name
        } else {
            tv.text = ""
        }
        // Each bind compares the row's position with the stored index, so only the rows rebound
        // after a change pick up the new highlight.
        if (selectedPosition == helper.adapterPosition) {
            tv.setBackgroundResource(R.drawable.shape_ff8744ff_r23)
        } else {
            tv.setBackgroundResource(R.drawable.shape_black_yuan_r12_transparency)
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Does not notify the adapter. For example, after moving the selection from 0 to 2, rows 0 and
     * 2 must both be rebound before the highlight is redrawn.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }
}

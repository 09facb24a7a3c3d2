/*
 * Lists PK time choices, each followed by the s_fenzhong string and marked selected when it equals
 * selectedTime.
 */
package com.valbevo.live.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R

/**
 * pk时间选择适配器
 */
class PkTimeAdapter: BaseStatusAdapter<String>(R.layout.item_live_pk_time_item) {

    /**
     * Compared by string equality in convert, so a change shows only once rows are rebound.
     */
    var selectedTime: String? = null

    override fun convert(helper: BaseViewHolder, time: String) {
        helper.getView<TextView>(R.id.mTimeTv).isSelected = time == selectedTime
        helper.setText(R.id.mTimeTv, time + getResString(R.string.s_fenzhong))
    }
}

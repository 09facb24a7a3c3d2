/*
 * Binds report reasons as text rows with a selected or unselected icon, keeping the choice in
 * selectedItems apart from the row data. Rows reflect a change only when rebound, since the add
 * and remove methods make no notify call.
 */
package com.cyretor.du.base.module.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.R
import com.cyretor.du.base.module.utils.isNonEmpty

class UserReportAdapter :
    BaseStatusAdapter<String>(R.layout.item_user_report) {

    val selectedItems: MutableList<String> = mutableListOf()
    override fun shouldShowStatusView(): Boolean = false

    override fun convert(helper: BaseViewHolder, dataBean: String) {
        helper.setText(R.id.mReportDesTv, dataBean)
        if (isSelected(dataBean)) {
            helper.setImageResource(R.id.mSelectStatusIv, R.mipmap.ic_report_item_sel)
        } else {
            helper.setImageResource(R.id.mSelectStatusIv, R.mipmap.ic_report_item_nor)
        }
    }


    fun isSelected(item: String?): Boolean {
        // Items failing isNonEmpty are never counted as selected.
        return isNonEmpty(item) && selectedItems.contains(item)
    }

    fun addSelected(item: String?) {
        // Duplicates are skipped, so each string appears at most once in selectedItems.
        if (isNonEmpty(item) && !selectedItems.contains(item)){
            selectedItems.add(item!!)
        }
    }

    fun removeSelected(item: String?) {
        if (isNonEmpty(item) && selectedItems.contains(item)){
            selectedItems.remove(item!!)
        }
    }
}

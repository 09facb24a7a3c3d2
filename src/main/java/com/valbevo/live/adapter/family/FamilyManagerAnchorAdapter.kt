/*
 * Shows plain strings, one per row, as the text of the item_pop_family_manager_anchor layout.
 */
package com.valbevo.live.adapter.family

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valbevo.live.R

/**
 * toMutableList builds a new list, so later changes to the caller's list do not reach the adapter.
 */
class FamilyManagerAnchorAdapter(list:List<String>) :
      BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_family_manager_anchor,list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content_view,item)
    }
}

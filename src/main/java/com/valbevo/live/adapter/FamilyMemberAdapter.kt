/*
 * Supplies FamilyMemberInfo items to a list, using item_family_member_layout for every row and the
 * constructor's list as backing data.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.FamilyMemberInfo

class FamilyMemberAdapter(list: MutableList<FamilyMemberInfo>) : BaseQuickAdapter<FamilyMemberInfo, BaseViewHolder>(R.layout.item_family_member_layout, list) {
    override fun convert(holder: BaseViewHolder, item: FamilyMemberInfo) {

    }
}

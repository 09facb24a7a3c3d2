/*
 * Hands a list of family index entries and the item_family_withdraw_record_layout row layout to
 * BaseQuickAdapter, which inflates a row per entry and calls convert for each one.
 */
package com.valbevo.live.adapter.family

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.FamilyIndexBean

class FamilyWithdrawRecordAdapter(list: MutableList<FamilyIndexBean.DataBean>) :
      BaseQuickAdapter<FamilyIndexBean.DataBean, BaseViewHolder>(R.layout.item_family_withdraw_record_layout,list) {
    override fun convert(holder: BaseViewHolder, item: FamilyIndexBean.DataBean) {
    }
}

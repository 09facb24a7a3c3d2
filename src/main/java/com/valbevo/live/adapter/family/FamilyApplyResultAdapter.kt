/*
 * Feeds the list of family anchor entries to BaseQuickAdapter together with the
 * item_family_apply_result layout, which the library inflates for each visible row and hands to
 * convert along with that row's entry.
 */
package com.valbevo.live.adapter.family

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.FamilyAnchorListBean

/**
 * 家族申请结果
 */
class FamilyApplyResultAdapter(list: MutableList<FamilyAnchorListBean.DataDTO>) :
      BaseQuickAdapter<FamilyAnchorListBean.DataDTO, BaseViewHolder>(R.layout.item_family_apply_result,list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FamilyAnchorListBean.DataDTO) {

    }
}

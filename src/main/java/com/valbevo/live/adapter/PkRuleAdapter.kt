/*
 * Binds each PK rule bean to a row, putting its title and text into two text views and showing a
 * null field as empty text.
 */
package com.valbevo.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.valbevo.live.R
import com.valbevo.live.bean.pk.PkRuleBean

/**
 * pk规则适配器
 */
class PkRuleAdapter: BaseStatusAdapter<PkRuleBean>(R.layout.item_live_pk_rule_item) {

    override fun convert(helper: BaseViewHolder, dataBean: PkRuleBean) {
        helper.setText(R.id.mRuleTitleTv, dataBean.title ?: "")
        helper.setText(R.id.mRuleContentTv, dataBean.text ?: "")
    }
}

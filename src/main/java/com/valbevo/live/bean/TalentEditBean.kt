/*
 * Data carrier for one editable entry; price is its only reassignable field.
 */
package com.valbevo.live.bean

import com.valbevo.live.bean.talent.config.TalentConfigListBean

data class TalentEditBean(
    val type: Int,
    val editTitle: String,
    val id: String,
    var price: String,
    val configBean: TalentConfigListBean
)

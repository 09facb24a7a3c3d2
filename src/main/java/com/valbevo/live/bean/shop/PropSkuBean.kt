package com.valbevo.live.bean.shop

import java.io.Serializable

/**
 * 道具规格项
 */
data class PropSkuBean(
    var num: String? = null,
    var name: String? = null,
    var isSelected: Boolean = false
):Serializable

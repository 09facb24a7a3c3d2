/*
 * Describes one resource entry by type key, source and size ratio, with the known type keys kept
 * as shared constants.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class ResourceBean(
    var type: String? = null,
    var src: String? = null,
    var size_ratio: String? = null
): Serializable {
    companion object {
        const val TYPR_MYSTERY_MAN_CF = "mystery_man_cf"
        const val TYPR_MYSTERY_MAN_ICO = "mystery_man_ico"
        const val TYPR_LUCK_MULT_ICON = "luck_mult_icon_"
        const val TYPR_CASH_THIRD_LIMIT_RULE = "cash_third_limit_rule"
        const val TYPR_PK_RULE = "pk_rule"
    }
    /**
     * Returns 1.0 when size_ratio is null or not a number; for example "1.5" gives 1.5 and "abc"
     * gives 1.0.
     */
    fun getFloatRatio() : Float {
        try {
            return size_ratio?.toFloat() ?: 1.0f
        } catch (e: Exception){
        }
        return 1.0f
    }
}

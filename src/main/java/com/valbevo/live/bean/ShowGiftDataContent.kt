/*
 * Groups gift entries with a setting flag; canSet is true only when is_set equals "1".
 */
package com.valbevo.live.bean

import java.io.Serializable

data class ShowGiftDataContent(
    var is_set:String? = null,
    var set_label:String? = null,
    var list: List<ShowGiftData>? = null
) : Serializable{
    //是否能设置礼物
    fun canSet():Boolean = is_set == "1"
}

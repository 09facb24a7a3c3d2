/*
 * Alert item whose string fields all default to empty, so any may be omitted.
 */
package com.valbevo.live.bean

data class GiftAlertItemBean (
    var agreement_url: String = "", //跳转链接
    var play_url: String = "",
    var label: String = "", //说明
    var label_txt1: String = "", //文字1
    var type: String = ""
)

/*
 * Holds an Int resId with a text string; defaults are zero and empty.
 */
package com.valbevo.live.bean

data class PersonalItemBean(
    var resId: Int = 0,
    var text: String = ""
)

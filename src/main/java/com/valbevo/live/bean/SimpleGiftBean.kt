/*
 * Carries only a gift's name and image, both nullable, and is Serializable.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class SimpleGiftBean(
    var name:String? = null,
    var giftImg:String? = null
):Serializable{
}

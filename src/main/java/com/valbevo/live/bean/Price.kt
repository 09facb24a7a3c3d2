/*
 * Holds one purchasable price option; isSelect marks the chosen entry and defaults to false.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class Price(
    var id: String = "",
    var label: String = "",
    var price: String = "",
    var sell_price: String = "",
    var title: String = "",
    var isSelect: Boolean = false
) : Serializable

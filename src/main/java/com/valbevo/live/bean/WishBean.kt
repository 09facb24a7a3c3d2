package com.valbevo.live.bean

import java.io.Serializable

/**许愿气泡
 */
data class WishBean(
        var action:String = "",
        var api_code:String ="",
        var api_msg:String ="",
        var data: MutableList<ItemData> = mutableListOf()
) : Serializable

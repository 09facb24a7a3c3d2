/*
 * Holds vote settings: an id, lists of time and price choices, and bounds on how many options a
 * vote allows.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class VoteConfigData(
    var id: Int = 1,
    var time: List<String>? = null,
    var price: List<String>? = null,
    var max_option: Int = 6, /* 话题最多选项 */
    var min_option: Int = 2 /* 话题最少选项 */
): Serializable
{
    companion object{
        /**
         * Each read builds new lists and a new instance, so changing one result never alters later
         * defaults.
         */
        val defaultConfig:VoteConfigData
            get() {
                val configData = mutableListOf<String>()
                configData.add("1")
                configData.add("3")
                configData.add("5")
                configData.add("10")
                configData.add("15")
                configData.add("30")

                val priceData = mutableListOf<String>()
                priceData.add("1")
                priceData.add("10")
                priceData.add("100")
                priceData.add("1000")

                return VoteConfigData(1, configData, priceData, 6, 2)
            }
    }
}

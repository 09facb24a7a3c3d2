/*
 * Pairs a winning camp string with a nullable, mutable list of rank entries.
 */
package com.valbevo.live.bean.pk

data class DmGameResultBean(var win_camp: String = "", var rank: MutableList<DmGameRankBean>? = null)

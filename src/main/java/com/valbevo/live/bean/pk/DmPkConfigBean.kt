/*
 * Groups a mutable game list with invite and rule strings, all empty by default.
 */
package com.valbevo.live.bean.pk

data class DmPkConfigBean(var games: MutableList<DmPkGame> = mutableListOf(), var invite_fav: String = "", var invite_stranger: String = "", var rule: String = "")

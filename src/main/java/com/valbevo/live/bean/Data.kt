/*
 * Pairs a list of ListBean entries with one Me, defaulting to empty ones.
 */
package com.valbevo.live.bean

data class Data (

    var list:List<ListBean> = arrayListOf(),
    var me: Me = Me()
 )

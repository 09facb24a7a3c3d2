/*
 * Holds three nullable Ints (levelNum, pos1Lev, pos2Lev), each null until assigned, with
 * data-class equality and copy.
 */
package com.valbevo.live.bean

data class PartyHomeTabLocBean(
    var levelNum: Int? = null,
    var pos1Lev: Int? = null,
    var pos2Lev: Int? = null
)

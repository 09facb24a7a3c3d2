/*
 * Selectable item whose status defaults to 100; plain class, so equality is by identity.
 */
package com.valbevo.live.bean

class GeneralInfo(
    val img:Any,
    val type:Int,
    val id: String,
    var status: Int = 100,
    var isSelect:Boolean
)

/*
 * Describes one entry by id, name, status, URL and live flag, and all six constructor values must
 * be given.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class FamilyManageDihuangBean(
    var id:String,
    var name:String,
    var des:String,
    var status:String,
    var url:String,
    var isLiving:Boolean
):Serializable

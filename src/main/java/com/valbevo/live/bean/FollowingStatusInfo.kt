/*
 * Pairs a ResultBean with a list position and a type string, all read-only.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

data class FollowingStatusInfo(
    val position:Int,
    val result: ResultBean,
    val type:String)

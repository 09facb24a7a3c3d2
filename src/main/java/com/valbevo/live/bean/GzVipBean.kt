/*
 * ResultBean response whose data is a nullable list of item beans.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

class GzVipBean : ResultBean() {
    var data: List<GzVipItemBean>? = null

    /**
     * Items default to type "gz", status 0 and level 0 when not set.
     */
    data class GzVipItemBean(
        var type: String = "gz",
        var status: Int = 0,
        var day: String? = "22",
        var level: Int = 0
    )
}

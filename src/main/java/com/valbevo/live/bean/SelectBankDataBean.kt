/*
 * Extends ResultBean with a list of entries, each holding an icon, a numeric id and a name.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

class SelectBankDataBean : ResultBean() {
    var data: List<Data> = emptyList()
    data class Data(
        var icon: String = "",
        var id: Int = 0,
        var name: String = ""
    )
}

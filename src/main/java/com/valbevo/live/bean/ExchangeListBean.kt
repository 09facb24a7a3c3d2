package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean
import java.io.Serializable

class ExchangeListBean : ResultBean(), Serializable {

    var data: Data = Data()

    /**
     * Inside this class, Data names this nested type, not the top-level
     * com.valbevo.live.bean.Data.
     */
    data class Data(
        var balance: String = "",
        var list: List<ItemBean> = emptyList()
    )

    data class ItemBean(
        var diamond: String = "",
        var point: String = "",
        var select: Boolean = false
    )
}

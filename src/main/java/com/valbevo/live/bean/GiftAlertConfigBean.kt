/*
 * Extends ResultBean with a list of alert items that defaults to empty, never null.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

data class GiftAlertConfigBean(
    var data: List<GiftAlertItemBean> = emptyList()
) : ResultBean()

/*
 * ResultBean subclass carrying a list of BottomMenuData groups, empty by default.
 */
package com.valbevo.live.bean

import com.cyretor.du.base.module.bean.ResultBean

data class BottomMenuInfo(
    var data: MutableList<BottomMenuData> = mutableListOf()
) : ResultBean()

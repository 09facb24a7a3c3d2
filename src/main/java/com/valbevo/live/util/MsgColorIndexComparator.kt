/*
 * Orders message colour entries by ascending index, counting a null entry as index 0.
 */
package com.valbevo.live.util

import com.valbevo.live.bean.Config
import java.util.Comparator

class MsgColorIndexComparator: Comparator<Config.MsgCommonColor> {
    override fun compare(o1: Config.MsgCommonColor?, o2: Config.MsgCommonColor?): Int {
        return (o1?.index ?: 0) - (o2?.index ?: 0)
    }
}

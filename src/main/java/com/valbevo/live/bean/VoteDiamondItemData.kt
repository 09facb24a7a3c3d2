/*
 * Models one selectable amount with a selected flag in a Java-serializable class. Its companion
 * getter returns a new six-item list on every read, so callers can toggle isSelected without
 * affecting later reads.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class VoteDiamondItemData(
        var id: Int = 1,
        var value: String = "1",
        var isSelected: Boolean = false
) : Serializable {
        companion object{
                val itemDatas: List<VoteDiamondItemData>
                        get() {
                                val list: MutableList<VoteDiamondItemData> = ArrayList()
                                // Only this first entry starts selected; the rest take the default
                                // false.
                                list.add(VoteDiamondItemData(1, "1", true))
                                list.add(VoteDiamondItemData(2, "5"))
                                list.add(VoteDiamondItemData(3, "10"))
                                list.add(VoteDiamondItemData(3, "50"))
                                list.add(VoteDiamondItemData(3, "100"))
                                list.add(VoteDiamondItemData(3, "500"))
                                return list
                        }
        }
}

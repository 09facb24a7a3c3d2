/*
 * Models one selectable value with a selected flag in a Java-serializable class. Its companion
 * getter builds a new five-item list on every read.
 */
package com.valbevo.live.bean

import java.io.Serializable

data class VoteTimeItemData(
        var id : Int = 1,
        var value : String = "1",
        var isSelected: Boolean = false
        ):Serializable {
        companion object{
                val  itemDatas: List<VoteTimeItemData>
                        get() {
                                val list: MutableList<VoteTimeItemData> = ArrayList()
                                // Only this first entry starts selected, so a fresh list always
                                // has exactly one selected item.
                                list.add(VoteTimeItemData(1, "1", true))
                                list.add(VoteTimeItemData(2, "3"))
                                list.add(VoteTimeItemData(3, "5"))
                                list.add(VoteTimeItemData(3, "10"))
                                list.add(VoteTimeItemData(3, "15"))
                                return list
                        }
        }
}

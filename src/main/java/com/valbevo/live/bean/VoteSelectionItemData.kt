/*
 * Describes one vote option with counts and selection flags in a Java-serializable class. Its
 * companion getters return a fresh sample list or a blank single option on each access.
 */
package com.valbevo.live.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VoteSelectionItemData(
        var id:String = "1",
        @SerializedName(value = "title", alternate = ["name"])
        var title : String? = null,
        var isAddSelection: Boolean = false,
        var num : Int = 0,
        var total_num : Int = 0,
        var isSelected: Boolean = false
):Serializable {
    companion object{
        val itemDatas:MutableList<VoteSelectionItemData>
        get(){
            val itemData = mutableListOf<VoteSelectionItemData>()
            itemData.add(VoteSelectionItemData("1", "", false, 60))
            itemData.add(VoteSelectionItemData("2", "", false, 30))
            itemData.add(VoteSelectionItemData("3", "", true, 50))
            return itemData
        }
        /**
         * The two blank options differ only in isAddSelection, which is false here and true in
         * addItemData.
         */
        val commonItemData :VoteSelectionItemData
            get() = VoteSelectionItemData("3","",false,0,0,false)

        val addItemData :VoteSelectionItemData
            get() = VoteSelectionItemData("3","",true,0,0,false)

    }
}
